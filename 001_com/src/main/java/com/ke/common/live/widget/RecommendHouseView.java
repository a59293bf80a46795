/*
 * Renders a recommended-house card from a LiveHostEndInfo.EntityInfo: the constructor inflates
 * common_live_recommend_house_card and initView caches its child views, then updateView copies the
 * entity's picture, title, type, description, colored tags, recommendation reason and average
 * price into them. Each child is null-checked before use, so a layout lacking one of the ids just
 * skips that field. A null info leaves the card unchanged.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ke.common.live.R;
import com.ke.common.live.entity.LiveHostEndInfo;
import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.utils.ImageUtil;
import com.ke.live.compose.widget.LTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RecommendHouseView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Child views filled in by initView; package-private, and null if the inflated layout has no
     * matching id.
     */
    ImageView ivHousePic;
    TextView  tvHouseTitle;
    TextView  tvHouseType;
    TextView  tvHouseDesc;
    TextView  tvHouseRecommandReason;
    TextView  tvAvgPraice;
    TextView  tvAvgPraiceUnit;
    LinearLayout lltLabelDescContainer;

    public RecommendHouseView(@NonNull Context context) {
        this(context, null);
    }

    public RecommendHouseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecommendHouseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before initView, because findViewById only finds children already
        // attached to this view.
        inflate(getContext(), R.layout.common_live_recommend_house_card, this);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ivHousePic             = findViewById(R.id.iv_house_pic);
        tvHouseTitle           = findViewById(R.id.tv_house_title);
        tvHouseType            = findViewById(R.id.tv_house_type);
        lltLabelDescContainer  = findViewById(R.id.llt_label_desc_container);
        tvHouseDesc            = findViewById(R.id.tv_house_desc);
        tvHouseRecommandReason = findViewById(R.id.tv_house_recommand_reason);
        tvAvgPraice            = findViewById(R.id.tv_avg_praice);
        tvAvgPraiceUnit        = findViewById(R.id.tv_avg_praice_unit);
    }

    public void updateView(LiveHostEndInfo.EntityInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 12160, new Class[]{LiveHostEndInfo.EntityInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info != null) {
            if (ivHousePic != null) {
                ImageUtil.loadCenterCrop(getContext(), info.coverPic, null, null, ivHousePic);
            }
            if (tvHouseTitle != null) {
                tvHouseTitle.setText(info.name);
            }
            if (tvHouseType != null) {
                // An empty or null houseType hides the type view with GONE, so it takes no space;
                // otherwise it is made visible again, which matters when the same card is updated
                // more than once.
                if (!TextUtils.isEmpty(info.houseType)) {
                    tvHouseType.setVisibility(View.VISIBLE);
                    tvHouseType.setText(info.houseType);
                } else {
                    tvHouseType.setVisibility(View.GONE);
                }

            }
            if (tvHouseDesc != null) {
                tvHouseDesc.setText(info.desc);
            }
            if (lltLabelDescContainer != null) {
                // Each ColorTag becomes a new LTextView appended to the container in list order;
                // tag.color and tag.bgColor go through Color.parseColor, which throws
                // IllegalArgumentException on a string it cannot parse, and bgColor serves as both
                // fill and stroke so the tag shows no separate outline.
                for (int i = lltLabelDescContainer.getChildCount() - 1; i >= 0; i--) {
                    if (Boolean.TRUE.equals(lltLabelDescContainer.getChildAt(i).getTag(R.id.llt_label_desc_container))) {
                        lltLabelDescContainer.removeViewAt(i);
                    }
                }
                if (info.colorTags != null) {
                    for (LiveHostEndInfo.ColorTag tag : info.colorTags) {
                        LTextView textView = new LTextView(getContext());
                        textView.setTag(R.id.llt_label_desc_container, Boolean.TRUE);
                        textView.setText(tag.desc);
                        textView.setTextColor(Color.parseColor(tag.color));
                        textView.setRadius(UIUtils.getPixel(2));
                        textView.setSolidAndStrokeColor(Color.parseColor(tag.bgColor), Color.parseColor(tag.bgColor));
                        textView.setPadding(4, 2, 4, 2);
                        textView.setTextSize(10);
                        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The right margin, converted by UIUtils.getPixel, spaces consecutive
                        // tags; every tag, including the last, gets it.
                        layoutParam.rightMargin = UIUtils.getPixel(4);
                        lltLabelDescContainer.addView(textView, layoutParam);

                    }
                }
            }
            if (tvHouseRecommandReason != null) {
                // Without a recommendReason the reason view keeps whatever text it already had.
                if (info.recommendReason != null) {
                    tvHouseRecommandReason.setText(info.recommendReason.details);
                }
            }
            // Price and unit are set independently; a null value in either is passed to setText,
            // which shows empty text.
            if (tvAvgPraice != null) {
                tvAvgPraice.setText(info.avgPrice);
            }
            if (tvAvgPraiceUnit != null) {
                tvAvgPraiceUnit.setText(info.avgPriceUnit);
            }
        }
    }

}
