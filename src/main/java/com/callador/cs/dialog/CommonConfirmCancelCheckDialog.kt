/*
 * Builds a centered confirm/cancel popup with a checkbox on BasePopupWindow, doing all of its
 * setup in the constructor: the layout is set, bound, sized and filled, and then the buttons are
 * wired. Confirm reports the checkbox state along with the caller's extra value, while cancel
 * reports nothing. Both buttons dismiss the popup first and then notify the single listener.
 */
package com.callador.cs.dialog

import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.databinding.DialogCommonConfirmCheckCancleBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import razerdp.basepopup.BasePopupWindow

class CommonConfirmCancelCheckDialog(
    ctx: Context,
    val title: String? = null,
    val content: String? = null,
    private val cancelTxt: String? = null,
    private val confirmTxt: String? = null,
    val extra: Any? = null
) : BasePopupWindow(ctx) {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, and the binding
        // below needs contentView, so this block must stay above it.
        setContentView(R.layout.dialog_common_confirm_check_cancle)
    }

    private val binding: DialogCommonConfirmCheckCancleBinding =
        DialogCommonConfirmCheckCancleBinding.bind(contentView)

    init {
        setPopupGravity(Gravity.CENTER)
        setWidth((ScreenUtils.getScreenWidth() * 0.9).toInt())
        // With outside taps and back press both disabled, the two buttons are the only way to
        // close the popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        initData()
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
                // isChecked is read at click time, so it reflects whatever the user left ticked.
                onConfirmCancelListener?.onConfirm(checkBox.isChecked, extra)
            }
            tvCancel.setOnEffectiveClickListener {
                dismiss()
                onConfirmCancelListener?.onCancel()
            }
        }

    }

    var onConfirmCancelListener: OnConfirmCheckCancelListener? = null

    interface OnConfirmCheckCancelListener {
        fun onCancel()
        fun onConfirm(isChecked: Boolean, value: Any?)
    }
}
