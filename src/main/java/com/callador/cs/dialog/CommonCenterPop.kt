/*
 * Shows a centered confirm/cancel prompt using XPopup's CenterPopupView. The library inflates the
 * layout named by getImplLayoutId. onCreate binds that layout, then initData fills in the texts,
 * colors and cancel-button visibility before initClick wires the two buttons. Each button
 * dismisses the popup and calls its own listener. Both listeners share one interface, so cancel is
 * also reported through its onConfirm method.
 */
package com.callador.cs.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.databinding.CommonCenterPopBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.core.CenterPopupView

class CommonCenterPop(
    ctx: Context,
    val title: String? = null,
    val content: String? = null,
    private val isShowCancelTxt: Boolean = true,
    private val cancelTxtColor: String? = "",
    private val cancelTxt: String? = "",
    private val confirmTxtColor: String = "",
    private val confirmTxt: String? = null,
) : CenterPopupView(ctx) {

    var onConfirmCancelListener: OnConfirmCancelListener? = null

    /**
     * Fired by the cancel button through onConfirm before the popup dismisses, while the confirm
     * listener runs only after dismiss().
     */
    var onCancelListener: OnConfirmCancelListener? = null

    interface OnConfirmCancelListener {
        fun onConfirm()
    }

    private var _binding: CommonCenterPopBinding? = null
    /**
     * Usable only from onCreate onward; reading it earlier hits the !! on a null value and throws.
     */
    private val binding: CommonCenterPopBinding
        get() = _binding!!

    override fun onCreate() {
        super.onCreate()
        // Child 0 of the container is the view inflated from getImplLayoutId, so the binding wraps
        // the layout actually on screen.
        _binding = CommonCenterPopBinding.bind(
            centerPopupContainer.getChildAt(0)
        )
        initData()
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 90% of the screen width; for example, a 1080 px screen gives 972.
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }

    private fun initData() {
        binding.apply {
            title?.let { tvTitle.text = it }
            content?.let { tvContent.text = it }
            // Hiding the cancel button also hides the divider next to it, leaving confirm on its
            // own.
            if (isShowCancelTxt) {
                tvCancel.visibility = View.VISIBLE
                xpopupDivider2.visibility = View.VISIBLE
            } else {
                tvCancel.visibility = View.GONE
                xpopupDivider2.visibility = View.GONE
            }

            // A null or empty color keeps the layout's color; otherwise Color.parseColor needs a
            // form like "#RRGGBB" and throws on anything else.
            if (!cancelTxtColor.isNullOrEmpty()) {
                tvCancel.setTextColor(Color.parseColor(cancelTxtColor))
            }
            cancelTxt?.let { tvCancel.text = it }

            // Unlike the cancel color, this parameter is non-null, so only its empty default skips
            // parseColor.
            if (confirmTxtColor.isNotEmpty()) {
                tvConfirm.setTextColor(Color.parseColor(confirmTxtColor))
            }
            confirmTxt?.let { tvConfirm.text = it }
        }
        initClick()
    }

    private fun initClick() {
        binding.apply {
            tvConfirm.setOnEffectiveClickListener {
                dismiss()
                onConfirmCancelListener?.onConfirm()
            }
            tvCancel.setOnEffectiveClickListener {
                onCancelListener?.onConfirm()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_center_pop
    }
}
