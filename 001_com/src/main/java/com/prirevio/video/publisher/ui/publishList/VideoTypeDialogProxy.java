/*
 * Builds a bottom dialog for choosing a video type from a list of CreateAuth entries shown through
 * VideoTypeAdapter. Cancel notifies the SelectorListener and dismisses the dialog. Confirm passes
 * the adapter's selectedItemPosition to the listener, or shows a toast and keeps the dialog open
 * if nothing is selected yet. The dialog is stored in a field so that both button handlers can
 * dismiss it. Its window is sized to full width and aligned to the bottom when the dialog is
 * created.
 */
package com.prirevio.video.publisher.ui.publishList;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.CreateAuth;
import com.cydetec.ui.toast.ToastUtil;

import java.util.List;

/**
 * Description : 视频类型对话框
 */

public class VideoTypeDialogProxy {

    /**
     * Replaced on each createVideoTypeDialog call. The button handlers read it at click time,
     * after it has been assigned further down.
     */
    private Dialog mVideoTypeDialog = null;
    private ItemClickListener listener = null;
    private SelectorListener selectorListener = null;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public Dialog createVideoTypeDialog(Activity activity, List<CreateAuth> data) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.vp_video_type_dialog, null);
        RecyclerView rv = layout.findViewById(R.id.rv_list);
        // The layout manager overrides canScrollVertically to always return true, so the list
        // always accepts vertical scrolling.
        rv.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        final VideoTypeAdapter adapter = new VideoTypeAdapter(data);
        rv.setAdapter(adapter);

        View cancelView = layout.findViewById(R.id.tv_cancel_button);
        View confirmView = layout.findViewById(R.id.tv_confirm_button);
        cancelView.setOnClickListener(v -> {
            if (selectorListener != null) {
                selectorListener.onCancelClick();
            }
            if (mVideoTypeDialog != null) {
                mVideoTypeDialog.dismiss();
            }
        });

        confirmView.setOnClickListener(v -> {
            if (selectorListener != null) {
                // A selection is any position of 0 or more. -1 means no row has been tapped since
                // this adapter was created.
                if (adapter.selectedItemPosition >= 0) {
                    selectorListener.onConfirmClick(adapter.selectedItemPosition);
                } else {
                    ToastUtil.toast(v.getContext(), "请先选择视频类型");
                    // Returning here skips the dismissal below, so the dialog stays open until a
                    // type is chosen or cancel is pressed.
                    return;
                }

            }
            // With no SelectorListener set, confirm goes straight here and closes the dialog
            // without checking for a selection.
            if (mVideoTypeDialog != null) {
                mVideoTypeDialog.dismiss();
            }
        });


        mVideoTypeDialog = new Dialog(activity, R.style.BottomHalfDialog) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Sizing and gravity are applied in onCreate, which runs when the dialog is first
                // shown and its window exists. This makes the dialog span the screen width at the
                // bottom.
                Window window = getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                }

            }
        };

        // Tapping outside the dialog dismisses it without calling onCancelClick.
        mVideoTypeDialog.setCanceledOnTouchOutside(true);
        mVideoTypeDialog.setContentView(layout);

        return mVideoTypeDialog;
    }

    /**
     * 添加监听回调
     */
    public void addItemClickListener(final ItemClickListener l) {
        listener = l;
    }

    /**
     * onConfirmClick receives an index into the list given to createVideoTypeDialog. onCancelClick
     * fires only from the cancel button.
     */
    public interface SelectorListener {
        void onConfirmClick(int position);

        void onCancelClick();
    }

    public void addSelectorListener(final SelectorListener l) {
        selectorListener = l;
    }
}
