/*
 * Registers string route keys in a RouteTable. Seven keys map to activity classes, and the rest
 * map to reflected Method objects picked by name from BandRouterFunction and IotRouterFunction, so
 * a caller holding a key can reach a screen or a function without a direct reference to it. Method
 * names must match exactly; names that match nothing are skipped, and a listed name with no
 * declared method adds no entry.
 */
package com.cydetec.router2;

import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;
import com.cydetec.smartband.bus.BandRouterFunction;
import com.cydetec.smartband.bus.IotRouterFunction;
import com.cydetec.smartband.main.BandIntroductionActivity;
import com.cydetec.smartband.main.BandMainActivity;
import com.cydetec.smartband.main.BandScanDeviceActivity;
import com.cydetec.smartband.main.BandUnbindHintActivity;
import com.cydetec.smartband.main.IotMainActivity;
import com.cydetec.smartband.main.LockIntroductionActivity;
import com.cydetec.smartband.setting.BandSettingsActivity;

import java.lang.reflect.Method;

/**
 * Holds no state of its own; its one method can be handed any RouteTable to populate.
 */
public class M_smartbandRouteTableHelper implements RouteTableHelper{
    /**
     * Activity entries are inserted unconditionally, while method entries depend on which methods
     * the two function classes declare at run time.
     */
    @Override
    public void fillMapping(RouteTable routeTable) {
            routeTable.insert("lianjiaalliance://band/bandUnbindHint", BandUnbindHintActivity.class);
            routeTable.insert("lianjiaalliance://band/bandIntroduction", BandIntroductionActivity.class);
            routeTable.insert("lianjiaalliance://band/bandMain", BandMainActivity.class);
            routeTable.insert("lianjiaalliance://lock/introduction", LockIntroductionActivity.class);
            routeTable.insert("lianjiaalliance://iot/iotMain", IotMainActivity.class);
            routeTable.insert("lianjiaalliance://band/bandSetting", BandSettingsActivity.class);
            routeTable.insert("lianjiaalliance://band/bandScanDevice", BandScanDeviceActivity.class);

            //注册组件间路由方法交互
            Method[] methods = BandRouterFunction.class.getDeclaredMethods();
            // getDeclaredMethods returns declared methods of any visibility but not inherited
            // ones, in no fixed order; if a name is overloaded, each overload reaches insert with
            // the same key.
            for (Method method : methods) {
                String methodName = method.getName();
                if (methodName.equals("initBand")) {
                    routeTable.insert("lianjiaalliance://band/method/initBand", method);
                } else if (methodName.equals("enableBandWhenLoginSuccess")) {
                    // Route paths need not equal method names: enableBandWhenLoginSuccess is
                    // published as enableBand, and the same holds for disableBand, isConnected and
                    // reconnect.
                    routeTable.insert("lianjiaalliance://band/method/enableBand", method);
                } else if (methodName.equals("disableBandWhenLogout")) {
                    routeTable.insert("lianjiaalliance://band/method/disableBand", method);
                } else if (methodName.equals("doShare")) {
                    routeTable.insert("lianjiaalliance://band/method/doShare", method);
                } else if (methodName.equals("doShareLock")) {
                    // doShareLock and downloadFile are declared in BandRouterFunction but
                    // published under the lock path.
                    routeTable.insert("lianjiaalliance://lock/method/doShareLock", method);
                } else if (methodName.equals("downloadFile")) {
                    routeTable.insert("lianjiaalliance://lock/method/downloadFile", method);
                } else if (methodName.equals("sendBleRequest")) {
                    routeTable.insert("lianjiaalliance://band/method/sendBleRequest", method);
                } else if (methodName.equals("getFirmwareVersion")) {
                    routeTable.insert("lianjiaalliance://band/method/getFirmwareVersion", method);
                } else if (methodName.equals("isBandConnected")) {
                    routeTable.insert("lianjiaalliance://band/method/isConnected", method);
                } else if (methodName.equals("setOtaState")) {
                    routeTable.insert("lianjiaalliance://band/method/setOtaState", method);
                } else if (methodName.equals("reconnectBand")) {
                    routeTable.insert("lianjiaalliance://band/method/reconnect", method);
                } else if (methodName.equals("getBatteryLevel")) {
                    routeTable.insert("lianjiaalliance://band/method/getBatteryLevel", method);
                }
            }

            // Only gotoLockOperation is taken from IotRouterFunction, and it is keyed under an
            // ershou house-detail path rather than under iot.
            Method[] method = IotRouterFunction.class.getDeclaredMethods();
            for (Method method1 : method) {
                String methodName = method1.getName();
                if (methodName.equals("gotoLockOperation")) {
                    routeTable.insert("lianjiaalliance://ershou/house/detail/smartLock", method1);
                }
            }
    }
}
