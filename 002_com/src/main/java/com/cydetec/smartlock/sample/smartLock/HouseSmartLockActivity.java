/*
 * Screen that loads one lock's record through an externally supplied operation callback, then lets
 * the user open or lock it and shows the outcome. onCreate builds the views, takes the callback
 * from the SmartLockOperationManager singleton and creates the presenter. The presenter switches
 * the ProgressLayout through showLoading, showContent, showFailed or showNone, and on success
 * calls fillView. A button tap disables the controls, shows a loading image and asks the presenter
 * to act. The presenter's listener then calls setSlidingOpenComplete or setSlidingCloseComplete,
 * which report to the callback and restore the controls, so a callback must be registered before
 * this activity starts.
 */
package com.cydetec.smartlock.sample.smartLock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.sample.R;
import com.cydetec.smartlock.sample.smartLock.base.BaseActivity;
import com.cydetec.smartlock.sample.smartLock.base.LibConfig;
import com.cydetec.smartlock.sample.smartLock.base.ProgressLayout;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;
import com.cydetec.smartlock.sample.smartLock.util.ToastUtilWrapper;
import com.cydetec.smartlock.sample.smartLock.util.UIUtils;
import com.cydetec.smartlock.sample.smartLock.view.WaveView;

import pl.droidsonroids.gif.GifImageView;

public class HouseSmartLockActivity extends BaseActivity implements HouseSmartLockContract.View, View.OnClickListener {
    /**
     * Operation codes used to pick the branch in setSlidingResult and passed as the operation
     * argument to the callback's uploadLockStatus.
     */
    private final int OPERATION_OPEN = 1;// 开锁
    private final int OPERATION_LOCK = 2;// 上锁
    /**
     * Result codes for onOpenComplete and onLockComplete: errno 0 maps to SUCCESS (1), any other
     * errno except 9 maps to FAIL (0).
     */
    private final int OPERATION_RESULT_SUCCESS = 1;
    private final int OPERATION_RESULT_FAIL = 0;
    /**
     * Intent extra key; when true the problem-feedback link is hidden, otherwise it defaults to
     * visible.
     */
    public static final String KEY_HIDE_FEEDBACK = "hideFeedback";

    private HouseSmartLockPresenter mPresenter;
    private boolean mHideFeedback = false;
    /**
     * Lock id as text, set by fillView from the loaded record and sent with every callback report.
     */
    private String mLockId;
    private WaveView mWaveView;
    private TextView mLockResultTv;
    private GifImageView mCircleCenter;
    private TextView mTvProblemFeedback;
    private ImageView mIvOpenLock;
    private ImageView mIvCloseLock;
    private TextView mTvOpenLock;
    private TextView mTvCloseLock;
    private TextView mLockProgressDesc;
    private ProgressLayout mProgressLayout;
    private Handler mHandler;

