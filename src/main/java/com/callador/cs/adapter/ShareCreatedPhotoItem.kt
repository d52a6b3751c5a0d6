/*
 * Renders one daily record as a three-column grid of its photos inside a parent list, and each
 * photo can be selected for partial sharing. The caller passes a mutable set of chosen PhotoAlbum
 * entries. Binding reads this set to mark sub-items as selected, and the selection listener writes
 * back into it, so choices survive rebinding. After either step, the context is told to refresh
 * its selected count if it is a PartlyShareRecordActivity.
 */
package com.callador.cs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.databinding.ShareCreatedPhotoItemBinding
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ui.PartlyShareRecordActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.select.getSelectExtension

class ShareCreatedPhotoItem(val perRecord: DailyRecordDetail,
                            val selectedPicPath: MutableSet<PhotoAlbum>
) : AbstractBindingItem<ShareCreatedPhotoItemBinding>() {

    /**
     * The view type comes from the record's own type, so records of different types get separate
     * view pools.
     */
    override val type: Int
        get() = perRecord.htDailyRecordDetail.type.toInt()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ShareCreatedPhotoItemBinding =
            ShareCreatedPhotoItemBinding.inflate(inflater, parent, false)

    /**
     * Each bind sets up the grid again and builds a fresh inner adapter, then fills it from this
     * record's photos.
     */
    override fun bindView(holder: BindingViewHolder<ShareCreatedPhotoItemBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.binding
        setupRecyclerView(binding)
        val context = holder.binding.root.context
        bindData(binding, context)
    }

    private fun setupRecyclerView(binding: ShareCreatedPhotoItemBinding) {
        with(binding.rvPhotos) {
            layoutManager = GridLayoutManager(context, 3)
            // A recycled view keeps its decorations, so the spacer is added only once; adding it
            // on every bind would stack the gaps.
            if (itemDecorationCount <= 0) {
                val dividerDecoration = context.dividerBuilder()
                    .size(context.resources.getDimensionPixelSize(R.dimen.dp_2))
                    .asSpace()
                    .build()
                dividerDecoration.addTo(this)
            }
        }
    }

    private fun bindData(binding: ShareCreatedPhotoItemBinding, context: Context) {
        val itemAdapter = ItemAdapter<ShareCreatedPhotoSubPicItem>()
        val fastAdapter = setupFastAdapter(itemAdapter, context)
        binding.rvPhotos.adapter = fastAdapter
        val photoAlbumList = perRecord.photoAlbumList
        val subPicItems = photoAlbumList.map { photoAlbum ->
            ShareCreatedPhotoSubPicItem(photoAlbum).apply {
                // Selection is restored from the shared set and not from the sub-item, because the
                // sub-items are created anew on every bind.
                isSelected = selectedPicPath.contains(photoAlbum)
            }
        }
        itemAdapter.add(subPicItems)
        //同时设置选中的数量
        (context as? PartlyShareRecordActivity)?.onSelectItemChanged()
    }

    private fun setupFastAdapter(
        itemAdapter: ItemAdapter<ShareCreatedPhotoSubPicItem>, context: Context
    ): FastAdapter<ShareCreatedPhotoSubPicItem> {
        val fastAdapter = FastAdapter.with(itemAdapter)
        // Multi-select with deselection lets the user toggle any number of photos on and off
        // independently.
        fastAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = true
            allowDeselection = true
            selectionListener = createSelectionListener(context)
        }
        return fastAdapter
    }

    private fun createSelectionListener(context: Context): ISelectionListener<ShareCreatedPhotoSubPicItem> {
        return object : ISelectionListener<ShareCreatedPhotoSubPicItem> {
            override fun onSelectionChanged(item: ShareCreatedPhotoSubPicItem, selected: Boolean) {
                val selectedPic = item.picPath
                // Adds or removes the PhotoAlbum in the shared set, so a later bind of this record
                // shows the same choices.
                if (selected) selectedPicPath.add(selectedPic)
                else selectedPicPath.remove(selectedPic)
                (context as? PartlyShareRecordActivity)?.onSelectItemChanged()
            }
        }
    }
}
