/*
 * Centered popup showing a status icon with a caption, used as a loading indicator. loadingStatus
 * picks the icon: 0 shows the loading image with an endless rotation, 1 shows success and 2 shows
 * failure, both stopping the rotation. The animator is kept in a field so onShowing can restart it
 * and onDismiss can cancel it. Initializers run in declaration order, so the content view is set
 * before the binding is created.
 */
package com.callador.cs.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.CsLoadingPopupBinding
import razerdp.basepopup.BasePopupWindow

class LoadingPopup (ctx: Context) : BasePopupWindow(ctx) {

    /**
     * The default 0 does not run this setter, so no animator exists until a status is assigned.
     */
    var loadingStatus: Int = 0
        set(value) {
            field=value
            when(value){
                0->{
                    Glide.with(context).load(R.drawable.cs_load_loading).into(binding.ivStatus)
                    // A running animator is left alone; otherwise a new 1000 ms, endlessly
                    // repeating 0–360° rotation replaces the stored one and starts.
                    rotationYAnimator?.takeIf { it.isRunning } ?: ObjectAnimator.ofFloat(binding.ivStatus, "rotation", 0f, 360f).apply {
                        duration = 1000
                        repeatCount = ValueAnimator.INFINITE
                    }.also {
                        rotationYAnimator=it
                    }.start()
                }
                1->{
                    rotationYAnimator?.cancel()
                    Glide.with(context).load(R.drawable.cs_load_success).into(binding.ivStatus)
                }
                2->{
                    rotationYAnimator?.cancel()
                    Glide.with(context).load(R.drawable.cs_load_failure).into(binding.ivStatus)
                }
            }
        }

    var txtDescription=""
        set(value) {
            field = value
            binding.tvTxt.text = value
        }
    private var rotationYAnimator: ObjectAnimator? = null

    init {
        setContentView(R.layout.cs_loading_popup)
    }

    // Bound only after the content view has been set
    private val binding: CsLoadingPopupBinding = CsLoadingPopupBinding.bind(contentView)

    /**
     * Centered with a transparent background; back press closes the popup but an outside tap does
     * not.
     */
    init {
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(true)
        setOutSideDismiss(false)
        setBackgroundColor(Color.TRANSPARENT)

    }

    /**
     * Restarts only an animator the setter has already created, for example one stopped by
     * onDismiss, and only while the status is still 0.
     */
    override fun onShowing() {
        super.onShowing()
        if (loadingStatus == 0) rotationYAnimator?.takeIf { !it.isRunning }?.start()
    }

    /**
     * Stops the endless rotation so it does not keep running after the popup closes.
     */
    override fun onDismiss() {
        rotationYAnimator?.cancel()
        super.onDismiss()
    }
}
