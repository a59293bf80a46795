/*
 * Fills a schedule card inside a chat item. bindView always shows the message-type label, then
 * parses a ScheduleCardBean from the message and writes the address, a formatted house count and a
 * date/time range into the views that ScheduleCardViewHolder found. The footer and its divider are
 * shown only when the footer text is non-empty. When no bean can be parsed, every text is cleared
 * and the footer is hidden, so no values from an earlier bind remain visible.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.ScheduleCardBean;
import com.cydetec.sdk.chatui.util.MsgContentUtils;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.db.table.Msg;

import java.util.Calendar;

public class ScheduleCardMsgHelper {

    /**
     * Package-private constructor; the class is used only through its static members.
     */
    ScheduleCardMsgHelper() {}

    public static class ScheduleCardViewHolder {
        final TextView mTitleTextView;
        final TextView mHouseCountTextView;
        final TextView mTimeTextView;
        final LinearLayout mChatScheduleCardFooterLayout;
        final View mChatScheduleCardDivider;
        final TextView mChatScheduleCardFooterTextView;

        /**
         * All six views are looked up under the given flipper view, so it must be inflated from
         * the schedule card layout.
         */
        ScheduleCardViewHolder(View flipperView) {
            mTitleTextView = ViewHelper.findView(flipperView, R.id.tv_chat_schedule_card_title);
            mHouseCountTextView = ViewHelper.findView(flipperView, R.id.tv_chat_schedule_card_house_count);
            mTimeTextView = ViewHelper.findView(flipperView, R.id.tv_chat_schedule_card_time);
            mChatScheduleCardFooterLayout = ViewHelper.findView(flipperView, R.id.chat_schedule_card_footer_layout);
            mChatScheduleCardDivider = ViewHelper.findView(flipperView, R.id.chat_schedule_card_divider_view);
            mChatScheduleCardFooterTextView = ViewHelper.findView(flipperView, R.id.tv_schedule_card_footer);
        }
    }

    /**
     * textView is the message-type label, which is set and shown here whether or not the message
     * content can be parsed.
     */
    static void bindView(Context context, ScheduleCardViewHolder viewHolder, TextView textView, Msg msg) {
        textView.setText(R.string.chatui_chat_card_type_schedule_card);
        textView.setVisibility(View.VISIBLE);//消息类型直接设置为可见就行

        ScheduleCardBean scheduleCardBean = MsgContentUtils.getScheduleCardBean(msg);
        if (scheduleCardBean != null) {
            viewHolder.mTitleTextView.setText(scheduleCardBean.address);
            viewHolder.mHouseCountTextView.setText(getHouseCountText(context, scheduleCardBean.houseCount));
            viewHolder.mTimeTextView.setText(getTimeText(context, scheduleCardBean.startTime, scheduleCardBean.endTime));

            // The footer layout and the divider are always toggled together, so the divider never
            // shows without a footer.
            if (TextUtils.isEmpty(scheduleCardBean.footer)){
                viewHolder.mChatScheduleCardFooterLayout.setVisibility(View.GONE);
                viewHolder.mChatScheduleCardDivider.setVisibility(View.GONE);
            } else {
                viewHolder.mChatScheduleCardFooterLayout.setVisibility(View.VISIBLE);
                viewHolder.mChatScheduleCardDivider.setVisibility(View.VISIBLE);
                viewHolder.mChatScheduleCardFooterTextView.setText(scheduleCardBean.footer);
            }
        } else {
            viewHolder.mTitleTextView.setText("");
            viewHolder.mHouseCountTextView.setText("");
            viewHolder.mTimeTextView.setText("");
            viewHolder.mChatScheduleCardFooterLayout.setVisibility(View.GONE);
            viewHolder.mChatScheduleCardDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The count is passed as a format argument to the string resource, so the resource controls
     * the wording; for example, 3 gives that resource filled with 3.
     */
    private static String getHouseCountText(Context context, int count) {
        String houseCountText = context.getString(R.string.chatui_chat_schedule_card_count_text, count);
        return houseCountText;
    }

    /**
     * Only the start time supplies the date, and the end time supplies just its hour and minute. A
     * range from 3 March 09:05 to 10:30 passes (3, 3, 9, 5, 10, 30). A range that ends on a later
     * day still shows the start date. Both calendars use the device's default time zone.
     */
    private static String getTimeText(Context context, long startTime, long endTime) {
        Calendar calendarBegin = Calendar.getInstance();
        calendarBegin.setTimeInMillis(startTime);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(endTime);

        // Calendar.MONTH is zero-based (January is 0), so 1 is added to get the calendar month
        // number.
        int month = calendarBegin.get(Calendar.MONTH) + 1;
        int day = calendarBegin.get(Calendar.DAY_OF_MONTH);
        int hourBegin = calendarBegin.get(Calendar.HOUR_OF_DAY);
        int minuteBegin = calendarBegin.get(Calendar.MINUTE);
        int hourEnd = calendarEnd.get(Calendar.HOUR_OF_DAY);
        int minuteEnd = calendarEnd.get(Calendar.MINUTE);

        String timeText = context.getString(R.string.chatui_chat_schedule_card_time_text, month, day, hourBegin, minuteBegin, hourEnd, minuteEnd);
        return timeText;
    }
}
