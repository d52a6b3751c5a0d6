/*
 * ViewBinding holding only a RelativeLayout root; the class never sets rootView itself, so getRoot
 * yields whatever was last assigned to the public field.
 */
package com.callador.cs.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AccountPasswordAnimEdittextBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
