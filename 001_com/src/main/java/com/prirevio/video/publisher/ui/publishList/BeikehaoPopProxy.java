/*
 * Builds a dropdown PopupWindow that lists BeikehaoBean entries through BeikehaoAdapter.
 * createBeikehaoPopView inflates the layout, wires the RecyclerView, caps its height after the
 * first layout pass, and stores the popup in a field so that a row tap can both notify the
 * registered listener and dismiss the popup. The listener can be set before or after the popup is
 * created, because the tap handler reads the field at click time.
 */
package com.prirevio.video.publisher.ui.publishList;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.BeikehaoBean;
import com.prirevio.video.publisher.utils.UIUtils;
import com.prirevio.video.publisher.widget.CommonItemDecoration;

import java.util.List;

public class BeikehaoPopProxy {

    /**
     * Kept so the item click handler can dismiss the popup it belongs to. Each call to
     * createBeikehaoPopView replaces it.
     */
    private PopupWindow mBeikehaoPopupView = null;
    private ItemClickListener listener = null;
    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }

    public PopupWindow createBeikehaoPopView(Activity activity, List<BeikehaoBean> data) {

        View layout = LayoutInflater.from(activity).inflate(R.layout.vp_beikehao_pop_lay, null);
        RecyclerView rv = layout.findViewById(R.id.rv_list);
        rv.addItemDecoration(new CommonItemDecoration(1));
        // The adapter receives the application context, which it uses for avatar loading.
        final BeikehaoAdapter adapter = new BeikehaoAdapter(activity.getApplicationContext(), data);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);

        // 列表高度最多200dp
        rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the cap runs once, and the setLayoutParams
                // relayout below does not trigger it again.
                rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int mPopRvHeight = rv.getHeight();
                int mMaxPopRvHeight = UIUtils.dp2px(activity, 200);
                ViewGroup.LayoutParams lp =  rv.getLayoutParams();
                // Example: if the list lays out at 900px and UIUtils.dp2px(activity, 200) returns
                // 600, the height becomes 600 and the list scrolls. A list at 400px keeps its own
                // height.
                lp.height = Math.min(mPopRvHeight, mMaxPopRvHeight);
                rv.setLayoutParams(lp);
            }
        });

        adapter.setOnItemClickListener((view, position) -> {
            if(listener != null){
                listener.onItemClick(view, position);
            }
            // The popup field is assigned further down, but taps can only arrive after the popup
            // is shown, so by then it is set.
            if(mBeikehaoPopupView != null){
                mBeikehaoPopupView.dismiss();
            }
        });

        // Width is UIUtils.dp2px(activity, 130) and height wraps the content. The final true makes
        // the popup focusable.
        mBeikehaoPopupView = new PopupWindow(layout, UIUtils.dp2px(activity, 130), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置点击pop其他地方消失
        mBeikehaoPopupView.setTouchable(true);
        mBeikehaoPopupView.setFocusable(true);
        mBeikehaoPopupView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return mBeikehaoPopupView;
    }


    /**
     * 添加监听回调
     */
    public void addItemClickListener(final ItemClickListener l) {
        listener = l;
    }


}
