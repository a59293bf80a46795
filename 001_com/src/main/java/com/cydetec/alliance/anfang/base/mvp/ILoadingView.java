/*
 * Six state callbacks; ProgressLayout has same-named methods for the first five.
 */
package com.cydetec.alliance.anfang.base.mvp;

/**
 * 页面加载的几种状态：加载中、空、无数据、网络错误、失败、成功（显示内容）。
 */
public interface ILoadingView {

    void showLoading();

    void showEmpty();

    void showNone();

    void showNetError();

    void showFailed();

    void showSuccess();
}
