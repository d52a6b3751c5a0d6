/*
 * Shows one picture from a path with Glide. When tapped inside RecordCirculationActivity, it opens
 * PreviewWebPhotoActivity with the whole image list and the tapped path, so the preview can start
 * on that picture. The item keeps no selection state of its own.
 */
package com.callador.cs.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.PreviewPhotoSubPicItemBinding
import com.callador.cs.ui.PreviewWebPhotoActivity
import com.callador.cs.ui.RecordCirculationActivity
import com.callador.cs.utils.setOnEffectiveClickListener

class PreviewPhotoSubPicItem(private val picPath: String,
                             private val allImages: List<String>
) : BaseAbsBindingItem<PreviewPhotoSubPicItemBinding>() {

    override val type: Int
        get() = 0

    override fun createBinding(inflater: LayoutInflater,
                               parent: ViewGroup?): PreviewPhotoSubPicItemBinding =
            PreviewPhotoSubPicItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PreviewPhotoSubPicItemBinding, payloads: List<Any>) {
        Glide.with(binding.ivPic).load(picPath).placeholder(R.drawable.cs_photo_holder).into(binding.ivPic)

        binding.ivPic.setOnEffectiveClickListener {
            val context = it.context
            // Only a RecordCirculationActivity host starts the full-screen preview; the same item
            // shown in any other context ignores the tap.
            if (context is RecordCirculationActivity) {
                //查看全屏图片
                allImages.let {
                    // The bundle needs an ArrayList, so the list is copied into one. For example,
                    // with three paths and the second one tapped, all three paths are sent and the
                    // second is named as the first one shown.
                    val url = ArrayList(allImages)
                    val bundle = Bundle().apply {
                        putStringArrayList("key_detail_photo_list", url)
                        putString("key_first_showed_photo_path", picPath)
                    }
                    val intent = Intent(context, PreviewWebPhotoActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }
    }

}
