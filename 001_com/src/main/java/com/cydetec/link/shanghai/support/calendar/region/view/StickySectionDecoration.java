/*
 * Decorates a RecyclerView of calendar sections with a titled header band above each visible item.
 * getItemOffsets reserves a header's height above adapter position 0 and a divider's height above
 * every other item. onDrawOver paints a band with a centred bold title for each child on screen.
 * The band of the topmost child stays pinned at the top padding until that child scrolls up past
 * it. Titles come from the OnDecorationRenderEvent set through setOnDecorationRenderEvent and are
 * empty when none is set.
 */
package com.cydetec.link.shanghai.support.calendar.region.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.link.shanghai.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可以设置多个日历的标题，比如 年/月 / 季度一提醒，根据 reyclerview中的对应view的处于展示状态为标准。
 */

public class StickySectionDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint mPaint;
    // 个头部的高度
    private int mHeaderHeight;
    // 每个 分割线 的高度
    private int mDividerHeight;
    private TextPaint mTextPaint;
    private float mTextSize;
    private Paint.FontMetrics mFontMetrics;
    OnDecorationRenderEvent renderEvent;


    public StickySectionDecoration(Context context) {
        mDividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.header_divider_height);
        mHeaderHeight = context.getResources().getDimensionPixelOffset(R.dimen.header_height);
        mTextSize = context.getResources().getDimensionPixelOffset(R.dimen.header_text_size);
        // The header is never shorter than the text size, so the bold title fits in the band.
        mHeaderHeight = (int) Math.max(mHeaderHeight, mTextSize);
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Metrics are read once, after the text size is set; drawHeaderRect uses the descent to
        // place the baseline.
        mFontMetrics = mTextPaint.getFontMetrics();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0x99ffffff);
    }

    /**
     * Fills the band with mPaint and centres the title horizontally. With left 0, right 300 and a
     * 100-pixel title, x = 0 + (300 - 0 - 100) / 2 = 100. The baseline sits one font descent above
     * bottom, so descenders stay inside the band.
     */
    private void drawHeaderRect(Canvas canvas, String title, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{canvas, title, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 53894, new Class[]{Canvas.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        canvas.drawRect(left, top, right, bottom, mPaint);
        canvas.drawText(title,
                left + (right - left - (int) mTextPaint.measureText(title)) / 2,
                bottom - mFontMetrics.descent, mTextPaint);
    }

    private String getTitle(int position){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 53893, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Without a callback every header is drawn with an empty title.
        if (renderEvent !=null){
            return renderEvent.getTitle(position);
        }else {
            return "";
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 53891, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // Only adapter position 0 gets a full header's gap; every later item gets the divider gap.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            // 第一个特殊对待 否则他原来的间距就无法搞了
            outRect.top = mHeaderHeight;
        } else {
            outRect.top = mDividerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 53892, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        // pos is the child index on screen, not the adapter position, so index 0 is whichever item
        // is topmost at this moment.
        for (int pos = 0; pos < childCount; pos++) {
            View view = parent.getChildAt(pos);
            int currentPos = parent.getChildAdapterPosition(view);
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            if (pos != 0) {
                // Other children draw a header that ends at their own top, clamped so it never
                // starts above the list's top edge.
                int top = view.getTop() - mHeaderHeight;
                top = top < 0 ? 0 : top;
                int bottom = top + mHeaderHeight;
                String title = getTitle(currentPos);
                drawHeaderRect(c, title, left, top, right, bottom);
            } else {
                // 当处理 第一个时，如果上方已经不能在绘制满 一个
                final int topLimit = parent.getPaddingTop();
                int bottom = view.getBottom();
                // Example: with top padding 0, a header height of 40 and a first child whose
                // bottom is at 100, top = 60 is replaced by 0 and the band spans 0 to 40. Once the
                // bottom reaches 30, top = -10 is kept and the band slides up to span -10 to 30.
                int top = bottom - mHeaderHeight;
                // 当top 小于上限值得时候，那么top 不变，否则固定在上限值处
                top = top >= topLimit ? topLimit : top;
                bottom = top + mHeaderHeight;
                String title = getTitle(currentPos);
                drawHeaderRect(c, title, left, top, right, bottom);
            }
        }
    }

    public void setOnDecorationRenderEvent(OnDecorationRenderEvent event) {
        this.renderEvent = event;
    }

    /**
     * Supplies the text drawn in the header for a given adapter position.
     */
    public interface OnDecorationRenderEvent {
        /**
         * 通过 position 获取标题
         */
        String getTitle(int position);
    }
}
