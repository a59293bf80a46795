/*
 * A microphone PCM source for the Tencent recognizer that also saves what it captures as a WAV
 * file. start opens a ".temp" file and then starts AudioRecord capture. Each read passes samples
 * to the caller and appends them to the temp file as little-endian bytes. stop finishes the file,
 * writing a 44-byte header plus the temp data into a ".wav" file, deletes the temp file and
 * releases the recorder. The static sRecording flag is shared by all instances, so only one can
 * record at a time in the process. stop and read assume start succeeded, since both use
 * mAudioRecord directly.
 */
package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.cydetec.common.utils.io.CloseableUtil;
import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.audio.exception.AudioRecognizerException;
import com.tencent.aai.audio.exception.AudioRecognizerExceptionType;
import com.tencent.aai.config.ClientConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  desc: 腾讯服务录音采样源
 */
public class TencentAudioRecordDataSource implements PcmAudioDataSource {
    /**
     * 音频录制
     */
    private AudioRecord mAudioRecord;
    /**
     * One of the MediaRecorder.AudioSource constants, passed to the AudioRecord constructor.
     */
    private int mAudioSource;
    /**
     * 录制音频的采样频率
     */
    private int mSampleRate;
    /**
     * 录制音频的频道
     */
    private int mChannel;
    /**
     * 录制音频数据格式:PCM 16Bit
     */
    private int mAudioFormat;
    /**
     * 缓冲的音频大小
     */
    private int mBufferSize;
    /**
     * 录音状态
     */
    private static boolean sRecording = false;
    /**
     * Folder holding both the temp and the final WAV file; file names are built as directory + "/"
     * + name + extension.
     */
    private String mDectory;
    private String mFileName;
    /**
     * Open only between start and stop; stays null if the file could not be opened, in which case
     * reads still work but nothing is saved.
     */
    private FileOutputStream mTempOut;

    public static boolean isRecording() {
        return sRecording;
    }

    /**
     * 采样源类, 封装了录音过程, 暴露出采样数据
     *
     */
    public TencentAudioRecordDataSource(String tag, String path, String fileName) {
        // 声音来源：麦克风
        // 采样频率：ClientConfiguration 提供的采样频率
        // 声道：单声道
        // 音频格式：PCM_16BIT
        this(tag, path, fileName, MediaRecorder.AudioSource.MIC, ClientConfiguration.getAudioSampleFrequency(),
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }

    /**
     * The public constructor always passes microphone, mono and 16-bit values; the settings are
     * kept so the WAV header can be derived from them later.
     */
    private TencentAudioRecordDataSource(String tag, String dectory, String fileName, int audioSource, int sampleRate, int channel,
                                       int audioFormat) {
        mDectory = dectory;
        mFileName = fileName;
        mAudioSource = audioSource;
        mSampleRate = sampleRate;
        mChannel = channel;
        mAudioFormat = audioFormat;
        // Minimum buffer size in bytes for these settings; it is reused both as the AudioRecord
        // buffer and to size reads.
        mBufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, audioFormat);
    }

    @Override
    public int read(short[] audioData, int sizeInShorts) {
        // AudioRecord.read returns the number of shorts read or a negative error code; only
        // positive counts are saved, and the raw value goes back to the caller.
        int dateSize = mAudioRecord.read(audioData, 0, sizeInShorts);
        if (dateSize > 0) {
            writeData2AudioFile(audioData, dateSize);
        }
        return dateSize;
    }

    @Override
    public void start() throws AudioRecognizerException {
        // The file is opened before recording starts, so if startRecord throws, the stream is
        // closed and cleared before the exception is rethrown.
        createAudioFile();
        try {
            startRecord();
        } catch (AudioRecognizerException e) {
            CloseableUtil.closeSilently(mTempOut);
            mTempOut = null;
            throw e;
        }
    }

    @Override
    public void stop() {
        // The file is finished first, turning the temp data into the WAV file, and then the
        // recorder is stopped and released.
        closeAudioFile();
        mAudioRecord.stop();
        mAudioRecord.release();
        mAudioRecord = null;
        // Clearing the static flag lets this or another instance start again.
        sRecording = false;
    }

    @Override
    public int maxLengthOnceRead() {
        // The buffer size is in bytes and each 16-bit sample is two bytes, so, for example, a
        // 1280-byte buffer allows at most 640 shorts per read.
        return mBufferSize / 2;
    }

    private void startRecord() throws AudioRecognizerException {
        // Because the flag is static, a second start on any instance is rejected while another is
        // recording.
        if (sRecording) {
            throw new AudioRecognizerException(AudioRecognizerExceptionType.AUDIO_RECORD_MULTI_START);
        }
        mAudioRecord = new AudioRecord(mAudioSource, mSampleRate, mChannel, mAudioFormat, mBufferSize);
        int state = mAudioRecord.getState();
        if (state != AudioRecord.STATE_INITIALIZED) {
            // An uninitialised recorder is released at once so the native resources are not held
            // after the exception.
            mAudioRecord.release();
            mAudioRecord = null;
            throw new AudioRecognizerException(AudioRecognizerExceptionType.AUDIO_RECORD_INIT_FAILED);
        }
        if (!sRecording && mAudioRecord != null && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            // The flag is set before startRecording is called.
            sRecording = true;
            try {
                mAudioRecord.startRecording();
            } catch (IllegalStateException e) {
                throw new AudioRecognizerException(AudioRecognizerExceptionType.AUDIO_RECORD_START_FAILED);
            }
        } else {
            throw new AudioRecognizerException(AudioRecognizerExceptionType.AUDIO_RECORD_START_FAILED);
        }
    }

