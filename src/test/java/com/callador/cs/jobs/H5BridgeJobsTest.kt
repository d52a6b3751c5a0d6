package com.callador.cs.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.webkit.WebView
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.wechat.Wechat
import com.callador.cs.R
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.compose.ImageSelectActivity
import com.callador.cs.ui.tag.TagNewListActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.nameToPhotoPath
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.config.SelectorProviders
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The other handlers of H5Activity's bridge, called as the page calls them, grouped by what they do. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [H5BridgeKit.PageSide::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class H5BridgeJobsTest : TagStoreyJobs() {
    /** The phone's media store, as the system keeps the pictures saved to the album (Robolectric's own refuses the wildcard image type that utilcode gives). */
    class Album : ContentProvider() {
        val rows = mutableListOf<Pair<Uri, ContentValues>>()
        fun file(uri: Uri) = File(context!!.cacheDir, "album-" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, rows.size + 1L).also { rows += it to ContentValues(values) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<*>>()
    private lateinit var form: H5Activity

    @After
    fun closeAll() {
        started.reversed().forEach { it.pause().stop().destroy() }
        idle()
        JShareInterface.setShareResult(Wechat.Name, null)
        JShareInterface.setUserInfoResult(Wechat.Name, null)
        JShareInterface.setClientValid(Wechat.Name, false)
        QCloudOneSentenceRecognizer.setResultText(null)
    }

    /** H5Activity as its launcher starts it (by default a new form of template 1, as FormSelectPopup does), its page loaded. */
    private fun open(extras: Intent.() -> Unit = { putExtra("key_form_type_id", 1L).putExtra("KEY_form_operate_type", 0) }): H5Activity {
        val controller = Robolectric.buildActivity(H5Activity::class.java, Intent(app, H5Activity::class.java).apply(extras)).setup()
        started += controller
        form = controller.get()
        H5BridgeKit.pageLoaded(form)
        if (form.tempFormId != null) waitFor("the page told the form's storey") { toPage("updateWbsData").isNotEmpty() }
        return form
    }

    /** Every message the app sent the page, as the bridge script receives it. */
    private fun messages() = H5BridgeKit.messages(form)

    /** The data of the app's calls of the page's handler [name]. */
    private fun toPage(name: String) = messages().filter { it.optString("handlerName") == name }.map { it.getJSONObject("data") }

    private fun send(name: String, params: String? = null) = H5BridgeKit.send(form, name, params?.let { JSONObject().put("params", it) })

    private fun reply(id: String): JSONObject {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The clock moves on too: some requests wait a moment on the main thread before they go.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            messages().firstOrNull { it.optString("responseId") == id }?.let { return it.optJSONObject("responseData") ?: JSONObject() }
            if (System.currentTimeMillis() > end) fail("no answer to $id; the page was sent: " + messages())
            Thread.sleep(20)
        }
    }

    private fun call(name: String, params: String? = null) = reply(send(name, params))

    private fun JSONObject.data() = getJSONObject("data")

    private fun jpeg(file: File): File {
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    @Test
    fun signInTokenVersionAndNetworkState() {
        open()
        val login = call("login").data()
        assertEquals("token-1", login.getString("token"))
        assertEquals("1", login.getString("tenantId"))
        val installed = app.packageManager.getPackageInfo(app.packageName, 0)
        val version = call("versionInfo").data()
        assertEquals(installed.versionName.orEmpty(), version.optString("versionName"))
        assertEquals(installed.longVersionCode, version.getLong("versionCode"))
        assertEquals(1, call("networkStatus").data().getInt("status"))
        online(false)
        assertEquals(0, call("networkStatus").data().getInt("status"))

        // Signed out, the page's login first has the user sign in with WeChat, then answers the token the server gave.
        online(true)
        SPManagerUtils.userToken = ""
        JShareInterface.setClientValid(Wechat.Name, true)
        JShareInterface.setUserInfoResult(Wechat.Name, UserInfo("wx-open-1", "微信昵称", "", 1, """{"unionid":"u-1"}"""))
        val asked = send("login")
        waitFor("the WeChat sheet") { windows().any { it.viewById(R.id.lin_weChat_login) != null } }
        val sheet = windows().first { it.viewById(R.id.lin_weChat_login) != null }
        (sheet.viewById(R.id.checkbox) as CheckBox).isChecked = true
        sheet.viewById(R.id.lin_weChat_login)!!.performClick()
        val token = reply(asked).data().getString("token")
        assertTrue(token.isNotBlank() && token != "token-1")
        assertEquals(SPManagerUtils.userToken, token)
    }

    @Test
    fun locationAndWeatherAnswerFromTheFixAndTheDaysWeather() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        listen("start_get_location")
        SPManagerUtils.currentLocation = null
        open()
        // Without a fix the page is told so and a fix is asked for.
        val none = call("location")
        assertEquals(400, none.getInt("code"))
        assertEquals("未获取到位置", none.getString("msg"))
        assertEquals(1, announced("start_get_location").size)

        SPManagerUtils.currentLocation = CsLocation(116.39747, 39.908823, "北京市东城区东长安街", "北京市", "北京市", "天安门", "东城区", "110000")
        val address = JSONObject(call("location").data().getString("address"))
        assertEquals("110000", address.getString("areaCode"))
        assertEquals("39.908823", address.getString("latitude"))
        val weather = JSONObject(call("weather").data().getString("weatherInfo"))
        assertEquals("晴", weather.getString("weather"))
        assertEquals("20", weather.getString("temperature"))

        // Offline the day's stored weather answers (the weather service has none by now).
        online(false)
        server.table("weatherlive").clear()
        assertEquals(weather.toString(), JSONObject(call("weather").data().getString("weatherInfo")).toString())
    }

    @Test
    fun formItemsTemplateInfoAndThePatchsFormData() {
        val dist = File(AppExt.getH5PatchDir(), "dist")
        File(dist, "data/form-json").mkdirs()
        File(dist, "index.html").writeText("<html></html>")
        File(dist, "data/form-json/form-name.json").writeText("""[{"id":1,"formCode":"C1","formName":"混凝土浇筑记录"}]""")
        File(dist, "data/a.json").writeText("""{"k":1}""")
        runBlocking {
            htFormRecordDao.add(HtFormRecord("f1", templateId = 1, title = "浇筑记录", content = "{\"a\":1}", createTime = 1_000, lastUpdateTime = 2_000, createBy = 1, appDeptId = "101"))
            htFormTemplateDao.add(HtFormTemplate(id = 1, name = "混凝土浇筑记录", createTime = "2024-01-01", createBy = 1, status = "0", content = "{\"fields\":[]}"))
        }
        // As a form row opens its form.
        open { putExtra("KEY_form_operate_type", 2).putExtra("key_record_form_id", "f1") }
        assertTrue(shadowOf(form.findViewById<WebView>(R.id.webView)).lastLoadedUrl.startsWith("file://${dist.path}/index.html?"))

        assertEquals("浇筑记录", JSONObject(call("formItem", """{"id":"f1"}""").getString("data")).getString("title"))
        val all = call("formItem").data()
        assertTrue(all.getBoolean("isAllForm"))
        assertEquals("f1", all.getJSONArray("list").getJSONObject(0).getString("id"))
        assertEquals("记录不存在", call("formItem", """{"id":"f9"}""").getString("msg"))

        online(false)
        val template = JSONObject(call("templateInfo", """{"id":"1"}""").data().getString("templateInfo"))
        assertEquals("{\"fields\":[]}", template.getString("content"))
        assertEquals(400, call("templateInfo", """{"id":"2"}""").getInt("code"))

        val names = JSONArray(call("formName").data().getString("formName"))
        assertEquals("混凝土浇筑记录", names.getJSONObject(0).getString("formName"))
        assertEquals("""{"k":1}""", call("jsonFile", """{"path":"data/a.json"}""").data().getString("jsonTxt"))
        assertEquals("文件不存在", call("jsonFile", """{"path":"../../shared_prefs/x.json"}""").getString("msg"))
    }

    @Test
    fun aFormsPhotosReachThePageAsIdsAndComeBackAsIdsOnSave() {
        runBlocking {
            htPhotoAlbumDao.add(HtPhotoAlbum(id = "p1", takePhotoTime = 1, addTime = 1, fileName = "p1.jpg", fileSize = 1,
                fileWidth = 400, fileHeight = 300, createBy = 1, lastUpdateTime = 1))
            htFormRecordDao.add(HtFormRecord("f1", templateId = 1, title = "浇筑记录", content = "{\"a\":1}", photoIds = "p1", createTime = 1_000,
                lastUpdateTime = 2_000, createBy = 1, appDeptId = "101"))
        }
        open { putExtra("KEY_form_operate_type", 2).putExtra("key_record_form_id", "f1") }
        val item = JSONObject(call("formItem", """{"id":"f1"}""").getString("data"))
        assertEquals("[\"p1\"]", item.getJSONArray("usedImageIdList").toString())
        // The page saves the form with the photos it was given.
        assertEquals(200, call("saveForm", item.toString()).getInt("code"))
        assertEquals("p1", runBlocking { htFormRecordDao.getHtFormRecordById("f1") }!!.photoIds)
    }

    @Test
    fun albumAndWatermarkedImagesComeAsBase64() {
        val file = jpeg(File(nameToPhotoPath("p1.jpg")))
        runBlocking {
            htWatermarkInfoDao.add(HtWatermarkInfo(id = "w1", createTime = 1, lastUpdateTime = 1, createBy = 1))
            htPhotoAlbumDao.add(HtPhotoAlbum(id = "p1", takePhotoTime = 1, addTime = 1, fileName = "p1.jpg", fileSize = file.length(),
                fileWidth = 400, fileHeight = 300, watermarkId = "w1", createBy = 1, lastUpdateTime = 1))
        }
        open()
        fun image(reply: JSONObject): Bitmap = Base64.decode(reply.data().getString("image"), Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(200, image(call("albumImage", """{"id":"p1","maxWidth":200,"maxHeight":150,"quality":50}""")).width)
        assertEquals(400, image(call("imageBase64", """{"path":"${file.path}"}""")).width)
        assertEquals(150, image(call("imagePathBase64", """{"path":"${file.path}","maxWidth":200,"maxHeight":150}""")).height)
        assertNotNull(image(call("albumPhoto", """{"id":"p1"}""")))
        assertNotNull(image(call("watermarkPhoto", """{"path":"${file.path}"}""")))
        assertEquals("p1", call("pictureId", """{"path":"${file.path}"}""").data().getString("id"))
        assertTrue(call("watermarkInfoById", """{"photoId":"p1"}""").data().getString("watermarkInfo").contains("\"w1\""))
        assertTrue(call("watermarkInfo", """{"url":"${file.path}"}""").data().getString("watermarkInfo").contains("\"w1\""))

        assertEquals("图片不存在", call("albumImage", """{"id":"p9"}""").getString("msg"))
        assertEquals("图片不存在", call("imageBase64", """{"path":"${file.path}.gone"}""").getString("msg"))
        assertEquals("未获取到本地照片数据", call("pictureId", """{"path":"/x/p9.jpg"}""").getString("msg"))
    }

    @Test
    fun aPhotoTakenOrChosenForTheFormJoinsItAndAnswersThePage() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        open()
        val formId = form.tempFormId!!
        fun used(id: String) = runBlocking { htPhotoUseCaseDao.getPhotoByPidPlaceType(id, formId, "2") } != null

        val shot = send("takePhoto", """{"maxCount":2}""")
        val camera = shadowOf(form).nextStartedActivity
        assertEquals(CameraKtActivity::class.java.name, camera.component!!.className)
        assertEquals(3, camera.getIntExtra(CameraKtActivity.PARAMS_COME_FROM, 0))
        assertEquals(2, camera.getIntExtra(CameraKtActivity.KEY_MAX_COUNT, 0))
        // The camera hands its shots back.
        EventBus.getDefault().post(TakePhotoEvent(listOf(jpeg(File(nameToPhotoPath("shot1.jpg"))).path), TakePhotoEvent.EVENT_FROM_EDIT_FORM))
        val shotId = reply(shot).data().getJSONArray("imageIdList").getString(0)
        assertEquals(shotId, runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName("shot1.jpg") }.id)
        assertTrue(used(shotId))
        waitFor("the camera's answer done with") { form.takePhotoCallback == null }

        val chosen = send("selectAppPhoto", """{"maxCount":2}""")
        val select = shadowOf(form).nextStartedActivity
        assertEquals(ImageSelectActivity::class.java.name, select.component!!.className)
        assertEquals(2, select.getIntExtra(ImageSelectActivity.KEY_MAX_COUNT, 0))
        val album = jpeg(File(nameToPhotoPath("p1.jpg")))
        runBlocking { htPhotoAlbumDao.add(HtPhotoAlbum(id = "p1", takePhotoTime = 1, addTime = 1, fileName = "p1.jpg", fileSize = album.length(), fileWidth = 400, fileHeight = 300, createBy = 1, lastUpdateTime = 1)) }
        // ImageSelectActivity hands the chosen album photos back.
        EventBus.getDefault().post(TakePhotoEvent(listOf(album.path), TakePhotoEvent.EVENT_FROM_GALLERY_SELECT))
        assertEquals("[\"p1\"]", reply(chosen).data().getJSONArray("imageIdList").toString())
        assertTrue(used("p1"))

        // PictureSelector drops a call within 600 ms of its last one by the device clock, which restarts with each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        SelectorProviders.getInstance().selectorConfig?.onResultCallListener = null
        val system = send("selectSystemPhoto", """{"maxCount":4}""")
        waitFor("the system album asked for") { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        assertEquals(4, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        // The album hands back a content URI of the media store.
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(picked, album.readBytes().inputStream())
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picked.toString() }))
        val path = reply(system).data().getJSONArray("imagePathList").getString(0)
        assertTrue(album.readBytes().contentEquals(File(path).readBytes()))
    }

    @Test
    fun voiceInputIsRecordedRecognisedAndAnswered() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        open()
        QCloudOneSentenceRecognizer.setResultText("二层钢筋绑扎完成")
        val asked = send("voiceInput")
        idle()
        val dialog = form.supportFragmentManager.fragments.filterIsInstance<CreateVoiceDialog>().single()
        Thread.sleep(500) // speaking
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("二层钢筋绑扎完成", reply(asked).data().getString("transformedTxt"))
        assertEquals("二层钢筋绑扎完成", toPage("voiceBoardData").single().data().getString("text"))
    }

    @Test
    fun tagsChosenOnTheTagListAreCountedAndTheirStatusAnswered() {
        server.seed("tag", """[{"id":501,"name":"质量","type":"1"}]""")
        open()
        val formId = form.tempFormId!!
        waitFor("the tag count told") { toPage("updateTagCount").isNotEmpty() }
        assertEquals(0, toPage("updateTagCount").last().data().getInt("tagCount"))

        assertEquals(200, call("openTagList", """{"sourceTagData":[],"currentTagData":[],"deptId":"101"}""").getInt("code"))
        val intent = shadowOf(form).nextStartedActivity
        assertEquals(TagNewListActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("type", 0))
        assertEquals("2", intent.getStringExtra("useType"))
        assertEquals(formId, intent.getStringExtra("usePlaceId"))
        val tags = Robolectric.buildActivity(TagNewListActivity::class.java, intent).setup().also { started += it }.get()
        tap({ tags.findViewById(R.id.companyTagFlow) }, "质量")

        waitFor("the page told the new count") { toPage("updateTagCount").last().data().getInt("tagCount") == 1 }
        assertTrue(form.binding.ivTag.isSelected)
        waitFor("the page told the chosen tags") { toPage("selectTagList").isNotEmpty() }
        assertEquals("[\"501\"]", JSONObject(toPage("selectTagList").last().getString("data")).getJSONArray("currentTagData").toString())
        val status = JSONArray(call("tagStatus").getString("data")).getJSONObject(0)
        assertEquals("质量", status.getString("tagName"))
        assertEquals(501L, status.getLong("tagId"))
    }

    @Test
    fun anImageIsDownloadedIntoTheAlbum() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        server.files["site.jpg"] = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        open()
        assertEquals(200, call("downloadImage", """{"url":"${server.url}/files/site.jpg"}""").getInt("code"))
        assertEquals("图片下载完成", lastToast())
        val (uri, values) = album.rows.single()
        assertTrue(uri.toString(), uri.pathSegments.contains("images"))
        assertTrue(values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith("DCIM"))
        assertEquals(40, BitmapFactory.decodeFile(album.file(uri).path).width)

        assertEquals("图片下载失败", call("downloadImage", """{"url":"${server.url}/files/gone.jpg"}""").getString("msg"))
        assertEquals("图片地址为空", call("downloadImage", "{}").getString("msg"))
    }

    @Test
    fun sharingGoesToWeChatAsAMiniProgramOrThroughJShare() {
        H5BridgeKit.installWeChat()
        open()
        shadowOf(app).clearNextStartedActivities()
        assertEquals(200, call("shareMiniProgram", """{"title":"混凝土浇筑记录","url":"/pages/form/index?id=f1"}""").getInt("code"))
        val toWeChat = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", toWeChat.component!!.className)
        val sent = toWeChat.extras!!.let { e -> e.keySet().mapNotNull { e.get(it)?.toString() } }
        assertTrue(sent.toString(), sent.contains("混凝土浇筑记录") && sent.any { it.startsWith("/pages/form/index") && it.endsWith("?id=f1") })

        JShareInterface.setShareResult(Wechat.Name, hashMapOf())
        assertEquals(200, call("shareWechat", """{"type":"web","url":"http://localhost/f1","title":"浇筑记录","text":"分享"}""").getInt("code"))
        JShareInterface.setShareResult(Wechat.Name, null)
        assertEquals("分享被取消", call("shareWechat", """{"type":"image","imagePath":"/x/p1.jpg"}""").getString("msg"))
    }

    @Test
    fun theKeyboardTheEchoTheReadFlagAndAPageThatIsNoForm() {
        open()
        assertEquals(200, call("showKeyBoard").getInt("code"))
        assertEquals(View.VISIBLE, form.binding.keyBoardView.visibility)
        assertEquals(200, call("hideKeyBoard").getInt("code"))
        assertEquals(View.GONE, form.binding.keyBoardView.visibility)
        assertEquals("""{"a":1}""", call("callbackReply", """{"a":1}""").getString("params"))
        assertEquals("内容为空", call("wbsInfo").getString("msg"))
        listen("update_server_circulation_count")
        H5BridgeKit.send(form, "updateReadFlag", JSONObject().put("type", "2").put("data", "c1"))
        waitFor("the circulation count refreshed") { announced("update_server_circulation_count").isNotEmpty() }

        // A web page opened by its address (as the feedback entry opens one) is no form.
        open { putExtra("h5_url", "file:///android_asset/feedback.html") }
        assertEquals("file:///android_asset/feedback.html", shadowOf(form.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(View.GONE, form.binding.ivTag.visibility)
        assertEquals("当前页面不能保存表单", call("saveForm", """{"title":"x","data":"{}"}""").getString("msg"))
        assertEquals("当前页面不能选择WBS", call("selectWbs").getString("msg"))
    }
}
