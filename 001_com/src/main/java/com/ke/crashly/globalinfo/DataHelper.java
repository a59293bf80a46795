/*
 * generateUploadInfo fills one record from Build fields and the two given names, then wraps it in
 * a one-item list stamped with platform "android" and the current time in milliseconds.
 */
package com.ke.crashly.globalinfo;

import android.os.Build;
import android.text.TextUtils;

import com.ke.crashly.globalinfo.bean.App;
import com.ke.crashly.globalinfo.bean.Device;
import com.ke.crashly.globalinfo.bean.DigNetBean;
import com.ke.crashly.globalinfo.bean.Infos;
import com.ke.crashly.globalinfo.bean.SystemInfo;
import com.ke.crashly.globalinfo.bean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the crash global-info record: the app client, this device and system, and the user.
 * client and name fall back to emptyClient and emptyName when they are empty.
 */
class DataHelper {

    DigNetBean generateUploadInfo(String emptyClient, String client, String emptyName, String name) {
        App app = new App();
        // TextUtils.isEmpty treats null and "" alike, so either gives emptyClient; emptyClient
        // itself is not checked. Package and version are never set here and stay null.
        app.setClient(TextUtils.isEmpty(client) ? emptyClient : client);

        Device device = new Device();
        device.setModel(Build.MODEL);
        device.setBrand(Build.BRAND);
        device.setName(Build.DEVICE);

        SystemInfo system = new SystemInfo();
        system.setRelease_version(Build.VERSION.RELEASE);

        User user = new User();
        // Same fallback as the client: a null or "" name gives emptyName.
        user.setName(TextUtils.isEmpty(name) ? emptyName : name);

        Infos infos = new Infos();
        infos.setApp(app);
        infos.setDevice(device);
        infos.setSystem(system);
        infos.setUser(user);
        List<Infos> list = new ArrayList<>();
        list.add(infos);

        DigNetBean bean = new DigNetBean();
        bean.setPlatform("android");
        // The timestamp marks when the record is built, not when it is later uploaded.
        bean.setTimestamp(System.currentTimeMillis());
        bean.setList(list);
        return bean;
    }
}
