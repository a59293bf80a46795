package com.ralvalia.ble.common.tar;

import java.io.IOException;

public class TarArchiveSparseEntry implements TarConstants {
    private boolean isExtended;

    /**
     * headerBuf must hold at least 505 bytes.
     */
    public TarArchiveSparseEntry(byte[] headerBuf) throws IOException {
        // the extension flag follows the sparse entries at offset 504
        isExtended = TarUtils.parseBoolean(headerBuf, 504);
    }

    public boolean isExtended() {
        return isExtended;
    }
}
