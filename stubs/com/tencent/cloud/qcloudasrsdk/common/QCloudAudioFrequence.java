// Stand-in for Tencent Cloud ASR (com.tencent.cloud.qcloudasrsdk), a speech recognition service not rebuilt here.
package com.tencent.cloud.qcloudasrsdk.common;

/** Sample rates, in Hz. */
public enum QCloudAudioFrequence {
    QCloudAudioFrequence16k(16000);

    private final int frequence;

    QCloudAudioFrequence(int frequence) {
        this.frequence = frequence;
    }

    public int getFrequence() {
        return frequence;
    }
}
