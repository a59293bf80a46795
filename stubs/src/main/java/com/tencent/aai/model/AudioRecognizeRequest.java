/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: one recognition: its audio source and id. */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.model.type.AudioRecognizeTemplate;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int requestId = NEXT_ID.getAndIncrement();
    private final PcmAudioDataSource dataSource;
    private final AudioRecognizeTemplate template;

    private AudioRecognizeRequest(Builder b) {
        this.dataSource = b.dataSource;
        this.template = b.template;
    }

    public int getRequestId() {
        return requestId;
    }

    public PcmAudioDataSource getPcmAudioDataSource() {
        return dataSource;
    }

    public static class Builder {
        PcmAudioDataSource dataSource;
        AudioRecognizeTemplate template;

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            dataSource = source;
            return this;
        }

        public Builder template(AudioRecognizeTemplate template) {
            this.template = template;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
