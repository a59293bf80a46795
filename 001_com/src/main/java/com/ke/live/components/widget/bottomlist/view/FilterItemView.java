/*
 * One choice of a bottom filter list: a centred line of text, shown in the accent colour while selected.
 */
package com.ke.live.components.widget.bottomlist.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class FilterItemView extends AppCompatTextView {

    public FilterItemView(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#3072F6"), Color.parseColor("#222222")}));
    }
}
