/*
 * Tracks started activities to detect when the app as a whole moves to the foreground or
 * background, ignoring the stop-and-start pair caused by a configuration change. On either move,
 * if the user is logged in and the band is ready, it registers a receiver for
 * "ACTION_SYNC_DATA_OK" and posts a data request to the band on a thread pool. When that broadcast
 * arrives during a sync, the receiver unregisters itself and uploads today's step total. Going to
 * the foreground also reports an app version change and the first open of the day.
 */
package com.cydetec.smartband;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.cydetec.common.utils.base.DateUtil;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.main.BandMainActivity;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.step.SportSubData;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

public class SyncDataLifeCycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so any code can ask whether the app is visible; it is written only at foreground and
     * background transitions.
     */
    private static boolean isInForeground;

    public static boolean isInForeground() {
        return isInForeground;
    }

    /**
     * Set by startSync and cleared by the receiver, so only the first matching broadcast after a
     * sync starts triggers an upload.
     */
    private boolean mIsInSync = false;

    /** True from the last started activity's stop for a configuration change until it starts again. */
    private boolean mRecreating;

    /**
     * Created lazily and reused, so registering and unregistering always refer to the same
     * receiver object.
     */
    private SyncDataReceiver mSyncDataReceiver;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example of a rotation: the only activity stops with isChangingConfigurations true, so
        // mRecreating becomes true and no background event fires; its new instance then starts
        // with the set empty, but mRecreating blocks a foreground event.
        if(sActivitySet.size() == 0 && !mRecreating){
            isInForeground = true;
            onForeground(activity);
        }
        // Cleared on any start, so a later real transition is detected normally.
        mRecreating = false;
        sActivitySet.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        sActivitySet.remove(activity);
        // Set only when the last started activity leaves because of a configuration change.
        mRecreating = sActivitySet.size() == 0 && activity.isChangingConfigurations();
        if(sActivitySet.size() == 0 && !mRecreating){
            isInForeground = false;
            onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void onForeground(Activity activity){
        // Sync is skipped when the first visible activity is BandMainActivity; the background path
        // has no such exclusion.
        if (CommonMethodRouterUtil.isLogin() && BandManager.getInstance().isReady() && !(activity instanceof BandMainActivity)) {
            registerSyncDataBroadcast();
            startSync();
        }

        // On a mismatch between the stored and current version names, the new name is stored
        // before reporting, so the event fires once per version change.
        if(!SPWristbandConfigInfo.getAppVersionName().equals(AppUtil.getVersionName(activity))){
            SPWristbandConfigInfo.setAppVersionName(AppUtil.getVersionName(activity));
            ReportDataUtil.newAppVersionEvent();
        }


        long time = SPWristbandConfigInfo.getReportHistoryDate();
        Calendar today = Calendar.getInstance();
        // Builds today's midnight; the milliseconds field is not reset, so the value can lie up to
        // 999 ms past midnight.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DATE), 0, 0, 0);
        long todayTimeMill = today.getTimeInMillis();
        // Example: a stored report date of yesterday 22:00 is below today's midnight, so the
        // day-first-open event fires; this method does not update the stored date.
        if(todayTimeMill > time){
            ReportDataUtil.dayFirstOpenEvent();
        }
    }

    private void onBackground(Activity activity){
        if (CommonMethodRouterUtil.isLogin() && BandManager.getInstance().isReady()) {
            registerSyncDataBroadcast();
            startSync();
        }
    }

    /**
     * Registers on the application context from LibConfig each time it is called; only the
     * receiver's own unregister removes it.
     */
    public void registerSyncDataBroadcast() {
        if (mSyncDataReceiver == null) {
            mSyncDataReceiver = new SyncDataReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SYNC_DATA_OK");
        LibConfig.getContext().registerReceiver(mSyncDataReceiver, intentFilter);
    }

    public void unregisterSyncDataBroadcast() {
        if (mSyncDataReceiver != null) {
            LibConfig.getContext().unregisterReceiver(mSyncDataReceiver);
        }
    }

    /**
     * The flag is set before posting so a broadcast arriving during the request is handled;
     * readiness is checked again on the worker because it can change before the task runs.
     */
    public void startSync() {
        mIsInSync = true;
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                // 开始同步数据
                if (BandManager.getInstance().isReady()) {
                    BandManager.getInstance().sendDataRequest();
                }
            }
        });
    }

    /**
     * 上传步数请求
     */
    private HttpCall<Result> mUploadStepCountCall;

    /**
     * Returns without uploading when there is no agent info; otherwise any earlier pending upload
     * is cancelled so only the newest total is in flight.
     */
    private void uploadStepCount() {
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        if (agentInfoVo == null) {
            return;
        }

        if (mUploadStepCountCall != null && !mUploadStepCountCall.isCanceled()) {
            mUploadStepCountCall.cancel();
        }

        /**
         * 上传步数是上传今天实时的步数
         */
        BandApi bandApi = ServiceGenerator.createService(BandApi.class);
        mUploadStepCountCall = bandApi.postStepCount(agentInfoVo.id,
                DateUtil.getDateString(System.currentTimeMillis()), getTotalStep());
        mUploadStepCountCall.enqueue(new IotCallbackAdapter<Result>(LibConfig.getContext()) {
            @Override
            public void onResponse(Result result, Response<?> response, Throwable throwable) {
                super.onResponse(result, response, throwable);

                // dataCorrect comes from IotCallbackAdapter; when it is false a fail event with
                // code 5 is reported, carrying the server error text or an empty string.
                if (!dataCorrect) {
                    ReportDataUtil.syncDataFailEvent(5,
                            (result == null || TextUtils.isEmpty(result.error)) ? "" : result.error);
                }
            }

            @Override
            public void onError(Throwable throwable, HttpCall<?> call) {
                super.onError(throwable, call);

                // Network failures report the same code 5 with the exception message.
                ReportDataUtil.syncDataFailEvent(5,
                        (throwable == null) ? "" : throwable.getMessage());
            }
        });
    }

    /**
     * Sums today's stored sport records and adds the user adjustment unless it holds the invalid
     * sentinel: for example, 4000 steps with an adjustment of 500 gives 4500; no records give 0.
     */
    private int getTotalStep(){
        SportSubData sportSubData = BandSportDataCalculator.sumOfTodaySportData(
                BandDaoManager.getInstance().loadTodaySportData());

        if (sportSubData != null) {
            int sportStep = sportSubData.stepCount;
            /**
             * 设置调整步数
             */
            long adjustStep = SPWristbandConfigInfo.getAdjustTargetStep();
            if (adjustStep != SPWristbandConfigInfo.DEFAULT_INVALID_VALUE) {
                // The compound assignment narrows the long adjustment back to int.
                sportStep += adjustStep;
            }
            return sportStep;
        }
        return 0;
    }


    public class SyncDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the sync-done action is handled, and only while a sync is in progress.
            if ("ACTION_SYNC_DATA_OK".equals(action)) {
                if (mIsInSync) {
                    // The flag is cleared and the receiver unregistered before uploading, so a
                    // repeated broadcast cannot start a second upload.
                    mIsInSync = false;
                    unregisterSyncDataBroadcast();
                    // 开始上传步数
                    uploadStepCount();
                }
            }
        }
    }

    /**
     * An instance field despite its name; it holds started, not yet stopped activities, and the
     * HashSet keeps each activity once.
     */
    private Set<Activity> sActivitySet = new HashSet<>();
}
