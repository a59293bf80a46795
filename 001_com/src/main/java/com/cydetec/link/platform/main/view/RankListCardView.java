/*
 * Builds the card once, in the constructor: a title, then one tappable line per list entry that
 * shows the entry's title and hands its url to SchemeAction.doUriAction. The bean is kept so
 * doExpusoreReport can later post one statistics event per entry. A flag makes any later call do
 * nothing.
 */
package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.main.model.RankListCardBean;

/**
 * The rank list card of the home page: its title and one line a list; a tap opens the list's page.
 * Its exposure is reported once, the first time it is seen.
 */
public class RankListCardView extends LinearLayout {
    private RankListCardBean mBean;
    /**
     * Set only by a report that finds a list, and never reset.
     */
    private boolean mExposureReported;

    public RankListCardView(Context context, RankListCardBean bean) {
        super(context);
        mBean = bean;
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView title = (TextView) inflater.inflate(R.layout.m_p_main_card_title, this, false);
        title.setText(bean.title);
        addView(title);
        if (bean.list != null) {
            // The item is final so each click listener keeps its own entry's url.
            for (final RankListCardBean.RankListBean item : bean.list) {
                TextView line = (TextView) inflater.inflate(R.layout.m_p_main_card_line, this, false);
                line.setText(item.title);
                line.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SchemeAction.doUriAction(v.getContext(), item.url);
                    }
                });
                addView(line);
            }
        }
    }

    public void doExpusoreReport() {
        if (mExposureReported || mBean.list == null) {
            return;
        }
        mExposureReported = true;
        for (int i = 0; i < mBean.list.size(); i++) {
            // Positions are 1-based: the entry at index 0 is posted with position 1, the one at
            // index 2 with position 3.
            PlatformDigStatisticsManager.postRankListCardItemShow(mBean.list.get(i).orderCode, i + 1);
        }
    }
}
