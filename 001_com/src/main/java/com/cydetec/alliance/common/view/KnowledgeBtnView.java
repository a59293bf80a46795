/*
 * A RelativeLayout that inflates a point view and a help image and lets callers toggle the point
 * and swap the image. All three constructors inflate the layout.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.cydetec.alliance.common.R;

public class KnowledgeBtnView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public KnowledgeBtnView(Context context) {
        this(context, null);
    }

    public KnowledgeBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public KnowledgeBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private View mViewPoint;
    private ImageView mViewHelp;

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31335, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating with a null root drops the inflated root's own layout_ attributes, and addView
        // then gives it default wrap-content params.
        addView(View.inflate(context, R.layout.m_c_layout_knowledge_btn, null));
        mViewPoint = findViewById(R.id.iv_point);
        mViewHelp = findViewById(R.id.iv_help);
    }

    public void updateRedPointView(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31336, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mViewPoint != null) {
            // GONE rather than INVISIBLE, so the hidden point takes no space in the layout.
            mViewPoint.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void updateHelpViewIcon(@DrawableRes int iconRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(iconRes)}, this, changeQuickRedirect, false, 31337, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mViewHelp != null) {
            mViewHelp.setImageResource(iconRes);
        }
    }
}
