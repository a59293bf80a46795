/*
 * Group-buying activity carried by a centre popup command (BaseCommandInfo.activityData).
 */
package com.ke.common.live.entity;

public class GroupBuyingActivity {
    public String mid;
    public String title;

    @Override
    public String toString() {
        return "GroupBuyingActivity{mid='" + mid + "', title='" + title + "'}";
    }
}
