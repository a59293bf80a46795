/*
 * Pairs a display string with the integer it stands for, so a wheel picker shows the text while
 * code reads back the number.
 */
package com.cydetec.link.shanghai.hr.model;

import com.cydetec.link.shanghai.support.picker.interfaces.IWheelData;
import com.meituan.robust.ChangeQuickRedirect;

public class DateWheelItem implements IWheelData {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String showName;
    private int actualData;

    public DateWheelItem(String showName, int actualData) {
        this.showName = showName;
        this.actualData = actualData;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getActualData() {
        return actualData;
    }

    public void setActualData(int actualData) {
        this.actualData = actualData;
    }

    /**
     * The picker label is the showName field itself, so setShowName changes the shown text;
     * actualData never appears in it.
     */
    @Override
    public String getLabel() {
        return showName;
    }
}
