package com.callador.cs.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line between the rows of a vertical list: size px high (1 unless changed) in color, indented
 * by startMargin/endMargin. No line follows the last row unless includeLast is set.
 */
class DefaultDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var size: Int = 1
    var color: Int = Color.parseColor("#F2F2F2")
    var startMargin: Int = 0
    var endMargin: Int = 0
    var includeLast: Boolean = false

    private val paint = Paint()

    private fun hasLine(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return includeLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasLine(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = color
        val left = parent.paddingLeft + startMargin
        val right = parent.width - parent.paddingRight - endMargin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
        }
    }
}
