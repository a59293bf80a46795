/*
 * Seeds three backend tables, then calls each check service through ServiceGenerator with a JSON
 * body built from HttpParam, blocking on the first response. For version 53010 at patch 1, the
 * patch check must answer release 53010/2. The Flutter check must return the stored downgrade
 * entry keyed by page URL. The cloud-control check must return the stored configs keyed by name.
 */
package com.ke.patch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.HostEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ke.control.http.LJCloudControlApiService;
import com.ke.patch.bean.PatchResponse;
import com.ke.patch.http.PatchCheckApiService;
import com.ke.shadow.common.http.bean.HttpParam;
import com.ke.shadow.common.http.bean.HttpResponse;
import com.ke.shadow.flutter.downgrade.bean.FlutterRespBean;
import com.ke.shadow.flutter.downgrade.http.FlutterDownGradeApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The patch, Flutter-downgrade and cloud-control checks ask the backend with an HttpParam body and
 * get what it holds for this app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckServicesTest {

    @Test
    public void checksAnswerWhatTheBackendHolds() throws Exception {
        BackendServer.start();
        // Two releases are for app version 53010, with patches 1 and 2, and one is for 52900 with
        // patch 5. Asked for 53010 with custom patchVersion "1", the expected answer is patch 2:
        // patch 5 has the other app version, and patch 1 is the one the request names.
        Store.put(HostEndpoints.PATCH_RELEASES, "p1", patch(53010, 1));
        Store.put(HostEndpoints.PATCH_RELEASES, "p2", patch(53010, 2));
        Store.put(HostEndpoints.PATCH_RELEASES, "p3", patch(52900, 5));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageUrl", "alliance/platform/mine/auto_reply");
        page.put("downgradeUrl", "https://m.example/auto_reply");
        page.put("status", 1);
        page.put("version", 3);
        // The page URL is both the store key and the key the downgrade map is read back by.
        Store.put(HostEndpoints.FLUTTER_DOWNGRADES, "alliance/platform/mine/auto_reply", page);
        Map<String, Object> control = new LinkedHashMap<>();
        control.put("enable", true);
        Store.put(HostEndpoints.CONTROL_CONFIGS, "traffic", control);

        HttpParam param = new HttpParam();
        param.setVersion(53010);
        HashMap<String, String> custom = new HashMap<>();
        custom.put("patchVersion", "1");
        param.setCustom(custom);
        // toBlocking().first() waits for the first item the Observable emits, which turns the call
        // synchronous.
        HttpResponse<PatchResponse> patch = ServiceGenerator.createService(PatchCheckApiService.class)
                .getPatchInfo(json(param)).toBlocking().first();
        assertEquals(200, patch.getError_code());
        assertEquals(2, patch.getData().getPatchVersion());
        // patch() builds the download URL from the app and patch versions, so the URL identifies
        // which stored release came back.
        assertEquals("https://patch.example/53010-2.jar", patch.getData().getDownloadUrl());

        HttpParam flutter = new HttpParam();
        flutter.setVersion(1);
        FlutterRespBean downgrades = ServiceGenerator.createService(FlutterDownGradeApiService.class)
                .getDowngradeMapList(json(flutter)).toBlocking().first();
        assertEquals(200, downgrades.getError_code());
        assertEquals("https://m.example/auto_reply",
                downgrades.toMap().get("alliance/platform/mine/auto_reply").get("downgradeUrl"));

        HttpResponse<HashMap<String, JsonObject>> configs = ServiceGenerator.createService(LJCloudControlApiService.class)
                .getConfig(json(new HttpParam())).toBlocking().first();
        assertEquals(true, configs.getData().get("traffic").get("enable").getAsBoolean());
    }

    /**
     * Builds one stored release; the md5 value is derived from the patch version and is never
     * checked.
     */
    private static Map<String, Object> patch(long appVersion, long patchVersion) {
        Map<String, Object> patch = new LinkedHashMap<>();
        patch.put("appVersion", appVersion);
        patch.put("patchVersion", patchVersion);
        patch.put("downloadUrl", "https://patch.example/" + appVersion + "-" + patchVersion + ".jar");
        patch.put("md5", "md5-" + patchVersion);
        return patch;
    }

    /**
     * Serialises the whole HttpParam with Gson as the request body; fields left null are omitted
     * under Gson's defaults.
     */
    private static RequestBody json(HttpParam param) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
    }
}
