/*
 * Calls the checkLiveQuality route through Router with a microphone declared present but
 * RECORD_AUDIO denied, and collects each string passed to callBack. Three answers are expected.
 * The last is a JSON LiveQualityResult whose device and network parts pass and whose microphone
 * part fails, with CODE_FAIL as the overall code.
 */
package com.ke.live.controller.quality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.cydetec.router2.Router;
import com.ke.live.basic.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveQualityCheckerTest {
    @Test
    public void routeReportsEachCheckAndTheVerdict() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The microphone is declared present while RECORD_AUDIO is denied; the test expects this
        // pair to fail the mic part.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> answers = new ArrayList<>();

        Router.create("lianjialive://platform/method/checkLiveQuality")
                .with("appKey", "1400000001").with("userId", "u1").with("userToken", "t1")
                .with("checkType", 7).with("callBackType", 0)
                .with("callBack", answers::add)
                .call();
        // Up to 100 rounds of 20 ms, about 2 seconds, until three answers arrive.
        for (int i = 0; i < 100 && answers.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last pause and drain after the loop, so a late fourth answer would still make the
        // count check fail.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, answers.size());
        // The third answer holds the verdict; answers are JSON strings, parsed here with
        // GsonUtils.
        LiveQualityResult last = GsonUtils.fromJson(answers.get(2), LiveQualityResult.class);
        assertEquals(LiveQualityCheckManager.STATUS_PASS, last.data.device.status);
        assertEquals(LiveQualityCheckManager.STATUS_PASS, last.data.net.status);
        assertEquals(LiveQualityCheckManager.STATUS_FAIL, last.data.micPhone.status);
        // One failing part is enough for the overall code to be CODE_FAIL, even though the other
        // two pass.
        assertEquals(LiveQualityCheckManager.CODE_FAIL, last.code);
    }
}
