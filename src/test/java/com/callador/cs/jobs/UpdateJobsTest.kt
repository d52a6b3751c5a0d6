package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.callador.cs.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update prompt of MainActivity's version check. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class UpdateJobsTest : ServerJobs() {
    @Before
    fun onWifi() = setOnline(true)

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<com.callador.cs.ui.MainActivity>>()

    @After
    fun destroyStarted() = started.forEach { it.pause().stop().destroy() }

    private fun version(needUpdate: String, force: String) = server.seed(
        "version", """{"isNeedUpdate":"$needUpdate","targetVersion":"2.0.0","versionContent":"修复了问题","isForceUpdate":"$force",
            "isH5NeedUpdate":"0","h5Version":"0","keyboardVersion":"","h5ZipDownloadUrl":""}"""
    )

    /** The update prompt's view among the windows on the screen, if it is shown. */
    private fun updateView(): View? = windows().firstOrNull { it.viewById(R.id.iv_top) != null && it.viewById(R.id.tv_ok) != null }

    @Test
    fun aNewerVersionIsOfferedAndCanBePutOff() {
        version("1", "0")
        consentGiven()
        val activity = launchMain().also { started += it }.get()
        assertTrue(idleUntil { updateView() != null })
        val popup = updateView()!!
        assertTrue((popup.viewById(R.id.tv_title) as TextView).text.contains("2.0.0"))
        assertEquals("修复了问题", (popup.viewById(R.id.tv_content) as TextView).text.toString())
        assertEquals(View.VISIBLE, popup.viewById(R.id.tv_cancel)!!.visibility)

        popup.viewById(R.id.tv_ok)!!.performClick()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.callador.cs", market.dataString)
        assertTrue(idleUntil { updateView() == null })
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        version("1", "1")
        consentGiven()
        val activity = launchMain().also { started += it }.get()
        assertTrue(idleUntil { updateView() != null })
        val popup = updateView()!!
        assertEquals(View.GONE, popup.viewById(R.id.tv_cancel)!!.visibility)

        popup.viewById(R.id.tv_ok)!!.performClick()
        idleUntil(500) { false }
        assertTrue(updateView() != null)
        assertEquals("market://details?id=com.callador.cs", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun noNewerVersionNoPrompt() {
        version("0", "0")
        consentGiven()
        launchMain().also { started += it }
        assertTrue(idleUntil { server.mock.requestCount > 0 })
        idleUntil(1000) { false }
        assertNull(updateView())
    }
}
