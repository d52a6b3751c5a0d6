package com.callador.cs.jobs

import android.content.Intent
import android.graphics.Bitmap
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 44: the background sync MainActivity starts on the app's local broadcasts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNetworkProbe::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class SyncJobsTest : RecordsJobs() {
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun online() = setOnline(true)

    @After
    fun closeMain() {
        main.pause().stop().destroy()
    }

    /** A record saved on the phone, with one text line, not yet uploaded; then the editor asks for its upload. */
    private fun saveRecordAndAskUpload() {
        runBlocking {
            htDailyRecordDao.add(HtDailyRecord(id = "rec-1", createTime = 1_000, lastUpdateTime = 1_000, appTenantId = "1", appDeptId = "101"))
            htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "det-1", dailyRecordId = "rec-1", type = "2", content = "三层楼板浇筑完成", createTime = 1_000, lastUpdateTime = 1_000))
        }
        main = launchMain()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_record_data_single").putExtra("dailyRecordId", "rec-1"))
    }

    @Test
    fun signedInARecordReachesTheServerAndIsMarked() {
        SPManagerUtils.userToken = "token-1"
        saveRecordAndAskUpload()

        waitFor("the record on the server") { server.table("dailyrecord").any { it["terminalDailyRecordId"].asString == "rec-1" } }
        val sent = server.table("dailyrecord").single { it["terminalDailyRecordId"].asString == "rec-1" }
        assertEquals("三层楼板浇筑完成", sent.getAsJsonArray("htDailyRecordDetailList")[0].asJsonObject["content"].asString)
        waitFor("the record marked") { runBlocking { htDailyRecordDao.getHtDailyRecordById("rec-1")!!.serverId } == sent["id"].asLong }
    }

    @Test
    fun signedOutNothingIsSent() {
        saveRecordAndAskUpload()
        idleUntil(1500) { false }
        assertTrue(server.table("dailyrecord").isEmpty())
        assertNull(runBlocking { htDailyRecordDao.getHtDailyRecordById("rec-1")!!.serverId })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signedInAPhotoTakenReachesTheServerAndIsMarked() {
        SPManagerUtils.userToken = "token-1"
        val file = File(CsFileStorePath.photoDirPath, "p1.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        runBlocking {
            htPhotoAlbumDao.add(HtPhotoAlbum(id = "pho-1", takePhotoTime = 1_000, addTime = 1_000, fileName = file.name, fileSize = file.length(),
                fileWidth = 40, fileHeight = 30, createBy = 1L, lastUpdateTime = 1_000, appTenantId = "1", appDeptId = "101"))
        }
        main = launchMain()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_photo_data_single").putExtra("photoName", file.name))

        waitFor("the photo on the server", 20_000) { server.table("photoalbum").any { it["terminalPhotoId"].asString == "pho-1" } }
        val sent = server.table("photoalbum").single { it["terminalPhotoId"].asString == "pho-1" }
        waitFor("the photo marked") { runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(file.name) }.serverId == sent["id"].asLong }
    }
}
