/*
 * Link-aware touch handling for TextViews that also passes plain taps on non-link text to the
 * enclosing ViewGroup as a click. LinkMovementMethod still sends touches that land on
 * ClickableSpans to those spans, and only unconsumed taps go to the parent.
 */
package com.ke.decorate.live.component.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A single instance serves every TextView, since this class keeps no per-view state.
     */
    private static final CustomLinkMovementMethod sInstance = new CustomLinkMovementMethod();

    public static CustomLinkMovementMethod getInstance() {
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false, 13954, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean handled = super.onTouchEvent(widget, buffer, event);
        // Only an unhandled ACTION_UP is forwarded; down and move events, and any event the link
        // handling consumed, return unchanged, so tapping a link does not also click the parent.
        if (handled || event.getAction() != MotionEvent.ACTION_UP) {
            return handled;
        }
        // Unhandled taps are forwarded to the parent as a click
        ViewParent parent = widget.getParent();
        if (parent instanceof ViewGroup) {
            return ((ViewGroup) parent).performClick();
        }
        // If the parent is not a ViewGroup, the tap stays unhandled and false is returned.
        return handled;
    }
}
