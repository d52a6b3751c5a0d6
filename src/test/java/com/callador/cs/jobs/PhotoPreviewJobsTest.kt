package com.callador.cs.jobs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.PreviewCameraPhotosActivity
import com.callador.cs.ui.PreviewSinglePhotoActivity
import com.callador.cs.ui.PreviewWebPhotoActivity
import com.callador.cs.ui.compose.ImageEditActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

/** Jobs 9, 12 and 13: reviewing captured photos, viewing a record's photo, viewing a circulation's web photos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPreviewJobsTest : PhotoJobsSupport() {

    private fun rows(path: String) = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileNames(listOf(File(path).name)) }

    /** The camera's thumbnail opens the review with the shots so far. */
    private fun review(camera: CameraKtActivity): PreviewCameraPhotosActivity {
        tap(camera.findViewById(R.id.iv_pic_thumbnail))
        val intent = shadowOf(camera).nextStartedActivity
        return Robolectric.buildActivity(PreviewCameraPhotosActivity::class.java, intent).setup().get()
    }

    private fun PreviewCameraPhotosActivity.title() = findViewById<Toolbar>(R.id.md_toolbar).title?.toString()

    // Deleting goes through CommonConfirmCancelDialog, a BasePopupWindow that does not show under Robolectric here:
    // the delete paths of jobs 9 and 12 are left out (see the report).
    @Test
    fun okOnTheReviewMakesTheRecordFromTheShots() {
        val camera = openCamera(0)
        val first = shoot(camera, Color.RED)
        val second = shoot(camera, Color.GREEN)
        val preview = review(camera)
        waitFor("the title") { preview.title() == "预览1/2" }

        tap(preview.findViewById(R.id.btn_ok))
        var started: Intent? = null
        waitFor("the editor") { shadowOf(preview).nextStartedActivity?.also { started = it } != null }
        assertEquals(CreateRecordActivity2::class.java.name, started!!.component!!.className)
        val record = started!!.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        val details = runBlocking { htDailyRecordDetailDao.loadDetailsByPhotos(record.record.id) }
        assertEquals(listOf("${rows(first).single().id},${rows(second).single().id}"), details.map { it.photoIds })
        assertTrue(preview.isFinishing)
    }

    @Test
    fun fromTheEditorOkOnTheReviewReturnsTheList() {
        val sent = localBroadcasts("take_photo_from_record")
        val camera = openCamera(1)
        val only = shoot(camera)
        val preview = review(camera)
        tap(preview.findViewById(R.id.btn_ok))
        assertEquals(listOf(only), sent.single().getStringArrayListExtra("imageList"))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun aRecordsPhotoOpensWhereTappedAndLeadsToMarkAndWatermark() {
        val camera = openCamera(0)
        val first = shoot(camera, Color.RED)
        val second = shoot(camera, Color.GREEN)
        tap(camera.findViewById(R.id.tv_take_ok))
        var started: Intent? = null
        waitFor("the editor") { shadowOf(camera).nextStartedActivity?.also { started = it } != null }
        val record = started!!.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        // As CreatePhotoSubPicItem opens it: the record's photos, each with its detail's id, and the one tapped.
        val detail = record.recordDetails.single()
        val photos = ArrayList(detail.photoAlbumList.onEach { it.recordDetailId = detail.htDailyRecordDetail.id })
        val intent = Intent(app, PreviewSinglePhotoActivity::class.java).putExtras(Bundle().apply {
            putParcelableArrayList("key_detail_photo_list", photos)
            putString("key_first_showed_photo_path", second)
        })
        val preview = Robolectric.buildActivity(PreviewSinglePhotoActivity::class.java, intent).setup().get()
        val title = preview.findViewById<TextView>(R.id.tv_title)
        assertEquals("预览2/2", title.text.toString())

        // Mark opens the editor on the photo shown, to replace it in the record; watermark opens its settings.
        tap(preview.findViewById(R.id.btn_image_edit_mark))
        val edit = shadowOf(preview).nextStartedActivity
        assertEquals(ImageEditActivity::class.java.name, edit.component!!.className)
        assertEquals(second, edit.getStringExtra("image_edit_photo_path"))
        assertTrue(edit.getBooleanExtra("should_replace_origin_photo", false))
        assertEquals(detail.htDailyRecordDetail.id, edit.getStringExtra("daily_record_id"))
        tap(preview.findViewById(R.id.tv_watermark))
        waitFor("the watermark settings") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    private fun served(name: String, color: Int): String {
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        server.files[name] = ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return "${server.url}/files/$name"
    }

    private fun webPreview(urls: List<String>, first: String): PreviewWebPhotoActivity {
        // As PreviewPhotoSubPicItem opens it from a circulation.
        val intent = Intent(app, PreviewWebPhotoActivity::class.java).putExtras(Bundle().apply {
            putStringArrayList("key_detail_photo_list", ArrayList(urls))
            putString("key_first_showed_photo_path", first)
        })
        return Robolectric.buildActivity(PreviewWebPhotoActivity::class.java, intent).setup().get()
    }

    private fun PreviewWebPhotoActivity.shownPhoto(): ImageView {
        val pager = findViewById<ViewPager2>(R.id.vp_big_Photo)
        val rv = pager.getChildAt(0) as RecyclerView
        return rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById(R.id.iv_photo)
    }

    @Test
    fun webPhotosPageFromTheOneTappedLoadedFromTheirUrls() {
        val red = served("red.png", Color.RED)
        val green = served("green.png", Color.GREEN)
        val preview = webPreview(listOf(red, green), green)
        val title = preview.findViewById<TextView>(R.id.tv_title)
        assertEquals("预览2/2", title.text.toString())
        waitFor("the green photo") { (preview.shownPhoto().drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.GREEN }

        preview.findViewById<ViewPager2>(R.id.vp_big_Photo).currentItem = 0
        waitFor("the red photo") { (preview.shownPhoto().drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.RED }
        assertEquals("预览1/2", title.text.toString())
    }

    @Test
    fun aWebPhotoThatCannotBeLoadedShowsThePlaceholder() {
        val preview = webPreview(listOf("${server.url}/files/missing.png"), "${server.url}/files/missing.png")
        val holder = preview.getDrawable(R.drawable.cs_photo_holder)!!
        waitFor("the placeholder") {
            preview.shownPhoto().drawable?.let { shadowOf(it).createdFromResId == R.drawable.cs_photo_holder || it.constantState == holder.constantState } == true
        }
    }
}
