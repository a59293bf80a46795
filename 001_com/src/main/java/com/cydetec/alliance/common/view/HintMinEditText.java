/*
 * Keeps an EditText from shrinking below the width it had just before its first text change. When
 * the field starts empty and wraps its content, that is the hint's width.
 */
package com.cydetec.alliance.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@SuppressLint("AppCompatCustomView")
public class HintMinEditText extends EditText {
    public HintMinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 首次输入前把当前宽度（提示文字的宽度）设为最小宽度
        addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 31334, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // getWidth is the laid-out width, so a change before the first layout sets a
                // minimum of 0. Removing the watcher straight after makes this a one-time step,
                // and setText from code also triggers it.
                setMinWidth(getWidth());
                removeTextChangedListener(this);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
