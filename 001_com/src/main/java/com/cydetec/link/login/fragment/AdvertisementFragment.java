/*
 * Shows a randomly chosen, locally stored splash advertisement with a skip countdown. It hands
 * control to the host activity's main-page entry when the timer runs out, when the user skips or
 * when the user taps the ad. If no ad is available, it goes to the main page at once. initView
 * always runs setup first: it clears the voice cache and, for a logged-in user, reloads config and
 * backfills the org code. Exposure, skip and click reports are posted to a thread pool so they run
 * off the UI thread.
 */
package com.cydetec.link.login.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.ke.eventbus.PluginEventBusIPC;
import com.ke.trafficstats.LJTrafficStats;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.base.fragment.BaseFragment;
import com.cydetec.alliance.common.bus.CommonMethodRouterUtil;
import com.cydetec.alliance.common.event.ConfigUpdateEvent;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.interactor.SplashInteractor;
import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.service.SessionLifeCallback;
import com.cydetec.alliance.common.soundplay.VoiceCacheManager;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.util.CommonSwitchUtils;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.GsonUtils;
import com.cydetec.alliance.common.util.MiddleRealTimeReportUtil;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.login.LoginApi;
import com.cydetec.link.login.R;
import com.cydetec.link.login.activity.BeforeMainHelper;
import com.cydetec.link.login.dig.LoginDigStatisticsManager;
import com.cydetec.link.login.utils.AdvertisementManager;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.io.File;
import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

/**
 * 广告页
 */
