/*
 * Shows the photos of one daily record detail in a three-column grid and keeps that record's
 * in-memory album list, its photoIds string and the grid in step. bindData stores the record and
 * fills the grid. Removals come from a cell's delete icon or a "delete_photo" local broadcast, and
 * edits come from an EventBus ImageEditEvent or a watermark broadcast. Each path finds its album
 * by comparing nameToPhotoPath of the album's file name with a path. Database work runs in
 * coroutines launched on MainScope, while list and adapter changes happen in place. Events reach
 * the view only between attach and detach, and outside code learns of removals through
 * OnImageCallBack.
 */
package com.callador.cs.view.richtext.widget.item

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.adapter.CreatePhotoSubPicItem
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.pathToName
import com.callador.cs.view.richtext.RichTextEditor
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @function 创建日常记录 的布局图片处理布局
 */
class CreatePhotoContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) ,ILoaderData {
    /**
     * Rebuilt over itemAdapter on every bindData call; deletePhoto sends its change notices
     * through it.
     */
    private var photoSubAdapter: FastAdapter<CreatePhotoSubPicItem>? = null
    private val TAG = "CreatePhotoContainerView"
    /**图片操作回调*/
    private var onImageCallBack: RichTextEditor.OnImageCallBack? = null
    /**
     * Holds one cell per album in perRecord.photoAlbumList, in the same order, so a list index is
     * also an adapter position. It is internal so the edit coroutine at the bottom can swap a
     * cell.
     */
    internal val itemAdapter: ItemAdapter<CreatePhotoSubPicItem> = ItemAdapter()
    private fun initView() {
        // Inflating with this as root attaches the layout, and bindData finds R.id.rv_photos in
        // it.
        inflate(context, R.layout.create_photo_item, this)
    }
    init {
        initView()
    }
    /**记录详情 内部是图片数据资料*/
    var perRecord: DailyRecordDetail? = null

    /**
     * The callback is told after each removal; while it is null, nobody is told.
     */
    fun setOnImageCallBack(callBack: RichTextEditor.OnImageCallBack?) {
        onImageCallBack = callBack
    }

    /**
     * Returns whatever bindData last stored, which may be null.
     */
    override fun getDailyRecordDetail(): DailyRecordDetail? {
        return this.perRecord
    }
    /**
     * Clearing first keeps a second bind from duplicating cells; a null record or album list
     * leaves the grid empty.
     */
    fun bindData(recordDetail: DailyRecordDetail?) {
        perRecord = recordDetail
        itemAdapter.clear()
        //添加子条目 => 布局套上image就行
        findViewById<RecyclerView>(R.id.rv_photos).apply {
            layoutManager = GridLayoutManager(context, 3)
            // The spacing decoration is added only when none exists, so rebinding the same
            // RecyclerView does not stack gaps.
            if (this.getItemDecorationCount() <= 0) {
                    this.context.dividerBuilder()
                        .size(context.resources.getDimensionPixelSize(R.dimen.dp_2))
                        .asSpace()
                        .build()
                        .addTo(this)
            }
            // The click hook is created anew on each bind and takes effect once the adapter is
            // assigned below.
            photoSubAdapter = FastAdapter.with(itemAdapter).also { it.addEventHook(object:ClickEventHook<CreatePhotoSubPicItem>(){
                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View> {
                    // Only the delete icon is bound, so taps elsewhere in a cell never reach
                    // onClick.
                    return mutableListOf(viewHolder.itemView.findViewById(R.id.iv_delete))
                }

                override fun onClick(
                    v: View,
                    pos: Int,
                    fastAdapter: FastAdapter<CreatePhotoSubPicItem>,
                    item: CreatePhotoSubPicItem
                ) {
                    if(v.id==R.id.iv_delete){
                        //删除
                        var findPhoto: PhotoAlbum? = null
                        // forEach keeps the last match, so when two albums resolve to the same
                        // path, the later one is chosen.
                        perRecord?.photoAlbumList?.forEach {
                            if (nameToPhotoPath(it.htPhotoAlbum.fileName) == item.picPath) {
                                findPhoto = it
                            }
                        }
                        // With no match, nothing is removed and the callback stays silent. On a
                        // match, the database removal runs on IO alongside the in-memory change.
                        // It reads view.perRecord when it runs.
                        if (findPhoto != null) {
                            //在后台处理被删除的图片
                            MainScope().launch(Dispatchers.IO,block = onClickCoroutine(this@CreatePhotoContainerView, findPhoto))
                            //移除内存中的
                            perRecord?.let { it ->
                                it.photoAlbumList.remove(findPhoto)
                                // photoIds is rebuilt from the remaining list, so the stored
                                // string lists exactly the albums still present.
                                it.htDailyRecordDetail.photoIds = AppExt.transMutableList2String(it.photoAlbumList)
                            }

                            // pos is the tapped adapter position, and because the grid mirrors the
                            // list order, it drops the same photo.
                            itemAdapter.remove(pos)
                            this@apply.adapter?.notifyItemChanged(pos)
                            // When the last cell goes, the callback gets index -1 and a null path.
                            // Otherwise it gets pos and the removed path. For example, with three
                            // photos and the middle one deleted, it gets 1 and that photo's path.
                            if (itemAdapter.adapterItemCount == 0) {
                                onImageCallBack?.onDeleteImage(
                                    this@CreatePhotoContainerView,
                                    perRecord?.htDailyRecordDetail?.id,
                                    -1,
                                    perRecord?.htDailyRecordDetail,
                                    null
                                )
                            } else {
                                //通知外部 图片被删除了一个
                                onImageCallBack?.onDeleteImage(
                                    this@CreatePhotoContainerView,
                                    perRecord?.htDailyRecordDetail?.id,
                                    pos,
                                    perRecord?.htDailyRecordDetail,
                                    findPhoto?.htPhotoAlbum?.fileName?.let { nameToPhotoPath(it) }
                                )
                            }
                        }
                    }
                }
            }) }
            this@apply.adapter = photoSubAdapter

            //加载数据
            perRecord?.photoAlbumList?.let {
                itemAdapter.add(it.map {
                    // Falls back to "0" when the record or its dailyRecordId is null.
                    val recordDetailId = perRecord?.htDailyRecordDetail?.dailyRecordId ?: "0"
                    CreatePhotoSubPicItem(
                        nameToPhotoPath(it.htPhotoAlbum.fileName),
                        recordDetailId
                    )
                })
            }

        }






    }

