/*
 * Puts one gift, rose, into the GIFTS table of Store. A GiftController for viewer in room-g then
 * lists the gifts and sends the first one listed. Both calls answer through OnCommonCallback, so
 * each outcome is written to results as text and await polls until that many entries are in. The
 * send uses the GiftInfo the list produced, so it can only run after the list has arrived.
 */
package com.ke.live.controller.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LiveEndpoints;
import com.cydetec.backend.Store;
import com.ke.live.controller.LiveCoreParams;
import com.ke.live.controller.OnCommonCallback;
import com.ke.live.controller.im.entity.GiftInfo;
import com.ke.live.controller.network.ListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftControllerTest {
    /**
     * Outcomes in arrival order, written as "listed <total>", "sent <name>" or "error <errno>".
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Waits until results holds count entries or 1000 rounds have passed, about 20 seconds. Each
     * round drains the main looper and sleeps. A timeout does not fail here; the final assertion
     * shows it.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aViewerSeesTheGiftsAndSendsOne() throws Exception {
        BackendServer.start();
        Map<String, Object> rose = new LinkedHashMap<>();
        rose.put("giftId", "rose");
        rose.put("giftName", "Rose");
        // Stored under key rose. Having one entry is what makes the listed total 1.
        Store.put(LiveEndpoints.GIFTS, "rose", rose);
        GiftController controller = new GiftController(RuntimeEnvironment.getApplication(), new LiveCoreParams("viewer", "room-g"));

        List<GiftInfo> gifts = new ArrayList<>();
        controller.loadGiftList(new OnCommonCallback<ListResult<GiftInfo>>() {
            @Override
            public void onSuccess(ListResult<GiftInfo> data) {
                gifts.addAll(data.list);
                results.add("listed " + data.total);
            }

            @Override
            public void onError(int errno, String msg) {
                results.add("error " + errno);
            }
        });
        // gifts must be filled before sendGift reads gifts.get(0). If the list call failed, gifts
        // stays empty and get(0) throws IndexOutOfBoundsException.
        await(1);
        controller.sendGift(gifts.get(0), new OnCommonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                results.add("sent " + gifts.get(0).giftName);
            }

            @Override
            public void onError(int errno, String msg) {
                results.add("error " + errno);
            }
        });
        await(2);
        // An error from either call, or a different total or name, changes this string.
        assertEquals("[listed 1, sent Rose]", results.toString());
    }
}
