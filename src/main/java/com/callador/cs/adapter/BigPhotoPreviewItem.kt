/*
 * Shows one photo at full size in a list with a watermark overlay placed over the part of the view
 * the image actually covers. bindView keeps the binding, tags the watermark view with this item,
 * loads the photo with Glide and starts a watermark read from the file on an IO coroutine, which
 * is then applied on the main thread. Applying a watermark always follows the same order: set its
 * data, anchor it inside markA by its location code, then size markA to the fitted image. Local
 * broadcasts and zooming back to minimum scale both re-run that sequence.
 */
package com.callador.cs.adapter

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callador.cs.databinding.BigPhotoPreviewItemBinding
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BigPhotoPreviewItem(
    var picPath: String,
    val isSpecial: Boolean = false,
    val picRecordDetailId: String = "",
) : BaseAbsBindingItem<BigPhotoPreviewItemBinding>(){

    /**
     * Binding from the latest bindView; it is null until the first bind, and the broadcast handler
     * skips its update while it is null.
     */
    private var binding: BigPhotoPreviewItemBinding?=null

    /**
     * Copy of the display rectangle seen at minimum scale; while it is non-null, attachToWindow
     * reloads the watermark.
     */
    private var minScaleRectF: RectF? = null

    private var waterInfoChangedObserver: Observer<Pair<String, DBWatermarkInfo>>? = null

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        filter.addAction("update_single_photo_watermark")
    }

    /**
     * Acts only when the broadcast carries a watermark and a non-empty path equal to picPath, so
     * each item updates only its own photo.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        when(intent?.action){
            "update_single_photo_watermark" ->{
                LogUtil.d("Received broadcast for updating watermark. Original photo: ${picPath}")

                val modifiedPhotoPath = intent?.getStringExtra("path")
                LogUtil.d("Received broadcast for updating watermark. Modified photo: ${modifiedPhotoPath}")

                val waterMarkData = intent?.getParcelableExtra<DBWatermarkInfo>("waterMark")

                if (waterMarkData != null) {
                    if (modifiedPhotoPath.isNullOrEmpty()) {
                        return
                    }
                    LogUtil.d("Received broadcast with watermark data")
                    // 在这里可以处理水印数据，例如更新UI
                    if (modifiedPhotoPath == this.picPath) {
                        LogUtil.d("Received broadcast for same photo, updating watermark: $binding")
                        // Copied into a local val so the null check still holds inside the
                        // coroutine even if the field is reassigned.
                        val binding = binding
                        if (binding != null) {
                            MainScope().launch(Dispatchers.Main) {
                                binding.waterMark.setWatermark(waterMarkData)
                                LogUtil.d("Updated watermark data: ${picPath}")
                                updateWaterMarkMargin(binding ,waterMarkData)
                                updateWaterMarkTranslation(binding)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): BigPhotoPreviewItemBinding {
        return BigPhotoPreviewItemBinding.inflate(inflater,parent,false)
    }

    override fun bindView(bindings: BigPhotoPreviewItemBinding, payloads: List<Any>) {
        super.bindView(bindings, payloads)
        binding = bindings
        bindings.waterMark.tag = this

        bindings.ivPhoto.setOnMatrixChangeListener {
            // The listener fires on every matrix change; only the minimum scale counts, and the
            // value comparison with the stored copy stops a repeat refresh for the same rectangle.
            if (bindings.ivPhoto.scale == bindings.ivPhoto.minimumScale) {
                if (minScaleRectF != it) {
                    minScaleRectF = RectF(it)
                    if (!isSpecial)
                        refreshWaterInfo(bindings)
                }
            }
        }

        // This first load runs even when isSpecial is true; isSpecial only blocks the
        // zoom-triggered refresh.
        refreshWaterInfo(bindings)

        // Both Glide caches are skipped, so every bind decodes the file again and picks up its
        // current contents at this path.
        Glide.with(bindings.root)
            .load(picPath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(bindings.ivPhoto)

        registerWaterInfoObserver(bindings)
    }


    /**
     * Returns at once for a missing file; otherwise it reads on IO and applies the result in a
     * post, where the tag check drops results for a view that has been rebound to another item.
     */
    private fun refreshWaterInfo(binding: BigPhotoPreviewItemBinding) {
        val file = File(picPath)

        if (!file.exists())
            return

        MainScope().launch(Dispatchers.IO) {
            val waterMarkInfo = PhotoWaterMarkManager.getWaterMarkByFile(this, file)
            if (waterMarkInfo != null) {
                launch(Dispatchers.Main){
                    binding.waterMark.post{
                        // A page now showing another photo keeps that photo's watermark.
                        if (binding.waterMark.tag !== this@BigPhotoPreviewItem) return@post
                        binding.waterMark.setWatermark(waterMarkInfo)
                        updateWaterMarkMargin(binding ,waterMarkInfo)
                        updateWaterMarkTranslation(binding)
                        // Starts a second read of the same file that only reapplies the anchors.
                        changeWatermarkLocation(binding, file.path)
                    }
                }
            }
        }
    }

    private fun registerWaterInfoObserver(binding: BigPhotoPreviewItemBinding) {
        // The observer is built only for activity contexts; when invoked, it applies the watermark
        // only if the pair's path equals picPath.
        if (binding.root.context is AppCompatActivity) {
            waterInfoChangedObserver = Observer {
                if (it.first == this.picPath) {
                    binding.waterMark.setWatermark(it.second)
                    updateWaterMarkMargin(binding ,it.second)
                    updateWaterMarkTranslation(binding)
                }
            }
        }
    }

    internal fun changeWatermarkLocation(binding: BigPhotoPreviewItemBinding, picPath: String) {
        MainScope().launch(Dispatchers.IO) {
            val watermarkInfo = PhotoWaterMarkManager.getWaterMarkByFile(this, File(picPath))
            if (watermarkInfo != null) {
                launch(Dispatchers.Main){
                    updateWaterMarkMargin(binding, watermarkInfo)
                }
            }
        }
    }

    /**
     * Runs in a post so rootViews has its measured size, then fits the image's aspect ratio inside
     * it. Example: rootViews 1080x1920 (ratio 0.5625) and a 4000x3000 image (ratio 1.333) gives
     * markA 1080x810; a 1000x3000 image (ratio 0.333) gives 640x1920.
     */
    fun updateWaterMarkTranslation(binding: BigPhotoPreviewItemBinding) {
        binding.rootViews.post {
            val templateWidth = binding.rootViews.width
            val templateHeight = binding.rootViews.height
            val templateRatio = templateWidth * 1f / templateHeight
            val imageWH = AppExt.getImageWidthHeight(picPath)
            val ph = imageWH.first.toFloat() / imageWH.second

            val layoutParams = binding.markA.layoutParams

            if (ph > templateRatio) {
                //宽铺满
                layoutParams.width = templateWidth
                layoutParams.height = (templateWidth / ph).toInt()
            } else {
                //高铺满
                layoutParams.width = (templateHeight * ph).toInt()
                layoutParams.height = templateHeight
            }

            binding.markA.layoutParams = layoutParams
        }
    }

    fun updateWaterMarkMargin(
        binding: BigPhotoPreviewItemBinding,
        dbWatermarkInfo: DBWatermarkInfo
    ) {
        // Assumes the watermark view's parent is a ConstraintLayout. Every case pins its bottom to
        // markA's bottom, and any location code other than 0, 1 or 2 leaves the anchors unchanged.
        val layoutParams = binding.waterMark.layoutParams as ConstraintLayout.LayoutParams

        // 0: left, 1: center, 2: right
        when (dbWatermarkInfo.htWatermarkInfo.watermarkLocation) {
            // The right anchor is unset so that a constraint left over from another location does
            // not pull the view.
            0 -> {
                layoutParams.leftToLeft = binding.markA.id
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = binding.markA.id
            }

            // Anchoring both sides centres the watermark horizontally over markA.
            1 -> {
                layoutParams.leftToLeft = binding.markA.id
                layoutParams.rightToRight = binding.markA.id
                layoutParams.bottomToBottom = binding.markA.id
            }

            2 -> {
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                layoutParams.rightToRight = binding.markA.id
                layoutParams.bottomToBottom = binding.markA.id
            }
        }

        binding.waterMark.layoutParams = layoutParams
    }

    override val type: Int
        get() = 0

    override fun attachToWindow(binding: BigPhotoPreviewItemBinding) {
        super.attachToWindow(binding)

        // Zoom is reset without animation whenever the item reattaches, and a refresh runs only if
        // the minimum-scale rectangle has been recorded before.
        binding.ivPhoto.setScale(binding.ivPhoto.minimumScale, false)
        if (minScaleRectF!=null){
            refreshWaterInfo(binding)
        }
    }

}
