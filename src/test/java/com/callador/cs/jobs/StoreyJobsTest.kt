package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.service.UploadExecutors
import com.callador.cs.ui.H5Activity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing a storey (WBS) for a form through the page's selectWbs call. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [H5BridgeKit.PageSide::class])
class StoreyJobsTest : TagStoreyJobs() {
    private val forms = mutableListOf<org.robolectric.android.controller.ActivityController<H5Activity>>()

    @org.junit.After
    fun closeForms() {
        forms.forEach { it.pause().stop().destroy() }
        idle()
    }

    /** A new form of template 1, as the form chooser opens it, with its page loaded and told the form's state. */
    private fun openNewForm(): H5Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5Activity::class.java)
            .putExtra("key_form_type_id", 1L).putExtra("KEY_form_operate_type", 0)
        val form = Robolectric.buildActivity(H5Activity::class.java, intent).setup().also { forms += it }.get()
        H5BridgeKit.pageLoaded(form)
        // The loaded page is told the form's tag count and storey (none yet).
        waitFor("the page told the storey") { lastMessage(form)?.optString("handlerName") == "updateWbsData" }
        return form
    }

    /** The page calls a native handler as the bridge script does and gets its answer. */
    private fun callNative(form: H5Activity, name: String) = assertEquals(200, H5BridgeKit.callNative(form, name).getInt("code"))

    /** The last message the page was sent, as the bridge script receives it. */
    private fun lastMessage(form: H5Activity): JSONObject? {
        val script = shadowOf(form.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript ?: return null
        val quoted = script.substringAfter("handleMessageFromNative(", "").substringBeforeLast(");").ifEmpty { return null }
        return JSONObject(JSONTokener(quoted).nextValue() as String)
    }

    /** The storey sheet: the popup window holding the two lists. */
    private fun sheet(): View? = windows().firstOrNull { it.viewById(R.id.rightRecyclerView) != null }

    private fun uses(formId: String) = runBlocking { htStoreyUseCaseDao.getStoreyUseList(formId, "2", "1") }

    @Test
    fun aStoreyChosenForAFormIsStoredAnnouncedToThePageAndUploaded() {
        listen("update_form_storey")
        val form = openNewForm()
        val formId = form.tempFormId!!
        callNative(form, "selectWbs")
        waitFor("the storey tree") { (sheet()?.viewById(R.id.leftRecyclerView) as? RecyclerView)?.childCount == 1 }
        tap({ sheet() }, "1层")

        waitFor("the stored choice") { uses(formId).isNotEmpty() }
        assertEquals(2L, uses(formId).single().serverStoreyId)
        waitFor("the page told") { lastMessage(form)?.let { it.optString("handlerName") == "updateWbsData" && it.toString().contains("1层") } == true }
        assertEquals(formId, announced("update_form_storey").single().getStringExtra("usePlaceId"))

        // Saved, the form reaches the server with the app's automatic upload (MainActivity's auto_upload_user_datas), then its storey use.
        H5BridgeKit.callNative(form, "saveForm", """{"title":"楼层验收","data":"{\"a\":1}","templateId":1,"thumbPath":"","usedImageIdList":[]}""")
        UploadExecutors.instance.autoLoadAllData()
        waitFor("the form on the server") { runBlocking { htFormRecordDao.getHtFormRecordById(formId)?.serverId } != null }
        UploadExecutors.instance.autoLoadAllData()
        waitFor("the upload") { server.table("wbsuse").isNotEmpty() }
        assertEquals("2", server.table("wbsuse").single().str("wbsId"))
        assertEquals(formId, server.table("wbsuse").single().str("terminalWbsUsePlaceId"))
    }

    @Test
    fun offlineTheStoredTreeIsOfferedAndAServerErrorShowsTheEmptySheet() {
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
        waitFor("the page told") { lastMessage(form)?.toString()?.contains("1层") == true }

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
    fun aStoreyChosenForAFormWithPhotosLinksEachPhotoOnce() {
        val form = openNewForm()
        val formId = form.tempFormId!!
        // The form is saved with two album photos.
        runBlocking {
            for (id in listOf("p1", "p2")) htPhotoAlbumDao.add(HtPhotoAlbum(id = id, takePhotoTime = 1, addTime = 1, fileName = "$id.jpg",
                fileSize = 1, fileWidth = 4, fileHeight = 3, createBy = 1, lastUpdateTime = 1))
        }
        H5BridgeKit.callNative(form, "saveForm", """{"title":"楼层验收","data":"{}","templateId":1,"thumbPath":"","usedImageIdList":["p1","p2"]}""")
        waitFor("the form's photos") { runBlocking { htPhotoUseCaseDao.getPhotosUseByPlaceId(formId, "2") }.size == 2 }

        callNative(form, "selectWbs")
        waitFor("the storey tree") { (sheet()?.viewById(R.id.leftRecyclerView) as? RecyclerView)?.childCount == 1 }
        // The first photo already carries 1层 in this form, the form itself no storey yet.
        val storey = runBlocking { htStoreyInfoDao.getStoreyInfosByDeptIdAndUid("101", "1") }.single { it.serverId == 2L }
        runBlocking {
            htStoreyUseCaseDao.add(HtStoreyUseCase(id = "su-p1", usePlaceType = "3", usePlaceId = "p1", relationUsePlaceId = formId,
                storeyId = storey.id, serverStoreyId = 2, createTime = 1, lastUpdateTime = 1, createBy = 1))
        }
        tap({ sheet() }, "1层")
        waitFor("the page told") { lastMessage(form)?.toString()?.contains("1层") == true }

        // Each photo of the form carries the storey once.
        val links = runBlocking { htStoreyUseCaseDao.getStoreyUseListByStoreyPidList(listOf("p1", "p2"), formId, storey.id, "1") }
        assertEquals(listOf("p1", "p2"), links.map { it.usePlaceId }.sorted())
    }
}
