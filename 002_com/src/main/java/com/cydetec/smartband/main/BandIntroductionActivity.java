/*
 * Shows a smart-band introduction page in an embedded web view fragment and offers three actions:
 * connect a band, buy one, or open a title-bar menu. The page address is the debug or release URL,
 * chosen by UriUtil.isDebug(). Navigation goes through NewCommonBusUtil.start with a route string
 * and a Bundle whose "url" key names the page to load. Sharing goes through MethodRouterUtil.call
 * instead. onCreate must set the layout before initView, because initView looks up views by id.
 */
package com.cydetec.smartband.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.iot.common.bus.MethodRouterUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.iot.common.util.UriUtil;
import com.cydetec.iot.common.view.IotChooseDialog;
import com.cydetec.smartband.R;
import com.cydetec.smartband.view.BandTitleBar;

import java.util.ArrayList;
import java.util.List;

public class BandIntroductionActivity extends BaseActivity {

    // 测试环境地址
    private static final String URL_BAND_INTRODUCTION_DEBUG = "http://test-iot-h5.example";
    // 线上地址
    private static final String URL_BAND_INTRODUCTION_RELEASE = "https://iot-h5.example";
    // 手环购买地址
    private static final String BAND_BUY_URL = "https://shop.example/ProductDetail/111001010_1585209270144_9916";
    private BandTitleBar mTitleBar;
    private LinearLayout mLlConnectBand;
    private TextView mTvPurchaseBand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_introduction);
        // initView runs after setContentView, since findViewById would return null for views that
        // are not inflated yet.
        initView();
        String url = null;
        if (UriUtil.isDebug()) {
            url = URL_BAND_INTRODUCTION_DEBUG;
        } else {
            url = URL_BAND_INTRODUCTION_RELEASE;
        }
        Bundle bundle = new Bundle();
        // The fragment reads the page address from the "url" key and gets the layout resource
        // R.layout.include_band_no_net under "layoutResId".
        bundle.putString("url", url);
        bundle.putInt("layoutResId", R.layout.include_band_no_net);
        // Looking up the tag first stops a second fragment from being added when the activity is
        // recreated and the fragment manager restores the old one. commitAllowingStateLoss lets
        // the commit go through even after state is saved, but the transaction may then be lost.
        if (getSupportFragmentManager().findFragmentByTag("BaseWebViewFragment") == null) getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.webview_container, IotWebViewFragment.instantiate(this,
                        IotWebViewFragment.class.getName(), bundle), "BaseWebViewFragment")
                .commitAllowingStateLoss();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        mLlConnectBand = findViewById(R.id.tv_connect_band);
        mLlConnectBand.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("prePageId", "intro");
                NewCommonBusUtil.start(BandIntroductionActivity.this, "lianjiaalliance://band/bandScanDevice", bundle);
                // Finishing here removes this screen from the back stack, so going back from the
                // scan page does not return to it.
                finish();
            }
        });
        mTvPurchaseBand = findViewById(R.id.tv_purchase_band);
        mTvPurchaseBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", BAND_BUY_URL);
                NewCommonBusUtil.start(BandIntroductionActivity.this, "lianjiaalliance://web/compaign", bundle);
            }
        });
    }

    private void showDialog() {
        final IotChooseDialog keChooseDialog = new IotChooseDialog(this);
        List<IotChooseDialog.Item> items = new ArrayList<>();
        IotChooseDialog.Item item = new IotChooseDialog.Item();
        item.setName("使用说明");
        item.setTag(0);
        item.setResId(R.drawable.icon_introduction);
        items.add(item);
        // The same Item object is added to the list before its tag and icon are set, so the later
        // setters still reach the listed entry.
        item = new IotChooseDialog.Item();
        item.setName("分享");
        items.add(item);
        item.setTag(1);
        item.setResId(R.drawable.icon_share);
        keChooseDialog.setData(items);
        keChooseDialog.setItemClickListener(new IotChooseDialog.ItemClickListener() {
            @Override
            public void onItemClick(IotChooseDialog.Item item) {
                // The tag picks the action: 0 opens the FAQ page through the web route, and 1
                // shares the introduction page. Any other tag only dismisses the dialog.
                switch (item.getTag()) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://m.example/fang/huodong/band_faq_android");
                        NewCommonBusUtil.start(BandIntroductionActivity.this, "lianjiaalliance://web/compaign", bundle);
                        break;
                    case 1:
                        Bundle params = new Bundle();
                        // Sharing uses the same debug or release choice as onCreate, so the shared
                        // link matches the page being shown.
                        if (UriUtil.isDebug()) {
                            params.putString("url", URL_BAND_INTRODUCTION_DEBUG);
                        } else {
                            params.putString("url", URL_BAND_INTRODUCTION_RELEASE);
                        }
                        params.putString("title", getString(R.string.xiaobei_band));
                        params.putString("desc", getString(R.string.xiaobei_band_share_desc));
                        MethodRouterUtil.call("lianjiaalliance://band/method/doShare", params);
                        break;
                }
                keChooseDialog.dismiss();
            }
        });
        // The menu is shown anchored to the title bar's right view, the same view whose click
        // opens it.
        keChooseDialog.show(mTitleBar.mRightView);
    }
}
