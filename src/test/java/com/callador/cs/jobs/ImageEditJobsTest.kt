package com.callador.cs.jobs

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.ui.CameraKtActivity
import com.callador.cs.ui.compose.ImageEditActivity
import kotlinx.coroutines.runBlocking
import me.kareluo.imaging.view.IMGView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Marking a photo in ImageEditActivity, opened as the photo pages open it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditJobsTest : PhotoJobsSupport() {
    private val events = mutableListOf<ImageEditEvent>()
    private val opened = mutableListOf<ActivityController<*>>()

    @Subscribe
    fun onImageEdit(event: ImageEditEvent) { events += event }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun close() {
        EventBus.getDefault().unregister(this)
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A photo as the camera stores it (with its watermark). */
    private fun photo(): String {
        val camera = Robolectric.buildActivity(CameraKtActivity::class.java,
            Intent(app, CameraKtActivity::class.java).putExtra("activity_come_from", 1)).setup().also { opened += it }
        waitFor("the camera watermark") {
            runCatching { camera.get().cameraMarkInfo }.isSuccess && runBlocking { htWatermarkInfoDao.getCameraWatermarkInfo() } != null
        }
        return shoot(camera.get(), Color.BLUE)
    }

    /** The editor as PhotoDetailActivity (replace = true) or PreviewCameraPhotosActivity (false) opens it. */
    private fun edit(path: String, replace: Boolean): ActivityController<ImageEditActivity> {
        val intent = Intent(app, ImageEditActivity::class.java).putExtras(Bundle().apply {
            putBoolean("should_replace_origin_photo", replace)
            putString("image_edit_photo_path", path)
        })
        return Robolectric.buildActivity(ImageEditActivity::class.java, intent).setup().visible().also { opened += it; settle() }
    }

    private fun edited() = File(CsFileStorePath.photoDirPath).listFiles()!!.filter { it.name.startsWith("cs_edited_photo_") }.toSet()

    @Test
    fun aMarkDrawnInGreenIsSavedAsANewPhotoBesideTheOriginal() {
        val path = photo()
        val retained = localBroadcasts("edit_photo_retain_origin")
        val updated = localBroadcasts("update_photo")
        val editor = edit(path, true)
        click(cells(editor.get())[4]) // the green swatch
        drawAcross(editor.get())
        click(node(editor.get(), "完成"))
        assertTrue(editor.get().isFinishing)

        waitFor("the marked copy announced") { retained.isNotEmpty() }
        val newPath = retained.single().getStringExtra("newPath")!!
        assertEquals(path, retained.single().getStringExtra("oldPath"))
        assertEquals(listOf(ImageEditEvent(path, newPath, true, 34)), events)
        val marked = BitmapFactory.decodeFile(newPath)
        val mid = marked.getPixel(marked.width / 2, marked.height / 2)
        assertTrue("green at the centre: ${Integer.toHexString(mid)}", Color.green(mid) > 120 && Color.blue(mid) < 100)
        assertTrue(File(path).exists())
        val rows = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileNames(listOf(File(path).name, File(newPath).name)) }
        assertEquals(2, rows.size)
        assertNotEquals(rows[0].watermarkId, rows[1].watermarkId)

        editor.pause().stop().destroy()
        settle()
        assertEquals(1, updated.size)
    }

    @Test
    fun fromTheCameraReviewTheMarkedPhotoReplacesTheOriginal() {
        val path = photo()
        val old = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(path).name) }
        val editor = edit(path, false)
        drawAcross(editor.get())
        click(node(editor.get(), "完成"))

        waitFor("the replacement announced") { events.isNotEmpty() }
        val event = events.single()
        assertEquals(ImageEditEvent(path, event.editedPhotoPath, false, 34), event)
        assertFalse(File(path).exists())
        assertTrue(runBlocking { htPhotoAlbumDao.getPhotoAlbumById(old.id).delFlag })
        val now = runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(File(event.editedPhotoPath).name) }
        assertEquals(old.watermarkId, now.watermarkId)
    }

    @Test
    fun undoTakesBackMarksOfTheCurrentModeOnlyAndNothingDrawnSavesNothing() {
        val path = photo()
        val before = edited()
        val updated = localBroadcasts("update_photo")
        val editor = edit(path, true)
        val view = imgView(editor.get())
        drawAcross(editor.get())
        click(cells(editor.get())[8]) // the box mode
        click(undo(editor.get()))
        assertFalse(view.isAllEmpty)
        click(cells(editor.get())[7]) // back to the free line
        click(undo(editor.get()))
        assertTrue(view.isAllEmpty)

        click(node(editor.get(), "完成"))
        editor.pause().stop().destroy()
        settle()
        assertEquals(before, edited())
        assertTrue(updated.isEmpty() && events.isEmpty())
    }

    private fun settle() = repeat(5) { pause() }

    private fun imgView(activity: ImageEditActivity): IMGView {
        fun find(v: View): IMGView? = v as? IMGView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: IMGView? = null
        waitFor("the image laid out") { found = find(activity.window.decorView); (found?.width ?: 0) > 0 }
        return found!!
    }

    /** A finger drawn across the middle of the photo. */
    private fun drawAcross(activity: ImageEditActivity) {
        val view = imgView(activity)
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_UP to 0.8f).forEach { (a, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, a, view.width * x, y, 0))
        }
        settle()
    }

    private fun nodes(activity: ImageEditActivity): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** The colour swatches (7, left to right) then the four modes: clickable, with no text and no role. */
    private fun cells(activity: ImageEditActivity) = nodes(activity)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null && it.config.getOrNull(SemanticsProperties.Text) == null }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    /** The undo button: the one icon button of the colour row. */
    private fun undo(activity: ImageEditActivity) = nodes(activity)
        .single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) != null && it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.top > 200 }

    private fun node(activity: ImageEditActivity, text: String) =
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
