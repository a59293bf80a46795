/*
 * The text view of the guide room's rows (names, profiles): a TextView that keeps to one line and ends with "…" when
 * the text is too long.
 */
package com.ke.live.presenter.widget.xtv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XTextView extends AppCompatTextView {

    public XTextView(Context context) {
        this(context, null);
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
