/*
 * Receives requests that the device starts itself: heartbeats, run and ride workout events, user
 * config, shortcuts, call control, unbind, find-phone alerts and weather refreshes. Every method
 * has an empty default, so an implementer overrides only the events it handles. When a method
 * takes an AsyncBleCallback, the implementer answers the device through it, and the empty defaults
 * never call it.
 */
package com.ralvalia.ble.common.device;

import android.os.Bundle;

import com.ralvalia.ble.common.model.entity.DeviceHeartbeatData;
import com.ralvalia.ble.common.model.entity.FindPhoneAlert;
import com.ralvalia.ble.common.model.entity.UserConfig;
import com.ralvalia.ble.common.model.entity.WeatherInfo;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

import java.util.List;

public interface DeviceRequestListener {
    default void onHeartbeat(DeviceHeartbeatData heartbeatData) {
        //do nothing by default
    }

    /**
     * timestamp marks the run event, and the implementation acknowledges it to the device through
     * callback.
     */
    default void onRunStart(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    default void onRunStop(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    default void onRunPause(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    default void onRunResume(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    /**
     * Unlike the other run events, the reply carries a Bundle of current values rather than Void.
     */
    default void onRunUpdate(long timestamp, AsyncBleCallback<Bundle, BleError> callback) {

    }

    default void onRideStart(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    default void onRideStop(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    default void onRidePause(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    default void onRideResume(long timestamp, AsyncBleCallback<Void, BleError> callback) {

    }

    /**
     * Same shape as onRunUpdate, but for a ride.
     */
    default void onRideUpdate(long timestamp, AsyncBleCallback<Bundle, BleError> callback) {

    }

    default void onUserConfig(UserConfig userConfig) {

    }

    default void onShortcutActive(String params) {

    }

    default void onMuteCall(String params) {

    }

    default void onRejectCall() {

    }

    default void onUnbind() {

    }

    default void onFinePhone(FindPhoneAlert alert) {

    }

    /**
     * The device lists the cities it wants, and the reply sends back one WeatherInfo through
     * callback.
     */
    default void onWeatherRefresh(List<String> cities, AsyncBleCallback<WeatherInfo, BleError> callback) {

    }
}
