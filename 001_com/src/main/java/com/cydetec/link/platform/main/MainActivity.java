package com.cydetec.link.platform.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.link.login.utils.AdvertisementManager;
import com.cydetec.link.platform.R;
import com.cydetec.router2.Router;

/**
 * The main screen: shows the home tab, the fragment routed at {@link #HOME_TAB}.
 */
public class MainActivity extends BaseActivity {
    public static final String HOME_TAB = "lianjiaalliance://platform/fragment/home";

    /** True until the main screen is first left, while its first render is timed. */
    private boolean mMainPageFirstShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_p_activity_main);
        if (savedInstanceState == null) {
            Fragment home = (Fragment) Router.create(HOME_TAB).getFragment(this);
            getSupportFragmentManager().beginTransaction().add(R.id.main_tab_container, home).commit();
            // Fetches the opening ads for the next start.
            AdvertisementManager.downloadInBackground();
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
