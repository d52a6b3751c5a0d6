/*
 * Shows a bottom popup listing the given SelectKeyValue entries, with a Cancel button. Tapping an
 * entry passes it to commonBottomSelectListener and then dismisses the popup. The view binding is
 * only created in onCreate, after the popup has inflated the layout from getImplLayoutId.
 */
package com.callador.cs.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.adapter.CommonSelectTxtItem
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.databinding.DialogCommontSelectBinding
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

class CommonBottomSelectDialog(ctx: Context,private val pairs: List<SelectKeyValue>): BottomPopupView(ctx) {

    private var _binding : DialogCommontSelectBinding ?= null
    private val binding get()= checkNotNull(_binding)

    var commonBottomSelectListener : CommonBottomSelectListener ?= null
    interface CommonBottomSelectListener{
        fun onSelect(selectKeyValue: SelectKeyValue)
    }



    override fun onCreate() {
        super.onCreate()
        // The popup inflates the layout from getImplLayoutId as its first child, so the binding
        // wraps getChildAt(0).
        _binding = DialogCommontSelectBinding.bind(getChildAt(0))
        initData()
    }

    private fun initData(){
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }

        //初始化recyclerView
        binding.rvItems.run {
            layoutManager = LinearLayoutManager(context)
            context.dividerBuilder()
                .colorRes(R.color.color_divider_f2)
                .size(resources.getDimensionPixelSize(R.dimen.dp_0_5))
                .build()
                .addTo(this)
        }
        val itemAdapter = ItemAdapter<CommonSelectTxtItem>()
        val fastAdapter = FastAdapter.with(itemAdapter)
        // The listener is told before dismiss runs. Returning true marks the click as handled.
        fastAdapter.onClickListener = {
            _, _, item, _ ->
            commonBottomSelectListener?.onSelect(item.item)
            dismiss()
            true
        }


        binding.rvItems.adapter = fastAdapter
        // Wraps each entry in a CommonSelectTxtItem, keeping the order of pairs. An empty list
        // shows no rows.
        itemAdapter.add(pairs.map { CommonSelectTxtItem(it) })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_commont_select
    }
}
