/*
 * Builds FormItemView rows from attribute sets made in code instead of XML. It then finds the
 * title and content child views by id to see how each attribute was applied.
 */
package com.cydetec.common.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A form row takes its title, hint and length limit from the attributes that com.cydetec.common.R numbers. */
@RunWith(RobolectricTestRunner.class)
public class FormItemViewAttributesTest {

    @Test
    public void rowShowsTheTitleAndHintItsAttributesGive() {
        // The colour is given as the string "#FF3072F6" and must reach the title as the int
        // 0xFF3072F6.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.item_title, "联系地址")
                .addAttribute(R.attr.item_content_hint, "请输入地址")
                .addAttribute(R.attr.item_title_color, "#FF3072F6")
                .build();
        FormItemView row = new FormItemView(RuntimeEnvironment.getApplication(), attrs);

        TextView title = row.findViewById(R.id.tv_title);
        assertEquals("联系地址", title.getText().toString());
        assertEquals(0xFF3072F6, title.getCurrentTextColor());
        EditText content = row.findViewById(R.id.et_content);
        assertEquals("请输入地址", content.getHint().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void titleSizeAttributeIsShownAtThatSize() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.item_title_size, "16sp")
                .build();
        FormItemView row = new FormItemView(RuntimeEnvironment.getApplication(), attrs);

        TextView title = row.findViewById(R.id.tv_title);
        assertEquals(32f, title.getTextSize(), 0.01f);
    }
}
