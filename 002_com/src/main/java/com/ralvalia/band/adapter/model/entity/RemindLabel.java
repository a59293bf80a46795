/*
 * Pairs an application id with a list of Label rules. Both the outer holder and the nested Label
 * are plain mutable fields with getters and setters and do no validation.
 */
package com.ralvalia.band.adapter.model.entity;

import java.util.List;

public class RemindLabel {
    public String appId;
    /**
     * Stored and returned as the same list reference, with no copy, so changes made by callers are
     * visible here; it is null until setLabelList is called.
     */
    public List<Label> labelList;

    public RemindLabel() {
    }

    public String getAppId() {
        return appId;
    }

    public List<Label> getLabelList() {
        return labelList;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }

    /**
     * One label entry: a title and content string, an enabled flag and an int match type whose
     * values are not interpreted in this class.
     */
    public static class Label {
        public String title;
        public String content;
        public boolean enable;
        public int matchType;

        public Label() {
        }

        public String getContent() {
            return content;
        }

        public int getMatchType() {
            return matchType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
