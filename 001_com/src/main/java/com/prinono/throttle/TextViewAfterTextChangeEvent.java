package com.prinono.throttle;

import android.text.Editable;
import android.widget.TextView;

/** One after-text-changed event of a TextView: the view and its text as it now is. */
public final class TextViewAfterTextChangeEvent {
    private final TextView view;
    private final Editable editable;

    private TextViewAfterTextChangeEvent(TextView view, Editable editable) {
        this.view = view;
        this.editable = editable;
    }

    static TextViewAfterTextChangeEvent create(TextView view, Editable editable) {
        return new TextViewAfterTextChangeEvent(view, editable);
    }

    public TextView view() {
        return view;
    }

    public Editable editable() {
        return editable;
    }
}
