/*
 * Builds a text-entry dialog from an EditInfo: cancel, title and confirm labels, an optional
 * character counter and a multi-line EditText. The input gets a length limit. When maxValue is
 * positive it also gets a numeric filter that lets an edit through only if the result is a decimal
 * below maxValue with at most two decimal places. When enbaleLimit is set, a text watcher keeps
 * the counter showing the current length over lengthFilter, and gaining focus opens the soft
 * keyboard.
 */
package com.cydetec.common.dialog.model;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.entity.EditInfo;
import com.cydetec.common.dialog.holder.ViewHolder;

public class EditModel extends BasicModel {

    private EditInfo editInfo;

    public EditModel(EditInfo editInfo) {
        this.editInfo = editInfo;
    }

    public EditInfo getEditInfo() {
        return editInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_edit_layout;
    }

    @Override
    public void bind(ViewHolder viewHolder) {
        if(viewHolder == null || editInfo == null) return ;
        TextView tvCancel = viewHolder.findViewById(R.id.tv_cancel);
        tvCancel.setText(editInfo.cancel);
        tvCancel.setTextSize(editInfo.cancelSize);
        tvCancel.setTextColor(editInfo.cancelColor);
        // title
        TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
        tvTitle.setTextColor(editInfo.titleColor);
        tvTitle.setTextSize(editInfo.titleSize);
        tvTitle.setText(editInfo.title);
        TextView tvConfirm = viewHolder.findViewById(R.id.tv_confirm);
        tvConfirm.setText(editInfo.confirm);
        tvConfirm.setTextSize(editInfo.confirmSize);
        tvConfirm.setTextColor(editInfo.confirmColor);
        final TextView tvLimit = viewHolder.findViewById(R.id.tv_limit);
        tvLimit.setTextSize(editInfo.limitSize);
        tvLimit.setTextColor(editInfo.limitColor);
        tvLimit.setVisibility(editInfo.enbaleLimit ? View.VISIBLE : View.GONE);
        // content
        final EditText etContent = viewHolder.findViewById(R.id.et_content);
        etContent.setSingleLine(false);
        etContent.setHorizontallyScrolling(false);
        etContent.setText(editInfo.edit);
        etContent.setHint(editInfo.editHint);
        etContent.setTextSize(editInfo.editSize);
        etContent.setTextColor(editInfo.editColor);
        etContent.setHintTextColor(editInfo.editHintColor);
        etContent.setBackgroundResource(editInfo.editBackground);
        //过滤器
        InputFilter[] inputFilters = editInfo.maxValue > 0 ? new InputFilter[2] : new InputFilter[1];
        if(editInfo.maxValue > 0) inputFilters[1] = new DecimalDigitsInputFilter(editInfo.maxValue);
        inputFilters[0] = new InputFilter.LengthFilter(editInfo.lengthFilter);
        etContent.setFilters(inputFilters);
        //输入模式
        editInfo.keyType = editInfo.keyType | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        etContent.setInputType(editInfo.keyType);
        if(!TextUtils.isEmpty(editInfo.edit)) {
            // The cursor goes to the end of the preset text, capped at lengthFilter, and the
            // counter shows the same figure. Example: edit "abc" with lengthFilter 10 gives cursor
            // 3 and "3/10".
            int length = Math.min(editInfo.edit.length(), editInfo.lengthFilter);
            etContent.setFocusable(true);
            etContent.requestFocus();
            etContent.setSelection(length);
            tvLimit.setText(length+"/"+editInfo.lengthFilter);
        } else {
            tvLimit.setText("0/"+editInfo.lengthFilter);
        }
        // Opens the soft keyboard whenever the field gains focus; a missing InputMethodManager is
        // ignored.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    InputMethodManager imm = (InputMethodManager) etContent.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.showSoftInput(etContent, 0);
                }
            }
        });

        // 限制检查
        if(editInfo.enbaleLimit) {
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String string = s.toString();
                    if(TextUtils.isEmpty(string)) {
                        tvLimit.setText("0/"+editInfo.lengthFilter);
                    } else {
                        int length = string.length();
                        // The count shown never goes above lengthFilter.
                        int max = length > editInfo.lengthFilter ? editInfo.lengthFilter : length;
                        tvLimit.setText(""+max+"/"+editInfo.lengthFilter);
                    }

                }
            });
        }
    }

    /**
     * 数字输入框的过滤器
     */
    static class DecimalDigitsInputFilter implements InputFilter {
        /**
         * Allows only digits and dots in the whole candidate text.
         */
        private static final String REGEX = "([0-9]|\\.)*";
        private static final String POINTER = ".";
        /**
         * Maximum number of digits after the decimal point.
         */
        private static final int POINTER_LENGTH = 2;
        private static final String ZERO_ZERO = "00";
        private float maxValue;
        public DecimalDigitsInputFilter(float maxValue) {
            this.maxValue = maxValue;
        }

        /**
         * Returns source to accept the edit, or dest.subSequence(dstart, dend) to reject it.
         * Rejecting puts back the text being replaced, so the field stays unchanged.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String string = source.toString();
            String destString = dest.toString();
            //字符串组合
            String sourceString = destString.substring(0, dstart) + string.substring(start, end) + destString.substring(dend, dest.length());
            // An edit that leaves the field empty is accepted without checks.
            if(TextUtils.isEmpty(sourceString)) {
                return "";
            }
            if(!sourceString.matches(REGEX)) {
                return dest.subSequence(dstart, dend);
            }
            //不可重复输入.
            if(sourceString.contains(POINTER)) {
                // A leading dot or a second dot rejects the edit.
                if(sourceString.startsWith(".")) {
                    return dest.subSequence(dstart, dend);
                }
                int sIndex = sourceString.indexOf(".");
                int fIndex = sourceString.lastIndexOf(".");
                if(sIndex != fIndex) {
                    return dest.subSequence(dstart, dend);
                }
            }
            //判断上限
            if(Double.parseDouble(sourceString) >= maxValue) {
                return dest.subSequence(dstart, dend);
            }
            // 小数位不超过两位
            if(sourceString.contains(POINTER)){
                if(!sourceString.endsWith(".")) {
                    String[] subStrings = sourceString.split("\\.");
                    // Example: "1.23" passes and "1.234" is rejected.
                    if (subStrings[1].length() > POINTER_LENGTH) {
                        return dest.subSequence(dstart, dend);
                    }
                }
            } else {
                //含有00开头的。
                if(sourceString.startsWith(".") || sourceString.startsWith(ZERO_ZERO)) {
                    return dest.subSequence(dstart, dend);
                }
            }
            return source;
        }
    }

}
