/*
 * Builds CustomDialog views in code, without layout XML. Builder collects texts, listeners and an
 * optional view, and create() assembles a vertical LinearLayout of title, message, custom view and
 * button row, in that order. A null or empty title, message or button text leaves that part out;
 * with neither button text the row is added empty. Each create() makes a new dialog, but a content
 * view can have only one parent, so a builder holding one should create only once.
 */
package com.ke.training.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The training room's plain dialog: an optional title, a message or a custom view, and a right button with
 * an optional left one. A button tap calls its listener with the button's DialogInterface constant
 * (BUTTON_POSITIVE for the right one, BUTTON_NEGATIVE for the left one) and closes the dialog.
 */
public class CustomDialog extends Dialog {

    /**
     * A plain Dialog with the context's default theme; its content comes from Builder.create().
     */
    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Values stay in the builder until create(), and each setter returns the builder for chaining.
     */
    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private View mContentView;
        private String mRightText;
        private DialogInterface.OnClickListener mRightListener;
        private String mLeftText;
        private DialogInterface.OnClickListener mLeftListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        /**
         * The right button is reported as BUTTON_POSITIVE. A null listener still gives a button
         * that only closes the dialog.
         */
        public Builder setRightBtnText(String text, DialogInterface.OnClickListener listener) {
            mRightText = text;
            mRightListener = listener;
            return this;
        }

        public Builder setLeftBtnText(String text, DialogInterface.OnClickListener listener) {
            mLeftText = text;
            mLeftListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(mContext);
            // 20 dp converted to pixels, for example 60 px at density 3.0. The bottom padding is
            // half of that, since the buttons bring their own space.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            root.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTextColor(Color.parseColor("#222222"));
                title.setGravity(Gravity.CENTER);
                root.addView(title);
            }
            if (!TextUtils.isEmpty(mMessage)) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setTextColor(Color.parseColor("#666666"));
                message.setGravity(Gravity.CENTER);
                message.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(message);
            }
            // The custom view goes below the message, so both can be shown together.
            if (mContentView != null) {
                root.addView(mContentView);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The left button is added first so it sits on the left. Both buttons have weight 1
            // and zero width, so they split the row equally, and a single button fills it.
            if (!TextUtils.isEmpty(mLeftText)) {
                buttons.addView(button(dialog, mLeftText, mLeftListener, DialogInterface.BUTTON_NEGATIVE),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            if (!TextUtils.isEmpty(mRightText)) {
                buttons.addView(button(dialog, mRightText, mRightListener, DialogInterface.BUTTON_POSITIVE),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(buttons);
            // Only the content is set here; the caller still has to call show().
            dialog.setContentView(root);
            return dialog;
        }

        /**
         * The listener receives the dialog and the button's constant before the dialog closes.
         */
        private Button button(final CustomDialog dialog, String text, final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(mContext);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Dismissal always follows the listener, so a listener cannot keep the dialog
                    // open.
                    dialog.dismiss();
                }
            });
            return button;
        }
    }
}
