package com.callador.cs.jobs

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.csDb
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import java.io.File

/* Shared by the job tests of the gallery, photos, records and forms. */

/** As on a start after the consent (the server stand-in started): the privacy flag, and the SDKs the application starts on a thread. */
internal fun startApp() {
    SPManagerUtils.setPrivacyPolicyShowed(true)
    ChenShouApplication.instance.initSdkList()
    waitFor { runCatching { CsNet.netNeededInfo }.isSuccess }
    // The app's database outlives a test (a process-wide lazy); each test starts with none of its rows.
    kotlin.concurrent.thread { csDb.clearAllTables() }.join()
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

