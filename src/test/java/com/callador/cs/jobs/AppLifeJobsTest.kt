package com.callador.cs.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.Utils
import com.callador.cs.ChenShouApplication
import com.callador.cs.ui.AboutUsActivity
import com.callador.cs.utils.SPManagerUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess

/** Jobs 42 (start and life of the app) and 43 (network changes relayed). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class AppLifeJobsTest : ServerJobs() {
    @Before
    fun onWifi() = setOnline(true)

    @Test
    fun aStartSetsUpStoreAndUtilsAndTheSdksOnlyWithConsent() {
        val app = RuntimeEnvironment.getApplication() as ChenShouApplication
        assertSame(app, ChenShouApplication.instance)
        assertSame(app, Utils.getApp())
        assertTrue(MMKV.defaultMMKV() != null)

        // A later start of the process, once the consent is stored.
        clearCsNet()
        SPManagerUtils.setPrivacyPolicyShowed(true)
        app.onCreate()
        assertTrue(idleUntil { csNetStarted() })
    }

    @Test
    fun startedActivitiesTellForegroundFromBackground() {
        consentGiven()
        val app = ChenShouApplication.instance
        val main = launchMain()
        assertTrue(app.isForeground())
        assertTrue(app.isActivityOpened(com.callador.cs.ui.MainActivity::class.java))
        // A fix was taken, so no new one until the app has been in the background.
        ChenShouApplication.canReGetLocation = false
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        main.pause().stop()
        assertTrue("still in the foreground while the second activity shows", app.isForeground())
        assertFalse(ChenShouApplication.canReGetLocation)
        about.pause().stop()
        assertTrue(ChenShouApplication.canReGetLocation)
        assertFalse(app.isForeground())
        main.restart().start().resume()
        assertTrue(app.isForeground())
    }

    @Test
    fun exitFinishesEveryActivity() {
        consentGiven()
        val main = launchMain().get()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        ChenShouApplication.instance.exit()
        assertTrue(main.isFinishing)
        assertTrue(about.isFinishing)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    private fun relayed(): MutableList<Intent> {
        val got = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                got += intent
            }
        }, IntentFilter("network_update"))
        return got
    }

    @Test
    fun aConnectivityChangeIsRelayedAsNetworkUpdate() {
        consentGiven()
        val got = relayed()
        launchMain()
        setOnline(false)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, got.size)
        assertEquals("network_update", got.single().action)
    }

    @Test
    fun noRelayBeforeMainStartsOrAfterItCloses() {
        val got = relayed()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        consentGiven()
        launchMain().pause().stop().destroy()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, got.size)
    }
}
