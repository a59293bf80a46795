package com.cydetec.alliance.common.interactor;

/**
 * Implemented by the activity that hosts the splash screen: the splash calls it when the ad is
 * over (or skipped, or there is none) to go on to the main page.
 */
public interface SplashInteractor {
    void mainPageEntry();
}
