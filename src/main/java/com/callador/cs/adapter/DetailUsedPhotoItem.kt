/*
 * Shows one row for either a DailyRecord or an HtFormRecord, with a name and the creation time
 * formatted as yyyy.MM.dd HH:mm, and opens the screen for that record on click. The item is typed
 * Any, so the display and click code each branch on the same two types. A DailyRecord goes to
 * CreateRecordActivity2 as a whole parcelled object. An HtFormRecord goes to H5Activity only by
 * its id.
 */
package com.callador.cs.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.databinding.DetailUsedPhotoItemBinding
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.H5Activity
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * Any type other than DailyRecord or HtFormRecord leaves both labels unwritten and gives a click
 * that does nothing.
 */
class DetailUsedPhotoItem(val item: Any) :
    AbstractBindingItem<DetailUsedPhotoItemBinding>() {

    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DetailUsedPhotoItemBinding {
        return DetailUsedPhotoItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: DetailUsedPhotoItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        when (item) {
            is DailyRecord -> {
                binding.tvName.text = "日常记录"
                binding.tvTime.text =
                    TimeUtils.millis2String(item.record.createTime, "yyyy.MM.dd HH:mm")
            }

            is HtFormRecord -> {
                binding.tvName.text = item.title
                binding.tvTime.text =
                    TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
            }
        }
        // The listener is set again on every bind, so it always captures this item rather than one
        // bound to the view earlier.
        binding.root.setOnEffectiveClickListener {
            when (item) {
                is DailyRecord -> {
                    it.context.apply {
                        val bundle = Bundle().apply {
                            // The whole DailyRecord travels in the bundle under string keys, and
                            // the receiving activity must read it back under the same names.
                            putParcelable("tag_record_edit", item)
                            putBoolean("tag_is_new", false)
                        }
                        startActivity(Intent(this, CreateRecordActivity2::class.java).apply {
                            putExtras(bundle)
                        })
                    }
                }

                is HtFormRecord -> {
                    it.context.apply {
                        val bundle = Bundle().apply {
                            putInt(
                                "KEY_form_operate_type",
                                2
                            )
                            // Only the form id is sent, together with the operate type 2, so the
                            // target screen has to look the record up by that id.
                            putString("key_record_form_id", item.id)
                        }
                        startActivity(Intent(this, H5Activity::class.java).apply {
                            putExtras(bundle)
                        })
                    }
                }
            }
        }
    }
}
