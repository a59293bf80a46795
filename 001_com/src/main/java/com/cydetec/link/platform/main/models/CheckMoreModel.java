/*
 * Describes a "check more" row for OrdinaryAdapter that carries a target URL and an event source
 * string. It uses model_check_more_layout unless the three-argument constructor is given another
 * layout.
 */
package com.cydetec.link.platform.main.models;

import com.cydetec.link.platform.R;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class CheckMoreModel extends OrdinaryAdapter.AbstractModelWrapper {

    private String moreUrl;
    private int layoutId;
    private String evtSource;

    public CheckMoreModel(String moreUrl, String evtSource) {
        // Delegating this way means all three fields are set in one place.
        this(moreUrl, evtSource, R.layout.model_check_more_layout);
    }

    public CheckMoreModel(String moreUrl, String evtSource, int layoutId) {
        this.moreUrl = moreUrl;
        this.evtSource = evtSource;
        this.layoutId = layoutId;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getEvtSource() {
        return evtSource;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }
}
