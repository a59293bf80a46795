package com.bk.mvp;

/**
 * The loading indicator a view shows while its requests run (a dialog or a view).
 */
public interface ILoadingView {
    void show();

    boolean isShowing();

    void dismiss();
}
