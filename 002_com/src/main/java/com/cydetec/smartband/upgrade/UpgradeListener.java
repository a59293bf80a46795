/*
 * Callbacks that SmartBandImpl invokes for an upgrade's start, progress, success and failure.
 */
package com.cydetec.smartband.upgrade;

public interface UpgradeListener {

    void onStart();

    void onSuccess();

    void onUpdateProgress(int progress);

    void onFailer(String errString);

}
