package com.ke.httpserver.event;

/**
 * Told each time a page (Activity) of the app comes to the front.
 */
public interface LJQPageEventListener {
    void onPageShow(String pageName);
}
