/*
 * Result of loading a user's room permissions: the permissions, or the backend's errno.
 */
package com.ke.live.controller.permission;

public interface OnLoadUserPermissionResult {
    void onSuccess(UserPermission permission);

    void onError(int errno);
}
