/*
 * Builds a CommentDialogView with a question and two answer texts, records listener calls in a
 * list, and sets the view as the activity's content. The test checks the texts and the layout,
 * then taps an answer. Tapping no must call onClickForNot once and set the view to GONE.
 */
package com.ke.training.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ke.training.R;
import com.ke.training.TrainingScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The comment view asks its question with two answers; a tap answers it and closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentDialogViewTest {

    @Test
    public void tappingAnAnswerAnswersAndCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentDialogView comment = new CommentDialogView(activity);
        comment.setTitle("这次讲解对你有帮助吗？");
        comment.setYesText("有帮助");
        comment.setNoText("没帮助");
        List<String> answers = new ArrayList<>();
        // Each callback appends one word, so the list shows which callback ran and how often.
        comment.setOnClickListener(new CommentDialogView.OnClickListener() {
            @Override
            public void onClickForSure() {
                answers.add("yes");
            }

            @Override
            public void onClickForNot() {
                answers.add("no");
            }
        });
        // The view must be attached and laid out, or the width and position checks below would
        // read zero.
        activity.setContentView(comment);
        shadowOf(Looper.getMainLooper()).idle();
        TrainingScreens.save(activity, "TrainingComment");

        TextView title = comment.findViewById(R.id.tv_guide_room_comment_title);
        TextView yes = comment.findViewById(R.id.tv_comment_yes);
        TextView no = comment.findViewById(R.id.tv_comment_no);
        assertEquals("这次讲解对你有帮助吗？", title.getText().toString());
        assertEquals("有帮助", yes.getText().toString());
        assertEquals("没帮助", no.getText().toString());
        // yes must end at or before no's left edge, so the two answers sit side by side with yes
        // on the left.
        assertTrue(yes.getWidth() > 0 && no.getWidth() > 0 && yes.getRight() <= no.getLeft());
        assertTrue(yes.getHeight() > 0 && title.getHeight() > 0);

        // performClick runs the listener synchronously, so no looper idle is needed before the
        // checks.
        no.performClick();
        // Exactly one "no" and no "yes"; a listener that fired both callbacks or fired twice would
        // change this list.
        assertEquals(List.of("no"), answers);
        assertEquals(View.GONE, comment.getVisibility());
    }
}
