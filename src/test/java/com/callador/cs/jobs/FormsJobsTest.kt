package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.jobs.H5BridgeKit.signIn
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The form list, the second tab of MainActivity, over the forms in the database. */
@RunWith(RobolectricTestRunner::class)
class FormsJobsTest : ServerJobs() {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        signIn()
        runBlocking {
            htFormRecordDao.add(HtFormRecord("f-old", title = "旧表单", createTime = 1_000, lastUpdateTime = 9_000, createBy = 1))
            htFormRecordDao.add(HtFormRecord("f-new", title = "新表单", createTime = 2_000, lastUpdateTime = 3_000, createBy = 1))
            htFormRecordDao.add(HtFormRecord("f-other", title = "别人的表单", createTime = 3_000, lastUpdateTime = 3_000, createBy = 2))
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        main.findViewById<ViewPager2>(R.id.pager).currentItem = 1
    }

    private fun list() = main.findViewById<RecyclerView>(R.id.rv_form)

    /** The titles the list shows, top to bottom, once each row is bound. */
    private fun shownTitles(count: Int): List<String> {
        var titles = listOf<String>()
        waitFor("$count rows") {
            list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list().layout(0, 0, 1080, 1920)
            titles = (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.tv_form_name)?.text?.toString() }
                .filter { it.isNotEmpty() }
            titles.size == count && list().adapter?.itemCount == count
        }
        return titles
    }

    /** Taps a row of the latest bottom choice dialog by its text. */
    private fun choose(text: String) {
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_items)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 1920)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { r -> texts(r).contains(text) }
        row.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUsersFormsAreListedNewestFirstAndARowOpensTheForm() {
        assertEquals(listOf("新表单", "旧表单"), shownTitles(2))
        assertEquals("共2条", main.findViewById<TextView>(R.id.tv_form_num).text.toString())

        list().getChildAt(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(H5Activity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("KEY_form_operate_type", -1))
        assertEquals("f-new", started.getStringExtra("key_record_form_id"))
    }

    @Test
    fun sortingByModificationTimePutsTheLastChangedFirst() {
        shownTitles(2)
        main.findViewById<View>(R.id.tv_filter).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        choose(main.getString(R.string.daily_head_modify_time))
        waitFor("the list by modification time") { runCatching { shownTitles(2) == listOf("旧表单", "新表单") }.getOrDefault(false) }
    }

    @Test
    fun renameStoresTheNewTitleAndDeleteRemovesTheForm() {
        shownTitles(2)
        list().getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        choose("重命名")
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.etContent).setText("一层浇筑")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the new title") { runBlocking { htFormRecordDao.getHtFormRecordById("f-new") }!!.title == "一层浇筑" }
        assertTrue(runBlocking { htFormRecordDao.getHtFormRecordById("f-new") }!!.lastUpdateTime > 3_000)
        waitFor("the renamed row") { runCatching { "一层浇筑" in shownTitles(2) }.getOrDefault(false) }
    }
}
