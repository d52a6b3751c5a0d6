package com.callador.cs.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.NeedInfoForNet
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.viewmodel.WeatherViewModel
import com.wayz.location.WzLocation
import com.wayz.location.WzLocationClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Jobs 45 (location, weather and the H5 patch) and 46 (usage events). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class LocationUsageJobsTest : ServerJobs() {
    @Before
    fun onWifi() {
        setOnline(true)
        ChenShouApplication.canReGetLocation = true
    }

    @After
    fun noLocation() {
        WzLocationClient.setLocation(null)
    }

    private fun heard(action: String): MutableList<Intent> {
        val got = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                got += intent
            }
        }, IntentFilter(action))
        return got
    }

    @Test
    fun theFixIsStoredAnnouncedAndItsWeatherFetched() {
        WzLocationClient.setLocation(WzLocation().apply {
            longitude = 116.39747; latitude = 39.908823; address = "北京市东城区东长安街"
            province = "北京市"; city = "北京市"; district = "东城区"; districtCode = "110000"
            place = WzLocation.Place("天安门")
        })
        consentGiven()
        val announced = heard("once_location")
        launchMain()
        assertTrue(idleUntil { announced.isNotEmpty() })

        val stored = SPManagerUtils.currentLocation!!
        assertEquals(39.908823, stored.latitude, 1e-9)
        assertEquals("天安门", stored.poiName)
        assertEquals("110000", stored.adCode)
        assertEquals(false, ChenShouApplication.canReGetLocation)

        // The screens that hear once_location ask for the weather of the fix this way.
        var weather: HtWeatherInfo? = null
        MainScope().launch { weather = WeatherViewModel().getNowOrHistoryWeather(null, stored.city, stored.adCode).second }
        assertTrue(idleUntil { weather != null })
        assertEquals("晴", weather!!.weather)
        assertEquals("20℃", weather!!.temperature)
        assertEquals("晴", SPManagerUtils.currentWeather?.weather)
        assertEquals("110000", server.mock.let { m -> List(m.requestCount) { m.takeRequest() } }
            .single { it.path!!.contains("/maps/proxy/v1/weather") }.requestUrl!!.queryParameter("city"))
    }

    @Test
    fun withoutAFixNothingIsStoredAndAnotherTryStaysAllowed() {
        consentGiven()
        val announced = heard("once_location")
        launchMain()
        idleUntil(1000) { false }
        assertTrue(announced.isEmpty())
        assertNull(SPManagerUtils.currentLocation)
        assertTrue(ChenShouApplication.canReGetLocation)
    }

    @Test
    fun theH5PatchIsUnpackedAndItsVersionRead() {
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { z ->
                z.putNextEntry(ZipEntry("dist/index.html")); z.write("<html></html>".toByteArray()); z.closeEntry()
                z.putNextEntry(ZipEntry("dist/data/version.json")); z.write("""{"h5Version":"7"}""".toByteArray()); z.closeEntry()
            }
        }.toByteArray()
        server.files["h5.zip"] = zip
        server.seed("version", """{"isNeedUpdate":"0","targetVersion":"1.0.0","isForceUpdate":"0","isH5NeedUpdate":"1","h5Version":"7",
            "keyboardVersion":"","h5ZipDownloadUrl":"${server.url}/files/h5.zip"}""")
        consentGiven()
        assertEquals("0", NeedInfoForNet().h5Version)
        launchMain()
        val index = File(AppExt.getH5PatchDir(), "dist/index.html")
        assertTrue(idleUntil { index.isFile })
        assertEquals("<html></html>", index.readText())
        assertEquals("7", NeedInfoForNet().h5Version)
    }

    @Test
    fun anEventReachesTheServerWhenOnline() {
        consentGiven()
        SPManagerUtils.currentLocation = null
        BuryingPointUtils.trackEvent("打开相册", "gallery_open")
        assertTrue(idleUntil { server.table("behavior").isNotEmpty() })
        val sent = server.table("behavior").single()
        assertEquals("打开相册", sent["eventName"].asString)
        assertEquals("gallery_open", sent["eventId"].asString)
        assertTrue(SPManagerUtils.buryingPointArray.isEmpty())
    }

    @Test
    fun eventsAreKeptOfflineAndSentWhenTheNetworkIsBack() {
        consentGiven()
        setOnline(false)
        BuryingPointUtils.trackEvent("打开相册", "gallery_open")
        assertTrue(idleUntil { SPManagerUtils.buryingPointArray.isNotEmpty() })
        assertEquals("gallery_open", SPManagerUtils.buryingPointArray.single().eventId)
        assertEquals(0, server.mock.requestCount)

        setOnline(true)
        BuryingPointUtils.trackEvent("新建记录", "record_new")
        assertTrue(idleUntil { server.table("behavior").isNotEmpty() && SPManagerUtils.buryingPointArray.isEmpty() })
        assertEquals("gallery_open", server.table("behavior").first()["eventId"].asString)
    }
}
