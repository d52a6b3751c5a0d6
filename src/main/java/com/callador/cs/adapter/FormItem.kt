/*
 * Renders one saved form record as a FastAdapter list row. Binding starts a background coroutine
 * that loads the record's tag and storey usage. It then switches to the main thread to fill the
 * thumbnail, title, time and storey text, and attaches a click that opens the record in
 * H5Activity. Jobs are tracked per binding in a shared companion map, so a recycled view cancels
 * its earlier load before starting a new one. This keeps stale results from landing on a row that
 * now shows another record.
 */
package com.callador.cs.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.FormItemBinding
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.ktext.getThumbImage
import com.callador.cs.ui.H5Activity
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.StoreyManager

/**
 * isLastItem adds extra bottom space under the row, and isSortByCreateTime picks which timestamp
 * is shown.
 */
class FormItem(val item: HtFormRecord, val isLastItem:Boolean, val isSortByCreateTime:Boolean) : AbstractBindingItem<FormItemBinding>() {
    override val type: Int
        get() = 0

    // Identifier always follows the record's creation time; assignments are ignored.
    override var identifier: Long
        get() = item.createTime
        set(value) {}


    private companion object {
        /**
         * Keys are held weakly, so entries drop out once a binding is no longer referenced, and
         * each binding has at most one load running.
         */
        private val bindJobs = WeakHashMap<FormItemBinding, Job>()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FormItemBinding {
        return FormItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: FormItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Cancel any load still running for this view before starting the next one, otherwise a
        // slower earlier query could overwrite the new row.
        bindJobs.remove(binding)?.cancel()
        bindJobs[binding] = MainScope().launch(Dispatchers.IO) {
            val tagList = TagManager.getPlaceAllTagUseList(this,item.id, "2", SPManagerUtils.deptId ?:"")
            val storeyList = StoreyManager.getPlaceAllStoreyUseList(this,item.id,"2", SPManagerUtils.deptId ?:"")
            // View updates must run on the main thread, so results are handed over from the IO
            // coroutine here.
            launch(Dispatchers.Main){
                binding.ivTag.visibility = if (tagList.isEmpty()) View.GONE else View.VISIBLE
                binding.tv3.visibility = if (storeyList.isEmpty()) View.GONE else View.VISIBLE

                Glide.with(binding.ivPic.context).load(item.getThumbImage()?.fileName?.nameToPhotoPath())
                    .placeholder(R.drawable.form_default_thumb).error(R.drawable.form_default_thumb).into(binding.ivPic)
                binding.tvFormName.text = item.title

                // With no storey, tv2 shows the timestamp; with a storey, the timestamp moves to
                // tv3 and tv2 holds the storey path built from the first entry only.
                if (storeyList.isEmpty()){
                    if (isSortByCreateTime){
                        binding.tv2.text = TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")
                    }else{
                        binding.tv2.text = TimeUtils.millis2String(item.lastUpdateTime,"yyyy.MM.dd HH:mm")
                    }
                }else{
                    if (isSortByCreateTime){
                        binding.tv3.text = TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")
                    }else{
                        binding.tv3.text = TimeUtils.millis2String(item.lastUpdateTime,"yyyy.MM.dd HH:mm")
                    }
                    val storeyBean = StoreyInfoBean(storeyList[0])
                    StoreyManager.getWholeStoreyInfo(storeyBean,SPManagerUtils.deptId ?:"")
                    val sb = StringBuilder()
                    StoreyManager.getWholeStoreyString(true,storeyBean,sb)
                    binding.tv2.text = sb.toString()
                }


                val layoutParams = binding.formRoot.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // Other rows are reset to 0 because a recycled view may still carry the
                    // previous row's margin.
                    layoutParams.bottomMargin = if(isLastItem)binding.formRoot.resources.getDimensionPixelSize(R.dimen.dp_67) else 0
                    binding.formRoot.layoutParams = layoutParams
                }

                binding.root.setOnEffectiveClickListener {
                    val con = it.context
                    val bundle = Bundle().apply {
                        putInt("KEY_form_operate_type", 2)
                        putString("key_record_form_id", item.id)
                    }
                    val intent = Intent(con, H5Activity::class.java)
                    intent.putExtras(bundle)
                    con.startActivity(intent)
                }

            }
        }
    }
}
