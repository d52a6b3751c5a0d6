// Stand-in for Tencent Cloud ASR (com.tencent.cloud.qcloudasrsdk), a speech recognition service not rebuilt here.
package com.tencent.cloud.qcloudasrsdk.recognizer;

public interface QCloudOneSentenceRecognizerListener {
    /** result is the service's JSON answer (text under Response.Result); exception is set instead on failure. */
    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);

    void didStartRecord();

    void didStopRecord();
}
