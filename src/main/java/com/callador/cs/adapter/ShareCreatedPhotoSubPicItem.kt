/*
 * Shows one photo of a record in the share grid. The image file comes from the album entry's file
 * name, and a watermark badge appears only when the lookup reports that the photo has one.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.databinding.ShareCreatedPhotoSubPicItemBinding
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.getPhotoHasWaterMark
import com.callador.cs.utils.nameToPhotoPath
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class ShareCreatedPhotoSubPicItem(val picPath: PhotoAlbum) : AbstractBindingItem<ShareCreatedPhotoSubPicItemBinding>() {

    override val type: Int
        get() = 0

    override fun createBinding(inflater: LayoutInflater,
                               parent: ViewGroup?): ShareCreatedPhotoSubPicItemBinding =
            ShareCreatedPhotoSubPicItemBinding.inflate(inflater, parent, false)


    override fun bindView(binding: ShareCreatedPhotoSubPicItemBinding, payloads: List<Any>) {
        Glide.with(binding.ivPic).load(File(picPath.htPhotoAlbum.fileName.nameToPhotoPath())).into(binding.ivPic)
        // The watermark lookup runs in a coroutine on the main dispatcher, and the badge is set
        // only after it returns. Both branches set the visibility, so a recycled view does not
        // keep a stale badge.
        MainScope().launch {
            //判断是否显示水印
            val hasWaterMark = getPhotoHasWaterMark(this, picPath.htPhotoAlbum)
            if (hasWaterMark) binding.ivWatermarkLogo.visibility = View.VISIBLE
            else binding.ivWatermarkLogo.visibility = View.GONE
        }
    }

}
