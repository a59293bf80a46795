/*
 * Covers UserHousingDemandDialog against the local backend, with a room's housing demands put in
 * the Store beforehand. The tests check that list rows show the masked phone and district, and
 * that the close icon is drawn and removes the dialog. They also check that the list survives
 * activity recreation and that a dialog dismissed right after show can be shown again. The list
 * fills asynchronously, so the tests poll while pumping the main looper and find the RecyclerView
 * by walking the dialog's view tree.
 */
package com.ke.common.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.CommonLiveEndpoints;
import com.cydetec.backend.Store;
import com.ke.common.live.R;
import com.ke.live.WindowShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * NATIVE graphics renders layouts and drawables, which the close icon's size check depends on. The
 * qualifiers fix the screen at 360x640 dp and xhdpi.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class UserHousingDemandDialogTest {

    @Test
    public void theUsersHousingDemandsAreListed() throws Exception {
        BackendServer.start();
        List<Object> demands = new ArrayList<>();
        demands.add(demand("138****0001", "3000000"));
        demands.add(demand("138****0002", "4500000"));
        // Demands are stored under the same room id the dialog is opened with. A dialog for
        // another room id would not see them.
        Store.put(CommonLiveEndpoints.HOUSING_DEMANDS, "room-h", demands);
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UserHousingDemandDialog dialog = new UserHousingDemandDialog("room-h");
        dialog.show(act.getSupportFragmentManager());
        RecyclerView list = null;
        // Waits up to 200 rounds of 20 ms, about 4 s, for the view to exist and the adapter to
        // hold both demands. The RecyclerView is searched again each round because the view may
        // not exist yet.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = dialog.getView() == null ? null : find(dialog.getView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2) {
                break;
            }
        }
        assertNotNull(list);
        // The title and close icon are looked up in the dialog window's decor view rather than in
        // the fragment's own view.
        View window = dialog.getDialog().getWindow().getDecorView();
        WindowShot.save(window, "UserHousingDemandDialog");
        assertTrue(((TextView) window.findViewById(R.id.tv_title)).getText().length() > 0);
        // Child 1 is the second row, and the test expects it to show the demand added second.
        View row = list.getChildAt(1);
        assertEquals("用户：138****0002", ((TextView) row.findViewById(R.id.tv_user_phone)).getText().toString());
        // The row puts a label before each value. The district shown is the one every demand()
        // entry carries.
        assertEquals("意向区域：朝阳", ((TextView) row.findViewById(R.id.tv_intention_area)).getText().toString());

        ImageView close = window.findViewById(R.id.img_close);
        // Width and height are above zero only after real measurement and layout, which the
        // graphics mode and fixed screen provide.
        assertTrue(close.getDrawable() != null && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After one idle the fragment is no longer added, so the close click removes the dialog
        // fragment, not just its window.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theDemandsStayListedAfterTheScreenIsRecreated() throws Exception {
        BackendServer.start();
        List<Object> demands = new ArrayList<>();
        demands.add(demand("139****0003", "2800000"));
        Store.put(CommonLiveEndpoints.HOUSING_DEMANDS, "room-r", demands);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // After recreation a new fragment instance is built. The room-r row checked below
        // therefore shows that the room id outlives the instance it was passed to.
        new UserHousingDemandDialog("room-r").show(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog from saved state.
        controller.recreate();
        UserHousingDemandDialog restored = null;
        // The restored dialog is looked up by type among the fragments; if there were several, the
        // last one would win.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserHousingDemandDialog) {
                restored = (UserHousingDemandDialog) fragment;
            }
        }
        assertNotNull(restored);
        RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = restored.getView() == null ? null : find(restored.getView());
            // This wait also requires a laid-out child, because row 0 is read straight after.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 1
                    && list.getChildCount() >= 1) {
                break;
            }
        }
        assertNotNull(list);
        View row = list.getChildAt(0);
        assertNotNull(row);
        assertEquals("用户：139****0003", ((TextView) row.findViewById(R.id.tv_user_phone)).getText().toString());
    }

    @Test
    public void aDialogClosedRightAfterShowingDoesNotStayOpen() throws Exception {
        BackendServer.start();
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UserHousingDemandDialog dialog = new UserHousingDemandDialog("room-q");
        dialog.show(act.getSupportFragmentManager());
        // dismiss follows show before the looper has run. The single idle then processes both, and
        // the dialog must end up not added.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        // Shown again later, it opens.
        dialog.show(act.getSupportFragmentManager());
        // The same instance is shown again on the same manager and must be added with its dialog
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertTrue(dialog.getDialog().isShowing());
    }

    /**
     * Every demand shares the same time, district and bedroom count. Only the mobile and budget
     * differ.
     */
    private static Map<String, Object> demand(String mobile, String budget) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("mobile", mobile);
        d.put("time", "2026-12-01");
        d.put("budget", budget);
        d.put("district", "朝阳");
        d.put("bedrooms", "3");
        return d;
    }

    /**
     * Depth-first search that checks the view itself, then each child in order, and returns the
     * first RecyclerView found or null.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
