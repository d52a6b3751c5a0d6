/*
 * Lets the user pick parts of one daily record passed in the intent and share only those parts.
 * The record's details are turned into voice, photo and text list items, and selection state lives
 * inside those items. The title counters, the limit checks and getSelectedRecord all read it back
 * by scanning itemAdapter. Sharing builds a trimmed DailyRecord and hands it to ShareViewModel.
 * The observer drives a loading pop-up from status strings and, on success, passes the returned
 * ids to JpushShare.
 */
package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.adapter.ShareCreatedPhotoItem
import com.callador.cs.adapter.ShareCreatedTxtItem
import com.callador.cs.adapter.ShareCreatedVoiceItem
import com.callador.cs.databinding.ActivityPartlyShareRecordBinding
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.NetWorkUtil
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.ShareViewModel
import com.callador.csnet.bean.response.RecordShareListResult
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/**
 * @Desc 部分分享
 */
class PartlyShareRecordActivity : BaseKtActivity<ActivityPartlyShareRecordBinding>() {

    private val TAG = "PartlyShareRecordActivity"
    private val shareViewModel: ShareViewModel by viewModels()
    private val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private lateinit var recordAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * Read from the intent on first use. If the extra is missing, the list stays empty and
     * getSelectedRecord returns null, so both buttons do nothing beyond the limit check.
     */
    private val willSharedRecord by lazy {
        intent?.extras?.getParcelable<DailyRecord?>(PARAMS_SHARED_RECORD)
    }//待分享的记录
    /**
     * Created on the "start" status and dismissed on "success", "failure" or any unknown status;
     * it stays null until the first share starts.
     */
    private var shareLoadingPop: ShareLoadingPop? = null
    // 是否默认选中
    private var defaultSelectStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = ActivityPartlyShareRecordBinding.inflate(layoutInflater)
        // binding must be assigned before initTitleBar and initData, because both touch its views.
        binding = inflate
        setContentView(inflate.root)
        initTitleBar()
        initData()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.clBottomPerson.visibility = View.VISIBLE
        binding.clBottom.visibility = View.GONE
    }

    /**
     * Order matters: the adapter must exist before items are added, and the title counters are
     * computed only after the items are in place. The observer is attached last.
     */
    override fun initData() {
        setupRecyclerView()
        addRecordsToAdapter()
        onSelectItemChanged()
        initClickListener()
        initObserver()
    }

    private fun setupRecyclerView() {
        with(binding.rvContent) {
            isNestedScrollingEnabled = false
            setItemViewCacheSize(5)
            layoutManager = LinearLayoutManager(this@PartlyShareRecordActivity).apply {
                initialPrefetchItemCount = 5
            }
            recordAdapter = FastAdapter.with(itemAdapter)
            adapter = recordAdapter
        }
    }

    /**
     * Type "0" is voice, "1" is photo and "2" is text; details with any other type are dropped
     * silently.
     */
    private fun addRecordsToAdapter() {
        willSharedRecord?.recordDetails?.forEach { record ->
            when (record.htDailyRecordDetail.type) {
                "0" -> addAudioRecord(record.htDailyRecordDetail)
                "1" -> addImageRecord(record)
                "2" -> addTextRecord(record.htDailyRecordDetail)
            }
        }
    }

    /**
     * One voice detail can yield two rows. A voice row is added if audioId is non-empty, and a
     * separate text row is added if content is non-blank. So a voice note with a transcript
     * becomes two independently selectable items.
     */
    private fun addAudioRecord(record: HtDailyRecordDetail) {
        if (!record.audioId.isNullOrEmpty()) {
            itemAdapter.add(
                ShareCreatedVoiceItem(record).apply {
                    isSelected = defaultSelectStatus
                }
            )
        }

        if (!record.content.isNullOrBlank()) {
            // A new text-only detail is made with a fresh id and the same sort. dailyRecordId
            // falls back to a fresh UUID when the shared record or its id is null.
            val holdTxtRecord = HtDailyRecordDetail(
                id = UuidExt.getUUID(),
                dailyRecordId = willSharedRecord?.record?.id ?: UuidExt.getUUID(),
                sort = record.sort,
                type = "2",
                content = record.content,
                createBy = AppExt.getCurrentUid(),
                createTime = System.currentTimeMillis(),
                lastUpdateTime = System.currentTimeMillis()
            )
            itemAdapter.add(
                ShareCreatedTxtItem(holdTxtRecord).apply {
                    isSelected = defaultSelectStatus
                }
            )
        }
    }

    private fun addImageRecord(record: DailyRecordDetail) {
        // Photo items carry no isSelected flag. Their chosen pictures accumulate in the set passed
        // here, which starts empty.
        itemAdapter.add(ShareCreatedPhotoItem(record, mutableSetOf()))
    }

    private fun addTextRecord(record: HtDailyRecordDetail) {
        if (!record.content.isNullOrBlank()) {
            itemAdapter.add(
                ShareCreatedTxtItem(record).apply {
                    isSelected = defaultSelectStatus
                }
            )
        }
    }

    /**
     * Statuses are plain strings. "loading" carries an Int progress in extraParams, and "success"
     * carries the record given to shareSingle.
     */
    private fun initObserver() {
        shareViewModel.shareResultLiveData.observe(this) {
            when (it.status) {
                "success" -> {
                    shareLoadingPop?.dismiss()
                    val recordShareResult = it.data as RecordShareListResult?
                    val ids = recordShareResult?.ids
                    if (ids != null) {
                        // extraParams is the DailyRecord passed as the third argument of
                        // shareSingle in shareData. It is wrapped in a one-element list for the
                        // WeChat share.
                        val records = listOf(it.extraParams as DailyRecord)

                        JpushShare.shareRecord2WechatWebWithId(
                            ids,
                            records,
                            false
                        )
                    }
                }
                "failure" -> {
                    shareLoadingPop?.dismiss()
                }
                "start" -> {
                    shareLoadingPop = showShareLoadingPop()
                }
                "loading" -> {
                    val progress = it.extraParams as? Int
                    // A missing or non-Int progress is shown as 100.
                    shareLoadingPop?.setProgress(progress ?: 100)
                }
                else -> {
                    shareLoadingPop?.dismiss()
                }
            }
        }
    }

    /**
     * Ties the pop-up's dismissal to cancelling the view model's "share" job.
     */
    private fun showShareLoadingPop() = DialogUtils.showShareLoadingPop(this).apply {
        onDismissAction = {
            shareViewModel.cancelJob("share")
        }
    }

    /**
     * Only voice items are counted; selected text items never count towards the limit.
     */
    private fun getSelectedAudioNum(): Int {
        return itemAdapter.adapterItems.count { item ->
            when (item) {
                is ShareCreatedVoiceItem -> item.isSelected
                else -> false
            }
        }
    }

    /**
     * Counts chosen pictures across all photo items. For example, two photo rows with 3 and 2
     * selected give 5.
     */
    private fun getSelectedPicNum(): Int {
        return itemAdapter.adapterItems.filterIsInstance<ShareCreatedPhotoItem>()
            .flatMap { it.selectedPicPath }.size
    }

    fun onSelectItemChanged() {
        val selectedAudioNum = getSelectedAudioNum()
        val selectedPicNum = getSelectedPicNum()

        // SpanUtils applies setForegroundColor to the most recently appended text. So only the
        // over-limit count turns red: 12 voices and 4 pictures colours "语音12" red and leaves "图片4"
        // plain.
        val spanBuilder = SpanUtils().apply {
            append("已选：")
            append("语音$selectedAudioNum")
            if (selectedAudioNum > 10) {
                setForegroundColor(Color.parseColor("#F82626"))
            }
            append(", ")
            append("图片$selectedPicNum")
            if (selectedPicNum > 30) {
                setForegroundColor(Color.parseColor("#F82626"))
            }
        }.create()
        // The title only refreshes when onSelectItemChanged is called. Here it runs once from
        // initData.
        binding.tvTitle.text = spanBuilder
    }

    //获取选中的记录
    private fun getSelectedRecord(): DailyRecord? {
        // Voice and text details get an empty picture list. A photo detail keeps a copy of only
        // its selected paths and is skipped when none are chosen.
        val selectedList = mutableListOf<DailyRecordDetail>()
        itemAdapter.adapterItems.forEach { item ->
            when (item) {
                is ShareCreatedVoiceItem -> {
                    if (item.isSelected) {
                        selectedList.add(DailyRecordDetail(item.item, ArrayList(), null))
                    }
                }
                is ShareCreatedPhotoItem -> {
                    if (item.selectedPicPath.isNotEmpty()) {
                        selectedList.add(
                            DailyRecordDetail(
                                item.perRecord.htDailyRecordDetail,
                                item.selectedPicPath.toMutableList(),
                                null
                            )
                        )
                    }
                }
                is ShareCreatedTxtItem -> {
                    if (item.isSelected) {
                        selectedList.add(DailyRecordDetail(item.item, ArrayList(), null))
                    }
                }
            }
        }
        return willSharedRecord?.let {
            // Keeps the original record header, weather and address but replaces the details with
            // the selection. Returns null when no record was passed.
            DailyRecord(it.record, selectedList, it.weather,it.address)
        }
    }

    private fun initClickListener() {
        binding.ivBack.setOnEffectiveClickListener { finish() }

        // The bottom person area and tvShare both run the same shareData path.
        binding.clBottomPerson.setOnEffectiveClickListener {
            shareData()
        }

        binding.tvShare.setOnEffectiveClickListener {
            shareData()
        }

        binding.tvCirculation.setOnEffectiveClickListener {
            // Limits are exclusive: exactly 10 voices or 30 pictures still pass.
            if (getSelectedAudioNum() > 10 || getSelectedPicNum() > 30) {
                ToastUtils.showLong("该记录超过30张照片/10条语音无法流转")
            } else {
                getSelectedRecord()?.let {
                    if (it.recordDetails.isEmpty()) {
                        ToastUtils.showLong("分享内容不能为空")
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: the count limits, then an empty selection, then network availability.
     * The tracking event below is sent on every tap, whichever branch was taken.
     */
    private fun shareData() {
        if (getSelectedAudioNum() > 10 || getSelectedPicNum() > 30) {
            ToastUtils.showLong("该记录超过30张照片/10条语音无法分享")
        } else {
            getSelectedRecord()?.let {
                when {
                    it.recordDetails.isEmpty() -> {
                        ToastUtils.showLong("分享内容不能为空")
                    }
                    NetWorkUtil.isNetworkAvailable(this@PartlyShareRecordActivity) -> {
                        // The record is passed both as the share content and as the extra
                        // parameter, so the success branch of the observer can rebuild the list
                        // for JpushShare.
                        shareViewModel.shareSingle(it, true, it)
                    }
                    else -> {
                        ToastUtils.showLong("网络连接不可用")
                    }
                }
            }
        }
        //埋点
        BuryingPointUtils.trackEvent(
            "日常记录_详情_部分_分享_按钮",
            "android_daily_records_detail_part_share_button"
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the activity stops being visible.
        AudioControl.restoreLastAudio()
    }

    /****************************广播信息******************************/
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // The action must be added to the filter for dealLocalBroadcast to receive it.
        filter.addAction("circulation_record_success")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        // A successful circulation broadcast closes this screen.
        if(intent?.action == "circulation_record_success"){
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key under which callers put the DailyRecord parcelable read by
         * willSharedRecord.
         */
        const val PARAMS_SHARED_RECORD = "params_will_share_record"
    }

}
