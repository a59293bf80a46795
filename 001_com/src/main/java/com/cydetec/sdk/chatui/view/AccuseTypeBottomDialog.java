/*
 * Shows a full-screen bottom dialog where the user picks an accusation type from a three-column
 * grid and, when that type has suboptions, one suboption from a vertical list below it. Two nested
 * RecyclerView adapters report taps through the Callback interface to anonymous callbacks in
 * initData. Those callbacks copy the choice into mCurSelectedAccuseTypeBean and
 * mCurSelectedAccuseSubTypeStr and show or hide the sub-list, its hint and the bottom button's
 * enabled state. onCreate runs initView before initData, because initData wires adapters and
 * listeners onto the views that initView looks up. Tapping the bottom button hands the current
 * pair to the caller's Callback and dismisses, while the cancel button only dismisses.
 */
package com.cydetec.sdk.chatui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.DialogUtil;
import com.cydetec.sdk.chatui.util.DpUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.AccuseConfigResultBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the bottom button, the cancel button and the base layout, all of
 * which are routed to onClick at the end of the class.
 */
public class AccuseTypeBottomDialog extends Dialog implements View.OnClickListener {
    /**
     * Redirect consulted by PatchProxy at the start of each method; when the proxy result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private RecyclerView rv_item_list;
    private RecyclerView rv_sub_item_list;
    private RelativeLayout rl_base_dialog;
    private RelativeLayout rl_dialog_title;
    private TextView tv_dialog_title;
    private TextView mSubTypeHintTv;
    private TextView mBottomTextView;
    private List<AccuseConfigResultBean.AccuseType> mData;
    /**
     * Current selection, seeded from the constructor and overwritten by both adapter callbacks; it
     * is what onClick passes to buttonConfirmCallback, and a null sub-type means none is chosen
     * yet.
     */
    private AccuseConfigResultBean.AccuseType mCurSelectedAccuseTypeBean;
    private String mCurSelectedAccuseSubTypeStr;
    /**
     * Caller's callback, invoked only when the bottom button is tapped; if it is null, confirming
     * just dismisses.
     */
    private Callback buttonConfirmCallback;
    private AccuseTypeDialogListAdapter mAdapter;
    private AccuseSubTypeDialogListAdapter mSubAdapter;


