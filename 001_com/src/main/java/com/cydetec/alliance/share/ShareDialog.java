/*
 * Builder gathers the content bean, channel codes, share type and optional verify interceptor, and
 * build passes the builder to the private constructor. The constructor lays out one tappable row
 * per code and keeps the builder. A tap dismisses the dialog, lets the interceptor hold the share
 * back, and then share(channel) turns the code into a clipboard copy or a started intent. The rows
 * are fixed when the dialog is built, but the content and type are read from the builder when a
 * row is tapped.
 */
package com.cydetec.alliance.share;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.alliance.share.util.ShareConstants;
import com.cydetec.alliance.share.view.SafeDialog;

/**
 * Bottom share dialog: one row per channel; a tap (after the optional verify interceptor) hands the
 * page or picture to that channel: copy link to the clipboard, SMS, browser, and the system share
 * sheet for the chat apps.
 */
public class ShareDialog extends SafeDialog {

    /** What is shared: title, description, page url, picture and its image url. */
    public static class ShareToThirdAppBean {
        public String title;
        public String desc;
        public String url;
        public Bitmap bitmap;
        public String imageUrl;

        public ShareToThirdAppBean(String title, String desc, String url, Bitmap bitmap, String imageUrl) {
            this.title = title;
            this.desc = desc;
            this.url = url;
            this.bitmap = bitmap;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * By default there are no channels, so the dialog is empty, the type is web, and with no
     * interceptor every tap shares at once.
     */
    public static class Builder {
        private final Context mContext;
        private ShareToThirdAppBean mBean;
        private int[] mChannels = new int[0];
        private ShareConstants.ShareType mShareType = ShareConstants.ShareType.SHARE_TYPE_WEB;
        private IShareVerifyIntercept mIntercept;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setShareToThirdAppBean(ShareToThirdAppBean bean) {
            mBean = bean;
            return this;
        }

        public Builder setShareChannels(int... channels) {
            mChannels = channels;
            return this;
        }

        /**
         * Each enum is stored as its int code, in the same order, so both overloads leave the
         * codes that the rows and the share switch work on.
         */
        public Builder setShareChannels(ShareConstants.ShareChannel... channels) {
            mChannels = new int[channels.length];
            for (int i = 0; i < channels.length; i++) {
                mChannels[i] = channels[i].code;
            }
            return this;
        }

        public Builder setShareType(ShareConstants.ShareType shareType) {
            mShareType = shareType;
            return this;
        }

        public Builder setShareVerifyIntercept(IShareVerifyIntercept intercept) {
            mIntercept = intercept;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }

    private final Builder mBuilder;

    private ShareDialog(Builder builder) {
        super(builder.mContext, R.style.dialog_at_bottom);
        mBuilder = builder;
        LinearLayout root = new LinearLayout(builder.mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        String[] names = builder.mContext.getResources().getStringArray(R.array.share_channel_names);
        // Rows follow the code order, and a repeated code gives a repeated row.
        for (final int channel : builder.mChannels) {
            View item = LayoutInflater.from(builder.mContext).inflate(R.layout.share_lib_dialog_alert_list_item, root, false);
            TextView text = item.findViewById(R.id.tv_item);
            // The code also indexes the name array; a code below zero or at least names.length,
            // e.g. 5 with five names, gets an empty label.
            text.setText(channel >= 0 && channel < names.length ? names[channel] : "");
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChannelClick(channel);
                }
            });
            root.addView(item);
        }
        setContentView(root);
        // The window takes the full screen width, its height wraps the rows, and it is pinned to
        // the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void onChannelClick(final int channel) {
        // The dialog is dismissed before the interceptor runs, so it is closed whether or not the
        // share is held back.
        dismiss();
        IShareVerifyIntercept intercept = mBuilder.mIntercept;
        // A true answer holds the share, which goes on only if the callback's onVerifyPass later
        // runs share with the same channel; a false answer shares at once below.
        if (intercept != null && intercept.onVerifyIntercept(channel, mBuilder.mBean, new IShareVerifyInterceptCallback() {
            @Override
            public void onVerifyPass() {
                share(channel);
            }
        })) {
            return;
        }
        share(channel);
    }

    /** Hands the content to the channel; returns the intent started, or null when none was. */
    Intent share(int channel) {
        ShareToThirdAppBean bean = mBuilder.mBean;
        Context context = getContext();
        // Without a bean, no channel does anything, not even the clipboard copy.
        if (bean == null) {
            return null;
        }
        Intent intent;
        switch (channel) {
            case ShareChannel.SHARE_COPY_LINK:
                // The url goes to the clipboard with the title as its label; null is returned
                // because no activity starts.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(bean.title, bean.url));
                return null;
            case ShareChannel.SHARE_BROWSER:
                // The browser needs a url to open, so an empty one means nothing starts.
                if (TextUtils.isEmpty(bean.url)) {
                    return null;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url));
                break;
            case ShareChannel.SHARE_SMS:
                // smsto: with no number leaves the recipient to the SMS app, and the body is the
                // joined text.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                intent.putExtra("sms_body", text(bean));
                break;
            default:
                intent = new Intent(Intent.ACTION_SEND);
                // A picture is sent only for the picture type with a bitmap; otherwise the text
                // branch is used, even for the picture type. If the media store insert gives no
                // path, the intent keeps the image type but carries no stream.
                if (mBuilder.mShareType == ShareConstants.ShareType.SHARE_TYPE_PICTURE && bean.bitmap != null) {
                    String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bean.bitmap, bean.title, bean.desc);
                    intent.setType("image/*");
                    if (path != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    }
                } else {
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, bean.title);
                    intent.putExtra(Intent.EXTRA_TEXT, text(bean));
                }
                // The intent is wrapped in the system chooser, titled with the bean's title, so
                // the user picks the app.
                intent = Intent.createChooser(intent, bean.title);
                break;
        }
        // NEW_TASK lets the start succeed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return null;
        }
        return intent;
    }

    /**
     * Title, description and url are joined with newlines, skipping null or empty parts; e.g.
     * title "A", no description and url "u" give "A\nu".
     */
    private static String text(ShareToThirdAppBean bean) {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{bean.title, bean.desc, bean.url}) {
            if (!TextUtils.isEmpty(s)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
