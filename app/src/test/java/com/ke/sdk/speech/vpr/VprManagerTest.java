package com.ke.sdk.speech.vpr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cydetec.alliance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starting the voiceprint SDK opens the registration page, which shows the sentence to read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VprManagerTest {

    @Test
    public void startOpensTheRegistrationPageWithTheSentence() {
        Application app = RuntimeEnvironment.getApplication();
        VprConfig config = new VprConfig.Builder().readText("今天天气很好，适合看房").userCode("u-1").build();

        VprManager.getInstance().startVprSDK(app, config);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterVPRActivity.class.getName(), started.getComponent().getClassName());
        RegisterVPRActivity page = Robolectric.buildActivity(RegisterVPRActivity.class, started).setup().get();
        assertEquals("今天天气很好，适合看房", ((TextView) page.findViewById(R.id.vpr_read_text)).getText().toString());
    }
}
