/*
 * Runs the launcher flow on a fixed 360 by 640 dp extra-high-density screen. SplashActivity is
 * built and the main looper is advanced five seconds. The intent it started is then used to build
 * MainActivity. Native graphics mode lets drawing the decor view produce real pixels for the saved
 * PNG. The visible texts are printed first by walking the view tree.
 */
package com.softsove.stylishtext;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.softsove.stylishtext.activities.MainActivity;
import com.softsove.stylishtext.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host as Android would: the launcher SplashActivity runs into MainActivity,
 * whose visible texts are printed and whose screen is written to target/screenshots/main.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of simulated time lets the splash's delayed start run. Without it,
        // getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity started " + next.getComponent().getClassName());
        // Building from next keeps any extras the splash put on the intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        print(root);
        // The bitmap takes the laid-out size of the decor view at the configured qualifiers.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/main.png");
        // mkdirs creates the screenshots directory when it is absent and leaves an existing one as
        // it is.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false when the image cannot be written, which fails the test. PNG
            // is lossless, so the quality value of 100 is ignored.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Prints each shown TextView depth-first, indented by two spaces. isShown skips views that are
     * hidden or sit under a hidden parent.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
