/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: the app signs each request URL itself. */
package com.tencent.aai.auth;

public interface AbsCredentialProvider {
    String getAudioRecognizeSign(String url);
}
