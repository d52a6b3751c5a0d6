/*
 * Offers a bottom sheet of share targets and reports the chosen one to
 * shareBottomPopSelectListener as a platform name string. The constructor flags decide whether the
 * QR-code and QQ entries are shown. Every choice, cancel included, dismisses the sheet first.
 */
package com.callador.cs.dialog

import android.content.Context
import android.view.View
import com.callador.cs.R
import com.callador.cs.databinding.ShareBottomPopBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.core.BottomPopupView

class ShareBottomPop(
    private val ctx: Context,
    val showQrCode: Boolean = false,
    val showQq: Boolean = true
) : BottomPopupView(ctx) {
    private var _binding: ShareBottomPopBinding? = null
    /**
     * Non-null view of _binding. It throws NullPointerException if read before onCreate assigns
     * it.
     */
    private val binding get() = _binding!!

    var shareBottomPopSelectListener: ShareBottomPopSelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.share_bottom_pop
    }

    override fun onCreate() {
        super.onCreate()
        _binding = ShareBottomPopBinding.bind(getChildAt(0))
        initData()
    }

    private fun initData() {
        initClick()
        // With showQrCode set, the QR entry appears and the WeChat label is replaced with the
        // given text. Otherwise both keep their layout defaults.
        if (showQrCode) {
            binding.tvQrcode.visibility = View.VISIBLE
            binding.tvWechat.text = "微信邀请"
        }
        // This only ever sets VISIBLE, so passing false leaves whatever visibility the layout
        // declares.
        if (showQq) {
            binding.tvQq.visibility = View.VISIBLE
        }
    }

    private fun initClick() {
        // The names passed on differ in casing (wechat, WechatMoments, qq, QrCode), so listeners
        // must compare them exactly as written.
        binding.tvWechat.setOnEffectiveClickListener {
            dismiss()
            shareBottomPopSelectListener?.onSelect("wechat")
        }
        binding.tvWechatCircle.setOnEffectiveClickListener {
            dismiss()
            shareBottomPopSelectListener?.onSelect("WechatMoments")
        }
        binding.tvQq.setOnEffectiveClickListener {
            dismiss()
            shareBottomPopSelectListener?.onSelect("qq")
        }
        binding.tvQrcode.setOnEffectiveClickListener {
            dismiss()
            shareBottomPopSelectListener?.onSelect("QrCode")
        }
        // Cancel only dismisses the sheet and reports nothing to the listener.
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
    }

    interface ShareBottomPopSelectListener {
        fun onSelect(platformName: String)
    }
}
