/*
 * Turns the string map given to the SDK into typed settings for the Tencent recognizer. The map
 * constructor reads each key through getValue, so a missing or empty entry takes its default.
 * Numeric entries go through Integer.parseInt, which throws NumberFormatException on text that is
 * not a number. A non-empty "config" entry is parsed as JSON into TencentConfigParams; otherwise
 * the defaults in that class are used.
 */
package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

import android.text.TextUtils;

import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionUtils;
import com.cydetec.audio_recognition.audio_recognition.clients.ClientParams;
import com.tencent.aai.auth.AbsCredentialProvider;

import java.util.HashMap;

/**
 *  desc: 腾讯识别sdk依赖的一些参数集合
 */

public class TencentClientParams extends ClientParams {
    /**
     * The same 600000 default appears in the field initialiser and in getValue, so both
     * constructors agree.
     */
    public int maxTimeout = 600000;
    public int appid;
    public int projectId;
    public String secretId;
    public String secretKey;
    public String encSecretKey;
    public String uploadUrl;
    public String configStr;
    public AbsCredentialProvider credentialProvider;
    public HashMap<String, String> mParams;
    public TencentConfigParams config;

    public TencentClientParams(HashMap<String, String>  params) {
        mParams = params;

        // Not caught here: a value such as "abc" makes construction fail.
        maxTimeout = Integer.parseInt(getValue("maxTimeout", "600000"));
        appid = Integer.parseInt(getValue("appid", "0"));
        projectId = Integer.parseInt(getValue("projectId", "0"));
        secretId = getValue("secretId", "0");
        secretKey = getValue("secretKey", "");
        encSecretKey = getValue("encSecretKey", "");
        configStr = getValue("config", "");
        uploadUrl = getValue("uploadUrl", "");
        if (!TextUtils.isEmpty(configStr)) {
            // getData returns null when the JSON cannot be parsed, so config can be null after
            // this branch.
            config = AudioRecognitionUtils.getData(configStr, TencentConfigParams.class);
        } else {
            config = new TencentConfigParams();
        }
    }

    /**
     * Keeps only the field initialisers; mParams and config stay null.
     */
    public TencentClientParams() {
    }

    /**
     * Inner tuning values for the recognizer; each field keeps the default shown unless the JSON
     * supplies a value.
     */
    class TencentConfigParams {
        public boolean useHttps = true;
        public int maxAudioRecognizeConcurrentNumber = 2;
        public int maxRecognizeSliceConcurrentNumber = 5;
        public int audioRecognizeSliceTimeout = 5000;
        public int audioRecognizeConnectTimeout = 5000;
        public int audioRecognizeWriteTimeout = 5000;
        public boolean enableSilentDetect = true;
        public boolean enableFirstAudioFlow = false;
        public boolean enableNextAudioFlow = false;
        public int minAudioFlowSilenceTime = 1500;
        public int maxAudioFlowSilenceTime = 10000;
        public int maxAudioStartSilenceTime = 2000;
        public int minVolumeCallbackTime = 80;
        public int sliceTime = 600;
        public float sensitive = 3f;

        /**
         * True only when the six connection and concurrency fields equal their defaults; the
         * silence, volume, slice and sensitivity fields are not compared.
         */
        public boolean isGlobalDefaultParams() {
            return (
                    useHttps == true
                            && maxAudioRecognizeConcurrentNumber == 2
                            && maxRecognizeSliceConcurrentNumber == 5
                            && audioRecognizeSliceTimeout == 5000
                            && audioRecognizeConnectTimeout == 5000
                            && audioRecognizeWriteTimeout == 5000
            );
        }
    }

    /**
     * Returns the default for a null or empty entry; mParams must already be set, which the map
     * constructor does first.
     */
    private String getValue(String key, String defalt) {
        String val = mParams.get(key);
        if (TextUtils.isEmpty(val)) {
            val = defalt;
        }
        return val;
    }
}
