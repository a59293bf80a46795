/*
 * Shows a dialog listing selectable items, with an optional header above the list and an optional
 * footer below it. Builder collects the check mode, the item models and the header and footer
 * models, then copies them into a new ListDialog. bindView later creates a DefaultAdapter, builds
 * the header and footer views and hands the models to the adapter. A tap on a row first updates
 * selection according to the single or multi check mode, then reaches the dialog's
 * OnClickListener. Header and footer buttons receive the currently selected models through
 * getSelectedModels.
 */
package com.cydetec.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 选择列表
 */
public class ListDialog extends BaseDialog {

    /**
     * Passed to every PatchProxy.proxy call made by ListDialog's own methods; when a call reports
     * isSupported, the method returns the patched result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Items handed over by Builder and read once in bindView, where the adapter copies them into
     * its own list.
     */
    private List<Model> models;

    /**
     * Receives each tapped item. The adapter's callback reads this field at click time, so it can
     * be set before or after bindView.
     */
    private OnClickListener listener;

    /**
     * Compared by the adapter against Builder.MODE_CHECK_SINGLE and MODE_CHECK_MULTI. Any other
     * value leaves selection untouched on tap, but the listener is still called.
     */
    private int checkMode;

    /**
     * Null until bindView runs, which is why getSelectedModels can return null.
     */
    private DefaultAdapter adapter;

    private HeadlerModel headlerModel;

    private FooterModel footerModel;

