/*
 * A title bar that lays out a row of text tabs inside the inherited bar and highlights the
 * selected one. Tabs come from styled attributes at construction, or later from setTabsTitle.
 * Either way addTabs inflates one item per title, wraps it in a ViewHolder stored as the view's
 * tag, and records it in holders. Clicks and setSelectPosition both move the highlight through the
 * shared mSelectedItem, turning the old holder off and the new one on. Only clicks notify the
 * OnSelectChangedListener. Each ViewHolder also stretches its item to the bar's height on its
 * first draw and can toggle a red point.
 */
package com.cydetec.alliance.common.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.cydetec.alliance.common.R;

/**
 * 支持多Tab的TitleBar.
 */
public class TabsTitleBar extends LinkTitleBar implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnSelectChangedListener mOnSelectChangedListener;
    private ViewGroup mTabsContainer;
    /**
     * The highlighted tab. It stays null when addTabs never meets initSelectedIndex, for example
     * index 5 with 3 titles.
     */
    private ViewHolder mSelectedItem;
    /**
     * Every holder created by addTabs, in insertion order. Later calls append to this list and
     * never clear it.
     */
    private List<ViewHolder> holders = new ArrayList<>();

    public TabsTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tabs layout is inflated into item_container, so that view must already exist in the
        // inherited layout. tabs_container is then found inside the inflated layout.
        final ViewGroup itemContainer = findViewById(R.id.item_container);
        View.inflate(context, R.layout.m_c_title_bar_tabs_container_layout, itemContainer);
        mTabsContainer = findViewById(R.id.tabs_container);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.m_c_TabsTitleBar);
        try {
            final CharSequence[] items = ta.getTextArray(R.styleable.m_c_TabsTitleBar_title_array);
            // When the attribute is absent, the default of 0 highlights the first tab.
            final int initSelectedIndex = ta.getInt(R.styleable.m_c_TabsTitleBar_init_selected_index, 0);
            if (items != null && items.length > 0) {
                addTabs(items, initSelectedIndex);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attributes throws.
            ta.recycle();
        }

    }

    /**
     * Each item is inflated with attachToRoot false, so mTabsContainer is used only for layout
     * params. The view is added explicitly once its tag, click listener and status are set.
     */
    private void addTabs(CharSequence[] items, int initSelectedIndex) {
        if (PatchProxy.proxy(new Object[]{items, new Integer(initSelectedIndex)}, this, changeQuickRedirect, false, 31969, new Class[]{CharSequence[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < items.length; i++) {
            final View view = inflater.inflate(R.layout.m_c_titlebar_tabs_item, mTabsContainer, false);
            final ViewHolder holder = new ViewHolder(view, i, items[i]);
            view.setTag(holder);
            view.setOnClickListener(this);
            holders.add(holder);
            // Only the item whose index equals initSelectedIndex is highlighted. With a negative
            // or too-large index, every new tab starts unselected and mSelectedItem keeps its
            // earlier value.
            if (i == initSelectedIndex) {
                if (mSelectedItem != null) {
                    mSelectedItem.setItemStatus(false);
                }
                mSelectedItem = holder;
                mSelectedItem.setItemStatus(true);
            } else {
                holder.setItemStatus(false);
            }
            mTabsContainer.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31970, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the analytics bridge returns 1, the click is dropped before any selection change.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        final ViewHolder holder = (ViewHolder) v.getTag();
        // Clicking the tab that is already selected changes nothing and sends no callback.
        if (holder == mSelectedItem) {
            return;
        }
        // The old tab is turned off before the new one is turned on, so only the clicked tab ends
        // up highlighted.
        if (mSelectedItem != null) {
            mSelectedItem.setItemStatus(false);
        }
        mSelectedItem = holder;
        mSelectedItem.setItemStatus(true);
        if (mOnSelectChangedListener != null) {
            // Reports the index stored in the holder at creation, together with the clicked item
            // view.
            mOnSelectChangedListener.onItemSelected(holder.mPosition, v);
        }
    }

    /**
     * Holds one tab item's title, underline, red point and index. Its methods change only that
     * item's appearance.
     */
    public static class ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private View mRoot;
        private TextView mTitle;
        private ImageView mBottomLine;
        private ImageView mPoint;
        private int mPosition;

        ViewHolder(View item, int position, CharSequence title) {
            context = item.getContext();
            mRoot = item;
            mTitle = item.findViewById(R.id.title);
            mTitle.setText(title);
            mBottomLine = item.findViewById(R.id.bottom_line);
            mPoint = item.findViewById(R.id.title_red_point);
            mPosition = position;

            // When this observer is no longer alive, no pre-draw listener is added and the item
            // keeps its inflated height.
            final ViewTreeObserver vto = item.getViewTreeObserver();
            if (!vto.isAlive()) {
                //NOTE:当前view hierarchy已不能使用，不添加监听器
                return;
            }
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onPreDraw() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31978, new Class[0], Boolean.TYPE);
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    }
                    // The observer is fetched again rather than reusing vto, because a
                    // ViewTreeObserver captured earlier can stop being alive once the view is
                    // attached.
                    final ViewTreeObserver observer = item.getViewTreeObserver();
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(this); // 一次绘制之后应该移除监听，避免重复调用
                    }
                    // The grandparent of the item is taken as the bar root. Its current height is
                    // copied into the item, so each tab fills the bar vertically.
                    ViewGroup vgItem = (ViewGroup) item.getParent();
                    ViewGroup vgRoot = (ViewGroup) vgItem.getParent();

                    ViewGroup.LayoutParams params = item.getLayoutParams();
                    params.height = vgRoot.getHeight();
                    item.setLayoutParams(params);
                    vgRoot.requestLayout();
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }

        /**
         * 设置布局的选中状态.
         *
         * @param isSelected 是否选中
         */
        public void setItemStatus(boolean isSelected) {
            if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31975, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A selected tab gets opaque white text and a visible underline. An unselected tab
            // gets the white_40 color and an INVISIBLE underline, which still takes its space, so
            // the item height stays the same.
            mTitle.setTextColor(isSelected ? 0xFFFFFFFF : ContextCompat.getColor(context, R.color.white_40));
            mBottomLine.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }

        public void showRedPoint() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31976, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            mPoint.setVisibility(View.VISIBLE);
        }

        public void hideRedPoint() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31977, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // GONE, unlike INVISIBLE, also frees the space the point took.
            mPoint.setVisibility(View.GONE);
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
    }

    public void setSelectPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31971, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The do-while(false) lets each check break out early. Nothing changes when the position
        // is already selected or is not smaller than the child count.
        do {
            if (mSelectedItem != null && mSelectedItem.mPosition == position) {
                break;
            }
            if (position >= mTabsContainer.getChildCount()) {
                break;
            }
            // ViewGroup.getChildAt returns null for a negative index, so a negative position also
            // leaves the selection unchanged.
            View view = mTabsContainer.getChildAt(position);
            if (view != null) {
                if (mSelectedItem != null) {
                    mSelectedItem.setItemStatus(false);
                }
                mSelectedItem = (TabsTitleBar.ViewHolder) view.getTag();
                // Unlike onClick, this path fires no OnSelectChangedListener callback.
                mSelectedItem.setItemStatus(true);
            }
        } while (false);
    }


    /**
     * 设置titleBar的tab, 使用默认的选中tab.
     */
    public void setTabsTitle(String[] tabs) {
        if (PatchProxy.proxy(new Object[]{tabs}, this, changeQuickRedirect, false, 31972, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates with index 0, so the first of the new tabs starts highlighted.
        setTabsTitle(tabs, 0);
    }

    /**
     * 设置titleBar的tab, 并设置tab为选中状态.
     */
    public void setTabsTitle(String[] tabs, int initSelectedIndex) {
        if (PatchProxy.proxy(new Object[]{tabs, new Integer(initSelectedIndex)}, this, changeQuickRedirect, false, 31973, new Class[]{String[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tabs are appended after any already shown, including those from the XML attribute, and
        // indexes restart at 0 for each call.
        addTabs(tabs, initSelectedIndex);
    }


    public List<ViewHolder> getViewHolders() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31974, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Callers get a read-only view of the live list, so tabs added later show through it but
        // it cannot be modified.
        return (holders != null) ? Collections.unmodifiableList(holders) : Collections.emptyList();
    }

    public interface OnSelectChangedListener {
        /**
         * position is the index the tab received inside its own addTabs call.
         */
        void onItemSelected(int position, View view);
    }
}
