/*
 * Shows the user's daily records as a paged list with sticky headers and lets them create, open,
 * share, delete or turn records into forms. Every list reload goes through updateDailyRecord,
 * which starts an IO coroutine inside the caller's scope. Reloads come from local broadcasts,
 * LiveDataBus events, a change of sort order, pull-to-refresh and later resumes. The tag filter,
 * the sort order and the choice-mode flag are kept on the fragment and changed here. initData runs
 * from onViewCreated, after binding is inflated, and must build the adapter before anything
 * touches selectExtension or skeletonScreen.
 */
package com.callador.cs.fragments

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.adapter.DailyRecordItem
import com.callador.cs.adapter.StickyHeaderAdapter
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.databinding.DailyRecordsFragmentBinding
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.dialog.BottomNewTagListFilterPop
import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.event.LiveDataBus
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getAudioCount
import com.callador.cs.ktext.getImageCount
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.PartlyShareRecordActivity
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NetWorkUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.LoginViewModel
import com.callador.cs.viewmodel.ShareViewModel
import com.callador.cs.viewmodel.UpLoadDataViewModel
import com.callador.csnet.annotations.EnvConfig
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.callador.cs.fragments.updateDailyRecord as loadDailyRecordPage

class DailyRecordsFragment : BaseFragment() {

    /**
     * Tag ids the list is filtered by; null means no tag filter. It is set from the "tagList"
     * broadcast extra and cleared by the clear broadcast and by later resumes.
     */
    var filterTagIdList: ArrayList<String>? = null
    /**
     * Assigned in initAdapterBaseUi; reading it earlier, for example through switchSelectMode,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectExtension: SelectExtension<IItem<*>>
    /**
     * False until the first onResume, which only sets it; every later resume may reset the tag
     * filter and leave choice mode.
     */
    private var hasFirstOnResume = false

    lateinit var binding: DailyRecordsFragmentBinding

    @Volatile
    var currentOffset: Int = 0

    @Volatile
    var hasLoadOver = false


    private val shareViewModel by viewModels<ShareViewModel>()

    private val uploadDataViewModel by viewModels<UpLoadDataViewModel>()

