/*
 * Starts a phone call from a number string. An empty number or a null context shows a toast. A
 * number containing a comma can first show a confirm dialog. The number is then normalized, with
 * "转" and "-" turned into commas and each comma doubled. It is dialed with ACTION_CALL once
 * PermissionHelper reports the phone permission granted.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.iot.common.R;
import com.cydetec.iot.common.permission.PermissionHelper;

public class ContactUtil {
    // 号码中的逗号分隔符
    private static final String SYMBOL_COMMA = ",";
    // 号码中减号改成逗号
    private static final String SYMBOL_LINE = "-";
    //号码中加入转字改成逗号
    private static final String SYMBOL_SWITCH = "转";
    //号码中的双重逗号分隔符
    private static final String SYMBOL_DOUBLE_COMMA = ",,";

    public static void goToCall(final Context context, String telNum) {
        goToCall(context, telNum, true);
    }

    public static void goToCall(final Context context, String telNum, boolean needConfirm) {
        if (TextUtils.isEmpty(telNum)) {
            ToastUtilWrapper.toast(R.string.no_tele_prompt);
        } else {
            checkConfirmDialog(context, telNum, needConfirm);
        }
    }

    private static void checkConfirmDialog(final Context context, final String telNum, final boolean needConfirm) {
        if (context == null) {
            ToastUtilWrapper.toast(R.string.no_tele_service);
            return;
        }
        // 如果号码为多个
        if (needConfirm && telNum.contains(SYMBOL_COMMA)) {
            DialogUtils.showChoiceDialog(context, UIUtils.getString(R.string.call_confirm, telNum), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    call(context, telNum);
                }
            });
        } else {
            call(context, telNum);
        }
    }

    private static void call(final Context context, final String telNum) {
        // doubleSignTel turns each comma into two, so "1234,56" is dialed as "1234,,56".
        final Uri uri = Uri.parse("tel:" + doubleSignTel(trimTel(telNum)));
        PermissionHelper.requestPhone(context, new PermissionHelper.OnRequestResultListener() {
            @Override
            public void onGranted() {
                try {
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    // NEW_TASK lets the call start from a non-Activity context. If startActivity
                    // throws, for example because nothing handles the call, a toast is shown
                    // instead.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtilWrapper.toast(R.string.no_tele_service);
                }
            }
        });
    }

    /**
     * 号码中的逗号替换为双逗号
     *
     * @param telNum
     * @return
     */
    public static String doubleSignTel(String telNum) {
        return telNum.replace(SYMBOL_COMMA, SYMBOL_DOUBLE_COMMA);
    }

    public static String trimTel(String telNum) {
        telNum = telNum.trim();
        // "转"字替换成逗号
        telNum = StringUtil.replaceAndTrim(telNum, SYMBOL_SWITCH, SYMBOL_COMMA);
        telNum = telNum.trim();
        // 减号改成逗号
        return StringUtil.replaceAndTrim(telNum, SYMBOL_LINE, SYMBOL_COMMA);
    }
}
