/*
 * Shows an EditText's text with part of it replaced by '*' while a cover is switched on, and
 * blocks copy and cut of that text. setCoverOpen is the single switch: it installs the view's
 * CoverTransformationMethod, disables the selection toolbar and registers a text watcher. On the
 * first edit the watcher turns the cover off again and keeps only what was just typed.
 * CoverTransformationMethod wraps the source in a CoverCharSequence whose charAt decides, per
 * index, between the real character and '*', using the length, place and invert index that init
 * reads from XML. init must run before setCoverOpen, because the watcher and the transformation
 * are created there.
 */
package com.cydetec.alliance.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.cydetec.alliance.common.util.ToastUtilWrapper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.alliance.common.R;

/**
 * 封面EditText，
 * 在关闭封面状态下，封面EditText表现得和普通EditText一样可编辑，
 * 在开启时以*遮盖部分内容显示，且不可复制；开启状态下输入内容会关闭封面。
 *
 * @see CoverEditText.CoverTransformationMethod
 */
@SuppressLint("AppCompatCustomView")
public class CoverEditText extends EditText {
    /**
     * Static hook read by the PatchProxy.proxy checks at the top of the methods: when proxy
     * reports isSupported, the method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 补位索引
    public static final int PLACE_LEFT = 0;// 左侧补位
    public static final int PLACE_RIGHT = 1;// 右侧补位
    public static final int PLACE_MIDDLE = 2;// 中间补位
    public static final int PLACE_CUSTOM = 3;// 自定义位置   注意：需结合CoverTransformationMethod#setCoverInvertIndex(int index)指定补位的起始位置向左反转的索引

    // 封面所有位置
    private static final int[] COVER_PLACES = new int[]{
            PLACE_LEFT,
            PLACE_RIGHT,
            PLACE_MIDDLE,
            PLACE_CUSTOM
    };

    // ******************************************************* 封面状态 ***********************************************************

    // 封面是否开启
    private boolean mCoverOpen;

    // 封面转换器
    private CoverTransformationMethod mCoverTransformationMethod;

    // 加密长度
    private int mEncodeLength;

    // 加密索引
    private int mEncodePlace;

    // 加密反转索引
    private int mEncodeInvertIndex;

    // 封面视图状态改变回调
    private OnStateChangeCallback mStateChangeCallback;

    // 可编辑状态（为true时，封面开启状态下输入内容会关闭封面并保留新输入的内容）
    private boolean mEditable = true;

    /**
     * The only constructor. When attrs is null, init leaves length, place and invert index at 0,
     * and a length of 0 makes the cover show the text unchanged.
     */
    public CoverEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    // 监听文字变化，封面开启时有输入则关闭封面
    private TextWatcher mTextWatcher;

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 31042, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.m_c_CoverEditText);
            mEncodeLength = a.getInt(R.styleable.m_c_CoverEditText_cover_length, 0);
            int coverPlaceIndex = a.getInt(R.styleable.m_c_CoverEditText_cover_place, 0);
            // cover_place is used directly as an index into COVER_PLACES, so it must be 0 to 3;
            // any other value throws ArrayIndexOutOfBoundsException during inflation.
            mEncodePlace = COVER_PLACES[coverPlaceIndex];
            mEncodeInvertIndex = a.getInt(R.styleable.m_c_CoverEditText_invert_index, 0);
            // recycle comes only after all three reads, because a recycled TypedArray can no
            // longer be read.
            a.recycle();
        }
        // init cover transformation method
        mCoverTransformationMethod = CoverTransformationMethod.newInstance(mEncodeLength, mEncodePlace);
        // newInstance gives each CoverEditText its own object, so these three setters apply only
        // to this view's settings.
        mCoverTransformationMethod.setCoverLength(mEncodeLength);
        mCoverTransformationMethod.setCoverPlace(mEncodePlace);
        mCoverTransformationMethod.setCoverInvertIndex(mEncodeInvertIndex);

        // Created once here but attached only while the cover is open; setCoverOpen adds and
        // removes it.
        mTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 31046, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 封面开启时有输入：关闭封面，只保留本次新输入的内容
                if (isCoverOpen() && mEditable) {
                    // Closing first detaches this watcher and clears the cover flag before
                    // setText; otherwise setText would call back into this method with the cover
                    // still open.
                    setCoverOpen(false);
                    // Keeps only the characters this change inserted. Typing '9' at the end of an
                    // 11-character covered text gives start 11 and count 1, so the field becomes
                    // "9". A pure deletion has count 0 and empties the field.
                    setText(count == 0 ? "" : s.subSequence(start, start + count));
                    // The new text is exactly count characters long, so the cursor lands at its
                    // end.
                    setSelection(count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        };
    }


    // ******************************************************* 外部方法 ***********************************************************

    public boolean isCoverOpen() {
        return mCoverOpen;
    }

    public void setCoverOpen(boolean coverOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(coverOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31043, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mCoverOpen = coverOpen;
        // A null transformation makes the TextView display the raw text again.
        setTransformationMethod(coverOpen ? mCoverTransformationMethod : null);
        if (coverOpen) {
            banCopy(true);
            addTextChangedListener(mTextWatcher);
        } else {
            banCopy(false);
            removeTextChangedListener(mTextWatcher);
            // onCoverClose fires on every call with false, including when the cover was already
            // closed and when the watcher closes it after an edit.
            if (mStateChangeCallback != null) {
                mStateChangeCallback.onCoverClose();
            }
        }
    }

    /**
     * 设置可编辑状态
     *
     * @param editable
     */
    public void setEditable(boolean editable) {
        // With false, edits made while the cover is open no longer close it; the text changes
        // while charAt keeps masking it.
        mEditable = editable;
    }

    private void banCopy(boolean banCopy) {
        if (PatchProxy.proxy(new Object[]{new Byte(banCopy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31044, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (banCopy) {
            // Returning false from onCreateActionMode stops the selection action mode from
            // starting, so no copy/cut toolbar appears when text is selected.
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } else {
            // Null restores the default selection toolbar.
            setCustomSelectionActionModeCallback(null);
        }
    }

    /**
     * 封面开启时禁复制
     *
     * @param id
     * @return
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 31045, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // With the cover closed, every item, copy included, gets the default handling.
        if (!mCoverOpen) {
            return super.onTextContextMenuItem(id);
        }
        switch (id) {
            case android.R.id.copy:// 注意：Return true时，SDK不会进行内部处理。 粘贴按下的返回值为super...
            case android.R.id.cut:
                // Copy and cut return true without calling super, so covered text never reaches
                // the clipboard. This also catches routes such as keyboard shortcuts that end in
                // this method, which the toolbar block in banCopy does not reach.
                ToastUtilWrapper.toast(R.string.m_c_forbidden_copy);
                return true;
        }
        // Paste, select-all and other ids still reach super while covered.
        return super.onTextContextMenuItem(id);
    }

    /**
     * Holds a single callback: a later call replaces it, and null stops notifications.
     */
    public void setStateChangeCallback(OnStateChangeCallback stateChangeCallback) {
        mStateChangeCallback = stateChangeCallback;
    }

    // ******************************************************* 内部类 ***********************************************************

    public static class CoverTransformationMethod implements TransformationMethod {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Created on the first getInstance call and then kept in this static field.
         */
        private static CoverTransformationMethod sInstance;
        // 封面字符
        private static final char COVER = '*';

        /**
         * 单例CoverTransfomationMethod
         */
        public static CoverTransformationMethod getInstance() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31047, new Class[0], CoverTransformationMethod.class);
            if (proxy.isSupported) {
                return (CoverTransformationMethod) proxy.result;
            } else if (sInstance != null) {
                return sInstance;
            }
            sInstance = new CoverTransformationMethod();
            return sInstance;
        }

        /**
         * 创建新的CoverTransfomationMethod
         */
        public static CoverTransformationMethod newInstance(int length, int place) {
            Object[] objArr = {new Integer(length), new Integer(place)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[2];
            clsArr[0] = Integer.TYPE;
            clsArr[1] = Integer.TYPE;
            PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 31048, clsArr, CoverTransformationMethod.class);
            if (proxy.isSupported) {
                return (CoverTransformationMethod) proxy.result;
            }
            // Unlike getInstance, this gives an independent object; its invert index starts at 0,
            // so PLACE_CUSTOM counts from the very end of the text.
            return new CoverTransformationMethod(length, place);
        }

        // 加密长度
        private int mCoverLength = 4;
        // 加密位置
        private int mCoverPlace = PLACE_MIDDLE;

        // 补位的时候，起始位置向左反转的索引
        private int mCoverInvertIndex;

        /**
         * Keeps the defaults of length 4 and PLACE_MIDDLE until the setters overwrite
         * them.
         */
        private CoverTransformationMethod() {
        }

        private CoverTransformationMethod(int coverLength, int coverPlace) {
            mCoverLength = coverLength;
            mCoverPlace = coverPlace;
        }

        /**
         * @param source The CharSequence that is to be transformed.
         * @param view   The View containing the text.
         * @return CharSequence which represents the transformed source
         */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source, view}, this, changeQuickRedirect, false, 31049, new Class[]{CharSequence.class, View.class}, CharSequence.class);
            // Each call returns a new wrapper. It reads the source and the outer settings live, so
            // it follows later edits and setter calls without being rebuilt.
            return proxy.isSupported ? (CharSequence) proxy.result : new CoverCharSequence(source);
        }

        /**
         * After calling View#requestFocus() or View#clearFocus() this
         * method will be invoked on the current view to notify the TransformationMethod of the
         * view's new focus state.
         *
         * @param view               the view that changed its focus state
         * @param sourceText         the text of the view
         * @param focused            the new focus state of the view
         * @param direction          the direction focus moved when the state changed, could be
         *                           {@link View#FOCUS_UP}, {@link View#FOCUS_DOWN},
         *                           {@link View#FOCUS_LEFT}, {@link View#FOCUS_RIGHT}
         *                           or 0 if not applicable.
         * @param previouslyFocusedRect the rectangle of the view that had focus
         *                              prior in this view's coordinate system.
         */
        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            // do nothing
        }

        public int getCoverPlace() {
            return mCoverPlace;
        }

        public void setCoverPlace(int coverPlace) {
            mCoverPlace = coverPlace;
        }

        public int getCoverLength() {
            return mCoverLength;
        }

        /**
         * 设置加密长度
         *
         * @param coverLength 长度
         */
        public void setCoverLength(int coverLength) {
            mCoverLength = coverLength;
        }

        /**
         * 设置自定义位置补位时，起始位置向左反转的索引
         */
        public void setCoverInvertIndex(int index) {
            mCoverInvertIndex = index;
        }

        // 核心类
        public class CoverCharSequence implements CharSequence {
            public static ChangeQuickRedirect changeQuickRedirect;
            private CharSequence mSource;

            public CoverCharSequence(CharSequence source) {
                // Store char sequence
                mSource = source;
            }

            public int length() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31050, new Class[0], Integer.TYPE);
                // Masking never changes the length; only charAt substitutes characters.
                return proxy.isSupported ? ((Integer) proxy.result).intValue() : mSource.length();
            }

            public char charAt(int index) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 31051, new Class[]{Integer.TYPE}, Character.TYPE);
                if (proxy.isSupported) {
                    return ((Character) proxy.result).charValue();
                }
                char c = COVER;
                // A length of zero or less disables masking.
                if (mCoverLength <= 0) {
                    return mSource.charAt(index);
                } else if (mCoverLength >= length()) {
                    return c;
                } else {
                    // Places are compared with the raw values 0 to 3 of PLACE_LEFT, PLACE_RIGHT,
                    // PLACE_MIDDLE and PLACE_CUSTOM; any other value leaves the text unmasked.
                    if (mCoverPlace != 0) {
                        if (mCoverPlace != 1) {
                            if (mCoverPlace != 2) {
                                if (mCoverPlace != 3) {
                                    return mSource.charAt(index);
                                } else if (index >= (length() - mCoverInvertIndex - mCoverLength) && index < (length() - mCoverInvertIndex)) {
                                    return c;
                                } else {
                                    return mSource.charAt(index);
                                }
                            } else if (index >= ((length() - mCoverLength) / 2) && index < (((length() - mCoverLength) / 2) + mCoverLength)) {
                                return c;
                            } else {
                                return mSource.charAt(index);
                            }
                        } else if (index < (length() - mCoverLength)) {
                            return mSource.charAt(index);
                        } else {
                            return c;
                        }
                    } else if (index >= mCoverLength) {
                        return mSource.charAt(index);
                    } else {
                        return c;
                    }
                }
            }

            public CharSequence subSequence(int start, int end) {
                Object[] objArr = {new Integer(start), new Integer(end)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[2];
                clsArr[0] = Integer.TYPE;
                clsArr[1] = Integer.TYPE;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 31052, clsArr, CharSequence.class);
                // Sub-sequences come from the unmasked source, not from the starred characters.
                return proxy.isSupported ? (CharSequence) proxy.result : mSource.subSequence(start, end);
            }
        }
    }

    // ******************************************************* 状态回调接口 ***********************************************************

    public interface OnStateChangeCallback {
        /**
         * 封面关闭（开启→关闭）
         */
        void onCoverClose();
    }
}
