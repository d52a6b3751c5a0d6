/*
 * Shows one record's photos as a three-column grid nested inside the row. The URL string is split
 * into a list by AppExt.transString2List, and each entry becomes its own sub-item backed by this
 * item's own ItemAdapter.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.databinding.PreviewCirculationPhotoItemBinding
import com.callador.cs.ktext.AppExt
import com.callador.csnet.bean.response.FlowDailyRecordDetailItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder

class PreviewCirculationPhotoItem(var perRecord: FlowDailyRecordDetailItem) :
    BaseAbsBindingItem<PreviewCirculationPhotoItemBinding>() {
    private var photoSubAdapter: FastAdapter<PreviewPhotoSubPicItem>? = null


    private val itemAdapter = ItemAdapter<PreviewPhotoSubPicItem>()

    /**
     * A numeric record type is used as the view type, and a null or non-numeric type falls back to
     * 1; for example "3" gives 3 and "x" gives 1.
     */
    override val type: Int
        get() = perRecord.type?.toIntOrNull() ?: 1

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PreviewCirculationPhotoItemBinding {
        return PreviewCirculationPhotoItemBinding.inflate(inflater, parent, false);
    }

    override fun bindView(
        holder: BindingViewHolder<PreviewCirculationPhotoItemBinding>,
        payloads: List<Any>
    ) {
        super.bindView(holder, payloads)
        // The sub-adapter belongs to this item and outlives each bind, so it is emptied first so
        // that rebinding does not append the photos a second time.
        itemAdapter.clear()
        val context = holder.itemView.context
        holder.binding.rvPhotos.let {
            it.layoutManager = GridLayoutManager(context, 3)
            // A reused holder keeps its decorations, so the spacing is added only when none is
            // present yet.
            if (it.itemDecorationCount <= 0) {
                context.dividerBuilder()
                    .size(context.resources.getDimensionPixelSize(R.dimen.dp_2))
                    .asSpace()
                    .build()
                    .addTo(it)
            }
            // A new FastAdapter is made on each bind, but it wraps the same itemAdapter.
            photoSubAdapter =
                FastAdapter.with(itemAdapter);
            it.adapter = photoSubAdapter
            perRecord.photoUrls?.let { url ->
                val transString2List = AppExt.transString2List(url)
                // Each sub-item gets its own URL along with the whole list.
                itemAdapter.add(transString2List.map { pic -> PreviewPhotoSubPicItem(pic, transString2List) })
            }
        }

    }

}
