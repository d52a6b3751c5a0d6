package com.callador.cs.jobs

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import com.callador.cs.ChenShouApplication
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.db.entity.HtPhotoAlbum
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.ui.H5Activity
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.fragments.GalleryFragment
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.CsUserInfo
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The gallery, third tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryJobsTest : RecordsJobs() {
    private var main: ActivityController<MainActivity>? = null

    /** The photo files other tests left: the app takes every file of its photo folder into the album on start. */
    @Before
    fun noPhotoFiles() {
        File(CsFileStorePath.photoDirPath).listFiles()?.forEach { it.delete() }
    }

    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    private fun signIn() {
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1L, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
    }

    private fun openGallery(): GalleryFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = main!!.get()
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 2
        waitFor("the gallery tab") { activity.supportFragmentManager.fragments.any { it is GalleryFragment } }
        val gallery = activity.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        // The first start moves the photo folder's files into the album under a loading notice; its end reloads the list.
        waitFor("the start's data move") { SPManagerUtils.hasUseNewDMKVData && findText("加载中...") == null }
        waitListed(gallery) { gallery.binding.tvImageNum.text.startsWith("共") }
        return gallery
    }

    /** Until the list, as [done] wants it, has not been rebuilt for a second: each reload (the start's, the import's) drops a choice. */
    private fun waitListed(gallery: GalleryFragment, done: () -> Boolean) {
        var items = emptyList<Any>()
        waitSteady("the photo list") {
            val now = gallery.itemAdapter.adapterItems.toList()
            val same = now.size == items.size && now.indices.all { now[it] === items[it] }
            items = now
            same && done()
        }
    }

    /** The album's pick as PictureSelector hands it over: content URIs the media provider serves. */
    private fun pick(vararg contents: ByteArray): ArrayList<LocalMedia?> = ArrayList(contents.mapIndexed { i, bytes ->
        val uri = Uri.parse("content://media/external/images/media/${i + 7}")
        shadowOf(ChenShouApplication.instance.contentResolver).registerInputStream(uri, bytes.inputStream())
        LocalMedia().apply { path = uri.toString() }
    })

    private fun importPicked(gallery: GalleryFragment, picked: ArrayList<LocalMedia?>) {
        shadowOf(ChenShouApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // PictureSelector drops a call within 600 ms of its last one by the device clock, which restarts with each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        gallery.binding.tvImportPhotos.performClick()
        waitFor("the album asked for") { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
    }

    private fun photoBytes() = jpeg(File(ChenShouApplication.instance.cacheDir, "album${System.nanoTime()}.jpg")).readBytes()

    @Test
    fun importFromTheAlbumStoresAWatermarkedCopyAndUploadsIt() {
        signIn()
        val gallery = openGallery()
        // A photo taken in Shanghai: its EXIF holds where it was taken.
        val taken = jpeg(File(ChenShouApplication.instance.cacheDir, "album${System.nanoTime()}.jpg"))
        ExifInterface(taken).apply { setLatLong(31.2, 121.5) }.saveAttributes()
        importPicked(gallery, pick(taken.readBytes()))
        // The place's address is looked up after a pause on the main clock, which moves on here.
        waitFor("the import's end") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); lastToast() == "导入完成" }
        waitFor("the upload") { server.table("photoalbum").isNotEmpty() }

        val stored = runBlocking { htPhotoAlbumDao.getAllBySingleUser(1L) }.single()
        assertTrue(File(CsFileStorePath.photoDirPath, stored.fileName).length() > 0)
        assertNotNull(runBlocking { htWatermarkInfoDao.getWatermarkInfo(stored.watermarkId!!) })
        // The watermark's GPS part names that place, latitude (north) first.
        val gps = runBlocking { htWatermarkDetailDao.getWatermarkDetails(stored.watermarkId!!, emptyList()) }.single { it.partType == "latlon" }.content!!
        assertTrue(gps, gps.startsWith("31.2") && gps.substringBefore(",").endsWith("°N"))
        assertEquals(stored.id, server.table("photoalbum").single()["terminalPhotoId"].asString)
        waitFor("the count") { gallery.binding.tvImageNum.text == "共1张" }
    }

    @Test
    fun aPickThatIsNoPictureIsSkippedAndTheImportEndsWithTheOthersUploaded() {
        signIn()
        val gallery = openGallery()
        importPicked(gallery, pick("not a picture".toByteArray(), photoBytes()))
        waitFor("the import's end") { lastToast() == "导入完成" }
        waitFor("the upload") { server.table("photoalbum").isNotEmpty() }
        val stored = runBlocking { htPhotoAlbumDao.getAllBySingleUser(1L) }.single()
        assertEquals(stored.id, server.table("photoalbum").single()["terminalPhotoId"].asString)
        assertNull(findText("导入中1/2"))
        waitFor("the count") { gallery.binding.tvImageNum.text == "共1张" }
    }

    @Test
    fun leavingTheTabEndsTheMultiSelectAndDropsTheChoice() {
        seedPhotos(2)
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 2 }
        repeat(2) { tap(photoCells(gallery)[it]) }
        val pager = main!!.get().findViewById<ViewPager2>(R.id.pager)
        clickText("记录")
        waitFor("the records tab") { pager.currentItem == 0 }
        clickText("相册")
        waitListed(gallery) { pager.currentItem == 2 && !gallery.isMultipleChoice && gallery.currentSelectPhoto.isEmpty() }
        assertEquals(View.VISIBLE, gallery.binding.tvMultipleChoice.visibility)
    }

    @Test
    fun chosenPhotosAreDeletedAfterTheConfirmation() {
        val photos = seedPhotos(3)
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 3 }
        clickText("删除")
        assertEquals("请选择图片", lastToast())

        repeat(2) { tap(photoCells(gallery)[it]) }
        clickText("删除")
        waitFor("the confirmation") { findText("删除照片") != null }
        tap(windows().last().findViewById(R.id.tv_confirm))
        waitFor("two deleted") { runBlocking { htPhotoAlbumDao.getAllCount(0L) } == 1 }
        waitSteady("one photo left on screen") { photoCells(gallery).size == 1 }
        // The two newest (listed first) are soft deleted: the rows stay, flagged, with a new update time.
        val rows = photos.map { runBlocking { htPhotoAlbumDao.getPhotoAlbumById(it.id) } }
        assertEquals(listOf(false, true, true), rows.map { it.delFlag })
        assertTrue(rows.zip(photos).filter { it.first.delFlag }.all { (row, seeded) -> row.lastUpdateTime > seeded.lastUpdateTime })
    }

    @Test
    fun twoPhotosSignedInAreSharedAsARecordOnTheServer() {
        signIn()
        val photos = seedPhotos(2, uid = 1L)
        online(true)
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 2 }
        repeat(2) { tap(photoCells(gallery)[it]) }
        clickText("发送")
        waitFor("the share on the server (toast ${lastToast()})") { server.table("flava").isNotEmpty() }
        // The photos go up first; the share (a temporary record of one image detail) names them by their server ids.
        val uploaded = server.table("photoalbum").associate { it["terminalPhotoId"].asString to it["id"].asString }
        assertEquals(photos.map { it.id }.toSet(), uploaded.keys)
        val detail = server.table("flava").single()["htFlavaDetailList"].asJsonArray.single().asJsonObject
        assertEquals(uploaded.values.toSet(), detail["fileIds"].asJsonArray.map { it.asString }.toSet())
    }

    @Test
    fun theBatchWatermarkSwitchIsStoredForEveryChosenPhoto() {
        val gallery = openGallery()
        importPicked(gallery, pick(photoBytes(), photoBytes()))
        waitFor("the import") { runBlocking { htPhotoAlbumDao.getAllBySingleUser(0L) }.size == 2 }
        // The import's end (after its toast) reloads the list.
        waitFor("the import's end") { lastToast() == "导入完成" }
        val marks = { runBlocking { htPhotoAlbumDao.getAllBySingleUser(0L).map { htWatermarkInfoDao.getWatermarkInfo(it.watermarkId!!)!! } } }
        // An album import is stored with its watermark off; here both are moved bottom right.
        runBlocking { marks().forEach { htWatermarkInfoDao.update(it.apply { watermarkLocation = 2 }) } }
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 2 }
        repeat(2) { tap(photoCells(gallery)[it]) }
        clickText("水印")
        // The settings show the first photo's watermark, then copy it to the batch under a loading notice.
        waitFor("the photo's watermark shown (toast ${lastToast()})") { findText("右下角") != null }
        waitSteady("the batch prepared") { findText("加载中") == null }
        tap(windows().last { it.findViewById<View>(R.id.ivSwitch) != null }.findViewById(R.id.ivSwitch))
        waitFor("the switch stored for both") { marks().all { it.watermarkSwitch && it.watermarkLocation == 2 } }
        // The gallery's reload after a batch change keeps the multi-select and its choice.
        waitListed(gallery) { gallery.isMultipleChoice && gallery.currentSelectPhoto.size == 2 }

        // A custom item added in the watermark's content settings goes on both photos.
        tap(newest(R.id.cl_set_content))
        waitFor("the content settings") { windows().any { it.findViewById<View>(R.id.btn_add)?.isShown == true } }
        tap(newest(R.id.btn_add))
        (newest(R.id.et_label) as TextView).text = "监理"
        (newest(R.id.et_content) as TextView).text = "王工"
        tap(newest(R.id.tv_sure))
        val customs = { runBlocking { htPhotoAlbumDao.getAllBySingleUser(0L).map { p -> htWatermarkDetailDao.getWatermarkDetails(p.watermarkId!!, emptyList()).filter { it.partType == "custom" }.map { it.labelName to it.content } } } }
        waitFor("the item on both photos") { customs() == List(2) { listOf("监理" to "王工") } }

        // A place picked in the place search, with its point, goes on both photos, latitude (north) first.
        tap(rowOf(R.id.rv_content, "地点"))
        (newest(R.id.et_search) as TextView).text = "天安"
        tap(rowOf(R.id.rv_address, "天安门"))
        val points = { runBlocking { htPhotoAlbumDao.getAllBySingleUser(0L).map { p -> htWatermarkDetailDao.getWatermarkDetails(p.watermarkId!!, emptyList()).single { it.partType == "latlon" }.content } } }
        waitFor("the point on both photos") { points().none { it.isNullOrEmpty() } }
        points().forEach { assertTrue(it, it!!.startsWith("39.908823°N")) }
    }

    @Test
    fun aCustomItemOfTheOneChosenPhotoIsRewordedAndDeleted() {
        val gallery = openGallery()
        importPicked(gallery, pick(photoBytes()))
        waitFor("the import's end") { lastToast() == "导入完成" }
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 1 }
        tap(photoCells(gallery).single())
        clickText("水印")
        waitFor("the watermark settings") { windows().any { it.findViewById<View>(R.id.cl_set_content) != null } }
        waitSteady("the batch prepared") { findText("加载中") == null }
        tap(newest(R.id.cl_set_content))
        tap(newest(R.id.btn_add))
        (newest(R.id.et_label) as TextView).text = "监理"
        (newest(R.id.et_content) as TextView).text = "王工"
        tap(newest(R.id.tv_sure))
        val custom = { runBlocking { htPhotoAlbumDao.getAllBySingleUser(0L).single().let { p -> htWatermarkDetailDao.getWatermarkDetails(p.watermarkId!!, emptyList()).filter { it.partType == "custom" }.map { it.content } } } }
        waitFor("the item stored") { custom() == listOf("王工") }
        // Opened again (a second after the first tap, as a person taps), the settings list the stored item.
        tap(newest(R.id.tv_ok))
        Thread.sleep(1000)
        tap(newest(R.id.cl_set_content))

        // Each change of the item ends by telling the gallery that the chosen photos' watermarks changed.
        val told = mutableListOf<Intent>()
        val listener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { told += intent }
        }
        LocalBroadcastManager.getInstance(ChenShouApplication.instance).registerReceiver(listener, IntentFilter("patch_update_photo_watermark"))
        tap(rowOf(R.id.rv_custom, "王工"))
        (newest(R.id.et_content) as TextView).text = "李工"
        tap(newest(R.id.tv_sure))
        waitFor("the reword told") { told.size == 1 }
        assertEquals(listOf("李工"), custom())

        tap(rowOf(R.id.rv_custom, "李工"))
        tap(newest(R.id.btn_custom_delete))
        waitFor("the delete told") { told.size == 2 }
        assertEquals(emptyList<String>(), custom())
        LocalBroadcastManager.getInstance(ChenShouApplication.instance).unregisterReceiver(listener)
    }

    /** The view [id] in the newest window that has one. */
    private fun newest(id: Int): View = windows().last { it.findViewById<View>(id) != null }.findViewById(id)

    /** The row of the list [listId] (in the newest window that has it) that shows [text]. */
    private fun rowOf(listId: Int, text: String): View {
        var row: View? = null
        waitFor("the row $text") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            val list = windows().lastOrNull { it.findViewById<View>(listId) != null }?.findViewById<RecyclerView>(listId)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { text in it.texts() } }
            row != null
        }
        return row!!
    }

    @Test
    fun sendingNeedsAChoiceAtMostThirtyPhotosAndASignIn() {
        seedPhotos(31)
        online(true)
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 31 }

        clickText("发送")
        assertEquals("请选择图片", lastToast())
        repeat(31) { tap(photoCells(gallery)[it]) }
        clickText("发送")
        assertEquals("已选内容超过30张图片无法发送", lastToast())

        tap(photoCells(gallery).first())
        clickText("发送")
        waitFor("the sign-in notice") { findText("请登录后使用分享功能") != null }
        assertTrue(server.table("flava").isEmpty())
    }

    @Test
    fun photosAreGroupedByTheDayTakenOrByTheDayAdded() {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val dayOf = { t: Long -> TimeUtils.millis2String(t, "yyyy年MM月dd日") }
        runBlocking {
            listOf(Triple("a", now - 3 * day, now), Triple("b", now, now - 5 * day)).forEach { (id, taken, added) ->
                jpeg(File(CsFileStorePath.photoDirPath, "$id.jpg"))
                htPhotoAlbumDao.add(HtPhotoAlbum(id, takePhotoTime = taken, addTime = added, fileName = "$id.jpg", fileSize = 1000,
                    fileWidth = 200, fileHeight = 150, createBy = 0L, lastUpdateTime = added))
            }
        }
        val gallery = openGallery()
        waitSteady("the days taken") { days(gallery) == listOf(dayOf(now), dayOf(now - 3 * day)) }

        gallery.binding.tvFilter.performClick()
        clickText("按添加时间")
        waitSteady("the days added") { days(gallery) == listOf(dayOf(now), dayOf(now - 5 * day)) }
        assertEquals("按添加时间", gallery.binding.tvFilter.text.toString())
    }

    /** The day headers of the groups, top to bottom. */
    private fun days(gallery: GalleryFragment): List<String> {
        photoCells(gallery)
        val rv = gallery.binding.rvPhotos
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_date)?.text?.toString() }
    }

    @Test
    fun chosenPhotosAddedToARecordOpenTheEditorWithTheNewRecord() {
        val photos = seedPhotos(2)
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 2 }
        repeat(2) { tap(photoCells(gallery)[it]) }
        clickText("添加")
        clickText("添加到日常记录")
        var editor: Intent? = null
        waitFor("the record editor") {
            editor = generateSequence { shadowOf(main!!.get()).nextStartedActivity }.firstOrNull { it.component?.className == CreateRecordActivity2::class.java.name }
            editor != null
        }
        @Suppress("DEPRECATION")
        val record = editor!!.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        assertNotNull(runBlocking { htDailyRecordDao.getHtDailyRecordById(record.record.id) })
        assertEquals(photos.map { it.id }.toSet(), record.recordDetails.single().photoAlbumList.map { it.htPhotoAlbum.id }.toSet())
    }

    @Test
    fun chosenPhotosAddedToAFormOpenTheChosenTemplateWithThem() {
        val photos = seedPhotos(2)
        server.seed("formtemplate", """[{"id":"7","name":"安全检查","status":"0","content":"{}","usingNum":0,"createTime":"2024-01-01 00:00:00"}]""")
        runBlocking { htFormTemplateDao.add(HtFormTemplate(id = 7, name = "安全检查", createTime = "2024-01-01 00:00:00", status = "0", content = "{}")) }
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 2 }
        repeat(2) { tap(photoCells(gallery)[it]) }
        clickText("添加")
        clickText("添加到表单")
        waitFor("the template list") { findText("安全检查") != null }
        var row: View = findText("安全检查")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row)
        var form: Intent? = null
        waitFor("the form page") {
            form = generateSequence { shadowOf(main!!.get()).nextStartedActivity }.firstOrNull { it.component?.className == H5Activity::class.java.name }
            form != null
        }
        assertEquals(7L, form!!.getLongExtra("key_form_type_id", 0))
        assertEquals(1, form!!.getIntExtra("KEY_form_operate_type", 0))
        val content = form!!.getStringExtra("key__record_form_str")!!
        // The form's scene images name the chosen photos by their ids.
        val images = com.google.gson.JsonParser.parseString(content).asJsonObject["sceneImages"].asJsonArray.map { it.asString }
        assertEquals(photos.map { it.id }.toSet(), images.toSet())
    }

    @Test
    fun onePhotoIsHandedToWeChatAsAnImageFile() {
        seedPhotos(1)
        online(true)
        // WeChat is installed, signed as its SDK checks.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(ChenShouApplication.instance.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val gallery = openGallery()
        clickText("多选")
        waitListed(gallery) { photoCells(gallery).size == 1 }
        tap(photoCells(gallery).single())
        clickText("发送")

        val started = shadowOf(ChenShouApplication.instance)
        var wx: Intent? = null
        waitFor("the image handed to WeChat") {
            wx = generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
            wx != null
        }
        val extras = wx!!.extras!!
        val image = extras.keySet().mapNotNull { extras.get(it) as? String }.single { it.startsWith(CsFileStorePath.shareDirPath) }
        assertTrue(File(image).length() > 0)
    }

    /** The photo cells of every day group, laid out on a tall screen. */
    private fun photoCells(gallery: GalleryFragment): List<View> {
        val rv = gallery.binding.rvPhotos
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).flatMap { i ->
            val inner = rv.getChildAt(i).findViewById<RecyclerView>(R.id.rv_gallery_image) ?: return@flatMap emptyList()
            (0 until inner.childCount).map { inner.getChildAt(it) }
        }
    }
}
