/*
 * Checks that the downloader set up at the application's start can serve the lock module's
 * downloadFile route. The test puts bytes in the backend's file table and wires Robolectric's
 * bindService to the library's separate-process service. It then calls the route with the file's
 * URL and waits for a file with the same name and bytes in the cache dir.
 */
package com.cydetec.alliance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.DownloadEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.router2.Router;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The downloader is set up when the app starts, so the lock's download route saves the file that the
 * backend serves into the plug-in's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadStartTest {

    @Test
    public void lockDownloadRouteSavesTheServedFile() throws Exception {
        String base = BackendServer.start();
        // Drains the looper once so work posted by the application's start has run before the
        // route is called.
        shadowOf(Looper.getMainLooper()).idle();
        byte[] served = "lock firmware 2.1".getBytes(StandardCharsets.UTF_8);
        Store.put(DownloadEndpoints.FILES, "lock-2.1.bin", served);
        Application app = RuntimeEnvironment.getApplication();
        // what Android does when the downloader binds its service (declared by the library): it
        // creates the service then and hands its binder over
        final Class<FileDownloadService.SeparateProcessService> serviceClass = FileDownloadService.SeparateProcessService.class;
        final Intent bind = new Intent(app, serviceClass);
        // Robolectric does not create a service on bindService; it hands back the binder
        // registered here. That binder builds the real service only when asked, and forwards
        // queryLocalInterface to the binder the service returns from onBind, so the downloader
        // talks to the service's own interface.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, serviceClass), new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return Robolectric.buildService(serviceClass, bind).create().get().onBind(bind).queryLocalInterface(descriptor);
            }
        });

        // The URL points at the backend's download path for the stored name, and the file is
        // expected under that same name in the cache dir.
        Router.create("lianjiaalliance://lock/method/downloadFile").with("url", base + "download/lock-2.1.bin").call();

        File saved = new File(app.getCacheDir(), "lock-2.1.bin");
        // The download runs off the main thread, so the loop sleeps and drains the looper until
        // the file exists, for at most 1000 rounds of 20 ms.
        for (int i = 0; i < 1000 && !saved.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(saved + " not downloaded", saved.exists());
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        // Removes the entry so the backend's file table no longer holds it after this test.
        Store.table(DownloadEndpoints.FILES).remove("lock-2.1.bin");
    }
}
