package com.callador.cs.jobs

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import androidx.core.content.contentValuesOf
import com.callador.cs.beans.CreatedRecord
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.FormForWebOld
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.beans.WatermarkPart
import com.callador.cs.adapter.DailyRecordItem
import com.callador.cs.beans.CsWeather
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.dbold.csDbOld
import com.callador.cs.dbold.htDailyRecordOldDao
import com.callador.cs.dbold.htFormRecordOldDao
import com.callador.cs.dbold.htPhotoAlbumOldDao
import com.callador.cs.dbold.htWatermarkInfoOldDao
import com.callador.cs.fragments.DailyRecordsFragment
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.FormManager
import com.callador.cs.utils.PhotoManager
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** First start after an update: the old database (DB1) and the old MMKV stores move into the new database. */
@RunWith(RobolectricTestRunner::class)
class MigrationJobsTest : RecordsJobs() {
    private val day = 86_400_000L
    private val t = System.currentTimeMillis() - 3 * day
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun noOldData() {
        csDbOld.clearAllTables()
        File(CsFileStorePath.photoDirPath).listFiles()?.forEach { it.delete() }
        // The managers keep their store from the class's first test (a new test has a new files dir).
        listOf(RecordManager, FormManager, PhotoManager).map { storeOf(it) }.forEach { kv -> kv.allKeys()?.forEach { kv.remove(it) } }
    }

    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    /** A row in a table of the old database, as the older app wrote it (its DAOs only read and delete). */
    private fun oldRow(table: String, vararg values: Pair<String, Any?>) {
        csDbOld.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(*values))
    }

    /** The old DB1 rows of record [id]: the record with weather and address, a text, a voice and a photo with its watermark; and a form. */
    private fun oldDbRecord(id: String, text: String) {
        val voice = File(CsFileStorePath.audioDirPath, "$id.m4a").apply { writeBytes(ByteArray(64)) }
        oldRow("ht_weather_info", "id" to "$id-w", "weather" to "晴", "temperature" to "20")
        oldRow("ht_address_info", "id" to "$id-a", "name" to "一号楼", "latitude" to 30.5, "longitude" to 114.3)
        oldRow("ht_daily_record_detail", "id" to "$id-v", "daily_record_id" to id, "sort" to 2, "type" to "0", "content" to "旧语音",
            "file_name" to voice.name, "file_url" to voice.path)
        oldRow("ht_daily_record", "id" to id, "weather_id" to "$id-w", "address_id" to "$id-a", "del_flag" to 0, "diary_record_create_time" to t, "diary_record_last_update_time" to t, "create_by" to 0L)
        oldRow("ht_daily_record_detail", "id" to "$id-t", "daily_record_id" to id, "sort" to 0, "type" to "2", "content" to text)
        oldRow("ht_daily_record_detail", "id" to "$id-p", "daily_record_id" to id, "sort" to 1, "type" to "1", "photo_ids" to "$id-photo")
        oldRow("ht_photo_album", "id" to "$id-photo", "add_time" to t, "file_url" to "/gone/$id.jpg", "file_name" to "$id.jpg",
            "watermark_id" to "$id-wm", "del_flag" to 0, "create_by" to 0L)
        oldRow("ht_photo_use_case", "id" to "$id-use", "use_place_type" to "1", "use_place_id" to id, "photo_id" to "$id-photo", "create_time" to t, "create_by" to 0L)
        oldRow("ht_watermark_info", "id" to "$id-wm", "watermark_switch" to 1, "watermark_location" to 0, "is_camera" to 0, "create_at" to t, "last_modify_time" to t)
        oldRow("ht_watermark_detail", "id" to "$id-wmd", "watermark_id" to "$id-wm", "part_type" to "custom", "switch_status" to 1, "label_name" to "施工", "content" to "浇筑")
        oldRow("ht_form_record", "id" to "$id-form", "template_id" to 3L, "title" to "旧表单", "del_flag" to 0,
            "form_create_time" to t, "form_last_update_time" to t, "create_by" to 0L, "upload_status_type" to "not-submit")
    }

    /** The MMKV store an old manager reads (RecordManager and FormManager kept no write of their own for it). */
    private fun storeOf(manager: Any): MMKV = manager.javaClass.declaredFields.first { it.name.contains("mmkv", true) }
        .apply { isAccessible = true }.get(manager).let { (it as? Lazy<*>)?.value ?: it } as MMKV

    /** As the older app left a record in MMKV: weather, place, a text, a voice and a photo of the photo folder with its watermark; and a form. */
    private fun oldMmkvRecord(text: String): File {
        val voice = File(CsFileStorePath.audioDirPath, "old.m4a").apply { writeBytes(ByteArray(64)) }
        val photo = File(CsFileStorePath.photoDirPath, "old.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        PhotoManager.saveWatermarkInfo(photo, WaterMarkInfo2(t, t, partList = mutableListOf(WatermarkPart("custom", true, "施工", "浇筑"))))
        SPManagerUtils.saveWatermarkConfig(WaterMarkInfo2(t, t, partList = mutableListOf(WatermarkPart("custom", true, "拍照", "相机"))))
        storeOf(RecordManager).encode(t.toString(), CreatedRecord(t, mutableListOf(
            CreatedRecord.PerRecord(type = 2, txt = text), CreatedRecord.PerRecord(type = 1, picPathList = mutableListOf(photo.path)),
            CreatedRecord.PerRecord(type = 0, audioPath = voice.path, transform = "语音转写")),
            CsWeather(weather = "多云", temperature = "18"), CsLocation(114.3, 30.5, "路1号", "湖北", "武汉", "二号楼", "洪山", "420111")))
        storeOf(FormManager).encode("cs_form_record_prefix$t", FormForWebOld(t, t, t, title = "MMKV表单", data = "{}"))
        return photo
    }

    /** Starts the app on the records tab and waits for the migration to finish and the list to show [count] records. */
    private fun startAndList(count: Int): DailyRecordsFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = main!!.get().supportFragmentManager.fragments.filterIsInstance<DailyRecordsFragment>().single()
        waitSteady("$count migrated records listed") { SPManagerUtils.hasUseNewDMKVData && fragment.itemAdapter.adapterItemCount == count }
        return fragment
    }

    private fun DailyRecordsFragment.shownIds() = itemAdapter.adapterItems.map { (it as DailyRecordItem).item.record.id }

    private fun assertOldDbEmpty() = runBlocking {
        assertTrue(htDailyRecordOldDao.getAllData().isEmpty())
        assertTrue(htPhotoAlbumOldDao.getAllData().isEmpty())
        assertTrue(htFormRecordOldDao.getAllData().isEmpty())
        assertTrue(htWatermarkInfoOldDao.getAllData().isEmpty())
    }

    private fun assertOldMmkvEmpty() {
        assertTrue(RecordManager.allRecord().isEmpty())
        assertTrue(FormManager.allForms().isEmpty())
        assertTrue(PhotoManager.isWatermarkEmpty())
    }

    @Test
    fun oldDatabaseMovesToTheNewOneAndIsEmptied() {
        oldDbRecord("r1", "旧库的记录")

        val fragment = startAndList(1)
        assertEquals(listOf("r1"), fragment.shownIds())
        assertNotNull(findText("旧库的记录"))
        runBlocking {
            assertEquals(t, htDailyRecordDao.getHtDailyRecordById("r1")!!.createTime)
            assertEquals("晴", htWeatherDao.getHtWeather("r1-w")!!.weather)
            assertEquals("一号楼", htAddressDao.getHtAddress("r1-a")!!.name)
            val details = htDailyRecordDetailDao.loadAllDetails("r1").sortedBy { it.sort }
            assertEquals(listOf("旧库的记录", null, "旧语音"), details.map { it.content })
            assertEquals("r1.m4a", htAudioUseCaseDao.getVoById(details[2].audioId!!)!!.fileName)
            assertEquals("r1-photo", details[1].photoIds)
            assertTrue(details.all { it.createTime == t })
            assertEquals("r1.jpg", htPhotoAlbumDao.getPhotoAlbumById("r1-photo").fileName)
            assertEquals("r1", htPhotoUseCaseDao.getDetail("r1-use").usePlaceId)
            assertEquals("r1-wm", htPhotoAlbumDao.getPhotoAlbumById("r1-photo").watermarkId)
            assertNotNull(htWatermarkInfoDao.getWatermarkInfo("r1-wm"))
            assertEquals("浇筑", htWatermarkDetailDao.getWatermarkDetail("r1-wmd")!!.content)
            assertFalse(htFormRecordDao.getHtFormRecordById("r1-form")!!.delFlag)
        }
        assertOldDbEmpty()
    }

    @Test
    fun oldMmkvDataMovesToTheNewDatabaseAndIsEmptied() {
        val photo = oldMmkvRecord("MMKV的记录")

        val fragment = startAndList(1)
        runBlocking {
            val record = htDailyRecordDao.getHtDailyRecordById(fragment.shownIds().single())!!
            assertEquals(t, record.createTime)
            assertEquals("多云", htWeatherDao.getHtWeather(record.weatherId!!)!!.weather)
            assertEquals("二号楼", htAddressDao.getHtAddress(record.addressId!!)!!.name)
            val details = htDailyRecordDetailDao.loadAllDetails(record.id).sortedBy { it.sort }
            assertEquals(listOf("MMKV的记录", null, "语音转写"), details.map { it.content })
            assertEquals("old.m4a", htAudioUseCaseDao.getVoById(details[2].audioId!!)!!.fileName)
            val album = htPhotoAlbumDao.getPhotoAlbumByFileName(photo.name)
            assertEquals(album.id, details[1].photoIds)
            assertEquals("浇筑", htWatermarkDetailDao.getAllWatermarkDetails(album.watermarkId!!)!!.single { it.partType == "custom" }.content)
            assertNotNull(htWatermarkInfoDao.getCameraWatermarkInfo())
            val form = htFormRecordDao.getHtFormRecordById(t.toString())!!
            assertEquals("MMKV表单", form.title)
            assertFalse(form.delFlag)
        }
        assertOldMmkvEmpty()
    }

    @Test
    fun oldMmkvRecordWithoutPartsDoesNotStopTheMigration() {
        // The older app could leave a record whose parts were all removed (getPhotoRelatedRecords allows for it).
        storeOf(RecordManager).encode(t.toString(), CreatedRecord(t))

        startAndList(1)
        assertNotNull(findText("无记录内容"))
        assertOldMmkvEmpty()
    }

    @Test
    fun bothOldStoresMoveWhenBothHoldData() {
        oldDbRecord("r1", "旧库的记录")
        oldMmkvRecord("MMKV的记录")

        val fragment = startAndList(2)
        assertTrue("r1" in fragment.shownIds())
        runBlocking { assertEquals(2, htFormRecordDao.getAllByUser(0).count { !it.delFlag }) }
        assertOldDbEmpty()
        assertOldMmkvEmpty()
    }
}
