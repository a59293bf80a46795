/*
 * Shows a bottom-styled dialog that lists items of type D, marks the one at a starting index,
 * reports a tapped item to a listener and then closes. The constructors only store the title, data
 * and index. onCreate inflates the layout, then initView binds the views and applies the height
 * and title settings, then initData builds the subclass's adapter, fills it and wires the clicks.
 * mIndex and the adapter's current position are kept in step wherever either changes. Each
 * overridden or public method first offers the call to the Robust PatchProxy and returns at once
 * if the proxy reports it handled it.
 */
package com.cydetec.link.im.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.link.im.R;
import com.cydetec.link.im.ui.adapter.BaseDialogListAdapter;
import com.cydetec.link.itf.OnItemClickListener;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * Subclasses only supply the list adapter through initAdapter; the layout, selection and dismissal
 * logic live here.
 */
public abstract class BaseDialog<D> extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public List<D> mData;
    /**
     * 是否显示标题
     */
    private boolean isShowTitle = true;
    public int mDialogTitleId;
    public RelativeLayout rl_base_dialog;
    public TextView tv_dialog_title;
    public ListView lv_item_list;
    public BaseDialogListAdapter<D> mAdapter;
    public int mIndex;
    /**
     * 是否高度自适应 true 内容高度wrap, 反之则占满
     */
    public boolean isHeightWrapContent;
    private LinearLayout mWrapperLayout;
    public String mDialogTitle;
    public RelativeLayout rl_dialog_title;
    public OnItemClickListener<D> mOnItemClickListener;

    /**
     * Delegates to the String constructor and then turns the title bar off, so initView later
     * hides rl_dialog_title.
     */
    public BaseDialog(Context context, List<D> data, int index) {
        this(context, "", data, index);
        isShowTitle = false;
    }

    /**
     * A nonzero dialogTitleId takes precedence over mDialogTitle when initData sets the title
     * text.
     */
    public BaseDialog(Context context, int dialogTitleId, List<D> data, int index) {
        super(context, R.style.dialog_bottom);
        this.mDialogTitleId = dialogTitleId;
        this.mData = data;
        this.mIndex = index;
    }

    public BaseDialog(Context context, String title, List<D> data, int index) {
        super(context, R.style.dialog_bottom);
        this.mDialogTitle = title;
        this.mData = data;
        this.mIndex = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49807,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_list);
        initView();
        initData();
    }


    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49808, new Class[0], void.class).isSupported) {
            return;
        }
        rl_base_dialog = findViewById(R.id.base_dialog);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        lv_item_list = findViewById(R.id.lv_item_list);
        rl_dialog_title = findViewById(R.id.rl_dialog_title);
        mWrapperLayout = findViewById(R.id.ll_content);
        // The flag is read only here, during onCreate, so setHeightWrapContent has an effect only
        // if it is called before the dialog is first shown.
        if (isHeightWrapContent)
            heightWrapContent();

        if (isShowTitle)
            rl_dialog_title.setVisibility(View.VISIBLE);
        else
            rl_dialog_title.setVisibility(View.GONE);
    }

    /**
     * 设置高度自适应
     */
    private void heightWrapContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49813, new Class[0], void.class).isSupported) {
            return;
        }
        ViewGroup.LayoutParams params = mWrapperLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWrapperLayout.setLayoutParams(params);
    }

    /**
     * 初始化adapter
     */
    abstract public BaseDialogListAdapter<D> initAdapter();

    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49809, new Class[0], void.class).isSupported) {
            return;
        }
        rl_base_dialog.setOnClickListener(this);
        // Zero means no string resource was given, so the plain title string is used instead.
        if (mDialogTitleId == 0) {
            SensitiveDataMonitor.monitor(mDialogTitle);
            tv_dialog_title.setText(mDialogTitle);
        } else {
            tv_dialog_title.setText(mDialogTitleId);
        }
        // The adapter is marked with mIndex before it is attached, so the initial row is
        // highlighted on the first draw, and setSelection then scrolls the list to that row.
        mAdapter = initAdapter();
        mAdapter.setCurrentPosition(mIndex);

        lv_item_list.setAdapter(mAdapter);
        lv_item_list.setSelection(mIndex);
        //初始化传进来的展示数据
        mAdapter.setDatas(mData);

        //设置列表项点击事件
        lv_item_list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect,
                false, 49810, new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class).isSupported) {
            return;
        }
        // A return value of 1 from the analytics bridge ends the handling, so no selection change,
        // listener call or dismissal happens.
        if (AnalyticsEventsBridge.onItemClick(parent, view, position, id) == 1) {
            return;
        }
        //设置当前值
        mAdapter.setCurrentPosition(position);
        mIndex = position;
        // The listener receives the item looked up from the adapter at the tapped position; it is
        // skipped when no listener is set or the view is null, but the selection is still stored
        // and the dialog still closes.
        if (mOnItemClickListener != null && view != null) {
            mOnItemClickListener.onItemClick(position, mAdapter.getItem(position), view);
        }
        dismiss();
    }

    /**
     * mAdapter is assigned only in initData, so this expects onCreate to have run; it updates the
     * stored index and the adapter highlight together without closing the dialog.
     */
    public void setCurrentPosition(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 49811,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        mAdapter.setCurrentPosition(index);
        mIndex = index;
    }

    /**
     * 设置是否高度自适应
     */
    public void setHeightWrapContent(boolean heightWrapContent) {
        isHeightWrapContent = heightWrapContent;
    }

    /**
     * Clicks on the outer base_dialog container, registered in initData, close the dialog unless
     * the analytics bridge returns 1.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49812, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if(AnalyticsEventsBridge.onViewClick(v,this) == 1){
            return;
        }
        dismiss();
    }

    public void setDialogItemClickListener(OnItemClickListener<D> listener) {
        this.mOnItemClickListener = listener;
    }
}
