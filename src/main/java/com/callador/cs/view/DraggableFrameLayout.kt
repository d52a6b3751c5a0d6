/*
 * A FrameLayout whose isDragged flag adds the dragged and pressed states to its drawable state.
 * Drawable selectors in the view can then react to dragging.
 */
package com.callador.cs.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callador.cs.R

class DraggableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    var isDragged: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Extra slots are reserved so the two dragged states can be merged without overflowing the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + DRAGGED_STATE_SET.size)
        if (isDragged) mergeDrawableStates(drawableState, DRAGGED_STATE_SET)
        return drawableState
    }
}

/**
 * Including state_pressed means selectors that only know the pressed state also show while the
 * view is dragged.
 */
private val DRAGGED_STATE_SET = intArrayOf(R.attr.state_dragged, android.R.attr.state_pressed)
