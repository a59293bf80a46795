package com.cydetec.smartband.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Turns phone-state broadcasts and the plug-in's notification broadcast into band reminders for
 * its listener (BandManager), registered at run time while a band is connected.
 * <p>
 * Types handed to {@link OnBroadcastListener#onBroadcastCome(int, String)}: 0 incoming call (with
 * the number), 1 call answered, 2 call rejected or ended without answer; any other type comes in
 * {@link #ACTION_BROADCAST_NOTIFICATION} with {@link #EXTRA_TYPE} and {@link #EXTRA_CONTENT}
 * (3 SMS, 4 QQ, 5 WeChat, 7 WeCom, 8 mail, 9 calendar, 10..13 own apps, 14 other).
 */
public class NotifyBroadcastReceive extends BroadcastReceiver {

    public static final String ACTION_BROADCAST_NOTIFICATION = "com.cydetec.smartband.ACTION_BROADCAST_NOTIFICATION";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CONTENT = "content";

    public static final int TYPE_CALL_INCOMING = 0;
    public static final int TYPE_CALL_ACCEPT = 1;
    public static final int TYPE_CALL_REJECT = 2;

    public interface OnBroadcastListener {
        void onBroadcastCome(int type, String content);

        void onBroadcastCome(int type, String show, Object extraSb);
    }

    private OnBroadcastListener mListener;

    /**
     * Whether the phone rang since the last idle state, so that idle tells a rejected call and
     * off-hook tells an answered one.
     */
    private boolean mRinging;

    public NotifyBroadcastReceive(OnBroadcastListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        OnBroadcastListener listener = mListener;
        if (listener == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                mRinging = true;
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                listener.onBroadcastCome(TYPE_CALL_INCOMING, TextUtils.isEmpty(number) ? "" : number);
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                if (mRinging) {
                    listener.onBroadcastCome(TYPE_CALL_ACCEPT, "");
                }
                mRinging = false;
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                if (mRinging) {
                    listener.onBroadcastCome(TYPE_CALL_REJECT, "");
                }
                mRinging = false;
            }
        } else if (ACTION_BROADCAST_NOTIFICATION.equals(action)) {
            listener.onBroadcastCome(intent.getIntExtra(EXTRA_TYPE, -1), intent.getStringExtra(EXTRA_CONTENT));
        }
    }

    /**
     * Drops the listener; broadcasts that still arrive are ignored.
     */
    public void close() {
        mListener = null;
    }
}
