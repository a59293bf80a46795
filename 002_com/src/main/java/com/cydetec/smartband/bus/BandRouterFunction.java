/*
 * Static entry points, called through a router with named @Param arguments, that start the band's
 * Bluetooth core library, tie background auto-connection to a login session, share a link with a
 * band or lock image, download a file and report the result back, and push settings to the band.
 * sendBleRequest picks a handler by an integer type. Each handler parses its JSON payload with
 * Gson and returns early on empty or null input. It then, on the shared thread pool, saves the
 * setting through SPWristbandConfigInfo, records it with updateBandSetting and sends it through
 * BandManager, in that order. The alarm and meal handlers share stored state: each rebuilds the
 * whole clock packet from the stored user alarms plus the three stored meal alarms, so one kind of
 * update keeps the other's entries.
 */
package com.cydetec.smartband.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ke.ljplugin.LjPlugin;
import com.cydetec.alliance.share.ShareDialog;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.base.plugin.PluginDialogContext;
import com.cydetec.iot.common.bus.MethodRouterUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.router2.annotation.Param;
import com.cydetec.smartband.R;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.event.EditNameEvent;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.LongSitNoticeBean;
import com.cydetec.smartband.model.MessageNoticeBean;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.util.BitOperationUtil;
import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.FileDownloadTask;
import com.cydetec.smartband.util.MessageNotifySwitchFactory;
import com.cydetec.smartband.util.PluginEventBusUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.util.SpLockConfigInfo;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.realsil.sdk.core.RtkConfigure;
import com.realsil.sdk.core.RtkCore;

import java.util.Map;

public class BandRouterFunction {

    /**
     * True between an enableBandWhenLoginSuccess and the next disableBandWhenLogout. It is read
     * and written only under the class lock, so a repeated enable or a repeated disable does
     * nothing.
     */
    private static volatile boolean sIsInited = false;

    /**
     * Has no guard of its own, so the library is initialized again on every call, each time with
     * debugging and log printing off and a fixed log tag.
     */
    public static void initBand(@Param("context") Context context){
        RtkCore.initialize(context, new RtkConfigure.Builder()
                .debugEnabled(false)
                .printLog(false)
                .logTag("KeBand")
                .build());
    }

    public static void enableBandWhenLoginSuccess(){
        // The check and the set happen under one lock, so two concurrent login callbacks cannot
        // both register the Bluetooth on/off receiver or both start auto-connect.
        synchronized (BandRouterFunction.class) {
            if (!sIsInited) {
                sIsInited = true;
                BackgroundScanAutoConnected.getInstance().registerBluetoothOnOffAutoStartBroadcast();
                BackgroundScanAutoConnected.getInstance().startAutoConnectIfHasBand();
            }
        }
    }

    /**
     * Runs only after a successful enable. The Bluetooth receiver is unregistered and the
     * connection closed before the preferences, DAO, band manager and scanner singletons are
     * cleared, and the flag resets last so the next login runs setup again.
     */
    public static void disableBandWhenLogout() {
        synchronized (BandRouterFunction.class) {
            if (sIsInited) {
                BackgroundScanAutoConnected.getInstance().unregisterBluetoothOnOffAutoStartBroadcast();
                BackgroundScanAutoConnected.getInstance().closeConnect();
                SPWristbandConfigInfo.closeSpManager();
                BandDaoManager.getInstance().clearInstance();
                BandManager.getInstance().clearInstance();
                BackgroundScanAutoConnected.getInstance().clearInstance();
                SpLockConfigInfo.clear();
                sIsInited = false;
            }
        }
    }

    /**
     * Shares with the band image; doShareLock differs only in the image it passes.
     */
    public static void doShare(@Param("url") String url, @Param("title") String title, @Param("desc") String desc){
        share(url, title, desc, R.drawable.img_xiaobei_band);
    }

    public static void doShareLock(@Param("url") String url, @Param("title") String title, @Param("desc") String desc){
        share(url, title, desc, R.drawable.icon_lock_share);
    }

