package com.cydetec.common.qrcode.core.zxing.core.oned.rss.expanded.decoders;

/**
 * What one step of decoding an expanded RSS bar code yielded: the text decoded so far and the
 * position in the bit field where the next step goes on.
 */
final class DecodedInformation {
    private final int newPosition;
    private final String newString;

    DecodedInformation(int newPosition, String newString) {
        this.newPosition = newPosition;
        this.newString = newString;
    }
}
