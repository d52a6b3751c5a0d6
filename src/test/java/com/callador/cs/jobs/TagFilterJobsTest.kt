package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.adapter.FormItem
import com.callador.cs.adapter.GalleryItem
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.fragments.GalleryFragment
import com.callador.cs.ui.MainActivity
import com.mikepenz.fastadapter.FastAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The tag filter sheet of the form and gallery tabs (the records tab is in DailyRecordsJobsTest). */
@RunWith(RobolectricTestRunner::class)
class TagFilterJobsTest : TagStoreyJobs() {
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun closeMain() {
        controller.pause().stop().destroy()
        idle()
    }

    /** Personal tags of user 1: 钢筋 used on record r1, 模板 on form f1, 外立面 on photo p0. */
    private fun tags() = runBlocking {
        listOf("t1" to "钢筋", "t2" to "模板", "t3" to "外立面").forEach { (id, name) ->
            htTagInfoDao.add(HtTagInfo(id = id, content = name, type = "3", createBy = 1, createTime = 1, lastUpdateTime = 1, appDeptId = "101"))
        }
        listOf(Triple("1", "r1", "t1"), Triple("2", "f1", "t2"), Triple("3", "p0", "t3")).forEachIndexed { i, (type, place, tag) ->
            htTagUseCaseDao.add(HtTagUseCase(id = "u$i", usePlaceType = type, usePlaceId = place, tagId = tag, createTime = 1, lastUpdateTime = 1, createBy = 1))
        }
    }

    /** MainActivity as the launcher starts it, on the tab [page]. */
    private fun openTab(page: Int): MainActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        controller.get().findViewById<ViewPager2>(R.id.pager).currentItem = page
        idle()
        return controller.get()
    }

    private val sheet: () -> View? = { windows().firstOrNull { it.viewById(R.id.tvClear) != null } }

    private fun MainActivity.shownForms(): List<String> {
        val adapter = findViewById<RecyclerView>(R.id.rv_form).adapter as FastAdapter<*>
        return (0 until adapter.itemCount).map { (adapter.getItem(it) as FormItem).item.id }
    }

    private fun GalleryFragment.shownPhotos() =
        (0 until itemAdapter.adapterItemCount).flatMap { (itemAdapter.getAdapterItem(it) as GalleryItem).itemData.imageInfo.map { i -> i.htPhotoAlbum.id } }

    @Test
    fun theFormTabShowsTheFormsOfTheChosenTagAndClearingShowsAll() {
        tags()
        runBlocking {
            htFormRecordDao.add(HtFormRecord("f1", title = "浇筑记录表", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
            htFormRecordDao.add(HtFormRecord("f2", title = "验收表", createTime = 2_000, lastUpdateTime = 2_000, createBy = 1))
        }
        listen("filter_form_list_tag", "clear_form_list_tag_wbs")
        val main = openTab(1)
        waitSteady("both forms") { main.shownForms().toSet() == setOf("f1", "f2") }

        main.findViewById<View>(R.id.tv_tags).performClick()
        tap(sheet, "模板")
        waitSteady("the form of 模板") { main.shownForms() == listOf("f1") }
        assertEquals(arrayListOf("t2"), announced("filter_form_list_tag").last().getStringArrayListExtra("tagList"))
        assertNull(sheet()!!.findText("钢筋")) // used on a record only

        sheet()!!.viewById(R.id.tvClear)!!.performClick()
        waitSteady("both forms again") { main.shownForms().toSet() == setOf("f1", "f2") }
        assertEquals(1, announced("clear_form_list_tag_wbs").size)
        assertNull(sheet())
    }

    @Test
    fun inTheGalleryUnchoosingTheLastTagClearsTheFilter() {
        tags()
        seedPhotos(2, uid = 1L)
        listen("filter_photo_list_tag", "clear_photo_list_tag_wbs")
        val main = openTab(2)
        val gallery = main.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        waitSteady("both photos") { gallery.shownPhotos().toSet() == setOf("p0", "p1") }

        gallery.binding.tvTags.performClick()
        tap(sheet, "外立面")
        waitSteady("the photo of 外立面") { gallery.shownPhotos() == listOf("p0") }

        Thread.sleep(1100) // a tag takes one tap a second
        tap(sheet, "外立面")
        waitSteady("both photos again") { gallery.shownPhotos().toSet() == setOf("p0", "p1") }
        assertEquals(1, announced("clear_photo_list_tag_wbs").size)
        assertNull(gallery.filterTagIdList)
    }
}
