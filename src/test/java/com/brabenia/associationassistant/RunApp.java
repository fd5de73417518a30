/*
 * Command-line entry point: main starts the stub server on a free port, points api.base.url at it,
 * runs one Robolectric test class through JUnitCore, and exits with 0 or 1 depending on the
 * result. launch() resolves the app's launcher activity through the package manager and builds it.
 * It then pumps the looper until that activity starts another one or about 3 s pass, builds the
 * started activity, and prints its decor view tree with dump. NativeLaunch inherits the same test
 * and additionally renders the tree to a PNG.
 */
package com.brabenia.associationassistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the stub backend, runs the manifest's launcher (the splash) through its
 * 2 s delay and prints the screen it opens as a view tree, with a PNG where native graphics run.
 * Run: mvn -q test-compile exec:exec@run-app
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back for the base URL,
        // which must be in place before the app builds its API client inside the test.
        StubServer server = StubServer.start("127.0.0.1", 0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        // Any os.arch that does not contain aarch64 counts as x86 here and gets native graphics.
        boolean x86 = !System.getProperty("os.arch", "").contains("aarch64");
        Result r = JUnitCore.runClasses(x86 ? NativeLaunch.class : Launch.class);
        // JUnitCore.runClasses reports failures only in the Result, so their traces are printed
        // here.
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("RunApp: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        // The exit code mirrors the test result so that a calling script can check it.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Native graphics (x86 only): also writes the PNG. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class NativeLaunch extends Launch {
    }

    /**
     * xhdpi is 2 px per dp, so the 360x640 dp screen is 720x1280 px in the dump and the PNG.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            // Limiting the query to the app's own package resolves only its launcher activity.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ctx.getPackageName());
            // If no activity matches, resolveActivity returns null and the next line throws, which
            // fails the run.
            ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
            String name = ri.activityInfo.name;
            System.out.println("launcher activity: " + name);
            // The same MAIN/LAUNCHER intent is reused, with its class set, so the activity sees
            // the intent a real launch would send.
            Activity a = start(name, intent.setClassName(ctx, name));
            // Waits at most 300 rounds of 10 ms looper time plus 10 ms of real sleep, about 3 s,
            // for the splash's delayed start; peek leaves the intent queued for
            // getNextStartedActivity below.
            for (int i = 0; i < 300 && shadowOf(a).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            Intent next = shadowOf(a).getNextStartedActivity();
            // next is null when the splash started nothing in time; the splash itself is then
            // dumped.
            if (next != null) {
                System.out.println("splash opened: " + next.getComponent().getClassName());
                a = start(next.getComponent().getClassName(), next);
                // The opened screen gets 100 rounds of 10 ms, about 1 s, to load before it is
                // dumped.
                for (int i = 0; i < 100; i++) {
                    ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                    Thread.sleep(10);
                }
            }
            View root = a.getWindow().getDecorView();
            dump(root, 0);
            // When NativeLaunch runs, JUnit instantiates the subclass, so the inherited test can
            // tell which class it runs in.
            if (this instanceof NativeLaunch) {
                // The output path can be set with -Dscreenshot; it defaults to a file under
                // target.
                String out = System.getProperty("screenshot", "target/screenshot.png");
                // The bitmap takes the decor view's laid-out size; createBitmap throws if either
                // side is 0, so this relies on visible() having laid the view out.
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    // The quality value 100 has no effect on PNG, which is lossless.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + out);
            }
        }

        @SuppressWarnings("unchecked")
        private static Activity start(String name, Intent intent) throws ClassNotFoundException {
            // Class.forName does not check that the class extends Activity, so the unchecked cast
            // cannot catch a wrong name here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            // visible() attaches the window, so the views get real sizes for the dump and the PNG.
            return Robolectric.buildActivity(cls, intent).setup().visible().get();
        }

        /**
         * Prints one line per view, depth first in child order and indented two spaces per level:
         * class name, #entry name if the view has an id, [width x height], and the quoted text for
         * text views.
         */
        private static void dump(View v, int depth) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getName());
            if (v.getId() != View.NO_ID) {
                // An id with no resource entry throws from getResourceEntryName, and the name is
                // then left out.
                try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
            }
            sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            System.out.println(sb);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
