/*
 * Passes child requests to block touch interception up to the parent. On every intercept check it
 * tells the parent to hold off while a child has asked it to or more than one finger is down, so
 * pinch gestures stay with the child.
 */
package com.callador.cs.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class PhotoViewWrapper(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var isParentInterceptionDisallowed = false;

    /**
     * A false request is stored but not forwarded; the parent is released on the next intercept
     * check.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        isParentInterceptionDisallowed = disallowIntercept
        if (disallowIntercept) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val multiFingers = ev.pointerCount > 1
        // Two pointers block the parent even when the stored flag is false.
        parent.requestDisallowInterceptTouchEvent(isParentInterceptionDisallowed || multiFingers)
        return false
    }
}
