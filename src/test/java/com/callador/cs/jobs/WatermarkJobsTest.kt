package com.callador.cs.jobs

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.contrarywind.view.WheelView
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.view.seekbar.BubbleSeekBar
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.callador.cs.db.csDb
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.PreviewCameraPhotosActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.CsUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import com.callador.cs.annotation.WatermarkPartDef
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.utils.WaterPatchManager
import com.callador.cs.utils.nameToPhotoPath
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.cs.utils.PhotoWaterMarkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Editing the camera's watermark through WatermarkSettingBottomPop and WaterDetailSettingPopup. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkJobsTest : PhotoJobsSupport() {
    private var main: ActivityController<MainActivity>? = null
    private var camera: CameraKtActivity? = null
    private var review: ActivityController<PreviewCameraPhotosActivity>? = null

    @Before
    fun signedIn() {
        SPManagerUtils.setPrivacyPolicyShowed(true)
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1L, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
        ChenShouApplication.instance.initSdkList()
        // The app's database outlives a test (a process-wide lazy): each test starts with the camera's default watermark.
        kotlin.concurrent.thread { csDb.clearAllTables() }.join()
        // MainActivity sends the changed watermarks to the server.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun close() {
        review?.pause()?.stop()?.destroy()
        cameras.forEach { it.pause().stop().destroy() }
        main?.pause()?.stop()?.destroy()
    }

    private fun cameraMark() = runBlocking { htWatermarkInfoDao.getCameraWatermarkInfo()!! }
    private fun cameraParts() = runBlocking { htWatermarkDetailDao.getWatermarkDetails(cameraMark().id, emptyList()) }
    private fun cameraPart(type: String) = cameraParts().single { it.partType == type }
    private fun customParts() = cameraParts().filter { it.partType == "custom" }

    /** The row of the detail settings' list whose label is [label]. */
    private fun row(label: String): View {
        val list = inWindows<RecyclerView>(R.id.rv_content)
        var found: View? = null
        waitFor("the row $label") {
            // The clock moves so that a frame lays the list out (after a scroll, say).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_label).text == label }
            found != null
        }
        return found!!
    }

    /** A finger put down and lifted on [v] at once (the row's switch toggles on a touch, not on a click). */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(t, t, it, v.width / 2f, v.height / 2f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The texts the camera's live watermark shows. */
    private fun liveTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return camera!!.findViewById<View>(R.id.water_mark).texts()
    }

    @Test
    fun theCameraWatermarkIsSwitchedMovedAndRewordedStoredSentAndDrawnOnTheNextPhoto() {
        // The camera as the records tab's 拍照 opens it.
        tap(main!!.get().findViewById(R.id.iv_create_camera))
        camera = openCamera(shadowOf(main!!.get()).nextStartedActivity)
        val markId = cameraMark().id
        val live = { type: String -> camera!!.cameraMarkInfo.htWatermarkDetailList.filter { it.partType == type } }
        tap(camera!!.findViewById(R.id.tv_watermark))
        waitFor("the stored settings shown") { inWindows<View>(R.id.ivSwitch).isSelected }

        tap(inWindows(R.id.cl_set_content))
        tap(row("施工内容"))
        inWindows<EditText>(R.id.et_content).setText("浇筑三层楼板")
        tap(inWindows(R.id.tv_sure))
        waitFor("the text stored") { cameraPart("work_content").content == "浇筑三层楼板" }
        touch(row("施工区域").findViewById(R.id.status_switch))
        again()
        addCustom("监理", "王工")
        // Both reach the camera's live watermark while the settings are open.
        waitFor("the part off and the item on the live watermark") {
            live("work_area").singleOrNull()?.switchStatus == false && live("custom").singleOrNull()?.content == "王工" && liveTexts().containsAll(listOf("监理", "王工"))
        }
        assertFalse(cameraPart("work_area").switchStatus)
        tap(inWindows(R.id.tv_ok))

        tap(inWindows(R.id.ivSwitch))
        waitFor("the switch stored") { !cameraMark().watermarkSwitch }
        tap(inWindows(R.id.cl_watermark_position))
        tap(inWindows(R.id.tv_right_bottom))
        waitFor("the position stored") { cameraMark().watermarkLocation == 2 }
        assertEquals("右下角", inWindows<TextView>(R.id.tv_watermark_position).text.toString())
        waitFor("the watermark sent") { server.table("watermarkinfo").any { it["terminalWatermarkId"]?.asString == markId } }

        val photo = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(shoot(camera!!)).name) }
        val photoMark = runBlocking { htWatermarkInfoDao.getWatermarkInfo(photo.watermarkId!!) }!!
        assertFalse(photoMark.watermarkSwitch)
        assertEquals(2, photoMark.watermarkLocation)
        val photoParts = runBlocking { htWatermarkDetailDao.getWatermarkDetails(photoMark.id, emptyList()) }
        assertEquals("浇筑三层楼板", photoParts.single { it.partType == "work_content" }.content)
        assertFalse(photoParts.single { it.partType == "work_area" }.switchStatus)
        assertEquals("监理" to "王工", photoParts.single { it.partType == "custom" }.let { it.labelName to it.content })

        // Deleted in the settings, the item leaves the live watermark too.
        tap(inWindows(R.id.cl_set_content))
        val customs = inWindows<RecyclerView>(R.id.rv_custom)
        var item: View? = null
        waitFor("the item listed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); item = (0 until customs.childCount).map { customs.getChildAt(it) }.firstOrNull { "王工" in it.texts() }; item != null }
        tap(item!!)
        tap(inWindows(R.id.btn_custom_delete))
        waitFor("the item off the live watermark") { live("custom").isEmpty() && live("work_content").isNotEmpty() }
        assertTrue(customParts().isEmpty())
    }

    /** A second of the user's time before tapping a view tapped before (the app drops quicker repeats). */
    private fun again() = Thread.sleep(1000)

    /** Adds a custom item through the detail settings' add popup. */
    private fun addCustom(label: String, content: String) {
        tap(inWindows(R.id.btn_add))
        inWindows<EditText>(R.id.et_label).setText(label)
        inWindows<EditText>(R.id.et_content).setText(content)
        tap(inWindows(R.id.tv_sure))
    }

    /** A finger drawn slowly down over [wheel] by one item: the wheel settles on the item before. */
    private fun dragOneBack(wheel: WheelView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val step = wheel.height / 5f
        val x = wheel.width / 2f
        var t = SystemClock.uptimeMillis()
        val down = t
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to step / 2, MotionEvent.ACTION_MOVE to step, MotionEvent.ACTION_UP to step).forEach { (a, dy) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, t, a, x, wheel.height / 2f + dy, 0))
            t += 3000
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun lookupsAtOnceOnAnEmptyDatabaseGetOneCameraWatermarkWithItsParts() {
        repeat(20) {
            kotlin.concurrent.thread { csDb.clearAllTables() }.join()
            val marks = runBlocking { List(2) { async(Dispatchers.IO) { PhotoWaterMarkManager.getCameraWaterMarkOnly(this) } }.awaitAll() }
            assertTrue(marks.all { !it?.htWatermarkDetailList.isNullOrEmpty() })
            val cameraRows = csDb.openHelper.readableDatabase.query("select count(*) from ht_watermark_info where is_camera = 1").use { it.moveToFirst(); it.getInt(0) }
            assertEquals(1, cameraRows)
        }
    }

    @Test
    fun aProjectPickedForAWatermarkWithOnlySomeDepartmentPartsIsStored() {
        val mark = runBlocking { PhotoWaterMarkManager.getCameraWaterMarkOnly(this) }!!
        // An older watermark: of the six department parts it has the project name only.
        runBlocking { htWatermarkDetailDao.delete(*mark.htWatermarkDetailList.filter { it.partType in WatermarkPartDef.deptTypes() && it.partType != "projectName" }.toTypedArray()) }
        val picked = CoroutineScope(Dispatchers.IO).async {
            PhotoWaterMarkManager.updateWaterProjectInfos(this, CompanyDetailBean(101, "示例项目部", "2", adapterSort = "1"), mark.htWatermarkInfo.id)
        }
        assertEquals(true, runBlocking { withTimeoutOrNull(30_000) { picked.await() } })
        assertEquals("示例项目部", cameraPart("projectName").content)
    }

    /** A batch change gives each photo's details new ids in one pass, so many ids are made in the same millisecond. */
    @Test
    fun idsMadeInTheSameMillisecondAreAllDifferent() {
        val ids = List(1000) { com.callador.cs.utils.UuidExt.getUUID(1_700_000_000_000L) }
        assertEquals(1000, ids.toSet().size)
    }

    @Test
    fun aBatchChangePassesOverAPhotoWithNoWatermarkAndChangesTheOthers() {
        // The first photo has no watermark; the second has one, switched off, top left.
        val photos = seedPhotos(2)
        runBlocking {
            htWatermarkInfoDao.add(HtWatermarkInfo(id = "wm-1", watermarkSwitch = false, createTime = 1_000, lastUpdateTime = 1_000))
            htPhotoAlbumDao.update(photos[1].apply { watermarkId = "wm-1" })
        }
        val paths = photos.map { nameToPhotoPath(it.fileName) }
        val template = HtWatermarkInfo(id = "wm-template", watermarkSwitch = true, watermarkLocation = 2, createTime = 1_000, lastUpdateTime = 1_000)
        val changed = CoroutineScope(Dispatchers.IO).async { WaterPatchManager.updatePatchWaters(this, template, paths[1], paths) }
        // Not every photo could take the change, so the batch reports false.
        assertEquals(false, runBlocking { withTimeoutOrNull(30_000) { changed.await() } })
        val stored = runBlocking { htWatermarkInfoDao.getWatermarkInfo("wm-1") }!!
        assertTrue(stored.watermarkSwitch)
        assertEquals(2, stored.watermarkLocation)
    }

    @Test
    fun aPhotosTimeIsTakenFromThePickerAndAnUnchangedPickLeavesIt() {
        camera = openCamera(1)
        val name = File(shoot(camera!!)).name
        val datePart = { runBlocking { htWatermarkDetailDao.getWatermarkDetails(htPhotoAlbumDao.getPhotoAlbumByFileName(name).watermarkId!!, emptyList()) }.single { it.partType == "date_desc" } }
        // The camera's review of its shots, where the shown photo's watermark is edited.
        tap(camera!!.findViewById(R.id.iv_pic_thumbnail))
        review = Robolectric.buildActivity(PreviewCameraPhotosActivity::class.java, shadowOf(camera!!).nextStartedActivity).setup()
        tap(review!!.get().findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        val before = datePart().content!!
        tap(row("时间"))
        tap(inWindows(R.id.btnConfirm))
        assertEquals(before, datePart().content)

        again()
        tap(row("时间"))
        dragOneBack(inWindows(R.id.year))
        tap(inWindows(R.id.btnConfirm))
        val lastYear = (before.take(4).toInt() - 1).toString()
        waitFor("the earlier year stored") { datePart().content!!.startsWith("$lastYear.") }
        // Written as the camera writes it: the same day and time of the year before.
        assertEquals(before.substring(4, 10), datePart().content!!.substring(4, 10))
        assertEquals(before.substringAfterLast(" "), datePart().content!!.substringAfterLast(" "))
    }

    @Test
    fun atMostFiveCustomItemsAndABlankOneIsNotAdded() {
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        val add = inWindows<View>(R.id.btn_add)

        tap(add)
        tap(inWindows(R.id.tv_sure))
        assertEquals(0, customParts().size)

        (1..5).forEach { n ->
            again()
            addCustom("自定义$n", "内容$n")
        }
        waitFor("five custom items stored") { customParts().size == 5 }
        again()
        tap(add)
        assertEquals("最多可添加5条自定义项", lastToast())
        assertEquals((1..5).map { "内容$it" }.toSet(), customParts().map { it.content }.toSet())
    }

    @Test
    fun aCustomItemIsAddedRewordedAndDeleted() {
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        val list = inWindows<RecyclerView>(R.id.rv_custom)
        val listed = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (0 until list.childCount).map { list.getChildAt(it) } }

        addCustom("班组", "木工班")
        waitFor("the custom item stored") { customParts().singleOrNull()?.content == "木工班" }
        assertEquals("班组", customParts().single().labelName)
        var row: View? = null
        waitFor("the custom item listed") { row = listed().singleOrNull { texts(it).containsAll(listOf("班组", "木工班")) }; row != null }

        tap(row!!)
        inWindows<EditText>(R.id.et_content).setText("钢筋班")
        tap(inWindows(R.id.tv_sure))
        waitFor("the new text stored") { customParts().singleOrNull()?.content == "钢筋班" }
        waitFor("the new text listed") { row = listed().singleOrNull { "钢筋班" in texts(it) }; row != null }

        again()
        tap(row!!)
        tap(inWindows(R.id.btn_custom_delete))
        waitFor("the custom item deleted") { customParts().isEmpty() }
        waitFor("the custom item unlisted") { listed().none { "班组" in texts(it) } }
    }

    @Test
    fun theAddressIsPickedFromThePlaceSearchWithItsPoint() {
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        tap(row("地点"))
        inWindows<EditText>(R.id.et_search).setText("天安")
        // The server stand-in answers the place search with its one place.
        val list = inWindows<RecyclerView>(R.id.rv_address)
        var place: View? = null
        waitFor("the place found") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            place = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "天安门" in texts(it) }
            place != null
        }
        tap(place!!)
        waitFor("the place stored") { cameraPart("address").content == "天安门" }
        waitFor("its point stored") { cameraPart("latlon").content == "39.908823°N,116.39747°E" }
    }

    @Test
    fun theAlphaSetOnItsSliderIsStored() {
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        val rows = inWindows<RecyclerView>(R.id.rv_watermark)
        waitFor("the alpha row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows.childCount == 2 }
        tap(rows.getChildAt(0))
        // A finger put down and lifted at the slider's right end: fully opaque.
        val slider = inWindows<View>(R.id.alpha_progress)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { slider.dispatchTouchEvent(MotionEvent.obtain(t, t, it, slider.width.toFloat(), slider.height / 2f, 0)) }
        tap(inWindows(R.id.tv_sure))
        waitFor("the alpha stored") { cameraMark().alpha == 1f }
    }

    @Test
    fun aLogoPickedFromTheAlbumIsKeptUploadedAndStored() {
        shadowOf(ChenShouApplication.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector drops a call within 600 ms of its last one by the device clock, which restarts with each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        SelectorProviders.getInstance().selectorConfig?.onResultCallListener = null
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        tap(row("品牌图").findViewById(R.id.iv_logo))
        waitFor("the album asked for") { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        // The album hands over a content URI as its path, which the media provider serves.
        val picked = Uri.parse("content://media/external/images/media/31")
        shadowOf(ChenShouApplication.instance.contentResolver).registerInputStream(picked, jpeg(File(ChenShouApplication.instance.cacheDir, "logo.jpg")).inputStream())
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picked.toString() }))

        // The camera's live watermark shows it at once, and keeps it once the logo is uploaded.
        val liveLogo = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            camera!!.findViewById<View>(R.id.water_mark).findViewById<View>(R.id.logoBg).visibility == View.VISIBLE
        }
        waitFor("the logo on the live watermark") { liveLogo() }
        waitFor("the logo stored with its URL") { cameraPart("logo").logoUrl?.startsWith(server.url) == true }
        waitSteady("the logo kept on") { cameraPart("logo").switchStatus && liveLogo() }
        val logo = cameraPart("logo")
        // Kept small in the logo folder, and that file is what the server got.
        val kept = File(CsFileStorePath.watermarkLogoDirPath, logo.content!!)
        assertTrue(BitmapFactory.decodeFile(kept.path).width <= 300)
        assertArrayEquals(kept.readBytes(), server.files[logo.logoUrl!!.substringAfterLast("/")])
    }

    @Test
    fun theProjectNameIsPickedFromTheServersProjectTree() {
        online(true)
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        tap(row("项目名称"))
        // The project editor: its project is picked from a list, not typed.
        assertTrue(inWindows<View>(R.id.tvSelectProject).isShown)
        tap(inWindows(R.id.tvSelectProject))
        var project: View? = null
        waitFor("the server's projects listed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            project = windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<RecyclerView>(R.id.recyclerView)?.let { findIn(it, "示例项目部") } }
            project != null
        }
        tap(project!!)
        waitFor("the project stored") { cameraPart("projectName").content == "示例项目部" }
        assertEquals("101", cameraPart("projectName").addressId)
        // Held for a second: the pick's saves and camera broadcasts run on after the first one lands.
        waitSteady("the project on the live watermark") { camera!!.cameraMarkInfo.htWatermarkDetailList.any { it.partType == "projectName" && it.content == "示例项目部" } }
    }

    /** The project row under [root] that shows [text]. */
    private fun findIn(root: View, text: String): View? = when {
        root.id == R.id.sctv && text in root.texts() -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findIn(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theSizeSetOnItsSliderIsStored() {
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        val rows = inWindows<RecyclerView>(R.id.rv_watermark)
        waitFor("the size row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows.childCount == 2 }
        val before = cameraMark().ratio
        tap(rows.getChildAt(1))
        // A finger put down and lifted at the slider's right end: the largest size.
        val slider = inWindows<BubbleSeekBar>(R.id.size_progress)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { slider.dispatchTouchEvent(MotionEvent.obtain(t, t, it, slider.width.toFloat(), slider.height / 2f, 0)) }
        assertNotEquals(before, slider.getProgressFloat())
        tap(inWindows(R.id.tv_sure))
        waitFor("the size stored") { cameraMark().ratio == slider.getProgressFloat() }
    }

    @Test
    fun aTypedPointIsResetToThePhonesPoint() {
        camera = openCamera(0)
        tap(camera!!.findViewById(R.id.tv_watermark))
        tap(inWindows(R.id.cl_set_content))
        // The reset takes the watermark's address point, or, until that is read, where the phone last was: the same place here.
        SPManagerUtils.currentLocation = CsLocation(116.39747, 39.908823, "北京市东城区东长安街", "北京市", "北京市", "天安门", "东城区", "110101")
        // Written as GPS (WGS-84) degrees, longitude first.
        val point = "116.3912°E,39.9074°N"
        inWindows<RecyclerView>(R.id.rv_content).scrollToPosition(9)
        tap(row("经纬度"))
        inWindows<EditText>(R.id.et_content).setText("手填的位置")
        tap(inWindows(R.id.tv_reset))
        assertEquals(point, inWindows<EditText>(R.id.et_content).text.toString())
        tap(inWindows(R.id.tv_sure))
        waitFor("the point shown") { row("经纬度").findViewById<TextView>(R.id.tv_content).text == point }
    }
}
