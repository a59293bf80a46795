/*
 * The single test seeds two numbers for the agent, opens the page and waits for the list adapter.
 * It then enters edit mode from the title bar, picks the second number and starts the deletion.
 * The identity check activity that this launches shows the first number, asks the backend to send
 * a code, reads that code straight from the store and confirms. Once the check finishes with
 * RESULT_OK, the store holds one number. Handing that result back to the page makes the list
 * reload, and with one number the operation view switches to the add action.
 */
package com.cydetec.link.shanghai.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LinkEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.common.view.LinkTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The phone numbers page: with two numbers it offers editing; a number chosen in edit mode is
 * deleted after the code sent to the current number is entered, and the page lists what is left.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileDetailActivityTest {

    /**
     * Up to 1000 rounds of 20 ms (about 20 s), idling the main looper between them; it returns
     * silently on timeout and leaves the following assertions to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deletesTheChosenNumberAfterTheIdentityCheck() throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000002";
        agent.token = "token-2";
        ConfigSpUtils.saveAgentInfoVo(agent);
        // The numbers are copied into an ArrayList so the backend can remove one; Arrays.asList on
        // its own gives a fixed-size list.
        Store.put(LinkEndpoints.MOBILES, "1000002", new ArrayList<>(Arrays.asList(
                LinkEndpoints.mobile("主手机号", "13800000001"), LinkEndpoints.mobile("副手机号", "13800000002"))));

        MobileDetailActivity page = Robolectric.buildActivity(MobileDetailActivity.class).setup().get();
        ListView list = page.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        TextView option = page.findViewById(R.id.tv_operation_view);
        // With two numbers stored, the operation view stays hidden until edit mode is entered.
        assertEquals(View.GONE, option.getVisibility());
        LinkTitleBar titleBar = page.findViewById(R.id.titlebar);
        assertEquals("编辑", titleBar.mRightView.getText().toString());

        titleBar.mRightView.performClick();
        assertEquals("删除手机号", option.getText().toString());
        // Position 1 with id 1 selects the second number, 13800000002, so the first one is the
        // number that should remain.
        list.performItemClick(null, 1, 1);
        option.performClick();
        Intent validate = shadowOf(page).getNextStartedActivity();
        assertEquals(IdentityValidateActivity.class.getName(), validate.getComponent().getClassName());

        IdentityValidateActivity check = Robolectric.buildActivity(IdentityValidateActivity.class, validate).setup().get();
        // The code goes to the first number, the one being kept, not to the one chosen for
        // deletion.
        assertEquals("13800000001", ((TextView) check.findViewById(R.id.tv_validate_mobile)).getText().toString());
        check.findViewById(R.id.tv_validate_send_code).performClick();
        // The code is keyed by agent id and number joined with a colon; waiting for it makes sure
        // the send request reached the backend before the code is read.
        waitFor(() -> Store.get(LinkEndpoints.MOBILE_CODES, "1000002:13800000001") != null);
        ((EditText) check.findViewById(R.id.et_validate_code)).setText(Store.<String>get(LinkEndpoints.MOBILE_CODES, "1000002:13800000001"));
        check.findViewById(R.id.tv_validate_confirm).performClick();
        waitFor(check::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

        List<Map<String, Object>> left = Store.get(LinkEndpoints.MOBILES, "1000002");
        assertEquals(1, left.size());
        assertEquals("13800000001", left.get(0).get("value"));
        // back on the page, the list reloads: one number, so adding is offered again
        shadowOf(page).receiveResult(validate, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
        // Both visibility and text are checked because the same view carries the delete action in
        // edit mode.
        assertTrue(option.getVisibility() == View.VISIBLE && "添加手机号".equals(option.getText().toString()));
    }
}
