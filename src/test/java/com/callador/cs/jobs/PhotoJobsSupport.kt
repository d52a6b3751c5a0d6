package com.callador.cs.jobs

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.camera.core.ImageCapture
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.PhotoSaveCallback
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What the camera, photo and watermark job tests share: the server stand-in, the permissions, waiting, a photo file. */
abstract class PhotoJobsSupport : ServerJobs() {
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /** A user's pause between two taps (the app drops a tap that comes within a second of the last one). */
    protected fun pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
    }

    /** A JPEG of one colour, as a camera writes it. */
    protected fun jpeg(file: File, color: Int = Color.BLUE, width: Int = 400, height: Int = 300): File {
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** The local broadcasts of [action] the app sends from now on. */
    protected fun localBroadcasts(action: String): List<Intent> {
        val got = java.util.concurrent.CopyOnWriteArrayList<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { got += intent }
        }, IntentFilter(action))
        return got
    }

    /** The shown view of [id] in the newest window that has one (dialogs and popups are windows of their own). */
    protected fun <T : View> inWindows(id: Int): T {
        var found: T? = null
        waitFor("a window showing ${app.resources.getResourceEntryName(id)}") {
            found = windows().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
            found != null
        }
        return found!!
    }

    /** The text of the newest toast, whether the toast carries it or a TextView in its view. */
    protected fun lastToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { if (it.isNotEmpty()) return it.toString() }
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text?.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    /** The camera as its launchers open it (activity_come_from and their other extras). */
    protected fun openCamera(comeFrom: Int, extras: Bundle.() -> Unit = {}): CameraKtActivity =
        openCamera(Intent(app, CameraKtActivity::class.java).putExtras(Bundle().apply {
            putInt("activity_come_from", comeFrom); extras()
        }))

    /** The cameras opened, to be closed after the test (their popups keep listening until their screen is destroyed). */
    protected val cameras = mutableListOf<ActivityController<CameraKtActivity>>()

    /** The camera brought up with the Intent a screen started it with. */
    protected fun openCamera(intent: Intent): CameraKtActivity {
        val camera = Robolectric.buildActivity(CameraKtActivity::class.java, intent).setup().also { cameras += it }.get()
        waitFor("the camera watermark") {
            runCatching { camera.cameraMarkInfo }.isSuccess && runBlocking { htWatermarkInfoDao.getCameraWatermarkInfo() } != null
        }
        return camera
    }

    /** What CameraX does when a shot is taken: it writes the picture to a file and calls the app's callback with it. */
    protected fun shoot(camera: CameraKtActivity, color: Int = Color.BLUE): String {
        pause() // the app names photos by the millisecond
        val before = camera.captureImages.size
        val temp = jpeg(File(CsFileStorePath.imageCacheDir, "${System.nanoTime()}.jpg"), color)
        PhotoSaveCallback(camera, temp).onImageSaved(ImageCapture.OutputFileResults(null))
        waitFor("the photo row and the count on screen") {
            camera.captureImages.size > before &&
                runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileNames(listOf(File(camera.captureImages.last()).name)) }.isNotEmpty() &&
                camera.findViewById<TextView>(R.id.tv_pic_num).text.toString() == camera.captureImages.size.toString()
        }
        return camera.captureImages.last()
    }
}
