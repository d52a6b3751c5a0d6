/*
 * Edits one daily record made of ordered voice, image and text details shown in a rich text
 * editor. onCreate sets up views and listeners, then loads parameters, then attaches observers.
 * Loading parameters either creates an empty record or renders the parcelled record from the
 * intent. The record is kept in the view model's recordLiveData, and most methods read and change
 * that shared value. Voice and photo results arrive as EventBus events; they are written through
 * the local DAOs on the IO dispatcher and then inserted into the editor on Main. Weather and
 * address come from location, cached values and local broadcasts, while saving, sharing, form
 * generation and Word export run from the custom keyboard and the more menu.
 */
package com.callador.cs.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.beans.NeedInfoForNet
import com.callador.cs.beans.TakePhotoHolder
import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.beans.rich.event.AddRichVoiceEvent
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.dialog.FormSelectPopup
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.dialog.RecordMoreDialog
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getAudioCount
import com.callador.cs.ktext.getImageCount
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ktext.toHtAddressInfo
import com.callador.cs.ktext.updateEmptyDailyRecordDetail
import com.callador.cs.service.UploadExecutors
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.tag.TagNewListActivity
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CovertFormUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NetWorkUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.keyboard.KeyboardStatusWatcher
import com.callador.cs.view.richtext.RichTextEditor
import com.callador.cs.view.richtext.widget.item.CreatePhotoContainerView
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView
import com.callador.cs.viewmodel.CreateRecord2ViewModel
import com.callador.cs.viewmodel.ShareViewModel
import com.callador.cs.viewmodel.WeatherViewModel
import com.callador.csnet.CsNet
import com.callador.csnet.bean.response.RecordShareListResult
import com.lxj.xpopup.XPopup
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Screen for one daily record. The binding declared by BaseKtActivity is assigned in onCreate
 * before any method that reads views runs.
 */
class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {
    companion object {
        /**
         * Boolean extra choosing between creating and editing. initParams treats a missing value
         * as true, so a plain launch creates a new record.
         */
        const val TAG_IS_NEW: String = "tag_is_new"
        /**
         * Key of the parcelable DailyRecord read when TAG_IS_NEW is false. The edit path
         * dereferences it with !!, so it is required in that case.
         */
        const val TAG_RECORD_EDIT: String = "tag_record_edit"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before initView because initKeyBoard and initClickListener both
        // read views from it.
        binding = ActivityCreateNewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keyboard, EventBus and click setup read no record data, so they can run before
        // initParams fills recordLiveData.
        initView()
        initParams()
        // For an edited record, recordLiveData is already set when this runs. For a new record,
        // the tag load inside initObserve only starts if the launched creation has already stored
        // a record by this point.
        initObserve()
    }

    /**
     * Set to 1 by more-menu option 5 and back to 0 by resetValue. While it is 1, an upload status
     * broadcast with status "2" starts the Word download for recordId.
     */
    private var SEND_WORD: Int = 0

    /**
     * Record received for editing. It stays null on the create path, and the
     * "update_daily_record_text_by_wrap" handler only logs its id.
     */
    private var currentEditRecord: DailyRecord? = null
    /**
     * Makes "once_location" handling query and link an address only for the first broadcast this
     * screen receives.
     */
    private var hasGetAddressLiveData = false
    /**
     * Last visibility reported by KeyboardStatusWatcher. onResume, uploadRecords, updateCursor and
     * the custom keyboard callbacks use it to decide whether to show or hide the soft input.
     */
    private var isSoftInputVisible = false

    /**
     * Timer that drives the simulated Word-export progress. It is created on a popauto upload
     * broadcast and cancelled when the download finishes or the activity is destroyed.
     */
    private var popTimer: Timer? = null

    /**
     * Set here only on the edit path, before initData runs. showTips, startCirculation and the
     * broadcast handlers read it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordId: String
    /**
     * Scoped to this activity. Its recordLiveData value is the in-memory record that saving, media
     * insertion and the weather and address helpers all change in place.
     */
    internal val recordViewModel: CreateRecord2ViewModel by lazy {
        ViewModelProvider(this)[CreateRecord2ViewModel::class.java]
    }
    private val weatherViewModel: WeatherViewModel by lazy {
        ViewModelProvider(this)[WeatherViewModel::class.java]
    }
    private val shareViewModel: ShareViewModel by viewModels()
    /**
     * Denominator of the Word-export upload progress. It is recomputed from the editor item count
     * on each non-popauto progress broadcast.
     */
    private var send_word_voice_photo_count = 0
    private var shareLoadingPop: ShareLoadingPop? = null
    private var shareWordLoadingPop: ShareLoadingPop? = null
    /**
     * Numerator of the Word-export upload progress. It counts non-popauto
     * "UPLOAD_RECORD_DATA_INDEX" broadcasts since the last resetValue.
     */
    private var upload_index = 0


    private fun initView() {
        initKeyBoard()
        registerBusEvent()
        initClickListener()
    }

    /**
     * When true, weather that checkInnerWeather stores successfully is also cached in
     * SPManagerUtils.currentWeather for later screens.
     */
    internal var isAddRecord = true
    internal var isNewRecord = true

    private fun initParams() {
        // A null intent or missing extras give true, so the screen falls back to creating a
        // record.
        val isNew = intent?.extras?.getBoolean(TAG_IS_NEW) ?: true
        isNewRecord = isNew
        if (isNew) {//新建
            // On the create path, initData, the first text view and cursor placement wait for the
            // callback. Title, weather and tips therefore run against the newly created record
            // rather than an empty LiveData.
            createEmptyRecord("", object : RichTextEditor.OnLoaderDataCallBack {
                override fun onLoaderData(textDetail: DailyRecordDetail) {
                    initData()
                    createTextViewByEdit(textDetail)
                    updateEditTxt()
                }
            })
        } else {
            // On the edit path the record is set synchronously, so initData below can read it
            // immediately.
            currentEditRecord = intent?.extras?.getParcelable(TAG_RECORD_EDIT)
            LogUtil.d("创建日常记录界面 编辑")
            recordViewModel.recordLiveData.value = currentEditRecord
            // 如果是编辑 直接渲染数据到界面
            recordId = currentEditRecord!!.record.id
            initData()
            // Voice, image and text views are rendered in list order first. updateEditTxt then
            // adds a trailing text line if the last view is not editable text.
            loadCurrentEditRecord()
            updateEditTxt()
        }
    }

    /**
     * Every step here reads recordLiveData, which is why both paths of initParams call this only
     * after the record is known.
     */
    override fun initData() {
        super.initData()
        initTitleBar()
        checkShowGuideView()
        initWeatherObserve()
        checkLocationAndWeather()
        updateTagStatus()
        showTips()
    }

    /**
     * Returning to the screen reopens the soft keyboard if it was last reported visible. The 200
     * ms post runs the request after the view is attached and the window is back in front.
     */
    override fun onResume() {
        super.onResume()
        if (isSoftInputVisible) {
            binding.viewRichEditor.postDelayed({
                KeyboardUtils.showSoftInput(this)
            }, 200)
        }
    }


    /**
     * Record creation is delegated to CreateEmptyRecordLauncher inside lifecycleScope, so it stops
     * if the activity is destroyed. The callback receives the text detail that initParams turns
     * into the first editable line.
     */
    private fun createEmptyRecord(
        content: String,
        loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack
    ) {
        lifecycleScope.launch {
            CreateEmptyRecordLauncher(content, this@CreateRecordActivity2, loaderDataCallBack).invoke(this)
        }

    }

    /**
     * Creates a backing text detail for a text view the editor has just added. It returns silently
     * when no record is loaded yet.
     */
    private fun createEmptyRecordDetail(
        content: String,
        loaderDataCallBack: RichTextEditor.OnLoaderDataCallBack
    ) {
        lifecycleScope.launch {
            val value = recordViewModel.recordLiveData.value ?: return@launch

            val currentTimeMillis = System.currentTimeMillis()
            // The detail is written on IO with the current time and the given content. The
            // callback is then posted to Main because every caller uses it to bind views and move
            // the cursor.
            val textDetail = withContext(Dispatchers.IO) {
                updateEmptyDailyRecordDetail(true, value, currentTimeMillis, content, 0)
            }
            launch(Dispatchers.Main) {
                loaderDataCallBack.onLoaderData(textDetail)
            }
        }
    }

