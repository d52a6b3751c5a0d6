package com.callador.cs.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callador.cs.ChenShouApplication
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.cs.db.csDb
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import com.callador.csnet.bean.response.CsUserInfo
import com.google.gson.JsonObject
import org.junit.Before
import org.robolectric.shadows.ShadowToast

/**
 * What the tag job tests share: the server stand-in, user 1 signed in to
 * project 101 (a project department, type "2") with the consent given, an empty database,
 * the local broadcasts the app sends, and finding texts on screen.
 */
abstract class TagStoreyJobs : ServerJobs() {
    /** Local broadcasts sent during the test. */
    val announced = mutableListOf<Intent>()

    @Before
    fun signIn() {
        SPManagerUtils.setPrivacyPolicyShowed(true)
        SPManagerUtils.userToken = "token-1"
        SPManagerUtils.userPhone = "13800000000"
        SPManagerUtils.tenantId = "1"
        SPManagerUtils.deptId = "101"
        SPManagerUtils.setUserInfo(CsUserInfo(userId = 1, realName = "测试用户", phonenumber = "13800000000", tenantId = "1"))
        SPManagerUtils.loginDeptInfo = CompanyDetailBean(101, "示例项目部", "2", adapterSort = "1")
        ChenShouApplication.instance.initSdkList()
        waitFor("the network layer") { runCatching { CsNet.netNeededInfo }.isSuccess }
        csDb.clearAllTables()
        online(true)
    }

    /** The text of the newest toast, whether the toast carries it or a TextView in its view (as utilcode's ToastUtils shows it). */
    fun lastToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { if (it.isNotEmpty()) return it.toString() }
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text?.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(ShadowToast.getLatestToast()?.view)
    }

    fun listen(vararg actions: String) = LocalBroadcastUtil.registerLocalBroadCast(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            announced += intent
        }
    }, IntentFilter().apply { actions.forEach { addAction(it) } })

    fun announced(action: String) = announced.filter { it.action == action }

    fun View.findText(text: String): TextView? {
        if (visibility != View.VISIBLE) return null
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    /** The root views of the shown windows (activities, dialogs, popup windows), newest first. */
    fun windows(): List<View> = com.callador.cs.jobs.windows().reversed()

    /** Waits for [text] under [root], then taps it as a user does (the touch reaches the clickable view holding the text). */
    fun tap(root: () -> View?, text: String) {
        waitFor("\"$text\" on screen") { root()?.findText(text) != null }
        var view: View = root()!!.findText(text)!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}

/**
 * The view with [id] under this one. Unlike findViewById it also looks into the content of popup
 * windows, which BasePopup's window root keeps out of findViewById's search (a separate view namespace).
 */
fun View.viewById(id: Int): View? {
    if (this.id == id) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).viewById(id)?.let { return it }
    return null
}
