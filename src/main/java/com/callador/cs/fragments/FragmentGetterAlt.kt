/*
 * Returns the fragment it was built with, on every call.
 */
package com.callador.cs.fragments

import androidx.fragment.app.Fragment

class FragmentGetterAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
