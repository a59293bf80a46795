package com.cydetec.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.Store;
import com.cydetec.link.login.R;
import com.cydetec.link.login.activity.SplashActivity;
import com.cydetec.link.login.storage.LoginSpInfoUtils;
import com.cydetec.link.platform.main.MainActivity;
import com.cydetec.link.platform.main.MainCardPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The program's start: the application from the manifest, the launcher (splash with the opening ad),
 * and the main screen with the home tab that the splash opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheOpeningAd() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication is the manifest's application, and the same object is what LibConfig hands
        // to the library modules as context.
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.getInstance());
        assertSame(app, LibConfig.getContext());

        logIn();
        AdvertisementVo ad = new AdvertisementVo();
        ad.orderCode = "AD-TEST-1";
        // The ad counts down from 3 seconds, and its window runs from one minute before now to one
        // minute after, so the moment the test runs always falls inside it.
        ad.countDown = 3;
        ad.startTimeMills = System.currentTimeMillis() - 60_000;
        ad.endTimeMills = System.currentTimeMillis() + 60_000;
        // The ad's image is a real PNG file in the cache dir, so the splash has a file to show in
        // iv_ad.
        ad.fileName = picture(app).getPath();
        LoginSpInfoUtils.setAdvertisements(new ArrayList<>(Collections.singletonList(ad)));

        // The intent comes from the manifest's launcher entry, so this also checks that
        // SplashActivity is what the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Drains the main looper so posted work has shown the ad before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView skip = splash.findViewById(R.id.tv_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The skip label shows the ad's countDown of 3 before any time has passed on the looper
        // clock.
        assertEquals("跳过 3", skip.getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_ad).getVisibility());
        // the ad's exposure reaches the backend (module 4: start ad)
        for (int i = 0; i < 1000 && Store.count("report.exposure", "4:AD-TEST-1") == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserts exactly one exposure for this ad, not just at least one.
        assertEquals(1, Store.count("report.exposure", "4:AD-TEST-1"));

        // the count-down runs out and the main screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Idling the looper for the ad's 3 seconds runs the count-down to its end: the splash
        // finishes and the next started activity is MainActivity.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainPageEntryOpensTheHomeTab() throws Exception {
        BackendServer.start();
        logIn();
        // An empty ad list gives the splash no ad to show.
        LoginSpInfoUtils.setAdvertisements(new ArrayList<AdvertisementVo>());
        // no opening ad: the splash goes straight on, after asking the backend for the start-up configs
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No looper idling is needed here: the main screen is already the next started activity
        // once setup returns.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The intent the splash started is handed on, so MainActivity gets whatever the splash put
        // in it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.cydetec.link.platform.R.id.main_tab_container)
                instanceof MainCardPageFragment);
        // the home page's treasure box shows the buttons of the main page config the backend holds
        List<String> texts = new ArrayList<>();
        // Polls until one expected button shows; idleFor also moves the looper clock on, so
        // delayed posts run too.
        for (int i = 0; i < 1000 && !texts.contains("房源视频"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Texts are gathered afresh each round, so the list holds only what is on screen now.
            texts.clear();
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        // The whole text list is the failure message, so a miss shows what the screen held.
        assertTrue(texts.toString(), texts.contains("房源视频"));
        assertTrue(texts.toString(), texts.contains("消息设置"));
    }

    /**
     * Saves an agent with id, name, org code and token through ConfigSpUtils; both tests call it
     * before starting any page.
     */
    private static void logIn() {
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000001";
        agent.name = "张三";
        agent.orgCode = "ORG-1";
        agent.token = "token-1";
        ConfigSpUtils.saveAgentInfoVo(agent);
    }

    /**
     * Writes a 36 by 64 bitmap of one solid color as a PNG into the cache dir and returns the
     * file; PNG is lossless, so the quality argument of 100 has no effect.
     */
    private static File picture(Application app) throws Exception {
        File file = new File(app.getCacheDir(), "ad.png");
        Bitmap bitmap = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3072F6);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Walks the view tree depth first and adds each visible TextView's text. A view that is not
     * VISIBLE is skipped together with all its children, so texts inside hidden containers are not
     * counted.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
