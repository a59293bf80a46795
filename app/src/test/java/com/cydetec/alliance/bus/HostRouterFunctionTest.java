package com.cydetec.alliance.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.flutter.link.common.view.CommonFlutterActivity;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterView;

/**
 * The plug-in and the Flutter modules ask the host through its method routes and get what the host
 * holds: the backend base URL, the environment, the agent's token and the flavor.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRouterFunctionTest {

    @Test
    public void pluginReadsTheHostsSettings() throws Exception {
        String base = BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000001";
        agent.token = "tok-7";
        ConfigSpUtils.saveAgentInfoVo(agent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(base, CommonMethodRouterUtil.getBaseUrl());
        // MyApplication starts the host in the release environment
        assertEquals(0, CommonMethodRouterUtil.getEnvType());
        assertEquals("tok-7", CommonMethodRouterUtil.getToken());
        assertTrue(com.cydetec.flutter.im.net.utils.PackageChannel.A_PLUS.isCurrentChannel());
        assertTrue(com.prirevio.lease.apartment.flutter_apartment_network_plugin.net.utils.PackageChannel.A_PLUS.isCurrentChannel());
    }

    @Test
    public void flutterRequestsOfThePluginGoToTheBaseUrlItGaveTheHost() throws Exception {
        BackendServer.start();
        // the plug-in starts and gives the host its base URL for the business "alliance"
        shadowOf(Looper.getMainLooper()).idle();
        FlutterView view = Robolectric.buildActivity(CommonFlutterActivity.class).setup().get().getFlutterView();

        Map<String, Object> get = new HashMap<>();
        get.put("bizId", "alliance");
        get.put("url", "config/app/ui.json");
        final AtomicReference<Object> reply = new AtomicReference<>();
        view.send("flutter_im_network_plugin", new MethodCall("getNetData", get), reply::set);
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(String.valueOf(reply.get()), String.valueOf(reply.get()).contains("trafficUnable"));
    }
}
