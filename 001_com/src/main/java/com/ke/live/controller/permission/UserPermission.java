/*
 * What a user may do in a live room: the user's role there and the permission codes granted.
 */
package com.ke.live.controller.permission;

import java.util.List;

public class UserPermission {
    public String userId;
    public String roomId;
    public String role;
    public List<String> permissions;
}
