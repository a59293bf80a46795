/*
 * Subclasses opt in by overriding isCallContentView, which defaults to false, so by default
 * onCreate only runs the FragmentActivity setup.
 */
package com.cydetec.alliance.anfang.base.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 太公模块页面的基类：isCallContentView 为 true 时，onCreate 用 getLayoutResId 的布局作为页面内容；
 * 返回 -1 的页面自己设置内容。
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResId is called twice here, so it must return the same id each time.
        if (isCallContentView() && getLayoutResId() != -1) {
            setContentView(getLayoutResId());
        }
    }

    public abstract int getLayoutResId();

    public boolean isCallContentView() {
        return false;
    }
}
