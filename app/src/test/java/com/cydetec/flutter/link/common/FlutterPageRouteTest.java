/*
 * Calls the IoT bus helper from a plain activity with a page path, request code 111 and a bundle
 * holding a JSON string, then checks that the helper reports success. The intent it started is
 * taken from the activity's shadow and used to launch FlutterPageActivity. The page's container
 * URL and parameters must carry the same path and data.
 */
package com.cydetec.flutter.link.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cydetec.iot.common.bus.FlutterBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Flutter page route that the IoT plug-in's pages call opens the page container with the page
 * and the parameters they pass.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPageRouteTest {

    @Test
    public void bandSettingRowOpensItsFlutterPage() {
        shadowOf(Looper.getMainLooper()).idle();
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("data", "{\"brightness\":80}");

        assertTrue(FlutterBusUtil.startFlutterActivityForResult(settings, "iot/band/brightnessSetting", 111, params));

        // getNextStartedActivity returns the intent the settings activity started, so that same
        // intent can build the page.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(FlutterPageActivity.class.getName(), started.getComponent().getClassName());
        FlutterPageActivity page = Robolectric.buildActivity(FlutterPageActivity.class, started).setup().get();
        assertEquals("iot/band/brightnessSetting", page.getContainerUrl());
        // The bundle's data string must reach the page unchanged as its data parameter.
        assertEquals("{\"brightness\":80}", page.getContainerUrlParams().get("data"));
    }
}