    //由外部传递
    private SmartLockOperationCallback mSmartLockOperationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Must run before initView, because initView sets the feedback link's visibility from
        // mHideFeedback.
        initIntentData();
        initView();
        mHandler = new Handler();
        // The presenter reads the same singleton callback; without it the screen can neither load
        // data nor report results, so creation stops here.
        mSmartLockOperationCallback = SmartLockOperationManager.getInstance().getCallback();
        if (mSmartLockOperationCallback == null) {
            throw new IllegalArgumentException("SmartLockOperationManager can not be null");
        }
        // Created only after the views exist, because loadLockData at once calls showLoading on
        // this activity.
        mPresenter = new HouseSmartLockPresenter(this);
        mPresenter.loadLockData();
    }

    private int getLayoutResId() {
        // LibConfig.isLink() chooses between green and blue variants, and every drawable below
        // repeats the same choice so the theme stays consistent.
        return LibConfig.isLink() ? R.layout.activity_house_smart_lock_green : R.layout.activity_house_smart_lock_blue;
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mHideFeedback = intent.getBooleanExtra(KEY_HIDE_FEEDBACK, false);
        }
    }

    protected void initView() {
        initProgressLayout();
        mWaveView = findViewById(R.id.iv_circle_wave_view);
        mLockProgressDesc = findViewById(R.id.tv_lock_desc);
        mLockResultTv = findViewById(R.id.tv_lock_result);
        mCircleCenter = findViewById(R.id.iv_circle_center);
        mTvProblemFeedback = findViewById(R.id.tv_problems_feedback);
        mTvProblemFeedback.setOnClickListener(this);
        //是否隐藏
        mTvProblemFeedback.setVisibility(mHideFeedback ? View.GONE : View.VISIBLE);

        mIvOpenLock = findViewById(R.id.iv_open_lock);
        mIvCloseLock = findViewById(R.id.iv_close_lock);

        mIvOpenLock.setOnClickListener(this);
        mIvCloseLock.setOnClickListener(this);

        mTvOpenLock = findViewById(R.id.tv_open_lock);
        mTvCloseLock = findViewById(R.id.tv_close_lock);

        initWaveView();
    }

    private void initProgressLayout() {
        mProgressLayout = findViewById(R.id.progress_layout);
        //网络失败
        View failedView = getLayoutInflater().inflate(R.layout.progresslayout_lock_no_net, mProgressLayout, false);
        // Both the network-failure view and the no-data view retry with loadLockData, which shows
        // the loading state again and refetches.
        failedView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadLockData();
            }
        });
        mProgressLayout.setFailedView(failedView);
        //数据为null
        View noDataView = getLayoutInflater().inflate(R.layout.progresslayout_lock_no_data, mProgressLayout, false);
        noDataView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadLockData();
            }
        });
        mProgressLayout.setNoContentView(noDataView);
    }

    private void initWaveView() {
        // Each ripple lasts 5000 ms and grows from 95 dp to 180 dp with a 1 dp stroke, all
        // converted to pixels through UIUtils.dip2px.
        mWaveView.setDuration(5000);
        mWaveView.setStrokeWidth(UIUtils.dip2px(this, 1));
        mWaveView.setInitialRadius(UIUtils.dip2px(this, 95));
        mWaveView.setMaxRadius(UIUtils.dip2px(this, 180));
        mWaveView.setStyle(Paint.Style.STROKE);
        mWaveView.setColor(Color.WHITE);
        mWaveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    //加载中
    @Override
    public void showLoading() {
        mProgressLayout.showLoading();
    }

    //加载成功
    @Override
    public void showContent() {
        mProgressLayout.showContent();
    }

    //加载失败
    @Override
    public void showFailed() {
        mProgressLayout.showFailed();
    }

    //加载null
    @Override
    public void showNone() {
        mProgressLayout.showNone();
    }

    @Override
    public void fillView(HouseSmartLockInfoVo lockInfo) {
        //填充界面
        mLockId = String.valueOf(lockInfo.lockId);
        // Starts the wave animation and the open prompt; the wave is stopped only in onDestroy.
        setOperationEnable();
    }

    /**
     * 设置操作按钮可用
     */
    private void setOperationEnable() {
        mWaveView.start();
        mLockProgressDesc.setText(UIUtils.getString(R.string.house_smart_lock_please_open));
    }

    /**
     * 开锁操作
     */
    private void doOpen() {
        // The controls stay disabled until setSlidingResult enables them again, so a disabled view
        // cannot start a second command while one is running.
        setButtonState(false);
        mCircleCenter.setImageResource(LibConfig.isLink() ? R.drawable.house_smart_lock_loading_green : R.drawable.house_smart_lock_loading_blue);
        mLockResultTv.setVisibility(View.GONE);
        mLockProgressDesc.setText(UIUtils.getString(R.string.house_smart_lock_opening));
        // The outcome comes back later through setSlidingOpenComplete, called from the presenter's
        // listener.
        mPresenter.openSmartLock();
    }

    /**
     * 上锁操作
     */
    private void doLock() {
        setButtonState(false);
        // Same sequence as doOpen, with the locking prompt and the outcome coming back through
        // setSlidingCloseComplete.
        mCircleCenter.setImageResource(LibConfig.isLink() ? R.drawable.house_smart_lock_loading_green : R.drawable.house_smart_lock_loading_blue);
        mLockResultTv.setVisibility(View.GONE);
        mLockProgressDesc.setText(UIUtils.getString(R.string.house_smart_lock_locking));
        mPresenter.lockSmartLock();
    }

    /**
     * 设置按钮的状态
     */
    private void setButtonState(boolean isEnable) {
        mIvOpenLock.setEnabled(isEnable);
        mIvCloseLock.setEnabled(isEnable);
        mTvOpenLock.setEnabled(isEnable);
        mTvCloseLock.setEnabled(isEnable);
    }

    @Override
    public void setSlidingOpenComplete(SmartLockResponse response) {
        // errno 9 skips every callback report and only shows the open-failure UI with the default
        // message, since toastMsg is null.
        if (response.errno == 9) {
            setSlidingResult(OPERATION_OPEN, false, null);
        } else {
            //开锁操作上传结果
            mSmartLockOperationCallback.onOpenComplete(mLockId, response, response.errno == 0 ? OPERATION_RESULT_SUCCESS : OPERATION_RESULT_FAIL);
            setSlidingResult(OPERATION_OPEN, response.errno == 0, response.error);
            notifyLockStatus(response, OPERATION_OPEN, response.errno);
            reportBatteryToServer(response);
        }
    }

    @Override
    public void setSlidingCloseComplete(SmartLockResponse response) {
        // Mirrors setSlidingOpenComplete for the lock command: errno 9 shows only the lock-failure
        // UI, and any other errno is reported in the same order.
        if (response.errno == 9) {
            setSlidingResult(OPERATION_LOCK, false, null);
        } else {
            //上锁操作上传结果
            mSmartLockOperationCallback.onLockComplete(mLockId, response, response.errno == 0 ? OPERATION_RESULT_SUCCESS : OPERATION_RESULT_FAIL);
            setSlidingResult(OPERATION_LOCK, response.errno == 0, response.error);
            notifyLockStatus(response, OPERATION_LOCK, response.errno);
            reportBatteryToServer(response);
        }
    }

    private void notifyLockStatus(SmartLockResponse response, int operation, int status) {
        // Sends the operation code (1 open, 2 lock) with the raw response whatever the errno, so
        // failed commands are reported here too.
        mSmartLockOperationCallback.uploadLockStatus(mLockId, response, operation);
    }

    public void reportBatteryToServer(SmartLockResponse response) {
        // Only successful responses are forwarded as lock info; failures reach the callback only
        // through the completion call and uploadLockStatus.
        if (response.errno == 0) {
            mSmartLockOperationCallback.uploadLockInfo(mLockId, response);
        }
    }

    public void setSlidingResult(int type, boolean isSuccess, String toastMsg) {
        // Each branch enables the controls that doOpen or doLock disabled. Success shows the
        // result text and the success circle. Failure hides the result, clears the prompt and
        // toasts toastMsg, or a default string when it is null or empty, as it is for errno 9.
        switch (type) {
            case OPERATION_OPEN:

                if (isSuccess) {
                    //开锁成功
                    setButtonState(true);
                    mLockResultTv.setVisibility(View.VISIBLE);
                    mCircleCenter.setImageResource(LibConfig.isLink() ? R.drawable.house_smart_lock_circle_green : R.drawable.house_smart_lock_circle_blue);
                    mLockResultTv.setText(UIUtils.getString(R.string.house_smart_lock_open_success));
                    mLockProgressDesc.setText(UIUtils.getString(R.string.house_smart_lock_open_success));
                } else {
                    //开锁失败
                    setButtonState(true);
                    ToastUtilWrapper.toast(TextUtils.isEmpty(toastMsg) ? UIUtils.getString(R.string.house_smart_lock_open_failed) : toastMsg);
                    mLockProgressDesc.setText("");
                    mLockResultTv.setVisibility(View.GONE);
                    mCircleCenter.setImageResource(LibConfig.isLink() ? R.drawable.house_smart_lock_open_failed_circle_green : R.drawable.house_smart_lock_open_failed_circle_blue);
                }
                break;
            case OPERATION_LOCK:
                //上锁
                if (isSuccess) {
                    setButtonState(true);
                    mLockResultTv.setVisibility(View.VISIBLE);
                    mCircleCenter.setImageResource(LibConfig.isLink() ? R.drawable.house_smart_lock_circle_green : R.drawable.house_smart_lock_circle_blue);
                    mLockResultTv.setText(UIUtils.getString(R.string.house_smart_lock_lock_up_success));
                    mLockProgressDesc.setText(UIUtils.getString(R.string.house_smart_lock_lock_up_success));

                } else {
                    //上锁失败
                    setButtonState(true);
                    ToastUtilWrapper.toast(TextUtils.isEmpty(toastMsg) ? UIUtils.getString(R.string.house_smart_lock_lock_up_failed) : toastMsg);
                    mLockProgressDesc.setText("");
                    mLockResultTv.setVisibility(View.GONE);
                    mCircleCenter.setImageResource(LibConfig.isLink() ? R.drawable.house_smart_lock_lock_up_failed_circle_green : R.drawable.house_smart_lock_lock_up_failed_circle_blue);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the feedback link and the two lock images have listeners here, so the text labels
        // are not clickable through this handler.
        int id = v.getId();
        if (id == R.id.tv_problems_feedback) {//问题反馈
            mSmartLockOperationCallback.onProblemFeedbackClick();
        } else if (id == R.id.iv_open_lock) {//开锁
            doOpen();
        } else if (id == R.id.iv_close_lock) {//上锁
            doLock();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lock client and clears the presenter's activity reference, so command
        // listeners that fire after this point call nothing on the closed screen.
        mPresenter.destroy();
        mPresenter = null;
        // Stops the ripple animation started in setOperationEnable.
        mWaveView.stopImmediately();
    }
}
