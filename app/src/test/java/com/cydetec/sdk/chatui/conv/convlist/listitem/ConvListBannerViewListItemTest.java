/*
 * Checks the conversation list's banner row. A config with two banner items is set on the list
 * item and bound to a holder created by the static factory. The row is then attached to the
 * activity and laid out at 1080 px. The first page of the holder's pager must be a DynamicView
 * showing the first banner's title, and the statistics dependency must receive that banner's
 * tracking id as an exposure. A dynamic proxy stands in for the dependency, and only the exposure
 * callback records anything.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bk.dynamic.DynamicView;
import com.cydetec.sdk.chatui.conv.net.response.PartialUIConfigInfo;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.dependency.IChatStatisticalAnalysisDependency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvListBannerViewListItemTest {

    /**
     * Banner config item named im_conv_banner. Its JSON data holds only a title, and its tracking
     * id is what the exposure event is expected to carry.
     */
    private static PartialUIConfigInfo.Item banner(String trackingId, String title) {
        PartialUIConfigInfo.Item item = new PartialUIConfigInfo.Item();
        item.name = "im_conv_banner";
        item.data = "{\"title\":\"" + title + "\"}";
        item.tracking_id = trackingId;
        item.needGroupPid = "pid-1";
        return item;
    }

    @Test
    public void theBannerRowShowsTheFirstBannerAndReportsItsExposure() {
        final List<String> exposed = new ArrayList<>();
        // The proxy answers every method of the dependency interface with null. Only
        // onConvListBannerExposureEvent stores anything: its second argument.
        ChatUiSdk.setChatStatisticalAnalysisDependency((IChatStatisticalAnalysisDependency) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{IChatStatisticalAnalysisDependency.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onConvListBannerExposureEvent")) {
                        // args[1] is taken as the tracking id, as the later assertion on "t1"
                        // relies on.
                        exposed.add((String) args[1]);
                    }
                    return null;
                }));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        // The list is set as content, so the banner row added below sits in the activity's view
        // hierarchy when it is measured.
        activity.setContentView(list);

        ConvListBannerViewListItem item = new ConvListBannerViewListItem();
        PartialUIConfigInfo info = new PartialUIConfigInfo();
        info.items = Arrays.asList(banner("t1", "New homes this week"), banner("t2", "Open day"));
        // The config must be set on the instance before onBindViewHolder, because the static
        // onCreateViewHolder knows nothing of it.
        item.setPartialUIConfigInfo(info);
        RecyclerView.ViewHolder holder = ConvListBannerViewListItem.onCreateViewHolder(LayoutInflater.from(activity), list);
        list.addView(holder.itemView);
        item.onBindViewHolder(activity, activity, holder, 0, null);
        // Height is capped at 1920 with AT_MOST so the row wraps its content. The layout that
        // follows gives the pager room to add its first page.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        holder.itemView.layout(0, 0, 1080, holder.itemView.getMeasuredHeight());

        RecyclerView pager = ((ConvListBannerViewListItem.BannerViewHolder) holder).bannerView;
        DynamicView first = (DynamicView) pager.getChildAt(0);
        assertEquals("New homes this week", ((TextView) first.getChildAt(0)).getText().toString());
        // The exposure for t1 must already be recorded by bind and layout, since the main looper
        // is not idled before this check.
        assertEquals("t1", exposed.get(0));
    }
}
