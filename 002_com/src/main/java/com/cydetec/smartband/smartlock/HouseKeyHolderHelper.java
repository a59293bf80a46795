/*
 * Shows a bottom sheet with the key holder of a room, fetched from the server, and lets the user
 * call or chat with that person. The constructor inflates the dialog layout once, keeps its views
 * in fields and wires the close button. loadDataAndShowDialog requests the key holder, shows a
 * progress bar while waiting, fills the kept views, rebinds the call and chat buttons, then shows
 * the sheet. setTagView styles the role label from the colors in a CustomerTag. KeyHolderVo and
 * CustomerTag carry the response fields.
 */
package com.cydetec.smartband.smartlock;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.ContactUtil;
import com.cydetec.iot.common.util.ImageUtil;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.iot.common.view.BottomSheetDialog;
import com.cydetec.iot.common.view.MyProgressBar;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.R;
import com.cydetec.smartband.api.HouseSourceApi;
import com.cydetec.smartband.bus.BusUtil;
import com.cydetec.smartband.util.TrackUtil;

import java.io.Serializable;

import retrofit2.Response;

public class HouseKeyHolderHelper {

    private Activity mActivity;
    private BottomSheetDialog bottomDialog;
    private HouseSourceApi sourceApi;
    private ImageView ivUserAver;
    private TextView tvUserName;
    private TextView tvStoreName;
    private TextView tvLabel;
    private ImageView ivCall;
    private ImageView ivMessage;

    private MyProgressBar mProgressBar;

    /**
     * Each call builds a separate helper with its own dialog, progress bar and API service, so
     * reuse one helper per screen if the sheet is opened repeatedly.
     */
    public static HouseKeyHolderHelper create(Activity activity) {
        return new HouseKeyHolderHelper(activity);
    }

    private HouseKeyHolderHelper(Activity activity) {
        mActivity = activity;
        sourceApi = ServiceGenerator.createService(HouseSourceApi.class);

        // Inflated with no parent because the BottomSheetDialog below becomes its container and
        // gets its own layout params.
        View dialog = LayoutInflater.from(activity).inflate(R.layout.house_key_holder_dialog, null, false);
        ivUserAver = dialog.findViewById(R.id.iv_user_aver);
        tvUserName = dialog.findViewById(R.id.tv_user_info);
        tvStoreName = dialog.findViewById(R.id.tv_org_name);
        tvLabel = dialog.findViewById(R.id.tv_key_user_label);
        ivCall = dialog.findViewById(R.id.iv_call);
        ivMessage = dialog.findViewById(R.id.iv_message);

        bottomDialog = new BottomSheetDialog(activity);
        // Full width, height sized to the content, so the sheet grows only as tall as the key
        // holder card.
        bottomDialog.setContentView(dialog,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.findViewById(R.id.house_key_holder_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        mProgressBar = new MyProgressBar(activity);
    }

    /**
     * roomId picks the key holder on the server; lockId is only passed to the click tracking. The
     * progress bar shown here is dismissed on both paths of the callback.
     */
    public void loadDataAndShowDialog(String roomId, final String lockId) {
        HttpCall<Result<KeyHolderVo>> sourceCall = sourceApi.getKeyHolderVo(roomId);
        mProgressBar.show();
        sourceCall.enqueue(new IotCallbackAdapter<Result<KeyHolderVo>>(mActivity) {
            @Override
            public void onResponse(Result<KeyHolderVo> r, Response<?> response, Throwable t) {
                // Return before filling or showing the key holder dialog: showing a dialog on a
                // finishing or destroyed activity throws BadTokenException.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    mProgressBar.dismiss();
                    return;
                }
                mProgressBar.dismiss();
                // The check below reads the adapter's dataCorrect field, so it must come after the
                // base handling of the response.
                super.onResponse(r, response, t);
                // On a failed or empty result nothing is filled and the sheet stays hidden; views
                // keep whatever an earlier load put in them.
                if (!dataCorrect || r.data == null) {
                    return;
                }

                // Final so the click listeners can capture it; each successful load replaces both
                // listeners, so the buttons always act on the latest key holder.
                final KeyHolderVo data = r.data;
                // The same drawable serves as placeholder and error image, so a missing avatar URL
                // still shows the default picture.
                ImageUtil.loadCenterCropWithCircle(mActivity, data.keyHolderAvatar,
                        R.drawable.img_avatar_new, R.drawable.img_avatar_new, ivUserAver);
                tvStoreName.setText(data.keyHolderOrgName);
                tvUserName.setText(data.keyHolderName);
                setTagView(tvLabel, data.roleLabel);
                ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactUtil.goToCall(mActivity, data.phone);
                        // Action code 1 marks the call button and 2, below, the chat button, the
                        // same values as MENU_CALL and MENU_CHAT.
                        TrackUtil.postSmartLockProblemFeedbackClick(lockId, 1, data.keyHolderId);
                    }
                });
                ivMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusUtil.goToChat(mActivity, data.keyHolderId);
                        TrackUtil.postSmartLockProblemFeedbackClick(lockId, 2, data.keyHolderId);
                    }
                });

                bottomDialog.show();
            }

        });
    }


    /**
     * Hides the label when the tag is null or has no name. Otherwise color and backgroundColor
     * must be hex digits without the leading '#', e.g. "FF5722" becomes "#FF5722";
     * Color.parseColor throws IllegalArgumentException for any other text.
     */
    public static void setTagView(TextView tag, CustomerTag customerTag) {
        if (customerTag == null || TextUtils.isEmpty(customerTag.name)) {
            tag.setVisibility(View.GONE);
            return;
        }
        tag.setVisibility(View.VISIBLE);
        tag.setText(customerTag.name);

        tag.setTextColor(Color.parseColor("#" + customerTag.color));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#" + customerTag.backgroundColor));
        // Corner radius of 2dp converted to pixels through the library context rather than the
        // label's own context.
        drawable.setCornerRadius(UIUtils.dip2px(LibConfig.getContext(), 2));
        tag.setBackground(drawable);
    }

    /**
     * Body of the key holder response; keyBackCount is filled from the JSON key
     * keyHasGivebackNumber, phone goes to the dialer and keyHolderId to chat and tracking.
     */
    public class KeyHolderVo {
        public String keyHolderId;
        public String keyHolderName;
        public String keyHolderAvatar;
        public String keyHolderOrgCode;
        public String keyHolderOrgName;
        @SerializedName("keyHasGivebackNumber")
        public String keyBackCount;
        public String phone;
        public CustomerTag roleLabel;
    }
    /**
     * Role label rendered by setTagView; the fixed serialVersionUID keeps serialized instances
     * readable across builds.
     */
    public class CustomerTag implements Serializable {
        private static final long serialVersionUID = 5491091557544621824L;
        public String name;
        public String color;
        public String backgroundColor;
        public String borderColor;
    }


    private static final int MENU_CALL = 1;
    private static final int MENU_CHAT = 2;

}
