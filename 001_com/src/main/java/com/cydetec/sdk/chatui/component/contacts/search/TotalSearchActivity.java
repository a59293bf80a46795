/*
 * Runs a full-screen search in which every edit of the input box is passed to a
 * TotalSearchFragment that shows the results. onCreate wires the views, attaches the fragment,
 * registers on the SDK event bus and starts a contacts sync, and it can preload a keyword from the
 * launching intent. A clear button empties the box, and it is shown only while the box has text.
 * The cancel button or a CancelSearchEvent closes the screen, and onDestroy unregisters from the
 * bus.
 */
package com.cydetec.sdk.chatui.component.contacts.search;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;
import com.cydetec.sdk.chatui.component.contacts.ContactsManager;
import com.cydetec.sdk.chatui.component.contacts.GroupRepository;
import com.cydetec.sdk.chatui.conv.chat.event.CancelSearchEvent;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.SimpleTextWatcher;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import ecnailla.aijnail.moc.StubApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalSearchActivity extends ChatUiBaseActivity implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    private EditText mInputEditText;
    private ImageButton mDeleteButton;
    /**
     * Created and committed in onCreate before the text watcher is attached, so performSearch
     * never reaches it while it is null.
     */
    private TotalSearchFragment mSearchFragment;
    /**
     * Read from EXTRA_KEYWORD in onCreate; null when the intent lacks that extra.
     */
    private String mKeyword;
    /** A keyword to search for at once. */
    public static final String EXTRA_KEYWORD = "keyword";

    private void performSearch(String keyword) {
        // When the redirect reports the call as handled, the rest of the method is skipped; every
        // method here opens with the same guard.
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 58082, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mSearchFragment.performSearch(keyword);
    }

    private void refreshContactsData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GroupRepository groupRepository = ContactsManager.getInstance().getContactsRepository();
        // With no repository, no sync is started and searching goes ahead on whatever data is
        // already held.
        if (groupRepository == null) {
            return;
        }
        groupRepository.syncContacts();
    }

    /**取消搜索事件响应
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCancelSearch(CancelSearchEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 58084, new Class[]{CancelSearchEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Since the subscription is sticky, an event posted before registration in onCreate is
        // delivered when registering, so the screen closes at once.
        finish();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Falls back to an empty string if the input view has not been looked up yet.
        ChatUiSdk.getChatStatisticalAnalysisDependency()
                .onSearchEditTextExposure( mInputEditText != null ? mInputEditText.getText().toString() : "");
    }

    /**
     * Attached to the input box, it drives both the search and the clear button from the current
     * text.
     */
    public class TextChangeListener extends SimpleTextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextChangeListener() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 58086, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every change searches, including the empty text: typing "ab" and then deleting both
            // letters sends "a", "ab", "a" and "".
            performSearch(editable.toString());
            ChatUiSdk.getChatStatisticalAnalysisDependency().onSearchEditTextClick(editable.toString());
            if (editable.length() == 0) {
                mDeleteButton.setVisibility(View.INVISIBLE);
            } else {
                // Changes visibility only when the button is not already visible.
                if (mDeleteButton.getVisibility() != View.VISIBLE)
                    mDeleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    static { StubApp.interface11(65719); }

    // The packer had moved this body into its native library: the search box, its clear and
    // cancel buttons, the results fragment, and a refresh of the stored contacts to search in.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chatui_activity_total_search);
        // Registered before the views are set up, so a pending sticky CancelSearchEvent finishes
        // the activity during onCreate.
        ChatUiSdk.getEventBus().register(this);
        mInputEditText = findViewById(R.id.chatui_et_total_search_input);
        mDeleteButton = findViewById(R.id.chatui_ib_total_search_delete);
        mDeleteButton.setOnClickListener(this);
        mDeleteButton.setVisibility(View.INVISIBLE);
        findViewById(R.id.chatui_btn_total_search_cancel).setOnClickListener(this);
        mSearchFragment = new TotalSearchFragment();
        // commitNow attaches the fragment synchronously, so the setText below can already search
        // through it.
        getSupportFragmentManager().beginTransaction().replace(R.id.chatui_fl_total_search_result, mSearchFragment).commitNow();
        mInputEditText.addTextChangedListener(new TextChangeListener());
        refreshContactsData();
        mKeyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (mKeyword != null) {
            // setText fires the watcher, which searches for the keyword and shows the clear
            // button.
            mInputEditText.setText(mKeyword);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58080, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A return value of 1 means the click is ignored here.
        if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.chatui_btn_total_search_cancel) {
            finish();
        } else if (id == R.id.chatui_ib_total_search_delete) {
            // Clearing goes through the watcher, which hides the button and searches for "".
            mInputEditText.setText("");
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with the registration in onCreate, so the bus no longer delivers events to a
        // destroyed activity.
        ChatUiSdk.getEventBus().unregister(this);
        super.onDestroy();
    }
}
