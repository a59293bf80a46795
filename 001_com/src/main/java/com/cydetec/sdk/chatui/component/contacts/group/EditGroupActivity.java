/*
 * Shows the contact group named in the start intent and handles removing its members and deleting
 * the group. On create it reads the group's stored member ucids off the main thread, then fetches
 * those users' details and fills the adapter. Member removals arrive as ContactGroupMemberEvent on
 * the chat UI's event bus, so the activity registers in onCreate and unregisters in onDestroy.
 * Requests are added to the base activity's mCompositeSubscription. Successful changes post a
 * ContactGroupEvent carrying the group name.
 */
package com.cydetec.sdk.chatui.component.contacts.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;
import com.cydetec.sdk.chatui.component.contacts.ContactsManager;
import com.cydetec.sdk.chatui.component.contacts.bean.ContactGroupInfo;
import com.cydetec.sdk.chatui.component.contacts.group.event.ContactGroupEvent;
import com.cydetec.sdk.chatui.component.contacts.group.event.ContactGroupMemberEvent;
import com.cydetec.sdk.chatui.component.contacts.group.ui.EditGroupAdapter;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsOperationCallback;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashSet;
import java.util.List;

/** One contact group: its members (a tap opens the chat, a long press removes the member) and deleting the group. */
public class EditGroupActivity extends ChatUiBaseActivity implements View.OnClickListener, ContactsOperationCallback {
    /**
     * Extra keys shared by getStartIntent and onCreate; both must use the same keys.
     */
    private static final String EXTRA_GROUP_NAME = "group_name";
    private static final String EXTRA_GROUP_ID = "group_id";
    /** ContactGroupMemberEvent.OperateType of a removed member. */
    private static final int OPERATE_DELETE = 1;

    /**
     * The name is the key for labelUnbind and the name carried by posted events; the id is used
     * for the stored-group lookup and for deletion.
     */
    private String mGroupName;
    private String mGroupId;
    private EditGroupAdapter mAdapter;

    /**
     * A null group id makes loadMembers match only a stored group whose id is also null, because
     * TextUtils.equals(null, null) is true.
     */
    public static Intent getStartIntent(Context context, String groupName, String groupId) {
        return new Intent(context, EditGroupActivity.class).putExtra(EXTRA_GROUP_NAME, groupName).putExtra(EXTRA_GROUP_ID, groupId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_edit_group);
        mGroupName = getIntent().getStringExtra(EXTRA_GROUP_NAME);
        mGroupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        TextView title = findViewById(R.id.chatui_tv_group_title);
        SensitiveDataMonitor.monitor(mGroupName);
        title.setText(mGroupName);
        RecyclerView members = findViewById(R.id.chatui_list);
        members.setLayoutManager(new LinearLayoutManager(this));
        // The activity serves as both context and ContactsOperationCallback, so a tapped member
        // row calls goToUserChat here.
        mAdapter = new EditGroupAdapter(this, this);
        members.setAdapter(mAdapter);
        findViewById(R.id.chatui_tv_delete_group).setOnClickListener(this);
        // Registered before any request starts, and must be paired with the unregister in
        // onDestroy, or the bus keeps delivering to a destroyed activity.
        ChatUiSdk.getEventBus().register(this);
        loadMembers();
    }

    /**
     * Scans the stored groups on the IM executor and returns the member list of the first group
     * whose id equals mGroupId. It then switches to the main thread for the result. Example:
     * stored groups g1 and g2 with mGroupId "g2" yield g2's ucids. With no match the callable
     * returns null.
     */
    private void loadMembers() {
        mCompositeSubscription.add(rx.Observable.fromCallable(() -> {
            for (ContactGroupInfo group : ContactsManager.getInstance().getContactsRepository().getLocalDbDataSourcre().loadDbCacheDirectly()) {
                if (TextUtils.equals(group.group_id, mGroupId)) {
                    return group.group_member_list;
                }
            }
            // The cast gives both return statements the type List<String> so the callable's type
            // can be inferred. RxJava 1 passes the null on to the subscriber.
            return (List<String>) null;
        }).subscribeOn(rx.schedulers.Schedulers.from(com.cydetec.sdk.im.util.IMExecutor.getIMExecutor()))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ucids -> {
                    // An unknown or empty group fetches nothing, and the list stays empty.
                    if (ucids == null || ucids.isEmpty()) {
                        return;
                    }
                    // Copying into a HashSet drops duplicate ucids, so ["u1","u1","u2"] asks for
                    // two users. Set order is not the stored order, so row order comes from the
                    // response.
                    mCompositeSubscription.add(ContactsManager.getInstance().getContacts().fetchLabelMembers(new HashSet<>(ucids),
                            new CallBackListener<List<ShortUserInfo>>() {
                                @Override
                                public void onResponse(List<ShortUserInfo> result) {
                                    // A fetch error leaves the adapter as it was, and the read's
                                    // own failure handler below does nothing either.
                                    mAdapter.setDatas(result);
                                }

                                @Override
                                public void onError(IMException e) {
                                }
                            }));
                }, throwable -> {
                }));
    }

    /**
     * MAIN thread mode keeps the adapter change on the UI thread. Only OPERATE_DELETE events that
     * carry a user lead to a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemberEvent(final ContactGroupMemberEvent event) {
        if (event.OperateType != OPERATE_DELETE || event.userInfo == null) {
            return;
        }
        // Unbinds the member by group name and the member's ucid.
        mCompositeSubscription.add(ContactsManager.getInstance().getContacts().labelUnbind(mGroupName, event.userInfo.ucid,
                new CallBackListener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse result) {
                        // The row is removed and TYPE_UPDATE is posted only on errno 0. Any other
                        // errno, or a request error, leaves the row in place with no message.
                        if (result != null && result.errno == 0) {
                            mAdapter.del(event.userInfo);
                            ChatUiSdk.getEventBus().post(new ContactGroupEvent(ContactGroupEvent.TYPE_UPDATE, mGroupName));
                        }
                    }

                    @Override
                    public void onError(IMException e) {
                    }
                }));
    }

    @Override
    public void goToUserChat(ShortUserInfo userInfo) {
        // Looks up the conversation with the tapped user. The chat opens only when a conversation
        // comes back; a null result or an error does nothing.
        mCompositeSubscription.add(IM.getInstance().queryConvByUserId(userInfo.ucid, new CallBackListener<ConvBean>() {
            @Override
            public void onResponse(ConvBean result) {
                if (result != null) {
                    ChatUiSdk.getChatJumpActivityDependency().jumpToChat(EditGroupActivity.this, result.convId);
                }
            }

            @Override
            public void onError(IMException e) {
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // When the analytics bridge returns 1, the click goes no further.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        if (v.getId() == R.id.chatui_tv_delete_group) {
            // Deletes the group by id. On errno 0 it posts TYPE_DELETE with the group name and
            // closes the screen. Any other errno, or an error, shows the same failure toast and
            // keeps the screen open.
            mCompositeSubscription.add(ContactsManager.getInstance().getContacts().deletContactLabel(mGroupId, new CallBackListener<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse result) {
                    if (result != null && result.errno == 0) {
                        ChatUiSdk.getEventBus().post(new ContactGroupEvent(ContactGroupEvent.TYPE_DELETE, mGroupName));
                        finish();
                    } else {
                        Toast.makeText(EditGroupActivity.this, "删除分组失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(IMException e) {
                    Toast.makeText(EditGroupActivity.this, "删除分组失败", Toast.LENGTH_SHORT).show();
                }
            }));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches the activity once
        // destruction begins.
        ChatUiSdk.getEventBus().unregister(this);
        super.onDestroy();
    }
}
