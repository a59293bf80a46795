/*
 * Empty activity class; ZhushangIcon uses only its class name as component.
 */
package com.cydetec.alliance.icon.activity;

import android.support.v4.app.FragmentActivity;

public class ZhushangIconActivity extends FragmentActivity {
    //空实现，只为区分图标
}
