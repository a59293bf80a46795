/*
 * Subclasses the abstract WebSettings to give an inert settings object whose only state is a
 * user-agent string passed to the constructor. Every getter returns the Java default for its type
 * (false, 0 or null), except getUserAgentString, which returns that string. Every setter discards
 * its argument, so writing a setting never changes what is later read back. A caller that reads
 * settings therefore sees JavaScript, DOM storage and image loading all reported as off.
 */
package com.cydetec.common.vr.server;

import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

public class FakeWebSettings extends WebSettings {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This final field is the only value that reaches a reader; nothing in the class can replace
     * it after construction.
     */
    private final String mUa;

    /**
     * ua is stored as given, so a null here makes getUserAgentString return null.
     */
    public FakeWebSettings(String ua) {

        this.mUa = ua;
    }

    public boolean getAllowContentAccess() {
        return false;
    }

    public boolean getAllowFileAccess() {
        return false;
    }


    public boolean getAllowFileAccessFromFileURLs() {
        return false;
    }

    public boolean getAllowUniversalAccessFromFileURLs() {
        return false;
    }

    public boolean getBlockNetworkImage() {
        return false;
    }

    public boolean getBlockNetworkLoads() {
        return false;
    }

    public boolean getBuiltInZoomControls() {
        return false;
    }

    /**
     * 0 equals WebSettings.LOAD_NORMAL, not LOAD_DEFAULT (-1), so a caller comparing against
     * LOAD_DEFAULT sees a non-default mode.
     */
    public int getCacheMode() {
        return 0;
    }

    public String getCursiveFontFamily() {
        return null;
    }

    public boolean getDatabaseEnabled() {
        return false;
    }

    public String getDatabasePath() {
        return null;
    }


    public int getDefaultFixedFontSize() {
        return 0;
    }


    public int getDefaultFontSize() {
        return 0;
    }

    public String getDefaultTextEncodingName() {
        return null;
    }

    /**
     * Null is returned for this enum. A caller that switches on the result throws
     * NullPointerException, so callers must null-check it, as with getLayoutAlgorithm and
     * getPluginState.
     */
    public ZoomDensity getDefaultZoom() {
        return null;
    }

    public int getDisabledActionModeMenuItems() {
        return 0;
    }

    public boolean getDisplayZoomControls() {
        return false;
    }

    public boolean getDomStorageEnabled() {
        return false;
    }

    public String getFantasyFontFamily() {
        return null;
    }


    public String getFixedFontFamily() {
        return null;
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return false;
    }

    /**
     * This always reports false, even right after setJavaScriptEnabled(true), because that setter
     * keeps nothing.
     */
    public boolean getJavaScriptEnabled() {
        return false;
    }

    public LayoutAlgorithm getLayoutAlgorithm() {
        return null;
    }

    public boolean getLightTouchEnabled() {
        return false;
    }

    public boolean getLoadWithOverviewMode() {
        return false;
    }

    public boolean getLoadsImagesAutomatically() {
        return false;
    }

    public boolean getMediaPlaybackRequiresUserGesture() {
        return false;
    }

    public int getMinimumFontSize() {
        return 0;
    }

    public int getMinimumLogicalFontSize() {
        return 0;
    }

    /**
     * 0 matches WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so this is the value any reader of the
     * mode receives.
     */
    public int getMixedContentMode() {
        return 0;
    }

    public boolean getOffscreenPreRaster() {
        return false;
    }

    public PluginState getPluginState() {
        return null;
    }

    public boolean getSafeBrowsingEnabled() {
        return false;
    }

    public String getSansSerifFontFamily() {
        return null;
    }

    public boolean getSaveFormData() {
        return false;
    }

    public boolean getSavePassword() {
        return false;
    }

    public String getSerifFontFamily() {
        return null;
    }

    public String getStandardFontFamily() {
        return null;
    }

    /**
     * 0 is returned rather than a percentage such as 100. For example, a caller computing size *
     * getTextZoom() / 100 for a size of 16 gets 0.
     */
    public int getTextZoom() {
        return 0;
    }

    public boolean getUseWideViewPort() {
        return false;
    }

    /**
     * This is the one getter that reports real data: the string captured at construction.
     */
    @Override
    public String getUserAgentString() {
        return mUa;
    }

    public boolean supportMultipleWindows() {
        return false;
    }

