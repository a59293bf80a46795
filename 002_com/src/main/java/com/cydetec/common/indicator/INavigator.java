/*
 * Page events a navigator takes from a pager, plus attach and detach hooks and a request to reload
 * its data.
 */
package com.cydetec.common.indicator;

public interface INavigator {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onAttached();

    void onDetached();

    void notifyDataSetChanged();

}
