package com.callador.cs.jobs

import android.widget.EditText
import com.callador.cs.R
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.view.richtext.widget.item.CreateVoiceContainerView
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4: a voice note of the editor is sent to speech recognition and the text it returns joins the record. */
@RunWith(RobolectricTestRunner::class)
class VoiceToTextJobsTest : RecordSendJobs() {
    @Before
    fun online() = signedInOnline()

    @After
    fun tearDown() {
        QCloudOneSentenceRecognizer.setResultText(null)
        destroyStarted()
    }

    private fun CreateRecordActivity2.voiceItem(): CreateVoiceContainerView {
        waitFor("the voice note ready to transcribe") {
            binding.viewRichEditor.views().filterIsInstance<CreateVoiceContainerView>().any { it.isShown && it.findViewById<android.view.View>(R.id.iv_to_txt).let { b -> b.isEnabled && b.hasOnClickListeners() } }
        }
        return binding.viewRichEditor.views().filterIsInstance<CreateVoiceContainerView>().single { it.isShown }
    }

    private fun voiceDetail(editor: CreateRecordActivity2) = runBlocking { htDailyRecordDetailDao.loadDetails(editor.recordId) }.single { it.type == "0" }

    @Test
    fun theRecognisedTextIsShownAndStoredWithTheVoiceNote() {
        val editor = newRecord("", voice = true)
        val item = editor.voiceItem()
        QCloudOneSentenceRecognizer.setResultText("二层钢筋绑扎完成")
        tap(item.findViewById(R.id.iv_to_txt))

        waitFor("the text stored") { voiceDetail(editor).content == "二层钢筋绑扎完成" }
        assertEquals("二层钢筋绑扎完成", item.findViewById<EditText>(R.id.et_transform).text.toString())
        assertTrue(!item.findViewById<android.view.View>(R.id.iv_to_txt).isEnabled)
    }

    @Test
    fun aFailedOrEmptyRecognitionShowsTheFailureAndStoresNoText() {
        val editor = newRecord("", voice = true)
        val item = editor.voiceItem()
        val toText = item.findViewById<android.view.View>(R.id.iv_to_txt)
        // The service answers with an error.
        tap(toText)
        waitFor("the failure shown") { findText("抱歉\n识别失败") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the failure closed") { findText("抱歉\n识别失败") == null }
        // The service hears nothing.
        QCloudOneSentenceRecognizer.setResultText("")
        tap(toText)
        run {
            var last = ""
            val end = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                val rec = CreateVoiceContainerView::class.java.getDeclaredField("recognizer").apply { isAccessible = true }.get(item)
                val now = windows().map { it.texts() }.toString() + lastToast() + toText.isEnabled + " rec=$rec up=" + (android.os.SystemClock.uptimeMillis() / 500)
                if (now != last) println("DEBUG " + now); last = now; Thread.sleep(5)
            }
        }
        waitFor("the failure shown again") { findText("抱歉\n识别失败") != null }
        assertTrue(toText.isEnabled)
        assertTrue(voiceDetail(editor).content.isNullOrEmpty())
    }
}
