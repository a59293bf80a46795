/*
 * Starts a TrainingRoomActivity against BackendServer. For each panel presenter, an anonymous
 * contract view feeds the loaded list into a cheat-sheet open view and stores the bean, or the
 * text "network error", in an AtomicReference. After the wait, show puts the sheet in the room's
 * window, idles the looper and saves a screenshot. The text and firstRow helpers then check that
 * the title and the first RecyclerView row are laid out with the expected strings. The frame sheet
 * is also given a hand-built type "6" item, and the community title adapter is checked for
 * selected styling and its click callback.
 */
package com.ke.training.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.backend.BackendServer;
import com.ke.training.R;
import com.ke.training.TrainingScreens;
import com.ke.training.activity.TrainingRoomActivity;
import com.ke.training.adapter.GuideRoomCommunityCheatSheetTitleItemAdapter;
import com.ke.training.bean.GuideRoomCommunityCheatSheetHostDetailItem;
import com.ke.training.bean.GuideRoomFrameBean;
import com.ke.training.bean.GuideRoomFrameCheatSheetHostDetailItem;
import com.ke.training.bean.GuideRoomIndoorPhotoBean;
import com.ke.training.bean.GuideRoomInvitationBean;
import com.ke.training.bean.GuideRoomPanelItemBean;
import com.ke.training.bean.GuideRoomQuestionAndAnswerBean;
import com.ke.training.bean.HighLightString;
import com.ke.training.model.GuideRoomFrameFragmentContract;
import com.ke.training.model.GuideRoomFrameFragmentPresenter;
import com.ke.training.model.GuideRoomIndoorPhotoFragmentContract;
import com.ke.training.model.GuideRoomIndoorPhotoFragmentPresenter;
import com.ke.training.model.GuideRoomInvitationFragmentContract;
import com.ke.training.model.GuideRoomInvitationFragmentPresenter;
import com.ke.training.model.GuideRoomQuestionAndAnswerFragmentContract;
import com.ke.training.model.GuideRoomQuestionAndAnswerFragmentPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The training room's cheat sheets: each panel that a session loads from the backend (its presenter, as the room's
 * fragments call it) shows in its cheat-sheet view, its title over its lines.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideRoomCheatSheetOpenViewTest {

    @Test
    public void questionAndAnswerPanelShowsTheSessionsQuestions() throws Exception {
        TrainingRoomActivity room = startRoom();
        GuideRoomQuestionAndAnswerCheatSheetOpenView sheet = new GuideRoomQuestionAndAnswerCheatSheetOpenView(room);
        // Holds either the bean or the string "network error", so the instanceof assertion below
        // reports which callback ran, with the value as its message.
        AtomicReference<Object> answer = new AtomicReference<>();
        new GuideRoomQuestionAndAnswerFragmentPresenter(new GuideRoomQuestionAndAnswerFragmentContract.View() {
            @Override
            public void showGuideRoomQuestionAndAnswerFragmentData(GuideRoomQuestionAndAnswerBean data) {
                // The sheet is filled inside the callback before the reference is set, so once
                // await sees a value, the data is already in the view.
                sheet.initViewWithData(data.getList());
                answer.set(data);
            }

            @Override
            public void onAPIRequestEnd() {
            }

            @Override
            public void onNetworkError() {
                answer.set("network error");
            }
        }).fetchGuideRoomQuestionAndAnswerFragmentData(room.getTrainId());
        // await does not assert; a timeout leaves null, which the instanceof check below rejects.
        await(answer);
        show(room, sheet, "TrainingQuestionAndAnswerSheet");

        assertTrue(String.valueOf(answer.get()), answer.get() instanceof GuideRoomQuestionAndAnswerBean);
        // In the backend's data, the sheet title and the first row's question are the same string.
        assertEquals("首付多少", text(sheet, R.id.tv_title));
        View row = firstRow(sheet);
        assertEquals("首付多少", text(row, R.id.tv_question_content));
        assertEquals("首付比例按政策执行", text(row, R.id.tv_answer_content));
    }

    @Test
    public void indoorPhotoPanelShowsItsLines() throws Exception {
        TrainingRoomActivity room = startRoom();
        GuideRoomIndoorPhotoCheatSheetOpenView sheet = new GuideRoomIndoorPhotoCheatSheetOpenView(room);
        AtomicReference<Object> answer = new AtomicReference<>();
        new GuideRoomIndoorPhotoFragmentPresenter(new GuideRoomIndoorPhotoFragmentContract.View() {
            @Override
            public void showGuideRoomIndoorPhotoFragmentData(GuideRoomIndoorPhotoBean data) {
                sheet.initViewWithData(data.getList());
                answer.set(data);
            }

            @Override
            public void onAPIRequestEnd() {
            }

            @Override
            public void onNetworkError() {
                answer.set("network error");
            }
        }).fetchGuideRoomIndoorPhotoFragmentData(room.getTrainId());
        await(answer);
        show(room, sheet, "TrainingIndoorPhotoSheet");

        assertEquals("客厅", text(sheet, R.id.tv_title));
        View row = firstRow(sheet);
        assertEquals("客厅", text(row, R.id.tv_title));
        assertEquals("南北通透，采光好", text(row, R.id.tv_content));
        // For this row, the backend's data leaves the tag view GONE.
        assertEquals(View.GONE, row.findViewById(R.id.tv_tag).getVisibility());
    }

    @Test
    public void invitationPanelShowsItsLines() throws Exception {
        TrainingRoomActivity room = startRoom();
        GuideRoomInvitationCheatSheetOpenView sheet = new GuideRoomInvitationCheatSheetOpenView(room);
        AtomicReference<Object> answer = new AtomicReference<>();
        new GuideRoomInvitationFragmentPresenter(new GuideRoomInvitationFragmentContract.View() {
            @Override
            public void showGuideRoomInvitationFragmentData(GuideRoomInvitationBean data) {
                sheet.initViewWithData(data.getList());
                answer.set(data);
            }

            @Override
            public void onAPIRequestEnd() {
            }

            @Override
            public void onNetworkError() {
                answer.set("network error");
            }
        }).fetchGuideRoomInvitationFragmentData(room.getTrainId());
        await(answer);
        show(room, sheet, "TrainingInvitationSheet");

        assertEquals("邀约到店", text(sheet, R.id.tv_title));
        assertEquals("周末可以来现场看看", text(firstRow(sheet), R.id.tv_content));
    }

    @Test
    public void framePanelShowsItsLinesOrItsPlainBlock() throws Exception {
        TrainingRoomActivity room = startRoom();
        GuideRoomFrameCheatSheetOpenView sheet = new GuideRoomFrameCheatSheetOpenView(room);
        AtomicReference<Object> answer = new AtomicReference<>();
        new GuideRoomFrameFragmentPresenter(new GuideRoomFrameFragmentContract.View() {
            @Override
            public void showGuideRoomFrameFragmentData(GuideRoomFrameBean data) {
                sheet.initViewWithData(data.getList());
                answer.set(data);
            }

            @Override
            public void onAPIRequestEnd() {
            }

            @Override
            public void onNetworkError() {
                answer.set("network error");
            }
        }).fetchGuideRoomFrameFragmentData(room.getTrainId());
        await(answer);
        show(room, sheet, "TrainingFrameSheet");
        assertEquals("户型结构", text(sheet, R.id.tv_title));
        assertEquals("三室两厅，动静分区", text(firstRow(sheet), R.id.tv_content));
        // ll_default_frame is the plain block; with an ordinary item it stays GONE and the list
        // shows the lines.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_default_frame).getVisibility());

        // one item of type "6": its plain block in place of the title and the list
        GuideRoomFrameCheatSheetOpenView plain = new GuideRoomFrameCheatSheetOpenView(room);
        // Only the highlighted text is filled, without keyword ranges; the other fields stay null.
        GuideRoomPanelItemBean line = new GuideRoomPanelItemBean(null, new HighLightString("先看客厅，再看卧室", null), null, null);
        // The item type "6" switches the sheet to the plain block: the item's title goes to
        // tv_title_default_frame, the line goes to tv_content_default_frame, and rv_content is
        // GONE.
        plain.initViewWithData(Collections.singletonList(
                new GuideRoomFrameCheatSheetHostDetailItem("6", "看房顺序", new ArrayList<>(Collections.singletonList(line)))));
        show(room, plain, "TrainingFrameSheetPlain");
        assertEquals(View.VISIBLE, plain.findViewById(R.id.ll_default_frame).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.rv_content).getVisibility());
        assertEquals("看房顺序", text(plain, R.id.tv_title_default_frame));
        assertEquals("先看客厅，再看卧室", text(plain, R.id.tv_content_default_frame));
    }

    @Test
    public void communityTitlesMarkTheSelectedOne() throws Exception {
        TrainingRoomActivity room = startRoom();
        // The title list is built by hand with a horizontal LinearLayoutManager; the room supplies
        // only the context and the window.
        RecyclerView titles = new RecyclerView(room);
        titles.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(room, RecyclerView.HORIZONTAL, false));
        // A one-element array lets the lambda write the clicked index; -1 means no click yet.
        int[] picked = {-1};
        // The adapter takes a Kotlin function, so the Java lambda must return Unit.INSTANCE.
        titles.setAdapter(new GuideRoomCommunityCheatSheetTitleItemAdapter(room, Arrays.asList(
                new GuideRoomCommunityCheatSheetHostDetailItem("小区概况", null),
                new GuideRoomCommunityCheatSheetHostDetailItem("周边配套", null)), index -> {
                    picked[0] = index;
                    return kotlin.Unit.INSTANCE;
                }));
        show(room, titles, "TrainingCommunityTitles");
        TextView first = titles.getChildAt(0).findViewById(R.id.tv_title);
        TextView second = titles.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("小区概况", first.getText().toString());
        // Item 0 starts selected, with F4 text and a background; the unselected item uses F1 and
        // has no background.
        assertEquals(room.getColor(R.color.train_F4), first.getCurrentTextColor());
        assertNotNull(first.getBackground());
        assertEquals(room.getColor(R.color.train_F1), second.getCurrentTextColor());
        assertNull(second.getBackground());

        // show idles the looper again so the rebind after the click is laid out; the screenshot
        // file of the same name is overwritten.
        second.performClick();
        show(room, titles, "TrainingCommunityTitles");
        assertEquals(1, picked[0]);
        // The row at position 1 may be given a new view when the adapter rebinds, so its text view
        // is looked up again.
        second = titles.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals(room.getColor(R.color.train_F4), second.getCurrentTextColor());
    }

    /** A training room with its session started on the backend stand-in. */
    static TrainingRoomActivity startRoom() throws Exception {
        // Same session as in the room test: business sale, city 110000, entity H1, ucid 1000.
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingRoomActivity.class)
                .putExtra(TrainingRoomActivity.EXTRA_BUSINESS, "sale")
                .putExtra(TrainingRoomActivity.EXTRA_CITY_CODE, "110000")
                .putStringArrayListExtra(TrainingRoomActivity.EXTRA_ENTITY_IDS, new ArrayList<>(Collections.singletonList("H1")))
                .putExtra(TrainingRoomActivity.EXTRA_UCID, "1000");
        TrainingRoomActivity room = Robolectric.buildActivity(TrainingRoomActivity.class, intent).setup().get();
        // Returns once the room has a train id, or after about 1000 rounds of idle and a 20 ms
        // sleep. It does not assert, so a room without a session comes back with a null id.
        for (int i = 0; i < 1000 && room.getTrainId() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return room;
    }

    /**
     * Same loop without an assertion; each caller checks the stored value itself.
     */
    static void await(AtomicReference<Object> answer) throws InterruptedException {
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Puts the view in the room's window, lets it lay out and saves a screenshot. */
    static void show(TrainingRoomActivity room, View view, String name) throws Exception {
        // A view that already has a parent, such as the titles list on its second show, is not set
        // again; it keeps its state and is only laid out again.
        if (view.getParent() == null) {
            room.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Several idles, because one layout pass can post more work, such as a RecyclerView
        // filling its rows.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        TrainingScreens.save(room, name);
    }

    /**
     * Asserts that the list is visible and that its first row exists with a height before
     * returning it, so an empty or hidden list fails here.
     */
    static View firstRow(View sheet) {
        RecyclerView list = sheet.findViewById(R.id.rv_content);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(row.getHeight() > 0);
        return row;
    }

    static String text(View parent, int id) {
        TextView tv = parent.findViewById(id);
        // A visible text must have height; a hidden or GONE one may have zero height and still
        // returns its text.
        assertTrue(tv.getHeight() > 0 || tv.getVisibility() != View.VISIBLE);
        return tv.getText().toString();
    }
}
