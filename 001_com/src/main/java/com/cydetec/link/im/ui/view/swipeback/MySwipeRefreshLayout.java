/*
 * Pull to refresh of the link IM list screens (ui.base.BaseAdapterViewActivity): the app's pull to
 * refresh.
 */
package com.cydetec.link.im.ui.view.swipeback;

import android.content.Context;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends com.cydetec.alliance.common.swipeback.MySwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
