/*
 * Registers a listener under the key comment on the UserPermissionManager singleton, starts a
 * permission load for viewer-p in room-p, and polls the main looper until the listener answers.
 * The listener reports the role and whether comment is among the permissions. Afterward the
 * manager's own userPermission must hold the same role.
 */
package com.ke.live.controller.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPermissionManagerTest {
    @Test
    public void listenersLearnTheViewersPermissions() throws Exception {
        BackendServer.start();
        List<String> results = new ArrayList<>();
        UserPermissionManager manager = UserPermissionManager.getInstance();
        manager.registerLoadPermissionResult("comment", new OnLoadUserPermissionResult() {
            @Override
            public void onSuccess(UserPermission permission) {
                results.add(permission.role + " " + permission.permissions.contains("comment"));
            }

            @Override
            public void onError(int errno) {
                results.add("error " + errno);
            }
        });
        manager.loadUserPermission("viewer-p", "room-p");
        // Up to 1000 rounds of 20 ms. Each round drains the main looper, and the loop stops at the
        // first line the listener writes.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[audience true]", results.toString());
        // The loaded permission is also kept on the manager, not only handed to the listener.
        assertEquals("audience", manager.userPermission.role);
    }
}
