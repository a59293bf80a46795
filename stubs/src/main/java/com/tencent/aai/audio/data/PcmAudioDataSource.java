/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: where the recognizer reads 16-bit PCM from. */
package com.tencent.aai.audio.data;

import com.tencent.aai.audio.exception.AudioRecognizerException;

public interface PcmAudioDataSource {
    int read(short[] audioData, int sizeInShorts);

    void start() throws AudioRecognizerException;

    void stop();

    int maxLengthOnceRead();
}
