/*
 * Draws a one-line debug label on a view's overlay that names the card class and its CardInfo
 * class and shows how long the card took to set up.
 */
package com.cydetec.alliance.common.card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CardUtils {

    static void showDebugInfo(View rooView, Card card, CardInfo cardInfo, long time) {
        // Clearing first keeps only the latest label when the same view is set up again.
        rooView.getOverlay().clear();
        String cardName = card.getClass().getSimpleName();
        String cardInfoName = cardInfo.getClass().getSimpleName();
        // time is divided by 1000 and shown as microseconds, so it is expected in nanoseconds:
        // 2,500,000 shows as 2500μs.
        rooView.getOverlay().add(new CardDebugInfoDrawable("Card : [" + cardName + "]" +
                ", CardInfo : [" + cardInfoName + "]" + ", SetupCard cost : [" + (time / 1000L) + "μs]"));
    }

    private static class CardDebugInfoDrawable extends Drawable {
        private String text;
        private Paint paint;
        private float h;
        private RectF rectF;

        public CardDebugInfoDrawable(String text) {
            this.text = text;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(25);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Full line height from the top to the bottom of the font, used both for the
            // background box and for the text baseline.
            h = fontMetrics.bottom - fontMetrics.top;
            rectF = new RectF(0, 0, paint.measureText(text), h);
        }

        @Override
        public void draw(Canvas canvas) {
            // Draws a semi-transparent black box sized to the text, then white text with its
            // baseline 5 pixels above the bottom of the box.
            paint.setColor(0x50000000);
            canvas.drawRect(rectF, paint);
            paint.setColor(0XFFFFFFFF);
            canvas.drawText(text, 0, h - 5, paint);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
