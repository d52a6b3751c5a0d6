/*
 * Binds a flow-record holder. It gives the holder's RecyclerView a FastAdapter over a fresh item
 * list, turns each detail entry into a voice, photo or text preview item by its type code, and
 * then appends one user item for the whole record. Nothing is bound when the holder has no data.
 */
package com.callador.cs.ui

import androidx.recyclerview.widget.RecyclerView

import com.callador.cs.R
import com.callador.cs.adapter.PreviewCirculationPhotoItem
import com.callador.cs.adapter.PreviewCirculationTxtItem
import com.callador.cs.adapter.PreviewCirculationUserItem
import com.callador.cs.adapter.PreviewCirculationVoiceItem
import com.callador.cs.codego.adapter.ViewHolder
import com.callador.csnet.bean.response.FlowRecordDetails
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/**
 * 适配器数据绑定
 */
val InitTopAdapter: (holder: ViewHolder<FlowRecordDetails>) -> Unit = {
    it.data?.run {
        // A new adapter replaces the old one on every bind, so items never pile up across rebinds.
        // A null view leaves every add below a no-op.
        val itemAdapter = it.getView<RecyclerView>(R.id.recyclerView)?.run {
            val itemAdapter = ItemAdapter<IItem<*>>()
            adapter = FastAdapter.Companion.with(itemAdapter)
            itemAdapter
        }

        flowRecordDetailList?.map { data ->
            when (data.type) {
                "0" -> itemAdapter?.add(
                    PreviewCirculationVoiceItem(
                        data
                    )
                )

                "1" -> itemAdapter?.add(
                    PreviewCirculationPhotoItem(
                        data
                    )
                )

                "2" -> itemAdapter?.add(
                    PreviewCirculationTxtItem(
                        data
                    )
                )

                else -> Unit
            }
        }

        // 类型为2且没有详情时 不添加人员项
        if (type == 2 && flowRecordDetailList.isNullOrEmpty()){
            // This return leaves only the run block, so it skips just the user item.
            return@run
        }
        itemAdapter?.add(PreviewCirculationUserItem(this))
    }
}
