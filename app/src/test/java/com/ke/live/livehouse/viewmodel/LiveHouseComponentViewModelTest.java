/*
 * Stores one component under proj-9/7, sets the global project and house biz type, then has
 * LiveHouseComponentViewModel load components for type 2. The result appears in the store kept for
 * type 2 in getComponentGlobalStores. The test polls that store's component LiveData until it
 * holds a value, then checks the single entry and the loading state.
 */
package com.ke.live.livehouse.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LiveEndpoints;
import com.cydetec.backend.Store;
import com.ke.live.basemodule.utils.GlobalCoreParameter;
import com.ke.live.presenter.bean.tab.NavComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveHouseComponentViewModelTest {
    @Test
    public void theComponentsOfAHouseArriveInTheirStore() throws Exception {
        BackendServer.start();
        // The key proj-9/7 pairs the project id set below with the 7 in the NavComponent that is
        // loaded.
        Store.put(LiveEndpoints.HOUSE_COMPONENTS, "proj-9/7", "sand table");
        GlobalCoreParameter.INSTANCE.setProjectId("proj-9");
        GlobalCoreParameter.INSTANCE.setHouseBizType(2);

        LiveHouseComponentViewModel viewModel = new LiveHouseComponentViewModel();
        // Type 2 matches the house biz type set above and is the key of the store read below.
        viewModel.loadComponents(2, new ArrayList<>(Arrays.asList(new NavComponent(2, 7))));
        List<Map<String, Object>> components = null;
        // Up to 1000 rounds, draining the main looper each time. A null value means nothing has
        // been delivered yet.
        for (int i = 0; i < 1000 && components == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            components = viewModel.getComponentGlobalStores().get(2).getComponentLv().getValue();
            Thread.sleep(20);
        }
        // On timeout the failure message shows the loading LiveData's value, so a failed load can
        // be told apart from one still running.
        assertNotNull(String.valueOf(viewModel.getComponentGlobalStores().get(2).getComponentLoadingLiveData().getValue()), components);
        assertEquals(1, components.size());
        assertEquals("sand table", components.get(0).get("content"));
        // The loading state must end as success, not just hold data.
        assertEquals(true, viewModel.getComponentGlobalStores().get(2).getComponentLoadingLiveData().getValue().isSuccess());
    }
}
