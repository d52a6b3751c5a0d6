package com.callador.cs.jobs

import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import com.callador.cs.R
import com.callador.cs.db.csDb
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.CsUserInfo
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.RuntimeEnvironment

/** Shared by the form and H5 job tests: a signed-in user, an empty database, waiting, and the page side of the bridge. */
object H5BridgeKit {
    private var callbackIds = 0

    /** The page side of the WebView: every script the app hands the page, in order (one step may send two). */
    @Implements(WebView::class)
    class PageSide : ShadowWebView() {
        val scripts = CopyOnWriteArrayList<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            super.evaluateJavascript(script, callback)
        }
    }

    /** As after a sign-in with the privacy consent given: token, tenant, project and user 1. */
    fun signIn() {
        SPManagerUtils.setPrivacyPolicyShowed(true)
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.userPhone = "13800000000"
        SPManagerUtils.tenantId = "1"
        SPManagerUtils.deptId = "101"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
        // The database outlives a test in this JVM; each test starts from empty tables.
        csDb.clearAllTables()
    }

    /** Idles the main looper until cond holds (work on Dispatchers.IO finishes meanwhile). */
    private fun waitFor(what: () -> String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for ${what()}")
            Thread.sleep(20)
        }
    }

    /** The WebView tells its client the page it was given has loaded (Robolectric loads nothing by itself). */
    fun pageLoaded(activity: Activity) {
        val web = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(web)
        shadow.webViewClient.onPageStarted(web, shadow.lastLoadedUrl, null)
        shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The page calls a native handler as its bridge script does: callHandler(name, {params: json}, reply)
     * posts {handlerName, data, callbackId} to window.normalPipe; the native reply reaches the page as
     * WebViewJavascriptBridge.handleMessageFromNative({responseId, responseData}). Returns responseData.
     */
    fun callNative(activity: Activity, name: String, params: String? = null): JSONObject {
        val id = send(activity, name, params?.let { JSONObject().put("params", it) })
        var reply: JSONObject? = null
        waitFor({ "the reply to $name; the page was sent: ${messages(activity)}" }) {
            reply = messages(activity).firstOrNull { it.optString("responseId") == id }?.let { it.optJSONObject("responseData") ?: JSONObject() }
            reply != null
        }
        return reply!!
    }

    /** Every message the app sent the page of [activity], as the bridge script receives it. */
    fun messages(activity: Activity) = Shadow.extract<PageSide>(activity.findViewById(R.id.webView)).scripts
        .filter { it.startsWith("WebViewJavascriptBridge.handleMessageFromNative(") }
        .map { JSONObject(JSONTokener(it.substringAfter("(").substringBeforeLast(");")).nextValue() as String) }

    /** The page's call of [name] with [data] ({params: json} as callHandler sends it), without waiting; returns its callbackId. */
    fun send(activity: Activity, name: String, data: JSONObject?): String {
        val pipe = shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("normalPipe")
        val id = "js_cb_${++callbackIds}_${System.currentTimeMillis()}"
        val message = JSONObject().put("handlerName", name).put("callbackId", id)
        if (data != null) message.put("data", data)
        pipe.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(pipe, message.toString())
        return id
    }

    /** WeChat on the phone, signed with the certificate its SDK checks (read from the SDK's own class). */
    fun installWeChat() {
        val sdk = javaClass.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        val cert = Regex("308202eb[0-9a-f]+").find(sdk)!!.value
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }
}
