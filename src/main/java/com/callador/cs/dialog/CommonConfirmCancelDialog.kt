/*
 * Follows the same construction path as the checkbox variant, but without a checkbox. The layout
 * is set, bound, sized to 90% of the screen width and filled in the constructor. Both buttons
 * dismiss the popup before calling the one listener. Confirm hands back the extra value given at
 * construction, so the caller gets back whatever it attached.
 */
package com.callador.cs.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.databinding.DialogCommonConfirmCancleBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import razerdp.basepopup.BasePopupWindow

class CommonConfirmCancelDialog(
    ctx: Context,
    val title: String? = null,
    val content: String? = null,
    private val cancelTxt: String? = null,
    private val confirmTxt: String? = null,
    val extra: Any? = null
) : BasePopupWindow(ctx) {

    init {
        // The binding initializer below reads contentView, so this block has to run before it.
        setContentView(R.layout.dialog_common_confirm_cancle)
    }

    private val binding: DialogCommonConfirmCancleBinding =
        DialogCommonConfirmCancleBinding.bind(contentView)

    init {
        setPopupGravity(Gravity.CENTER)
        setWidth((ScreenUtils.getScreenWidth() * 0.9).toInt())
        setOutSideDismiss(false)
        // Back press and outside taps cannot dismiss the popup, so onCancel fires only from the
        // cancel button.
        setBackPressEnable(false)
        initData()
    }

    /**
     * Works any time after construction, since binding is ready in the constructor. The color must
     * be a form Color.parseColor accepts, such as "#FF0000"; otherwise parseColor throws
     * IllegalArgumentException.
     */
    fun updateConfirmColor(color: String) {
        binding.tvConfirm.setTextColor(Color.parseColor(color))
    }

    private fun initData() {
        binding.apply {
            title?.let { tvTitle.text = it }
            content?.let { tvContent.text = it }
            cancelTxt?.let { tvCancel.text = it }
            confirmTxt?.let { tvConfirm.text = it }
        }
        initClick()
    }

    private fun initClick() {
        binding.apply {
            tvConfirm.setOnEffectiveClickListener {
                dismiss()
                // extra is passed back unchanged and is null when the caller gave none.
                onConfirmCancelListener?.onConfirm(extra)
            }
            tvCancel.setOnEffectiveClickListener {
                dismiss()
                onConfirmCancelListener?.onCancel()
            }
        }

    }

    var onConfirmCancelListener: OnConfirmCancelListener? = null

    interface OnConfirmCancelListener {
        fun onCancel()
        fun onConfirm(value: Any?)
    }
}
