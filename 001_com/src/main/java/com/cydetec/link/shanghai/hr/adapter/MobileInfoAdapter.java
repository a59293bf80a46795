/*
 * The rows of the phone number list: what each number is and the number. The current number (the
 * first) is marked; in edit mode the number chosen for deletion is checked.
 */
package com.cydetec.link.shanghai.hr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.common.base.ResourceListAdapter;
import com.cydetec.link.shanghai.hr.MobileDetailActivity;
import com.cydetec.link.shanghai.hr.model.NameValuePair;

public class MobileInfoAdapter extends ResourceListAdapter<NameValuePair> {
    private MobileDetailActivity.MobileOperator mOperator = MobileDetailActivity.MobileOperator.NORMAL;
    private NameValuePair mCurrent;
    private NameValuePair mSelected;

    public MobileInfoAdapter(Context context) {
        super(context, R.layout.m_s_item_mobile_info);
    }

    public void setCurrentMobileInfo(NameValuePair current) {
        mCurrent = current;
        notifyDataSetChanged();
    }

    /** The current number, which the add and delete pages are checked against. */
    public String getOriginNumber() {
        return mCurrent == null ? null : mCurrent.value;
    }

    /** The number checked for deletion in edit mode, null when none is. */
    public String getDeleteNumber() {
        return mSelected == null ? null : mSelected.value;
    }

    /** Switches the rows between normal and edit mode; selected is the checked number (null for none). */
    public void updateAdapterView(MobileDetailActivity.MobileOperator operator, NameValuePair selected) {
        mOperator = operator;
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(View view, int position, NameValuePair model) {
        TextView name = view.findViewById(R.id.tv_mobile_name);
        TextView value = view.findViewById(R.id.tv_mobile_value);
        View check = view.findViewById(R.id.iv_mobile_check);
        name.setText(model.name);
        value.setText(model.value);
        view.findViewById(R.id.tv_mobile_current).setVisibility(model == mCurrent ? View.VISIBLE : View.GONE);
        check.setVisibility(mOperator == MobileDetailActivity.MobileOperator.EDIT && model == mSelected
                ? View.VISIBLE : View.GONE);
    }
}
