/*
 * Shows a focusable dropdown list of string titles near the top-left of the screen, highlighting
 * the entry at initIndex and reporting taps to a caller-supplied listener. showSearchTypePopwindow
 * inflates the list layout and wraps it in a PopupWindow. It binds each title through an anonymous
 * BaseListAdapter and, only when a listener is given, installs a click handler that forwards the
 * position and title and then dismisses the window. Each call builds its own independent popup,
 * captured by the anonymous classes.
 */
package com.cydetec.alliance.common.view.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydetec.alliance.common.base.adapter.BaseListAdapter;
import com.cydetec.common.utils.device.DensityUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import com.cydetec.alliance.common.R;

public class PopWindowUtils {

    /**
     * Robust hot-patch hook: when a loaded patch supports a method, PatchProxy.proxy reports
     * isSupported and the method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showSearchTypePopwindow(Context context, View parentView, final List<String> titles, final int initIndex,
                                               final PopWindowItemClickListener listener) {
        if (PatchProxy.proxy(new Object[]{context, parentView, titles, new Integer(initIndex), listener}, null, changeQuickRedirect, true, 31777, new Class[]{Context.class, View.class, List.class, Integer.TYPE, PopWindowItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.m_c_popup_window_top_list, null);
        // Passing true makes the popup focusable, so it takes key events such as back while shown.
        final PopupWindow window = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setContentView(layout);
        ListView listView = layout.findViewById(R.id.list);

        BaseListAdapter<String> adapter = new BaseListAdapter<String>(context, R.layout.m_c_popup_window_top_list_item, titles) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void bindItem(View itemView, final int position, String data) {
                if (PatchProxy.proxy(new Object[]{itemView, new Integer(position), data}, this, changeQuickRedirect, false, 31778, new Class[]{View.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                TextView tv_text = itemView.findViewById(R.id.tv_text);
                tv_text.setText(data);

                // Only the row whose position equals initIndex gets the main color. Every other
                // row is white, so an out-of-range initIndex such as -1 leaves every row white.
                if (position == initIndex) {
                    tv_text.setTextColor(mContext.getResources().getColor(R.color.m_c_main_color));
                } else {
                    tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }
        };
        // With a null listener no click handler is set, so tapping a row neither reports nor
        // closes the popup.
        if (listener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 31779, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // When the analytics bridge returns 1, the click is swallowed and neither the
                    // listener nor dismiss runs.
                    if (1 == AnalyticsEventsBridge.onItemClick(parent, view, position, id)) {
                        return;
                    }
                    // titles also backs the adapter, so position indexes it directly. The listener
                    // is notified before the window is dismissed.
                    listener.onItemClick(position, titles.get(position));
                    window.dismiss();
                }
            });
        }
        listView.setAdapter(adapter);
        window.showAtLocation(parentView, Gravity.TOP | Gravity.LEFT, DensityUtil
                .dip2px(context, 20.0F), DensityUtil.dip2px(context, 74.0F));
    }

    /**
     * 搜索类型弹窗，点击事件回调
     */
    public interface PopWindowItemClickListener {

        /**
         * position is the tapped row index and title is its entry in the list passed to
         * showSearchTypePopwindow.
         */
        void onItemClick(int position, String title);
    }
}
