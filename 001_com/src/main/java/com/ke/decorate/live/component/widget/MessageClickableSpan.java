/*
 * Clickable text range for a chat message: it draws in the given color without an underline and
 * passes taps, together with the BaseMessage it was built for, to a MessageClickableSpanListener.
 * Taps only reach onClick when the TextView uses a link movement method such as
 * CustomLinkMovementMethod.
 */
package com.ke.decorate.live.component.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ke.decorate.live.component.bean.BaseMessage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MessageClickableSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final BaseMessage mMessage;
    /**
     * Parsed by Color.parseColor on every draw, so it must be a string that method accepts, such
     * as "#FF6600"; any other string throws IllegalArgumentException while drawing.
     */
    private final String spanColor;
    private final MessageClickableSpanListener mListener;

    public MessageClickableSpan(BaseMessage message, String spanColor, MessageClickableSpanListener listener) {
        mMessage = message;
        this.spanColor = spanColor;
        mListener = listener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 14031, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // super applies the link color and underline; the two lines after it override both.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor(spanColor));
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 14032, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a null listener the span only changes how the text looks.
        if(mListener!=null){
            mListener.onClick(widget,mMessage);
        }
    }


}
