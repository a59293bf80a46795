/*
 * Builds one form row from a title label, a content field and a trailing mark label, styled from
 * the FormItem XML attributes. The content field is never typed into directly. A tap on it either
 * opens an EditDialog seeded with the title, hint, input type, length limit and current text and
 * writes the confirmed string back, or, when the focus flag is false, goes to the click listeners.
 * Title and mark taps go to the form click listener first, and text changes in the field are
 * forwarded to an optional watcher. The type and limit fields feed both the field and the dialog,
 * so their setters keep the two in step.
 */
package com.cydetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.EditDialog;

public class FormItemView extends LinearLayout {

    private TextView tvTitle;
    private int type;
    /**
     * When true, tapping the content opens the edit dialog; when false, the tap goes to the
     * listeners instead. It never changes the EditText's own focusability.
     */
    private boolean focus;
    private EditText etContent;
    private TextView tvMark;
    /**
     * Maximum content length, used both for the field's LengthFilter and for the dialog's
     * lengthFilter.
     */
    private int limit;
    private float maxValue;

    public FormItemView(Context context) {
        this(context, null);
    }

    public FormItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);
        // 14sp is converted to pixels for the current display and used as the fallback for title,
        // content and mark sizes. The pixel values read below are applied with COMPLEX_UNIT_PX, so
        // they are not scaled twice.
        int default_text_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        //背景
        int background_color = ta.getColor(R.styleable.FormItem_item_background, Color.parseColor("#ffffff"));
        //标题
        String title = ta.getString(R.styleable.FormItem_item_title);
        int title_color = ta.getColor(R.styleable.FormItem_item_title_color, Color.parseColor("#4A4E59"));
        float title_size = ta.getDimensionPixelSize(R.styleable.FormItem_item_title_size, default_text_size);
        Drawable title_drawable_left = ta.getDrawable(R.styleable.FormItem_item_title_drawable_left);
        Drawable title_drawable_right = ta.getDrawable(R.styleable.FormItem_item_title_drawable_right);
        // The fallback of 3 is a raw pixel count, not dp.
        int title_drawable_padding = ta.getDimensionPixelOffset(R.styleable.FormItem_item_title_drawable_padding, 3);
        //内容
        focus = ta.getBoolean(R.styleable.FormItem_item_content_focus, true);
        String content_hint = ta.getString(R.styleable.FormItem_item_content_hint);
        int content_hint_color = ta.getColor(R.styleable.FormItem_item_content_hint_color, Color.parseColor("#9297A6"));
        // Defaults to the multi-line flag. The value is routed through setInputType below, so a
        // bare decimal flag gets its number class added.
        type = ta.getInt(R.styleable.FormItem_item_content_type, InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        String content_text = ta.getString(R.styleable.FormItem_item_content);
        // Falls back to 20 characters when the attribute is absent.
        limit = ta.getInteger(R.styleable.FormItem_item_content_max_len, 20);
        int content_color = ta.getColor(R.styleable.FormItem_item_content_color, Color.parseColor("#4A4E59"));
        float content_size = ta.getDimensionPixelSize(R.styleable.FormItem_item_content_size, default_text_size);
        //标记
        Drawable mark_background = ta.getDrawable(R.styleable.FormItem_item_mark_background);
        String mark_text = ta.getString(R.styleable.FormItem_item_mark);
        int mark_text_color = ta.getColor(R.styleable.FormItem_item_mark_color, Color.parseColor("#4A4E59"));
        float mark_text_size = ta.getDimensionPixelSize(R.styleable.FormItem_item_mark_size, default_text_size);
        // Every attribute value has been copied into a local first, because the TypedArray must
        // not be read after recycle.
        ta.recycle();

        // Inflates into this LinearLayout, so the three lookups below rely on the ids in
        // item_form_view.
        View.inflate(getContext(), R.layout.item_form_view, this);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvMark = findViewById(R.id.tv_mark);

        setBackgroundColor(background_color);
        tvTitle.setTextColor(title_color);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, title_size);
        tvTitle.setText(title);
        if (title_drawable_left != null) {
            title_drawable_left.setBounds(0, 0, title_drawable_left.getMinimumWidth(), title_drawable_left.getMinimumHeight());
        }
        if (title_drawable_right != null) {
            title_drawable_right.setBounds(0, 0, title_drawable_right.getMinimumWidth(), title_drawable_right.getMinimumHeight());
        }
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(title_drawable_left, null, title_drawable_right, null);
        tvTitle.setCompoundDrawablePadding(title_drawable_padding);

        setInputType(type);
        // The filter also cuts text passed to setText. For example, a 25-character initial content
        // with the default limit keeps only its first 20 characters.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        etContent.setHintTextColor(content_hint_color);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, content_size);
        etContent.setTextColor(content_color);
        etContent.setHint(content_hint);
        etContent.setText(content_text);
        // With no cursor and no focus, a tap fires the click listener below instead of raising the
        // keyboard, so all editing goes through the dialog.
        etContent.setCursorVisible(false);
        etContent.setFocusableInTouchMode(false);
        etContent.setFocusable(false);

        if (mark_background != null) {
            // Only replaced when the attribute is given; otherwise the layout's own background
            // stays.
            tvMark.setBackgroundDrawable(mark_background);
        }
        tvMark.setTextSize(TypedValue.COMPLEX_UNIT_PX, mark_text_size);
        tvMark.setTextColor(mark_text_color);
        tvMark.setText(mark_text);

        // Title taps reach only the form-wide listener; there is no title-specific callback.
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (formClickListener != null) {
                    formClickListener.onFormClick(v);
                }
            }
        });
        // The form listener takes precedence: while it is set, the mark listener is never called.
        tvMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (formClickListener != null) {
                    formClickListener.onFormClick(v);
                } else if (markClickListener != null) {
                    markClickListener.onMarkClick(v);
                }
            }
        });

        etContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With focus off the same precedence applies: the form listener first, and the
                // content listener only when no form listener is set.
                if (!focus) {
                    if (formClickListener != null) {
                        formClickListener.onFormClick(v);
                    } else if (contentClickListener != null) {
                        contentClickListener.onContentClick(v);
                    }
                } else {
                    // The host context must be a FragmentActivity, because the dialog is shown
                    // through its support fragment manager.
                    FragmentActivity activity = (FragmentActivity) etContent.getContext();
                    CharSequence hint = etContent.getHint();
                    Editable text = etContent.getText();
                    // A null hint or null text becomes an empty string before reaching the
                    // builder. keyType and lengthFilter take the current type and limit, so the
                    // dialog matches the field.
                    final EditDialog dialog = new EditDialog.Builder()
                            .title(tvTitle.getText().toString())
                            .editHint(TextUtils.isEmpty(hint) ? "" : hint.toString())
                            .keyType(type)
                            .enableLimit(true)
                            .lengthFilter(limit)
                            .edit(text != null ? text.toString() : "")
                            .build();
                    dialog.setOnClickListener(new EditDialog.OnClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(String str) {
                            dialog.dismiss();
                            // Writing the text back passes through the length filter and fires the
                            // forwarding TextWatcher, and only then does confirmListener receive
                            // the confirmed string.
                            etContent.setText(str);
                            if (confirmListener != null) {
                                confirmListener.onConfirm(str);
                            }
                        }
                    });
                    dialog.show(activity.getSupportFragmentManager());
                }
            }
        });

        // Forwards every callback to formTextWatcher when one is set. The field is read at each
        // call, so the watcher can be set or replaced after construction.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (formTextWatcher != null) {
                    formTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (formTextWatcher != null) {
                    formTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formTextWatcher != null) {
                    formTextWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * A zero or negative limit falls back to 50; for example, setLimit(0) installs a 50-character
     * filter. The whole filter array is replaced, and later dialogs use the new limit too.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        if (this.limit <= 0) {
            this.limit = 50;
        }
        InputFilter[] filters = {new InputFilter.LengthFilter(this.limit)};
        etContent.setFilters(filters);
    }

    /**
     * Null or empty titles are ignored, so this overload cannot clear the title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Unlike the constructor, this leaves the drawable padding unchanged.
     */
    public void setTitleDrawable(Drawable left, Drawable right) {
        if (left != null) {
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        }
        if (right != null) {
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        }
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    /**
     * A bare TYPE_NUMBER_FLAG_DECIMAL carries no input class, so TYPE_CLASS_NUMBER is added to it.
     * The combined value is stored, so the dialog's keyType gets it as well. Any other value is
     * applied unchanged.
     */
    public void setInputType(int type) {
        if (type == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            type = type | InputType.TYPE_CLASS_NUMBER;
        }
        this.type = type;
        etContent.setInputType(type);
    }

    public void setContentGravity(int gravity) {
        etContent.setGravity(gravity);
    }

    /**
     * Null or empty hints are ignored rather than clearing the hint.
     */
    public void setContentHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }
    }

    public void setContentColor(@ColorInt int color) {
        etContent.setTextColor(color);
    }

    public void setContentHint(int resId) {
        etContent.setHint(resId);
    }

    public void setContentText(String text) {
        etContent.setText(text);
    }

    /**
     * Null or empty text hides the mark with GONE; non-empty text shows it again.
     */
    public void setMarkText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvMark.setVisibility(VISIBLE);
            tvMark.setText(text);
        } else {
            tvMark.setVisibility(GONE);
        }
    }

    /**
     * A negative id hides the mark instead of loading a string.
     */
    public void setMarkText(int resId) {
        if (resId >= 0) {
            tvMark.setVisibility(VISIBLE);
            tvMark.setText(resId);
        } else {
            tvMark.setVisibility(GONE);
        }
    }

    /**
     * Follows the same rule as the id overload of setMarkText: a negative id hides the mark, and
     * any other id shows it with the new background.
     */
    public void setMarkBackground(int resId) {
        if (resId >= 0) {
            tvMark.setVisibility(VISIBLE);
            tvMark.setBackgroundResource(resId);
        } else {
            tvMark.setVisibility(GONE);
        }
    }

    public void setMarkTextColor(@ColorInt int color) {
        tvMark.setTextColor(color);
    }

    /**
     * INVISIBLE keeps the field's space in the row, unlike the mark, which uses GONE.
     */
    public void setEditContentVisiable(boolean visiable) {
        etContent.setVisibility(visiable ? VISIBLE : INVISIBLE);
    }

    /**
     * Only changes which branch a content tap takes; the EditText stays non-focusable.
     */
    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public boolean isFocus() {
        return focus;
    }

    /**
     * Has the same effect as setFocus(false).
     */
    public void clearContentFocus() {
        focus = false;
    }

    /**
     * Only shows the cursor; it neither makes the field focusable nor changes the focus flag.
     */
    public void requestContentFocus() {
        etContent.setCursorVisible(true);
    }

    public void setMarkVisiable(boolean visiable) {
        tvMark.setVisibility(visiable ? VISIBLE : GONE);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * Leading and trailing whitespace is removed, so the returned value can differ from what the
     * field shows.
     */
    public String getEditContent() {
        return etContent.getText().toString().trim();
    }

    /**
     * Each listener is optional and is null-checked at dispatch time.
     */
    private IFormClickListener formClickListener;
    private IFormContentClickListener contentClickListener;
    private IMarkClickListener markClickListener;
    private IFormTextWatcher formTextWatcher;
    private IConfirmListener confirmListener;

    public void setFormClickListener(IFormClickListener formClickListener) {
        this.formClickListener = formClickListener;
    }

    public void setContentClickListener(IFormContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public void setMarkClickListener(IMarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    public void setFormTextWatcher(IFormTextWatcher formTextWatcher) {
        this.formTextWatcher = formTextWatcher;
    }

    public void setConfirmListener(IConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface IFormClickListener {
        void onFormClick(View v);
    }

    public interface IFormContentClickListener {
        void onContentClick(View v);
    }

    public interface IMarkClickListener {
        void onMarkClick(View v);
    }

    /**
     * Mirrors TextWatcher, so callers receive the content field's changes without touching the
     * EditText.
     */
    public interface IFormTextWatcher {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public interface IConfirmListener {
        void onConfirm(String str);
    }
}
