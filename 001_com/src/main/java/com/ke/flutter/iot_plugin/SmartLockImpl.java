/*
 * Holds one process-wide lock session. initClient registers this object as the lock client's
 * callback, turns the house lock record into lock info and stores the result listener. The command
 * methods pass the stored lock info to the client and return the client's boolean, or false before
 * initClient has run. The client reports outcomes through the overrides below, and each one
 * forwards the response to the matching OnLockReturnCallback method. Status updates replace the
 * stored lock info, which later commands and the hardware summary then read.
 */
package com.ke.flutter.iot_plugin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ke.flutter.iot_plugin.bean.HouseSmartLockInfoVo;
import com.cydetec.smartlock.SmartLockCallBack;
import com.cydetec.smartlock.SmartLockClient;
import com.cydetec.smartlock.SmartLockInfo;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class SmartLockImpl extends SmartLockCallBack {
    private static final String TAG = "FLT-IOT-SmartLockImpl";
    /**
     * Set by initClient; every callback override dereferences it, so callbacks are only expected
     * after initialization.
     */
    private OnLockReturnCallback mResponseCallback;
    /**
     * Lock description passed with each client call; built by initClient and replaced wholesale by
     * status updates.
     */
    private SmartLockInfo mLockInfo;
    private SmartLockClient mSmartLockClient;

    private SmartLockImpl() {
    }

    public static SmartLockImpl getInstance() {
        return SingletonClassInstance.instance;
    }

    /**
     * Holder class: the JVM creates the instance when getInstance first touches this class, so
     * construction is lazy and happens once without explicit locking.
     */
    private static class SingletonClassInstance {
        private static final SmartLockImpl instance = new SmartLockImpl();
    }

    /**
     * Calling it again re-initializes the client with this object and overwrites the listener and
     * lock info, since all state lives in the single instance.
     */
    public String initClient(Context context, OnLockReturnCallback mResponseCallback, HouseSmartLockInfoVo houseLockInfo) {
        mSmartLockClient = SmartLockClient.getInstance();
        mSmartLockClient.init(this, context);
        this.mResponseCallback = mResponseCallback;
        mLockInfo = parseLockInfo(houseLockInfo);
        return mLockInfo.toString();
    }

    /**
     * Returns the client's own answer, with the search outcome delivered through
     * onEndSearchDevice; the other command methods follow the same pattern.
     */
    public boolean searchSmartLock() {
        //搜索扫描锁
        if (mSmartLockClient != null)
            return mSmartLockClient.search(mLockInfo);
        return false;
    }

    public boolean bindSmartLock() {
        //绑定设备
        if (mSmartLockClient != null)
            return mSmartLockClient.bind(mLockInfo);
        return false;
    }

    public boolean openSmartLock() {
        if (mSmartLockClient != null)
            return mSmartLockClient.open(mLockInfo);
        return false;
    }

    public boolean lockSmartLock() {
        if (mSmartLockClient != null)
            return mSmartLockClient.lock(mLockInfo);
        return false;
    }

    public boolean reverseLock() {
        if (mSmartLockClient != null)
            return mSmartLockClient.reverseLock(mLockInfo);
        return false;
    }

    public boolean adjustLock() {
        if (mSmartLockClient != null)
            return mSmartLockClient.adjustLock(mLockInfo);
        return false;
    }

    public boolean saveAdjustedLock() {
        if (mSmartLockClient != null)
            return mSmartLockClient.saveAdjustedLock(mLockInfo);
        return false;
    }

    // 获取锁状态
    public void notifyFetchLockInfo() {
        Log.e(TAG, "jdoe notifyFetchLockInfo: "+mSmartLockClient);
        // Nothing is returned here; the status comes back through onGetDeviceStatus, which also
        // replaces mLockInfo.
        if (mSmartLockClient != null)
            mSmartLockClient.notifyDeviceStatus(mLockInfo);
    }

    public void smartLockUpgrade(String resultJson) {
        if (mSmartLockClient != null)
            mSmartLockClient.upgradeFirmware(mLockInfo, resultJson, new SmartLockOtaCallback());
    }

    public void destroyLock() {
        if (mSmartLockClient != null)
            mSmartLockClient.destroy();
    }

    /**
     * 解析锁信息，根据锁的类型
     *
     * @param houseLockInfo 房源锁信息
     */
    private SmartLockInfo parseLockInfo(HouseSmartLockInfoVo houseLockInfo) {
        // Only lockType 2 takes the first builder; every other value, such as 0, 1 or 3, goes to
        // the second builder, which always stamps type 1. houseLockInfo must be non-null.
        return houseLockInfo.lockType == 2 ? buildOitsme(houseLockInfo) : buildSherlock(houseLockInfo);
    }

    //构建Oitsme设备，只包括基本信息
    private SmartLockInfo buildOitsme(HouseSmartLockInfoVo houseLockInfo) {
        SmartLockInfo lockInfo = new SmartLockInfo();
        lockInfo.setLockType(2);
        lockInfo.setMacAddress(houseLockInfo.macAddress);
        lockInfo.setAy_serviceUUID(houseLockInfo.ay_serviceUUID);
        lockInfo.setAy_characteristicUUID(houseLockInfo.ay_characteristicUUID);
        lockInfo.setAy_openCommand(houseLockInfo.ay_openCommand);
        lockInfo.setAy_closeCommand(houseLockInfo.ay_closeCommand);
        return lockInfo;
    }

    //构建Sherlock设备，只包括基本信息
    private SmartLockInfo buildSherlock(HouseSmartLockInfoVo houseLockInfo) {
        SmartLockInfo lockInfo = new SmartLockInfo();
        lockInfo.setLockType(1);
        lockInfo.setMacAddress(houseLockInfo.macAddress);
        // Only this path copies the auth key, which getSmartLockInfo requires to be non-empty.
        lockInfo.setXlk_authKey(houseLockInfo.xlk_authKey);
        lockInfo.setXlk_qrCode(houseLockInfo.xlk_qrCode);
        return lockInfo;
    }

    public SmartLockInfo getSmartLockInfo() {
        // A null info, or an auth key that is null or empty, gives null instead of the info.
        return mLockInfo != null && !TextUtils.isEmpty(mLockInfo.getXlk_authKey()) ? mLockInfo : null;
    }

    public String getSmartLockHwInfo() {
        Map<String, String> map = new HashMap<>();
        // Reads mLockInfo without a check, so initClient must run first; for example, a battery
        // value of 80 becomes "powerPercent":"80" as a string.
        map.put("powerPercent", String.valueOf(mLockInfo.getBatteryPower()));
        map.put("macAddress", mLockInfo.getMacAddress());
        map.put("romVersion", mLockInfo.getRomVersion());
        Log.e(TAG, "jdoe getSmartLockHwInfo: "+ JsonUtil.toJson(map));
        return JsonUtil.toJson(map);
    }

    public void updateSmartLockInfo(SmartLockInfo info) {
        // Replaces the whole object rather than individual fields; a null argument makes
        // getSmartLockInfo return null.
        mLockInfo = info;
    }

    @Override
    public void onEndSearchDevice(SmartLockResponse response) {
        // Each override calls the base implementation first, then hands the same response object
        // to the listener.
        super.onEndSearchDevice(response);
        mResponseCallback.onSearchCallback(response);
    }

    @Override
    public void onEndBind(SmartLockResponse response) {
        super.onEndBind(response);
        Log.d(TAG, "onEndBind: "+response);
        mResponseCallback.onBindCallback(response);
    }

    @Override
    public void onEndOpen(SmartLockResponse response) {
        super.onEndOpen(response);
        mResponseCallback.onOpenCallback(response);
    }

    @Override
    public void onEndLock(SmartLockResponse response) {
        super.onEndLock(response);
        // Locking is reported to the listener as a close.
        mResponseCallback.onCloseCallback(response);
    }

    @Override
    public void onGetDeviceStatus(SmartLockResponse response) {
        super.onGetDeviceStatus(response);
        Log.i(TAG, "jdoe onGetDeviceStatus: "+response);
        // Stored before forwarding, so the listener can already read the refreshed info through
        // getSmartLockInfo or getSmartLockHwInfo.
        updateSmartLockInfo(response.lockInfo);
        mResponseCallback.onFetchDeviceStatusCallback(response);
    }

    @Override
    public void onReverseLock(SmartLockResponse response) {
        super.onReverseLock(response);
        mResponseCallback.onReverseLock(response);
    }

    @Override
    public void onAdjustLock(SmartLockResponse response) {
        super.onAdjustLock(response);
        mResponseCallback.onAdjustLock(response);
    }

    @Override
    public void onSaveAdjustedLock(SmartLockResponse response) {
        super.onSaveAdjustedLock(response);
        mResponseCallback.onSaveAdjustedLock(response);
    }

}
