package com.callador.cs.jobs

import com.callador.cs.R
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.ui.H5Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: the editor's "more" menu turns the record into a form of a template the server lists. */
@RunWith(RobolectricTestRunner::class)
class RecordFormJobsTest : RecordSendJobs() {
    @Before
    fun online() = signedInOnline()

    @After
    fun tearDown() = destroyStarted()

    private fun openFormChoice(text: String) = newRecord(text).also { editor ->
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
    fun aTemplateTheServerNoLongerListsIsDropped() {
        runBlocking {
            htFormTemplateDao.add(HtFormTemplate(id = 9, name = "旧模板", createTime = "2023-01-01 00:00:00", createBy = 1, status = "0", content = "{}"))
        }
        openFormChoice("一层浇筑混凝土")
        waitSteady("only the server's template listed") { findText("施工日志") != null && findText("旧模板") == null }
        assertNull(runBlocking { htFormTemplateDao.getAll(1) }.find { it.id == 9L })
    }
}
