/*
 * A ViewPager adapter of the live compose kit over a list of page models (ModelWrapper): each model names its page
 * layout and binds its data into the page's holder (ViewHolderWrapper), which finds the page's views by id.
 */
package com.ke.live.compose.viewpager;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrdinaryPagerAdapter extends PagerAdapter {

    private final List<ModelWrapper> mModels = new ArrayList<>();

    /** Puts models in place of all pages. */
    public void replace(List<? extends ModelWrapper> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mModels.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ModelWrapper model = mModels.get(position);
        View itemView = LayoutInflater.from(container.getContext()).inflate(model.getLayoutRes(), container, false);
        ViewHolderWrapper holder = new ViewHolderWrapper(itemView);
        model.bind(holder);
        container.addView(itemView);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewHolderWrapper) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ViewHolderWrapper && ((ViewHolderWrapper) object).itemView == view;
    }

    /** The holder of one page; remembers the views it has found. */
    public static class ViewHolderWrapper {
        public final View itemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolderWrapper(@NonNull View itemView) {
            this.itemView = itemView;
        }

        public View findViewById(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }
    }

    /** One page: its layout and how its data is bound. */
    public abstract static class ModelWrapper {

        public abstract int getLayoutRes();

        public void bind(ViewHolderWrapper viewHolderWrapper) {
        }
    }
}
