package com.callador.cs.jobs

import android.Manifest
import android.os.Looper
import android.view.View
import com.callador.cs.R
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.fragments.DailyRecordsFragment
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.MainActivity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** CreateVoiceDialog records from the microphone, from the records list (pageType 0) and from the editor (1). */
@RunWith(RobolectricTestRunner::class)
class VoiceRecordJobsTest : RecordsJobs() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun allowMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    }

    @Test
    fun voiceFromTheListBecomesAnAudioRecordOpenedInTheEditor() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DailyRecordsFragment>().single()
        waitFor("the empty list") { fragment.binding.tvImageNum.text.toString() == "共0条" }

        fragment.binding.ivCreateVoice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<CreateVoiceDialog>().single()
        Thread.sleep(500) // speaking
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        waitFor("the editor opened") { shadowOf(main).peekNextStartedActivity() != null }

        val started = shadowOf(main).nextStartedActivity
        assertEquals(CreateRecordActivity2::class.java.name, started.component!!.className)
        assertFalse(started.getBooleanExtra("tag_is_new", true))
        @Suppress("DEPRECATION")
        val record = started.getParcelableExtra<DailyRecord>("tag_record_edit")!!
        val voice = record.recordDetails.single().htDailyRecordDetail
        assertEquals("0", voice.type)
        runBlocking {
            assertNotNull(htDailyRecordDao.getHtDailyRecordById(record.record.id))
            val file = File(CsFileStorePath.audioDirPath, htAudioUseCaseDao.getVoById(voice.audioId!!)!!.fileName)
            assertTrue("recorded into $file", file.length() > 0)
        }
    }

    @Test
    fun recordingInTheEditorStopsAfter30SecondsAndJoinsTheRecord() {
        val intent = Intent(app, CreateRecordActivity2::class.java).putExtra("tag_is_new", true)
        val editor = Robolectric.buildActivity(CreateRecordActivity2::class.java, intent).setup().get()
        waitFor("the new record") { runCatching { editor.recordId }.isSuccess }
        editor.findViewById<View>(R.id.tvMic).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = editor.supportFragmentManager.fragments.filterIsInstance<CreateVoiceDialog>().single()
        Thread.sleep(500)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitFor("the voice in the record") { runBlocking { htDailyRecordDetailDao.loadDetails(editor.recordId) }.any { it.type == "0" } }
        assertFalse(dialog.isAdded)
        val voice = runBlocking { htDailyRecordDetailDao.loadDetails(editor.recordId) }.single { it.type == "0" }
        assertTrue(File(voice.audioUrl!!).length() > 0)
        assertTrue(voice.audioUrl!!.startsWith(CsFileStorePath.audioDirPath))
    }
}
