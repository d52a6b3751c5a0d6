package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.R
import com.callador.cs.beans.WebImage
import com.callador.cs.ui.BrowserWebImagesActivity
import com.callador.cs.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem

/** Browsing the images a web page sends, and sharing its file to WeChat. */
@RunWith(RobolectricTestRunner::class)
class WebImagesJobsTest : RecordsJobs() {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun closeAll() {
        started.reversed().forEach { it.pause().stop().destroy() }
    }

    /** The app is running (MainActivity registers the WeChat API), then the web page's images are opened. */
    private fun open(image: WebImage): BrowserWebImagesActivity {
        started += Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = Intent(app, BrowserWebImagesActivity::class.java).putExtra(BrowserWebImagesActivity.KEY_IMAGES_FORM_WEB, image)
        val controller = Robolectric.buildActivity(BrowserWebImagesActivity::class.java, intent).setup()
        started += controller
        return controller.get()
    }

    private val pages = listOf(WebImage.Image("http://localhost/a.png", "png"), WebImage.Image("http://localhost/b.png", "png"))

    @Test
    fun theImagesAreShownAndTheFileIsDownloadedAndHandedToWeChat() {
        H5BridgeKit.installWeChat()
        server.files["weekly.pdf"] = "施工周报".toByteArray()
        val browser = open(WebImage(pages, startIndex = 1, function = "share", shareFileUrl = server.url + "/files/weekly.pdf", fileName = "施工周报"))

        assertEquals(2, browser.findViewById<ViewPager2>(R.id.vpImages).adapter!!.itemCount)
        assertEquals("2/2", (browser.findViewById<View>(R.id.baseMdBar).viewById(R.id.md_toolbar) as androidx.appcompat.widget.Toolbar).title)
        val menu = shadowOf(browser).optionsMenu
        assertTrue(menu.findItem(R.id.right_top_share).isVisible)

        shadowOf(app).clearNextStartedActivities()
        browser.onOptionsItemSelected(RoboMenuItem(R.id.right_top_share))
        var toWeChat: Intent? = null
        waitFor("the share handed to WeChat") { toWeChat = toWeChat ?: shadowOf(app).nextStartedActivity; toWeChat != null }
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", toWeChat!!.component!!.className)
        val shared = toWeChat!!.extras!!.let { e -> e.keySet().mapNotNull { e.get(it)?.toString() } }
        assertTrue(shared.toString(), shared.any { it.contains("施工周报.pdf") })
    }

    @Test
    fun withoutTheShareFunctionThereIsNoShareButton() {
        val browser = open(WebImage(pages.take(1)))
        assertEquals("1/1", (browser.findViewById<View>(R.id.baseMdBar).viewById(R.id.md_toolbar) as androidx.appcompat.widget.Toolbar).title)
        assertNull(shadowOf(browser).optionsMenu.findItem(R.id.right_top_share))
    }

    @Test
    fun aFailedDownloadIsToldAndNothingGoesToWeChat() {
        H5BridgeKit.installWeChat()
        val browser = open(WebImage(pages, function = "share", shareFileUrl = server.url + "/files/gone.pdf", fileName = "施工周报"))
        shadowOf(app).clearNextStartedActivities()
        browser.onOptionsItemSelected(RoboMenuItem(R.id.right_top_share))
        waitFor("the failure told") { lastToast() == "分享失败" }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
