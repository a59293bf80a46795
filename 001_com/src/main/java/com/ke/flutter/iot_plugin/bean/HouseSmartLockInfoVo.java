/*
 * Serializable data holder for one smart lock. It holds the common identity fields (ID, name,
 * type, MAC address) plus vendor-specific fields grouped under the xlk_ and ay_ prefixes. Only
 * toString contains logic.
 */
package com.ke.flutter.iot_plugin.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class HouseSmartLockInfoVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 智能锁Id
     */
    public Long lockId;
    public String lockName;
    public Integer lockType;

    public String macAddress;

    //凛南锁的扫码钥匙
    public String xlk_qrCode;

    //凛南锁的身份标识
    public String xlk_authKey;

    /**
     * AY的Mac规则
     */
    public String ay_macRule;
    public String ay_serviceUUID;
    public String ay_searchUUID;
    public String ay_characteristicUUID;
    /**
     * AY的开锁指令
     */
    public String ay_openCommand;
    /**
     * AY的关锁指令
     */
    public String ay_closeCommand;

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14907, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only macAddress is printed, and it shows as "null" when unset, so log lines with this
        // object expose no other field.
        return String.valueOf(this.macAddress);
    }
}
