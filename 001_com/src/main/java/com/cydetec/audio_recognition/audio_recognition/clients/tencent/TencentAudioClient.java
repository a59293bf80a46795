/*
 * Adapts the Tencent AAI speech SDK to the AudioClientRecognizer interface. The constructor reads
 * credentials and settings from a string map, init builds the SDK listeners and global config, and
 * startRecognition streams microphone audio to the SDK on a worker thread while the data source
 * writes a timestamped WAV file. Each SDK result or failure, and each local validation error,
 * becomes a map with a "label" plus the businessId and sessionId; it is serialized to JSON and
 * passed to the registered AudioRecognitionListener. The AtomicInteger mState is shared by caller,
 * worker, Timer and SDK callback threads, and state 3 (stopped) is what allows the recording to be
 * uploaded. The expected call order is init, startRecognition, stop or cancel, then release.
 */
package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionApi;
import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionListener;
import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionUtils;
import com.cydetec.audio_recognition.audio_recognition.clients.AudioClientRecognizer;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.exception.AudioRecognizerException;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;
import com.tencent.aai.model.type.AudioRecognizeTemplate;
import com.tencent.aai.model.type.EngineModelType;
import com.tencent.aai.net.exception.NetworkException;
import com.tencent.aai.task.exception.TaskException;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class TencentAudioClient implements AudioClientRecognizer {

    private HashMap<String, String> mParams;
    private AudioRecognitionListener mListener;

    private AAIClient mAaiClient;
    private Timer mTimer;
    private Context mContext;
    /**
     * Stays -1 until onStartRecord stores the SDK's request id; stopRecognition, cancelRecognition
     * and release pass this value to the SDK.
     */
    private int mCurrentRequestId;
    private String mSessionId;
    private String mBusinessId;
    private String mUploadUrl;
    /**
     * Full path of the WAV file for the current recording, built in startRecognition and read when
     * the file is uploaded.
     */
    private String mRecordFile;
    // 0 idle, 1 initialized, 2 started, 3 stopped, 4 cancelled, 5 uploading, 6 upload finished
    private AtomicInteger mState;
    private TencentAccount mAccount;
    private TencentClientParams mClientParams;
    private AudioRecognitionApi mApiService;

    private AudioRecognizeResultListener mAudioRecognizeResultListener;
    private AudioRecognizeStateListener mAudioRecognizeStateListener;
    private AudioRecognizeTimeoutListener mAudioRecognizeTimeoutListener;

    /**
     * businessId and sessionId are fixed here, and checkParams rejects any later call whose map
     * carries different ones. params must not be null, because get is called on it directly. The
     * upload URL starts out as the one in the parsed params and can be replaced by
     * uploadAudioFile.
     */
    public TencentAudioClient(HashMap<String, String> params,
                              AudioRecognitionListener listener) {
        this.mParams = params;
        this.mListener = listener;

        this.mCurrentRequestId = -1;
        this.mBusinessId = mParams.get("businessId");
        this.mSessionId = mParams.get("sessionId");
        this.mClientParams = parseParams(mParams);
        this.mAccount = getAccount(mClientParams);
        this.mApiService = ServiceGenerator.createProgressService(AudioRecognitionApi.class, null);
        this.mUploadUrl = mClientParams.uploadUrl;
        this.mState = new AtomicInteger(0);
    }

    @Override
    public boolean checkAccountInfo() {
        if (TextUtils.isEmpty(mParams.get("appid"))
                || TextUtils.isEmpty(mParams.get("secretId"))
                || TextUtils.isEmpty(mParams.get("encSecretKey"))) {
            sendCustomError(2);
            return false;
        }
        return true;
    }

    @Override
    public void init(Context context) {
        mContext = context;

        initResultListener();
        initStateListener();
        initTimeoutListener();
        initSdkGlobalConfig();

        mState.set(1);
    }

    @Override
    public void startRecognition(final HashMap<String, String> params) {
        if (!checkParams(params)) {
            sendCustomError(3);
            return;
        }

        // The file name is the current time in milliseconds. For example, 12345 gives
        // "<dir>/AudioRecognition/12345.wav". The data source receives the directory and base name
        // separately, and mRecordFile keeps the joined path for the later upload.
        File path = AudioRecognitionUtils.getLinkPublicDirectory(mContext, "AudioRecognition");
        final String fileName = String.valueOf(System.currentTimeMillis());
        mRecordFile = path + "/" + fileName + ".wav";
        final AudioRecognizeRequest audioRecognizeRequest =
                new AudioRecognizeRequest.Builder()
                        .pcmAudioDataSource(new TencentAudioRecordDataSource(mSessionId,
                                path.getAbsolutePath(), fileName))
                        .template(new AudioRecognizeTemplate(EngineModelType.EngineModelType16K, 0, 0))
                        .build();

        final AudioRecognizeConfiguration audioRecognizeConfiguration =
                new AudioRecognizeConfiguration.Builder()
                        .enableAudioStartTimeout(mClientParams.config.enableFirstAudioFlow)
                        .enableAudioEndTimeout(mClientParams.config.enableNextAudioFlow)
                        .enableSilentDetect(mClientParams.config.enableSilentDetect)
                        .minAudioFlowSilenceTime(mClientParams.config.minAudioFlowSilenceTime)
                        .maxAudioFlowSilenceTime(mClientParams.config.maxAudioFlowSilenceTime)
                        .maxAudioStartSilenceTime(mClientParams.config.maxAudioStartSilenceTime)
                        .minVolumeCallbackTime(mClientParams.config.minVolumeCallbackTime)
                        .sensitive(mClientParams.config.sensitive)
                        .sliceTime(mClientParams.config.sliceTime)
                        .build();

        // The AAIClient is created once and reused for later recognitions until release sets it
        // back to null.
        if (mAaiClient == null) {
            try {
                mAaiClient = new AAIClient(mContext, mAccount.mAppId, mAccount.mProjectId,
                        mAccount.mSecretId, mAccount.mProvider);
            } catch (ClientException e) {
                sendCustomError(5);
            }
        }
        // If construction threw, error 5 has already been sent, and the method returns before any
        // thread or timer is started.
        if (mAaiClient == null) return;

        // startAudioRecognize runs off the calling thread. mState becomes 2 only if the call
        // returns without throwing; otherwise error 6 is sent. The timer below is scheduled either
        // way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAaiClient.startAudioRecognize(audioRecognizeRequest,
                            mAudioRecognizeResultListener, mAudioRecognizeStateListener,
                            mAudioRecognizeTimeoutListener, audioRecognizeConfiguration);
                    mState.set(2);
                } catch (Exception e) {
                    sendCustomError(6);
                }
            }
        }).start();

        // stop automatically once the maximum recording time is reached
        if (mTimer != null) {
            // A cancelled java.util.Timer cannot schedule again, so a new Timer is created for
            // each recognition rather than reusing the old one.
            mTimer.cancel();
        }
        mTimer = new Timer();
        // After mClientParams.maxTimeout milliseconds, this calls stopRecognition with the same
        // params on the Timer's thread, so they pass checkParams again.
        mTimer.schedule(new TimerTask() {
            public void run () {
                stopRecognition(params);
            }
        }, mClientParams.maxTimeout);
    }

    @Override
    public void stopRecognition(HashMap<String, String> params) {
        if (!checkParams(params)) {
            sendCustomError(3);
            return;
        }

        if (mTimer != null) {
            mTimer.cancel();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the request id recorded by onStartRecord. State 3 is set only when the
                    // SDK reports that the stop succeeded, and that state is what lets
                    // onStopRecord or uploadAudioFile send the file.
                    if (mAaiClient != null && mAaiClient.stopAudioRecognize(mCurrentRequestId)) {
                        mState.set(3);
                    }
                } catch (Exception e) {
                    sendCustomError(7);
                }
            }
        }).start();
    }

    @Override
    public void cancelRecognition() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mAaiClient != null && mAaiClient.cancelAudioRecognize(mCurrentRequestId)) {
                        mState.set(4);
                    }
                } catch (Exception e) {
                    sendCustomError(8);
                }
            }
        }).start();
    }

    @Override
    public void release() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mAaiClient != null) {
            if (!mAaiClient.isAudioRecognizeIdle()) {
                mAaiClient.cancelAudioRecognize(mCurrentRequestId);
            }
            mAaiClient.release();
            mAaiClient = null;
        }
        if (mAccount != null
                && mAccount.mProvider != null) {
            ((TencentCredentialProvider)mAccount.mProvider).release();
        }
        // With the listener cleared, sendMsg drops any SDK callbacks that arrive after release.
        if (mListener != null) {
            mListener = null;
        }
        mState.set(0);
    }

    @Override
    public void registerListener(AudioRecognitionListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isAudioIdle() {
        if (mAaiClient != null) {
            return mAaiClient.isAudioRecognizeIdle();
        }
        return true;
    }

    @Override
    public void uploadAudioFile(HashMap<String, String> params) {
        if (!checkParams(params)) {
            sendCustomError(3);
            return;
        }
        mUploadUrl = params.get("uploadUrl");
        if (mState.get() == 3) {
            uploadAudioFile(mUploadUrl);
        }
    }

    private void uploadAudioFile(String url) {
        // Returns silently, with no error, when there is no recording path or no URL.
        if (TextUtils.isEmpty(mRecordFile) || TextUtils.isEmpty(url)) {
            return;
        }

        // State 5 marks the asynchronous upload in flight. The callback below moves it to 6.
        mState.set(5);
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), new File(mRecordFile));
        mApiService.uploadFile(url, body).enqueue(new LinkCallbackAdapter<Void>(mContext) {
            @Override
            public void onResponse(Void data, Response<?> response, Throwable throwable) {
                // The state becomes 6 whether or not the upload succeeded. Only a null or
                // unsuccessful response also sends error 4 to the listener.
                if (response != null && response.isSuccessful()) {
                    mState.set(6);
                } else {
                    mState.set(6);
                    sendCustomError(4);
                }
            }
        });
    }

    /**
     * Example: with constructor values businessId "b1" and sessionId "s1", the map
     * {businessId:"b1", sessionId:"s1"} returns true. A missing, empty or different value for
     * either key returns false, as does a null or empty map.
     */
    private boolean checkParams(HashMap<String, String> params) {
        if (params == null || params.isEmpty()) {
            return false;
        }

        String businessId = params.get("businessId");
        String sessionId = params.get("sessionId");

        return !(TextUtils.isEmpty(businessId) || !businessId.equals(mBusinessId)
                || TextUtils.isEmpty(sessionId) || !sessionId.equals(mSessionId));
    }

    /**
     * Errors raised locally carry errorType "00", while SDK exceptions in handleFailureEvent use
     * "01". A code outside 1 to 8 still sends an error message, with the TencentError fields left
     * unset.
     */
    private void sendCustomError(int code) {
        TencentError error = new TencentError();
        if (code == 1) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "No microphone and storage permissions";
        } else if (code == 2) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "Account error";
        } else if (code == 3) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "Params error";
        } else if (code == 4) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "Upload audio file error";
        } else if (code == 5) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "create client error";
        } else if (code == 6) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "start recognize error";
        } else if (code == 7) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "stop recognize error";
        } else if (code == 8) {
            error.errorType = "00";
            error.errorCode = code;
            error.errorMsg = "cancel recognize error";
        }

        // This map has the same shape as the error map in handleFailureEvent, so listeners parse
        // both kinds of error the same way.
        HashMap<String, Object> result = new HashMap<>();
        result.put("label", "error");
        result.put("businessId", mBusinessId);
        result.put("sessionId", mSessionId);
        result.put("error", error);
        sendMsg(result);
    }

    private TencentClientParams parseParams(HashMap<String, String> params) {
        return new TencentClientParams(params);
    }

    /**
     * The secret key is not stored on the account directly. It is wrapped in a
     * TencentCredentialProvider, which release later casts and releases.
     */
    private TencentAccount getAccount(TencentClientParams params) {
        TencentAccount account = new TencentAccount();
        account.mAppId = params.appid;
        account.mProjectId = params.projectId;
        account.mSecretId = params.secretId;
        account.mProvider = new TencentCredentialProvider(params.secretKey);

        return account;
    }

    /**
     * Every outgoing message goes through here as a JSON string. Messages are dropped when no
     * listener is registered.
     */
    private void sendMsg(Object data) {
        if (mListener != null) {
            mListener.onAudioRecognize(encapsulateMsg(data));
        }
    }

    private String encapsulateMsg(Object data) {
        return AudioRecognitionUtils.toJson(data);
    }

    /**
     * onFailure calls this once for each of its two exceptions, and a null one is skipped, so a
     * single failure can yield zero, one or two error messages. Client and server exceptions
     * report only toString() with no code, while the other types supply getCode(). A type that
     * matches none of the branches still sends an error with empty fields.
     */
    private void handleFailureEvent(AudioRecognizeRequest request, Exception exception) {
        if (exception == null) return;

        TencentError error = new TencentError();
        if (exception instanceof ClientException) {
            error.errorType = "01";
            error.errorMsg = exception.toString();
        } else if (exception instanceof ServerException) {
            error.errorType = "01";
            error.errorMsg = exception.toString();
        } else if (exception instanceof AudioRecognizerException) {
            error.errorType = "01";
            error.errorCode = ((AudioRecognizerException)exception).getCode();
            error.errorMsg = exception.getMessage();
        } else if (exception instanceof NetworkException) {
            error.errorType = "01";
            error.errorCode = ((NetworkException)exception).getCode();
            error.errorMsg = exception.getMessage();
        } else if (exception instanceof TaskException) {
            error.errorType = "01";
            error.errorCode = ((TaskException)exception).getCode();
            error.errorMsg = exception.getMessage();
        }

        HashMap<String, Object> result = new HashMap<>();
        result.put("label", "error");
        result.put("businessId", mBusinessId);
        result.put("sessionId", mSessionId);
        result.put("error", error);
        sendMsg(result);
    }

    private void initSdkGlobalConfig() {
        // Skips the setup when the config asks for global defaults. The setters below are static
        // ClientConfiguration calls, so they affect every AAIClient in the process, not only this
        // one.
        if (mClientParams != null && mClientParams.config != null
                && mClientParams.config.isGlobalDefaultParams()) return;

        ClientConfiguration.setServerProtocolHttps(mClientParams.config.useHttps);
        ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(mClientParams.config.maxAudioRecognizeConcurrentNumber);
        ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(mClientParams.config.maxRecognizeSliceConcurrentNumber);
        ClientConfiguration.setAudioRecognizeConnectTimeout(mClientParams.config.audioRecognizeConnectTimeout);
        ClientConfiguration.setAudioRecognizeSliceTimeout(mClientParams.config.audioRecognizeSliceTimeout);
        ClientConfiguration.setAudioRecognizeWriteTimeout(mClientParams.config.audioRecognizeWriteTimeout);
    }

    private void initResultListener() {
        // The slice and segment callbacks build identical maps that differ only in label. The
        // SDK's voice id is reported as "assocId". onSuccess sends the final message with the
        // label "stop".
        mAudioRecognizeResultListener = new AudioRecognizeResultListener() {
            @Override
            public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int i) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("label", "slice");
                data.put("businessId", mBusinessId);
                data.put("sessionId", mSessionId);
                data.put("assocId", result.getVoiceId());
                data.put("result", result.getText());
                data.put("seq", result.getSeq());
                data.put("code", result.getCode());
                data.put("message", result.getMessage());
                data.put("cookie", result.getCookie());
                sendMsg(data);
            }

            @Override
            public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int i) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("label", "segment");
                data.put("businessId", mBusinessId);
                data.put("sessionId", mSessionId);
                data.put("assocId", result.getVoiceId());
                data.put("result", result.getText());
                data.put("seq", result.getSeq());
                data.put("code", result.getCode());
                data.put("message", result.getMessage());
                data.put("cookie", result.getCookie());
                sendMsg(data);
            }

            @Override
            public void onSuccess(AudioRecognizeRequest request, String msg) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("label", "stop");
                data.put("businessId", mBusinessId);
                data.put("sessionId", mSessionId);
                data.put("result", msg);
                sendMsg(data);
            }

            @Override
            public void onFailure(AudioRecognizeRequest request, ClientException e1, ServerException e2) {
                handleFailureEvent(request, e1);
                handleFailureEvent(request, e2);
            }
        };
    }

    private void initStateListener() {
        // Only two callbacks do anything. onStartRecord captures the request id that stop, cancel
        // and release depend on, and onStopRecord uploads the file once a successful stop has set
        // state 3.
        mAudioRecognizeStateListener = new AudioRecognizeStateListener() {
            @Override
            public void onStartRecord(AudioRecognizeRequest request) {
                mCurrentRequestId = request.getRequestId();
            }

            @Override
            public void onStopRecord(AudioRecognizeRequest request) {
                // Both conditions are needed. After a cancel the state is 4, and without a URL
                // there is nowhere to upload, so both cases skip the upload.
                if (mState.get() == 3
                        && !TextUtils.isEmpty(mUploadUrl)) {
                    uploadAudioFile(mUploadUrl);
                }
            }

            @Override
            public void onVoiceFlowStartRecognize(AudioRecognizeRequest request, int i){

            }

            @Override
            public void onVoiceFlowStart(AudioRecognizeRequest request, int i){

            }

            @Override
            public void onVoiceFlowFinishRecognize(AudioRecognizeRequest request, int i){

            }

            @Override
            public void onVoiceVolume(AudioRecognizeRequest request, int volum){

            }

            @Override
            public void onVoiceFlowFinish(AudioRecognizeRequest request, int i) {

            }

        };
    }

    private void initTimeoutListener() {
        // Both callbacks are empty. Start and end timeouts only change SDK behaviour through the
        // enableAudioStartTimeout and enableAudioEndTimeout flags set in startRecognition.
        mAudioRecognizeTimeoutListener = new AudioRecognizeTimeoutListener() {
            @Override
            public void onFirstVoiceFlowTimeout(AudioRecognizeRequest audioRecognizeRequest) {

            }

            @Override
            public void onNextVoiceFlowTimeout(AudioRecognizeRequest audioRecognizeRequest) {

            }
        };
    }
}
