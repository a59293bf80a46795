package com.ke.libsupport.tools.bus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.ke.live.livehouse.manager.PairObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A key's observer attached through the live room's PairObserver hears what is sent on that key
 * after it attached, not what was sent before, and nothing after it detached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataBusTest {

    @Test
    @SuppressWarnings("unchecked")
    public void observerHearsOnlyWhatIsSentWhileAttached() {
        List<String> heard = new ArrayList<>();
        Observer<String> observer = heard::add;
        PairObserver<String> pair = new PairObserver<>("live_room_state", observer);

        LiveDataBus.get("live_room_state").setValue("before");
        pair.observer(true);
        LiveDataBus.get("live_room_state").setValue("speaking");
        LiveDataBus.get("live_room_state").setValue("muted");
        pair.observer(false);
        LiveDataBus.get("live_room_state").setValue("after");

        assertEquals(List.of("speaking", "muted"), heard);
    }
}
