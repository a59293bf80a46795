/*
 * Wraps an Android SpannableStringBuilder so that null text passed to the constructors, append,
 * insert and replace is ignored instead of reaching the builder. Every other call is forwarded to
 * the single builder held in mBuilder. Before touching the builder, each method first hands its
 * boxed arguments, their parameter types and the shared static changeQuickRedirect field to
 * PatchProxy.proxy. If the returned result reports isSupported, the method returns that result, or
 * simply returns for void methods, and never runs its own body. Mutators return this, so calls can
 * be chained on the wrapper rather than on the inner builder.
 */
package com.cydetec.sdk.chatui.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * - 该类为 {@link SpannableStringBuilder} 的静态代理
 * - 可以容忍 null 参数
 */
public class SafeSpannableStringBuilder implements CharSequence, Spannable, Editable, Appendable {
    /**
     * Static and shared by every instance; each method passes it to PatchProxy.proxy before doing
     * its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The only state of the wrapper; every read and write ends up on this builder, and it is
     * assigned once in whichever constructor runs.
     */
    private final SpannableStringBuilder mBuilder;

    public SafeSpannableStringBuilder() {
        mBuilder = new SpannableStringBuilder();
    }

    public SafeSpannableStringBuilder(CharSequence text) {
        // A null text gives an empty builder, so later calls such as length() return 0 instead of
        // failing on a missing buffer.
        if (text != null) {
            mBuilder = new SpannableStringBuilder(text);
        } else {
            mBuilder = new SpannableStringBuilder();
        }
    }

    public SafeSpannableStringBuilder(CharSequence text, int start, int end) {
        // With null text the start and end bounds are ignored entirely, so a call like (null, 5,
        // 2) still yields an empty builder instead of being range-checked.
        if (text != null) {
            mBuilder = new SpannableStringBuilder(text, start, end);
        } else {
            mBuilder = new SpannableStringBuilder();
        }
    }

    @Override
    public SafeSpannableStringBuilder append(char text) {
        // The primitive char is boxed into the argument array, and Character.TYPE is listed as its
        // parameter type, so the proxy receives the same signature the method declares.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Character(text)}, this, changeQuickRedirect, false, 64277, new Class[]{Character.TYPE}, SafeSpannableStringBuilder.class);
        // When the proxy reports the call as handled, its result is cast to this class and
        // returned, and mBuilder is left untouched.
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        mBuilder.append(text);
        return this;
    }

    @Override
    public SafeSpannableStringBuilder append(CharSequence text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 64287, new Class[]{CharSequence.class}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        // A null argument leaves the content unchanged and still returns this, so a chain such as
        // append(a).append(null).append(b) yields the text of a followed by b.
        if (text != null) {
            mBuilder.append(text);
        }
        return this;
    }

    @Override
    public SafeSpannableStringBuilder append(CharSequence text, int start, int end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 64288, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        // When text is null, start and end are never checked, so bad bounds paired with null raise
        // no exception.
        if (text != null) {
            mBuilder.append(text, start, end);
        }
        return this;
    }

