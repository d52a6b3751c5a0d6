/*
 * Renders one photo record as a three-column grid of thumbnails and keeps that grid, the record's
 * photo list and its photoIds string in step. The record is held in perRecord, and itemAdapter
 * holds one sub item per entry of perRecord.photoAlbumList, in the same order, so an index into
 * one is used as an index into the other. bindView rebuilds the grid and wires up the delete
 * button. Changes come in through local broadcasts (watermark update, delete by path, record
 * reload) and through EventBus events (image edited, photo deleted). Each removal ends with the
 * same follow-up broadcasts, chosen by dbType.
 */
package com.callador.cs.adapter

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.beans.event.DBPhotoEvent
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.databinding.CreatePhotoItemBinding
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.pathToName
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * 新建图片记录
 */
class CreatePhotoItem(
    var perRecord: DailyRecordDetail,
    val dbType: Int
) : BaseAbsBindingItem<CreatePhotoItemBinding>() {

    /**
     * Parses the detail's type string as an Int and falls back to 1 when it is not numeric, e.g.
     * "3" gives 3 and "x" gives 1.
     */
    override val type: Int
        get() = perRecord.htDailyRecordDetail.type.toIntOrNull()?:1
    /**
     * Each entry matches photoAlbumList at the same index, so handlers that find a position in the
     * list use it directly on this adapter.
     */
    private val itemAdapter = ItemAdapter<CreatePhotoSubPicItem>()
    private var binding: CreatePhotoItemBinding? = null
    private var photoSubAdapter: FastAdapter<CreatePhotoSubPicItem>? = null
    /**
     * Saved at bind time so that the EventBus and broadcast handlers, which have no holder, can
     * report the row position in RECORD_NO_PIC_ACTION.
     */
    private var layoutPosition = 0

    /**
     * Registers exactly the three actions that dealLocalBroadcast switches on.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        filter.addAction("delete_photo")
        filter.addAction("edit_record_image")
        filter.addAction("update_single_photo_watermark")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        val action = intent?.action

        // A null intent or an empty action is ignored before any branch runs.
        if (intent == null || action.isNullOrEmpty())
            return
        when (action) {
            "update_single_photo_watermark" -> {
                // 更新单张照片水印
                val path = intent.getStringExtra("path")
                // Nothing happens unless both the watermark parcel and a non-empty path arrive.
                val waterMark = intent.getParcelableExtra<DBWatermarkInfo>("waterMark")
                waterMark?.let {
                    if (path.isNullOrEmpty())
                        return@let
                    // Every matching entry gets a fresh sub item with the same path, so its
                    // thumbnail is redrawn.
                    perRecord.photoAlbumList.forEachIndexed { index, photoAlbum ->
                        if (nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == path) {
                            LogUtil.d("水印开关  接收到更新成功的广播 更新ui展示")
                            itemAdapter.set(index, CreatePhotoSubPicItem(picPath = path, recordId = perRecord.htDailyRecordDetail.dailyRecordId))
                        }
                    }
                }
            }
            "delete_photo" -> { // 删除照片
                val path = intent.getStringExtra("path")
                // Removes the photo from this record through the same path as deletePhoto.
                if (path != null) deletePhoto(path)
            }

            "edit_record_image" -> {
                // 更新单个详情数据
                intent.getStringExtra("recordDetailId")?.let {
                    // Only the record whose detail id matches is reloaded; if the reload returns
                    // null, the old perRecord is kept. The grid itself is not refilled until the
                    // next bindView.
                    if (it == perRecord.htDailyRecordDetail.id) {
                        MainScope().launch {
                            perRecord = RecordManager.getPhotoDailRecordDetail(this, it) ?: return@launch
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CreatePhotoItemBinding {
        // Kept in the binding field as well as returned.
        binding =  CreatePhotoItemBinding.inflate(inflater, parent, false)
        return binding!!
    }

    override fun bindView(holder: BindingViewHolder<CreatePhotoItemBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // 更新图片 编辑
        if (!EventBus.getDefault().isRegistered(this@CreatePhotoItem)) {
            EventBus.getDefault().register(this@CreatePhotoItem)
        }
        // Cleared on every bind so that rebinding does not append a second copy of the photos.
        itemAdapter.clear()

        layoutPosition = holder.layoutPosition
        val recyclerView = holder.binding.rvPhotos
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        // Adds the spacing only when the recycled RecyclerView has no decoration yet, so gaps do
        // not grow with each bind.
        if (recyclerView.itemDecorationCount <= 0) {
            val dividerDecoration =
                recyclerView.context.dividerBuilder()
                    .size(recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp_2))
                    .asSpace()
                    .build()
            dividerDecoration.addTo(recyclerView)
        }
        // 创建适配器
        val adapter = FastAdapter.with(itemAdapter)
        // Handles clicks only on the views that onBindMany returns, which here is just the delete
        // icon.
        adapter.addEventHook(object : ClickEventHook<CreatePhotoSubPicItem>() {
            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<CreatePhotoSubPicItem>,
                item: CreatePhotoSubPicItem,
            ) {
                //删除图片
                if (v.id == R.id.iv_delete) {
                    // 根据path 去查询绑定的 photoAlbum 删除掉
                    var deletePhotoAlbum: com.callador.cs.db.relationbean.PhotoAlbum? = null
                    // Keeps the last album whose path matches the clicked item.
                    perRecord.photoAlbumList.forEach {
                        if (nameToPhotoPath(it.htPhotoAlbum.fileName) == item.picPath) {
                            deletePhotoAlbum = it
                        }
                    }
                    deletePhotoAlbum?.let {
                        // 数据库和ui删除
                        MainScope().launch(Dispatchers.IO) {
                            RecordManager.removePhotoUseForRecord(this,perRecord,it)
                        }
                        perRecord.photoAlbumList.remove(it)
                        // Rebuilds photoIds from the albums that remain, so the string always
                        // matches the list.
                        perRecord.htDailyRecordDetail.photoIds =
                            AppExt.transMutableList2String(perRecord.photoAlbumList)
                        itemAdapter.remove(position)
                        recyclerView.adapter?.notifyItemChanged(position)
                        // When the last thumbnail is gone, RECORD_NO_PIC_ACTION is sent with the
                        // record id and the row position.
                        if (itemAdapter.adapterItemCount == 0) {
                            val localIntent = Intent("RECORD_NO_PIC_ACTION")
                            localIntent.putExtra("recordId", perRecord.htDailyRecordDetail.id)
                            localIntent.putExtra("position", holder.layoutPosition)
                            LocalBroadcastUtil.sendLocalBroadcast(localIntent)
                        }
                        // dbType 0 also refreshes the record page list. The broadcast below uses
                        // the circulation action for dbType 1 and the plain record action
                        // otherwise.
                        if(dbType == 0){
                            AppExt.updateRecordPageList()
                        }
                        Intent(if(dbType == 1)"update_circulation_record_delete_photo" else "update_record_delete_photo").run {
                            putExtra("detail", perRecord.htDailyRecordDetail)
                            putExtra("path",it.htPhotoAlbum?.fileName?.let { fileName -> nameToPhotoPath(fileName) })
                            LocalBroadcastUtil.sendLocalBroadcast(this)
                        }
                    }

                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View> {
                return mutableListOf<View>(viewHolder.itemView.findViewById(R.id.iv_delete))
            }
        })
        photoSubAdapter = adapter
        recyclerView.adapter = adapter
        val photoAlbumList = perRecord.photoAlbumList
        itemAdapter.add(photoAlbumList.map {
            CreatePhotoSubPicItem(
                picPath = nameToPhotoPath(it.htPhotoAlbum.fileName),
                recordId = perRecord.htDailyRecordDetail.dailyRecordId
            )
        })

    }

    @Subscribe
    fun onImageEdited(event: ImageEditEvent) {
        // sys pop 编辑完成后 可能返回的是一个 新的file 不是原来的file  编辑完之后要进行数据库的更新

        if (event.eventTag == 34) return
        LogUtil.d("158 日常记录页: 编辑照片 老地址:${File( event.originPhotoPath).name} --新地址:${File( event.editedPhotoPath).name}")
        perRecord.photoAlbumList.forEachIndexed { index,photoAlbum ->
            // 找到当前更换的照片
            if(nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == event.originPhotoPath){
                LogUtil.d("161日常记录页: 编辑照片 当前替换索引${index} --> $photoAlbum")
                MainScope().launch {
                    // 找到原始照片 根据名字查找
                    val originPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(event.originPhotoPath.pathToName())
                    // 找到新照片
                    val newPhotoAlbum  = htPhotoAlbumDao.getPhotoAlbumByFileName(event.editedPhotoPath.pathToName())
                        ?: return@launch
                    // 更新图片
                    photoAlbum.htPhotoAlbum = newPhotoAlbum
                    perRecord.photoAlbumList[index] = photoAlbum
                    // 更新列表数据 replace 关联photo->photoAlbum/可能加上水印等
                    originPhotoAlbum?.let {originAlbum->
                        // 替换原有的detail关联的photoAlbum的 id
                        originAlbum.id?.let { originId->
                            val photoIds = perRecord.htDailyRecordDetail.photoIds
                            // Swaps the old id for the new one inside photoIds, e.g. "a,b" with b
                            // edited to c gives "a,c", and then stores the change through
                            // RecordManager.
                            if (photoIds != null && photoIds.contains(originId)) {
                                // 替换之后的新地址
                                val newPhotoIds = photoIds.replace(originId,newPhotoAlbum.id)
                                perRecord.htDailyRecordDetail.photoIds = newPhotoIds

                                RecordManager.updateRecordEditPhoto(this,perRecord.htDailyRecordDetail.dailyRecordId,perRecord.htDailyRecordDetail.id,newPhotoAlbum.id,originId,newPhotoIds,dbType)
                                LogUtil.d("219 编辑照片后 替换列表照片的id 978  旧的:${originId}  新的:${newPhotoIds}")
                            }
                        }
                    }

                    // The UI update is switched onto the main dispatcher because the adapter must
                    // be changed on the UI thread.
                    launch(Dispatchers.Main) {
                        // 更新ui界面
                        itemAdapter.set(index, CreatePhotoSubPicItem(picPath = event.editedPhotoPath, recordId = perRecord.htDailyRecordDetail.dailyRecordId))
                    }
                }

            }
        }

    }

    @Subscribe
    fun onPhotoDeleted(event: DBPhotoEvent) {
        // Only tag 2 events that carry a file are handled.
        if (event.eventTag == 2) {
            event.file?.let {
                // 查找路径 跟 file相同的
                var index = -1
                // Matches on file.path. Because the return only skips to the next element, the
                // index of the last match is kept.
                perRecord.photoAlbumList.forEachIndexed { i, photoAlbum ->
                    if (nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == it.path) {
                        index = i
                        return@forEachIndexed
                    }
                }
                if (index >= 0) perRecord.photoAlbumList.removeAt(index)
                // photoIds is recomputed even when no entry matched.
                perRecord.htDailyRecordDetail.photoIds =
                    AppExt.transMutableList2String(perRecord.photoAlbumList)

                if (index >= 0) {
                    itemAdapter.remove(index)
                    photoSubAdapter?.notifyItemChanged(index)
                }
                // The empty-grid check and the broadcasts below run whether or not a photo was
                // actually removed.
                if (itemAdapter.adapterItemCount == 0) {
                    val localIntent = Intent("RECORD_NO_PIC_ACTION")
                    localIntent.putExtra("recordId", perRecord.htDailyRecordDetail.id)
                    localIntent.putExtra("position", layoutPosition)
                    LocalBroadcastUtil.sendLocalBroadcast(localIntent)
                }
                if (dbType == 0)
                    AppExt.updateRecordPageList()
                val intent = Intent(if(dbType == 1)"update_circulation_record_delete_photo" else "update_record_delete_photo")
                intent.putExtra("detail",perRecord.htDailyRecordDetail)
                intent.putExtra("path",it.path)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }
        }
    }

    override fun unbindView(binding: CreatePhotoItemBinding) {
        super.unbindView(binding)
        // Pairs with the registration in bindView, so an unbound view no longer receives edit or
        // delete events.
        if (EventBus.getDefault().isRegistered(this@CreatePhotoItem)) {
            EventBus.getDefault().unregister(this@CreatePhotoItem)
        }
    }

    /**
     * Removes the album whose path equals picPath from the list, photoIds and grid. It sends the
     * same follow-up broadcasts as a click delete but does not touch the database.
     */
    fun deletePhoto(picPath: String) {
        var index = -1
        // If several albums share the path, the index of the last one is used.
        perRecord.photoAlbumList.forEachIndexed { i, photoAlbum ->
            if (nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == picPath) {
                index = i
                return@forEachIndexed
            }
        }
        if (index >= 0) {
            perRecord.photoAlbumList.removeAt(index)
            perRecord.htDailyRecordDetail.photoIds =
                AppExt.transMutableList2String(perRecord.photoAlbumList)
            itemAdapter.remove(index)
            photoSubAdapter?.notifyItemChanged(index)
        }

        // Checked even when nothing was removed, so an already empty grid reports
        // RECORD_NO_PIC_ACTION again.
        if (itemAdapter.adapterItemCount == 0) {
            val localIntent = Intent("RECORD_NO_PIC_ACTION")
            localIntent.putExtra("recordId", perRecord.htDailyRecordDetail.id)
            localIntent.putExtra("position", layoutPosition)
            LocalBroadcastUtil.sendLocalBroadcast(localIntent)
        }

        if (dbType == 0)
            AppExt.updateRecordPageList()
        // The delete broadcast is sent even when the path was not found in this record.
        val intent = Intent(if (dbType == 1) "update_circulation_record_delete_photo" else "update_record_delete_photo")
        intent.putExtra("detail", perRecord.htDailyRecordDetail)
        intent.putExtra("path", picPath)
        LocalBroadcastUtil.sendLocalBroadcast(intent)


    }
}
