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

/** Privacy consent on the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class ConsentJobsTest : ServerJobs() {
    @Before
    fun onWifi() = setOnline(true)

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
}
