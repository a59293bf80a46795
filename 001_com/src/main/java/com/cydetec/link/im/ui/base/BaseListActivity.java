/*
 * Binds the paging base to a plain ListView taken from the lib_list_content layout, with the
 * refresh layout found by id, an optional header, and the auto-loading footer.
 */
package com.cydetec.link.im.ui.base;

import android.view.View;
import android.widget.ListView;

import com.cydetec.link.im.R;
import com.cydetec.link.im.ui.view.swipeback.MySwipeRefreshLayout;

public abstract class BaseListActivity<D, L> extends BaseAdapterViewActivity<D, L, ListView> {


    @Override
    public void initAdapterView() {
        // Runs before initAdapter in onCreate, so the header and footer are added before the
        // adapter is set.
        mAdapterView = (ListView) this.findViewById(R.id.list);
        View childView = initHeaderChildView();
        if (childView != null) {
            mAdapterView.addHeaderView(childView);
        }
        if (autoLoadingView != null)
            mAdapterView.addFooterView(autoLoadingView, null, false);
        mAdapterView.setOnItemClickListener(this);
        mAdapterView.setOnItemLongClickListener(this);
    }


    @Override
    public MySwipeRefreshLayout initRefreshView() {
        return (MySwipeRefreshLayout) this.findViewById(R.id.refresh);
    }

    @Override
    public void setAdapter() {
        mAdapterView.setAdapter(mAdapter);
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.lib_list_content);
    }
}
