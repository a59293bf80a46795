/*
 * What the shanghai module asks of the host app: which build channel (flavor) it runs as
 * (PackageChannel.isCurrentChannel compares against it).
 */
package com.cydetec.link.shanghai.bridge;

import com.cydetec.base.DataSupport;

public final class ShanghaiFunctionBridge {
    private static final ShanghaiFunctionBridge INSTANCE = new ShanghaiFunctionBridge();

    private ShanghaiFunctionBridge() {
    }

    public static ShanghaiFunctionBridge getInstance() {
        return INSTANCE;
    }

    /** The host's build flavor, e.g. "link" or "a_plus". */
    public String getFlavor() {
        return DataSupport.Companion.getInstance().getFlavor();
    }
}
