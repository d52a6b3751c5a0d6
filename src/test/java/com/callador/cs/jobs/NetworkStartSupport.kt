package com.callador.cs.jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import com.blankj.utilcode.util.NetworkUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/**
 * For these tests only: the two probes of blankj NetworkUtils.isAvailable() that reach out of the
 * machine (a DNS lookup of www.baidu.com, a ping of 223.5.5.5) answer whether Robolectric's
 * ConnectivityManager has a connected network, which a test sets with [setOnline].
 * Use with @Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"]).
 */
@Implements(NetworkUtils::class)
class ShadowNetworkProbe {
    companion object {
        @JvmStatic
        @Implementation
        fun isAvailableByDns(domain: String?): Boolean = connected()

        @JvmStatic
        @Implementation
        fun isAvailableByPing(ip: String?): Boolean = connected()

        private fun connected() =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo?.isConnected == true
    }
}

/** The phone's network on (Wi-Fi with internet) or off. */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    if (online) {
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    } else {
        shadowOf(cm).setActiveNetworkInfo(null)
    }
}

/** Lets the main looper (and its clock) run until the condition holds or about [timeoutMs] pass. */
fun idleUntil(timeoutMs: Long = 30_000, cond: () -> Boolean): Boolean {
    repeat((timeoutMs / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (cond()) return true
        Thread.sleep(20)
    }
    return cond()
}

/** Whether CsNet.init has run (its info set); [clearCsNet] undoes an earlier test's init. */
fun csNetStarted(): Boolean = CsNet::class.java.getDeclaredField("netNeededInfo").apply { isAccessible = true }.get(null) != null

fun clearCsNet() = CsNet::class.java.getDeclaredField("netNeededInfo").apply { isAccessible = true }.set(null, null)

/** A start after the consent was given: the flag is stored and, as ChenShouApplication.onCreate then does, the SDKs are started. */
fun consentGiven() {
    clearCsNet()
    SPManagerUtils.setPrivacyPolicyShowed(true)
    ChenShouApplication.instance.initSdkList()
    check(idleUntil { csNetStarted() })
}

/** The launcher's start of MainActivity. */
fun launchMain(): ActivityController<MainActivity> {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)
    return Robolectric.buildActivity(MainActivity::class.java, launch).setup()
}
