/*
 * Lists contact groups, one row per group, showing the group name with its member count. setDatas
 * replaces the whole list and refreshes every row. Tapping a row records a statistics event and
 * starts EditGroupActivity with that group's name and id.
 */
package com.cydetec.sdk.chatui.component.contacts.group.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.group.EditGroupActivity;
import com.cydetec.sdk.chatui.init.ChatUiSdk;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {

    private List<ContactGroupInfo> mGroups = new ArrayList<>();
    private Context mContext;

    public GroupListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_item_contacts_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        final ContactGroupInfo contactGroupInfo = mGroups.get(position);
        // The member count falls back to 0 when group_member_list is null. For example, a group
        // with five members fills the format string with its name and 5.
        String groupName = mContext.getResources().getString(R.string.chatui_contacts_group_name_count, contactGroupInfo.group_name, contactGroupInfo.group_member_list != null ? contactGroupInfo.group_member_list.size() : 0);
        // The formatted text goes through SensitiveDataMonitor before it is shown.
        SensitiveDataMonitor.monitor(groupName);
        holder.mGroupNameTv.setText(groupName);

        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of 1 from the analytics bridge ends the click, so no statistics event
                // is sent and no screen opens.
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)){ return; }
                ChatUiSdk.getChatStatisticalAnalysisDependency().onAllGroupPageItemClick();

                // Only the group name and id are passed on; the receiving screen works from the id
                // rather than from this member list.
                Intent intent = EditGroupActivity.getStartIntent(mContext, contactGroupInfo.group_name,
                        contactGroupInfo.group_id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    /**
     * A null or empty argument leaves the list empty. notifyDataSetChanged redraws every row,
     * since no finer-grained change is tracked.
     */
    public void setDatas(List<ContactGroupInfo> groups) {
        mGroups.clear();
        if (CollectionUtil.isNotEmpty(groups)) {
            mGroups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView mGroupNameTv;
        final View mRootView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // Kept so the whole row, not just the name text, receives the click listener.
            mRootView = itemView;
            mGroupNameTv = itemView.findViewById(R.id.tv_group_name);
        }
    }
}