    /**
     * Built with the fragment as owner, like the viewModels delegates above, so it lives in the
     * same ViewModelStore.
     */
    private val loginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }


    /**
     * Mirrors the choice-mode state set by switchSelectMode; onResume reads it to decide whether
     * to leave choice mode.
     */
    @Volatile
    private var mIsChoiceMode = false

    /**
     * true sorts by creation time, false by modification time; only updateFilterContent changes
     * it, and only when the value differs.
     */
    @Volatile
    var isSortByCreateTime = true// 默认按照创建时间排序

    /**
     * Created when a share reports "start", updated on "loading" and dismissed on any other
     * status.
     */
    private var shareLoadingPop: ShareLoadingPop? = null

    companion object {
        /**
         * Kept in the companion object, so one LiveData is shared by every instance of this
         * fragment and lives as long as the class.
         */
        private val choiceModeLiveData = MutableLiveData(false)

        /**
         * Returns the MutableLiveData itself, so callers can both observe it and set its value.
         */
        val choiceModeChangeListData get() = choiceModeLiveData

        fun newInstance(): DailyRecordsFragment {
            return DailyRecordsFragment()
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // Each action added here reaches dealLocalBroadcast below while the base class is
        // registered for it.
        filter.addAction("filter_record_list_tag")
        filter.addAction("filter_record_list_wbs")
        filter.addAction("clear_record_list_tag_wbs")
        filter.addAction("voice_dialog_complete")
        filter.addAction("update_daily_record_upload_status")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        intent ?: return

        when (intent.action) {
            "voice_dialog_complete" -> {
                // A missing "type" extra reads as 0, so such a broadcast is handled the same as
                // type 0; any other type is ignored.
                if (intent.getIntExtra("type", 0) == 0) {
                    val path = intent.getStringExtra("path")
                    // The record is only created when the path is present and the file passes
                    // isValidateFile; otherwise the broadcast is dropped without feedback.
                    if (path != null && File(path).isValidateFile()) {
                        // A missing duration becomes 0.
                        val duration = intent.getIntExtra("duration", 0)
                        LogUtil.d("当前线程: ${Thread.currentThread().name}")
                        lifecycleScope.launch {
                            // The action object is built with the path, duration and fragment and
                            // then invoked with the coroutine scope just launched, so it is
                            // cancelled with the lifecycleScope.
                            CreateAudioRecordAction(path, duration, this@DailyRecordsFragment)(this)
                        }
                    }
                }
            }

            "filter_record_list_tag" -> {
                // The presence of the "tagList" extra decides between applying a filter and
                // clearing it; tvTags' selected state follows whether a filter is active.
                if (intent.hasExtra("tagList")) {
                    binding.tvTags.isSelected = true
                    filterTagIdList = intent.getStringArrayListExtra("tagList")
                } else {
                    // 清除多标签过滤
                    filterTagIdList = null
                    binding.tvTags.isSelected = false
                }
                // Reloads from the first page (isLoadMore false) without the finish toast, so the
                // new filter applies to the whole list.
                lifecycleScope.launch {
                    updateDailyRecord(
                        this,
                        isLoadMore = false,
                        showFinishToast = false
                    )
                }
            }

            "clear_record_list_tag_wbs" -> {
                // Same reset as the no-extra case of the tag broadcast: the filter is dropped, the
                // tag button is unselected and the first page is reloaded.
                binding.tvTags.isSelected = false
                filterTagIdList = null
                lifecycleScope.launch {
                    LogUtil.d("加载首页数据  来源于321 清除wbs")

                    updateDailyRecord(
                        this,
                        isLoadMore = false,
                        showFinishToast = false
                    )
                }
            }
        }
    }

    /**
     * Production builds use pages of 20 records and every other environment uses 10.
     */
    val PAGE_SIZE = if (EnvConfig.APP_ENV == "production") 20 else 10

    /**
     * Holds the list rows. deleteDailyRecord removes rows by data.record.createTime, so it relies
     * on each row's identifier being its record's createTime.
     */
    val itemAdapter = ItemAdapter<IItem<*>>()

    lateinit var skeletonScreen: SkeletonScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored on the application each time the view is created.
        ChenShouApplication.dayTime = System.currentTimeMillis()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DailyRecordsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called from here rather than onCreateView so viewLifecycleOwner exists for the observers
        // set up in initData.
        initData()
    }

    override fun initData() {
        super.initData()
        initClick()
        NewbieGuide.with(this).setLabel("guide1")
            .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_simple))
            .show()
        // The adapter and selectExtension must exist before loadListData fills the list and before
        // any observer or click reads them; initClick runs earlier but its listeners only read
        // selectExtension when clicked.
        initAdapterBaseUi()
        initObserver()
        initRefresh()
        loadListData()
        initClickEvent()
        initLiveData()
    }

    /**
     * Threshold for "update_record" events. Example: fragment created at 1000; an event of 900 is
     * ignored, 1200 triggers a load and becomes the threshold, and a second 1200 is ignored.
     */
    private var currentTime: Long = System.currentTimeMillis()

    private fun initLiveData() {
        LiveDataBus.with<Long>("update_record")
            .observe(viewLifecycleOwner, Observer {
                if (it > currentTime) {
                    currentTime = it
                    LogUtil.d("更新首页数据 livebus通知 :$currentTime")
                    // Runs LoadDailyRecordsAction in lifecycleScope, so the work stops when the
                    // fragment's lifecycle is destroyed.
                    lifecycleScope.launch { LoadDailyRecordsAction(this@DailyRecordsFragment)(this) }
                }
            })
        LiveDataBus.with<Long>("update_db_data_to_user")
            .observe(viewLifecycleOwner, Observer {
                // Reloads only when the posted timestamp is already in the past; a timestamp later
                // than now is ignored. Unlike the other actions, ReloadDailyRecordsAction is
                // invoked without the scope.
                if (System.currentTimeMillis() > it) {
                    lifecycleScope.launch { ReloadDailyRecordsAction(this@DailyRecordsFragment)() }
                }
            })
    }

    private fun initClickEvent() {
        binding.llExitChoice.setOnEffectiveClickListener {
            switchSelectMode(false)
        }
        binding.tvMultipleChoice.setOnEffectiveClickListener {
            // Restores the last audio before the rows switch to choice mode; onPause does the
            // same.
            AudioControl.restoreLastAudio()
            // 切换rv 数据 状态
            switchSelectMode(true)
        }
        binding.tvFilter.setOnEffectiveClickListener {
            showFilterPopup()
        }
        binding.tvTags.setOnEffectiveClickListener {
            showTagFilterDialog()
        }

    }

    private fun loadListData() {
        lifecycleScope.launch {
            // Once hasUseNewDMKVData is set the first page is loaded directly with the finish
            // toast; otherwise startLoadListData runs in a child coroutine on the main thread.
            if (SPManagerUtils.hasUseNewDMKVData) {
                LogUtil.d("数据大迁移 已经迁移过了 不用再迁移")
                LogUtil.d("首页数据 开始加载日常记录353 启动加载")
                updateDailyRecord(
                    this,
                    isLoadMore = false,
                    showFinishToast = true
                )
                if (SPManagerUtils.isLogin())
                    // The result arrives in userMainInfoData, whose observer in initObserver may
                    // ask the user to bind a phone number.
                    loginViewModel.getUserInfo(true, false, false)
            } else {
                // 尚未迁移 在主线程执行数据迁移
                launch(Dispatchers.Main) {
                    startLoadListData(this)
                }
            }
        }
    }


    private fun initObserver() {

        shareViewModel.shareResultLiveData.observe(viewLifecycleOwner) {
            // "start" opens the progress pop and "loading" updates it; both return early, so only
            // the other statuses reach the dismiss and share code below.
            when (it.status) {
                "start" -> {
                    shareLoadingPop = showShareLoadingPop()
                    return@observe
                }

                "loading" -> {
                    // Progress falls back to 100 when extraParams is not an Int.
                    shareLoadingPop?.setProgress(it.extraParams as? Int ?: 100)
                    return@observe
                }
            }
            // Runs for every status other than "start" and "loading", so the pop closes on failure
            // as well as success.
            shareLoadingPop?.dismiss()
            if (it.status == "success") {

                // Nothing is shared when the result has no data or no ids.
                it.data?.ids?.let { ids ->
                    val listParam = it.extraParams
                    // extraParams may hold one DailyRecord or a list; non-DailyRecord elements are
                    // dropped and any other value gives an empty list, which is still passed on
                    // with the ids.
                    val shareRecords: List<DailyRecord> = if (listParam is DailyRecord) {
                        listOf(listParam)
                    } else if (listParam is List<*>) {
                        listParam.filterIsInstance<DailyRecord>()
                    } else
                        emptyList()
                    JpushShare.shareRecord2WechatWebWithId(ids, shareRecords, false)
                }
            }

        }
        uploadDataViewModel.updatePhotoLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped; each non-null value runs UpdateServerPhotoAction in
            // lifecycleScope.
            it?.let {
                lifecycleScope.launch {
                    UpdateServerPhotoAction(it)(this)
                }
            }
        }

        loginViewModel.userMainInfoData.observe(viewLifecycleOwner) {
            val result = it.first
            val data = it.second
            // The bind prompt needs both a true result and non-null data.
            if (data != null && result) {
                //成功了
                if (data.phonenumber.isNullOrEmpty() && !ChenShouApplication.isMigration) {
                    showBindPhone()
                }
            }
        }


    }

    /**
     * 在IO线程加载日常记录列表
     */
    fun updateDailyRecord(
        coroutineScope: CoroutineScope,
        isLoadMore: Boolean,
        showFinishToast: Boolean
    ) {
        // Runs inside the caller's scope, so the load is cancelled along with that scope. The
        // callers here pass a lifecycleScope child. The page load is the suspend extension in
        // UpdateDailyRecord.kt, imported under another name because this member would shadow it.
        coroutineScope.launch(Dispatchers.IO) {
            loadDailyRecordPage(this, isLoadMore, showFinishToast)
        }
    }

    fun updateFilterContent(byCreateTime: Boolean) {
        // Picking the current order does nothing. Example: while sorting by creation time,
        // choosing modification time sets the flag to false, relabels tvFilter and reloads the
        // first page.
        if (isSortByCreateTime != byCreateTime) {
            //重新加载数据
            isSortByCreateTime = byCreateTime
            binding.tvFilter.text = getString(
                if (isSortByCreateTime)
                    R.string.daily_head_create_time
                else R.string.daily_head_modify_time
            )
            lifecycleScope.launch {
                updateDailyRecord(
                    this,
                    isLoadMore = false,
                    showFinishToast = false
                )
            }
        }
    }


    /**
     * 切换rv item 的多选模式
     */
    fun switchSelectMode(showItemCheckState: Boolean) {
        // 切换rv 数据 状态
        selectExtension.isSelectable = showItemCheckState
        mIsChoiceMode = showItemCheckState
        // Any selection is cleared both before and after the choice-mode LiveData is set, so the
        // mode change starts with nothing selected.
        selectExtension.deselect()
        // Setting the value uses LiveData.setValue, which must be called on the main thread; it
        // notifies observers of every instance because the LiveData lives in the companion object.
        choiceModeChangeListData.value = showItemCheckState
        selectExtension.deselect()
        // In choice mode the multi-select button, image count and create area are hidden and the
        // exit button and bottom action bar shown; leaving choice mode does the reverse.
        binding.tvMultipleChoice.visibility = if (showItemCheckState) View.GONE else View.VISIBLE
        binding.tvImageNum.visibility = if (showItemCheckState) View.GONE else View.VISIBLE
        binding.llExitChoice.visibility = if (showItemCheckState) View.VISIBLE else View.GONE
        binding.clChoiceBottom.visibility = if (showItemCheckState) View.VISIBLE else View.GONE
        binding.clCreate.visibility = if (showItemCheckState) View.GONE else View.VISIBLE
        if (!showItemCheckState) {
            // Called only when leaving choice mode.
            AppExt.updateGalleryPageList()
        }
    }


    private fun initClick() {
        binding.ivCreateVoice.setOnEffectiveClickListener {
            BuryingPointUtils.trackEvent(
                "日常记录添加_语音",
                "android_daily_records_add_voice"
            )
            createAudio()
        }

        binding.ivCreateCamera.setOnEffectiveClickListener {
            BuryingPointUtils.trackEvent(
                "日常记录添加_拍照",
                "android_daily_records_add_photograph"
            )
            // The camera action is built and invoked only from the permission callback.
            CsPermission.checkCameraPermission(requireContext(), {
                OpenCameraAction(this@DailyRecordsFragment)()
            })
        }

        binding.ivCreateTxt.setOnEffectiveClickListener {
            BuryingPointUtils.trackEvent(
                "日常记录添加_笔记",
                "android_daily_records_add_note"
            )
            val bundle = Bundle().apply {
                // tag_is_new true opens CreateRecordActivity2 without a record;
                // openCreateRecordPage sets it false and passes the record instead.
                putBoolean("tag_is_new", true)
            }
            // Nothing starts when the fragment has no context.
            context?.run {
                Intent(this, CreateRecordActivity2::class.java).apply {
                    putExtras(bundle)
                }.run {
                    startActivity(this)
                }
            }
        }

        binding.tvDeleteRecord.setOnEffectiveClickListener {

            // Selected rows that are not DailyRecordItem are dropped; only their DailyRecord
            // values reach the dialog.
            val records = selectExtension.selectedItems.mapNotNull {
                (it as? DailyRecordItem)
            }.map { it.item }.toMutableList()
            showDeleteRecordDialog(records)
        }
        binding.tvSend.setOnEffectiveClickListener {
            // The network check runs before the selection is read, so with no network the user
            // sees that message even when nothing is selected.
            if (!NetWorkUtil.isNetworkAvailable(context)) {
                ToastUtils.showLong("网络连接不可用")
                return@setOnEffectiveClickListener
            }
            val records = selectExtension.selectedItems.mapNotNull {
                (it as? DailyRecordItem)
            }.map { it.item }.toMutableList()
            if (records.isEmpty()) {
                ToastUtils.showLong("请选择至少一项记录")

            } else {
                // The selected records are passed as both the records to share and the third
                // argument; the result comes back through shareResultLiveData.
                shareViewModel.shareMany(records, false, records)
            }

        }
        binding.tvToForm.setOnEffectiveClickListener {
            val records = selectExtension.selectedItems.mapNotNull {
                (it as? DailyRecordItem)
            }.map { it.item }.toMutableList()
            if (records.isEmpty()) {
                ToastUtils.showLong("请选择至少一项记录")
            } else {
                convertRecords2Form(records)
            }
        }
    }


    private fun initAdapterBaseUi() {
        binding.let {
            val stickyHeaderAdapter = StickyHeaderAdapter<IItem<*>>()

            val fastAdapter = FastAdapter.with(itemAdapter)
            fastAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<IItem<*>>,
                    item: IItem<*>
                ) {
                    // Clicks on iv_more open the more menu only outside choice mode.
                    if (item is DailyRecordItem && !item.isChoiceMode) {
                        when (v.id) {
                            R.id.iv_more -> {
                                showMoreDialog(requireContext(), item.item)
                            }
                        }
                    }
                }


                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                    // Tells the hook which child views to attach to; listOfNotNull skips rows that
                    // have no iv_more.
                    return listOfNotNull(viewHolder.itemView.findViewById<View>(R.id.iv_more))
                }

            })
            // Returns true only when the detail page was opened; in choice mode, or for other row
            // types, it returns false.
            fastAdapter.onClickListener = { _, _, item, _ ->
                // 点击itemView进入详情页
                if (item is DailyRecordItem && !item.isChoiceMode) {
                    openCreateRecordPage(item.item)
                    true
                } else {
                    false
                }
            }
            selectExtension = fastAdapter.getSelectExtension()
            selectExtension.isSelectable = true
            // Several rows may be selected at once, and selecting a row updates it so it is
            // redrawn with its new check state.
            selectExtension.multiSelect = true
            selectExtension.selectWithItemUpdate = true
            selectExtension.allowDeselection = true
            initSkeleton(fastAdapter)
            // Row ids come from the items' identifiers.
            fastAdapter.setHasStableIds(true)
            it.rvRecords.layoutManager = LinearLayoutManager(context)
            //添加分割线
            requireContext().dividerBuilder()
                .colorRes(R.color.color_divider_f2)
                .size(resources.getDimensionPixelSize(R.dimen.common_line_height))
                .insetStart(resources.getDimensionPixelSize(R.dimen.common_margin_horizontal))
                .build()
                .addTo(it.rvRecords)
            // The RecyclerView gets the sticky-header wrapper around fastAdapter rather than
            // fastAdapter itself.
            it.rvRecords.adapter = stickyHeaderAdapter.wrap(fastAdapter)

            val stickyHeadersDecoration =
                StickyRecyclerHeadersDecoration(stickyHeaderAdapter as StickyRecyclerHeadersAdapter<*>)
            it.rvRecords.addItemDecoration(stickyHeadersDecoration)

            // Register the adapter data observer to notify header decorations of data changes
            stickyHeaderAdapter.registerAdapterDataObserver(
                DailyRecordsAdapterObserver(
                    stickyHeadersDecoration
                )
            )

        }
    }


    fun openCreateRecordPage(dailyRecord: DailyRecord) {
        val bundle = Bundle().apply {
            // The record is passed as a Parcelable under "tag_record_edit", with tag_is_new false
            // marking an edit.
            putParcelable("tag_record_edit", dailyRecord)
            putBoolean("tag_is_new", false)
        }
        context?.run {
            Intent(this, CreateRecordActivity2::class.java).apply {
                putExtras(bundle)
            }.run {
                startActivity(this)
            }
        }
    }

    private fun createAudio() {
        CsPermission.checkAudioPermissionAndRun(requireContext(), {
            // The dialog opens only after audio permission. Its pageType is set to 0, and
            // dealLocalBroadcast acts on "voice_dialog_complete" only when the type extra is 0.
            val dialog = CreateVoiceDialog.newInstance("", "")
            dialog.pageType = 0
            dialog.show(childFragmentManager, null)
        })
    }

    override fun onPause() {
        super.onPause()
        AudioControl.restoreLastAudio()
    }

    private fun showShareLoadingPop(): ShareLoadingPop {
        val pop = DialogUtils.showShareLoadingPop(requireContext())
        // This action cancels the view model job keyed "share". The observer in initObserver also
        // dismisses the pop on every final status.
        pop.onDismissAction = {
            shareViewModel.cancelJob("share")
        }
        return pop
    }

    /**
     * @param ctx  上下文
     */
    private fun showMoreDialog(ctx: Context, dailyRecord: DailyRecord) {
        // Menu keys: 0 makes a form, 1 sends to WeChat, 2 sends part of the content and 3 deletes,
        // shown in red.
        val items = mutableListOf(
            SelectKeyValue(0, "生成表单"),
            SelectKeyValue(
                1,
                "发送到微信"
            ),
            SelectKeyValue(
                2,
                "选择部分内容发送"
            ),
            SelectKeyValue(
                3,
                "删除", ctx.resources.getColor(R.color.color_f82626)
            )
        )

        val sharePop = CommonBottomSelectDialog(ctx, items)
        sharePop.commonBottomSelectListener = (object :
            CommonBottomSelectDialog.CommonBottomSelectListener {
            override fun onSelect(selectKeyValue: SelectKeyValue) {
                when (selectKeyValue.k) {
                    0 -> {
                        convertRecords2Form(
                            mutableListOf(dailyRecord)
                        )
                        BuryingPointUtils.trackEvent(
                            "日常记录_列表_生成表单",
                            "android_daily_records_generate_form"
                        )
                    }

                    1 -> {
                        // Shares only when AppExt.canShareData() is true; otherwise a login notice
                        // is shown. The event is tracked either way.
                        if (AppExt.canShareData()) {
                            partlyShare(dailyRecord)
                        } else {
                            //说明是游客
                            val pop = CommonCenterPop(
                                requireContext(),
                                "提示",
                                "请登录后使用分享功能",
                                false,
                                confirmTxtColor = "#FF148DFF",
                                confirmTxt = "我知道了"
                            )
                            XPopup.Builder(requireContext()).enableDrag(false)
                                .moveUpToKeyboard(true)
                                .asCustom(pop)
                                .show()
                        }
                        BuryingPointUtils.trackEvent(
                            "日常记录_分享",
                            "android_daily_records_share"
                        )

                    }

                    2 -> {
                        // Records with no details get a toast instead of the partial-share page;
                        // the event below is tracked in every branch.
                        if (dailyRecord.recordDetails.isEmpty()) {
                            ToastUtils.showLong("分享内容不能为空")
                        } else {
                            if (AppExt.canShareData()) {
                                val bundle = Bundle().apply {
                                    putParcelable(
                                        "params_will_share_record",
                                        dailyRecord
                                    )
                                }
                                context?.run {
                                    Intent(this, PartlyShareRecordActivity::class.java).apply {
                                        putExtras(bundle)
                                    }.run {
                                        startActivity(this)
                                    }
                                }
                            } else {
                                //说明是游客
                                val pop = CommonCenterPop(
                                    requireContext(),
                                    "提示",
                                    "请登录后使用分享功能",
                                    false,
                                    confirmTxtColor = "#FF148DFF",
                                    confirmTxt = "我知道了"
                                )
                                XPopup.Builder(requireContext()).enableDrag(false)
                                    .moveUpToKeyboard(true)
                                    .asCustom(pop)
                                    .show()
                            }
                        }
                        BuryingPointUtils.trackEvent(
                            "日常记录_列表_部分分享",
                            "android_daily_records_part_share"
                        )

                    }

                    3 -> {
                        showDeleteRecordDialog(mutableListOf(dailyRecord))
                    }
                }
            }
        })

        XPopup.Builder(ctx).moveUpToKeyboard(false).isDestroyOnDismiss(true)
            .asCustom(sharePop).show()
    }


    //    启动分享功能
    private fun partlyShare(dailyRecord: DailyRecord) {
        // With no network it returns before the content check.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            ToastUtils.showLong("网络连接不可用")
            return
        }
        if (dailyRecord.recordDetails.isNullOrEmpty()) {
            ToastUtils.showLong("分享内容不能为空")
        } else {
            val audioCount = dailyRecord.getAudioCount()
            val imageCount = dailyRecord.getImageCount()
            // Sharing needs at most 10 audios and 30 images. Example: 5 audios and 31 images go to
            // the over-limit dialog with the image limit text, and 11 audios with 40 images name
            // only the audio limit, because audio is checked first.
            if (audioCount <= 10 && imageCount <= 30) {
                shareViewModel.shareSingle(dailyRecord, false, dailyRecord)
            } else {
                // 超出最多10条语音或30张图片的分享范围
                val content = String.format(
                    getString(R.string.over_max_share_num),
                    if (audioCount > 10) "10条语音" else "30张图片"
                )
                val dialog = CommonCenterPop(
                    ctx = requireContext(),
                    title = "超出分享范围",
                    content = content,
                    cancelTxt = "取消",
                    confirmTxt = "去选择"
                )
                dialog.onConfirmCancelListener = (object :
                    CommonCenterPop.OnConfirmCancelListener {
                    // Confirming opens PartlyShareRecordActivity with the record so the user can
                    // pick a subset; canceling only closes the dialog.
                    override fun onConfirm() {
                        val bundle = Bundle().apply {
                            putParcelable(
                                "params_will_share_record",
                                dailyRecord
                            )
                        }
                        context?.run {
                            Intent(this, PartlyShareRecordActivity::class.java).apply {
                                putExtras(bundle)
                            }.run {
                                startActivity(this)
                            }
                        }
                        BuryingPointUtils.trackEvent(
                            "日常记录_详情_分享_超最大数",
                            "android_daily_records_detail_share_exceeded"
                        )
                    }
                })
                XPopup.Builder(requireContext()).enableDrag(false)
                    .moveUpToKeyboard(true)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    /**
     * 生成表单  包括一条数据 和多条数据
     */
    private fun convertRecords2Form(records: MutableList<DailyRecord>) {
        // Runs in lifecycleScope, so the conversion is cancelled if the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            ConvertRecords2FormAction(records, this@DailyRecordsFragment)(this)
        }

    }

    /**
     * 删除记录
     */
    private fun showDeleteRecordDialog(recordList: MutableList<DailyRecord>) {

        val dialog = CommonConfirmCancelDialog(
            requireContext(),
            title = "删除日常记录",
            content = "删除后不可恢复，是否确认删除？",
            cancelTxt = "取消",
            confirmTxt = "删除"
        )
        dialog.onConfirmCancelListener = (object : CommonConfirmCancelDialog.OnConfirmCancelListener {
            override fun onConfirm(extraData: Any?) {
                // Deleting happens only on confirm; onCancel does nothing.
                deleteDailyRecord(recordList)
            }

            override fun onCancel() {
            }
        })

        dialog.showPopupWindow()
    }

    private fun deleteDailyRecord(recordList: MutableList<DailyRecord>) {
        // Rows are removed from the list at once, before DeleteDailyRecordAction starts, so the UI
        // does not wait for it.
        recordList.forEach { data ->
            itemAdapter.removeByIdentifier(data.record.createTime)
        }

        lifecycleScope.launch {
            DeleteDailyRecordAction(recordList, this@DailyRecordsFragment)(this)
        }
    }

    fun showTagFilterDialog() {
        // Returns without showing anything when the fragment has no context; the current
        // filterTagIdList is passed to the pop.
        BottomNewTagListFilterPop(
            context ?: return,
            "1",
            filterTagIdList,
            null
        ).showPopupWindow()
    }

    private fun showFilterPopup() {
        //两个筛选  只需要time和 修改 排序
        val items = mutableListOf(
            SelectKeyValue(
                0,
                getString(R.string.daily_head_create_time)
            ),
            SelectKeyValue(
                1,
                getString(R.string.daily_head_modify_time)
            )
        )//底部的两个按钮
        context?.run {
            val sharePop = CommonBottomSelectDialog(this, items)
            sharePop.commonBottomSelectListener = (object :
                CommonBottomSelectDialog.CommonBottomSelectListener {
                override fun onSelect(selectKeyValue: SelectKeyValue) {
                    // Key 0 sorts by creation time and 1 by modification time; updateFilterContent
                    // ignores a choice equal to the current order.
                    when (selectKeyValue.k) {
                        0 -> {
                            updateFilterContent(true)
                        }
                        1 -> {
                            updateFilterContent(false)
                        }
                    }
                }
            })
            XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                .asCustom(sharePop).show()

        }
    }


    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pull-up and pull-down each run their loader in lifecycleScope, so a load
                    // stops when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch {
                        loadMoreDailyRecords(this)
                    }

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    lifecycleScope.launch {
                        refreshDailyRecords(this)
                    }

                }
            })
    }


    private fun initSkeleton(fastAdapter: FastAdapter<IItem<*>>) {
        // Binds a shimmering placeholder of 6 skeleton rows, with a 1000 ms shimmer, to rvRecords;
        // skeletonScreen must be set before it is used elsewhere.
        skeletonScreen =
            Skeleton.bind(binding.rvRecords) // 要骨架化的view
                .adapter(fastAdapter)
                .shimmer(true)
                .duration(1000) // Shimmer动画的持续时间
                .count(6)
                .load(R.layout.daily_recored_item_skeleton)
                .show() // 骨架化

    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("生命周期 onResume")
        // Hides any soft keyboard left open by the page the user returns from.
        activity?.let { KeyboardUtils.hideSoftInput(it) }
        if (hasFirstOnResume) {
            // On a later resume an active tag filter is cleared, choice mode is left and the first
            // page reloaded. Example: the user filters by tags, opens a record and comes back to
            // an unfiltered, reloaded list.
            if (!filterTagIdList.isNullOrEmpty()) {
                //有标签过滤 重置为无过滤
                filterTagIdList = null
                binding.tvTags.isSelected = false  // 多标签显示重置
                LogUtil.d("主界面 数据更新机制: 有筛选数据")
                if (mIsChoiceMode) {
                    LogUtil.d("主界面 数据更新机制: 有过滤模式")
                    //退出过滤
                    switchSelectMode(false)
                }
                // 重新更新
                lifecycleScope.launch {

                    updateDailyRecord(
                        this,
                        isLoadMore = false,
                        showFinishToast = false
                    )
                }
            } else {
                // Without a tag filter nothing is reloaded; only choice mode is left if it was on.
                if (mIsChoiceMode) {
                    LogUtil.d("主界面 数据更新机制: 无筛选  只有过滤模式")
                    //退出过滤
                    switchSelectMode(false)
                }
            }

        } else {
            hasFirstOnResume = true
        }

    }

    private fun showBindPhone() {
        context?.run {
            val dialog = CommonConfirmCancelDialog(
                this,
                title = "提示",
                content = "为体验完整的功能服务\n请绑定手机号",
                confirmTxt = "立即绑定",
                cancelTxt = "稍后再说"
            )
            dialog.updateConfirmColor("#148DFF")
            // The confirm and cancel handling is delegated to BindPhoneConfirmListener, which gets
            // the dialog itself.
            dialog.onConfirmCancelListener = BindPhoneConfirmListener(dialog)
            dialog.showPopupWindow()
        }
    }
}
