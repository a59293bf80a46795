/*
 * Router entry that runs a smart-lock open or lock flow for a given delCode and connects it to the
 * app's network calls and tracking. gotoLockOperation needs a top activity and an enabled
 * Bluetooth adapter first. Otherwise it may ask the user to enable Bluetooth, and it stops. It
 * then gives the lock operation manager a callback that loads lock data from the server, reports
 * operation status and device details back to the server and to tracking, and opens problem
 * feedback. The callback keeps state across these calls: the lock id is saved for feedback, and
 * the last review-check result is saved for uploadLockStatus.
 */
package com.cydetec.smartband.bus;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.DateUtils;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.router2.annotation.Param;
import com.cydetec.smartband.api.HouseSourceApi;
import com.cydetec.smartband.smartlock.HouseKeyHolderHelper;
import com.cydetec.smartband.util.TrackUtil;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.refactor.model.SmartLockDeviceData;
import com.cydetec.smartlock.sample.smartLock.NetworkResultListener;
import com.cydetec.smartlock.sample.smartLock.SmartLockOperationCallback;
import com.cydetec.smartlock.sample.smartLock.SmartLockOperationManager;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import retrofit2.Response;

public class IotRouterFunction {

    /**
     * 调用房卡开锁功能
     *
     * @param delCode 房源的短码
     */
    public static void gotoLockOperation(@Param("houseId") final String delCode) {
        // The top activity may be null, in which case bluetoothState returns false and nothing
        // starts.
        Context context = MyLifecycleCallback.getInstance().getTopActivity();
        if (!bluetoothState(context)) {
            return;
        }

        // The app context is passed for both context arguments, not the top activity.
        SmartLockOperationManager.getInstance().gotoLockOperation(LibConfig.getContext(), LibConfig.getContext(), new SmartLockOperationCallback() {
            // mLockId is set when lock data loads and later used for problem feedback. lastResult
            // stays 0 until an open or lock completes.
            String mLockId;
            int lastResult;

            @Override
            public void loadLockData(final NetworkResultListener<HouseSmartLockInfoVo> listener) {
                // 加载网络数据，获取HouseSmartLockInfoVo后，释放到listener
                HttpCall<Result<HouseSmartLockInfoVo>> response = ServiceGenerator.createService(HouseSourceApi.class).getSmartLockInfo(delCode);
                response.enqueue(new IotCallbackAdapter<Result<HouseSmartLockInfoVo>>(LibConfig.getContext()) {
                    @Override
                    public void onResponse(Result<HouseSmartLockInfoVo> result, Response<?> response, Throwable throwable) {
                        // super.onResponse runs first so that dataCorrect reflects this response
                        // before the three outcomes are chosen.
                        super.onResponse(result, response, throwable);
                        // Gives the listener exactly one of three outcomes: success with the data,
                        // empty data, or network failure.
                        if (dataCorrect) {
                            if (result.data != null) {//向SDK传递锁的关键数据
                                mLockId = String.valueOf(result.data.lockId);
                                if (listener != null) {
                                    listener.onSuccess(result.data);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onDataEmpty();
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onNetworkFail();
                            }
                        }
                    }
                });
            }

            @Override
            public void onOpenComplete(String lockId, SmartLockResponse response, int reviewCheckResult) {
                // Saved only so that uploadLockStatus can report it; onLockComplete does the same.
                this.lastResult = reviewCheckResult;
            }

            @Override
            public void onLockComplete(String lockId, SmartLockResponse response, int reviewCheckResult) {
                this.lastResult = reviewCheckResult;
            }

            @Override
            public void uploadLockStatus(String lockId, SmartLockResponse response, int serviceType) {
                // A serviceType of 1 sets the rooting flag used for error tracking. An error is
                // tracked only when errno is nonzero, while the result event and the server notify
                // are always sent.
                boolean rooting = serviceType == 1;
                if (response.errno != 0) {
                    TrackUtil.postSmartLockErrorInfo(lockId, rooting, response.errno, response.error);
                }
                TrackUtil.postSmartLockResult(lockId, serviceType, lastResult, response.error);

                HttpCall call = ServiceGenerator.createService(HouseSourceApi.class).postLockNotify(
                        lockId,
                        serviceType,
                        response.errno,
                        response.error);
                // Sent without waiting for the result; the plain adapter is the only response
                // handling.
                call.enqueue(new IotCallbackAdapter<>(LibConfig.getContext()));
            }

            @Override
            public void uploadLockInfo(String lockId, SmartLockResponse response) {
                Map<String, Object> params = new HashMap<>();
                // A null or empty lockId is sent as an empty string, and the report time is taken
                // when this method runs.
                params.put("lockId", TextUtils.isEmpty(lockId) ? "" : lockId);
                params.put("reportTime", DateUtils.getyyyyMMddHHmmString(new Date()));
                SmartLockDeviceData data = response.data;
                // Device fields are added only when the response carries data; otherwise only
                // lockId and reportTime are posted.
                if (data != null) {
                    params.put("batteryPower", String.valueOf(data.getBatteryPower()));
                    params.put("macAddress", data.getMacAddress());
                    params.put("isSetup", data.isSetup());
                    params.put("isDefaultRotationDirection", data.isDefaultRotaDirection());
                    params.put("romVersion", data.getRomVersion());
                }
                HttpCall call = ServiceGenerator.createService(HouseSourceApi.class)
                        .postSmartLockInfo(params);
                call.enqueue(new IotCallbackAdapter<>(LibConfig.getContext()));
            }

            @Override
            public void onProblemFeedbackClick() {
                //手机钥匙问题反馈
                HouseKeyHolderHelper.create(MyLifecycleCallback.getInstance().getTopActivity())
                        .loadDataAndShowDialog(delCode, mLockId);

            }

            @Override
            public String getFlavor() {
                // A+版使用a_plus
                return "a_plus";
            }
        });
    }

    /**
     * Returns true only when an adapter exists and is enabled. When the adapter is missing or off
     * and the context is an activity, it starts the system request to enable Bluetooth with
     * request code 99 and still returns false, so the lock flow does not continue from this call.
     */
    private static boolean bluetoothState(Context context) {
        if (context == null) {
            return false;
        }
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            if (context instanceof Activity) {// 转到开启蓝牙界面
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ((Activity) context).startActivityForResult(intent, 99);
            }
            return false;
        } else {
            return true;
        }
    }
}
