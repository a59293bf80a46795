/*
 * One month of the region calendar: a 6 x 7 grid drawn with the shared day cells
 * (RegionViewManger.getDayViews), each given its day and passed to onDrawDayView before it renders.
 * A tap on a cell reports its column and row to onSelectDay.
 */
package com.cydetec.link.shanghai.support.calendar.region.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cydetec.link.shanghai.support.calendar.region.RegionViewManger;
import com.cydetec.link.shanghai.support.calendar.region.data.MonthRenderData;
import com.cydetec.link.shanghai.support.calendar.region.data.RegionSectionData;

public abstract class AbstractMonthView<V extends AbstractDayView> extends View {
    protected MonthRenderData monthRenderData;

    public AbstractMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the month of this section. */
    public void setSectionData(RegionSectionData section) {
        monthRenderData = new MonthRenderData(section.getYear(), section.getMonth());
        invalidate();
    }

    /** Called for each cell before it renders its day. */
    public abstract void onDrawDayView(V dayView);

    /** The cell at this column and row was tapped. */
    public abstract void onSelectDay(int colum, int row);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / MonthRenderData.COLUMNS;
        setMeasuredDimension(width, cell * MonthRenderData.ROWS);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AbstractDayView[][] dayViews = RegionViewManger.getManger().getDayViews();
        if (monthRenderData == null || dayViews == null) {
            return;
        }
        int cellWidth = getWidth() / MonthRenderData.COLUMNS;
        int cellHeight = getHeight() / MonthRenderData.ROWS;
        for (int row = 0; row < MonthRenderData.ROWS; row++) {
            for (int column = 0; column < MonthRenderData.COLUMNS; column++) {
                V dayView = (V) dayViews[row][column];
                dayView.setDayRenderData(monthRenderData.getDays()[row][column]);
                onDrawDayView(dayView);
                dayView.renderView();
                dayView.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
                dayView.layout(0, 0, cellWidth, cellHeight);
                canvas.save();
                canvas.translate(column * cellWidth, row * cellHeight);
                dayView.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (monthRenderData == null || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = Math.min(MonthRenderData.COLUMNS - 1, (int) (event.getX() * MonthRenderData.COLUMNS / getWidth()));
            int row = Math.min(MonthRenderData.ROWS - 1, (int) (event.getY() * MonthRenderData.ROWS / getHeight()));
            onSelectDay(column, row);
        }
        return true;
    }
}
