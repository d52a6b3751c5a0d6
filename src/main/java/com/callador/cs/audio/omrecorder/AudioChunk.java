package com.callador.cs.audio.omrecorder;

/**
 * One block of 16-bit PCM pulled from the microphone.
 */
public final class AudioChunk {
    private final short[] shorts;
    private final int readCount;

    public AudioChunk(short[] shorts, int readCount) {
        this.shorts = shorts;
        this.readCount = readCount;
    }

    public short[] toShorts() {
        return shorts;
    }

    public int readCount() {
        return readCount;
    }

    /** Little-endian bytes of the samples read. */
    public byte[] toBytes() {
        byte[] bytes = new byte[readCount * 2];
        for (int i = 0; i < readCount; i++) {
            bytes[i * 2] = (byte) (shorts[i] & 0xff);
            bytes[i * 2 + 1] = (byte) ((shorts[i] >> 8) & 0xff);
        }
        return bytes;
    }

    /** Largest absolute sample value in the chunk, 0 to 32768. */
    public int maxAmplitude() {
        int max = 0;
        for (int i = 0; i < readCount; i++) {
            max = Math.max(max, Math.abs((int) shorts[i]));
        }
        return max;
    }
}
