/*
 * A full-window loading dialog that shows a progress layout with no title on a transparent
 * background; the back key can cancel it, but a touch outside cannot.
 */
package com.prinotix.ocr.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.prinotix.ocr.R;

public class OCRDetectionLoadingDialog extends Dialog {

    public OCRDetectionLoadingDialog(@NonNull Context context) {
        this(context, R.style.ocr_detect_common_dialog_loading);
    }

    public OCRDetectionLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public static OCRDetectionLoadingDialog newInstance(Context context) {
        return new OCRDetectionLoadingDialog(context);
    }

    private void init() {
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The content is set only after the no-title feature is requested, because window features
        // must be requested before any content is added.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.ocr_detect_common_loading, null));
        //背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //除返回键取消其他事件
        this.setCanceledOnTouchOutside(false);
    }
}
