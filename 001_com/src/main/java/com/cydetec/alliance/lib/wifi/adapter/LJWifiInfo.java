/*
 * Holds one snapshot of Wi-Fi state as a plain mutable bean: an identifier, a device MAC string,
 * the scanned network list, the connected network, a gateway MAC string and whether Wi-Fi is
 * switched on. Strings start empty and the list starts empty, but the connected network starts
 * null, so readers must check it.
 */
package com.cydetec.alliance.lib.wifi.adapter;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : wifi信息
 */
public class LJWifiInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    String ucid = "";
    String mac = "";
    List<LJWifiListItem> wifiList = new ArrayList<>();
    LJWifiListItem connectedWifi = null;
    String gateMacStr = "";
    boolean isWifiOpen;

    public LJWifiInfo() {
    }

    public String getUcid() {
        return ucid;
    }

    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this object; setWifiList
     * may also replace it with null.
     */
    public List<LJWifiListItem> getWifiList() {
        return wifiList;
    }

    public void setWifiList(List<LJWifiListItem> wifiList) {
        this.wifiList = wifiList;
    }

    public LJWifiListItem getConnectedWifi() {
        return connectedWifi;
    }

    public void setConnectedWifi(LJWifiListItem connectedWifi) {
        this.connectedWifi = connectedWifi;
    }

    public boolean isWifiOpen() {
        return isWifiOpen;
    }

    public void setWifiOpen(boolean wifiOpen) {
        isWifiOpen = wifiOpen;
    }

    public String getGateMacStr() {
        return gateMacStr;
    }

    public void setGateMacStr(String gateMacStr) {
        this.gateMacStr = gateMacStr;
    }
}
