/*
 * Switches the launcher icon twice through IconChangeHelper and reads each alias's enabled state
 * from MyApplication's PackageManager. After deyou its alias is enabled; after 21cn the Century21
 * alias is enabled, the deyou alias is disabled, and ConfigSpUtils reports 21cn as the current
 * icon.
 */
package com.cydetec.alliance.icon;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.cydetec.alliance.MyApplication;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.icon.activity.Century21IconActivity;
import com.cydetec.alliance.icon.activity.DeyouIconActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Switching the launcher icon enables the chosen icon alias of the manifest, disables the one that
 * was on before, and remembers the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class IconChangeHelperTest {

    @Test
    public void changeIconEnablesOnlyTheChosenAlias() {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        // Names of the two icon aliases, built from their activity class names.
        ComponentName deyou = new ComponentName(MyApplication.getInstance(), DeyouIconActivity.class.getName());
        ComponentName century21 = new ComponentName(MyApplication.getInstance(), Century21IconActivity.class.getName());

        IconChangeHelper.getInstance().changeIcon("deyou");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(deyou));

        // The key 21cn selects the Century21IconActivity alias.
        IconChangeHelper.getInstance().changeIcon("21cn");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(century21));
        // Expected to be explicitly DISABLED rather than back at the default state, so the earlier
        // alias is turned off for sure.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(deyou));
        assertEquals("21cn", ConfigSpUtils.getCurrentIcon());
    }
}
