package com.callador.cs.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.ui.WebViewActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.server.CsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 40 (privacy consent on the first start) and 41 (update prompt). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class ConsentUpdateJobsTest {
    private val server = CsServer()

    @Before
    fun startServer() {
        System.setProperty("cs.server", server.start())
        setOnline(true)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun consentView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun okStartsTheSdksOnlyThenAndIsNotAskedAgain() {
        clearCsNet()
        val first = launchMain().get()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertFalse(csNetStarted())

        consentView().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { csNetStarted() })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        first.finish()

        ShadowDialog.reset()
        launchMain()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancelClosesTheApp() {
        val activity = launchMain().get()
        shadowOf(Looper.getMainLooper()).idle()
        var exitStatus: Int? = null
        val before = System.getSecurityManager()
        // AppUtils.exitApp() ends the process with System.exit; here the exit is caught instead.
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit $status")
            }
        })
        try {
            consentView().findViewById<View>(R.id.btn_cancel).performClick()
        } catch (e: SecurityException) {
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(before)
        }
        assertEquals(0, exitStatus)
        assertTrue(activity.isFinishing)
        assertFalse(SPManagerUtils.isPrivacyPolicyShowed())
    }

    @Test
    fun itsLinksOpenTheAgreementAndPrivacyPages() {
        val activity: Activity = launchMain().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = consentView().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        val started = spans.map {
            it.onClick(content)
            shadowOf(activity.application).nextStartedActivity
        }
        assertEquals(listOf(WebViewActivity::class.java.name, WebViewActivity::class.java.name), started.map { it.component!!.className })
        assertEquals(
            listOf("file:///android_asset/web/index.html#/personal-user-agreement", "file:///android_asset/web/index.html#/personal-privacy-policy"),
            started.map { it.getStringExtra("h5_url") })
        assertFalse(SPManagerUtils.isPrivacyPolicyShowed())
    }

    private fun version(needUpdate: String, force: String) = server.seed(
        "version", """{"isNeedUpdate":"$needUpdate","targetVersion":"2.0.0","versionContent":"修复了问题","isForceUpdate":"$force",
            "isH5NeedUpdate":"0","h5Version":"0","keyboardVersion":"","h5ZipDownloadUrl":""}"""
    )

    /** The update prompt's view among the windows on the screen, if it is shown. */
    @Suppress("UNCHECKED_CAST")
    private fun updateView(): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return roots.firstOrNull { it.findViewById<View>(R.id.iv_top) != null && it.findViewById<View>(R.id.tv_ok) != null }
    }

    @Test
    fun aNewerVersionIsOfferedAndCanBePutOff() {
        version("1", "0")
        consentGiven()
        val activity = launchMain().get()
        assertTrue(idleUntil { updateView() != null })
        val popup = updateView()!!
        assertTrue(popup.findViewById<TextView>(R.id.tv_title).text.contains("2.0.0"))
        assertEquals("修复了问题", popup.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.tv_cancel).visibility)

        popup.findViewById<View>(R.id.tv_ok).performClick()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.callador.cs", market.dataString)
        assertTrue(idleUntil { updateView() == null })
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        version("1", "1")
        consentGiven()
        val activity = launchMain().get()
        assertTrue(idleUntil { updateView() != null })
        val popup = updateView()!!
        assertEquals(View.GONE, popup.findViewById<View>(R.id.tv_cancel).visibility)

        popup.findViewById<View>(R.id.tv_ok).performClick()
        idleUntil(500) { false }
        assertTrue(updateView() != null)
        assertEquals("market://details?id=com.callador.cs", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun noNewerVersionNoPrompt() {
        version("0", "0")
        consentGiven()
        launchMain()
        assertTrue(idleUntil { server.mock.requestCount > 0 })
        idleUntil(1000) { false }
        assertNull(updateView())
    }
}
