/*
 * Holds one day's clock-in and clock-out times, status codes and addresses, and reports whether
 * either punch is abnormal. The status codes are single bits, but isCheckInError checks each
 * status only by equality.
 */
package com.cydetec.link.shanghai.hr.model;

import com.meituan.robust.ChangeQuickRedirect;

public class CheckInVo {

    /**
     * The status codes are distinct powers of two: 1, 2, 4, 8, 16, 32. NO_MORE_CHECK_DOWN is 0,
     * the same as an int field that was never set.
     */
    public static final int CHECK_IN_NORMAL = 1;
    public static final int CHECK_IN_LATE = 1 << 1;
    public static final int CHECK_IN_MISSING = 1 << 2;
    public static final int CHECK_DOWN_MISSING = 1 << 3;
    public static final int CHECK_DOWN_LEAVE_EARLY = 1 << 4;
    public static final int CHECK_DOWN_NORMAL = 1 << 5;
    public static final int NO_MORE_CHECK_DOWN = 0;

    public static ChangeQuickRedirect changeQuickRedirect;
    private String checkUpDate;
    private int checkUpStatus;
    private String checkDownDate;
    private int checkDownStatus;
    private String upAddress;
    private String downAddress;

    public String getCheckUpDate() {
        return checkUpDate;
    }

    public void setCheckUpDate(String checkUpDate) {
        this.checkUpDate = checkUpDate;
    }

    public int getCheckUpStatus() {
        return checkUpStatus;
    }

    public void setCheckUpStatus(int checkUpStatus) {
        this.checkUpStatus = checkUpStatus;
    }

    public String getCheckDownDate() {
        return checkDownDate;
    }

    public void setCheckDownDate(String checkDownDate) {
        this.checkDownDate = checkDownDate;
    }

    public int getCheckDownStatus() {
        return checkDownStatus;
    }

    public void setCheckDownStatus(int checkDownStatus) {
        this.checkDownStatus = checkDownStatus;
    }

    public String getUpAddress() {
        return upAddress;
    }

    public void setUpAddress(String upAddress) {
        this.upAddress = upAddress;
    }

    public String getDownAddress() {
        return downAddress;
    }

    public void setDownAddress(String downAddress) {
        this.downAddress = downAddress;
    }

    public boolean isCheckInError() {
        // True unless clock-in is exactly CHECK_IN_NORMAL and clock-out is exactly CHECK_DOWN_NORMAL
        // or NO_MORE_CHECK_DOWN. Up 1 with down 32 or down 0 (NO_MORE_CHECK_DOWN or never set) gives
        // false, and a combined value such as 3 also counts as an error.
        return checkUpStatus != CHECK_IN_NORMAL
                || (checkDownStatus != CHECK_DOWN_NORMAL && checkDownStatus != NO_MORE_CHECK_DOWN);
    }
}
