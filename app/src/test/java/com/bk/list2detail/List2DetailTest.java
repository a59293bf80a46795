/*
 * Tests List2Detail's prefetching of details for a RecyclerView of 40 house strings in 100 px
 * rows, inside a 1000 px high list. Each test lays the list out and builds a prefetcher keyed by
 * the house string itself. It then scrolls 500 px, lets the scroll settle and checks which keys
 * the executor was asked for. The first test answers at once and reads results back through
 * List2Detail. The second holds answers back to exercise the one-task limit and the 5000 ms
 * timeout.
 */
package com.bk.list2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class List2DetailTest {

    @Test
    public void detailsOfTheRowsShownWhenScrollingStopsArePrefetched() {
        final List<Object> houses = houses();
        RecyclerView list = laidOutList(houses);

        // The executor records each key and answers synchronously, so results are stored while the
        // scroll settles.
        final List<String> requested = new ArrayList<>();
        List2Detail<String, String> list2Detail = prefetcher(
                new com.bk.list2detail.Config.ConfigBuilder().switchOn(true).maxCountWhenScrollPaused(3).build(), list, houses,
                new ITaskExecutor<String, String>() {
                    @Override
                    public void execute(String cacheKey, String item, Callback<String> callback) {
                        requested.add(cacheKey);
                        callback.onResult("detail of " + item);
                    }

                    @Override
                    public void release() {
                    }
                });

        scrollHalfAScreen(list);

        // the first three rows fully on screen after the scroll are fetched, nothing else
        assertEquals(3, requested.size());
        // Which rows come first depends on where the scroll stops, so the first key asked for is
        // used instead of a fixed house.
        String first = requested.get(0);
        assertEquals("detail of " + first, list2Detail.getPreLoadHouseDetailData(first));
        // house39 is the last of 40 rows, far below the rows visible after a 500 px scroll, so it
        // is never fetched.
        assertNull(list2Detail.getPreLoadHouseDetailData("house39"));
    }

    @Test
    public void aLateAnswerAfterATimeoutDoesNotStartAnExtraRequest() {
        final List<Object> houses = houses();
        RecyclerView list = laidOutList(houses);

        final List<String> requested = new ArrayList<>();
        // Callbacks are kept instead of called, so each request stays open until the test answers
        // it or the timeout passes.
        final List<ITaskExecutor.Callback<String>> pending = new ArrayList<>();
        prefetcher(new com.bk.list2detail.Config.ConfigBuilder().switchOn(true).maxCountWhenScrollPaused(3)
                        .maxConcurrenceTaskCount(1).taskTimeoutMillisecond(5_000).build(), list, houses,
                new ITaskExecutor<String, String>() {
                    @Override
                    public void execute(String cacheKey, String item, Callback<String> callback) {
                        requested.add(cacheKey);
                        pending.add(callback);
                    }

                    @Override
                    public void release() {
                    }
                });

        scrollHalfAScreen(list);
        // one request at a time
        assertEquals(1, requested.size());

        // the first request times out, so the next house is asked for
        ShadowLooper.idleMainLooper(5_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, requested.size());

        // the first answer comes late: the second request still runs, so no third one starts
        pending.get(0).onResult("detail of " + requested.get(0));
        // Gives the late answer 50 ms of looper time to set off anything it queues before counting
        // again.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, requested.size());
    }

    private static List<Object> houses() {
        List<Object> houses = new ArrayList<>();
        // 40 rows of 100 px give 4000 px of content against a 1000 px list, so a 500 px scroll
        // fits.
        for (int i = 0; i < 40; i++) {
            houses.add("house" + i);
        }
        return houses;
    }

    /** The houses in 100px rows of a list laid out in a 500x1000 window. */
    private static RecyclerView laidOutList(final List<Object> houses) {
        // setup drives the activity through create, start and resume, so the list is attached to a
        // live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText((String) houses.get(position));
            }

            @Override
            public int getItemCount() {
                return houses.size();
            }
        });
        // The list is also measured and laid out by hand at 500x1000. That makes its first 10 rows
        // exist at once, without waiting for a layout pass.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
        return list;
    }

    /** Scrolls the list by 500px and lets the scroll settle. */
    private static void scrollHalfAScreen(RecyclerView list) {
        // smoothScrollBy animates over time, so the main looper is advanced 50 times by 50 ms, 2.5
        // s in all. That lets the animation end and the scroll come to rest.
        list.smoothScrollBy(0, 500);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** A prefetcher over the list whose cache key is the house itself. */
    private static List2Detail<String, String> prefetcher(com.bk.list2detail.Config config, RecyclerView list,
            final List<Object> houses, ITaskExecutor<String, String> executor) {
        // Each call builds a fresh store, so neither test sees the other's results.
        return new List2Detail<>(
                config,
                list,
                new IListAdapter() {
                    @Override
                    public List<Object> getAllData() {
                        return houses;
                    }
                },
                String.class,
                new ICacheKeyGenerator<String>() {
                    @Override
                    public String cacheKey(String item) {
                        // Keying by the house itself lets the tests compare requested keys
                        // directly with house names.
                        return item;
                    }
                },
                executor,
                new LruStore<String>(10, 60_000));
    }
}
