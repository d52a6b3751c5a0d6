/*
 * Same shape as FragmentFirstBinding: a public ConstraintLayout rootView that no method here
 * fills, returned unchanged by getRoot and null until a caller sets it.
 */
package com.callador.cs.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSecondBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
