/*
 * Shows text assembled from indexed segments, each drawn with its own color and size. Three
 * parallel arrays hold the segment texts, the colors and the sizes in sp. Every setter updates one
 * array and then rebuilds the whole text, so the setters can be called in any order. Slots created
 * when an array grows get black or 13 sp, while new text slots start null and are skipped.
 */
package com.cydetec.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

public class SpannableTextView extends TextView {

    /**
     * Opaque black, used for color slots created when the array grows and as the starting color of
     * each rebuild.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#000000");
    private static final int TEXT_SIZE = 13;

    private int[] colors;
    private int[] textSize;
    private String[] contents;

    /**
     * Grows the array to index + 1 when needed and fills the new slots with DEFAULT_COLOR. For
     * example, with no colors yet, setColor(RED, 2) gives {black, black, RED}. A negative index on
     * an existing array is ignored.
     */
    public void setColor(int color, int index) {
        if (colors == null) {
            colors = new int[index + 1];
            int length = colors.length;
            for (int i = 0; i < length; i++) {
                if (i == index) {
                    colors[i] = color;
                } else {
                    colors[i] = DEFAULT_COLOR;
                }
            }
            force();
        } else {
            if (colors.length <= index) {
                int[] tmpColors = new int[index + 1];
                System.arraycopy(colors, 0, tmpColors, 0, colors.length);
                for (int i = colors.length; i < tmpColors.length; i++) {
                    tmpColors[i] = DEFAULT_COLOR;
                }
                tmpColors[index] = color;
                colors = tmpColors;
                force();
            } else if (index >= 0) {
                colors[index] = color;
                force();
            }
        }
    }

    /**
     * Stores the given array as is; its length need not match the number of contents.
     */
    public void setColors(int... color) {
        colors = color;
        force();
    }

    /**
     * Follows the same growth rule as setColor, padding new slots with TEXT_SIZE. The size is in
     * sp.
     */
    public void setSize(int size, int index) {
        if (textSize == null) {
            textSize = new int[index + 1];
            int length = textSize.length;
            for (int i = 0; i < length; i++) {
                if (i == index) {
                    textSize[i] = size;
                } else {
                    textSize[i] = TEXT_SIZE;
                }
            }
            force();
        } else {
            if (textSize.length <= index) {
                int[] tmpSizes = new int[index + 1];
                System.arraycopy(textSize, 0, tmpSizes, 0, textSize.length);
                for (int i = textSize.length; i < tmpSizes.length; i++) {
                    tmpSizes[i] = TEXT_SIZE;
                }
                tmpSizes[index] = size;
                textSize = tmpSizes;
                force();
            } else if (index >= 0) {
                textSize[index] = size;
                force();
            }
        }
    }

    public void setSizes(int... size) {
        textSize = size;
        force();
    }

    /**
     * New slots stay null; for example, setContent("x", 2) on empty contents yields {null, null,
     * "x"}. Null or empty segments are left out of the rendered text.
     */
    public void setContent(String content, int index) {
        if (contents == null) {
            contents = new String[index + 1];
            int length = contents.length;
            for (int i = 0; i < length; i++) {
                if (i == index) {
                    contents[i] = content;
                }
            }
            force();
        } else {
            if (contents.length <= index) {
                String[] tmpContents = new String[index + 1];
                System.arraycopy(contents, 0, tmpContents, 0, contents.length);
                tmpContents[index] = content;
                contents = tmpContents;
                force();
            } else if (index >= 0) {
                contents[index] = content;
                force();
            }
        }
    }

    public void setContents(String... content) {
        contents = content;
        force();
    }

    /**
     * Does nothing until at least one content slot exists, so colors or sizes set earlier only
     * take effect once text is added.
     */
    private void force() {
        if (contents != null && contents.length > 0) {
            // These values carry over between segments. A segment past the end of colors or
            // textSize keeps the previous segment's value; for example, colors {RED} with contents
            // {"a", "b"} paints both red. The default applies only when no earlier segment had a
            // value.
            int color = DEFAULT_COLOR;
            int size = TEXT_SIZE;
            StringBuilder sb = new StringBuilder();
            for (String str : contents) {
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                }
            }

            SpannableString spannableString = new SpannableString(sb.toString());
            int length = contents.length;
            // start advances only over non-empty segments, matching the concatenation above, so
            // each span lines up with its segment's characters.
            int start = 0;
            for (int i = 0; i < length; i++) {
                String str = contents[i];
                if (!TextUtils.isEmpty(str)) {
                    if (colors != null && colors.length > i) {
                        color = colors[i];
                    }
                    if (textSize != null && textSize.length > i) {
                        size = textSize[i];
                    }
                    int end = start + str.length();
                    // Sizes are sp values, converted to pixels here because the single-argument
                    // AbsoluteSizeSpan takes pixels.
                    spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getDisplayMetrics())),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = end;
                }
            }
            setText(spannableString);
        }
    }

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Adds an extra spacing of 3 dp and a 1.2 multiplier between lines.
        setLineSpacing(getPixel(3), 1.2f);
    }

    /**
     * Rounds to the nearest pixel; for example, 3 dp at density 2.75 gives (int)(8.25 + 0.5) = 8.
     */
    int getPixel(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }

    DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }
}
