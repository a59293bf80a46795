/*
 * Result of one block parse step: a finished flag plus optional decoded information, both fixed at
 * construction.
 */
package com.cydetec.common.qrcode.core.zxing.core.oned.rss.expanded.decoders;

import com.meituan.robust.ChangeQuickRedirect;

public final class BlockParsedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
  private final boolean finished;
  private final DecodedInformation decodedInformation;

    /**
     * Passes null information, so getDecodedInformation returns null for results built this way.
     */
    BlockParsedResult(boolean finished) {
        this(null, finished);
  }

    BlockParsedResult(DecodedInformation information, boolean finished) {
        this.finished = finished;
        this.decodedInformation = information;
  }

    DecodedInformation getDecodedInformation() {
        return decodedInformation;
    }

    boolean isFinished() {
        return finished;
    }

}
