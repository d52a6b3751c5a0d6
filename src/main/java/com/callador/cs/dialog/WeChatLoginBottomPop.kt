/*
 * Shows a bottom sheet for WeChat login that only proceeds once the agreement checkbox is ticked.
 * A single onClick, keyed on view id, handles the login row and the two policy links. When the box
 * is checked, the login tap goes to the host's ViewAtClick and the sheet closes. When it is
 * unchecked, the code shows a toast and a centered notice whose confirm ticks the box, and the
 * user must then tap login again.
 */
package com.callador.cs.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.ktext.AppExt
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 微信登录弹框
 */
class WeChatLoginBottomPop(
    private val mContext: Context
) : BottomPopupView(mContext),
    View.OnClickListener {
    /**
     * 选择
     */
    var checkbox: CheckBox? = null

    /**
     * 用户协议
     */
    var tvProtocol: TextView? = null

    /**
     * 隐私政策
     */
    var tvPrivacy: TextView? = null

    /**
     * 点击事件 在页面操作
     */
    private var viewAtClick: ViewAtClick? = null

    /**
     * With no callback set, a checked login tap only dismisses the sheet.
     */
    fun setViewAtClick(click: ViewAtClick?) {
        viewAtClick = click
    }


    override fun onCreate() {
        super.onCreate()
        val linWeChatLogin = findViewById<LinearLayout>(R.id.lin_weChat_login)
        checkbox = findViewById(R.id.checkbox)
        tvProtocol = findViewById(R.id.tv_protocol)
        tvPrivacy = findViewById(R.id.tv_privacy)
        // The !! throws if the layout has no login row.
        linWeChatLogin!!.setOnClickListener(this)
        tvProtocol?.setOnClickListener(this)
        tvPrivacy?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lin_weChat_login -> {
                // 登录
                if (checkbox?.isChecked == true) {
                    viewAtClick?.viewWeChatLoginAtClick()
                    dismiss()
                } else if (checkbox?.isChecked == false) {
                    ToastUtils.showShort("请勾选协议")
                    val centerPop = CommonCenterPop(
                        context, "登录失败", "您需要阅读《用户协议》《隐私权政策》并勾选同意",
                        false, null, null, "#148DFF",
                        "我知道了"
                    )
                    // Confirming the notice only ticks the checkbox and does not start the login.
                    centerPop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                        override fun onConfirm() {
                            checkbox?.isChecked = true
                        }
                    })
                    // Dragging is disabled on the notice.
                    val builder = XPopup.Builder(
                        mContext
                    ).enableDrag(false)
                        .moveUpToKeyboard(true)
                    builder.asCustom(centerPop).show()
                }
            }

            // Opens the user agreement and leaves the sheet open.
            R.id.tv_protocol -> {
                AppExt.openUserAgreement(context)
            }

            R.id.tv_privacy -> {
                AppExt.openPrivacyPage(context)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wechat_login_pop
    }

    /**
     * 点击事件，在页面操作
     */
    interface ViewAtClick {
        /**
         * 微信登录
         */
        fun viewWeChatLoginAtClick()
    }
}
