package com.callador.cs.jobs

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.wechat.Wechat
import com.callador.cs.R
import com.callador.cs.ui.MainActivity
import com.callador.cs.ui.MineActivityV2
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.server.CsServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Shared by the account, project and organisation job tests (issue 17): the server stand-in, the
 * app's start through its launcher with the consent accepted, the Me screen opened from it, and
 * signing in there through the WeChat sheet with the JShare stand-in answering.
 */
abstract class AccountJobsBase {
    val server = CsServer()

    /** Local broadcasts the app sent during the test, by action. */
    val announced = mutableListOf<String>()

    @Before
    fun startServer() {
        System.setProperty("cs.server", server.start())
        JShareInterface.setClientValid(Wechat.Name, true)
        JShareInterface.setUserInfoResult(Wechat.Name, null)
        JShareInterface.setError(Wechat.Name, null)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (requests run on the IO dispatcher). */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        idle()
        while (!cond()) {
            assertTrue("waited in vain for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast, as ToastUtils shows it (plain or in its own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: t.view?.let { texts(it).joinToString("") }
    }

    fun listen(vararg actions: String) {
        LocalBroadcastUtil.registerLocalBroadCast(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                announced += intent.action!!
            }
        }, IntentFilter().apply { actions.forEach { addAction(it) } })
    }

    /** The server answers requests to this path with an error, as the real one does when it refuses. */
    fun refuse(pathEnd: String, msg: String) {
        val served = server.mock.dispatcher
        server.mock.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = if (request.path!!.substringBefore('?').endsWith(pathEnd))
                okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/json").setBody("""{"code":500,"msg":"$msg","data":null}""")
            else served.dispatch(request)
        }
    }

    fun paths() = generateSequence { server.mock.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)?.path }.toList()

    /** The launcher activity with the privacy consent accepted (which starts the network layer). */
    fun startApp(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        Thread.sleep(200) // initSdkList starts the network layer on its own thread
        idle()
        return main
    }

    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("started ${intent?.component}", intent?.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Me, as MainActivity's avatar opens it. */
    fun openMine(main: MainActivity = startApp()): MineActivityV2 {
        main.findViewById<View>(R.id.imageView).performClick()
        return next(main, MineActivityV2::class.java).also { idle() }
    }

    /** The WeChat sheet as the sign-in entry of Me shows it, its box ticked or not, login tapped. */
    fun tapWeChatLogin(mine: MineActivityV2, tick: Boolean) {
        mine.findViewById<View>(R.id.tvLogin).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = tick
        sheet.findViewById<View>(R.id.lin_weChat_login).performClick()
        idle()
    }

    fun weChatUser(openid: String = "wx-open-1") =
        JShareInterface.setUserInfoResult(Wechat.Name, UserInfo(openid, "微信昵称", "", 1, """{"unionid":"u-$openid"}"""))

    /** A WeChat user without a phone signs in from Me and lands on the bind page. */
    fun bindPage(): Pair<MineActivityV2, BindPhoneActivity> {
        server.values["user"]!!.asJsonObject.addProperty("phonenumber", "")
        weChatUser()
        val mine = openMine()
        tapWeChatLogin(mine, tick = true)
        waitFor("the bind page") { shadowOf(mine).peekNextStartedActivity() != null }
        return mine to next(mine, BindPhoneActivity::class.java)
    }

    /** Signs in from Me with WeChat as a user does, and waits for the stored session. */
    fun signIn(mine: MineActivityV2) {
        weChatUser()
        tapWeChatLogin(mine, tick = true)
        waitFor("the sign-in") { SPManagerUtils.isLogin() && SPManagerUtils.getUserInfo() != null }
    }
}
