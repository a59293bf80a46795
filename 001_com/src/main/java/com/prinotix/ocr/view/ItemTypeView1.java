/*
 * A labelled row widget that inflates a title and description layout into itself and fills both
 * text views, either from XML attributes or through the setters. Because the inflated root is this
 * view, each visibility change shows or hides the whole row: it starts hidden when built in code
 * without attributes, and appears once a setter gets non-empty text.
 */
package com.prinotix.ocr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotix.ocr.R;

public class ItemTypeView1 extends FrameLayout {

    TextView tvTitle;
    TextView tvDes;

    View view;


    public ItemTypeView1(@NonNull Context context) {
        this(context, null);
    }

    public ItemTypeView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTypeView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // view is the row itself rather than the layout's top child.
        view = View.inflate(context, R.layout.view_item_type_1, this);

        tvTitle = view.findViewById(R.id.tv_title);
        tvDes = view.findViewById(R.id.tv_des);

        if (attrs != null) {
            view.setVisibility(View.VISIBLE);
            TypedArray tArr = context.obtainStyledAttributes(attrs, R.styleable.ItemTypeView1);

            String title = tArr.getString(R.styleable.ItemTypeView1_title);
            String des = tArr.getString(R.styleable.ItemTypeView1_des);

            // Recycled only after both strings are read, because the TypedArray must not be used
            // once it is recycled.
            tArr.recycle();

            // An absent or empty attribute leaves the layout's own default text in place.
            if (!TextUtils.isEmpty(title))
                tvTitle.setText(title);

            if (!TextUtils.isEmpty(des))
                tvDes.setText(des);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    public void setTvTitle(String str) {
        // Empty or null text hides the whole row, even if a description is already showing;
        // setTvDes hides the title the same way.
        if (TextUtils.isEmpty(str))
            view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            tvTitle.setText(str);
        }
    }

    public void setTvDes(String str) {
        if (TextUtils.isEmpty(str))
            view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            tvDes.setText(str);
        }
    }
}
