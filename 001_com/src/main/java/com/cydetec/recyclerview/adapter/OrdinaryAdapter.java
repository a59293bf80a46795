package com.cydetec.recyclerview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.recyclerview.hook.ClickHookView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of models. Each model names its layout (getLayoutRes, which is
 * also its view type), makes its view holder and binds its data; the adapter only keeps the list,
 * inflates rows and lays click hooks on the views they name. In a GridLayoutManager each model says
 * how many spans it takes (getSpanSize).
 */
public class OrdinaryAdapter extends RecyclerView.Adapter<OrdinaryAdapter.ViewHolder> {

    private final List<AbstractModel<?>> mModels = new ArrayList<>();
    private final List<ClickHookView<?>> mHooks = new ArrayList<>();

    /** The rows, in order; a live view, change it through the adapter's own methods. */
    public List<AbstractModel<?>> getModels() {
        return Collections.unmodifiableList(mModels);
    }

    /** The model at position, null when position is outside the list. */
    public AbstractModel<?> getModel(int position) {
        return position >= 0 && position < mModels.size() ? mModels.get(position) : null;
    }

    public int indexOfModel(AbstractModel<?> model) {
        return mModels.indexOf(model);
    }

    public boolean contains(AbstractModel<?> model) {
        return mModels.contains(model);
    }

    /** Appends models (null adds nothing). */
    public void addModels(List<? extends AbstractModel<?>> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        int start = mModels.size();
        mModels.addAll(models);
        notifyItemRangeInserted(start, models.size());
    }

    /** Inserts models right before anchor, or appends them when anchor is not in the list. */
    public void insertBefore(List<? extends AbstractModel<?>> models, AbstractModel<?> anchor) {
        if (models == null || models.isEmpty()) {
            return;
        }
        int index = mModels.indexOf(anchor);
        if (index < 0) {
            addModels(models);
            return;
        }
        mModels.addAll(index, models);
        notifyItemRangeInserted(index, models.size());
    }

    /** Puts models in place of all rows. */
    public void replace(List<? extends AbstractModel<?>> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    public void remove(AbstractModel<?> model) {
        int index = mModels.indexOf(model);
        if (index >= 0) {
            mModels.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Binds model's row again. */
    public void notifyModelChanged(AbstractModel<?> model) {
        int index = mModels.indexOf(model);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Adds a hook laid on each new row whose holder is of the hook's class. */
    public void addHook(ClickHookView<?> hook) {
        if (hook != null) {
            mHooks.add(hook);
        }
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mModels.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractModel<?> model = null;
        for (AbstractModel<?> m : mModels) {
            if (m.getLayoutRes() == viewType) {
                model = m;
                break;
            }
        }
        if (model == null) {
            throw new IllegalStateException("no model with layout " + viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder holder = model.createViewHolder(itemView);
        for (ClickHookView<?> hook : mHooks) {
            hook.attach(holder, this);
        }
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((AbstractModel) mModels.get(position)).bindData(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    AbstractModel<?> model = getModel(position);
                    return model == null ? 1 : model.getSpanSize(position, getItemCount(), grid.getSpanCount());
                }
            });
        }
    }

    /** The holder of one row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** A holder that finds the row's views by id, once each. */
    public static class ViewHolderWrapper extends ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolderWrapper(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findViewById(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                if (view != null) {
                    mViews.put(id, view);
                }
            }
            return (T) view;
        }
    }

    /** One row: its layout, its holder and how its data is bound. */
    public abstract static class AbstractModel<VH extends ViewHolder> {

        /** The layout of the row; also its view type. */
        public abstract int getLayoutRes();

        /** Makes the holder for a freshly inflated row of this model's layout. */
        public abstract VH createViewHolder(View itemView);

        /** Shows this model's data in holder. */
        public void bindData(VH holder) {
        }

        /** Spans the row takes in a grid of maxSpan spans; one by default. */
        public int getSpanSize(int position, int count, int maxSpan) {
            return 1;
        }

        /** Told by ExposureReportRecyclerView whether the row is at least half shown. */
        public void onExpose(boolean display) {
        }

        /** True when the model works out its own exposure from its view (handleModelExpose). */
        public boolean isHandleModelVisibleRect() {
            return false;
        }

        public void handleModelExpose(View view) {
        }
    }

    /** A model whose holder is a ViewHolderWrapper. */
    public abstract static class AbstractModelWrapper extends AbstractModel<ViewHolderWrapper> {
        @Override
        public ViewHolderWrapper createViewHolder(View itemView) {
            return new ViewHolderWrapper(itemView);
        }
    }
}
