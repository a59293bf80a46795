/*
 * Backs the band detail screen. It shows connection state, today's step total, the newest
 * heart-rate reading and today's sleep, each re-read from the local band database by setSportData,
 * plus a step rank fetched from the server. onStart arms mIsInSync and asks a connected, ready
 * band for data. When the ACTION_SYNC_DATA_OK broadcast arrives, SyncDataReceiver refreshes the
 * views, uploads mTotalStep and, on success, loads the rank. onCreate also checks for firmware
 * updates, offers to restore server-side band settings when a stored flag asks for it, and wires
 * headset pairing through ClassicBluetoothManager; onDestroy releases what onCreate registered.
 */
package com.cydetec.smartband.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.common.utils.base.DateUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.bus.FlutterBusUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.ToastUtilWrapper;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.iot.common.view.MyProgressBar;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.sdk.analytics.annotations.PageId;
import com.cydetec.smartband.R;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.backgroundscan.ClassicBluetoothManager;
import com.cydetec.smartband.event.EditNameEvent;
import com.cydetec.smartband.event.SleepStepEvent;
import com.cydetec.smartband.event.UpdateSucceededEvent;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.manager.BandManagerCallback;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.model.OTAInfoBean;
import com.cydetec.smartband.model.StepRankVo;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.sleep.SleepSubData;
import com.cydetec.smartband.sport.step.SportSubData;
import com.cydetec.smartband.util.BitOperationUtil;
import com.cydetec.smartband.util.ClsUtils;
import com.cydetec.smartband.util.DateUtils;
import com.cydetec.smartband.util.MessageNotifySwitchFactory;
import com.cydetec.smartband.util.PluginEventBusUtil;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.util.TrackUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@PageId("IOT_HomePage/Band/Detail")
public class BandMainActivity extends BaseActivity {
    private final static int REQUEST_ENABLE_BT = 1;
    private ImageView mIvBack;
    private ImageView mIvBandMainPic;
    private ImageView mIvStepRankContainer;
    private ImageView mIvHeadsetContainer;
    private TextView mTvTodayStepValue;
    //排行
    private TextView mTvStepRankValue;
    private TextView mTvHeartRate;
    private TextView mTvHeartRateTime;
    private TextView mTvSleep;
    private TextView mTvSleepTime;
    private TextView mTvBandName;
    private TextView mTvBandConnectState;
    private TextView mTvConnect;
    private TextView mTvHeadsetConnect;
    private TextView mTvRight;
    private TextView mTvHasNewVersion;
    private ImageView mIvBandSettingContainer;
    private Group mGroupHeadset;

    /**
     * Created and registered in onCreate, unregistered in onDestroy; null only before
     * registration, which unregisterSyncDataReceiver checks for.
     */
    private SyncDataReceiver mSyncDataReceiver;
    /**
     * Held so a new upload can cancel one still pending; replaced on every uploadStepCount call.
     */
    private HttpCall<Result> mUploadStepCountCall;
    /**
     * Held so loadStepRank can cancel an earlier rank request and onDestroy can cancel the last
     * one.
     */
    private HttpCall<Result<StepRankVo>> mStepRankCall;
    /**
     * Shown while saved settings are written to the band and dismissed on the main thread once
     * that write returns.
     */
    private MyProgressBar mProgressBar;
    /**
     * Kept so onUpdateSucceeded can dismiss the forced-update dialog; null until an update
     * response asks for a forced update.
     */
    private AlertDialog mForceUpdateDialog;

    /**
     * Last step total computed by setTotalStep, adjustment included; this is the value uploaded
     * and tracked. It keeps its previous value when no sport data exists for today, even though
     * the view then shows 0.
     */
    private int mTotalStep;
    /**
     * Set by startSync and cleared by SyncDataReceiver, so only the first sync-complete broadcast
     * after each onStart refreshes the views and uploads steps.
     */
    private boolean mIsInSync;
    //新的后台扫描广播回调
    private BackgroundScanAutoConnected.BackgroundScanCallback mBackgroundScanCallback = new BackgroundScanAutoConnected.BackgroundScanCallback() {
        @Override
        public void onWristbandLoginStateChange(boolean isLoggedIn) {
            // A login-state change from background scanning redraws the header for the new state
            // and reloads all sport data.
            setUI(isLoggedIn);
        }
    };
    /**
     * Each indication re-reads the matching data from the local database, so the shown numbers
     * match what has been stored.
     */
    private BandManagerCallback mBandManagerCallback = new BandManagerCallback() {

        @Override
        public void onSportDataReceiveIndication() {
            setTotalStep();
        }

        @Override
        public void onSleepDataReceiveIndication() {
            setTodaySleep();
        }

        @Override
        public void onHrpDataReceiveIndication(int hrp) {
            setLatestHrp();
        }
    };

