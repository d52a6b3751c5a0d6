/*
 * Builds a single-row widget with a title, content text, two divider lines and a right arrow, all
 * inflated into itself. Every constructor calls init, which inflates the layout, caches the
 * children and then applies the XML attributes. After that, setData replaces the content and sets
 * the arrow's visibility on each call.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R

class UISingleLineTextArrowView: ConstraintLayout {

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
        // With this as root, inflate attaches the children here and returns this widget, so the
        // background and the lookups below apply to the widget itself.
        val view =
            window.inflate(R.layout.ui_single_line_text_arrow, this)
        view.setBackgroundResource(R.drawable.bg_common_white_selector)
        tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvContent = view.findViewById<TextView>(R.id.tvContent)
        vLineBottom = view.findViewById<View>(R.id.vLineBottom)
        vLineLeft = view.findViewById<View>(R.id.vLineLeft)
        ivRight = view.findViewById<ImageView>(R.id.ivRight)

        if (attrs != null) {
            val typedArr = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.UISingleLineTextArrowView
            )
            // Attributes are read by their index in the styleable
            val showLeftLine = typedArr.getBoolean(0, false)
            val showRightArrow = typedArr.getBoolean(2, false)
            // When an attribute is absent, the bottom line stays shown and the left line and arrow
            // stay hidden.
            val showBottomLine = typedArr.getBoolean(1, true)
            val title = typedArr.getString(3)
            val hint = typedArr.getString(4)
            // The lines use INVISIBLE and keep their space, while the arrow uses GONE, so hiding
            // it frees its width.
            vLineBottom.visibility = if (showBottomLine) View.VISIBLE else View.INVISIBLE
            vLineLeft.visibility = if (showLeftLine) View.VISIBLE else View.INVISIBLE
            ivRight.visibility = if (showRightArrow) View.VISIBLE else View.GONE
            // Missing or empty strings keep the layout's own text.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }
            if (!TextUtils.isEmpty(hint)) {
                tvContent.text = hint
            }
            typedArr.recycle()
        }
    }

    /**
     * showRightArrow defaults to false, so setData("abc") hides an arrow that XML turned on. Null
     * or empty content blanks the text so that the fixed placeholder hint shows.
     */
    fun setData(content: String?, showRightArrow: Boolean = false) {
        if (content.isNullOrEmpty()) {
            tvContent.hint = "无"
            tvContent.text = ""
        } else {
            tvContent.text = content
        }
        ivRight.visibility = if (showRightArrow) View.VISIBLE else View.GONE
    }
}
