package com.callador.cs.audio.omrecorder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes recorders that pull PCM from a transport on a background thread and write it to a file.
 */
public final class OmRecorder {
    /** Bit rate of the MP3 files; plenty for a voice note at 16 kHz mono. */
    private static final int MP3_BIT_RATE_KBPS = 32;

    private OmRecorder() {
    }

    /**
     * Records into file as MP3 at the source's sample rate and channel count.
     */
    public static Recorder mp3(PullTransport pullTransport, File file) {
        return new FileRecorder(pullTransport, file);
    }

    private static final class FileRecorder implements Recorder {
        private final PullTransport pullTransport;
        private final File file;
        private OutputStream outputStream;
        private Thread thread;

        FileRecorder(PullTransport pullTransport, File file) {
            this.pullTransport = pullTransport;
            this.file = file;
        }

        @Override
        public void startRecording() {
            AudioRecordConfig config = pullTransport.pullableSource().config();
            try {
                outputStream = new Mp3OutputStream(new BufferedOutputStream(new FileOutputStream(file)),
                        config.frequency(), config.channels(), MP3_BIT_RATE_KBPS);
            } catch (FileNotFoundException e) {
                throw new RuntimeException("cannot write " + file, e);
            }
            final OutputStream stream = outputStream;
            thread = new Thread(() -> {
                try {
                    pullTransport.start(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }, "OmRecorder");
            thread.start();
        }

        @Override
        public void stopRecording() throws IOException {
            pullTransport.stop();
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                thread = null;
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
        }
    }
}
