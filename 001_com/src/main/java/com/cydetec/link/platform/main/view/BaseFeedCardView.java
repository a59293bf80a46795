package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A feed card of the home page over its data: setData shows the card's own content
 * (getContainerViewLayoutId, filled by initContainerViewWithData) with a "show more" line under it
 * (hidden until initMoreViewWithData shows it), or the card's empty view when isCardEmpty.
 */
public abstract class BaseFeedCardView<T> extends LinearLayout {

    public BaseFeedCardView(Context context) {
        this(context, null);
    }

    public BaseFeedCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFeedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public abstract int getContainerViewLayoutId();

    public abstract void initContainerViewWithData(View containerView, T data);

    public abstract int getEmptyViewLayoutId();

    public abstract void initMoreViewWithData(TextView tvShowMoreView, T data);

    /** A card without data is empty; subclasses add their own rule. */
    public boolean isCardEmpty(T data) {
        return data == null;
    }

    public void setData(T data) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (isCardEmpty(data)) {
            inflater.inflate(getEmptyViewLayoutId(), this, true);
            return;
        }
        View container = inflater.inflate(getContainerViewLayoutId(), this, false);
        addView(container);
        initContainerViewWithData(container, data);
        TextView more = new TextView(getContext());
        more.setVisibility(GONE);
        addView(more);
        initMoreViewWithData(more, data);
    }
}
