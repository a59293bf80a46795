/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: results of a recognition. */
package com.tencent.aai.listener;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

public interface AudioRecognizeResultListener {
    void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int order);

    void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int order);

    void onSuccess(AudioRecognizeRequest request, String result);

    void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException);
}
