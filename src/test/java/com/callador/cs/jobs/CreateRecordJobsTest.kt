package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.beans.rich.event.AddRichVoiceEvent
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.utils.RecordManager
import com.callador.cs.view.richtext.widget.item.CreatePhotoContainerView
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView
import com.callador.cs.view.richtext.widget.item.CreateVoiceContainerView
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.Manifest
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.db.entity.KeyBoardEntity
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htKeyBoardDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ui.MainActivity
import com.callador.cs.utils.SPManagerUtils
import com.wayz.location.WzLocation
import com.wayz.location.WzLocationClient
import java.io.File

/** A record written in CreateRecordActivity2, saved, reopened from its stored form and edited. */
@RunWith(RobolectricTestRunner::class)
class CreateRecordJobsTest : RecordSendJobs() {
    @After
    fun tearDown() {
        WzLocationClient.setLocation(null)
        destroyStarted()
    }

    private inline fun <reified T : View> View.all(): List<T> = views().filterIsInstance<T>()

    private fun details(id: String) = runBlocking { htDailyRecordDetailDao.loadDetails(id) }

    @Test
    fun newRecordWithTextPhotoAndVoiceIsSavedThenReopenedAndEdited() {
        // A photo the camera has stored in the album, and a recording in the audio directory.
        val now = System.currentTimeMillis()
        val photo = File(CsFileStorePath.photoDirPath, "p1.jpg").apply { writeBytes(ByteArray(1024) { 7 }) }
        runBlocking {
            htPhotoAlbumDao.add(HtPhotoAlbum(id = "a1", takePhotoTime = now, addTime = now, fileName = photo.name,
                fileSize = photo.length(), fileWidth = 4, fileHeight = 3, lastUpdateTime = now))
        }
        val voice = File(CsFileStorePath.audioDirPath, "v1.mp3").apply { writeBytes(ByteArray(2048) { 1 }) }

        val new = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", true)
        val editor = start(CreateRecordActivity2::class.java, new)
        waitFor("the new record's text field") { editor.binding.viewRichEditor.all<CreateTextContainerView>().isNotEmpty() }
        editor.binding.viewRichEditor.all<CreateTextContainerView>().first().editTextView.setText("一层浇筑混凝土")
        // What the camera and the voice dialog hand back.
        EventBus.getDefault().post(AddRichImageEvent().apply { imageList = mutableListOf(RichImageModel().apply { path = photo.path }) })
        EventBus.getDefault().post(AddRichVoiceEvent().apply { path = voice.path; duration = 3; type = 1 })
        val id = editor.recordId
        waitFor("text, photo and voice stored") { details(id).map { it.type }.toSet() == setOf("0", "1", "2") && details(id).any { it.content == "一层浇筑混凝土" } }
        editor.onBackPressed()
        waitFor("the editor closes") { editor.isFinishing }

        val stored = details(id)
        assertEquals("一层浇筑混凝土", stored.single { it.type == "2" && !it.content.isNullOrEmpty() }.content)
        assertEquals("a1", stored.single { it.type == "1" }.photoIds)
        runBlocking {
            assertEquals(id, htPhotoUseCaseDao.getPhotoByPidPlaceType("a1", id, "1")!!.usePlaceId)
            assertEquals("v1.mp3", htAudioUseCaseDao.getVoById(stored.single { it.type == "0" }.audioId!!)!!.fileName)
        }

        // Reopened as the list opens it, it shows all three; an edit and back update the text.
        val record = runBlocking { RecordManager.getSimpleDailyRecord(this, htDailyRecordDao.getHtDailyRecordById(id)!!) }
        val edit = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", false).putExtra("tag_record_edit", record)
        val again = start(CreateRecordActivity2::class.java, edit)
        waitFor("the stored parts shown") {
            again.binding.viewRichEditor.all<CreatePhotoContainerView>().size == 1 && again.binding.viewRichEditor.all<CreateVoiceContainerView>().size == 1
        }
        val text = again.binding.viewRichEditor.all<CreateTextContainerView>().single { it.editTextView.text.isNotEmpty() }.editTextView
        assertEquals("一层浇筑混凝土", text.text.toString())
        // A moment later, as a person edits: the editor first puts the cursor at the end of the text it opened with.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        text.setText("一层浇筑完成")
        again.onBackPressed()
        waitFor("the edit stored") { details(id).any { it.type == "2" && it.content == "一层浇筑完成" } }
        assertTrue(runBlocking { htDailyRecordDao.getHtDailyRecordById(id)!!.lastUpdateTime } >= now)
    }

