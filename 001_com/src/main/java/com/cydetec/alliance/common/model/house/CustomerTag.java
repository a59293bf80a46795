package com.cydetec.alliance.common.model.house;

/** A service tag of a house source, as the house list sends it. */
public class CustomerTag {
    public String name;
}
