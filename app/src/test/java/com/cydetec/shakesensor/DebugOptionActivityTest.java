/*
 * Before each test a ShakeDetector is installed with a listener that offers two environments,
 * reports the online one as current, and stores any URI handed back. The page test reads the shown
 * labels and the confirm alert raised by tapping an item. The restart test builds ShellActivity
 * with a URI and a launch intent, then reads what reached the listener and which activity was
 * started.
 */
package com.cydetec.shakesensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** The shake debug switch: the page lists the app's environments, and the restart hands the choice back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugOptionActivityTest {
    /**
     * Set only by the listener's uriOptionBack, and null until a URI is handed back.
     */
    private String chosen;

    @Before
    public void installDetector() {
        // Installed before each test so both activities use this listener.
        new ShakeDetector.Builder(RuntimeEnvironment.getApplication())
                .setDebugEnvListener(new OnDebugEnvListener() {
                    @Override
                    public List<UriBean> getUriList() {
                        // Each entry pairs a label with a URI. The current URI matches the second
                        // entry, which is how the page finds the label to show.
                        return Arrays.asList(new UriBean("测试环境", "http://test.example/"),
                                new UriBean("线上环境", "http://online.example/"));
                    }

                    @Override
                    public String getCurrentUri() {
                        return "http://online.example/";
                    }

                    @Override
                    public void uriOptionBack(String uri) {
                        chosen = uri;
                    }
                })
                .install();
    }

    @Test
    public void pageShowsCurrentEnvironmentAndAsksBeforeSwitching() {
        DebugOptionActivity page = Robolectric.buildActivity(DebugOptionActivity.class).setup().get();

        // The current URI equals the online entry's URI, so that entry's label is shown.
        assertEquals("线上环境", ((TextView) page.findViewById(R.id.tv_current_env)).getText().toString());
        LinearLayout items = page.findViewById(R.id.ll_items);
        assertEquals(2, items.getChildCount());
        assertEquals("测试环境", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item)).getText().toString());

        // Tapping the first item must open a confirm alert titled with the target's label, not
        // switch straight away.
        items.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("切换到：测试环境", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void restartHandsTheChosenUriBackAndOpensTheLauncher() {
        // An explicit launcher intent; only its class name is checked afterwards.
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName("com.cydetec.alliance", "com.example.Launcher");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShellActivity.class)
                .putExtra(DebugOptionActivity.KEY_URI, "http://test.example/")
                .putExtra(DebugOptionActivity.KEY_URI_INTENT, launch);

        // Only onCreate runs here, so handing back the URI and starting the launcher must both
        // happen in create.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class, intent).create().get();

        assertEquals("http://test.example/", chosen);
        // Robolectric records started intents instead of launching them, and
        // getNextStartedActivity returns the one the shell started.
        assertEquals("com.example.Launcher", shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }
}
