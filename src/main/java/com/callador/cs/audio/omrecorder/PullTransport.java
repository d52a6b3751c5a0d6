package com.callador.cs.audio.omrecorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pulls PCM from a source into an output stream until stopped. start blocks, so it runs on the
 * recorder's own thread.
 */
public interface PullTransport {
    void start(OutputStream outputStream) throws IOException;

    void stop();

    PullableSource pullableSource();

    /** Told of each chunk written, on the main thread. */
    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private final PullableSource pullableSource;
        private final OnAudioChunkPulledListener onAudioChunkPulledListener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Default(PullableSource pullableSource, OnAudioChunkPulledListener onAudioChunkPulledListener) {
            this.pullableSource = pullableSource;
            this.onAudioChunkPulledListener = onAudioChunkPulledListener;
        }

        public Default(PullableSource pullableSource) {
            this(pullableSource, null);
        }

        @Override
        public void start(OutputStream outputStream) throws IOException {
            AudioRecord audioRecord = pullableSource.preparedToBePulled();
            short[] buffer = new short[Math.max(pullableSource.minimumBufferSize(), 2048) / 2];
            try {
                while (pullableSource.isEnableToBePulled()) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read <= 0) {
                        // An error code (or nothing read) while still recording ends the pull.
                        if (read < 0) break;
                        continue;
                    }
                    final AudioChunk chunk = new AudioChunk(buffer.clone(), read);
                    outputStream.write(chunk.toBytes());
                    if (onAudioChunkPulledListener != null) {
                        handler.post(() -> onAudioChunkPulledListener.onAudioChunkPulled(chunk));
                    }
                }
            } finally {
                pullableSource.isEnableToBePulled(false);
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                    // Never started: nothing to stop.
                }
                audioRecord.release();
            }
        }

        @Override
        public void stop() {
            pullableSource.isEnableToBePulled(false);
        }

        @Override
        public PullableSource pullableSource() {
            return pullableSource;
        }
    }
}
