/*
 * Starts the app's launcher activity under Robolectric, lets the main looper run for a set time,
 * then prints the visible view tree of that activity and of any dialogs shown over it, and can
 * save a PNG of the screen. The launcher activity is found through the package manager, so the
 * code does not depend on which class the manifest names. The shop URL goes into the api_base_uri
 * system property before the activity is built, so the app sees it from its first request. The
 * server this method starts itself is closed in finally, whether the run succeeds or throws.
 */
package com.example.orchard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.orchard.shop.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts the app the way the launcher would and prints what is on screen.
 * Its name matches none of surefire's default patterns, so plain "mvn test" skips it; run it with
 *   mvn -B test -Dtest=LaunchApp [-Dlaunch.seconds=5] [-Dlaunch.baseUrl=http://127.0.0.1:8080/]
 * Without launch.baseUrl it starts the stand-in shop server (stubs/shop) on 127.0.0.1 and points the app's
 * api_base_uri setting at it.
 * With -Drobolectric.graphicsMode=NATIVE (x86_64 Linux: nativeruntime-dist-compat 1.0.19 ships no
 * linux/aarch64 library) it also draws the screen into target/screenshots/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Sends Robolectric's Log output to stdout, so the app's log lines appear between the
        // printed screen dumps.
        ShadowLog.stream = System.out;
        Shops.deliverCallbacksOnTheMainThread();
        String baseUrl = System.getProperty("launch.baseUrl");
        ShopServer stub = null;
        // A server is started only when launch.baseUrl is absent. Otherwise stub stays null, so
        // the finally block leaves the external server alone.
        if (baseUrl == null) {
            stub = new ShopServer();
            baseUrl = stub.baseUrl();
        }
        // Set before any activity is created, so the app's first request already goes to baseUrl.
        System.setProperty("api_base_uri", baseUrl);
        System.out.println("shop server: " + baseUrl);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // setPackage limits resolution to the app's own package, so only its MAIN/LAUNCHER
            // activity can match.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
            // A manifest without a launcher entry fails here with a clear message, instead of with
            // a NullPointerException on activityInfo.
            if (launcher == null) throw new AssertionError("no launcher activity in the manifest");
            System.out.println("launcher activity: " + launcher.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            // The explicit component lets buildActivity receive the launcher intent with its
            // action and category intact.
            main.setClassName(context, launcher.activityInfo.name);

            // setup() drives the activity through create, start, resume and visible, as a real
            // launch would.
            Activity activity = Robolectric.buildActivity(cls, main).setup().get();
            // Wall-clock budget taken from launch.seconds, 3 by default. For example,
            // -Dlaunch.seconds=5 gives 5000 ms of idling.
            long until = System.currentTimeMillis() + 1000L * Long.getLong("launch.seconds", 3);
            while (System.currentTimeMillis() < until) {
                // Idling repeatedly in 20 ms steps runs main-looper tasks that background
                // callbacks post while the app loads. A single idle would miss work that finishes
                // later.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            View root = activity.getWindow().getDecorView();
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            // Measuring and laying out at the display size gives every view its real dimensions
            // for the dump and the bitmap. At w360dp and xxhdpi (density 3) the width is 360 × 3 =
            // 1080 px.
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            System.out.println("---- screen of " + cls.getSimpleName() + " ----");
            dump(root, 0);
            // Dialogs live in their own windows, not under the activity's decor view, so each one
            // is dumped separately. Dialogs already dismissed are skipped.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing()) continue;
                System.out.println("---- dialog over it ----");
                dump(dialog.getWindow().getDecorView(), 0);
            }

            // Reads the graphics mode actually in effect for this run. Without NATIVE, the method
            // stops after the text dump.
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
                System.out.println("no screenshot: graphics mode is not NATIVE");
                return;
            }
            // The bitmap takes root's laid-out size, which the layout call above set to w × h.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File out = new File("target/screenshots/" + cls.getSimpleName() + ".png");
            // Creates target/screenshots if it is missing. The path is relative to the working
            // directory.
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            // Closes only a server this method started.
            if (stub != null) stub.close();
        }
    }

    /**
     * Prints one line per visible view, indented two spaces per level of depth, then recurses into
     * ViewGroup children. A view that is not VISIBLE is skipped along with its whole subtree. For
     * example, a visible TextView with id title and text Hi at depth 2 prints as four spaces
     * followed by TextView #title "Hi" [1080x60].
     */
    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id with no entry in the app's resources makes this lookup throw. The line is
                // then printed without an id.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // ids without a name
            }
        }
        // Empty text is left out so that blank labels add no empty quotes.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
