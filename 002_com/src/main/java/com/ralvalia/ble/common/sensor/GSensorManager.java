/*
 * Turns gyroscope readings into a sleep-assist activity record and hands it to a listener for
 * upload. enableSensor registers this object for gyroscope events. Each event integrates angular
 * velocity into per-axis angles and counts a shake whenever an axis has moved at least 0.5 degrees
 * from its last counted angle. The first event outside the excluded hours starts a ten-minute
 * CountDownTimer; its minute ticks turn the shake count into a 0 or 1 point, and its finish packs
 * the points, start time and time zone into JSON for the listener. The upload callback then
 * cancels the timer and clears the points, so the next event opens a new window.
 */
package com.ralvalia.ble.common.sensor;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;
import android.os.PowerManager;

import com.ralvalia.ble.common.device.OnSleepAssistDataUploadListener;
import com.ralvalia.ble.connector.BleEngine;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.handler.BleThreadPool;
import com.ralvalia.ble.connector.log.BleLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GSensorManager implements SensorEventListener {

    /**
     * Converts the nanosecond event timestamps to seconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    /**
     * Timestamp of the previous gyroscope event. 0 means there is none yet, so the first event
     * only records its time and integrates nothing.
     */
    private long timestamp = 0;
    /**
     * Accumulated rotation per axis in radians, summed from rate times elapsed time. Nothing here
     * resets it, so it keeps growing across windows.
     */
    private float[] mAngle = new float[3];
    /**
     * Last angle in degrees at which a shake was counted on the X axis; Y and Z work the same way.
     * 0 doubles as unset, so an axis whose value is 0 only takes the next angle as its baseline
     * and counts no shake.
     */
    private float mRotationRateX = 0;
    private float mRotationRateY = 0;
    private float mRotationRateZ = 0;

    private SensorManager mSensorManager;
    private Sensor sensor;
    /**
     * Shakes counted since the last timer tick; each tick reads it and sets it back to 0.
     */
    private int mShakeTimes = 0;
    private OnSleepAssistDataUploadListener onUploadSleepAssistDataListener;
    /**
     * Non-null while a ten-minute window is running; onSensorChanged starts a new one only when it
     * is null.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * One point per tick of the current window, each 0 or 1, cleared once an upload reports back.
     */
    private List<Integer> mPointList = new ArrayList<>();
    /**
     * Window start in seconds since the epoch, written into the JSON as start_time.
     */
    private int startTime;

    private Context mContext;
    private KeyguardManager mKeyguardManager;
    private PowerManager mPowerManager;

    public static final String TAG = "ralvalia-sensor";


    /**
     * enableSensor uses this context to look up the sensor, power and keyguard services.
     */
    public GSensorManager() {
        mContext = BleEngine.getAppContext();
    }

    /**
     * Stops event delivery and drops the manager reference; a running timer and its collected
     * points are left as they are.
     */
    public void disableSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
    }

    /**
     * Stores the upload listener before any check, so the listener is replaced even when the
     * device has no sensor service or gyroscope and the method returns early without registering.
     */
    public void enableSensor(OnSleepAssistDataUploadListener onUploadSleepAssistDataListener) {
        this.onUploadSleepAssistDataListener = onUploadSleepAssistDataListener;

        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        if (sensor == null) {
            BleLogger.e(TAG, "sensor\u00a0not\u00a0supported");
            return;
        }

        // Unregistering first keeps a repeated call from leaving this listener registered twice.
        mSensorManager.unregisterListener(this);
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);

        // These are read only by the timer ticks, which can only begin after registration has
        // delivered an event.
        mPowerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        mKeyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        BleLogger.i(TAG, "sensor supported");

    }


    /**
     * Ignores events with no sensor and events in the excluded hours. For gyroscope events it
     * starts a window if none is running, then updates the angles and the shake count.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }
        //3:00-5:00 和 10:00-21:00 不记录数据
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 3 and 4 and hours 10 through 20 in local time are skipped, so 5:30 passes and
        // 20:59 is dropped. A window that is already running keeps ticking through these hours.
        if ((hour > 2 && hour < 5) || (hour > 9 && hour < 21)) {
            return;
        }

        switch (event.sensor.getType()) {
            case Sensor.TYPE_GYROSCOPE:
                //10分钟一次 上传数据
                if (mCountDownTimer == null) {
                    // A new window starts with a zero count so that shakes from before it are not
                    // carried in.
                    mShakeTimes = 0;
                    // Ten-minute window with a tick about once a minute.
                    mCountDownTimer = new CountDownTimer(10 * 60 * 1000, 60 * 1000) {
                        // Records one point for the past minute: 0 when fewer than 300 shakes were
                        // counted and, if a keyguard manager exists, the keyguard is locked;
                        // otherwise 1. With the keyguard unlocked the point is 1 whatever the
                        // count, while 120 shakes behind a locked keyguard give 0.
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (mKeyguardManager == null) {
                                if (mShakeTimes < 300) {
                                    mPointList.add(0);
                                    BleLogger.d(TAG, "shakeTime: " + mShakeTimes + " isScreenOn: " + mPowerManager.isScreenOn());
                                } else {
                                    mPointList.add(1);
                                    BleLogger.d(TAG, "shakeTime: " + mShakeTimes + " isScreenOn: " + mPowerManager.isScreenOn());
                                }
                            } else {
                                if (mShakeTimes < 300 && mKeyguardManager.isKeyguardLocked()) {
                                    mPointList.add(0);
                                    BleLogger.d(TAG, "shakeTime: " + mShakeTimes + " isScreenOn: " + mPowerManager.isScreenOn() + " isKeyguardLocked "
                                            + mKeyguardManager.isKeyguardLocked());
                                } else {
                                    mPointList.add(1);
                                    BleLogger.d(TAG, "shakeTime: " + mShakeTimes + " isScreenOn: " + mPowerManager.isScreenOn() + " isKeyguardLocked "
                                            + mKeyguardManager.isKeyguardLocked());
                                }
                            }
                            // Resetting here makes each point reflect only the shakes since the
                            // previous tick.
                            mShakeTimes = 0;
                        }

                        // Builds {data:{start_time, point:[...]}, tz} from the collected points
                        // and submits the upload to the BLE thread pool, so the listener call does
                        // not run inside the timer callback.
                        @Override
                        public void onFinish() {
                            try {
                                JSONObject sleepDataJsonObject = new JSONObject();
                                JSONObject dataJsonObject = new JSONObject();
                                dataJsonObject.put("start_time", startTime);

                                JSONArray array = new JSONArray();
                                for (int m = 0; m < mPointList.size(); m++) {
                                    array.put(m, mPointList.get(m));
                                }
                                dataJsonObject.put("point", array);

                                sleepDataJsonObject.put("data", dataJsonObject);
                                // tz carries the default time-zone ID alongside the epoch-second
                                // start_time.
                                sleepDataJsonObject.put("tz", Calendar.getInstance().getTimeZone().getID());

                                BleLogger.i(TAG, "sleepDataJsonObject: " + sleepDataJsonObject.toString());
                                BleThreadPool.get().submit(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (onUploadSleepAssistDataListener != null) {
                                            onUploadSleepAssistDataListener.onUpload(sleepDataJsonObject.toString(), new AsyncBleCallback<Boolean, BleError>() {
                                                @Override
                                                public void onFailure(BleError e) {
                                                    BleLogger.e(TAG, "uploadAppSleepData onFailure: " + e);
                                                    // Success and failure both cancel and null the timer
                                                    // and clear the points, so the next gyroscope event
                                                    // opens a fresh window. The points from a failed
                                                    // upload are discarded and not sent again.
                                                    if (mCountDownTimer != null) {
                                                        mCountDownTimer.cancel();
                                                        mCountDownTimer = null;
                                                    }
                                                    mPointList.clear();
                                                }

                                                @Override
                                                public void onSuccess(Boolean result) {
                                                    BleLogger.i(TAG, "uploadAppSleepData onSuccess:" + result);
                                                    if (mCountDownTimer != null) {
                                                        mCountDownTimer.cancel();
                                                        mCountDownTimer = null;
                                                    }
                                                    mPointList.clear();
                                                }
                                            });
                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                    // Stored as whole seconds since the epoch in an int, once the timer has been
                    // started.
                    startTime = (int) (Calendar.getInstance().getTimeInMillis() / 1000);

                }

                // Integration needs a previous timestamp, so the first event only records its
                // time.
                if (timestamp != 0) {
                    // event.timestamp 表示当前的时间，单位是纳秒
                    final float dT = (event.timestamp - timestamp) * NS2S;
                    // 从 x、y、z 轴的正向位置观看处于原始方位的设备，如果设备逆时针旋转，将会收到正值否则为负值
                    mAngle[0] += event.values[0] * dT;
                    mAngle[1] += event.values[1] * dT;
                    mAngle[2] += event.values[2] * dT;

                    // 将弧度转化为角度（circle = 360°, 2 * Math.PI = 360°）
                    float angleX = (float) Math.toDegrees(mAngle[0]);
                    float angleY = (float) Math.toDegrees(mAngle[1]);
                    float angleZ = (float) Math.toDegrees(mAngle[2]);

                    // Example: events 20,000,000 ns apart give a dT of 0.02 s. A rate of 0.5 rad/s
                    // on X then adds 0.01 rad, about 0.57 degrees. If the stored X angle was the
                    // previous one, that meets the 0.5 threshold and counts one shake. Each axis
                    // is checked on its own, so one event can add up to three.
                    if (mRotationRateX != 0) {
                        if (Math.abs(mRotationRateX - angleX) >= 0.5) {
                            mRotationRateX = angleX;
                            mShakeTimes++;
                        }
                    } else {
                        mRotationRateX = angleX;
                    }

                    if (mRotationRateY != 0) {
                        if (Math.abs(mRotationRateY - angleY) >= 0.5) {
                            mRotationRateY = angleY;
                            mShakeTimes++;
                        }
                    } else {
                        mRotationRateY = angleY;
                    }

                    if (mRotationRateZ != 0) {
                        if (Math.abs(mRotationRateZ - angleZ) >= 0.5) {
                            mRotationRateZ = angleZ;
                            mShakeTimes++;
                        }
                    } else {
                        mRotationRateZ = angleZ;
                    }
                }


                // Updated on every gyroscope event that passes the hour check. Dropped events do
                // not update it, so the first event after an excluded period integrates over the
                // whole gap.
                timestamp = event.timestamp;
                break;
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
