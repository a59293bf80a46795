/*
 * Assembles report beans for system, app, device, runtime, session, tracking and user details.
 * Each method builds a fresh bean from LJQAppInfoManager, LJQCommonDataHelper, the collectors or
 * LJQDigDependencyManager. One lazily created shared instance serves all callers and holds no
 * other state, so the getters can be called in any order and never share a returned object. Every
 * method first offers its call to PatchProxy, and when a patch reports isSupported, the patched
 * value is returned in place of the built bean.
 */
package com.ke.httpserver.utils;

import android.content.Context;

import com.ke.httpserver.LJQDigDependencyManager;
import com.ke.httpserver.bean.LJQAPPInfoBean;
import com.ke.httpserver.bean.LJQDeviceInfoBean;
import com.ke.httpserver.bean.LJQDigQueryParams;
import com.ke.httpserver.bean.LJQFriendshipBean;
import com.ke.httpserver.bean.LJQMemoryInfoBean;
import com.ke.httpserver.bean.LJQPoseidonBean;
import com.ke.httpserver.bean.LJQRuntimeInfo;
import com.ke.httpserver.bean.LJQRuntimeInfoBean;
import com.ke.httpserver.bean.LJQSystemInfoBean;
import com.ke.httpserver.bean.LJQUserInfo;
import com.ke.httpserver.collector.LJQRuntimeInfoCollector;
import com.ke.httpserver.collector.LJQUserInfoCollector;
import com.ke.httpserver.database.LJQCommonDataHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DataCommonHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile DataCommonHelper sInstance;

    private DataCommonHelper() {
    }

    public static DataCommonHelper getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15926, new Class[0],
                DataCommonHelper.class);
        if (result.isSupported) {
            return (DataCommonHelper) result.result;
        }
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (DataCommonHelper.class) {
                if (sInstance == null) {
                    sInstance = new DataCommonHelper();
                }
            }
        }

        return sInstance;
    }


    /**
     * 获取系统信息
     */
    public LJQSystemInfoBean getSystemInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15927,
                new Class[]{Context.class}, LJQSystemInfoBean.class);
        if (result.isSupported) {
            return (LJQSystemInfoBean) result.result;
        }
        // The context is only passed on to LJQAppInfoManager.getInstance; this helper keeps no
        // reference to it.
        LJQAppInfoManager appInfoManager = LJQAppInfoManager.getInstance(context);
        LJQSystemInfoBean ljqSystemInfoBean = new LJQSystemInfoBean();
        ljqSystemInfoBean.release_version = appInfoManager.getOsVersion();//系统版本号
        ljqSystemInfoBean.rom_version = appInfoManager.getRomId();//ROM 版本号
        return ljqSystemInfoBean;
    }

    /**
     * 获取 Poseidon 信息
     */
    public LJQPoseidonBean getPoseidonInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15928,
                new Class[]{Context.class}, LJQPoseidonBean.class);
        if (result.isSupported) {
            return (LJQPoseidonBean) result.result;
        }
        LJQPoseidonBean poseidonBean = new LJQPoseidonBean();
        // Both values are read from LJQCommonDataHelper at call time, so the bean holds whatever
        // UDID and SID the helper has at that moment.
        poseidonBean.udid = LJQCommonDataHelper.getInstance().getUdid();//采集UDID
        poseidonBean.sid = LJQCommonDataHelper.getInstance().getSid();//采集会话SID
        return poseidonBean;
    }

    /**
     * 获取APP信息
     */
    public LJQAPPInfoBean getAppInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15929,
                new Class[]{Context.class}, LJQAPPInfoBean.class);
        if (result.isSupported) {
            return (LJQAPPInfoBean) result.result;
        }
        LJQAppInfoManager appInfoManager = LJQAppInfoManager.getInstance(context);
        LJQAPPInfoBean appInfoBean = new LJQAPPInfoBean();
        appInfoBean.identifier = appInfoManager.getPackageName();//应用包名
        appInfoBean.release_version = appInfoManager.getPkgVerName();//应用版本号
        appInfoBean.build_version = appInfoManager.getPkgVerCode();//应用编译版本号
        return appInfoBean;
    }

    /**
     * 获取设备信息
     */
    public LJQDeviceInfoBean getDeviceInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15930,
                new Class[]{Context.class}, LJQDeviceInfoBean.class);
        if (result.isSupported) {
            return (LJQDeviceInfoBean) result.result;
        }
        LJQAppInfoManager appInfoManager = LJQAppInfoManager.getInstance(context);
        LJQCommonDataHelper commonDataHelper = LJQCommonDataHelper.getInstance();
        LJQDeviceInfoBean deviceInfoBean = new LJQDeviceInfoBean();
        // The device UDID comes from LJQCommonDataHelper, whereas getFriendshipInfo takes its
        // unique_id from LJQDigDependencyManager.getUdid.
        deviceInfoBean.udid = commonDataHelper.getUdid();//设备唯一标识 UDID
        deviceInfoBean.brand = appInfoManager.getDeviceBrand();//品牌
        deviceInfoBean.model = appInfoManager.getDeviceModel();
        return deviceInfoBean;
    }

    /**
     * 获取系统运行信息
     */
    public LJQRuntimeInfoBean getRuntimeInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15931,
                new Class[]{Context.class}, LJQRuntimeInfoBean.class);
        if (result.isSupported) {
            return (LJQRuntimeInfoBean) result.result;
        }
        LJQAppInfoManager appInfoManager = LJQAppInfoManager.getInstance(context);
        LJQRuntimeInfoBean runtimeInfoBean = new LJQRuntimeInfoBean();
        // launchTime is read as a field rather than through a getter, so it carries whatever value
        // the manager instance currently holds.
        runtimeInfoBean.app_start_time = appInfoManager.launchTime;
        runtimeInfoBean.cpu_arch = appInfoManager.getCpuABI();//cpu 架构(armv7/arm64等)
        // jailbroken is always false on this path; no check is made.
        runtimeInfoBean.jailbroken = false;
        // RAM and storage figures come from one collector snapshot. Memory size and free are taken
        // from totalRAM and availableRAM, and storage from totalROM.
        LJQRuntimeInfo runtimeInfo = LJQRuntimeInfoCollector.getRuntimeInfo(context);
        LJQMemoryInfoBean memoryInfoBean = new LJQMemoryInfoBean();
        // The memory bean is attached before its fields are set; because the reference is shared,
        // the values filled in below still appear in runtimeInfoBean.
        runtimeInfoBean.memory = memoryInfoBean;
        memoryInfoBean.size = runtimeInfo.totalRAM;
        memoryInfoBean.free = runtimeInfo.availableRAM;
        runtimeInfoBean.storage = runtimeInfo.totalROM;
        return runtimeInfoBean;
    }

    /**
     * 获取好友关系
     */
    public LJQFriendshipBean getFriendshipInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15932,
                new Class[]{Context.class}, LJQFriendshipBean.class);
        if (result.isSupported) {
            return (LJQFriendshipBean) result.result;
        }
        LJQFriendshipBean friendshipBean = new LJQFriendshipBean();
        // tracking_data_ids gets a new LJQDigQueryParams built from the context on every call.
        friendshipBean.tracking_data_ids = LJQDigQueryParams.newInstance(context);
        friendshipBean.unique_id = LJQDigDependencyManager.getUdid();
        return friendshipBean;
    }

    /**
     * Unlike the other getters, this one needs no context. It fills name, phone and userid from
     * static LJQUserInfoCollector calls made at call time.
     */
    public LJQUserInfo getUserInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15933, new Class[0],
                LJQUserInfo.class);
        if (result.isSupported) {
            return (LJQUserInfo) result.result;
        }
        LJQUserInfo ljqUserInfo = new LJQUserInfo();
        ljqUserInfo.name = LJQUserInfoCollector.getUserName();
        ljqUserInfo.phone = LJQUserInfoCollector.getPhone();
        ljqUserInfo.userid = LJQUserInfoCollector.getUserId();
        return ljqUserInfo;
    }



}
