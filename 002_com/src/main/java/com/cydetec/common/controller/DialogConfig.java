package com.cydetec.common.controller;

import android.graphics.Color;

/**
 * Shared colours of the common dialogs: normal text (titles, cancel, unselected rows) and the
 * accent of confirm buttons and selected rows, the same pair the other dialogs' Builders default
 * to.
 */
public final class DialogConfig {
    private static int normalColor = Color.parseColor("#303030");
    private static int selectColor = Color.parseColor("#0984F9");

    private DialogConfig() {
    }

    public static int getNormalColor() {
        return normalColor;
    }

    public static int getSelectColor() {
        return selectColor;
    }
}
