/*
 * Lets the current user manage their tags of type "3" in a list they can reorder by dragging. Tags
 * are loaded from htTagInfoDao, sorted by sort and shown as TagSettingItem rows through
 * itemAdapter and fastAdapter. Each row's callback opens a sheet to rename or delete that tag.
 * Creating, renaming, reordering and deleting each write to the database off the main thread or
 * inside a coroutine. They then send a local broadcast and update the adapter on the main thread,
 * while the list field holds the loaded tags and supplies the next sort value.
 */
package com.callador.cs.ui.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.adapter.DragHandleTouchEvent
import com.callador.cs.adapter.TagSettingItem
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.databinding.ActivityTagSettingBinding
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.dialog.BottomEditPop
import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.DraggableFrameLayout
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.drag.ItemTouchCallback
import com.mikepenz.fastadapter.drag.SimpleDragCallback
import com.mikepenz.fastadapter.utils.DragDropUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random

class TagSettingActivity : BaseKtActivity<ActivityTagSettingBinding>(), ItemTouchCallback {

    /**
     * Holds the rows. fastAdapter wraps it and is the adapter set on rvList, so rows are added or
     * cleared here and change notifications go through fastAdapter.
     */
    lateinit var itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>
    
    /**
     * Built in initBaseData with isDragEnabled false, so a long press never starts a drag. Drags
     * start only when the handle event hook calls touchHelper.startDrag.
     */
    private lateinit var touchCallback: SimpleDragCallback

    private lateinit var touchHelper: ItemTouchHelper

