/*
 * Web fragment that loads the "url" argument and can add a caller-chosen no-network layout to
 * mStateLayout. That layout's refresh button hides mStateLayout and reloads the page.
 */
package com.cydetec.smartband.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydetec.smartband.R;

/**
 * web容器，可通过参数指定无网时显示的布局
 */
public class IotWebViewFragment extends BaseWebViewFragment {

    public static final String KEY_LAYOUT_RES_ID = "layoutResId";
    private TextView mTvRefresh;

    @Override
    protected String initUrl() {
        // Falls back to an empty string when there are no arguments; a bundle without a "url" key
        // yields whatever Bundle.getString returns for a missing key.
        String url = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("url");
        }
        return url;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // 0 is the default, meaning no custom layout, and it skips the block.
            int resId = arguments.getInt(KEY_LAYOUT_RES_ID, 0);

            if (resId != 0) {
                final View innerRoot = LayoutInflater.from(getActivity()).inflate(resId, mStateLayout, false);
                mStateLayout.addView(innerRoot);
                // Precondition: the supplied layout must contain tv_refresh, which is looked up
                // from root, the container that holds mStateLayout.
                mTvRefresh = root.findViewById(R.id.tv_refresh);
                mTvRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mStateLayout.setVisibility(View.GONE);
                        reload();
                    }
                });
            }
        }

        disableDefaultProgressBar(true);
    }
}
