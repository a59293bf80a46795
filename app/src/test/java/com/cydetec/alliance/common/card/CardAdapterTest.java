/*
 * Drives CardAdapter through a RecyclerView with DebugCardInfo cards, each shown as a TextView of
 * its debugInfo, and reads the on-screen order back after a fixed-size layout. The tests set a
 * first list, attach a DefalutLoadingCardInfo footer that reads 加载中…, and add cards afterwards.
 * They check that a card added later goes before the footer and that setting the same footer twice
 * shows it once. They also check that getCurrentFixedCardList counts only the cards.
 */
package com.cydetec.alliance.common.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The card list shows one card per CardInfo, built by the global card factory from the card's
 * layout, and keeps the loading footer after the cards added later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardAdapterTest {

    @Test
    public void cardsAreShownInOrderWithTheLoadingFooterLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter takes the activity as the context it builds card views with.
        CardAdapter adapter = new CardAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.setCardInfoList(new ArrayList<CardInfo>(Arrays.asList(debug("第一张"), debug("第二张"))));
        adapter.setFooter(new DefalutLoadingCardInfo());
        // Added after the footer, yet expected before it: 3 cards plus the footer make 4 rows.
        adapter.addCardInfo(debug("第三张"));

        assertEquals(Arrays.asList("第一张", "第二张", "第三张", "加载中…"), shown(list));
        // The footer is not counted: 4 rows are shown, 3 are fixed cards.
        assertEquals(3, adapter.getCurrentFixedCardList().size());
    }

    @Test
    public void aSecondLoadingFooterStaysLastAndCardsAddedAfterItsRemovalComeLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // no fade-out animation, so a removed card leaves the list at once
        list.setItemAnimator(null);
        CardAdapter adapter = new CardAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);

        // the card page sets its one loading footer again for every batch of async cards
        DefalutLoadingCardInfo loading = new DefalutLoadingCardInfo();
        adapter.setCardInfoList(new ArrayList<CardInfo>(Arrays.asList(debug("第一张"), debug("第二张"))));
        adapter.setFooter(loading);
        // Setting the same instance a second time must not add a second 加载中… row.
        adapter.setFooter(loading);
        assertEquals(Arrays.asList("第一张", "第二张", "加载中…"), shown(list));

        // The footer is removed before the add, so the new card is the last row: 3 rows, no
        // footer.
        adapter.removeFooter();
        adapter.addCardInfo(debug("第三张"));
        assertEquals(Arrays.asList("第一张", "第二张", "第三张"), shown(list));
        assertEquals(3, adapter.getCurrentFixedCardList().size());
    }

    /**
     * Lays the list out at 480x1600 before reading, so every row is an attached child whose
     * TextView can be read in screen order.
     */
    private static List<String> shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return shown;
    }

    /**
     * Wraps a text in a DebugCardInfo, the card type whose debugInfo becomes the row text that
     * shown() reads.
     */
    private static CardInfo debug(String text) {
        DebugCardInfo info = new DebugCardInfo();
        info.debugInfo = text;
        return info;
    }
}
