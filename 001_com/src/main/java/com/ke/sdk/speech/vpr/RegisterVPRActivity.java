/*
 * Runs one voiceprint enrollment. A tap either stops the running recorder or, once RECORD_AUDIO is
 * granted, starts one. The recorder's listener hops to the main thread, and upload sends the
 * encoded wav through VprApi.register. The response then delivers a result, reopens recording for
 * a noise retry, or fails. answerSuccess and answerFail share mAnswered so the configured callback
 * hears exactly one outcome. onDestroy stops recording, cancels a pending call, and reports
 * cancellation if nothing was reported yet.
 */
package com.ke.sdk.speech.vpr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cydetec.alliance.R;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.sdk.speech.vpr.bean.RecordRequestBean;
import com.ke.sdk.speech.vpr.bean.VprResultBean;
import com.ke.sdk.speech.vpr.net.VprApi;
import com.ke.sdk.speech.vpr.utils.TypeTransitionUtil;

import java.io.File;
import java.util.UUID;

import retrofit2.Response;

/**
 * 声纹录入页：显示 VprManager 当前配置里要朗读的验证答句，界面主题色取配置里的颜色。
 * 点“开始录音”后录下朗读（VprRecorder；再点或静止超过配置的时间即结束），把录音连同参考文本、
 * 用户标识、检测等级和扩展字段交给声纹服务登记，结果回调配置里的 VprCallback 后关闭页面。
 * 声纹服务的噪声检测未通过时，按配置的重试次数让用户重录。
 */
public class RegisterVPRActivity extends Activity {
    private static final int REQUEST_RECORD_AUDIO = 1;

    private VprConfig mConfig;
    private String mApplicationId;
    private TextView mState;
    private Button mRecordButton;
    private VprRecorder mRecorder;
    /**
     * Set while a register request is in flight and cleared in its callback, so onDestroy cancels
     * only a pending request.
     */
    private HttpCall<Result<VprResultBean>> mCall;
    /** 噪声检测未通过后已重录的次数。 */
    private int mNoiseRetries;
    /** 已回调过结果：每次录入只回调一次。 */
    private boolean mAnswered;

