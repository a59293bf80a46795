/*
 * Shows a centered dialog with an optional icon, a styled multi-part message and a vertical list
 * of tappable items. Builder turns single content, color and size values into one-element arrays,
 * turns plain string values into ModelWrapper items, and attaches an OperateHandler. bindView
 * shows or hides the icon and message, then for each Model creates its view once, binds it, adds
 * an optional divider above it and wires a tap that may dismiss, records the position, calls the
 * model's own onClick and then the dialog listener. Value holds a title and an optional payload,
 * Model creates and binds a view for it, and ModelWrapper renders the title in an inflated
 * TextView.
 */
package com.cydetec.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.utils.UIUtils;
import com.cydetec.common.widget.DefaultSpiltView;
import com.cydetec.common.widget.SpannableTextView;

import java.util.ArrayList;
import java.util.List;

public class OperateDialog extends BaseDialog {
    protected int icon;
    /**
     * Icon width and height override WRAP_CONTENT only when above zero, and are used as layout
     * pixel values as passed.
     */
    protected int iconWidth;
    protected int iconHeight;
    protected String[] contents;
    protected int[] contentColors;
    protected int[] contentSizes;
    protected List<Model> models;
    protected OnClickListener listener;
    /**
     * Whether a divider goes above each item; the Builder default is true.
     */
    protected boolean needSpiltLine;


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_operate_layout;
    }

    @Override
    protected void bindView(View view) {
        ImageView img = findViewById(R.id.img_icon);
        // A zero or negative icon hides the image, so the builder default of 0 leaves no blank
        // space.
        if (icon > 0) {
            img.setImageResource(icon);
            // Each non-positive dimension keeps WRAP_CONTENT; e.g. iconSize(48, 0) gives a width
            // of 48 and the image's natural height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (iconWidth > 0) {
                layoutParams.width = iconWidth;
            }
            if (iconHeight > 0) {
                layoutParams.height = iconHeight;
            }
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The bottom margin of 15 is converted through UIUtils.getPixel for this context
            // before use.
            layoutParams.bottomMargin = UIUtils.getPixel(view.getContext(), 15);
            img.setLayoutParams(layoutParams);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
        SpannableTextView textView = findViewById(R.id.tv_content);
        textView.setColors(contentColors);
        textView.setSizes(contentSizes);
        textView.setContents(contents);
        // The message is hidden when contents is null, empty, or holds only empty strings; a
        // Builder given no content yields {null}, so the text view is hidden.
        boolean isEmpty = true;
        if (contents != null && contents.length > 0) {
            for (String str : contents) {
                if (!TextUtils.isEmpty(str)) {
                    isEmpty = false;
                    break;
                }
            }
        }
        textView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        LinearLayout container = findViewById(R.id.ll_container);
        // Cleared first so binding again starts from an empty list instead of stacking items.
        container.removeAllViews();
        if (models == null || models.isEmpty()) return;
        // Divider height: half a dp, rounded to pixels
        int secondHeight = (int) (container.getContext().getResources().getDisplayMetrics().density * 0.5 + 0.5);
        int size = models.size();
        for (int i = 0; i < size; i++) {
            final Model model = models.get(i);
            if (needSpiltLine) {
                // A divider goes above every item, including the first, so n items give n
                // dividers; at density 3.0 each is (int)(1.5 + 0.5) = 2 px tall.
                container.addView(new DefaultSpiltView(container.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, secondHeight));
            }
            // The view is created once per model and cached in the model, so later binds reuse it
            // instead of calling createItemView again.
            if (model.itemView == null) {
                model.itemView = model.createItemView(container.getContext());
            }
            View itemView = model.itemView;
            if (itemView != null) {
                // A cached view still attached to a parent, or a null from createItemView, throws
                // and stops the remaining items from being added.
                if (itemView.getParent() == null) {
                    model.onBind(itemView);
                    final int position = i;
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissal is decided first, then the position is stored so both the
                            // model's onClick and the dialog listener can read getPosition().
                            if (getHandler().isSelectDismiss()) {
                                dismiss();
                            }
                            model.position = position;
                            model.onClick();
                            if (listener != null) {
                                listener.onClick(model);
                            }
                        }
                    });
                    container.addView(itemView);
                } else {
                    throw new IllegalArgumentException("the itemView has parent");
                }
            } else {
                throw new NullPointerException("the itemView is null");
            }
        }
    }

    @Override
    protected OperateHandler getHandler() {
        return (OperateHandler) super.getHandler();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    public interface OnClickListener {
        void onClick(Model model);
    }

    public static class OperateHandler extends SimpleHandler {
        /**
         * Returns true by default, so any item tap closes the dialog; a subclass can return false
         * to keep it open.
         */
        protected boolean isSelectDismiss() {
            return true;
        }

        @Override
        protected int getGravity() {
            return Gravity.CENTER;
        }
    }


    /**
     * List item contract: V is the view type the model creates, K the payload type carried in its
     * Value; itemView is filled and cached by the dialog.
     */
    public static abstract class Model<V extends View, K> {
        V itemView;
        protected Value<? extends K> value;
        /**
         * Set by the dialog just before onClick, to the item's index in the models list.
         */
        private int position;

        public Model(Value<? extends K> value) {
            this.value = value;
        }

        public int getPosition() {
            return position;
        }

        public Value<? extends K> getValue() {
            return value;
        }

        /**
         * Must return a view with no parent; bindView throws on null or on an attached view.
         */
        protected abstract V createItemView(Context context);

        protected void onBind(V view) {

        }

        protected void onClick() {

        }
    }

    public static class ModelWrapper<K> extends Model<TextView, K> {

        public ModelWrapper(Value<? extends K> content) {
            super(content);
        }

        @Override
        protected TextView createItemView(Context context) {
            // Inflates item_text_view with no parent and returns the view with id tv_content from
            // it.
            View view = View.inflate(context, R.layout.item_text_view, null);
            return (TextView) view.findViewById(R.id.tv_content);
        }

        @Override
        protected void onBind(TextView view) {
            super.onBind(view);
            // A null value leaves the inflated text unchanged.
            if (value != null) {
                view.setText(value.title);
            }
        }
    }

    /**
     * Item data: a display title plus an optional payload of type K; the one-argument constructor
     * leaves the payload null.
     */
    public static class Value<K> {
        private CharSequence title;
        private K content;

        public Value(CharSequence title) {
            this(title, null);
        }

        public Value(CharSequence title, K content) {
            this.title = title;
            this.content = content;
        }

        public CharSequence getTitle() {
            return title;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public K getContent() {
            return content;
        }

        public void setContent(K content) {
            this.content = content;
        }
    }

    /**
     * Collects settings with defaults (content size 16, dividers on) and builds the dialog; the
     * array setters take precedence over the single-value ones.
     */
    public static class Builder {
        private int icon;
        private int iconWidth;
        private int iconHeight;
        private String content;
        private List<String> values;
        private int contentSize = 16;
        private int contentColor = Color.parseColor("#253238");
        private List<Model> models;
        private String[] contents;
        private int[] contentColors;
        private int[] contentSizes;
        private boolean needSpiltLine = true;

        public Builder() {
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder iconSize(int width, int height) {
            this.iconWidth = width;
            this.iconHeight = height;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder contents(String[] contents) {
            this.contents = contents;
            return this;
        }

        public Builder contentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder contentSizes(int[] contentSizes) {
            this.contentSizes = contentSizes;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder contentColors(int[] contentColors) {
            this.contentColors = contentColors;
            return this;
        }

        public Builder needSpiltLine(boolean needSpiltLine) {
            this.needSpiltLine = needSpiltLine;
            return this;
        }

        public Builder values(List<String> values) {
            this.values = values;
            return this;
        }

        public Builder models(List<Model> models) {
            this.models = models;
            return this;
        }

        public OperateDialog build() {
            return build(null);
        }

        public OperateDialog build(OperateHandler handler) {
            if (handler == null) handler = new OperateHandler();
            OperateDialog dialog = new OperateDialog();
            dialog.handler = handler;
            dialog.icon = icon;
            dialog.iconWidth = iconWidth;
            dialog.iconHeight = iconHeight;
            String[] contents = this.contents;
            // Single values are wrapped when the array form is absent; e.g. content("Delete?")
            // with no contents gives {"Delete?"}, and colors and sizes are wrapped the same way.
            if (contents == null || contents.length <= 0) {
                contents = new String[1];
                contents[0] = content;
            }
            dialog.contents = contents;
            int[] contentColors = this.contentColors;
            if (contentColors == null || contentColors.length <= 0) {
                contentColors = new int[1];
                contentColors[0] = contentColor;
            }
            dialog.contentColors = contentColors;
            int[] contentSizes = this.contentSizes;
            if (contentSizes == null || contentSizes.length <= 0) {
                contentSizes = new int[1];
                contentSizes[0] = contentSize;
            }
            dialog.contentSizes = contentSizes;
            dialog.needSpiltLine = needSpiltLine;
            List<Model> models = this.models;
            if (models == null || models.isEmpty()) {
                // Values are used even when empty, giving an empty item list; with null values and
                // no models, the dialog keeps whatever models held.
                if (values != null) {
                    models = new ArrayList<>();
                    for (String value : values) {
                        models.add(new ModelWrapper(new Value(value)));
                    }
                }
            }
            dialog.models = models;

            return dialog;
        }
    }
}
