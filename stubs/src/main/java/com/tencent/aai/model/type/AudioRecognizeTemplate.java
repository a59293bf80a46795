/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: engine and result format of a request. */
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    private final EngineModelType engineModelType;
    private final int resFormat;
    private final int resType;

    public AudioRecognizeTemplate(EngineModelType engineModelType, int resFormat, int resType) {
        this.engineModelType = engineModelType;
        this.resFormat = resFormat;
        this.resType = resType;
    }
}
