/*
 * Shows a bottom sheet with a single text field, prefilled and labelled from the constructor
 * arguments, and reports the entered text through onConfirmCancelListener. onCreate binds the
 * inflated layout, then fills the views and attaches clicks, so binding is usable only after that
 * bind. Confirming with an empty field shows a toast and keeps the sheet open; otherwise the
 * listener gets the text and the sheet dismisses. Cancel only dismisses, without calling the
 * listener.
 */
package com.callador.cs.dialog

import android.content.Context
import android.text.InputFilter

import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.databinding.BottomEditPopBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部编辑弹窗
 *
 * @property title 标题
 * @property content 内容文字
 * @property hint 编辑框提示内容
 * @property cancelTxt 取消按钮文字
 * @property confirmTxt 确定按钮文字
 * @property maxLength 最大长度
 */
class BottomEditPop(
    ctx: Context,
    val title: String? = null,
    val content : String? = null,
    val hint : String? = null,
    private val cancelTxt: String? = null,
    private val confirmTxt : String? = null,
    val maxLength : Int = 0,
) : BottomPopupView(ctx) {
    private var _binding:BottomEditPopBinding?=null
    /**
     * Throws if read before onCreate has bound the layout.
     */
    private val binding:BottomEditPopBinding get() = _binding!!
    
    override fun getImplLayoutId(): Int { return R.layout.bottom_edit_pop }
    
    override fun onCreate() {
        super.onCreate()
        _binding = BottomEditPopBinding.bind(getChildAt(0))
        initData()
        initClick()
    }
    
    private fun initData() {
        binding.apply {
            title?.let { tvTitle.text = it }

            hint?.let { etContent.hint = it }
            cancelTxt?.let { tvCancel.text = it }
            confirmTxt?.let { tvConfirm.text = it }

            // A maxLength of 0 or below falls back to 10 characters. For example, maxLength 0 caps
            // input at 10, and maxLength 50 caps it at 50.
            if (maxLength > 0) {
                etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            } else {
                etContent.filters = arrayOf(InputFilter.LengthFilter(10))
            }

            // Set after the length filter, so prefilled content longer than the limit is cut to
            // it.
            content?.let { etContent.setText(it) }
        }
    }
    
    private fun initClick() {
        binding.apply {
            tvConfirm.setOnEffectiveClickListener {
                if (etContent.text.toString().isEmpty()) {
                    ToastUtils.showShort("内容不能为空")
                } else {
                    onConfirmCancelListener?.onConfirm(etContent.text.toString())
                    dismiss()
                }
            }
            tvCancel.setOnEffectiveClickListener {
                dismiss()
            }

            etContent.requestFocus()
        }
    }
    
    interface OnConfirmCancelListener {
        fun onConfirm(text: String)
    }
    
    var onConfirmCancelListener: OnConfirmCancelListener? = null
    
}
