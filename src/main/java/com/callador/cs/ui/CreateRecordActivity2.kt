package com.callador.cs.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.view.richtext.RichTextEditor
import com.callador.cs.viewmodel.CreateRecord2ViewModel
import com.callador.cs.viewmodel.ShareViewModel
import com.callador.cs.viewmodel.WeatherViewModel
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {
    companion object {
        const val TAG_IS_NEW: String = "tag_is_new"
        const val TAG_RECORD_EDIT: String = "tag_record_edit"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initParams()
        initObserve()
    }

    private var SEND_WORD: Int = 0

    private var currentEditRecord: DailyRecord? = null
    private var hasGetAddressLiveData = false
    @Volatile
    private var hasLoadLocationData = false
    private var isSoftInputVisible = false

    private var popTimer: Timer? = null

    internal var recordId: String? = null
    internal val recordViewModel: CreateRecord2ViewModel by lazy {
        ViewModelProvider(this)[CreateRecord2ViewModel::class.java]
    }
    private val weatherViewModel: WeatherViewModel by lazy {
        ViewModelProvider(this)[WeatherViewModel::class.java]
    }
    private val shareViewModel: ShareViewModel by viewModels()
    private var send_word_voice_photo_count = 0
    private var shareLoadingPop: ShareLoadingPop? = null
    private var shareWordLoadingPop: ShareLoadingPop? = null
    private var upload_index = 0


    private fun initView() {
        initKeyBoard()
        registerBusEvent()
        initClickListener()
    }

    internal var isAddRecord = true
    internal var isNewRecord = true

    private fun initParams() {
        // Missing extras count as a new record.
        val isNew = intent?.extras?.getBoolean(TAG_IS_NEW) ?: true
        isNewRecord = isNew
        if (isNew) {//新建
            // For a new record, initData() and the first text block run only in the callback,
            // after the empty record exists.
            createEmptyRecord("", object : RichTextEditor.OnLoaderDataCallBack {
                override fun onLoaderData(textDetail: DailyRecordDetail) {
                    initData()
                    createTextViewByEdit(textDetail)
                    updateEditTxt()
                }
            })
        } else {
            // The edit path expects a DailyRecord under TAG_RECORD_EDIT, and recordId is read from
            // it directly.
            currentEditRecord = intent?.extras?.getParcelable(TAG_RECORD_EDIT)
            LogUtil.d("创建日常记录界面 编辑")
            // The record is published to the view model before initData() so that saving and the
            // helpers that read recordLiveData see the record being edited.
            recordViewModel.recordLiveData.value = currentEditRecord
            // 如果是编辑 直接渲染数据到界面
            recordId = currentEditRecord!!.record.id
            initData()
            loadCurrentEditRecord()
            updateEditTxt()
        }
    }

    override fun initData() {
        super.initData()
        initTitleBar()
        checkShowGuideView()
        initWeatherObserve()
        checkLocationAndWeather()
        updateTagStatus()
        showTips()
    }

    override fun onResume() {
        super.onResume()
        if (isSoftInputVisible) {
            // The 200 ms delay lets the editor settle before the keyboard it had before pausing is
            // shown again.
            binding.viewRichEditor.postDelayed({
                KeyboardUtils.showSoftInput(this)
            }, 200)
        }
    }


    private fun createEmptyRecord(
        content: String,
        loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack
    ) {
        lifecycleScope.launch {
            createEmptyRecord1(content, this@CreateRecordActivity2, loaderDataCallBack)
        }

    }

    private fun createEmptyRecordDetail(
        content: String,
        loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack
    ) {
        lifecycleScope.launch {
            // Does nothing if no record has been loaded yet. The detail is built on IO and the
            // callback runs on Main.
            val value = recordViewModel.recordLiveData.value ?: return@launch

            val currentTimeMillis = System.currentTimeMillis()
            val textDetail = withContext(Dispatchers.IO) {
                createDailyRecordDetail(value, currentTimeMillis, content)
            }
            launch(Dispatchers.Main) {
                loaderDataCallBack.onLoaderData(textDetail)
            }
        }
    }

    private fun saveLocalData() {
        // With no record loaded yet, saving silently does nothing.
        val value = recordViewModel.recordLiveData.value ?: return
        val htDailyRecord: HtDailyRecord = value.record ?: return

        // An empty editor shows a toast and skips the save. Otherwise both outcomes of
        // safeUpdateRecord go through uploadRecords, which uploads either way and only changes the
        // toast.
        lifecycleScope.launch {
            val recordList = getRecordList()
            if (recordList.isEmpty()) {
                ToastUtils.showShort("内容为空，无需保存")
                return@launch
            }
            binding.keyBoardView.updateBottomVisible(false)
            val loadingPopup = showLoadingStatus(0, "保存中")
            val updateRecord = RecordManager.safeUpdateRecord(
                this,
                htDailyRecord.id,
                recordList
            )
            if (updateRecord) {
                uploadRecords(loadingPopup, true)
            } else {
                uploadRecords(loadingPopup, false)
            }
        }
    }

    /**
     * Copies the edited detail entities into the view model's existing entries, matched by id.
     * Entries the editor no longer holds keep their old data. The returned list is the editor's,
     * not the view model's.
     */
    private fun getRecordList(): List<DailyRecordDetail> {
        val recordDetails = binding.viewRichEditor.buildRichData()
        recordViewModel.recordLiveData.value?.recordDetails?.forEach {
            val detailRecord =
                getDetailRecord(recordDetails, it.htDailyRecordDetail.id)
            detailRecord?.let { detail ->
                LogUtil.d("getRecordList 修改htDailyRecordDetail数据 :${it.htDailyRecordDetail.id}")
                it.htDailyRecordDetail = detail
            }
        }
        return recordDetails
    }

    private fun getDetailRecord(
        recordDetails: List<DailyRecordDetail>,
        id: String?
    ): HtDailyRecordDetail? {
        // The first match wins. A null id matches a detail whose id is also null.
        return recordDetails.find { it.htDailyRecordDetail.id == id }?.htDailyRecordDetail
    }

    private fun uploadRecords(loadingPopup: LoadingPopup, isSuccess: Boolean) {
        uploadDailyRecord()
        val tip = if (isSuccess) "保存成功" else "保存失败 稍后再试"
        ToastUtils.showShort(tip)

        if (isSoftInputVisible) {
            KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
        }
        // The popup is dismissed only after the upload has started and the toast is shown.
        loadingPopup.dismiss()
    }

    private fun loadCurrentEditRecord() {
        currentEditRecord?.recordDetails?.forEach {
            // The type codes are "0" for voice, "1" for images and "2" for text. Other codes are
            // skipped, and the blocks keep the saved order.
            when (it.htDailyRecordDetail.type) {
                "0" -> {
                    createVoiceViewByEdit(it)
                }

                "1" -> {
                    createImagesViewByEdit(it, true)
                }

                "2" -> {
                    createTextViewByEdit(it)
                }
            }
        }
    }

    private fun createTextViewByEdit(item: DailyRecordDetail?) {
        if (item == null) {
            return
        }
        binding.viewRichEditor.addEditText(item)
    }

    private fun createVoiceViewByEdit(item: DailyRecordDetail) {
        insertNewVoice(item, true)
    }


}
