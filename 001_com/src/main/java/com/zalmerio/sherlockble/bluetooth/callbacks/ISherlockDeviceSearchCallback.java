/*
 * Receives scan results one parsed advertisement at a time through onSearchParsed, and
 * onSearchTimeout when the search times out.
 */
package com.zalmerio.sherlockble.bluetooth.callbacks;

import androidx.annotation.Keep;

import com.zalmerio.sherlockble.bluetooth.entities.ParsedAdv;

@Keep
public interface ISherlockDeviceSearchCallback {

    /**
     * 当扫描到的一个广播被解析后
     * @param mac 设备MAC地址
     * @param deviceName 设备名称
     * @param rssi 信号强度
     * @param parsedAdv 已解析的广播
     * */
    void onSearchParsed(String mac, String deviceName, int rssi, ParsedAdv parsedAdv);

    /**
     * 当搜索超时
     * */
    void onSearchTimeout();

}
