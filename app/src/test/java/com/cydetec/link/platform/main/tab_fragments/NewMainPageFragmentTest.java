/*
 * Each test reaches the home tab by running the splash and then the main screen built from the
 * intent the splash started (openHome), in some tests after startHome saves a fresh agent.
 * Function buttons are located by their title text, found by walking the visible part of the
 * window's view tree. The tests check four things: a button opens its page; a new mark clears both
 * locally and after a refresh; the home refresh records a fetch time without changing the stored
 * token; and a feed card of an unrecognised type leaves the card container empty. Unlike a plain
 * idle, waitFor also advances the looper clock, so delayed posts run too.
 */
package com.cydetec.link.platform.main.tab_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.alliance.StoredAgentApplication;
import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.FeedCardsVo;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.MainPageConfigSPUtil;
import com.cydetec.backend.BackendServer;
import com.cydetec.link.im.option.SetAutoReplyActivity;
import com.cydetec.link.login.activity.SplashActivity;
import com.cydetec.link.login.storage.LoginSpInfoUtils;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.MainActivity;
import com.cydetec.link.platform.utils.PlatformSpInfoUtils;
import com.cydetec.sdk.IM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The home tab's function buttons, as the backend's main page config gives them, and its refresh
 * of the stored agent from the backend's agent detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMainPageFragmentTest {

    @Test
    public void functionButtonOpensItsScreen() throws Exception {
        MainActivity main = startHome("1000021");
        View button = button(main, "自动回复");

        button.performClick();
        // The started page is looked up on the application's shadow, not the activity's, because
        // the application shadow records starts made through any context.
        Intent page = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetAutoReplyActivity.class.getName(), page.getComponent().getClassName());
        SetAutoReplyActivity opened = Robolectric.buildActivity(SetAutoReplyActivity.class, page).setup().get();
        assertEquals(View.VISIBLE, opened.findViewById(com.cydetec.sdk.chatui.R.id.chatui_switch_auto_reply).getVisibility());
    }

    @Test
    public void newMarkIsGoneOncePressed() throws Exception {
        MainActivity main = startHome("1000022");
        View button = button(main, "智能回复");
        assertEquals(View.VISIBLE, button.findViewById(R.id.tv_function_new).getVisibility());

        button.performClick();
        // The button is looked up again inside the wait instead of reusing the earlier reference,
        // so that a rebuilt set of buttons is still what gets checked.
        waitFor(() -> button(main, "智能回复").findViewById(R.id.tv_function_new).getVisibility() == View.GONE);
        assertEquals(View.GONE, button(main, "智能回复").findViewById(R.id.tv_function_new).getVisibility());
        // the backend cleared it too: a pull to refresh brings the button back without the mark
        MainpageConfigVo before = MainPageConfigSPUtil.getMainPageConfigVo();
        ((NewMainPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_container)).onRefresh();
        // The comparison is by reference: the wait ends once the stored config is a different
        // object from the one read before onRefresh.
        waitFor(() -> MainPageConfigSPUtil.getMainPageConfigVo() != before);
        assertEquals(View.GONE, button(main, "智能回复").findViewById(R.id.tv_function_new).getVisibility());
    }

    @Test
    @Config(application = StoredAgentApplication.class)
    public void homeRefreshKeepsTheStoredAgentsToken() throws Exception {
        BackendServer.start();
        openHome();
        // the home page saved the agent detail it fetched
        waitFor(() -> PlatformSpInfoUtils.getUpdateAgentInfoTime() > 0);
        assertTrue(PlatformSpInfoUtils.getUpdateAgentInfoTime() > 0);
        // A positive update time only shows that a detail was saved; this check shows the save
        // left the stored token unchanged.
        assertEquals("token-1", ConfigSpUtils.getToken());
        IM.getInstance().closeIM();
    }

    @Test
    @Config(application = StoredAgentApplication.class)
    public void aCardOfUnknownTypeSettlesOnTheMainThread() throws Exception {
        BackendServer.start();
        LoginSpInfoUtils.setAdvertisements(new ArrayList<AdvertisementVo>());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the feed names one card of a type the home page does not know
        MainpageConfigVo config = MainPageConfigSPUtil.getMainPageConfigVo();
        FeedCardsVo card = new FeedCardsVo();
        card.type = 99;
        config.feedCards = new ArrayList<>();
        config.feedCards.add(card);
        // The edited config is saved after the splash has stored the one it fetched, so the main
        // screen built next reads the single-card feed list.
        MainPageConfigSPUtil.getInstance().saveMainPageConfig(config);
        // Building the main screen from the splash's started intent makes it start with whatever
        // extras the splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ViewGroup cards = main.findViewById(R.id.card_container);

        // the loading footer goes once the card settles, and the agent detail is still refreshed
        waitFor(() -> cards.getChildCount() == 0 && PlatformSpInfoUtils.getUpdateAgentInfoTime() > 0);
        assertEquals(0, cards.getChildCount());
        assertTrue(PlatformSpInfoUtils.getUpdateAgentInfoTime() > 0);
        IM.getInstance().closeIM();
    }

    /** Logs the agent in and starts the app as far as the home tab, with the config the splash fetched. */
    private static MainActivity startHome(String agentId) throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = agentId;
        agent.name = "赵六";
        agent.orgCode = "ORG-1";
        ConfigSpUtils.saveAgentInfoVo(agent);
        return openHome();
    }

    /** Starts the app as far as the home tab, with the config the splash fetched. */
    private static MainActivity openHome() throws Exception {
        LoginSpInfoUtils.setAdvertisements(new ArrayList<AdvertisementVo>());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The home tab counts as loaded once a function button from the fetched config is visible.
        waitFor(() -> button(main, "自动回复") != null);
        // the update check the main screen starts
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** The function button titled title, null while it is not shown. */
    private static View button(MainActivity main, String title) {
        // The search starts at the window's decor view, so titles anywhere in the activity's
        // window are found.
        TextView text = find(main.getWindow().getDecorView(), title);
        // The clickable button is taken to be the title TextView's direct parent, so this relies
        // on the title sitting immediately inside it.
        return text == null ? null : (View) text.getParent();
    }

    private static TextView find(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, so text under a gone or invisible
        // parent never matches; this is why button returns null while a button is hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching is on the full text exactly, and the first hit in depth-first child order wins,
        // so a duplicate title further on is never reached.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private interface Condition {
        boolean met();
    }

    private static void waitFor(Condition condition) throws InterruptedException {
        // Up to 1000 rounds (about 20 s of real time); idleFor moves the main looper's clock
        // forward 20 ms each round, so messages posted with a delay also run.
        for (int i = 0; i < 1000 && !condition.met(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
