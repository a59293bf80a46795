/*
 * Wraps session key bytes as an SKeyUpdate command whose parameters are the key itself.
 */
package com.zalmerio.sherlockble.bluetooth.entities.request;

import com.zalmerio.sherlockble.bluetooth.entities.Command;
import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;

/**
 * The lock's report of a new session key.
 */
public class SKeyUpdateRequest extends Command {

    private final byte[] mKey;

    public SKeyUpdateRequest(byte[] key) {
        super(CommandType.SKeyUpdate);
        // The array reference is kept, not copied, so later changes to the caller's array show up
        // in getKey and getParameters.
        mKey = key;
    }

    public byte[] getKey() {
        return mKey;
    }

    @Override
    public byte[] getParameters() {
        // A null key sends no parameter bytes instead of failing.
        return mKey == null ? new byte[0] : mKey;
    }
}
