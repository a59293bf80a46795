/*
 * Checked exception pairing a SherlockError with the CommandType it hit; its message is the
 * error's text, so catchers can log it or branch on the error code.
 */
package com.zalmerio.sherlockble.bluetooth.exception;

import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;
import com.zalmerio.sherlockble.bluetooth.exception.enums.SherlockError;

/**
 * A command that did not reach the lock or that the lock refused.
 */
public class CommandSendException extends Exception {

    private final SherlockError mSherlockError;
    private final CommandType mCommandType;

    public CommandSendException(SherlockError error, CommandType commandType) {
        // error has to be non-null, since its message is read before any field is set.
        super(error.getErrorMessage());
        mSherlockError = error;
        mCommandType = commandType;
    }

    public SherlockError getSherlockError() {
        return mSherlockError;
    }

    public CommandType getCommandType() {
        return mCommandType;
    }
}
