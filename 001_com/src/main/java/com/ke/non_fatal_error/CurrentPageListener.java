package com.ke.non_fatal_error;

import com.ke.httpserver.event.LJQPageEventListener;

/** Keeps the page now in front, so a non-fatal error can say where it happened. */
public class CurrentPageListener implements LJQPageEventListener {
    private volatile String mCurrentPage;

    @Override
    public void onPageShow(String pageName) {
        mCurrentPage = pageName;
    }

    public String getCurrentPage() {
        return mCurrentPage;
    }
}
