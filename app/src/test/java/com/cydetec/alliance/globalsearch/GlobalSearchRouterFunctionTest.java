package com.cydetec.alliance.globalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydetec.alliance.globalsearch.event.GlobalSearchViewEvent;
import com.cydetec.alliance.globalsearch.provider.POPContextKt;
import com.cydetec.router2.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The global search method routes drive the search box through events on the shared bus, and the
 * POPContextProvider of the manifest hands the application context to the search module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalSearchRouterFunctionTest {
    private final List<GlobalSearchViewEvent> mEvents = new ArrayList<>();

    @Subscribe
    public void onEvent(GlobalSearchViewEvent event) {
        mEvents.add(event);
    }

    @Test
    public void methodRoutesPostSearchBoxEvents() {
        EventBus.getDefault().register(this);
        try {
            Router.create("linkalliance://globalSearch/method/setSearchText?searchKey=三居室").call();
            Router.create("linkalliance://globalSearch/method/setSearchHint?hint=搜索房源").call();
            Router.create("linkalliance://globalSearch/method/hideSoftInput").call();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(3, mEvents.size());
        assertEquals(GlobalSearchViewEvent.SET_SEARCH_TEXT, mEvents.get(0).getEventType());
        assertEquals("三居室", mEvents.get(0).getContent());
        assertEquals(GlobalSearchViewEvent.SET_SEARCH_HINT, mEvents.get(1).getEventType());
        assertEquals("搜索房源", mEvents.get(1).getContent());
        assertEquals(GlobalSearchViewEvent.HIDE_SOFT_INPUT, mEvents.get(2).getEventType());
    }

    @Test
    public void providerOfTheManifestKeepsTheContext() {
        assertTrue(POPContextKt.isContextInitialzed());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), POPContextKt.context().getPackageName());
    }
}
