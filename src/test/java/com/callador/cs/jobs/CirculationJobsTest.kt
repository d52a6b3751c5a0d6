package com.callador.cs.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.net.Uri
import android.widget.EditText
import com.alex.voice.SPlayer
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htDailyRecordDetailDao
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.service.UploadExecutors
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.adapter.CreateCirculationTxtItem
import com.callador.cs.adapter.CreatePhotoItem
import com.callador.cs.adapter.CreateVoiceItem
import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.CirculationListActivity
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.HasReadUserListActivity
import com.callador.cs.ui.MessageListActivity
import com.callador.cs.ui.RecordCirculationActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Jobs 25, 26, 28, 29: circulated records and forms, one circulated record with its reply, who has
 * read it, and the messages; all against the server stand-in, signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CirculationJobsTest : PhotoJobsSupport() {
    @Before
    fun setUp() {
        // Signed in, consent given: the app then starts its SDKs as after the consent sheet.
        SPManagerUtils.setPrivacyPolicyShowed(true)
        SPManagerUtils.userToken = "token-1"
        val app = RuntimeEnvironment.getApplication() as ChenShouApplication
        online(true)
        app.initSdkList()
        waitFor { runCatching { CsNet.netNeededInfo }.isSuccess }
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun record(id: Int, flowId: Int, title: String) = """{"id":"$id","flowTitle":"$title","readFlag":"0","createTime":"2024-03-01 09:00:00",
        "updateTime":"2024-03-01 09:00:00","weather":"晴","flow":{"id":"$flowId","status":0,"title":"$title","updateByName":"张三","flowRecordList":[]},
        "flowDailyRecordDetailList":[{"type":"2","content":"$title 的内容","createTime":"2024-03-01 09:00:00"}]}"""

    private fun <T : Activity> start(cls: Class<T>, extras: Bundle) =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get()

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast, as ToastUtils shows it (plain or in its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: t.view?.let { texts(it).joinToString("") } }

    /** The requests to a path the server got since the last call. */
    private fun requests(path: String): List<RecordedRequest> =
        generateSequence { server.mock.takeRequest(0, TimeUnit.MILLISECONDS) }.toList().filter { it.path!!.contains(path) }

    @Test
    fun circulatedRecordsArePagedAndOneOpensItsRecord() {
        server.seed("circulation", (1..12).joinToString(",", "[", "]") { record(500 + it, 600 + it, "流转$it") })
        val a = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 0) })
        waitFor { list(a).adapter!!.itemCount == 10 }
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        waitFor { list(a).adapter!!.itemCount == 12 }
        assertEquals(listOf("1", "2"), requests("getMyDailyRecordList").map { it.requestUrl!!.queryParameter("pageNum") })

        list(a).scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list(a).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).containsAll(listOf("流转1", "张三", "流转1 的内容")))
        row.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(RecordCirculationActivity::class.java.name, next.component!!.className)
        assertEquals("501", next.getStringExtra("cid"))
    }

    @Test
    fun aCirculatedFormOpensInTheFormPage() {
        server.seed("circulationform", """[{"id":"701","flowTitle":"施工日志流转","templateName":"施工日志","readFlag":"1","flow":{"id":"801"}}]""")
        val a = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 1) })
        waitFor { list(a).adapter!!.itemCount == 1 }
        val row = list(a).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).containsAll(listOf("施工日志流转", "施工日志")))
        row.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(H5Activity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("KEY_form_operate_type", 0))
        assertEquals("701", next.getStringExtra("key_record_form_circulation_id"))
    }

    @Test
    fun pagingStopsAtAnEmptyPageOrWhenTheFirstPageHoldsAll() {
        server.seed("circulation", (1..12).joinToString(",", "[", "]") { record(500 + it, 600 + it, "流转$it") })
        val a = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 0) })
        waitFor { list(a).adapter!!.itemCount == 10 }
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        waitFor { list(a).adapter!!.itemCount == 12 }
        // Page 2 is not empty, so a third page is still asked for; it comes back empty.
        waitFor { refresh.autoLoadMore() }
        waitFor { toast() == "暂无更多数据" }
        assertEquals(12, list(a).adapter!!.itemCount)
        assertTrue(!refresh.autoLoadMore())
        assertEquals(listOf("1", "2", "3"), requests("getMyDailyRecordList").map { it.requestUrl!!.queryParameter("pageNum") })

        server.table("circulation").subList(3, 12).clear()
        val all = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 0) })
        // The skeleton shown while loading also has 3 rows: wait for the list's own adapter.
        waitFor { list(all).adapter is com.callador.cs.codego.adapter.SingleAdapter<*> && list(all).adapter!!.itemCount == 3 }
        assertTrue(!all.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore())
    }

    @Test
    fun anEmptyAnswerOrAServerErrorShowsTheEmptyView() {
        val empty = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 0) })
        waitFor { empty.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, list(empty).visibility)

        val real = server.mock.dispatcher
        server.mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.contains("getMyFormList"))
                MockResponse().setBody("""{"code":500,"msg":"服务繁忙"}""") else real.dispatch(request)
        }
        val failed = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 1) })
        waitFor { failed.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, list(failed).visibility)
        waitFor { toast() == "服务繁忙" }
    }

    @Test
    fun recordsAndMessagesThatArriveAfterAnEmptyListAreShown() {
        server.table("message").clear()
        val records = start(CirculationListActivity::class.java, Bundle().apply { putInt("page_type", 0) })
        val messages = start(MessageListActivity::class.java, Bundle())
        waitFor { listOf(records, messages).all { it.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE } }
        // A record is circulated to the user: both lists load again and show it instead of the empty view.
        server.seed("circulation", "[" + record(501, 601, "流转1") + "]")
        server.seed("message", """[{"id":"1","createByName":"张三","readFlag":"0","usePlaceId":"501","usePlaceType":1,"contentJO":{"content":"张三流转了记录"}}]""")
        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_server_circulation_count"))
        for (a in listOf(records, messages)) {
            waitFor { list(a).adapter is SingleAdapter<*> && list(a).adapter!!.itemCount == 1 }
            assertEquals("${a.localClassName}: the list shown", View.VISIBLE, list(a).visibility)
            assertEquals("${a.localClassName}: the empty view hidden", View.GONE, a.findViewById<View>(R.id.llEmpty).visibility)
        }
    }

    private fun detail(audioUrl: String) = """[{"id":"501","flowTitle":"楼板浇筑","readFlag":"0","createTime":"2024-03-01 09:00:00","weather":"晴",
        "flow":{"id":"601","status":0,"title":"楼板浇筑","flowRecordList":[{"id":"701","type":1,"createByName":"张三","createTime":"2024-03-01 09:00:00"}]},
        "flowDailyRecordDetailList":[{"id":"1","type":"2","content":"三层楼板已浇筑","createTime":"2024-03-01 09:00:00"},
            {"id":"2","type":"1","photoUrls":"${server.url}/files/p.jpg","createTime":"2024-03-01 09:00:00"},
            {"id":"3","type":"0","audioUrl":"$audioUrl","audioTime":"3","content":"语音转的字","createTime":"2024-03-01 09:00:00"}]}]"""

    /** A voice reply as the voice sheet hands it back once the recorder has written its file. */
    private fun voiceReply() {
        val f = CsFileStorePath.createMp3File()!!.apply { writeBytes(ByteArray(2048) { 1 }) }
        LocalBroadcastUtil.sendLocalBroadcast(Intent("voice_dialog_complete").putExtra("type", 3).putExtra("path", f.path).putExtra("duration", 3000))
    }

    /**
     * MainActivity (the app's host of the upload receivers) is not started here: its start checks
     * the network against outside hosts. This receiver does what its receiver does with the action.
     */
    private fun uploadAsMainActivityDoes() = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("dailyRecordId")?.let { UploadExecutors.instance.addRecordTask(it) }
        }
    }, IntentFilter("server_upload_record_data_single"))

    private fun replyItems(a: RecordCirculationActivity) = a.itemAdapter.adapterItemCount

    /** One batch of photos from the reply's camera: a shot, then 完成. */
    private fun photoReply(a: RecordCirculationActivity) {
        tap(a.findViewById(R.id.tvCamera))
        assertEquals(CameraKtActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val camera = openCamera(1)
        shoot(camera)
        tap(camera.findViewById(R.id.tv_take_ok))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCirculatedRecordIsShownMarkedReadAndRepliedTo() {
        val audioUrl = "${server.url}/files/v.mp3"
        server.files["v.mp3"] = ByteArray(16)
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(audioUrl)), ShadowMediaPlayer.MediaInfo(3000, 0))
        server.seed("circulation", detail(audioUrl))
        uploadAsMainActivityDoes()
        val a = start(RecordCirculationActivity::class.java, Bundle().apply { putString("cid", "501") })
        val top = a.findViewById<RecyclerView>(R.id.topRecyclerView)
        waitFor { top.adapter!!.itemCount == 1 && a.recordId != null && replyItems(a) == 1 }
        assertEquals("楼板浇筑", a.findViewById<TextView>(R.id.tv_title).text.toString())
        val shown = top.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        assertEquals(4, shown.adapter!!.itemCount) // text, photos, voice, who sent it
        assertTrue(texts(shown).containsAll(listOf("三层楼板已浇筑", "语音转的字", "张三")))
        // Marked as read on the server.
        waitFor { server.table("flowlook").any { it["flowId"].asString == "601" } }
        assertEquals("1", server.table("circulation").single()["readFlag"].asString)

        // The voice plays through the player.
        shown.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_play).performClick()
        waitFor { SPlayer.instance().isPlaying }
        assertEquals(audioUrl, SPlayer.instance().currentPlayInfo.audioUrl)

        // Reply: a voice, two batches of photos (the second joins the first's group) and a text, then send.
        voiceReply()
        waitFor { replyItems(a) == 2 }
        photoReply(a)
        waitFor { replyItems(a) == 3 }
        photoReply(a)
        waitFor { (a.itemAdapter.getAdapterItem(1) as CreatePhotoItem).perRecord.photoAlbumList.size == 2 }
        assertEquals(3, replyItems(a))
        val recordId = a.recordId!!
        waitFor("the second batch's row merged into the first") { runBlocking { htDailyRecordDetailDao.loadDetails(recordId) }.count { it.type == "1" } == 1 }
        val bottom = a.findViewById<RecyclerView>(R.id.bottomRecyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        (bottom.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<EditText>(R.id.et_txt)).setText("收到，已整改")
        a.findViewById<View>(R.id.btnSave).performClick()
        waitFor { server.table("dailyrecord").any { it.toString().contains(recordId) } }
        waitFor { server.table("audio").isNotEmpty() }
        val saved = runBlocking { htDailyRecordDetailDao.loadDetails(recordId) }
        assertEquals(setOf("0", "1", "2"), saved.map { it.type }.toSet())
        assertTrue(saved.any { it.content == "收到，已整改" })
        // The sent reply has one photo group, with both photos.
        val sent = server.table("dailyrecord").single { it.toString().contains(recordId) }.getAsJsonArray("htDailyRecordDetailList")
        assertEquals(listOf(2), sent.map { it.asJsonObject }.filter { it["type"].asString == "1" }.map { it["terminalPhotoIds"].asString.split(",").size })

        // Who has read it opens from the read count.
        a.findViewById<View>(R.id.tvReadCount).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(HasReadUserListActivity::class.java.name, next.component!!.className)
        assertEquals("601", next.getStringExtra("flowId"))
    }

    @Test
    fun aReplyOfMoreThanTenVoicesIsNotSent() {
        server.seed("circulation", detail(""))
        uploadAsMainActivityDoes()
        val a = start(RecordCirculationActivity::class.java, Bundle().apply { putString("cid", "501") })
        waitFor { a.recordId != null && replyItems(a) == 1 }
        repeat(11) { voiceReply(); Thread.sleep(2); waitFor { replyItems(a) == it + 2 } }
        a.findViewById<View>(R.id.btnSave).performClick()
        waitFor { toast() == "该回复超过30张照片/10条语音无法发送" }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.table("dailyrecord").none { it.toString().contains(a.recordId!!) })

        // 删除语音 on one of them: the reply is down to ten voices and goes.
        val bottom = a.findViewById<RecyclerView>(R.id.bottomRecyclerView)
        tap(bottom.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_delete))
        tap(windows().last().touchables.single { (it as? TextView)?.text == "删除" })
        waitFor { replyItems(a) == 11 }
        tap(a.findViewById(R.id.btnSave))
        waitFor("the reply on the server") { server.table("dailyrecord").any { it.toString().contains(a.recordId!!) } }
    }

    @Test
    fun deletingAVoiceBetweenTwoRepliedTextsKeepsBothTexts() {
        server.seed("circulation", detail(""))
        val a = start(RecordCirculationActivity::class.java, Bundle().apply { putString("cid", "501") })
        waitFor { a.recordId != null && replyItems(a) == 1 }
        val bottom = a.findViewById<RecyclerView>(R.id.bottomRecyclerView)
        fun typeInLast(text: String) {
            shadowOf(Looper.getMainLooper()).idle()
            bottom.findViewHolderForAdapterPosition(replyItems(a) - 1)!!.itemView.findViewById<EditText>(R.id.et_txt).setText(text)
        }
        // Text "A", a voice, then text "B"; then the voice is deleted.
        typeInLast("A")
        voiceReply()
        waitFor { replyItems(a) == 3 }
        typeInLast("B")
        tap(bottom.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.iv_delete))
        tap(windows().last().touchables.single { (it as? TextView)?.text == "删除" })
        waitFor { a.itemAdapter.adapterItems.none { it is CreateVoiceItem } }
        val shown = a.itemAdapter.adapterItems.map { (it as CreateCirculationTxtItem).item.htDailyRecordDetail.content }
        assertEquals(listOf("A", "B"), shown)
        val recordId = a.recordId!!
        waitFor("both texts stored, without the voice") {
            runBlocking { htDailyRecordDetailDao.loadDetails(recordId) }.map { it.type to it.content }.toSet() == setOf("2" to "A", "2" to "B")
        }
    }

    @Test
    fun theReadersOfAFlowAreListed() {
        server.seed("flowlook", """[{"id":"1","flowId":"601","createByName":"李四","createTime":"2024-03-01 10:00:00"},
            {"id":"2","flowId":"601","createByName":"王五","createTime":"2024-03-01 11:00:00"},{"id":"3","flowId":"999","createByName":"赵六"}]""")
        val a = start(HasReadUserListActivity::class.java, Bundle().apply { putString("flowId", "601") })
        waitFor { list(a).adapter!!.itemCount == 2 }
        val names = (0..1).map { texts(list(a).findViewHolderForAdapterPosition(it)!!.itemView).first() }
        assertEquals(listOf("李四", "王五"), names)
        assertEquals("601", requests("getFlowLookList").single().requestUrl!!.queryParameter("flowId"))
    }

    @Test
    fun messagesArePagedAndOpenTheirRecordOrForm() {
        server.seed("circulation", "[" + record(501, 601, "流转1") + "]")
        server.table("message").clear()
        server.seed("message", """[{"id":"1","createByName":"张三","readFlag":"0","usePlaceId":"501","usePlaceType":1,"contentJO":{"content":"张三流转了记录"}},
            {"id":"2","createByName":"李四","readFlag":"1","usePlaceId":"701","usePlaceType":2,"contentJO":{"content":"李四流转了表单"}}]""")
        val a = start(MessageListActivity::class.java, Bundle())
        waitFor { list(a).adapter!!.itemCount == 2 }
        val first = list(a).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(first).containsAll(listOf("张三", "张三流转了记录")))
        first.performClick()
        var next = shadowOf(a).nextStartedActivity
        assertEquals(RecordCirculationActivity::class.java.name, next.component!!.className)
        assertEquals("501", next.getStringExtra("cid"))
        // The opened record is marked read, and the list asks for its first page again.
        requests("getMsgList")
        Robolectric.buildActivity(RecordCirculationActivity::class.java, next).setup()
        waitFor { server.table("flowlook").any { it["flowId"].asString == "601" } }
        waitFor { requests("getMsgList").isNotEmpty() }
        list(a).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        next = shadowOf(a).nextStartedActivity
        assertEquals(H5Activity::class.java.name, next.component!!.className)
        assertEquals("701", next.getStringExtra("key_record_form_circulation_id"))
    }
}
