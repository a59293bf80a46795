/*
 * Opens two ljim routes and checks the pages they lead to. The location preview shows the name and
 * URL-decoded address from the route's query and opens a geo: URI built from the coordinates and
 * name. The mass-sending editor is checked against IMCloudStandIn holding three users, with u1
 * signed in through IM and ChatUiSdk. A text sent to u2 and u3 must show up as the latest message
 * of both conversations fetched from the server. signOut closes IM and resets IMCloudStandIn after
 * each test.
 */
package com.cydetec.link.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.router2.Router;
import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.MyInfo;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.param.IMParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The link app's ljim routes to the location preview and the mass-sending editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkImScreensTest {

    @After
    public void signOut() {
        // Closing IM and resetting IMCloudStandIn keeps users, sign-in and conversations from
        // carrying over into the next test.
        IM.getInstance().closeIM();
        IMCloudStandIn.get().reset();
    }

    /**
     * Resolves the route and checks that it targets the expected page, then builds that page from
     * the started intent.
     */
    private static <T extends Activity> T open(String route, Class<T> page) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.create(route).navigate(app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void locationPreviewShowsThePlaceAndOpensTheMap() {
        LinkLocationDetailMapActivity page = open("lianjiaalliance://ljim/openLocationPreview"
                + "?name=Yard&address=1%20Main%20St&latitude=39.9&longitude=116.4", LinkLocationDetailMapActivity.class);
        assertEquals("Yard", ((TextView) page.findViewById(R.id.chatui_tv_location_name)).getText().toString());
        // The %20 in the route's address arrives decoded as a space.
        assertEquals("1 Main St", ((TextView) page.findViewById(R.id.chatui_tv_location_address)).getText().toString());

        page.findViewById(R.id.chatui_tv_location_open_map).performClick();
        // The URI takes the form geo:lat,lng?q=lat,lng(name), so 39.9 and 116.4 each appear twice,
        // and the place name is the label.
        assertEquals("geo:39.9,116.4?q=39.9,116.4(Yard)", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void locationPreviewWithoutCoordinatesStillOpensTheMap() {
        LinkLocationDetailMapActivity page = open("lianjiaalliance://ljim/openLocationPreview"
                + "?name=Yard&address=1%20Main%20St&latitude=&longitude=", LinkLocationDetailMapActivity.class);
        assertEquals("Yard", ((TextView) page.findViewById(R.id.chatui_tv_location_name)).getText().toString());

        page.findViewById(R.id.chatui_tv_location_open_map).performClick();
        // Empty latitude and longitude both become 0.0, and the map is still opened rather than
        // the tap failing.
        assertEquals("geo:0.0,0.0?q=0.0,0.0(Yard)", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void massMessageReachesTheChosenContacts() throws Exception {
        IMCloudStandIn.get().putUser("u1", 0, "Ann", null);
        IMCloudStandIn.get().putUser("u2", 0, "Bob", null);
        IMCloudStandIn.get().putUser("u3", 0, "Cid", null);
        // u1 signs in to IM with the token t1, and ChatUiSdk gets u1 as its own user, so u1 is the
        // sender of the mass message.
        IM.getInstance().initIM(RuntimeEnvironment.getApplication(), new IMParam("app", "key", "u1", "t1"), null);
        ChatUiSdk.init(RuntimeEnvironment.getApplication(), new MyInfo("u1", "Ann", null));

        LinkMassSendingActivity page = open("lianjiaalliance://ljim/goto_mass_message?ucids=u2,u3", LinkMassSendingActivity.class);
        // The receivers label counts the two ucids in the route.
        assertEquals("发送给2人", ((TextView) page.findViewById(R.id.chatui_tv_mass_receivers)).getText().toString());
        ((EditText) page.findViewById(R.id.chatui_et_mass_text)).setText("Open house Sunday");
        page.findViewById(R.id.chatui_tv_mass_send).performClick();
        // Polls for up to 300 rounds of 10 ms until the page finishes after sending, idling the
        // main looper each time.
        for (int i = 0; i < 300 && !page.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());

        List<String> latest = new ArrayList<>();
        // onError also adds its message, so a failed fetch shows in the final assertion rather
        // than only as a timeout.
        IM.getInstance().fetchConvListFromServer(new CallBackListener<List<ConvBean>>() {
            @Override
            public void onResponse(List<ConvBean> convs) {
                for (ConvBean c : convs) {
                    latest.add(c.peer.name + ": " + c.latestMsg.getMsgContent());
                }
            }

            @Override
            public void onError(IMException e) {
                latest.add(e.getMessage());
            }
        });
        for (int i = 0; i < 300 && latest.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Sorting removes any dependence on the server's conversation order. Only the two
        // receivers' conversations are expected, each with the sent text as its latest message.
        latest.sort(null);
        assertEquals("[Bob: Open house Sunday, Cid: Open house Sunday]", latest.toString());
    }
}
