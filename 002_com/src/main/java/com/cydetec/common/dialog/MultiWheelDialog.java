/*
 * Shows a bottom-anchored picker with one WheelView column per level, where picking an entry in
 * one column loads that entry's child models into the next column. Builder copies styling, level
 * and models into a new dialog and attaches a MultiWheelHandler, which sets placement and decides
 * whether the buttons dismiss. bindView styles the title and buttons, adds an optional row of
 * equal-width subtitle labels, creates the wheels, gives the top-level models to the first wheel
 * and wires the buttons. Results reach the caller as an array holding the selected model of each
 * wheel, left to right: through OnSelectListener when the last wheel changes, and through
 * OnClickListener on confirm.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are written by Builder.build and read in bindView; the two listeners are the only fields
 * with public setters.
 */
public class MultiWheelDialog extends BaseDialog {
    private int subTitleColor;
    private int subTitleSize;
    private List<String> subTitles;
    private String cancel;
    private int cancelColor;
    private int cancelSize;
    private String confirm;
    private int confirmColor;
    private int confirmSize;
    private String title;
    private int titleColor;
    private int titleSize;
    /**
     * Top-level entries for the first wheel only; deeper wheels get their entries from the child
     * lists of MultiModelWrapper selections.
     */
    private List<WheelView.Model> models;
    private int displayCount;
    private int selectedIndex;
    private int dividerColor;
    /**
     * One wheel per level, left to right; a wheel's position in this list is the index its select
     * listener captures, and every result array uses the same order.
     */
    private List<WheelView> wheelViews = new ArrayList<>();
    private OnClickListener listener;
    private OnSelectListener onSelectListener;
    /**
     * Number of wheel columns; the Builder default of 0 is raised to 1 in bindView, so at least
     * one wheel is built.
     */
    private int level;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_multi_wheel_layout;
    }

    @Override
    protected void bindView(View view) {
        TextView titleTV = findViewById(R.id.tv_title);
        titleTV.setTextSize(titleSize);
        titleTV.setTextColor(titleColor);
        titleTV.setText(title);
        TextView cancelTV = findViewById(R.id.tv_cancel);
        cancelTV.setTextSize(cancelSize);
        cancelTV.setTextColor(cancelColor);
        cancelTV.setText(cancel);
        TextView confirmTV = findViewById(R.id.tv_confirm);
        confirmTV.setTextSize(confirmSize);
        confirmTV.setTextColor(confirmColor);
        confirmTV.setText(confirm);
        LinearLayout containerTitle = findViewById(R.id.ll_title_container);
        // A null or empty subtitle list hides the whole header row instead of leaving an empty
        // strip.
        if (subTitles == null || subTitles.isEmpty()) {
            containerTitle.setVisibility(View.GONE);
        } else {
            containerTitle.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams;
            for (String string : subTitles) {
                TextView textView = new TextView(containerTitle.getContext());
                textView.setTextColor(subTitleColor);
                textView.setTextSize(subTitleSize);
                textView.setGravity(Gravity.CENTER);
                textView.setText(string);
                // Zero width with weight 1 splits the row evenly, e.g. three subtitles each get a
                // third; the wheels use the same layout, so labels line up over columns when the
                // counts match.
                layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                layoutParams.gravity = Gravity.CENTER;
                containerTitle.addView(textView, layoutParams);
            }
        }
        LinearLayout container = findViewById(R.id.ll_container);
        // Clamped before the loop because level also bounds the cascade and last-wheel checks in
        // the listener below.
        if (level < 1) level = 1;
        // Emptied before rebuilding so a repeated bindView leaves no old wheels in the list that
        // the listeners index into.
        wheelViews.clear();
        for (int i = 0; i < level; i++) {
            WheelView wheelView = new WheelView(container.getContext());
            wheelViews.add(wheelView);
            // Effectively final copy of i, captured by the listener to know which column fired.
            final int index = i;
            wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
                @Override
                public void onSelect(WheelView.Model model, int position) {
                    // Selecting in one wheel feeds its children into the next wheel
                    if (index < level - 1) {
                        // Only a MultiModelWrapper carries children; any other model leaves the
                        // next wheel as it is. With level 3, a pick in wheel 0 fills wheel 1, a
                        // pick in wheel 1 fills wheel 2, and wheel 2 fills nothing.
                        if (model instanceof MultiModelWrapper) {
                            WheelView wheelView = wheelViews.get(index + 1);
                            wheelView.addModels(((MultiModelWrapper) model).getChildModels());
                        }
                    }
                    if (onSelectListener != null) {
                        // Only a selection in the last wheel is reported; the array then gathers
                        // the current selection of every wheel, index 0 first.
                        if (index == level - 1) {
                            WheelView.Model[] models = new WheelView.Model[level];
                            for (int j = 0; j < wheelViews.size(); j++) {
                                models[j] = wheelViews.get(j).getSelectedModel();
                            }
                            onSelectListener.onSelect(models);
                        }
                    }
                }
            });
            // Every wheel gets the same display count, divider color and starting index from the
            // Builder.
            wheelView.setDisplayCount(displayCount);
            wheelView.setDeviderColor(dividerColor);
            wheelView.setSelectedIndex(selectedIndex);
            // Zero width with weight 1 gives all wheels equal width, e.g. two levels split the
            // container in half.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            container.addView(wheelView, layoutParams);
        }
        // Only the first wheel is filled directly; the others get entries through the cascade in
        // the select listener.
        if (!wheelViews.isEmpty()) {
            wheelViews.get(0).addModels(models);
        }
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is decided first, but the callback runs either way; a handler subclass
                // returning false keeps the dialog open after cancel.
                if (getHandler().isCancelDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getHandler().isConfirmDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    // Sized by the wheel list, so the array holds exactly one selected model per
                    // wheel actually built.
                    WheelView.Model[] models = new WheelView.Model[wheelViews.size()];
                    for (int j = 0; j < wheelViews.size(); j++) {
                        models[j] = wheelViews.get(j).getSelectedModel();
                    }
                    listener.onConfirm(models);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm(WheelView.Model[] models);
    }

    public interface OnSelectListener {
        void onSelect(WheelView.Model[] models);
    }

    @Override
    protected MultiWheelHandler getHandler() {
        return (MultiWheelHandler) super.getHandler();
    }

    /**
     * Collects settings with defaults (display count 3, selected index 0, level 0) and copies them
     * into a new dialog on build.
     */
    public static class Builder {
        private String cancel = "取消", confirm = "确认", title;
        private int subTitleColor = Color.parseColor("#303030");
        private int subTitleSize = 16;
        private List<String> subTitles;
        private int titleSize = 20;
        private int titleColor = Color.parseColor("#253238");
        private int cancelSize = 18;
        private int cancelColor = Color.parseColor("#303030");
        private int confirmSize = 18;
        private int confirmColor = Color.parseColor("#0984F9");
        private int displayCount = 3;
        private int selectedIndex = 0;
        private int dividerColor = Color.parseColor("#E5E5E5");
        /**
         * Plain strings used only when models is null or empty; each becomes a MultiModelWrapper
         * with no children.
         */
        private List<String> values;
        private List<WheelView.Model> models;
        private int level;

        public Builder() {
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

        public Builder cnfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder confirmSize(int confirmSize) {
            this.confirmSize = confirmSize;
            return this;
        }

        public Builder values(List<String> values) {
            this.values = values;
            return this;
        }

        public Builder models(List<WheelView.Model> models) {
            this.models = models;
            return this;
        }

        public Builder displayCount(int displayCount) {
            this.displayCount = displayCount;
            return this;
        }

        public Builder selectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder dividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder level(int level) {
            this.level = level;
            return this;
        }

        public Builder subTitles(List<String> subTitles) {
            this.subTitles = subTitles;
            return this;
        }

        public Builder subTitleSize(int subTitleSize) {
            this.subTitleSize = subTitleSize;
            return this;
        }

        public Builder subTitleColor(int subTitleColor) {
            this.subTitleColor = subTitleColor;
            return this;
        }

        public MultiWheelDialog build() {
            return build(null);
        }

        /**
         * A null handler is replaced by the default MultiWheelHandler; the subtitle and model
         * lists are assigned by reference, not copied.
         */
        public MultiWheelDialog build(MultiWheelHandler handler) {
            if (handler == null) handler = new MultiWheelHandler();
            MultiWheelDialog dialog = new MultiWheelDialog();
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
            dialog.displayCount = displayCount;
            dialog.selectedIndex = selectedIndex;
            dialog.dividerColor = dividerColor;
            dialog.level = level;
            dialog.subTitles = subTitles;
            dialog.subTitleColor = subTitleColor;
            dialog.subTitleSize = subTitleSize;
            List<WheelView.Model> models = this.models;
            // Explicit models win over values; e.g. no models and values ["a", "b"] give two
            // childless wrappers, and with neither set the dialog keeps whatever models held.
            if (models == null || models.isEmpty()) {
                if (values != null && !values.isEmpty()) {
                    models = new ArrayList<>();
                    for (String string : values) {
                        models.add(new MultiModelWrapper(new WheelView.Value(string)));
                    }
                }
            }
            dialog.models = models;
            return dialog;
        }
    }

    /**
     * Wheel entry that can carry the entries for the next wheel; the one-argument constructor
     * leaves the child list null.
     */
    public static class MultiModelWrapper extends WheelView.ModelWrapper {
        private List<WheelView.Model> childModels;

        public MultiModelWrapper(WheelView.Value value) {
            this(value, null);
        }

        public MultiModelWrapper(WheelView.Value value, List<WheelView.Model> childModels) {
            super(value);
            this.childModels = childModels;
        }

        public List<WheelView.Model> getChildModels() {
            return childModels;
        }

        public void setChildModels(List<WheelView.Model> childModels) {
            this.childModels = childModels;
        }
    }

    public static class MultiWheelHandler extends SimpleHandler {
        /**
         * Both button hooks return true by default; subclass and pass the handler to
         * build(handler) to keep the dialog open after a button press.
         */
        protected boolean isConfirmDismiss() {
            return true;
        }

        protected boolean isCancelDismiss() {
            return true;
        }

        /**
         * Places the dialog at the bottom of the window at full width.
         */
        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
