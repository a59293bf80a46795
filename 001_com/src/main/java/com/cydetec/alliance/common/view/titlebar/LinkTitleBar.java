package com.cydetec.alliance.common.view.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cydetec.alliance.common.R;

/**
 * The app's title bar: a bar of fixed height whose middle (item_container) holds what a subclass
 * puts in it, such as TabsTitleBar's tabs.
 */
public class LinkTitleBar extends FrameLayout {

    public LinkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.m_c_title_bar, this);
    }
}
