package com.callador.cs.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.ui.CirculationListActivity
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.HasReadUserListActivity
import com.callador.cs.ui.MessageListActivity
import com.callador.cs.ui.RecordCirculationActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import com.callador.server.CsServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Jobs 25, 26, 28, 29: circulated records and forms, one circulated record with its reply, who has
 * read it, and the messages; all against the server stand-in, signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CirculationJobsTest {
    private val server = CsServer()

    @Before
    fun setUp() {
        System.setProperty("cs.server", server.start())
        // Signed in, consent given: the app then starts its SDKs as after the consent sheet.
        SPManagerUtils.setPrivacyPolicyShowed(true)
        SPManagerUtils.userToken = "token-1"
        val app = RuntimeEnvironment.getApplication() as ChenShouApplication
        // The phone is on the internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        app.initSdkList()
        waitFor { runCatching { CsNet.netNeededInfo }.isSuccess }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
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

    private fun requests(path: String): List<RecordedRequest> =
        (0 until server.mock.requestCount).mapNotNull { server.mock.takeRequest() }.filter { it.path!!.contains(path) }

    // Job 25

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
        waitFor { list(all).adapter!!.itemCount == 3 }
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

    // Job 28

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

    // Job 29

    @Test
    fun messagesArePagedAndOpenTheirRecordOrForm() {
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
        list(a).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        next = shadowOf(a).nextStartedActivity
        assertEquals(H5Activity::class.java.name, next.component!!.className)
        assertEquals("701", next.getStringExtra("key_record_form_circulation_id"))
    }
}
