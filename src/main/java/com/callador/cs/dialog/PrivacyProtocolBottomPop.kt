/*
 * Shows a bottom sheet with a consent text made of styled spans, two of which are tappable links,
 * plus cancel and OK buttons. XPopup inflates the layout named by getImplLayoutId, then onCreate
 * binds that layout and fills it, so the binding exists only after that call. Cancel exits the
 * whole app through AppUtils.exitApp. OK dismisses the sheet and then passes the click to
 * onOkClickListener, which a caller sets before showing the sheet.
 */
package com.callador.cs.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.callador.cs.R
import com.callador.cs.databinding.PopupPrivacyProtocolBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.core.BottomPopupView

class PrivacyProtocolBottomPop(private val ctx: Context) : BottomPopupView(ctx) {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupPrivacyProtocolBinding

    /**
     * Optional: when it is null, OK only dismisses the sheet. When set, it receives the OK button
     * view.
     */
    var onOkClickListener: View.OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        // The inflated layout is the first child of bottomPopupContainer, so the binding is made
        // from that view and not from the popup itself.
        binding = PopupPrivacyProtocolBinding.bind(bottomPopupContainer.getChildAt(0))
        initData()
    }

    private fun initData() {
        binding.tvContent.text = getInfoSpan()
        // Without a LinkMovementMethod, the click spans built in getInfoSpan would still be drawn
        // but would not react to taps.
        binding.tvContent.movementMethod = LinkMovementMethod()
        binding.btnCancel.setOnEffectiveClickListener {
            AppUtils.exitApp()
        }
        binding.btnOk.setOnEffectiveClickListener {
            // Dismiss is called before the callback, so the listener runs while the sheet is
            // already closing.
            dismiss()
            onOkClickListener?.onClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_protocol
    }

    private fun getInfoSpan(): Spanned {
        // SpanUtils applies each setter to the segment appended just before it. Each setClickSpan
        // here therefore covers only the bracketed title appended right above it, drawn in #148DFF
        // with underline turned on.
        return SpanUtils()
            .append(
                "\u793a\u4f8b\u79d1\u6280\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u9690\u79c1\u548c\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\uff0c\u60a8\u5728\u4f7f\u7528\u6211\u4eec\u7684\u670d\u52a1\u65f6\uff0c" +
                        "\u6211\u4eec\u53ef\u80fd\u4f1a\u6536\u96c6\u548c\u4f7f\u7528\u60a8\u7684\u4ee5\u4e0b\u4fe1\u606f\uff1a\n" +
                        "\u5b9a\u4f4d\u6743\u9650\uff1a\u7528\u4e8e\u83b7\u53d6\u6c34\u5370\u4fe1\u606f\u4e2d\u7684\u5730\u5740\uff0c\u4e3a\u7528\u6237\u63d0\u4f9b\u5f53\u5730\u5929\u6c14\u4fe1\u606f\u3002" +
                        "\n\u62cd\u7167\u6743\u9650\uff1a\u7528\u4e8e\u62cd\u6444\u7528\u6237\u5de5\u4f5c\u5185\u5bb9\u76f8\u5173\u7684\u7167\u7247\u3002" +
                        "\n\u8bfb\u5199\u5b58\u50a8\u6743\u9650\uff1a\u7528\u4e8e\u5b58\u50a8\u62cd\u6444\u7684\u7167\u7247\uff0c\u53ca\u4ece\u7cfb\u7edf\u76f8\u518c\u4e2d\u5bfc\u5165\u7167\u7247\u4ee5\u6dfb\u52a0\u6c34\u5370\u3001\u7528\u4e8e\u8868\u5355\u3002" +
                        "\n\u5f55\u97f3\u6743\u9650\uff1a\u7528\u4e8e\u7528\u6237\u7684\u5f55\u97f3\u8bb0\u5f55\u5e76\u751f\u6210\u65e5\u5e38\u8bb0\u5f55\u3002"
            )
            .append("\n\u4e3a\u4e86\u8ba9\u60a8\u66f4\u597d\u7684\u4f7f\u7528\u793a\u4f8b\u63d0\u4f9b\u7684\u670d\u52a1\u53ca\u4e86\u89e3\u60a8\u4eab\u6709\u7684\u6743\u5229\uff0c\u8bf7\u5145\u5206\u9605\u8bfb\u5e76\u7406\u89e3")
            .append("\u300a\u7528\u6237\u534f\u8bae\u300b").setClickSpan(
                Color.parseColor("#148DFF"),
                true,
                View.OnClickListener {
                    // Inside the listener lambda, this refers to the enclosing popup, so the popup
                    // view's context is passed on.
                    AppExt.openUserAgreement(this.context)
                })
            .append("\u548c").append("\u300a\u9690\u79c1\u653f\u7b56\u300b").setClickSpan(
                Color.parseColor("#148DFF"),
                true,
                View.OnClickListener {
                    // Works the same way as the first link, but opens the privacy page from the
                    // popup's context.
                    AppExt.openPrivacyPage(this.context)
                })
            .append("\uff0c\u70b9\u51fb\u201c\u540c\u610f\u201d\u6309\u94ae\u4ee3\u8868\u60a8\u5df2\u540c\u610f\u524d\u8ff0\u534f\u8bae\uff0c" +
                    "\u5e76\u63a5\u53d7\u793a\u4f8b\u5168\u90e8\u529f\u80fd\u670d\u52a1\u3002\n")
            .append("\u6ce8\u610f\uff1a\u672c\u4ea7\u54c1\u4ec5\u4f9b\u4e2a\u4eba\u975e\u5546\u4e1a\u4f7f\u7528\uff0c\u672a\u7ecf\u6388\u6743\u4e0d\u5f97\u5c06\u672c\u4ea7\u54c1\u7684\u4efb\u4f55\u5185\u5bb9\u7528\u4e8e\u4efb\u4f55\u5546\u4e1a\u7528\u9014\u6216\u6388\u6743\u7b2c\u4e09\u65b9\u4f7f\u7528\u3002")
            .create()
    }
}
