/*
 * Lock introduction page. It reads its open state from the launch extras and its two URLs from the
 * city info that IotMainActivity caches. It hosts IotWebViewFragment showing the introduction URL
 * with the lock no-network layout. The title bar's right button shares the page through the method
 * router, and only the open state shows a purchase button that opens the buying URL.
 */
package com.cydetec.smartband.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydetec.common.ui.base.BaseActivity;
import com.cydetec.iot.common.bus.MethodRouterUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.smartband.R;
import com.cydetec.smartband.model.LockOpenCityBean;
import com.cydetec.smartband.util.ExtraUtil;
import com.cydetec.smartband.util.SpLockConfigInfo;
import com.cydetec.smartband.view.BandTitleBar;

/**
 * 门锁介绍页
 */
public class LockIntroductionActivity extends BaseActivity {

    /**
     * Launch key and its two values; IotMainActivity passes STATE_CLOSE.
     */
    public static final String KEY_IS_OPEN = "isOpen";
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;
    private BandTitleBar mTitleBar;
    private TextView mTvNotOpen;
    private TextView mTvPurchaseLock;
    private int mIsOpen;
    private String mLockIntroductionUrl;
    private String mLockBuyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_introduction);
        // Must run before initView, which branches on mIsOpen.
        getIntentData();

        LockOpenCityBean lockOpenCityBean = SpLockConfigInfo.getLockOpenCityInfo();

        // With no cached info both URLs stay null, so the fragment and the share action receive a
        // null url.
        if (lockOpenCityBean != null) {
            mLockIntroductionUrl = lockOpenCityBean.recommendLockIntroduction;
            mLockBuyUrl = lockOpenCityBean.recommendLockBuying;
        }

        initView();

        Bundle bundle = new Bundle();
        bundle.putString("url", mLockIntroductionUrl);
        bundle.putInt(IotWebViewFragment.KEY_LAYOUT_RES_ID, R.layout.include_lock_no_net);
        // The fragment is added only on first creation because after recreation the fragment
        // manager restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webview_container, IotWebViewFragment.instantiate(LockIntroductionActivity.this, IotWebViewFragment.class.getName(), bundle), "BaseWebViewFragment")
                    .commitAllowingStateLoss();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Only STATE_OPEN counts as open in initView; any other value, including STATE_CLOSE,
            // shows the not-open state.
            mIsOpen = ExtraUtil.getInt(extras, KEY_IS_OPEN);
        }
    }

    private void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mLockIntroductionUrl);
                bundle.putString("title", getString(R.string.xiaobei_lock));
                bundle.putString("desc", getString(R.string.xiaobei_lock_share_desc));
                // Share is dispatched through the method router with the introduction URL, a title
                // and a description.
                String methodKey = "lianjiaalliance://lock/method/doShareLock";
                MethodRouterUtil.call(methodKey, bundle);
            }
        });

        mTvNotOpen = findViewById(R.id.tv_not_open);
        mTvPurchaseLock = findViewById(R.id.tv_purchase_lock);

        if (mIsOpen == STATE_OPEN) {
            mTvNotOpen.setVisibility(View.GONE);
            mTvPurchaseLock.setVisibility(View.VISIBLE);
            mTvPurchaseLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mLockBuyUrl);
                    NewCommonBusUtil.start(LockIntroductionActivity.this, "lianjiaalliance://web/compaign", bundle);
                    // Finishes after opening the purchase page, so going back from it skips this
                    // introduction.
                    finish();
                }
            });
        } else {
            mTvNotOpen.setVisibility(View.VISIBLE);
            mTvPurchaseLock.setVisibility(View.GONE);
        }
    }
}
