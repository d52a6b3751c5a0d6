package com.callador.cs.jobs

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.adapter.DailyRecordItem
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.fragments.DailyRecordsFragment
import com.callador.cs.fragments.FormItemsFragment
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 23: the tag filter sheet of the tabs. */
@RunWith(RobolectricTestRunner::class)
class TagFilterJobsTest : TagStoreyJobs() {

    /** Records r1 and r2 of user 1; personal tag 钢筋 (made in project 101, as the tag settings make it) on r1, 模板 on form f1. */
    /** A phone that has used the app before (its data moved to the current store), offline. */
    private fun seed() = runBlocking {
        SPManagerUtils.hasUseNewDMKVData = true
        online(false)
        listOf("r1", "r2").forEachIndexed { i, id ->
            htDailyRecordDao.add(HtDailyRecord(id = id, createTime = 1000L + i, lastUpdateTime = 1000L + i, createBy = 1))
            htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "$id-t", dailyRecordId = id, type = "2", content = "记录$id", createTime = 1000, lastUpdateTime = 1000))
        }
        htTagInfoDao.add(HtTagInfo(id = "t1", content = "钢筋", type = "3", createBy = 1, createTime = 1, lastUpdateTime = 1, appDeptId = "101"))
        htTagInfoDao.add(HtTagInfo(id = "t2", content = "模板", type = "3", createBy = 1, createTime = 1, lastUpdateTime = 1, appDeptId = "101"))
        htTagUseCaseDao.add(HtTagUseCase(id = "u1", usePlaceType = "1", usePlaceId = "r1", tagId = "t1", createTime = 1, lastUpdateTime = 1, createBy = 1))
        htTagUseCaseDao.add(HtTagUseCase(id = "u2", usePlaceType = "2", usePlaceId = "f1", tagId = "t2", createTime = 1, lastUpdateTime = 1, createBy = 1))
    }

    private val sheet: () -> View = { windows().first { it.findViewById<View>(R.id.tvClear) != null } }

    private fun DailyRecordsFragment.shown() = itemAdapter.adapterItems.map { (it as DailyRecordItem).item.record.id }

    @Test
    fun job23_choosingATagFiltersTheRecordsAndClearingShowsThemAll() {
        seed()
        listen("filter_record_list_tag", "clear_record_list_tag_wbs")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val records = main.supportFragmentManager.fragments.filterIsInstance<DailyRecordsFragment>().single()
        waitFor("both records") { records.shown().toSet() == setOf("r1", "r2") }

        records.binding.tvTags.performClick()
        waitFor("the sheet") { windows().any { it.findViewById<View>(R.id.tvClear) != null } }
        assertNull(sheet().findText("模板")) // used on a form only
        tap(sheet, "钢筋")
        waitFor("the filtered list") { records.shown() == listOf("r1") }
        assertEquals(arrayListOf("t1"), announced("filter_record_list_tag").last().getStringArrayListExtra("tagList"))
        assertEquals("共1条", records.binding.tvImageNum.text.toString())

        sheet().findViewById<View>(R.id.tvClear).performClick()
        waitFor("the whole list") { records.shown().size == 2 }
        assertEquals(1, announced("clear_record_list_tag_wbs").size)
        assertEquals(null, records.filterTagIdList)
    }

    @Test
    fun job23_theFormTabOffersTheFormTagsAndUnchoosingTheLastClearsTheFilter() {
        seed()
        listen("filter_form_list_tag", "clear_form_list_tag_wbs")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.pager).currentItem = 1 // the form tab
        idle()
        val forms = main.supportFragmentManager.fragments.filterIsInstance<FormItemsFragment>().single()
        forms.view!!.findViewById<View>(R.id.tv_tags).performClick()
        waitFor("the sheet") { windows().any { it.findViewById<View>(R.id.tvClear) != null } }
        tap(sheet, "模板")
        waitFor("the form filter") { forms.filterTagIdList == arrayListOf("t2") }
        assertNull(sheet().findText("钢筋"))

        Thread.sleep(1100) // a chip takes one tap per second
        tap(sheet, "模板")
        waitFor("the filter cleared") { forms.filterTagIdList == null }
        assertEquals(1, announced("clear_form_list_tag_wbs").size)
    }
}
