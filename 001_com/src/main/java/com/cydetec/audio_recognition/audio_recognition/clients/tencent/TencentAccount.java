package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

import com.tencent.aai.auth.AbsCredentialProvider;

/** The Tencent account a TencentAudioClient signs in with. */
class TencentAccount {
    int mAppId;
    int mProjectId;
    String mSecretId;
    AbsCredentialProvider mProvider;
}