    /**
     * Runs from keyboard action 3. Nothing happens when recordLiveData or its record is null.
     */
    private fun saveLocalData() {
        val value = recordViewModel.recordLiveData.value ?: return
        val htDailyRecord: HtDailyRecord = value.record ?: return

        lifecycleScope.launch {
            // getRecordList also copies edited detail entities back into the LiveData record
            // before anything is persisted.
            val recordList = getRecordList()
            // An editor with no items shows a "content is empty, nothing to save" toast, and no
            // loading popup or database write happens.
            if (recordList.isEmpty()) {
                ToastUtils.showShort("内容为空，无需保存")
                return@launch
            }
            // The custom bottom panel is hidden before the loading popup appears.
            binding.keyBoardView.updateBottomVisible(false)
            val loadingPopup = showLoadingStatus(0, "保存中")
            val updateRecord = RecordManager.safeUpdateRecord(
                this,
                htDailyRecord.id,
                recordList
            )
            // Both outcomes request an upload and dismiss the popup. Only the toast text depends
            // on whether safeUpdateRecord reported success.
            if (updateRecord) {
                uploadRecords(loadingPopup, true)
            } else {
                uploadRecords(loadingPopup, false)
            }
        }
    }

    /**
     * Builds the detail list from the editor. Each LiveData detail whose id matches an editor
     * detail gets the editor's entity. LiveData details with no match keep their old entity, and
     * editor-only details are returned without being added to the LiveData list.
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
        // Returns the first match. A null id only matches editor details whose own id is null.
        return recordDetails.find { it.htDailyRecordDetail.id == id }?.htDailyRecordDetail
    }

    private fun uploadRecords(loadingPopup: LoadingPopup, isSuccess: Boolean) {
        // uploadDailyRecord only broadcasts when a user is logged in, so a logged-out save stays
        // local with the same toast.
        uploadDailyRecord()
        val tip = if (isSuccess) "保存成功" else "保存失败 稍后再试"
        ToastUtils.showShort(tip)

        // The keyboard is hidden only when it was reported visible, then the popup is closed last.
        if (isSoftInputVisible) {
            KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
        }
        loadingPopup.dismiss()
    }

    private fun loadCurrentEditRecord() {
        currentEditRecord?.recordDetails?.forEach {
            // Type "0" renders a voice view, "1" an image group and "2" a text line. Details of
            // any other type are skipped.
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
        // A null detail, such as an empty-record callback with no result, adds no view.
        if (item == null) {
            return
        }
        binding.viewRichEditor.addEditText(item)
    }

    private fun createVoiceViewByEdit(item: DailyRecordDetail) {
        // Passes true for isAutoInsert, the same flag the edit path uses for image groups.
        insertNewVoice(item, true)
    }



    /**
     * Nothing is added when the detail's photoAlbumList is null. The edit path passes isAutoInsert
     * true, while newly picked images use the default false.
     */
    private fun createImagesViewByEdit(item: DailyRecordDetail, isAutoInsert: Boolean = false) {
        item.photoAlbumList?.apply {
            binding.viewRichEditor.addImagesView(item, isAutoInsert, object : RichTextEditor.OnImageCallBack {
                override fun onDeleteImage(
                    view: ViewGroup?,
                    detailId: String?,
                    position: Int,
                    detail: HtDailyRecordDetail?,
                    path: String?
                ) {
                    // A negative position means no image was removed from the group, so neither
                    // the database nor the tips are touched.
                    if (position < 0) return
                    handleImageDeletion(detail, path)
                }

            }, object : RichTextEditor.OnTextCallBack {

                // Called when the editor adds a text line next to this image group. Once its
                // detail exists, the detail is bound to the text container and the caret goes to
                // the end of that line.
                override fun onCreateEmptyRecord(view: ViewGroup?, text: String) {
                    createEmptyRecordDetail(text) { detail ->
                        (view as? CreateTextContainerView)?.bindData(detail)
                        view?.let {
                            updateCursor(it, true)
                        }
                    }
                }
            })
        }

    }

