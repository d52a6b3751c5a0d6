package com.callador.cs.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.beans.rich.event.AddRichVoiceEvent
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
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 2: a record written in CreateRecordActivity2, saved, reopened from its stored form and edited. */
@RunWith(RobolectricTestRunner::class)
class CreateRecordJobsTest : RecordsJobs() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun View.views(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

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
        val editor = Robolectric.buildActivity(CreateRecordActivity2::class.java, new).setup().get()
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
            assertEquals("v1.mp3", htAudioUseCaseDao.getVoById(stored.single { it.type == "0" }.audioId!!).fileName)
        }

        // Reopened as the list opens it, it shows all three; an edit and back update the text.
        val record = runBlocking { RecordManager.getSimpleDailyRecord(this, htDailyRecordDao.getHtDailyRecordById(id)!!) }
        val edit = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", false).putExtra("tag_record_edit", record)
        val again = Robolectric.buildActivity(CreateRecordActivity2::class.java, edit).setup().get()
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
        val editor = Robolectric.buildActivity(CreateRecordActivity2::class.java, new).setup().get()
        waitFor("the new record's text field") { editor.binding.viewRichEditor.all<CreateTextContainerView>().isNotEmpty() }
        editor.findViewById<View>(R.id.btnSave).performClick()
        waitFor("the refusal") { lastToast() == "内容为空，无需保存" }
        assertTrue(!editor.isFinishing)
    }
}
