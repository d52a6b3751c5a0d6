package com.callador.cs.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.dialog.FormSettingPopup
import com.callador.cs.ktext.AppExt
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.ui.H5Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.utils.nameToPhotoPath

/** The editor's "more" menu turns the record into a form of a template the server lists. */
@RunWith(RobolectricTestRunner::class)
class RecordFormJobsTest : RecordSendJobs() {
    @Before
    fun online() = signedInOnline()

    @After
    fun tearDown() = destroyStarted()

    private fun openFormChoice(text: String, photos: List<HtPhotoAlbum> = emptyList()) = newRecord(text).also { editor ->
        if (photos.isNotEmpty()) {
            EventBus.getDefault().post(AddRichImageEvent().apply { imageList = photos.map { RichImageModel().apply { path = nameToPhotoPath(it.fileName) } }.toMutableList() })
            waitFor("the photos stored") { runBlocking { htDailyRecordDetailDao.loadDetails(editor.recordId) }.any { it.photoIds == photos.joinToString(",") { p -> p.id } } }
        }
        tap(editor.binding.appBarWithWeather.ivMore)
        waitFor("the more menu") { findId(R.id.ll_form) != null }
        tap(findId(R.id.ll_form)!!)
    }

    @Test
    fun aTemplateFromTheServerIsStoredListedAndOpensTheFormWithTheRecord() {
        val editor = openFormChoice("一层浇筑混凝土")
        waitFor("the server's template listed") { findText("施工日志") != null }
        assertEquals("施工日志", runBlocking { htFormTemplateDao.getAll(1) }.single().name)

        tapRow("施工日志")
        val form = shadowOf(editor).nextStartedActivity
        assertEquals(H5Activity::class.java.name, form.component!!.className)
        assertEquals(1L, form.getLongExtra("key_form_type_id", 0))
        assertEquals(1, form.getIntExtra("KEY_form_operate_type", -1))
        assertTrue(form.getStringExtra("key__record_form_str")!!.contains("一层浇筑混凝土"))
        val record = runBlocking { htDailyRecordDao.getHtDailyRecordById(editor.recordId) }!!
        assertEquals(record.createTime, form.getLongExtra("key_record_form_create_time", 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ShadowNetworkProbe::class, H5BridgeKit.PageSide::class], instrumentedPackages = ["com.blankj.utilcode.util"])
    fun aFormMadeFromARecordWithTwoPhotosReachesTheServerWithBoth() {
        setOnline(true)
        val photos = seedPhotos(2, uid = 1L)
        val editor = openFormChoice("一层浇筑混凝土", photos)
        tapRow("施工日志")
        val page = start(H5Activity::class.java, shadowOf(editor).nextStartedActivity)
        H5BridgeKit.pageLoaded(page)
        // The page puts the record's photos in the form and saves it.
        val record = JSONObject(H5BridgeKit.callNative(page, "formParams").getJSONObject("data").getString("recordFormStr"))
        val saved = H5BridgeKit.callNative(page, "saveForm",
            """{"title":"施工日志","data":"{\"a\":1}","templateId":1,"thumbPath":"","usedImageIdList":${record.getJSONArray("sceneImages")}}""")
        val formId = saved.getJSONObject("data").getString("id")

        // The app's next start sends what is pending.
        started += launchMain()
        waitFor("the form on the server") { server.table("formrecord").any { it["terminalFormRecordId"].asString == formId } }
        val sent = server.table("formrecord").single()
        assertEquals(setOf("p0", "p1"), sent.getAsJsonArray("photoUseCaseList").map { it.asJsonObject["terminalPhotoId"].asString }.toSet())
        assertTrue(server.files.keys.any { it.endsWith("_p0.jpg") } && server.files.keys.any { it.endsWith("_p1.jpg") })
    }

    @Test
    fun aTemplateTheServerNoLongerListsIsDropped() {
        runBlocking {
            htFormTemplateDao.add(HtFormTemplate(id = 9, name = "旧模板", createTime = "2023-01-01 00:00:00", createBy = 1, status = "0", content = "{}"))
        }
        openFormChoice("一层浇筑混凝土")
        waitSteady("only the server's template listed") { findText("施工日志") != null && findText("旧模板") == null }
        assertNull(runBlocking { htFormTemplateDao.getAll(1) }.find { it.id == 9L })
    }

    @Test
    fun aTemplateSwitchedOffInTheFormSettingsIsStoredAndLeavesTheChoice() {
        server.seed("formtemplate", """[{"id":"2","name":"隐蔽验收","status":"0","content":"{}","usingNum":0,"createTime":"2024-01-02 00:00:00"}]""")
        openFormChoice("一层浇筑混凝土")
        fun listed() = (findId(R.id.rv_form) as? ViewGroup)?.views()?.filter { it.id == R.id.tv_name }?.map { (it as TextView).text.toString() }
        waitSteady("both templates listed") { listed() == listOf("施工日志", "隐蔽验收") }

        tap(findId(R.id.btn_form_setting)!!)
        val all = { windows().flatMap { it.views() } }
        fun switchOf(name: String) = (all().firstOrNull { it.id == R.id.tv_form_name && (it as TextView).text.toString() == name }?.parent as View?)
            ?.findViewById<ImageView>(R.id.btn_switch)
        // The settings load the database, then sync with the server and load again: switch only after that.
        waitFor("the settings synced") { all().filterIsInstance<FormSettingPopup>().any { it.hasLoadLocationServerData } }
        waitSteady("both switched on in the settings") { switchOf("施工日志")?.isSelected == true && switchOf("隐蔽验收")?.isSelected == true }
        tap(switchOf("隐蔽验收")!!)

        waitFor("the switch stored") { runBlocking { htFormTemplateDao.getAllByCreate(AppExt.getCurrentUid()) }.single { it.id == 2L }.isOpen.not() }
        assertFalse(switchOf("隐蔽验收")!!.isSelected)
        waitFrames("the choice without it") { listed() == listOf("施工日志") }
        assertEquals(listOf("施工日志"), runBlocking { htFormTemplateDao.getAll(AppExt.getCurrentUid()) }.map { it.name })
    }
}
