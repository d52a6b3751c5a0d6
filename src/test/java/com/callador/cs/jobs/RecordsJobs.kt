package com.callador.cs.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callador.cs.ChenShouApplication
import com.callador.cs.db.csDb
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.utils.SPManagerUtils
import com.callador.server.CsServer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The server stand-in, started before each test and stopped after it, the phone's connection, and waiting for the app. */
abstract class ServerJobs {
    val server = CsServer()

    @Before
    fun startServer() {
        System.setProperty("cs.server", server.start())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** The phone's connection, as ConnectivityManager reports it. */
    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Idles the main looper until [done] holds, letting IO coroutines and requests run in between. */
    fun waitFor(what: String, ms: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; on screen: " + windows().map { it.texts() })
            Thread.sleep(20)
        }
    }

    /** As [waitFor], until [done] has held for a second: loads still running in the background may change the screen again. */
    fun waitSteady(what: String, done: () -> Boolean) {
        var since = 0L
        waitFor(what) {
            if (!done()) since = 0 else if (since == 0L) since = System.currentTimeMillis()
            since != 0L && System.currentTimeMillis() - since > 1000
        }
    }
}

/** The root views of every window shown (activities, dialogs, popups), oldest first. */
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global)
    @Suppress("UNCHECKED_CAST")
    return (views as List<View>).toList()
}

fun View.texts(): List<String> {
    if (visibility != View.VISIBLE) return emptyList()
    if (this is TextView) return listOf(text.toString())
    if (this is ViewGroup) return (0 until childCount).flatMap { getChildAt(it).texts() }
    return emptyList()
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A user's tap; the app's click listeners ignore taps less than a second apart. */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
    idle()
}

/** What the records jobs' tests share: the server stand-in, the consent given, an empty database, and looking at windows. */
abstract class RecordsJobs : ServerJobs() {
    @Before
    fun startApp() {
        // As the consent's OK does on the first start.
        SPManagerUtils.setPrivacyPolicyShowed(true)
        ChenShouApplication.instance.initSdkList()
        csDb.clearAllTables()
    }

    /** A text record as the editor leaves it: the record and one text detail. */
    fun addTextRecord(id: String, created: Long, updated: Long, text: String) = runBlocking {
        htDailyRecordDao.add(HtDailyRecord(id = id, createTime = created, lastUpdateTime = updated))
        htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "$id-t", dailyRecordId = id, type = "2", content = text, createTime = created, lastUpdateTime = updated))
    }

    /** The shown view whose text is [text], in the newest window that has one. */
    fun findText(text: String): View? = windows().reversed().firstNotNullOfOrNull { it.findText(text) }

    fun View.findText(text: String): View? {
        if (visibility != View.VISIBLE) return null
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    /** The text of the last toast, also when it was shown through a custom view (as utilcode's ToastUtils may). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: t.view?.texts()?.joinToString("")
    }

    private var lastTap = 0L

    fun clickText(text: String) {
        waitFor("\"$text\" on screen") { findText(text) != null }
        // A second apart, as a person taps: the app drops taps on one view that come quicker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep((lastTap + 1000 - System.currentTimeMillis()).coerceAtLeast(0))
        findText(text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        lastTap = System.currentTimeMillis()
    }
}
