/*
 * What the user may do for a source, as the older live permission check answers: the user's role there and the
 * permission codes granted.
 */
package com.ke.live.permission;

import java.util.List;

public class UserPermission {
    public String role;
    public List<String> permissions;
}
