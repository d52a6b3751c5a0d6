package com.callador.cs.fragments

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as owner for the `viewModels` delegate. */
class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