    @Test
    fun savingAnEmptyRecordIsRefused() {
        val new = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", true)
        val editor = start(CreateRecordActivity2::class.java, new)
        waitFor("the new record's text field") { editor.binding.viewRichEditor.all<CreateTextContainerView>().isNotEmpty() }
        editor.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the refusal") { lastToast() == "内容为空，无需保存" }
        assertTrue(!editor.isFinishing)
    }

    @Test
    fun aQuickPhraseTheServerListsIsPickedIntoTheRecord() {
        // A phrase an earlier keyboard version left; MainActivity replaces the table with the server's phrases.
        runBlocking { htKeyBoardDao.add(KeyBoardEntity(level = 1, keyword = "旧词", labelName = "旧", cols = 5, sort = 0, parentSort = 0)) }
        start(MainActivity::class.java)
        // The version is stored once the phrases are written, back on the main thread.
        waitFor("the server's phrases and their version stored") {
            runBlocking { htKeyBoardDao.getChildList() }.map { it.keyword } == listOf("浇筑") && SPManagerUtils.keyBoardVersion == "0"
        }

        val editor = newRecord("")
        tap(editor.findViewById(R.id.tvSymbol))
        val keys = editor.binding.keyBoardView.findViewById<RecyclerView>(R.id.rightRecycler)
        waitFrames("the phrase key shown") { keys.views().any { it is TextView && it.text.toString() == "浇筑" } }
        val key = keys.getChildAt(0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The key types its whole text, not the keyword it shows.
        waitFor("the phrase stored") { details(editor.recordId).any { it.type == "2" && it.content == "混凝土浇筑" } }
        assertEquals("混凝土浇筑", editor.binding.viewRichEditor.all<CreateTextContainerView>().first().editTextView.text.toString())
    }

    @Test
    fun aFreshFixAndItsWeatherAreShownInTheHeaderAndSavedWithTheRecord() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        WzLocationClient.setLocation(WzLocation().apply {
            longitude = 116.39747; latitude = 39.908823; address = "北京市东城区东长安街"
            province = "北京市"; city = "北京市"; district = "东城区"; districtCode = "110000"
            place = WzLocation.Place("天安门")
        })
        ChenShouApplication.canReGetLocation = true
        val main = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup()
        waitFor("the first fix") { SPManagerUtils.currentLocation != null }
        // The app goes to the background and comes back: the next screen may ask for a fresh fix.
        main.pause().stop().start().resume()

        val editor = newRecord("一层浇筑混凝土")
        val header = editor.binding.appBarWithWeather.tvWeather
        waitFrames("the weather in the header") { header.text.isNotEmpty() }
        waitFor("the record linked to its place and weather") {
            runBlocking { htDailyRecordDao.getHtDailyRecordById(editor.recordId)!!.let { it.addressId != null && it.weatherId != null } }
        }
        editor.onBackPressed()
        waitFor("the editor closes") { editor.isFinishing }

        val record = runBlocking { htDailyRecordDao.getHtDailyRecordById(editor.recordId)!! }
        val weather = runBlocking { htWeatherDao.getHtWeather(record.weatherId!!) }!!
        assertEquals("晴", weather.weather)
        assertEquals(WaterMarkInfo.getWeatherDescription(weather), header.text.toString())
        val place = runBlocking { htAddressDao.getHtAddress(record.addressId!!)!! }
        assertEquals("北京市东城区东长安街", place.address)
        assertEquals(39.908823, place.latitude!!, 1e-9)
    }

