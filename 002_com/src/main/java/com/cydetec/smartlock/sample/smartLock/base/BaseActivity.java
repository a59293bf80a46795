package com.cydetec.smartlock.sample.smartLock.base;

import android.app.Activity;

/**
 * Base of the lock screens.
 */
public class BaseActivity extends Activity {
}
