package com.callador.cs.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.R
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.ui.PhotoDetailActivity
import com.callador.cs.utils.nameToPhotoPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A gallery photo's detail pages, opened as GalleryItem opens them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoDetailJobsTest : ServerJobs() {
    @Before
    fun setUp() = startApp()

    private fun open(paths: List<String>, first: String): PhotoDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity::class.java)
            .putStringArrayListExtra("key_photo_detail_list", ArrayList(paths))
            .putExtra("key_first_showed_photo_path", first)
        return Robolectric.buildActivity(PhotoDetailActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun opensOnTheTappedPhotoShowsItsInfoAndDeletesIt() {
        val photos = seedPhotos(2)
        val paths = photos.map { nameToPhotoPath(it.fileName) }
        val activity = open(paths, paths[1])
        val pager = activity.findViewById<ViewPager2>(R.id.vp_big_Photo)
        assertEquals(1, pager.currentItem)

        tap(activity.findViewById(R.id.tv_detail))
        val time = TimeUtils.millis2String(photos[1].takePhotoTime, "yyyy-MM-dd HH:mm")
        waitFor { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(time) }
        ShadowDialog.getLatestDialog().dismiss()

        tap(activity.findViewById(R.id.tv_delete))
        tap(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.tv_confirm))
        waitFor { runBlocking { htPhotoAlbumDao.getPhotoAlbumById(photos[1].id).delFlag } }
        assertEquals(1, pager.adapter!!.itemCount)
        assertFalse(runBlocking { htPhotoAlbumDao.getPhotoAlbumById(photos[0].id).delFlag })
        assertFalse(activity.isFinishing)
    }

    /** On a tall screen, so the dialog's lists have room for all their rows. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theInfoShowsTheSwitchedOnWatermarkPartsTheRecordsAndFormsUsingThePhotoAndTheirTags() {
        val photo = seedPhotos(1).single()
        val now = System.currentTimeMillis()
        runBlocking {
            htWatermarkInfoDao.add(HtWatermarkInfo(id = "w1", createTime = now, lastUpdateTime = now))
            htWatermarkDetailDao.add(HtWatermarkDetail(id = "wd1", watermarkId = "w1", partType = "work_content", switchStatus = true, content = "一层浇筑", createTime = now, lastUpdateTime = now))
            htWatermarkDetailDao.add(HtWatermarkDetail(id = "wd2", watermarkId = "w1", partType = "note", switchStatus = false, content = "不显示的备注", createTime = now, lastUpdateTime = now))
            htPhotoAlbumDao.update(photo.apply { watermarkId = "w1" })
            // Two records (as the editor stores a photo detail) and two forms use the photo, oldest first.
            listOf("r1", "r2").forEachIndexed { i, id ->
                htDailyRecordDao.add(HtDailyRecord(id = id, createTime = now - (4 - i) * 60_000L, lastUpdateTime = now))
                htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "$id-p", dailyRecordId = id, type = "1", photoIds = photo.id, createTime = now, lastUpdateTime = now))
                htPhotoUseCaseDao.add(HtPhotoUseCase(id = "$id-u", usePlaceType = "1", usePlaceId = id, photoId = photo.id, createTime = now, lastUpdateTime = now))
            }
            htFormRecordDao.add(HtFormRecord("f1", title = "浇筑记录表", photoIds = photo.id, createTime = now - 120_000L, lastUpdateTime = now))
            htFormRecordDao.add(HtFormRecord("f2", title = "验收表", photoIds = photo.id, createTime = now - 60_000L, lastUpdateTime = now))
            htTagInfoDao.add(HtTagInfo(id = "t1", content = "质量", type = "1", createTime = now, lastUpdateTime = now))
            htTagInfoDao.add(HtTagInfo(id = "t3", content = "一层", type = "3", createTime = now, lastUpdateTime = now))
            htTagUseCaseDao.add(HtTagUseCase(id = "tu3", usePlaceType = "1", usePlaceId = "r2", tagId = "t3", createTime = now, lastUpdateTime = now))
            htTagUseCaseDao.add(HtTagUseCase(id = "tu1", usePlaceType = "1", usePlaceId = "r1", tagId = "t1", createTime = now, lastUpdateTime = now))
        }
        val path = nameToPhotoPath(photo.fileName)
        val activity = open(listOf(path), path)
        tap(activity.findViewById(R.id.tv_detail))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun rowNames() = dialog.findViewById<View>(R.id.rv_pic_related).let { texts(it) }.filter { it != "" && !it[0].isDigit() }
        // Lists lay out in a frame: the clock moves a frame each check.
        fun settled(what: String, done: () -> Boolean) = waitFor({ what + texts(dialog) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            done()
        }
        settled("the watermark, the uses and the tags") {
            texts(dialog.findViewById(R.id.rv_watermark)) == listOf("一层浇筑", "施工内容") && rowNames() == listOf("验收表", "浇筑记录表", "日常记录") &&
                dialog.findViewById<TextView>(R.id.tv_file_tagfo).text.toString() == "质量、一层"
        }
        assertTrue(dialog.findViewById<View>(R.id.cl_watermark_info).isShown)
        val more = dialog.findViewById<TextView>(R.id.tv_pic_more)
        assertEquals("查看全部 (4)", more.text.toString())
        tap(more)
        settled("the rest of the uses") { rowNames() == listOf("验收表", "浇筑记录表", "日常记录", "日常记录") }
        assertEquals(View.GONE, more.visibility)
        assertTrue(texts(dialog).contains(TimeUtils.millis2String(now - 240_000L, "yyyy.MM.dd HH:mm")))
    }
}
