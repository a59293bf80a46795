/*
 * A tip bar with a left icon and one line of text, inflated from a layout in init, whose whole
 * area runs the action given to setClickAction when tapped. Icon and text are set separately, and
 * each setter does nothing if its view was not found.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ke.common.live.R;
import com.ke.live.basic.callback.Action0;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description 直播间提示层通用样式
 */
public class LiveTipsView extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView vLeftImage;
    private TextView vTips;
    private Action0 mAction;

    public LiveTipsView(Context context) {
        this(context, null);
    }

    public LiveTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12035, new Class[]{Context.class},
                Void.TYPE).isSupported) return;
        // Returns this view, so the click listener on root covers the whole bar.
        View root = inflate(context, R.layout.common_live_tips_view_layout, this);
        vLeftImage = root.findViewById(R.id.left_image);
        vTips = root.findViewById(R.id.tips);

        root.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12038, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (mAction != null) {
                mAction.call();
            }
        });
    }

    /**
     * res must be a drawable resource id; the ImageView loads it directly and replaces any earlier
     * image.
     */
    public void setLeftImage(@DrawableRes int res) {
        if (PatchProxy.proxy(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 12036, new Class[]{Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        if (vLeftImage != null) {
            vLeftImage.setImageResource(res);
        }
    }

    public void setTips(String tips) {
        if (PatchProxy.proxy(new Object[]{tips}, this, changeQuickRedirect, false, 12037, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vTips != null) {
            vTips.setText(tips);
        }
    }

    /**
     * mAction is read at click time, so this may be called at any point; passing null turns taps
     * into no-ops.
     */
    public void setClickAction(Action0 action) {
        mAction = action;
    }
}
