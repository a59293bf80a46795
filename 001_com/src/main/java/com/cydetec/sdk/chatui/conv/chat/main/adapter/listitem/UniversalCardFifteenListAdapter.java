/*
 * Renders each item of a card's list as one of three row layouts, chosen by which of text2 and
 * text3 are empty. Each row loads the item image center-cropped, with a default drawable as both
 * placeholder and error image. Every string shown is trimmed and passed to SensitiveDataMonitor
 * before it is set on its view. A row whose action is non-empty becomes clickable: it dispatches
 * that action as a scheme and reports a card-click event, using the message and conversation given
 * to the constructor.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardModelFifteen;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SafeSpannableStringBuilder;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.fulllist.FullListAdapter;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

public class UniversalCardFifteenListAdapter extends FullListAdapter<CardModelFifteen.Item> {
    /**
     * Used only for scheme handling on click; it is kept apart from the context handed to the base
     * class, which inflation and image loading use.
     */
    private final Context mActivityContext;
    /**
     * The message and conversation are captured so each row's click handler can pass them to
     * scheme handling and the statistics event.
     */
    private final Msg mMsg;
    private final ConvBean mConvBean;

    public UniversalCardFifteenListAdapter(Context activityContext, Context context, Msg msg, ConvBean convBean) {
        super(context);
        this.mMsg = msg;
        this.mConvBean = convBean;
        this.mActivityContext = activityContext;
    }

    /**
     * Layout for items whose text2 and text3 are both empty: only the image and text1 are shown.
     */
    private View initItemOne(ViewGroup parent, int position, final CardModelFifteen.Item item) {
        View view = mInflate.inflate(R.layout.chatui_chat_item_detail_universal_card_fifteen_content_item_one, parent, false);
        ImageView imageIv = ViewHelper.findView(view, R.id.iv_image);
        TextView text1Tv = ViewHelper.findView(view, R.id.tv_text);

        // Uses the same default drawable for the placeholder and for a failed load, so an empty or
        // broken image URL still fills the slot.
        CydetecImageLoader.loadCenterCrop(mContext, item.image, R.drawable.chatui_default_image, R.drawable.chatui_default_image, imageIv);

        SensitiveDataMonitor.monitor(StringUtil.trim(item.text1));
        text1Tv.setText(StringUtil.trim(item.text1));
        initItemClick(view, item.text1, item.action);

        return view;
    }

    /**
     * Layout for items where exactly one of text2 and text3 is non-empty. A non-empty text2 is
     * shown plainly and text3 and text4 are ignored; otherwise text3 is shown styled, followed by
     * text4.
     */
    private View initItemTwo(ViewGroup parent, int position, CardModelFifteen.Item item) {
        View view = mInflate.inflate(R.layout.chatui_chat_item_detail_universal_card_fifteen_content_item_two, parent, false);
        ImageView imageIv = ViewHelper.findView(view, R.id.iv_image);
        TextView headerTextView = ViewHelper.findView(view, R.id.tv_text1);
        TextView primaryTextView = ViewHelper.findView(view, R.id.tv_text2);

        CydetecImageLoader.loadCenterCrop(mContext, item.image, R.drawable.chatui_default_image, R.drawable.chatui_default_image, imageIv);

        SensitiveDataMonitor.monitor(StringUtil.trim(item.text1));
        headerTextView.setText(StringUtil.trim(item.text1));

        // Reached only when text3 is non-empty, because getView sends items with both texts empty
        // to initItemOne.
        if (TextUtils.isEmpty(item.text2)) {
            SafeSpannableStringBuilder builder = new SafeSpannableStringBuilder(StringUtil.trim(item.text3));
            // The second argument true makes the size 14 dip rather than 14 pixels.
            AbsoluteSizeSpan builderSpan = new AbsoluteSizeSpan(14, true);
            ForegroundColorSpan builderSpan2 = new ForegroundColorSpan(parent.getContext().getResources().getColor(R.color.chatui_red_text));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // Red, 14 dip and bold each span the whole of text3. With INCLUSIVE_EXCLUSIVE, text
            // appended at the span end stays outside it. So text3 "99" and text4 "yuan" give "99
            // yuan", with only "99" styled.
            builder.setSpan(builderSpan2, 0, builder.length(), SafeSpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(builderSpan, 0, builder.length(), SafeSpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(styleSpan, 0, builder.length(), SafeSpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

            if (TextUtils.isEmpty(item.text4)) {
                SensitiveDataMonitor.monitor(builder);
                primaryTextView.setText(builder);
            } else {
                // The space keeps text4 apart from the styled text3.
                SafeSpannableStringBuilder builder2 = builder.append(' ').append(item.text4);
                SensitiveDataMonitor.monitor(builder2);
                primaryTextView.setText(builder2);
            }
        } else {
            SensitiveDataMonitor.monitor(StringUtil.trim(item.text2));
            primaryTextView.setText(StringUtil.trim(item.text2));
        }

        initItemClick(view, item.text1, item.action);

        return view;
    }

    /**
     * Layout for items with both text2 and text3 non-empty: text1 as header, text2 as primary, and
     * text3 plus an optional text4 in the third view.
     */
    private View initItemThree(ViewGroup parent, int position, CardModelFifteen.Item item) {
        View view = mInflate.inflate(R.layout.chatui_chat_item_detail_universal_card_fifteen_content_item_three, parent, false);
        ImageView imageIv = ViewHelper.findView(view, R.id.iv_image);
        TextView headerTextView = ViewHelper.findView(view, R.id.tv_text1);
        TextView primaryTextView = ViewHelper.findView(view, R.id.tv_text2);
        TextView secondaryTextView = ViewHelper.findView(view, R.id.tv_text3);

        CydetecImageLoader.loadCenterCrop(mContext, item.image, R.drawable.chatui_default_image, R.drawable.chatui_default_image, imageIv);

        SensitiveDataMonitor.monitor(StringUtil.trim(item.text1));
        headerTextView.setText(StringUtil.trim(item.text1));

        SensitiveDataMonitor.monitor(StringUtil.trim(item.text2));
        primaryTextView.setText(StringUtil.trim(item.text2));

        // Without text4, text3 is shown plainly. With it, text3 keeps the default style and only
        // the appended text4 part carries the 12 dip light-black styling.
        if (TextUtils.isEmpty(item.text4)) {
            SensitiveDataMonitor.monitor(StringUtil.trim(item.text3));
            secondaryTextView.setText(StringUtil.trim(item.text3));
        } else {
            SafeSpannableStringBuilder builder = new SafeSpannableStringBuilder(StringUtil.trim(item.text3));
            SafeSpannableStringBuilder builder2 = new SafeSpannableStringBuilder(StringUtil.trim(item.text4));
            AbsoluteSizeSpan builderSpan = new AbsoluteSizeSpan(12, true);
            ForegroundColorSpan builderSpan2 = new ForegroundColorSpan(parent.getContext().getResources().getColor(R.color.chatui_new_light_black));
            // The spans go on the separate text4 builder, not on text3. Appending it after a space
            // yields, for text3 "A" and text4 "B", "A B" with only "B" styled.
            builder2.setSpan(builderSpan2, 0, builder2.length(), SafeSpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            builder2.setSpan(builderSpan, 0, builder2.length(), SafeSpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            SafeSpannableStringBuilder spannableStringBuilder = builder.append(' ').append(builder2);
            SensitiveDataMonitor.monitor(spannableStringBuilder);
            secondaryTextView.setText(spannableStringBuilder);
        }

        initItemClick(view, item.text1, item.action);

        return view;
    }

    /**
     * Sets no listener when the action is empty, so such rows ignore taps. The title (the item's
     * text1) is used only as the label in the statistics event.
     */
    private void initItemClick(View view, final String title, final String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scheme is handled first, then the click is reported with the same message,
                // conversation, title and action; the last argument passed is null.
                SchemeUtil.handUrlSchemeClick(mActivityContext, mContext, mMsg, action, null);
                ChatUiSdk.getChatStatisticalAnalysisDependency().onIMCardButtonClickEvent(mMsg, mConvBean, title, action);
            }
        });
    }

    /**
     * The four branches cover every empty/non-empty combination of text2 and text3, so one of them
     * always assigns the view. Only text3 decides whether text4 matters, and initItemTwo serves
     * two of the four cases.
     */
    @Override
    public View getView(final ViewGroup parent, final int position, CardModelFifteen.Item item) {
        View view = null;
        if (TextUtils.isEmpty(item.text2) && TextUtils.isEmpty(item.text3)) { // 只有text1有数据
            view = initItemOne(parent, position, item);
        } else if (!TextUtils.isEmpty(item.text2) && TextUtils.isEmpty(item.text3)) { // text1和text2有数据
            view = initItemTwo(parent, position, item);
        } else if (TextUtils.isEmpty(item.text2) && !TextUtils.isEmpty(item.text3)) { // text1和text3有数据
            view = initItemTwo(parent, position, item);
        } else if (!TextUtils.isEmpty(item.text2) && !TextUtils.isEmpty(item.text3)) { // text1,text2,text3有数据
            view = initItemThree(parent, position, item);
        }
        return view;
    }
}