    /**
     * Does nothing when no activity is on top, because the dialog is built on that activity paired
     * with the plugin host context.
     */
    private static void share(String url, String title, String desc, int drawableId) {
        Activity activity = MyLifecycleCallback.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        // The image is decoded from resources again on every share.
        Bitmap bitmap = BitmapFactory.decodeResource(LibConfig.getResources(), drawableId);
        // The url goes through Uri.decode, so a percent-encoded link from the caller is shared
        // decoded; for example "a%20b" becomes "a b". The set of share channels is fixed.
        new ShareDialog.Builder(new PluginDialogContext(activity, LjPlugin.getHostContext()))
                .setShareToThirdAppBean(new ShareDialog.ShareToThirdAppBean(title, desc, Uri.decode(url), bitmap, null))
                .setShareChannels(new int[]{0, 1, 7})
                .build().show();
    }

    /**
     * Reports back through a method-router call. On success the Bundle carries the local absolute
     * path under "path". On error the call is made with no Bundle, so the receiver tells failure
     * apart by the missing path.
     */
    public static void downloadFile(@Param("url") String fileUrl){
        FileDownloadTask downloadTask = new FileDownloadTask(LibConfig.getContext(), fileUrl, new FileDownloadTask.DownloadCallback() {
            @Override
            public void onCompleted(BaseDownloadTask task, String localAbsolutePath) {
                Bundle bundle = new Bundle();
                bundle.putString("path",localAbsolutePath);
                MethodRouterUtil.call("lianjiaalliance://lock/method/downloadResult",bundle);
            }

            @Override
            public void onError(BaseDownloadTask task, Throwable e) {
                MethodRouterUtil.call("lianjiaalliance://lock/method/downloadResult");
            }
        });
        downloadTask.start();
    }

    /**
     * Routes type codes 1 to 10 to one handler each and silently ignores any other code. The shape
     * of entityStr depends on the type; for example, type 9 expects {"brightness": 5}.
     */
    public static void sendBleRequest(@Param("type") int type, @Param("data") String entityStr){
        switch (type) {
            case 1:
                handleDoNotDisturbModeRequest(entityStr);
                break;
            case 2:
                handleLongSitNoticeRequest(entityStr);
                break;
            case 3:
                handleAlarmNoticeRequest(entityStr);
                break;
            case 4:
                handleEatNoticeRequest(entityStr);
                break;
            case 5:
                handleImNoticeRequest(entityStr);
                break;
            case 6:
                handleMessageNoticeRequest(entityStr);
                break;
            case 7:
                handleEditNameRequest(entityStr);
                break;
            case 8:
                handleBandThemeSetting(entityStr);
                break;
            case 9:
                handleBrightnessSetting(entityStr);
                break;
            case 10:
                handleVibrationSetting(entityStr);
                break;
            default:
                break;
        }
    }

    public static String getFirmwareVersion() {
        return SPWristbandConfigInfo.getDeviceFirmwareVersion();
    }

    public static boolean isBandConnected() {
        return BandManager.getInstance().isConnect();
    }

    /**
     * Passes the flag straight to BandManager; nothing in this method clears it.
     */
    public static void setOtaState (@Param("isInOta") boolean isInOta) {
        BandManager.getInstance().setIsInOta(isInOta);
    }

    /**
     * Uses the same auto-connect call that login uses, but does not check or set sIsInited.
     */
    public static void reconnectBand () {
        BackgroundScanAutoConnected.getInstance().startAutoConnectIfHasBand();
    }

    public static int getBatteryLevel() {
        return BandManager.getInstance().getBatteryLevel();
    }

