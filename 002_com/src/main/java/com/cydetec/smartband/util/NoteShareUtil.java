/*
 * Turns a note into a picture and opens a share dialog for it. share fills an inflated card layout
 * with the agent's avatar and name plus the given title and content. After a delay it renders that
 * view off screen through createBitmap and hands the bitmap to a picture-type ShareDialog shown on
 * the top activity.
 */
package com.cydetec.smartband.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.ljplugin.LjPlugin;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.share.ShareDialog;
import com.cydetec.alliance.share.util.ShareConstants;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.base.plugin.PluginDialogContext;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.util.ImageUtil;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.smartband.R;

public class NoteShareUtil {

    /**
     * Nothing happens when no agent info is available. The card is inflated without a parent, so
     * it is never attached to a window and gets its size only from the explicit measure in
     * createBitmap. The title goes into the time field.
     */
    public static void share(String title, String content) {
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        if (agentInfoVo == null) {
            return;
        }
        final View shareView = LayoutInflater.from(LibConfig.getContext()).inflate(R.layout.view_note_share, null, false);
        ImageView userLogoIv = shareView.findViewById(R.id.iv_user_logo);
        TextView userNameTv = shareView.findViewById(R.id.tv_user_name);
        TextView timeTv = shareView.findViewById(R.id.tv_time);
        TextView contentTv = shareView.findViewById(R.id.tv_content);

        ImageUtil.loadCenterCropWithCircle(LibConfig.getContext(), agentInfoVo.avatar, R.drawable.ic_default_avatar,
                R.drawable.ic_default_avatar, userLogoIv);
        // A missing part becomes an empty string, and the two parts are joined without a
        // separator. For example, name "A" and mark name "B" give "AB", and both null give "".
        String userName = (agentInfoVo.name == null ? "" : agentInfoVo.name) + (agentInfoVo.markInfo != null && agentInfoVo.markInfo.name != null ? agentInfoVo.markInfo.name : "");
        SensitiveDataMonitor.monitor(userName);
        userNameTv.setText(userName);
        SensitiveDataMonitor.monitor(title);
        timeTv.setText(title);
        SensitiveDataMonitor.monitor(content);
        contentTv.setText(content);

        // new Handler() binds to the calling thread's Looper, so share must be called on a thread
        // that has one. After 400 ms the top activity is read, and if there is none the share is
        // dropped silently.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = MyLifecycleCallback.getInstance().getTopActivity();
                if (activity == null) {
                    return;
                }
                Bitmap bitmap = createBitmap(shareView, UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                ShareDialog.Builder builder = new ShareDialog.Builder(
                        new PluginDialogContext(activity, LjPlugin.getHostContext()))
                        .setShareToThirdAppBean(new ShareDialog.ShareToThirdAppBean(null, null, null, bitmap, null))
                        .setShareChannels(new ShareConstants.ShareChannel[]{
                                ShareConstants.ShareChannel.SHARE_WEIXIN,
                                ShareConstants.ShareChannel.SHARE_FRIEND,
                                ShareConstants.ShareChannel.SHARE_LINK});
                builder.setShareType(ShareConstants.ShareType.SHARE_TYPE_PICTURE);
                ShareDialog dialog = builder.build();
                dialog.show();
            }
        }, 400);
    }

    public static void shareText(String title, String text) {
    }

    public static Bitmap createBitmap(View wrapperView, int width, int height) {
        // EXACTLY specs force the view to the given size whatever its layout params say. layout
        // then places it at the origin, so getWidth and getHeight equal the measured size. Both
        // sizes must be positive for Bitmap.createBitmap. At 1080 by 1920, an ARGB_8888 bitmap
        // takes 1080 × 1920 × 4 = 8,294,400 bytes.
        wrapperView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        wrapperView.layout(0, 0, wrapperView.getMeasuredWidth(), wrapperView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(wrapperView.getWidth(), wrapperView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent areas of the card come out white in the
        // shared image.
        canvas.drawColor(Color.WHITE);
        wrapperView.draw(canvas);
        return bitmap;
    }
}