public class AdvertisementFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = AdvertisementFragment.class.getSimpleName();
    private static final String PLUGIN_EVENTBUS_CLASSNAME = PluginEventBusIPC.class.getSimpleName();

    private ImageView ivAd;
    private TextView tvShowDetail, tvSkip;
    /**
     * Picked in initView. When it is null, the views below are never looked up and stay null.
     */
    private AdvertisementVo advertisement;

    @Override
    public int getLayoutResId() {
        // Refreshes the session id as a side effect of asking for the layout, before any view
        // setup happens.
        SessionLifeCallback.INSTANCE.updateSSID();
        return R.layout.m_l_activity_screen_splash;
    }

    @Override
    public void initView(View view) {
        // Runs whether or not an ad exists, so cache cleanup and config loading still happen when
        // goToMain follows immediately.
        initData();

        advertisement = AdvertisementManager.getRandomAdvertisement();
        if (advertisement != null) {
            initAdvertisementViews();
            showAdvertisement();
        } else {
            goToMain();
        }
    }

    /**
     * Must run before showAdvertisement, which uses ivAd, tvShowDetail and tvSkip without null
     * checks.
     */
    private void initAdvertisementViews() {
        if (advertisement == null) return;

        ivAd = findViewById(R.id.iv_ad);
        ivAd.setOnClickListener(this);
        tvShowDetail = findViewById(R.id.tv_show_detail);
        tvShowDetail.setOnClickListener(this);
        tvSkip = (TextView) findViewById(R.id.tv_skip);
        tvSkip.setVisibility(View.VISIBLE);
        tvSkip.setOnClickListener(this);
    }

    private void showAdvertisement() {
        if (advertisement == null) return;
        // Stores the display time in preferences as soon as the ad is shown.
        ConfigSpUtils.setHomeAdShowTime(System.currentTimeMillis());
        // 上报
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                LoginDigStatisticsManager.postAdShowed(advertisement.orderCode);
                MiddleRealTimeReportUtil.appExposureReport(getActivity(), advertisement.orderCode, MiddleRealTimeReportUtil.MODULETYPE_START_AD);
            }
        });

        // An exception thrown while setting up the image load is uploaded as an error instead of
        // crashing. The countdown below is still scheduled, so the user still reaches the main
        // page.
        try {
            LJImageLoader.with(getActivity()).file(new File(advertisement.fileName)).transFormation(new Transformation<Bitmap>() {
                @Override
                public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
                    // Scales the decoded bitmap for ivAd. If the helper returns the same object,
                    // the original resource is reused; otherwise the new bitmap is wrapped with
                    // Glide's bitmap pool.
                    Bitmap bitmap = AdvertisementManager.getScaledBitmap(ivAd,
                            resource.get());
                    if (bitmap == resource.get()) {
                        return resource;
                    } else {
                        return BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool());
                    }
                }

                @Override
                public void updateDiskCacheKey(final MessageDigest messageDigest) {

                }
            }).into(ivAd);
        } catch (Exception e) {
            CustomerErrorUtil.simpleUpload(
                    "displayAdPhoto",
                    "AlliancePlugin/m_login/AdvertisementFragment",
                    "photo local file: " + advertisement.fileName + ", photo url: ",
                    GsonUtils.toJson(advertisement),
                    e);
        }

        // Without an action there is nothing to open, so the detail label is hidden and the image
        // no longer takes clicks.
        if (StringUtil.isBlanks(advertisement.action)) {
            tvShowDetail.setVisibility(View.GONE);
            ivAd.setEnabled(false);
        } else {
            tvShowDetail.setVisibility(View.VISIBLE);
            ivAd.setEnabled(true);
        }

        tvSkip.setText(UIUtils.getResources().getString(R.string.m_l_ad_skip_timer, advertisement.countDown));
        // A one-element array lets the anonymous Runnable change the counter it captures.
        final int[] skipCount = {advertisement.countDown};
        Runnable skipTimerTask = new Runnable() {
            @Override
            public void run() {
                // With countDown 3, the label shows 3, then 2 after one second, then 1 after two
                // seconds, and goToMain runs after three seconds. A countDown of 1 or less leaves
                // after the first second.
                if (skipCount[0] > 1) {
                    tvSkip.setText(LibConfig.getResources().getString(R.string.m_l_ad_skip_timer, --skipCount[0]));
                    // Re-posts itself every second under the same task tag as the first post.
                    MainThreadHandler.postDelayed(getTaskTag(), this, 1000);
                } else {
                    goToMain();
                }
            }
        };
        MainThreadHandler.postDelayed(getTaskTag(), skipTimerTask, 1000);
    }

    private void goToMain() {
        FragmentActivity activity = getActivity();
        // Only a host that is still alive and implements SplashInteractor is told to open the main
        // page. A null, finishing or destroyed activity, or any other kind of host, is left alone.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof SplashInteractor) {
                ((SplashInteractor) activity).mainPageEntry();
            }
        }
    }

    private void initData() {
        // Cache cleanup runs on the pool so it does not hold up view setup.
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                VoiceCacheManager.cleanVoiceCache();
            }
        });
        if (CommonMethodRouterUtil.isLogin()) {
            // The callback sets the traffic stats switches from the loaded config and then posts
            // ConfigUpdateEvent to signal that the config is ready.
            BeforeMainHelper.loadConfigInfo(LibConfig.getContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    LJTrafficStats.setFeedbackEnable(!CommonSwitchUtils.trafficUnable());
                    LJTrafficStats.setFeedbackWithoutBodyEnabled(CommonSwitchUtils.trafficWithoutBody());
                    //配置拉取完成
                    PluginEventBusUtil.postOnRegister(new ConfigUpdateEvent());
                    return null;
                }
            });
            //设置orgCode
            updateOrgCode();
        }
    }

    private void updateOrgCode() {
        final AgentInfoVo agentInfoVo = ConfigSpUtils.getAgentInfo();
        // A fetch happens only when an agent is stored but its orgCode is empty. In every other
        // case nothing is requested.
        if (agentInfoVo != null && TextUtils.isEmpty(agentInfoVo.orgCode)) {
            LoginApi api = ServiceGenerator.createService(LoginApi.class);
            api.getDetail(agentInfoVo.id).enqueue(new LinkCallbackAdapter<Result<AgentInfoVo>>(getActivity()) {
                @Override
                public void onResponse(Result<AgentInfoVo> result, Response<?> response, Throwable error) {
                    super.onResponse(result, response, error);
                    // Only a correct response with a non-empty orgCode changes storage. The
                    // locally loaded agent is patched and saved back, so its other fields keep
                    // their stored values.
                    if (dataCorrect && result.data != null && !TextUtils.isEmpty(result.data.orgCode)) {
                        agentInfoVo.orgCode = result.data.orgCode;
                        ConfigSpUtils.saveAgentInfoVo(agentInfoVo);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // When the analytics bridge returns 1, the click counts as consumed and nothing else runs.
        if (1 == AnalyticsEventsBridge.onViewClick(
                v,
                this)) {
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.tv_skip) {
            if (advertisement != null) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        LoginDigStatisticsManager.postAdSkiped(advertisement.orderCode);

                    }
                });
            }
            // Skipping leaves at once, without waiting for the countdown.
            goToMain();
        } else if (viewId == R.id.iv_ad || viewId == R.id.tv_show_detail) {
            if (advertisement != null) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        LoginDigStatisticsManager.postAdClicked(advertisement.orderCode);
                        MiddleRealTimeReportUtil.appClickReport(LibConfig.getContext(), advertisement.orderCode, MiddleRealTimeReportUtil.MODULETYPE_START_AD);

                    }
                });
            }
            // The main page entry is requested first, and only then is the ad's action opened with
            // the application context, provided the action is not blank.
            goToMain();

            if (advertisement != null && !StringUtil.isBlanks(advertisement.action)) {
                SchemeAction.doUriAction(LibConfig.getContext(), advertisement.action);
            }
        }
    }
}
