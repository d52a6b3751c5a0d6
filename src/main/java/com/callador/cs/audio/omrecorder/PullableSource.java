package com.callador.cs.audio.omrecorder;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

/**
 * A microphone that PCM can be pulled from. The AudioRecord is made and started by
 * preparedToBePulled and released by the transport when it stops.
 */
public interface PullableSource {
    AudioRecordConfig config();

    /** AudioRecord's minimum buffer size for the config, in bytes. */
    int minimumBufferSize();

    AudioRecord preparedToBePulled();

    void isEnableToBePulled(boolean enabledToBePulled);

    boolean isEnableToBePulled();

    class Default implements PullableSource {
        private final AudioRecordConfig config;
        private final int minimumBufferSize;
        private volatile boolean pull;
        private boolean stoppedBeforePrepare;

        public Default(AudioRecordConfig config) {
            this.config = config;
            this.minimumBufferSize = AudioRecord.getMinBufferSize(
                    config.frequency(), config.channelPositionMask(), config.audioEncoding());
        }

        @Override
        public AudioRecordConfig config() {
            return config;
        }

        @Override
        public int minimumBufferSize() {
            return minimumBufferSize;
        }

        /** Needs the RECORD_AUDIO permission, which the caller checks first. */
        @SuppressLint("MissingPermission")
        @Override
        public AudioRecord preparedToBePulled() {
            AudioRecord audioRecord = new AudioRecord(config.audioSource(), config.frequency(),
                    config.channelPositionMask(), config.audioEncoding(), Math.max(minimumBufferSize, 2048));
            audioRecord.startRecording();
            synchronized (this) {
                if (!stoppedBeforePrepare) {
                    isEnableToBePulled(true);
                }
                stoppedBeforePrepare = false;
            }
            return audioRecord;
        }

        @Override
        public synchronized void isEnableToBePulled(boolean enabledToBePulled) {
            if (!enabledToBePulled && !pull) {
                stoppedBeforePrepare = true;
            }
            this.pull = enabledToBePulled;
        }

        @Override
        public boolean isEnableToBePulled() {
            return pull;
        }
    }
}
