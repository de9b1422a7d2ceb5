/*
 * Drives the app's whole start as one Robolectric test method. start() resolves the launcher
 * activity, then repeats launch, show and waitForNextStart, creating each next screen from the
 * intent the current one started, until a MainActivity appears; then it clicks every child of the
 * main screen's bottom tab container. launch() and destroyIfFinished() share the controllers map,
 * so a finished screen is torn down only after its successor exists. settle() and
 * waitForNextStart() both advance the paused main looper in STEP_MS slices and sleep real time
 * between slices, so replies from other threads can arrive.
 */
package com.hk.seldeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.NewGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer;

/**
 * The start command, not a test (plain {@code mvn test} skips it; the profile "start" runs it).
 * It does the host's part: starts the shop server stand-in, grants the permissions the manifest asks
 * for, launches the manifest's launcher activity with the real Application, runs the main looper
 * and the clock while each screen starts the next one (as the system would, it destroys the screens
 * that finished), taps "enter" on the first-run guide as a user would, and on the main screen taps
 * each of the four tabs of the bottom bar. For every screen it prints the visible text and writes a
 * PNG to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * One clock slice: both waiting loops advance the looper by this much per pass, so a 30000 ms
     * clock budget is at most 300 passes.
     */
    private static final long STEP_MS = 100;
    /**
     * A relative path, resolved against the working directory; show() creates it with mkdirs()
     * before each write.
     */
    private static final File SHOTS = new File("target/screenshots");

    /**
     * Keyed by identity, so the exact Activity instance is found whatever its equals() does;
     * launch() adds an entry and destroyIfFinished() removes the previous screen's, so at most two
     * are held.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new IdentityHashMap<>();
    /**
     * Incremented before use, so the first screen is numbered 1 and its file gets the prefix 01.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        // Started before any activity exists, so the first screen's requests already find the
        // server; the return value is only printed.
        System.out.println("shop server stand-in: " + ShopServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // requestedPermissions is null when the manifest declares no uses-permission, hence the
        // null check before granting.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        JobSteps.bindDownloadService();

        // The same MAIN/LAUNCHER query a home screen makes, limited to this package; if several
        // activities match, the package manager's order decides and the first one is used.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        // The query result carries no component, so the class is set explicitly; launch() reads
        // getComponent() and fails without it.
        launch.setClassName(app, found.get(0).activityInfo.name);

        Activity activity = launch(launch);
        show(activity, activity.getClass().getSimpleName());
        // Each pass hands the intent the current screen started to the next launch; the loop ends
        // only at a MainActivity, or with an AssertionError when a screen starts nothing in time.
        while (!(activity instanceof MainActivity)) {
            // The guide waits for a user, so without this click waitForNextStart would run out of
            // budget on it.
            if (activity instanceof NewGuideActivity) {
                enterFromGuide(activity);
            }
            // Up to 30000 ms of looper clock (300 slices) but no more than 20000 ms of wall time,
            // whichever ends first.
            Intent next = waitForNextStart(activity, 30000, 20000);
            if (next == null) {
                throw new AssertionError("the start stopped at " + activity.getClass().getName());
            }
            Activity previous = activity;
            activity = launch(next);
            // The old screen is dropped from the map only after its successor is set up, and torn
            // down only if it called finish(); one that did not is kept alive, as in a back stack.
            destroyIfFinished(previous);
            show(activity, activity.getClass().getSimpleName());
        }

        // Each bar child must contain a TextView with id tab_text; a child without it throws
        // outside the try below and ends the run.
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.main_bottom_tab_container);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            String title = ((TextView) tab.findViewById(R.id.tab_text)).getText().toString();
            // A throw from one tab is printed and recorded, and the loop goes on, so every broken
            // tab is reported in the single AssertionError afterwards.
            try {
                tab.performClick();
                show(activity, "tab" + i + "-" + title);
            } catch (Throwable e) {
                System.out.println("tab " + i + " (" + title + ") failed:");
                e.printStackTrace(System.out);
                failures.add(title + ": " + e);
            }
        }
        if (!failures.isEmpty()) {
            throw new AssertionError("tabs that failed: " + failures);
        }
    }

    /**
     * Loads the class named by the intent's component and runs Robolectric's full setup() (create,
     * start, post-create, resume, visible) with that intent, so getIntent() in the screen sees the
     * extras its caller put.
     */
    private Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    private void destroyIfFinished(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        // A null controller means the activity was never registered; an unfinished activity is
        // left running.
        if (controller != null && activity.isFinishing()) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs the looper and the clock (at most clockMs of it, and realMs of real time for replies). */
    private static Intent waitForNextStart(Activity activity, long clockMs, long realMs) throws InterruptedException {
        // A pending intent is checked before each slice, so one already started returns without
        // moving the clock. Each pass runs 100 ms of posted work and sleeps 20 ms; 300 passes need
        // at least 6 s of sleep, so the 20 s wall limit bites only when the posted work itself is
        // slow.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long realEnd = System.currentTimeMillis() + realMs;
        for (long clock = 0; clock < clockMs && System.currentTimeMillis() < realEnd; clock += STEP_MS) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            looper.idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(20);
        }
        // One last check covers an intent started during the final slice; null here tells the
        // caller the screen started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What a user does on the first-run guide: goes to its last page and taps the button shown there. */
    private static void enterFromGuide(Activity guide) throws InterruptedException {
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
        // Count minus one is the last index, e.g. 4 pages give item 3; the page is set directly
        // rather than swiped.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // 500 ms of clock and at least 200 ms of real time let the page switch and its button
        // appear before the search.
        settle(500, 200);
        // findViewById could return a hidden view with the same id; findShown only returns a view
        // whose ancestors from the decor view down are all VISIBLE.
        View enter = findShown(guide.getWindow().getDecorView(), R.id.btn_launch);
        if (enter == null) {
            throw new AssertionError("the guide shows no enter button");
        }
        enter.performClick();
    }

    /**
     * Depth-first, parent before children; a view that is INVISIBLE or GONE cuts off its whole
     * subtree, and the first match in child order wins, or null if none.
     */
    private static View findShown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the screen load: the looper runs, the clock moves on and the stand-in's replies arrive. */
    private static void settle(long clockMs, long realMs) throws InterruptedException {
        // Unlike waitForNextStart it never stops early and runs until both budgets are spent:
        // first clockMs in 100 ms slices, then only already-due work through idle() until realMs
        // has passed. E.g. settle(1000, 1500) runs 10 slices taking at least 200 ms, then plain
        // idles every 20 ms for the remaining time.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long realEnd = System.currentTimeMillis() + realMs;
        long clock = 0;
        while (clock < clockMs || System.currentTimeMillis() < realEnd) {
            if (clock < clockMs) {
                looper.idleFor(Duration.ofMillis(STEP_MS));
                clock += STEP_MS;
            } else {
                looper.idle();
            }
            Thread.sleep(20);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        // Every screen gets 1 s of clock and 1.5 s of real time to load before its text and
        // picture are taken.
        settle(1000, 1500);
        View decor = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder();
        // The same incremented number heads the printout and prefixes the file name.
        sb.append("=== ").append(++screens).append(". ").append(name)
                .append(" (").append(activity.getClass().getName()).append(") ===\n");
        dump(decor, sb);
        System.out.print(sb);

        int w = decor.getWidth();
        int h = decor.getHeight();
        // The decor view has a size only after layout; createBitmap rejects a zero width or
        // height, so that case only prints a note.
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            SHOTS.mkdirs();
            // %02d pads to two digits, e.g. screen 3 named SplashActivity gives
            // 03-SplashActivity.png; tab names take their text from tab_text.
            File out = new File(SHOTS, String.format("%02d-%s.png", screens, name));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getPath() + " " + w + "x" + h);
        } else {
            System.out.println("screenshot: none, the window is not laid out");
        }
    }

    private static void dump(View v, StringBuilder sb) {
        // isShown() is false when the view or any ancestor is not VISIBLE, so hidden pages and
        // dialogs add no lines.
        if (!v.isShown()) {
            return;
        }
        // Subclasses of TextView, such as buttons and edit fields, are listed too under their own
        // simple class name; empty texts are skipped.
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append('[').append(v.getClass().getSimpleName()).append("] ").append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), sb);
            }
        }
    }
}
