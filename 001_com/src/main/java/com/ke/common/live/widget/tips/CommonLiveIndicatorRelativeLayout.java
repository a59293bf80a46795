/*
 * White rounded card drawn by the view itself, with an optional triangular arrow on its top or
 * bottom edge. Its x is set through setIndicatorPosition. XML attributes set the arrow size,
 * direction and visibility. Each card update stores the house link from the card's first action
 * and hands the card's dig data to a HouseBaseDigInterface, which then reports a show event. Card
 * and close clicks go to that interface.
 */
package com.ke.common.live.widget.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ke.common.live.R;
import com.ke.common.live.entity.CardBean;
import com.ke.common.live.entity.CardExpoundRemindBean;
import com.ke.common.live.entity.CardOnLiveBean;
import com.ke.common.live.entity.DigDataBean;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

/**
 * <p>
 * 直播底部房源卡片相对布局
 * <p>
 */

public class CommonLiveIndicatorRelativeLayout extends RelativeLayout implements HouseCardIndicatorInterface, View.OnClickListener {

    /**
     * These match the integer values read from the common_live_arrow_direction attribute.
     */
    public final static int ARROW_DIRECTION_BOTTOM = 0;
    public final static int ARROW_DIRECTION_TOP = 1;

    private Paint paint;
    private Path path;
    /**
     * Arrow tip x in this view's pixels; it starts at 0 until setIndicatorPosition is called.
     */
    private int x;
    private int arrowDirection;
    private float arrowWidth;
    private float arrowHeight;
    /**
     * Card body without the arrow strip. It is built in onSizeChanged and stays null if the
     * direction is neither 0 nor 1.
     */
    private RectF rect;
    private boolean isShowArrow;

    //房源卡片点击事件上报
    protected HouseBaseDigInterface mHouseBaseDigInterface;
    /**
     * Action URL of the first action of the last card that had one; a card without actions keeps
     * the previous URL.
     */
    protected String mHouseUrl;

    public CommonLiveIndicatorRelativeLayout(Context context) {
        this(context, null);
    }

