/*
 * Sets up shake detection. Builder gathers a context, the listeners, a shake grade and a vibration
 * flag, and install() validates them and builds the detector. The constructor copies the listeners
 * into static fields that ShakeSensorEventListener, DebugOptionActivity and ShellActivity read. In
 * the main process only, it then registers activity lifecycle callbacks and an accelerometer
 * listener. sActivityRefMap tracks live activities so the restart path can finish them, and
 * uninstall removes the sensor listener.
 */
package com.cydetec.shakesensor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.cydetec.shakesensor.internal.FrontBackLifeCycleCallback;
import com.cydetec.shakesensor.internal.SystemUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShakeDetector {

    /**
     * Static so the activities and the sensor listener can reach it without a reference to this
     * object; each construction overwrites it.
     */
    static OnDebugEnvListener sDebugEnvListener;  // 调试环境切换接口
    static OnShakeDirectionListener sShakeDirectionListener;
    /**
     * Key is the class name followed by the instance hash code, e.g. "com.x.MainActivity" plus
     * 12345 gives "com.x.MainActivity12345". Weak references keep the map from holding activities
     * alive.
     */
    static Map<String, WeakReference<Activity>> sActivityRefMap = new HashMap<>();
    private SensorManager mManager;    //传感器管理器
    private Sensor mSensor;            //传感器
    private ShakeSensorEventListener mShakeSensorEventListener;
    private ShakeGrade mShakeGrade;
    private boolean mVibrateEnable;

    /**
     * The statics are assigned before init, so they are set even in a non-main process where init
     * returns early.
     */
    ShakeDetector(Builder builder) {
        sDebugEnvListener = builder.mDebugEnvListener;
        sShakeDirectionListener = builder.mShakeDirectionListener;
        mShakeGrade = builder.mShakeGrade;
        mVibrateEnable = builder.mVibrateEnable;
        init(builder.mContext);
    }

    private void init(Context context) {
        // 使用Application上下文，避免持有传入的上下文
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // Other processes register neither callbacks nor the sensor, and uninstall then does
        // nothing.
        if (!SystemUtils.isMainProcess(context)) {
            return;
        }

        // 注册一个前后台生命周期监听器
        registerFrontBackLifecycleCallback(context);

        // 收集Activity
        if (sDebugEnvListener != null) {
            // Activities are collected only with a debug listener, since only
            // DebugOptionActivity's restart path reads the map.
            registerActivityLifecycleCallbacks(context);
        }

        // 获取传感器管理服务
        mManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mManager != null) {
            //加速度传感器
            mShakeSensorEventListener = new ShakeSensorEventListener(context);
            // A null grade leaves the listener's current count unchanged.
            mShakeSensorEventListener.setShakeNum(mShakeGrade);
            mShakeSensorEventListener.setVibrateEnable(mVibrateEnable);
            mSensor = mManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            //注册监听
            mManager.registerListener(mShakeSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 注销传感器
     */
    public void uninstall() {
        // mManager is null when init returned early or the sensor service was unavailable.
        if (mManager != null) {
            //取消监听
            mManager.unregisterListener(mShakeSensorEventListener, mSensor);
        }
    }

    /**
     * 注册生命周期注册监听设备
     *
     * @param context Application的上下文
     */
    private void registerActivityLifecycleCallbacks(Context context) {
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The same key is rebuilt in onActivityDestroyed, so each entry is removed when
                // its activity dies.
                sActivityRefMap.put(activity.getClass().getName() + activity.hashCode(), new WeakReference<Activity>(activity));
            }

            public void onActivityStarted(Activity activity) {

            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                sActivityRefMap.remove(activity.getClass().getName() + activity.hashCode());
            }
        });
    }

    /**
     * 注册前后台生命周期监听
     *
     * @param context Application的上下文
     */
    private void registerFrontBackLifecycleCallback(Context context) {
        // Unlike the other registration, this one is guarded and silently skipped if the context
        // is not an Application.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(FrontBackLifeCycleCallback.getInstance());
        }
    }

    /**
     * Collects settings; nothing is registered until install() is called.
     */
    public static class Builder {
        Context mContext;
        OnDebugEnvListener mDebugEnvListener;
        OnShakeDirectionListener mShakeDirectionListener;
        ShakeGrade mShakeGrade;
        boolean mVibrateEnable;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDebugEnvListener(OnDebugEnvListener debugEnvListener) {
            this.mDebugEnvListener = debugEnvListener;
            return this;
        }

        public Builder setOnShakeDirectionListener(OnShakeDirectionListener shakeDirectionListener) {
            this.mShakeDirectionListener = shakeDirectionListener;
            return this;
        }

        public Builder setShakeGrade(ShakeGrade shakeGrade) {
            this.mShakeGrade = shakeGrade;
            return this;
        }

        public Builder setVibrateEnable(boolean vibrateEnable) {
            this.mVibrateEnable = vibrateEnable;
            return this;
        }

        public ShakeDetector install(){
            if (mContext == null) {
                throw new NullPointerException("context must be not null");
            }

            // At least one listener is required. Giving only a debug listener means the default
            // direction handler opens DebugOptionActivity on a shake.
            if (mDebugEnvListener == null && mShakeDirectionListener == null) {
                throw new NullPointerException("you should choose at least one of setDebugEnvListener() or setOnShakeDirectionListener()");
            }
            return new ShakeDetector(this);
        }
    }
}
