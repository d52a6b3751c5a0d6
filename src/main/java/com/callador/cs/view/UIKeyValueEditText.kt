/*
 * A vertical LinearLayout custom view that stacks a title TextView over an EditText and a bottom
 * line, set up from XML attributes. Every constructor routes to init, which inflates the layout
 * into this view and binds the child views. Only when attrs is non-null does it then read the
 * styleable values and apply them, once. After construction, getText, setText and getEditView all
 * act on the same EditText.
 */
package com.callador.cs.view

import android.annotation.SuppressLint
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

    /**
     * When a flag is true, which is the default, init hides the short line segment at that end of
     * the bottom line.
     */
    private var isBottomLineMarginStart = true
    private var isBottomLineMarginEnd = true
    private var maxNum = -1
    private var isSingleLine =false

    /**
     * Created from code with no attrs, so init only inflates and binds, and the title, content,
     * hint and side segments keep what the layout defines.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }


    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the inflated children to this LinearLayout, so view is
        // this view itself and findViewById searches those children.
        val view = inflater.inflate(R.layout.ui_key_value_edittext, this)
        orientation = VERTICAL

        tvTitle = view.findViewById(R.id.tvTitle)
        etContent = view.findViewById(R.id.etContent)
        bottomLine = view.findViewById(R.id.bottomLine)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        vLineRight = view.findViewById(R.id.vLineRight)

        if (attrs != null) {
            val ta = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.UIKeyValueEditText
            )

            isBottomLineMarginStart = ta.getBoolean(R.styleable.UIKeyValueEditText_bottomLineStartMargin, true)
            isBottomLineMarginEnd = ta.getBoolean(R.styleable.UIKeyValueEditText_bottomLineEndMargin, true)
            maxNum = ta.getInt(R.styleable.UIKeyValueEditText_maxNum, 1)
            isSingleLine = ta.getBoolean(R.styleable.UIKeyValueEditText_isSingleLine, false)

            // title text and initial content text of the styleable
            val keyText = ta.getString(5)
            // Indexes 5 and 6 are positions in the UIKeyValueEditText styleable array, so
            // reordering that attribute declaration changes which attributes these two reads
            // return.
            val valueText =ta.getString(6)
            val valueHintText = ta.getString(R.styleable.UIKeyValueEditText_valueHint)

            // A true margin flag makes the segment INVISIBLE rather than GONE, so it keeps its
            // space in the layout while not being drawn.
            vLineLeft.visibility = if (isBottomLineMarginStart) View.INVISIBLE else View.VISIBLE
            vLineRight.visibility = if (isBottomLineMarginEnd) View.INVISIBLE else View.VISIBLE

            // A missing or empty attribute leaves the title, content or hint that the inflated
            // layout already set.
            if (!TextUtils.isEmpty(keyText)) {
                tvTitle.text = keyText
            }

            if (!TextUtils.isEmpty(valueText)) {
                etContent.setText(valueText)
            }
            if (!TextUtils.isEmpty(valueHintText)) {
                etContent.hint = valueHintText
            }

            // Only switches single-line mode on, with a trailing ellipsis for overflowing text; a
            // false flag leaves the EditText's line settings from the layout untouched.
            if (isSingleLine){
                etContent.isSingleLine = true
                etContent.maxLines = 1
                etContent.setLines(1)
                etContent.ellipsize = TextUtils.TruncateAt.END
            }
            // The TypedArray goes back to the shared pool here, so it must not be read after this
            // call.
            ta.recycle()
        }
    }

    /**
     * Returns the EditText's live buffer, so edits made through it show in the field at once.
     */
    public fun getText(): Editable {
        return etContent.text
    }

    public fun getEditView(): EditText{
        return etContent
    }

    public fun setText(text: CharSequence){
        etContent.setText(text)
    }
}
