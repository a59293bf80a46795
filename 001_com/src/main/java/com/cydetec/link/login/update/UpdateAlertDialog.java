/*
 * Upgrade prompt dialog that shows a version label, a list of release-note lines and upgrade and
 * cancel controls, all built from a VersionInfoVo. Callers chain setVersionInfo, setPositiveButton
 * and setNegativeButton before the dialog is shown, because onCreate reads those fields once in
 * initView and nothing refreshes them later. setVersionInfo turns the content into one
 * "|"-separated string through formatUpdateMsg and splits it into mItemList in parseMsg; the
 * anonymous adapter then draws each entry as a plain TextView row. A forced update hides the
 * cancel icon. Most methods first route through Robust's PatchProxy and return a patch's result
 * when one handles them.
 */
package com.cydetec.link.login.update;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.alliance.common.dialog.SafeDialog;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.link.login.R;
import com.cydetec.link.login.model.VersionInfoVo;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class UpdateAlertDialog extends SafeDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView mRecyclerView;
    private TextView mTvVersion;
    private TextView mBtnUpgrade;
    private Context mContext;
    private ImageView mBtnCancel;
    private View.OnClickListener mPositiveBtnListener;
    private View.OnClickListener mNegativeBtnListener;
    private String mVersion;
    private String mMsg;
    private boolean mIsForce;
    private VersionInfoVo mInfo;
    /**
     * Raw list of String rows, created and refilled by parseMsg and read by position in the
     * adapter.
     */
    private ArrayList mItemList;

    public UpdateAlertDialog(Context context) {
        // The context is kept for the resource lookups in initView and the adapter.
        super(context, R.style.m_c_dialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11242, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initView finds its views in it.
        setContentView(R.layout.m_l_dialog_update);
        initView();
        // Runs after initView, which assigns the mRecyclerView used here.
        initRecyclerView();
    }

    public UpdateAlertDialog setVersionInfo(VersionInfoVo info) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 11243, new Class[]{VersionInfoVo.class}, UpdateAlertDialog.class);
        if (proxyResult.isSupported) {
            return (UpdateAlertDialog) proxyResult.result;
        }
        mInfo = info;
        // With null info nothing else changes, so version, message, rows and force flag keep their
        // earlier values.
        if (mInfo != null) {
            mVersion = mInfo.display_version;
            // Formatting runs before parsing: content "a\nb", holding a literal backslash and n,
            // becomes "a|b", which gives the two rows "a" and "b".
            mMsg = formatUpdateMsg(mInfo.content);
            parseMsg(mMsg);
            // Only is_force equal to 1 counts as forced; any other value leaves the cancel icon
            // visible.
            mIsForce = mInfo.is_force == 1;
        }
        return this;
    }

    public UpdateAlertDialog setPositiveButton(View.OnClickListener listener) {
        mPositiveBtnListener = listener;
        return this;
    }

    public UpdateAlertDialog setNegativeButton(View.OnClickListener listener) {
        mNegativeBtnListener = listener;
        return this;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvVersion = findViewById(R.id.upd_version);
        // mVersion is filled into the m_l_update_version format string; it holds whatever
        // setVersionInfo set before the dialog was created.
        mTvVersion.setText(mContext.getResources().getString(R.string.m_l_update_version, mVersion));
        mRecyclerView = findViewById(R.id.upd_content);
        // 确定升级
        mBtnUpgrade = findViewById(R.id.upd_btn_upgrade);
        // The listener is attached only if it was set before onCreate; a later setPositiveButton
        // call does not reach the button.
        if (mPositiveBtnListener != null) {
            mBtnUpgrade.setOnClickListener(mPositiveBtnListener);
        }
        // 取消升级
        mBtnCancel = findViewById(R.id.upd_cancel);
        // Forced updates hide the cancel icon, leaving the upgrade button as the one action on
        // screen.
        mBtnCancel.setVisibility(mIsForce ? View.GONE : View.VISIBLE);
        if (mNegativeBtnListener != null) {
            mBtnCancel.setOnClickListener(mNegativeBtnListener);
        }
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11245, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // mAdapter is a field initializer, so it exists by now; its rows come from mItemList.
        mRecyclerView.setAdapter(mAdapter);
    }

    private void parseMsg(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 11246, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is reused and cleared, so a second setVersionInfo call replaces the rows
        // instead of appending.
        if (mItemList == null) {
            mItemList = new ArrayList();
        }
        mItemList.clear();
        // An empty message leaves zero rows.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The pipe is escaped because split takes a regex; empty segments between adjacent pipes
        // stay as blank rows, while trailing empty ones are dropped by String.split.
        String[] split = mMsg.split("\\|");
        for (String item : split) {
            mItemList.add(item);
        }
    }

    private String formatUpdateMsg(String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 11247, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(text)) {
            // Missing content falls back to the generic new-version string, which then shows as a
            // single row unless it contains "|".
            return UIUtils.getString(R.string.m_l_app_has_new_version);
        }
        text = StringUtil.trim(text);
        // Replaces the two-character text backslash plus n, not a real newline, with the row
        // separator that parseMsg splits on.
        text = text.replace("\\n", "|");
        return text;
    }

    /**
     * Adapter over mItemList with a single view type; each row is a bare TextView wrapped in an
     * anonymous ViewHolder.
     */
    private RecyclerView.Adapter mAdapter = new RecyclerView.Adapter() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11248, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (proxyResult.isSupported) {
                return (RecyclerView.ViewHolder) proxyResult.result;
            }
            TextView textView = new TextView(getContext());
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            // A TextView built in code has no layout params yet, so new LinearLayout params are
            // created to carry the 6dp bottom gap between rows.
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            ((LinearLayout.LayoutParams) lp).bottomMargin = UIUtils.dip2px(getContext(), 6);
            textView.setLayoutParams(lp);
            // Plain setTextSize uses sp units, so rows are 14sp.
            textView.setTextSize(14);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The analytics hook runs before the patch check, so it sees every bind even when a
            // patch replaces the body.
            AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11249, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Items are stored in a raw list, hence the cast back to String.
            String item = (String) mItemList.get(position);
            TextView tv = (TextView) holder.itemView;
                tv.setText(item);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11250, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // The row count follows mItemList, which exists only after setVersionInfo has been
            // called with non-null info.
            return mItemList.size();
        }
    };
}
