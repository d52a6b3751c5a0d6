/*
 * Renders one watermark line as a label and a value in a set size and colour, with both column
 * widths derived from the measured width of a single character. bindView caches the row's
 * TextViews, applies size and colour, measures one glyph, and sizes the columns from it.
 * updateTextCountSize later stores a new size or value width and applies it through a post on the
 * cached value view, so it only affects a row that has already been bound.
 */
package com.callador.cs.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.callador.cs.databinding.RecordWatermarkItemBinding
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.getDisplayLabel
import com.callador.cs.utils.LogUtil
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class WatermarkContentItem(
    var item: HtWatermarkDetail,
    var isDept: Boolean = false,
    var valueTextSize: Float = 10f,
    var valueTextCont: Int = 10
) :
    AbstractBindingItem<RecordWatermarkItemBinding>() {
    override val type: Int
        get() = 0

    //当个文字的宽度
    private var oneTextWidth: Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): RecordWatermarkItemBinding {
        return RecordWatermarkItemBinding.inflate(inflater, parent, false)
    }

    private var tvItemValues: TextView? = null
    private var tvItemName: TextView? = null
    private var tvMaohao: TextView? = null
    private var tvItemValue1: TextView? = null
    override fun bindView(binding: RecordWatermarkItemBinding, payloads: List<Any>) {
        tvItemValues = binding.tvItemValue

        tvItemName = binding.tvItemName
        tvMaohao = binding.tvMaohao
        tvItemValue1 = binding.tvItemValue

        // These calls come after the fields are cached, because both helpers reach the views only
        // through those nullable fields.
        setTextSize(valueTextSize)
        setTextColor(isDept)

        // The glyph is measured after the size is applied, so it tracks valueTextSize; for
        // example, a 12 px glyph gives a 60 px label and, with valueTextCont 10, a 120 px value.
        oneTextWidth = binding.tvItemName.paint.measureText("正").toInt()
        LogUtil.d("当个文字的宽度:$oneTextWidth")
        binding.tvItemName.text = item.getDisplayLabel()
        binding.tvItemValue.text = item.content ?: ""

        binding.tvItemName.width = oneTextWidth * 5
        binding.tvItemValue.width = oneTextWidth * valueTextCont
    }

    //设置字号
    private fun setTextSize(size: Float) {
        tvItemName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        tvItemValue1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        tvMaohao?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    //设置颜色
    private fun setTextColor(isDept: Boolean) {
        val color = if (isDept) Color.WHITE else Color.BLACK

        tvItemName?.setTextColor(color)
        tvItemValue1?.setTextColor(color)
        tvMaohao?.setTextColor(color)
    }

    /**
     * 更新 字号 以及 每条字的所占的字数
     */
    fun updateTextCountSize(size: Float?, textCount: Int?) {
        // A call with both arguments null is only logged; a call with just one of them updates
        // that setting and keeps the other's current value.
        if (size == null && textCount == null) {
            LogUtil.d("新版水印  警告 当前设置的字号 字数不对")
            return
        }
        if (size != null) {
            valueTextSize = size
        }

        if (textCount != null) {
            valueTextCont = textCount
        }

        // 延迟替换
        tvItemValues?.post {
            setTextSize(valueTextSize.toFloat())

            tvItemName?.let {
                // The glyph is measured again because the new text size changes its width; only
                // the value column's width is reset here.
                oneTextWidth = it.paint.measureText("正").toInt()
                LogUtil.d("新版水印 最新的 单个文字的宽度:$oneTextWidth")
                tvItemValues?.width = oneTextWidth * valueTextCont
            }
        }
    }
}
