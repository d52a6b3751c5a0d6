// Stand-in for Tencent Cloud ASR (com.tencent.cloud.qcloudasrsdk), a speech recognition service not rebuilt here.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.os.Handler;
import android.os.Looper;
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFormat;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recognizes one sentence of audio. In place of the cloud service it answers with the text set by
 * {@link #setResultText} (a test or a debug setting), wrapped as the service's JSON answer, or with
 * an error when none is set. The answer comes later on the main thread, to the callback set by then.
 */
public class QCloudOneSentenceRecognizer {
    private static volatile String resultText;

    private final Handler main = new Handler(Looper.getMainLooper());
    private QCloudOneSentenceRecognizerListener callback;

    public static void setResultText(String text) {
        resultText = text;
    }

    public QCloudOneSentenceRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognize(byte[] data, QCloudAudioFormat format, int frequence) {
        String text = resultText;
        main.post(() -> {
            QCloudOneSentenceRecognizerListener l = callback;
            if (l == null) {
                return;
            }
            if (text == null) {
                l.recognizeResult(this, null, new Exception("speech recognition service is not available"));
                return;
            }
            try {
                JSONObject response = new JSONObject()
                        .put("Result", text)
                        .put("AudioDuration", 0)
                        .put("RequestId", UUID.randomUUID().toString());
                l.recognizeResult(this, new JSONObject().put("Response", response).toString(), null);
            } catch (JSONException e) {
                l.recognizeResult(this, null, e);
            }
        });
    }

    /** This stand-in never records from the microphone, so there is no recording to stop. */
    public void stopRecognizeWithRecorder() {
    }

    /** Drops the callback and any answer not yet delivered. */
    public void clear() {
        callback = null;
        main.removeCallbacksAndMessages(null);
    }
}
