package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.beans.PictureSelectorStyleConfig
import com.callador.cs.beans.WebSingleTag
import com.callador.cs.beans.WebTagConfig
import com.callador.cs.beans.WbsNameIdBean
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.databinding.ActivityWebviewBinding
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.dialog.BottomStoreyListPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ServerClientBeanExt.toDBData
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.compose.ImageSelectActivity
import com.callador.cs.ui.tag.TagNewListActivity
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.FormTemplateManager
import com.callador.cs.utils.GlideLoader
import com.callador.cs.utils.H5PatchUtil
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView
import com.callador.cs.viewmodel.AppViewModel
import com.callador.cs.viewmodel.WeatherViewModel
import com.callador.csnet.api.RequestUrls
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.Handler
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFormat
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFrequence
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * H5页面与表单页面: 加载 extra `h5_url`；没有时按表单打开本地H5离线包（h5PatchDir/dist/index.html），
 * 其次 file:///android_asset/web/index.html，最后 RequestUrls.DOMAIN_WEB。
 *
 * 表单参数（启动方传入）: key_form_type_id (Long 模板id)，KEY_form_operate_type (0 新建 / 1 由记录生成 /
 * 2 打开表单 / 3 流转表单)，key__record_form_str 与 key_record_form_create_time (类型1)，key_record_form_id (类型2)，
 * key_record_form_circulation_id (类型3)。这些参数拼在页面地址的查询串里
 * (formTypeId, operateType, formId, circulationId, createTime)，完整的一份(含记录文本)由 formParams 返回。
 *
 * JS 调原生的 handler (参数在 map["params"] 的 JSON 字符串中):
 * - formItem {id}: 表单数据，没有id时返回全部表单 (formItemHandler)
 * - templateInfo {id}: 表单模板详情，先本地后网络 (templateInfoHandler, LocalTemplateHandler)
 * - formParams: 启动参数
 * - formName: 离线包中的表单名称 (H5ActivityFormNameHandler)
 * - saveForm {id, title, thumbPath, data, templateId, uploadStatusType, usedImageIdList}: 保存表单 (saveWebForm)
 * - albumImage {id, maxWidth, maxHeight, quality}: 相册照片 base64 (albumImageHandler)
 * - albumPhoto {id}: 相册照片加水印后 base64 (replyAlbumPhoto)
 * - imageBase64 {path, maxWidth, maxHeight, quality}: 本地图片 base64，先校验文件 (replyImageBase64)
 * - imagePathBase64 {path, maxWidth, maxHeight, quality}: 本地图片 base64 (imageBase64Handler)
 * - watermarkPhoto {path}: 本地图片加水印后 base64 (replyWatermarkedPhoto)
 * - watermarkInfo {url}: 按图片路径取水印信息 (WatermarkHandler)
 * - watermarkInfoById {photoId}: 按图片id取水印信息 (H5ActivityWatermarkByIdHandler)
 * - networkStatus: 网络状态 (H5ActivityNetworkStatusHandler)
 * - weather: 天气 (H5ActivityWeatherHandler, Weather.kt)
 * - location: 定位地址 (H5ActivityLocationReply, H5ActivityLocationFailedReply, H5ActivityLocationDeniedReply)
 * - login: 登录信息，未登录先登录 (LoginHandler, SendLoginInfo.kt)
 * - versionInfo: app版本 (VersionInfoHandler)
 * - pictureId {path}: 本地图片在相册中的id (PictureProtocolHandler)
 * - takePhoto {maxCount}: 拍照，照片入相册后返回 imageIdList (TakePhotoEvent 11, PhotoTakeResult.kt)
 * - selectAppPhoto {maxCount}: 从app相册选择，返回 imageIdList (TakePhotoEvent 12, PhotoTakeResult.kt)
 * - selectSystemPhoto {maxCount}: 从系统相册选择，返回 imagePathList (H5ActivityTakePhotoListener)
 * - voiceInput: 录音并转文字，返回 transformedTxt (AudioPermissionHandler, H5ActivityTransformListener)
 * - showKeyBoard / hideKeyBoard: 常用语键盘 (KeyBoardShowHandler, KeyBoardHideHandler)
 * - openTagList {sourceTagData, currentTagData, deptId}: 打开标签页 (MultyTagOpenHandler)，保存后调 selectTagList
 * - tagStatus: 当前表单的标签 (TagStatusCallbackLambda, replyTagStatusNew)
 * - selectWbs: 打开WBS选择，选择后调 updateWbsData (BottomStoreyListPop, UpdateWbsStatusAsync.kt)
 * - wbsInfo {id}: 表单使用的WBS (WbsRegister.kt)
 * - downloadImage {url}: 下载图片到系统相册 (downloadImageCoroutine, H5ActivityDownloadImageNoPermission)
 * - jsonFile {path}: 读取离线包 dist 下的 json 文件 (SendJsonFile.kt)
 * - shareWechat {type: image|web, url, title, text, imagePath}: 分享到微信 (ShareActionListener)
 * - shareMiniProgram {title, url}: 分享小程序 (ShareMiniProgram.kt)
 * - updateReadFlag {type, data}: 流转已读 (UpdateReadFlagHandler)
 * - callbackReply: 原样返回 (callbackReplyHandler)
 *
 * 原生调 JS: updateTagCount (H5ActivityTagCountUpdate.kt), updateTagData (sendSelectTagList), selectTagList,
 * updateWbsData (sendSelectWbs), keyBoardData, voiceBoardData (sendVoiceBoardData), updateDeptId。
 * 回复格式见 [backToJsMap]。
 */
