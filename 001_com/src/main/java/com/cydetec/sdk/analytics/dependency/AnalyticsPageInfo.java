package com.cydetec.sdk.analytics.dependency;

/**
 * Marks a page that reports its own showing (AnalyticsSdk.notifyPageShown), e.g. when its page id
 * changes while it stays on screen.
 */
public interface AnalyticsPageInfo {
}
