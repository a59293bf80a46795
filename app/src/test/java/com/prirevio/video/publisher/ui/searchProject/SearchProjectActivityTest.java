/*
 * Starts SearchProjectActivity the way callers do: a plain host activity calls Companion.start,
 * and the intent it fires is captured and used to build the screen. One run then checks the
 * layout, the first search result row and the result intent. The order of steps matters. The
 * backend is started before anything searches it. The type panel is opened before the screenshot
 * and the overlap check. The list must have rows before its first row is read or clicked.
 */
package com.prirevio.video.publisher.ui.searchProject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.model.ProjectInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Linking a project to a video: typing a name searches the backend stand-in's new-house projects, the row
 * shows "name | position", and tapping it returns the project under key_search. The search bar and the
 * opened type panel show each view in its own place (PNG under target/screenshots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchProjectActivityTest {

    @Test
    public void typedNameFindsTheProjectAndTheTapReturnsIt() throws Exception {
        BackendServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric only records this launch instead of running it, so the intent is taken from
        // the host's shadow on the next line. The arguments "1" and 256 are passed as given and
        // nothing reads them back.
        SearchProjectActivity.Companion.start(from, "1", 256);
        Intent started = shadowOf(from).getNextStartedActivity();
        // visible() attaches the window, so the views get real sizes for the screenshot and the
        // overlap check.
        SearchProjectActivity search = Robolectric.buildActivity(SearchProjectActivity.class, started).setup().visible().get();
        search.findViewById(R.id.tv_switch_project).performClick();
        // Runs the work posted to the main looper, so the panel opened by the click is laid out
        // before the picture is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(search.getWindow(), "SearchProjectActivity");
        List<Integer> shown = new ArrayList<>(Arrays.asList(R.id.tv_switch_project, R.id.et_search, R.id.iv_delete, R.id.tv_cancel));
        // Only the type buttons that are visible join the overlap check, because a hidden one
        // takes no place on the screen.
        for (int type : new int[]{R.id.tv_sh_area, R.id.tv_sh_house, R.id.tv_new_house}) {
            if (search.findViewById(type).getVisibility() == View.VISIBLE) {
                shown.add(type);
            }
        }
        Screens.assertApart(search.getWindow(), shown.stream().mapToInt(Integer::intValue).toArray());

        ((EditText) search.findViewById(R.id.et_search)).setText("示例");
        RecyclerView list = search.findViewById(R.id.rv_project_list);
        // Polls at most 1000 times with 20 ms sleeps, about 20 seconds, because results may arrive
        // from another thread. Each pass drains the looper, then measures and lays out the list,
        // since RecyclerView creates rows only during layout. If no row ever appears,
        // getChildAt(0) returns null and the next line throws.
        for (int i = 0; i < 1000 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
        TextView row = list.getChildAt(0).findViewById(R.id.item_text);
        assertEquals("示例楼盘 | 海淀", row.getText().toString());

        list.getChildAt(0).performClick();
        // The click sets the activity's result, and the shadow reads that intent back without the
        // activity having to finish.
        ProjectInfoBean picked = shadowOf(search).getResultIntent().getParcelableExtra("key_search");
        assertEquals("P100", picked.getId());
    }
}
