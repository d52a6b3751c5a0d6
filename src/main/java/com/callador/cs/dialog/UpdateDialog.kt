/*
 * Shows a centered update prompt, built on BasePopupWindow and filled from an UpdateInfo. The init
 * block inflates and binds the layout and sets the width to 90% of the screen. It blocks dismissal
 * by an outside tap or the back key, then fills the text and click handlers. A forced update
 * (isForceUpdate equal to "1") hides the cancel button and leaves the dialog open after confirm;
 * otherwise confirm closes it first. The update itself is left to onConfirmCancelListener.
 */
package com.callador.cs.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.databinding.DialogUpdateBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.csnet.bean.response.UpdateInfo
import razerdp.basepopup.BasePopupWindow

class UpdateDialog(
    ctx: Context,
    private val updateInfo: UpdateInfo
) : BasePopupWindow(ctx) {
    /** 绑定更新版本弹窗VB **/
    private val binding: DialogUpdateBinding
    /**
     * Read only when the confirm button is clicked, so it can be assigned after construction.
     */
    var onConfirmCancelListener: OnConfirmCancelListener? = null


    init {
        /** popupView绑定 **/
        setContentView(R.layout.dialog_update)
        binding = DialogUpdateBinding.bind(contentView)
        setPopupGravity(Gravity.CENTER)// 设置显示位置
        // For example, a 1080 px wide screen gives a width of 972 px.
        setWidth((ScreenUtils.getScreenWidth() * 0.9).toInt()) // 设置宽度
        setOutSideDismiss(false)
        setBackPressEnable(false) // 设置系统返回键是否可以关闭弹窗
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Only the exact string "1" counts as forced; any other value, null included, shows the
        // cancel button.
        binding.tvCancel.visibility = if (updateInfo.isForceUpdate == "1") View.GONE else View.VISIBLE
        // The update_title string is used as a format pattern, with targetVersion as its single
        // argument.
        binding.tvTitle.text = String.format(context.resources.getString(R.string.update_title), updateInfo.targetVersion)
        binding.tvContent.text = updateInfo.versionContent ?: ""
        initClick()
    }

    private fun initClick() {
        // 立即更新
        binding.tvOk.setOnEffectiveClickListener {
            // For a forced update the dialog stays on screen, and with outside and back dismissal
            // disabled it cannot be closed.
            if (updateInfo.isForceUpdate != "1") {
                dismiss()
            }
            // The listener always receives null here.
            onConfirmCancelListener?.onConfirm(null)

        }
        // 下次再说
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
    }



    interface OnConfirmCancelListener {
        fun onConfirm(value: Any?)
    }

}
