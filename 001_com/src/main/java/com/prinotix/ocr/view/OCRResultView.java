/*
 * A result panel that lists OCR label and value pairs in a RecyclerView and offers a back button
 * and a confirm button, whose clicks go to one registered listener. setData copies the given list
 * into this view's own list that the adapter reads for both its count and its binding, so each
 * instance keeps its own rows. The analytics bridge sees each click and each bind before the
 * view's own handling runs.
 */
package com.prinotix.ocr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.ocr.R;
import com.prinotix.ocr.network.base.OCRItemData;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.ArrayList;
import java.util.List;

public class OCRResultView extends FrameLayout {

    public interface OCRResultViewClickListener {
        void onComeBackResult();

        void onDetermineResult();
    }

    private OCRResultViewClickListener mOCRResultViewClickListener;

    private View view;
    private RecyclerView rvContent;
    private TextView tvComeBackResult;
    private TextView tvDetermineResult;
    private ItemAdapter itemAdapter;

    /**
     * Per instance, so setData on one instance replaces only its own rows, and its own adapter
     * is told to refresh.
     */
    private List<OCRItemData> itemListData = new ArrayList<>();

    public OCRResultView(@NonNull Context context) {
        this(context, null);
    }

    public OCRResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OCRResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = View.inflate(context, R.layout.view_ocr_result, this);

        rvContent = view.findViewById(R.id.rv_content);
        tvComeBackResult = view.findViewById(R.id.tv_come_back_result);
        tvDetermineResult = view.findViewById(R.id.tv_determine_result);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ItemAdapter(context);
        itemAdapter.itemListData = itemListData;
        rvContent.setAdapter(itemAdapter);

        tvComeBackResult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the analytics bridge returns 1, the click is consumed and the listener is
                // not called.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // With no listener registered, the click does nothing.
                if (mOCRResultViewClickListener != null)
                    mOCRResultViewClickListener.onComeBackResult();
            }
        });

        tvDetermineResult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                if (mOCRResultViewClickListener != null)
                    mOCRResultViewClickListener.onDetermineResult();
            }
        });
    }

    /**
     * A null list is ignored and the previous rows stay, while an empty list clears them. The
     * items are copied, so later changes to the caller's list do not show; for example, passing
     * three items after five leaves three rows.
     */
    public void setData(List<OCRItemData> list) {
        if (list == null)
            return;
        itemListData.clear();
        itemListData.addAll(list);
        itemAdapter.notifyDataSetChanged();

    }

    public void setOnOCRResultViewClickListener(OCRResultViewClickListener listener) {
        mOCRResultViewClickListener = listener;
    }

    public void setTvComeBackResult(String str) {
        tvComeBackResult.setText(str);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvDes;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDes = itemView.findViewById(R.id.tv_des);
        }
    }

    public static class ItemAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<OCRItemData> itemListData = new ArrayList<>();

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
            // This raw-typed entry point forwards to the typed overload, and the cast holds
            // because onCreateViewHolder only ever creates ItemViewHolder.
            onBindViewHolder((ItemViewHolder) holder, position);
        }

        public ItemAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the same row layout as ItemTypeView1, but as plain views, so none of its
            // hide-on-empty logic applies. Passing the parent with attach set to false gives the
            // row layout params based on the parent and leaves attaching to RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.view_item_type_1, parent, false);
            return new ItemViewHolder(view);
        }

        public void onBindViewHolder(ItemViewHolder holder, int position) {
            OCRItemData data = itemListData.get(position);
            // The item's desc fills the title slot and its value fills the description slot.
            holder.tvTitle.setText(data.desc);
            holder.tvDes.setText(data.value);
        }

        @Override
        public int getItemCount() {
            return itemListData.size();
        }
    }
}
