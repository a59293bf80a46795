/*
 * Loads permissions from UserPermissionManager through a helper. The helper clears results, starts
 * a load for a source and source type, and polls the main looper until the callback writes one
 * line. One test checks that a good load reaches the caller and is kept on the manager. It also
 * checks that a load with an empty source type answers error 400 and leaves the kept role as it
 * was. The other test points HttpService at a port with nothing listening and expects error -1.
 */
package com.ke.live.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.httpservice.HttpService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPermissionManagerTest {
    private final List<String> results = new ArrayList<>();

    private void load(String source, String sourceType) throws InterruptedException {
        // Cleared first, so each load's line is checked on its own and a leftover line cannot end
        // the wait early.
        results.clear();
        UserPermissionManager.getInstance().loadUserPermission(source, sourceType, new OnLoadUserPermissionResult() {
            @Override
            public void onSuccess(UserPermission permission) {
                results.add(permission.role + " " + permission.permissions);
            }

            @Override
            public void onError(int errno) {
                results.add("error " + errno);
            }
        });
        // Up to 1000 rounds of 20 ms, stopping at the first line either callback writes.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theCallerHearsTheViewersPermissionsForTheSource() throws Exception {
        BackendServer.start();
        load("room-old", "room");
        assertEquals("[audience [watch, comment, gift]]", results.toString());
        assertEquals("audience", UserPermissionManager.getInstance().userPermission.role);

        load("room-old", "");
        assertEquals("[error 400]", results.toString());
        // The failed load leaves the role from the earlier success in place.
        assertEquals("audience", UserPermissionManager.getInstance().userPermission.role);
    }

    @Test
    public void theCallerHearsOfALoadThatNeverReachedTheServer() throws Exception {
        BackendServer.start();
        // nothing listens on port 1 of this machine
        HttpService.setBackendUrl("http://localhost:1/");
        // BackendServer.start() runs again in finally, even if the load throws, before the result
        // is checked.
        try {
            load("room-old", "room");
        } finally {
            BackendServer.start();
        }
        // A load that never reached a server is still answered, through onError with -1.
        assertEquals("[error -1]", results.toString());
    }
}
