package com.callador.cs.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.beans.CsUrls
import com.callador.cs.ui.AboutUsActivity
import com.callador.cs.ui.H5Activity
import com.callador.cs.ui.WebViewActivity
import com.callador.csnet.annotations.EnvConfig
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 38 (about us) and 39 (a plain web page). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class InfoPagesJobsTest {

    @After
    fun productionAgain() {
        EnvConfig.APP_ENV = "production"
    }

    /** As MineActivityV2's "about" row starts it. */
    private fun aboutUs() = Robolectric.buildActivity(
        AboutUsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AboutUsActivity::class.java)
    ).setup().get()

    private fun clickAndNext(activity: AboutUsActivity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensItsPages() {
        setOnline(true)
        val activity = aboutUs()
        assertEquals("V1.0.0", activity.findViewById<TextView>(R.id.tvVersion).text.toString())

        val agreement = clickAndNext(activity, R.id.llUserProtocol)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("file:///android_asset/web/index.html#/personal-user-agreement", agreement.getStringExtra("h5_url"))
        assertEquals("用户协议", agreement.getStringExtra("h5_title"))
        val privacy = clickAndNext(activity, R.id.llPrivacyProtocol)
        assertEquals("file:///android_asset/web/index.html#/personal-privacy-policy", privacy.getStringExtra("h5_url"))
        assertEquals("隐私协议", privacy.getStringExtra("h5_title"))
        val memo = clickAndNext(activity, R.id.llMemo)
        assertEquals("https://beian.miit.gov.cn/#/home", memo.getStringExtra("h5_url"))

        activity.findViewById<View>(R.id.llVersion).performClick()
        var version: Intent? = null
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { version = it } != null })
        assertEquals(H5Activity::class.java.name, version!!.component!!.className)
        assertEquals(CsUrls.VERSION_INFO, version!!.getStringExtra("h5_url"))
    }

    @Test
    fun theVersionTextCarriesTheTestAndDevelopmentSuffix() {
        EnvConfig.APP_ENV = "test"
        assertEquals("V1.0.0_qa", aboutUs().findViewById<TextView>(R.id.tvVersion).text.toString())
        EnvConfig.APP_ENV = "development"
        assertEquals("V1.0.0_dev", aboutUs().findViewById<TextView>(R.id.tvVersion).text.toString())
    }

    @Test
    fun theVersionPageNeedsTheNetwork() {
        setOnline(false)
        val activity = aboutUs()
        activity.findViewById<View>(R.id.llVersion).performClick()
        // blankj ToastUtils shows its text in the toast's own view (android.R.id.message).
        val toastText = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(idleUntil { toastText() != null })
        assertEquals("无法连接到网络，请稍后操作", toastText())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPlainWebPageShowsItsTitleAndLoadsItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        // As AppExt.openPrivacyPage starts it.
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("h5_url", CsUrls.getPrivacyUrl()).putExtra("h5_title", "隐私协议")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("隐私协议", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/web/index.html#/personal-privacy-policy", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // The local page it points at is in the app's assets.
        assertTrue(app.assets.open("web/index.html").use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun withoutATitleThePageIsNamedAfterTheAppAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebViewActivity::class.java).putExtra("h5_url", CsUrls.getMemo())
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.tv_title).text.toString())
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
