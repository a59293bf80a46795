/*
 * Drives a GATT firmware upgrade through a lazily initialized DFU adapter and relays its events to
 * one of two listeners. Both entry points write a fresh DfuConfig into the shared mDfuConfig, so
 * the most recent call sets the work mode, and that mode decides which listener later callbacks
 * reach. The first upgrade after init starts from the adapter's onStateChanged(258); later ones
 * start directly. Adapter callbacks update mProcessState and post listener calls to the main
 * looper. abortUpgrade tears the adapter down so the next call initializes it again, and a
 * broadcast receiver tells Flutter when the band reconnects.
 */
package com.cydetec.smartband.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.smartband.flutter.FlutterIotPlugin;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.DfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

public class SmartBandImpl {

    /**
     * Each of the two listeners is replaced only by its own entry point and is never cleared. A
     * listener left over from an earlier upgrade still gets events whenever the current config's
     * mode matches it.
     */
    private UpgradeListener upgradeListener;
    private UpgradeListener uiUpgradeListener;
    /**
     * The action the reconnect receiver filters on; onReceive checks it again before acting.
     */
    private static String ACTION_BAND_CONNECTED = "com.cydetec.alliance.BAND_CONNECTED";


    private static class SingletonHolder {
        private static final SmartBandImpl instance = new SmartBandImpl();
    }

    private SmartBandImpl() {
    }

    public static SmartBandImpl getInstance() {
        return SingletonHolder.instance;
    }

    // OTA work mode 0 drives upgradeListener, 16 drives uiUpgradeListener
    public void upgradeBand(Context context, String address, String filePath, UpgradeListener upgradeListener) {
        // Only the mode 0 listener is replaced here; uiUpgradeListener keeps whatever
        // upgradeBandUI last set.
        this.upgradeListener = upgradeListener;
        // Overwrites the config of any upgrade already running, so every callback from now on is
        // routed by this new work mode.
        mDfuConfig = new DfuConfig();
        mDfuConfig.setAddress(address);
        mDfuConfig.setChannelType(0);
        mDfuConfig.setAutomaticActiveEnabled(true);
        mDfuConfig.setBatteryCheckEnabled(false);
        mDfuConfig.setOtaWorkMode(0);
        mDfuConfig.setFilePath(filePath);
        // A new receiver is registered on every call, replacing the previous one. Each one
        // unregisters itself after its first matching broadcast.
        registerBandReconnectedReceiver(context);
        // The first call (and the first after abortUpgrade) only initializes the adapter, and the
        // OTA starts later from onStateChanged(258). Later calls start at once.
        if (!isInited) {
            init(context);
        } else {
            startUpgradeBand();
        }
    }

    /**
     * Same sequence as upgradeBand, but with work mode 16 and the UI listener; starting this way
     * does not notify Flutter.
     */
    public void upgradeBandUI(Context context, String address, String filePath, UpgradeListener upgradeListener) {
        this.uiUpgradeListener = upgradeListener;
        mDfuConfig = new DfuConfig();
        mDfuConfig.setAddress(address);
        mDfuConfig.setChannelType(0);
        mDfuConfig.setAutomaticActiveEnabled(true);
        mDfuConfig.setBatteryCheckEnabled(false);
        mDfuConfig.setOtaWorkMode(16);
        mDfuConfig.setFilePath(filePath);

        registerBandReconnectedReceiver(context);
        if (!isInited) {
            init(context);
        } else {
            startUpgradeBand();
        }
    }


    /**
     * At most one receiver is held at a time, and it may already have unregistered itself after a
     * reconnect broadcast.
     */
    private BandReconnectedReceiver bandReconnectedReceiver;

    private void registerBandReconnectedReceiver(Context context) {
        // Registration and unregistration both go through the application context, so the receiver
        // is removed from the same context it was added to, independent of the caller's lifetime.
        Context appContext = context.getApplicationContext();
        if (bandReconnectedReceiver != null) {
            try {
                appContext.unregisterReceiver(bandReconnectedReceiver);
            } catch (IllegalArgumentException e) {
                // already unregistered itself
            }
        }
        bandReconnectedReceiver = new BandReconnectedReceiver();
        appContext.registerReceiver(bandReconnectedReceiver, new IntentFilter(ACTION_BAND_CONNECTED));
    }

