/*
 * Records one reading on its own thread. start() spawns the thread that runs record(), which
 * writes raw PCM after a blank 44-byte header and then rewrites that header once the sample count
 * is known. The volatile mStopped flag is the only state shared with the caller's thread: stop()
 * sets it, and the loop checks it once per 100 ms block. The flag is never cleared, so starting a
 * stopped instance ends after at most one block. The Listener gets one call: onError on a failure,
 * or onRecorded after the file is closed.
 */
package com.ke.sdk.speech.vpr;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 录下一次朗读：在自己的线程上从麦克风以 16 kHz、单声道、16 位 PCM 录进一个 WAV 文件。
 * 调用 stop() 时结束；若连续 stayTime 秒（按录到的音频计）没有人声（100 ms 一块，音量不到
 * VOICE_LEVEL），提前结束。结束后在录音线程上把文件或错误交给 Listener。
 */
class VprRecorder {
    static final int SAMPLE_RATE = 16000;
    /** 一块 100 ms 的采样数。 */
    private static final int BLOCK = SAMPLE_RATE / 10;
    /** 一块的均方根音量达到它才算人声，不到算静音或底噪（约 -30 dBFS）。 */
    static final int VOICE_LEVEL = 1000;

    interface Listener {
        void onRecorded(File wav);

        void onError(String msg);
    }

    private final File mFile;
    /**
     * Silence limit counted in samples rather than seconds, for example 3 s gives 48000.
     */
    private final long mStaySamples;
    private volatile boolean mStopped;

    VprRecorder(File file, long stayTimeSeconds) {
        mFile = file;
        mStaySamples = stayTimeSeconds * SAMPLE_RATE;
    }

    void start(final Listener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                record(listener);
            }
        }, "vpr-record").start();
    }

    /** 结束录音；录下的文件随后交给 Listener。 */
    void stop() {
        mStopped = true;
    }

    private void record(Listener listener) {
        AudioRecord record;
        try {
            // The buffer is at least one block of 16-bit samples (3200 bytes). The max also covers
            // a negative error code from getMinBufferSize.
            int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, BLOCK * 2));
        } catch (IllegalArgumentException | SecurityException e) {
            listener.onError(e.getMessage());
            return;
        }
        // A busy or unavailable microphone can give an uninitialized recorder instead of an
        // exception, so it is released and reported here.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            listener.onError("麦克风无法打开");
            return;
        }
        try (RandomAccessFile out = new RandomAccessFile(mFile, "rw")) {
            // Truncating first keeps an earlier, longer recording from leaving bytes after the new
            // data, and the 44 zero bytes hold the header's place until the size is known.
            out.setLength(0);
            out.write(new byte[44]);
            record.startRecording();
            short[] block = new short[BLOCK];
            ByteBuffer bytes = ByteBuffer.allocate(BLOCK * 2).order(ByteOrder.LITTLE_ENDIAN);
            long samples = 0;
            long silent = 0;
            while (!mStopped && silent < mStaySamples) {
                // A negative result is an AudioRecord error code, which ends the recording through
                // the IOException path.
                int read = record.read(block, 0, BLOCK);
                if (read < 0) {
                    throw new IOException("录音读取失败：" + read);
                }
                long sum = 0;
                bytes.clear();
                for (int i = 0; i < read; i++) {
                    // Each square is at most 32768² = 2^30, which fits an int, and 1600 of them
                    // fit the long sum.
                    sum += block[i] * block[i];
                    bytes.putShort(block[i]);
                }
                out.write(bytes.array(), 0, read * 2);
                samples += read;
                // A voiced block resets the count. For example, an RMS of 1200 gives 0, while an
                // RMS of 500 adds 1600. With stayTime 3, thirty quiet blocks in a row end the
                // loop. A zero-length read counts as quiet but adds nothing.
                silent = read > 0 && Math.sqrt((double) sum / read) >= VOICE_LEVEL ? 0 : silent + read;
            }
            // The header goes last because the RIFF and data sizes depend on the final sample
            // count.
            out.seek(0);
            out.write(wavHeader(samples));
        } catch (IOException | IllegalStateException e) {
            listener.onError(e.getMessage());
            return;
        } finally {
            // stop() only runs if recording actually started, since startRecording may have failed
            // or never been reached.
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
        }
        listener.onRecorded(mFile);
    }

    /** The 44-byte header of a PCM WAV holding that many 16-bit mono samples. */
    private static byte[] wavHeader(long samples) {
        // Size in bytes, two per sample. For example, 10 s is 160000 samples, which gives 320000
        // bytes.
        int dataSize = (int) (samples * 2);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own field: the 36 header bytes that follow
        // plus the data.
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        // The fmt chunk sets PCM (1), one channel, a byte rate of 16000 × 2 = 32000, a block align
        // of 2 and 16 bits per sample.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataSize);
        return header.array();
    }
}
