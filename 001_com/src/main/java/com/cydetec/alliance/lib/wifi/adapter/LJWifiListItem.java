package com.cydetec.alliance.lib.wifi.adapter;

/** One Wi-Fi network of a scan: its name, access-point MAC and signal level (dBm). */
public class LJWifiListItem {
    String ssid = "";
    String bssid = "";
    int level;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