    /**
     * Notifies the listener for the current work mode before asking the adapter to start. A mode
     * other than 0 or 16 notifies nobody but still starts the process.
     */
    private void startUpgradeBand() {
        if (mDfuConfig != null) {
            if (mDfuConfig.getOtaWorkMode() == 16) {
                if (uiUpgradeListener != null) {
                    uiUpgradeListener.onStart();
                }
            } else if (mDfuConfig.getOtaWorkMode() == 0) {
                // Only the mode 0 path tells Flutter that the update started.
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateStarted", null);
                if (upgradeListener != null) {
                    upgradeListener.onStart();
                }
            }
        }
        try {
            // Any exception thrown here is absorbed by the catch below.
            mDfuHelper.startOtaProcess(mDfuConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isInited = false;
    /**
     * Bound to the main looper, so every listener call posted from the adapter callbacks runs on
     * the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs at most once until abortUpgrade drops the adapter. The callback passed here receives
     * all later DFU events.
     */
    private void init(Context context) {
        if (!isInited) {
            MyRtkDfu.initialize(context.getApplicationContext(), false);
            // mDfuHelper is assigned before initialize so that a state-258 callback, which calls
            // startUpgradeBand, finds the adapter set.
            mDfuHelper = GattDfuAdapter.getInstance(context.getApplicationContext());
            isInited = true;
            mDfuHelper.initialize(mDfuHelperCallback);
        }
    }

    private GattDfuAdapter mDfuHelper = null;

    private DfuConfig mDfuConfig;

    /**
     * Last state from onProcessStateChanged, reset to 0 on error. onProgressChanged compares it
     * with 521 to decide whether to forward progress.
     */
    private int mProcessState;


    /**
     * Aborts, closes and drops the adapter and clears isInited, so the next upgrade call runs init
     * again; it does nothing if there is no adapter. Listeners, config and receiver are left in
     * place.
     */
    public void abortUpgrade() {
        if (mDfuHelper != null) {
            mDfuHelper.abort();
            mDfuHelper.close();
            mDfuHelper = null;
            isInited = false;
        }
    }

    private DfuAdapter.DfuHelperCallback mDfuHelperCallback = new DfuAdapter.DfuHelperCallback() {
        @Override
        public void onError(int type, int message) {
            mProcessState = 0;
            // The listener is chosen when the runnable runs, using whatever mDfuConfig holds at
            // that moment, not when the error arrived.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDfuConfig != null) {
                        if (mDfuConfig.getOtaWorkMode() == 16) {
                            if (uiUpgradeListener != null) {
                                // The listener gets both codes joined by a space; for example,
                                // type 1 and message 5 give "1 5".
                                uiUpgradeListener.onFailer(type + " " + message);
                            }
                        } else if (mDfuConfig.getOtaWorkMode() == 0) {
                            if (upgradeListener != null) {
                                upgradeListener.onFailer(type + " " + message);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            // Stored before the check, so progress filtering sees every state, including 258.
            mProcessState = state;
            if (state == 258) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDfuConfig != null) {
                            if (mDfuConfig.getOtaWorkMode() == 16) {
                                if (uiUpgradeListener != null) {
                                    uiUpgradeListener.onSuccess();
                                }
                            } else if (mDfuConfig.getOtaWorkMode() == 0) {
                                if (upgradeListener != null) {
                                    upgradeListener.onSuccess();
                                }
                            }
                        }

                    }
                });
            } else {
                LogUtil.d("onProcessStateChanged " + state);
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo progressInfo) {
            // progress is only forwarded while the process state is 521
            if (mProcessState != 521) {
                return;
            }
            if (progressInfo != null) {
                // Read now and captured as final, so each posted runnable reports its own event's
                // value even when several events are queued.
                final int progress = progressInfo.getProgress();
                if (mDfuConfig != null) {
                    if (mDfuConfig.getOtaWorkMode() == 16) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (uiUpgradeListener != null) {
                                    uiUpgradeListener.onUpdateProgress(progress);
                                }
                            }
                        });
                    } else if (mDfuConfig.getOtaWorkMode() == 0) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (upgradeListener != null) {
                                    upgradeListener.onUpdateProgress(progress);
                                }
                            }
                        });
                    }

                }
            }
        }

        @Override
        public void onStateChanged(int state) {
            // Every report of state 258 starts an upgrade, not just the first one after init.
            if (state == 258) {
                startUpgradeBand();
            }
            LogUtil.d("onStateChanged " + state);
        }
    };

    /**
     * Static, so it keeps no reference to the singleton; it only reads the shared action string.
     */
    public static class BandReconnectedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_BAND_CONNECTED.equals(intent.getAction())) {
                FlutterIotPlugin.invokeFlutterMethod("bandReconnected", null);
                // Unregisters after the first matching broadcast, so one reconnect is reported per
                // registration. registerBandReconnectedReceiver then catches the
                // IllegalArgumentException when it tries to unregister again.
                context.unregisterReceiver(this);
            }
        }
    }


}
