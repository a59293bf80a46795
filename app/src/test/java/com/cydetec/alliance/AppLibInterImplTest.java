package com.cydetec.alliance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cydetec.alliance.sdk.export.AppLibInter;
import com.cydetec.alliance.sdk.export.ExportApiUtils;
import com.ke.sdk.speech.vpr.RegisterVPRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app module's exported API, as the started host offers it to the other modules: it closes
 * the open pages of one class, or all pages but one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLibInterImplTest {

    @Test
    public void finishesTheOpenPagesOfAClassAndAllButOne() {
        AppLibInter api = ExportApiUtils.getApi(AppLibInter.class);
        Activity vpr = Robolectric.buildActivity(RegisterVPRActivity.class, new Intent()).setup().get();
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        Activity kept = Robolectric.buildActivity(Activity.class).setup().get();

        api.finishActivity(RegisterVPRActivity.class);
        assertTrue(vpr.isFinishing());
        assertFalse(plain.isFinishing());

        api.finishOtherActivity(kept, null);
        assertTrue(plain.isFinishing());
        assertFalse(kept.isFinishing());
    }
}
