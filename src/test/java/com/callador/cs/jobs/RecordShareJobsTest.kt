package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.CsUrls
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.PartlyShareRecordActivity
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 6 and 7: the editor's record exported as Word and shared, whole or in part, to WeChat; signed in only. */
@RunWith(RobolectricTestRunner::class)
class RecordShareJobsTest : RecordSendJobs() {
    @After
    fun tearDown() = destroyStarted()

    private fun menu(editor: CreateRecordActivity2, row: Int) {
        tap(editor.binding.appBarWithWeather.ivMore)
        waitFor("the more menu") { findId(row) != null }
        tap(findId(row)!!)
    }

    private fun lastWechat() = (wechat.last() as SendMessageToWX.Req).also { assertTrue("the SDK's own check", it.checkArgs()) }

    @Test
    fun signedInTheRecordIsUploadedAndItsWordFileSentToWechat() {
        signedInOnline()
        start(MainActivity::class.java)
        watchWechat()
        val editor = newRecord("三层模板支设完成")
        menu(editor, R.id.ll_send_word)

        waitFor("the Word file handed to WeChat") { wechat.isNotEmpty() }
        val uploaded = server.table("dailyrecord").single()
        assertEquals(editor.recordId, uploaded.get("terminalDailyRecordId").asString)
        val req = lastWechat()
        val file = File((req.message.mediaObject as WXFileObject).filePath)
        assertEquals(CsFileStorePath.wordCacheDir, file.parent)
        assertTrue(file.name.endsWith(".docx") && file.length() > 0)
        assertEquals(file.name, req.message.title)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
    }

    @Test
    fun theWholeRecordIsSharedAsAWechatWebCard() {
        signedInOnline()
        watchWechat()
        val editor = newRecord("七层外墙抹灰")
        menu(editor, R.id.ll_wechat)

        waitFor("the web card handed to WeChat") { wechat.isNotEmpty() }
        val shared = server.table("flava").single()
        assertEquals(listOf("七层外墙抹灰"), shared.getAsJsonArray("htFlavaDetailList").map { it.asJsonObject.get("content").asString })
        val req = lastWechat()
        assertEquals(CsUrls.SHARE_WEB_DAILY_RECORD + shared.get("id").asString, (req.message.mediaObject as WXWebpageObject).webpageUrl)
    }

    @Test
    fun theMoreMenuOpensTheFeedbackPage() {
        val editor = newRecord("八层")
        menu(editor, R.id.ll_feedback)
        val page = shadowOf(editor).nextStartedActivity
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        assertEquals(CsUrls.FEEDBACK, page.getStringExtra("h5_url"))
    }

