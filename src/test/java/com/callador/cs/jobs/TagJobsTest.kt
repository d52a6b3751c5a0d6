package com.callador.cs.jobs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.R
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.service.UploadExecutors
import com.callador.cs.ui.tag.CirculationTagListActivity
import com.callador.cs.ui.tag.TagNewListActivity
import com.callador.cs.ui.tag.TagSettingActivity
import com.callador.cs.utils.LocalBroadcastUtil
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 20-22: tagging a record, managing personal tags, choosing tags for a circulation. */
@RunWith(RobolectricTestRunner::class)
class TagJobsTest : TagStoreyJobs() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A company tag (501) and two tags of project 101 (502, 503), as the web console keeps them. */
    private fun seedTags() = server.seed("tag", """[{"id":501,"name":"质量","type":"1"},
        {"id":502,"name":"安全","type":"2","deptId":"101"},{"id":503,"name":"进度","type":"2","deptId":"101"}]""")

    /** TagNewListActivity as the record editor's tag button opens it for record r1. */
    private fun openRecordTags(): TagNewListActivity {
        val extras = Bundle().apply { putInt("type", 2); putString("useType", "1"); putString("usePlaceId", "r1") }
        return Robolectric.buildActivity(TagNewListActivity::class.java, Intent(app, TagNewListActivity::class.java).putExtras(extras)).setup().get()
    }

    private fun recordUses() = runBlocking { htTagUseCaseDao.getTagUseList("r1", "1", "1") }

    private fun personTags() = runBlocking { htTagInfoDao.getTypeList(listOf("3"), "1") }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun choosingAServerTagForARecordStoresAnnouncesAndUploadsIt() {
        seedTags()
        listen("update_record_tag")
        val screen = openRecordTags()

        tap({ screen.findViewById(R.id.companyTagFlow) }, "质量")
        waitFor("the tag use") { recordUses().isNotEmpty() }
        assertEquals(501L, recordUses().single().serverTagId)
        waitFor("the announcement") { announced("update_record_tag").isNotEmpty() }
        assertEquals("r1", announced("update_record_tag").last().getStringExtra("usePlaceId"))
        waitFor("the project tags") { screen.findViewById<View>(R.id.projectTagFlow).findText("安全") != null }

        UploadExecutors.instance.autoLoadAllData() // as MainActivity does on its start
        waitFor("the upload") { server.table("taguse").isNotEmpty() }
        val sent = server.table("taguse").single()
        assertEquals("501", sent.str("tagId"))
        assertEquals("r1", sent.str("terminalTagUsePlaceId"))
    }

    @Test
    fun aChosenTagShowsChosenWhenReopenedAndTappingItDropsItsUse() {
        seedTags()
        val first = openRecordTags()
        tap({ first.findViewById(R.id.companyTagFlow) }, "质量")
        waitFor("the tag use") { recordUses().isNotEmpty() }
        first.finish()

        val again = openRecordTags()
        waitFor("the chosen tag") { again.findViewById<View>(R.id.companyTagFlow).findText("质量")?.isSelected == true }
        tap({ again.findViewById(R.id.companyTagFlow) }, "质量")
        waitFor("the use dropped") { recordUses().isEmpty() }
    }

    @Test
    fun aNewPersonalTagMadeHereIsChosenAndADuplicateIsRefused() {
        val screen = openRecordTags()
        tap({ screen.findViewById(R.id.personTagLayout) }, "新建标签")
        dialog().findViewById<EditText>(R.id.etContent).setText("钢筋")
        dialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the new tag in use") { recordUses().size == 1 && personTags().size == 1 }
        assertEquals(personTags().single().id, recordUses().single().tagId)

        Thread.sleep(600)
        tap({ screen.findViewById(R.id.personTagLayout) }, "新建标签")
        dialog().findViewById<EditText>(R.id.etContent).setText("钢筋")
        dialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the refusal") { lastToast() == "当前标签已存在" }
        assertEquals(1, personTags().size)
    }

    @Test
    fun aServerErrorLeavesThePersonalTagsOnly() {
        server.mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        val screen = openRecordTags()
        waitFor("the loading to end") { screen.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.commpanyTags).visibility)
        assertTrue(screen.findViewById<View>(R.id.personTagLayout).findText("新建标签") != null)
    }

    /** TagSettingActivity as the tag list's settings button opens it. */
    private fun openTagSettings(): TagSettingActivity {
        val list = openRecordTags()
        list.findViewById<View>(R.id.iv_set).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(TagSettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TagSettingActivity::class.java, intent).setup().get()
    }

    private fun addTag(screen: TagSettingActivity, name: String) {
        Thread.sleep(1100) // the add button takes one tap per second
        screen.findViewById<View>(R.id.ivTag).performClick()
        idle()
        dialog().findViewById<EditText>(R.id.etContent).setText(name)
        dialog().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
    }

    @Test
    fun aPersonalTagAddedInTheSettingsIsStoredAnnouncedAndSent() {
        listen("update_person_tag_data")
        val screen = openTagSettings()
        addTag(screen, "钢筋")
        waitFor("the stored tag") { personTags().size == 1 }
        assertEquals("钢筋", personTags().single().content)
        waitFor("the tag on screen") { screen.findViewById<View>(R.id.rvList).findText("钢筋") != null }
        assertTrue(announced("update_person_tag_data").isNotEmpty())

        UploadExecutors.instance.addPersonTagTask() // part of the app's automatic upload
        waitFor("the upload") { server.table("tag").isNotEmpty() }
        assertEquals("钢筋", server.table("tag").single().str("name"))
        assertEquals("3", server.table("tag").single().str("type"))
    }

    @Test
    fun anEmptyOrDuplicateNameIsRefused() {
        val screen = openTagSettings()
        addTag(screen, "")
        assertEquals("内容不能为空", lastToast())
        dialog().findViewById<View>(R.id.tvCancel).performClick()
        addTag(screen, "钢筋")
        waitFor("the stored tag") { personTags().size == 1 }
        addTag(screen, "钢筋")
        waitFor("the refusal") { lastToast() == "当前标签已存在" }
        assertEquals(1, personTags().size)
    }

    private fun more(screen: TagSettingActivity, option: String) {
        val rows = screen.findViewById<RecyclerView>(R.id.rvList)
        waitFor("the tag rows") { rows.childCount > 0 }
        Thread.sleep(1100) // a row's button takes one tap per second
        rows.getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        idle()
        dialog().findText(option)!!.performClick()
        idle()
    }

    @Test
    fun renameDeleteAndSort() {
        listen("delete_person_tag_data")
        val screen = openTagSettings()
        addTag(screen, "钢筋")
        waitFor("the first tag") { personTags().size == 1 }
        addTag(screen, "模板")
        waitFor("the second tag") { personTags().size == 2 && screen.itemAdapter.adapterItemCount == 2 }

        screen.itemTouchOnMove(1, 0) // the drag handle moves 模板 above 钢筋
        waitFor("the new order") { personTags().sortedBy { it.sort }.map { it.content } == listOf("模板", "钢筋") }

        more(screen, "重命名")
        dialog().findViewById<EditText>(R.id.etContent).setText("木模板")
        dialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the new name") { personTags().any { it.content == "木模板" } }
        waitFor("the new name on the moved row") { screen.findViewById<View>(R.id.rvList).findText("木模板") != null }

        more(screen, "删除")
        tap({ windows().firstOrNull { it.findText("删除标签") != null } }, "删除") // the confirmation
        waitFor("the deletion") { personTags().map { it.content } == listOf("钢筋") }
        waitFor("the announcement") { announced("delete_person_tag_data").isNotEmpty() }
    }

    @Test
    fun aTagInUseIsNotDeleted() {
        val screen = openTagSettings()
        addTag(screen, "钢筋")
        waitFor("the stored tag") { personTags().size == 1 }
        val tag = personTags().single()
        runBlocking {
            htTagUseCaseDao.add(com.callador.cs.db.entity.HtTagUseCase(id = "u1", usePlaceType = "1", usePlaceId = "r1",
                tagId = tag.id, createTime = 1, lastUpdateTime = 1, createBy = 1))
        }
        more(screen, "删除")
        waitFor("the refusal") { lastToast() == "当前标签有关联使用,请取关后再删除" }
        assertEquals(1, personTags().size)
    }

    private fun openCirculationTags(chosen: String, origin: String): CirculationTagListActivity {
        val extras = Bundle().apply {
            putStringArrayList("tagIdList", arrayListOf(chosen)); putStringArrayList("originTagIdList", arrayListOf(origin))
            putString("selectDeptId", "101"); putBoolean("isFirstStep", true)
        }
        val intent = Intent(app, CirculationTagListActivity::class.java).putExtras(extras)
        return Robolectric.buildActivity(CirculationTagListActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDepartmentsTagsAreListedWithTheGivenOnesChosenAndTheChoiceIsAnnounced() {
        seedTags()
        listen("update_circulation_tag_list")
        val screen = openCirculationTags(chosen = "502", origin = "503")
        val project = { screen.findViewById<View>(R.id.projectTagFlow) }
        waitFor("the project tags") { project().findText("安全") != null && project().findText("进度") != null }
        assertTrue(project().findText("安全")!!.isSelected)
        assertFalse(project().findText("进度")!!.isEnabled)

        // A network change makes the screen ask again; a tag added on the web meanwhile shows the new answer is in.
        server.seed("tag", """[{"id":504,"name":"质检","type":"2","deptId":"101"}]""")
        LocalBroadcastUtil.sendLocalBroadcast(Intent("network_update")) // as the connectivity relay sends it
        waitFor("the tags asked again") { project().findText("质检") != null }

        tap({ screen.findViewById(R.id.companyTagFlow) }, "质量")
        screen.findViewById<View>(R.id.tvClose).performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val chosen = announced("update_circulation_tag_list").single().getSerializableExtra("tagList") as List<TagInfoBean>
        assertEquals(setOf(501L, 502L), chosen.map { it.htTagInfo.serverId }.toSet())
        assertEquals("each chosen tag once", 2, chosen.size)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDepartmentWithOnlyProjectTagsListsThem() {
        server.seed("tag", """[{"id":502,"name":"安全","type":"2","deptId":"101"},{"id":503,"name":"进度","type":"2","deptId":"101"}]""")
        val screen = openCirculationTags(chosen = "502", origin = "503")
        waitFor("the project tags") { screen.findViewById<View>(R.id.projectTagFlow).findText("安全") != null }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingView).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.commpanyTags).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.projectTags).visibility)
    }

    @Test
    fun offlineNothingIsAskedOrListed() {
        seedTags()
        online(false)
        val screen = openCirculationTags(chosen = "502", origin = "503")
        waitFor("the loading to end") { screen.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        assertEquals(0, server.mock.requestCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.projectTags).visibility)
    }

    @Test
    fun backDiscardsTheChoiceAndAServerErrorIsShown() {
        server.mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"code":500,"msg":"标签服务不可用","data":null}""")
        }
        listen("update_circulation_tag_list")
        val screen = openCirculationTags(chosen = "502", origin = "503")
        waitFor("the error") { lastToast() == "标签服务不可用" }
        screen.findViewById<View>(R.id.iv_back).performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertTrue(announced("update_circulation_tag_list").isEmpty())
    }
}
