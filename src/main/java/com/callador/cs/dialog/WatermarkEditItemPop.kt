/*
 * Bottom popup that edits the label and content of one watermark part and reports the result
 * through onPartChanged. initData wires the buttons, then sets up one horizontal history list
 * whose contents switch between label history and content history, depending on which field gains
 * focus. It then fills both fields from the part and records their trimmed starting text in
 * srcLabel and srcContent. The confirm handler compares against those values to decide what to
 * write back. The callback's Boolean is true when a custom part is to be deleted and false for an
 * ordinary edit.
 */
package com.callador.cs.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.adapter.LabelHistoryItem
import com.callador.cs.databinding.WatermarkEditItemPopBinding
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.getDefaultLabel
import com.callador.cs.ktext.getDisplayLabel
import com.callador.cs.utils.WatermarkManage
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * The same part instance is mutated on confirm and then passed to onPartChanged, so the caller
 * receives the edited object itself.
 */
class WatermarkEditItemPop(ctx: Context, val part: HtWatermarkDetail, val onPartChanged: (HtWatermarkDetail,Boolean) -> Unit): BottomPopupView(ctx) {
    private lateinit var binding: WatermarkEditItemPopBinding
    /**
     * One adapter serves both histories; each item's isLabel flag records which store it came
     * from, and the list holds only one kind at a time.
     */
    private val itemAdapter = ItemAdapter<LabelHistoryItem>()

    /**
     * Trimmed field text at open time, captured after the watchers are installed, so any line
     * breaks are already stripped before the baseline is taken.
     */
    lateinit var srcLabel: String
    lateinit var srcContent: String

    override fun onCreate() {
        super.onCreate()
        binding = WatermarkEditItemPopBinding.bind(popupContentView)
        // Automatic focus is turned off because focus is given to the right field by the post
        // block at the end of initData.
        popupInfo.autoFocusEditText = false
        initData()
    }