    /**
     * Only stores the inputs; no views exist until onCreate, so the list and the preselection are
     * applied there.
     */
    public AccuseTypeBottomDialog(Context context, List<AccuseConfigResultBean.AccuseType> data, AccuseConfigResultBean.AccuseType curSelectedAccuseTypeBean, String curSelectedAccuseSubTypeStr, Callback buttonConfirmCallback) {
        super(context, R.style.chatui_dialog_bottom);
        this.mData = data;
        this.mCurSelectedAccuseTypeBean = curSelectedAccuseTypeBean;
        this.mCurSelectedAccuseSubTypeStr = curSelectedAccuseSubTypeStr;
        this.buttonConfirmCallback = buttonConfirmCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 64497, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        DialogUtil.setupFullScreen(this);
        setContentView(R.layout.chatui_dialog_accuse_type_list);
        // initView must come first: initData dereferences the views it finds, and swapping the two
        // calls would throw a NullPointerException.
        initView();
        initData();
    }

    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64499, new Class[0], void.class).isSupported) {
            return;
        }
        // A tap on the base layout reaches onClick but matches neither handled id, so the dialog
        // stays open.
        rl_base_dialog.setOnClickListener(this);
        // A grid tap always passes a null sub-type, so switching type clears any earlier
        // suboption. This callback reads mSubAdapter, which is assigned further down this method;
        // it only runs from a tap, after initData has returned.
        mAdapter = new AccuseTypeDialogListAdapter(getContext(), new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void updateDate(AccuseConfigResultBean.AccuseType typeBean, String subTypeStr) {
                if (PatchProxy.proxy(new Object[]{typeBean, subTypeStr}, this, changeQuickRedirect, false, 64501, new Class[]{AccuseConfigResultBean.AccuseType.class, String.class}, void.class).isSupported) {
                    return;
                }
                mCurSelectedAccuseTypeBean = typeBean;
                mCurSelectedAccuseSubTypeStr = subTypeStr;
                // A type with at least one suboption shows the sub-list and hint and disables the
                // bottom button until a suboption is picked; a null type, null list or empty list
                // hides them and lets the type be confirmed alone.
                if (mCurSelectedAccuseTypeBean != null && mCurSelectedAccuseTypeBean.suboptions != null && mCurSelectedAccuseTypeBean.suboptions.size() > 0) {
                    // The sub-type is set before the data so the rebind marks the right row; from
                    // a grid tap it is null, so no row starts selected.
                    mSubAdapter.setCurrentAccuseSubTypeStr(mCurSelectedAccuseSubTypeStr);
                    mSubAdapter.setDatas(mCurSelectedAccuseTypeBean.suboptions);
                    rv_sub_item_list.setVisibility(View.VISIBLE);
                    mSubTypeHintTv.setVisibility(View.VISIBLE);
                    mBottomTextView.setEnabled(false);
                } else {
                    rv_sub_item_list.setVisibility(View.GONE);
                    mSubTypeHintTv.setVisibility(View.GONE);
                    mBottomTextView.setEnabled(true);
                }
            }
        });
        // Preselection is matched by id in onBindViewHolder, so the constructor's bean need not be
        // the same instance as an entry in mData.
        mAdapter.setCurrentAccuseTypeBean(mCurSelectedAccuseTypeBean);
        // Three columns; the decoration receives 15 dp and 12 dp converted to pixels, plus the
        // white color.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rv_item_list.setLayoutManager(manager);
        rv_item_list.addItemDecoration(new GridDividerItemDecoration(DpUtil.dip2px(getContext(), 15), DpUtil.dip2px(getContext(), 12), getContext().getResources().getColor(R.color.chatui_white)));
        rv_item_list.setAdapter(mAdapter);
        mAdapter.setDatas(mData);

        // The list passes null for typeBean, so only the sub-type is copied; any chosen or
        // rebound-as-selected suboption enables the bottom button.
        mSubAdapter = new AccuseSubTypeDialogListAdapter(getContext(), new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void updateDate(AccuseConfigResultBean.AccuseType typeBean, String subType) {
                if (PatchProxy.proxy(new Object[]{typeBean, subType}, this, changeQuickRedirect, false, 64502, new Class[]{AccuseConfigResultBean.AccuseType.class, String.class}, void.class).isSupported) {
                    return;
                }
                mCurSelectedAccuseSubTypeStr = subType;
                mBottomTextView.setEnabled(true);
            }
        });
        mSubAdapter.setCurrentAccuseSubTypeStr(mCurSelectedAccuseSubTypeStr);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_sub_item_list.setLayoutManager(linearLayoutManager);
        rv_sub_item_list.setAdapter(mSubAdapter);
        // The initial state mirrors the grid callback. If a preselected sub-type matches a row,
        // binding that row fires the sub-callback and re-enables the button disabled here; for
        // example, reopening with type X and its suboption S leaves the button enabled once S's
        // row binds.
        if (mCurSelectedAccuseTypeBean != null && mCurSelectedAccuseTypeBean.suboptions != null && mCurSelectedAccuseTypeBean.suboptions.size() > 0) {
            rv_sub_item_list.setVisibility(View.VISIBLE);
            mSubTypeHintTv.setVisibility(View.VISIBLE);
            mBottomTextView.setEnabled(false);
            mSubAdapter.setCurrentAccuseSubTypeStr(mCurSelectedAccuseSubTypeStr);
            mSubAdapter.setDatas(mCurSelectedAccuseTypeBean.suboptions);
        } else {
            rv_sub_item_list.setVisibility(View.GONE);
            mSubTypeHintTv.setVisibility(View.GONE);
            mBottomTextView.setEnabled(true);
        }
        mBottomTextView.setOnClickListener(this);
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64498, new Class[0], void.class).isSupported) {
            return;
        }
        // These lookups assume setContentView has already inflated chatui_dialog_accuse_type_list.
        rl_base_dialog = findViewById(R.id.chatui_base_dialog);
        tv_dialog_title = findViewById(R.id.chatui_tv_dialog_title);
        rv_item_list = findViewById(R.id.chatui_rv_item_list);
        rv_sub_item_list = findViewById(R.id.chatui_rv_item_sub_list);
        mSubTypeHintTv = findViewById(R.id.chatui_sub_type_hint);
        mBottomTextView = findViewById(R.id.chatui_tv_bottom_button);
        // Cancel is wired here; the bottom button and base layout get their listener in initData.
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    /**
     * One shape shared by both adapters and the caller: the grid passes (type, null), the sub-list
     * passes (null, sub-type), and confirm passes the full pair.
     */
    public interface Callback {
        void updateDate(AccuseConfigResultBean.AccuseType typeBean, String subTypeStr);
    }

    /**
     * Grid adapter for top-level types; it keeps its own selected type, updated by taps and by
     * setCurrentAccuseTypeBean, separate from the dialog's field.
     */
    public static class AccuseTypeDialogListAdapter extends RecyclerView.Adapter<AccuseTypeDialogListAdapter.ItemHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected final Context mContext;
        /**
         * Compared to rows by id; null means no row is highlighted.
         */
        public AccuseConfigResultBean.AccuseType mCurrentAccuseTypeBean = null;
        protected List<AccuseConfigResultBean.AccuseType> mItems = new ArrayList<>();
        private Callback mCallback;

        public AccuseTypeDialogListAdapter(Context context, Callback buttonConfirmCallback) {
            mContext = context;
            this.mCallback = buttonConfirmCallback;
        }

        public void setCurrentAccuseTypeBean(AccuseConfigResultBean.AccuseType accuseTypeStr) {
            if (PatchProxy.proxy(new Object[]{accuseTypeStr}, this, changeQuickRedirect, false, 64510, new Class[]{AccuseConfigResultBean.AccuseType.class}, void.class).isSupported) {
                return;
            }
            this.mCurrentAccuseTypeBean = accuseTypeStr;
            notifyDataSetChanged();
        }

        /**
         * Keeps the caller's list reference rather than a copy and redraws every row.
         */
        public void setDatas(List<AccuseConfigResultBean.AccuseType> infos) {
            if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 64511, new Class[]{List.class}, void.class).isSupported) {
                return;
            }
            this.mItems = infos;
            notifyDataSetChanged();
        }

        public AccuseConfigResultBean.AccuseType getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 64512, new Class[]{int.class}, AccuseConfigResultBean.AccuseType.class);
            if (result.isSupported) {
                return (AccuseConfigResultBean.AccuseType) result.result;
            }
            // A position outside mItems throws IndexOutOfBoundsException, as List.get does.
            return mItems.get(position);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64515, new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return mItems.size();
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            public final TextView mContentTv;

            public ItemHolder(View itemView) {
                super(itemView);
                mContentTv = ViewHelper.findView(itemView, R.id.tv_content);
            }
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 64513, new Class[]{ViewGroup.class, int.class}, ItemHolder.class);
            if (result.isSupported) {
                return (ItemHolder) result.result;
            }
            // attachToRoot is false so RecyclerView attaches the row itself while the parent's
            // layout params still apply.
            View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_item_accuse_sub_type_grid, parent, false);
            return new AccuseTypeDialogListAdapter.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // The analytics hook runs before the patch check, so it is called even when a patch
            // replaces the rest of this method.
            AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 64514, new Class[]{ItemHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            final AccuseConfigResultBean.AccuseType item = mItems.get(position);
            // Background, gravity and selection are reset on every bind because holders are reused
            // across rows.
            holder.mContentTv.setBackground(mContext.getResources().getDrawable(R.drawable.chatui_common_language_group_bg_selector));
            holder.mContentTv.setGravity(Gravity.CENTER);
            // The title is trimmed by StringUtil and passed to SensitiveDataMonitor before it is
            // displayed.
            String title = StringUtil.trim(item.title);
            SensitiveDataMonitor.monitor(title);
            holder.mContentTv.setText(title);
            // A row is selected when ids match through TextUtils.equals, which also treats two
            // null ids as equal; with no current type, no row is selected.
            holder.mContentTv.setSelected((mCurrentAccuseTypeBean != null && TextUtils.equals(item.id, mCurrentAccuseTypeBean.id)) ? true : false);
            holder.mContentTv.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 64516, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // A return value of 1 from the analytics hook drops the click before any state
                    // changes.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    // item is captured per bind; the full rebind deselects the old row, then the
                    // dialog is told of the new type with a null sub-type.
                    mCurrentAccuseTypeBean = item;
                    notifyDataSetChanged();
                    if (mCallback != null) {
                        mCallback.updateDate(mCurrentAccuseTypeBean, null);
                    }
                }
            });
        }
    }

    /**
     * Vertical list adapter for the suboption strings of the selected type; rows are matched to
     * the selection by string equality.
     */
    public static class AccuseSubTypeDialogListAdapter extends RecyclerView.Adapter<AccuseSubTypeDialogListAdapter.ItemHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected final Context mContext;
        public String mCurrentAccuseSubTypeStr = null;
        protected List<String> mItems = new ArrayList<>();
        private Callback mCallback;

        public AccuseSubTypeDialogListAdapter(Context context, Callback buttonConfirmCallback) {
            mContext = context;
            this.mCallback = buttonConfirmCallback;
        }

        public void setCurrentAccuseSubTypeStr(String accuseTypeStr) {
            if (PatchProxy.proxy(new Object[]{accuseTypeStr}, this, changeQuickRedirect, false, 64503, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.mCurrentAccuseSubTypeStr = accuseTypeStr;
            notifyDataSetChanged();
        }

        /**
         * Keeps the caller's list reference rather than a copy and redraws every row.
         */
        public void setDatas(List<String> infos) {
            if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 64504, new Class[]{List.class}, void.class).isSupported) {
                return;
            }
            this.mItems = infos;
            notifyDataSetChanged();
        }

        public String getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 64505, new Class[]{int.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return mItems.get(position);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64508, new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return mItems.size();
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            public TextView tvItem;
            public TextView tvSubItem;
            public ImageView selectIv;
            public RelativeLayout ll_item;

            public ItemHolder(View itemView) {
                super(itemView);
                ll_item = itemView.findViewById(R.id.ll_item);
                tvItem = itemView.findViewById(R.id.tv_title);
                tvSubItem = itemView.findViewById(R.id.tv_sub_title);
                selectIv = itemView.findViewById(R.id.selectIv);
            }
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 64506, new Class[]{ViewGroup.class, int.class}, ItemHolder.class);
            if (result.isSupported) {
                return (ItemHolder) result.result;
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_dialog_accuse_type_item, parent, false);
            return new AccuseSubTypeDialogListAdapter.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // As in the grid adapter, the analytics hook runs even when a patch replaces the rest
            // of this method.
            AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 64507, new Class[]{ItemHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            final String item = mItems.get(position);
            SensitiveDataMonitor.monitor(item);
            holder.tvItem.setText(item);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.chatui_black_222222_text));
            // Binding a selected row also fires the callback, so the dialog's sub-type and button
            // state refresh on every rebind, not only on taps; after setDatas, the row equal to
            // mCurrentAccuseSubTypeStr enables the bottom button.
            if (TextUtils.equals(item, mCurrentAccuseSubTypeStr)) {
                holder.selectIv.setSelected(true);
                if (mCallback != null) {
                    mCallback.updateDate(null, item);
                }
            } else {
                holder.selectIv.setSelected(false);
                holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.chatui_black_222222_text));
            }
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 64509, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    // The rebind deselects the previous row and fires the callback again for this
                    // row during binding, in addition to the direct call below.
                    mCurrentAccuseSubTypeStr = item;
                    notifyDataSetChanged();
                    if (mCallback != null) {
                        mCallback.updateDate(null, item);
                    }
                }
            });
        }

    }

    /**
     * Views are told apart only by id, so a click from any view other than the bottom or cancel
     * button does nothing here.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 64500, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        // Confirm sends whatever pair is current, including a type with a null sub-type when that
        // type has no suboptions, and then always dismisses.
        if (v.getId() == R.id.chatui_tv_bottom_button) {
            if (buttonConfirmCallback != null) {
                buttonConfirmCallback.updateDate(mCurSelectedAccuseTypeBean, mCurSelectedAccuseSubTypeStr);
            }
            dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }
}