    @Test
    fun signedInTheSavedRecordWithItsPhotoAndVoiceReachesTheServer() {
        signedInOnline()
        start(MainActivity::class.java)
        val editor = newRecord("二层钢筋绑扎", photo = true, voice = true)
        tap(editor.findViewById(R.id.btnSave))
        waitFor("the save confirmed") { lastToast() == "保存成功" }

        waitFor("the record, photo and voice on the server") {
            server.table("dailyrecord").isNotEmpty() && server.table("photoalbum").isNotEmpty() && server.table("audio").isNotEmpty()
        }
        val sent = server.table("dailyrecord").single()
        assertEquals(editor.recordId, sent["terminalDailyRecordId"].asString)
        assertTrue(sent.toString().contains("二层钢筋绑扎"))
        // The record's photo is p1.jpg: the first start's migration may already have taken an earlier test's p1.jpg, left in the shared photo folder, into the album under a new id.
        val photoId = sent.getAsJsonArray("htPhotoUseCaseList").single().asJsonObject["terminalPhotoId"].asString
        assertEquals("p1.jpg", server.table("photoalbum").single { it["terminalPhotoId"].asString == photoId }["fileName"].asString)
    }

    @Test
    fun aStoredVoiceNoteWithItsTextIsShownWithoutChangingTheRecord() {
        // A record of yesterday whose voice note kept only its transcript (its recording gone, as the migration stores it).
        val then = System.currentTimeMillis() - 86_400_000L
        runBlocking {
            htDailyRecordDao.add(HtDailyRecord(id = "r1", createTime = then, lastUpdateTime = then))
            htDailyRecordDetailDao.add(HtDailyRecordDetail(id = "r1-v", dailyRecordId = "r1", type = "0", content = "三层模板支设",
                createTime = then, lastUpdateTime = then))
        }

        // Opened as the list opens it.
        val record = runBlocking { RecordManager.getSimpleDailyRecord(this, htDailyRecordDao.getHtDailyRecordById("r1")!!) }
        val intent = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", false).putExtra("tag_record_edit", record)
        // As on a phone, what the opening posted runs before the first layout attaches the views to the window.
        val opening = Robolectric.buildActivity(CreateRecordActivity2::class.java, intent).also { started += it }.create().start().postCreate(null).resume()
        idle()
        val editor = opening.visible().get()
        fun transcript() = editor.binding.viewRichEditor.all<CreateVoiceContainerView>().singleOrNull()?.findViewById<EditText>(R.id.et_transform)
        waitSteady("the voice note shown with its text") { transcript()?.let { it.isShown && it.text.toString() == "三层模板支设" } == true }

        // Only looked at: the note and the record keep their times.
        assertEquals(then, details("r1").single { it.id == "r1-v" }.lastUpdateTime)
        assertEquals(then, runBlocking { htDailyRecordDao.getHtDailyRecordById("r1")!!.lastUpdateTime })
    }

    @Test
    fun deletingAVoiceNoteBetweenTwoTextsKeepsTheTextsAsTyped() {
        val editor = newRecord("一层")
        val rich = editor.binding.viewRichEditor
        // The window shown, as on a phone: its views animate their changes (Robolectric leaves the window's app visibility off).
        editor.window.decorView.parent.let { root -> root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true) }
        waitFrames("the window shown") { rich.windowVisibility == View.VISIBLE }
        fun fields() = rich.all<CreateTextContainerView>().map { it.editTextView }
        fun voice(name: String) = AddRichVoiceEvent().apply { path = File(CsFileStorePath.audioDirPath, name).apply { writeBytes(ByteArray(2048) { 1 }) }.path; duration = 3; type = 1 }
        // With the cursor at the start of the text, a voice note goes in before it, an empty field between them.
        fields().single().setSelection(0)
        EventBus.getDefault().post(voice("v1.mp3"))
        waitFor("the first voice note") { rich.all<CreateVoiceContainerView>().size == 1 && fields().size == 2 }
        // Typed into that field, and a second voice note at its end: voice, 零层, voice, an empty field, 一层.
        fields()[0].setText("零层")
        fields()[0].setSelection(2)
        EventBus.getDefault().post(voice("v2.mp3"))
        waitFor("the second voice note") { rich.all<CreateVoiceContainerView>().size == 2 && fields().size == 3 }

        tap(rich.all<CreateVoiceContainerView>()[1].findViewById(R.id.iv_delete))
        clickText("删除")
        waitFor("the second voice note gone") { rich.all<CreateVoiceContainerView>().size == 1 }
        // The removal's animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("零层", "一层"), fields().map { it.text.toString() })
    }
}
