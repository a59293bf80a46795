/*
 * Built through newInstance and chained setters: setDialogLayout must come first, since every
 * other setter and each button looks its views up in the inflated root. The title, subtitle and
 * content setters fill a TextView and make it visible. Buttons are created in code and appended to
 * the button row, sharing its width equally. A click goes through the callback that is current at
 * click time, which by default runs the button's listener and then dismisses.
 */
package com.cydetec.alliance.anfang.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.util.DialogUtil;

/**
 * The alert of the new UI: title, subtitle, content (which can be made an input whose text goes
 * to DialogUtil.appealMessage) and a row of buttons, negative ones first. Each button hands its
 * click to the dialog's ClickCallBack.
 */
public class NewUIAlertDialog extends SafeDialog {

    /** Decides what a button click does. */
    public interface ClickCallBack {
        void onClick(NewUIAlertDialog dialog, DialogInterface.OnClickListener listener, int which);
    }

    /** Calls the button's listener, if any, and closes the dialog. */
    public static class SimpleClickCallBack implements ClickCallBack {
        @Override
        public void onClick(NewUIAlertDialog dialog, DialogInterface.OnClickListener listener, int which) {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        }
    }

    private ClickCallBack mCallBack = new SimpleClickCallBack();
    /**
     * Null until setDialogLayout is called, and every other setter dereferences it.
     */
    private View mRoot;

    private NewUIAlertDialog(Context context) {
        // Uses the bottom-dialog style; outside code can only construct the dialog through
        // newInstance.
        super(context, R.style.dialog_at_bottom);
    }

    public static NewUIAlertDialog newInstance(Context context) {
        return new NewUIAlertDialog(context);
    }

    /** The layout must hold the title, subtitle, content and button-row views of new_common_ui_dialog. */
    public NewUIAlertDialog setDialogLayout(int layoutRes) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        mRoot = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        setContentView(mRoot);
        return this;
    }

    public NewUIAlertDialog setCallBack(ClickCallBack callBack) {
        // Must not be null, because each button click calls it.
        mCallBack = callBack;
        return this;
    }

    public NewUIAlertDialog setDialogTitle(CharSequence title) {
        return show(R.id.new_ui_dialog_title, title);
    }

    public NewUIAlertDialog setDialogSubTitle(CharSequence subTitle) {
        return show(R.id.new_ui_dialog_subtitle, subTitle);
    }

    public NewUIAlertDialog setDialogContent(CharSequence content) {
        return show(R.id.new_ui_dialog_content, content);
    }

    /** An editable content takes the agent's text; what is typed is kept in DialogUtil.appealMessage. */
    public NewUIAlertDialog setDialogContentEditable(boolean editable) {
        // Here the content view must be an EditText; the plain setters only need a TextView.
        EditText content = mRoot.findViewById(R.id.new_ui_dialog_content);
        content.setEnabled(editable);
        // Passing false only disables the view; it neither hides it nor removes watchers added by
        // an earlier call.
        if (editable) {
            content.setVisibility(View.VISIBLE);
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing first keeps appealMessage equal to the whole current text: typing b
                    // after a leaves ab, not aab.
                    DialogUtil.appealMessage.setLength(0);
                    DialogUtil.appealMessage.append(s);
                }
            });
        }
        return this;
    }

    public NewUIAlertDialog addNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return addButton(text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public NewUIAlertDialog addButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return addButton(text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    private NewUIAlertDialog addButton(CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        LinearLayout buttons = mRoot.findViewById(R.id.new_ui_dialog_buttons);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the row evenly, so three buttons get a third each.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so setCallBack after adding buttons still
                // applies to them.
                mCallBack.onClick(NewUIAlertDialog.this, listener, which);
            }
        });
        buttons.addView(button);
        return this;
    }

    private NewUIAlertDialog show(int viewId, CharSequence text) {
        TextView view = mRoot.findViewById(viewId);
        view.setText(text);
        // The view becomes visible even when the text is null or empty.
        view.setVisibility(View.VISIBLE);
        return this;
    }
}
