package com.callador.cs.view.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the soft keyboard of activity while owner lives: whenever it opens, closes or changes
 * height, listener gets (shown, height in px). The height is how much of the window the keyboard
 * covers; gaps under 100 px (navigation bars) count as no keyboard, reported as (false, 0).
 */
class KeyboardStatusWatcher(
    private val activity: FragmentActivity,
    owner: LifecycleOwner,
    private val listener: (isKeyboardShowed: Boolean, keyboardHeight: Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView: View = activity.window.decorView
    private var lastShowed = false
    private var lastHeight = 0

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this@KeyboardStatusWatcher)
            }
        })
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val covered = rootView.height - visible.bottom
        val height = if (covered < 100) 0 else covered
        val showed = height > 0
        if (showed != lastShowed || height != lastHeight) {
            lastShowed = showed
            lastHeight = height
            listener(showed, height)
        }
    }
}
