package com.callador.cs.jobs

import android.content.Intent
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.server.CsServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** Job 44: background sync of what is not yet on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class SyncJobsTest {
    private val server = CsServer()

    @Before
    fun startServer() {
        System.setProperty("cs.server", server.start())
        setOnline(true)
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<com.callador.cs.ui.MainActivity>>()

    @After
    fun stopServer() {
        started.forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    // The app's DAOs keep the first database of the test JVM, so each test uses its own ids.
    private val recordId = "rec-" + UUID.randomUUID()

    /** A record saved on the phone, with one text line, not yet uploaded. */
    private fun localRecord(): HtDailyRecord = runBlocking {
        val now = System.currentTimeMillis()
        val record = HtDailyRecord(id = recordId, createTime = now, lastUpdateTime = now, appTenantId = "1", appDeptId = "101")
        htDailyRecordDao.add(record)
        htDailyRecordDetailDao.add(
            HtDailyRecordDetail(id = "det-" + recordId, dailyRecordId = recordId, type = "1", content = "三层楼板浇筑完成", createTime = now, lastUpdateTime = now)
        )
        record
    }

    private fun askUpload() = LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_record_data_single").putExtra("dailyRecordId", recordId))

    @Test
    fun signedInARecordReachesTheServerAndIsMarked() {
        consentGiven()
        SPManagerUtils.userToken = "token-1"
        localRecord()
        launchMain().also { started += it }
        askUpload()

        assertTrue(idleUntil(15000) { server.table("dailyrecord").isNotEmpty() })
        val sent = server.table("dailyrecord").single()
        assertEquals(recordId, sent["terminalDailyRecordId"].asString)
        assertEquals("三层楼板浇筑完成", sent.getAsJsonArray("htDailyRecordDetailList")[0].asJsonObject["content"].asString)
        assertTrue(idleUntil { runBlocking { htDailyRecordDao.getHtDailyRecordById(recordId)!!.serverId } == sent["id"].asLong })
    }

    @Test
    fun signedOutNothingIsSent() {
        consentGiven()
        localRecord()
        launchMain().also { started += it }
        askUpload()
        idleUntil(1500) { false }
        assertTrue(server.table("dailyrecord").isEmpty())
        assertNull(runBlocking { htDailyRecordDao.getHtDailyRecordById(recordId)!!.serverId })
    }
}
