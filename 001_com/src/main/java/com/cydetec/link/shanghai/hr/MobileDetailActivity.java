/*
 * Shows the user's phone numbers in a list and switches between a normal mode, which offers one
 * add action, and an edit mode, where a number can be picked for deletion. getLinkCall supplies
 * the mobile-detail request, and fillView takes the resulting MobileInfo, builds the adapter,
 * keeps the first entry's value as the origin number and calls updateView, which decides from the
 * list size whether adding is allowed. The title bar's right button and the bottom option view
 * both read mOperator to choose their action. enterEditMode and enterNormalMode keep mOperator,
 * the labels and the adapter in step. Add and delete pages are started for a result, and a
 * successful return triggers refresh.
 */
package com.cydetec.link.shanghai.hr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.common.base.BaseLinkActivity;
import com.cydetec.link.shanghai.common.model.Result;
import com.cydetec.link.shanghai.common.service.ServiceGenerator;
import com.cydetec.link.shanghai.common.utils.ToastUtil;
import com.cydetec.link.shanghai.common.view.LinkTitleBar;
import com.cydetec.link.shanghai.hr.adapter.MobileInfoAdapter;
import com.cydetec.link.shanghai.hr.api.MoblieApi;
import com.cydetec.link.shanghai.hr.model.MobileInfo;
import com.cydetec.link.shanghai.hr.model.NameValuePair;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MobileDetailActivity extends BaseLinkActivity<MobileInfo> implements AdapterView.OnItemClickListener {
    /**
     * Request codes passed to the add page and the identity page; onActivityResult matches on
     * them, so they must stay distinct.
     */
    private static final int START_ADD_PAGE = 2;
    private static final int START_DELETE_PAGE = 3;
    /**
     * Largest list size at which adding is still allowed: one number leaves mCanAdd true, while
     * two or more make it false in updateView.
     */
    private static final int MIN_COUNT = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void startActivity(Context context) {
        // When the patch proxy reports the call as handled, the method returns without running its
        // own body; each method here starts with this check and its own numeric id.
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 53314, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        context.startActivity(new Intent(context, MobileDetailActivity.class));
    }

    /**
     * Page mode read by both click handlers and passed to the adapter to choose how rows are
     * drawn.
     */
    public enum MobileOperator {
        EDIT,
        NORMAL;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    private final MoblieApi moblieApi = ServiceGenerator.createService(MoblieApi.class);
    private ListView mListView;
    private TextView mOptionView;
    private LinkTitleBar mTitleBar;

    private MobileInfoAdapter mAdapter;

    // 当前是什么操作
    private MobileOperator mOperator = MobileOperator.NORMAL;

    // 是否可以添加新手机号
    private boolean mCanAdd = true;

    /**
     * Value of the first list entry, set in fillView and handed to the add page and the identity
     * page.
     */
    private String mOriginNumber;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mobile_detail_info_layout;
    }

    @Override
    public void initView(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 53315, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTitleBar = findViewById(R.id.titlebar);
        mOptionView = findViewById(R.id.tv_operation_view);
        mOptionView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53324, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A return of 1 from the analytics bridge stops the click from being handled.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // Normal mode opens the add page or, once the count limit is reached, only shows a
                // toast. Edit mode sends the origin number and the number picked in the adapter to
                // the identity check page, which is the delete path.
                if (mOperator == MobileOperator.NORMAL) {
                    if (mCanAdd) {
                        MobileAddActivity.startActivity(MobileDetailActivity.this, mOriginNumber, START_ADD_PAGE);
                    } else {
                        ToastUtil.toast(R.string.pl_mobile_detail_beyond_count);
                    }
                } else {
                    IdentityValidateActivity.startActivity(MobileDetailActivity.this, mAdapter.getOriginNumber(), mAdapter.getDeleteNumber(), 0, START_DELETE_PAGE);
                }
            }
        });

        mListView = findViewById(R.id.list);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public HttpCall<Result<MobileInfo>> getLinkCall() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53316, new Class[0], HttpCall.class);
        if (proxyResult.isSupported) {
            return (HttpCall) proxyResult.result;
        }
        return moblieApi.getMobileDetail();
    }

    @Override
    public void fillView(MobileInfo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53317, new Class[]{MobileInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // On a null or empty list the edit button is hidden and no adapter is created, so mAdapter
        // stays unset and updateView is not reached.
        if (data == null || data.list.size() <= 0) {
            mTitleBar.setRightViewVisible(View.GONE);
            return;
        }
        mAdapter = new MobileInfoAdapter(this);
        mAdapter.setDatas(data.list);
        mListView.setAdapter(mAdapter);
        // The first entry is marked as the current one in the adapter and its value is kept as the
        // origin number; the title button handler also treats index 0 as that entry.
        mAdapter.setCurrentMobileInfo(data.list.get(0));
        mOriginNumber = data.list.get(0).value;

        updateView(data);
    }

    private void updateView(final MobileInfo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53319, new Class[]{MobileInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: one number gives mCanAdd true and no right-button listener; two numbers give
        // mCanAdd false and a listener that toggles between edit and normal mode, entering edit
        // with the first entry selected.
        if (data.list.size() <= MIN_COUNT) {
            mCanAdd = true;
        } else {
            mCanAdd = false;
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53325, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    if (mOperator == MobileOperator.NORMAL) {
                        enterEditMode(data.list.get(0));
                    } else if (mOperator == MobileOperator.EDIT) {
                        enterNormalMode();
                    }
                }
            });
        }
        // Always ends in normal mode, so labels and visibility match the new mCanAdd after each
        // load.
        enterNormalMode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 53322, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add or delete page reloads the list; a cancelled page leaves it
        // as it is.
        if ((requestCode == START_ADD_PAGE || requestCode == START_DELETE_PAGE) && resultCode == RESULT_OK) {
            refresh();
        }
    }

    private void enterEditMode(NameValuePair info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 53320, new Class[]{NameValuePair.class}, Void.TYPE).isSupported) {
            return;
        }
        mOperator = MobileOperator.EDIT;
        // The right title button now reads finish, the option view turns into the delete action,
        // and the given entry is preselected in the adapter.
        mTitleBar.setRightView(0, getString(R.string.finish));
        mOptionView.setVisibility(View.VISIBLE);
        String deleteText = getString(R.string.pl_mobile_detail_delete);
        SensitiveDataMonitor.monitor(deleteText);
        mOptionView.setText(deleteText);
        mAdapter.updateAdapterView(mOperator, info);
    }

    private void enterNormalMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mOperator = MobileOperator.NORMAL;
        mTitleBar.setRightView(0, getString(R.string.edit));
        String addText = getString(R.string.pl_mobile_detail_add);
        SensitiveDataMonitor.monitor(addText);
        mOptionView.setText(addText);
        // When adding is allowed, the edit button is hidden and the add action is shown. Otherwise
        // the add action is hidden and only the edit button remains, so with two numbers the user
        // must go through edit mode.
        if (mCanAdd) {
            mTitleBar.setRightViewVisible(View.GONE);
            mOptionView.setVisibility(View.VISIBLE);
        } else {
            mOptionView.setVisibility(View.GONE);
        }
        // Passing null clears any selection made in edit mode.
        mAdapter.updateAdapterView(mOperator, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, position, id}, this, changeQuickRedirect, false, 53318, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (1 == AnalyticsEventsBridge.onItemClick(parent, view, position, id)) {
            return;
        }
        // 编辑状态下选中被点击的号码并刷新adapter
        if (mOperator == MobileOperator.EDIT) {
            NameValuePair info = mAdapter.getItem(position);
            mAdapter.updateAdapterView(mOperator, info);
        }
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the base class to run its request again through performRequest with true.
        performRequest(true);
    }
}
