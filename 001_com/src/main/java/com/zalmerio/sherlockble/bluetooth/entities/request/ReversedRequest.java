package com.zalmerio.sherlockble.bluetooth.entities.request;

import com.zalmerio.sherlockble.bluetooth.entities.Command;
import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;

/**
 * Sets the turning direction of the lock (for doors hinged on the other side).
 */
public class ReversedRequest extends Command {

    private final boolean mReversed;

    public ReversedRequest(boolean reversed) {
        super(CommandType.Reversed);
        mReversed = reversed;
    }

    public boolean isReversed() {
        return mReversed;
    }

    @Override
    public byte[] getParameters() {
        return new byte[]{(byte) (mReversed ? 1 : 0)};
    }
}
