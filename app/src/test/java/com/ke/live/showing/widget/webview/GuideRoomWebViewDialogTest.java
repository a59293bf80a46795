/*
 * Shows a WebViewDialog for a backend page, checks its white background, the URL its web view
 * loaded and the laid-out close view, then clicks the close view and expects the fragment to be
 * removed.
 */
package com.ke.live.showing.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.cydetec.backend.BackendServer;
import com.cydetec.guideroom.R;
import com.ke.training.TrainingScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The guide room's web dialog opens its page in a web view under a close button, which closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideRoomWebViewDialogTest {

    @Test
    public void webDialogShowsThePageAndCloses() throws Exception {
        // BackendServer.start() returns a base URL, and the page path is appended to it, so the
        // expected URL is exactly the string the dialog receives.
        String url = BackendServer.start() + "h5/guide/house";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewDialog dialog = WebViewDialog.newInstance(url, new BottomWebViewHandler());
        dialog.show(activity.getSupportFragmentManager());
        // Showing a DialogFragment goes through a fragment transaction, so the looper must run
        // before getView() and getDialog() return the shown content.
        shadowOf(Looper.getMainLooper()).idle();

        View content = dialog.getView();
        TrainingScreens.save(dialog.getDialog().getWindow().getDecorView(), "GuideRoomWebViewDialog");
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) content.getBackground()).getColor());
        FrameLayout page = content.findViewById(R.id.fl_webview);
        // The web view is taken as the first child of the fl_webview container rather than found
        // by its own id.
        WebView web = (WebView) page.getChildAt(0);
        // Robolectric's web view shadow records loadUrl calls without fetching anything, so this
        // compares the exact string that was passed.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        View close = content.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        // A non-zero size shows the close view was actually laid out, not only marked visible.
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);

        close.performClick();
        // Dismissal is also a fragment transaction, so isAdded() turns false only after the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
