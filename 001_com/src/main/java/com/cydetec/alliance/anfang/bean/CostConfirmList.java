package com.cydetec.alliance.anfang.bean;

/** A cost of the task waiting for or given confirmation. */
public class CostConfirmList {
    public String costName;
    public String amount;
    public boolean confirmed;
}
