/*
 * Placeholder row shown for an empty daily task list, with its own layout.
 */
package com.cydetec.link.platform.newmain.model;

import com.cydetec.link.platform.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class EmptyDailyTaskModel extends OrdinaryAdapter.AbstractModelWrapper {


    @Override
    public int getLayoutRes() {
        return R.layout.model_empty_daily_task_layout;
    }

    @Override
    public int getSpanSize(int position, int count, int maxSpan) {
        // Always returns 2 whatever the position, so in a two-column grid it fills the whole row.
        return 2;
    }
}
