/*
 * Binds one photo thumbnail: it shows or hides the multi-select checkbox, loads the photo file
 * with Glide and, only in gallery mode, looks up the photo's watermark record off the bind path to
 * show or hide the watermark badge. The watermark badge's view tag holds the bean that was last
 * bound to it. Both the async lookup and the local broadcast check that tag before touching the
 * view, so a recycled view that now shows another photo is left alone. A broadcast carrying a path
 * and a watermark record updates the badge when the path is this photo's path.
 */
package com.callador.cs.adapter

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callador.cs.R
import com.callador.cs.beans.ImageInfoBean
import com.callador.cs.databinding.GalleryPhotoImageItemBinding
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.toFile
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.nameToPhotoPath
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class GalleryItemImage(
    val mContext: Context,
    val isGallery: Boolean,
    val imageBean: ImageInfoBean
) : BaseAbsBindingItem<GalleryPhotoImageItemBinding>() {

    /**
     * Holds the last binding created or bound for this item, which the broadcast handler reads.
     */
    private var binding: GalleryPhotoImageItemBinding? = null

    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): GalleryPhotoImageItemBinding {
        val binding = GalleryPhotoImageItemBinding.inflate(inflater, parent, false)
        this.binding = binding
        return binding
    }

    override fun bindView(binding: GalleryPhotoImageItemBinding, payloads: List<Any>) {
        this.binding = binding
        // The tag must be set before the lookup is launched so that the check after the lookup can
        // tell whether the view was rebound meanwhile.
        binding.ivWaterMarkIsShow.tag = imageBean
        if (imageBean.isMultipleChoice) {
            binding.moreCheckbox.visibility = View.VISIBLE
        } else {
            binding.moreCheckbox.visibility = View.GONE
        }
        if (isGallery) {
            // MainScope runs the coroutine on the main dispatcher, so the visibility changes below
            // happen on the UI thread.
            val scope = MainScope()
            scope.launch {
                val file = nameToPhotoPath(imageBean.htPhotoAlbum.fileName).toFile()
                val dbWatermarkInfo = PhotoWaterMarkManager.getWaterMarkByFile(this@launch, file)
                // Drops the result if the view was rebound to another bean while the lookup ran.
                if (binding.ivWaterMarkIsShow.tag !== imageBean) return@launch
                // A missing record, missing info or null switch all count as off and hide the
                // badge.
                val watermarkSwitch = dbWatermarkInfo?.htWatermarkInfo?.watermarkSwitch ?: false
                if (!watermarkSwitch) {
                    binding.ivWaterMarkIsShow.visibility = View.GONE
                } else {
                    binding.ivWaterMarkIsShow.visibility = View.VISIBLE
                }
            }
        }
        binding.moreCheckbox.isSelected = imageBean.isSelected
        // The same logo is shown while loading and on failure.
        Glide.with(mContext)
            .load(nameToPhotoPath(imageBean.htPhotoAlbum.fileName).toFile())
            .placeholder(R.mipmap.cs_logo)
            .error(R.mipmap.cs_logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivShowFile)
    }

    private fun refreshWaterInfo(binding: GalleryPhotoImageItemBinding, picPath: String) {
        val scope = MainScope()
        scope.launch {
            PhotoWaterMarkManager.getWaterMarkByFile(this, File(picPath)).run {
                updateWaterStatus(binding, this)
            }
        }
    }


    /**
     * Does nothing outside gallery mode; otherwise the badge is visible only when the switch is
     * exactly true.
     */
    private fun updateWaterStatus(
        binding: GalleryPhotoImageItemBinding,
        waterMarkInfo: DBWatermarkInfo?
    ) {
        if (!isGallery) {
            return
        }
        if (waterMarkInfo?.htWatermarkInfo?.watermarkSwitch == true) {
            binding.ivWaterMarkIsShow.visibility = View.VISIBLE
        } else {
            binding.ivWaterMarkIsShow.visibility = View.GONE
        }
    }

    /**
     * Subscribes this item to the single-photo watermark update action handled below.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        filter.addAction("update_single_photo_watermark")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)
        when (intent?.action) {
            "update_single_photo_watermark" -> {
                val waterMarkPath = intent.getStringExtra("path")
                val waterMark = intent.getParcelableExtra<DBWatermarkInfo>("waterMark")
                waterMark?.let {
                    // Matches on the full path built from the file name, the same path used to
                    // load the image, so an empty or missing path never matches.
                    if (!waterMarkPath.isNullOrEmpty() && waterMarkPath == nameToPhotoPath(imageBean.htPhotoAlbum.fileName)) {
                        // Binding stays null until the item is bound, and then nothing is
                        // updated. A view now showing another photo is skipped.
                        binding?.takeIf { it.ivWaterMarkIsShow.tag === imageBean }?.run {
                            updateWaterStatus(this, it)
                        }
                    }
                }
            }
        }
    }
}
