/*
 * Shows a bottom-anchored wheel picker with a title and cancel and confirm buttons. The Builder
 * copies its settings into a new dialog and, when no models were given, wraps plain strings into
 * wheel models. bindView then styles the texts, loads the models into the WheelView and wires the
 * buttons. Cancel and confirm each ask the handler whether to dismiss before calling the
 * OnClickListener, and confirm reports the wheel's current model with its position. Wheel
 * selection changes go to a separate OnSelectListener, and the handler sets bottom gravity and
 * full width.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelDialog extends BaseDialog {
    private String title;
    private String cancel;
    private String confirm;
    /**
     * Set only by build. It may be null when neither models nor values were given, and it is
     * passed to addModels unchanged.
     */
    private List<WheelView.Model> models;
    private int titleColor;
    private int titleSize;
    private int cancelColor;
    private int cancelSize;
    private int confirmColor;
    private int confirmSize;
    /**
     * Number of rows the wheel shows; the Builder default is 3.
     */
    private int displayCount;
    /**
     * Index selected when the wheel is bound. The Builder default is 0, and the value is not
     * checked against the model count.
     */
    private int selectedIndex;
    private int dividerColor;
    private OnClickListener listener;
    private WheelView.OnSelectListener onSelectListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_wheel_layout;
    }

    @Override
    protected void bindView(View v) {
        TextView tvTitle = findViewById(R.id.tv_title);
        // TextView.setTextSize(float) takes sp, so titleSize 20 shows as 20sp.
        tvTitle.setTextSize(titleSize);
        tvTitle.setTextColor(titleColor);
        tvTitle.setText(title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setTextSize(cancelSize);
        tvCancel.setTextColor(cancelColor);
        tvCancel.setText(cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setTextSize(confirmSize);
        tvConfirm.setTextColor(confirmColor);
        tvConfirm.setText(confirm);
        // Declared final so the click and select listeners below reach this same WheelView.
        final WheelView wheelView = v.findViewById(R.id.wheel_view);
        wheelView.setSelectedIndex(selectedIndex);
        wheelView.addModels(models);
        wheelView.setDeviderColor(dividerColor);
        wheelView.setDisplayCount(displayCount);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with confirm, dismissal is requested before onCancel runs. A handler
                // returning false keeps the dialog open while the callback still runs.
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
                // The selection is read after dismiss is requested, from the WheelView captured
                // above. The position comes from looking the model up with findPositonByModel
                // rather than from a stored index.
                WheelView.Model selectedModel = wheelView.getSelectedModel();
                int position = wheelView.findPositonByModel(selectedModel);
                if (listener != null) {
                    listener.onConfirm(selectedModel, position);
                }
            }
        });
        // The dialog always installs its own listener and reads onSelectListener at event time. So
        // setOnSelectListener works before or after bindView, and while it is null, selections are
        // dropped.
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void onSelect(WheelView.Model model, int index) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(model, index);
                }
            }
        });
    }

    @Override
    protected WheelHandler getHandler() {
        // build always stores a WheelHandler, so the cast holds for dialogs made by the Builder.
        return (WheelHandler) super.getHandler();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    public void setOnSelectListener(WheelView.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public static class Builder {
        private String title;
        private String cancel = "取消";
        private String confirm = "确认";
        private List<String> values;
        /**
         * values and models are alternative inputs; build prefers a non-empty models list.
         */
        private List<WheelView.Model> models;
        private int titleSize = 20;
        private int titleColor = Color.parseColor("#253238");
        private int cancelSize = 18;
        private int cancelColor = Color.parseColor("#303030");
        private int confirmSize = 18;
        private int confirmColor = Color.parseColor("#0984F9");
        private int displayCount = 3;
        private int selectedIndex = 0;
        private int dividerColor = Color.parseColor("#E5E5E5");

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

        /**
         * Sets the colour of the confirm text.
         */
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

        /**
         * Passed to WheelView.setDisplayCount unchanged.
         */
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

        public WheelDialog build() {
            return build(null);
        }

        /**
         * A null handler means WheelHandler. Explicit models win. Values are wrapped only when
         * models is null or empty, so values ["a","b"] become two ModelWrapper(Value) entries. If
         * both are empty, the dialog gets models as it stands, null or the empty list. A generated
         * list goes to this dialog only, so a later build wraps the values afresh.
         */
        public WheelDialog build(WheelHandler handler) {
            handler = handler == null ? new WheelHandler() : handler;
            WheelDialog dialog = new WheelDialog();
            dialog.handler = handler;
            dialog.cancel = this.cancel;
            dialog.title = this.title;
            dialog.confirm = this.confirm;
            dialog.cancelSize = this.cancelSize;
            dialog.cancelColor = this.cancelColor;
            dialog.titleColor = this.titleColor;
            dialog.titleSize = this.titleSize;
            dialog.confirmColor = this.confirmColor;
            dialog.confirmSize = this.confirmSize;
            dialog.displayCount = this.displayCount;
            dialog.selectedIndex = selectedIndex;
            dialog.dividerColor = dividerColor;
            // Working on a local keeps the builder's own models field untouched, so the builder
            // can be reused.
            List<WheelView.Model> models = this.models;
            if (models == null || models.isEmpty()) {
                if (values != null && !values.isEmpty()) {
                    models = new ArrayList<>();
                    for (String s : values) {
                        models.add(new WheelView.ModelWrapper(new WheelView.Value<>(s)));
                    }
                }
            }
            dialog.models = models;
            return dialog;
        }
    }

    /**
     * Default behaviour for the dialog. Override it in a subclass passed to build to keep the
     * dialog open after a tap or to change its placement.
     */
    public static class WheelHandler extends BaseDialog.SimpleHandler {

        protected boolean isConfirmDismiss() {
            return true;
        }

        protected boolean isCancelDismiss() {
            return true;
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    public interface OnClickListener {
        void onCancel();

        /**
         * model is the wheel's selected model when confirm is tapped, and position is what
         * findPositonByModel returns for it.
         */
        void onConfirm(WheelView.Model model, int position);
    }

}
