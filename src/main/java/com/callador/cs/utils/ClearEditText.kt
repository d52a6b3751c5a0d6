package com.callador.cs.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.callador.cs.R

/**
 * EditText with a clear button at its end: the button shows while the field has focus and text,
 * and a tap on it empties the field. The end drawable from the layout (android:drawableEnd or
 * drawableRight) is the button; without one, cs_close_x is used.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: compoundDrawables[2]
        ?: ContextCompat.getDrawable(context, R.drawable.cs_close_x))?.also {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }

    /**
     * Told of every focus change. The view keeps the OnFocusChangeListener slot for itself, so
     * callers listen here; one set with setOnFocusChangeListener is called as well.
     */
    var focusListener: ((view: View, hasFocus: Boolean) -> Unit)? = null

    private var outerFocusListener: OnFocusChangeListener? = null

    init {
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
        setClearIconVisible(false)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        outerFocusListener = l
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        setClearIconVisible(hasFocus && !text.isNullOrEmpty())
        focusListener?.invoke(v, hasFocus)
        outerFocusListener?.onFocusChange(v, hasFocus)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val iconStart = width - totalPaddingRight
            if (event.x >= iconStart && event.x <= width - paddingRight) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setClearIconVisible(visible: Boolean) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            drawables[0], drawables[1],
            if (visible) clearDrawable else null,
            drawables[3]
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (hasFocus()) {
            setClearIconVisible(!s.isNullOrEmpty())
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