    /**
     * Number of cells currently in the grid.
     */
    fun getItemCount() = itemAdapter.adapterItemCount


    /**
     * EventBus delivers this only while the view is registered, that is, between attach and
     * detach.
     */
    @Subscribe
    public fun onImageEdited(event: ImageEditEvent) {
        if(event.eventTag == 34){
            //带此标记的编辑事件不予处理
            return
        }
        LogUtil.d("158 日常记录页: 编辑照片 老地址:${File(event.originPhotoPath).name} --新地址:${File(event.editedPhotoPath).name}")
        // Every album whose path equals the original path launches its own coroutine with its own
        // index; without a record, nothing happens.
        perRecord?.let { record ->
            record.photoAlbumList.forEachIndexed { index, photoAlbum ->
                if (nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == event.originPhotoPath) {
                    //需要替换的图片
                    LogUtil.d("161日常记录页: 编辑照片 当前替换索引${index} --> ${photoAlbum}")
                    // MainScope runs the block on the main dispatcher; the cell swap inside is
                    // relaunched on Main as well.
                    MainScope().launch(block = onImageEditedCoroutine(event, photoAlbum, this, index, record))
                }
            }
        }
    }
    /**
     * Matches the same way as the delete icon and keeps the last matching index. Unlike the icon,
     * it launches no database removal and changes only memory and the grid.
     */
    fun deletePhoto(picPath:String){
        var findIndex =-1
        perRecord?.photoAlbumList?.forEachIndexed { index, photoAlbum ->
            if (nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == picPath) {
                findIndex = index
            }
        }
        // When nothing matches, findIndex stays -1 and nothing is removed, yet the callback below
        // still runs. It reports -1 and null if the grid is empty, or -1 and picPath otherwise.
        if(findIndex>=0){
            perRecord?.let {
                it.photoAlbumList.removeAt(findIndex)
                it.htDailyRecordDetail.photoIds =  AppExt.transMutableList2String(it.photoAlbumList)
            }
            itemAdapter.remove(findIndex)
            photoSubAdapter?.notifyItemChanged(findIndex)
        }
        if (itemAdapter.adapterItemCount == 0) {
            onImageCallBack?.onDeleteImage(
                this@CreatePhotoContainerView,
                perRecord?.htDailyRecordDetail?.id,
                -1,
                perRecord?.htDailyRecordDetail,
                null
            )
        } else {
            //通知外部 图片被删除了一个
            onImageCallBack?.onDeleteImage(
                this@CreatePhotoContainerView,
                perRecord?.htDailyRecordDetail?.id,
                findIndex,
                perRecord?.htDailyRecordDetail,
                picPath
            )
        }
    }
    /**
     * The same filter is passed to wrapLocalBroadcastFilter on every attach.
     */
    var filter : IntentFilter = IntentFilter()
    fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        // These three actions are the ones dealLocalBroadcast handles.
        filter.addAction("delete_photo")
        filter.addAction("edit_record_image")
        filter.addAction("update_single_photo_watermark")
    }
    /**
     * Created once in init and reused across attach and detach cycles; it hands every intent to
     * dealLocalBroadcast.
     */
    private val m_receiver: BroadcastReceiver
    init {
        //本地广播接收器
        m_receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                dealLocalBroadcast(context, intent)
            }
        }
    }


    fun dealLocalBroadcast(context: Context, intent: Intent?) {
        // A null intent or an unlisted action falls to the empty else branch.
        when (intent?.action) {
            "edit_record_image" -> {
                //接收预览编辑图片的广播
                val recordDetailId = intent.getStringExtra("recordDetailId")
                if (recordDetailId != null) {
                    //判断下 ui是否在使用回显的图片
                    val equals = recordDetailId.equals(perRecord?.htDailyRecordDetail?.id)
                    if (equals) {
                        MainScope().launch {
                            // perRecord is replaced only when the reload finds a record. The grid
                            // is not rebuilt here.
                            perRecord = RecordManager.getPhotoDailRecordDetail(this, recordDetailId) ?: return@launch
                        }
                    }
                }
            }
            "delete_photo" -> {
                val picPath = intent.getStringExtra("path")
                // A missing path extra means nothing is deleted and no callback fires.
                if (picPath != null) {
                    deletePhoto(picPath)
                }
            }
            "update_single_photo_watermark"->{
                //单张照片的水印开关
                val picPath = intent.getStringExtra("path")
                val watermark = intent.getParcelableExtra<DBWatermarkInfo?>("waterMark")
                // The watermark must be present, but it is not applied here. Each matching cell is
                // replaced by a fresh item for the same path, so the grid redraws that image.
                if(watermark!=null && !picPath.isNullOrEmpty()){
                    perRecord?.let { record ->
                        record.photoAlbumList.forEachIndexed { index, photoAlbum ->
                            if (nameToPhotoPath(photoAlbum.htPhotoAlbum.fileName) == picPath) {
                                LogUtil.d("水印开关  接收到更新成功的广播 更新ui展示")
                                itemAdapter.set(
                                    index,
                                    CreatePhotoSubPicItem(
                                        picPath,
                                        record.htDailyRecordDetail.dailyRecordId
                                    )
                                )
                            }
                        }
                    }

                }
            }
            else -> {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps a second attach from registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        wrapLocalBroadcastFilter(filter)
        // Registers the receiver for the three actions just added to the filter.
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver, filter)
        Log.d(TAG, "onAttachedToWindow: View attached to window") // Debug log
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        // Pairs with the registration in onAttachedToWindow, so a detached view gets no
        // broadcasts.
        LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver)
        Log.d(TAG, "onDetachedFromWindow: View detached from window") // Debug log
    }


}

