/*
 * Counts strong accelerometer peaks separately on each axis while the app is in the foreground.
 * When one axis reaches the configured count within the timing windows, all counters reset, the
 * device optionally vibrates, and the matching axis method of the direction listener is called. If
 * no listener was supplied, DefaultShakeDirection is installed on first trigger.
 */
package com.cydetec.shakesensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.cydetec.shakesensor.internal.SystemUtils;
import com.cydetec.shakesensor.internal.VibratorHelper;

public class ShakeSensorEventListener implements SensorEventListener {
    private static final String TAG = "ShakeSensorEvent";

    private Context mContext;

    /**
     * Timing trace with a required count of 3: the first peak gives 1. A peak 500 ms later (over
     * 350, under 800) gives 2, and another 500 ms later gives 3 and triggers. A gap of 900 ms
     * instead restarts the count at 1, and peaks within 350 ms of the last counted one are
     * ignored.
     */
    private static final int NEXT_TIME_INTERVAL = 350;//方向不变，间隔时间大于这个则shakeNum++,否则不算
    private static final int TIME_INTERVAL = 800;//间隔时间大于等于这个就认为是第一次
    private static final float sThreshold = 17.0f;//传感器敏感度
    /**
     * Static, so every instance shares one required count and the last setShakeNum call wins.
     */
    private static int sShakeNum = ShakeGrade.NORMAL.value;//注册的触发方向的次数
    private boolean mVibrateEnable = true;


    private NumRem mNumRem_X = new NumRem(AXIS_X);
    private NumRem mNumRem_Y = new NumRem(AXIS_Y);
    private NumRem mNumRem_Z = new NumRem(AXIS_Z);
    private static final String AXIS_X = "X";
    private static final String AXIS_Y = "Y";
    private static final String AXIS_Z = "Z";

    public ShakeSensorEventListener(Context context) {
        this.mContext = context;
    }

    public void setShakeNum(ShakeGrade shakeGrade) {
        if (shakeGrade != null) {
            sShakeNum = shakeGrade.value;
        }
    }

    public void setVibrateEnable(boolean vibrateEnable) {
        this.mVibrateEnable = vibrateEnable;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 只有在前台才走，不然会比较耗电
        if (!SystemUtils.isAppForeground(mContext)) {
            return;
        }

        //如果传感器的类型是加速度传感器
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            // 判断是否需要检测晃动
            if (!shouldCheckShake()){
                return;
            }

            float[] values = event.values;
            // Axes are checked X, then Y, then Z; returning after a trigger stops the other axes
            // from counting the same event.
            if (checkShake(values[0], mNumRem_X)) {
                return;
            }
            if (checkShake(values[1], mNumRem_Y)) {
                return;
            }
            if (checkShake(values[2], mNumRem_Z)) {
                return;
            }

        }
    }

    /**
     * 判断是否检测晃动，默认所有页面晃动都检测
     * @return true：检测晃动  false：忽略本次传感器数据
     */
    private boolean shouldCheckShake() {
        boolean shouldDetect = true;
        return shouldDetect;
    }

    private boolean checkShake(float value, NumRem numRem) {
        long nowTime = System.currentTimeMillis();
        // Each value is compared in absolute terms, so a peak of either sign counts.
        if (Math.abs(value) > sThreshold && (nowTime - numRem.lastTime) > NEXT_TIME_INTERVAL) {
            // The lastTime check keeps a fresh or just-reset counter in the increment branch,
            // which gives the same count of 1.
            if ((nowTime - numRem.lastTime) >= TIME_INTERVAL && numRem.lastTime != 0) {
                numRem.shakeNum = 1;
            } else {
                numRem.shakeNum++;
                Log.e(TAG, numRem.type + "方向次数 = " + numRem.shakeNum);
                // Exact equality works because a trigger resets every counter to zero.
                if (numRem.shakeNum == sShakeNum) {
                    clearData();
                    trigger(numRem.type);
                    return true;
                }
            }
            // Only counted peaks move lastTime, so the 350 ms and 800 ms windows are measured from
            // the last counted peak.
            numRem.lastTime = nowTime;
        }

        return false;
    }

    private static class NumRem {
        String type;
        long lastTime = 0;
        int shakeNum = 0;

        public NumRem(String type) {
            this.type = type;
        }

        void reset() {
            lastTime = 0;
            shakeNum = 0;
        }
    }

    private void clearData() {
        mNumRem_X.reset();
        mNumRem_Y.reset();
        mNumRem_Z.reset();
    }

    private void trigger(String type) {
        if (mVibrateEnable) {
            VibratorHelper.Vibrate(mContext, 300L);
        }
        // Installs the default handler lazily, for a detector built with only a debug listener.
        if (ShakeDetector.sShakeDirectionListener == null) {
            ShakeDetector.sShakeDirectionListener = new DefaultShakeDirection();
        }
        switch (type) {
            case AXIS_X:
                ShakeDetector.sShakeDirectionListener.onShakeAxisX(mContext);
                break;
            case AXIS_Y:
                ShakeDetector.sShakeDirectionListener.onShakeAxisY(mContext);
                break;
            case AXIS_Z:
                ShakeDetector.sShakeDirectionListener.onShakeAxisZ(mContext);
                break;
        }
    }
}
