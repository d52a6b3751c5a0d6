// Stand-in for Tencent Cloud ASR (com.tencent.cloud.qcloudasrsdk), a speech recognition service not rebuilt here.
package com.tencent.cloud.qcloudasrsdk.common;

public enum QCloudAudioFormat {
    QCloudAudioFormatMp3,
    QCloudAudioFormatWav
}
