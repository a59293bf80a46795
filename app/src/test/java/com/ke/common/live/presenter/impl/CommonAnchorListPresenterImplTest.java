/*
 * Gives the presenter a view whose callbacks append to local lists, and stores two anchor ids for
 * house 42 on the local backend. getAnchorListData(42) must deliver both anchors, the second one
 * not followed. followAnchor must then report follow state 1 and a count of 1. Results arrive
 * asynchronously, so waitFor pumps the main looper until a list fills.
 */
package com.ke.common.live.presenter.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.CommonLiveEndpoints;
import com.cydetec.backend.Store;
import com.ke.common.live.entity.AnchorGroupEntity;
import com.ke.common.live.entity.FollowEntity;
import com.ke.common.live.entity.FollowResponseResult;
import com.ke.common.live.view.ICommonLiveAnchorListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonAnchorListPresenterImplTest {

    @Test
    public void theHouseAnchorsAreListedAndOneCanBeFollowed() throws Exception {
        BackendServer.start();
        // The Store key is the house id as a string, while the presenter below is called with the
        // int 42.
        Store.put(CommonLiveEndpoints.HOUSE_ANCHORS, "42", Arrays.asList("1001", "1002"));
        List<AnchorGroupEntity.Anchor> anchors = new ArrayList<>();
        List<FollowResponseResult> follows = new ArrayList<>();
        CommonAnchorListPresenterImpl presenter = new CommonAnchorListPresenterImpl(new ICommonLiveAnchorListView() {
            @Override public void showLoading() { }
            @Override public void closeLoading() { }
            @Override public void onRelease() { }
            @Override public void onGetAnchorListResponse(List<AnchorGroupEntity.Anchor> list) { anchors.addAll(list); }
            @Override public void onFollowSuccess(FollowResponseResult result) { follows.add(result); }
        });

        presenter.getAnchorListData(42);
        waitFor(() -> !anchors.isEmpty());
        assertEquals(2, anchors.size());
        assertEquals("1002", anchors.get(1).getAnchorUcid());
        // isFollow is an int flag, 0 here before following and 1 in the follow reply.
        assertEquals(0, anchors.get(1).isFollow());

        // The FollowEntity names anchor 1002, the second one listed, and the reply reports a
        // single follower.
        presenter.followAnchor(1, "live", new FollowEntity(1002L, null, 1, "macroRoom"));
        waitFor(() -> !follows.isEmpty());
        assertEquals(1, follows.get(0).isFollow());
        assertEquals(1, follows.get(0).getFollowCount());
    }

    /**
     * Waits up to 1000 rounds of 20 ms, about 20 s, then returns without error on timeout, leaving
     * the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
