/*
 * Drives three chat UI dialogs in Robolectric and checks what they show and how they answer. The
 * Wi-Fi test registers a callback through TransparentActivity.requestPermission, then starts that
 * activity, whose dialog appears once it is attached. Tapping sure must report true and finish the
 * activity. SendMsgDialog is filled through chained setters before show. AccuseTypeBottomDialog is
 * built with a preselected type, and the tests check its type lists and its confirm button.
 */
package com.cydetec.sdk.chatui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.im.bean.AccuseConfigResultBean;
import com.prirevio.video.publisher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDialogsTest {

    @Test
    public void notOnWifiDialogAnswersContinue() {
        // A one-element array lets the lambda store the answer, because locals captured by a
        // lambda must be effectively final.
        final Boolean[] answer = new Boolean[1];
        // The callback is registered before the activity is built, since the activity's dialog
        // answers through it.
        TransparentActivity.requestPermission(org.robolectric.RuntimeEnvironment.getApplication(), granted -> answer[0] = granted);
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        // The dialog appears from onAttachedToWindow, which is invoked directly here so that
        // getLatestDialog finds it.
        activity.onAttachedToWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前不是Wi-Fi网络，通话将消耗手机流量，是否继续？",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // title and message on a white panel, then cancel and sure side by side in one row
        ShadowLooper.idleMainLooper();
        Screens.assertApart(dialog.getWindow(), R.id.tv_sub_title, R.id.tv_content, R.id.btn_cancel, R.id.btn_sure);
        View cancel = dialog.findViewById(R.id.btn_cancel);
        View sure = dialog.findViewById(R.id.btn_sure);
        assertEquals(cancel.getTop(), sure.getTop());
        // Cancel ends left of where sure starts, so with equal tops they sit side by side, cancel
        // first.
        assertTrue(cancel.getRight() < sure.getLeft());
        // The panel is the cancel button's grandparent and must carry a plain white ColorDrawable;
        // the cast fails for any other drawable type.
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) cancel.getParent().getParent()).getBackground()).getColor());
        dialog.findViewById(R.id.btn_sure).performClick();
        // Sure must report granted as true, and the activity must finish after answering.
        assertEquals(Boolean.TRUE, answer[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendMsgDialogShowsItsItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each setter returns the dialog, so they chain, and all are applied before show.
        SendMsgDialog dialog = new SendMsgDialog(activity).setSubTitle("Send to 2 people")
                .setSummarys(new CharSequence[]{"Ann", "Bob"}).setTextMsg("see you at 10");
        dialog.show();
        assertEquals("Send to 2 people", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        LinearLayout summaries = dialog.findViewById(R.id.summary_list);
        // One TextView per summary, in the order given, so index 1 is Bob.
        assertEquals(2, summaries.getChildCount());
        assertEquals("Bob", ((TextView) summaries.getChildAt(1)).getText().toString());
        assertEquals("see you at 10", ((TextView) dialog.findViewById(R.id.add_msg_et)).getText().toString());
    }

    @Test
    public void accuseDialogListsTheReportTypes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccuseConfigResultBean.AccuseType spam = new AccuseConfigResultBean.AccuseType();
        spam.id = "1";
        spam.title = "Spam";
        spam.suboptions = Arrays.asList("Ads", "Scam");
        AccuseConfigResultBean.AccuseType abuse = new AccuseConfigResultBean.AccuseType();
        abuse.id = "2";
        abuse.title = "Abuse";
        // Spam is passed as the preselected type, and the two nulls fill the remaining constructor
        // arguments.
        AccuseTypeBottomDialog dialog = new AccuseTypeBottomDialog(activity, Arrays.asList(spam, abuse), spam, null, null);
        dialog.show();
        ShadowLooper.idleMainLooper();
        RecyclerView types = dialog.findViewById(R.id.chatui_rv_item_list);
        // The main list holds the two types, and the sub list holds the two suboptions of the
        // preselected Spam.
        assertEquals(2, types.getAdapter().getItemCount());
        RecyclerView subTypes = dialog.findViewById(R.id.chatui_rv_item_sub_list);
        assertEquals(2, subTypes.getAdapter().getItemCount());
    }

    @Test
    public void accuseDialogWaitsForTheSubTypeOfAPreselectedType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccuseConfigResultBean.AccuseType spam = new AccuseConfigResultBean.AccuseType();
        spam.id = "1";
        spam.title = "Spam";
        spam.suboptions = Arrays.asList("Ads", "Scam");
        // A single type that is also preselected, with two suboptions and none chosen.
        AccuseTypeBottomDialog dialog = new AccuseTypeBottomDialog(activity, Arrays.asList(spam), spam, null, null);
        dialog.show();
        ShadowLooper.idleMainLooper();
        View confirm = dialog.findViewById(R.id.chatui_tv_bottom_button);
        // Spam needs one of its sub-types before the report can go out
        assertFalse(confirm.isEnabled());
    }
}
