/*
 * Base for frame-layout views that each show one salary child entry; subclasses fill themselves
 * from a ChildVo in bindData.
 */
package com.cydetec.link.shanghai.hr.module.salary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.link.shanghai.hr.model.ChildVo;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class BaseSalaryChildView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected Context context;

    public BaseSalaryChildView(@NonNull Context context) {
        // Building from code passes null attributes to the two-argument constructor, so both paths
        // store the context the same way.
        this(context, null);
    }

    public BaseSalaryChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public abstract void bindData(ChildVo item);
}
