/*
 * Builds one TabItemView per title as children of this LinearLayout and shows one of them selected
 * at a time through switchToTab. Each tab is tagged with its index. A tap goes to onClick, which
 * reports that index to the registered TitleTabCallBack and then calls switchToTab to restyle
 * every tab. One tab can carry a filter image whose visibility, dimming and selected state are
 * driven by setCanFilter and showFilterIcon, and setClearIcon appends a hidden clear image that
 * showClearIcon toggles. Tab positions double as child indices, so the tabs must be added before
 * the clear icon, and most methods first let PatchProxy take over the call and return at once if
 * it does.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.DpUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TitleTabLayout extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Size in dp of the square clear image, and also the left padding applied while that image is
     * shown.
     */
    private static final int CLEAR_ICON_WIDTH = 24;

    /**
     * Filter image borrowed from the tab chosen by initFilterPos; it stays null until setTabTitles
     * picks a tab, and the filter setters and isFilterOpen do nothing while it is null.
     */
    private ImageView mFilterImg;
    /**
     * Tab count from the last setTabTitles call; switchToTab walks child indices 0 to mTitleNum -
     * 1 with it.
     */
    private int mTitleNum;
    private boolean mCanFilter;
    /**
     * Whether the selected tab shows its image; it is read on each switchToTab, so a change
     * affects only later switches.
     */
    private boolean showTabImage = true;

    private TitleTabCallBack mCallBack;
    private ImageView mClearImg;

    public interface TitleTabCallBack {
        void onTabClick(int position);
    }

    public TitleTabLayout(Context context) {
        super(context);
    }

    public TitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TitleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setClearIcon(OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 64980, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appended after any existing children and hidden until showClearIcon(true); its clicks go
        // straight to the given listener, not to onClick.
        mClearImg = new ImageView(getContext());
        mClearImg.setImageResource(R.drawable.chatui_icon_conv_clear);
        mClearImg.setOnClickListener(listener);
        LayoutParams params = new LayoutParams(DpUtil.dip2px(getContext(), CLEAR_ICON_WIDTH), DpUtil.dip2px(getContext(), CLEAR_ICON_WIDTH));
        mClearImg.setLayoutParams(params);
        addView(mClearImg);
        mClearImg.setVisibility(GONE);
    }

    public void setTabTitles(String[] titles) {
        if (PatchProxy.proxy(new Object[]{titles}, this, changeQuickRedirect, false, 64979, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // -1 matches no loop index, so no tab gets the filter image.
        setTabTitles(titles, -1);
    }

    public void setTabTitles(String[] titles, int initFilterPos) {
        if (PatchProxy.proxy(new Object[]{titles, new Integer(initFilterPos)}, this, changeQuickRedirect, false, 64977, new Class[]{String[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null and empty arrays both give zero tabs and add nothing. Existing children are not
        // removed, so a second call appends more tabs while mTitleNum holds only the new count.
        mTitleNum = titles == null ? 0 : titles.length;
        if (mTitleNum == 0) {
            return;
        }
        for (int i = 0; i < mTitleNum; i++) {
            TabItemView tabItemView = new TabItemView(getContext());
            tabItemView.setTabText(titles[i]);
            // The Integer tag is the tab's position, read back in onClick.
            tabItemView.setTag(i);
            tabItemView.setOnClickListener(this);
            // The first tab keeps the default layout params, and each later tab gets wrap width,
            // full height and a 26 dp left gap; three titles give tabs 0, 1 and 2, with gaps
            // before 1 and 2.
            if (i != 0) {
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                params.setMargins(DpUtil.dip2px(getContext(), 26), 0, 0, 0);
                tabItemView.setLayoutParams(params);
            }
            addView(tabItemView);
            if (i == initFilterPos) {
                initFilterIcon(tabItemView);
            }
        }
    }

    private void initFilterIcon(TabItemView tabItemView) {
        if (PatchProxy.proxy(new Object[]{tabItemView}, this, changeQuickRedirect, false, 64981, new Class[]{TabItemView.class}, Void.TYPE).isSupported) {
            return;
        }
        mFilterImg = tabItemView.mTabFilter;
        // On a first setTabTitles, mCanFilter is still false, because setCanFilter returns before
        // storing the flag while mFilterImg is null, so the image starts hidden.
        if (mCanFilter) {
            mFilterImg.setVisibility(VISIBLE);
        } else {
            mFilterImg.setVisibility(GONE);
        }
    }

    public boolean isFilterOpen() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64982, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Reads the selected state that showFilterIcon sets; false when no tab was chosen for the
        // filter.
        if (mFilterImg == null) {
            return false;
        }
        return mFilterImg.isSelected();
    }

    public void setTabCount(int position, int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 64987, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An out-of-range position gives null and the clear icon is not a TabItemView, so both are
        // ignored.
        View childAt = getChildAt(position);
        if (childAt instanceof TabItemView) {
            ((TabItemView) childAt).setTabCount(count);
        }
    }

    public void setCanFilter(boolean canFilter) {
        if (PatchProxy.proxy(new Object[]{new Byte(canFilter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64983, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Returns before storing the flag, so a call made before setTabTitles has placed a filter
        // image is lost.
        if (mFilterImg == null) {
            return;
        }
        mCanFilter = canFilter;
        if (mCanFilter) {
            mFilterImg.setVisibility(VISIBLE);
        } else {
            mFilterImg.setVisibility(GONE);
        }
    }

    public void showFilterIcon(boolean canFilter, boolean isFilter) {
        Object[] objArr = new Object[2];
        objArr[0] = new Byte(canFilter ? (byte) 1 : (byte) 0);
        objArr[1] = new Byte(isFilter ? (byte) 1 : (byte) 0);
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 64984, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mFilterImg == null) {
            return;
        }
        // Half opacity marks filtering as unavailable; visibility stays under setCanFilter's
        // control.
        mFilterImg.setAlpha(canFilter ? 1f : 0.5f);
        mFilterImg.setSelected(isFilter);
    }


    public void showClearIcon(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64985, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mClearImg == null) {
            return;
        }
        if (isShow) {
            mClearImg.setVisibility(VISIBLE);
            // Left padding equals the icon width while the icon is shown; hiding it resets all
            // padding to zero.
            setPadding(DpUtil.dip2px(getContext(), CLEAR_ICON_WIDTH), 0, 0, 0);
        } else {
            mClearImg.setVisibility(GONE);
            setPadding(0, 0, 0, 0);
        }
    }

    public void switchToTab(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 64986, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((TabItemView) getChildAt(position)).setTabSelected(true, showTabImage);
        // The chosen tab above shows its image only when showTabImage is true; every other tab is
        // restyled unselected with its image hidden.
        for (int i = 0; i < mTitleNum; i++) {
            if (position == i) {
                continue;
            }
            ((TabItemView) getChildAt(i)).setTabSelected(false, false);
        }
    }

    public void setTitleText(int position, String titleText) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), titleText}, this, changeQuickRedirect, false, 64978, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // getChildAt returns null for an out-of-range position, which the check below skips.
        TabItemView child = (TabItemView) getChildAt(position);
        if (null != child) {
            if (null != child.mTabTv) {
                SensitiveDataMonitor.monitor(titleText);
                child.mTabTv.setText(titleText);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 64988, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the analytics bridge returns 1, the click stops here, with no callback and no tab
        // switch.
        if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
            return;
        }
        int index = (int) v.getTag();
        // The callback hears the tapped index before switchToTab restyles the tabs.
        if (mCallBack != null) {
            mCallBack.onTabClick((int) v.getTag());
        }
        switchToTab(index);
    }

    public void setTitleTabCallBack(TitleTabCallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setShowTabImage(boolean show) {
        this.showTabImage = show;
    }
}
