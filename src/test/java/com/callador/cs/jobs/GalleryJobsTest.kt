package com.callador.cs.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.csDb
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.fragments.GalleryFragment
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.server.CsServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Job 14: the gallery, third tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryJobsTest {
    private val server = CsServer()

    @Before
    fun setUp() = startApp(server)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun importFromTheAlbumStoresWatermarksAndUploadsThePhoto() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val gallery = openGallery()
        val picked = jpeg(File(app.cacheDir, "album.jpg"))

        tap(gallery.binding.tvImportPhotos)
        // PictureSelector hands the chosen media to the callback the gallery gave it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = Uri.fromFile(picked).toString() }))
        waitFor({ "stored: " + runBlocking { htPhotoAlbumDao.getAllBySingleUser(1L) } + " sent: " + server.mock.requestCount }) { server.table("photoalbum").isNotEmpty() }

        val stored = runBlocking { htPhotoAlbumDao.getAllBySingleUser(1L) }.single()
        assertTrue(File(CsFileStorePath.photoDirPath, stored.fileName).length() > 0)
        assertTrue(stored.watermarkId != null)
        assertEquals(stored.id, server.table("photoalbum").single()["terminalPhotoId"].asString)
        waitFor { gallery.binding.tvImageNum.text == "共1张" }
    }

    private fun openGallery(): GalleryFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 2
        idle()
        val gallery = (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        waitFor { gallery.binding.tvImageNum.text.startsWith("共") }
        return gallery
    }
}

/* Shared by the job tests of this issue. */

/** As on a start after the consent: the server stand-in, the privacy flag, and the SDKs the application starts on a thread. */
internal fun startApp(server: CsServer) {
    System.setProperty("cs.server", server.start())
    SPManagerUtils.setPrivacyPolicyShowed(true)
    ChenShouApplication.instance.initSdkList()
    waitFor { runCatching { CsNet.netNeededInfo }.isSuccess }
    // The app's database outlives a test (a process-wide lazy); each test starts with none of its rows.
    kotlin.concurrent.thread { csDb.clearAllTables() }.join()
}

internal fun signIn() {
    SPManagerUtils.userToken = "token-1"
    SPManagerUtils.setUserInfo(CsUserInfo(userId = 1L, deptId = 101L, realName = "测试用户", tenantId = "1"))
}

internal fun jpeg(file: File, color: Int = Color.BLUE): File {
    file.parentFile?.mkdirs()
    val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}

/** Photos of the signed-out user (uid 0) taken one minute apart today, as the camera stores them. */
internal fun seedPhotos(count: Int, uid: Long = 0L): List<HtPhotoAlbum> = runBlocking {
    val start = System.currentTimeMillis() - count * 60_000L
    (0 until count).map { i ->
        val name = "seed_$i.jpg"
        jpeg(File(CsFileStorePath.photoDirPath, name), Color.rgb(i * 8, 100, 200))
        val time = start + i * 60_000L
        HtPhotoAlbum("p$i", takePhotoTime = time, addTime = time, fileName = name, fileSize = 1000, fileWidth = 200,
            fileHeight = 150, createBy = uid, lastUpdateTime = time).also { htPhotoAlbumDao.add(it) }
    }
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A user's tap; the app's click listeners ignore taps less than a second apart. */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
    idle()
}

internal fun waitFor(what: () -> String = { "" }, done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        Thread.sleep(50)
        idle()
    }
    assertTrue("timed out " + what(), done())
}

internal fun lastToast(): String {
    idle()
    val toast = ShadowToast.getLatestToast() ?: return ""
    return ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: toast.view?.let { texts(it).joinToString() } ?: ""
}

internal fun texts(root: View): List<String> = when (root) {
    is TextView -> listOf(root.text.toString())
    is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

