package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.service.UploadExecutors
import com.callador.cs.ui.H5Activity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 24: choosing a storey (WBS) for a form through the page's selectWbs call. */
@RunWith(RobolectricTestRunner::class)
class StoreyJobsTest : TagStoreyJobs() {
    private val forms = mutableListOf<org.robolectric.android.controller.ActivityController<H5Activity>>()

    @org.junit.After
    fun closeForms() {
        forms.forEach { it.pause().stop().destroy() }
        idle()
    }

    /** A new form of template 1, as the form chooser opens it, with its page loaded. */
    private fun openNewForm(): H5Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5Activity::class.java)
            .putExtra("key_form_type_id", 1L).putExtra("KEY_form_operate_type", 0)
        val form = Robolectric.buildActivity(H5Activity::class.java, intent).setup().also { forms += it }.get()
        shadowOf(form.findViewById<WebView>(R.id.webView)).performSuccessfulPageLoadClientCallbacks()
        idle()
        return form
    }

    /** The page calls a native handler as the bridge script does (a message to window.normalPipe). */
    private fun callNative(form: H5Activity, name: String) {
        val pipe = shadowOf(form.findViewById<WebView>(R.id.webView)).getJavascriptInterface("normalPipe")
        val message = JSONObject().put("handlerName", name).put("callbackId", "cb_$name").toString()
        pipe.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(pipe, message)
        idle()
    }

    private fun lastScript(form: H5Activity) = shadowOf(form.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript ?: ""

    /** The storey sheet: the popup window holding the two lists. */
    private fun sheet(): View? = windows().firstOrNull { it.viewById(R.id.rightRecyclerView) != null }

    private fun uses(formId: String) = runBlocking { htStoreyUseCaseDao.getStoreyUseList(formId, "2", "1") }

    @Test
    fun job24_aStoreyChosenForAFormIsStoredAnnouncedToThePageAndUploaded() {
        listen("update_form_storey")
        val form = openNewForm()
        val formId = form.tempFormId!!
        callNative(form, "selectWbs")
        waitFor("the storey tree") { (sheet()?.viewById(R.id.leftRecyclerView) as? RecyclerView)?.childCount == 1 }
        tap({ sheet() }, "1层")

        waitFor("the stored choice") { uses(formId).isNotEmpty() }
        assertEquals(2L, uses(formId).single().serverStoreyId)
        waitFor("the page told") { lastScript(form).contains("updateWbsData") && lastScript(form).contains("1层") }
        assertEquals(formId, announced("update_form_storey").single().getStringExtra("usePlaceId"))

        UploadExecutors.instance.autoLoadAllData() // as MainActivity does on its start
        waitFor("the upload") { server.table("wbsuse").isNotEmpty() }
        assertEquals("2", server.table("wbsuse").single().str("wbsId"))
        assertEquals(formId, server.table("wbsuse").single().str("terminalWbsUsePlaceId"))
    }

    @Test
    fun job24_offlineTheStoredTreeIsOfferedAndAServerErrorShowsTheEmptySheet() {
        val form = openNewForm()
        callNative(form, "selectWbs")
        waitFor("the storey tree") { (sheet()?.viewById(R.id.leftRecyclerView) as? RecyclerView)?.childCount == 1 }
        sheet()!!.viewById(R.id.tvConfirm)!!.performClick()
        idle()
        assertEquals(2, runBlocking { htStoreyInfoDao.getStoreyInfosByDeptIdAndUid("101", "1") }.size)

        // Offline the stored tree is offered (the server's is gone meanwhile).
        server.table("wbs").clear()
        online(false)
        callNative(form, "selectWbs")
        waitFor("the stored tree") { (sheet()?.viewById(R.id.rightRecyclerView) as? RecyclerView)?.childCount == 1 }
        tap({ sheet() }, "1层")
        waitFor("the stored choice") { uses(form.tempFormId!!).isNotEmpty() }

        online(true)
        server.mock.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse()
                .setHeader("Content-Type", "application/json").setBody("""{"code":500,"msg":"WBS服务不可用","data":null}""")
        }
        callNative(form, "selectWbs")
        waitFor("the loading to end") { sheet()?.viewById(R.id.loadingView)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, sheet()!!.viewById(R.id.llEmpty)!!.visibility)
        assertEquals(View.GONE, sheet()!!.viewById(R.id.llList)!!.visibility)
    }

    @Test
    fun job24_aStoreyThatGainsChildrenLosesItsUseHereAndOnTheServer() {
        val form = openNewForm()
        val formId = form.tempFormId!!
        callNative(form, "selectWbs")
        tap({ sheet() }, "1层")
        waitFor("the stored choice") { uses(formId).isNotEmpty() }
        UploadExecutors.instance.autoLoadAllData()
        waitFor("the server id stored") { server.table("wbsuse").isNotEmpty() && uses(formId).single().serverId != null }

        // Tapping the chosen storey again adds no second use.
        Thread.sleep(1100)
        callNative(form, "selectWbs")
        tap({ sheet() }, "1层")
        Thread.sleep(300)
        idle()
        assertEquals(1, uses(formId).size)

        // On the web console 1层 gets a part of its own: only leaves may be used.
        server.table("wbs")[0].getAsJsonArray("children")[0].asJsonObject.add("children", com.google.gson.JsonParser.parseString(
            """[{"wbsId":3,"wbsName":"A区","wbsType":"2","deptId":101,"parentWbsId":2,"sort":1,"onOffStatus":"0"}]"""))
        callNative(form, "selectWbs")
        waitFor("the use dropped") { uses(formId).isEmpty() }
        UploadExecutors.instance.autoLoadAllData()
        waitFor("the server's copy deleted") { server.table("wbsuse").isEmpty() }
    }
}
