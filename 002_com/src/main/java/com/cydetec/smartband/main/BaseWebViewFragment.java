/*
 * Hosts a WebView in a fragment: onCreateView inflates the layout, finds the WebView, progress bar
 * and state layout, applies the WebView settings and then loads the URL that the subclass returns
 * from initUrl. The page is sent by POST when initPostParams returns entries, with extra headers
 * when initHeader returns a map, and as a plain GET otherwise. MyWebViewClient and the anonymous
 * WebChromeClient pass page, progress and alert events on to overridable hooks on the fragment.
 * While doing so they toggle between the WebView and the state layout depending on whether loading
 * failed. destroy, run from onDestroyView, detaches and tears the WebView down.
 */
package com.cydetec.smartband.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.smartband.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebViewFragment extends Fragment {
  public static final String TAG = "BaseWebViewFragment";
  private static final int MAX = 100;

  protected WebView mWebView;
  protected ProgressBar mProgressBar;
  protected boolean mDisAbleDefaultProgressBar;
  protected FrameLayout mStateLayout;
  protected Activity mActivity;
  /**
   * When null, onCreateView inflates with the inflater it is given.
   */
  protected Context mResourceContext;// 仅当外部手动设置后才生效,否则使用传入的inflater

  public void setResourceContext(Context mResourceContext) {
    this.mResourceContext = mResourceContext;
  }

  /**
   * Returns this so it can be chained; it only stops onPageStarted from showing the bar, and
   * onPageFinished hides the bar either way.
   */
  public BaseWebViewFragment disableDefaultProgressBar(boolean disAbleDefaultProgressBar) {
    mDisAbleDefaultProgressBar = disAbleDefaultProgressBar;
    return this;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be an Activity, or this cast throws ClassCastException.
    mActivity = (Activity) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view;
    if (mResourceContext != null) {
      view =
          LayoutInflater.from(mResourceContext).inflate(initLayoutId(),
              container, false);
    } else {
      view =
          inflater.inflate(initLayoutId(), container, false);
    }
    // The layout from initLayoutId must contain these three ids, because the calls below on the
    // found views fail if any lookup returns null.
    mWebView = view.findViewById(R.id.lib_cwb_webview);
    mStateLayout = view.findViewById(R.id.state_layout);
    mStateLayout.setVisibility(View.GONE);
    mProgressBar = view.findViewById(R.id.lib_cwb_progressbar);
    mProgressBar.setMax(MAX);
    // initView runs after the fields are set and before the first load, so a subclass can use them
    // and adjust the view before setUpWebView installs its settings and hooks.
    initView(view);
    setUpWebView();
    handleUrl();
    return view;
  }

  protected int initLayoutId() {
    return R.layout.lib_cwb_webview;
  }

  protected void initView(View view) {
  }

  /**
   * POST wins over headers, and headers win over a plain load: with post params {a:1} and any
   * header map, only postUrl runs, so the headers are not sent. An empty post map falls through to
   * the header check, while an empty but non-null header map still goes through loadWithHeader.
   */
  private void handleUrl() {
    String url = initUrl();
    Map<String, String> headerMap = initHeader();
    HashMap<String, String> postMap = initPostParams();
    if (postMap != null && postMap.size() > 0) {
      postUrl(url, postMap);
    } else if (headerMap != null) {
      loadWithHeader(url, headerMap);
    } else {
      load(url);
    }
  }

  protected abstract String initUrl();

  protected Map<String, String> initHeader() {
    return null;
  }

  protected HashMap<String, String> initPostParams() {
    return null;
  }

  public WebView getWebView() {
    return mWebView;
  }

  public String getCurrentUrl() {
    return mWebView.getUrl();
  }

  protected void reload() {
    // Reloads through a plain GET, so headers or POST data from the first load are not sent again.
    load(getCurrentUrl());
  }

  protected void load(String url) {
    try {
      mWebView.loadUrl(url);
      LogUtil.d(TAG, "url:" + url);
    } catch (Throwable e) {
      LogUtil.d(TAG, "WebView load errorMsg: " + e.getMessage());
    }
  }

  protected void loadWithHeader(String url, Map<String, String> header) {
    mWebView.loadUrl(url, header);
    LogUtil.d(TAG, "url:" + url);
    LogUtil.d(TAG, "header:" + header.toString());
  }

  /**
   * Builds a form body of key=value pairs, each followed by '&', with only the values URL-encoded.
   * For example {name: "a b"} gives "name=a+b&". A null or empty map posts nothing.
   */
  protected void postUrl(String url, HashMap<String, String> params) {
    if (params != null && params.size() > 0) {
      StringBuilder postData = new StringBuilder();
      try {
        for (String key : params.keySet()) {
          postData.append(key);
          postData.append("=");
          postData.append(URLEncoder.encode(params.get(key), "UTF-8"));
          postData.append("&");
        }
        mWebView.postUrl(url, postData.toString().getBytes());
      } catch (UnsupportedEncodingException e) {
        LogUtil.e(TAG, "get url error :" + e.getMessage());
      }
    }
  }

  protected void addJavascriptInterface(Object object, String name) {
    mWebView.addJavascriptInterface(object, name);
  }

  public boolean isHttpUrl(String url) {
    if (url == null) {
      return false;
    }
    return url.startsWith("http:") || url.startsWith("https:");
  }

  @SuppressWarnings("deprecation")
  private void setUpWebView() {
    mWebView.setVerticalScrollBarEnabled(true);
    mWebView.setHorizontalScrollBarEnabled(false);
    mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    // The clients are installed before the first load in handleUrl, so the very first page already
    // reports progress and errors to the hooks.
    mWebView.setWebViewClient(initWebViewClient());
    mWebView.setWebChromeClient(initWebChromeClient());
    WebSettings settings = mWebView.getSettings();
    settings.setDomStorageEnabled(true);

    settings.setJavaScriptEnabled(true);
    settings.setAllowFileAccess(false);
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setUseWideViewPort(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setLoadsImagesAutomatically(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
    }

    // 防止被添加的JavaScript接口存在安全漏洞
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // Remove these interfaces to prevent exploiting
      try {
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
      } catch (Throwable e) {
        LogUtil.e(TAG, e.getMessage());
      }
    }

    // These hooks run last, so a subclass can override any setting above or add JavaScript
    // interfaces before handleUrl loads the page.
    onSetUpWebView();
    onRegisterJS();
  }

  protected void onSetUpWebView() {
  }

  protected void onRegisterJS() {
  }

  protected WebViewClient initWebViewClient() {
    return new MyWebViewClient();
  }

  protected WebChromeClient initWebChromeClient() {
    return new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        BaseWebViewFragment.this.onProgressChanged(view, newProgress);
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return BaseWebViewFragment.this.onJsAlert(view, url, message, result);
      }
    };
  }

  protected void onProgressChanged(WebView view, int newProgress) {
    // WebChromeClient reports progress from 0 to 100, which matches the MAX set on the bar in
    // onCreateView.
    mProgressBar.setProgress(newProgress);
  }

  protected boolean onJsAlert(WebView view, String url, String message,
      JsResult result) {
    return false;
  }

  public void goBack() {
    // Steps back through page history first and only finishes the host activity when there is
    // none, preferring getActivity and falling back to the WebView's context.
    if (mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      if (getActivity() != null) {
        getActivity().finish();
      } else if (mWebView.getContext() != null
          && mWebView.getContext() instanceof Activity) {
        ((Activity) mWebView.getContext()).finish();
      }
    }
  }

  protected class MyWebViewClient extends WebViewClient {
    /**
     * Set to true at each page start and cleared by either error callback, so onPageFinished can
     * tell whether that load failed.
     */
    private boolean isSuccess;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      LogUtil.d(TAG, "shouldOverrideUrlLoading url:" + url);
      return BaseWebViewFragment.this.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      LogUtil.d(TAG, "onPageStarted:" + url);
      isSuccess = true;
      mWebView.setVisibility(View.VISIBLE);
      if (!mDisAbleDefaultProgressBar) {
        mProgressBar.setVisibility(View.VISIBLE);
      }
      mStateLayout.setVisibility(View.GONE);
      BaseWebViewFragment.this.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      mProgressBar.setVisibility(View.GONE);
      LogUtil.d(TAG, "onPageFinished:" + url);
      // On failure the WebView is hidden and the state layout shown; the next onPageStarted
      // reverses this.
      if (!isSuccess) {
        mWebView.setVisibility(View.GONE);
        mStateLayout.setVisibility(View.VISIBLE);
        LogUtil.e(TAG, "onPageFinished:" + url);
      }
      BaseWebViewFragment.this.onPageFinished(view, url, isSuccess);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
      isSuccess = false;

      // Blanks the page body so the WebView's own error page is not left behind under the state
      // layout.
      handleError();
      LogUtil.e(TAG, "onReceivedError:" + failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view,
        SslErrorHandler handler, SslError error) {
      // 证书校验失败时一律取消加载
      isSuccess = false;
      super.onReceivedSslError(view, handler, error);

      handleError();

      LogUtil.d(TAG, "onReceivedSslError:" + error.getUrl());
    }

  }

  protected void handleError() {
    // Replaces the current document's body with a single space through a javascript: URL.
    mWebView.loadUrl("javascript:document.body.innerHTML=\"" + " " + "\"");
  }

  protected void onPageStarted(WebView view, String url, Bitmap favicon) {
  }

  protected void onPageFinished(WebView view, String url, boolean isSuccess) {
  }

  protected boolean shouldOverrideUrlLoading(WebView view, String url) {
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mWebView != null) {
      mWebView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mWebView != null) {
      mWebView.onResume();
    }
  }

  @Override
  public void onDestroyView() {
    // Torn down before super.onDestroyView, while the view hierarchy is still in place.
    destroy();
    super.onDestroyView();
  }

  public void destroy() {
    if (mWebView != null) {
      ViewParent parent = mWebView.getParent();
      // The WebView is detached from its parent before being destroyed.
      if (parent != null) {
        ((ViewGroup) parent).removeView(mWebView);
      }
      mWebView.stopLoading();// 停止加载当前网页
      mWebView.getSettings().setJavaScriptEnabled(false);// 禁用javascript
      mWebView.clearHistory();
      mWebView.clearView();
      mWebView.removeAllViews();

      try {
        mWebView.destroy();
      } catch (Throwable e) {
        LogUtil.e(TAG, e.getMessage());
      }
    }
  }
}
