/*
 * Builds the app's launcher activity through Robolectric's full startup and renders the result
 * into a PNG. It asserts nothing and fails only if startup, drawing or writing throws. The
 * activity class is found by name from the launch intent, so the test follows whatever the
 * manifest declares.
 */
package com.mirabex.daydateandagecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would, with Robolectric as the host: the activity of the manifest's
 * MAIN/LAUNCHER filter is started, the main looper idles, and a screenshot of its window is saved
 * to target/launcher.png. Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and then the next line throws
        // NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume and makes the window visible, with
        // the launch intent as getIntent().
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs tasks posted during startup so that the screenshot includes their effects.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // NATIVE graphics mode is what makes draw() produce real pixels; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; screenshot: " + png);
    }
}
