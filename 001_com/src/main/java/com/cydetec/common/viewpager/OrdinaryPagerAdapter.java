package com.cydetec.common.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cydetec.common.viewpager.hook.HookView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list of models, the pager's counterpart of the recycler view's
 * OrdinaryAdapter: each model names its page layout, makes the page's holder and binds its data;
 * hooks (click, long click) are laid on the views they name when a page is made.
 */
public class OrdinaryPagerAdapter extends PagerAdapter {

    private final List<Model> mModels = new ArrayList<>();
    private final List<HookView<?>> mHooks = new ArrayList<>();

    /** Puts models in place of all pages. */
    public void replace(List<? extends Model> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    /** The model at position, null when position is outside the list. */
    public Model getModel(int position) {
        return position >= 0 && position < mModels.size() ? mModels.get(position) : null;
    }

    public void addHook(HookView<?> hook) {
        if (hook != null) {
            mHooks.add(hook);
        }
    }

    @Override
    public int getCount() {
        return mModels.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Model model = mModels.get(position);
        View itemView = LayoutInflater.from(container.getContext()).inflate(model.getLayoutRes(), container, false);
        ViewHolder holder = model.createViewHolder(itemView);
        holder.mPosition = position;
        model.bindData(holder);
        for (HookView<?> hook : mHooks) {
            hook.attach(holder, this);
        }
        container.addView(itemView);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewHolder holder = (ViewHolder) object;
        holder.mPosition = -1;
        container.removeView(holder.itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ViewHolder && ((ViewHolder) object).itemView == view;
    }

    /** The holder of one page. */
    public static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        /** The page's position, -1 once the page has been taken out of the pager. */
        public int getAdapterPosition() {
            return mPosition;
        }
    }

    /** One page: its layout, its holder and how its data is bound. */
    public abstract static class Model<VH extends ViewHolder> {

        public abstract int getLayoutRes();

        public abstract VH createViewHolder(View itemView);

        public void bindData(VH holder) {
        }
    }
}