/**
 * The block a delete tap launches on IO: the removed album's use by the view's record is dropped
 * from the database, as CreatePhotoItem does for its rows. Nothing happens without a record or an
 * album.
 */
private fun onClickCoroutine(
    view: CreatePhotoContainerView,
    photoAlbum: PhotoAlbum?
): suspend CoroutineScope.() -> Unit = {
    val record = view.perRecord
    if (record != null && photoAlbum != null) {
        RecordManager.removePhotoUseForRecord(this, record, photoAlbum)
    }
}

/**
 * The block onImageEdited launches for one matching album, as CreatePhotoItem.onImageEdited does:
 * both files are looked up by name, the album and the record's photoIds are pointed at the edited
 * photo and saved (dbType 0, the daily record page this editor belongs to), then the grid cell at
 * index is swapped on the main thread. Nothing changes when no album exists for the edited file.
 */
private fun onImageEditedCoroutine(
    event: ImageEditEvent,
    photoAlbum: PhotoAlbum,
    view: CreatePhotoContainerView,
    index: Int,
    record: DailyRecordDetail
): suspend CoroutineScope.() -> Unit = block@{
    // The original album may be missing; the edited one is required, or the block stops before
    // changing anything.
    val originPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(event.originPhotoPath.pathToName())
    val newPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(event.editedPhotoPath.pathToName())
        ?: return@block
    // The list entry's inner album is pointed at the edited file, then written back at the same
    // index.
    photoAlbum.htPhotoAlbum = newPhotoAlbum
    record.photoAlbumList[index] = photoAlbum
    originPhotoAlbum?.let { originAlbum ->
        val originId = originAlbum.id
        val photoIds = record.htDailyRecordDetail.photoIds
        // The id is swapped inside the photoIds string by text replacement.
        if (photoIds != null && photoIds.contains(originId)) {
            // For example, photoIds "12,34" with original id "34" and new id "56" becomes "12,56".
            // The update call below runs only when the original id was found in the string.
            val newPhotoIds = photoIds.replace(originId, newPhotoAlbum.id)
            record.htDailyRecordDetail.photoIds = newPhotoIds
            RecordManager.updateRecordEditPhoto(this, record.htDailyRecordDetail.dailyRecordId, record.htDailyRecordDetail.id, newPhotoAlbum.id, originId, newPhotoIds, 0)
        }
    }
    launch(Dispatchers.Main) {
        view.itemAdapter.set(index, CreatePhotoSubPicItem(event.editedPhotoPath, record.htDailyRecordDetail.dailyRecordId))
    }
}
