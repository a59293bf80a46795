/*
 * The "load more" row at the end of a compose list dialog (ListDialog): while a page loads it shows a spinner and
 * "loading", then "pull up for more", "nothing more" or "failed, pull up to retry" by the state the list sets.
 */
package com.ke.live.compose.model;

import android.view.View;
import android.widget.TextView;

import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.recyclerview.model.AbstractLoadMoreModel;
import com.ke.live.compose.R;

public class LoadMoreItemModel extends AbstractLoadMoreModel {

    @Override
    public int getLayoutRes() {
        return R.layout.compose_model_load_more_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolder) {
        super.bindData(viewHolder);
        State state = getState();
        viewHolder.findViewById(R.id.compose_load_more_progress).setVisibility(state == State.START ? View.VISIBLE : View.GONE);
        int text;
        switch (state) {
            case START:
                text = R.string.recyclerview_load_more_loading;
                break;
            case FAILED:
                text = R.string.recyclerview_load_more_failed;
                break;
            case FINISH:
                text = R.string.recyclerview_load_more_end;
                break;
            default:
                text = R.string.recyclerview_load_more_more;
                break;
        }
        ((TextView) viewHolder.findViewById(R.id.compose_load_more_text)).setText(text);
    }
}
