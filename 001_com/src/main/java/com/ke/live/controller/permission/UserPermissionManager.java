/*
 * Keeps the current user's room permissions in one shared instance and sends a single network load
 * to listeners keyed by permission code. Callers register a listener per code, then call
 * loadUserPermission. When a usable response arrives, the data is cached in userPermission and
 * every listener gets onSuccess. If the data is missing or marked incorrect, every listener gets
 * onError with the response errno. After any non-null response the listener map is cleared, so
 * registrations last for one load only and must be made again before the next one.
 */
package com.ke.live.controller.permission;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ke.live.controller.api.LivePermissionApi;
import com.ke.live.controller.network.LiveCallbackAdapter;
import com.ke.live.controller.network.LiveServiceGenerator;
import com.ke.live.controller.network.Result;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class UserPermissionManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户权限信息
     */
    @Nullable
    public UserPermission userPermission;

    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserPermissionManager instance;

    private UserPermissionManager() {

    }

    public static UserPermissionManager getInstance() {
        // When an installed patch supports this method, its result is returned in place of the
        // body. The same guard opens every method below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18972, new Class[0], UserPermissionManager.class);
        if (proxy.isSupported) {
            return (UserPermissionManager) proxy.result;
        }
        if (instance == null) {
            synchronized (UserPermissionManager.class) {
                if (instance == null) {
                    instance = new UserPermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds one listener per permission code, so registering a code again replaces the earlier
     * listener.
     */
    private Map<String, OnLoadUserPermissionResult> permissionResult = new HashMap<>();

    public void registerLoadPermissionResult(String permissionCode, OnLoadUserPermissionResult onLoadUserPermissionResult) {
        if (PatchProxy.proxy(new Object[]{permissionCode, onLoadUserPermissionResult}, this, changeQuickRedirect, false, 18973, new Class[]{String.class, OnLoadUserPermissionResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty code or a null listener is ignored without any notice.
        if (TextUtils.isEmpty(permissionCode)) {
            return;
        }
        if (onLoadUserPermissionResult == null) {
            return;
        }
        permissionResult.put(permissionCode, onLoadUserPermissionResult);
    }

    public void unregisterLoadPermissionResult(String permissionCode) {
        if (PatchProxy.proxy(new Object[]{permissionCode}, this, changeQuickRedirect, false, 18974, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(permissionCode)) {
            return;
        }
        permissionResult.remove(permissionCode);
    }

    public void loadUserPermission(String userId, String roomId) {
        if (PatchProxy.proxy(new Object[]{userId, roomId}, this, changeQuickRedirect, false, 18975, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveServiceGenerator.createService(LivePermissionApi.class).getUserPermission(userId, roomId).enqueue(new LiveCallbackAdapter<Result<UserPermission>>() {
            @Override
            public void onResponse(Result<UserPermission> result, Response<?> response, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 18976, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onResponse(result, response, throwable);
                // A null result skips both dispatch and the clear below, so listeners stay
                // registered until the next load.
                if (result != null) {
                    // dataCorrect is inherited from LiveCallbackAdapter. Success needs both that
                    // flag and non-null data; otherwise every listener receives result.errno.
                    if (dataCorrect && result.data != null) {
                        userPermission = result.data;
                        if (permissionResult.isEmpty()) {
                            return;
                        }
                        for (Map.Entry<String, OnLoadUserPermissionResult> entry : permissionResult.entrySet()) {
                            entry.getValue().onSuccess(result.data);
                        }
                    } else {
                        if (permissionResult.isEmpty()) {
                            return;
                        }
                        for (Map.Entry<String, OnLoadUserPermissionResult> entry : permissionResult.entrySet()) {
                            entry.getValue().onError(result.errno);
                        }
                    }
                    // 结果用完了置空
                    permissionResult.clear();
                }
            }
        });
    }
}
