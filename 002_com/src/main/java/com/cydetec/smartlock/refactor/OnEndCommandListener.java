/*
 * Callback that receives the single final response of a lock command.
 */
package com.cydetec.smartlock.refactor;

import com.cydetec.smartlock.SmartLockResponse;

public interface OnEndCommandListener {
    void onEndCommand(SmartLockResponse response);
}