    @Override
    public char charAt(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 64275, new Class[]{Integer.TYPE}, Character.TYPE);
        if (result.isSupported) {
            // A handled result must be a Character, because it is cast and unboxed here; any other
            // type would throw ClassCastException.
            return ((Character) result.result).charValue();
        }
        return mBuilder.charAt(index);
    }

    @Override
    public void clear() {
        // Void methods only check isSupported and return early, so a handled call skips clearing
        // the builder.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mBuilder.clear();
    }

    @Override
    public void clearSpans() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mBuilder.clearSpans();
    }

    @Override
    public SafeSpannableStringBuilder delete(int start, int end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 64286, new Class[]{Integer.TYPE, Integer.TYPE}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        // Unlike the text-taking methods, delete has no guard; out-of-range bounds go straight to
        // the builder and fail there.
        mBuilder.delete(start, end);
        return this;
    }

    @Override
    public void getChars(int start, int end, char[] dest, int destoff) {
        if (PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end), dest, new Integer(destoff)}, this, changeQuickRedirect, false, 64296, new Class[]{Integer.TYPE, Integer.TYPE, char[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Copies characters start to end into dest beginning at destoff, relying on the builder
        // for all bounds checks.
        mBuilder.getChars(start, end, dest, destoff);
    }

    @Override
    public InputFilter[] getFilters() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64281, new Class[0], InputFilter[].class);
        if (result.isSupported) {
            return (InputFilter[]) result.result;
        }
        // Returns the builder's filter array as is, so the wrapper adds no handling of its own
        // around filters.
        return mBuilder.getFilters();
    }

    @Override
    public int getSpanEnd(Object tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 64293, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The span end comes directly from the builder, including its result for a tag that was
        // never attached.
        return mBuilder.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 64294, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mBuilder.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 64292, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mBuilder.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end), type}, this, changeQuickRedirect, false, 64291, new Class[]{Integer.TYPE, Integer.TYPE, Class.class}, Object[].class);
        if (result.isSupported) {
            // The handled result is an Object[] at runtime and is cast to T[] without checking, so
            // a mismatched element type would only fail when an element is used.
            return (T[]) result.result;
        }
        return mBuilder.getSpans(start, end, type);
    }

    @Override
    public SafeSpannableStringBuilder insert(int where, CharSequence tb) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(where), tb}, this, changeQuickRedirect, false, 64285, new Class[]{Integer.TYPE, CharSequence.class}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        // A null tb makes insert a no-op at any position, including one outside the current text.
        if (tb != null) {
            mBuilder.insert(where, tb);
        }
        return this;
    }

    @Override
    public SafeSpannableStringBuilder insert(int where, CharSequence tb, int start, int end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(where), tb, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 64284, new Class[]{Integer.TYPE, CharSequence.class, Integer.TYPE, Integer.TYPE}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        if (tb != null) {
            mBuilder.insert(where, tb, start, end);
        }
        return this;
    }

    @Override
    public int length() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64274, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Reports the builder's length, which starts at 0 after the no-arg constructor or a
        // null-text constructor.
        return mBuilder.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class kind) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(limit), kind}, this, changeQuickRedirect, false, 64295, new Class[]{Integer.TYPE, Integer.TYPE, Class.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The raw Class kind is passed through unchanged, so any span-type filtering happens
        // inside the builder.
        return mBuilder.nextSpanTransition(start, limit, kind);
    }

    @Override
    public void removeSpan(Object what) {
        if (PatchProxy.proxy(new Object[]{what}, this, changeQuickRedirect, false, 64290, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        mBuilder.removeSpan(what);
    }

    @Override
    public SafeSpannableStringBuilder replace(int start, int end, CharSequence tb) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end), tb}, this, changeQuickRedirect, false, 64283, new Class[]{Integer.TYPE, Integer.TYPE, CharSequence.class}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        // With a null tb nothing is replaced or removed: for "abcd", replace(1, 3, null) leaves
        // "abcd" rather than "ad", so a null cannot be used to delete a range.
        if (tb != null) {
            mBuilder.replace(start, end, tb);
        }
        return this;
    }

    @Override
    public SafeSpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end), tb, new Integer(tbstart), new Integer(tbend)}, this, changeQuickRedirect, false, 64282, new Class[]{Integer.TYPE, Integer.TYPE, CharSequence.class, Integer.TYPE, Integer.TYPE}, SafeSpannableStringBuilder.class);
        if (result.isSupported) {
            return (SafeSpannableStringBuilder) result.result;
        }
        // The same null rule holds for the sub-range form, and tbstart and tbend are only checked
        // when tb is non-null.
        if (tb != null) {
            mBuilder.replace(start, end, tb, tbstart, tbend);
        }
        return this;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        if (PatchProxy.proxy(new Object[]{filters}, this, changeQuickRedirect, false, 64280, new Class[]{InputFilter[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The filters array goes to the builder as given; the builder applies filters to later
        // edits.
        mBuilder.setFilters(filters);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        if (PatchProxy.proxy(new Object[]{what, new Integer(start), new Integer(end), new Integer(flags)}, this, changeQuickRedirect, false, 64289, new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No null check is made on what here, unlike the text-taking methods, so how a null span
        // is treated rests with the builder.
        mBuilder.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 64276, new Class[]{Integer.TYPE, Integer.TYPE}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        // Returns the builder's subsequence, not a new wrapper, so null guarding does not carry
        // over to the returned object.
        return mBuilder.subSequence(start, end);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64297, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Produces the builder's plain text, with span data not included in the returned String.
        return mBuilder.toString();
    }
}
