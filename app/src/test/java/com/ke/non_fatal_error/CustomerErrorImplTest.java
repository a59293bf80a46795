package com.ke.non_fatal_error;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ke.serviceloader.KeServiceLoader;
import com.prirevio.crashlyinterface.non_fatal_error.CustomerErrorInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The non-fatal error reporter is found through the service registration that @AutoService
 * writes, and a report carries its tag, number, message, custom info and the stack of the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerErrorImplTest {

    @Test
    public void reporterFoundByServiceLoaderReportsTheError() {
        CustomerErrorInterface reporter = KeServiceLoader.load(CustomerErrorInterface.class,
                "com.ke.non_fatal_error.CustomerErrorImpl", true);
        assertNotNull(reporter);

        reporter.upload("KeCard", "CardTypeNotFound", "no card for BannerCardInfo", "{\"page\":\"home\"}",
                new IllegalStateException("BannerCardInfo"));

        String report = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(NonFatalErrorClient.TAG)) {
            report = item.msg;
        }
        assertNotNull(report);
        assertTrue(report.startsWith("[KeCard] CardTypeNotFound: no card for BannerCardInfo"));
        assertTrue(report.contains("{\"page\":\"home\"}"));
        assertTrue(report.contains("java.lang.IllegalStateException: BannerCardInfo"));
    }
}