    /**
     * The layout is expected to hold list_view, fl_header and fl_footer. Each lookup is
     * null-checked, so a missing one only skips that part.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_list_layout;
    }

    /**
     * The adapter is created even when list_view is missing, so header and footer buttons still
     * get a list from getSelectedModels. In that case the adapter simply stays empty.
     */
    @Override
    public void bindView(View rootView) {
        final Class[] rootClsArr = {View.class};
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 37782, rootClsArr, Void.TYPE).isSupported) {
            return;
        }
        ListView listView = (ListView) findViewById(R.id.list_view);
        // Forwards to the dialog's listener field only after the adapter has already applied the
        // tap to the model.
        adapter = new DefaultAdapter(checkMode, new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(Model model) {
                final Class[] clsArr = {Model.class};
                if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 37787, clsArr, Void.TYPE).isSupported) {
                    return;
                }
                if (null != listener) {
                    listener.onClick(model);
                }
            }
        });

        // Header and footer are built before the list is filled, and each is built independently
        // of whether the list view exists.
        addHeaderModel();
        addFooterModel();


        if (null != listView) {
            listView.setAdapter(adapter);
            // Copies the builder's elements into the adapter's own ArrayList, so later changes to
            // the builder's list are not seen. A null or empty list adds nothing.
            adapter.addModels(models);
        }
    }

    /**
     * Empties fl_header, then builds the header only while its cached itemView is null. The steps
     * run in order: createItemView, onBind, click wiring, and finally addView. A null header model
     * leaves the container empty.
     */
    private void addHeaderModel() {
        final Class[] clsArr = new Class[0];
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37783, clsArr, Void.TYPE).isSupported) {
            return;
        }
        FrameLayout headerView = (FrameLayout) findViewById(R.id.fl_header);
        if (headerView == null) {
            return;
        }
        headerView.removeAllViews();
        if (headlerModel == null) {
            return;
        }
        if (headlerModel.itemView == null) {
            // The created view is cached on the header model itself, so a second call finds
            // itemView set and skips this whole block.
            headlerModel.itemView = headlerModel.createItemView(getContext());
            headlerModel.onBind(headlerModel.itemView);
            View clickableView = headlerModel.getClickableView(headlerModel.itemView);
            if (clickableView != null) {
                clickableView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        final Class[] clsArr = {View.class};
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37788, clsArr, Void.TYPE).isSupported) {
                            return;
                        }
                        // When the analytics bridge returns 1, the click is dropped before the
                        // header model sees it.
                        if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
                            return;
                        }
                        // Hands over a fresh list of the currently selected items in adapter
                        // order.
                        headlerModel.onClickView(view, getSelectedModels());
                    }
                });
            }

            // Wired whether or not getClickableView returned a view, so the default tv_cancel and
            // tv_confirm entries get their listener.
            List<View> clickableViews = headlerModel.getClickableViews(headlerModel.itemView);
            if (clickableViews != null && !clickableViews.isEmpty()) {

                // A view returned by getClickableView may also appear here. In that case this
                // listener replaces the earlier one, with the same effect.
                for (View clickView : clickableViews) {
                    // The default header returns findViewById results, which are null when the
                    // layout lacks tv_cancel or tv_confirm.
                    if (clickView == null) {
                        continue;
                    }
                    clickView.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View view) {
                            final Class[] clsArr = {View.class};
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37789, clsArr, Void.TYPE).isSupported) {
                                return;
                            }
                            if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
                                return;
                            }
                            headlerModel.onClickView(view, getSelectedModels());
                        }
                    });
                }
            }

            headerView.addView(headlerModel.itemView);
        }
    }

    /**
     * Does the same as addHeaderModel, but for fl_footer; the local name headerView refers to the
     * footer container. The default FooterModel returns null from getClickableViews, so only
     * subclasses that override it get the per-view listeners.
     */
    private void addFooterModel() {
        final Class[] clsArr = new Class[0];
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37784, clsArr, Void.TYPE).isSupported) {
            return;
        }
        FrameLayout headerView = (FrameLayout) findViewById(R.id.fl_footer);
        if (headerView == null) {
            return;
        }
        headerView.removeAllViews();
        if (footerModel == null) {
            return;
        }
        if (footerModel.itemView == null) {
            footerModel.itemView = footerModel.createItemView(getContext());
            footerModel.onBind(footerModel.itemView);
            View clickableView = footerModel.getClickableView(footerModel.itemView);
            if (clickableView != null) {
                clickableView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        final Class[] clsArr = {View.class};
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37790, clsArr, Void.TYPE).isSupported) {
                            return;
                        }
                        if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
                            return;
                        }
                        footerModel.onClickView(view, getSelectedModels());
                    }
                });
            }

            List<View> clickableViews = footerModel.getClickableViews(footerModel.itemView);
            if (clickableViews != null && !clickableViews.isEmpty()) {

                for (View clickView : clickableViews) {
                    clickView.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View view) {
                            final Class[] clsArr = {View.class};
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37791, clsArr, Void.TYPE).isSupported) {
                                return;
                            }
                            if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
                                return;
                            }
                            footerModel.onClickView(view, getSelectedModels());
                        }
                    });
                }
            }

            headerView.addView(footerModel.itemView);
        }
    }

    /**
     * Narrows the stored handler to ListHandler. Builder.build always stores a ListHandler, so the
     * cast holds for dialogs created through it.
     */
    @Override
    public ListHandler getHandler() {
        final Class[] clsArr = new Class[0];
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37786, clsArr, ListHandler.class);
        if (patchProxyResult.isSupported) {
            return (ListHandler) patchProxyResult.result;
        }
        return (ListHandler) super.getHandler();
    }

    /**
     * Returns null before bindView has created the adapter. After that it returns a new list,
     * which is empty when nothing is selected.
     */
    public List<Model> getSelectedModels() {
        final Class[] clsArr = new Class[0];
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37785, clsArr, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectModels();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked after model.onClick has run, so for ModelWrapper rows isSelected() already reflects
     * the tap.
     */
    public interface OnClickListener {
        void onClick(Model model);
    }

    /**
     * Holds its own ArrayList of models and applies the check mode when a row is tapped.
     */
    public static class DefaultAdapter extends BaseAdapter {

        public static ChangeQuickRedirect changeQuickRedirect;

        private List<Model> models = new ArrayList<>();

        private OnClickListener listener;

        private int checkMode;

        DefaultAdapter(int checkMode, OnClickListener listener) {
            this.checkMode = checkMode;
            this.listener = listener;
        }

        /**
         * A null model is ignored; otherwise the model is appended and the list view is told to
         * refresh.
         */
        public void addModel(Model model) {
            final Class[] clsArr = {Model.class};
            if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 37794, clsArr, Void.TYPE).isSupported) {
                return;
            }
            if (model != null) {
                models.add(model);
                notifyDataSetChanged();
            }
        }

        /**
         * Appends all elements in their iteration order and notifies once. It does nothing for a
         * null or empty collection.
         */
        void addModels(Collection<Model> models) {
            final Class[] clsArr = {Collection.class};
            if (PatchProxy.proxy(new Object[]{models}, this, changeQuickRedirect, false, 37795, clsArr, Void.TYPE).isSupported) {
                return;
            }
            if (models != null && !models.isEmpty()) {
                this.models.addAll(models);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            final Class[] clsArr = new Class[0];
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37796, clsArr, Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return ((Integer) patchProxyResult.result).intValue();
            }
            return models.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * Uses the model's own id. A position outside 0 to size minus 1 throws from List.get.
         */
        @Override
        public long getItemId(int position) {
            final Class[] clsArr = {Integer.TYPE};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 37797, clsArr, Long.TYPE);
            if (patchProxyResult.isSupported) {
                return ((Long) patchProxyResult.result).longValue();
            }

            return models.get(position).getId();
        }

        /**
         * Scans every model in list order and keeps those with isSelected set. For example, A
         * (selected), B and C (selected) give the new list [A, C].
         */
        List<Model> getSelectModels() {
            final Class[] clsArr = new Class[0];
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37799, clsArr, List.class);
            if (patchProxyResult.isSupported) {
                return (List) patchProxyResult.result;
            }
            List<Model> selectModels = new ArrayList<>();
            for (Model model : models) {
                if (model.isSelected) {
                    selectModels.add(model);
                }
            }
            return selectModels;
        }

        /**
         * Creates a new row view on every call and ignores convertView. As a result,
         * model.itemView always points at the most recent view built for that model, and that view
         * is the one the click handler and ModelWrapper's onClick and onReset touch.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Class[] clsArr = {Integer.TYPE, View.class, ViewGroup.class};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 37798, clsArr, View.class);
            if (patchProxyResult.isSupported) {
                return (View) patchProxyResult.result;
            }
            AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
            final Model model = models.get(position);
            // Records the row's position so that Model.getPosition can report it.
            model.position = position;
            model.itemView = model.createItemView(parent.getContext());
            // A Model whose createItemView returns null stops the row here with a
            // NullPointerException.
            if (null == model.itemView) {
                throw new NullPointerException("the itemView is null");
            }

            model.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    final Class[] clsArr = {View.class};
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37800, clsArr, Void.TYPE).isSupported) {
                        return;
                    }
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    // Single mode, traced with ModelWrapper rows: with A selected, tapping B
                    // resets A and then toggles B on. Tapping A while it is selected skips the
                    // reset and toggles A off, so an empty selection is still possible.
                    if (checkMode == Builder.MODE_CHECK_SINGLE) {
                        if (!model.isSelected()) {
                            for (Model item : models) {
                                // Only models that already have a view are reset, because
                                // ModelWrapper.onReset reads views from itemView.
                                if (item.itemView != null && item.isSelected()) {
                                    item.onReset();
                                }
                            }
                        }

                        model.onClick();
                    } else if (checkMode == Builder.MODE_CHECK_MULTI) {
                        model.onClick();
                    }
                    if (listener != null) {
                        listener.onClick(model);
                    }
                }
            });

            // onBind runs after the listener is attached, so the new view shows the model's
            // current isSelected state.
            model.onBind(model.itemView);
            return model.itemView;
        }

    }

    /**
     * Base class for a list row. V is the row view type and K is the type carried in value.
     * Selection lives in isSelected. The base onClick does nothing, so a subclass that does not
     * override it is never toggled by a tap.
     */
    public abstract static class Model<V extends View, K>
    {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Set by the adapter in getView and null until the row is first shown.
         */
        V itemView;

        protected int position;

        boolean isSelected;
        /**
         * 数据
         */
        protected Value<? extends K> value;

        /**
         * Returned by getId, which the adapter uses as the row id.
         */
        protected long id_6;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Final, so the row id always comes straight from id_6.
         */
        public final long getId() {
            return id_6;
        }

        public void setId(long id_6) {
            this.id_6 = id_6;
        }

        public int getPosition() {
            return position;
        }

        public Value<? extends K> getValue() {
            return value;
        }

        public void onReset() {
            isSelected = false;
        }

        public void onClick() {
        }

        public void onBind(V itemView) {
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public abstract V createItemView(Context context);
    }

    /**
     * Default row. It inflates model_list_dialog_layout, shows the value's title in tv_content,
     * and mirrors isSelected on both tv_content and img_check.
     */
    public static class ModelWrapper<K> extends Model<View, K> {

        /**
         * A counter shared by every wrapper created from a value. The first such wrapper gets id
         * -2, the next -3, and so on.
         */
        private static long idCounter = -2;

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Takes the next counter id. The id-only constructor sets the id directly, does not touch
         * the counter, and leaves value null.
         */
        public ModelWrapper(Value<? extends K> value) {
            this(idCounter--);
            this.value = value;
        }

        public ModelWrapper(long id) {
            this.id_6 = id;
        }

        @Override
        public View createItemView(Context context) {
            final Class[] clsArr = {Context.class};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37803, clsArr, View.class);
            if (patchProxyResult.isSupported) {
                return (View) patchProxyResult.result;
            }
            return View.inflate(context, R.layout.model_list_dialog_layout, null);
        }

        @Override
        public void onBind(View itemView) {
            final Class[] clsArr = {View.class};
            if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 37804, clsArr, Void.TYPE).isSupported) {
                return;
            }
            TextView contentTv = itemView.findViewById(R.id.tv_content);
            // With a null value the text is left unset, but the check image still reflects
            // isSelected.
            if (value != null) {
                CharSequence content = value.getTitle();
                // The title passes through SensitiveDataMonitor before it is shown.
                SensitiveDataMonitor.monitor(content);
                contentTv.setText(content);
                contentTv.setSelected(isSelected);
            }
            ImageView checkIv = itemView.findViewById(R.id.img_check);
            checkIv.setSelected(isSelected);
        }

        /**
         * Flips isSelected and updates both views. It depends on itemView having been set by
         * getView.
         */
        @Override
        public void onClick() {
            final Class[] clsArr = new Class[0];
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37805, clsArr, Void.TYPE).isSupported) {
                return;
            }
            isSelected = !isSelected;
            ImageView checkIv = itemView.findViewById(R.id.img_check);
            checkIv.setSelected(isSelected);
            TextView contentTv = itemView.findViewById(R.id.tv_content);
            contentTv.setSelected(isSelected);
        }

        /**
         * Clears the selection and updates both views. It reads itemView, so the adapter calls it
         * only for models whose view exists.
         */
        @Override
        public void onReset() {
            final Class[] clsArr = new Class[0];
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37806, clsArr, Void.TYPE).isSupported) {
                return;
            }
            super.onReset();
            isSelected = false;
            ImageView checkIv = itemView.findViewById(R.id.img_check);
            checkIv.setSelected(isSelected);

            TextView contentTv = itemView.findViewById(R.id.tv_content);
            contentTv.setSelected(isSelected);

        }

    }

    /**
     * Collects settings for a dialog. build copies references only, so the models list and the
     * header and footer objects are shared with the dialog it creates.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * @see #checkMode
         */
        public static final int MODE_CHECK_SINGLE = 1;
        /**
         * @see #checkMode
         */
        public static final int MODE_CHECK_MULTI = 2;

        /**
         * Multi-select unless checkMode is called.
         */
        private int checkMode = MODE_CHECK_MULTI;

        private List<Model> models;

        private HeadlerModel headlerModel;

        private FooterModel footerModel;


        public Builder checkMode(int checkMode) {
            this.checkMode = checkMode;
            return this;
        }

        public Builder models(List<Model> models) {
            this.models = models;
            return this;
        }

        public Builder headerModel(HeadlerModel headerModel) {
            this.headlerModel = headerModel;
            return this;
        }

        public Builder footerModel(FooterModel footerModel) {
            this.footerModel = footerModel;
            return this;
        }

        /**
         * Same as build(null), which means the dialog gets a default ListHandler.
         */
        public ListDialog build() {
            final Class[] clsArr = new Class[0];
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37792, clsArr, ListDialog.class);
            if (patchProxyResult.isSupported) {
                return (ListDialog) patchProxyResult.result;
            }
            return build(null);
        }

        public ListDialog build(ListHandler handler) {
            final Class[] clsArr = {ListHandler.class};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 37793, clsArr, ListDialog.class);
            if (patchProxyResult.isSupported) {
                return (ListDialog) patchProxyResult.result;
            }
            // A null handler is replaced by a new ListHandler.
            if (handler == null) {
                handler = new ListHandler();
            }

            ListDialog dialog = new ListDialog();
            dialog.handler = handler;
            dialog.checkMode = this.checkMode;
            dialog.models = this.models;
            dialog.headlerModel = this.headlerModel;
            dialog.footerModel = this.footerModel;
            return dialog;
        }
    }

    /**
     * Reports bottom gravity and match-parent width through the SimpleHandler overrides.
     */
    public static class ListHandler extends SimpleHandler {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        public int getWidth() {
            return WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Default header. It inflates include_header_layout and wires tv_cancel and tv_confirm. Its
     * onClickView does nothing, so a subclass overrides it to act on those taps with the current
     * selection.
     */
    public static class HeadlerModel {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected View itemView;

        public View createItemView(Context context) {
            final Class[] clsArr = {Context.class};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37801, clsArr, View.class);
            if (patchProxyResult.isSupported) {
                return (View) patchProxyResult.result;
            }
            return View.inflate(context, R.layout.include_header_layout, null);
        }

        /**
         * Called once, right after the header view is created and before its click listeners are
         * attached.
         */
        public void onBind(View itemView) {
        }

        public void onClickView(View view, List<Model> selectedModels) {

        }

        public View getClickableView(View itemView) {
            return null;
        }

        /**
         * Arrays.asList returns a fixed-size list that holds a null entry for each id missing from
         * the layout. addHeaderModel skips those entries.
         */
        public List<View> getClickableViews(View itemView) {
            final Class[] clsArr = {View.class};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 37802, clsArr, List.class);
            if (patchProxyResult.isSupported) {
                return (List) patchProxyResult.result;
            }
            return Arrays.asList(itemView.findViewById(R.id.tv_cancel), itemView.findViewById(R.id.tv_confirm));
        }
    }

    /**
     * Empty by default, with no view and no clickable views. A subclass provides createItemView
     * and the click hooks.
     */
    public static class FooterModel {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected View itemView;

        public View createItemView(Context context) {
            return null;
        }

        public void onBind(View itemView) {
        }

        public void onClickView(View view, List<Model> selectedModels) {

        }

        public View getClickableView(View itemView) {
            return null;
        }

        public List<View> getClickableViews(View itemView) {
            return null;
        }
    }
}
