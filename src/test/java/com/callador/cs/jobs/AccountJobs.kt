package com.callador.cs.jobs

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.CheckBox
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.wechat.Wechat
import com.callador.cs.R
import com.callador.cs.ui.MineActivityV2
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * What the profile, sign-in, account and organisation tests share beyond [RecordsJobs]: screens
 * started and destroyed after each test, broadcasts heard, server refusals, and signing in from Me with WeChat.
 */
abstract class AccountJobs : RecordsJobs() {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Local broadcasts the app sent during the test, by action. */
    val announced = mutableListOf<String>()
    private val started = mutableListOf<ActivityController<out Activity>>()
    private val receivers = mutableListOf<BroadcastReceiver>()

    @Before
    fun onlineWithWeChat() {
        online(true)
        JShareInterface.setClientValid(Wechat.Name, true)
        JShareInterface.setUserInfoResult(Wechat.Name, null)
    }

    @After
    fun destroyScreens() {
        receivers.forEach { LocalBroadcastUtil.unregisterLocalBroadCast(it) }
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        runCatching { shadowOf(android.os.Looper.getMainLooper()).idle() }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().visible().get()

    /** The screen [from] started, which must be a [type], brought up with the Intent it was given. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return launch(type, intent)
    }

    private val tapped = WeakHashMap<View, Long>()

    /** A tap as a person makes it: the app drops a second tap on one view within a second. */
    fun tap(v: View) {
        Thread.sleep(((tapped[v] ?: 0L) + 1000 - System.currentTimeMillis()).coerceAtLeast(0))
        v.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Taken after the click, so the listener's own time of it is never later than this.
        tapped[v] = System.currentTimeMillis()
    }

    /** The shown view of that id in the newest window (activity, dialog or popup) that has one. */
    fun view(id: Int): View = windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }
        ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)} on screen: " + windows().map { it.texts() })

    fun listen(vararg actions: String) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                announced += intent.action!!
            }
        }
        receivers += receiver
        LocalBroadcastUtil.registerLocalBroadCast(receiver, IntentFilter().apply { actions.forEach { addAction(it) } })
    }

    /** The server answers requests to this path with an error, as the real one does when it refuses. */
    fun refuse(pathEnd: String, msg: String) {
        val served = server.mock.dispatcher
        server.mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.substringBefore('?').endsWith(pathEnd))
                MockResponse().setHeader("Content-Type", "application/json").setBody("""{"code":500,"msg":"$msg","data":null}""")
            else served.dispatch(request)
        }
    }

    /** The paths (with queries) of the requests the server got since the last call. */
    fun paths() = generateSequence { server.mock.takeRequest(0, TimeUnit.SECONDS)?.path }.toList()

    fun weChatUser() = JShareInterface.setUserInfoResult(Wechat.Name, UserInfo("wx-open-1", "微信昵称", "", 1, """{"unionid":"u-1"}"""))

    /** Me's sign-in entry shows the WeChat sheet; its box ticked or not, WeChat login is tapped. */
    fun tapWeChatLogin(mine: MineActivityV2, tick: Boolean) {
        tap(mine.findViewById(R.id.tvLogin))
        waitFor("the WeChat sheet") { runCatching { view(R.id.lin_weChat_login) }.isSuccess }
        (view(R.id.checkbox) as CheckBox).isChecked = tick
        tap(view(R.id.lin_weChat_login))
    }

    /** Me, as MainActivity's avatar starts it (no extras), signed in there with WeChat. */
    fun signedInMe(): MineActivityV2 {
        weChatUser()
        val mine = launch(MineActivityV2::class.java)
        tapWeChatLogin(mine, tick = true)
        waitFor("the sign-in") { SPManagerUtils.isLogin() && SPManagerUtils.getUserInfo() != null }
        return mine
    }
}
