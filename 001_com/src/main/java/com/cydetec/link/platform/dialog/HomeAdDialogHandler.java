/*
 * Runs one step of a dialog chain: it fetches home-screen ad info for the current user and city,
 * then shows a HomeAdDialog at most once per calendar day. The next step starts after the ad is
 * dismissed. When there is no agent info, no usable data or no ad due today, it starts at once.
 * The time of the last showing is stored through PlatformSpInfoUtils and read back by isShow.
 * onDestroy cancels any request still in flight.
 */
package com.cydetec.link.platform.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.base.PluginDialogContext;
import com.cydetec.alliance.common.model.login.CityCodeVo;
import com.cydetec.alliance.common.model.platform.HomeAdInfo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.util.LogUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.dialog.HomeAdDialog;
import com.cydetec.link.platform.utils.PlatformSpInfoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

public class HomeAdDialogHandler extends DialogHandler {
    /**
     * Kept so onDestroy can cancel the in-flight request.
     */
    private HttpCall<Result<HomeAdInfo>> mAdInfoCall;

    public HomeAdDialogHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void executeShowDialog() {
        // Without agent info this moves on to the next dialog and returns before any request.
        if (ConfigSpUtils.getAgentInfo() == null){
            showNextDialog();
            return;
        }
        // 获取广告信息
        String agentId = PlatformSpInfoUtils.getUserId();

        CityCodeVo cityCode = ConfigSpUtils.getCityCode();
        // A missing city code is sent as an empty string.
        String ucCityCode = cityCode != null ? cityCode.code : "";

        String appCityCode = ConfigSpUtils.getCurrentWorkCityCode();

        MainApi apiService = ServiceGenerator.createService(MainApi.class);
        mAdInfoCall = apiService.getHomeAdInfo(agentId,ucCityCode,appCityCode);
        mAdInfoCall.enqueue(new LinkCallbackAdapter<Result<HomeAdInfo>>(getContext()) {
            @Override
            public void onResponse(Result<HomeAdInfo> call, Response<?> response, Throwable throwable) {
                super.onResponse(call, response, throwable);
                // dataCorrect is read after super.onResponse has evaluated the response; a failed
                // request or empty data skips the ad and continues the chain.
                if (dataCorrect && call.data != null){
                    HomeAdInfo adInfo = call.data;
                    // 判断今天是否展示过
                    if (isShow(adInfo)){
                        HomeAdDialog homeAdDialog = new HomeAdDialog(new PluginDialogContext(HomeAdDialogHandler.this.getContext(), LibConfig.getContext()), adInfo);
                        homeAdDialog.show();
                        // This timestamp is what isShow compares on the next attempt, so it is
                        // saved as soon as the dialog shows.
                        PlatformSpInfoUtils.setAdShowtime(System.currentTimeMillis());
                        // The chain resumes only when the user dismisses the ad.
                        homeAdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                showNextDialog();
                            }
                        });
                    }else{
                        showNextDialog();
                    }
                }else{
                    showNextDialog();
                }

            }
        });
    }

    /**
     * 判断是否显示首页广告
     */
    private boolean isShow(HomeAdInfo adInfo) {
        // Requires the ad to be enabled and to have a non-empty image URL; otherwise it returns
        // false.
        if (adInfo.isShowAd() && !TextUtils.isEmpty(adInfo.imageUrl)){
            // 获取上次弹窗展示时间
            long showTime = PlatformSpInfoUtils.getAdInfoShowTime();
            // A stored time of 0 or less means no ad has been shown yet.
            if (showTime <= 0){
                return true;
            }

            // 如果不是今天就可以弹窗，同一天只能弹窗一次
            long lastShowTime = PlatformSpInfoUtils.getAdInfoShowTime();
            long firstTimeInDay;
            long lastTimeInDay;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date();//获取当前时间
                String currentTimeStr = sdf.format(date);//格式化当前时间
                // Formatting and re-parsing with a date-only pattern yields local midnight, e.g.
                // 14:30 becomes 00:00 of the same day; the day's end is that plus 86,400,000 ms.
                Date currentTimeStart = sdf.parse(currentTimeStr);//格式化当前00：00：00时间
                firstTimeInDay = currentTimeStart.getTime();//当天0点时间
                lastTimeInDay = firstTimeInDay + 24 * 60 * 60 * 1000;//当天24点时间
                LogUtil.i("AdInfoHelper","0点：" + getDateStr(firstTimeInDay) + " 24点：" + getDateStr(lastTimeInDay) +
                        " 上次弹窗时间 =" + getDateStr(lastShowTime) + " 当前时间 = " + getDateStr(date.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
                // If parsing fails, the ad is not shown.
                return false;
            }

            // Shows the ad only if the last showing falls outside today's midnight-to-midnight
            // window; a time exactly at the next midnight still counts as today.
            if (lastShowTime < firstTimeInDay || lastShowTime > lastTimeInDay){
                return true;
            }
        }
        return false;
    }

    /**
     * Used only for the log line; returns an empty string if formatting fails.
     */
    public String getDateStr(long millis){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            return sdf.format(new Date(millis));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdInfoCall != null){
            // Stops the callback from showing a dialog or advancing the chain after this handler
            // is destroyed.
            mAdInfoCall.cancel();
        }
    }
}
