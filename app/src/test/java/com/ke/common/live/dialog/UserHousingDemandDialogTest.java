package com.ke.common.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.CommonLiveEndpoints;
import com.cydetec.backend.Store;
import com.ke.common.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserHousingDemandDialogTest {

    @Test
    public void theUsersHousingDemandsAreListed() throws Exception {
        BackendServer.start();
        List<Object> demands = new ArrayList<>();
        demands.add(demand("138****0001", "3000000"));
        demands.add(demand("138****0002", "4500000"));
        Store.put(CommonLiveEndpoints.HOUSING_DEMANDS, "room-h", demands);
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UserHousingDemandDialog dialog = new UserHousingDemandDialog("room-h");
        dialog.show(act.getSupportFragmentManager());
        RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = dialog.getView() == null ? null : find(dialog.getView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2) {
                break;
            }
        }
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView phone = list.getChildAt(1).findViewById(R.id.tv_user_phone);
        assertEquals("138****0002", phone.getText().toString());
    }

    private static Map<String, Object> demand(String mobile, String budget) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("mobile", mobile);
        d.put("time", "2026-12-01");
        d.put("budget", budget);
        d.put("district", "Chaoyang");
        d.put("bedrooms", "3");
        return d;
    }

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
