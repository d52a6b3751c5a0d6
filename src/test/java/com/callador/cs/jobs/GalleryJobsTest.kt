package com.callador.cs.jobs

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.callador.cs.ChenShouApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.fragments.GalleryFragment
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.CsUserInfo
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 14: the gallery, third tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryJobsTest : RecordsJobs() {
    private var main: ActivityController<MainActivity>? = null

    /** The photo files other tests left: the app takes every file of its photo folder into the album on start. */
    @Before
    fun noPhotoFiles() {
        File(CsFileStorePath.photoDirPath).listFiles()?.forEach { it.delete() }
    }

    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    private fun signIn() {
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1L, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
    }

    private fun openGallery(): GalleryFragment {
        println("photos before the gallery opens: " + runBlocking { htPhotoAlbumDao.getAllCount(0L) })
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = main!!.get()
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 2
        waitFor("the gallery tab") { activity.supportFragmentManager.fragments.any { it is GalleryFragment } }
        val gallery = activity.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        waitSteady("the photo count") { gallery.binding.tvImageNum.text.startsWith("共") }
        return gallery
    }

    @Test
    fun importFromTheAlbumStoresAWatermarkedCopyAndUploadsIt() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val gallery = openGallery()
        // A photo of the system album, as the media provider serves it.
        val picked = jpeg(File(app.getExternalFilesDir(null), "DCIM/album.jpg"))
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(uri, picked.inputStream())

        gallery.binding.tvImportPhotos.performClick()
        waitFor("the album asked for") { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        // PictureSelector hands the chosen media to the callback the gallery gave it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = uri.toString(); realPath = picked.path }))
        waitFor("the upload", 20_000) { server.table("photoalbum").isNotEmpty() }

        val stored = runBlocking { htPhotoAlbumDao.getAllBySingleUser(1L) }.single()
        assertTrue(File(CsFileStorePath.photoDirPath, stored.fileName).length() > 0)
        assertNotNull(runBlocking { htWatermarkInfoDao.getWatermarkInfo(stored.watermarkId!!) })
        assertEquals(stored.id, server.table("photoalbum").single()["terminalPhotoId"].asString)
        waitFor("the count") { gallery.binding.tvImageNum.text == "共1张" }
    }

    @Test
    fun chosenPhotosAreDeletedAfterTheConfirmation() {
        val photos = seedPhotos(3)
        val gallery = openGallery()
        tap(gallery.binding.tvMultipleChoice)
        waitFor("the photos") { photoCells(gallery).size == 3 }
        tap(gallery.binding.tvDelete)
        assertEquals("请选择图片", lastToast())

        photoCells(gallery).take(2).forEach { tap(it) }
        tap(gallery.binding.tvDelete)
        clickText("删除")
        waitFor("two deleted") { runBlocking { htPhotoAlbumDao.getAllCount(0L) } == 1 }
        waitSteady("one photo left on screen") { photoCells(gallery).size == 1 }
        assertEquals(1, photos.count { !runBlocking { htPhotoAlbumDao.getPhotoAlbumById(it.id).delFlag } })
    }

    @Test
    fun sendingNeedsAChoiceAtMostThirtyPhotosAndASignIn() {
        seedPhotos(31)
        // The phone is on a network with internet.
        val cm = ChenShouApplication.instance.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val gallery = openGallery()
        tap(gallery.binding.tvMultipleChoice)
        waitFor("the photos") { photoCells(gallery).size == 31 }

        tap(gallery.binding.tvSend)
        assertEquals("请选择图片", lastToast())
        photoCells(gallery).forEach { tap(it) }
        tap(gallery.binding.tvSend)
        assertEquals("已选内容超过30张图片无法发送", lastToast())

        tap(photoCells(gallery).first())
        tap(gallery.binding.tvSend)
        waitFor("the sign-in notice") { findText("请登录后使用分享功能") != null }
        assertTrue(server.table("flava").isEmpty())
    }

    /** The photo cells of every day group, laid out on a tall screen. */
    private fun photoCells(gallery: GalleryFragment): List<View> {
        val rv = gallery.binding.rvPhotos
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).flatMap { i ->
            val inner = rv.getChildAt(i).findViewById<RecyclerView>(R.id.rv_gallery_image) ?: return@flatMap emptyList()
            (0 until inner.childCount).map { inner.getChildAt(it) }
        }
    }
}
