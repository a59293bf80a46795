/*
 * Holds an on/off flag and an integer value, stored boxed but exposed as primitives.
 */
package com.cydetec.smartband.model;

public class AutoHeartRateBean {

    private Boolean check;
    private Integer data;

    /**
     * Unboxes check, so setCheck must run before this is read.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
