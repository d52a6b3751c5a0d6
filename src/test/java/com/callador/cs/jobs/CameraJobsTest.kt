package com.callador.cs.jobs

import android.content.Intent
import android.os.Bundle
import androidx.camera.core.ImageCapture
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.PhotoSaveCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest : PhotoJobsSupport() {

    private fun openCamera(comeFrom: Int, extras: Bundle.() -> Unit = {}): CameraKtActivity {
        val intent = Intent(app, CameraKtActivity::class.java).putExtras(Bundle().apply {
            putInt("activity_come_from", comeFrom); extras()
        })
        val camera = Robolectric.buildActivity(CameraKtActivity::class.java, intent).setup().get()
        waitFor("the camera watermark") { runBlocking { htWatermarkInfoDao.getCameraWatermarkInfo() } != null && camera.cameraMarkInfoReady() }
        return camera
    }

    private fun CameraKtActivity.cameraMarkInfoReady() = try { cameraMarkInfo; true } catch (e: UninitializedPropertyAccessException) { false }

    /** What CameraX does when a shot is taken: it writes the picture to the file and calls the app's callback. */
    private fun shoot(camera: CameraKtActivity, color: Int = android.graphics.Color.BLUE): String {
        val before = camera.captureImages.size
        val temp = jpeg(File(CsFileStorePath.imageCacheDir, "${System.nanoTime()}.jpg"), color)
        PhotoSaveCallback(camera, temp).onImageSaved(ImageCapture.OutputFileResults(null))
        waitFor("the photo row") { camera.captureImages.size > before && runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(camera.captureImages.last()).name) } != null }
        return camera.captureImages.last()
    }

    @Test
    fun aShotFromTheRecordsListIsSavedWithItsWatermarkAndOpensTheEditorOnANewRecord() {
        val camera = openCamera(0)
        val path = shoot(camera)

        val album = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(path).name) }
        assertTrue(File(path).length() > 0)
        val photoMark = runBlocking { htWatermarkInfoDao.getWatermarkInfo(album.watermarkId!!) }!!
        assertFalse(photoMark.isCamera)
        val template = camera.cameraMarkInfo.htWatermarkDetailList.map { it.partType }.toSet()
        val copied = runBlocking { htWatermarkDetailDao.getWatermarkDetails(photoMark.id, listOf("original_data")) }.map { it.partType }.toSet()
        assertEquals(template, copied)
        assertEquals(android.view.View.VISIBLE, camera.findViewById<android.view.View>(R.id.tv_pic_num).visibility)

        camera.findViewById<android.view.View>(R.id.tv_take_ok).performClick()
        var started: Intent? = null
        waitFor("the editor") { shadowOf(camera).nextStartedActivity?.also { started = it } != null }
        assertEquals(CreateRecordActivity2::class.java.name, started!!.component!!.className)
        val record = started!!.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        val details = runBlocking { htDailyRecordDetailDao.loadDetailsByPhotos(record.record.id) }
        assertEquals(1, details.size)
        assertEquals(album.id, details[0].photoIds)
        assertTrue(camera.isFinishing)
    }
}
