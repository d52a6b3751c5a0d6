package com.callador.cs.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.ui.compose.ImageSelectActivity
import com.callador.cs.ui.compose.PreviewSelectedImagesActivity
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.utils.LocalBroadcastUtil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import java.io.File
import java.time.Duration

/** Picking app photos for a form page, launched as H5Activity's selectAppPhoto handler launches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSelectJobsTest : ServerJobs() {
    private val asker = Asker()

    /** Stands for the page that asked (H5Activity subscribes to TakePhotoEvent). */
    class Asker {
        val events = mutableListOf<TakePhotoEvent>()
        @Subscribe fun onTakePhoto(event: TakePhotoEvent) { events += event }
    }

    @Before
    fun setUp() {
        startApp()
        EventBus.getDefault().register(asker)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(asker)
    }

    private fun open(maxCount: Int?): ImageSelectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity::class.java)
        maxCount?.let { intent.putExtra(ImageSelectActivity.KEY_MAX_COUNT, it) }
        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java, intent).setup().get()
        waitFor { settle(); photoCells(activity).isNotEmpty() }
        return activity
    }

    @Test
    fun choosesPreviewsAndHandsThePathsToTheAskingPage() {
        val photos = seedPhotos(3)
        val activity = open(3)
        val cells = photoCells(activity)
        assertEquals(3, cells.size)
        // Newest first: the grid is sorted by taking time.
        click(cells[0]); click(cells[2])
        click(node(activity, "预览 (2)"))
        val preview = shadowOf(activity).nextStartedActivityForResult.intent
        val chosen = preview.getStringArrayListExtra(PreviewSelectedImagesActivity.SELECTED_PHOTO_LIST)!!
        assertEquals(listOf(photos[2], photos[0]).map { nameToPhotoPath(it.fileName) }, chosen)

        // The first photo unticked in the preview, which is closed with the title bar's icon: the picker drops it.
        val unticking = Robolectric.buildActivity(PreviewSelectedImagesActivity::class.java, preview).setup().get()
        settle()
        click(nodes(unticking).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        click(nodes(unticking).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null })
        assertTrue(unticking.isFinishing)
        shadowOf(activity).receiveResult(preview, shadowOf(unticking).resultCode, shadowOf(unticking).resultIntent)
        settle()
        click(node(activity, "预览 (1)"))

        val again = shadowOf(activity).nextStartedActivityForResult.intent
        val previewActivity = Robolectric.buildActivity(PreviewSelectedImagesActivity::class.java, again).setup().get()
        settle()
        click(node(previewActivity, "完成"))
        assertEquals(listOf(TakePhotoEvent(chosen.drop(1), 12)), asker.events)
        assertTrue(previewActivity.isFinishing)
    }

    @Test
    fun aPhotoMarkedInThePreviewThenUntickedIsNotHandedBack() {
        seedPhotos(2)
        val activity = open(3)
        photoCells(activity).forEach { click(it) }
        click(node(activity, "预览 (2)"))
        val chosen = shadowOf(activity).nextStartedActivityForResult.intent
        val paths = chosen.getStringArrayListExtra(PreviewSelectedImagesActivity.SELECTED_PHOTO_LIST)!!
        val preview = Robolectric.buildActivity(PreviewSelectedImagesActivity::class.java, chosen).setup().get()
        settle()

        // 标记 opens the editor on the first photo; the editor saves a marked copy and announces it.
        click(node(preview, "标记"))
        assertEquals(paths[0], shadowOf(preview).nextStartedActivity.getStringExtra("image_edit_photo_path"))
        val marked = File(paths[0]).copyTo(File(File(paths[0]).parent, "cs_edited_photo_1.jpg"))
        EventBus.getDefault().post(ImageEditEvent(paths[0], marked.path, true, 34))
        settle()

        // The marked photo unticked, then 完成: only the other photo goes to the asking page.
        click(nodes(preview).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        click(node(preview, "完成"))
        assertEquals(listOf(TakePhotoEvent(listOf(paths[1]), 12)), asker.events)
    }

    @Test
    fun moreThanTheMaximumIsRefusedAndThreeIsTheDefault() {
        seedPhotos(4)
        val two = open(2)
        photoCells(two).forEach { click(it) }
        assertEquals("最多可选2张照片", lastToast())
        click(node(two, "完成"))
        assertEquals(2, asker.events.single().picList.size)

        val three = open(null)
        photoCells(three).forEach { click(it) }
        assertEquals("最多可选3张照片", lastToast())
        click(node(three, "完成"))
        assertEquals(3, asker.events.last().picList.size)
    }

    @Test
    fun aWatermarkSwitchedOnElsewhereKeepsItsMarkOnTheCell() {
        val photo = seedPhotos(1).single()
        runBlocking {
            htWatermarkInfoDao.add(HtWatermarkInfo(id = "wm-1", watermarkSwitch = false, createTime = 1_000, lastUpdateTime = 1_000))
            htPhotoAlbumDao.update(photo.apply { watermarkId = "wm-1" })
        }
        val activity = open(3)
        // The preview's watermark settings switch it on, store it and announce it.
        val on = HtWatermarkInfo(id = "wm-1", watermarkSwitch = true, createTime = 1_000, lastUpdateTime = 2_000)
        runBlocking { htWatermarkInfoDao.update(on) }
        val path = nameToPhotoPath(photo.fileName)
        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_single_photo_watermark").putExtra("path", path)
            .putExtra("waterMark", DBWatermarkInfo(on, mutableListOf())))
        settle()
        // Ticking the cell draws it again.
        click(photoCells(activity).single())
        val marks = ImageSelectActivity::class.java.getDeclaredField("watermarkVisibleStatus").apply { isAccessible = true }.get(activity) as Map<*, *>
        assertEquals(true, marks[File(path)])
    }

    private fun settle() = repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** The photo cells: clickable, with no text and no button role, top to bottom, left to right. */
    private fun photoCells(activity: Activity) = nodes(activity)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null && it.config.getOrNull(SemanticsProperties.Text) == null }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    private fun node(activity: Activity, text: String) =
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
