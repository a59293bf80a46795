package com.cydetec.link.platform.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.alliance.common.event.AppUpdateDialogDismissEvent;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.link.login.update.UpdateDialogActivity;
import com.cydetec.link.login.utils.AdvertisementManager;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.dialog.BookShowDialogHandler;
import com.cydetec.link.platform.dialog.DialogHandler;
import com.cydetec.link.platform.dialog.HomeAdDialogHandler;
import com.cydetec.router2.Router;

import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: shows the home tab, the fragment routed at {@link #HOME_TAB}, and checks for an
 * update (UpdateDialogActivity); once that check has closed, the home pop-ups come one after another.
 */
public class MainActivity extends BaseActivity {
    public static final String HOME_TAB = "lianjiaalliance://platform/fragment/home";

    /** True until the main screen is first left, while its first render is timed. */
    private boolean mMainPageFirstShow = true;
    /** The first of the home pop-ups (ad, viewing-booking reminder), null until they start. */
    private DialogHandler mDialogChain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_p_activity_main);
        PluginEventBusUtil.register(this);
        if (savedInstanceState == null) {
            Fragment home = (Fragment) Router.create(HOME_TAB).getFragment(this);
            getSupportFragmentManager().beginTransaction().add(R.id.main_tab_container, home).commit();
            // Fetches the opening ads for the next start.
            AdvertisementManager.downloadInBackground();
            startActivity(new Intent(this, UpdateDialogActivity.class));
        }
    }

    /** The update check has closed: the home pop-ups start, once. */
    @Subscribe
    public void onUpdateDialogDismiss(AppUpdateDialogDismissEvent event) {
        if (mDialogChain != null || isFinishing()) {
            return;
        }
        mDialogChain = new HomeAdDialogHandler(this);
        mDialogChain.setNextHandler(new BookShowDialogHandler(this));
        mDialogChain.executeShowDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PluginEventBusUtil.unregister(this);
        if (mDialogChain != null) {
            mDialogChain.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMainPageFirstShow = false;
    }

    public boolean isMainPageFirstShow() {
        return mMainPageFirstShow;
    }
}
