/*
 * Settings screen for a paired wristband. Each row shows a value read from SPWristbandConfigInfo.
 * Switch rows save the new value and push it to the band on LJThreadPool. Other rows serialise
 * their current settings to JSON and open a Flutter page for a result, and onActivityResult
 * re-reads storage to refresh that row. Connection changes reported by BackgroundScanAutoConnected
 * enable or disable the rows and update the OTA row. EventBus log events end the log-upload flow
 * that the upload row starts.
 */
package com.cydetec.smartband.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.common.utils.base.NetworkUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.iot.common.bus.FlutterBusUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.ToastUtilWrapper;
import com.cydetec.iot.common.view.MyProgressBar;
import com.cydetec.sdk.analytics.annotations.PageId;
import com.cydetec.smartband.R;
import com.cydetec.smartband.applicationlayer.ApplicationLayerContinueHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.event.LogEndEvent;
import com.cydetec.smartband.event.LogStartEvent;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.LongSitNoticeBean;
import com.cydetec.smartband.util.BitOperationUtil;
import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.IotFileUploadUtil;
import com.cydetec.smartband.util.MessageNotifySwitchFactory;
import com.cydetec.smartband.util.PluginEventBusUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.view.SettingItemView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Analytics page identifier for this screen; the class body is the whole settings screen.
 */
@PageId("IOT_HomePage/Band/Detail/Settings")
public class BandSettingsActivity extends BaseActivity {


    /**
     * 勿扰模式
     */
    private static final int REQ_CODE_DO_NOT_DISTURB_MODE = 1;
    /**
     * 静坐提醒
     */
    private static final int REQ_CODE_LONG_SIT_NOTICE = 2;
    /**
     * 即时消息提醒
     */
    private static final int REQ_CODE_IM_NOTICE = 3;
    /**
     * 信息提醒
     */
    private static final int REQ_CODE_MESSAGE_NOTICE = 4;
    /**
     * 手环闹钟
     */
    private static final int REQ_CODE_BAND_ALARM = 5;
    /**
     * 吃饭提醒
     */
    private static final int REQ_CODE_EAT_NOTICE = 6;

    /**
     * 修改手环名称
     */
    private static final int REQ_CODE_EDIT_NAME = 7;

    /**
     * Request code for the theme page; onActivityResult refreshes the theme name with
     * getThemeName.
     */
    private static final int REQ_CODE_BAND_THEME = 8;

    /**
     * Request code for the brightness page; onActivityResult rereads the stored brightness into
     * the row text.
     */
    private static final int REQ_CODE_BRIGHTNESS = 9;

    /**
     * Request code for the vibration page; onActivityResult has no case for it, so returning from
     * that page refreshes no row.
     */
    private static final int REQ_CODE_VIBRATION = 10;
    private SettingItemView mItemViewDoNotDisturbMode;//勿扰模式
    private SettingItemView mItemViewPhoneNotice;//来电提醒
    private SettingItemView mItemViewBandAlarm;//手环闹钟
    private SettingItemView mItemViewFindBand;//查找手环
    private SettingItemView mItemViewLongSitNotice;//久坐提醒
    private SettingItemView mItemViewRaiseWrist;//抬腕亮屏
    private SettingItemView mItemViewEditBandName;//修改手环名称
    private SettingItemView mItemViewOta;//OTA
    private SettingItemView mItemViewImNotice;//即时消息提醒
    private SettingItemView mItemViewMessageNotice;//系统消息提醒
    private SettingItemView mItemViewEatNotice;//吃饭提醒
    private SettingItemView mItemViewHeartRateMonitor;//心率监测开关
    private SettingItemView mItemViewTheme;//主题
    private SettingItemView mItemViewBrightness;//手环屏幕亮度
    private SettingItemView mItemViewVibration;//震动时长设置
    private SettingItemView mItemViewUpload;//上传日志
    private TextView mTvUnbind;//解绑
    /**
     * setItemEnable walks only the direct children of this container, so only rows placed directly
     * inside it follow the connection state.
     */
    private LinearLayout mLlItemGroup;//所有蓝牙项目的容器

    private BandManager mBandManager;

    /**
     * Created again on each log-upload click for a band that passes v130Version, and dismissed in
     * onLogEnd when the band's log arrives.
     */
    MyProgressBar progressBar;

