/*
 * Models an editable multi-line text field for a task form. It binds an ItemFieldVo's name,
 * content, description, required flag and edit permissions onto an InputLayout. Every text change
 * is copied back into that same ItemFieldVo. getEditedContent returns the live object, so reading
 * it after editing gives the user's text without a separate save step. The content view is skipped
 * for an unnamed field inside a parent group.
 */
package com.cydetec.alliance.anfang.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.bean.ItemFieldVo;
import com.cydetec.alliance.anfang.view.InputLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TaskMultiInputModel extends TaskEditableModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    private InputLayout mInputLayout;

    public TaskMultiInputModel(ItemFieldVo itemFieldVo) {
        super(itemFieldVo);
    }

    public TaskMultiInputModel(Context context, ItemFieldVo itemFieldVo) {
        super(context, itemFieldVo);
    }

    public TaskMultiInputModel(Context context, ItemFieldVo itemFieldVo, boolean isGroup) {
        super(context, itemFieldVo, isGroup);
    }

    @Override
    public int getContentLayoutId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29427, new Class[0], Integer.TYPE);
        // Returns -1 instead of a layout when the field has no name and isParentGroup is set; a
        // named field, or one outside a group, uses the multi-input layout.
        return result.isSupported ? ((Integer) result.result).intValue() : (TextUtils.isEmpty(this.mItemFieldVo.fieldName) && isParentGroup) ? -1 : R.layout.a_f_model_multi_input_layout;
    }

    @Override
    public void bindContentData(View parentView) {
        // Binding stops for a missing view or ItemFieldVo, leaving mInputLayout as it was.
        if (PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 29428, new Class[]{View.class}, Void.TYPE).isSupported || parentView == null || this.mItemFieldVo == null) {
            return;
        }
        this.mInputLayout = parentView.findViewById(R.id.a_f_input_layout);
        // This must follow the lookup above, since setItemFieldRequired does nothing while
        // mInputLayout is null.
        setItemFieldRequired(this.mItemFieldVo.fieldRequired);
        this.mInputLayout.setNameAndContent(this.mItemFieldVo.fieldName, this.mItemFieldVo.fieldContent);
        this.mInputLayout.setEditable(this.mItemFieldVo.fieldEditEnabled, this.mIsSecondGroup, isParentGroup);
        if (!TextUtils.isEmpty(this.mItemFieldVo.fieldDescription)) {
            this.mInputLayout.setDescriptionContent(this.mItemFieldVo.fieldDescription);
        }
        this.mInputLayout.setTextChangeListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 29430, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (s != null) {
                    // Each change overwrites fieldContent with the whole current text; a null
                    // sequence stores "" rather than null.
                    TaskMultiInputModel.this.mItemFieldVo.fieldContent = s.toString();
                } else {
                    TaskMultiInputModel.this.mItemFieldVo.fieldContent = "";
                }
                // The count display is refreshed from the same text, so it stays in step with
                // fieldContent.
                TaskMultiInputModel.this.mInputLayout.setNumberText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public ItemFieldVo getEditedContent() {
        // Returns the same object bound above, not a copy, so callers see and share later edits.
        return this.mItemFieldVo;
    }

    @Override
    public void setItemFieldRequired(boolean isRequired) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isRequired ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29429, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mInputLayout != null) {
            // The flag shown is the one passed in; before a layout has been bound, the call has no
            // visible effect.
            this.mInputLayout.setRequired(isRequired);
        }
    }
}
