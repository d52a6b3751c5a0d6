/*
 * Shows a read-only key-value row: a title TextView above a content TextView, with optional side
 * lines, inflated into one vertical LinearLayout. Each constructor runs init, which binds the
 * children and applies XML attributes only when they are present, reading the same attribute
 * indices as the editable row. Afterwards callers set the content through setText or
 * setTextCanNull and read it back with getText.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.callador.cs.R

class UIKeyValueSingleText : LinearLayout {
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var bottomLine: View
    private lateinit var vLineLeft: View
    private lateinit var vLineRight: View

    private var isBottomLineMarginStart = true
    private var isBottomLineMarginEnd = true
    private var maxNum = -1
    private var isSingleLine = false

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

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * 初始化
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the children here, so view is this layout itself.
        var view = inflater.inflate(R.layout.ui_key_value_single_text, this)
        orientation = VERTICAL

        tvTitle = view.findViewById(R.id.tvTitle)
        tvContent = view.findViewById(R.id.tvContent)
        bottomLine = view.findViewById(R.id.bottomLine)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        vLineRight = view.findViewById(R.id.vLineRight)

        // 获取属性值（按 R.styleable.UIKeyValueEditText 中的下标读取）
        if (attrs != null) {
            // Indices 0 to 6 map to the styleable's entries in order; a missing attribute falls
            // back to the default given in each call.
            var typeArray =
                context.obtainStyledAttributes(attrs, R.styleable.UIKeyValueEditText)
            isBottomLineMarginStart = typeArray.getBoolean(1, true)
            isBottomLineMarginEnd = typeArray.getBoolean(0, true)
            maxNum = typeArray.getInt(3, 1)
            isSingleLine = typeArray.getBoolean(2, false)
            var titleStr = typeArray.getString(5)
            var contentStr = typeArray.getString(6)
            var contentHint = typeArray.getString(4)

            // With the default flags both side lines are INVISIBLE and still take up their space.
            vLineLeft.visibility = if (isBottomLineMarginStart) View.INVISIBLE else View.VISIBLE
            vLineRight.visibility = if (isBottomLineMarginEnd) View.INVISIBLE else View.VISIBLE

            if (!TextUtils.isEmpty(titleStr)) {
                tvTitle.text = titleStr
            }

            if (!TextUtils.isEmpty(contentStr)) {
                tvContent.text = contentStr
            }

            // The hint only shows while tvContent has no text.
            if (!TextUtils.isEmpty(contentHint)) {
                tvContent.hint = contentHint
            }

            if (isSingleLine) {
                tvContent.setSingleLine(true)
                tvContent.maxLines =  1
                tvContent.setLines(1)
                tvContent.ellipsize =  TextUtils.TruncateAt.END
            }

            typeArray.recycle()
        }
    }

    /**
     * Returns a String copy; after setTextCanNull(null, h) this is h itself, because the hint is
     * set as real text.
     */
    fun getText(): String {
        return tvContent.text.toString()
    }

    /**
     * The text color stays as the last setTextCanNull call left it.
     */
    fun setText(text : CharSequence) {
        tvContent.text = text
    }

    /**
     * 设置文本，如果文本不存在则以灰色显示 hint
     */
    fun setTextCanNull(text: CharSequence?, hint: String) {
        // Only null selects the hint path; an empty string is shown as empty text in black.
        // Example: setTextCanNull(null, h) shows h in grey.
        if (text == null) {
            tvContent.setTextColor(Color.parseColor("#D9D9D9"))
            tvContent.text = hint
        } else {
            tvContent.text = text
            tvContent.setTextColor(Color.parseColor("#000000"))
        }
    }
}
