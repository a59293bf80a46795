/*
 * Shows a bottom sheet with a title, cancel and confirm labels, an optional text field and a
 * FlowLayoutGroup of selectable items supplied by a FlowGroupAdapter. Builder copies its styling
 * values and adapter onto a new dialog together with a FlowHandler, and bindView later pushes
 * those fields into the views of dialog_flow_layout. On confirm the dialog gathers every adapter
 * model whose isSelected is true, plus the text field's contents, and passes both to
 * OnClickListener.onConfirm; cancel only calls onCancel. FlowHandler decides whether each button
 * dismisses the dialog and fixes the bottom gravity and full width. Model and Value let callers
 * give each item a title and an optional payload.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.adapter.FlowGroupAdapter;
import com.cydetec.common.widget.FlowLayoutGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused"})
public class FlowGroupDialog extends BaseDialog {
    // Items shown by the flow layout, also scanned on confirm for selected models; it may be null,
    // in which case confirm reports an empty list.
    private FlowGroupAdapter adapter;
    // Assigned only in bindView; both the confirm handler and setEditFocus read it, so they depend
    // on the view having been bound.
    private EditText etContent;

    private String title;
    private int titleSize;
    private int titleColor;

    private String cancel;
    private int cancelColor;
    private int cancelSize;

    private String confirm;
    private int confirmColor;
    private int confirmSize;

    private String edit;
    private String editHint;
    private int editSize;
    private int editColor;
    private int editHintColor;
    private int editBackground;
    private boolean isNeedEdit;
    private boolean isEditFocus;

    private int checkMode;
    // Child margins for the flow layout; the Builder defaults both to -1 and they reach
    // setChildLeftRightMargin and setChildTopBottomMargin unchanged.
    private int marginLeftRight;
    private int marginTopBottom;

    private FlowLayoutGroup.OnSingleSelectListener singleSelectListener;
    private FlowLayoutGroup.OnMultiSelectListener multiSelectListener;
    private OnClickListener onClickListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_flow_layout;
    }

    @Override
    protected void bindView(View view) {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(cancel);
        tvCancel.setTextSize(cancelSize);
        tvCancel.setTextColor(cancelColor);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal runs first when FlowHandler.isCancelDismiss allows it, and onCancel is
                // called either way, so a handler returning false keeps the dialog open while
                // still notifying the listener.
                if (getHandler().isCancelDismiss()) {
                    FlowGroupDialog.this.dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTextColor(titleColor);
        tvTitle.setTextSize(titleSize);
        tvTitle.setText(title);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirm);
        tvConfirm.setTextSize(confirmSize);
        tvConfirm.setTextColor(confirmColor);
        // This listener is built before etContent is assigned below, which works because the field
        // is read only when the button is clicked, after bindView has finished.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal depends on FlowHandler.isConfirmDismiss; the selection and text are
                // still read afterwards from the adapter and the field.
                if (getHandler().isConfirmDismiss()) {
                    FlowGroupDialog.this.dismiss();
                }
                // The result is never null: with no adapter or no selected models the listener
                // gets an empty list. For example, models A, B, C with only B selected give [B],
                // in adapter order.
                List<FlowGroupAdapter.Model> result = new ArrayList<>();
                if (adapter != null) {
                    List<FlowGroupAdapter.Model> models = adapter.getModels();
                    for (FlowGroupAdapter.Model model : models) {
                        if (model.isSelected()) {
                            result.add(model);
                        }
                    }
                }
                // With editing disabled the field was set to "", so content arrives as an empty
                // string rather than the builder's edit text.
                String content = null;
                if (etContent.getText() != null) {
                    content = etContent.getText().toString();
                }
                if (onClickListener != null) {
                    onClickListener.onConfirm(result, content);
                }
            }
        });

        etContent = findViewById(R.id.et_content);
        // Visibility and enabled state are separate: isNeedEdit only hides or shows the field,
        // while isEditFocus decides whether it gets the preset text, is enabled and takes focus. A
        // hidden field still reports its text on confirm.
        etContent.setVisibility(isNeedEdit ? View.VISIBLE : View.GONE);
        if (isEditFocus) {
            etContent.setText(edit);
            etContent.setEnabled(true);
            etContent.requestFocus();
        } else {
            etContent.setText("");
            etContent.setEnabled(false);
            etContent.clearFocus();
        }
        etContent.setTextSize(editSize);
        etContent.setTextColor(editColor);
        etContent.setHintTextColor(editHintColor);
        etContent.setHint(editHint);
        etContent.setBackgroundResource(editBackground);

        // Mode and margins come from fields copied by the Builder. setSingleSelectListener and
        // setMultiSelectListener only store fields, so they reach the layout only when called
        // before this point.
        FlowLayoutGroup flowLayoutGroup = findViewById(R.id.flow_layout);
        flowLayoutGroup.setCheckMode(checkMode);
        flowLayoutGroup.setChildLeftRightMargin(marginLeftRight);
        flowLayoutGroup.setChildTopBottomMargin(marginTopBottom);
        flowLayoutGroup.setAdapter(adapter);
        flowLayoutGroup.setSingleSelectListener(singleSelectListener);
        flowLayoutGroup.setMultiSelectListener(multiSelectListener);
    }

    @Override
    protected FlowHandler getHandler() {
        return (FlowHandler) super.getHandler();
    }

    // Repeats the focus branch of bindView so focus can be toggled on a shown dialog; because it
    // uses etContent it must be called after bindView. Turning focus off clears the text, and
    // turning it on restores the edit value rather than what the user typed.
    public void setEditFocus(boolean isFocus) {
        this.isEditFocus = isFocus;
        if (this.isEditFocus) {
            etContent.setText(edit);
            etContent.setEnabled(true);
            etContent.requestFocus();
        } else {
            etContent.setText("");
            etContent.setEnabled(false);
            etContent.clearFocus();
        }
    }

    public void setSingleSelectListener(FlowLayoutGroup.OnSingleSelectListener singleSelectListener) {
        this.singleSelectListener = singleSelectListener;
    }

    public void setMultiSelectListener(FlowLayoutGroup.OnMultiSelectListener multiSelectListener) {
        this.multiSelectListener = multiSelectListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // Receives the button clicks; onConfirm gets the selected models and the text field contents
    // gathered by the confirm handler.
    public interface OnClickListener {
        void onConfirm(List<FlowGroupAdapter.Model> selected, String content);

        void onCancel();
    }

    // Collects optional settings with defaults; build copies every value onto the dialog, so
    // changing the Builder afterwards does not affect dialogs already built.
    public static class Builder {
        private FlowGroupAdapter adapter;
        private String title;
        private String cancel = "取消";
        private String confirm = "确认";
        private String edit;
        private String editHint = "请输入";
        private boolean isNeedEdit;
        private boolean isEditFocus;
        private int checkMode;
        private int titleSize = 18;
        private int titleColor = Color.parseColor("#253238");
        private int cancelSize = 16;
        private int cancelColor = Color.parseColor("#888888");
        private int confirmSize = 16;
        private int confirmColor = Color.parseColor("#0984F9");
        private int editSize = 14;
        private int editColor = Color.parseColor("#243238");
        private int editHintColor = Color.parseColor("#D2D2D2");
        private int editBackground = R.drawable.rect_blue_gray_selector;
        private int marginLeftRight = -1;
        private int marginTopBottom = -1;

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

        public Builder cancelSize(int cancelSize) {
            this.cancelSize = cancelSize;
            return this;
        }

        public Builder cancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder confirmSize(int confirmSize) {
            this.confirmSize = confirmSize;
            return this;
        }

        public Builder confirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder edit(String edit) {
            this.edit = edit;
            return this;
        }

        public Builder editHint(String editHint) {
            this.editHint = editHint;
            return this;
        }

        public Builder editColor(int editColor) {
            this.editColor = editColor;
            return this;
        }

        public Builder editSize(int editSize) {
            this.editSize = editSize;
            return this;
        }

        public Builder editHintColor(int editHintColor) {
            this.editHintColor = editHintColor;
            return this;
        }

        public Builder editBackground(int editBackground) {
            this.editBackground = editBackground;
            return this;
        }

        public Builder isNeedEdit(boolean isNeedEdit) {
            this.isNeedEdit = isNeedEdit;
            return this;
        }

        public Builder isEditFocus(boolean isEditFocus) {
            this.isEditFocus = isEditFocus;
            return this;
        }

        public Builder checkMode(int checkMode) {
            this.checkMode = checkMode;
            return this;
        }

        public Builder marginLeftRight(int marginLeftRight) {
            this.marginLeftRight = marginLeftRight;
            return this;
        }

        public Builder marginTopBottom(int marginTopBottom) {
            this.marginTopBottom = marginTopBottom;
            return this;
        }

        public Builder adapter(FlowGroupAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public FlowGroupDialog build() {
            return build(null);
        }

        /**
         * A null handler is replaced with a plain FlowHandler; passing a subclass lets callers
         * change which buttons dismiss. The adapter reference is shared, not copied, so the dialog
         * sees later changes to its models.
         */
        public FlowGroupDialog build(FlowHandler handler) {
            if (handler == null) {
                handler = new FlowHandler();
            }
            FlowGroupDialog dialog = new FlowGroupDialog();
            dialog.handler = handler;

            dialog.cancel = this.cancel;
            dialog.cancelColor = this.cancelColor;
            dialog.cancelSize = this.cancelSize;
            dialog.title = this.title;
            dialog.titleColor = this.titleColor;
            dialog.titleSize = this.titleSize;
            dialog.confirm = this.confirm;
            dialog.confirmColor = this.confirmColor;
            dialog.confirmSize = this.confirmSize;
            dialog.edit = this.edit;
            dialog.editHint = this.editHint;
            dialog.editColor = this.editColor;
            dialog.editHintColor = this.editHintColor;
            dialog.editSize = this.editSize;
            dialog.editBackground = this.editBackground;
            dialog.isEditFocus = this.isEditFocus;
            dialog.isNeedEdit = this.isNeedEdit;
            dialog.checkMode = this.checkMode;
            dialog.marginLeftRight = this.marginLeftRight;
            dialog.marginTopBottom = this.marginTopBottom;
            dialog.adapter = this.adapter;

            return dialog;
        }
    }

    // Both buttons dismiss by default; override isCancelDismiss or isConfirmDismiss to keep the
    // dialog open after a click. The sheet sits at the bottom, spans the full width and returns
    // false from isOutCancelable.
    public static class FlowHandler extends SimpleHandler {
        protected boolean isCancelDismiss() {
            return true;
        }

        protected boolean isConfirmDismiss() {
            return true;
        }

        @Override
        public int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        public int getWidth() {
            return LayoutParams.MATCH_PARENT;
        }

        @Override
        public boolean isOutCancelable() {
            return false;
        }
    }

    // A FlowGroupAdapter item carrying a Value; onBind lets the base wrapper bind first and then
    // writes the value's title to the TextView, leaving the text as the base left it when value is
    // null.
    public static class Model<K> extends FlowGroupAdapter.ModelWrapper {
        private Value<? extends K> value;

        public Model(Value<? extends K> value) {
            this.value = value;
        }

        public Value<? extends K> getValue() {
            return value;
        }

        @Override
        public void onBind(TextView textView, boolean isCheck) {
            super.onBind(textView, isCheck);
            if (this.value != null) {
                textView.setText(this.value.title);
            }
        }
    }

    // Pairs the label shown for an item with an optional payload of type K; the one-argument
    // constructor leaves content null.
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
}
