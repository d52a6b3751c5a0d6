package com.callador.cs.jobs

import android.content.Intent
import android.graphics.Bitmap
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.RecordManager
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
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The background sync MainActivity starts on the app's local broadcasts. */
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
        val file = takePhoto("pho-1")
        main = launchMain()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_photo_data_single").putExtra("photoName", file.name))

        waitFor("the photo on the server") { server.table("photoalbum").any { it["terminalPhotoId"].asString == "pho-1" } }
        val sent = server.table("photoalbum").single { it["terminalPhotoId"].asString == "pho-1" }
        waitFor("the photo marked") { runBlocking { htPhotoAlbumDao.getPhotoAlbumByFileName(file.name) }.serverId == sent["id"].asLong }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signedInARecordWhosePhotoUploadFailsGoesUpWithoutIt() {
        H5BridgeKit.signIn()
        refuse("/photoalbum/uploadPhotoPic")
        takePhoto("pho-1")
        runBlocking {
            htDailyRecordDao.add(HtDailyRecord(id = "rec-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, appTenantId = "1", appDeptId = "101"))
            htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "det-1", dailyRecordId = "rec-1", type = "1", photoIds = "pho-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
            htPhotoUseCaseDao.add(HtPhotoUseCase(id = "pu-1", usePlaceType = "1", usePlaceId = "rec-1", photoId = "pho-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
        }
        main = launchMain()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_record_data_single").putExtra("dailyRecordId", "rec-1"))

        waitFor("the record on the server without its photo") { server.table("dailyrecord").any { it["terminalDailyRecordId"].asString == "rec-1" } }
        assertTrue(server.table("photoalbum").isEmpty())
        assertNull(runBlocking { htPhotoAlbumDao.getPhotoAlbumById("pho-1") }.serverId)
    }

    /** The server gives [answer] (500 unless told) to requests whose path ends with [pathEnd], and answers the rest as before; the count of such answers. */
    private fun refuse(pathEnd: String, answer: () -> MockResponse = { MockResponse().setResponseCode(500) }): AtomicInteger {
        val served = server.mock.dispatcher
        val refused = AtomicInteger()
        server.mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith(pathEnd)) answer().also { refused.incrementAndGet() } else served.dispatch(request)
        }
        return refused
    }

    /** A photo file as the camera leaves it, and its album row (user 1), not yet uploaded, or uploaded before as [serverId]. */
    private fun takePhoto(id: String, serverId: Long? = null): File {
        val file = File(CsFileStorePath.photoDirPath, "$id.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        runBlocking {
            htPhotoAlbumDao.add(HtPhotoAlbum(id = id, takePhotoTime = 1_000, addTime = 1_000, fileName = file.name, fileSize = file.length(),
                fileWidth = 40, fileHeight = 30, createBy = 1L, lastUpdateTime = 1_000, appTenantId = "1", appDeptId = "101",
                serverId = serverId, lastUploadTime = serverId?.let { 1_000L }))
        }
        return file
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFormEditedSinceItsUploadGoesUpAgainAndItsPhotoUseKeepsItsOwnServerId() {
        H5BridgeKit.signIn()
        // The form (7000 on the server) and its photo use (7003) went up before; the form was edited since.
        server.seed("formrecord", """[{"id":7000,"terminalFormRecordId":"form-1"}]""")
        takePhoto("pho-1", serverId = 7010)
        runBlocking {
            htPhotoUseCaseDao.add(HtPhotoUseCase(id = "pu-1", serverId = 7003, usePlaceType = "2", usePlaceId = "form-1", photoId = "pho-1",
                createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, lastUploadTime = 1_000))
            htFormRecordDao.insert(HtFormRecord(id = "form-1", serverId = 7000, templateId = 1, title = "施工日志", content = "{\"a\":2}", photoIds = "pho-1",
                createTime = 1_000, lastUpdateTime = 2_000, lastUploadTime = 1_000, createBy = 1, appTenantId = "1", appDeptId = "101"))
        }
        main = launchMain()

        waitFor("the edited form on the server") { server.table("formrecord").any { it["content"]?.asString == "{\"a\":2}" } }
        waitFor("the photo use marked") { runBlocking { htPhotoUseCaseDao.getDetail("pu-1") }.lastUploadTime!! > 1_000 }
        assertEquals(7003L, runBlocking { htPhotoUseCaseDao.getDetail("pu-1") }.serverId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFormRefusedByTheServerLeavesItsPhotoUseWithItsOwnServerId() {
        H5BridgeKit.signIn()
        val refused = refuse("/formrecord/saveOrUpdateFormRecord")
        takePhoto("pho-1", serverId = 7010)
        runBlocking {
            htPhotoUseCaseDao.add(HtPhotoUseCase(id = "pu-1", serverId = 7003, usePlaceType = "2", usePlaceId = "form-1", photoId = "pho-1",
                createTime = 1_000, lastUpdateTime = 2_000, createBy = 1, lastUploadTime = 1_000))
            htFormRecordDao.insert(HtFormRecord(id = "form-1", serverId = 7000, templateId = 1, title = "施工日志", content = "{\"a\":2}", photoIds = "pho-1",
                createTime = 1_000, lastUpdateTime = 2_000, lastUploadTime = 1_000, createBy = 1, appTenantId = "1", appDeptId = "101"))
        }
        main = launchMain()

        waitFor("the form refused") { refused.get() > 0 }
        assertEquals(7003L, runBlocking { htPhotoUseCaseDao.getDetail("pu-1") }.serverId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFormWithAPhotoGoneFromTheAlbumGoesUpWithItsOtherPhoto() {
        H5BridgeKit.signIn()
        takePhoto("pho-1")
        runBlocking {
            listOf("pho-1", "pho-2").forEach { photo ->
                htPhotoUseCaseDao.add(HtPhotoUseCase(id = "pu-$photo", usePlaceType = "2", usePlaceId = "form-1", photoId = photo,
                    createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
            }
            htFormRecordDao.insert(HtFormRecord(id = "form-1", templateId = 1, title = "施工日志", content = "{\"a\":1}", photoIds = "pho-1,pho-2",
                createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, appTenantId = "1", appDeptId = "101"))
        }
        main = launchMain()

        waitFor("the form on the server") { server.table("formrecord").any { it["terminalFormRecordId"].asString == "form-1" } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotosTagUseGoesUpWhenTheServerRefusesItsPersonalTag() = personalTagUseGoesUpWhenTheTagIsAnswered { MockResponse().setResponseCode(500) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotosTagUseGoesUpWhenTheServerTakesItsPersonalTagWithNoData() = personalTagUseGoesUpWhenTheTagIsAnswered {
        MockResponse().setHeader("Content-Type", "application/json").setBody("""{"code":200,"msg":"操作成功","data":null}""")
    }

    private fun personalTagUseGoesUpWhenTheTagIsAnswered(answer: () -> MockResponse) {
        H5BridgeKit.signIn()
        refuse("/tag/addTagForApp", answer)
        // An uploaded photo tagged with a personal tag that is not on the server yet.
        takePhoto("pho-1", serverId = 7010)
        runBlocking {
            htTagInfoDao.add(HtTagInfo(id = "tag-p", content = "张工", type = "3", createBy = 1, createTime = 1_000, lastUpdateTime = 1_000, appTenantId = "1"))
            htTagUseCaseDao.add(HtTagUseCase(id = "tu-1", usePlaceType = "3", usePlaceId = "pho-1", tagId = "tag-p", createTime = 1_000, lastUpdateTime = 1_000,
                createBy = 1, appTenantId = "1", appDeptId = "101"))
        }
        main = launchMain()

        waitFor("the tag use on the server") { server.table("taguse").any { it["terminalTagUseId"].asString == "tu-1" } }
        assertEquals(7010L, server.table("taguse").single()["usePlaceId"].asLong)
    }

    @Test
    fun signedInAVoiceReachesTheServerAndIsMarked() {
        H5BridgeKit.signIn()
        val audio = File(CsFileStorePath.audioDirPath, "a1.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        runBlocking {
            htAudioUseCaseDao.add(HtAudioUseCase(id = "aud-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, fileName = audio.name,
                fileSize = audio.length(), fileDuration = 3, appTenantId = "1", appDeptId = "101"))
            htDailyRecordDao.add(HtDailyRecord(id = "rec-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, appTenantId = "1", appDeptId = "101"))
            htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "det-1", dailyRecordId = "rec-1", type = "0", audioId = "aud-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
        }
        main = launchMain()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_record_data_single").putExtra("dailyRecordId", "rec-1"))

        waitFor("the voice on the server") { server.table("audio").any { it["terminalAudioFileId"].asString == "aud-1" } }
        val sent = server.table("audio").single { it["terminalAudioFileId"].asString == "aud-1" }
        assertTrue(server.files.values.any { it.contentEquals(audio.readBytes()) })
        waitFor("the voice marked") { runBlocking { htAudioUseCaseDao.getVoById("aud-1") }!!.serverId == sent["id"].asLong }
        waitFor("then its record on the server") { server.table("dailyrecord").any { it["terminalDailyRecordId"].asString == "rec-1" } }
    }

    @Test
    fun aRecordDeletedSendsTheDeletesOfItsTagAndOfAStoreyUseAndTheyLeaveTheDatabase() {
        H5BridgeKit.signIn()
        server.seed("taguse", """[{"id":7001,"terminalTagUseId":"tu-1"},{"id":7009,"terminalTagUseId":"tu-kept"}]""")
        server.seed("wbsuse", """[{"id":7002,"terminalWbsUseId":"su-1"}]""")
        val record = HtDailyRecord(id = "rec-d", serverId = 7000, createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, lastUploadTime = 1_000)
        val detail = HtDailyRecordDetail(id = "det-d", dailyRecordId = "rec-d", type = "1", photoIds = "pho-d", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1)
        runBlocking {
            htDailyRecordDao.add(record)
            htDailyRecordDetailDao.add(detail)
            htPhotoUseCaseDao.add(HtPhotoUseCase(id = "pu-d", serverId = 7003, usePlaceType = "1", usePlaceId = "rec-d", photoId = "pho-d", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
            // The photo's tag in this record, on the server; and a tag of another use that stays.
            htTagUseCaseDao.add(HtTagUseCase(id = "tu-1", serverId = 7001, usePlaceType = "3", usePlaceId = "pho-d", relationUsePlaceId = "rec-d", tagId = "tag-1",
                createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, lastUploadTime = 1_000))
            htTagUseCaseDao.add(HtTagUseCase(id = "tu-kept", serverId = 7009, usePlaceType = "3", usePlaceId = "pho-x", relationUsePlaceId = "rec-x", tagId = "tag-1",
                createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, lastUploadTime = 1_000))
            // A storey use already taken off a form in the storey sheet (deleted here, still on the server; its form is not, so no re-upload of the use races the delete).
            htStoreyUseCaseDao.add(HtStoreyUseCase(id = "su-1", serverId = 7002, usePlaceType = "2", usePlaceId = "form-1", storeyId = "st-1",
                createTime = 1_000, lastUpdateTime = 2_000, createBy = 1, delFlag = true, lastUploadTime = 1_000))
        }
        main = launchMain()
        // Deleted in the records list (DeleteDailyRecordAction), which then asks MainActivity for the upload of the deletes.
        runBlocking { RecordManager.removeList(this, mutableListOf(DailyRecord(record, listOf(DailyRecordDetail(detail))))) }

        waitFor("the deletes on the server") { server.table("taguse").none { it["id"].asLong == 7001L } && server.table("wbsuse").isEmpty() }
        assertEquals(listOf(7009L), server.table("taguse").map { it["id"].asLong })
        waitFor("the deleted uses gone from the database") {
            runBlocking { htTagUseCaseDao.getDeleteHasSidList("1").isEmpty() && htStoreyUseCaseDao.getDeleteHasSidList("1").isEmpty() }
        }
    }

    @Test
    fun offlineAtTheStartOrSignedOutTheWholeUploadSendsNothing() {
        H5BridgeKit.signIn()
        server.seed("wbsuse", """[{"id":7002,"terminalWbsUseId":"su-1"}]""")
        runBlocking {
            htDailyRecordDao.add(HtDailyRecord(id = "rec-1", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1, appTenantId = "1", appDeptId = "101"))
            htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "det-1", dailyRecordId = "rec-1", type = "2", content = "三层楼板浇筑完成", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1))
            htStoreyUseCaseDao.add(HtStoreyUseCase(id = "su-1", serverId = 7002, usePlaceType = "2", usePlaceId = "form-1", storeyId = "st-1",
                createTime = 1_000, lastUpdateTime = 2_000, createBy = 1, delFlag = true, lastUploadTime = 1_000))
        }
        setOnline(false)
        main = launchMain()
        idleUntil(1500) { false }
        assertTrue(server.table("dailyrecord").isEmpty())
        assertEquals(1, server.table("wbsuse").size)

        // Online again but signed out: the upload of everything (as after a sign-in's data merge) sends nothing.
        setOnline(true)
        SPManagerUtils.clearUserToken()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("auto_upload_user_datas"))
        idleUntil(1500) { false }
        assertTrue(server.table("dailyrecord").isEmpty())
        assertEquals(1, server.table("wbsuse").size)
        assertNull(runBlocking { htDailyRecordDao.getHtDailyRecordById("rec-1")!!.serverId })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atTheStartEverythingPendingIsSentAndTheServersIdsStored() {
        H5BridgeKit.signIn()
        val photo = takePhoto("pho-1")
        addTextRecord("rec-1", 1_000, 1_000, "三层楼板浇筑完成")
        runBlocking {
            htDailyRecordDao.getHtDailyRecordById("rec-1")!!.let { htDailyRecordDao.update(it.apply { createBy = 1 }) }
            htTagInfoDao.add(HtTagInfo(id = "tag-p", content = "张工", type = "3", createBy = 1, createTime = 1_000, lastUpdateTime = 1_000, appTenantId = "1"))
            htFormRecordDao.insert(HtFormRecord(id = "form-1", templateId = 1, title = "施工日志", content = "{\"a\":1}", createTime = 1_000, lastUpdateTime = 1_000, createBy = 1,
                appTenantId = "1", appDeptId = "101"))
        }
        main = launchMain()

        waitFor("everything on the server") {
            listOf("tag", "photoalbum", "dailyrecord", "formrecord").all { server.table(it).isNotEmpty() }
        }
        assertEquals("张工", server.table("tag").single()["name"].asString)
        waitFor("the server's ids stored") {
            runBlocking {
                htTagInfoDao.getVoById("tag-p")!!.serverId == server.table("tag").single()["id"].asLong &&
                    htPhotoAlbumDao.getPhotoAlbumByFileName(photo.name).serverId == server.table("photoalbum").single()["id"].asLong &&
                    htDailyRecordDao.getHtDailyRecordById("rec-1")!!.serverId == server.table("dailyrecord").single()["id"].asLong &&
                    htFormRecordDao.getHtFormRecordById("form-1")!!.serverId == server.table("formrecord").single()["id"].asLong
            }
        }
    }
}
