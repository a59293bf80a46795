/*
 * Bottom list picker dialog with a title, a cancel and a confirm button, configured through
 * Builder, which copies its settings straight into the dialog's fields. bindView applies those
 * settings to the layout and feeds the caller's models into a DefaultAdapter, which asks each
 * model to create and bind its own row. A row click updates selection according to the check mode
 * and then notifies OnModelClickListener. Confirm hands the currently selected models to
 * OnClickListener. The handler decides gravity, width and whether each button dismisses.
 */
package com.cydetec.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.R;
import com.cydetec.common.controller.DialogConfig;
import com.cydetec.common.dialog.ListDialog.Value;
import com.cydetec.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class ListPickerDialog extends BaseDialog {
    /**
     * May be null, in which case the list stays empty, because addModels skips null or empty
     * collections.
     */
    private List<Model> models;

    private int cancelSize;
    private int cancelColor;
    private String cancel;

    private int confirmColor;
    private int confirmSize;
    private String confirm;

    private int titleColor;
    private int titleSize;
    private String title;

    private OnClickListener listener;
    private OnModelClickListener modelClickListener;
    private DefaultAdapter adapter;
    /**
     * Expected to be MODE_CHECK_SINGLE or MODE_CHECK_MULTI; with any other value, clicks change no
     * selection but still reach the model listener.
     */
    private int checkMode;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_picker_list_layout;
    }

    @Override
    protected void bindView(View view) {

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTextSize(titleSize);
        tvTitle.setTextColor(titleColor);
        SensitiveDataMonitor.monitor(title);
        tvTitle.setText(title);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setTextSize(cancelSize);
        tvCancel.setTextColor(cancelColor);
        SensitiveDataMonitor.monitor(cancel);
        tvCancel.setText(cancel);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setTextSize(confirmSize);
        tvConfirm.setTextColor(confirmColor);
        SensitiveDataMonitor.monitor(confirm);
        tvConfirm.setText(confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the listener runs, and only if the handler allows
                // it; the default handler always allows it.
                if (getHandler().isCancelDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getHandler().isConfirmDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    // The adapter is created in bindView before any click can occur, so this is
                    // the selection the user has toggled so far.
                    listener.onConfirm(adapter.getSelectModels());
                }
            }
        });

        ListView lvItem = findViewById(R.id.list_view);

        DefaultAdapter temp = new DefaultAdapter();
        temp.addModels(models);
        // The wrapper checks modelClickListener at click time, so a null listener is tolerated.
        adapter = new DefaultAdapter(checkMode, new OnModelClickListener() {
            @Override
            public void onClick(Model model) {
                if (modelClickListener != null) {
                    modelClickListener.onClick(model);
                }
            }
        });
        // Without a list view the adapter stays empty, and confirm then reports an empty
        // selection.
        if (lvItem != null) {
            lvItem.setAdapter(adapter);
            adapter.addModels(models);
        }
    }

    //here can be null
    List<Model> getSelectModels() {
        return adapter != null ? adapter.getSelectModels() : null;
    }

    @Override
    protected ListPickerHandler getHandler() {
        return (ListPickerHandler) super.getHandler();
    }

    /**
     * Defaults to bottom gravity, full width, and dismissal on both buttons; subclass it and pass
     * it to Builder.build(handler) to change any of these.
     */
    public static class ListPickerHandler extends SimpleHandler {

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }

        protected boolean isCancelDismiss() {
            return true;
        }

        protected boolean isConfirmDismiss() {
            return true;
        }
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm(List<Model> selectModels);
    }

    public interface OnModelClickListener {
        void onClick(Model model);
    }

    /**
     * One list row. createItemView makes a new view on every getView call, and onBind fills it.
     * onClick runs after the adapter has changed isSelected. onReset clears a row when another row
     * takes the single selection. The adapter overwrites itemView and position each time the row
     * is shown.
     */
    public abstract static class Model<V extends View, K> {
        protected Value<? extends K> value;
        boolean isSelected; // if in check mode
        protected V itemView;
        protected long id;
        protected int position;

        protected abstract V createItemView(Context context, ViewGroup parent);

        protected void onBind(V itemView) {}

        protected void onClick() {}

        protected void onReset() {
            setSelected(false);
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

        public final long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    public static class ModelWrapper<K> extends Model<TextView, K> {
        /**
         * Static counter shared by all wrappers that counts down, one id per value-based
         * constructor call. For example, the first wrapper gets -2 and the second gets -3.
         */
        private static long idCounter = -2L;

        /**
         * Leaves value null, so onBind sets no text for such a row.
         */
        public ModelWrapper(long id) {
            this.id = id;
        }

        public ModelWrapper(Value<? extends K> value) {
            this(idCounter--);
            this.value = value;
        }

        @Override
        protected TextView createItemView(Context context, ViewGroup group) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setLayoutParams(params);
            textView.setSingleLine(true);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            // Pixel value for 15, used as padding on all four sides.
            int magin = UIUtils.getPixel(context, 15);
            textView.setPadding(magin, magin, magin, magin);
            textView.setTextColor(DialogConfig.getNormalColor());
            return textView;
        }

        @Override
        protected void onBind(TextView itemView) {
            if (value != null) {
                CharSequence title = value.getTitle();
                SensitiveDataMonitor.monitor(title);
                itemView.setText(title);
                // Colour follows the current selection, so a row recreated by getView keeps its
                // highlight.
                itemView.setTextColor(isSelected() ? DialogConfig.getSelectColor()
                        : DialogConfig.getNormalColor());
            }
        }

        @Override
        protected void onClick() {
            //更换颜色
            itemView.setTextColor(isSelected()
                    ? DialogConfig.getSelectColor()
                    : DialogConfig.getNormalColor());
        }

        @Override
        protected void onReset() {
            super.onReset();
            // The adapter only resets rows whose itemView is non-null, so itemView is set here.
            itemView.setTextColor(DialogConfig.getNormalColor());
        }
    }

    public static class Builder {
        public static final int MODE_CHECK_SINGLE = 1;      //单选
        public static final int MODE_CHECK_MULTI = 1 << 1;  //多选

        /**
         * Stored by reference. The dialog adds these same Model objects to its adapter, so their
         * selection flags carry over into later dialogs built from them.
         */
        private List<Model> models;
        /**
         * Defaults: size 18 for cancel and confirm and 20 for the title, normal colour for cancel
         * and title, select colour for confirm, and a null title.
         */
        private int cancelSize = 18;
        private int cancelColor = DialogConfig.getNormalColor();
        private String cancel = "取消";

        private int confirmColor = DialogConfig.getSelectColor();
        private int confirmSize = 18;
        private String confirm = "确认";

        private int titleColor = DialogConfig.getNormalColor();
        private int titleSize = 20;
        private String title;

        private int checkMode = MODE_CHECK_MULTI; // default multi

        public Builder checkMode(int checkMode) {
            this.checkMode = checkMode;
            return this;
        }

        public Builder models(List<Model> models) {
            this.models = models;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder cancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder titleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder cancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder cancelSize(int cancelSize) {
            this.cancelSize = cancelSize;
            return this;
        }

        public Builder confirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder confirmSize(int confirmSize) {
            this.confirmSize = confirmSize;
            return this;
        }

        public ListPickerDialog build() {
            return build(null);
        }

        public ListPickerDialog build(ListPickerHandler handler) {
            // A null handler is replaced with a default ListPickerHandler, so built dialogs always
            // have a handler.
            if (handler == null) {
                handler = new ListPickerHandler();
            }
            ListPickerDialog dialog = new ListPickerDialog();
            dialog.handler = handler;
            dialog.cancel = cancel;
            dialog.title = title;
            dialog.confirm = confirm;
            dialog.cancelSize = cancelSize;
            dialog.cancelColor = cancelColor;
            dialog.titleColor = titleColor;
            dialog.titleSize = titleSize;
            dialog.confirmColor = confirmColor;
            dialog.confirmSize = confirmSize;
            dialog.checkMode = checkMode;
            dialog.models = models;
            return dialog;
        }
    }

    /**
     * Keeps its own model list and builds a new row view on every getView call, ignoring
     * convertView.
     */
    private static class DefaultAdapter extends BaseAdapter {
        private List<Model> models = new ArrayList<>();
        private OnModelClickListener modelClickListener;
        private int checkMode;

        DefaultAdapter() {
        }

        DefaultAdapter(int checkMode, OnModelClickListener modelClickListener) {
            this.checkMode = checkMode;
            this.modelClickListener = modelClickListener;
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
        public int getCount() {
            return models.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {

            // Ids come from the model, so ModelWrapper rows report their negative auto ids.
            return models.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Model model = this.models.get(position);
            // Overwritten each time the row is shown, so itemView refers to the view created most
            // recently for that model.
            model.position = position;
            model.itemView = model.createItemView(parent.getContext(), parent);
            View itemView = model.itemView;
            // A model whose createItemView returns null fails here with a NullPointerException.
            Objects.requireNonNull(itemView, "the itemView is null");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single mode: clicking an unselected row resets every selected row that has a
                    // view, then selects the clicked row; clicking an already selected row leaves
                    // it selected. For example, with A selected and B clicked, A.onReset runs, B
                    // becomes selected, and then B.onClick runs.
                    if (checkMode == Builder.MODE_CHECK_SINGLE) {
                        if (!model.isSelected()) {
                            for (Model model : models) {
                                // Rows never shown have a null itemView and are skipped, so a
                                // preset selection on them survives.
                                if (model.itemView != null && model.isSelected()) {
                                    model.onReset();
                                }
                            }
                            model.setSelected(true);
                        }
                        model.onClick();
                    } else if (checkMode == Builder.MODE_CHECK_MULTI) {
                        // Multi mode simply toggles the clicked row.
                        model.setSelected(!model.isSelected());
                        model.onClick();
                    }
                    // Runs after the selection change, whatever the mode.
                    if (modelClickListener != null) {
                        modelClickListener.onClick(model);
                    }
                }
            });
            model.onBind(itemView);
            return itemView;
        }

        // collect the selected items
        List<Model> getSelectModels() {
            // Selected models in adapter order; the list is empty when nothing is selected.
            List<Model> result = new ArrayList<>();
            for (Model model : models) {
                if (model.isSelected()) {
                    result.add(model);
                }
            }
            return result;
        }
    }
}
