/*
 * Measures the soft keyboard height by laying an invisible, full-height popup window over the
 * activity and, on every global layout pass, comparing the popup's visible frame with the display
 * height. Each result goes to the listener. The popup is shown once the decor view has run a
 * posted task, and it is dismissed when the activity is destroyed.
 */
package com.callador.cs.view.keyboard

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.callador.cs.R

class KeyboardHeightProvider(
    activity: FragmentActivity,
    listener: KeyboardHeightListener?,
    ignoreStatusBarHeight: Boolean = false
) :
    PopupWindow(activity) {
    private val parentView: View by lazy { activity.window.decorView.rootView }//activity popwindow 需要的根布局

    init {
        // 用于popWindow的布局
        val rootView = FrameLayout(activity)
        rootView.setBackgroundColor(ContextCompat.getColor(activity, R.color.font_color_5)) //显示popwindow的时候，是否加一个阴影背景
        val linearLayout = LinearLayout.LayoutParams(-1, -1)
        rootView.layoutParams = linearLayout

        //Listener 设备disPlay大小发生变化，会触发
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // Each layout pass works it out again from scratch: the display height minus the
            // visible frame height is the part the keyboard covers.
            val metrics = DisplayMetrics()
            val windowManager = activity.windowManager
            val display = windowManager.defaultDisplay
            display.getMetrics(metrics)
            val displayFrame = Rect()
            rootView.getWindowVisibleDisplayFrame(displayFrame)

            // status_bar_height is looked up in the platform resources. An id of zero or less
            // means it was not found, so nothing is subtracted.
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (ignoreStatusBarHeight && resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
            // Example: heightPixels 2340 and a visible frame from 0 to 1500, with
            // ignoreStatusBarHeight true and a status bar of 80, gives 2340 - 1500 - 80 = 760.
            val mHeight =
                metrics.heightPixels - (displayFrame.bottom - displayFrame.top) - statusBarHeight //获取键盘的高度
            // A result of 60 px counts as closed and is reported as 0.
            val keyboardHeight = if (mHeight < 100) 0 else mHeight // 如果高度小于100，认为是没有键盘存在

            // This runs on every layout pass, so the listener can get the same values more than
            // once. Landscape is reported when the width is greater than the height.
            listener?.onKeyboardHeightChanged(
                keyboardHeight,
                keyboardHeight > 0,
                metrics.widthPixels > metrics.heightPixels
            )
        }
        contentView = rootView
        // ADJUST_RESIZE makes the popup's window shrink when the keyboard opens, and that
        // shrinking is what changes the visible frame measured above.
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        // The narrow width keeps the overlay small, while the full height still spans the screen
        // that is being measured.
        width = 200
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Posting waits until the decor view is attached, because showAtLocation needs a window
        // token the view does not have before then.
        parentView.post { showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0) }

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Dismissing here keeps the popup window from outliving its activity.
                dismiss()
            }
        })
    }

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(keyboardHeight: Int, keyboardOpen: Boolean, isLandscape: Boolean)
    }
}