    /**
     * Anonymous inner callback that holds a reference to this activity; it is registered in
     * onCreate and must be unregistered in onDestroy.
     */
    private BackgroundScanAutoConnected.BackgroundScanCallback mBackgroundScanCallback = new BackgroundScanAutoConnected.BackgroundScanCallback() {
        @Override
        public void onWristbandLoginStateChange(boolean isLoginSuccess) {
            // The OTA row changes only when a newer firmware is known. If no newer firmware
            // exists, the row keeps whatever initView or onResume last set.
            if (SPWristbandConfigInfo.hasNewVersion()) {
                // Logged in: hide the version text and show the right-hand view. Logged out: hide
                // that view and show the current firmware version, matching the disconnected
                // branch in initView.
                if (isLoginSuccess) {
                    mItemViewOta.setRightViewVisibility(View.VISIBLE);
                    mItemViewOta.setRightText("");
                } else {
                    mItemViewOta.setRightViewVisibility(View.GONE);
                    mItemViewOta.setRightText(SPWristbandConfigInfo.getDeviceFirmwareVersion());
                }
            }
            // Runs on every login-state change, whether or not a new version exists, so the rows
            // always follow the latest connection state.
            setItemEnable(isLoginSuccess);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any work so onLogEnd can receive log events; onDestroy undoes this.
        PluginEventBusUtil.register(this);
        setContentView(R.layout.activity_band_settings);
        // Must run before initView, setListener and setItemEnable, which all dereference the view
        // fields it assigns.
        bindView();
        // Assigned before initView, which reads the Bluetooth address and connection state through
        // it.
        mBandManager = BandManager.getInstance();
        BackgroundScanAutoConnected.getInstance().registerCallback(mBackgroundScanCallback);
        initView();
        setListener();
        // Sets the starting enabled state from the current connection, because the scan callback
        // only reports later changes.
        setItemEnable(mBandManager.isConnect());
    }


    private void bindView() {
        mLlItemGroup = findViewById(R.id.ll_item_group);
        mItemViewDoNotDisturbMode = findViewById(R.id.item_do_not_disturb);
        mItemViewPhoneNotice = findViewById(R.id.item_phone_notice);
        mItemViewImNotice = findViewById(R.id.item_im_notice);
        mItemViewMessageNotice = findViewById(R.id.item_message_notice);
        mItemViewEatNotice = findViewById(R.id.item_eat_notice);
        mItemViewLongSitNotice = findViewById(R.id.item_long_sit_notice);
        mItemViewBandAlarm = findViewById(R.id.item_band_alarm);
        mItemViewFindBand = findViewById(R.id.item_find_band);
        mItemViewRaiseWrist = findViewById(R.id.item_raise_wrist);
        mItemViewHeartRateMonitor = findViewById(R.id.item_heart_rate_monitor);
        mItemViewTheme = findViewById(R.id.item_theme);
        mItemViewBrightness = findViewById(R.id.item_brightness);
        mItemViewVibration = findViewById(R.id.item_vibration_duration);
        mItemViewEditBandName = findViewById(R.id.item_edit_band_name);
        mItemViewOta = findViewById(R.id.item_ota);
        mItemViewUpload = findViewById(R.id.item_upload);
        mTvUnbind = findViewById(R.id.tv_unbind);
    }

    private void initView() {
        // Switches and rows take their first values only from storage; the band is not queried
        // here.
        mItemViewDoNotDisturbMode.setRightText(SPWristbandConfigInfo.getDoNotDisturbMode().isOpen ? R.string.open : R.string.close);
        mItemViewPhoneNotice.setChecked(SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue));

        // The IM row shows only open or closed. It reads open when at least one of the two
        // business flags is set.
        int count = getImNoticeCount();
        mItemViewImNotice.setRightText(count == 0 ? R.string.close : R.string.open);

        int messageNoticeCount = getMessageNoticeCount();
        // Message row shows the number of enabled switches, e.g. three of nine enabled gives
        // open_with_count formatted with 3, while zero gives close.
        mItemViewMessageNotice.setRightText(messageNoticeCount == 0 ? getString(R.string.close) : getString(R.string.open_with_count, messageNoticeCount));

        mItemViewLongSitNotice.setRightText(SPWristbandConfigInfo.getLongSitNotice().isOpen ? R.string.open : R.string.close);
        mItemViewBandAlarm.setRightText(hasOpenAlarm() ? R.string.open : R.string.close);
        mItemViewEatNotice.setRightText(hasOpenEatAlarm() ? R.string.open : R.string.close);

        mItemViewRaiseWrist.setChecked(SPWristbandConfigInfo.getControlSwitchTurnOverWrist());
        mItemViewHeartRateMonitor.setChecked(SPWristbandConfigInfo.getContinueHrpControl());

        mItemViewTheme.setRightText(getThemeName());
        mItemViewBrightness.setRightText("" + SPWristbandConfigInfo.getBrightness());
        // The displayed band name is stored under the band's Bluetooth address as key, so it
        // follows the currently bound band.
        mItemViewEditBandName.setRightText(SPWristbandConfigInfo.getInfoKeyValue(mBandManager.getBluetoothAddress()));
        // The upgrade marker appears only when the band is both connected and has a newer version;
        // otherwise the row lists the stored firmware version.
        if (mBandManager.isConnect() && SPWristbandConfigInfo.hasNewVersion()) {
            mItemViewOta.setRightViewVisibility(View.VISIBLE);
            mItemViewOta.setRightText("");
        } else {
            mItemViewOta.setRightViewVisibility(View.GONE);
            mItemViewOta.setRightText(SPWristbandConfigInfo.getDeviceFirmwareVersion());
        }

        // The vibration row stays visible only when the band reports v110Version.
        // handleVibrationClick is reached only through this row, so other bands never open that
        // page.
        if (!BandManager.getInstance().v110Version()) {
            mItemViewVibration.setVisibility(View.GONE);
            mItemViewBrightness.setDivider(false); // 隐藏震动时长设置时，去掉亮度栏的分割线
        }
    }

