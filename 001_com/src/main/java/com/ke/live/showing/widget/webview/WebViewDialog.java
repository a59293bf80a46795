/*
 * A showing (guide room) dialog that shows a web page. Its handler (WebViewHandler) sizes and places it like every
 * showing dialog and also gives the page's background colour and whether a close button shows; the page's address is
 * kept in the fragment's arguments.
 */
package com.ke.live.showing.widget.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.cydetec.guideroom.R;
import com.ke.live.showing.dialog.BaseDialog;

public class WebViewDialog extends BaseDialog {
    private static final String KEY_URL = "url";

    public static WebViewDialog newInstance(String url, WebViewHandler handler) {
        WebViewDialog dialog = new WebViewDialog();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        dialog.setArguments(args);
        dialog.handler = handler;
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_showing_web_view_layout;
    }

    @Override
    public void bindView(View view) {
        WebViewHandler webHandler = getHandler() instanceof WebViewHandler ? (WebViewHandler) getHandler() : new WebViewHandler();
        view.setBackgroundResource(webHandler.getBackgroundColorResId());
        View close = view.findViewById(R.id.iv_close);
        close.setVisibility(webHandler.showCloseBtn() ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
        WebView webView = new WebView(view.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        ((FrameLayout) view.findViewById(R.id.fl_webview)).addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The size and place of a web dialog, plus its page background and close button. */
    public static class WebViewHandler extends SimpleHandler {
        public int getBackgroundColorResId() {
            return android.R.color.transparent;
        }

        public boolean showCloseBtn() {
            return true;
        }
    }
}
