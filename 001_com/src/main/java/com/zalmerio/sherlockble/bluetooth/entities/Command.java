package com.zalmerio.sherlockble.bluetooth.entities;

import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;

/**
 * A command for the lock; requests with parameters extend it.
 */
public class Command {

    private final CommandType mCommandType;

    public Command(CommandType commandType) {
        mCommandType = commandType;
    }

    public CommandType getCommandType() {
        return mCommandType;
    }

    /**
     * @return the parameters sent after the command byte; none by default
     */
    public byte[] getParameters() {
        return new byte[0];
    }
}
