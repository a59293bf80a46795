package com.cydetec.alliance.anfang.bean;

import java.util.List;

/**
 * One field of a task form: its name, what was filled in, a hint, whether it must and may be
 * filled, and its kind (text or file upload).
 */
public class ItemFieldVo {
    /** Kinds of field. */
    public static final int FIELD_TYPE_TEXT = 1;
    public static final int FIELD_TYPE_FILE = 2;

    public int fieldType;
    public String fieldName;
    public String fieldContent;
    public String fieldDescription;
    public boolean fieldEditEnabled;
    public boolean fieldRequired;

    /** A group of fields filled in as one block (one second-level entry of the form). */
    public static class SecondInfo {
        public String groupName;
        public List<ItemFieldVo> groupInfo;
    }
}
