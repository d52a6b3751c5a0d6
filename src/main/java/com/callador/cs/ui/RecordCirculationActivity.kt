/*
 * Shows one circulated record, fetched by the "cid" extra, above an editor where the viewer builds
 * a reply out of voice, photo and text items kept in the local database. onCreate asks
 * CirculationViewModel for the circulation detail. Its observer fills the header and top list,
 * rebuilds the bottom adapter and checks the flow status: status 3 marks the page finished and
 * hides the editor; any other status creates an empty reply record, puts it in
 * CircleRecordViewModel and builds the rows. Voice and photo results arrive as local broadcasts,
 * are written to the database, and are then slotted into the rows by onNewAudioOrPhotosCreated,
 * which relies on updateEditTxt to keep a text item last. Leaving the page goes through
 * checkRecordData and showExitPop, and confirming goes through showSecondCirculation, which saves
 * the rows in index order and broadcasts an upload request.
 */
package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alex.voice.SPlayer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.adapter.CreateCirculationTxtItem
import com.callador.cs.adapter.CreatePhotoItem
import com.callador.cs.adapter.CreateVoiceItem
import com.callador.cs.beans.TakePhotoHolder
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.databinding.ActivityRecordCirculationBinding
import com.callador.cs.databinding.CreateVoiceItemBinding
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.createEmptyDailyRecord
import com.callador.cs.ktext.getAudioCount
import com.callador.cs.ktext.getImageCount
import com.callador.cs.ktext.getTextCount
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.pathToName
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.keyboard.KeyboardStatusWatcher
import com.callador.cs.view.roundimage.CircleImageView
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView
import com.callador.cs.viewmodel.CircleRecordViewModel
import com.callador.cs.viewmodel.CirculationViewModel
import com.callador.csnet.bean.response.CirculationRecordItemBean
import com.callador.csnet.bean.response.FlowLookUserBean
import com.callador.csnet.bean.response.FlowRecordDetails
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Editor screen built on two view models: one holds the reply's local daily record and one holds
 * circulation data from the network. The isFinish flag decides whether back navigation leaves at
 * once or checks the reply first.
 */
class RecordCirculationActivity : BaseKtActivity<ActivityRecordCirculationBinding>() {

    /**
     * Holds the reply DailyRecord. addEmptyEditTextItem, addAudioData2Db, addPhotoData2Db and
     * uploadDailyRecord all read its value, so initEmptyRecordData has to set it first; until then
     * addEmptyEditTextItem and addPhotoData2Db return without writing anything.
     */
    internal val recordViewModel: CircleRecordViewModel by lazy {
        ViewModelProvider(this)[CircleRecordViewModel::class.java]
    }

    /**
     * Id of the reply record, set on the main thread in initEmptyRecordData. checkRecordData,
     * getAllPicList, showSecondCirculation and the broadcast handlers look the record up by it,
     * passing "" when it is null.
     */
    var recordId: String? = null
    /**
     * Becomes true only when the flow status is 3. While it is true the editor is hidden, back
     * leaves at once, and onStop and onDestroy skip restoring the last audio.
     */
    var isFinish = false

    /**
     * Rows of the bottom editor in display order. A row's position is also the sort index that
     * getPerRecordList writes before saving.
     */
    val itemAdapter = ItemAdapter<IItem<*>>()
    /**
     * Created in setCurrentAdapterData, which runs on every circulation detail emission.
     * onNewAudioOrPhotosCreated uses it to refresh a merged photo row, so that path needs at least
     * one emission first.
     */
    private lateinit var recordAdapter: FastAdapter<IItem<*>>

    /**
     * Top list of flow records. initTopAdapter builds it before the observers are registered.
     */
    private var topAdapter: SingleAdapter<FlowRecordDetails>? = null


    private var currentCirculationRecordItemBean: CirculationRecordItemBean? = null

    /**
     * Circulation id from the "cid" extra. When the extras or the key are absent this is an empty
     * string, and that string is still passed to getDailyRecordDetail.
     */
    private val recordCirculationId by lazy {
        intent.extras?.getString("cid", "") ?: ""
    }

    /**
     * Set from the flow's id when circulation detail arrives. openHasReadListPage does nothing
     * while it is null.
     */
    private var currentFlowId: String? = null
    /**
     * The string template turns a missing deptId into an empty string.
     */
    private var currentFlowDeptId: String? = null
    private val recordCirculationViewModel: CirculationViewModel by lazy {
        ViewModelProvider(this)[CirculationViewModel::class.java]
    }

    /**
     * Latest reader list from recordLookListData. It may be null or empty.
     */
    private var currentFlowList: List<FlowLookUserBean>? = null

    companion object {
        const val PARAMS_FROM_PER_RECORD = "params_from_per_record"
    }


