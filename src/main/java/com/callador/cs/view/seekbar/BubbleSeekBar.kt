package com.callador.cs.view.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal slider over a float range [min, max]. While the thumb is dragged a bubble above it
 * shows the value. The layout sets the range with the attributes bsb_min, bsb_max, bsb_progress
 * (floats) and bsb_is_float_type (boolean: values keep one decimal, otherwise whole numbers); they
 * are read by name, default 0, 100, 0 and false.
 */
class BubbleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        /** Every change of value, from a drag or from setProgress. */
        fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean)

        /** The finger is lifted. */
        fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float)

        /** After every change, once the value is settled. */
        fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    var onProgressChangedListener: OnProgressChangedListener? = null

    // Callers use both the property and the setter-call form; the JVM name keeps them apart.
    @JvmName("setOnProgressChangedListenerTo")
    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        onProgressChangedListener = listener
    }

    var min = 0f
    var max = 100f
    var isFloatType = false

    private var value = 0f
    private var dragging = false

    private val density = resources.displayMetrics.density
    private val trackHeight = 2 * density
    private val thumbRadius = 8 * density
    private val bubbleHeight = 24 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D8D8D8") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2F7BFF") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2F7BFF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "bsb_min" -> min = attrs.getAttributeFloatValue(i, min)
                    "bsb_max" -> max = attrs.getAttributeFloatValue(i, max)
                    "bsb_progress" -> value = attrs.getAttributeFloatValue(i, value)
                    "bsb_is_float_type" -> isFloatType = attrs.getAttributeBooleanValue(i, isFloatType)
                }
            }
        }
        value = normalize(value)
    }

    /** The current value, rounded as the type says. */
    var progress: Float
        get() = value
        set(v) = setProgress(v)

    @JvmName("setProgressTo")
    fun setProgress(progress: Float) {
        updateValue(progress, false)
    }

    fun getProgressFloat(): Float = value

    private fun normalize(v: Float): Float {
        val clamped = v.coerceIn(minOf(min, max), maxOf(min, max))
        return if (isFloatType) (clamped * 10).roundToInt() / 10f else clamped.roundToInt().toFloat()
    }

    private fun updateValue(v: Float, fromUser: Boolean) {
        val newValue = normalize(v)
        if (newValue == value) return
        value = newValue
        invalidate()
        onProgressChangedListener?.onProgressChanged(this, value.roundToInt(), value, fromUser)
        onProgressChangedListener?.getProgressOnFinally(this, value.roundToInt(), value, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (bubbleHeight + thumbRadius * 3 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius
    private val trackY get() = height - paddingBottom - thumbRadius * 1.5f

    private fun thumbX(): Float {
        val range = max - min
        val fraction = if (range == 0f) 0f else (value - min) / range
        return trackStart + (trackEnd - trackStart) * fraction
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = trackY
        val x = thumbX()
        canvas.drawRoundRect(RectF(trackStart, y - trackHeight / 2, trackEnd, y + trackHeight / 2), trackHeight, trackHeight, trackPaint)
        canvas.drawRoundRect(RectF(trackStart, y - trackHeight / 2, x, y + trackHeight / 2), trackHeight, trackHeight, progressPaint)
        canvas.drawCircle(x, y, thumbRadius, thumbPaint)
        if (dragging) {
            val label = if (isFloatType) value.toString() else value.roundToInt().toString()
            val halfWidth = textPaint.measureText(label) / 2 + 8 * density
            val bottom = y - thumbRadius - 4 * density
            canvas.drawRoundRect(RectF(x - halfWidth, bottom - bubbleHeight, x + halfWidth, bottom), bubbleHeight / 2, bubbleHeight / 2, progressPaint)
            val baseline = bottom - bubbleHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(label, x, baseline, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                updateValue(valueAt(event.x), true)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                updateValue(valueAt(event.x), true)
                invalidate()
                onProgressChangedListener?.getProgressOnActionUp(this, value.roundToInt(), value)
            }
        }
        return true
    }

    private fun valueAt(x: Float): Float {
        val span = trackEnd - trackStart
        val fraction = if (span <= 0f) 0f else ((x - trackStart) / span).coerceIn(0f, 1f)
        return min + (max - min) * fraction
    }
}
