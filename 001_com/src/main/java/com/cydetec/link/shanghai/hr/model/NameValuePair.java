/*
 * One entry of a list answer: what it is (name) and its value, e.g. a phone number.
 */
package com.cydetec.link.shanghai.hr.model;

public class NameValuePair {
    public String name;
    public String value;
}