    /**
     * Parsing runs on the caller's thread, so a null parse result returns before any work is
     * queued. Saving, recording and sending then run together as one pooled task.
     */
    private static void handleDoNotDisturbModeRequest(String entityStr){
        if (!TextUtils.isEmpty(entityStr)) {
            final ApplicationLayerDoNotDisturbPacket doNotDisturbPacket = GsonUtils.getInstance().fromJson(entityStr, ApplicationLayerDoNotDisturbPacket.class);
            if (doNotDisturbPacket == null) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    SPWristbandConfigInfo.setDoNotDisturbMode(doNotDisturbPacket);
                    // The label is "on" or "off" from isOpen, while the whole packet is what gets
                    // recorded.
                    BandManager.getInstance().updateBandSetting("doNotDistrub", doNotDisturbPacket, "no_disturb", doNotDisturbPacket.isOpen?"on":"off");
                    BandManager.getInstance().setDoNotDisturbMode(doNotDisturbPacket);
                }
            });
        }

    }

    /**
     * Same pattern as do-not-disturb. The stored value is the bean, and the band gets a packet
     * built from it.
     */
    private static void handleLongSitNoticeRequest(String entityStr){
        if (!TextUtils.isEmpty(entityStr)) {
            final LongSitNoticeBean longSitNoticeBean = GsonUtils.getInstance().fromJson(entityStr, LongSitNoticeBean.class);
            if (longSitNoticeBean == null) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    SPWristbandConfigInfo.setLongSitNotice(longSitNoticeBean);
                    ApplicationLayerLongSitPacket applicationLayerLongSitPacket = new ApplicationLayerLongSitPacket(longSitNoticeBean);
                    // The on/off label comes from the built packet's mEnable, not from a field of
                    // the bean.
                    BandManager.getInstance().updateBandSetting("longSit", applicationLayerLongSitPacket, "long_sit_remind", applicationLayerLongSitPacket.mEnable?"on":"off");
                    BandManager.getInstance().setLongSitNotice(applicationLayerLongSitPacket);
                }
            });
        }
    }

    /**
     * Needs a non-null noticeList. An empty list is accepted and still sends the three meal
     * alarms.
     */
    private static void handleAlarmNoticeRequest(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            final AlarmListBean alarms = GsonUtils.getInstance().fromJson(entityStr, AlarmListBean.class);
            if (alarms == null || alarms.noticeList == null) {
                return;
            }

            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    // Saved first, because handleEatNoticeRequest reads these user alarms back
                    // when it rebuilds the packet.
                    SPWristbandConfigInfo.setAlarms(alarms);

                    // User alarms are added with type byte 0. The stored meal alarms are then
                    // added after them, so this update does not remove the meal reminders from the
                    // band.
                    ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
                    for (AlarmBean alarmBean : alarms.noticeList) {
                        ApplicationLayerAlarmPacket alarmPacket = new ApplicationLayerAlarmPacket(alarmBean, (byte) 0);
                        alarmsPacket.add(alarmPacket);
                    }

                    // meal reminders: 1 breakfast, 2 lunch, 3 dinner
                    ApplicationLayerAlarmPacket applicationLayerAlarmPacket = new ApplicationLayerAlarmPacket(SPWristbandConfigInfo.getBreakfastAlarm(), (byte) 1);
                    alarmsPacket.add(applicationLayerAlarmPacket);
                    applicationLayerAlarmPacket = new ApplicationLayerAlarmPacket(SPWristbandConfigInfo.getLunchAlarm(), (byte) 2);
                    alarmsPacket.add(applicationLayerAlarmPacket);
                    applicationLayerAlarmPacket = new ApplicationLayerAlarmPacket(SPWristbandConfigInfo.getDinnerAlarm(), (byte) 3);
                    alarmsPacket.add(applicationLayerAlarmPacket);

                    // Recorded under the "alarm" key with an empty label, then sent to the band as
                    // one combined packet.
                    BandManager.getInstance().updateBandSetting("alarm", alarmsPacket.getAlarms(), "alarm", "");
                    BandManager.getInstance().setClocks(alarmsPacket);
                }
            });
        }
    }

    /**
     * Needs at least three entries and uses only the first three, in order, as breakfast, lunch
     * and dinner. Any extra entries are ignored, and a list with fewer than three entries makes
     * the request do nothing.
     */
    private static void handleEatNoticeRequest(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            final AlarmListBean alarms = GsonUtils.getInstance().fromJson(entityStr, AlarmListBean.class);
            if (alarms != null &&
                    alarms.noticeList != null &&
                    alarms.noticeList.size() >= 3) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        AlarmBean breakfastAlarm = alarms.noticeList.get(0);
                        AlarmBean lunchAlarm = alarms.noticeList.get(1);
                        AlarmBean dinnerAlarm = alarms.noticeList.get(2);

                        // The meal alarms are stored before the packet is built, so the next alarm
                        // request re-adds these new values.
                        SPWristbandConfigInfo.setBreakfastAlarm(breakfastAlarm);
                        SPWristbandConfigInfo.setLunchAlarm(lunchAlarm);
                        SPWristbandConfigInfo.setDinnerAlarm(dinnerAlarm);

                        ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
                        // Reads back the user alarms saved by handleAlarmNoticeRequest and adds
                        // them with type 0, so this meal update keeps them on the band.
                        for (AlarmBean alarmBean : SPWristbandConfigInfo.getAlarms().noticeList) {
                            ApplicationLayerAlarmPacket alarmPacket = new ApplicationLayerAlarmPacket(alarmBean, (byte) 0);
                            alarmsPacket.add(alarmPacket);
                        }
                        ApplicationLayerAlarmPacket applicationLayerAlarmPacket = new ApplicationLayerAlarmPacket(breakfastAlarm, (byte) 1);
                        alarmsPacket.add(applicationLayerAlarmPacket);
                        applicationLayerAlarmPacket = new ApplicationLayerAlarmPacket(lunchAlarm, (byte) 2);
                        alarmsPacket.add(applicationLayerAlarmPacket);
                        applicationLayerAlarmPacket = new ApplicationLayerAlarmPacket(dinnerAlarm, (byte) 3);
                        alarmsPacket.add(applicationLayerAlarmPacket);

                        // Uses the same "alarm" key as user-alarm updates but a different label.
                        BandManager.getInstance().updateBandSetting("alarm", alarmsPacket.getAlarms(), "meal_remind", "");
                        BandManager.getInstance().setClocks(alarmsPacket);
                    }
                });
            }
        }
    }

    /**
     * The key selects a business notification switch. An unknown key makes getSwitchInstance
     * return null, and the task then does nothing.
     */
    private static void handleImNoticeRequest(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            final MessageNoticeBean messageNoticeBean = GsonUtils.getInstance().fromJson(entityStr, MessageNoticeBean.class);
            if (messageNoticeBean == null) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    BizNotifySwitchFactory imNotifySwitch = BizNotifySwitchFactory.getSwitchInstance(messageNoticeBean.key);
                    if (imNotifySwitch != null) {
                        // Saves both the per-switch flag and a combined mask. The new mask is
                        // computed by revertBitValueWithMask from the stored mask, the requested
                        // state and this switch's mask, and is stored for the next request.
                        SPWristbandConfigInfo.setBizNotifyFlag(imNotifySwitch.mSpKey, messageNoticeBean.switchOn);
                        long originData = BitOperationUtil.revertBitValueWithMask(SPWristbandConfigInfo.getBizNotifyOriginData(),
                                messageNoticeBean.switchOn, imNotifySwitch.mNotifyMask);
                        SPWristbandConfigInfo.setBizNotifyOriginData(originData);
                        // The label depends on the key: exactly "nLinkAplusIM" gives the IM label,
                        // and any other matched key gives the other label.
                        BandManager.getInstance().updateBandSetting("linkNotify", originData,
                                messageNoticeBean.key.equals("nLinkAplusIM")?"IM_business_remind":"link_others_remind",
                                messageNoticeBean.switchOn?"on":"off");
                        // The band receives both switches together. Each is read back from storage
                        // with its own default, so the one just changed and the untouched one are
                        // always sent as a pair.
                        BandManager.getInstance().setBizNotifySwitch(
                                SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue),
                                SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue));
                    }
                }
            });
        }
    }

    /**
     * Works like the business switch handler, but uses the message switch table and its own stored
     * mask.
     */
    private static void handleMessageNoticeRequest(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            final MessageNoticeBean messageNoticeBean = GsonUtils.getInstance().fromJson(entityStr, MessageNoticeBean.class);
            if (messageNoticeBean == null) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    MessageNotifySwitchFactory messageNotifySwitch = MessageNotifySwitchFactory.getSwitchInstance(messageNoticeBean.key);
                    if (messageNotifySwitch != null) {
                        SPWristbandConfigInfo.setNotifyFlag(messageNotifySwitch.mSpKey, messageNoticeBean.switchOn);
                        long originData = BitOperationUtil.revertBitValueWithMask(SPWristbandConfigInfo.getNotifyOriginData(),
                                messageNoticeBean.switchOn, messageNotifySwitch.mNotifyMask);
                        SPWristbandConfigInfo.setNotifyOriginData(originData);
                        BandManager.getInstance().updateBandSetting("notify", originData, "msg_remind", messageNoticeBean.switchOn?"on":"off");
                        // The band receives the switch's enable or disable value, not the combined
                        // mask that was just saved.
                        BandManager.getInstance().setNotifyMode(messageNoticeBean.switchOn?messageNotifySwitch.mEnable:messageNotifySwitch.mDisable);
                    }
                }
            });
        }
    }

    /**
     * Unlike the other handlers, the name is stored and the EditNameEvent posted on the caller's
     * thread; only the band update goes to the pool. The name is stored keyed by the band's
     * current Bluetooth address.
     */
    private static void handleEditNameRequest(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            Map<String, String> entityMap = GsonUtils.getInstance().fromJson(entityStr, new TypeToken<Map<String, String>>(){}.getType());
            if (entityMap == null) {
                return;
            }
            final String name = entityMap.get("name");
            // A missing or empty "name" value ends the request with nothing stored.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            SPWristbandConfigInfo.setInfoKeyValue(BandManager.getInstance().getBluetoothAddress(), name);
            PluginEventBusUtil.post(new EditNameEvent(name));
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    BandManager.getInstance().updateBandSetting("bandName", name, "band_name", name);
                    BandManager.getInstance().setDeviceName(name);
                }
            });
        }
    }

    /**
     * Reads the integer under "index"; a missing key returns without change.
     */
    private static void handleBandThemeSetting(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            Map<String, Integer> entityMap = GsonUtils.getInstance().fromJson(entityStr, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (entityMap == null) {
                return;
            }
            final Integer index = entityMap.get("index");
            if (index == null) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    SPWristbandConfigInfo.setBandTheme(index);
                    // The label is the index as text; for example, index 2 gives "2".
                    BandManager.getInstance().updateBandSetting("bandTheme", index, "theme", String.valueOf(index));
                    BandManager.getInstance().setBandTheme(index);
                }
            });
        }
    }

    /**
     * Reads the integer under "brightness"; a missing key returns without change.
     */
    private static void handleBrightnessSetting(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            Map<String, Integer> entityMap = GsonUtils.getInstance().fromJson(entityStr, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (entityMap == null) {
                return;
            }
            final Integer value = entityMap.get("brightness");
            if (value == null) {
                return;
            }
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    SPWristbandConfigInfo.setBrightness(value);
                    BandManager.getInstance().updateBandSetting("brightness", value, "brightness", String.valueOf(value));
                    BandManager.getInstance().setBrightness(value);
                }
            });
        }
    }

    /**
     * Both keys must be present, otherwise nothing is stored or sent.
     */
    private static void handleVibrationSetting(String entityStr) {
        if (!TextUtils.isEmpty(entityStr)) {
            Map<String, Integer> entityMap = GsonUtils.getInstance().fromJson(entityStr, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (entityMap == null) {
                return;
            }
            Integer nLinkAplusIM = entityMap.get("nLinkAplusIM");
            Integer nLinkAplus = entityMap.get("nLinkAplus");
            if (nLinkAplusIM == null || nLinkAplus == null) {
                return;
            }
            // The packet is built on the caller's thread, and the same instance is saved, recorded
            // and sent.
            final ApplicationLayerVibrationPacket applicationLayerVibrationPacket = new ApplicationLayerVibrationPacket(nLinkAplusIM, nLinkAplus);
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    SPWristbandConfigInfo.setVibration(applicationLayerVibrationPacket);
                    // Here the label is the packet serialized to JSON, not an on/off word.
                    BandManager.getInstance().updateBandSetting("vibration", applicationLayerVibrationPacket, "vibration", GsonUtils.toJson(applicationLayerVibrationPacket));
                    BandManager.getInstance().setVibration(applicationLayerVibrationPacket);
                }
            });
        }
    }
}
