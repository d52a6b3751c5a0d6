package com.callador.cs.jobs

import android.Manifest
import android.net.Uri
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

    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    private fun signIn() {
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1L, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
    }

    private fun openGallery(): GalleryFragment {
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
}
