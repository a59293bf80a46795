package com.cydetec.recyclerview.model;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydetec.alliance.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

/**
 * The usual "loading more" row: a spinner while a page loads, and a line that says whether more
 * can be loaded, all was loaded, or loading failed.
 */
public class CommonLoadMoreModel extends BasicLoadMoreModel {

    @Override
    public int getLayoutRes() {
        return R.layout.recyclerview_common_load_more;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        ProgressBar progress = holder.findViewById(R.id.recyclerview_load_more_progress);
        TextView text = holder.findViewById(R.id.recyclerview_load_more_text);
        State state = getState();
        progress.setVisibility(state == State.START ? View.VISIBLE : View.GONE);
        switch (state) {
            case START:
                text.setText(R.string.recyclerview_load_more_loading);
                break;
            case END:
                text.setText(R.string.recyclerview_load_more_end);
                break;
            case FAILED:
                text.setText(R.string.recyclerview_load_more_failed);
                break;
            default:
                text.setText(R.string.recyclerview_load_more_more);
                break;
        }
    }
}
