/*
 * Screen listing the user's contact groups, leaving out system group categories. onCreate builds
 * the list and registers on the SDK event bus, and onResume loads groups through the contacts
 * repository: cached data first on the first pass, a normal load afterwards. Every load and every
 * ContactGroupEvent feed the same callback, which filters the result and hands it to the adapter.
 * The add-group button opens a creation dialog.
 */
package com.cydetec.sdk.chatui.component.contacts.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;
import com.cydetec.sdk.chatui.component.contacts.ContactsManager;
import com.cydetec.sdk.chatui.component.contacts.IGroupDataSource;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.group.event.ContactGroupEvent;
import com.cydetec.sdk.chatui.component.contacts.group.ui.CreateGroupDialog;
import com.cydetec.sdk.chatui.component.contacts.group.ui.GroupListAdapter;
import com.cydetec.sdk.chatui.init.ChatUiSdk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllGroupActivity extends ChatUiBaseActivity implements View.OnClickListener {

    GroupListAdapter mAdapter;

    LinearLayoutManager mLayoutManager;
    RecyclerView mGroupList;

    private List<ContactGroupInfo> mGroups = new ArrayList<>();

    /**
     * Belongs to the activity instance, so a recreated activity starts again with the cached-first
     * load.
     */
    private boolean isFirstLoad = true;

    /**
     * Runs for each load; mAdapter must exist by then, which holds because onCreate creates it
     * before the first onResume.
     */
    private IGroupDataSource.GroupLoadCallback onContactsEvent = new IGroupDataSource.GroupLoadCallback() {
        @Override
        public void onGroupInfoLoaded(List<ContactGroupInfo> groupInfos) {
            // A null or empty result leaves the current list on screen instead of clearing it.
            if (groupInfos != null && groupInfos.size() != 0) {
                mGroups.clear();
                for (ContactGroupInfo groupInfo : groupInfos) {
                    // Null entries and system group categories are dropped; for example, a result
                    // of three groups with one system category shows two rows.
                    if (groupInfo != null && !groupInfo.is_system_group_category) {
                        mGroups.add(groupInfo);
                    }
                }
                // mGroups is reused across loads and cleared before each fill.
                mAdapter.setDatas(mGroups);
            }
        }
    };

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AllGroupActivity.class);
    }

    private void initRecyclerView() {
        mAdapter = new GroupListAdapter(this);
        mLayoutManager = new LinearLayoutManager(this);
        mGroupList.setLayoutManager(mLayoutManager);
        mGroupList.setAdapter(mAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_all_group);
        mGroupList = findViewById(R.id.chatui_list);

        View view = LayoutInflater.from(this).inflate(R.layout.chatui_view_title_cancel_action, null);
        setTitleLayout(view);

        View backImage = findViewById(R.id.base_title_action_back);
        backImage.setOnClickListener(this);
        findViewById(R.id.tv_add_group).setOnClickListener(this);
        // receives ContactGroupEvent, unregistered in onDestroy
        ChatUiSdk.getEventBus().register(this);
        // Creates mAdapter, which the load callback relies on.
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume asks for cached data; each later resume, such as returning from
        // another screen, reloads through getContactsGroupInfo.
        if (isFirstLoad) {
            //优先取一次缓存
            ContactsManager.getInstance().getContactsRepository().getCachedContactsGroupInfoFirst(onContactsEvent);
            isFirstLoad = false;
        } else {
            ContactsManager.getInstance().getContactsRepository().getContactsGroupInfo(onContactsEvent);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels subscriptions held by the base class before unregistering from the event bus and
        // running the base teardown.
        mCompositeSubscription.unsubscribe();
        ChatUiSdk.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // When the analytics bridge returns 1 the click is consumed and nothing else happens.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }

        if (v.getId() == R.id.base_title_action_back) {
            this.finish();
        } else if (v.getId() == R.id.tv_add_group) {
            ChatUiSdk.getChatStatisticalAnalysisDependency().onContactPageNewGroupClick();
            CreateGroupDialog createGroupDialog = new CreateGroupDialog(this);
            createGroupDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateGroupEvent(ContactGroupEvent contactGroupEvent) {
        // Any ContactGroupEvent triggers a full reload on the main thread, whatever the event
        // carries.
        ContactsManager.getInstance().getContactsRepository().getContactsGroupInfo(onContactsEvent);
    }
}
