package com.cydetec.link.login.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.alliance.common.interactor.SplashInteractor;
import com.cydetec.link.login.fragment.AdvertisementFragment;
import com.cydetec.link.login.utils.AdvertisementManager;
import com.cydetec.link.platform.main.MainActivity;

/**
 * The launcher: shows the opening ad (AdvertisementFragment), which calls mainPageEntry when it is
 * over, skipped or absent.
 */
public class SplashActivity extends BaseActivity implements SplashInteractor {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Drops the saved ads whose picture file is gone before one is picked.
            AdvertisementManager.init();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AdvertisementFragment())
                    .commit();
        }
    }

    @Override
    public boolean needLoginVerify() {
        return false;
    }

    @Override
    public void mainPageEntry() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
