package com.cydetec.link.login.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.link.login.R;
import com.cydetec.link.login.activity.SplashActivity;
import com.cydetec.link.login.storage.LoginSpInfoUtils;
import com.cydetec.link.platform.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The opening ad the backend runs: the main screen fetches it for the next start (its picture into
 * the image cache, then, once cached, the ad with its copy of the picture), and the splash of the
 * next start shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementManagerTest {

    @Test
    public void backendAdIsRecordedAndShownAtTheNextStart() throws Exception {
        String picture = BackendServer.start() + "advertisement/pic/AD-OPEN-1_1242*2208.png";
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000012";
        agent.name = "孙七";
        agent.orgCode = "ORG-1";
        ConfigSpUtils.saveAgentInfoVo(agent);
        LoginSpInfoUtils.setAdvertisements(new ArrayList<AdvertisementVo>());

        // first start: the picture is not cached yet, so it is fetched into the image cache
        Robolectric.buildActivity(MainActivity.class).setup();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        for (int i = 0; i < 1000 && worker.submit(() -> LJImageLoader.with().url(picture).getCacheFile()).get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        worker.shutdown();
        // second start: the cached picture is copied and the ad recorded
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 1000 && LoginSpInfoUtils.getAdvertisements().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<AdvertisementVo> saved = LoginSpInfoUtils.getAdvertisements();
        assertEquals(1, saved.size());
        assertEquals("AD-OPEN-1", saved.get(0).orderCode);
        assertTrue(new File(saved.get(0).fileName).isFile());

        // the next start's splash shows it
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_ad).getVisibility());
        // the skip label counts down from the ad's 3 s (a running ANR watchdog's SystemClock.sleep may move the clock on)
        String skip = ((TextView) splash.findViewById(R.id.tv_skip)).getText().toString();
        assertTrue(skip, skip.matches("跳过 [123]"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTallAdPictureIsCutToTheViewInItsOwnColours() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 400);
        Bitmap picture = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);

        Bitmap shown = AdvertisementManager.getScaledBitmap(view, picture);

        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(150, 200));
        // the loader's picture is left as it was
        assertEquals(Bitmap.Config.ARGB_8888, picture.getConfig());
        assertEquals(Color.RED, picture.getPixel(150, 500));
    }
}
