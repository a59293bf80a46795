/*
 * Builds the upload bean from the client and name arguments, turns it into JSON and passes that
 * JSON to the UploadClient singleton.
 */
package com.ke.crashly.globalinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ke.crashly.globalinfo.bean.DigNetBean;
import com.ke.crashly.globalinfo.bean.TypeAdaptersRedefine;

public class CrashGlobalInfoPorter {

    public static void upload(String emptyClient, String client, String emptyName, String name) {
        DigNetBean bean = new DataHelper().generateUploadInfo(emptyClient, client, emptyName, name);
        // The custom String adapter writes null strings as "" instead of dropping them.
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, TypeAdaptersRedefine.STRING).create();
        UploadClient.getInstance().uploadGlobalInfo(gson.toJson(bean));
    }
}
