/*
 * Answer of the older live permission check: the permissions, or the error number of a refused request.
 */
package com.ke.live.permission;

public interface OnLoadUserPermissionResult {
    void onSuccess(UserPermission permission);

    void onError(int errno);
}