class H5Activity : BaseKtActivity<ActivityWebviewBinding>() {

    companion object {
        const val KEY_H5_URL = "h5_url"
        const val KEY_FORM_TYPE_ID = "key_form_type_id"
        const val KEY_FORM_OPERATE_TYPE = "KEY_form_operate_type"
        const val KEY_RECORD_FORM_STR = "key__record_form_str"
        const val KEY_RECORD_FORM_CREATE_TIME = "key_record_form_create_time"
        const val KEY_RECORD_FORM_ID = "key_record_form_id"
        const val KEY_RECORD_FORM_CIRCULATION_ID = "key_record_form_circulation_id"
    }

    var bridge: WebViewJavascriptBridge? = null

    val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        H5ActivityDefaultStoreProvider(this),
        H5ActivityDefaultFactoryProvider(this),
        H5ActivityDefaultExtrasProvider(null, this)
    )
    val weatherViewModel: WeatherViewModel by ViewModelLazy(
        WeatherViewModel::class,
        H5ActivityWeatherStoreProvider(this),
        H5ActivityWeatherFactoryProvider(this),
        H5ActivityWeatherExtrasProvider(null, this)
    )

    /** 表单id: 打开已有表单时为该表单id，新建表单时为新的uuid，其余页面为空 **/
    var tempFormId: String? = null

    /** 离线包中的表单名称(json) **/
    var formNameJson: String? = null

    /** templateInfo 的回调，本地或网络取到模板后回复 **/
    var templateDetailInfoCallback: Callback? = null

    /** 模板内容为空时重新请求网络的次数 **/
    var retryTemplateDataCount = 0

    /** 天气请求等待定位时保存的回调 **/
    var weatherCallback: Callback? = null

    /** 收到 once_location 时是否要回复 weatherCallback **/
    var needLoadLocationData = false

    /** takePhoto / selectAppPhoto 的回调，照片入相册后回复 **/
    var takePhotoCallback: Callback? = null

    private var voiceCallback: Callback? = null
    private var webTagConfig: WebTagConfig? = null
    private var h5Url: String? = null
    private var formTypeId: Long = 0
    private var operateType = -1
    private var recordFormStr: String? = null
    private var recordFormCreateTime: Long = 0
    private var circulationId: String? = null

    private val isFormPage get() = h5Url.isNullOrEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventBus()
        readExtras()
        initWebView()
        initKeyBoard()
        initObserver()
        registerHandlers()
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivTag.visibility = if (tempFormId != null) View.VISIBLE else View.GONE
        binding.ivTag.setOnClickListener { openTagListPage(webTagConfig ?: WebTagConfig()) }
        loadPage()
    }

    private fun readExtras() {
        val extras = intent?.extras ?: Bundle()
        h5Url = extras.getString(KEY_H5_URL)
        if (!isFormPage) return
        formTypeId = extras.getLong(KEY_FORM_TYPE_ID, 0)
        operateType = extras.getInt(KEY_FORM_OPERATE_TYPE, -1)
        recordFormStr = extras.getString(KEY_RECORD_FORM_STR)
        recordFormCreateTime = extras.getLong(KEY_RECORD_FORM_CREATE_TIME, 0)
        circulationId = extras.getString(KEY_RECORD_FORM_CIRCULATION_ID)
        tempFormId = when (operateType) {
            0, 1 -> UuidExt.getUUID()
            2 -> extras.getString(KEY_RECORD_FORM_ID)
            else -> null
        }
        formNameJson = H5PatchUtil.getForm().takeIf { it.isNotEmpty() }?.let { GsonUtils.toJson(it) }
    }

    private fun initWebView() {
        AppExt.setAllowUniversalAccessFromFileURLs(binding.webView)
        binding.webView.settings.apply {
            setSupportZoom(false)
            domStorageEnabled = true
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        bridge = WebViewJavascriptBridge(this, binding.webView)
        bridge?.consolePipe = RegisteredConsolePipe()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bridge?.injectJavascript()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.title?.takeIf { it.isNotBlank() }?.let { binding.tvTitle.text = it }
                val formId = tempFormId ?: return
                lifecycleScope.launch {
                    updateTagCount(this@H5Activity, formId)
                    updateWbsStatusAsync(formId, this@H5Activity)
                    GuideViewDelayHandler(this@H5Activity)()
                }
            }
        }
    }

    private fun loadPage() {
        val url = h5Url ?: formPageUrl()
        LogUtil.d("H5 当前加载的地址:$url")
        binding.webView.loadUrl(url)
    }

    /** 表单页地址: 离线包 > 内置assets > 线上，表单参数作为查询串 **/
    private fun formPageUrl(): String {
        val base = when {
            AppExt.isH5ZipFileExists() ->
                "file://${H5PatchDirProvider()}${File.separator}dist${File.separator}index.html"
            runCatching { assets.list("web") }.getOrNull()?.contains("index.html") == true -> "file:///android_asset/web/index.html"
            else -> RequestUrls.DOMAIN_WEB
        }
        val query = Uri.Builder()
            .appendQueryParameter("formTypeId", formTypeId.toString())
            .appendQueryParameter("operateType", operateType.toString())
            .appendQueryParameter("formId", tempFormId.orEmpty())
            .appendQueryParameter("circulationId", circulationId.orEmpty())
            .appendQueryParameter("createTime", recordFormCreateTime.toString())
            .build().encodedQuery
        return "$base?$query"
    }

    private fun formParams(): HashMap<String, Any?> = hashMapOf(
        "formTypeId" to formTypeId,
        "operateType" to operateType,
        "formId" to tempFormId,
        "recordFormStr" to recordFormStr,
        "createTime" to recordFormCreateTime,
        "circulationId" to circulationId
    )

    private fun initKeyBoard() {
        val keyBoardView = binding.keyBoardView
        keyBoardView.updateMenuStatus(false)
        keyBoardView.onKeyBoardCallback = object : UIChenShouKeyBoardView.OnKeyBoardCallback {
            override fun clickAction(bottomBtn: Int) {
                // 0 is voice; the text then reaches the page through voiceBoardData.
                if (bottomBtn == 0) {
                    KeyboardUtils.hideSoftInput(this@H5Activity)
                    AudioPermissionHandler(this@H5Activity)()
                }
            }

            override fun closeKeyBoard() {
                KeyBoardHideHandler(this@H5Activity, keyBoardView)()
            }

            override fun inputText(text: String) {
                bridge?.call("keyBoardData", backToJsMap(hashMapOf("text" to text)), KeyBoardDataCallback())
            }

            override fun updateDIYBoard(isShowBottom: Boolean) {
                keyBoardView.updateBottomVisible(!isShowBottom)
            }
        }
    }

    private fun initObserver() {
        appViewModel.formTemplateDetailData.observe(this) { (tid, data) ->
            lifecycleScope.launch {
                if (data == null) {
                    setLocalTemplateData(tid, true)
                    return@launch
                }
                // The fetched template is stored first, so the reply always comes from the local db.
                val local: HtFormTemplate? = htFormTemplateDao.getFormTemplateById(tid, AppExt.getCurrentUid())
                if (local == null) {
                    htFormTemplateDao.add(data.toDBData())
                } else {
                    FormTemplateManager.updateFormTemplateData(local, data, true, null)
                    htFormTemplateDao.update(local)
                }
                setLocalTemplateData(tid, false)
            }
        }
    }

    /**
     * 回复给web的数据: {code, msg, data}。成功 code 200；各调用方的错误码/错误信息参数名不同，取第一个非空的。
     */
    fun backToJsMap(
        data: Any? = null,
        code: Int? = null,
        errCode: Int? = null,
        msg: String? = null,
        errMsg: String? = null,
        errorCode: Int? = null,
        errorMsg: String? = null,
        message: String? = null
    ): HashMap<String, Any?> {
        val resultCode = code ?: errCode ?: errorCode ?: 200
        return hashMapOf(
            "code" to resultCode,
            "msg" to (msg ?: errMsg ?: errorMsg ?: message ?: if (resultCode == 200) "success" else ""),
            "data" to data
        )
    }

    /** 图片按最大宽高缩放后按质量压缩，转为base64；宽高不大于0时不缩放 **/
    fun image2Base64(path: String, maxWidth: Int, maxHeight: Int, quality: Int): String? {
        val file = File(path)
        if (!file.isFile) return null
        val bitmap = if (maxWidth > 0 && maxHeight > 0) {
            ImageUtils.getBitmap(file, maxWidth, maxHeight)
        } else {
            ImageUtils.getBitmap(file)
        } ?: return null
        val bytes = ImageUtils.compressByQuality(bitmap, quality.coerceIn(1, 100), true) ?: return null
        return EncodeUtils.base64Encode2String(bytes)
    }

    /** 按相册照片id取水印信息(json) **/
    suspend fun getWatermarkInfoById(scope: CoroutineScope, photoId: String): String? {
        val photo: HtPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumById(photoId).orNull() ?: return null
        return PhotoWaterMarkManager.getWaterMarkByPhotoAlbum(scope, photo)?.let { GsonUtils.toJson(it) }
    }

    /** 按本地图片路径取水印信息(json) **/
    suspend fun getWatermarkInfoByPath(scope: CoroutineScope, path: String): String? {
        val photo: HtPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(pathToName(path)).orNull() ?: return null
        return PhotoWaterMarkManager.getWaterMarkByPhotoAlbum(scope, photo)?.let { GsonUtils.toJson(it) }
    }

    /** Room returns null for a missing row even where the DAO declares a non-null type. **/
    private fun <T : Any> T.orNull(): T? = this

    fun getWeather(t: Long, city: String?, adCode: String?, cb: Callback) {
        lifecycleScope.launch {
            com.callador.cs.ui.getWeather(this@H5Activity, city, adCode, cb, t)
        }
    }

    fun login(callback: Callback) {
        if (SPManagerUtils.isLogin()) {
            sendLoginInfo(this, callback)
            return
        }
        DialogUtils.showLogin(this, { result ->
            SPManagerUtils.userToken = result.access_token ?: ""
            SPManagerUtils.tenantId = result.tenantId ?: ""
            if (result.phonenumber.isNullOrEmpty()) {
                BindPhoneActivity.open(this, result.access_token ?: "")
            } else {
                SPManagerUtils.userPhone = result.phonenumber
            }
            LocalBroadcastUtil.sendLocalBroadcast(Intent("refresh_user_info"))
            AppExt.updateRecordPageList()
            AppExt.updateFormPageList()
            sendLoginInfo(this, callback)
        }, { e ->
            callback.call(backToJsMap(code = 400, msg = e.message ?: "登录失败"))
        })
    }

    fun openTagListPage(config: WebTagConfig) {
        val formId = tempFormId ?: return
        webTagConfig = config
        startActivity(Intent(this, TagNewListActivity::class.java).apply {
            putExtra("type", 2)
            putExtra("useType", "2")
            putExtra("usePlaceId", formId)
        })
    }

    fun setLocalTemplateData(id: String, isFromNetFail: Boolean) {
        lifecycleScope.launch {
            LocalTemplateHandler(id, this@H5Activity, isFromNetFail).run(this)
        }
    }

    fun sendSelectWbs(storeyInfoBean: StoreyInfoBean?) {
        if (storeyInfoBean == null) {
            bridge?.call("updateWbsData", backToJsMap(code = 400, msg = "未选择WBS"), SelectWbsResultCallback())
            return
        }
        val info = storeyInfoBean.htStoreyInfo
        val wbsInfo = GsonUtils.toJson(WbsNameIdBean(info.id, info.content))
        bridge?.call("updateWbsData", backToJsMap(data = wbsInfo), SelectWbsCallback())
    }

    fun sendSelectTagList(list: List<WebSingleTag>, name: String) {
        bridge?.call(name, backToJsMap(GsonUtils.toJson(list)), SelectTagListCallback())
    }

    fun sendVoiceBoardData(text: String) {
        bridge?.call("voiceBoardData", backToJsMap(hashMapOf("text" to text)), VoiceBoardDataCallback())
    }

    fun showGuideView() {
        NewbieGuide.with(this)
            .setLabel("guide3")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.ivTag)
                    .setLayoutRes(R.layout.view_guide_simple3)
            )
            .show()
    }

    /** 当前表单使用的标签，按 sort 再按 type 排序 **/
    private suspend fun loadFormTags(): ArrayList<TagInfoBean> {
        val formId = tempFormId ?: return ArrayList()
        val tags = TagManager.getPlaceAllTagUseList(lifecycleScope, formId, "2", SPManagerUtils.deptId.orEmpty())
            .map { TagInfoBean(it) }
            .sortedWith(H5ActivitySelectTagSortComparator())
            .sortedWith(H5ActivitySelectTagTypeComparator())
        return ArrayList(tags)
    }

    private fun onFormTagChanged() {
        val formId = tempFormId ?: return
        lifecycleScope.launch {
            updateTagCount(this@H5Activity, formId)
            val tags = loadFormTags()
            TagStatusCallbackLambda(null, this@H5Activity)(tags)
            webTagConfig?.let { config ->
                config.currentTagData = ArrayList(tags.map { it.htTagInfo.serverId?.toString() ?: it.htTagInfo.id })
                bridge?.call("selectTagList", backToJsMap(GsonUtils.toJson(config)), SelectTagListLogCallback())
            }
        }
    }

    private fun transformVoice(audioFile: File) {
        val callback = voiceCallback
        voiceCallback = null
        lifecycleScope.launch {
            if (!withContext(Dispatchers.IO) { NetworkUtils.isAvailableByDns(RequestUrls.LOCAL_SERVER_HOST) }) {
                ToastUtils.showLong("网络未连接，无法转译")
                callback?.call(backToJsMap(code = 400, msg = "网络未连接，无法转译"))
                return@launch
            }
            val popup = showLoadingStatus(0, "语音转文字中")
            val recognizer = QCloudOneSentenceRecognizer("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY")
            recognizer.setCallback(H5ActivityTransformListener(callback, this@H5Activity, audioFile, popup))
            val data = withContext(Dispatchers.IO) { audioFile.readBytes() }
            val format = if (FileUtils.getFileName(audioFile).contains(".mp3", true)) {
                QCloudAudioFormat.QCloudAudioFormatMp3
            } else {
                QCloudAudioFormat.QCloudAudioFormatWav
            }
            recognizer.recognize(data, format, QCloudAudioFrequence.QCloudAudioFrequence16k.getFrequence())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoEvent(event: TakePhotoEvent) {
        // Only pictures this page asked for (takePhoto / selectAppPhoto) are taken in.
        if (takePhotoCallback == null || tempFormId == null) return
        if (event.eventTag != TakePhotoEvent.EVENT_FROM_EDIT_FORM && event.eventTag != TakePhotoEvent.EVENT_FROM_GALLERY_SELECT) return
        lifecycleScope.launch(Dispatchers.IO) {
            onTakePhotoResult(this, event, this@H5Activity)
            takePhotoCallback = null
        }
    }

    private fun paramsOf(map: HashMap<String, Any?>?): String? = map?.get("params")?.toString()
    private fun String?.str(key: String): String? = JsonUtils.getString(this, key, null)
    private fun String?.int(key: String, default: Int): Int = JsonUtils.getInt(this, key, default)

    private fun registerHandler(name: String, block: (params: String?, map: HashMap<String, Any?>, callback: Callback) -> Unit) {
        bridge?.register(name, object : Handler {
            override fun handler(map: HashMap<String, Any?>?, callback: Callback) {
                LogUtil.d("web端协议 $name:$map")
                block(paramsOf(map), map ?: HashMap(), callback)
            }
        })
    }

    private fun registerHandlers() {
        registerHandler("formItem") { _, map, cb ->
            lifecycleScope.launch { formItemHandler(map, cb, this@H5Activity) }
        }
        registerHandler("templateInfo") { _, map, cb ->
            lifecycleScope.launch { templateInfoHandler(map, this@H5Activity, cb) }
        }
        registerHandler("formParams") { _, _, cb -> cb.call(backToJsMap(formParams())) }
        registerHandler("formName") { _, _, cb -> H5ActivityFormNameHandler(this, cb)() }
        registerHandler("saveForm") { params, _, cb ->
            if (tempFormId == null) {
                cb.call(backToJsMap(code = 400, msg = "当前页面不能保存表单"))
                return@registerHandler
            }
            val photoIds = JsonUtils.getJSONArray(params, "usedImageIdList", null)?.let { arr ->
                (0 until arr.length()).map { arr.optString(it) }
            } ?: emptyList()
            lifecycleScope.launch {
                saveWebForm(
                    params.str("id").orEmpty(), params.orEmpty(), params.str("uploadStatusType") ?: "0",
                    photoIds, this@H5Activity, cb
                )
            }
        }
        registerHandler("albumImage") { params, _, cb ->
            lifecycleScope.launch(Dispatchers.IO) {
                albumImageHandler(
                    params.str("id").orEmpty(), cb, this@H5Activity,
                    params.int("maxWidth", 0), params.int("maxHeight", 0), params.int("quality", 80)
                )
            }
        }
        registerHandler("albumPhoto") { params, _, cb ->
            lifecycleScope.launch(Dispatchers.IO) { replyAlbumPhoto(this, params.str("id").orEmpty(), cb) }
        }
        registerHandler("imageBase64") { params, _, cb ->
            lifecycleScope.launch(Dispatchers.IO) {
                replyImageBase64(
                    this, params.str("path"), cb,
                    params.int("maxWidth", 0), params.int("maxHeight", 0), params.int("quality", 80)
                )
            }
        }
        registerHandler("imagePathBase64") { params, _, cb ->
            lifecycleScope.launch(Dispatchers.IO) {
                imageBase64Handler(
                    this@H5Activity, params.str("path").orEmpty(),
                    params.int("maxWidth", 0), params.int("maxHeight", 0), params.int("quality", 80), cb
                )
            }
        }
        registerHandler("watermarkPhoto") { params, _, cb ->
            replyWatermarkedPhoto(lifecycleScope, params.str("path"), cb)
        }
        registerHandler("watermarkInfo") { params, _, cb ->
            lifecycleScope.launch { WatermarkHandler(params.str("url"), cb, this@H5Activity).run(this) }
        }
        registerHandler("watermarkInfoById") { params, _, cb ->
            lifecycleScope.launch { H5ActivityWatermarkByIdHandler(params.str("photoId"), cb, this@H5Activity)(this) }
        }
        registerHandler("networkStatus") { _, _, cb ->
            lifecycleScope.launch { H5ActivityNetworkStatusHandler(this@H5Activity, cb)(this) }
        }
        registerHandler("weather") { _, _, cb ->
            lifecycleScope.launch { H5ActivityWeatherHandler(this@H5Activity, cb)(this) }
        }
        registerHandler("location") { _, _, cb ->
            val address = SPManagerUtils.currentLocation
            if (address != null) {
                H5ActivityLocationReply(address, cb, this)()
            } else {
                CsPermission.checkLocationPermission(
                    this,
                    { H5ActivityLocationFailedReply(cb, this)() },
                    { H5ActivityLocationDeniedReply(cb, this)() }
                )
            }
        }
        registerHandler("login") { _, _, cb -> LoginHandler(this, cb).run() }
        registerHandler("versionInfo") { _, _, cb -> VersionInfoHandler(cb, this).run() }
        registerHandler("pictureId") { params, _, cb ->
            val handler = PictureProtocolHandler(params.str("path").orEmpty(), this, cb)
            lifecycleScope.launch(Dispatchers.IO) { with(handler) { invoke() } }
        }
        registerHandler("takePhoto") { params, _, cb ->
            CsPermission.checkCameraPermission(this, {
                takePhotoCallback = cb
                startActivity(Intent(this, CameraKtActivity::class.java).apply {
                    putExtra(CameraKtActivity.PARAMS_COME_FROM, 3)
                    putExtra(CameraKtActivity.KEY_MAX_COUNT, params.int("maxCount", 9))
                })
            }, {
                cb.call(backToJsMap(code = 400, msg = "缺少相机权限"))
            })
        }
        registerHandler("selectAppPhoto") { params, _, cb ->
            takePhotoCallback = cb
            startActivity(Intent(this, ImageSelectActivity::class.java).apply {
                putExtra(ImageSelectActivity.KEY_MAX_COUNT, params.int("maxCount", 3))
            })
        }
        registerHandler("selectSystemPhoto") { params, _, cb ->
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(params.int("maxCount", 9))
                .setSelectorUIStyle(PictureSelectorStyleConfig.getDefaultSelectorStyle(this))
                .setImageEngine(GlideLoader.createGlideEngine())
                .forResult(H5ActivityTakePhotoListener(cb, this))
        }
        registerHandler("voiceInput") { _, _, cb ->
            voiceCallback = cb
            AudioPermissionHandler(this)()
        }
        registerHandler("showKeyBoard") { _, _, cb ->
            KeyBoardShowHandler(binding.keyBoardView)()
            cb.call(backToJsMap())
        }
        registerHandler("hideKeyBoard") { _, _, cb ->
            KeyBoardHideHandler(this, binding.keyBoardView)()
            cb.call(backToJsMap())
        }
        registerHandler("openTagList") { params, _, cb ->
            val config = runCatching { GsonUtils.fromJson(params, WebTagConfig::class.java) }.getOrNull() ?: WebTagConfig()
            MultyTagOpenHandler(this, config)()
            cb.call(backToJsMap())
        }
        registerHandler("tagStatus") { _, _, cb ->
            lifecycleScope.launch { TagStatusCallbackLambda(cb, this@H5Activity)(loadFormTags()) }
        }
        registerHandler("selectWbs") { _, _, cb ->
            val formId = tempFormId
            if (formId == null) {
                cb.call(backToJsMap(code = 400, msg = "当前页面不能选择WBS"))
                return@registerHandler
            }
            BottomStoreyListPop(this, "2", formId, null).showPopupWindow()
            cb.call(backToJsMap())
        }
        registerHandler("wbsInfo") { params, _, cb ->
            val id = params.str("id") ?: tempFormId.orEmpty()
            lifecycleScope.launch { handleWbsRegister(this, id, cb, this@H5Activity) }
        }
        registerHandler("downloadImage") { params, _, cb ->
            val url = params.str("url")
            if (url.isNullOrBlank()) {
                cb.call(backToJsMap(code = 400, msg = "图片地址为空"))
                return@registerHandler
            }
            CsPermission.checkStoragePermission(this, {
                lifecycleScope.launch { downloadImageCoroutine(this, url, cb) }
            }, H5ActivityDownloadImageNoPermission(cb, this))
        }
        registerHandler("jsonFile") { params, _, cb ->
            val dist = File(H5PatchDirProvider(), "dist").canonicalFile
            val file = File(dist, params.str("path").orEmpty()).canonicalFile
            if (!file.path.startsWith(dist.path + File.separator) || !file.isFile) {
                cb.call(backToJsMap(code = 400, msg = "文件不存在"))
                return@registerHandler
            }
            lifecycleScope.launch { sendJsonFile(this@H5Activity, cb, file) }
        }
        registerHandler("shareWechat") { params, _, cb ->
            val shareParams = ShareParams()
            if (params.str("type") == "image") {
                shareParams.shareType = Platform.SHARE_IMAGE
                shareParams.imagePath = params.str("imagePath")
            } else {
                shareParams.shareType = Platform.SHARE_WEBPAGE
                shareParams.url = params.str("url")
                shareParams.title = params.str("title")
                shareParams.text = params.str("text")
            }
            JShareInterface.share(Wechat.Name, shareParams, ShareActionListener(cb, this))
        }
        registerHandler("shareMiniProgram") { params, _, cb ->
            shareMiniProgram(this, params.str("title").orEmpty(), params.str("url").orEmpty())
            cb.call(backToJsMap())
        }
        bridge?.register("updateReadFlag", UpdateReadFlagHandler())
        registerHandler("callbackReply") { _, map, cb -> callbackReplyHandler(map, cb) }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("once_location")
        filter.addAction("voice_dialog_complete")
        filter.addAction("update_form_tag")
        filter.addAction("update_form_storey")
        filter.addAction("update_h5_page_dept")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        when (intent.action) {
            "once_location" -> {
                val callback = weatherCallback
                if (!needLoadLocationData || callback == null) return
                val address = SPManagerUtils.currentLocation ?: return
                needLoadLocationData = false
                weatherCallback = null
                getWeather(System.currentTimeMillis(), address.city, address.adCode, callback)
            }

            "voice_dialog_complete" -> {
                // Page type 2 is what AudioPermissionHandler opens the voice dialog with.
                if (intent.getIntExtra("type", 0) != 2) return
                val path = intent.getStringExtra("path") ?: return
                transformVoice(File(path))
            }

            "update_form_tag" -> {
                if (intent.getStringExtra("usePlaceId") == tempFormId) onFormTagChanged()
            }

            "update_form_storey" -> {
                val formId = tempFormId ?: return
                if (intent.getStringExtra("usePlaceId") != formId) return
                lifecycleScope.launch { updateWbsStatusAsync(formId, this@H5Activity) }
            }

            "update_h5_page_dept" -> {
                bridge?.call(
                    "updateDeptId",
                    backToJsMap(hashMapOf("deptId" to SPManagerUtils.deptId.orEmpty())),
                    DeptIdMsgCallback()
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.keyBoardView.visibility == View.VISIBLE) {
            KeyBoardHideHandler(this, binding.keyBoardView)()
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        bridge = null
        super.onDestroy()
    }
}
