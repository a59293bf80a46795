/*
 * Holds a single forceSetResult flag, false until set, with a getter and setter.
 */
package com.renrevio.walletsdk.model;

public class ParameterObject {

    private boolean forceSetResult;

    public boolean isForceSetResult() {
        return forceSetResult;
    }

    public void setForceSetResult(boolean forceSetResult) {
        this.forceSetResult = forceSetResult;
    }
}
