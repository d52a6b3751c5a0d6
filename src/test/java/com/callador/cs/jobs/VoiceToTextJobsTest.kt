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

/** A voice note of the editor is sent to speech recognition and the text it returns joins the record. */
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

    /** The recogniser's failure message in a shown window (a popup that is coming up may still be hidden). */
    private fun failureShown() = windows().any { w -> w.views().any { it is android.widget.TextView && it.text.toString() == "抱歉\n识别失败" } }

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
    fun aFailedRecognitionShowsTheFailureAndStoresNoText() {
        val editor = newRecord("", voice = true)
        val toText = editor.voiceItem().findViewById<android.view.View>(R.id.iv_to_txt)
        // No answer is set: the service answers with an error.
        tap(toText)
        waitFrames("the failure shown") { failureShown() }
        assertTrue(toText.isEnabled)
        assertTrue(voiceDetail(editor).content.isNullOrEmpty())
    }
}
