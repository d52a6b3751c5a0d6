/*
 * Shows one date group of photos as a single list row, with its own nested FastAdapter that holds
 * one GalleryItemImage per image. In gallery mode, a tap either opens the photo detail screen or
 * toggles a checkbox, and a long press puts every group into multiple choice. Selection flags live
 * on the image beans in the shared galleryGroupList. Totals are counted over all groups for the
 * listener and for the limit check. Each selection change sends a local broadcast with the photo
 * id and its new state. appendNewData merges images from a later page into the same date group.
 */
package com.callador.cs.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.beans.GalleryGroupBean
import com.callador.cs.databinding.GalleryPhotosItemBinding
import com.callador.cs.ui.PhotoDetailActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.nameToPhotoPath
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.io.File

class GalleryItem(
    private val context: Context,
    val itemData: GalleryGroupBean,
    private val maxCount: Int = 0,
    var galleryGroupList: MutableList<GalleryGroupBean>,
    var isLastItem: Boolean,
    var choiceListener: OnChioceNumListener? = null
) : BaseAbsBindingItem<GalleryPhotosItemBinding>() {
    /**
     * Saved at bind so appendNewData can toggle the footer without a rebind; it is null before the
     * first bind.
     */
    private var bottomView: View? = null
    interface OnChioceNumListener {
        fun onChoiceNumItem(choiceNum: Int)
    }
    /**
     * Kept across binds; each bind or append replaces its whole list.
     */
    private val itemAdapter = ItemAdapter<GalleryItemImage>()


    override val type: Int = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GalleryPhotosItemBinding {
        return GalleryPhotosItemBinding.inflate(inflater, parent, false)
    }

    override var identifier: Long
        // 使用时间戳作为唯一标识符
        get() = TimeUtils.string2Millis(itemData.time, "yyyy年MM月dd日")
        set(l) {}

    /**
     * Payloads are ignored, so every bind rebuilds the nested list and creates a new FastAdapter.
     */
    override fun bindView(binding: GalleryPhotosItemBinding, payloads: List<Any>) {
        binding.tvDate.text = itemData.time
        setupItemAdapter(binding)
        setupBottomView(binding)
    }

    private fun setupItemAdapter(binding: GalleryPhotosItemBinding) {
        itemAdapter.setNewList(itemData.imageInfo.map {
            GalleryItemImage(
                context,
                itemData.isGallery,
                it
            )
        })

        val fastAdapter = FastAdapter.with(itemAdapter)
        binding.rvGalleryImage.adapter = fastAdapter

        // Outside gallery mode, no click handlers are set on the nested images.
        if (itemData.isGallery) {
            // The position is the image's index in this group and matches itemData.imageInfo,
            // because the nested list is mapped from it in the same order.
            fastAdapter.onClickListener = { view, _, i, position ->
                handleItemClick(view, i, position)
            }
            fastAdapter.onLongClickListener = { _, _, item, position ->
                handleItemLongClick(fastAdapter, item, position)
            }
        }
    }

    private fun setupBottomView(binding: GalleryPhotosItemBinding) {
        bottomView = binding.vBottom.apply {
            visibility = if (isLastItem) View.VISIBLE else View.GONE
        }
    }

    private fun handleItemClick(view: View?, item: GalleryItemImage?, position: Int): Boolean {
        // The item must not be null. The image's flag decides between opening the photo and
        // toggling its selection.
        if (!item!!.imageBean.isMultipleChoice) {
           showPhotoDetail(item)
        } else {
           handleMultipleChoice(view, item, position)
        }
        return false
    }

    private fun showPhotoDetail(item: GalleryItemImage?) {
        // Collects paths from every group, not only this one. Entries without an album or file
        // name are dropped, and so are files missing on disk. For example, groups of 2, 1 and 4
        // images with one missing file give 6 paths.
        val pathList = galleryGroupList
            .flatMap { it.imageInfo }
            .mapNotNull { imageInfo -> imageInfo.htPhotoAlbum?.fileName?.let { fileName -> nameToPhotoPath(fileName) } }
            .filter { File(it).exists() }
            .toMutableList()

        val bundle = Bundle().apply {
            putStringArrayList("key_photo_detail_list", ArrayList(pathList))
            // The tapped photo's path is not checked on disk, so it may be absent from the list
            // above.
            putString("key_first_showed_photo_path", nameToPhotoPath(item!!.imageBean.htPhotoAlbum.fileName))
        }

        context.startActivity(Intent(context, PhotoDetailActivity::class.java).apply {
            putExtras(bundle)
        })
    }

    private fun handleMultipleChoice(view: View?, item: GalleryItemImage?, position: Int) {
        // Nothing changes if the clicked view has no checkbox.
        view?.findViewById<ImageView>(R.id.more_checkbox)?.let { checkbox ->
            checkbox.isSelected = !checkbox.isSelected
            itemData.imageInfo[position].isSelected = checkbox.isSelected
            // A true broadcast may be followed by a false one from the limit check. The listener
            // then receives the count after any undo.
            sendSelectBroadcast(item!!.imageBean.htPhotoAlbum.id, checkbox.isSelected)
            validateSelectionLimit(checkbox, position)
            choiceListener?.onChoiceNumItem(galleryGroupList.sumOf { group -> group.imageInfo.count { it.isSelected } })
        }
    }

    /**
     * Counts picks across all groups against the group's maxCount (the gallery gives Int.MAX_VALUE). With 9, a 10th pick shows the toast and is undone,
     * and a false broadcast follows the true one.
     */
    private fun validateSelectionLimit(checkbox: ImageView, position: Int) {
        val selectedCount = galleryGroupList.sumOf { it.imageInfo.count { info -> info.isSelected } }
        // The comparison is strictly greater, so exactly maxCount picks are allowed.
        if (selectedCount > itemData.maxCount) {
            ToastUtils.showShort("最多可选${itemData.maxCount}张照片")
            checkbox.isSelected = false
            itemData.imageInfo[position].isSelected = false
            sendSelectBroadcast(itemData.imageInfo[position].htPhotoAlbum.id, false)
        }
    }

    /**
     * A long press turns on multiple choice for every image in all groups and selects the pressed
     * image without a limit check. Only this group's nested adapter is refreshed; other rows show
     * the change when they are next bound.
     */
    private fun handleItemLongClick(fastAdapter: FastAdapter<GalleryItemImage>, item: GalleryItemImage?, position: Int): Boolean {
        enableMultipleChoiceForAll()
        selectItem(position)
        choiceListener?.onChoiceNumItem(galleryGroupList.sumOf { group -> group.imageInfo.count { it.isSelected } })
        fastAdapter.notifyAdapterDataSetChanged()
        return false
    }

    private fun enableMultipleChoiceForAll() {
        galleryGroupList.forEach { group ->
            group.imageInfo.forEach { it.isMultipleChoice = true }
        }
    }

    private fun selectItem(position: Int) {
        // Sets the flag and broadcasts true even if the image was already selected.
        itemData.imageInfo[position].isSelected = true
        sendSelectBroadcast(itemData.imageInfo[position].htPhotoAlbum.id, true)
    }

    /**
     * Appends to itemData.imageInfo in place. The group with the same date in the shared list is
     * then replaced by itemData, so totals and the detail path list include the new images. The
     * nested adapter installed at bind picks up the new list.
     */
    fun appendNewData(newGroup: GalleryGroupBean, isLastItemOver: Boolean) {
        this.isLastItem = isLastItemOver
        itemData.imageInfo.addAll(newGroup.imageInfo)
        updateGroupList()
        itemAdapter.setNewList(itemData.imageInfo.map {
            GalleryItemImage(
                context,
                itemData.isGallery,
                it
            )
        })
        bottomView?.visibility = if (isLastItem) View.VISIBLE else View.GONE
    }
    private fun updateGroupList() {
        // Only set() by index is used here, which leaves the list's size unchanged while it is
        // iterated. Every group with an equal time is replaced.
        galleryGroupList.forEachIndexed { index, group ->
            if (group.time == itemData.time) {
                        galleryGroupList[index] = itemData
                        LogUtil.d("Updated group with time: ${itemData.time}, count: ${itemData.imageInfo.size}")
            }
        }
    }

    private fun sendSelectBroadcast(pid: String, selectStatus: Boolean) {
        // Sent on the local broadcast channel under this action, with extras "pid" and "select".
        val intent = Intent("update_gallery_photo").apply {
            putExtra("pid", pid)
            putExtra("select", selectStatus)
        }
        LocalBroadcastUtil.sendLocalBroadcast(intent)
    }
}