    private ClassicBluetoothManager.ClassicBluetoothCallback mClassicBluetoothCallback = new ClassicBluetoothManager.ClassicBluetoothCallback() {
        @Override
        public void onError(int error) {
            // Codes 99, 98 and 96 each pick their own toast; any other code shows no toast but
            // still reaches the reset below.
            if (error == 99) {
                ToastUtilWrapper.toast(R.string.classic_bt_connect_overtime);
            } else if (error == 98) {
                ToastUtilWrapper.toast(R.string.classic_bt_connect_fail);
            } else if (error == 96) {
                ToastUtilWrapper.toast(R.string.classic_bt_paired);
            }
            // Any error forgets the stored headset address and shows the headset row again with
            // the connect label, so the user can retry.
            SPWristbandConfigInfo.setHeadsetAddress(null);
            mTvHeadsetConnect.setText(R.string.go_connect);
            mGroupHeadset.setVisibility(View.VISIBLE);
        }

        @Override
        public void onConnectComplete(String device) {
            // The stored address is what initView checks for pairing on later visits to decide
            // whether to hide the headset row.
            SPWristbandConfigInfo.setHeadsetAddress(device);
            mTvHeadsetConnect.setText(R.string.go_connect);
            mGroupHeadset.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound by initView before setUI writes to them; setUI runs before the band
        // callbacks are registered, so the first display comes from stored data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_main);
        PluginEventBusUtil.register(this);
        initView();
        setListener();
        registerSyncDataReceiver();
        setUI(BandManager.getInstance().isConnect());
        // 注册手环数据回调
        BandManager.getInstance().registerCallback(mBandManagerCallback);
        // 注册新的后台扫描广播回调
        BackgroundScanAutoConnected.getInstance().registerCallback(mBackgroundScanCallback);
        ClassicBluetoothManager.getInstance().registerCallback(mClassicBluetoothCallback);
        // loadOtaInfo returns early unless the band is already connected, so no update check
        // happens for a disconnected band.
        loadOtaInfo();
        // The flag stays set until recovery starts or the defaults upload succeeds, so the restore
        // prompt returns on each opening until one of those paths clears it.
        if (SPWristbandConfigInfo.getRecoverSettingsFlag()) {
            loadBandSettings();
        }
        // When notification access is off a dialog asks to enable it; onCreate continues either
        // way.
        if (!PermissionHelper.isNotifyManageEnabled(this)) {
            PermissionHelper.showNotifyManageEnableDialog(this);
        }
        // Tracked values come from the views setUI has just filled. The headset value is 0 or 2
        // depending on the group's visibility.
        TrackUtil.postBandMainShown(BandManager.getInstance().getBluetoothAddress(), mTotalStep,
                mTvHeartRate.getText().toString(), mTvSleep.getText().toString(),
                mGroupHeadset.getVisibility() == View.VISIBLE ? 0 : 2);
    }

    /**
     * Asks the server whether newer firmware exists, sending the connected band's address, a fixed
     * device-type string and the firmware version stored for the band.
     */
    private void loadOtaInfo() {
        if (!BandManager.getInstance().isConnect()) {
            return;
        }
        BandApi service = ServiceGenerator.createService(BandApi.class);
        lifeCycle(service.getOtaInfo(BandManager.getInstance().getBluetoothAddress(),
                "JIA_WO_SHOU_HUAN",
                SPWristbandConfigInfo.getDeviceFirmwareVersion()))
                .enqueue(new IotCallbackAdapter<Result<OTAInfoBean>>(this) {
                    @Override
                    public void onResponse(Result<OTAInfoBean> result,
                                           Response<?> response, Throwable t) {
                        // Runs the adapter's own handling first; dataCorrect, read next, comes
                        // from the adapter.
                        super.onResponse(result, response, t);
                        if (!dataCorrect || result.data == null) {
                            return;
                        }
                        boolean hasNewVersion = result.data.hasNewVersion;
                        boolean isForceUpdate = result.data.isForceUpdate;
                        // The flag is stored before setUI so the redraw shows or hides the
                        // new-version tag right away.
                        SPWristbandConfigInfo.setHasNewVersion(hasNewVersion);
                        setUI(BandManager.getInstance().isConnect());
                        // updateType is 0 for no update, 1 for optional, 2 for forced. Example:
                        // hasNewVersion true and isForceUpdate false gives 1; isForceUpdate true
                        // without a new version still gives 0 and shows no dialog.
                        int updateType = 0;
                        if (hasNewVersion && isForceUpdate) {
                            showForceUpdateDialog(result.data);
                            updateType = 2;
                        } else if (hasNewVersion){
                            updateType = 1;
                        }
                        TrackUtil.postBandUpgradeInfo(BandManager.getInstance().getBluetoothAddress(),
                                SPWristbandConfigInfo.getDeviceFirmwareVersion(),
                                result.data.firmwareVersion, updateType);
                    }
                });
    }

    /**
     * Shows the firmware version and release notes on two lines. The handler answers false to
     * isCancelable, isOutCancelable and isConfirmDismiss, and the stored reference lets
     * onUpdateSucceeded dismiss the dialog once the upgrade finishes.
     */
    private void showForceUpdateDialog(OTAInfoBean otaInfoBean) {
        mForceUpdateDialog = new AlertDialog.Builder()
                .title(getString(R.string.band_update))
                .content(otaInfoBean.firmwareVersion + "\n" + otaInfoBean.updateContent)
                .confirm(getString(R.string.start_update))// 确定按钮文字
                .cancel(getString(R.string.cancel))// 取消按钮文字
                .build(new AlertDialog.AlertHandler() {
                    @Override
                    protected boolean isCancelable() {
                        return false;
                    }

                    @Override
                    protected boolean isOutCancelable() {
                        return false;
                    }

                    @Override
                    protected boolean isConfirmDismiss() {
                        return false;
                    }
                });
        mForceUpdateDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Opens the upgrade page with the band's address and its current firmware version
                // as arguments.
                Bundle bundle = new Bundle();
                bundle.putString("macAddress", BandManager.getInstance().getBluetoothAddress());
                bundle.putString("firmwareVersion",
                        SPWristbandConfigInfo.getDeviceFirmwareVersion());
                FlutterBusUtil.startFlutterActivity(BandMainActivity.this,
                        "iot/band/upgrade", bundle);
            }

            @Override
            public void onCancel() {
                // Declining a forced update closes this whole screen.
                finish();
            }
        });
        mForceUpdateDialog.show(getSupportFragmentManager());
    }

    /**
     * Fetches settings saved on the server for the current agent id; without agent info nothing is
     * requested and the recover flag stays set.
     */
    private void loadBandSettings() {
        AgentInfoVo vo = CommonMethodRouterUtil.getAgentInfo();
        if (vo == null) {
            return;
        }
        BandApi service = ServiceGenerator.createService(BandApi.class);
        lifeCycle(service.getBandSettings(vo.id))
                .enqueue(new IotCallbackAdapter<Result<BandSettingsBean>>(this) {

                    @Override
                    public void onResponse(Result<BandSettingsBean> result,
                                           Response<?> response, Throwable t) {
                        super.onResponse(result, response, t);
                        // Failure, including a missing data body, reports the recovery failure
                        // with code 5 and posts an error track; result may be null here, hence the
                        // null check before reading its error message.
                        if (!dataCorrect || result.data == null) {
                            String errorMessage = "";
                            if ((result != null) && !TextUtils.isEmpty(result.error)) {
                                errorMessage = result.error;
                            }
                            ReportDataUtil.revertBandFailEvent(5, errorMessage);
                            TrackUtil.postErrorInfo("regain_data", "", "bind", errorMessage,
                                    BandManager.getInstance().getBluetoothAddress());
                            return;
                        }
                        BandSettingsBean bean = result.data;
                        // Saved settings lead to the restore prompt; with none, the band's current
                        // local notify settings are uploaded as the new server copy.
                        if (bean.hasSetting && bean.setting != null) {
                            showSyncSettingDialog(bean.setting);
                        } else {
                            updateDefaultSettings();
                        }
                    }
                });
    }

    /**
     * Confirm restores the saved settings to the band; cancel deletes the server copy and then
     * uploads the local defaults instead.
     */
    private void showSyncSettingDialog(final BandSettingsBean.SettingBean settingBean) {
        final AlertDialog dialog = new AlertDialog.Builder()
                .title(getString(R.string.hint))
                .content(getString(R.string.band_recover_settings_hint))
                .confirm(getString(R.string.recover))// 确定按钮文字
                .cancel(getString(R.string.cancel))// 取消按钮文字
                .build();
        dialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // doOnSubscribe runs on the main thread, since subscribeOn is mainThread, to clear
                // the flag and show progress. The filter step writes to the band on the io
                // scheduler, and subscribe returns to the main thread to hide progress and check
                // phone permissions.
                Observable.just(settingBean)
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // The flag is cleared before the band write starts, so leaving the
                                // screen during recovery will not bring the prompt back.
                                SPWristbandConfigInfo.setRecoverSettingsFlag(false);
                                mProgressBar.show(R.string.band_recover_settings);
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .filter(new Func1<BandSettingsBean.SettingBean, Boolean>() {
                            @Override
                            public Boolean call(BandSettingsBean.SettingBean settingBean) {
                                // 更新配置信息
                                BandManager.getInstance().recoverSettings(settingBean);
                                // Returning true passes the single item on to the subscriber; the
                                // filter serves to run recoverSettings on the io thread.
                                return true;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BandSettingsBean.SettingBean>() {
                            @Override
                            public void call(BandSettingsBean.SettingBean settingBean) {
                                mProgressBar.dismiss();
                                // Restored settings may have the call reminder on, which needs the
                                // phone permissions checked next.
                                checkCallSwitchPermission();
                            }
                        });
            }

            @Override
            public void onCancel() {
                deleteCurrentSettings();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Acts only when the stored call-reminder switch is on, falling back to its default value.
     * From Android O on, ANSWER_PHONE_CALLS is added, a permission that exists only from that API
     * level.
     */
    private void checkCallSwitchPermission() {
        if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey,
                MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                permissions = new String[]{"android.permission.CALL_PHONE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.ANSWER_PHONE_CALLS",
                        "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG"};
            } else {
                permissions = new String[]{"android.permission.CALL_PHONE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG"};
            }
            // The hint is formatted with the call-notification name while a literal %s fills the
            // second slot, so the text handed on still holds a placeholder.
            PermissionHelper.requestPermission(this, permissions,
                    String.format(getString(R.string.permission_hint),
                            getString(R.string.call_notification), "%s"),
                    false,
                    new PermissionHelper.OnRequestResultListener2() {
                        @Override
                        public void onGranted() {
                        }

                        @Override
                        public void onDenied() {
                            // On denial the call reminder is switched off on a pool thread: the
                            // local flag, the stored notify word recomputed with the call mask and
                            // false, the band-side setting entry, and the band's notify mode.
                            LJThreadPool.post(new Runnable() {
                                @Override
                                public void run() {
                                    SPWristbandConfigInfo.setNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, false);
                                    long value = BitOperationUtil.revertBitValueWithMask(SPWristbandConfigInfo.getNotifyOriginData(), false, MessageNotifySwitchFactory.SWITCH_CALL.mNotifyMask);
                                    SPWristbandConfigInfo.setNotifyOriginData(value);
                                    BandManager.getInstance().updateBandSetting("notify",
                                            Long.valueOf(value), "call_remind", "off");
                                    BandManager.getInstance().setNotifyMode((byte) 2);
                                }
                            });
                        }
                    }, true);
        }
    }

    /**
     * Removes the server copy first; the local defaults are uploaded only after a successful
     * delete, so a failed delete leaves the recover flag set and the prompt returns next time.
     */
    private void deleteCurrentSettings() {
        BandApi service = ServiceGenerator.createService(BandApi.class);
        service.deleteBandSetting()
                .enqueue(new IotCallbackAdapter<Result>(BandMainActivity.this) {
                    @Override
                    public void onResponse(Result result, Response<?> response,
                                           Throwable t) {
                        super.onResponse(result, response, t);
                        if (!dataCorrect) {
                            return;
                        }
                        updateDefaultSettings();
                    }
                });
    }

    /**
     * Uploads the locally stored notify and link-notify words as one JSON object. Success clears
     * the recover flag; failure posts one error track per reminder switch, three in all, each with
     * the server's message or an empty string.
     */
    private void updateDefaultSettings() {
        Map<String, Object> map = new HashMap<>();
        map.put("notify", SPWristbandConfigInfo.getNotifyOriginData());
        map.put("linkNotify", SPWristbandConfigInfo.getBizNotifyOriginData());
        BandApi service = ServiceGenerator.createService(BandApi.class);
        service.updateBandSetting(GsonUtils.toJson(map))
                .enqueue(new IotCallbackAdapter<Result>(this) {
                    @Override
                    public void onResponse(Result result, Response<?> response,
                                           Throwable t) {
                        super.onResponse(result, response, t);
                        if (dataCorrect) {
                            SPWristbandConfigInfo.setRecoverSettingsFlag(false);
                        } else {
                            String errorMessage = "";
                            if ((result != null) && !TextUtils.isEmpty(result.error)) {
                                errorMessage = result.error;
                            }
                            TrackUtil.postErrorInfo("msg_remind", "on", "setting", errorMessage,
                                    BandManager.getInstance().getBluetoothAddress());
                            TrackUtil.postErrorInfo("IM_business_remind", "on", "setting",
                                    errorMessage, BandManager.getInstance().getBluetoothAddress());
                            TrackUtil.postErrorInfo("link_others_remind", "on", "setting",
                                    errorMessage, BandManager.getInstance().getBluetoothAddress());
                        }
                    }
                });
    }

    private void initView() {
        mProgressBar = new MyProgressBar(this);
        mIvBack = findViewById(R.id.iv_back);
        mIvBandMainPic = findViewById(R.id.iv_band_main_pic);
        mIvStepRankContainer = findViewById(R.id.iv_step_rank_container);
        mTvTodayStepValue = findViewById(R.id.tv_today_step_value);
        mTvStepRankValue = findViewById(R.id.tv_step_rank_value);
        mTvHeartRate = findViewById(R.id.tv_heart_rate);
        mTvHeartRateTime = findViewById(R.id.tv_heart_rate_time);
        mTvSleep = findViewById(R.id.tv_sleep);
        mTvSleepTime = findViewById(R.id.tv_sleep_time);
        mTvBandName = findViewById(R.id.tv_band);
        mTvBandConnectState = findViewById(R.id.tv_band_connect_state);
        mTvHasNewVersion = findViewById(R.id.tv_has_new_version);
        mTvConnect = findViewById(R.id.tv_connect);
        mIvBandSettingContainer = findViewById(R.id.iv_band_setting_container);
        mIvHeadsetContainer = findViewById(R.id.iv_headset_container);
        mTvHeadsetConnect = findViewById(R.id.tv_headset_connect);
        mTvRight = findViewById(R.id.right);

        // The Group ties the headset views together, so one visibility call shows or hides the
        // whole headset row.
        mGroupHeadset = findViewById(R.id.group_headset);
        int[] ids = new int[]{
                R.id.iv_headset_container, R.id.iv_headset, R.id.tv_headset,
                R.id.tv_headset_connect, R.id.tv_headset_connect_state, R.id.divider5
        };
        mGroupHeadset.setReferencedIds(ids);
        // The row is hidden when the stored headset address belongs to a paired device, and shown
        // otherwise.
        mGroupHeadset.setVisibility(ClsUtils.isDevicePaired(
                SPWristbandConfigInfo.getHeadsetAddress()) ? View.GONE : View.VISIBLE);

        setMainPic();
        mTvTodayStepValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the step count sends a log-number request to the band; no view is
                // changed here.
                BandManager.getInstance().sendLogNumRequest();
            }
        });
    }

    /**
     * 根据屏幕尺寸拉伸图片显示
     */
    private void setMainPic() {
        // Scales the banner to the screen width while keeping the drawable's aspect ratio.
        // Example: a 1080 px screen and a 360 by 240 drawable give 1080 / 360 * 240 = 720 px high;
        // the float cast keeps ratios like 1080 / 400 from being rounded down to 2.
        int width = UIUtils.getScreenWidth();
        Drawable drawable = getDrawable(R.drawable.img_band_main);
        if (drawable == null) {
            return;
        }
        int imageHeight = (int) ((float) width / drawable.getMinimumWidth()
                * drawable.getMinimumHeight());
        // New LayoutParams replace any constraints the layout set on this image, keeping only full
        // width and the computed height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, imageHeight);
        mIvBandMainPic.setLayoutParams(params);
    }

    private void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvStepRankContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without agent info the tap does nothing and no track is posted.
                AgentInfoVo vo = CommonMethodRouterUtil.getAgentInfo();
                if (vo == null) {
                    return;
                }
                TrackUtil.stepsRank(mTotalStep, mTvStepRankValue.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putString("id", vo.id);
                // The rank page gets today's date from the same formatter the upload uses, so both
                // refer to the same day.
                bundle.putString("date", DateUtil.getDateString(System.currentTimeMillis()));
                FlutterBusUtil.startFlutterActivity(BandMainActivity.this, "iot/band/stepRank", bundle);
            }
        });
        mIvBandSettingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection and no bonded device there is nothing to configure, so the
                // user goes to device scanning and this screen closes; a bonded but disconnected
                // band still opens settings.
                if (!BandManager.getInstance().isConnect() &&
                        TextUtils.isEmpty(SPWristbandConfigInfo.getBondedDevice())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("prePageId", "detail");
                    NewCommonBusUtil.start(BandMainActivity.this,
                            "lianjiaalliance://band/bandScanDevice", bundle);
                    finish();
                } else {
                    NewCommonBusUtil.start(BandMainActivity.this,
                            "lianjiaalliance://band/bandSetting");
                }
            }
        });
        mIvHeadsetContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairing starts only while the band is connected; the outcome comes back through
                // mClassicBluetoothCallback, which resets the label and the row.
                if (BandManager.getInstance().isConnect()) {
                    ClassicBluetoothManager.getInstance().startBond();
                    mTvHeadsetConnect.setText(R.string.connecting);
                } else {
                    ToastUtilWrapper.toast(R.string.band_is_disconnected);
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page through the in-app web route.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://faq.example/band_faq_android");
                NewCommonBusUtil.start(BandMainActivity.this, "lianjiaalliance://web/compaign", bundle);
            }
        });
    }

    /**
     * Listens for the sync-complete broadcast by its plain action name for the activity's whole
     * lifetime, from onCreate to onDestroy; mIsInSync decides whether a broadcast is acted on.
     */
    private void registerSyncDataReceiver() {
        mSyncDataReceiver = new SyncDataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SYNC_DATA_OK");
        registerReceiver(mSyncDataReceiver, intentFilter);
    }

    private void unregisterSyncDataReceiver() {
        if (mSyncDataReceiver != null) {
            unregisterReceiver(mSyncDataReceiver);
        }
    }

    private void startSync() {
        // mIsInSync is set on the calling thread before any band check, so it is armed even when
        // the band is disconnected; the request itself runs on a pool thread and only for a
        // connected, ready band.
        mIsInSync = true;
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (BandManager.getInstance().isConnect() && BandManager.getInstance().isReady()) {
                    // 发送一次数据同步请求
                    BandManager.getInstance().sendDataRequest();
                    // 处于数据同步状态，也即在此页面时需要实时显示数据
                    BandManager.getInstance().setDataSync(true);
                }
            }
        });
    }

    /**
     * Posts mTotalStep for today under the agent id, cancelling any upload still pending. Success
     * loads the rank only while the activity is alive; a failed response or an onError call
     * reports a sync failure with code 5 and the message or an empty string.
     */
    public void uploadStepCount() {
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        if (agentInfoVo == null) {
            return;
        }
        if (mUploadStepCountCall != null && !mUploadStepCountCall.isCanceled()) {
            mUploadStepCountCall.cancel();
        }
        BandApi api = ServiceGenerator.createService(BandApi.class);
        mUploadStepCountCall = api.postStepCount(agentInfoVo.id,
                DateUtil.getDateString(System.currentTimeMillis()), mTotalStep);
        mUploadStepCountCall.enqueue(new IotCallbackAdapter<Result>(this) {
            @Override
            public void onResponse(Result result, Response<?> response,
                                   Throwable t) {
                super.onResponse(result, response, t);
                if (dataCorrect && !isFinishing() && !isDestroyed()) {
                    loadStepRank();
                }
                if (!dataCorrect) {
                    String errorMessage = ((result != null) && !TextUtils.isEmpty(result.error)) ? result.error : "";
                    ReportDataUtil.syncDataFailEvent(5, errorMessage);
                }
            }

            @Override
            public void onError(Throwable t, HttpCall<?> call) {
                super.onError(t, call);
                ReportDataUtil.syncDataFailEvent(5, t != null ? t.getMessage() : "");
            }
        });
    }

    /**
     * Fetches today's rank for the agent, cancelling an earlier pending rank request first; any
     * failure or empty body shows "--".
     */
    public void loadStepRank() {
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        if (agentInfoVo == null) {
            return;
        }
        if (mStepRankCall != null && !mStepRankCall.isCanceled()) {
            mStepRankCall.cancel();
        }
        BandApi api = ServiceGenerator.createService(BandApi.class);
        mStepRankCall =
                api.getStepRank(agentInfoVo.id, DateUtil.getDateString(System.currentTimeMillis()), false);
        mStepRankCall.enqueue(new IotCallbackAdapter<Result<StepRankVo>>(BandMainActivity.this) {
            @Override
            public void onResponse(Result<StepRankVo> result, Response<?> response,
                                   Throwable t) {
                super.onResponse(result, response, t);
                if (!dataCorrect || result.data == null) {
                    mTvStepRankValue.setText("--");
                    return;
                }
                // Prefixing an empty string turns the int rank into text; passing the int straight
                // to setText would be read as a resource id.
                mTvStepRankValue.setText("" + result.data.myRank);
            }
        });
    }

    private void setUI(boolean isConnect) {
        if (isConnect) {
            mTvBandConnectState.setText(R.string.connected);
            // The display name is looked up in the stored config by the connected band's address.
            mTvBandName.setText(SPWristbandConfigInfo.getInfoKeyValue(
                    BandManager.getInstance().getBluetoothAddress()));
            // An empty label with the grey arrow marks a known band; the blue arrow with the
            // connect label appears only when no band is bonded.
            mTvConnect.setText("");
            mTvConnect.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_right_arrow, 0);
            mTvHasNewVersion.setVisibility(
                    SPWristbandConfigInfo.hasNewVersion() ? View.VISIBLE: View.GONE);
        } else {
            if (TextUtils.isEmpty(SPWristbandConfigInfo.getBondedDevice())) {
                mTvConnect.setText(R.string.go_connect);
                mTvConnect.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_right_arrow_blue, 0);
                mTvBandName.setText(R.string.xiaobei_band);
            } else {
                mTvConnect.setText("");
                mTvConnect.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.icon_right_arrow, 0);
                mTvBandName.setText(SPWristbandConfigInfo.getInfoKeyValue(
                        SPWristbandConfigInfo.getBondedDevice()));
            }
            mTvBandConnectState.setText(R.string.not_connected);
            // The new-version tag is hidden whenever the band is disconnected, whatever the stored
            // flag says.
            mTvHasNewVersion.setVisibility(View.GONE);
        }
        // Sport data is refreshed on every state change from the local database, so it shows even
        // without a connection.
        setSportData();
    }

    private void setSportData() {
        setTotalStep();
        setLatestHrp();
        setTodaySleep();
    }

    /**
     * Sums today's stored sport records and adds the stored step adjustment unless it equals
     * DEFAULT_INVALID_VALUE. Example: 5000 counted steps and an adjustment of 200 show 5200.
     */
    private void setTotalStep() {
        SportSubData sportSubData = BandSportDataCalculator.sumOfTodaySportData(BandDaoManager.getInstance().loadTodaySportData());
        if (sportSubData != null) {
            int todayTotalStep = sportSubData.stepCount;
            long targetStep = SPWristbandConfigInfo.getAdjustTargetStep();
            if (targetStep != SPWristbandConfigInfo.DEFAULT_INVALID_VALUE) {
                // targetStep is a long; the compound assignment narrows the sum back to an int.
                todayTotalStep += targetStep;
            }
            mTotalStep = todayTotalStep;
            mTvTodayStepValue.setText(todayTotalStep + "");
        } else {
            mTvTodayStepValue.setText("0");
        }
    }

    /**
     * Shows the newest stored heart-rate record; its minutes value is split into hour and minute,
     * so 545 gives 9 and 5.
     */
    private void setLatestHrp() {
        HrpData hrpData = BandDaoManager.getInstance().getLatestHrpData();
        if (hrpData != null) {
            String dateString = DateUtils.formatDateString(this, hrpData.month,
                    hrpData.day, hrpData.minutes / 60, hrpData.minutes % 60);
            mTvHeartRateTime.setText(dateString);
            mTvHeartRate.setText(getString(R.string.hrp_value_format, String.valueOf(hrpData.value)));
        } else {
            mTvHeartRateTime.setText(R.string.error_no_data);
            mTvHeartRate.setText(getString(R.string.hrp_value_format, "--"));
        }
    }

    /**
     * Total sleep is in minutes and shown in hours to two decimals: 450 gives "7.50". The time
     * label shows the current time rather than a time from the sleep data; Calendar months start
     * at 0, hence the +1.
     */
    private void setTodaySleep() {
        SleepSubData sleepSubData = BandSportDataCalculator.sumOfTodaySleepDataByDateSpecNoErrorCheckWithErrorFilter(BandDaoManager.getInstance().loadTodaySleepDataByDateSpec());
        if (sleepSubData != null) {
            Calendar calendar = Calendar.getInstance();
            String dateString = DateUtils.formatDateString(this, calendar.get(Calendar.MONTH)+1,
                    calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            mTvSleepTime.setText(dateString);
            mTvSleep.setText(getString(R.string.sleep_value_format,
                    String.format("%.2f", (sleepSubData.getTotalSleepTime() / 60.0))));
        } else {
            mTvSleepTime.setText(R.string.error_no_data);
            mTvSleep.setText(getString(R.string.sleep_value_format, "--"));
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate registered: the bus subscription, the receiver and the three
        // callbacks; the pending rank request is cancelled too.
        super.onDestroy();
        PluginEventBusUtil.unregister(this);
        if (mStepRankCall != null && !mStepRankCall.isCanceled()) {
            mStepRankCall.cancel();
        }
        unregisterSyncDataReceiver();
        BandManager.getInstance().unRegisterCallback(mBandManagerCallback);
        BackgroundScanAutoConnected.getInstance().unregisterCallback(mBackgroundScanCallback);
        ClassicBluetoothManager.getInstance().unregisterCallback(mClassicBluetoothCallback);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start re-arms syncing, so returning to the screen triggers a fresh data request.
        startSync();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Turns off live syncing on a pool thread when the band is ready; mIsInSync is left as it
        // is.
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (BandManager.getInstance().isReady()) {
                    // 离开页面时无需实时同步数据
                    BandManager.getInstance().setDataSync(false);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameEdited(EditNameEvent event) {
        // A null name falls back to the default band name.
        mTvBandName.setText(event.name == null ? getString(R.string.xiaobei_band) : event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSucceeded(UpdateSucceededEvent event) {
        if (mForceUpdateDialog != null) {
            // dismissAllowingStateLoss lets the dialog close even when the event arrives after the
            // activity's state has been saved.
            mForceUpdateDialog.dismissAllowingStateLoss();
        }
        // Only the stored flag is cleared; the tag view follows on the next setUI.
        SPWristbandConfigInfo.setHasNewVersion(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshStep(SleepStepEvent event) {
        // Refreshes steps only; heart rate and sleep are left as they are.
        setTotalStep();
    }

    /**
     * A non-static inner class, so it can read and clear mIsInSync and call the activity's refresh
     * methods.
     */
    public class SyncDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts that arrive while mIsInSync is false are ignored, so one sync round
            // causes one refresh and one upload.
            if ("ACTION_SYNC_DATA_OK".equals(action) && mIsInSync){
                mIsInSync = false;
                setSportData();
                uploadStepCount();
            }
        }
    }
}
