package com.cydetec.pagetracks.utils;

import java.util.LinkedList;

/** A LinkedList that keeps at most limit elements: adding more drops them from the end. */
public class LimitSizeLinkedList<E> extends LinkedList<E> {
    private final int mLimit;

    public LimitSizeLinkedList(int limit) {
        mLimit = limit;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        trim();
        return added;
    }

    @Override
    public void add(int index, E element) {
        super.add(index, element);
        trim();
    }

    private void trim() {
        while (size() > mLimit) {
            removeLast();
        }
    }
}
