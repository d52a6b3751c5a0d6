/*
 * A bottom popup that lets the user adjust a watermark's transparency with a slider. On create it
 * binds the layout, wires the buttons and sets the slider from the part's alpha, or 0.7 when that
 * is null. Each slider move broadcasts a preview alpha with isSave false and updates the percent
 * label. Only the confirm button writes the alpha back into the part and calls onPartChanged. On
 * dismiss, dismissAction gets the confirmed alpha, or the starting alpha if nothing was confirmed.
 */
package com.callador.cs.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R
import com.callador.cs.databinding.WatermarkAlphaPopBinding
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.seekbar.BubbleSeekBar
import com.lxj.xpopup.core.BottomPopupView

/**
 * 水印透明度调节弹框
 */
class WatermarkAlphaPop(
        ctx: Context,
        val part: HtWatermarkInfo,
        private val onPartChanged: (p: HtWatermarkInfo) -> Unit,
        private val dismissAction: ((alpha: Float) -> Unit)?
) : BottomPopupView(ctx) {
    private lateinit var binding: WatermarkAlphaPopBinding

    var alphaFloat = 0.7f
    var oldAlpha = 0.7f // 原来的透明度

    /**
     * Set only by the confirm button; onDismiss uses it to choose which alpha to report.
     */
    private var hasCommitSetting = false  //是否提交了

    override fun onCreate() {
        super.onCreate()
        binding = WatermarkAlphaPopBinding.bind(popupContentView)
        initData()
    }

    private fun initData() {
        initOnClick()

        alphaFloat = part.alpha ?: 0.7f
        oldAlpha = part.alpha ?: 0.7f

        updateProgress(alphaFloat)

        // The slider works in 0–100, so an alpha of 0.7 shows as 70.
        binding.alphaProgress.setProgress(alphaFloat * 100)
        binding.alphaProgress.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // Converts back to 0–1: progress 45 gives alpha 0.45.
                alphaFloat = progressFloat / 100
                LocalBroadcastUtil.sendLocalBroadcast(Intent("update_watermark_detail_alpha").apply {
                    putExtra("alpha", alphaFloat)
                    putExtra("wid", part.id)
                    putExtra("isSave", false)
                })
                updateProgress(alphaFloat)
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(progress: Float) {
        binding.tvProgress.text = "${(progress * 100).toInt()}%"
        val params = binding.glMid.layoutParams as ConstraintLayout.LayoutParams
        // Clamps the label's guideline to between 0.05 and 0.9: alpha 0.02 places it at 0.05, 0.95
        // at 0.9, and 0.5 at 0.5.
        if (progress < 0.05) {
            params.guidePercent = 0.05f
        } else if (progress > 0.9) {
            params.guidePercent = 0.9f
        } else {
            params.guidePercent = progress
        }

        binding.glMid.layoutParams = params
    }

    private fun initOnClick() {
        binding.tvSure.setOnEffectiveClickListener {
            part.alpha = alphaFloat
            hasCommitSetting = true
            onPartChanged(part)
            dismiss()
        }

        // Cancel leaves the part unchanged, so onDismiss reports oldAlpha.
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        dismissAction?.invoke(if (hasCommitSetting) alphaFloat else oldAlpha)
        super.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.watermark_alpha_pop

    companion object {
        const val KEY_WATERMAKER_ALPHA = "KEY_WATERMAKER_ALPHA"
    }
}
