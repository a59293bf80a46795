/*
 * Backs a flow-style view group with a list of Model objects, each of which builds its item view
 * once and keeps it in itemView. Each add, remove or clear method that accepts its input calls
 * notifyDataSetChanged, which forwards to the DataSetObservable so registered observers can
 * rebuild. getView then hands back each model's cached view and ignores convertView. Selection
 * lives on each model and reaches a view only through onBind.
 */
package com.cydetec.common.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.FlowGroupDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FlowGroupAdapter implements Adapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * getModels returns this same list, so edits made through it skip observer notification.
     */
    private List<Model> models;

    public FlowGroupAdapter() {
        this.models = new ArrayList<Model>();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public Object getItem(int index) {
        return models.get(index);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // The index must be in range, or List.get throws IndexOutOfBoundsException.
        FlowGroupAdapter.Model model = models.get(index);
        if (model.itemView != null) {
            // A cached view is handed back when it is detached or already sits in this parent, as
            // after the parent's removeAllViews on a data change. Any other parent throws.
            if (model.itemView.getParent() != null && model.itemView.getParent() != parent) {
                throw new IllegalArgumentException("the itemView has a parent");
            }
            return model.itemView;
        }
        // On the first request the model builds its view from the parent's context and caches it;
        // nothing is attached here.
        model.itemView = model.createItemView(parent.getContext());
        return model.itemView;
    }

    /**
     * Null or empty strings are dropped without a notification.
     */
    public void addValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            this.addModel(new FlowGroupDialog.Model<>(new FlowGroupDialog.Value<>(value)));
        }

    }

    public void addModel(Model model) {
        if (model != null) {
            models.add(model);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Builds the whole batch first so addModels notifies observers once; unlike addValue, strings
     * inside the collection are not checked for emptiness.
     */
    public void addValues(Collection<String> values) {
        if (values != null && !values.isEmpty()) {
            List<Model> models = new ArrayList<Model>();
            for (String value : values) {
                models.add(new FlowGroupDialog.Model(new FlowGroupDialog.Value<>(value)));
            }
            this.addModels(models);
        }
    }

    /**
     * A null collection is ignored, but an empty one still triggers a notification.
     */
    public void addModels(Collection<Model> models) {
        if (models != null) {
            this.models.addAll(models);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Notifies even when the model was not in the list.
     */
    public void removeModel(Model model) {
        if (model != null) {
            models.remove(model);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Cached itemViews stay on the removed models, so re-adding one reuses its old view.
     */
    public void removeModes() {
        models.clear();
        this.notifyDataSetChanged();
    }

    public FlowGroupAdapter.Model getModel(int index) {
        return models.get(index);
    }

    public List<Model> getModels() {
        return models;
    }

    /**
     * The inflated flow_item_layout supplies the tv_flow TextView, and onBind mirrors the flag
     * into the view's selected state.
     */
    public static class ModelWrapper extends Model<TextView> {
        @Override
        protected TextView createItemView(Context context) {
            View view = View.inflate(context, R.layout.flow_item_layout, null);
            return (TextView) view.findViewById(R.id.tv_flow);
        }

        @Override
        public void onBind(TextView item, boolean selected) {
            super.onBind(item, selected);
            item.setSelected(selected);
        }
    }

    /**
     * Holds a selection flag and a view created lazily through createItemView; onBind is empty by
     * default.
     */
    public static abstract class Model<V extends View> {
        public V itemView;

        private boolean isSelected = false;


        /**
         * Only stores the flag; it neither updates itemView nor notifies observers, so a rebind is
         * needed before the change shows.
         */
        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }


        protected abstract V createItemView(Context context);

        public void onBind(V item, boolean selected) {
        }
    }
}