    /**
     * Order matters here. The top adapter must exist before the observers fill it, and the
     * observers are registered before the detail request, so the first result reaches them. Click
     * handlers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordCirculationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTopAdapter()
        initObservers()
        recordCirculationViewModel.getDailyRecordDetail(recordCirculationId)
        initClickEvent()
    }

    private fun initClickEvent() {
        binding.ivBack.setOnEffectiveClickListener {
            // A finished flow has no editable reply, so the page closes without any check.
            if (isFinish){
                finish()
                return@setOnEffectiveClickListener
            }else{
                // checkRecordData reads the database, so it runs on IO. It moves to the main
                // dispatcher itself before showing the exit dialog.
                lifecycleScope.launch (Dispatchers.IO){
                    checkRecordData()
                }

            }
        }

        // Tapping either the read count or the avatar row opens the reader list for the current
        // flow.
        binding.tvReadCount.setOnEffectiveClickListener {
            openHasReadListPage()
        }
        binding.headPie.setOnEffectiveClickListener {
            openHasReadListPage()
        }
    }


    private fun openHasReadListPage(){
        // Passes currentFlowId under "flowId". A tap before the flow id is known is ignored.
        currentFlowId?.let {
            val bundle = Bundle().apply {
                putString("flowId",it)
            }


            val intent = Intent (this, HasReadUserListActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(intent)
        }

    }

    /**
     * 设置当前列表数据
     */
    fun setCurrentAdapterData(){
        // Runs on every circulation detail emission. It makes the editor visible and wraps the
        // same itemAdapter in a new FastAdapter, so the existing rows are kept while the click
        // hooks are rebuilt. updateCurrentPageStatus may hide the editor again right afterwards.
        binding.keyBoardView.setSaveIcon(R.mipmap.cs_daily_record_circulation)
        binding.keyBoardView.updateMenuStatus(true)
        binding.keyBoardView.visibility = View.VISIBLE
        binding.bottomRecyclerView.visibility = View.VISIBLE
        binding.bottomRecyclerView.layoutManager =  LinearLayoutManager(
            this
        )
        recordAdapter = FastAdapter.with(itemAdapter).apply {
            // Only the delete icon of voice rows is hooked. onBindMany returns that icon for voice
            // bindings and null for every other binding, so taps on photo or text rows never reach
            // onClick.
            addEventHook(object : ClickEventHook<CreateVoiceItem>() {
                override fun onClick(
                    view: View,
                    position: Int,
                    fastAdapter: FastAdapter<CreateVoiceItem>,
                    item: CreateVoiceItem,
                ) {
                    if (view.id == R.id.iv_delete) {
                        // The deletion is not done here; the position captured at tap time is
                        // passed to a confirmation dialog.
                        showDeleteRecordPop(position, fastAdapter, item)
                    }
                }

                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                    return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is CreateVoiceItemBinding) {
                        listOf((viewHolder.binding as CreateVoiceItemBinding).ivDelete)
                    } else {
                        null
                    }
                }
            })
        }
        binding.bottomRecyclerView.adapter = recordAdapter

    }


    /**
     * 检测 recordId 关联的实时数据
     */
    internal suspend fun checkRecordData() {
        // Every path ends in either finish() or the exit dialog. No id, no stored record, or a
        // record that cannot be loaded closes the page.
        if(recordId.isNullOrEmpty()){
            finish()
            return
        }
        val htRecord = htDailyRecordDao.getHtDailyRecordById(recordId!!)
        if(htRecord == null){
            finish()
            return
        }
        val dailyRecord = RecordManager.getSimpleDailyRecord(this ,htRecord)
        if(dailyRecord == null){
            finish()
            return
        }
        // The counts come from the record as reloaded from the database, not from the rows on
        // screen.
        val imageCount = dailyRecord.getImageCount()
        val audioCount = dailyRecord.getAudioCount()
        val textCount = dailyRecord.getTextCount()
        LogUtil.d("返回按钮 :$imageCount :$audioCount :$textCount")
        // Example: 0 images, 1 voice and 0 texts sum to 1, so the exit dialog appears; a sum of 0
        // closes the page. The dialog is started on the main dispatcher because this code runs on
        // IO.
        if(imageCount + audioCount +textCount >0){
            launch(Dispatchers.Main){
                showExitPop(dailyRecord)
            }
        }else{
            finish()
        }
    }




    /**
     * 更新当前列表数据
     */
    fun updateAdapterData(){
        // Rebuilds every row from the reply record in the view model. Type "0" becomes a voice
        // row, "1" a photo row, and any other type a text row. If the record or its detail list is
        // null the rows stay as they are, but updateEditTxt still runs and appends a blank text
        // item when the list does not end in one.
        recordViewModel.recordLiveData.value?.recordDetails?.let { list ->
            val newList = list.map { perRecord ->
                if (perRecord.htDailyRecordDetail.type == "0") {
                    CreateVoiceItem(perRecord)
                } else if (perRecord.htDailyRecordDetail.type == "1") {
                    CreatePhotoItem(perRecord, 1)
                } else {
                    CreateCirculationTxtItem(perRecord)
                }
            }
            LogUtil.d("创建日常记录页 设置新的数据:" + newList)
            itemAdapter.setNewList(newList)
        }
        updateEditTxt()
    }


    /**
     * 点击删除 删除对应语音item
     */
    fun showDeleteRecordPop(
        position: Int,
        fastAdapter: FastAdapter<CreateVoiceItem>,
        item: CreateVoiceItem
    ) {
        // DeleteRecordConfirmListener receives the row, its position, the adapter and this
        // activity.
        val pop = CommonConfirmCancelDialog(this, "删除语音", "删除后不可恢复，是否确认删除？", "取消", "删除")
        pop.onConfirmCancelListener = DeleteRecordConfirmListener(item, this, position, fastAdapter)
        pop.showPopupWindow()
    }

    /**
     * Drops the row of a voice detail that was deleted along with its record detail, then applies
     * the trailing-text rule again.
     */
    internal fun refreshAfterDelete(position: Int) {
        // The position is the one captured when the delete icon was tapped, so it must still point
        // at that voice row.
        itemAdapter.remove(position)
        updateEditTxt()
    }

    /**
     * Tells the record list that a detail of this record changed, as the editor does after a voice
     * is deleted.
     */
    internal fun refreshRecordDetails() {
        AppExt.updateRecordPageList()
    }


    /**
     * 更新编辑框输入状态 去空处理
     */
    fun updateEditTxt() {
        // Keeps the rule that the list ends in one text item. When the last two are both
        // text items, a blank one is dropped and its row deleted. If the last is blank, the last goes.
        // Otherwise the second-last goes if it is blank. An empty list gets a blank text
        // item instead.
        val size = itemAdapter.adapterItemCount
        if (size > 0) {
            val lastItem = itemAdapter.getAdapterItem(size - 1)
            if (size > 1) {
                val secondLastItem = itemAdapter.getAdapterItem(size - 2)
                // Only one blank text is dropped per call. Example: rows [photo, text "", text ""]
                // are both blank, so the last one goes, leaving [photo, text ""]; three trailing
                // blank texts would leave two.
                if (secondLastItem is CreateCirculationTxtItem && lastItem is CreateCirculationTxtItem) {
                    val stringPre = secondLastItem.item.htDailyRecordDetail.content
                    val secondLastEmpty = stringPre.isNullOrBlank()
                    val string = lastItem.item.htDailyRecordDetail.content
                    val lastIsEmpty = string.isNullOrBlank()
                    if (secondLastEmpty && lastIsEmpty) {
                        // 两个item都为空
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The database delete runs on IO, while the row is removed at once on
                            // the calling thread without waiting for the delete.
                            htDailyRecordDetailDao.delete(lastItem.item.htDailyRecordDetail)
                        }
                        itemAdapter.remove(size - 1)
                    } else if (lastIsEmpty) {
                        // 只有最下面一个item为空
                        lifecycleScope.launch(Dispatchers.IO) {
                            htDailyRecordDetailDao.delete(lastItem.item.htDailyRecordDetail)
                        }
                        itemAdapter.remove(size - 1)
                    } else if (secondLastEmpty) {
                        // 移除上一个item
                        lifecycleScope.launch(Dispatchers.IO) {
                            htDailyRecordDetailDao.delete(secondLastItem.item.htDailyRecordDetail)
                        }
                        // Example: rows [voice, text "", text "hi"] lose index 1, leaving [voice,
                        // text "hi"].
                        itemAdapter.remove(size - 2)
                    }
                }
            }
        } else {
            addEmptyEditTextItem()
        }

        // Any list whose last row is not a text item, for example one that ends in a voice or
        // photo row, gets a blank text item appended.
        val lastAdapterItem = itemAdapter.itemList.items.lastOrNull()
        if (lastAdapterItem !is CreateCirculationTxtItem) {
            addEmptyEditTextItem()
        }
    }

    /**
     *  新增空的输入框
     */
    fun addEmptyEditTextItem() {
        // The detail is written on IO. Its row is added on the main dispatcher only after the
        // insert returns a positive count. A null reply record ends the coroutine with nothing
        // written.
        lifecycleScope.launch(Dispatchers.IO) {
            val dailyRecord = recordViewModel.recordLiveData.value ?:return@launch
            val ct = System.currentTimeMillis()
            // Type "2" with empty content marks a blank text detail. Its sort comes from
            // getCurrentSort, which may first move a trailing blank text down one place.
            val perRecord = HtDailyRecordDetail(
                UuidExt.getUUID(),
                null,
                dailyRecord.record.id,
                getCurrentSort(this),
                "2",
                "",
                null,
                null,
                AppExt.getCurrentUid(),
                ct,
                ct,
                false,
                null,
                null,
                SPManagerUtils.tenantId,
                SPManagerUtils.deptId
            )
            if (htDailyRecordDetailDao.add(perRecord) > 0) {
                // The detail is also appended to the in-memory record, so later rebuilds from
                // recordLiveData include it.
                dailyRecord.recordDetails +=
                    DailyRecordDetail(perRecord, mutableListOf(), null)
                LogUtil.d("新增空白的输入框 成功:" + perRecord.id)
                launch(Dispatchers.Main) {
                    itemAdapter.add(CreateCirculationTxtItem(DailyRecordDetail(perRecord, mutableListOf(), null)))
                }
            } else {
                LogUtil.d("新增空白的输入框 失败:" + perRecord.id)
            }
        }
    }


    /**
     * 上传记录
     */
    fun uploadRecords(popup: LoadingPopup,isSuccess:Boolean) {
        //通知上传日常记录
        uploadDailyRecord()
        // The toast reports the save result, but uploadDailyRecord runs whether or not the save
        // succeeded. It sends nothing when the user is not logged in.
        ToastUtils.showLong(if (isSuccess)"保存成功" else "保存失败 稍后再试")
        KeyboardUtils.hideSoftInput(this)
        popup.dismiss()
    }

    override fun onBackPressed() {
        // A finished flow uses the default back behaviour. Otherwise the same check as the back
        // icon decides between closing the page and showing the exit dialog.
        if (isFinish){
            super.onBackPressed()
        }else {
            lifecycleScope.launch (Dispatchers.IO){
                checkRecordData()
            }
        }
    }

    /**
     * 退出页面确认
     */
    fun showExitPop(dailyRecord: DailyRecord) {
        // Confirm hides the keyboard and re-circulates the reply through showSecondCirculation.
        // The cancel listener closes the page without sending.
        val exitPop = CommonCenterPop(
            this,
            "提示",
            "回复信息已修改\n是否继续流转",
            false,
            "",
            "取消",
            "#FF148DFF",
            "确认"
        )
        exitPop.onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
            override fun onConfirm() {
                KeyboardUtils.hideSoftInput(this@RecordCirculationActivity)
                showSecondCirculation()
            }
        })

        exitPop.onCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
            override fun onConfirm() {
                finish()
            }
        })

        // Drag is disabled and the dialog is moved up above the soft keyboard.
        XPopup.Builder(this).enableDrag(false).moveUpToKeyboard(true).asCustom(exitPop).show()
    }


    /**
     * 创建语音日常记录
     */
    private fun createAudio() {
        // The dialog opens only after audio permission is granted. The voice_dialog_complete
        // handler accepts only broadcasts whose "type" extra is 3, the same value set here as
        // pageType.
        CsPermission.checkAudioPermissionAndRun(this, {
            val audioFragment = CreateVoiceDialog.newInstance("", "")
            audioFragment.pageType = 3
            audioFragment.show(supportFragmentManager, null)
        })

    }


    /**
     * 添加语音到数据库
     */
    private suspend fun addAudioData2Db(
        coroutineScope: CoroutineScope,
        file: File,
        duration: Int
    ) {
        // Steps in order: bump the record's update time in memory and in the database, insert an
        // audio use-case row, insert a type "0" detail that points at it, and on success hand the
        // detail to onNewAudioOrPhotosCreated. The suspend call returns as soon as this job is
        // launched.
        coroutineScope.launch(Dispatchers.IO) {
            var recordId = ""
            val ct = System.currentTimeMillis()
            recordViewModel.recordLiveData.value?.let {
                it.record.lastUpdateTime = ct
                recordId = it.record.id
            }
            val dailyRecord = htDailyRecordDao.getHtDailyRecordById(recordId)
            // A missing stored record stops the job here, before any audio row is written.
            if (dailyRecord == null) {
                LogUtil.d("当前日常记录数据不合规!! $recordId")
                return@launch
            }
            dailyRecord.lastUpdateTime = ct
            if(htDailyRecordDao.update(dailyRecord) > 0){
                LogUtil.d("更新日常记录的 更新时间!")
            }
            // Stores the file's name and byte length, not its path, together with the duration
            // passed in from the broadcast.
            val audio = HtAudioUseCase(
                UuidExt.getUUID(),
                null,
                ct,
                ct,
                AppExt.getCurrentUid(),
                file.name,
                file.length(),
                duration,
                false,
                null,
                null,
                null,
                SPManagerUtils.tenantId,
                SPManagerUtils.deptId
            )
            htAudioUseCaseDao.add(audio)
            LogUtil.d("保存语音日常记录 使用记录  成功 " + audio.id)
            // A type "0" detail links the audio through audio.id and has no text content.
            val perRecord = HtDailyRecordDetail(
                UuidExt.getUUID(),
                null,
                recordId,
                getCurrentSort(this),
                "0",
                null,
                null,
                audio.id,
                AppExt.getCurrentUid(),
                ct,
                ct,
                false,
                null,
                null,
                SPManagerUtils.tenantId,
                SPManagerUtils.deptId
            )
            if (htDailyRecordDetailDao.add(perRecord) > 0) {
                LogUtil.d("保存语音日常记录成功 " + perRecord.id)
                // Inserting the row is left to onNewAudioOrPhotosCreated, which moves to the main
                // dispatcher itself.
                coroutineScope.launch {
                    onNewAudioOrPhotosCreated(this, DailyRecordDetail(perRecord, mutableListOf(), null))
                }
            } else {
                LogUtil.d("保存语音日常记录失败 " + perRecord.id)
            }
        }
    }


    /**
     * 获取当前item 顺序排序
     */
    suspend fun getCurrentSort(coroutineScope: CoroutineScope): Int {
        // The sort is derived from the last row. Example: if the last row is a voice with sort 4,
        // the new item gets 5. If the last row is a blank text with sort 5, that text moves to 6
        // and the new item takes 5, so it lands before the blank input. An empty list or an
        // unknown row type gives 0.
        return coroutineScope.async {
            val size = itemAdapter.adapterItemCount
            if (size > 0) {
                val adapterItem = itemAdapter.getAdapterItem(size - 1)
                return@async when (adapterItem) {
                    is CreateVoiceItem -> {
                        adapterItem.item.htDailyRecordDetail.sort + 1
                    }

                    is CreatePhotoItem -> {
                        adapterItem.perRecord.htDailyRecordDetail.sort + 1
                    }

                    is CreateCirculationTxtItem -> {

                        val content = adapterItem.item.htDailyRecordDetail.content
                        if (content.isNullOrBlank()) {
                            // 空的输入框后移一位 新内容占用其原来的位置
                            val s = adapterItem.item.htDailyRecordDetail.sort
                            // The shifted sort is stored at once, so the database order matches
                            // the order in which the new item is inserted ahead of the blank text.
                            adapterItem.item.htDailyRecordDetail.sort++
                            htDailyRecordDetailDao.update(adapterItem.item.htDailyRecordDetail)
                            s
                        } else {
                            adapterItem.item.htDailyRecordDetail.sort + 1
                        }
                    }

                    else -> 0
                }
            } else {
                return@async 0
            }
        }.await()
    }

    /**
     * 通知上传当前日常记录
     */
    fun uploadDailyRecord() {
        // Only logged-in users trigger an upload. The broadcast carries the record id under
        // "dailyRecordId", and nothing is sent when the view model holds no record.
        if (SPManagerUtils.isLogin()) {
            lifecycleScope.launch {
                recordViewModel.recordLiveData.value?.let {
                    it.record?.run {
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_record_data_single").apply {
                            putExtra(
                                "dailyRecordId",
                                this@run.id
                            )
                        })
                    }
                }
            }
        }
    }


    /**
     * 新增语音、照片 逻辑处理
     */
    suspend fun onNewAudioOrPhotosCreated(
        coroutineScope: CoroutineScope,
        perRecord: DailyRecordDetail
    ) {
        // If the list does not end in a text item yet, the new item is appended. A new voice or photo goes before a
        // blank trailing text item, so that blank input stays last. If the trailing text has
        // content, the new item is appended after it.
        coroutineScope.launch(Dispatchers.Main) {
            // The first updateEditTxt tidies trailing blank texts before the insert position is
            // chosen; the one at the end applies the trailing-text rule again after the insert.
            updateEditTxt()
            val mutableAdapterItems = itemAdapter.itemList.items
            if (mutableAdapterItems.isNotEmpty()) {
                val curItem = mutableAdapterItems.last() as? CreateCirculationTxtItem
                val itemContent = curItem?.item?.htDailyRecordDetail?.content
                val isEmpty = curItem != null && itemContent.isNullOrBlank()
                // Only types "0" and "1" add rows. When the list is empty at this point, nothing
                // is added for either type.
                when (perRecord.htDailyRecordDetail.type) {
                    "0" -> {
                        if (isEmpty) {
                            itemAdapter.add(mutableAdapterItems.lastIndex, CreateVoiceItem(perRecord))
                        } else {
                            itemAdapter.add(CreateVoiceItem(perRecord))
                        }
                    }

                    "1" -> {
                        val photoAlbums = perRecord.photoAlbumList
                        // With a single row there is no second-last row to merge photos into, so
                        // only the position decision applies.
                        when (mutableAdapterItems.size) {
                            1 -> {
                                if (isEmpty) {
                                    itemAdapter.add(
                                        mutableAdapterItems.lastIndex,
                                        CreatePhotoItem(perRecord, 1)
                                    )
                                } else {
                                    itemAdapter.add(CreatePhotoItem(perRecord, 1))
                                }
                            }

                            else -> {
                                val secondLastItem =
                                    itemAdapter.itemList.items[mutableAdapterItems.lastIndex - 1]
                                // When the item just before a blank trailing text is already a
                                // photo item, the new albums are merged into it: that detail row
                                // takes the merged photo ids and the new batch's row is deleted,
                                // instead of adding another photo item.
                                if (secondLastItem is CreatePhotoItem) {
                                        // Example: rows [photo A,B; blank text] plus a new batch C
                                        // become [photo A,B,C; blank text] with no extra row. If
                                        // the trailing text has content, the batch becomes its own
                                        // row at the end.
                                        if (isEmpty) {
                                            secondLastItem.perRecord.photoAlbumList.addAll(
                                                photoAlbums
                                            )
                                            val secondLastPerRecord = secondLastItem.perRecord
                                            // The detail update runs on IO, while the row refresh
                                            // is signalled at once on the main dispatcher with the
                                            // albums already merged in memory.
                                            launch(Dispatchers.IO) {
                                                updatePhotoIdsOfRecordDetail(secondLastPerRecord, secondLastItem, perRecord)
                                            }
                                            recordAdapter.notifyAdapterItemChanged(
                                                mutableAdapterItems.lastIndex - 1
                                            )
                                        } else {
                                            itemAdapter.add(CreatePhotoItem(perRecord, 1))
                                        }
                                } else {
                                    if (isEmpty) {
                                        itemAdapter.add(
                                            mutableAdapterItems.lastIndex,
                                            CreatePhotoItem(perRecord, 1)
                                        )
                                    } else {
                                        itemAdapter.add(CreatePhotoItem(perRecord, 1))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            updateEditTxt()
        }
    }


    /**
     * 拍照功能
     */
    private fun takePhoto() {
        CsPermission.checkCameraPermission(this, {
            // The shared photo holder is cleared before the camera opens. Returned image paths are
            // handled by the take_photo_from_record action below.
            TakePhotoHolder.clear()
            val cameraIntent =
                Intent(this, CameraKtActivity::class.java).apply {
                    val bundle = Bundle()
                    putExtras(bundle.apply {
                        putInt("activity_come_from", 1)
                    })
                }
            startActivity(cameraIntent)
        })
    }

    /**
     * 添加照片数据 到数据库
     */
    suspend fun addPhotoData2Db(coroutineScope: CoroutineScope,picList: List<String>) {
        // Runs on IO from the broadcast handler. The reply record's update time is stored first,
        // and a missing record ends the call here with nothing written.
        var recordIdValue = ""
        val ct = System.currentTimeMillis()
        recordViewModel.recordLiveData.value?.let {
            it.record?.run {
                lastUpdateTime = ct
                recordIdValue = id
                if (htDailyRecordDao.update(this) > 0) {
                    LogUtil.d("更新日常记录 详情 的时间")
                }
            }
        }
        if (recordIdValue.isEmpty()) return

        // 构建 DailyRecordDetail
        val targetAlbums = mutableListOf<PhotoAlbum>()
        val photoIdStr = StringBuilder()
        // Each path is matched to an album by file name; a path with no album row is skipped.
        // Matched ids are comma-joined, so albums X and Y give "X,Y". Each match also gets a type
        // "1" use-case row linking the album to the record, and tags are attached only when that
        // insert succeeds.
        picList.forEachIndexed { index, albumPath ->
            val htAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(albumPath.pathToName())
            if (htAlbum != null) {
                targetAlbums.add(PhotoAlbum(htAlbum))
                if (photoIdStr.isNotEmpty()) {
                    photoIdStr.append(",")
                }
                photoIdStr.append(htAlbum.id)
                val htPhotoUseCase = HtPhotoUseCase(
                    UuidExt.getUUID(), null, "1",
                    recordIdValue, null,
                    htAlbum.id, ct, ct, AppExt.getCurrentUid(),
                    false,
                    null, null, SPManagerUtils.tenantId, SPManagerUtils.deptId
                )
                if (htPhotoUseCaseDao.add(htPhotoUseCase) > 0) {
                    // 使用记录标签关联数据
                    TagManager.addPhotoUseForTagAttach(
                        coroutineScope,
                        htAlbum.id,
                        recordIdValue,
                        "1"
                    )
                }
            }
        }
        //新增日常记录详情
        val perRecord = HtDailyRecordDetail(
            UuidExt.getUUID(),
            null,
            recordIdValue,
            getCurrentSort(this),
            "1",
            null,
            photoIdStr.toString(),
            null,
            AppExt.getCurrentUid(),
            ct,
            ct,
            false,
            null,
            null,
            SPManagerUtils.tenantId,
            SPManagerUtils.deptId,
            null,
            null,
            1
        )
        // The detail row is inserted however many paths matched; when none matched, its photoIds
        // string is empty.
        htDailyRecordDetailDao.add(perRecord)
        LogUtil.d("CR 694 设置日常记录 照片列表ids:$photoIdStr")
        // The matched albums are passed along with the detail, so the new row can show them
        // without reloading.
        onNewAudioOrPhotosCreated(
            this, DailyRecordDetail(
                perRecord,
                targetAlbums, null
            )
        )
    }

    /**
     * 获取当前item
     */
    private fun getPerRecordList(): MutableList<DailyRecordDetail> {
        // Collects the details to save and renumbers each kept one with its row index, so skipped
        // rows leave gaps. Example: [text "", voice, text "hi"] keeps the voice with sort 1 and
        // the text with sort 2. The sort is written onto the live row objects.
        val resultList = mutableListOf<DailyRecordDetail>()
        val itemList = itemAdapter.itemList.items
        itemList.forEachIndexed { index, iItem ->
            when (iItem) {
                is CreateVoiceItem -> {
                    // A voice row is kept when it has an audio id, or failing that when it has
                    // non-blank content. A row with neither counts as empty and is dropped.
                    if ((!iItem.item.htDailyRecordDetail.audioId.isNullOrBlank())) {
                        //赋值
                        val perRecord = iItem.item.apply {
                            htDailyRecordDetail.sort = index
                        }
                        resultList.add(perRecord)
                        LogUtil.d("$index --> 当前排序语音:" + perRecord.htDailyRecordDetail.sort)
                    }else{
                        if(iItem.item.htDailyRecordDetail.content.isNullOrBlank()){
                            //没有语音 没有文字也认为是空item
                        }else{
                            val perRecord = iItem.item.apply {
                                htDailyRecordDetail.sort = index
                            }
                            resultList.add(perRecord)
                            LogUtil.d("$index --> 当前排序语音:" + perRecord.htDailyRecordDetail.sort)
                        }
                    }
                }

                is CreatePhotoItem -> {
                    if (iItem.perRecord.photoAlbumList.isNotEmpty()) {
                        // The filter replaces the row's album list itself, so photos whose files
                        // no longer validate also disappear from the row. Photo rows with no
                        // albums are not saved.
                        iItem.perRecord.photoAlbumList = iItem.perRecord.photoAlbumList.filter {
                            File(it.htPhotoAlbum.fileName.nameToPhotoPath()).isValidateFile()
                        }.toMutableList()
                        iItem.perRecord.htDailyRecordDetail.sort = index
                        LogUtil.d("$index --> 当前排序照片:" + iItem.perRecord.htDailyRecordDetail.sort)
                        resultList.add(iItem.perRecord)
                    }
                }

                is CreateCirculationTxtItem -> {
                    val content = iItem.item.htDailyRecordDetail.content
                    // Blank text rows, including the trailing input, are never saved.
                    if (content.isNullOrBlank()) {
                    } else {
                        val perRecord = iItem.item.apply {
                            htDailyRecordDetail.sort = index
                        }
                        LogUtil.d("$index --> 当前排序文字:" + perRecord.htDailyRecordDetail.sort)
                        resultList.add(perRecord)
                    }

                }
            }
        }

        return resultList
    }


    /**
     * 拿到所有的照片
     */
    suspend fun getAllPicList(coroutineScope: CoroutineScope): List<PhotoAlbum> {
        // Reads from the database, not from the rows, and stamps each album with its detail's id
        // in recordDetailId. A missing or unloadable record gives an empty list.
        return coroutineScope.async {
            val record = htDailyRecordDao.getHtDailyRecordById(recordId ?:"")?:return@async mutableListOf<PhotoAlbum>()
            val dailyRecord =
                RecordManager.getSimpleDailyRecord(this, record)?: return@async mutableListOf<PhotoAlbum>()
            val allImageList = mutableListOf<PhotoAlbum>()
            dailyRecord.recordDetails.filter {
                it.htDailyRecordDetail.type == "1"
            }.forEach {
                it.photoAlbumList.forEach { album ->
                    album.recordDetailId = it.htDailyRecordDetail.id
                    allImageList.add(album)
                }
            }
            return@async allImageList
        }.await()
    }


    override fun onStop() {
        // The last audio is restored only while editing, but the shared player is stopped on every
        // stop.
        if (!isFinish){
            AudioControl.restoreLastAudio()
        }
        val player = SPlayer.instance()
        player?.stop()
        super.onStop()
    }

    override fun onDestroy() {
        if (!isFinish){
            AudioControl.restoreLastAudio()
        }
        // Rows are cleared, and the shared player is released and its play info reset.
        itemAdapter.clear()
        SPlayer.instance()?.release()
        SPlayer.instance()?.setCurrentPlayInfo(null)
        super.onDestroy()
    }

    override fun wrapLocalBroadcastFilter(intentFilter: IntentFilter) {
        super.wrapLocalBroadcastFilter(intentFilter)
        // These actions are added on top of the base class's filter and are handled in
        // dealLocalBroadcast.
        intentFilter.addAction("update_circulation_record_delete_txt") // 删除上一个空的文本 更新列表焦点
        intentFilter.addAction("update_circulation_record_delete_photo") // 删除照片 更新列表
        intentFilter.addAction("voice_dialog_complete") // 语音输入完成

        intentFilter.addAction("take_photo_from_record") // 拍摄回来的照片
        intentFilter.addAction("RECORD_NO_PIC_ACTION") // 编辑图片 删除列表里当前图片

        intentFilter.addAction("update_record_all_data_by_image2") // 更新本页面编辑图片

    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        intent?.run {
            when (this.action) {
                "update_record_all_data_by_image2" -> {
                    LogUtil.d("更新编辑照片 从数据库查询最新数据填充:" + (recordId ?: ""))
                    // Replaces every row from the reloaded database record, using the same type
                    // mapping as updateAdapterData, then applies the trailing-text rule again.
                    // recordLiveData is left unchanged.
                    lifecycleScope.launch {
                        val htdailyRecord = htDailyRecordDao.getHtDailyRecordById(recordId ?:"" ) ?: return@launch
                        val dailyRecord = RecordManager.getSimpleDailyRecord(this, htdailyRecord) ?: return@launch
                        val items: List<IItem<*>> = dailyRecord.recordDetails.map {
                            when (it.htDailyRecordDetail.type) {
                                "0" -> {
                                    CreateVoiceItem(it)
                                }

                                "1" -> {
                                    CreatePhotoItem(it, 1)
                                }

                                else -> {
                                    CreateCirculationTxtItem(it)
                                }
                            }
                        }
                        LogUtil.d("广播更新日常记录页 设置新的数据:" + items)
                        // 把最新的数据 直接替换
                        itemAdapter.setNewList(items)
                        updateEditTxt()
                    }
                }

                "update_circulation_record_delete_txt" -> {
                    val recordId = this.getStringExtra("recordId")
                    if(recordId != null) {
                        LogUtil.d("收到通知 需要更新日常记录页内容:$recordId")
                        // Only a broadcast that names this page's record re-runs updateEditTxt.
                        if (this@RecordCirculationActivity.recordId == recordId) {
                            LogUtil.d("收到通知 是同一个日常记录的数据 需要更新")
                            updateEditTxt()
                        }
                    }
                }

                "RECORD_NO_PIC_ACTION" -> {
                    val recordId = this.getStringExtra("recordId")
                    if (recordId != null) {
                        // Compares against the view model's record id, not the recordId field. A
                        // missing position defaults to -1 and is ignored. Only the row is removed;
                        // nothing is written to the database here.
                        val currentRecordId = recordViewModel.recordLiveData.value?.record?.id
                        if (currentRecordId == recordId) {
                            val position = this.getIntExtra("position", -1)
                            if (position > -1) {
                                itemAdapter.remove(position)
                            }
                        }
                    }

                }

                "take_photo_from_record" -> {
                    // The returned paths are saved on IO through addPhotoData2Db. A broadcast
                    // without the list is ignored.
                    val pics = this.getStringArrayListExtra("imageList")
                    if (pics != null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            addPhotoData2Db(this, pics.toMutableList())
                        }
                    }
                }


                "voice_dialog_complete" -> {
                    // Only type 3 with a path whose file passes isValidateFile is saved. A missing
                    // duration becomes 0.
                    if (this.getIntExtra("type", 0) == 3) {
                        val path = this.getStringExtra("path")
                        if (path != null) {
                            val duration = this.getIntExtra("duration", 0)
                            val f =  (File(path))
                            if(f.isValidateFile()) {
                                // This runs on the lifecycle scope's main dispatcher.
                                // addAudioData2Db only launches its own IO job, so the second log
                                // line is written before the audio is stored.
                                lifecycleScope.launch {
                                    LogUtil.d("753 当前线程:" + Thread.currentThread().name)
                                    addAudioData2Db(this, f, duration)
                                    LogUtil.d("755 当前线程:" + Thread.currentThread().name)
                                }
                            }
                        }
                    }
                }

                "update_circulation_record_delete_photo" -> {
                    val path = this.getStringExtra("path")
                    // Only the detail carried in the extra is stored, on IO; the rows are not
                    // touched by this action.
                    val detail = this.getParcelableExtra<HtDailyRecordDetail?>("detail")
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (detail != null) {
                            htDailyRecordDetailDao.update(detail)
                        }
                        LogUtil.d("删除照片:$path")
                    }
                }


            }
        }

    }


    /**
     * 编辑照片结束 更新列表中的照片
     */
    fun updateAdapterPhotoEdit(
        coroutineScope: CoroutineScope,
        oldPath: String,
        newPath: String,
        newPhoto: HtPhotoAlbum
    ) {
        // For each photo row, an album whose file path equals oldPath gets the new file name and
        // time, which are saved on IO. Its in-memory id then becomes newPhoto.id, and when the
        // row's photoIds contains the old id, that id is replaced and the detail is saved.
        // Example: photoIds "A,B" with old A and new N becomes "N,B".
        val items = itemAdapter.itemList.items
        // 遍历列表，更新指定 item 的数据
        items.forEachIndexed { index, it ->
            if (it is CreatePhotoItem) {
                it.perRecord.photoAlbumList?.forEach { photoAlbum ->
                    val filePath = photoAlbum?.let { album ->
                        album.htPhotoAlbum.fileName.nameToPhotoPath()
                    }
                    if (filePath.equals(oldPath)) {
                        // 更新 PhotoAlbum 的 fileName 属性为新的路径
                        photoAlbum.htPhotoAlbum.fileName = newPath.pathToName()
                        photoAlbum.htPhotoAlbum.lastUpdateTime = System.currentTimeMillis()

                        coroutineScope.launch(Dispatchers.IO){
                            htPhotoAlbumDao.update(photoAlbum.htPhotoAlbum)
                        }

                        val oldPhotoId = photoAlbum.htPhotoAlbum.id
                        photoAlbum.htPhotoAlbum.id = newPhoto.id
                        LogUtil.d("编辑照片后 替换列表照片的id ${962}")

                        itemAdapter.itemList.items[index] = it

                        //更新照片记录的photoIds
                        val containsOldPhotoId = it.perRecord.htDailyRecordDetail.photoIds?.contains(oldPhotoId) == true
                        if(containsOldPhotoId){
                            val replaceStr = it.perRecord.htDailyRecordDetail.photoIds?.replace(oldPhotoId ,newPhoto.id)
                            it.perRecord.htDailyRecordDetail.photoIds = replaceStr
                            LogUtil.d("编辑照片后 替换列表照片的id ${978}  旧的:$oldPhotoId  新的:" + replaceStr)

                            it.perRecord.htDailyRecordDetail.lastUpdateTime = System.currentTimeMillis()
                            coroutineScope.launch(Dispatchers.IO) {
                                htDailyRecordDetailDao.update(it.perRecord.htDailyRecordDetail)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化顶部列表。
     */
    private fun initTopAdapter() {
        // Called from onCreate before initObservers, so the first flow records have an adapter to
        // fill.
        topAdapter = SingleAdapter<FlowRecordDetails>(R.layout.list_item_single_recycleview, InitTopAdapter)
        binding.topRecyclerView.adapter = topAdapter
    }


    /**
     * 注册数据变化。
     */
    private fun initObservers() {
        // 观察日常记录相关的数据变化。
        recordCirculationViewModel.recordCirculationDetailData.observe(this) {
            // Each emission refreshes the time and weather, rebuilds the bottom adapter, and
            // clears and refills the top list. Flow records of type 1 get the record's daily
            // detail list attached as their own detail list.
            if (it != null) {
                currentCirculationRecordItemBean = it
                binding.tvTime.text = if (it.createTime.isNullOrEmpty()) "" else AppExt.getChineseWeekTime(it.createTime!!)
                binding.tvWeather.text = it.weather ?: ""

                setCurrentAdapterData()

                topAdapter?.clear()
                val dailyRecordDetails = it.flowDailyRecordDetailList
                val flowItem = it.flow
                flowItem?.run {
                    binding.tvTitle.text = title ?: ""
                    val details = flowItem.flowRecordList
                    if (details != null) {
                        val realList = mutableListOf<FlowRecordDetails>()
                        details.forEach {
                            if (it.type == 1) {
                                it.flowRecordDetailList = dailyRecordDetails
                            }
                            realList.add(it)
                        }
                        if (realList.isNotEmpty()) {
                            topAdapter?.append(realList)
                        }
                    }

                    this@RecordCirculationActivity.currentFlowDeptId = "${this.deptId ?: ""}"
                    // With a flow id, the reader list is requested and a view of this circulation
                    // is reported, with the id converted to Long.
                    this.id?.let {
                        currentFlowId = it
                        recordCirculationViewModel.getFlowLookList(it)

                        recordCirculationViewModel.commitCirculationLook(it.toLong())//新增流转记录查看
                    }
                }

                // Runs last because it may hide the editor that setCurrentAdapterData has just
                // shown.
                updateCurrentPageStatus(it)
            }
        }

        recordCirculationViewModel.recordLookListData.observe(this) {
            currentFlowList = it
            // A null or empty reader list hides both the read count and the avatar row.
            if(!it.isNullOrEmpty()){
                initHeads(it)
                binding.tvReadCount.visibility = View.VISIBLE
                binding.headPie.visibility = View.VISIBLE
            }else {
                binding.tvReadCount.visibility = View.GONE
                binding.headPie.visibility = View.GONE
            }
        }
        // Any non-null result broadcasts update_server_circulation_count.
        recordCirculationViewModel.circulationLookData.observe(this) {
            if (it != null) {
                //通知更新流转数
                LocalBroadcastUtil.sendLocalBroadcast(Intent("update_server_circulation_count"))
            }
        }
    }


    /**
     * 根据 状态 展示不同的日常记录底部
     */
    private fun updateCurrentPageStatus(bean: CirculationRecordItemBean) {
        bean.flow?.let {
            // Only status 3 sets isFinish, and nothing sets it back to false. When the flow is not
            // finished, every emission calls initEmptyRecordData, which creates a fresh reply
            // record.
            if (it.status == 3) {
                isFinish = true
            }
            if (isFinish) {
                binding.keyBoardView.visibility = View.GONE
                binding.bottomRecyclerView.visibility = View.GONE
            } else {
                binding.keyBoardView.visibility = View.VISIBLE
                binding.bottomRecyclerView.visibility = View.VISIBLE
                initEmptyRecordData()
            }
        }
    }


    /**
     * 初始化头像。
     */
    private fun initHeads(headList: List<FlowLookUserBean>) {
        val layoutInflater = LayoutInflater.from(this)
        binding.headPie.removeAllViews()
        // At most three avatars are shown, but the count text uses the full list size. Example:
        // 120 readers give three avatars and "120+人已读"; 5 readers give "5人已读".
        val showHeads = headList.subList(0, headList.size.coerceAtMost(3))
        for (i in showHeads.indices) {
            val view = layoutInflater.inflate(
                R.layout.list_item_circulation_avatar,
                binding.headPie,
                false
            ) as CircleImageView
            Glide.with(this).load(headList[i].createByAvatar ?: "").into(view)
            binding.headPie.addView(view)
        }
        if (headList.size > 99) {
            binding.tvReadCount.text = "${headList.size}+人已读"
        } else {
            binding.tvReadCount.text = "${headList.size}人已读"
        }
    }


    /**
     * 初始化空数据。
     */
    private fun initEmptyRecordData() {
        // The empty record is created on IO. recordId, the view model, the rows and the keyboard
        // are then set on the main dispatcher. If creation returns null, both recordId and the
        // view model value become null.
        lifecycleScope.launch(Dispatchers.IO) {
            val emptyDailyRecord =
                createEmptyDailyRecord(this, "",1)
            launch(Dispatchers.Main) {
                recordId = emptyDailyRecord?.record?.id
                recordViewModel.recordLiveData.value = emptyDailyRecord
                updateAdapterData()
                initKeyBoard()
            }
        }
    }

    /**
     * 重新流转
     */
    private fun showSecondCirculation() {
        // Loads the reply record; a missing record shows a toast. A reply over 30 photos or 10
        // voices is not sent (ReplyLimitCheck tells why); otherwise it is saved and uploaded.
        lifecycleScope.launch(Dispatchers.IO) {
            val recordById =
                htDailyRecordDao.getHtDailyRecordById(recordId ?:"")
            if (recordById == null) {
                launch(Dispatchers.Main) {
                    ToastUtils.showShort("日常记录不存在")
                }
                return@launch
            }
            val dailyRecord =
                RecordManager.getSimpleDailyRecord(this, recordById)
            launch(Dispatchers.Main) {
                LogUtil.d("重新流转 日常记录:" + dailyRecord?.record?.id)
                // A missing count is treated as 0. Example: 31 images or 11 voices stop here,
                // while exactly 30 and 10 pass.
                if ((dailyRecord?.getImageCount() ?: 0) > 30 || (dailyRecord?.getAudioCount() ?: 0) > 10) {
                    ReplyLimitCheck(dailyRecord).invoke(this)
                    return@launch
                }
                // The loading popup is shown before the save, and uploadRecords dismisses it once
                // the result is known.
                val popup = showLoadingStatus(0, "保存中")
                uploadRecords(popup, RecordManager.safeUpdateRecord(this, recordById.id, getPerRecordList()))
            }
        }

    }


    fun initKeyBoard() {
        // A tap on the root hides the soft keyboard. Custom keyboard button 0 records a voice, 1
        // takes a photo and 3 re-circulates; any other value is ignored. This runs again on each
        // non-finished emission.
        binding.clRoot.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }
        KeyboardStatusWatcher(this, this) { isSoftInputShow, keyboardHeight ->

            if (keyboardHeight > 0) {
                // The custom keyboard's bottom panel is sized to the last non-zero soft keyboard
                // height, and the panel is hidden whenever the soft keyboard shows.
                binding.keyBoardView.updateBottomHeight(keyboardHeight)
            }
            if (isSoftInputShow) {
                binding.keyBoardView.updateBottomVisible(false)
            }
        }
        binding.keyBoardView.onKeyBoardCallback = (object :
            UIChenShouKeyBoardView.OnKeyBoardCallback {
            override fun closeKeyBoard() {
                KeyboardUtils.showSoftInput(this@RecordCirculationActivity)
            }

            override fun inputText(text: String) {
                diyInputText(text)
            }

            override fun clickAction(bottomBtn: Int) {
                when (bottomBtn) {
                    0 -> {
                        createAudio()
                    }

                    1 -> {
                        takePhoto()
                    }

                    3 -> {
                        KeyboardUtils.hideSoftInput(this@RecordCirculationActivity)
                        showSecondCirculation()
                    }
                }
            }

            override fun updateDIYBoard(isShowBottom: Boolean) {
                updateSoftInput(isShowBottom)
            }
        })

    }

    /**
     * Synchronized on the activity. Focus is fixed before the soft input is toggled, so the
     * keyboard targets an editable row.
     */
    @Synchronized
    private fun updateSoftInput(isShowBottom: Boolean) {
        updateEditTxtCursor()
        if (isShowBottom) {
            KeyboardUtils.hideSoftInput(this)
        } else {
            KeyboardUtils.showSoftInput(this)
        }
    }


    /**
     * diy 输入框
     */
    private fun diyInputText(content: String) {
        // Inserts into the first focused voice or text EditText in row order; isUpdate stops after
        // one insert. If no row has focus, the text is dropped.
        var isUpdate = false
        itemAdapter.itemList.items.forEach {
            if (it is CreateVoiceItem) {
                val curAudioFocus = it.editText != null && it.editText?.hasFocus() == true
                if (curAudioFocus) {
                    LogUtil.d("当前软键盘光标 语音翻译 :" + it.item.htDailyRecordDetail.content)
                    if (it.editText != null && !isUpdate) {
                        appendTextByDiy(it.editText!!, content)
                        isUpdate = true
                    }
                }
            } else if (it is CreateCirculationTxtItem) {
                val curEditFocus = it.editText != null && it.editText?.hasFocus() == true
                if (curEditFocus) {
                    if (it.editText != null && !isUpdate) {
                        appendTextByDiy(it.editText!!, content)
                        isUpdate = true
                    }

                }
            }
        }

    }

    /**
     * diy 添加文字到输入框
     */
    private fun appendTextByDiy(editText: EditText, content: String) {
        // Example: with the cursor at 3 in "abcdef", inserting "X" gives "abcXdef".
        val startPosition = editText.selectionStart
        LogUtil.d("起始位置: $startPosition 结束位置:${startPosition + content.length}  实际内容:${editText.text}")
        editText.editableText.insert(startPosition, content)
    }

    /**
     * 同步设置item 光标位置
     */
    private fun updateEditTxtCursor() {
        //设置最下面editText的光标
        val size = itemAdapter.adapterItemCount
        LogUtil.d("光标 开始处理")
        if (size > 0) {
            var curHasFocus = false
            var lastPosition = -1
            // Scans every row, remembering the index of the last text or voice row and whether any
            // of them has focus. If none has focus, that last row gets focus and its cursor moves
            // to the end of its stored content. Example: [text "ab", photo, voice "hello"] with no
            // focus puts the cursor at 5 in the voice row.
            for (i in 0 until size) {
                val it = itemAdapter.getAdapterItem(i)
                if (it is CreateCirculationTxtItem) {
                    val listFocus = it.editText != null && it.editText?.hasFocus() == true
                    if (listFocus) {
                        curHasFocus = true
                    }
                    lastPosition = i
                } else if (it is CreateVoiceItem) {
                    val listFocus = it.editText != null && it.editText?.hasFocus() == true
                    if (listFocus) {
                        curHasFocus = true
                    }
                    lastPosition = i
                }
            }
            if (curHasFocus) {
                LogUtil.d("光标 当前是有的:$lastPosition")
            } else {
                if (lastPosition >= 0) {
                    LogUtil.d("光标 当前需要设置的:$lastPosition")
                    val lastAdapterItem = itemAdapter.getAdapterItem(lastPosition)
                    if (lastAdapterItem is CreateCirculationTxtItem) {
                        lastAdapterItem.editText?.requestFocus()
                        if (!lastAdapterItem.item.htDailyRecordDetail.content.isNullOrEmpty()) {
                            lastAdapterItem.editText?.setSelection(
                                lastAdapterItem.item.htDailyRecordDetail.content!!.length
                            )
                            LogUtil.d("光标 当前需要设置的位置11 :" + lastAdapterItem.item.htDailyRecordDetail.content!!.length)
                        }
                    } else if (lastAdapterItem is CreateVoiceItem) {
                        lastAdapterItem.editText?.requestFocus()
                        if (!lastAdapterItem.item.htDailyRecordDetail.content.isNullOrEmpty()) {
                            lastAdapterItem.editText?.setSelection(
                                lastAdapterItem.item.htDailyRecordDetail.content!!.length
                            )
                            LogUtil.d("光标 当前需要设置的位置22 :" + lastAdapterItem.item.htDailyRecordDetail.content!!.length)
                        }
                    }
                }
            }
        }

    }


}
