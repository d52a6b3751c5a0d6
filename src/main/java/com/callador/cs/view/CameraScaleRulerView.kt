/*
 * Draws a ruler of vertical ticks over a seek bar. The dimensions are read from resources when the
 * view is created. onLayout spreads the tick x positions evenly across the padded width, and
 * onDraw draws a line at each position after the seek bar itself. The ticks are thick at every
 * fifth position and thin elsewhere. Nothing is drawn until onLayout has filled pointX.
 */
package com.callador.cs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.callador.cs.R

class CameraScaleRulerView : AppCompatSeekBar {
    /**
     * With 4 ranges of 5 lines each, the ruler has 20 intervals and 21 ticks.
     */
    private val rangeCount = 4
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var majorTickWidth = 4F
    private var minorTickWidth = 2F
    private val perRangeLinesNum = 5
    private var lineHGap = 4F
    private val points = ArrayList<PointF>()
    private val pointX = ArrayList<Float>()

    /**
     * This block runs before any constructor body, so resource dimensions replace the starting
     * values of 4F, 2F and 4F.
     */
    init {


        majorTickWidth = resources.getDimension(R.dimen.dp_2)
        minorTickWidth = resources.getDimension(R.dimen.dp_1)
        lineHGap = resources.getDimension(R.dimen.dp_5)
        paint.strokeWidth = majorTickWidth
        paint.color = Color.BLACK
    }


    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val lineW = paint.strokeWidth
        val pLeft = paddingLeft.toFloat()
        val pRight = paddingRight.toFloat()
        val totalW = width - pRight - pLeft
        // For example, a width of 220 with padding of 10 on each side gives totalW 200 and range
        // 10, so the ticks fall at x = 10, 20, …, 210.
        val range = 1F * totalW / (rangeCount * perRangeLinesNum)

        points.clear()
        // 重新布局时清空旧的刻度位置
        pointX.clear()

        // The inclusive range adds one more position than there are intervals, so the last tick
        // lands on the right padding edge.
        for (i in 0..(rangeCount * perRangeLinesNum)) {
            val l = pLeft + i * range
            pointX.add(l)
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Indexes 0, 5, 10, 15 and 20 get the major width, so there are 5 major ticks.
        pointX.forEachIndexed { index, fl ->
            if (index % perRangeLinesNum == 0) {
                paint.strokeWidth = majorTickWidth
            } else {
                paint.strokeWidth = minorTickWidth
            }
            when (index) {
                0 -> {
                    // The first tick is shifted right by half its stroke, so the whole line stays
                    // inside the left padding edge.
                    canvas?.drawLine(fl + paint.strokeWidth / 2, 0F + lineHGap,
                        fl + paint.strokeWidth / 2,
                        1F * height - lineHGap,
                        paint)
                }

                pointX.size - 1 -> {
                    // The last tick is shifted left by half its stroke for the same reason at the
                    // right edge.
                    canvas?.drawLine(fl - paint.strokeWidth / 2, 0F + lineHGap,
                        fl - paint.strokeWidth / 2,
                        1F * height - lineHGap,
                        paint)
                }

                else -> {
                    // Every tick is inset by lineHGap at both the top and the bottom.
                    canvas?.drawLine(fl, 0F + lineHGap, fl, 1F * height - lineHGap, paint)
                }
            }
        }

    }

}
