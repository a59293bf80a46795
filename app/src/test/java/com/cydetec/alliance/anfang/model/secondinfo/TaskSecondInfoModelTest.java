/*
 * Builds a one-group task form inside a RecyclerView on a Robolectric activity, lays it out at a
 * fixed size and reads the bound views back. Each test wraps an ItemFieldVo.SecondInfo in a
 * TaskSecondInfoModel, hands it to a DefaultAdapter, and lays the list out more than once so the
 * nested row list gets a pass of its own. The first test checks that typed text comes back through
 * getEditedContent. The second rebinds the same card position to a group with no fields and checks
 * that no rows of the earlier group remain.
 */
package com.cydetec.alliance.anfang.model.secondinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.recyclerview.adapter.DefaultAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A group of a task form shows its name and one row per field; what the agent types into a text
 * field is what the form hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskSecondInfoModelTest {

    @Test
    public void typedTextIsTheGroupsEditedContent() {
        // The set-up activity supplies the context the views inflate with and the window the form
        // is attached to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemFieldVo name = new ItemFieldVo();
        name.fieldType = ItemFieldVo.FIELD_TYPE_TEXT;
        name.fieldName = "联系人姓名";
        // fieldRequired true is what the require-star VISIBLE assertion below depends on.
        name.fieldRequired = true;
        name.fieldEditEnabled = true;
        ItemFieldVo.SecondInfo group = new ItemFieldVo.SecondInfo();
        group.groupName = "联系人1";
        group.groupInfo = Collections.singletonList(name);

        RecyclerView form = new RecyclerView(activity);
        form.setLayoutManager(new LinearLayoutManager(activity));
        DefaultAdapter adapter = new DefaultAdapter();
        TaskSecondInfoModel model = new TaskSecondInfoModel(group, true);
        adapter.addModels(Collections.singletonList(model));
        form.setAdapter(adapter);
        activity.setContentView(form);
        // Measures and lays out the outer list so the card at position 0 is bound and attached.
        layout(form);

        // Position 0 is the only card, since the adapter holds exactly one model.
        View card = form.getChildAt(0);
        assertEquals("联系人1", ((TextView) card.findViewById(R.id.a_f_secondinfo_name)).getText().toString());
        RecyclerView rows = card.findViewById(R.id.a_f_rv_second_group_content);
        // Second pass, because the inner rows list is filled while the card binds and only lays
        // out its own children on a later pass, before getChildAt(0) can return a row.
        layout(form);
        View row = rows.getChildAt(0);
        assertEquals("联系人姓名", ((TextView) row.findViewById(R.id.a_f_input_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.a_f_tv_require_star).getVisibility());

        ((EditText) row.findViewById(R.id.a_f_input_content)).setText("李四");
        // The typed text is read back as fieldContent of the group's only field, with no explicit
        // save step between typing and getEditedContent.
        assertEquals("李四", model.getEditedContent().groupInfo.get(0).fieldContent);
    }

    @Test
    public void aGroupWithoutFieldsShowsNoRowsOfTheGroupShownBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemFieldVo name = new ItemFieldVo();
        name.fieldType = ItemFieldVo.FIELD_TYPE_TEXT;
        name.fieldName = "联系人姓名";
        name.fieldEditEnabled = true;
        ItemFieldVo.SecondInfo contact = new ItemFieldVo.SecondInfo();
        contact.groupName = "联系人1";
        contact.groupInfo = Collections.singletonList(name);
        ItemFieldVo.SecondInfo empty = new ItemFieldVo.SecondInfo();
        empty.groupName = "联系人2";
        // An empty list, not null, is the case under test.
        empty.groupInfo = Collections.emptyList();

        RecyclerView form = new RecyclerView(activity);
        form.setLayoutManager(new LinearLayoutManager(activity));
        DefaultAdapter adapter = new DefaultAdapter();
        adapter.addModels(Collections.singletonList(new TaskSecondInfoModel(contact, true)));
        form.setAdapter(adapter);
        activity.setContentView(form);
        layout(form);
        // Two passes so the first card and its one field row are fully built before the swap,
        // leaving rows the rebind has to clear.
        layout(form);

        // the card is bound again, now to a group that has no fields
        adapter.replace(Collections.singletonList(new TaskSecondInfoModel(empty, true)));
        // After replace, two more passes rebind the same card position to the empty group.
        layout(form);
        layout(form);

        View card = form.getChildAt(0);
        assertEquals("联系人2", ((TextView) card.findViewById(R.id.a_f_secondinfo_name)).getText().toString());
        RecyclerView rows = card.findViewById(R.id.a_f_rv_second_group_content);
        // Both the inner adapter's count and its child count must be 0; a leftover row of 联系人1
        // would show up as one child.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, rows.getChildCount());
    }

    /**
     * Exact 480x1600 measure specs give the view a real size, since a RecyclerView measured at
     * zero size has no room to lay out children.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }
}
