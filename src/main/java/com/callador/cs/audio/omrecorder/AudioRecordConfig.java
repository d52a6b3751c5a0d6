package com.callador.cs.audio.omrecorder;

import android.media.AudioFormat;

/**
 * How the microphone is opened: source, sample encoding, channel mask and sample rate.
 */
public interface AudioRecordConfig {
    int audioSource();

    int audioEncoding();

    int channelPositionMask();

    int frequency();

    /** 16 for ENCODING_PCM_16BIT, 8 for ENCODING_PCM_8BIT. */
    int bitsPerSample();

    /** 1 for CHANNEL_IN_MONO, 2 for CHANNEL_IN_STEREO. */
    int channels();

    final class Default implements AudioRecordConfig {
        private final int audioSource;
        private final int audioEncoding;
        private final int channelPositionMask;
        private final int frequency;

        public Default(int audioSource, int audioEncoding, int channelPositionMask, int frequency) {
            this.audioSource = audioSource;
            this.audioEncoding = audioEncoding;
            this.channelPositionMask = channelPositionMask;
            this.frequency = frequency;
        }

        @Override
        public int audioSource() {
            return audioSource;
        }

        @Override
        public int audioEncoding() {
            return audioEncoding;
        }

        @Override
        public int channelPositionMask() {
            return channelPositionMask;
        }

        @Override
        public int frequency() {
            return frequency;
        }

        @Override
        public int bitsPerSample() {
            return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        }

        @Override
        public int channels() {
            return channelPositionMask == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        }
    }
}