    // 标签list
    lateinit var list: MutableList<HtTagInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = mutableListOf()
        // Must run before updateNewTagList, because the loader's main-thread block uses
        // itemAdapter, which is lateinit and only assigned here.
        initBaseData(savedInstanceState)
        updateNewTagList()
        initClick()
    }

    fun initClick() {
        // 返回
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }

        // 关闭
        binding.tvClose.setOnEffectiveClickListener {
            finish()
        }

        // 新建标签
        binding.ivTag.setOnEffectiveClickListener {
            showAddDialog()
        }
    }

    // 更新数据
    fun updateNewTagList() {
        // Queries on the IO dispatcher, then switches to Main to rebuild the adapter. The whole
        // row set is replaced on every call, including the reload after a delete.
        lifecycleScope.launch(Dispatchers.IO) {
            list.clear()
            val tagInfoList: MutableList<HtTagInfo> = mutableListOf()
            val dao = htTagInfoDao
            // Fetches only type "3" tags for the current user, with the uid passed as a string.
            val newList = dao.getTypeList(mutableListOf("3"), AppExt.getCurrentUid().toString())
            // Sorts ascending by sort. If the query returns null or nothing, tagInfoList stays
            // empty and list stays the instance cleared above, so the adapter ends up empty.
            newList?.sortedBy { item ->
                item.sort
            }?.let { list ->
                tagInfoList.clear()
                tagInfoList.addAll(list)
            }
            if (tagInfoList.isNotEmpty()) {
                // Replaces the field with the new list instance; it does not copy into the cleared
                // one.
                list = tagInfoList
            }
            launch(Dispatchers.Main) {
                itemAdapter.clear()
                val itemList = buildSampleItemList()
                itemAdapter.add(itemList)
            }
        }
    }

    fun showAddDialog() {
        // The final argument caps input at 10 characters, matching the hint text.
        val inputDialog = BottomEditPop(this, "新建标签", null,
            "请输入标签名称，最多10个字", null, null, 10)
        inputDialog.onConfirmCancelListener = (object : BottomEditPop.OnConfirmCancelListener{
            override fun onConfirm(text: String) {
                // Runs in the popup's own lifecycleScope, so this work belongs to the dialog's
                // lifecycle rather than the activity's.
                inputDialog.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = htTagInfoDao
                    // A tag with the same name, type "3" and user counts as a duplicate. In that
                    // case only a toast is shown and nothing is written.
                    val personTag = dao.getPersonTagByName(text, "3", AppExt.getCurrentUid().toString())
                    if (personTag != null) {
                        ToastUtils.showShort("当前标签已存在")
                    } else {
                        val curTime = System.currentTimeMillis()
                        // The new tag's sort is list.size, so with 4 tags loaded it gets sort 4
                        // and lands after the existing 0 to 3.
                        val newHtTagInfo = HtTagInfo(id = UuidExt.getUUID(), content = text,
                            type = "3", delFlag = false, createBy = AppExt.getCurrentUid(),
                            sort = list.size, createTime = curTime, lastUpdateTime = curTime,
                            appDeptId = SPManagerUtils.deptId, appTenantId = SPManagerUtils.tenantId
                        )
                        htTagInfoDao.add(newHtTagInfo)
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_person_tag_data"))
                        launch(Dispatchers.Main) {
                            // Appends to both the field list and the adapter on Main, keeping the
                            // next list.size and the visible rows in step without a reload.
                            list.add(newHtTagInfo)
                            val item = TagSettingItem(newHtTagInfo) { itemTagInfo ->
                                showMoreDialog(this@TagSettingActivity, itemTagInfo)
                            }.apply {
                                // This row gets a random identifier; rows built in
                                // buildSampleItemList don't set one here.
                                identifier = Random.nextLong()
                            }
                            itemAdapter.add(item)
                        }
                    }
                }
            }
        })
        XPopup.Builder(inputDialog.context).moveUpToKeyboard(true).asCustom(inputDialog).show()
    }

    fun initBaseData(savedInstanceState: Bundle?) {
        // 创建ItemAdapter
        itemAdapter = ItemAdapter.items()

        fastAdapter = FastAdapter.with(itemAdapter)

        // The hook reports an adapter position. If that row has no bound ViewHolder,
        // findViewHolderForAdapterPosition returns null and no drag starts.
        fastAdapter.addEventHook(
            DragHandleTouchEvent { position: Int ->
                // 获取列表的ViewHolder
                val viewHolder = binding.rvList.findViewHolderForAdapterPosition(position)
                if (viewHolder != null) {
                    touchHelper.startDrag(viewHolder)
                }
            }
        )

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.itemAnimator = DefaultItemAnimator()
        binding.rvList.adapter = fastAdapter

        touchCallback = SimpleDragCallback(this)
        touchCallback.isDragEnabled = false
        touchHelper = ItemTouchHelper(touchCallback)

        touchHelper.attachToRecyclerView(binding.rvList)

        // Restores FastAdapter state from the bundle; on a fresh start savedInstanceState is null.
        fastAdapter.withSavedInstanceState(savedInstanceState)
    }

    /**
     * 数据列表 item view
     */
    private fun buildSampleItemList(): ArrayList<IItem<out RecyclerView.ViewHolder>> {
        val result = ArrayList<IItem<out RecyclerView.ViewHolder>>()
        // Every row's callback opens the rename/delete sheet for that row's HtTagInfo.
        list.forEach { item ->
            result.add(
                TagSettingItem(item) { itemTagInfo ->
                    showMoreDialog(this@TagSettingActivity, itemTagInfo)
                }
            )
        }
        return result
    }

    /**
     * Accepts a move only when the target lies between the first and last TagSettingItem rows.
     * With five tag rows that range is 0 to 4. A rejected move returns false and changes nothing.
     */
    override fun itemTouchOnMove(oldPosition: Int, newPosition: Int): Boolean {
        val list = itemAdapter.adapterItems
        val start = list.indexOfFirst { it is TagSettingItem }
        val last = list.indexOfLast { it is TagSettingItem }
        if (start <= newPosition && newPosition <= last) {
            DragDropUtil.onMove(itemAdapter, oldPosition, newPosition) //change position
            // Sort order is saved after every accepted step of a drag, not once on drop.
            updateTagSortInDB()
            return true
        }
        return false
    }

    private fun updateTagSortInDB() {
        // 拖拽时更新数据库中的排序
        val newList = mutableListOf<HtTagInfo>()
        // Each tag's sort becomes its current adapter index. Dragging the row at index 2 to index
        // 0 turns the order A,B,C into C,A,B, with sorts 0, 1 and 2.
        itemAdapter.itemList.items.forEachIndexed { index, item ->
            run {
                if (item is TagSettingItem) {
                    item.itemData.sort = index
                    item.itemData.lastUpdateTime = System.currentTimeMillis()
                    newList.add(item.itemData)
                }
            }
        }
        // All tags are written in one vararg update, then other screens are notified with
        // update_person_tag_data.
        lifecycleScope.launch(Dispatchers.IO) {
            htTagInfoDao.update(*newList.toTypedArray())
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_person_tag_data"))
        }
    }


    /**
     * Casts the row view to DraggableFrameLayout and flags it as dragged; itemTouchStopDrag clears
     * the flag again.
     */
    override fun itemTouchStartDrag(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as DraggableFrameLayout).isDragged = true
    }

    override fun itemTouchStopDrag(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as DraggableFrameLayout).isDragged = false
    }

    /**
     * Nothing happens on drop, because itemTouchOnMove already moved the row and saved the order.
     */
    override fun itemTouchDropped(oldPosition: Int, newPosition: Int) {

    }

    private fun showMoreDialog(
        context: Context,
        htTagInfo: HtTagInfo
    ) {
        val options = mutableListOf<SelectKeyValue>()
        options.add(SelectKeyValue(0, "重命名"))
        // The delete option is tinted with color_f82626 to set it apart from rename.
        options.add(SelectKeyValue(1, "删除", context.resources.getColor(R.color.color_f82626)))

        val bottomOptionDialog = CommonBottomSelectDialog(context, options)
        bottomOptionDialog.commonBottomSelectListener = (object :
            CommonBottomSelectDialog.CommonBottomSelectListener {
            override fun onSelect(selectKeyValue: SelectKeyValue) {
                // The key k picks the action: 0 renames and 1 starts the delete check.
                when (selectKeyValue.k) {
                    0 -> {
                        // 重命名
                        renameTag(htTagInfo)
                    }

                    1 -> {
                        // 判断是否有关联数据，有的话添加提示 (in the screen's scope: the sheet is destroyed as it closes)
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Looks up any use of this tag by the current user. The confirm dialog
                            // appears only when there is none; otherwise a toast asks the user to
                            // remove those uses first.
                            val tagUses = htTagUseCaseDao.getTagUsesByTagId(htTagInfo.id, AppExt.getCurrentUid().toString())
                            launch(Dispatchers.Main) {
                                if (tagUses.isNullOrEmpty()) {
                                    showDeleteTagPop(htTagInfo)
                                } else {
                                    ToastUtils.showShort("当前标签有关联使用,请取关后再删除")
                                }
                            }
                        }
                    }
                }
            }
        })
        // The sheet is destroyed on dismiss, which is why the delete check runs in the activity's
        // scope.
        XPopup.Builder(context).moveUpToKeyboard(false)
            .isDestroyOnDismiss(true).asCustom(bottomOptionDialog).show()
    }

    /**
     * 重命名标签
     */
    private fun renameTag(htTagInfo: HtTagInfo) {
        // Prefills the editor with the current name and caps it at 10 characters.
        val inputDialog = BottomEditPop(this, "标签重命名", htTagInfo.content,
            null, null, null, 10)
        inputDialog.onConfirmCancelListener = (object : BottomEditPop.OnConfirmCancelListener{
            override fun onConfirm(text: String) {
                inputDialog.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = htTagInfoDao
                    // Same duplicate check as creation. If a tag with the new name is found, only
                    // a toast is shown and nothing changes.
                    val personTag = dao.getPersonTagByName(text, "3", AppExt.getCurrentUid().toString())
                    if (personTag != null) {
                        ToastUtils.showShort("当前标签已存在")
                    } else {
                        // Changes the shared HtTagInfo in place before saving, so the row holding
                        // this object sees the new content.
                        htTagInfo.content = text
                        htTagInfo.lastUpdateTime = System.currentTimeMillis()
                        dao.update(htTagInfo)
                        var index: Int? = null
                        // The matching row is looked up in the adapter, whose order follows drags,
                        // and refreshed there. If no id matches, index stays null and nothing is refreshed.
                        list.forEachIndexed { adapterIndex, item ->
                            run {
                                // Scans the field list by id. A match only makes index non-null,
                                // which acts as the signal to refresh.
                                if (htTagInfo.id == item.id) {
                                    item.content = text
                                    index = adapterIndex
                                }
                            }
                        }
                        launch(Dispatchers.Main) {
                            index?.let {
                                // Finds the row by id in adapterItems, because drags can reorder
                                // the adapter so its positions differ from those in list.
                                val idx = itemAdapter.adapterItems.indexOfFirst { adapterItem ->
                                    adapterItem is TagSettingItem && adapterItem.itemData.id == htTagInfo.id
                                }
                                if (idx > -1) {
                                    fastAdapter.notifyItemChanged(idx)
                                }
                            }
                        }
                        // Sent on the IO thread after the update, whether or not a row was
                        // refreshed.
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_person_tag_data"))
                    }
                }
            }
        })
        XPopup.Builder(inputDialog.context).moveUpToKeyboard(true).asCustom(inputDialog).show()
    }

    /**
     * 显示删除提示窗口
     */
    private fun showDeleteTagPop(htTagInfo: HtTagInfo) {
        val commonConfirmCancelDialog = CommonConfirmCancelDialog(this@TagSettingActivity, "删除标签", "标签删除后不可恢复，所有相关文件将不再包含此标签",
            "取消", "删除")
        commonConfirmCancelDialog.onConfirmCancelListener = (object : CommonConfirmCancelDialog.OnConfirmCancelListener {
            override fun onCancel() {

            }

            override fun onConfirm(value: Any?) {
                // Runs only when the user confirms; cancel does nothing.
                deleteTagFromDB(htTagInfo)
            }
        })
        commonConfirmCancelDialog.showPopupWindow()
    }

    fun deleteTagFromDB(htTagInfo: HtTagInfo) {
        // No dispatcher is given, so the block runs on lifecycleScope's main dispatcher.
        lifecycleScope.launch {
            // Soft delete: the record is kept with delFlag true and a new lastUpdateTime.
            htTagInfo.delFlag = true
            htTagInfo.lastUpdateTime = System.currentTimeMillis()
            val count = htTagInfoDao.update(htTagInfo)
            // Only when at least one row was updated does it toast, reload the whole list from the
            // database and send delete_person_tag_data.
            if (count > 0) {
                ToastUtils.showShort("删除成功")
                updateNewTagList()
                LocalBroadcastUtil.sendLocalBroadcast(Intent("delete_person_tag_data"))
            }
        }
    }
}
