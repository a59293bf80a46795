/*
 * Finds the first visible fragment in a fragment manager or in a fragment's children, and returns
 * null when there is none.
 */
package com.cydetec.alliance.lib_castscreen.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 找出页面上当前可见的 Fragment（已添加、未隐藏、对用户可见）。
 */
public class FragmentHelper {

    public static Fragment getVisibleFrag(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first match in getFragments order; when several are visible, the later ones
        // are ignored.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }

    public static Fragment getChildVisibleFrag(Fragment fragment) {
        // Checking isAdded first keeps getChildFragmentManager from being called on a fragment
        // that is not added.
        if (fragment == null || !fragment.isAdded()) {
            return null;
        }
        return getVisibleFrag(fragment.getChildFragmentManager());
    }
}
