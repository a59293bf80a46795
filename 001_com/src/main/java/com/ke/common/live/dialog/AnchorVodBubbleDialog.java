/*
 * Shows an anchored bubble with a message, an optional action button and a close button. The
 * message may have keyword spans or a leading icon loaded from a URL. Orientation is fixed at
 * construction and picks the bubble position. The caller then passes a Params object to
 * updateParams, which stores it, styles or hides the button and renders the text. The stored
 * Params is read again when the button is tapped, to run its callback.
 */
package com.ke.common.live.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ke.common.live.R;
import com.ke.live.basic.utils.DrawableUtil;
import com.ke.live.compose.bubble.BubbleDialog;
import com.ke.live.compose.bubble.BubbleLayout;
import com.ke.live.compose.helper.SpannableHelper;
import com.ke.live.compose.utils.ImageUtil;
import com.ke.live.compose.widget.VerticalCenterImageSpan;
import com.ke.live.controller.entity.KeywordsTip;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class AnchorVodBubbleDialog extends BubbleDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView vText;
    private TextView vToVod;
    /**
     * Last Params accepted by updateParams. It stays null until then, so a button tap before that
     * does nothing.
     */
    private Params mParams;
    /**
     * Read only inside init, so it must be assigned before init runs.
     */
    private boolean isLandscape;
    /**
     * Bumped on every updateText call with a text, so that an older icon load can tell it is out of date.
     */
    private int mTextRequestId;

    public AnchorVodBubbleDialog(Context context) {
        super(context);
        init(context);
    }

    public AnchorVodBubbleDialog(Context context, boolean isLandscape) {
        super(context);
        this.isLandscape = isLandscape;
        // isLandscape is set on the line above because init branches on it.
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9478, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        BubbleLayout bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubblePadding(0);
        setBubbleLayout(bubbleLayout);
        // In landscape the bubble goes to Position.BOTTOM with a status-bar height of 0. In
        // portrait it uses Position.TOP.
        if (isLandscape) {
            setPosition(Position.BOTTOM);
            statusBarHeight(0);
        } else {
            setPosition(Position.TOP);
        }
        setTransParentBackground();
        setRelativeOffset(0);
        // The dialog is set non-cancelable; the close button below calls dismiss.
        setCancelable(false);
        throughEvent(true);
        windowType(1);

        View root = LayoutInflater.from(context).inflate(R.layout.common_live_anchor_vod_popup_dialog, null);
        contentView(root);
        root.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9481, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // When the analytics bridge returns 1, the click handling stops here and the
                // dialog is not dismissed.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                AnchorVodBubbleDialog.this.dismiss();
            }
        });
        vText = root.findViewById(R.id.text);
        vToVod = root.findViewById(R.id.to_vod);
        vToVod.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9482, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                // The callback is read at click time, so a later updateParams call replaces which
                // Runnable runs.
                if (mParams != null && mParams.onClickCallback != null) {
                    mParams.onClickCallback.run();
                }
            }
        });
    }

    public void updateParams(Params params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 9479, new Class[]{Params.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null params is ignored and keeps the previous state. vToVod is null only if init's
        // body did not run.
        if (null == vToVod || null == params) {
            return;
        }

        mParams = params;

        // A null or empty buttonText hides the button, and its old text and background stay as
        // they were.
        if (TextUtils.isEmpty(params.buttonText)) {
            vToVod.setVisibility(View.GONE);
        } else {
            vToVod.setVisibility(View.VISIBLE);
            vToVod.setText(params.buttonText);
            // buttonColor is passed as a string together with the base drawable. If no drawable
            // comes back, the plain resource is used as the background.
            Drawable drawable = DrawableUtil.getDrawable(vToVod.getContext(), R.drawable.compose_rect_2dp_3072f6, params.buttonColor);
            if (drawable == null) {
                vToVod.setBackgroundResource(R.drawable.compose_rect_2dp_3072f6);
            } else {
                vToVod.setBackground(drawable);
            }
        }

        // The text is refreshed whether or not the button is shown.
        updateText(params.text, params.iconUrl, params.keywords);
    }

    private void updateText(String text, String iconUrl, List<KeywordsTip.Keyword> keywords) {
        if (PatchProxy.proxy(new Object[]{text, iconUrl, keywords}, this, changeQuickRedirect, false, 9480, new Class[]{String.class,
                String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty text leaves whatever vText already shows; it does not clear it.
        if (null == vText || TextUtils.isEmpty(text)) {
            return;
        }
        final int requestId = ++mTextRequestId;

        // Without an icon, the keyword spans are applied at once and the method returns.
        if (TextUtils.isEmpty(iconUrl)) {
            vText.setText(SpannableHelper.getSpannableStringForKeywords(text, keywords));
            return;
        }

        // With an icon, vText keeps its old content until the image arrives, and the keywords list
        // is not used on this path. If a newer updateParams runs before an older load finishes,
        // the older load's result is dropped.
        ImageUtil.loadDrawableWithListener(vText.getContext(), iconUrl, new SimpleTarget<Drawable>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                if (PatchProxy.proxy(new Object[]{drawable, transition}, this, changeQuickRedirect, false, 9483, new Class[]{Drawable.class, Transition.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (requestId != mTextRequestId) {
                    return;
                }
                VerticalCenterImageSpan imageSpan = SpannableHelper.generateImageSpan(drawable);
                if (null == imageSpan) {
                    // No span could be built from the drawable, so the plain text is shown without
                    // the icon.
                    vText.setText(text);
                } else {
                    // Two spaces are prepended and the image covers only index 0, leaving index 1
                    // as a gap. For example, "Hi" becomes "  Hi" with the icon at 0, a space at 1
                    // and "Hi" from 2.
                    SpannableString spannableString = new SpannableString("  " + text);
                    spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    vText.setText(spannableString);
                }
            }
        });
    }

    /**
     * Plain holder for updateParams. A null or empty text or buttonText leaves the matching view's
     * old content in place or hides the button, as handled above.
     */
    public static class Params {
        public String text;
        public String iconUrl;
        public List<KeywordsTip.Keyword> keywords;

        public String buttonText;
        public String buttonColor;
        public Runnable onClickCallback;
    }


}
