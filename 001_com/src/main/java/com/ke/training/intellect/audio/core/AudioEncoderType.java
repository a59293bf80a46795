/*
 * The container formats an audio recording is sent in, by the name the speech service knows.
 */
package com.ke.training.intellect.audio.core;

public enum AudioEncoderType {
    WAV("wav");

    private final String name;

    AudioEncoderType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
