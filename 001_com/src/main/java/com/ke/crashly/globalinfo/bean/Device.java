/*
 * Plain holder for device identifiers and hardware details, carried inside each Infos record.
 * Field names are snake_case because Gson's default naming uses them unchanged as JSON keys.
 */
package com.ke.crashly.globalinfo.bean;

public class Device implements java.io.Serializable {

    /**
     * 手机的 IMEI 号
     */
    private String imei;
    /**
     * 链家 ID
     */
    private String cydetec_device_id;
    /**
     * 手机设备识别号
     */
    private String udid;
    /**
     * Mac 网卡 id
     */
    private String mac_id;
    /**
     * Android ID
     */
    private String android_id;
    /**
     * OAID
     */
    private String oaid;
    /**
     * 手机型号
     */
    private String model;
    /**
     * 设备名称
     */
    private String name;
    /**
     * 手机品牌
     */
    private String brand;

    /**
     * None of the setters validate or normalize their input. When CrashGlobalInfoPorter serializes
     * a record, a null value here is written as an empty string, because its String adapter writes
     * null that way.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setCydetec_device_id(String cydetec_device_id) {
        this.cydetec_device_id = cydetec_device_id;
    }

    public String getCydetec_device_id() {
        return cydetec_device_id;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getUdid() {
        return udid;
    }

    public void setMac_id(String mac_id) {
        this.mac_id = mac_id;
    }

    public String getMac_id() {
        return mac_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