    private fun initData() {
        initOnClick()
        // The delete button appears only for a custom part that already has a non-blank label or
        // content.
        if (part.partType == "custom") {
            val label = part.labelName
            val content = part.content
            if (label.isNullOrBlank() && content.isNullOrBlank()) {
                binding.llCustomDelete.visibility = View.GONE
            } else {
                binding.llCustomDelete.visibility = View.VISIBLE
            }
        } else {
            binding.llCustomDelete.visibility = View.GONE
        }
        binding.rvHistory.run {
            layoutManager = LinearLayoutManager(binding.rvHistory.context, LinearLayoutManager.HORIZONTAL, false)
            val fastAdapter = FastAdapter.with(itemAdapter)
            fastAdapter.addEventHook(object : ClickEventHook<LabelHistoryItem>() {
                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<LabelHistoryItem>, item: LabelHistoryItem) {
                    when (v.id) {
                        R.id.iv_delete -> {
                            // The position comes from FastAdapter, so the chip is removed from the
                            // list first and then from the persisted history chosen by isLabel.
                            itemAdapter.remove(position)
                            if (item.isLabel) {
                                WatermarkManage.removeLabelHistory(part.partType, item.item)
                            } else {
                                WatermarkManage.removeContentHistory(part.partType, item.item)
                            }
                            // INVISIBLE rather than GONE keeps the history row's space reserved
                            // once the last chip is removed.
                            binding.clHistory.visibility = if (itemAdapter.itemList.isEmpty) View.INVISIBLE else View.VISIBLE
                        }
                        R.id.tv_desc -> {
                            if (item.isLabel) {
                                // Tapping a chip fills the field that owns its history and moves
                                // the caret to the end.
                                binding.etLabel.setText(item.item)
                                binding.etLabel.setSelection(item.item.length)
                            } else {
                                binding.etContent.setText(item.item)
                                binding.etContent.setSelection(item.item.length)
                            }
                        }
                    }
                }

                // Returning both views lets this single hook receive taps on the delete icon and
                // on the text; the !! assertions throw if the item layout lacks either id.
                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View>? {
                    return mutableListOf(viewHolder.itemView.findViewById<View>(R.id.iv_delete)!!, viewHolder.itemView.findViewById<View>(R.id.tv_desc)!!)
                }
            })
            adapter = fastAdapter
        }
        binding.tvTitle.text = if (part.partType == "custom") "设置自定义项" else "设置${part.getDefaultLabel()}"
        // Both fields are single-line: strip any line breaks that get typed or pasted in
        arrayOf(binding.etLabel, binding.etContent).forEach { eText ->
            eText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Calling setText re-enters this callback, but the new text has no line break, so
                // the recursion stops after one pass; pasting "a\nb" leaves "ab".
                override fun afterTextChanged(s: Editable?) {
                    if (s?.contains("\n") == true) {
                        eText.setText(s.toString().replace("\n", ""))
                    }
                }
            })
        }
        // Each time the label field gains focus, the shared list is refilled with label history,
        // or the row is hidden when there is none.
        binding.etLabel.focusListener = { _, hasFocus ->
            if (hasFocus) {
                val labelHistory = WatermarkManage.getLabelHistory(part.partType)
                if (labelHistory.isNullOrEmpty()) {
                    binding.clHistory.visibility = View.INVISIBLE
                } else {
                    itemAdapter.setNewList(labelHistory.map { LabelHistoryItem(it, true) })
                    binding.clHistory.visibility = View.VISIBLE
                }
            }
        }
        // Content focus does the same with content history, and those items are tagged isLabel =
        // false.
        binding.etContent.focusListener = { _, hasFocus ->
            if (hasFocus) {
                val labelHistory = WatermarkManage.getLabelContentHistory(part.partType)
                if (labelHistory.isNullOrEmpty()) {
                    binding.clHistory.visibility = View.INVISIBLE
                } else {
                    itemAdapter.setNewList(labelHistory.map { LabelHistoryItem(it, false) })
                    binding.clHistory.visibility = View.VISIBLE
                }
            }
        }
        binding.etLabel.setText(part.getDisplayLabel())
        binding.etContent.setText(part.content)
        srcLabel = binding.etLabel.text.toString().trim()
        srcContent = binding.etContent.text.toString().trim()
        // Posting delays the focus and caret move until the view is attached and laid out.
        binding.etContent.post {
            if (part.partType == "custom") {
                binding.etLabel.requestFocus()
                binding.etLabel.setSelection(binding.etLabel.text.toString().length)
            } else {
                binding.etContent.requestFocus()
                binding.etContent.setSelection(binding.etContent.text.toString().length)
            }
        }
    }

    private fun initOnClick() {
        binding.tvSure.setOnEffectiveClickListener {
            val label = binding.etLabel.text.toString().trim()
            val content = binding.etContent.text.toString().trim()
            // A custom part confirmed with both fields blank is treated as a deletion rather than
            // saved empty.
            if (part.partType == "custom" && label.isBlank() && content.isBlank()) {
                onPartChanged(part,true)
                dismiss()
                return@setOnEffectiveClickListener
            }
            // Comparison uses trimmed text, so adding only surrounding spaces counts as no change
            // and nothing is written.
            val isLabelChanged = label != srcLabel
            val isContentChanged = content != srcContent
            if (isLabelChanged) {
                part.labelName = label
                WatermarkManage.addLabelHistory(part.partType, label)
            }
            if (isContentChanged) {
                part.content = content
                WatermarkManage.addLabelContentHistory(part.partType, content)
            }
            if (isLabelChanged || isContentChanged) {
                // The part is switched on and reported only when at least one field actually
                // changed; otherwise the popup just closes.
                part.switchStatus = true
                onPartChanged(part,false)
            }
            dismiss()
        }
        binding.ivDeleteAll.setOnEffectiveClickListener {
            // Since the list holds one kind at a time, the first item's isLabel decides which
            // history store is cleared; an empty list does nothing.
            val firstItem = itemAdapter.itemList.items.firstOrNull()
            if (firstItem != null) {
                if (firstItem.isLabel) {
                    WatermarkManage.clearLabelHistory(part.partType)
                } else {
                    WatermarkManage.clearContentHistory(part.partType)
                }
                itemAdapter.clear()
                binding.clHistory.visibility = View.INVISIBLE
            }
        }
        // Reports deletion with true regardless of what the fields contain.
        binding.btnCustomDelete.setOnEffectiveClickListener {
            onPartChanged(part,true)
            dismiss()
        }
        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.watermark_edit_item_pop
    }
}
