/*
 * Checks that the host's route interceptor reports each non-empty route to a callback registered
 * on the live module's interceptor and lets the route continue. The callback is static state, so
 * it is cleared after each test to keep it from reaching other tests.
 */
package com.ke.common.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;


import com.cydetec.alliance.flutter.CommonLiveRouterInterceptor;
import com.cydetec.router2.RouteRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonLiveRouterImplInterceptorTest {

    @After
    public void unregister() {
        CommonLiveRouterImplInterceptor.setRouterJumpCallback(null);
    }

    @Test
    public void aLiveRoomOnScreenIsToldOfEachRouteAndTheRouteGoesOn() {
        List<String> told = new ArrayList<>();
        CommonLiveRouterImplInterceptor.setRouterJumpCallback(told::add);
        CommonLiveRouterInterceptor hostInterceptor = new CommonLiveRouterInterceptor();

        // A false return from intercept means the route is not consumed and goes on to its normal
        // target.
        assertFalse(hostInterceptor.intercept(RuntimeEnvironment.getApplication(),
                new RouteRequest("lianjialive://homeDecoration/liveRoom/test")));
        // An empty route also passes through but is not reported, which is why exactly one entry
        // is expected below.
        assertFalse(hostInterceptor.intercept(RuntimeEnvironment.getApplication(), new RouteRequest("")));

        assertEquals(1, told.size());
        assertEquals("lianjialive://homeDecoration/liveRoom/test", told.get(0));
    }
}