    /**
     * The database work runs on IO. showTips is started right away on the calling thread without
     * waiting for that job to finish.
     */
    private fun handleImageDeletion(detail: HtDailyRecordDetail?, path: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            detail?.let { updateDailyRecord(it) }
            deletePhotoAlbum(path)
        }
        showTips()
    }

    /**
     * Re-reads the parent record row by the detail's dailyRecordId and stamps its update time.
     * Nothing happens if the row is missing; otherwise the record list page is refreshed.
     */
    internal suspend fun updateDailyRecord(detail: HtDailyRecordDetail) {
        htDailyRecordDao.getHtDailyRecordById(detail.dailyRecordId)?.let {
            it.lastUpdateTime = System.currentTimeMillis()
            htDailyRecordDao.update(it)
            AppExt.updateRecordPageList()
        }
    }

    /**
     * A null path does nothing. Otherwise the path is reduced to a file name to find the album
     * row.
     */
    internal suspend fun deletePhotoAlbum(path: String?) {
        if (path == null) return
        val fileName = pathToName(path)
        htPhotoAlbumDao.getPhotoAlbumByFileName(fileName)?.let {
            val pid = it.id
            // Falls back to an empty id when no record is loaded, and the use-case lookup is keyed
            // by that value.
            val tid = recordViewModel.recordLiveData.value?.record?.id ?: ""
            // The photo use case for this album in this record with place type "1" is soft-deleted
            // by setting delFlag and a new update time.
            htPhotoUseCaseDao.getPhotoByPidPlaceType(pid, tid, "1")?.let {
                it.delFlag = true
                it.lastUpdateTime = System.currentTimeMillis()
                // Tag uses linked to the photo are removed only when the update changed at least
                // one row.
                if (htPhotoUseCaseDao.update(it) > 0) {
                    TagManager.deleteTagUseByPhotoAttach(this, it.photoId, it.usePlaceId, "1")
                    LogUtil.d("Deleted photo use record in daily record: ${it.id}")
                }
            }
            it.let {
                // The album row itself is hard-deleted whether or not a use case was found.
                htPhotoAlbumDao.delete(it)
                LogUtil.d("Deleted photo album: ${it.id}")
            }
        }
    }

    private fun fastInput(text: String) {
        // Quick-input strings from the custom keyboard are appended to the last text in the
        // editor.
        binding.viewRichEditor.fastInputLastText(text)
    }

    private fun showShareLoadingPop(): ShareLoadingPop {
        return DialogUtils.showShareLoadingPop(this).apply {
            // Dismissing the share progress popup cancels the view model's job named "share".
            onDismissAction = {
                shareViewModel.cancelJob("share")
            }
        }
    }


    /**
     * Has two branches. A record without weather needs all three coordinates, reverse-geocodes
     * them and fetches weather for the record's time. A record with weather makes sure that
     * weather row exists in the database. Both branches finish by refreshing the weather text on
     * Main.
     */
    internal fun checkInnerWeather(
        longitude: Double?, latitude: Double?, areaCode: String?
    ) {
        lifecycleScope.launch {
            val dailyRecord = recordViewModel.recordLiveData.value
            if (null == dailyRecord?.weather) {
                LogUtil.d("校验 日常记录的天气为空 $longitude $latitude")
                // Any missing coordinate ends the check with no UI change, and a later location
                // broadcast can call this again.
                if (null == longitude || null == latitude || null == areaCode) {
                    return@launch
                }
                if (null != dailyRecord?.record) {
                    val location = AppExt.getCsAddress(this, latitude, longitude)
                    if (location != null) {
                        LogUtil.d("校验 逆地理编码结果 $location")
                        // The record's last update time is passed to getNowOrHistoryWeather as the
                        // moment the weather should describe.
                        val lastUpdateTime = dailyRecord.record.lastUpdateTime
                        val htWeatherInfo =
                            weatherViewModel.getNowOrHistoryWeather(
                                lastUpdateTime, location.city, areaCode
                            )
                        LogUtil.d("校验 走天气接口获取的数据:${htWeatherInfo.second}")
                        val weatherInfo = htWeatherInfo.second
                        // With no weather in the result pair, the text is still refreshed from the
                        // pair and nothing is written to the database.
                        if (weatherInfo == null) {
                            launch(Dispatchers.Main) {
                                CheckInnerWeatherPairUpdateText(
                                    this@CreateRecordActivity2, htWeatherInfo
                                ).invoke()
                            }
                            return@launch
                        }
                        weatherInfo.apply {
                            // Blank organisation fields are filled from the stored dept and tenant
                            // before the insert.
                            if (appDeptId.isNullOrEmpty()) {
                                appDeptId = SPManagerUtils.deptId
                            }
                            if (appTenantId.isNullOrEmpty()) {
                                appTenantId = SPManagerUtils.tenantId
                            }
                        }
                        // A positive return from add is taken as a successful insert. Only then is
                        // the weather cached and linked to the in-memory record.
                        val result = htWeatherDao.add(weatherInfo)
                        if (result > 0) {
                            if (isAddRecord) {
                                SPManagerUtils.currentWeather = weatherInfo
                                LogUtil.d("缓存天气 创建日常记录页 369 缓存天气数据:$weatherInfo")
                            }
                            LogUtil.d("校验 当前天气为空 补充天气信息成功 ${weatherInfo.id}")
                            updateCurrentWeather(this, weatherInfo)
                        } else LogUtil.d("校验 当前天气为空 补充天气信息失败!! ${weatherInfo.id}")
                        launch(Dispatchers.Main) {
                            CheckInnerWeatherPairUpdateText(this@CreateRecordActivity2, htWeatherInfo).invoke()
                        }
                    }
                }
            } else {
                LogUtil.d("校验 日常记录的天气不为空")
                // Reaching this branch means weather was non-null when checked, so this return
                // only guards the smart cast.
                val info = dailyRecord.weather ?: return@launch
                val weatherFromDb = htWeatherDao.getHtWeather(info.id)
                // If the referenced weather row still exists, it is only relinked in memory and
                // nothing is inserted.
                if (weatherFromDb != null) {
                    updateCurrentWeather(this, info)
                } else {
                    LogUtil.d("校验 当前天气为空 需要重新入库处理")
                    // A fresh UUID replaces the id that was not found, so the insert gets a new
                    // primary key, and the record is then linked to that new id.
                    info.id = UuidExt.getUUID()
                    info.apply {
                        if (appDeptId.isNullOrEmpty()) {
                            appDeptId = SPManagerUtils.deptId
                        }
                        if (appTenantId.isNullOrEmpty()) {
                            appTenantId = SPManagerUtils.tenantId
                        }
                    }
                    val result = htWeatherDao.add(info)
                    if (result > 0) {
                        LogUtil.d("校验 当前天气为空 补充天气信息成功 ${info.id}")
                        if (isAddRecord) {
                            LogUtil.d("缓存天气 创建日常记录页 334 缓存天气数据:$info")
                            SPManagerUtils.currentWeather = info
                        }
                        updateCurrentWeather(this, info)
                    } else LogUtil.d("校验 当前天气为空 补充天气信息失败!! ${info.id}")
                }
                launch(Dispatchers.Main) {
                    CheckInnerWeatherUpdateText(this@CreateRecordActivity2, info).invoke()
                }
            }
        }
    }

    /**
     * Changes only the in-memory record, on Main: the weather object, weatherId and update time.
     * No DAO call writes the record row here.
     */
    internal fun updateCurrentWeather(coroutineScope: CoroutineScope, weather: HtWeatherInfo) {
        coroutineScope.launch(Dispatchers.Main) {
            recordViewModel.recordLiveData.value?.apply {
                this.weather = weather
                this.record.weatherId = weather.id
                this.record.lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    private fun takePhoto() {
        CsPermission.checkCameraPermission(this, {
            // Clears TakePhotoHolder before the camera opens. The camera receives
            // activity_come_from 1 in its extras, and this only happens once camera permission is
            // granted.
            TakePhotoHolder.clear()
            Intent(this, CameraKtActivity::class.java).apply {
                val extra = Bundle()
                extra.putInt("activity_come_from", 1)
                putExtras(extra)
                startActivity(this)
            }
        })
    }

    private fun createAudio() {
        // The voice dialog is shown only after audio permission is granted, with pageType 1.
        CsPermission.checkAudioPermissionAndRun(this, {
            val cvd = CreateVoiceDialog.newInstance("", "")
            cvd.pageType = 1
            cvd.show(supportFragmentManager, null)
        })
    }

    /**
     * 录音完成回调
     */
    @Subscribe
    fun onVoiceRecord(model: AddRichVoiceEvent) {
        // The event path is wrapped in a File, and a file that fails isValidateFile is ignored
        // without feedback.
        val file = File(model.path)
        if (file.isValidateFile()) {
            addAudioData2Db(file, model.duration)
        }
    }

    /**
     * Both edit-path rendering and new recordings go through here. Delete requests open a
     * confirmation dialog, and new neighbouring text lines get a detail through
     * EmptyRecordLoaderCallback.
     */
    internal fun insertNewVoice(item: DailyRecordDetail, isAutoInsert: Boolean = false) {
        binding.viewRichEditor.addVoiceView(
            item,
            isAutoInsert,
            object : RichTextEditor.OnVoiceCallBack {
                override fun onDeleteVoice(
                    view: ViewGroup,
                    recordDetail: DailyRecordDetail
                ) {
                    this@CreateRecordActivity2.showDeleteVoicePop(view, recordDetail)
                }
            },
            object : RichTextEditor.OnTextCallBack {
                override fun onCreateEmptyRecord(view: ViewGroup?, text: String) {
                    this@CreateRecordActivity2.apply {
                        createEmptyRecordDetail(
                            text,
                            EmptyRecordLoaderCallback(view, this)
                        )
                    }
                }
            },
        )
    }


    /**
     * 将语音数据 保存至 数据库 并完成该条数据的详情完成增加 对齐刷新界面的数据
     */
    private fun addAudioData2Db(
        file: File,
        duration: Int
    ) {
        // Runs on IO. It stamps the record's update time in memory and in the database, inserts an
        // audio use case, then inserts a type "0" detail that points at it. The view is added on
        // Main only when the detail insert succeeds.
        launch(Dispatchers.IO) {
            val executeTime = System.currentTimeMillis()
            val record = recordViewModel.recordLiveData.value
            // 更新 日常记录的 更新时间信息
            var dailyRecordId = ""
            record?.let {
                it.record.lastUpdateTime = executeTime
                dailyRecordId = it.record.id
            }
            val dailyRecord = htDailyRecordDao.getHtDailyRecordById(dailyRecordId)
            if (dailyRecord == null) {
                LogUtil.d("当前日常记录数据不合规!! $dailyRecordId")
                return@launch
            }
            dailyRecord.lastUpdateTime = executeTime
            val updatedRows = htDailyRecordDao.update(dailyRecord)
            if (updatedRows > 0) {
                LogUtil.d("更新日常记录的 更新时间!")
            }
            // File name, size and duration come from the recorded file. The use-case id is
            // generated here so the detail below can reference it.
            val audioUseCase = HtAudioUseCase(
                UuidExt.getUUID(),
                createTime = executeTime,
                lastUpdateTime = executeTime,
                createBy = AppExt.getCurrentUid(),
                fileName = file.name,
                fileSize = file.length(),
                fileDuration = duration,
                appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId
            )
            htAudioUseCaseDao.add(audioUseCase)
            LogUtil.d("保存语音日常记录 使用记录  成功 ${audioUseCase.id}")
            // Links the detail to the record and to the audio use case, and keeps the absolute
            // file path as audioUrl for local playback.
            val dailyRecordDetail = HtDailyRecordDetail(
                UuidExt.getUUID(), dailyRecordId = dailyRecordId,
                type = "0",
                audioId = audioUseCase.id,
                createBy = AppExt.getCurrentUid(),
                createTime = executeTime,
                lastUpdateTime = executeTime,
                appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId,
                audioUrl = file.absolutePath
            )
            val detailRowId = htDailyRecordDetailDao.add(dailyRecordDetail)
            if (detailRowId > 0) {
                LogUtil.d("保存语音日常记录成功 ${dailyRecordDetail.id}")
                // The in-memory wrapper is built with an empty album list and no third value, as a
                // voice detail has no photos.
                val ordinary = DailyRecordDetail(dailyRecordDetail, arrayListOf(), null)
                launch(Dispatchers.Main) {
                    AddAudioData2DbInsertVoice(this@CreateRecordActivity2, ordinary).invoke()
                }
            } else {
                LogUtil.d("保存语音日常记录失败 ${dailyRecordDetail.id}")
            }
            // 跟新界面的数据
            AppExt.updateRecordPageList()
        }
    }

    /**
     * 显示删除语音的弹窗
     */
    fun showDeleteVoicePop(
        view: ViewGroup,
        recordDetail: DailyRecordDetail
    ) {
        // Confirming is handled by DeleteVoicePopConfirmListener, which receives the detail, this
        // activity and the voice view.
        val showPopupWindow =
            CommonConfirmCancelDialog(this, "删除语音", "删除后不可恢复，是否确认删除？", "取消", "删除")
        showPopupWindow.onConfirmCancelListener = (
            DeleteVoicePopConfirmListener(
                recordDetail,
                this, view
            )
        )
        showPopupWindow.showPopupWindow()
    }


    @Subscribe
    fun onImagesRecord(model: AddRichImageEvent) {
        // A null image list ends handling without any change.
        if (model.imageList == null) return
        val imageList = model.imageList as MutableList<RichImageModel>
        // 判断当前光标的下一个view 是不是一张图片
        val currentCursorNextView = binding.viewRichEditor.currentCursorNextView
        // Pictures are merged into the existing detail only when the view after the cursor is a
        // photo container that the editor reports as combinable. In every other case a new image
        // detail is created.
        if (currentCursorNextView is CreatePhotoContainerView) {
            if (binding.viewRichEditor.isCombineImageView(currentCursorNextView)) {
                val loaderData = currentCursorNextView
                updatePhotoData2Db(
                    loaderData.getDailyRecordDetail(),
                    imageList.map { it.path }.toList() as MutableList<String>
                )
            } else {
                addPhotoData2Db(imageList.map { it.path }.toList() as MutableList<String>)
            }
        } else {
            addPhotoData2Db(imageList.map { it.path }.toList() as MutableList<String>)
        }
    }

    /**
     * 插入新增的图片
     */
    private fun insertNewImages(item: DailyRecordDetail) {
        // Callers run on IO, so view creation is moved to Main here.
        launch(Dispatchers.Main) {
            // 创建图片的 view
            createImagesViewByEdit(item)
        }
    }


    /**
     * Touches the current daily record, links the given pictures to it as photo use cases
     * and stores a new record detail holding their album ids.
     * */
    fun addPhotoData2Db(picList: MutableList<String>) {

        // Runs on IO. It persists the record's new update time, links each known picture to the
        // record, and stores one new type "1" detail holding the joined album ids.
        launch(Dispatchers.IO) {

            var recordLastUpdate = System.currentTimeMillis()

            var id = ""

            recordViewModel.recordLiveData.value?.let {

                it.record.apply {
                    lastUpdateTime = recordLastUpdate
                }
                id = it.record.id
                val updateFlag = htDailyRecordDao.update(it.record)
                if (updateFlag > 0) {
                    LogUtil.d("更新日常记录 详情 的时间")
                }


            }

            // Without a loaded record there is nothing to attach to, so only the record list page
            // is refreshed.
            if (id.isEmpty()) {
                AppExt.updateRecordPageList()
                return@launch
            }

            var photoIds = StringBuilder()

            val albums = ArrayList<PhotoAlbum>()

            val imgIds = mutableListOf<String>()

            // Used as a loop; the mapped list is discarded. Paths whose file name has no album row
            // are skipped silently.
            picList.mapIndexed { index, path ->

                htPhotoAlbumDao.getPhotoAlbumByFileName(pathToName(path))?.let {
                    albums.add(PhotoAlbum(it))

                    // a separator only goes between ids already written
                    if (photoIds.isNotEmpty())
                        // Keeps commas between ids only. For pictures A, B and C where B has no
                        // album row, the result is "A,C".
                        photoIds.append(",")

                    photoIds.append(it.id)

                    // Each matched album gets a use case with place type "1" tied to this record
                    // id and stamped with the same time as the record.
                    htPhotoUseCaseDao.add(HtPhotoUseCase(
                        UuidExt.getUUID(),
                        null,
                        "1",
                        id, null, it.id, recordLastUpdate, recordLastUpdate,
                        AppExt.getCurrentUid(),
                        appDeptId = SPManagerUtils.deptId,
                        appTenantId = SPManagerUtils.tenantId,
                    ))

                    imgIds.add(it.id)

                }
            }

            // The new image detail stores the comma-joined album ids. It is still stored when no
            // picture matched, and then its photo id string is empty.
            val detail = HtDailyRecordDetail(
                UuidExt.getUUID(),
                null,
                id,
                0,
                "1",
                null,
                photoIds.toString(),
                null,
                AppExt.getCurrentUid(),
                recordLastUpdate,
                recordLastUpdate,
                false,
                null,
                null,
                SPManagerUtils.tenantId,
                SPManagerUtils.deptId,
                null,
                null,
                0
            )
            htDailyRecordDetailDao.add(detail)

            // Only album ids that matched are passed to the tag attach, with the same use type
            // "1".
            TagManager.addPhotoUseListForTagAttach(
                this,
                imgIds,
                id,
                "1"
            )

            LogUtil.d("CR 694 设置日常记录 照片列表ids:${photoIds}")

            // The view is built from the in-memory album list gathered above, so the rows are not
            // read back from the database.
            insertNewImages(
                DailyRecordDetail(
                    detail,
                    albums,
                    null
                )
            )
            AppExt.updateRecordPageList()
        }

    }


    /**
     *  更新照片数据 到数据库
     */
    private fun updatePhotoData2Db(photoDetailBean: DailyRecordDetail?, addPicList: List<String>) {

        // Same flow as addPhotoData2Db, except that the new album ids are appended to an existing
        // image detail instead of creating one.
        launch(Dispatchers.IO) {
            val timeStamp = System.currentTimeMillis()
            var recordId = ""

            val recordValue = recordViewModel.recordLiveData.value
            if (recordValue != null) {
                recordValue.record.lastUpdateTime = timeStamp
                recordId = recordValue.record.id
                val update = htDailyRecordDao.update(recordValue.record)
                if (update > 0) {
                    LogUtil.d("updatePhotoData2Db 更新日常记录 详情 的时间")
                }
            }

            if (recordId.isEmpty()) {
                AppExt.updateRecordPageList()
                return@launch
            }

            val photoAlbumList = mutableListOf<PhotoAlbum>()
            val outIds = StringBuilder()
            val addUseCaseIds = mutableListOf<String>()
            addPicList.forEachIndexed { idx, url ->
                // 添加关系到表内
                val currentFileName = url.pathToName()
                val picEntity = htPhotoAlbumDao.getPhotoAlbumByFileName(currentFileName)
                picEntity?.let {
                    photoAlbumList.add(PhotoAlbum(picEntity))
                    // Commas go only between new ids, so outIds never starts or ends with a comma.
                    if (outIds.isNotEmpty()) {
                        outIds.append(",")
                    }
                    outIds.append(picEntity.id)
                    val detailUseCaseEntity = HtPhotoUseCase(
                        UuidExt.getUUID(),
                        null,
                        "1",
                        recordId,
                        null,
                        picEntity.id,
                        timeStamp,
                        timeStamp,
                        AppExt.getCurrentUid(),
                        false,
                        null,
                        null,
                        SPManagerUtils.tenantId,
                        SPManagerUtils.deptId,
                    )
                    htPhotoUseCaseDao.add(detailUseCaseEntity)
                    addUseCaseIds.add(picEntity.id)
                }
            }

            // Appends the new ids after a comma. For stored "a,b" and new pictures c and d, this
            // gives "a,b,c,d".
            photoDetailBean?.htDailyRecordDetail?.photoIds = photoDetailBean?.htDailyRecordDetail?.photoIds + "," + outIds
            // The in-memory album list is replaced by old plus new, so the re-inserted view shows
            // every picture of the group.
            photoDetailBean?.let { it.photoAlbumList = (it.photoAlbumList + photoAlbumList).toMutableList() }

            photoDetailBean?.let {
                htDailyRecordDetailDao.update(it.htDailyRecordDetail)
            }

            //TAG 照片关联标签
            TagManager.addPhotoUseListForTagAttach(
                this,
                addUseCaseIds,
                recordId,
                "1"
            )
            LogUtil.d("CR 694 设置日常记录 修改照片列表ids:$outIds")
            // Without a target detail, the database rows are still written but no view is
            // inserted.
            if (photoDetailBean != null) {
                insertNewImages(photoDetailBean)
            }
            AppExt.updateRecordPageList()
        }
    }

    /**
     * 设置按钮点击
     */
    private fun initClickListener() {
        binding.appBarWithWeather.ivBack.setOnEffectiveClickListener {
            // The back arrow saves through saveAndFinishOnClickBack instead of closing at once.
            this.onClickBackSaveData()
        }
        binding.appBarWithWeather.ivMore.setOnEffectiveClickListener {
            // The keyboard is hidden first so the menu anchored to the divider is not covered.
            KeyboardUtils.hideSoftInput(this)
            showMorePopup()
        }
    }

    /**
     * 更多功能的pop
     */
    private fun showMorePopup() {
        val dialog = RecordMoreDialog(this)
        dialog.onItemClickListener = (object : RecordMoreDialog.OnItemClickListener {
            // Menu types: 0 share to WeChat, 1 check limits before sending, 2 partial send, 3
            // generate a form, 4 open the feedback page, 5 export as Word. Types 0 and 2 require
            // canShareData and type 5 requires a login; otherwise the login prompt is shown.
            override fun onClick(view: View, type: Int) {
                // Every menu choice clears the Word-export counters, so a previous export's counts
                // do not carry into new progress.
                this@CreateRecordActivity2.resetValue()
                when (type) {
                    0 -> {
                        if (AppExt.canShareData()) {
                            shareRecordToWechat()
                        } else {
                            showLoginDialog()
                        }
                    }

                    1 -> {
                        startCirculation()
                    }

                    2 -> {
                        if (AppExt.canShareData()) {
                            sendPart()
                        } else {
                            showLoginDialog()
                        }
                    }

                    3 -> {
                        transToForm()
                    }

                    4 -> {
                        val context: Context = this@CreateRecordActivity2
                        val bundle = Bundle()
                        bundle.putString("h5_url", CsUrls.FEEDBACK)
                        val intent = Intent(context, H5Activity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }

                    5 -> {
                        if (SPManagerUtils.isLogin()){
                            // Starts the Word export. Later progress comes from the
                            // "UPLOAD_RECORD_DATA_INDEX", "update_daily_record_upload_status" and
                            // "WORD_DOWNLOAD_STATUS" broadcasts, and this popup is the one they
                            // update and finally dismiss.
                            SEND_WORD = 1
                            val loadingPop = ShareLoadingPop(this@CreateRecordActivity2)
                            val popupView = XPopup.Builder(loadingPop.context)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true).asCustom(loadingPop)
                            popupView.show()
                            shareWordLoadingPop = loadingPop
                            shareWordLoadingPop?.setProgressTitle("正在生成，请耐心等待")
                            shareWordLoadingPop?.setProgressDetail(0)
                            this@CreateRecordActivity2.saveLocalDataToSend()
                        }else{
                            showLoginDialog()
                        }
                    }
                }
            }
        })

        dialog.showPopupWindow(binding.dividerBB)
    }

    /**
     * 保存本地记录后发送
     */
    private fun saveLocalDataToSend() {
        // Uses the same editor snapshot as a normal save. Empty content shows a long "cannot save"
        // toast and stops before any save starts.
        val recordDetails = getRecordList()
        if (recordDetails.isEmpty()) {
            ToastUtils.showLong("内容为空，无法保存")
            return
        }

        recordViewModel.recordLiveData.value?.record?.let {
            lifecycleScope.launch {
                saveLocalDataToSend(this, it, recordDetails)
            }
        }
    }


    override fun onBackPressed() {
        // Shows a saving popup and passes super.onBackPressed as a callback, so the screen closes
        // only when the save helper invokes it. With no record in LiveData the press is consumed
        // without action.
        recordViewModel.recordLiveData.value?.record?.let { record ->
            showLoadingStatus(
                0, "保存中"
            ).let {
                lifecycleScope.launch {
                    saveAndFinishOnBackPressed(this, record, getRecordList(), it) { super.onBackPressed() }
                }
            }
        }

    }

    /**
     * navigation 按钮返回
     */
    private fun onClickBackSaveData() {

        // Same save-then-finish flow as the system back press, through a separate helper that gets
        // no super callback.
        recordViewModel.recordLiveData.value?.record?.let {
            showLoadingStatus(
                0, "保存中"
            ).let { loadingPopup ->
                lifecycleScope.launch {
                    saveAndFinishOnClickBack(this, it, getRecordList(), loadingPopup)
                }
            }


        }
    }

    private fun startCirculation() {
        lifecycleScope.launch {
            //  校验超限
            val curRecord = htDailyRecordDao.getHtDailyRecordById(recordId)
            val record =
                curRecord?.let { RecordManager.getSimpleDailyRecord(this, it) }
            record?.let {
                val imageCount = it.getImageCount()
                val audioCount = it.getAudioCount()
                /**
                 * Images are checked before voice, so a record with 31 photos and 12 recordings
                 * shows only the photo-limit dialog.
                 */
                if (imageCount > 30) {
                    showOverDialog(
                        "当前记录超过30张照片无法全部发送，是否选择部分发送？",
                        dailyRecord = it
                    )
                } else if (audioCount > 10) {
                    showOverDialog(
                        "当前记录超过10条语音无法全部发送，是否选择部分发送？",
                        dailyRecord = it
                    )
                }
            }
        }
    }


    internal fun uploadRecordsToSend(isSuccess: Boolean) {
        //  单次上传
        uploadDailyRecord()
        //  关闭键盘
        LogUtil.d("校验检查键盘 关闭 931")
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 部分分享
     */
    fun sendPart() {
        recordViewModel.recordLiveData.value?.let {
            lifecycleScope.launch {
                sharePartRecord(this, it)
            }
        }
    }

    /**
     * 普通上传日记
     *
     */
    private fun uploadDailyRecord() {
        // Logged-out users get no upload. Otherwise a local broadcast named
        // "server_upload_record_data_single" carries the record id as "dailyRecordId".
        if (SPManagerUtils.isLogin()) {
            lifecycleScope.launch {
                recordViewModel.recordLiveData.value?.record?.let {
                    Intent("server_upload_record_data_single").apply {
                        putExtra("dailyRecordId", it.id)
                    }.let { intent ->
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }

                }
            }
        }
    }

    /**
     * Kept as a field so transToForm can close the loading popup just before the form picker
     * opens.
     */
    private var formLoadingPop: LoadingPopup? = null

    /**
     * 生成表单时的加载提示，表单选择弹窗出现前关闭
     */
    private fun showFormLoading(activity: CreateRecordActivity2) {
        formLoadingPop = activity.showLoadingStatus(0, "生成中")
    }

    /**
     * 跳转录入单
     */
    fun transToForm() {
        // Shows a loading popup, reloads the record from the database, removes empty text details
        // and converts the remaining details into form data for FormSelectPopup. The record's
        // creation time goes with the form data.
        lifecycleScope.launch {
            LogUtil.d("创建日常记录  save2Local  469")
            launch(Dispatchers.Main) {
                showFormLoading(this@CreateRecordActivity2)
            }

            recordViewModel.recordLiveData.value?.let {
                // A record missing from the database ends the coroutine here.
                val curRecord = htDailyRecordDao.getHtDailyRecordById(it.record.id) ?: return@launch
                RecordManager.getSimpleDailyRecord(this, curRecord)
                    ?.let { curDailyRecord ->
                        // 过滤空文本
                        RecordManager.filterEmptyTxt(curDailyRecord).let {
                            // Serialising to JSON and parsing back gives a separate DailyRecord
                            // graph, so the conversion does not work on the object returned by
                            // filterEmptyTxt.
                            val historyDetails = GsonUtils.toJson(it)
                            val dailyRecord =
                                GsonUtils.fromJson(historyDetails, DailyRecord::class.java)
                            val recordList = dailyRecord.recordDetails
                            val orderInfo = CovertFormUtils.convert2Form(recordList)
                            formLoadingPop?.dismiss()
                            FormSelectPopup(
                                this@CreateRecordActivity2,
                                orderInfo,
                                curDailyRecord.record.createTime
                            ).showPopupWindow()

                            // Tracks the form-generation event after the picker is shown.
                            BuryingPointUtils.trackEvent(
                                "日常记录_详情_生成表单",
                                "android_daily_records_detail_generate_form"
                            )
                        }

                    }
            }

        }


    }

    /**
     * Confirming opens the partial-share screen for the given record; cancelling only closes the
     * dialog.
     */
    private fun showOverDialog(msg: String, dailyRecord: DailyRecord) {
        XPopup.Builder(this)
            .enableDrag(false)
            .moveUpToKeyboard(true)
            .asCustom(
                CommonCenterPop(
                    this,
                    "超出发送范围",
                    msg,
                    cancelTxt = "取消",
                    confirmTxt = "去选择",
                    confirmTxtColor = "#FF148DFF"
                ).apply { onConfirmCancelListener = (object : CommonCenterPop.OnConfirmCancelListener {
                    override fun onConfirm() {
                       openPartSend(dailyRecord)
                    }

                }) }
            )
            .show()
    }

    private fun openPartSend(dailyRecord: DailyRecord) {
        val bundle = Bundle().apply {
            // The record travels as a parcelable under "params_will_share_record", the same key
            // partlyShare uses.
            putParcelable("params_will_share_record", dailyRecord)
        }
        Intent(this, PartlyShareRecordActivity::class.java).apply {
            putExtras(bundle)
        }.run {
            startActivity(this)
        }
    }


    /**
     * 分享
     */
    fun shareRecordToWechat() {
        // Nothing is shared when no record is loaded; otherwise the record and this activity are
        // passed to the share helper.
        recordViewModel.recordLiveData.value?.let {
            lifecycleScope.launch {
                shareRecordToWechat(this, it, this@CreateRecordActivity2)
            }
        }

    }

    /**
     * 部分分享
     */
    internal fun partlyShare(record: DailyRecord) {
        // Stops with a toast when the network is unavailable or the record has no details.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort("网络连接不可用")
            return
        }
        val details = record.recordDetails
        if (details.isNullOrEmpty()) {
            ToastUtils.showShort("分享内容不能为空")
            return
        } else {
            //  语音 <= 10
            //  图片<=30
            val audioCount = details.count {
                it.htDailyRecordDetail.type == "0" &&
                        !(it.htDailyRecordDetail.audioId.isNullOrEmpty())
            }
            // Counts pictures, not image details. Two image details with 20 and 15 albums give 35,
            // which is over the limit.
            val imageCount = details.filter { it.htDailyRecordDetail.type == "1" }.mapNotNull { it.photoAlbumList }.flatten().size
            // The hint names the voice limit whenever voice is over, even when images are also
            // over. Within both limits the record is shared directly through shareSingle.
            if (audioCount > 10 || imageCount > 30) {
                //  超限
                val hint = getString(R.string.over_max_share_num).format(
                    if (audioCount > 10) "10条语音" else "30张图片"
                )
                //  弹出弹框，选择部分分享
                XPopup.Builder(this)
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .asCustom(
                        CommonCenterPop(
                            this,
                            "超出发送范围",
                            hint,
                            cancelTxt = "取消",
                            confirmTxt = "去选择",
                            confirmTxtColor = "#FF148DFF"
                        ).apply { onConfirmCancelListener = (object :
                            CommonCenterPop.OnConfirmCancelListener {
                            override fun onConfirm() {
                                val bundle = Bundle().apply {
                                    putParcelable("params_will_share_record", record)
                                }
                                Intent(this@CreateRecordActivity2, PartlyShareRecordActivity::class.java).apply {
                                    putExtras(bundle)
                                }.run {
                                    startActivity(this)
                                }
                            }

                        }) }
                    )
                    .show()
            } else {
                //  直接分享
                shareViewModel.shareSingle(record, false, record)
            }
        }
    }


    private fun showLoginDialog() {
        val confirmCancelDialog = CommonConfirmCancelDialog(
            ctx = this,
            title = "提示",
            content = "您还没有登录，无法发送",
            cancelTxt = "取消",
            confirmTxt = "立即登录"
        )
        // Only the confirm button is recoloured; cancelling just closes the dialog.
        confirmCancelDialog.updateConfirmColor("#ff148dff")
        confirmCancelDialog.onConfirmCancelListener = (object :
            CommonConfirmCancelDialog.OnConfirmCancelListener {
            override fun onConfirm(value: Any?) {
                openLoginPage()
            }

            override fun onCancel() {

            }

        })
        confirmCancelDialog.showPopupWindow()
    }

    private fun openLoginPage() {
        // The access token is stored in every case. A user without a phone number is sent to
        // BindPhoneActivity with that token. Otherwise phone and tenant are stored, user info is
        // refreshed, the network client is re-initialised and the dept switch popup opens.
        DialogUtils.showLogin(this, onSuccess = { appUserLoginResult ->
            SPManagerUtils.userToken = appUserLoginResult.access_token ?: ""
            if (appUserLoginResult.phonenumber.isNullOrEmpty()) {
                BindPhoneActivity.open(this, appUserLoginResult.access_token ?: "")
            } else {
                SPManagerUtils.userPhone = appUserLoginResult.phonenumber
                SPManagerUtils.tenantId = appUserLoginResult.tenantId ?: ""
                LogUtil.d("142 tenantId ${appUserLoginResult.tenantId ?: ""}")
                //  发送本地广播
                LocalBroadcastUtil.sendLocalBroadcast(Intent("refresh_user_info"))
                CsNet.init(ChenShouApplication.instance, NeedInfoForNet())
                LogUtil.d("组织弹窗 MainActivity 920")
                LogUtil.d("租户组织信息 1104 弹窗")
                AppExt.showSwitchLoginDeptPop(this)
                ToastUtils.showShort("登录成功")
            }
            AppExt.updateRecordPageList()
            AppExt.updateFormPageList()
            AppExt.updateGalleryPageList()
            //更新 底部 登录视图是否显示逻辑
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_bottom_login_view"))
        })
    }

    private fun resetValue() {
        // Clears all Word-export state: the send flag, the progress numerator and the progress
        // denominator.
        SEND_WORD = 0
        upload_index = 0
        send_word_voice_photo_count = 0
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Falls back to the current time when no record is loaded yet, so the title always shows a
        // date.
        val dateMillis = recordViewModel.recordLiveData.value?.record?.createTime ?: System.currentTimeMillis()
        val dateStr = TimeUtils.millis2String(dateMillis, "yyyy年MM月dd日")
        // The Chinese weekday text from TimeUtils has 周 replaced with 星期, and the title is the
        // date followed by that text.
        val yiZhouStr = TimeUtils.getChineseWeek(dateMillis).replace("周", "星期")
        binding.appBarWithWeather.tvTitle.text = "$dateStr $yiZhouStr"
        //点击标签page 过滤内容
        binding.appBarWithWeather.ivTag.setOnEffectiveClickListener {
            openTagFilterPage()
        }
        //分隔线视图
        binding.dividerBB.visibility = View.VISIBLE
    }

    //更新当前 日常记录的天气信息
    private fun initWeatherObserve() {
        // Each weather result with non-null info updates the bar text. The info is then passed to
        // ensureWeatherInfo on IO, and results with null info are ignored here.
        weatherViewModel.nowOrHistoryWeather.observe(this) { pairInfo ->
            pairInfo.second?.let { weatherInfo ->
                binding.appBarWithWeather.tvWeather.text =
                    WaterMarkInfo.getWeatherDescription(weatherInfo) ?: ""
                //尝试更新数据库
                lifecycleScope.launch(Dispatchers.IO) {
                    ensureWeatherInfo(this, weatherInfo)
                }
            }
        }
    }

    //更新当前 日常记录的天气信息
    internal fun updateCurrentWeatherRelation(coroutineScope: CoroutineScope, weatherInfo: HtWeatherInfo) {
        // Unlike updateCurrentWeather, this also writes the record row with the new weatherId. The
        // fields of the held object are changed without setting a new LiveData value, so observers
        // are not notified.
        coroutineScope.launch(Dispatchers.IO) {
            val dailyRecordRelation = recordViewModel.recordLiveData.value ?: return@launch
            dailyRecordRelation.weather = weatherInfo
            dailyRecordRelation.record.weatherId = weatherInfo.id
            dailyRecordRelation.record.lastUpdateTime = System.currentTimeMillis()
            val updatedRows = htDailyRecordDao.update(dailyRecordRelation.record)
            if (updatedRows > 0) {
                LogUtil.d("更新当前 日常记录的天气数据 成功:${dailyRecordRelation.record.id}  -->:${weatherInfo.id}")
            } else {
                LogUtil.d("更新当前 日常记录的天气数据 失败!! ${dailyRecordRelation.record.id} -->:${weatherInfo.id}")
            }
        }
    }

    private fun initObserve() {
        // A second observer on the same weather LiveData. It updates the same text and runs
        // WeatherUpdate on IO for each non-null weather result.
        weatherViewModel.nowOrHistoryWeather.observe(this) { pairInfo ->
            pairInfo.second?.let { weatherInfo ->
                binding.appBarWithWeather.tvWeather.text =
                    WaterMarkInfo.getWeatherDescription(weatherInfo) ?: ""
                //尝试更新数据库
                lifecycleScope.launch(Dispatchers.IO) {
                    WeatherUpdate(weatherInfo, this@CreateRecordActivity2).invoke(this)
                }
            }
        }
        shareViewModel.shareResultLiveData.observe(this) { uiStatus ->
            fun getShareId() {
                (uiStatus.data as RecordShareListResult?)?.ids?.let { ids ->
                    val list = listOf(uiStatus.extraParams as DailyRecord)
                    JpushShare.shareRecord2WechatWebWithId(ids, list, false)
                }
            }
            when (uiStatus.status) {
                "start" -> {
                    shareLoadingPop = showShareLoadingPop()
                }

                "loading" -> {
                    // Progress defaults to 100 when extraParams is not an Int.
                    shareLoadingPop?.setProgress((uiStatus.extraParams as? Int) ?: 100)
                }

                "success" -> {
                    shareLoadingPop?.dismiss()
                    // The popup is dismissed before the share opens. Failure and unknown statuses
                    // only dismiss it.
                    getShareId()
                }

                "failure" -> {
                    shareLoadingPop?.dismiss()
                }

                else -> {
                    shareLoadingPop?.dismiss()
                }
            }
        }
        // The tag load runs only if a record is already present when observers are attached.
        recordViewModel.recordLiveData.value?.record?.let { record ->
            this.lifecycleScope.launch(Dispatchers.IO) {
                TagLoad(record, this@CreateRecordActivity2).invoke(this)
            }
        }
    }

    private fun checkShowGuideView() {
        // The guide is labelled "guide2" and highlights the more button with the simple guide
        // layout.
        NewbieGuide.with(this)
            .setLabel("guide2")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.appBarWithWeather.ivMore)
                    .setLayoutRes(
                        R.layout.view_guide_simple2
                    )
            )
            .show()
    }

    //================}========================> 处理软键盘的弹出和收起 相关代码 <===============》=============================
    private fun initKeyBoard() {
        val keyBoardView = binding.keyBoardView
        // Marks the menu state on the custom keyboard before the callbacks are attached.
        keyBoardView.updateMenuStatus(true)
        KeyboardStatusWatcher(this, this) { visible, keyboardHeight ->
            isSoftInputVisible = visible
            // Keeps the last positive keyboard height so the custom panel matches it. The zero
            // height reported on hide is ignored.
            if (keyboardHeight > 0) {
                binding.keyBoardView.updateBottomHeight(keyboardHeight)
            }
            // The panel is shown whenever the keyboard appears; a hide report does not hide it
            // here.
            if (visible) {
                binding.keyBoardView.updateBottomVisible(true)
            }
        }
        keyBoardView.onKeyBoardCallback = (object : UIChenShouKeyBoardView.OnKeyBoardCallback {
            override fun closeKeyBoard() {
                // Shows the system soft input.
                KeyboardUtils.showSoftInput(this@CreateRecordActivity2)
            }

            override fun inputText(str: String) {
                fastInput(str)
            }

            override fun clickAction(type: Int) {
                // Action 0 records voice and 1 opens the camera, each after hiding the keyboard.
                // Action 3 saves, and other values are ignored.
                when (type) {
                    0 -> {
                        //语音
                        KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                        createAudio()
                    }

                    1 -> {
                        KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                        takePhoto()
                    }

                    3 -> {
                        saveLocalData()
                    }
                }
            }

            override fun updateDIYBoard(showBottom: Boolean) {
                // With showBottom true the system keyboard is toggled against its last known
                // visibility. With false, !showBottom is true, so the bottom panel is made
                // visible.
                if (showBottom) {
                    if (isSoftInputVisible) {
                        KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                    } else {
                        KeyboardUtils.showSoftInput(this@CreateRecordActivity2)
                    }
                } else {
                    keyBoardView.updateBottomVisible(!showBottom)
                }
            }
        })
    }

    private fun openTagFilterPage() {
        // Opens the tag list with type 2, use type "1" and the record id as the use place, so the
        // list is filtered to this record.
        recordViewModel.recordLiveData.value?.record?.let {
            val context: Context = this
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("useType", "1")
            bundle.putString("usePlaceId", it.id)
            val intent = Intent(context, TagNewListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Volatile because it is written from permission callbacks and coroutines as well as from the
     * main flow.
     */
    @Volatile
    private var hasLoadLocationData = false //是否从定位中获取到的天气数据
    /**
     * Tries three sources in order. First the record's own address; otherwise any cached weather
     * is applied right away. Then the cached location is used when re-getting is not allowed;
     * failing that, location permission is checked before a new fix is requested.
     */
    private fun checkLocationAndWeather() {
        recordViewModel.recordLiveData.value?.address?.let {
            hasLoadLocationData = true
            LogUtil.d("新定位 校验 地址不为空 直接校验天气数据")
            // The stored address's coordinates and area code feed checkInnerWeather directly.
            checkInnerWeather(it.longitude, it.latitude, it.areaCode)
        } ?: kotlin.run {
            LogUtil.d("校验 地址为空 先授权定位再获取定位")

            //地址为空时 临时使用缓存的天气数据
            SPManagerUtils.currentWeather?.let {
                lifecycleScope.launch {
                    LogUtil.d("校验 地址为空 临时补充 缓存设置")
                    // Cached weather is written to the record row at once, so the record has
                    // weather even before a location arrives.
                    updateCurrentWeatherRelation(this, it)
                    //刷新定位相关UI等
                    launch(Dispatchers.Main) {
                        CheckLocationAndWeatherUpdateText(this@CreateRecordActivity2, it).invoke()
                    }
                }
            }


            // A cached location is only reused when the application flag forbids getting a new
            // one.
            if (SPManagerUtils.currentLocation != null && ChenShouApplication.canReGetLocation.not()) {
                //新定位优化  403 直接使用最后一次位置
                LogUtil.d("新定位 定位优化  403 当前定位:${SPManagerUtils.currentLocation?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
                hasLoadLocationData = true
                // The cached location's adCode is passed as the area code.
                checkInnerWeather(SPManagerUtils.currentLocation!!.longitude, SPManagerUtils.currentLocation!!.latitude,SPManagerUtils.currentLocation!!.adCode)
            } else {
                //新定位优化  409  如果用户已经选择了能拿就拿 不能拿就求情
                LogUtil.d("新定位 优化  409 当前定位:${SPManagerUtils.currentLocation?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
                // With permission already granted, the alarm intent is set and the flag records
                // that location data is still awaited.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    //已经授权定位
                    hasLoadLocationData = false //需要等待定位数据
                    AppExt.setAlarmIntent()
                } else {
                    //未授权
                    CsPermission.checkLocationPermission(this, {
                        LogUtil.d("新定位 校验 授权定位成功")
                        hasLoadLocationData = false //需要等待定位数据
                        AppExt.setAlarmIntent()
                    }, {
                        // When permission is denied, nothing waits for location and
                        // CheckLocationAndWeatherLauncher runs the remaining weather check.
                        LogUtil.d("新定位 校验 授权定位 失败 尝试校验天气数据")
                        hasLoadLocationData = false //不需要等待定位数据
                        launch {
                            CheckLocationAndWeatherLauncher(this@CreateRecordActivity2).invoke(this)
                        }
                    })
                }
            }
        }
    }

    /**
     * 刷新标签状态
     */
    private fun updateTagStatus() {
        recordViewModel.recordLiveData.value?.record?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                // TagStatusUpdater runs on IO with the current record; nothing happens before a
                // record is loaded.
                TagStatusUpdater(it, this@CreateRecordActivity2).update(this)
            }
        }
    }

    fun showTips() {
        // Runs in a MainScope rather than lifecycleScope. It reloads the record by recordId,
        // gathers every picture and voice detail, then updates the tips on Main.
        MainScope().launch(Dispatchers.IO) {
            val htDailyRecord = htDailyRecordDao.getHtDailyRecordById(recordId) ?: return@launch
            val dailyRecord  = RecordManager.getSimpleDailyRecord(this, htDailyRecord) ?: return@launch
            val imageDetails = dailyRecord.recordDetails.filter {
                it.htDailyRecordDetail.type == "1"
            }
            val audioList = dailyRecord.recordDetails.filter {
                it.htDailyRecordDetail.type == "0"
            }
            val imageList = arrayListOf<PhotoAlbum>()
            // Used as a loop. Each album is given the id of its parent detail before being
            // collected, so one flat list still knows which detail each picture belongs to.
            imageDetails.map {
                it.photoAlbumList.map { pos ->
                    pos.recordDetailId = it.htDailyRecordDetail.id //回填一下
                    imageList.add(pos)
                }
            }
            LogUtil.i("result -1--imageList=" + imageList.size)
            LogUtil.i("result -2--audioList=" + audioList.size)
            launch(Dispatchers.Main) {
                TipsVisibilityUpdater(imageList, this@CreateRecordActivity2, audioList).update()
            }
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // Adds this screen's actions to the base filter; dealLocalBroadcast handles them below.
        filter.addAction("update_record_tag") //用于刷新标签
        filter.addAction("update_record_delete_txt")
        filter.addAction("get_current_location_ok")
        filter.addAction("once_location") //用于补充获取定位
        filter.addAction("update_record_all_data_by_image2")
        filter.addAction("close_soft_keyboard_record") //用于关闭软键盘
        filter.addAction("update_record_storey")
        filter.addAction("update_daily_record_text_by_wrap")
        filter.addAction("update_daily_record_upload_status") //用于处理数据上传
        filter.addAction("UPLOAD_RECORD_DATA_INDEX")
        filter.addAction("WORD_DOWNLOAD_STATUS")
    }


    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        // Dispatches on the action name. Actions without a branch here are left to the base class
        // call above.
        intent?.action?.let {
            when (it) {
                "close_soft_keyboard_record" -> {
                    // 关闭软键盘
                    KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                }

                "update_record_tag" -> {
                    // 处理标签更新
                    updateTagStatus()
                }

                "update_daily_record_text_by_wrap" -> {
                    // 文本校对修正通知
                    val did = intent.getStringExtra("did") ?: return
                    val newIndex = intent.getIntExtra("newIndex", 0)

                    LogUtil.d("文本校对修正 广播传递的did:$did 当前日常记录的id:${currentEditRecord?.record?.id}")
                }


                "update_record_all_data_by_image2" -> {
                    LogUtil.d("更新编辑照片 从数据库查询最新数据填充:$recordId")
                }

                "once_location" -> {
                    // 一次性定位回调 将当前位置与日常记录关联
                    val addressInfo =
                        SPManagerUtils.currentLocation?.toHtAddressInfo() ?: return
                    // 只在首次收到定位时查询地址
                    if (!hasGetAddressLiveData) {
                        lifecycleScope.launch {
                            // The flag is set inside the coroutine, so it holds from the moment
                            // the address query starts.
                            hasGetAddressLiveData = true
                            val existAddress = htAddressDao
                                .getHtAddress(addressInfo.id)
                            // An address already stored under this id is linked to the record and
                            // used for the weather check.
                            if (existAddress != null) {
                                // 新定位 校验 地址id有db数据 继续检查天气数据
                                LogUtil.d("新定位 校验 地址id有db数据 继续检查天气数据")
                                updateCurrentAddressRelation(this, existAddress)
                                checkInnerWeather(
                                    existAddress.longitude,
                                    addressInfo.latitude,
                                    addressInfo.areaCode
                                )
                            } else {

                                // 当前地址不存在 添加到db
                                LogUtil.d("新定位 校验 当前地址为空 需要重新入库处理")
                                // A missing address gets a fresh UUID and the current dept and
                                // tenant before insert. It is linked and checked for weather only
                                // when the insert returns a positive id.
                                addressInfo.id = UuidExt.getUUID()
                                addressInfo.appDeptId = com.callador.cs.utils.SPManagerUtils.deptId
                                addressInfo.appTenantId =
                                    com.callador.cs.utils.SPManagerUtils.tenantId
                                val addId = addressInfo.let { htAddressDao.add(it) }

                                if (addId > 0) {
                                    LogUtil.d("新定位 校验 当前地址为空 补充地址信息成功 $addressInfo")
                                    updateCurrentAddressRelation(this, addressInfo)
                                    LogUtil.d("新定位 校验 继续检查天气数据:${addressInfo.city} ${addressInfo.areaCode}")
                                    checkInnerWeather(
                                        addressInfo.longitude,
                                        addressInfo.latitude,
                                        addressInfo.areaCode
                                    )
                                } else {
                                    LogUtil.d("新定位 校验 当前地址为空 补充地址信息失败!! ${addressInfo.id}")
                                }
                            }
                        }
                    }
                }

                "update_record_delete_txt" -> {

                    // 接受广播 处理对应的数据
                    intent.getStringExtra("recordId")?.let { recordIDByNotify ->

                        LogUtil.d("收到通知 需要更新日常记录页内容:$recordIDByNotify")
                        // A match with the open record is only logged; the editor contents are not
                        // reloaded here.
                        if (recordId == recordIDByNotify) {
                            // 是同一个日常记录的数据
                            LogUtil.d("收到通知 是同一个日常记录的数据 需要更新")
                        }
                    }
                }


                // 日常记录上传状态更新
                "update_daily_record_upload_status" -> {
                    val status = intent.getStringExtra("status") ?: return
                    LogUtil.i("upload success- ---")
                    // Status "2" downloads the Word file only while a Word export is running.
                    if (SEND_WORD == 1 && status == "2") {
                        // 上传成功后下载word
                        UploadExecutors.instance.downloadWord(recordId)
                    }
                }

                "WORD_DOWNLOAD_STATUS" -> {
                    // 收到word下载完成通知 关闭进度弹窗并分享文件

                    LogUtils.i(" word 下载完成收到通知 ")
                    // Clears the export counters and stops the simulated progress before the final
                    // step.
                    resetValue()

                    popTimer?.apply {
                        cancel()
                        popTimer = null
                    }
                    shareWordLoadingPop?.setProgressDetail(100)
                    // Blocks the receiving thread for 500 ms after setting 100, giving the full
                    // bar time to show before the share opens.
                    runBlocking {
                        delay(500)
                    }

                    val filePath = intent.getStringExtra("filePath")
                    val file = File(filePath)
                    // Shares the downloaded file to WeChat, then closes the progress popup.
                    JpushShare.shareFile2Wechat(this, file)

                    shareWordLoadingPop?.apply {
                        dismiss()
                    }
                }
                // 进度条更新通知
                "UPLOAD_RECORD_DATA_INDEX" -> {
                    // Ignored when no Word export popup exists.
                    shareWordLoadingPop?.let { pop ->
                        val currIndex = intent.getIntExtra("currIndex", -1)
                        // Index 0 restarts the bar at 0 out of a maximum of 100.
                        if (currIndex == 0) {
                            pop.setProgressDetail(0)
                            pop.setProgressMax(100)
                        }

                        LogUtil.d("上传成功 ---currIndex:$currIndex")

                        val popauto = intent.getBooleanExtra("popauto", false)
                        // Once the media uploads are done, a timer adds 1 to the bar every 3
                        // seconds after a 1-second delay, starting above 70. The bar reads 71
                        // after 1 second and 72 after 4 seconds.
                        if (popauto) {
                            LogUtil.d("上传成功 ---图片和语音都已上传 模拟进度条更新")
                            if (popTimer == null) {
                                popTimer = Timer()
                            }
                            // 定时模拟进度条前进
                            val task = object : TimerTask() {
                                private var simulatedProgress = 70

                                override fun run() {
                                    simulatedProgress++
                                    this@CreateRecordActivity2.runOnUiThread {
                                        pop.setProgressDetail(simulatedProgress)
                                    }
                                }
                            }
                            popTimer?.schedule(task, 1000, 3 * 1000.toLong())
                        } else {
                            // Upload progress fills the first 70 percent of the bar. The ratio is
                            // rounded to two decimals and then scaled: 2 of 8 items gives 0.25
                            // times 70, or 17.5, shown as 17.
                            lifecycleScope.launch(Dispatchers.IO) {
                                send_word_voice_photo_count = binding.viewRichEditor.buildRichData().size
                                LogUtil.d("上传成功 ---itemAdapter.itemList.size = $send_word_voice_photo_count")
                                upload_index++

                                if (send_word_voice_photo_count == 0) {
                                    // An empty editor uses 100 as the denominator, so the fifth
                                    // broadcast gives 0.05 times 70, or 3.5, shown as 3.
                                    send_word_voice_photo_count = 100
                                }
                                val decimalFormat = DecimalFormat("#0.00")
                                val percentF = decimalFormat.format(upload_index.toDouble() / send_word_voice_photo_count)
                                val toFloat = percentF.toFloat()
                                val progress = toFloat * 70
                                LogUtil.d("上传成功 ---currIndex:$currIndex-- upload_index:$upload_index--percentF:$percentF---progress:$progress")
                                LogUtil.d("上传成功 ---send_word_voice_photo_count:$send_word_voice_photo_count")

                                withContext(Dispatchers.Main) {
                                    // 弹窗进度更新
                                    pop.setProgressDetail(progress.toInt())
                                }
                            }

                        }
                    }
                }


            }
        }
    }

    /**
     * Keeps an editable text line at the end of the editor. An editor with no views is left
     * unchanged.
     */
    private fun updateEditTxt(updateCursor: Boolean = true) {
        val lastChildView = binding.viewRichEditor.getLastChildView()
        if (lastChildView != null) {
            // When the last view is not text, an empty line is added at the end. The caret moves
            // into it only after its backing detail has been created.
            if (lastChildView !is CreateTextContainerView) {
                // 如果末尾不是可编辑EditText 就新增一个文字空行到尾部
                binding.viewRichEditor.addEditTextAtIndex(-1, "", object : RichTextEditor.OnTextCallBack {
                    override fun onCreateEmptyRecord(
                        view: ViewGroup?, text: String
                    ) {

                        createEmptyRecordDetail(text, object : RichTextEditor.OnLoaderDataCallBack {
                            override fun onLoaderData(textDetail: DailyRecordDetail?) {
                                view?.let { updateCursor(it, updateCursor) }
                            }
                        })
                    }
                })
                return
            }
            // A trailing text line already exists, so only the caret is moved.
            updateCursor(lastChildView,updateCursor)
        }
    }


    /**
     * 当一个item内容有变化时，进行自动定位光标的操作
     */
    fun updateCursor(lastChildView: View?, updateCursor: Boolean) {
        // Acts only on text containers and only when asked. The text is captured now, and after
        // 150 ms the keyboard is shown if hidden and the caret is placed at the end of that text.
        if (updateCursor && lastChildView is CreateTextContainerView) {
            val editTextView: EditText = lastChildView.editTextView
            val editStr = editTextView.text.toString()
            editTextView.postDelayed({
                if (!isSoftInputVisible) {
                    KeyboardUtils.showSoftInput(this)
                }
                editTextView.requestFocus()
                editTextView.setSelection(editStr.length, editStr.length)
            }, 150)
        }
    }

    /**
     * 更新日常记录数据的地址信息
     */
    fun updateCurrentAddressRelation(coroutineScope: CoroutineScope, address: HtAddressInfo) {
        // Links the address to the in-memory record and writes the record row on IO. The record
        // list page is refreshed only when the update changes a row.
        coroutineScope.launch(Dispatchers.IO) {
            recordViewModel.recordLiveData.value?.let { record ->
                record.address = address
                record.record.addressId = address.id
                record.record.lastUpdateTime = System.currentTimeMillis()
                val num = htDailyRecordDao.update(record.record)
                if (num > 0) {
                    AppExt.updateRecordPageList()
                    LogUtil.d("更新当前 日常记录的地址数据 成功:${record.record.id}  -->:${address.id}")
                } else {
                    LogUtil.d("更新当前 日常记录的地址数据 失败!! ${record.record.id}  -->:${address.id}")
                }
            }
        }
    }

    /**
     * 注册事件
     */
    private fun registerBusEvent() {
        EventBus.getDefault().also {
            // EventBus throws if an object is registered twice, so registration is guarded by
            // isRegistered.
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    /**
     * 移除注册事件
     */
    private fun unRegisterBusEvent() {
        EventBus.getDefault().also {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unregistering, voice and image events are no longer delivered to a destroyed
        // screen. Cancelling the timer stops further simulated progress posts.
        unRegisterBusEvent()
        popTimer?.cancel()
        popTimer = null
    }
}
