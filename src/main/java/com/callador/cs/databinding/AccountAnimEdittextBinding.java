/*
 * ViewBinding whose root is a plain View in the mutable rootView field; getRoot returns the field
 * as currently set, and null until something assigns it.
 */
package com.callador.cs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AccountAnimEdittextBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
