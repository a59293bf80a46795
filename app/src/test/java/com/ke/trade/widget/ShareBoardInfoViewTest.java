/*
 * Checks ShareBoardInfoView's name and action fields through setShareInfoText. An empty name
 * leaves the earlier name shown while the action is replaced. A view built with only a context
 * also shows the name it is given.
 */
package com.ke.trade.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.ke.negotiate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareBoardInfoViewTest {

    @Test
    public void anEmptyNameKeepsTheSharerWhileTheActionChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set from Robolectric drives the two-argument constructor, the one
        // layout inflation uses.
        ShareBoardInfoView view = new ShareBoardInfoView(activity, Robolectric.buildAttributeSet().build());
        view.setShareInfoText("Li Lei", "shared a house");
        // The second call passes an empty name, which must not replace the name already shown.
        view.setShareInfoText("", "opened the contract");
        assertEquals("Li Lei", ((TextView) view.findViewById(R.id.tv_share_name)).getText().toString());
        assertEquals("opened the contract", ((TextView) view.findViewById(R.id.tv_share_action)).getText().toString());
    }

    @Test
    public void aViewBuiltInCodeShowsTheSharer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareBoardInfoView view = new ShareBoardInfoView(activity);
        view.setShareInfoText("李雷", "分享了房源");
        // The one-argument constructor must give a view whose name field has the same id and is
        // already usable.
        assertEquals("李雷", ((TextView) view.findViewById(R.id.tv_share_name)).getText().toString());
    }
}
