package com.prirevio.video.publisher.ui.searchProject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.ProjectInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Linking a project to a video: typing a name searches the backend stand-in's new-house projects, the row
 * shows "name | position", and tapping it returns the project under key_search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchProjectActivityTest {

    @Test
    public void typedNameFindsTheProjectAndTheTapReturnsIt() throws Exception {
        BackendServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SearchProjectActivity.Companion.start(from, "1", 256);
        Intent started = shadowOf(from).getNextStartedActivity();
        SearchProjectActivity search = Robolectric.buildActivity(SearchProjectActivity.class, started).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("示例");
        RecyclerView list = search.findViewById(R.id.rv_project_list);
        for (int i = 0; i < 1000 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
        TextView row = list.getChildAt(0).findViewById(R.id.item_text);
        assertEquals("示例楼盘 | 海淀", row.getText().toString());

        list.getChildAt(0).performClick();
        ProjectInfoBean picked = shadowOf(search).getResultIntent().getParcelableExtra("key_search");
        assertEquals("P100", picked.getId());
    }
}
