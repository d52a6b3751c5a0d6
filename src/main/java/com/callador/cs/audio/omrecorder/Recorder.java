package com.callador.cs.audio.omrecorder;

import java.io.IOException;

/**
 * Records from a transport into a file.
 */
public interface Recorder {
    /** Starts recording on a background thread and returns at once. */
    void startRecording();

    /** Stops, waits for the pull thread, and finishes and closes the file. */
    void stopRecording() throws IOException;
}
