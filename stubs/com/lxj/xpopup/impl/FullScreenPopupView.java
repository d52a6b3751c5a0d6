// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves. Written from the app's
// call sites: a popup whose content fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/** The content (getImplLayoutId()) fills the window, with no shade around it. */
public class FullScreenPopupView extends BasePopupView {
    /** The inflated content. */
    protected View contentView;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected int shadowColor() {
        return 0;
    }
}
