/*
 * Base for frame-layout views that each show one salary item; subclasses fill themselves from a
 * SalaryItemVo and a flag saying whether the item is the top one.
 */
package com.cydetec.link.shanghai.hr.module.salary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.link.shanghai.hr.model.SalaryItemVo;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class BaseSalaryParentView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept from construction, so subclasses can inflate layouts or read resources from it.
     */
    protected Context context;

    public BaseSalaryParentView(@NonNull Context context) {
        this(context, null);
    }

    public BaseSalaryParentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * isTop comes with every bind, so a subclass must set or clear its top-only look on each call.
     */
    public abstract void bindData(SalaryItemVo item, boolean isTop);
}
