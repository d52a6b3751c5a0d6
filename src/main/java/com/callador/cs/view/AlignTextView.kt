package com.callador.cs.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端对齐 — a one-line label whose characters are spread evenly over the view's width, so labels
 * of different lengths ("时间", "施工部位") line up at both ends. Text that does not fit, or that
 * wraps, is drawn as a plain TextView would.
 */
class AlignTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        val available = width - compoundPaddingLeft - compoundPaddingRight
        val textLayout = layout
        if (content.length < 2 || textLayout == null || textLayout.lineCount != 1) {
            super.onDraw(canvas)
            return
        }
        val paint = paint
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val widths = FloatArray(content.length)
        paint.getTextWidths(content, widths)
        val total = widths.sum()
        if (total >= available) {
            super.onDraw(canvas)
            return
        }
        val gap = (available - total) / (content.length - 1)
        val baseline = extendedPaddingTop + textLayout.getLineBaseline(0).toFloat()
        var x = compoundPaddingLeft.toFloat()
        for (i in content.indices) {
            canvas.drawText(content, i, i + 1, x, baseline, paint)
            x += widths[i] + gap
        }
    }
}
