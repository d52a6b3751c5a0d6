package com.callador.cs.jobs

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.callador.cs.R
import com.callador.cs.ktext.AppExt
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.PhotoSaveCallback
import com.tencent.mmkv.MMKV
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Taking watermarked photos with CameraKtActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest : PhotoJobsSupport() {

    @Test
    fun aShotFromTheRecordsListIsSavedWithItsWatermarkAndOpensTheEditorOnANewRecord() {
        MMKV.defaultMMKV().putString("key_camera_capture_jpeg_level", "photo_high")
        val camera = openCamera(0)
        assertEquals("photo_high", camera.takePictureLevel)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.water_mark).visibility)
        val path = shoot(camera)

        val album = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(path).name) }
        assertTrue(File(path).length() > 0)
        // The photo keeps its own copy of the camera's watermark, every part of it.
        val photoMark = runBlocking { htWatermarkInfoDao.getWatermarkInfo(album.watermarkId!!) }!!
        assertFalse(photoMark.isCamera)
        val template = camera.cameraMarkInfo.htWatermarkDetailList.map { it.partType to it.content }.toSet()
        val copied = runBlocking { htWatermarkDetailDao.getWatermarkDetails(photoMark.id, listOf("original_data")) }
        assertEquals(template, copied.map { it.partType to it.content }.toSet())
        assertEquals("1", camera.findViewById<android.widget.TextView>(R.id.tv_pic_num).text.toString())

        tap(camera.findViewById(R.id.tv_take_ok))
        var started: Intent? = null
        waitFor("the editor") { shadowOf(camera).nextStartedActivity?.also { started = it } != null }
        assertEquals(CreateRecordActivity2::class.java.name, started!!.component!!.className)
        val record = started!!.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        val details = runBlocking { htDailyRecordDetailDao.loadDetailsByPhotos(record.record.id) }
        assertEquals(listOf(album.id), details.map { it.photoIds })
        assertTrue(camera.isFinishing)
    }

    @Test
    fun fromTheEditorThePhotosGoBackToIt() {
        val sent = localBroadcasts("take_photo_from_record")
        val camera = openCamera(1)
        val first = shoot(camera, Color.RED)
        val second = shoot(camera, Color.GREEN)

        tap(camera.findViewById(R.id.tv_take_ok))
        waitFor("the photos sent back") { sent.isNotEmpty() }
        assertEquals(listOf(first, second), sent.single().getStringArrayListExtra("imageList"))
        assertTrue(camera.isFinishing)
    }

    @Test
    fun noMoreShotsThanMaxTakeNumAndNoneAfterDone() {
        val camera = openCamera(1) { putInt("max_take_num", 1) }
        shoot(camera)
        tap(camera.findViewById(R.id.iv_capture))
        assertEquals("最多只能拍摄1张", lastToast())
        assertEquals(1, camera.captureImages.size)

        // A picture CameraX hands back after 完成 was pressed is dropped: no photo row, not in the list.
        val photos = { runBlocking { htPhotoAlbumDao.getAllCount(AppExt.getCurrentUid()) } }
        val before = photos()
        tap(camera.findViewById(R.id.tv_take_ok))
        val late = jpeg(File(CsFileStorePath.imageCacheDir, "late.jpg"))
        PhotoSaveCallback(camera, late).onImageSaved(ImageCapture.OutputFileResults(null))
        waitFor("the late shot dropped") { !late.exists() }
        assertEquals(1, camera.captureImages.size)
        assertEquals(before, photos())
    }
}
