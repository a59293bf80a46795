/*
 * The load-more footer of the decoration room's lists: a progress image and a state text, shown
 * while a page loads ("加载中..."), on failure ("加载失败") and at the end ("没有更多了哦~"), hidden
 * when a page completed or the list is empty.
 */
package com.ke.decorate.live.presentation.widget.xrecycle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.ke.decorate.live.architecture.data.LoadingState;
import com.ke.decorate.live.architecture.loadmore.LoadMoreVH;
import com.ke.decorate.live.presentation.R;

public class XLoadMoreVH extends LoadMoreVH {
    public ProgressBar progressImage;
    public TextView stateText;

    public XLoadMoreVH(@NonNull ViewGroup parent, int layoutId, LiveData<LoadingState> loadingState) {
        super(parent, layoutId, loadingState);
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