    public CommonLiveIndicatorRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLiveIndicatorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        @SuppressLint("Recycle")
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonLiveIndicatorRelativeLayout, 0, 0);
        try {
            // Defaults when attributes are missing: 10dp wide, 5dp high, arrow shown, pointing
            // down.
            arrowWidth = typedArray.getDimension(R.styleable.CommonLiveIndicatorRelativeLayout_common_live_arrow_width, getResources().getDimension(R.dimen.common_live_dimen_10_dp));
            arrowHeight = typedArray.getDimension(R.styleable.CommonLiveIndicatorRelativeLayout_common_live_arrow_height, getResources().getDimension(R.dimen.common_live_dimen_5_dp));
            isShowArrow =
                    typedArray.getBoolean(R.styleable.CommonLiveIndicatorRelativeLayout_common_live_show_arrow, true);
            arrowDirection =
                    typedArray.getInt(R.styleable.CommonLiveIndicatorRelativeLayout_common_live_arrow_direction, ARROW_DIRECTION_BOTTOM);
        } finally {
            typedArray.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(30f);
        path = new Path();

        // ViewGroups skip onDraw by default; without this the card and arrow would not be painted.
        setWillNotDraw(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Searched from the root view, not only among children, so clickable parts outside this
        // layout are found too. Missing ids are skipped.
        View indicatorGroup = getRootView().findViewById(R.id.indicator_group);
        View closeView = getRootView().findViewById(R.id.iv_close);
        if (indicatorGroup != null) {
            indicatorGroup.setOnClickListener(this);
        }
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
    }

    @Override
    public void setIndicatorPosition(int x) {
        this.x = x;
        // Redraws at once so the arrow moves without waiting for a layout pass.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a bottom arrow the body leaves the lower arrowHeight free. With height 100 and
        // arrowHeight 10, the body spans 0–90 and the arrow 90–100. A top arrow reserves the top
        // strip instead.
        if (arrowDirection == ARROW_DIRECTION_BOTTOM)
            rect = new RectF(0f, 0f, getMeasuredWidth(), getMeasuredHeight() - arrowHeight);
        else if (arrowDirection == ARROW_DIRECTION_TOP)
            rect = new RectF(0f, arrowHeight, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();

        //绘制圆角矩形
        path.addRoundRect(rect, 20f, 20f, Path.Direction.CCW);

        if (isShowArrow) {
            // Any value other than ARROW_DIRECTION_BOTTOM draws the upward arrow.
            if (arrowDirection == ARROW_DIRECTION_BOTTOM) {

                //绘制下三角
                path.moveTo(x - arrowWidth / 2, getHeight() - arrowHeight);
                path.lineTo(x, getHeight());
                path.lineTo(x + arrowWidth / 2, getHeight() - arrowHeight);
            } else {

                //绘制上三角
                path.moveTo(x - arrowWidth / 2, arrowHeight);
                path.lineTo(x, 0);
                path.lineTo(x + arrowWidth / 2, arrowHeight);
            }
        }
        // Closes the triangle, so the body and arrow fill as one white shape.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void updateUI(CardBean cardBean) {
        // The URL is updated even when no dig interface is set, so later clicks pass the newest
        // link.
        setHouseUrl(cardBean);

        if (mHouseBaseDigInterface != null && cardBean != null) {
            //1.初始化房源卡片展现事件
            mHouseBaseDigInterface.setShowHouseCardViewBean(cardBean.getDigViewEvent());
            //2.初始化房源卡片点击事件
            mHouseBaseDigInterface.setClickHouseCardBean(cardBean.getDigClickEvent());
            // This class returns null here, so the close bean is null unless a subclass overrides
            // getHouseCardCloseDigInfo.
            mHouseBaseDigInterface.setClickHouseCardCloseBean(getHouseCardCloseDigInfo(cardBean));
            //3.房源卡片展现事件（只有在卡片内容更新之后一次展现调用，）
            mHouseBaseDigInterface.showHouseCard();
        }
    }

    @Override
    public void setHouseDigListener(HouseBaseDigInterface houseBaseDigInterface) {
        mHouseBaseDigInterface = houseBaseDigInterface;
    }

    /**
     * 更新房源跳转链接
     */
    private void setHouseUrl(CardBean cardBean) {
        // Both card kinds take the link from the first action, and only when that action exists.
        // Other CardBean types leave mHouseUrl unchanged.
        if (cardBean instanceof CardOnLiveBean) {
            CardOnLiveBean onLiveBean = (CardOnLiveBean) cardBean;
            if (onLiveBean.actions != null && !onLiveBean.actions.isEmpty() && onLiveBean.actions.get(0) != null) {
                mHouseUrl = onLiveBean.actions.get(0).actionUrl;
            }
        } else if (cardBean instanceof CardExpoundRemindBean) {
            CardExpoundRemindBean expoundRemindBean = (CardExpoundRemindBean) cardBean;
            if (expoundRemindBean.data != null) {
                CardOnLiveBean onLiveBean = expoundRemindBean.data;
                if (onLiveBean.actions != null && !onLiveBean.actions.isEmpty() && onLiveBean.actions.get(0) != null) {
                    mHouseUrl = expoundRemindBean.data.actions.get(0).actionUrl;
                }
            }
        }
    }

    @Override
    public DigDataBean.DetailBean getHouseCardCloseDigInfo(CardBean cardBean) {
        return null;
    }


    /**
     * 点击房源卡片点击事件
     */
    @Override
    public void onClick(View v) {
        // When the analytics bridge returns 1 the click is not handled any further.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        if (v.getId() == R.id.indicator_group) {
            if (mHouseBaseDigInterface != null) {
                // Passes the stored URL, which may be null if no card has supplied one yet.
                mHouseBaseDigInterface.clickHouseCard(mHouseUrl);
            }
        } else if (v.getId() == R.id.iv_close) {
            if (mHouseBaseDigInterface != null) {
                mHouseBaseDigInterface.clickHouseCardClose();
            }
        }
    }

}
