/*
 * Footer view holder for a paged list that shows a spinner and a status text while loading, after
 * a failure or when no more items remain, and hides both when loading completes or the list is
 * empty. The constructor hands the layout and loading-state LiveData to LoadMoreVH, then looks up
 * both views, so the layout must contain progress_image and state_text.
 */
package com.prirevio.video.publisher.widget.xrecycle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.prirevio.video.publisher.R;
import com.ke.flux.live.architecture.data.LoadingState;
import com.ke.flux.live.architecture.loadmore.LoadMoreVH;

/**
 * 加载更多的ViewHolder
 */
public class XLoadMoreVH extends LoadMoreVH {
    public ProgressBar progressImage;
    public TextView stateText;
    public XLoadMoreVH(@NonNull ViewGroup parent, int layoutId, LiveData<LoadingState> loadingState) {
        super(parent, layoutId, loadingState);
        // If the layout lacks either id, findViewById returns null and every callback below would
        // throw.
        progressImage = itemView.findViewById(R.id.progress_image);
        stateText = itemView.findViewById(R.id.state_text);
    }

    @Override
    public void onLoading() {
        progressImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText("加载中...");
    }

    @Override
    public void onComplete() {
        stateText.setVisibility(View.GONE);
        progressImage.setVisibility(View.GONE);
    }

    @Override
    public void onFail() {
        progressImage.setVisibility(View.GONE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText("加载失败");
    }

    @Override
    public void onNoMore() {
        stateText.setVisibility(View.VISIBLE);
        progressImage.setVisibility(View.GONE);
        stateText.setText("没有更多了哦~");
    }

    @Override
    public void onEmpty() {
        stateText.setVisibility(View.GONE);
        progressImage.setVisibility(View.GONE);
    }
}
