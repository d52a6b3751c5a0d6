/*
 * Renders one date group of gallery photos as a date header plus a nested list of GalleryItemImage
 * rows, and handles photo picking across all groups. Outside multiple-choice mode, a tap opens
 * PhotoDetailActivity with the paths of every existing photo in all groups. In multiple-choice
 * mode, a tap toggles selection under a limit counted over all groups. A long press turns on
 * multiple choice for every photo and selects the pressed one. Selection totals go out through
 * OnChoiceNumListener, and the item identifier is derived from the group's date text.
 */
package com.callador.cs.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.beans.GalleryGroupBean
import com.callador.cs.beans.ImageInfoBean
import com.callador.cs.databinding.GalleryPhotoSelectItemBinding
import com.callador.cs.ui.PhotoDetailActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class GallerySelectItem(
    private val mContext: Context,
    val itemData: GalleryGroupBean,
    private var maxCount: Int = 0,
    private val mGalleryGroupBean: List<GalleryGroupBean>,
    val noListener: OnChoiceNumListener? = null
) : AbstractBindingItem<GalleryPhotoSelectItemBinding>() {

    override fun attachToWindow(holder: BindingViewHolder<GalleryPhotoSelectItemBinding>) {
        super.attachToWindow(holder)
        val recyclerView = holder.itemView.parent as RecyclerView
        val adapter = recyclerView.adapter ?: return
        // Rows are recycled, so every row except the last has its bottom margin reset to 0. Only
        // the last row gets the extra R.dimen.dp_80 space.
        holder.binding.root.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.bottomMargin =
                    if (holder.layoutPosition == adapter.itemCount - 1) holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp_80)
                    else 0
                holder.binding.root.layoutParams = it
            }
        }
    }

    override fun bindView(binding: GalleryPhotoSelectItemBinding, payloads: List<Any>) {
        with (binding) {
            tvDate.text = itemData.time

            // A fresh inner adapter is built on every bind from this group's images, replacing
            // whatever the recycled inner list held.
            val itemAdapter = ItemAdapter<GalleryItemImage>()
            val itemList = itemData.imageInfo.map {
                GalleryItemImage(mContext, itemData.isGallery, it)
            }
            itemAdapter.setNewList(itemList)

            val fastAdapter: FastAdapter<GalleryItemImage> = FastAdapter.with(itemAdapter)
            binding.rvGalleryImage.adapter = fastAdapter
            fastAdapter.onClickListener = { view, _, item, index ->
                if (!item.imageBean.isMultipleChoice) {
                    // Gathers paths from all groups, dropping null lists, null files and files no
                    // longer on disk.
                    val paths = mGalleryGroupBean.mapNotNull {
                        it.imageInfo as List<ImageInfoBean>?
                    }.flatten().mapNotNull { it.imageUrl }
                        .filter { it.exists() }
                        .map { it.path }
                        .toMutableList()
                    val bundle = Bundle()
                    // If the tapped image has no file, the bundle stays empty and the activity
                    // starts without extras.
                    item.imageBean.imageUrl?.let { file ->
                        bundle.putStringArrayList("key_photo_detail_list", paths as ArrayList<String?>)
                        bundle.putString("key_first_showed_photo_path", file.path)
                    }
                    mContext.startActivity(Intent(mContext, PhotoDetailActivity::class.java).apply {
                        putExtras(bundle)
                    })
                } else if (view != null) {
                    val ivChoice = view.findViewById<ImageView>(R.id.ivChoice)
                    // Toggles from the model's selection state rather than the view's, then stores
                    // the new value back in the model.
                    ivChoice.isSelected = !itemData.imageInfo[index].isSelected
                    itemData.imageInfo[index].isSelected = ivChoice.isSelected
                    var maxCount = mGalleryGroupBean.map { it.imageInfo }
                        .flatten()
                        .count { it.isSelected }
                    // Example: itemData.maxCount is 9 and nine photos are already selected. A
                    // tenth tap makes the count 10, so that selection is reverted and 9 is
                    // reported.
                    if (maxCount > itemData.maxCount) {
                        ToastUtils.showShort("最多可选${this@GallerySelectItem.maxCount}张照片")
                        ivChoice.isSelected = false
                        itemData.imageInfo[index].isSelected = false
                        maxCount--
                    }
                    noListener?.onChoiceNumItem(maxCount)
                }
                false
            }
            // Long press switches every photo to multiple choice and selects the pressed one
            fastAdapter.onLongClickListener = { _, _, _, position: Int ->
                mGalleryGroupBean.mapIndexed { _, galleryItemBean ->
                    galleryItemBean.imageInfo.mapIndexed { _, imageInfoBean ->
                        imageInfoBean.isMultipleChoice = true
                    }
                }
                itemData.imageInfo.mapIndexed { index, imageBean ->
                    if (index == position) {
                        // Only the pressed index within this group is selected, and earlier
                        // selections anywhere are kept. The total over all groups is then
                        // reported.
                        imageBean.isSelected = true
                    }
                }
                noListener?.onChoiceNumItem(mGalleryGroupBean.map { it.imageInfo }
                    .flatten()
                    .count { it.isSelected })
                fastAdapter.notifyAdapterDataSetChanged()
                false
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GalleryPhotoSelectItemBinding {
        return GalleryPhotoSelectItemBinding.inflate(inflater, parent, false)
    }

    override val type: Int
        get() = 0

    /**
     * The getter ignores the stored field and parses itemData.time with the shown pattern, so the
     * identifier is the group's date in milliseconds.
     */
    override var identifier: Long = -1L
        get() = TimeUtils.string2Millis(itemData.time, "yyyy年MM月dd日")
        set(value) {
            field = value
        }

    /**
     * Receives the number of selected photos across all groups after each toggle or long press.
     */
    interface OnChoiceNumListener {
        fun onChoiceNumItem(count: Int)
    }
}
