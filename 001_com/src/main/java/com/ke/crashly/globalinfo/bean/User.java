package com.ke.crashly.globalinfo.bean;

/** The signed-in user of a global-info record. */
public class User implements java.io.Serializable {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
