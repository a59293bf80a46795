package com.cydetec.recyclerview.adapter;

/** The adapter lists use as is: an OrdinaryAdapter with an optional load-more row. */
public class DefaultAdapter extends HeaderFooterAdapter {
}
