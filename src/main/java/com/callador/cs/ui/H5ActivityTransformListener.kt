/*
 * Handles the result of a one-sentence speech recognition. On success it sends the recognized text
 * to the web callback and to the voice board, then deletes the recorded audio; on failure it
 * returns a 400 error. The loading popup is dismissed after every result and again when recording
 * stops.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.callador.cs.dialog.LoadingPopup
import com.housenkui.sdbridgekotlin.Callback
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener
import java.io.File
import org.json.JSONObject

class H5ActivityTransformListener(
    private val callback: Callback?,
    private val activity: H5Activity,
    private val audioFile:File,
    private val popup: LoadingPopup
) :
    QCloudOneSentenceRecognizerListener {

    override fun recognizeResult(recognizer: QCloudOneSentenceRecognizer?, resultJson: String?, exception: Exception?) {
        if (exception == null) {
            try {
                val response = JsonUtils.getJSONObject(resultJson, "Response", JSONObject())
                // A missing Result field makes getString throw, and the outer catch reports that
                // as a 400 reply.
                val result = response?.getString("Result") ?: ""
                callback?.call(activity.backToJsMap(hashMapOf("transformedTxt" to result)))
                activity.sendVoiceBoardData(result)
                // A failed delete is only logged, because the text has already been delivered.
                try {
                    FileUtils.delete(audioFile)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                callback?.call(activity.backToJsMap(code= 400, msg = e.message ?: "数据解析失败"))
                e.printStackTrace()
            }

        } else {
            // When the recognizer reports an error, the audio file is kept.
            callback?.call(activity.backToJsMap(code= 400, msg = exception.message))
            LogUtils.dTag("way", exception.message.toString())

            exception.printStackTrace()
        }
        popup.dismiss()
    }

    override fun didStartRecord() {
    }

    override fun didStopRecord() {
        popup.dismiss()
    }
}
