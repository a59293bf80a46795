/*
 * Provides an indicator adapter that reports zero tabs, returns null for any tab and for the
 * indicator, and gives every position a weight of 1.0.
 */
package com.cydetec.common.indicator.adapter;

import com.cydetec.common.indicator.ITab;
import com.cydetec.common.indicator.ITabIndicator;

public class CommonIndicatorAdapter extends IndicatorAdapter {


    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public ITab getTab(int position) {
        return null;
    }

    @Override
    public float getWeight(int position) {
        return 1.0f;
    }

    @Override
    public ITabIndicator getIndicator() {
        return null;
    }
}