    private void createAudioFile() {
        // Any leftover temp file from an earlier session is removed so the new recording starts
        // empty.
        String tempfilename = mDectory + "/" + mFileName + ".temp";
        File tempfile = new File(tempfilename);
        if (tempfile.exists()) {
            tempfile.delete();
        }
        try {
            // Open failures are swallowed and leave mTempOut null, so recording continues without
            // saving.
            mTempOut = new FileOutputStream(tempfilename);
        } catch (Exception e) {
        }
    }

    private void writeData2AudioFile(short[] data, int dateSize) {
        if (mTempOut == null) {
            return;
        }
        try {
            // dateSize shorts become dateSize * 2 bytes; write errors are ignored so recognition
            // is not interrupted.
            mTempOut.write(this.toBytes(data, dateSize), 0, dateSize * 2);
        } catch (IOException e) {
        }
    }

    private void closeAudioFile() {
        try {
            mTempOut.flush();
            mTempOut.close();
            // Clearing the field after a successful close makes the closeSilently in finally a
            // no-op; if flush or close throws, the finally block closes the stream instead.
            mTempOut = null;
        } catch (Exception e) {
        } finally {
            CloseableUtil.closeSilently(mTempOut);
        }
        String srcFile = mDectory + "/" + mFileName + ".temp";
        String dstFile = mDectory + "/" + mFileName + ".wav";
        // Runs even when no temp file was written; then the copy finds no input and only deletes.
        this.copyWaveFile(srcFile, dstFile);
    }

    /**
     * short 到 byte (小端序)
     */
    private byte[] toBytes(short[] data, int dateSize) {
        byte[] bts = new byte[dateSize * 2];
        int m = 0;
        // Low byte first, then high byte: for example, 0x1234 becomes 0x34, 0x12.
        for (int i = 0; i != dateSize; i++) {
            bts[m] = (byte) (data[i] & 0x00FF);
            bts[(m + 1)] = (byte) ((data[i] & 0xFF00) >> 8);
            m += 2;
        }
        return bts;
    }

    private void copyWaveFile(String inFilename, String outFilename) {
        long totalAudioLen = 0;
        long totalDataLen = 0;
        long longSampleRate = mSampleRate;
        // Any channel setting other than CHANNEL_IN_MONO is counted as two channels.
        int channels = mChannel == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        byte bitsPerSample = (byte) (mAudioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16);
        // Bytes per second; for example, 16000 Hz, 16 bits and mono give 16000 * 16 * 1 / 8 =
        // 32000.
        long byteRate = mSampleRate * bitsPerSample * channels / 8;
        byte[] data = new byte[3000];
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(inFilename);
            out = new FileOutputStream(outFilename);
            // The data length is the temp file size, so the header is written before any audio
            // bytes are copied.
            totalAudioLen = in.getChannel().size();
            // The RIFF size field counts everything after its first 8 bytes: the 36 remaining
            // header bytes plus the audio.
            totalDataLen = totalAudioLen + 36;
            out.write(wavFileHeader(totalAudioLen, totalDataLen, longSampleRate, channels, byteRate, bitsPerSample));
            int len;
            // Copies in 3000-byte chunks until end of file.
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            try {
                CloseableUtil.closeSilently(in);
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            File f = new File(inFilename);
            // The temp file is deleted in finally, whether or not the WAV copy succeeded.
            f.delete();
        }
    }

    /**
     * 生成 wav 文件的头部
     */
    private byte[] wavFileHeader(long totalAudioLen, long totalDataLen, long longSampleRate, int channels, long byteRate,
                                 byte bitsPerSample) {
        // Fixed 44-byte header; the values that vary are written little-endian at fixed offsets:
        // bytes 4–7 total size, 22 channels, 24–27 sample rate, 28–31 byte rate, 32 block size, 34
        // bits per sample, 40–43 audio length.
        byte[] header = new byte[44];
        header[0] = 82;
        header[1] = 73;
        header[2] = 70;
        header[3] = 70;
        // Each length is stored as four bytes, low byte first, so only its low 32 bits are kept.
        header[4] = (byte) (totalDataLen & 0xFF);
        header[5] = (byte) (totalDataLen >> 8 & 0xFF);
        header[6] = (byte) (totalDataLen >> 16 & 0xFF);
        header[7] = (byte) (totalDataLen >> 24 & 0xFF);
        header[8] = 87;
        header[9] = 65;
        header[10] = 86;
        header[11] = 69;
        header[12] = 102;
        header[13] = 109;
        header[14] = 116;
        header[15] = 32;
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1;
        header[21] = 0;
        header[22] = ((byte) channels);
        header[23] = 0;
        header[24] = (byte) (longSampleRate & 0xFF);
        header[25] = (byte) (longSampleRate >> 8 & 0xFF);
        header[26] = (byte) (longSampleRate >> 16 & 0xFF);
        header[27] = (byte) (longSampleRate >> 24 & 0xFF);
        header[28] = (byte) (byteRate & 0xFF);
        header[29] = (byte) (byteRate >> 8 & 0xFF);
        header[30] = (byte) (byteRate >> 16 & 0xFF);
        header[31] = (byte) (byteRate >> 24 & 0xFF);
        // Bytes per sample frame; for example, mono 16-bit gives 1 * 2 = 2.
        header[32] = ((byte) (channels * (bitsPerSample / 8)));
        header[33] = 0;
        header[34] = bitsPerSample;
        header[35] = 0;
        header[36] = 100;
        header[37] = 97;
        header[38] = 116;
        header[39] = 97;
        header[40] = (byte) (totalAudioLen & 0xFF);
        header[41] = (byte) (totalAudioLen >> 8 & 0xFF);
        header[42] = (byte) (totalAudioLen >> 16 & 0xFF);
        header[43] = (byte) (totalAudioLen >> 24 & 0xFF);
        return header;
    }
}
