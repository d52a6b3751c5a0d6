package com.callador.cs.audio.omrecorder;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.GetAudio;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Parse;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes 16-bit little-endian PCM and writes MP3 (constant bit rate, LAME through jump3r, the pure
 * Java port) to the stream below. The low-level LAME API is used because jump3r's LameEncoder
 * needs javax.sound, which Android lacks. close() flushes the last frames and closes the stream.
 */
final class Mp3OutputStream extends OutputStream {
    private final OutputStream out;
    private final int channels;
    private final Lame lame;
    private final LameGlobalFlags gfp;
    private byte[] pending = new byte[0];
    private boolean closed;

    Mp3OutputStream(OutputStream out, int sampleRate, int channels, int bitRateKbps) {
        this.out = out;
        this.channels = channels;
        lame = new Lame();
        GetAudio gaud = new GetAudio();
        GainAnalysis ga = new GainAnalysis();
        BitStream bs = new BitStream();
        Presets p = new Presets();
        QuantizePVT qupvt = new QuantizePVT();
        Quantize qu = new Quantize();
        VBRTag vbr = new VBRTag();
        Version ver = new Version();
        ID3Tag id3 = new ID3Tag();
        Reservoir rv = new Reservoir();
        Takehiro tak = new Takehiro();
        Parse parse = new Parse();
        MPGLib mpg = new MPGLib();
        Interface intf = new Interface();
        Common common = new Common();
        // The modules reference each other; this is the wiring LAME's own front end uses.
        lame.setModules(ga, bs, p, qupvt, qu, vbr, ver, id3, mpg);
        bs.setModules(ga, mpg, ver, vbr);
        id3.setModules(bs, ver);
        p.setModules(lame);
        qu.setModules(bs, rv, qupvt, tak);
        qupvt.setModules(tak, rv, lame.enc.psy);
        rv.setModules(bs);
        tak.setModules(qupvt);
        vbr.setModules(lame, bs, ver);
        gaud.setModules(parse, mpg);
        parse.setModules(ver, id3, p);
        mpg.setModules(intf, common);
        intf.setModules(vbr, common);

        gfp = lame.lame_init();
        gfp.num_channels = channels;
        gfp.in_samplerate = sampleRate;
        gfp.mode = channels == 1 ? MPEGMode.MONO : MPEGMode.JOINT_STEREO;
        gfp.brate = bitRateKbps;
        gfp.quality = 5;
        id3.id3tag_init(gfp);
        gfp.write_id3tag_automatic = false;
        if (lame.lame_init_params(gfp) < 0) {
            throw new IllegalArgumentException("LAME rejected " + sampleRate + " Hz, " + channels + " ch, " + bitRateKbps + " kbps");
        }
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (closed) throw new IOException("closed");
        // Only whole frames (one sample per channel, 2 bytes each) are encoded; a remainder waits.
        byte[] data = new byte[pending.length + len];
        System.arraycopy(pending, 0, data, 0, pending.length);
        System.arraycopy(b, off, data, pending.length, len);
        int frameBytes = 2 * channels;
        int frames = data.length / frameBytes;
        int used = frames * frameBytes;
        pending = new byte[data.length - used];
        System.arraycopy(data, used, pending, 0, pending.length);
        if (frames == 0) return;

        int[] left = new int[frames];
        int[] right = new int[frames];
        for (int i = 0; i < frames; i++) {
            int pos = i * frameBytes;
            // A 16-bit sample goes to the top of LAME's 32-bit int range.
            left[i] = ((data[pos] & 0xff) << 16) | (data[pos + 1] << 24);
            if (channels == 2) {
                right[i] = ((data[pos + 2] & 0xff) << 16) | (data[pos + 3] << 24);
            }
        }
        byte[] mp3 = new byte[(int) (1.25 * frames) + 7200];
        int encoded = lame.lame_encode_buffer_int(gfp, left, right, frames, mp3, 0, mp3.length);
        if (encoded < 0) throw new IOException("MP3 encoding failed: " + encoded);
        out.write(mp3, 0, encoded);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        try {
            byte[] mp3 = new byte[7200];
            int encoded = lame.lame_encode_flush(gfp, mp3, 0, mp3.length);
            if (encoded > 0) out.write(mp3, 0, encoded);
            lame.lame_close(gfp);
        } finally {
            out.close();
        }
    }
}
