package com.cydetec.alliance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a person would: the application of the manifest (MyApplication, as
 * StoredAgentApplication: the agent that the login screen, not in the tree, saved on an earlier run
 * is in the store when it starts, and the IM cloud holds the agent's chats), the backend stand-in,
 * then the launcher activity, or the one named by -Dlaunch.activity=<class name>. It follows the
 * activities that one opens (splash, main screen, the update check); one that finishes at once (the
 * update check when there is no update) is closed as the system would and is not the last one. Of
 * the last one still open, the screen the user is left with, it saves a PNG of the window to
 * target/screenshots/<name>.png and prints the texts on screen.
 * Run: mvn -q test -Dtest=LaunchApp [-Dlaunch.activity=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StoredAgentApplication.class)
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName() + ", backend " + BackendServer.start());

        String named = System.getProperty("launch.activity");
        Intent intent = named == null || named.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, named);
        Activity activity = null;
        for (int step = 0; step < 5 && intent != null; step++) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("start " + cls.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
            Activity started = controller.get();
            intent = shadowOf(started).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
            if (started.isFinishing() && (activity != null || intent != null)) {
                System.out.println("finished " + cls.getName());
                controller.pause().stop().destroy();
            } else {
                activity = started;
            }
        }
        settle();

        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "")
                + ", screenshot " + out + " " + bmp.getWidth() + "x" + bmp.getHeight());
        printTexts(decor);
    }

    /** Lets the main thread and the requests to the backend run for a while. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
