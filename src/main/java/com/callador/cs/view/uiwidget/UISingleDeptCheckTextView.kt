package com.callador.cs.view.uiwidget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R

/**
 * 单选部门/工点 — a row of a department (or storey) tree with a check mark, like
 * UISingleCheckTextView; rows that cannot be chosen show their text in grey.
 */
class UISingleDeptCheckTextView : ConstraintLayout {
    private lateinit var mainLayout: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivCheck: ImageView
    private lateinit var vLineBottom: View
    private lateinit var vLineLeft: View

    private var isChecked = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ui_single_dept_check_textview, this)
        view.setBackgroundResource(R.drawable.bg_common_selector)
        mainLayout = view.findViewById(R.id.mainLayout)
        tvTitle = view.findViewById(R.id.tvTitle)
        ivCheck = view.findViewById(R.id.ivCheck)
        vLineBottom = view.findViewById(R.id.vLineBottom)
        vLineLeft = view.findViewById(R.id.vLineLeft)
        ivCheck.visibility = INVISIBLE
    }

    /**
     * @param isLastItem 是否是最后一项 (the left line shows only on the last item)
     * @param text 要设置的值; null or empty shows the grey "无" hint
     * @param checked 是否选中; null keeps the current state
     * @param isAllSameLine 是否全部需要分割线，为true时，不使用 isLastItem
     * @param isEnableSelect 是否可选，不可选时文字置灰
     */
    fun setData(isLastItem: Boolean, text: String?, checked: Boolean?, isAllSameLine: Boolean = false, isEnableSelect: Boolean) {
        if (text.isNullOrEmpty()) {
            tvTitle.hint = "无"
            tvTitle.text = ""
        } else {
            tvTitle.text = text
        }
        tvTitle.setTextColor(Color.parseColor(if (isEnableSelect) "#000000" else "#999999"))

        if (checked != null) {
            updateCheckStatus(checked)
        }

        if (isAllSameLine) {
            vLineLeft.visibility = View.INVISIBLE
        } else {
            vLineLeft.visibility = if (isLastItem) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 更新check状态
     */
    fun updateCheckStatus(checked: Boolean) {
        this.isChecked = checked
        ivCheck.visibility = if (checked) VISIBLE else INVISIBLE
    }
}
