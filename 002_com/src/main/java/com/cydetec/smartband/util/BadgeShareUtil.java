/*
 * Fetches the user's badge share data and fills an off-screen layout with avatar, user name, badge
 * total and up to two rows of badge cells. After 400 ms it renders that layout into a screen-sized
 * bitmap and opens a picture share dialog on the current top activity. The static mShareCall holds
 * the latest request so that a new share() cancels one still pending. buildItemBadge builds each
 * badge cell, and createBitmap does the measure, layout and draw a never-attached view needs.
 * Errors are left to the callback adapter's default handling.
 */
package com.cydetec.smartband.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.ljplugin.LjPlugin;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.share.ShareDialog;
import com.cydetec.alliance.share.util.ShareConstants;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.base.plugin.PluginDialogContext;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.ImageUtil;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.R;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.model.BadgeBean;
import com.cydetec.smartband.model.ShareBean;

import retrofit2.Response;

/**
 * 勋章分享
 */
public class BadgeShareUtil {
    private static HttpCall<Result<ShareBean>> mShareCall;

    public static void share() {
        // Cancelling before replacing means a slower earlier response cannot open a second dialog.
        if (mShareCall != null && !mShareCall.isCanceled()) {
            mShareCall.cancel();
        }
        mShareCall = ServiceGenerator.createService(BandApi.class).getShare();
        mShareCall.enqueue(new IotCallbackAdapter<Result<ShareBean>>(LibConfig.getContext()) {

            @Override
            public void onResponse(Result<ShareBean> response, Response<?> raw, Throwable error) {
                super.onResponse(response, raw, error);
                // Nothing is built or shown when the adapter marks the result incorrect or the
                // payload is empty.
                if (!dataCorrect || response.data == null) {
                    return;
                }
                ShareBean bean = response.data;
                // Inflated without a parent and never attached to a window, which is why
                // createBitmap measures and lays it out by hand.
                View v = LayoutInflater.from(LibConfig.getContext()).inflate(R.layout.view_bagde_share, null, false);
                ImageView userLogo = v.findViewById(R.id.iv_user_logo);
                ImageView right = v.findViewById(R.id.iv_right);
                TextView userName = v.findViewById(R.id.tv_user_name);
                TextView tip = v.findViewById(R.id.tv_tip);
                LinearLayout ll_logo_1 = v.findViewById(R.id.ll_logo_1);
                LinearLayout ll_logo_2 = v.findViewById(R.id.ll_logo_2);
                Bitmap bitmap1 = BitmapFactory.decodeResource(LibConfig.getResources(), R.drawable.ic_share_logo_left);
                // 创建1个Matrix对象
                Matrix matrix = new Matrix();
                // 设置翻转处理
                matrix.postScale(-1, 1);
                // postScale(-1, 1) mirrors horizontally, so the right-hand logo is the left one
                // flipped; the filter flag smooths the resampled copy.
                bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
                right.setImageBitmap(bitmap1);
                ImageUtil.loadCenterCropWithCircle(LibConfig.getContext(), bean.getAvatar(), R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, userLogo);
                String userNameStr = bean.getUserName();
                SensitiveDataMonitor.monitor(userNameStr);
                userName.setText(userNameStr);
                // The total is formatted with %s, so a null total prints as "null".
                String tipStr = String.format("共收集%s枚星河智能徽章", bean.getBadgeTotal());
                SensitiveDataMonitor.monitor(tipStr);
                tip.setText(tipStr);
                // Expects at least four badges: the first four fill row one and any others go to
                // row two. With fewer than four, only those present fill row one.
                for (int i = 0; i < Math.min(4, bean.getBadgeList().size()); i++) {
                    ll_logo_1.addView(buildItemBadge(bean.getBadgeList().get(i)));
                }
                for (int i = 4; i < bean.getBadgeList().size(); i++) {
                    ll_logo_2.addView(buildItemBadge(bean.getBadgeList().get(i)));
                }
                // new Handler() binds to the looper of the thread running this callback. After 400
                // ms the top activity is looked up again; if there is none, no bitmap is made and
                // no dialog is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
                        if (topActivity == null) {
                            return;
                        }
                        // Renders the view at the full screen size, whatever size its content
                        // needs.
                        Bitmap bitmap = BadgeShareUtil.createBitmap(v, UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                        // The dialog is built on the top activity paired with the plugin host
                        // context. It offers three share channels for a picture-only share
                        // carrying just the bitmap.
                        ShareDialog.Builder builder = new ShareDialog.Builder(new PluginDialogContext(topActivity, LjPlugin.getHostContext()))
                                .setShareToThirdAppBean(new ShareDialog.ShareToThirdAppBean(null, null, null, bitmap, null))
                                .setShareChannels(ShareConstants.ShareChannel.SHARE_WEIXIN, ShareConstants.ShareChannel.SHARE_FRIEND, ShareConstants.ShareChannel.SHARE_LINK);
                        builder.setShareType(ShareConstants.ShareType.SHARE_TYPE_PICTURE);
                        builder.build().show();
                    }
                }, 400);
            }

            @Override
            public void onError(Throwable t, HttpCall<?> call) {
                // Only delegates to the adapter; no dialog is shown on error.
                super.onError(t, call);
            }
        });

    }

    private static View buildItemBadge(BadgeBean bean) {
        View view = LayoutInflater.from(LibConfig.getContext()).inflate(R.layout.item_badge, null, false);
        ImageView logo = view.findViewById(R.id.iv_logo);
        TextView num = view.findViewById(R.id.tv_num);
        TextView name = view.findViewById(R.id.tv_name);
        ImageUtil.loadCenterInside(LibConfig.getContext(), bean.getBadgeImageUrl(), R.drawable.ic_badge_default, R.drawable.ic_badge_default, logo);
        // Boolean and Integer are null-checked before unboxing. The count shows only for a done
        // badge with more than one completion: doneTimes 3 gives "X3", while doneTimes 1 or a
        // false or null doneSign hides it.
        if (bean.getDoneSign() != null && bean.getDoneSign() && bean.getDoneTimes() != null && bean.getDoneTimes() > 1) {
            num.setVisibility(View.VISIBLE);
            String numStr = String.format("X%s", bean.getDoneTimes());
            SensitiveDataMonitor.monitor(numStr);
            num.setText(numStr);
        } else {
            num.setVisibility(View.GONE);
        }
        String nameStr = bean.getBadgeName();
        SensitiveDataMonitor.monitor(nameStr);
        name.setText(nameStr);
        return view;
    }


    /**
     * EXACTLY specs force the view to width by height regardless of its content, and layout at the
     * origin then makes getWidth and getHeight match those sizes.
     */
    public static Bitmap createBitmap(View view, int width, int height) {
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2340 screen needs about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent parts of the layout come out white rather
        // than clear.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

}
