/*
 * Builder gathers the settings into one EditInfo and hands it to a new EditModel. getLayoutRes and
 * bindView delegate the layout and view setup to that model, then wire the buttons. bindView uses
 * tv_cancel, tv_confirm and et_content from that layout without null checks.
 */
package com.cydetec.common.dialog;

import android.view.View;
import android.widget.EditText;

import com.cydetec.common.R;
import com.cydetec.common.dialog.entity.EditInfo;
import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.dialog.model.EditModel;

/**
 * Bottom text-entry dialog drawn by EditModel from an EditInfo. The buttons only report to the
 * listener (confirm with the text typed); closing is left to the listener.
 */
public class EditDialog extends BaseDialog {
    private EditModel model;
    private OnClickListener listener;

    @Override
    protected int getLayoutRes() {
        // model is set only in Builder.build, so a dialog needs to come from the Builder.
        return model.getLayoutRes();
    }

    @Override
    protected void bindView(View view) {
        // The model binds the inflated view before the buttons are wired.
        model.bind(new ViewHolder(view));
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at press time, so the listener gets what was typed, not the
                // initial edit value.
                EditText etContent = findViewById(R.id.et_content);
                // Neither button dismisses, and with no listener a press does nothing.
                if (listener != null) {
                    listener.onConfirm(etContent.getText().toString());
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm(String str);
    }

    public static class Builder {
        /**
         * Every build passes this same EditInfo object to its EditModel without copying, so setter
         * calls after build reach that object too.
         */
        private final EditInfo info = new EditInfo();

        public Builder title(String title) {
            info.title = title;
            return this;
        }

        public Builder edit(String edit) {
            info.edit = edit;
            return this;
        }

        public Builder editHint(String editHint) {
            info.editHint = editHint;
            return this;
        }

        public Builder keyType(int keyType) {
            info.keyType = keyType;
            return this;
        }

        public Builder enableLimit(boolean enableLimit) {
            info.enbaleLimit = enableLimit;
            return this;
        }

        public Builder lengthFilter(int lengthFilter) {
            info.lengthFilter = lengthFilter;
            return this;
        }

        public EditDialog build() {
            EditDialog dialog = new EditDialog();
            // A plain SimpleHandler, so the gravity and width are its defaults.
            dialog.handler = new SimpleHandler();
            dialog.model = new EditModel(info);
            return dialog;
        }
    }
}
