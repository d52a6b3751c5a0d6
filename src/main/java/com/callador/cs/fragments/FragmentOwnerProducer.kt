/*
 * Returns the fragment it wraps, so it can act as an owner producer.
 */
package com.callador.cs.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