    public boolean supportZoom() {
        return false;
    }

    /**
     * This returns false in step with setEnableSmoothTransition, which stores nothing.
     */
    public boolean enableSmoothTransition() {
        return false;
    }

    public void setAllowContentAccess(boolean allow) {

    }

    public void setAllowFileAccess(boolean allow) {

    }

    public void setAllowFileAccessFromFileURLs(boolean allow) {

    }

    public void setAllowUniversalAccessFromFileURLs(boolean allow) {

    }

    /**
     * The app-cache setters are no-ops like the rest. There is no matching getter, so nothing here
     * depends on the path or size values.
     */
    public void setAppCacheEnabled(boolean flag) {

    }

    public void setAppCacheMaxSize(long appCacheMaxSize) {

    }

    public void setAppCachePath(String appCachePath) {

    }

    public void setBlockNetworkImage(boolean flag) {

    }

    public void setBlockNetworkLoads(boolean flag) {

    }

    public void setBuiltInZoomControls(boolean enabled) {

    }

    public void setCacheMode(int mode) {

    }

    public void setCursiveFontFamily(String font) {

    }

    public void setDatabaseEnabled(boolean flag) {

    }

    public void setDatabasePath(String databasePath) {

    }

    public void setDefaultFixedFontSize(int size) {

    }

    public void setDefaultFontSize(int size) {

    }

    public void setDefaultTextEncodingName(String encoding) {

    }

    public void setDefaultZoom(ZoomDensity zoom) {

    }

    public void setDisabledActionModeMenuItems(int menuItems) {

    }

    public void setDisplayZoomControls(boolean enabled) {

    }

    public void setDomStorageEnabled(boolean flag) {

    }

    public void setEnableSmoothTransition(boolean enable) {

    }

    public void setFantasyFontFamily(String font) {

    }

    public void setFixedFontFamily(String font) {

    }

    public void setGeolocationDatabasePath(String databasePath) {

    }

    public void setGeolocationEnabled(boolean flag) {

    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {

    }

    public void setJavaScriptEnabled(boolean flag) {

    }

    public void setLayoutAlgorithm(LayoutAlgorithm l) {

    }

    public void setLightTouchEnabled(boolean enabled) {

    }

    public void setLoadWithOverviewMode(boolean overview) {

    }

    public void setLoadsImagesAutomatically(boolean flag) {

    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {

    }

    public void setMinimumFontSize(int size) {

    }

    public void setMinimumLogicalFontSize(int size) {

    }

    public void setMixedContentMode(int mode) {

    }

    public void setNeedInitialFocus(boolean flag) {

    }

    public void setOffscreenPreRaster(boolean enabled) {

    }

    public void setPluginState(PluginState state) {

    }

    public void setRenderPriority(RenderPriority priority) {

    }

    public void setSafeBrowsingEnabled(boolean enabled) {

    }

    public void setSansSerifFontFamily(String font) {

    }

    public void setSaveFormData(boolean save) {

    }

    public void setSavePassword(boolean save) {

    }

    public void setSerifFontFamily(String font) {

    }

    public void setStandardFontFamily(String font) {

    }

    public void setSupportMultipleWindows(boolean support) {

    }

    public void setSupportZoom(boolean support) {

    }

    public void setTextZoom(int textZoom) {

    }

    public void setUseWideViewPort(boolean use) {

    }

    /**
     * The argument is ignored, so the user agent stays the constructor value for the object's
     * lifetime. A new user agent requires a new FakeWebSettings.
     */
    public void setUserAgentString(@Nullable String ua) {

    }

    // The hidden abstract members of the framework's WebSettings (not in the public SDK), as inert as the rest.
    public void setNavDump(boolean enabled) { }
    public boolean getNavDump() { return false; }
    public void setUseWebViewBackgroundForOverscrollBackground(boolean view) { }
    public boolean getUseWebViewBackgroundForOverscrollBackground() { return false; }
    public void setAcceptThirdPartyCookies(boolean accept) { }
    public boolean getAcceptThirdPartyCookies() { return false; }
    public void setUserAgent(int ua) { }
    public int getUserAgent() { return 0; }
    public void setPluginsEnabled(boolean flag) { }
    public boolean getPluginsEnabled() { return false; }
    public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean flag) { }
    public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() { return false; }
}
