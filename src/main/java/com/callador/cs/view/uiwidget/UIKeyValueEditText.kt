/*
 * Builds a vertical key-value row from an inflated layout: a title TextView above an EditText,
 * plus left and right line views. Every constructor funnels into init, which binds the child views
 * and, only when XML attributes exist, applies the title, content, hint, single-line mode and
 * side-line visibility. Callers then read or replace the input through getText, setText or the
 * exposed EditText.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.callador.cs.R

class UIKeyValueEditText : LinearLayout {
    private lateinit var tvTitle: TextView
    private lateinit var etContent: EditText
    private lateinit var bottomLine: View
    private lateinit var vLineLeft: View
    private lateinit var vLineRight: View

    private var isBottomLineMarginStart = true
    private var isBottomLineMarginEnd = true
    private var maxNum = -1
    private var isSingleLine = false

    constructor(context: Context) : super(context) {
        // Created from code there are no attributes, so the layout's own defaults stay in place.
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
        // Passing this as root attaches the layout's children to this LinearLayout and returns it,
        // so the lookups below search this view's own children.
        var view = inflater.inflate(R.layout.ui_key_value_edittext, this)
        orientation = VERTICAL

        tvTitle = view.findViewById(R.id.tvTitle)
        etContent = view.findViewById(R.id.etContent)
        bottomLine = view.findViewById(R.id.bottomLine)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        vLineRight = view.findViewById(R.id.vLineRight)

        // 获取属性值（按 R.styleable.UIKeyValueEditText 中的下标读取）
        if (attrs != null) {
            // Attributes are read by position within the styleable array, so reordering its
            // entries changes which value each index returns; every read must come before recycle.
            var typeArray =
                context.obtainStyledAttributes(attrs, R.styleable.UIKeyValueEditText)
            isBottomLineMarginStart = typeArray.getBoolean(1, true)
            isBottomLineMarginEnd = typeArray.getBoolean(0, true)
            maxNum = typeArray.getInt(3, 1)
            isSingleLine = typeArray.getBoolean(2, false)
            var titleStr = typeArray.getString(5)
            var contentStr = typeArray.getString(6)
            var contentHint = typeArray.getString(4)

            // A true margin flag makes the side line INVISIBLE, which keeps its space but does not
            // draw it; false draws it.
            vLineLeft.visibility = if (isBottomLineMarginStart) View.INVISIBLE else View.VISIBLE
            vLineRight.visibility = if (isBottomLineMarginEnd) View.INVISIBLE else View.VISIBLE

            // A missing or empty attribute leaves the layout's text unchanged.
            if (!TextUtils.isEmpty(titleStr)) {
                tvTitle.text = titleStr
            }

            if (!TextUtils.isEmpty(contentStr)) {
                etContent.setText(contentStr)
            }

            if (!TextUtils.isEmpty(contentHint)) {
                etContent.hint = contentHint
            }

            // These four calls together hold the field to one line with a trailing ellipsis;
            // without the flag the layout's own line settings stand.
            if (isSingleLine) {
                etContent.setSingleLine(true)
                etContent.maxLines =  1
                etContent.setLines(1)
                etContent.ellipsize =  TextUtils.TruncateAt.END
            }

            typeArray.recycle()
        }
    }

    /**
     * Returns the live Editable, so later typing changes what a held reference sees.
     */
    fun getText(): Editable {
        return etContent.text
    }

    fun getEditView(): EditText {
        return etContent
    }

    fun setText(text : CharSequence) {
        etContent.setText(text)
    }
}
