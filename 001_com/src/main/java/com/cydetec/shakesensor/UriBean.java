package com.cydetec.shakesensor;

/** One environment of the debug page: the name shown and the URI it switches to. */
public class UriBean {
    public String name;
    public String value;

    public UriBean(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
