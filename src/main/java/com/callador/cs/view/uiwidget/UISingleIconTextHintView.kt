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
 * UISingleIconTextView with a grey hint text before the arrow (e.g. the current project name or a
 * count). In a layout the icon comes from android:src, the title from android:text and the hint
 * from android:hint.
 */
class UISingleIconTextHintView : ConstraintLayout {
    private lateinit var ivLeft: ImageView
    private lateinit var ivRight: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvHint: TextView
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
        val view = inflater.inflate(R.layout.ui_single_icon_text_hint_view, this)
        view.setBackgroundResource(R.drawable.bg_common_white_selector)
        ivLeft = view.findViewById(R.id.ivLeft)
        ivRight = view.findViewById(R.id.ivRight)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvHint = view.findViewById(R.id.tvHint)
        vLineBottom = view.findViewById(R.id.vLineBottom)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        if (attrs != null) {
            // Framework attributes, in ascending id order as obtainStyledAttributes needs.
            val ta = context.obtainStyledAttributes(
                attrs,
                intArrayOf(android.R.attr.src, android.R.attr.text, android.R.attr.hint)
            )
            ta.getDrawable(0)?.let { ivLeft.setImageDrawable(it) }
            ta.getText(1)?.let { tvTitle.text = it }
            ta.getText(2)?.let { tvHint.text = it }
            ta.recycle()
        }
    }

    fun setHintText(hint: String?) {
        tvHint.text = hint ?: ""
    }
}
