/*
 * Starts a firmware update on a band device from one local file and reports the outcome to
 * Flutter. The file is described as a single update item carrying the file's MD5 and length.
 * Progress from the device callback is stored in finishProgress so that later onUpdate calls can
 * estimate the remaining time, which is only logged. Success also posts an UpdateSucceededEvent on
 * the plugin event bus.
 */
package com.cydetec.smartband.upgrade;

import android.os.Bundle;

import com.ke.eventbus.PluginEventBusIPC;
import com.cydetec.smartband.event.UpdateSucceededEvent;
import com.cydetec.smartband.flutter.FlutterIotPlugin;
import com.cydetec.smartband.util.CommonUtils;
import com.realsil.sdk.core.logger.ZLogger;
import com.ralvalia.band.adapter.device.BandDevice;
import com.ralvalia.ble.common.model.entity.FirmwareUpdateInfo;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SmartBand2 {
    /**
     * Last reported progress as a percentage, read by onUpdate. It lives in the singleton and is
     * not reset when a new upgrade starts, so a second upgrade's first estimates use the previous
     * upgrade's last progress.
     */
    float finishProgress;

    private static class SingletonHolder {
        private static final SmartBand2 instance = new SmartBand2();
    }

    public static SmartBand2 getInstance() {
        return SingletonHolder.instance;
    }

    public void upgradeBand(BandDevice device, String addressstring, String filePath) {
        FirmwareUpdateInfo firmwareUpdateInfo = new FirmwareUpdateInfo();
        firmwareUpdateInfo.setForce(false);
        // The version string and force flag are the same on every call; only the file path differs
        // between upgrades.
        firmwareUpdateInfo.setVersion("1.0.7.25");

        List<FirmwareUpdateInfo.UpdateItem> updateItemList = new ArrayList<>();
        FirmwareUpdateInfo.UpdateItem updateItem =
                new FirmwareUpdateInfo.UpdateItem();
        updateItem.setId(1);
        updateItem.setLocalPath(filePath);
        // A missing path gives a length of 0 and, because getFileMD5 returns null for anything
        // that is not a regular file, a null MD5.
        File file = new File(updateItem.getLocalPath());
        updateItem.setMd5(CommonUtils.getFileMD5(file));
        updateItem.setLength((int) file.length());
        updateItemList.add(updateItem);
        firmwareUpdateInfo.setUrlList(updateItemList);
        device.updateFirmware(firmwareUpdateInfo, new AsyncBleCallback<Void, BleError>() {


            @Override
            public void onUpdate(Bundle bundle) {
                float length = bundle.getFloat("key_length");
                float speed = bundle.getFloat("key_speed");
                // Remaining-time estimate. For example, length 200000, progress 25 and speed 5000
                // give 200000 × 0.75 / 5000 = 30. A speed of 0 makes the float division infinite
                // or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                int time = (int) ((length * (1 - finishProgress / 100)) / speed);
                ZLogger.d("updateFirmware onUpdate length=" + length + " speed="
                        + speed + " time=" + time);
            }

            @Override
            public void onProgress(float progress) {
                ZLogger.d("updateFirmware onProgress:" + progress);
                finishProgress = progress;

            }

            @Override
            public void onSuccess(Void data) {
                ZLogger.d("updateFirmware onSuccess");
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateCompleted",null);
                PluginEventBusIPC.post(new UpdateSucceededEvent());
            }

            @Override
            public void onFailure(BleError error) {
                ZLogger.d("updateFirmware onFailure:" + error);
               // Flutter receives only the error's message as the argument, not the error object.
               FlutterIotPlugin.invokeFlutterMethod("bandUpdateFail", error.getMessage());
            }
        });
        // Sent as soon as updateFirmware returns, not from any device callback.
        FlutterIotPlugin.invokeFlutterMethod("bandUpdateStarted",null);

    }
}