    public static void startVprActivity(Context context) {
        Intent intent = new Intent(context, RegisterVPRActivity.class);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpr_activity_register);
        VprConfig config = VprManager.getInstance().getVprConfig();
        // Without a config there is no callback to answer. mConfig stays null, which onDestroy
        // uses to skip its cleanup and its cancel report.
        if (config == null) {
            finish();
            return;
        }
        mConfig = config;
        // A missing id becomes a random UUID, used both in the wav file name and as the id sent
        // with the register request.
        mApplicationId = TextUtils.isEmpty(config.getApplicationId()) ? UUID.randomUUID().toString() : config.getApplicationId();
        TextView readText = findViewById(R.id.vpr_read_text);
        readText.setText(config.getReadText());
        if (!TextUtils.isEmpty(config.getSdkInterfaceColor())) {
            try {
                findViewById(R.id.vpr_title).setBackgroundColor(Color.parseColor(config.getSdkInterfaceColor()));
            } catch (IllegalArgumentException e) {
                // 颜色写错时用默认主题色
            }
        }
        mState = findViewById(R.id.vpr_state);
        mRecordButton = findViewById(R.id.vpr_record);
        mRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecordClick();
            }
        });
    }

    private void onRecordClick() {
        // A tap while recording only stops it; the outcome still arrives through the listener's
        // onRecorded or onError.
        if (mRecorder != null) {
            mRecorder.stop();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        startRecording();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_RECORD_AUDIO) {
            return;
        }
        // An empty grant array, as when the request is interrupted, counts as a denial and ends
        // the enrollment.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            answerFail(VprCallback.ERROR_RECORD, getString(R.string.vpr_no_permission));
        }
    }

    private void startRecording() {
        final VprRecorder recorder = new VprRecorder(new File(getCacheDir(), "vpr_" + mApplicationId + ".wav"),
                mConfig.getNoiseDecStayTime());
        mRecorder = recorder;
        mState.setText(R.string.vpr_recording);
        mRecordButton.setText(R.string.vpr_record_stop);
        recorder.start(new VprRecorder.Listener() {
            @Override
            public void onRecorded(final File wav) {
                // Views and mRecorder are touched only on the main thread. Clearing mRecorder
                // first makes the next tap start a new recording instead of stopping one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRecorder = null;
                        upload(wav);
                    }
                });
            }

            @Override
            public void onError(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRecorder = null;
                        answerFail(VprCallback.ERROR_RECORD, msg);
                    }
                });
            }
        });
    }

    private void upload(File wav) {
        // If an outcome was already reported, for example the cancel report from onDestroy, the
        // recording is discarded without a request.
        if (mAnswered) {
            wav.delete();
            return;
        }
        mState.setText(R.string.vpr_checking);
        mRecordButton.setEnabled(false);
        // The file is encoded into the request before it is deleted, so the request carries the
        // content rather than the path.
        RecordRequestBean request = new RecordRequestBean(TypeTransitionUtil.file2String(wav), mConfig.getReadText(),
                mConfig.getUserCode(), mConfig.getRecordTestLevel(), mConfig.getExtendParams());
        wav.delete();
        mCall = ServiceGenerator.createService(VprApi.class).register(mApplicationId, request);
        mCall.enqueue(new LinkCallbackAdapter<Result<VprResultBean>>() {
            @Override
            public void onResponse(Result<VprResultBean> result, Response<?> response, Throwable throwable) {
                // Cleared first so that onDestroy does not cancel a call that has already
                // finished.
                mCall = null;
                if (dataCorrect && result.data != null) {
                    answerSuccess(result.data);
                } else if (result != null && result.errno == VprCallback.ERROR_NOISE
                        && mNoiseRetries < mConfig.getNoiseDecRetryTimes()) {
                    // With getNoiseDecRetryTimes() of 3, the first noise failure sets the count to
                    // 1 and passes 3 to the message. Once the count is 3, the next noise failure
                    // goes to answerFail with the service's errno.
                    mNoiseRetries++;
                    mState.setText(getString(R.string.vpr_noise_retry, result.error,
                            mConfig.getNoiseDecRetryTimes() - mNoiseRetries + 1));
                    mRecordButton.setText(R.string.vpr_record_start);
                    mRecordButton.setEnabled(true);
                } else if (result != null && result.errno != 0) {
                    // Any other non-zero errno, including a noise failure past the retry limit,
                    // goes to the callback unchanged.
                    answerFail(result.errno, result.error);
                } else {
                    // Reached with no result, or with errno 0 and no usable data; the throwable's
                    // message, or a fixed text, becomes the network failure message.
                    answerFail(VprCallback.ERROR_NETWORK, throwable == null ? getString(R.string.vpr_no_answer) : throwable.getMessage());
                }
            }
        });
    }

    private void answerSuccess(VprResultBean result) {
        if (mAnswered) {
            return;
        }
        // Set before the callback runs, so the onDestroy that follows finish() finds it set and
        // reports no cancellation.
        mAnswered = true;
        if (mConfig.getVprCallback() != null) {
            mConfig.getVprCallback().onSuccess(result);
        }
        finish();
    }

    private void answerFail(int code, String msg) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        if (mConfig.getVprCallback() != null) {
            mConfig.getVprCallback().onFail(code, msg);
        }
        // Skipped when already finishing, as when called from onDestroy.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mConfig == null) {
            return;
        }
        if (mRecorder != null) {
            mRecorder.stop();
        }
        if (mCall != null) {
            mCall.cancel();
        }
        // Reports cancellation only when no outcome was delivered; after answerSuccess or
        // answerFail this call does nothing.
        answerFail(VprCallback.ERROR_CANCEL, getString(R.string.vpr_cancelled));
    }
}
