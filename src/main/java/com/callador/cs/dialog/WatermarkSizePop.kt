/*
 * Shows a bottom sheet where the user tunes one watermark's size and width with two seek bars.
 * Both values start from the part's ratio and width, or from 1 and 10 when those are null. Every
 * bar movement sends a local broadcast carrying the live value and the part's id, so a listening
 * screen can preview it. Confirm writes the values into the part and calls onPartChanged, while
 * cancel only dismisses. On dismissal dismissAction receives the committed values, or the values
 * from when the sheet opened, so a listener can keep or roll back its preview.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import com.callador.cs.R
import com.callador.cs.databinding.WatermarkSizePopBinding
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.seekbar.BubbleSeekBar
import com.lxj.xpopup.core.BottomPopupView

class WatermarkSizePop(ctx: Context,val part: HtWatermarkInfo, private val onPartChanged: (part: HtWatermarkInfo) -> Unit, private val dismissAction: ((size: Float, width: Float) -> Unit)?) : BottomPopupView(ctx) {

    companion object {
        const val KEY_WATERMAKER_ISSIZESETTING = "KEY_WATERMAKER_ISSIZESETTING"
    }

    private lateinit var binding: WatermarkSizePopBinding

    /**
     * Live values mirrored from the seek bars; the defaults survive only when the part has no
     * ratio or width.
     */
    var sizeFloat = 1f
    var widthFloat = 10f



    /**
     * Snapshot taken when the sheet opens, reported by onDismiss when the user did not confirm.
     */
    var oldSize = 1f
    var oldWidth = 10f
    /**
     * Starts true, so confirming writes the values into the part even when neither bar was
     * touched.
     */
    var hasUpdateSetting = true
    /**
     * Set only by the confirm button; onDismiss reads it to choose between the new values and the
     * snapshot.
     */
    private var hasCommitSetting = false

    override fun onCreate() {
        super.onCreate()

        // The binding must exist before initData runs, because the listeners and click handlers
        // use it.
        binding = WatermarkSizePopBinding.bind(popupContentView)

        initData()
    }

    private fun initData() {
        initOnClick()

        // A null ratio skips the block and keeps the default; a ratio of 1.5 sets both sizeFloat
        // and oldSize to 1.5.
        part.ratio?.apply {
            sizeFloat = this
            oldSize = this
        }

        part.width?.apply {
            widthFloat = this
            oldWidth = this
        }

        LogUtil.d("水印需求 当前设置的大小值" + sizeFloat)

        LogUtil.d("水印需求 当前设置的宽度值" + widthFloat)

        // The bars are placed at the starting values before their listeners are attached.
        binding?.sizeProgress?.progress = sizeFloat
        binding?.widthProgress?.progress = widthFloat
        binding?.sizeProgress?.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

                // The broadcast keys the part id as "wid" so the receiver can tell which watermark
                // to resize.
                sizeFloat = progressFloat
                val intent = Intent("update_watermark_detail_size")
                intent.putExtra("size", progressFloat)
                intent.putExtra("wid", part.id)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                hasUpdateSetting = true
                LogUtil.d("新版水印 当前设置了 大小")
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?,progress: Int,progressFloat: Float,fromUser: Boolean) {

            }
        }

        binding.widthProgress.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                widthFloat = progressFloat
                LogUtil.i("widthFloat = $widthFloat")
                val intent =
                    Intent("update_watermark_detail_width")
                intent.putExtra("width", progressFloat)
                intent.putExtra("wid", part.id)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                hasUpdateSetting = true
                LogUtil.d("新版水印 当前设置了 宽度")
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?,progress: Int,progressFloat: Float,fromUser: Boolean) {

            }
        }
    }

    private fun initOnClick() {
        // This mutates the shared part object in place before handing it to onPartChanged.
        binding.tvSure.setOnEffectiveClickListener {
            if(hasUpdateSetting) {
                part.width = widthFloat
                part.ratio = sizeFloat
                onPartChanged(part)
            }
            // This is set before dismiss() so that onDismiss reports the committed values.
            hasCommitSetting = true
            dismiss()
        }

        // Cancel leaves the part untouched, and onDismiss reports oldSize and oldWidth.
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        // If the sheet opened at 1 and 10 and was dragged to 2 and 15, cancel reports (1, 10) and
        // confirm reports (2, 15).
        dismissAction?.invoke(if (hasCommitSetting) {sizeFloat} else {oldSize}, if (hasCommitSetting) {widthFloat} else {oldWidth})
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.watermark_size_pop
    }

}