    /** The record is written and read back through the app's managers, then shared from the editor. */
    @Test
    fun chosenPartsOfARecordAreSharedAsAWechatWebCard() {
        signedInOnline()
        watchWechat()
        val now = System.currentTimeMillis()
        val photo = File(CsFileStorePath.photoDirPath, "p1.jpg").apply { writeBytes(ByteArray(1024) { 7 }) }
        val album = HtPhotoAlbum(id = "a1", takePhotoTime = now, addTime = now, fileName = photo.name, fileSize = photo.length(), fileWidth = 4, fileHeight = 3, lastUpdateTime = now)
        val record = runBlocking {
            htPhotoAlbumDao.add(album)
            htDailyRecordDao.add(HtDailyRecord(id = "r1", createTime = now, lastUpdateTime = now, createBy = 1))
            RecordManager.safeUpdateRecord(this, "r1", listOf(
                DailyRecordDetail(HtDailyRecordDetail(id = "r1-t", dailyRecordId = "r1", type = "2", sort = 0, content = "四层砌体完成", createTime = now, lastUpdateTime = now)),
                DailyRecordDetail(HtDailyRecordDetail(id = "r1-t2", dailyRecordId = "r1", type = "2", sort = 1, content = "不发的一段", createTime = now, lastUpdateTime = now)),
                DailyRecordDetail(HtDailyRecordDetail(id = "r1-p", dailyRecordId = "r1", type = "1", sort = 2, photoIds = "a1", createTime = now, lastUpdateTime = now), mutableListOf(PhotoAlbum(album)))))
            val tag = TagManager.addTagUse(this, "质量", "r1", "1", 0)!!
            assertEquals(listOf("r1"), TagManager.getTagsRecordBean(this, listOf(tag.id), listOf("3")).map { it!!.id })
            RecordManager.getSimpleDailyRecord(this, htDailyRecordDao.getHtDailyRecordById("r1")!!)
        }
        assertEquals(listOf("四层砌体完成", "不发的一段", null), record.recordDetails.map { it.htDailyRecordDetail.content })
        assertEquals("p1.jpg", record.recordDetails[2].photoAlbumList.single().htPhotoAlbum.fileName)

        // Opened as the list opens it; "more", send a part.
        val edit = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", false).putExtra("tag_record_edit", record)
        val editor = start(CreateRecordActivity2::class.java, edit)
        waitFor("the record loaded") { runCatching { editor.recordId == "r1" }.getOrDefault(false) }
        menu(editor, R.id.ll_wechat_partly)
        waitFor("the part share page") { shadowOf(editor).peekNextStartedActivity() != null }
        val share = start(PartlyShareRecordActivity::class.java, shadowOf(editor).nextStartedActivity)

        // The first text and the photo.
        val rows = share.findViewById<RecyclerView>(R.id.rv_content)
        waitFor("the parts listed") { rows.childCount == 3 && rows.findViewById<RecyclerView>(R.id.rv_photos)?.childCount == 1 }
        tap(rows.getChildAt(0).findViewById(R.id.fl_select))
        tap(rows.findViewById<RecyclerView>(R.id.rv_photos).getChildAt(0))
        tap(share.findViewById(R.id.tvShare))

        waitFor("the web card handed to WeChat") { wechat.isNotEmpty() }
        val shared = server.table("flava").single()
        val parts = shared.getAsJsonArray("htFlavaDetailList").map { it.asJsonObject }
        val photoId = server.table("photoalbum").single().get("id").asString
        assertEquals(listOf("四层砌体完成", null), parts.map { p -> p.get("content").takeIf { !it.isJsonNull }?.asString })
        assertEquals(listOf(photoId), parts[1].getAsJsonArray("fileIds").map { it.asString })
        val req = lastWechat()
        assertEquals(CsUrls.SHARE_WEB_DAILY_RECORD + shared.get("id").asString, (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("四层砌体完成", req.message.description)
    }

    @Test
    fun moreThanTenVoicesOrThirtyPhotosOrNothingChosenIsRefused() {
        signedInOnline()
        val now = System.currentTimeMillis()
        fun detail(id: String, type: String) = HtDailyRecordDetail(id = id, dailyRecordId = "r1", type = type, audioId = "au-$id", createTime = now, lastUpdateTime = now)
        val photos = (1..31).map { PhotoAlbum(HtPhotoAlbum(id = "a$it", takePhotoTime = now, addTime = now, fileName = "p$it.jpg", fileSize = 1, fileWidth = 4, fileHeight = 3, lastUpdateTime = now)) }
        val record = DailyRecord(HtDailyRecord(id = "r1", createTime = now, lastUpdateTime = now),
            (1..11).map { DailyRecordDetail(detail("v$it", "0")) } + DailyRecordDetail(detail("p", "1"), photos.toMutableList()))
        val share = start(PartlyShareRecordActivity::class.java, Intent(app, PartlyShareRecordActivity::class.java).putExtra("params_will_share_record", record))
        val rows = share.findViewById<RecyclerView>(R.id.rv_content)
        fun layoutAll() {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 40000)
        }
        waitFor("every part listed") { layoutAll(); rows.childCount == 12 }
        fun refused(): String? {
            tap(share.findViewById(R.id.tvShare))
            return lastToast()
        }

        assertEquals("分享内容不能为空", refused())
        (0 until 11).forEach { rows.getChildAt(it).findViewById<View>(R.id.fl_select).performClick() }
        assertEquals("该记录超过30张照片/10条语音无法分享", refused())
        tap(rows.getChildAt(0).findViewById(R.id.fl_select))
        val grid = rows.getChildAt(11).findViewById<RecyclerView>(R.id.rv_photos)
        waitFor("every photo listed") {
            layoutAll()
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 40000)
            grid.childCount == 31
        }
        (0 until 31).forEach { grid.getChildAt(it).performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("该记录超过30张照片/10条语音无法分享", refused())
        assertTrue(server.table("flava").isEmpty())
    }

    @Test
    fun aShareTheServerRefusesShowsItsMessageAndSendsNothingToWechat() {
        signedInOnline()
        watchWechat()
        val served = server.mock.dispatcher
        server.mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("/flava/shareMultiRecord")) MockResponse().setBody("""{"code":500,"msg":"分享服务繁忙","data":null}""")
                else served.dispatch(request)
        }
        val now = System.currentTimeMillis()
        val record = DailyRecord(HtDailyRecord(id = "r1", createTime = now, lastUpdateTime = now),
            listOf(DailyRecordDetail(HtDailyRecordDetail(id = "t", dailyRecordId = "r1", type = "2", content = "五层", createTime = now, lastUpdateTime = now))))
        val share = start(PartlyShareRecordActivity::class.java, Intent(app, PartlyShareRecordActivity::class.java).putExtra("params_will_share_record", record))
        val rows = share.findViewById<RecyclerView>(R.id.rv_content)
        waitFor("the text listed") { rows.childCount == 1 }
        tap(rows.getChildAt(0).findViewById(R.id.fl_select))
        tap(share.findViewById(R.id.tvShare))
        waitFor("the server's message") { lastToast() == "分享服务繁忙" }
        assertTrue(wechat.isEmpty())
    }

    @Test
    fun signedOutTheShareAndWordExportAskToSignIn() {
        val editor = newRecord("六层")
        for (row in listOf(R.id.ll_wechat_partly, R.id.ll_send_word)) {
            menu(editor, row)
            waitFor("the sign-in prompt") { findText("您还没有登录，无法发送") != null }
            clickText("取消")
        }
        assertNull(shadowOf(editor).peekNextStartedActivity())
        assertTrue(!SPManagerUtils.isLogin())
    }
}
