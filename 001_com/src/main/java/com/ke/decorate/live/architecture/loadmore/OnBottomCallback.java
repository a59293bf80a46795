/*
 * Callback fired once a list comes to rest scrolled to its last item.
 */
package com.ke.decorate.live.architecture.loadmore;

public interface OnBottomCallback {

    void onScrollBottom();
}
