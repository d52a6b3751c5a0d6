/*
 * Shows a dismissible no-network banner and hides it when a network is available. init inflates
 * the layout into this view and wires the close icon to the onCancelNetworkTip callback. It wires
 * the banner itself to the system Wi-Fi settings. It then launches a coroutine on the main
 * dispatcher that sets visibility from AppExt.hasNetwork, once, at construction.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.setOnEffectiveClickListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UiNoNetworkTipView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyle, defStyleRes) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val window =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            window.inflate(R.layout.ui_no_network_tip, this)
        // inflate returned this widget, so the fixed color and the click listener below cover the
        // whole banner.
        view.setBackgroundColor(Color.parseColor("#FFDCDD"))
        val ivClose = view.findViewById<View>(R.id.iv_close)
        ivClose.setOnEffectiveClickListener {
            // With no callback set, tapping close does nothing, and the view never hides itself
            // here.
            onCancelNetworkTip?.onClose()
        }
        // Tapping the tip opens the system Wi-Fi settings
        view.setOnEffectiveClickListener {
            val intent = Intent()
            intent.setClassName("com.android.settings", "com.android.settings.Settings\$WifiSettingsActivity")
            context.startActivity(intent)
        }
        MainScope().launch {
            // Only this single check runs, so later network changes do not update the banner.
            val hasNetwork = AppExt.hasNetwork(this, context)
            if (hasNetwork) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The callback is read at click time, so it may be assigned after construction.
     */
    var onCancelNetworkTip: OnCancelNetworkTipCallback? = null

    interface OnCancelNetworkTipCallback {
        fun onClose()
    }
}
