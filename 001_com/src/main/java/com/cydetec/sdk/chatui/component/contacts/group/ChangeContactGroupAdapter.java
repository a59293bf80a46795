/*
 * Single-choice list where the user picks at most one contact group. The selection lives in
 * mSelectedContactGroup and is matched to rows by group_id; tapping a row or its checkbox toggles
 * it, and notifyDataSetChanged rebinds every row so only the matching checkbox stays checked.
 * Callers preselect with setSelectedContactGroup and read the pick with getSelectedContactGroup,
 * which is null when nothing is selected.
 */
package com.cydetec.sdk.chatui.component.contacts.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangeContactGroupAdapter extends RecyclerView.Adapter<ChangeContactGroupAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * May refer to a group that is not in mGroups, in which case no row shows as checked.
     */
    private ContactGroupInfo mSelectedContactGroup;

    private List<ContactGroupInfo> mGroups = new ArrayList<>();

    public ChangeContactGroupAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    public ContactGroupInfo getSelectedContactGroup() {
        return mSelectedContactGroup;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
        final ContactGroupInfo contactGroupInfo = mGroups.get(position);
        // String concatenation turns a null group_name into the text "null" instead of throwing.
        String groupName = "" + contactGroupInfo.group_name;
        SensitiveDataMonitor.monitor(groupName);
        holder.mGroupName.setText(groupName);
        // Listeners are set again on every bind because holders are recycled and each must capture
        // the group of its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // Routes a row tap through the checkbox so both paths share the toggle logic
                // below.
                holder.mCheckBox.performClick();
            }
        });

        holder.mCheckBox.setEnabled(true);
        // The checked state is reset from the selection on every bind, which also overrides the
        // toggle a checkbox click makes by itself.
        if (mSelectedContactGroup != null && TextUtils.equals(mSelectedContactGroup.group_id, contactGroupInfo.group_id)) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // The toggle compares group_id, like the checked state. A click clears the selection
                // only when it is this row's group; otherwise this row becomes the selection.
                mSelectedContactGroup = mSelectedContactGroup != null && TextUtils.equals(mSelectedContactGroup.group_id, contactGroupInfo.group_id) ? null : contactGroupInfo;
                // Rebinds all rows so the previously selected row unchecks.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_item_contact_group, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Copies the items into the adapter's own list; null or an empty list leaves the adapter
     * empty.
     */
    public void setDatas(List<ContactGroupInfo> data) {
        mGroups.clear();
        if (data != null && data.isEmpty() == false) {
            mGroups.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Passing null clears the selection.
     */
    public void setSelectedContactGroup(ContactGroupInfo contactGroupInfo) {
        mSelectedContactGroup = contactGroupInfo;
        notifyDataSetChanged();
    }

    /**
     * Looks up the checkbox and the name view once per inflated row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final CheckBox mCheckBox;
        final TextView mGroupName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mCheckBox = ViewHelper.findView(itemView, R.id.chatui_contact_group_cb_select);
            mGroupName = ViewHelper.findView(itemView, R.id.chatui_tv_contacts_group_name);
        }
    }
}
