package com.cydetec.sdk.im.bean;

import java.util.List;

/** The kinds of report (accusation) a user can file about a conversation, each with its sub-kinds. */
public class AccuseConfigResultBean {
    public List<AccuseType> list;

    public static class AccuseType {
        public String id;
        public String title;
        public List<String> suboptions;
    }
}
