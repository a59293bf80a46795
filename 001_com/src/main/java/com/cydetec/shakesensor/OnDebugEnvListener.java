package com.cydetec.shakesensor;

import java.util.List;

/** The app's side of the debug environment switch (ShakeDetector.Builder.setDebugEnvListener). */
public interface OnDebugEnvListener {
    /** The environments to choose from. */
    List<UriBean> getUriList();

    /** The URI in use now. */
    String getCurrentUri();

    /** After the restart: the URI the user chose. */
    void uriOptionBack(String uri);
}
