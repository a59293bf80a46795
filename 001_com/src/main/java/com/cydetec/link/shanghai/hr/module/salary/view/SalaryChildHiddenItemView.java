/*
 * A concrete child salary view whose constructors only pass through to the base class, which
 * stores the context.
 */
package com.cydetec.link.shanghai.hr.module.salary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.link.shanghai.hr.model.ChildVo;
import com.meituan.robust.ChangeQuickRedirect;

public class SalaryChildHiddenItemView extends BaseSalaryChildView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SalaryChildHiddenItemView(@NonNull Context context) {
        // Passes null attributes, following the same chaining as the base class.
        this(context, null);
    }

    public SalaryChildHiddenItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void bindData(ChildVo item) {

    }
}
