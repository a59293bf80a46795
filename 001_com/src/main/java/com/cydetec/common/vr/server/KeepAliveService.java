package com.cydetec.common.vr.server;

/**
 * The VR keep-alive connection (a WebSocket to the VR service) of this process. The commands sent
 * on it carry the id the service gave the connection; none is open in this build, so the id is
 * null.
 */
public final class KeepAliveService {
    private static final KeepAliveService INSTANCE = new KeepAliveService();

    private volatile String mConnectionId;

    private KeepAliveService() {
    }

    public static KeepAliveService getInstance() {
        return INSTANCE;
    }

    /** The id of the open connection, null while none is open. */
    public String getConnectionId() {
        return mConnectionId;
    }
}
