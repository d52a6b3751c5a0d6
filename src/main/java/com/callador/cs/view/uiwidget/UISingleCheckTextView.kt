/*
 * Draws one option row for a single-choice list: a title, a check icon shown only when selected,
 * and left and bottom divider lines. init binds the inflated children and applies XML defaults,
 * then setData fills the row for its list position and updateCheckStatus toggles only the
 * selection. The isChecked field and the icon's visibility are always written together.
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

/**
 * 单选类型
 */
class UISingleCheckTextView : ConstraintLayout {
    private lateinit var tvTitle: TextView
    private lateinit var ivCheck: ImageView
    private lateinit var vLineBottom: View
    private lateinit var vLineLeft: View

    private var isChecked = false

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
        var view = inflater.inflate(R.layout.ui_single_check_textview, this)
        // view is this layout, so the selector becomes the whole row's background and applies even
        // when no attributes are given.
        view.setBackgroundResource(R.drawable.bg_common_selector)

        tvTitle = view.findViewById(R.id.tvTitle)
        ivCheck = view.findViewById(R.id.ivCheck)
        vLineBottom = view.findViewById(R.id.vLineBottom)
        vLineLeft = view.findViewById(R.id.vLineLeft)

        // 获取属性值（按 R.styleable.UISingleCheckTextView 中的下标读取）
        if (attrs != null) {
            // Defaults: no left line, bottom line shown, unchecked, and the title taken from the
            // layout.
            var typeArray =
                context.obtainStyledAttributes(attrs, R.styleable.UISingleCheckTextView)
            var showLeftLine = typeArray.getBoolean(
                0,
                false
            )
            var isShowBottomLine = typeArray.getBoolean(
                1,
                true
            )
            var defChecked = typeArray.getBoolean(
                2,
                false
            )
            var titleStr = typeArray.getString(3)

            vLineBottom.visibility = if (isShowBottomLine) VISIBLE else INVISIBLE
            vLineLeft.visibility = if (showLeftLine) VISIBLE else INVISIBLE
            isChecked = defChecked
            ivCheck.visibility = if (isChecked) VISIBLE else INVISIBLE

            if (!TextUtils.isEmpty(titleStr)) {
                tvTitle.text = titleStr
            }

            typeArray.recycle()
        }
    }

    /**
     * @param isLastItem 是否是最后一项
     * @param text 要设置的值
     * @param checked 是否选中
     * @param isAllSameLine 是否全部需要分割线，为true时，不使用 isLastItem
     * @param isEnableSelect 是否可选，不可选时文字置灰
     */
    fun setData(isLastItem: Boolean, text: String?, checked: Boolean?, isAllSameLine : Boolean = false, isEnableSelect : Boolean) {
        // Null or empty text clears the title so the hint shows instead. Because isEnableSelect
        // follows the defaulted isAllSameLine and has no default, callers skipping isAllSameLine
        // must pass isEnableSelect by name.
        if (text.isNullOrEmpty()) {
            tvTitle.hint = "无" // 灰色 无 文字提示
            tvTitle.text = ""
        }else {
            tvTitle.text = text
        }

        // 不可选时文字置灰
        if (isEnableSelect){
            tvTitle.setTextColor(Color.parseColor("#000000"))
        }else {
            tvTitle.setTextColor(Color.parseColor("#999999"))
        }

        // 设置 check 状态
        if (checked != null) {
            this.isChecked = checked == true
            ivCheck.visibility = if (checked == true) VISIBLE else INVISIBLE
        }

        // 设置左侧分割线
        // 如果是 所有Item分割线，则不显示左侧固定分割线
        if (isAllSameLine) {
            vLineLeft.visibility = View.INVISIBLE
            tvTitle.setPadding(0, 0, 0, 0)
        } else {
            vLineLeft.visibility = if (isLastItem) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 更新check状态
     */
    fun updateCheckStatus(checked: Boolean) {
        // Changes only the icon and the flag; text color and lines stay as setData left them.
        this.isChecked = checked
        ivCheck.visibility = if (checked) VISIBLE else INVISIBLE
    }
}
