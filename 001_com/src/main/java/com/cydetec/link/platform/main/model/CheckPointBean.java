/*
 * Holds checkpoint data as an entry flag plus three mission lists: passed, high priority and low
 * priority. Each Mission carries a display name, a numeric status, and link text, URL and open
 * type. Both classes hold plain fields behind getters and setters with no logic or defaults, so
 * every field stays null, or 0 for status, until a setter assigns it.
 */
package com.cydetec.link.platform.main.model;

import java.util.List;

public class CheckPointBean {

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing getEnter()
     * straight into a boolean throws NullPointerException when it is null.
     */
    private Boolean enter;
    /**
     * The setters store the given list by reference without copying it, so later changes to that
     * list show through the getters.
     */
    private List<Mission> passMissionList;
    private List<Mission> highPriorityMissionList;
    private List<Mission> lowPriorityMissionList;


    public static class Mission {

        private String linkOpenType;
        private String linkText;
        private String linkUrl;
        private String name;
        /**
         * Status is stored as a double, so a whole-number status arrives as a value such as 1.0.
         */
        private double status;

        public String getLinkOpenType() {
            return linkOpenType;
        }

        public void setLinkOpenType(String linkOpenType) {
            this.linkOpenType = linkOpenType;
        }

        public String getLinkText() {
            return linkText;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getStatus() {
            return status;
        }

        public void setStatus(double status) {
            this.status = status;
        }
    }

    public Boolean getEnter() {
        return enter;
    }

    public void setEnter(Boolean enter) {
        this.enter = enter;
    }

    public List<Mission> getHighPriorityMissionList() {
        return highPriorityMissionList;
    }

    public void setHighPriorityMissionList(List<Mission> highPriorityMissionList) {
        this.highPriorityMissionList = highPriorityMissionList;
    }

    public List<Mission> getLowPriorityMissionList() {
        return lowPriorityMissionList;
    }

    public void setLowPriorityMissionList(List<Mission> lowPriorityMissionList) {
        this.lowPriorityMissionList = lowPriorityMissionList;
    }

    public List<Mission> getPassMissionList() {
        return passMissionList;
    }

    public void setPassMissionList(List<Mission> passMissionList) {
        this.passMissionList = passMissionList;
    }
}
