/*
 * Pairs and connects a classic Bluetooth headset whose MAC address comes from the band. startBond
 * asks BandManager for the address and arms a 30-second timeout, and onClassAddress then starts
 * discovery. When the receiver finds that address, it either creates a bond or, if the device is
 * already bonded, opens A2DP and headset profile proxies. Bond-state and connection-state
 * broadcasts for the same address carry the flow on to onBondSuccess and then onConnectComplete,
 * while onError and the timeout end it with an error code. The instance fields hold one shared
 * session, and isBonding blocks a second startBond until that session ends.
 */
package com.cydetec.smartband.backgroundscan;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHeadsetPacket;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.manager.BandManagerCallback;
import com.cydetec.smartband.util.ClsUtils;
import com.cydetec.smartband.util.TrackUtil;
import com.realsil.sdk.core.bluetooth.GlobalGatt;
import com.realsil.sdk.core.logger.ZLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ClassicBluetoothManager {

    private static ClassicBluetoothManager sInstance;

    /**
     * Milliseconds before mStopRunnable gives up on the session.
     */
    private static final int OVERTIME_PERIOD = 30 * 1000;

    /**
     * Codes passed to ClassicBluetoothCallback.onError: the band reports the headset already
     * paired, the bond state fell back to none, bonding or a profile connection threw, or the
     * timeout expired.
     */
    public static final int ERROR_DEVICE_PAIRED = 96;
    public static final int ERROR_USER_DENIED = 97;
    public static final int ERROR_CONNECT_FAIL = 98;
    public static final int ERROR_OVERTIME = 99;

    private List<ClassicBluetoothCallback> mCallbacks;
    private Context mContext;
    private ClassicBtReceiver mClassicBtReceiver;
    private String mClassicAddress;
    private BluetoothDevice mClassicDevice;
    private BluetoothHeadset mHeadset;
    private BluetoothA2dp mA2dp;
    private boolean isBonding;
    private BluetoothAdapter mBluetoothAdapter;

    private Handler mHandler;
    /**
     * Runs when the timer expires. It stops discovery, cancels any bond in progress and
     * disconnects both profiles through reflection helpers, then reports ERROR_OVERTIME.
     * Exceptions from the helpers are only logged, so the callbacks are still notified.
     */
    private Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            mBluetoothAdapter.cancelDiscovery();
            isBonding = false;
            if(mClassicDevice != null){
                try {
                    ClsUtils.cancelBondProcess(mClassicDevice.getClass(), mClassicDevice);
                    if(mHeadset != null) {
                        ClsUtils.disconnectProfile(mHeadset, mClassicDevice);
                    }
                    if(mA2dp != null) {
                        ClsUtils.disconnectProfile(mA2dp, mClassicDevice);
                    }
                } catch (Exception e) {
                    ZLogger.e(e.getMessage());
                }
            }
            for (ClassicBluetoothCallback callback : mCallbacks) {
                callback.onError(ERROR_OVERTIME);
            }
        }
    };

    /**
     * The broadcast receiver is registered here, so Bluetooth events are watched from construction
     * on, not only after startBond.
     */
    public ClassicBluetoothManager(Context context) {
        mClassicAddress = "";
        mHeadset = null;
        mA2dp = null;
        mHandler = new Handler();
        mContext = context;
        mCallbacks = new ArrayList<>();
        initReceiver();
        mBluetoothAdapter = GlobalGatt.getInstance().getBluetoothAdapter();
    }

    /**
     * Builds the shared instance lazily with the library context, checking again inside the lock
     * so that concurrent first calls create only one.
     */
    public static ClassicBluetoothManager getInstance() {
        if (sInstance == null) {
            synchronized (ClassicBluetoothManager.class) {
                if (sInstance == null) {
                    sInstance = new ClassicBluetoothManager(LibConfig.getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * Unregisters the receiver and drops the shared instance, so the next getInstance builds a new
     * manager with a new receiver. Pending handler tasks are left as they are.
     */
    public void clearInstance(){
        if(mClassicBtReceiver != null){
            mContext.unregisterReceiver(mClassicBtReceiver);
            mClassicBtReceiver = null;
        }
        sInstance = null;
    }

    /**
     * Duplicate registrations are ignored, so each callback is notified once per event.
     */
    public void registerCallback(ClassicBluetoothCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(ClassicBluetoothCallback callback) {
        if (mCallbacks.contains(callback)) {
            mCallbacks.remove(callback);
        }
    }

    private void initReceiver(){
        mClassicBtReceiver = new ClassicBtReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        mContext.registerReceiver(mClassicBtReceiver, filter);
    }

    private class ClassicBtReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action == null){
                return;
            }
            // The receiver acts only on a device whose address equals mClassicAddress, ignoring
            // case.
            if(action.equalsIgnoreCase(BluetoothDevice.ACTION_FOUND)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(device != null){
                    String address = device.getAddress();
                    ZLogger.i("mClassicAddress = " + mClassicAddress + "scan found mac = " + address);
                    if(address != null && address.equalsIgnoreCase(mClassicAddress)){
                        // Discovery stops once the target is found. An unbonded device gets a bond
                        // request, while an already bonded one goes straight to profile
                        // connection.
                        mBluetoothAdapter.cancelDiscovery();
                        if(device.getBondState() == BluetoothDevice.BOND_NONE){
                            // False here means createBond threw, not that pairing was refused; a
                            // refusal arrives later as a bond state change.
                            if(!connectClassBluetooth(device)){
                                onError(ERROR_CONNECT_FAIL);
                            }
                        }else {
                            mClassicDevice = device;
                            connectProfile();
                            for (ClassicBluetoothCallback callback : mCallbacks) {
                                callback.onBondSuccess();
                            }
                        }
                    }
                }
            }else if(action.equalsIgnoreCase(BluetoothDevice.ACTION_BOND_STATE_CHANGED)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(device != null){
                    String address = device.getAddress();
                    if(address != null && address.equalsIgnoreCase(mClassicAddress)){
                        // With the -1 default, a missing extra matches neither branch. BOND_NONE
                        // is reported as ERROR_USER_DENIED. BOND_BONDED opens the profile proxies
                        // and relies on the mClassicDevice that connectClassBluetooth set.
                        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                        if(bondState == BluetoothDevice.BOND_NONE){
                            isBonding = false;
                            onError(ERROR_USER_DENIED);
                        }else if(bondState == BluetoothDevice.BOND_BONDED){
                            connectProfile();
                            for (ClassicBluetoothCallback callback : mCallbacks) {
                                callback.onBondSuccess();
                            }
                        }
                    }
                }
            }else if(action.equalsIgnoreCase(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(device != null){
                    String address = device.getAddress();
                    if(address != null && address.equalsIgnoreCase(mClassicAddress)){
                        // The MIN_VALUE default keeps a missing extra from counting as connected,
                        // and only STATE_CONNECTED ends the session successfully.
                        int connectState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, Integer.MIN_VALUE);
                        if(connectState == BluetoothAdapter.STATE_CONNECTED){
                            isBonding = false;
                            onConnectSuccess();
                        }
                    }
                }
            }
        }
    }

    /**
     * Base class with empty methods, so listeners override only the events they need.
     */
    public static class ClassicBluetoothCallback {
        /**
         * 连接成功
         */
        public void onConnectComplete(String address) {

        }

        /**
         * 配对成功
         */
        public void onBondSuccess(){

        }

        /**
         * 发生错误
         */
        public void onError(int errorCode){

        }
    }

    private void onConnectSuccess() {
        // Removing all pending handler work cancels the timeout, so a successful session is not
        // later reported as ERROR_OVERTIME.
        mHandler.removeCallbacksAndMessages(null);
        TrackUtil.connectBluetoothHeadset();
        for (ClassicBluetoothCallback callback : mCallbacks) {
            callback.onConnectComplete(mClassicAddress);
        }
    }

    /**
     * Ends the session: it cancels the timeout, clears isBonding so startBond can run again, and
     * notifies every callback.
     */
    private void onError(int errorCode){
        mHandler.removeCallbacksAndMessages(null);
        isBonding = false;
        for (ClassicBluetoothCallback callback : mCallbacks) {
            callback.onError(errorCode);
        }
    }

    /**
     * Does nothing while a session is running. The band callback is registered before the address
     * request so the reply can be handled. The timeout then bounds everything up to
     * onConnectSuccess or onError.
     */
    public void startBond(){
        if(isBonding){
            return;
        }
        isBonding = true;
        BandManager.getInstance().registerCallback(mBandManagerCallback);
        BandManager.getInstance().requestClassicAddress();
        mHandler.postDelayed(mStopRunnable, OVERTIME_PERIOD);
    }

    private BandManagerCallback mBandManagerCallback = new BandManagerCallback(){
        // A paired report ends the session with ERROR_DEVICE_PAIRED. Otherwise the address is
        // stored and discovery started; a null address starts nothing and leaves the timeout to
        // end the session.
        @Override
        public void onClassAddress(ApplicationLayerHeadsetPacket packet) {
            // The error goes through onError, which cancels the timeout and clears isBonding.
            if(packet.isPaired()){
                onError(ERROR_DEVICE_PAIRED);
            }else {
                mClassicAddress = packet.getMacAddress();
                if(mClassicAddress != null){
                    mBluetoothAdapter.startDiscovery();
                }
            }
        }
    };

    /**
     * Keeps the device for the later profile connection and for the timeout path, then starts
     * bonding through reflection. Returns false only if that call throws.
     */
    private boolean connectClassBluetooth(BluetoothDevice device) {
        mClassicDevice = device;
        try {
            ClsUtils.createBond(device.getClass(), device);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Closes proxies left from an earlier call so each call starts fresh. The new proxies arrive
     * asynchronously in mServiceListener.onServiceConnected, one call per profile.
     */
    private void connectProfile(){
        if(mA2dp != null){
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, mA2dp);
            mA2dp = null;
        }
        if(mHeadset != null){
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mHeadset);
            mHeadset = null;
        }
        mBluetoothAdapter.getProfileProxy(mContext,mServiceListener, BluetoothProfile.A2DP);
        mBluetoothAdapter.getProfileProxy(mContext,mServiceListener, BluetoothProfile.HEADSET);
    }

    private BluetoothProfile.ServiceListener mServiceListener = new BluetoothProfile.ServiceListener() {

        // Clears the matching proxy field so that connectProfile and the timeout skip a
        // disconnected proxy.
        public void onServiceDisconnected(int profile) {
            ZLogger.i("onServiceConnected ");
            if (profile == BluetoothProfile.HEADSET) {
                mHeadset = null;
            }else if(profile == BluetoothProfile.A2DP){
                mA2dp = null;
            }
        }

        // Each proxy, once available, is stored and asked to connect mClassicDevice. An exception
        // from either profile ends the session with ERROR_CONNECT_FAIL. Success is only logged,
        // because completion is signalled by the connection-state broadcast.
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.HEADSET) {
                mHeadset = (BluetoothHeadset) proxy;
                try {
                    connectProfile(mHeadset,mClassicDevice);
                    ZLogger.i("connect file success 2");
                } catch (Exception e) {
                    ZLogger.i("connect file fail 2");
                    onError(ERROR_CONNECT_FAIL);
                }
            }else if( profile == BluetoothProfile.A2DP )
            {
                mA2dp = (BluetoothA2dp) proxy;
                try {
                    connectProfile(mA2dp,mClassicDevice);
                    ZLogger.i("connect file success 1");
                } catch (Exception e) {
                    ZLogger.i("connect file fail 1");
                    onError(ERROR_CONNECT_FAIL);
                }
            }
        }
    };

    /**
     * Thin wrapper whose reflective exceptions propagate to mServiceListener, which turns them
     * into ERROR_CONNECT_FAIL.
     */
    private void connectProfile(BluetoothProfile proxy, BluetoothDevice device) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        ClsUtils.connectProfile(proxy,device);
    }
}
