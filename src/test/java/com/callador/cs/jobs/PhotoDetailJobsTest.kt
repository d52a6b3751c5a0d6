package com.callador.cs.jobs

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.R
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ui.PhotoDetailActivity
import com.callador.cs.utils.nameToPhotoPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 15: a gallery photo's detail pages, opened as GalleryItem opens them. */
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
}
