package com.cydetec.alliance.anfang.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;

/**
 * A multi-line text field of a task form: name (with "*" when required), the text, an optional
 * description and the count of characters typed.
 */
public class InputLayout extends LinearLayout {
    private final TextView mTvName;
    private final TextView mTvRequireStar;
    private final EditText mEtContent;
    private final TextView mTvDescription;
    private final TextView mTvNumber;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.a_f_view_input_layout, this, true);
        mTvName = findViewById(R.id.a_f_input_name);
        mTvRequireStar = findViewById(R.id.a_f_tv_require_star);
        mEtContent = findViewById(R.id.a_f_input_content);
        mTvDescription = findViewById(R.id.a_f_input_description);
        mTvNumber = findViewById(R.id.a_f_input_number);
    }

    public void setNameAndContent(String name, String content) {
        mTvName.setText(name);
        mEtContent.setText(content);
        setNumberText(content);
    }

    /**
     * The text can be changed only when the field allows it. The name row is left out for a field
     * that heads a group and has no name of its own.
     */
    public void setEditable(boolean editEnabled, boolean isSecondGroup, boolean isParentGroup) {
        mEtContent.setEnabled(editEnabled);
        mTvNumber.setVisibility(editEnabled ? VISIBLE : GONE);
        boolean noName = mTvName.getText().length() == 0;
        mTvName.setVisibility(noName && (isParentGroup || isSecondGroup) ? GONE : VISIBLE);
    }

    public void setDescriptionContent(String description) {
        mTvDescription.setText(description);
        mTvDescription.setVisibility(VISIBLE);
    }

    public void setTextChangeListener(TextWatcher watcher) {
        mEtContent.addTextChangedListener(watcher);
    }

    public void setNumberText(CharSequence text) {
        mTvNumber.setText(String.valueOf(text == null ? 0 : text.length()));
    }

    public void setRequired(boolean required) {
        mTvRequireStar.setVisibility(required ? VISIBLE : GONE);
    }
}
