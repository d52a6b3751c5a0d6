/*
 * Shows a bottom popup of the current department's tags for one list type and turns each change of
 * selection into a local broadcast that filters that list. On creation the tags load on the IO
 * dispatcher, are pre-selected from selectTagIdList, and are handed to the flow layout on the main
 * thread. Each tap in the layout then broadcasts the selected ids, or a clear action when nothing
 * is selected. The Clear button empties the caller's id lists, broadcasts the clear action and
 * dismisses.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.callador.cs.R
import com.callador.cs.databinding.BottomNewTagListFilterBinding
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.FilterTagFlowLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BottomNewTagListFilterPop(
    ctx: Context,
    val useType: String,
    val selectTagIdList: MutableList<String>?,
    val selectWbsIdList: MutableList<String>?
) : BaseCSPopupWindow(ctx) {

    /**
     * Backing field for binding; binding throws IllegalStateException if it is read while this is
     * null, so it is set in init before any other use.
     */
    private var _binding: BottomNewTagListFilterBinding? = null
    private val binding get() = checkNotNull(_binding)

    var onConfirmCancelListener: OnConfirmCancelListener? = null

    /**
     * Holds every loaded tag with its selection flag; the flow layout toggles these flags, and
     * filterTagForDisplay reads them back.
     */
    internal var personTagList: MutableList<TagInfoBean> = mutableListOf()


    interface OnConfirmCancelListener {
        fun onConfirm(list: List<HtTagInfo>)
    }

    init {
        setContentView(R.layout.bottom_new_tag_list_filter)
        _binding = BottomNewTagListFilterBinding.bind(contentView)
        this.setPopupGravity(Gravity.BOTTOM)
        // Sizes the popup to 80% of the screen, truncated, so a 2000-pixel screen gives 1600.
        this.height = (ScreenUtils.getScreenHeight()*0.8).toInt()
        personTagList = mutableListOf()
        updatePersonTags()
        initClick()
    }



    private fun initClick() {
        //添加事件
        binding.tvClear.setOnEffectiveClickListener {
            // Clears the lists the caller passed in, so the caller's own selection state is
            // emptied as well.
            selectTagIdList?.clear()
            selectWbsIdList?.clear()
            sendEmptyTag()
            dismiss()
        }

        binding.tvConfirm.setOnEffectiveClickListener {
            dismiss()
        }

        //点击标签
        binding.personTagLayout.onNewTagListener = (object : FilterTagFlowLayout.OnTagChangeListener{
            override fun updateSelect(tag: TagInfoBean?) {
                filterTagForDisplay()
            }
        })
    }

    private fun filterTagForDisplay(){
        // Collects ids from every entry the layout has marked selected, in personTagList order.
        val selectedTagIdList = personTagList.filter { it.isSelected }.map { it.htTagInfo.id }
        selectedTagIdList.distinct()
        if (selectedTagIdList.isEmpty()){
            sendEmptyTag()
        }else{
            // Copies the ids into an ArrayList, because putStringArrayListExtra takes only that
            // type.
            ArrayList<String>().run {
                selectedTagIdList.forEach { tagId ->
                    add(tagId)
                }
                // useType "1", "2" and "3" pick the record, form and photo actions; any other
                // value sends nothing.
                when(useType){
                    "1" -> {
                        val intent = Intent("filter_record_list_tag").apply{
                            putStringArrayListExtra("tagList",this@run)
                        }
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }
                    "2" -> {
                        val intent = Intent("filter_form_list_tag").apply{
                            putStringArrayListExtra("tagList",this@run)
                        }
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }
                    "3" -> {
                        val intent = Intent("filter_photo_list_tag").apply{
                            putStringArrayListExtra("tagList",this@run)
                        }
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }
                    else ->{
                    }
                }
            }

        }
    }

    private fun sendEmptyTag(){
        // Uses the same useType mapping as filterTagForDisplay, but sends clear actions with no
        // extras.
        when(useType){
            "1" -> {
                LocalBroadcastUtil.sendLocalBroadcast(Intent("clear_record_list_tag_wbs"))
            }
            "2" -> {
                LocalBroadcastUtil.sendLocalBroadcast(Intent("clear_form_list_tag_wbs"))
            }
            "3" -> {
                LocalBroadcastUtil.sendLocalBroadcast(Intent("clear_photo_list_tag_wbs"))
            }
            else -> {
            }
        }
    }


    //获取标签列表
    private fun updatePersonTags(){
        MainScope().launch(Dispatchers.IO) {
            // A null deptId falls back to an empty string; null entries are dropped and the rest
            // are ordered by sort.
            val personList = TagManager.getAllTagListForPerson(this,useType ,SPManagerUtils.deptId?: "").filterNotNull().sortedBy { it.sort }

            // A null or empty selectTagIdList starts every tag unselected; otherwise a tag is
            // selected only when its id is in that list.
            val isAllUnSelected = selectTagIdList?.isEmpty() ?: true
            personList?.let {
                personTagList.clear()
                it.forEach { htTagInfo ->
                    if (isAllUnSelected){
                        personTagList.add(TagInfoBean(htTagInfo,false))
                    }else{
                        val isSelected = selectTagIdList?.contains(htTagInfo.id)?:false
                        personTagList.add(TagInfoBean(htTagInfo, isSelected))
                    }

                }
            }
            // View changes must run on the main thread, so the loading view is hidden and the
            // layout filled only after the list is built.
            launch(Dispatchers.Main) {
                binding.loadingView.visibility = View.GONE
                binding.personTagLayout.setup(personTagList,true)
            }
        }
    }

}
