/*
 * Binds one editable text entry of a CreatedRecord.PerRecord into a recycler row and copies every
 * edit straight back into the record's txt field. On bind, the text field is filled from the
 * record and a per-item watcher is attached after that. The watcher is detached on unbind. The row
 * takes focus by itself only when it is the sole item in its adapter.
 */
package com.callador.cs.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.callador.cs.beans.CreatedRecord
import com.callador.cs.databinding.CreateTxtItemBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class CreateTxtItem(
    var item: CreatedRecord.PerRecord
) : AbstractBindingItem<CreateTxtItemBinding>() {

    /**
     * One watcher instance per item, so unbindView can remove exactly this listener. Each change
     * overwrites item.txt with the whole current text, not a diff.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            item.txt = s.toString()
            LogUtils.dTag("way", "CreateTxtItem1-> ${item.txt}")
        }
    }

    override fun attachToWindow(holder: BindingViewHolder<CreateTxtItemBinding>) {
        super.attachToWindow(holder)
        val recyclerView = holder.itemView.parent as RecyclerView
        val adapter = recyclerView.adapter ?: return
        // Only a single text item gets the focus right away
        if (holder.layoutPosition == adapter.itemCount - 1 && adapter.itemCount == 1) {
            holder.binding.etTxt.isFocusable = true
            holder.binding.etTxt.isFocusableInTouchMode = true
            holder.binding.etTxt.requestFocus()
        }
    }

    override fun bindView(binding: CreateTxtItemBinding, payloads: List<Any>) {
        LogUtils.dTag("way", "CreateTxtItem-> $item")
        with (binding) {
            // A null txt shows as empty. The text is set before the watcher is attached, so this
            // setText does not write back into the record.
            etTxt.setText(item.txt ?: "")
            etTxt.addTextChangedListener(textWatcher)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CreateTxtItemBinding {
        return CreateTxtItemBinding.inflate(inflater, parent, false)
    }

    override fun unbindView(binding: CreateTxtItemBinding) {
        super.unbindView(binding)
        // Without this, a recycled EditText would keep writing later edits into this item's
        // record.
        binding.etTxt.removeTextChangedListener(textWatcher)
    }

    override val type: Int
        get() = item.type

    fun insetSymbol(s: String) {
    }
}
