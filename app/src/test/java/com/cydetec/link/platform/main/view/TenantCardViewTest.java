/*
 * The test stores three tenant demands, two for brokers and one for customers, and appends a type
 * 11 feed card to the backend's main page config. It then starts the main screen, triggers a
 * refresh and searches the window for the TenantCardView. It checks the count label and list size
 * on the first tab, taps the customer tab and checks that both drop to one. KeLog lines are
 * counted before and after the tap to confirm that exactly one click line was logged, carrying the
 * customer tag. The finally block takes the added card back out of the shared config list.
 */
package com.cydetec.link.platform.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LinkEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.MainActivity;
import com.cydetec.link.platform.main.tab_fragments.NewMainPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's tenant demand card: a feed card of type 11 in the main page config shows, once
 * the page is refreshed, the demands the backend holds, under a tab for brokers and one for customers.
 */
@RunWith(RobolectricTestRunner.class)
public class TenantCardViewTest {

    @Test
    @SuppressWarnings("unchecked")
    public void homePageShowsTheTenantDemands() throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000005";
        agent.name = "赵六";
        agent.token = "token-5";
        ConfigSpUtils.saveAgentInfoVo(agent);
        Store.put(LinkEndpoints.TENANT_DEMANDS, "D-1", demand("两居室 近地铁", "broker"));
        Store.put(LinkEndpoints.TENANT_DEMANDS, "D-2", demand("一居室 朝南", "broker"));
        Store.put(LinkEndpoints.TENANT_DEMANDS, "D-3", demand("整租 三居", "customer"));
        // The list is the backend store's own feedCards list, changed in place, which is why the
        // card must be removed again in finally; the casts assume the config table holds a map
        // under mainpage with a list under feedCards.
        List<Object> feedCards = (List<Object>) ((Map<String, Object>) Store.table("config").get("mainpage")).get("feedCards");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("type", 11);
        card.put("name", "找客新发现");
        card.put("url", "card/tenant/demands.json");
        feedCards.add(card);
        try {
            // Everything after the card is added runs inside try, so a failed assertion still
            // restores the feed cards.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // pulled down: the home page fetches its config again and loads its feed cards
            ((NewMainPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_container)).onRefresh();
            TenantCardView view = null;
            // Polls up to 250 rounds, advancing the looper clock 20 ms each, until the card view
            // appears; on timeout view stays null and the assertTrue below fails.
            for (int i = 0; i < 250 && view == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                view = find(main.getWindow().getDecorView());
            }
            assertTrue(view != null);
            TextView seeAll = view.findViewById(R.id.tenant_demand_card_see_more);
            // The first tab starts selected, and its count of 2 comes from D-1 and D-2, the two
            // broker demands.
            assertEquals("查看全部2条需求", seeAll.getText().toString());
            RecyclerView list = view.findViewById(R.id.tenant_demand_rv);
            assertEquals(2, list.getAdapter().getItemCount());

            // the customers' tab shows their one demand
            ViewGroup tabs = view.findViewById(R.id.tenant_card_tab_layout);
            assertEquals("客户找房", ((TextView) tabs.getChildAt(1)).getText().toString());
            // Lines already logged are counted first, so that only lines added by the tap below
            // are compared.
            int clicksBefore = tenantCardClicks().size();
            tabs.getChildAt(1).performClick();
            assertEquals("查看全部1条需求", seeAll.getText().toString());
            assertEquals(1, list.getAdapter().getItemCount());
            // only the tab the user tapped is logged as clicked
            List<String> clicks = tenantCardClicks();
            assertEquals(1, clicks.size() - clicksBefore);
            // The newest click line must carry the customer tag; it is also passed as the failure
            // message, so a mismatch shows the logged text.
            assertTrue(clicks.get(clicks.size() - 1), clicks.get(clicks.size() - 1).contains("@customer_tag@"));
        } finally {
            feedCards.remove(card);
        }
    }

    /**
     * Collects, in log order, every KeLog message that mentions the tenant card click event.
     */
    private static List<String> tenantCardClicks() {
        List<String> clicks = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KeLog")) {
            if (item.msg.contains("main_page_tenant_card_click")) {
                clicks.add(item.msg);
            }
        }
        return clicks;
    }

    /**
     * Builds one demand row holding a title and a kind; in this test the kind is what splits the
     * rows between the broker and customer tabs.
     */
    private static Map<String, Object> demand(String title, String kind) {
        Map<String, Object> demand = new LinkedHashMap<>();
        demand.put("title", title);
        demand.put("kind", kind);
        return demand;
    }

    /**
     * A depth-first search that, unlike a visibility-checking finder, also returns a card sitting
     * inside a hidden container.
     */
    private static TenantCardView find(View view) {
        if (view instanceof TenantCardView) {
            return (TenantCardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TenantCardView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
