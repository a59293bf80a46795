/*
 * Robolectric tests pair a LoadMoreRecyclerView with a DefaultAdapter. One test lays out two
 * TextModel rows, reads their texts and clicks one through a ClickHookView. The other checks that
 * a load-more model set on an empty adapter keeps the last index after a model is added.
 */
package com.cydetec.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydetec.recyclerview.adapter.DefaultAdapter;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.recyclerview.hook.ClickHookView;
import com.cydetec.recyclerview.model.AbstractLoadMoreModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A model list in a LoadMoreRecyclerView: rows show their models, a tap reaches the hook with its model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreRecyclerViewTest {

    /**
     * TextModel binds one string into android.R.layout.simple_list_item_1, whose TextView has the
     * id text1, so rows can be read back by that id.
     */
    static class TextModel extends OrdinaryAdapter.AbstractModelWrapper {
        final String text;

        TextModel(String text) {
            this.text = text;
        }

        @Override
        public int getLayoutRes() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
            ((TextView) holder.findViewById(android.R.id.text1)).setText(text);
        }
    }

    @Test
    public void rowsShowTheirModelsAndTapsReachTheHook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DefaultAdapter adapter = new DefaultAdapter();
        final List<String> taps = new ArrayList<>();
        // The class argument tells the hook which holder type it serves; onBind returns the whole
        // item view, so a tap anywhere on the row reaches onClick.
        adapter.addHook(new ClickHookView<OrdinaryAdapter.ViewHolderWrapper>(OrdinaryAdapter.ViewHolderWrapper.class) {
            @Override
            public View onBind(OrdinaryAdapter.ViewHolderWrapper holder) {
                return holder.itemView;
            }

            @Override
            public void onClick(View view, OrdinaryAdapter.ViewHolderWrapper holder, int position, OrdinaryAdapter.AbstractModel model) {
                // Taps are recorded as position:text, for example 1:北京 for the second row.
                taps.add(position + ":" + ((TextModel) model).text);
            }
        });
        list.setAdapter(adapter);
        List<OrdinaryAdapter.AbstractModel<?>> models = new ArrayList<>();
        models.add(new TextModel("上海"));
        models.add(new TextModel("北京"));
        // The models are added after setAdapter, so the adapter has to notify the list of the
        // insert.
        adapter.addModels(models);
        activity.setContentView(list);
        // An exact 1080 by 1920 size leaves room for both rows, so both are laid out as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Idling the main looper runs any layout or update the adapter has posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        assertEquals("北京", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // performClick on the second child must reach the hook with position 1 and that row's
        // model.
        list.getChildAt(1).performClick();
        assertEquals("[1:北京]", taps.toString());
    }

    @Test
    public void aPageAddedAfterTheLoadMoreRowGoesBeforeIt() {
        DefaultAdapter adapter = new DefaultAdapter();
        AbstractLoadMoreModel loadMore = new AbstractLoadMoreModel() {
            @Override
            public int getLayoutRes() {
                return android.R.layout.simple_list_item_1;
            }
        };
        // The load-more model is set while the adapter is empty; the single model added afterwards
        // takes index 0, which leaves load-more at index 1.
        adapter.setLoadMoreModel(loadMore);
        adapter.addModels(Collections.singletonList(new TextModel("上海")));
        assertEquals(loadMore, adapter.getModel(1));
    }
}
