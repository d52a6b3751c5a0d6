package com.callador.cs.jobs

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.callador.cs.adapter.DailyRecordItem
import com.callador.cs.adapter.StickyHeaderAdapter
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.fragments.DailyRecordsFragment
import com.callador.cs.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The records tab of MainActivity lists, sorts, filters by tag and deletes records. */
@RunWith(RobolectricTestRunner::class)
class DailyRecordsJobsTest : RecordsJobs() {
    private val day = 86_400_000L

    private fun DailyRecordsFragment.shownIds() = itemAdapter.adapterItems.map { (it as DailyRecordItem).item.record.id }

    @Test
    fun recordsAreListedSortedFilteredByTagAndDeleted() {
        val now = System.currentTimeMillis()
        addTextRecord("old", now - 40 * day, now + 1000, "四十天前的记录")
        addTextRecord("mid", now - day, now - day, "昨天的记录")
        addTextRecord("new", now, now, "今天的记录")
        runBlocking {
            htTagInfoDao.add(HtTagInfo(id = "t1", content = "质量", type = "3", createTime = now, lastUpdateTime = now))
            htTagUseCaseDao.add(HtTagUseCase(id = "u1", usePlaceType = "1", usePlaceId = "mid", tagId = "t1", createTime = now, lastUpdateTime = now))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DailyRecordsFragment>().single()

        // Newest first, a header per month.
        waitSteady("three records listed") { fragment.itemAdapter.adapterItemCount == 3 }
        assertEquals(listOf("new", "mid", "old"), fragment.shownIds())
        assertEquals("共3条", fragment.binding.tvImageNum.text.toString())
        val headers = fragment.binding.rvRecords.adapter as StickyHeaderAdapter<*>
        assertNotEquals(headers.getHeaderId(0), headers.getHeaderId(2))

        // Sorted by the time of the last change.
        fragment.binding.tvFilter.performClick()
        clickText(main.getString(com.callador.cs.R.string.daily_head_modify_time))
        waitSteady("sorted by update time") { fragment.shownIds() == listOf("old", "new", "mid") }

        // Only the records carrying the chosen tag.
        fragment.binding.tvTags.performClick()
        clickText("质量")
        waitSteady("tag filter") { fragment.shownIds() == listOf("mid") }
        assertEquals("共1条", fragment.binding.tvImageNum.text.toString())
        clickText("质量")
        waitFor("filter cleared") { fragment.shownIds().size == 3 }

        // Choose two and delete them.
        val deleteRequests = mutableListOf<String>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(
            object : android.content.BroadcastReceiver() {
                override fun onReceive(c: android.content.Context, i: Intent) { deleteRequests += i.action!! }
            }, android.content.IntentFilter("upload_delete_record"))
        fragment.binding.tvMultipleChoice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = fragment.binding.rvRecords
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.tvDeleteRecord.performClick()
        clickText("删除")
        waitFor("two records deleted") { fragment.shownIds() == listOf("new") }
        runBlocking {
            assertTrue(htDailyRecordDao.getHtDailyRecordById("old")!!.delFlag)
            assertTrue(htDailyRecordDao.getHtDailyRecordById("mid")!!.delFlag)
            assertTrue(!htDailyRecordDao.getHtDailyRecordById("new")!!.delFlag)
        }
        assertEquals(listOf("upload_delete_record"), deleteRequests)
    }

    @Test
    fun sortedByUpdateTimeARowShowsTheDayOfItsLastChange() {
        val now = System.currentTimeMillis()
        // Changed days after it was written, at another hour.
        val updated = now - 15 * day - 2 * 3_600_000
        addTextRecord("old", now - 20 * day, updated, "二十天前的记录")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DailyRecordsFragment>().single()
        waitSteady("the record listed") { fragment.shownIds() == listOf("old") }

        fragment.binding.tvFilter.performClick()
        clickText(main.getString(com.callador.cs.R.string.daily_head_modify_time))
        // The row's day and time both come from the last change.
        fun row() = fragment.binding.rvRecords.findViewHolderForAdapterPosition(0)?.itemView
        waitSteady("the row's time of the last change") { row()?.findViewById<TextView>(com.callador.cs.R.id.tv_time)?.text?.toString() == TimeUtils.millis2String(updated, "HH:mm") }
        assertEquals(TimeUtils.millis2String(updated, "dd"), row()!!.findViewById<TextView>(com.callador.cs.R.id.tv_day).text.toString())
    }
}
