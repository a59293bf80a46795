/*
 * Wraps another AsynCardInfo so a placeholder card can stand in for it. Loading, cancelling, and
 * the tab name, subtitle and subtitle URL are all forwarded to asynCardInfo when it is set. When
 * it is null, the getters fall back to the superclass, loading returns null and cancelling does
 * nothing. errorContent and isLoading are plain fields that the empty card reads to choose between
 * its error and loading views.
 */
package com.cydetec.link.platform.newmain.card;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

public class EmptyCardInfo extends AsynCardInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String errorContent;

    public boolean isLoading;

    /**
     * May be null; each method below checks it before delegating.
     */
    public AsynCardInfo asynCardInfo;

    public EmptyCardInfo() {
    }

    @Override
    public void doCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51703, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (asynCardInfo != null) {
            asynCardInfo.doCancel();
        }
    }

    @Override
    public CardInfo loadTask() throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51702,
                new Class[0], CardInfo.class);
        if (result.isSupported) {
            return (CardInfo) result.result;
        }
        if (asynCardInfo != null) {
            // Keeps the delegate's result in the inherited loadedCardInfo as well as returning it;
            // an IOException from the delegate propagates and leaves the field unchanged.
            loadedCardInfo = asynCardInfo.loadTask();
            return loadedCardInfo;
        }
        // With no delegate there is nothing to load, so the result is null.
        return null;
    }

    @Override
    public String getTabName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51704,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (asynCardInfo != null) {
            return asynCardInfo.getTabName();
        }
        return super.getTabName();
    }

    @Override
    public String getSubTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51705,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (asynCardInfo != null) {
            return asynCardInfo.getSubTitle();
        }
        return super.getSubTitle();
    }

    @Override
    public String getSubUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51706,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (asynCardInfo != null) {
            return asynCardInfo.getSubUrl();
        }
        return super.getSubUrl();
    }
}