    private void setListener() {
        mTvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unbinding asks for confirmation first; cancelling does nothing.
                AlertDialog dialog = new AlertDialog.Builder()
                        .title(getString(R.string.hint))
                        .content(getString(R.string.unbind_hint))
                        .confirm(getString(R.string.sure))
                        .build();
                dialog.setOnClickListener(new AlertDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Unbinding goes ahead only with a network connection. It then opens the
                        // unbind hint page and closes this screen; with no network it shows a
                        // toast and keeps the binding.
                        if (NetworkUtil.isConnected(BandSettingsActivity.this)) {
                            mBandManager.doUnbind(true);
                            NewCommonBusUtil.start(BandSettingsActivity.this, "lianjiaalliance://band/bandUnbindHint");
                            finish();
                        } else {
                            ToastUtilWrapper.toast(R.string.tip_unbind_no_net);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show(getSupportFragmentManager());
            }
        });

        mItemViewDoNotDisturbMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickDoNotDisturb();
            }
        });

        mItemViewLongSitNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickLongSitNotice();
            }
        });

        // Turning call alerts on needs phone, contacts and call-log permissions first. Turning
        // them off does not ask, and saves and sends straight away.
        mItemViewPhoneNotice.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    String[] permissionArray = null;
                    // ANSWER_PHONE_CALLS exists only from Android O (API 26), so it is requested
                    // only from that level upward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android Android O
                        permissionArray = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
                    } else {
                        // android Android O以下
                        permissionArray = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
                    }
                    // The hint is formatted with the call-notification label plus a literal "%s".
                    // A second placeholder in permission_hint therefore stays as %s in the text
                    // passed to PermissionHelper.
                    PermissionHelper.requestPermission(BandSettingsActivity.this, permissionArray, String.format(getString(R.string.permission_hint), getString(R.string.call_notification), "%s"), false, new PermissionHelper.OnRequestResultListener2() {
                        @Override
                        public void onGranted() {
                            // The switch is set on again once permission is granted. The save then
                            // runs in the background using the isChecked captured when the switch
                            // changed, which is true in this branch.
                            mItemViewPhoneNotice.setChecked(true);
                            LJThreadPool.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Order matters: the per-switch flag is saved first. Then the
                                    // stored notify word is combined with the call mask and the
                                    // new state, saved back, and reported to updateBandSetting
                                    // before the band command.
                                    SPWristbandConfigInfo.setNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, isChecked);

                                    long orgData = SPWristbandConfigInfo.getNotifyOriginData();
                                    long result = BitOperationUtil.revertBitValueWithMask(orgData, isChecked, MessageNotifySwitchFactory.SWITCH_CALL.mNotifyMask);
                                    SPWristbandConfigInfo.setNotifyOriginData(result);
                                    BandManager.getInstance().updateBandSetting("notify", result, "call_remind", "on");

                                    // Mode byte 1 is sent after enabling call alerts and byte 2
                                    // after disabling them; these two values are the only ones
                                    // this screen sends.
                                    mBandManager.setNotifyMode((byte) 1);
                                }
                            });
                        }

                        @Override
                        public void onDenied() {
                            // A denied request puts the switch back off, so it never shows on
                            // without the permissions.
                            mItemViewPhoneNotice.setChecked(false);
                        }
                    }, false);
                } else {
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same save sequence as the granted path, with isChecked false. The
                            // call bit is recomputed from the stored notify word, so other app
                            // switches packed in that word are passed through the same helper.
                            SPWristbandConfigInfo.setNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, isChecked);

                            long orgData = SPWristbandConfigInfo.getNotifyOriginData();
                            long result = BitOperationUtil.revertBitValueWithMask(orgData, isChecked, MessageNotifySwitchFactory.SWITCH_CALL.mNotifyMask);
                            SPWristbandConfigInfo.setNotifyOriginData(result);
                            BandManager.getInstance().updateBandSetting("notify", result, "call_remind", "off");

                            mBandManager.setNotifyMode((byte) 2);
                        }
                    });
                }
            }
        });

        mItemViewRaiseWrist.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Storage, the settings report and the band command run in that order on a worker
                // thread, so the main thread never waits on storage or Bluetooth.
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        SPWristbandConfigInfo.setControlSwitchTurnOverWrist(isChecked);
                        BandManager.getInstance().updateBandSetting("turnWrist",isChecked,"wrist_bright",isChecked?"on":"off");
                        mBandManager.setTurnOverWrist(isChecked);
                    }
                });
            }
        });

        mItemViewHeartRateMonitor.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        SPWristbandConfigInfo.setContinueHrpControl(isChecked);
                        // Unlike the other switches, the heart-rate setting is reported as an
                        // ApplicationLayerContinueHrpPacket built from the new state rather than
                        // as a bare boolean.
                        BandManager.getInstance().updateBandSetting("continuousHrp",new ApplicationLayerContinueHrpPacket(isChecked),"heart_rate",isChecked?"on":"off");
                        mBandManager.setContinueHrp(isChecked);
                    }
                });
            }
        });

        mItemViewImNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both notification rows need notification access. Without it they show the enable
                // dialog and do not open their page, so the stored flags stay as they were.
                if (!PermissionHelper.isNotifyManageEnabled(BandSettingsActivity.this)) {
                    PermissionHelper.showNotifyManageEnableDialog(BandSettingsActivity.this);
                } else {
                    handleClickImNotice();
                }
            }
        });

        mItemViewMessageNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionHelper.isNotifyManageEnabled(BandSettingsActivity.this)) {
                    PermissionHelper.showNotifyManageEnableDialog(BandSettingsActivity.this);
                } else {
                    handleClickMessageNotice();
                }
            }
        });

        mItemViewBandAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickBandAlarm();
            }
        });

        mItemViewEatNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickEatNotice();
            }
        });

        mItemViewEditBandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickEditName();
            }
        });

        mItemViewTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickBandThemeSetting();
            }
        });

        mItemViewOta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                // The upgrade page receives the band address and stored firmware version. Its
                // request code 111 lies outside the 1–10 range and reaches the default case in
                // onActivityResult; onResume refreshes the OTA row instead.
                params.putString("macAddress", mBandManager.getBluetoothAddress());
                params.putString("firmwareVersion", SPWristbandConfigInfo.getDeviceFirmwareVersion());
                FlutterBusUtil.startFlutterActivityForResult(BandSettingsActivity.this, "iot/band/upgrade", 111, params);
            }
        });

        mItemViewFindBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        // Asks the band to raise its alert from a worker thread. The screen gives
                        // no feedback and does not wait for an answer.
                        BandManager.getInstance().enableImmediateAlert(true);
                    }
                });
            }
        });

        mItemViewBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickBrightness();
            }
        });

        mItemViewVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleVibrationClick();
            }
        });

        mItemViewUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上传日志
                IotFileUploadUtil.uploadFile(BandSettingsActivity.this);

                // Local logs upload at once. Bands that pass v130Version also have their own log
                // fetched: a progress bar appears and a log-count request is sent if the band is
                // ready. onLogEnd finishes the upload and closes the bar.
                if (BandManager.getInstance().v130Version()) {

                    progressBar = new MyProgressBar(BandSettingsActivity.this);
                    progressBar.show();

                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            if (BandManager.getInstance().isReady()) {
                                BandManager.getInstance().sendLogNumRequest();
                            }
                        }
                    });
                }

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogStart(LogStartEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEnd(LogEndEvent event) {
        // Runs on the main thread because it dismisses a dialog. The band's log upload is
        // triggered here, only after the log-end event arrives.
        IotFileUploadUtil.uploadFileByPre(BandSettingsActivity.this); // 拿到日志之后，执行上传操作
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    private void setItemEnable(boolean isEnable) {
        // Only direct SettingItemView children are toggled; other views in the container, and the
        // unbind text, are left as they are.
        for (int i = 0; i < mLlItemGroup.getChildCount(); i++) {
            View view = mLlItemGroup.getChildAt(i);
            if (view instanceof SettingItemView) {
                ((SettingItemView) view).setEnable(isEnable);
            }
        }
    }

    private void handleClickDoNotDisturb() {
        ApplicationLayerDoNotDisturbPacket doNotDisturbMode = SPWristbandConfigInfo.getDoNotDisturbMode();
        Bundle params = new Bundle();
        // Each handleClick method sends the page one JSON string under the key "data", built from
        // the values currently stored, so the page starts from what the screen shows.
        params.putString("data", GsonUtils.toJson(doNotDisturbMode));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/doNotDisturbMode", REQ_CODE_DO_NOT_DISTURB_MODE, params);
    }

    private void handleClickLongSitNotice() {
        LongSitNoticeBean longSitNotice = SPWristbandConfigInfo.getLongSitNotice();
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(longSitNotice));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/longSitNotice", REQ_CODE_LONG_SIT_NOTICE, params);
    }

    private void handleClickImNotice() {
        Map<String, Boolean> imNotices = new HashMap<>();
        // The keys here are the names the IM page reads. The other business flag goes under
        // nLinkAplus and the IM flag under nLinkAplusIM.
        imNotices.put("nLinkAplus", SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue));
        imNotices.put("nLinkAplusIM", SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue));
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(imNotices));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/imNotice", REQ_CODE_IM_NOTICE, params);
    }

    private void handleClickMessageNotice() {
        Map<String, Boolean> messages = new HashMap<>();
        // Nine entries, the same nine switches that getMessageNoticeCount counts, so the page and
        // the row count agree.
        messages.put("nPrirevio", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue));
        messages.put("nCydetec", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue));
        messages.put("nWeChat", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WECHAT.mDefaultValue));
        messages.put("nWorkWeChat", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mDefaultValue));
        messages.put("nQQ", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_QQ.mSpKey, MessageNotifySwitchFactory.SWITCH_QQ.mDefaultValue));
        messages.put("nMail", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_MAIL.mSpKey, MessageNotifySwitchFactory.SWITCH_MAIL.mDefaultValue));
        messages.put("nCalendar", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALENDAR.mSpKey, MessageNotifySwitchFactory.SWITCH_CALENDAR.mDefaultValue));
        messages.put("nSMS", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_SMS.mSpKey, MessageNotifySwitchFactory.SWITCH_SMS.mDefaultValue));
        messages.put("nOthers", SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_OTHER.mSpKey, MessageNotifySwitchFactory.SWITCH_OTHER.mDefaultValue));
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(messages));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/messageNotice", REQ_CODE_MESSAGE_NOTICE, params);
    }

    private void handleClickBandAlarm() {
        AlarmListBean alarms = SPWristbandConfigInfo.getAlarms();
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(alarms));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/alarm", REQ_CODE_BAND_ALARM, params);
    }

    private void handleClickEatNotice() {
        // The meal page receives a list of exactly three alarms in the order breakfast, lunch,
        // dinner, built fresh from the three stored meal alarms rather than from the general alarm
        // list.
        AlarmListBean alarms = new AlarmListBean();
        alarms.add(SPWristbandConfigInfo.getBreakfastAlarm());
        alarms.add(SPWristbandConfigInfo.getLunchAlarm());
        alarms.add(SPWristbandConfigInfo.getDinnerAlarm());
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(alarms));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/eatFood", REQ_CODE_EAT_NOTICE, params);
    }

    private void handleClickEditName() {
        Map<String, String> map = new HashMap<>();
        map.put("name", SPWristbandConfigInfo.getInfoKeyValue(mBandManager.getBluetoothAddress()));
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(map));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/modifyName", REQ_CODE_EDIT_NAME, params);
    }

    private void handleClickBandThemeSetting() {
        Map<String, Object> map = new HashMap<>();
        // The theme is sent as its stored index; getThemeName turns the same index into the row
        // text.
        map.put("index", SPWristbandConfigInfo.getBandTheme());
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(map));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/themeSetting", REQ_CODE_BAND_THEME, params);
    }

    private void handleClickBrightness() {
        Map<String, Object> map = new HashMap<>();
        map.put("brightness", SPWristbandConfigInfo.getBrightness());
        Bundle params = new Bundle();
        params.putString("data", GsonUtils.toJson(map));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/brightnessSetting", REQ_CODE_BRIGHTNESS, params);
    }

    private void handleVibrationClick() {
        Map<String, Object> map = new HashMap<>();
        Bundle params = new Bundle();

        // The vibration map reuses the IM page's key names. nLinkAplus carries mOtherDuration and
        // nLinkAplusIM carries mImDuration, so the vibration page must read them in that pairing.
        ApplicationLayerVibrationPacket vibrationPacket = SPWristbandConfigInfo.getVibration();
        map.put("nLinkAplus", vibrationPacket.mOtherDuration);
        map.put("nLinkAplusIM", vibrationPacket.mImDuration);

        params.putString("data", GsonUtils.toJson(map));
        FlutterBusUtil.startFlutterActivityForResult(this, "iot/band/vibration", REQ_CODE_VIBRATION, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read. Each case re-reads storage for its row, so the row
        // shows whatever is stored when the page closes, whether it was saved or cancelled.
        switch (requestCode) {
            case REQ_CODE_DO_NOT_DISTURB_MODE:
                mItemViewDoNotDisturbMode.setRightText(SPWristbandConfigInfo.getDoNotDisturbMode().isOpen ? R.string.open : R.string.close);
                break;
            case REQ_CODE_LONG_SIT_NOTICE:
                mItemViewLongSitNotice.setRightText(SPWristbandConfigInfo.getLongSitNotice().isOpen ? R.string.open : R.string.close);
                break;
            case REQ_CODE_IM_NOTICE:
                int count = getImNoticeCount();
                // Same rule as initView: zero enabled flags gives close, one or two gives open.
                mItemViewImNotice.setRightText(getString(count == 0 ? R.string.close : R.string.open));
                break;
            case REQ_CODE_MESSAGE_NOTICE:
                int messageNoticeCount = getMessageNoticeCount();
                mItemViewMessageNotice.setRightText(messageNoticeCount == 0 ? getString(R.string.close) : getString(R.string.open_with_count, messageNoticeCount));
                break;
            case REQ_CODE_BAND_ALARM:
                mItemViewBandAlarm.setRightText(hasOpenAlarm() ? R.string.open : R.string.close);
                break;
            case REQ_CODE_EAT_NOTICE:
                mItemViewEatNotice.setRightText(hasOpenEatAlarm() ? R.string.open : R.string.close);
                break;
            case REQ_CODE_EDIT_NAME:
                mItemViewEditBandName.setRightText(SPWristbandConfigInfo.getInfoKeyValue(mBandManager.getBluetoothAddress()));
                break;
            case REQ_CODE_BAND_THEME:
                mItemViewTheme.setRightText(getThemeName());
                break;
            case REQ_CODE_BRIGHTNESS:
                mItemViewBrightness.setRightText("" + SPWristbandConfigInfo.getBrightness());
                break;
            default:
                break;
        }
    }

    /**
     * Counts the two business notification flags, each read with its factory default when unset,
     * so the result is 0, 1 or 2.
     */
    private int getImNoticeCount() {
        int count = 0;
        boolean cydetecEnable = SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue);
        boolean otherEnable = SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue);

        if (cydetecEnable) {
            count++;
        }
        if (otherEnable) {
            count++;
        }

        return count;
    }

    /**
     * Counts the nine per-app message flags, each read with its factory default, giving 0 to 9;
     * the row text shows this number when it is above zero.
     */
    private int getMessageNoticeCount() {
        int count = 0;
        boolean prirevioEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue);
        boolean cydetecEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue);
        boolean weChatEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WECHAT.mDefaultValue);
        boolean workEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mDefaultValue);
        boolean qqEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_QQ.mSpKey, MessageNotifySwitchFactory.SWITCH_QQ.mDefaultValue);
        boolean mailEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_MAIL.mSpKey, MessageNotifySwitchFactory.SWITCH_MAIL.mDefaultValue);
        boolean calendarEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALENDAR.mSpKey, MessageNotifySwitchFactory.SWITCH_CALENDAR.mDefaultValue);
        boolean otherEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_OTHER.mSpKey, MessageNotifySwitchFactory.SWITCH_OTHER.mDefaultValue);
        boolean smsEnable = SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_SMS.mSpKey, MessageNotifySwitchFactory.SWITCH_SMS.mDefaultValue);

        if (prirevioEnable) {
            count++;
        }
        if (cydetecEnable) {
            count++;
        }
        if (weChatEnable) {
            count++;
        }
        if (workEnable) {
            count++;
        }
        if (qqEnable) {
            count++;
        }
        if (mailEnable) {
            count++;
        }
        if (calendarEnable) {
            count++;
        }
        if (otherEnable) {
            count++;
        }
        if (smsEnable) {
            count++;
        }

        return count;
    }

    /**
     * Returns true when any stored alarm is open. A missing list or missing noticeList counts as
     * no open alarm rather than an error.
     */
    private boolean hasOpenAlarm() {
        AlarmListBean alarms = SPWristbandConfigInfo.getAlarms();
        if (alarms != null && alarms.noticeList != null) {
            for (AlarmBean bean : alarms.noticeList) {
                if (bean.isOpen) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only the three meal alarms; alarms in the general list have no effect here.
     */
    private boolean hasOpenEatAlarm() {
        return SPWristbandConfigInfo.getBreakfastAlarm().isOpen || SPWristbandConfigInfo.getLunchAlarm().isOpen || SPWristbandConfigInfo.getDinnerAlarm().isOpen;
    }

    /**
     * Maps the stored theme index 0 to 3 to a fixed display name. Any other index returns an empty
     * string, which leaves the theme row blank.
     */
    private String getThemeName() {

        String theme = "";

        switch (SPWristbandConfigInfo.getBandTheme()) {
            case 0:
                theme = "蓝贝智能";
                break;
            case 1:
                theme = "极简主义";
                break;
            case 2:
                theme = "炫酷未来";
                break;
            case 3:
                theme = "魔幻魅影";
                break;
            default:
                break;
        }
        return theme;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the OTA row each time the screen returns, for example from the upgrade page,
        // which onActivityResult does not handle.
        if (mItemViewOta != null) {
            if (mBandManager.isConnect() && SPWristbandConfigInfo.hasNewVersion()) {
                mItemViewOta.setRightViewVisibility(View.VISIBLE);
                mItemViewOta.setRightText("");
            } else {
                mItemViewOta.setRightViewVisibility(View.GONE);
                mItemViewOta.setRightText(SPWristbandConfigInfo.getDeviceFirmwareVersion());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PluginEventBusUtil.unregister(this);

        // Both registrations from onCreate are removed here. Otherwise the scan callback would
        // still point at this destroyed activity and could call setItemEnable on its views.
        if (mBackgroundScanCallback != null) {
            BackgroundScanAutoConnected.getInstance().unregisterCallback(mBackgroundScanCallback);
        }
    }
}
