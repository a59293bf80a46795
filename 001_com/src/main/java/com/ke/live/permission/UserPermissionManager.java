/*
 * Holds one process-wide cache of the user's live permissions and fills it through an asynchronous
 * request. Callers get the single instance from getInstance and call loadUserPermission with a
 * source and source type. The request is sent through a service built by LiveServiceGenerator. A
 * usable reply is stored in userPermission before the caller's onSuccess runs, so a reader inside
 * that callback already sees the new value.
 */
package com.ke.live.permission;

import com.ke.live.network.callback.LiveCallbackAdapter;
import com.ke.live.network.model.Result;
import com.ke.live.network.service.LiveServiceGenerator;

import retrofit2.Response;

public class UserPermissionManager {

    private static UserPermissionManager instance;

    /**
     * Holds the last successful payload; a failed load leaves the earlier value in place.
     */
    public UserPermission userPermission;

    private UserPermissionManager() {
    }

    public static UserPermissionManager getInstance() {
        // Double-checked creation: the unlocked test skips the lock once the instance exists, and
        // the second test stops two racing threads from each building one.
        if (instance == null) {
            synchronized (UserPermissionManager.class) {
                if (instance == null) {
                    instance = new UserPermissionManager();
                }
            }
        }
        return instance;
    }

    public void loadUserPermission(String source, String sourceType, final OnLoadUserPermissionResult permissionResult) {
        LivePermissionApi permissionApi = LiveServiceGenerator.createService(
                LivePermissionApi.class);
        permissionApi.getUserPermission(source, sourceType).enqueue(
                new LiveCallbackAdapter<Result<UserPermission>>() {
                    @Override
                    public void onResponse(Result<UserPermission> result, Response<?> response,
                                           Throwable throwable) {
                        // The adapter's own handling runs first, before its dataCorrect flag is
                        // read below.
                        super.onResponse(result, response, throwable);
                        // A null result (the request failed before any reply) reaches onError
                        // with -1, as there is no errno to pass on.
                        if (result != null) {
                            if (dataCorrect && result.data != null) {
                                userPermission = result.data;
                                permissionResult.onSuccess(result.data);
                            } else {
                                // Also reached when the flag is set but data is null, so onError
                                // can carry an errno that reports success.
                                permissionResult.onError(result.errno);
                            }
                        } else {
                            permissionResult.onError(-1);
                        }
                    }

                });
    }
}
