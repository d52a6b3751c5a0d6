package com.callador.cs.view.uiwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R

/**
 * A menu row: left icon, title, right arrow and divider lines. In a layout the icon comes from
 * android:src and the title from android:text.
 */
class UISingleIconTextView : ConstraintLayout {
    private lateinit var ivLeft: ImageView
    private lateinit var ivRight: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var vLineBottom: View
    private lateinit var vLineLeft: View

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ui_single_icon_textview, this)
        view.setBackgroundResource(R.drawable.bg_common_white_selector)
        ivLeft = view.findViewById(R.id.ivLeft)
        ivRight = view.findViewById(R.id.ivRight)
        tvTitle = view.findViewById(R.id.tvTitle)
        vLineBottom = view.findViewById(R.id.vLineBottom)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        if (attrs != null) {
            // Framework attributes, in ascending id order as obtainStyledAttributes needs.
            val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
            ta.getDrawable(0)?.let { ivLeft.setImageDrawable(it) }
            ta.getText(1)?.let { tvTitle.text = it }
            ta.recycle()
        }
    }

    /**
     * Shows title (a list row: the left line marks the last row).
     */
    fun setData(title: String, isLastItem: Boolean) {
        tvTitle.text = title
        vLineLeft.visibility = if (isLastItem) View.VISIBLE else View.INVISIBLE
    }
}
