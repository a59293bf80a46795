/*
 * Shows a selectable list in a dialog, with an optional header view above it and an optional
 * footer view below it. Builder collects the check mode, the models or plain strings, and the
 * header and footer, then copies them into a new dialog that holds a ListHandler. bindView creates
 * the DefaultAdapter, attaches the header and footer, and loads the models. Each row click goes
 * through the adapter, which updates selection according to the check mode and then passes the
 * model to the dialog's listener. Header and footer clicks receive the currently selected models,
 * which are gathered from the adapter's list at click time.
 */
package com.cydetec.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetec.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ListDialog extends BaseDialog {

    /**
     * Handed over by Builder and may be null or empty; addModels ignores both cases, so the list
     * then stays empty.
     */
    private List<Model> models;
    /**
     * The adapter's forwarding listener reads this at click time, so a listener set after build or
     * after bindView still takes effect.
     */
    private OnClickListener listener;

    /**
     * Header and footer models keep the itemView they create, so a later bind reattaches that view
     * instead of building a new one.
     */
    private HeadlerModel headlerModel;
    private FooterModel footerModel;

    /**
     * Created in bindView and null until then, so getSelectedModels returns null before the dialog
     * is bound.
     */
    private DefaultAdapter adapter;

    /**
     * Copied from Builder. MODE_CHECK_SINGLE and MODE_CHECK_MULTI enable selection; any other
     * value leaves rows unselectable but still forwards clicks.
     */
    private int checkMode;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_list_layout;
    }

    @Override
    protected void bindView(View v) {

        ListView listView = findViewById(R.id.list_view);

        // The adapter gets a wrapper rather than the listener field itself, so whatever listener
        // is set when a click happens is the one called.
        adapter = new DefaultAdapter(checkMode, new OnClickListener() {
            @Override
            public void onClick(Model model) {
                if (listener != null) {
                    listener.onClick(model);
                }
            }
        });

        addHeaderModel();

        addFooterModel();

        // If the layout has no list_view, no models are loaded and getSelectedModels returns an
        // empty list.
        if (listView != null) {
            listView.setAdapter(adapter);
            // Models are added after setAdapter; addModels calls notifyDataSetChanged, so the list
            // refreshes with them.
            adapter.addModels(models);
        }
    }

    /**
     * Does nothing when the layout lacks fl_header; otherwise builds the header view once per
     * HeadlerModel and puts it in the container.
     */
    private void addHeaderModel() {

        FrameLayout fl_header = findViewById(R.id.fl_header);
        if (fl_header == null) {
            return;
        }

        // The container is cleared first so that binding again does not leave an earlier header
        // view behind.
        fl_header.removeAllViews();

        // Creation, binding and click wiring run only while itemView is null; on a later bind the
        // stored view is reattached as it is and keeps its listeners.
        if (headlerModel != null && headlerModel.itemView == null) {

            headlerModel.itemView = headlerModel.createItemView(getContext());
            headlerModel.onBind(headlerModel.itemView);

            View clickableView = headlerModel.getClickableView(headlerModel.itemView);
            if (clickableView != null) {
                clickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is read when the click happens, so the callback sees the
                        // current choice and not the choice at bind time.
                        headlerModel.onClickView(v, getSelectedModels());
                    }
                });
            }

            // The default HeadlerModel returns the cancel and confirm views, and findViewById may
            // give null for either one, so null entries are skipped below.
            List<View> clickableViews = headlerModel.getClickableViews(headlerModel.itemView);
            if (clickableViews != null && !clickableViews.isEmpty()) {
                for (View view : clickableViews) {
                    if (view == null) {
                        continue;
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            headlerModel.onClickView(v, getSelectedModels());
                        }
                    });
                }
            }
        }
        // Runs even when the view was built on an earlier bind; attachView first moves it out of
        // its old parent.
        if (headlerModel != null) {
            attachView(fl_header, headlerModel.itemView);
        }
    }

    /**
     * Follows the same steps as the header: the footer view is built once per FooterModel and then
     * attached to fl_footer.
     */
    private void addFooterModel() {

        FrameLayout fl_footer = findViewById(R.id.fl_footer);
        if (fl_footer == null) {
            return;
        }

        fl_footer.removeAllViews();

        // The base FooterModel's createItemView returns null, so a subclass supplies the view by
        // overriding it.
        if (footerModel != null && footerModel.itemView == null) {
            footerModel.itemView = footerModel.createItemView(getContext());
            footerModel.onBind(footerModel.itemView);

            View clickableView = footerModel.getClickableView(footerModel.itemView);
            if (clickableView != null) {
                clickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        footerModel.onClickView(v, getSelectedModels());
                    }
                });
            }

            // The base FooterModel returns null here, so only clickableView gets a listener unless
            // a subclass overrides this.
            List<View> clickableViews = footerModel.getClickableViews(footerModel.itemView);
            if (clickableViews != null && !clickableViews.isEmpty()) {
                for (View view : clickableViews) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            footerModel.onClickView(v, getSelectedModels());
                        }
                    });
                }
            }

        }
        if (footerModel != null) {
            attachView(fl_footer, footerModel.itemView);
        }
    }

    /**
     * Android rejects adding a view that already has a parent, so the view is first detached from
     * any earlier container; this lets a stored header or footer view move into the new container
     * on a later bind.
     */
    private static void attachView(ViewGroup container, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    /**
     * Returns null before bindView; after that, a new list of the models whose isSelected flag is
     * set, in list order.
     */
    public List<Model> getSelectedModels() {
        return adapter == null ? null : adapter.getSelectModels();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builder always stores a ListHandler, creating a default one when null is passed, so the cast
     * holds for dialogs made by Builder.
     */
    @Override
    protected ListHandler getHandler() {
        return (ListHandler) super.getHandler();
    }

    private static class DefaultAdapter extends BaseAdapter {

        /**
         * A separate list: addModels copies the references into it, so later changes to the
         * caller's list are not seen here.
         */
        private List<Model> models = new ArrayList<>();
        private int checkMode;
        private OnClickListener listener;

        DefaultAdapter(int checkMode, OnClickListener listener) {
            this.checkMode = checkMode;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return models.size();
        }

        public void addModel(Model model) {
            if (model != null) {
                models.add(model);
                notifyDataSetChanged();
            }
        }

        void addModels(Collection<Model> models) {
            if (models != null && !models.isEmpty()) {
                this.models.addAll(models);
                notifyDataSetChanged();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Returns the model's own id; ModelWrapper ids are negative counter values.
            return models.get(position).getId();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Position is written back on every getView call, so getPosition reflects the row the
            // model was last shown in.
            final Model model = models.get(position);
            model.position = position;

            // convertView is not used: each call creates a new item view and stores it in
            // model.itemView, so each model refers to the view last built for it.
            model.itemView = model.createItemView(parent.getContext());
            if (model.itemView == null) {
                throw new NullPointerException("the itemView is null");
            }

            model.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Single mode, worked case: A is selected and B is clicked, so the loop calls
                    // A.onReset, which clears A, then B.onClick toggles B on. Clicking an already
                    // selected A skips the loop and toggles A off, so no row is selected.
                    if (checkMode == Builder.MODE_CHECK_SINGLE) {

                        if (!model.isSelected()) {
                            for (Model data : models) { // 将选中项转为未选中
                                // Only models that have been shown have an itemView, and
                                // ModelWrapper.onReset uses it, so models never shown are skipped
                                // and keep their flags.
                                if (data.itemView != null) {
                                    if (data.isSelected()) {
                                        data.onReset();
                                    }
                                }
                            }
                        }
                        model.onClick();
                    } else if (checkMode == Builder.MODE_CHECK_MULTI) {
                        model.onClick();
                    }
                    // Called after the selection change, so the model's isSelected already
                    // reflects this click; for other modes it is called with no change.
                    if (listener != null) {
                        listener.onClick(model);
                    }
                }
            });
            // Bound after the click listener is set, so the item's views show the model's current
            // selection.
            model.onBind(model.itemView);
            return model.itemView;
        }

        List<Model> getSelectModels() {

            List<ListDialog.Model> selectedList = new ArrayList<>();
            for (Model model : models) {
                // Reads the flag directly, so models marked through setSelected before they were
                // shown are counted too.
                if (model.isSelected) {
                    selectedList.add(model);
                }
            }
            return selectedList;
        }

    }

    /**
     * The default header inflates include_header_layout and wires its cancel and confirm views; a
     * subclass overrides onClickView to respond to them.
     */
    public static class HeadlerModel {

        protected View itemView;

        /**
         * 生成ItemView
         *
         * @param context 上下文
         *
         * @return View 【必须】
         */
        protected View createItemView(Context context) {
            return View.inflate(context, R.layout.include_header_layout, null);
        }

        /**
         * 绑定数据
         *
         * @param itemView View
         */
        protected void onBind(View itemView) {

        }

        /**
         * 获取点击控件
         *
         * @param itemView View
         * @return View
         */
        protected View getClickableView(View itemView) {
            return null;
        }

        /**
         * 获取所有点击控件(“取消”、“确定”控件)
         *
         * @param itemView View
         * @return List<View>
         */
        protected List<View> getClickableViews(View itemView) {

            // An entry is null if the layout lacks that id; addHeaderModel skips null entries.
            return Arrays.asList(
                    itemView.findViewById(R.id.tv_cancel),
                    itemView.findViewById(R.id.tv_confirm));
        }

        /**
         * 点击事件回调
         *
         * @param view View
         * @param selectedModels 选中的数据记录
         */
        protected void onClickView(View view, List<Model> selectedModels) {

        }
    }

    /**
     * Provides no view by default; a subclass overrides createItemView and the clickable hooks to
     * add a footer.
     */
    public static class FooterModel {

        protected View itemView;

        /**
         * 生成ItemView
         *
         * @param context 上下文
         *
         * @return View 【必须】
         */
        protected View createItemView(Context context) {
            return null;
        }

        /**
         * 绑定数据
         *
         * @param itemView View
         */
        protected void onBind(View itemView) {

        }

        /**
         * 获取点击控件
         *
         * @param itemView View
         * @return View
         */
        protected View getClickableView(View itemView) {
            return null;
        }

        /**
         * 获取所有点击控件
         *
         * @param itemView View
         * @return List<View>
         */
        protected List<View> getClickableViews(View itemView) {
            return null;
        }

        /**
         * 点击事件回调
         *
         * @param view           View
         * @param selectedModels 选中的数据记录
         */
        protected void onClickView(View view, List<Model> selectedModels) {

        }

    }

    /**
     * Gives the base handler full width and bottom gravity.
     */
    public static class ListHandler extends BaseDialog.SimpleHandler {

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }
    }

    /**
     * Each build makes a new dialog from the current settings. A models list and header or footer
     * models given here are shared by every dialog built from the same builder, so a header view
     * already created moves between those dialogs through attachView.
     */
    public static class Builder {

        public static final int MODE_CHECK_SINGLE = 0x1; // 单选
        public static final int MODE_CHECK_MULTI = 0x2; // 多选

        /**
         * Multi-select unless checkMode is called.
         */
        private int checkMode = MODE_CHECK_MULTI;
        private List<String> values;
        private List<Model> models;

        private HeadlerModel headlerModel;
        private FooterModel footerModel;

        public Builder() {

        }

        public Builder checkMode(int selectMode) {
            this.checkMode = selectMode;
            return this;
        }

        public Builder values(List<String> values) {
            this.values = values;
            return this;
        }

        public Builder headerModel(HeadlerModel headlerModel) {
            this.headlerModel = headlerModel;
            return this;
        }

        public Builder footerModel(FooterModel footerModel) {
            this.footerModel = footerModel;
            return this;
        }

        public Builder models(List<Model> models) {
            this.models = models;
            return this;
        }

        public ListDialog build() {
            return build(null);
        }

        public ListDialog build(ListHandler handler) {

            if (handler == null) {
                handler = new ListHandler();
            }

            ListDialog dialog = new ListDialog();
            dialog.handler = handler;
            dialog.checkMode = checkMode;

            // values are used only when no models were given, and each string becomes a
            // ModelWrapper. The generated list goes to this dialog only, so a later build wraps
            // the values afresh.
            List<Model> models = this.models;
            if ((models == null || models.isEmpty()) && (values != null && !values.isEmpty())) {
                models = new ArrayList<>();
                for (String value : values) {
                    models.add(new ModelWrapper(new Value(value)));
                }
            }
            dialog.models = models;

            dialog.headlerModel = headlerModel;
            dialog.footerModel = footerModel;

            return dialog;
        }
    }

    public interface OnClickListener {

        void onClick(Model model);
    }

    /**
     * Default row with a text view and a check image. Each instance built from a Value takes the
     * next id from a counter shared by all instances.
     */
    public static class ModelWrapper<K> extends Model<View, K> {

        /**
         * The first Value-based wrapper gets -2, the next -3, and so on; the id-based constructor
         * leaves the counter unchanged.
         */
        private static long idCounter = -2;

        public ModelWrapper(Value<? extends K> value) {
            this(idCounter--);
            this.value = value;
        }

        public ModelWrapper(long id) {
            this.id = id;
        }

        @Override
        protected View createItemView(Context context) {
            return View.inflate(context, R.layout.model_list_dialog_layout, null);
        }

        @Override
        protected void onBind(View itemView) {

            TextView tv_content = itemView.findViewById(R.id.tv_content);
            // Without a value the text stays as inflated, but the check image still shows the
            // selection.
            if (value != null) {
                tv_content.setText(value.title);
                tv_content.setSelected(isSelected);
            }

            ImageView img_check = itemView.findViewById(R.id.img_check);
            img_check.setSelected(isSelected);
        }

        @Override
        protected void onClick() {
            // Pressing a selected row clears it. The views are updated here directly, because the
            // click does not rebind the row.
            isSelected = !isSelected;

            ImageView img_check = itemView.findViewById(R.id.img_check);
            img_check.setSelected(isSelected);

            TextView tv_content = itemView.findViewById(R.id.tv_content);
            tv_content.setSelected(isSelected);
        }

        @Override
        protected void onReset() {
            super.onReset();

            isSelected = false;

            ImageView img_check = itemView.findViewById(R.id.img_check);
            img_check.setSelected(isSelected);

            TextView tv_content = itemView.findViewById(R.id.tv_content);
            tv_content.setSelected(isSelected);
        }
    }

    /**
     * ModelWrapper shows title as the row text; content is a payload for the caller that the
     * dialog never reads.
     */
    public static class Value<K> {

        private CharSequence title;

        private K content;

        public Value(CharSequence title) {
            this(title, null);
        }

        public Value(CharSequence title, K content) {
            this.title = title;
            this.content = content;
        }

        public CharSequence getTitle() {
            return title;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public K getContent() {
            return content;
        }

        public void setContent(K content) {
            this.content = content;
        }
    }

    /**
     * Holds one row's selection flag, id, last position and view; the adapter assigns itemView and
     * position in getView.
     */
    public static abstract class Model<V extends View, K> {

        boolean isSelected;
        protected long id;
        protected int position;
        V itemView;

        protected Value<? extends K> value;

        /**
         * 生成ItemView
         *
         * @param context 上下文
         *
         * @return View 【必须】
         */
        protected abstract V createItemView(Context context);

        /**
         * 绑定数据
         *
         * @param itemView View
         */
        protected void onBind(V itemView) {

        }

        protected void onClick() {

        }

        /**
         * The base method only clears the flag; a subclass that shows selection also updates its
         * views, as ModelWrapper does.
         */
        protected void onReset() {
            isSelected = false;
        }

        public int getPosition() {
            return position;
        }

        public Value<? extends K> getValue() {
            return value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Final, and used by the adapter's getItemId.
         */
        public final long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
