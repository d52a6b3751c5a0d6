/*
 * Builds a single-row widget that inflates a title, content text, two divider lines and an
 * optional right arrow into itself. Each constructor runs init, which inflates the layout, caches
 * the children in the lateinit fields and then applies the XML attributes, read by index. Later,
 * setData replaces the content, may recolor it, and sets the arrow's visibility.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R

class UISingleLineTextView: ConstraintLayout {

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var vLineBottom: View
    private lateinit var vLineLeft: View
    private lateinit var ivRight: ImageView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyle, defStyleRes) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val window =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because this is passed as root, inflate attaches the layout here and returns this
        // widget, so the selector background lands on the widget itself.
        val view =
            window.inflate(R.layout.ui_single_line_text, this)
        view.setBackgroundResource(R.drawable.bg_common_white_selector)
        tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvContent = view.findViewById<TextView>(R.id.tvContent)
        vLineBottom = view.findViewById<View>(R.id.vLineBottom)
        vLineLeft = view.findViewById<View>(R.id.vLineLeft)
        ivRight = view.findViewById<ImageView>(R.id.ivRight)

        if (attrs != null) {
            val typedArr = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.UISingleLineTextView
            )
            // Attributes are read by their index in the styleable
            val showLeftLine = typedArr.getBoolean(0, false)
            val showRightArrow = typedArr.getBoolean(2, false)
            // When an attribute is absent, the bottom line is shown and the left line and arrow
            // are hidden.
            val showBottomLine = typedArr.getBoolean(1, true)
            val title = typedArr.getString(3)
            val hint = typedArr.getString(4)
            // INVISIBLE keeps a hidden line's space in the constraints, while GONE on the arrow
            // removes its space.
            vLineBottom.visibility = if (showBottomLine) View.VISIBLE else View.INVISIBLE
            vLineLeft.visibility = if (showLeftLine) View.VISIBLE else View.INVISIBLE
            ivRight.visibility = if (showRightArrow) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }
            if (!TextUtils.isEmpty(hint)) {
                tvContent.text = hint
            }
            // The TypedArray is recycled only after every value has been copied out of it.
            typedArr.recycle()
        }
    }

    /**
     * Omitting showRightArrow hides the arrow on every call, while omitting textColor keeps
     * whatever color was set before.
     */
    fun setData(content: String?, showRightArrow: Boolean = false, textColor: String? = null) {
        // Null or empty content clears the text so that the fixed placeholder hint is shown.
        if (content.isNullOrEmpty()) {
            tvContent.hint = "无"
            tvContent.text = ""
        } else {
            tvContent.text = content
        }
        if (!textColor.isNullOrEmpty()) {
            // textColor must be a string that Color.parseColor accepts, such as "#RRGGBB". Any
            // other string makes it throw IllegalArgumentException.
            tvContent.setTextColor(Color.parseColor(textColor))
        }
        ivRight.visibility = if (showRightArrow) View.VISIBLE else View.GONE
    }
}
