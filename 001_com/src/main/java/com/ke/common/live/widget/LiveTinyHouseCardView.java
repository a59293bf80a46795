/*
 * Renders a small rounded card for one listing in a live room from an ExpoundEntity, with a cover
 * image, title, description, price and a live-state badge. init inflates the layout into this view
 * and wires two clicks: a tap anywhere on the card runs the action from setClickAction, and the
 * close icon runs the one from setOnDismissAction. The actions can be set before or after setData,
 * because the listeners read the fields only when tapped. setData hides the whole card for null
 * data and otherwise fills every view.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.common.live.entity.ExpoundEntity;
import com.ke.common.live.helper.GifLoadHelper;
import com.ke.live.basic.callback.Action0;
import com.ke.live.basic.utils.UIUtils;
import com.cydetec.imageloader2.config.SingleConfig;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc 直播间房源小卡片控件
 */

public class LiveTinyHouseCardView extends RoundedCornerRelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Card-body click callback; while it is null, taps on the card are ignored.
     */
    private Action0 mAction;
    // 关闭按钮点击事件
    private Action0 mDismissAction;
    /**
     * Last entity passed to setData, or null after a null call; setData reads fields through this
     * field rather than its parameter.
     */
    private ExpoundEntity mExpoundEntity;

    public LiveTinyHouseCardView(Context context) {
        this(context, null);
    }

    public LiveTinyHouseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTinyHouseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private ImageView iv_cover_pic;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_price;
    private View fl_live_state;
    private TextView tv_house_index;
    private ImageView iv_expound_state;

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12027, new Class[]{Context.class},
                Void.TYPE).isSupported) return;
        // inflate with this as the root returns this view, so the listener set on view below
        // covers the whole card.
        View view = inflate(context, R.layout.common_live_tiny_house_card_view, this);
        fl_live_state = view.findViewById(R.id.fl_live_state);
        tv_house_index = view.findViewById(R.id.tv_house_index);
        iv_expound_state = view.findViewById(R.id.iv_expound_state);

        iv_close = view.findViewById(R.id.iv_close);
        iv_cover_pic = view.findViewById(R.id.iv_cover_pic);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_price = view.findViewById(R.id.tv_price);

        view.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12030, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (mAction != null) {
                mAction.call();
            }
        });

        // The close icon has its own listener, so a tap on it reaches only the dismiss action and
        // never mAction.
        iv_close.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12029, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (mDismissAction != null) {
                mDismissAction.call();
            }
        });
    }

    public void setData(ExpoundEntity expoundEntity) {
        if (PatchProxy.proxy(new Object[]{expoundEntity}, this, changeQuickRedirect, false, 12028, new Class[]{ExpoundEntity.class}, Void.TYPE).isSupported)
            return;
        this.mExpoundEntity = expoundEntity;
        if (expoundEntity == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        tv_title.setText(mExpoundEntity.name);
        tv_content.setText(mExpoundEntity.desc);
        tv_price.setText(mExpoundEntity.price);
        SingleConfig.ConfigBuilder builder = LJImageLoader.with(getContext());
        // The same drawable serves as the placeholder while loading and as the error image when
        // coverPic fails to load.
        builder.placeHolder(UIUtils.getDrawable(getContext(), R.drawable.common_live_default_img_place_holder_9))
                .error(UIUtils.getDrawable(getContext(), R.drawable.common_live_default_img_place_holder_9))
                .url(mExpoundEntity.coverPic).into(iv_cover_pic);
        // Only status 1 shows the badge and starts the playing gif; any other value hides
        // fl_live_state. Within the badge, a null or empty index hides the index label instead of
        // showing blank text.
        if (1 == mExpoundEntity.expoundStatus) {
            if (mExpoundEntity.index == null || mExpoundEntity.index.isEmpty()) {
                tv_house_index.setVisibility(GONE);
            } else {
                tv_house_index.setText(mExpoundEntity.index);
                tv_house_index.setVisibility(VISIBLE);
            }
            fl_live_state.setVisibility(VISIBLE);
            GifLoadHelper.loadGifForWhitePlaying(iv_expound_state);
        } else {
            fl_live_state.setVisibility(GONE);
        }
    }

    public void setClickAction(Action0 action) {
        mAction = action;
    }

    public void setOnDismissAction(Action0 action) {
        mDismissAction = action;
    }
}
