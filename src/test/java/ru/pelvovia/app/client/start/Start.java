/*
 * Drives the app interactively under Robolectric, one command line at a time. main runs only the
 * test method run through JUnit, and run starts the first activity and then loops: read a command,
 * act on the topmost window of the current activity, settle the main looper until the app is
 * quiet, then print and draw the screen. The list stack mirrors the activity task with its last
 * entry the current screen, and follow keeps it in line with what the app started, finished or
 * asked of services and surfaces. A camera or picker request stays in pendingPick until a later
 * pick or back answers it. Every command must be followed by settle, because started activities,
 * services and surface callbacks are only picked up there.
 */
package ru.pelvovia.app.client.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.plugins.RxJavaPlugins;
import ru.pelvovia.app.client.common.qr.QrCodeScannerTest;
import ru.pelvovia.app.client.common.support.intents.IntentHelper;
import stubs.server.StandInServer;

/**
 * Starts the app in Robolectric from its manifest (README, "Start"): creates the application, launches
 * the launcher activity and follows every activity the app starts, as a device would: the started
 * activity becomes the current one, "back" presses back on it, a finished activity gives the screen
 * (and its result) back to the one under it. Commands come from standard input, one a line:
 * {@code tap <view id name or text>}, {@code type <view id name or hint> <text>}, {@code press <what>},
 * {@code drag <what> <onto>}, {@code push <url>}, {@code pick <file>}, {@code back}, {@code wait <seconds>},
 * {@code screen}, {@code quit}; an open dialog, sheet or menu takes them alone. After each one the current screen
 * is printed (activity, visible texts with their id names) and drawn into target/start/NN-Activity.png.
 * The start plays the device: it runs the services the app starts, its camera, gallery and file picker
 * answer with the file that {@code pick} names, and it has Google Play services (the QR scanner's camera
 * films the image of -Dvision.camera.image).
 * Run by ./start in a JVM of its own (not Surefire's fork), so it reads the real standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = QrCodeScannerTest.PlayServicesPresent.class,
        instrumentedPackages = "com.google.android.gms.common")
public class Start {
    /**
     * Runs run() as a one-method JUnit request so RobolectricTestRunner builds the Android sandbox
     * around it; the property is set before anything else runs, so it is in place while the
     * sandbox is built.
     */
    public static void main(String[] args) {
        // A spinner reports a selection only when it changes, as on a device (Robolectric's legacy
        // spinner reports every setSelection, and the add-pass screen's listener sets it again).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Both streams are rewrapped as autoflushing UTF-8 streams over the raw descriptors, so
        // non-ASCII screen texts print whatever the platform charset is, and each line reaches the
        // terminal at once.
        PrintStream out = utf8(FileDescriptor.out);
        System.setOut(out);
        System.setErr(utf8(FileDescriptor.err));
        // The app's HTTP log (java.util.logging) would bury the screens; warnings still show.
        java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.WARNING);
        // Request.method limits the run to the single method run; an exception escaping it becomes
        // a failure here, and its trace goes to standard error.
        List<Failure> failures = new JUnitCore().run(Request.method(Start.class, "run")).getFailures();
        for (Failure failure : failures) {
            System.err.println(failure.getTrace());
        }
        // System.exit ends the JVM even while library worker threads are still alive, with status
        // 1 when run failed.
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /**
     * The second argument turns on autoflush, so every println is written straight away.
     */
    private static PrintStream utf8(FileDescriptor fd) {
        OutputStream stream = new FileOutputStream(fd);
        return new PrintStream(stream, true, StandardCharsets.UTF_8);
    }

    /** One activity of the task, as the start drives it. */
    private static class Entry {
        /**
         * Builds and drives this activity through its lifecycle; activity() reads the instance
         * from it.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * The code the caller waits on, or -1 when no result is awaited; finish delivers a result
         * only when it is 0 or more.
         */
        final int requestCode;
        /**
         * The entry that was on top when this one started; a result goes back only if that entry
         * is directly below when this one finishes.
         */
        final Entry caller;
        /**
         * resumed and stopped record which lifecycle steps were already run, so pause, stop,
         * restart and resume are each called only when the state calls for them; a fresh entry
         * after setup is resumed and not stopped.
         */
        boolean resumed;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Entry caller) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Wall-clock limit for one settle pass, so an app that never gets quiet still returns control
     * to the prompt.
     */
    private static final long MAX_SETTLE_MS = 20_000;
    /**
     * Default amount of virtual time a command may advance the looper's clock while its delayed
     * tasks come due.
     */
    private static final long MAX_CLOCK_STEP_MS = 5_000;
    /** Time that passes once the app is quiet, as while the user looks: Picasso fades a picture in over 200 ms. */
    private static final long LOOK_MS = 250;

    /**
     * Last element is the current activity; when it becomes empty the command loop ends.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * One controller per service class, so a second start reaches the already created service; an
     * entry is dropped once the service stops itself.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Identity-based, so views are compared by reference; holds the surface views that were
     * already given a surface.
     */
    private final Set<SurfaceView> surfaces = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Start id handed to startCommand, counting up from 1 across all services.
     */
    private int serviceStarts;
    /** The camera, gallery or file picker that the app is waiting on, answered by "pick". */
    private Intent pendingPick;
    /**
     * The request code and the entry that asked, kept so the answer reaches the right activity
     * later.
     */
    private int pendingPickCode;
    private Entry pendingPickCaller;
    /**
     * Atomic because the scheduling hook changes it from RxJava worker threads while the main
     * thread reads it in busy.
     */
    private final AtomicInteger backgroundTasks = new AtomicInteger();
    /**
     * Captures System.out when the test instance is created, after main has already swapped in the
     * UTF-8 stream.
     */
    private final PrintStream out = System.out;
    private Application app;
    /**
     * Counts drawn pictures to number the PNG files in order.
     */
    private int pictures;
    /**
     * Toasts already printed; show prints only when the count grew.
     */
    private int toasts;
    /**
     * Virtual milliseconds settle may still advance the clock; each advance subtracts from it.
     */
    private long clockBudget;

    @Test
    public void run() throws Exception {
        // The hook wraps every scheduled Runnable; the counter rises when the wrapped task begins
        // running, not when it is scheduled, and the finally lowers it even when the task throws.
        app = RuntimeEnvironment.getApplication();
        // Counts RxJava's running background work, so that each command waits for the requests it starts.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            backgroundTasks.incrementAndGet();
            try {
                task.run();
            } finally {
                backgroundTasks.decrementAndGet();
            }
        });
        StandInServer.start();
        // The user allows what the manifest asks for (camera, storage, notifications) as they come up.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        // The device has a camera app, which the pick sheet looks for before it takes a photo.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // -Dstart.activity opens a named class instead of the launcher activity; an empty value
        // means the launcher, and -1 means no result is awaited.
        String first = System.getProperty("start.activity", "");
        start(first.isEmpty() ? launcher() : new Intent().setClassName(app, first), -1);
        // The first screen gets the full virtual-time budget before it is shown.
        settle(MAX_CLOCK_STEP_MS);
        show();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // With no console (input piped from a file) each command is echoed, so the printed
        // transcript shows what was run.
        boolean echo = System.console() == null;
        // The loop ends when the last activity has finished, at the end of the input, or on quit.
        while (!stack.isEmpty()) {
            out.print("> ");
            out.flush();
            String line = in.readLine();
            if (line == null) {
                break;
            }
            line = line.trim();
            if (echo) {
                out.println(line);
            }
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // A limit of 3 keeps the rest of the line whole: "type login my secret" gives command,
            // "login" and "my secret".
            String[] words = line.split("\\s+", 3);
            String command = words[0].toLowerCase(Locale.ROOT);
            // A command may move the clock by this much in settle; wait idles on its own and then
            // sets it to 0 so settle adds no more time.
            long clock = MAX_CLOCK_STEP_MS;
            try {
                if (command.equals("quit")) {
                    break;
                } else if (command.equals("tap") && words.length > 1) {
                    // The name is taken from the original line after the command word, so a text
                    // with spaces stays whole: "tap Sign in" looks for "Sign in".
                    tap(line.substring(3).trim());
                } else if (command.equals("type") && words.length > 1) {
                    String rest = line.substring(4).trim();
                    // A field named by words with spaces (its hint) is quoted: type "Введите пароль" secret1
                    int end = rest.startsWith("\"") ? rest.indexOf('"', 1) : -1;
                    if (end > 0) {
                        type(rest.substring(1, end), rest.substring(end + 1).trim());
                    } else {
                        // A missing third word types an empty text, clearing the field.
                        type(words[1], words.length > 2 ? words[2] : "");
                    }
                } else if (command.equals("press") && words.length > 1) {
                    touch(line.substring(5).trim(), null);
                } else if (command.equals("drag") && arguments(line.substring(4)).size() == 2) {
                    List<String> names = arguments(line.substring(4));
                    touch(names.get(0), names.get(1));
                } else if (command.equals("push") && words.length > 1) {
                    push(words[1]);
                } else if (command.equals("pick") && words.length > 1) {
                    pick(line.substring(4).trim());
                } else if (command.equals("back") && pendingPick != null) {
                    answerPick(Activity.RESULT_CANCELED, null);
                } else if (command.equals("back")) {
                    back();
                } else if (command.equals("wait") && words.length > 1) {
                    // Seconds may be fractional: wait 1.5 idles 1500 virtual ms; a number that
                    // does not parse throws and is reported by the catch.
                    clock = (long) (Double.parseDouble(words[1]) * 1000);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock));
                    clock = 0;
                } else if (!command.equals("screen")) {
                    out.println("commands: tap <id name or text> | type <id name or \"hint\"> <text> | press <what> | drag <what> <onto>"
                            + " | push <url> | pick <file> | back | wait <seconds> | screen | quit");
                    continue;
                }
            } catch (Throwable e) {
                report(e);
            }
            // Settling runs after failed commands too, so whatever the command already set going
            // still completes before the screen is printed.
            settle(clock);
            show();
        }
        out.println("(the app is closed)");
    }

    // ---- activities

    private Intent launcher() {
        // setPackage keeps resolution inside the app, so the app's own launcher activity is found.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    }

    private Entry top() {
        // Callers must make sure the stack is not empty.
        return stack.get(stack.size() - 1);
    }

    /** Starts the activity an intent names, as the system would; requestCode >= 0 when a result is awaited. */
    private boolean start(Intent intent, int requestCode) {
        // An explicit component is used as is; otherwise the package manager resolves the intent
        // from the manifest and the intents registered in run.
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        // null when the class cannot be loaded or is not an Activity, which sends the intent to
        // the branch below.
        Class<? extends Activity> type = component == null ? null : activityClass(component.getClassName());
        if (type == null) {
            String action = intent.getAction();
            // Only a camera, pick or get-content intent started for a result with an activity on
            // screen becomes a pending pick; any other unresolved intent is just printed, and
            // false tells follow nothing changed.
            if (requestCode >= 0 && !stack.isEmpty() && (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)
                    || Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action))) {
                pendingPick = intent;
                pendingPickCode = requestCode;
                pendingPickCaller = top();
                out.println("(the device's " + (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) ? "camera" : "picker")
                        + " is open: answer with pick <file>, or back)");
                return false;
            }
            out.println("(outside the app: " + intent + ")");
            return false;
        }
        // The copy keeps action, data, extras and flags but names the loaded class, so the
        // activity sees the intent the app sent.
        Intent started = new Intent(intent).setComponent(new ComponentName(app, type));
        int flags = intent.getFlags();
        // CLEAR_TASK counts only together with NEW_TASK: every entry is finished without
        // delivering results, and the new activity becomes the only one.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                finish(top(), false);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // The loop keeps the last match, so the topmost instance of that class is the one
            // cleared to.
            int found = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity().getClass() == type) {
                    found = i;
                }
            }
            // Entries above the match are finished; with SINGLE_TOP the match receives the intent
            // through onNewIntent and comes to the front, otherwise it is finished too and a fresh
            // instance starts in its place.
            if (found >= 0) {
                while (stack.size() > found + 1) {
                    finish(top(), false);
                }
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    Entry entry = top();
                    entry.controller.newIntent(started);
                    bringToFront(entry);
                    return true;
                }
                finish(top(), false);
            }
        }
        // The covered activity is paused before the new one is set up and stopped only after that,
        // in the order the system follows.
        Entry caller = stack.isEmpty() ? null : top();
        if (caller != null && caller.resumed) {
            caller.controller.pause();
            caller.resumed = false;
        }
        // setup runs the new activity through create, start and resume in one call.
        Entry entry = new Entry(Robolectric.buildActivity(type, started), requestCode, caller);
        stack.add(entry);
        try {
            entry.controller.setup();
            entry.resumed = true;
        } catch (Throwable e) {
            // As a crash would close it: the screen goes back to the caller.
            out.println("(" + type.getSimpleName() + " failed to start)");
            report(e);
            stack.remove(entry);
            if (caller != null && stack.contains(caller)) {
                bringToFront(caller);
            }
            return true;
        }
        // stack.contains guards against the caller having left the task before it is stopped.
        if (caller != null && !caller.stopped && stack.contains(caller)) {
            caller.controller.stop();
            caller.stopped = true;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(String name) {
        try {
            Class<?> type = Class.forName(name, true, app.getClassLoader());
            return Activity.class.isAssignableFrom(type) ? (Class<? extends Activity>) type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Takes an activity off the task, gives its result to its caller and the screen to the one below. */
    private void finish(Entry entry, boolean deliver) {
        // Read before removal: only finishing the current activity hands its result and the screen
        // to the one below.
        boolean wasTop = top() == entry;
        stack.remove(entry);
        Activity activity = entry.activity();
        try {
            // The remaining lifecycle steps run only where they are still due, so an activity that
            // already finished itself is not finished twice, and an error in one is reported
            // instead of stopping the task bookkeeping.
            if (!activity.isFinishing()) {
                activity.finish();
            }
            if (entry.resumed) {
                entry.controller.pause();
            }
            if (!entry.stopped) {
                entry.controller.stop();
            }
            if (!activity.isDestroyed()) {
                entry.controller.destroy();
            }
        } catch (Throwable e) {
            report(e);
        }
        // Nothing is delivered when the task is now empty or the entry was not on top, as for
        // entries cleared by a flag.
        if (deliver && wasTop && !stack.isEmpty()) {
            Entry next = top();
            // Example: A starts B with code 7 and B finishes with RESULT_OK; A is now on top and
            // is B's caller, so A gets onActivityResult(7, RESULT_OK, B's data) before it is
            // brought to the front.
            if (entry.requestCode >= 0 && entry.caller == next) {
                ShadowActivity shadow = shadowOf(activity);
                try {
                    shadowOf(next.activity()).callOnActivityResult(entry.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                } catch (Throwable e) {
                    report(e);
                }
            }
            bringToFront(next);
        }
    }

    /**
     * Restarts only a stopped entry and resumes only a paused one, so bringing the current
     * activity to the front again does nothing.
     */
    private void bringToFront(Entry entry) {
        try {
            if (entry.stopped) {
                entry.controller.restart();
                entry.stopped = false;
            }
            if (!entry.resumed) {
                entry.controller.resume();
                entry.resumed = true;
            }
        } catch (Throwable e) {
            report(e);
        }
    }

    /** Follows what the app did: the activities it started and the ones it finished. */
    private boolean follow() {
        // Each part reports whether it changed the screen, so settle knows to run another pass.
        boolean changed = false;
        // Robolectric hands the started activities back last first; they start in the order the app started them.
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        // Drains the application's record of started activities, so an intent is taken only once.
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult intent : started) {
            // start may add, clear or finish entries, and returns false for intents that go
            // outside the app.
            changed |= start(intent.intent, intent.requestCode);
        }
        Intent service;
        // Every started service is run and counts as a change, since its work may post more tasks.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            run(service);
            changed = true;
        }
        changed |= surfaces();
        // Walks from the top down, finishing every activity that finished itself, with results
        // delivered; the size check guards the index because finishing shrinks the list during the
        // walk.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size()) {
                Entry entry = stack.get(i);
                if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                    finish(entry, true);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Gives the surface views on the screen their surfaces and takes them from the ones that left it,
     * as the window manager does (a camera preview starts from surfaceCreated).
     */
    private boolean surfaces() {
        // Collects every shown surface view across all windows of the current activity.
        List<SurfaceView> shown = new ArrayList<>();
        for (View root : windows()) {
            surfaceViews(root, shown);
        }
        boolean changed = false;
        // Iterates over a copy because views are removed from the set inside the loop; callbacks
        // are copied too because a callback may remove itself.
        for (SurfaceView view : new ArrayList<>(surfaces)) {
            if (!shown.contains(view)) {
                surfaces.remove(view);
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
                    callback.surfaceDestroyed(view.getHolder());
                }
                changed = true;
            }
        }
        for (SurfaceView view : shown) {
            // add is true only for a view not yet in the set, so each view gets surfaceCreated and
            // surfaceChanged once per appearance, at its current size.
            if (surfaces.add(view)) {
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
                    callback.surfaceCreated(view.getHolder());
                    callback.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
                }
                changed = true;
            }
        }
        return changed;
    }

    private static void surfaceViews(View view, List<SurfaceView> found) {
        // A hidden surface view is not collected, so it loses its surface on the next pass.
        if (view instanceof SurfaceView && view.isShown()) {
            found.add((SurfaceView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaceViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Runs a service that the app started, as the system does: created once, then given each start. */
    @SuppressWarnings("unchecked")
    private void run(Intent intent) {
        Class<?> type = null;
        try {
            // An intent with no component, or one naming a class the app cannot load, leaves type
            // null.
            type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName(), true, app.getClassLoader());
        } catch (ClassNotFoundException e) {
            // Not one of the app's services.
        }
        if (type == null || !Service.class.isAssignableFrom(type)) {
            out.println("(outside the app: " + intent + ")");
            return;
        }
        try {
            // The first start builds and creates the service with that intent; every start, the
            // first included, then calls startCommand with flags 0 and the next start id.
            ServiceController<? extends Service> controller = services.get(type);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) type, intent).create();
                services.put(type, controller);
            }
            controller.withIntent(intent).startCommand(0, ++serviceStarts);
            // A service that stopped itself is destroyed and forgotten, so a later start creates
            // it again.
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                services.remove(type);
                controller.destroy();
            }
        } catch (Throwable e) {
            report(e);
        }
    }

    /**
     * Runs the main looper until the app is quiet: background requests done, started activities
     * followed, and tasks posted for at most {@code clockMs} ahead run (the clock moves as they come due).
     */
    private void settle(long clockMs) {
        // The budget is spent across the whole pass: each jump to a delayed task takes its delay
        // off.
        clockBudget = clockMs;
        long deadline = System.currentTimeMillis() + MAX_SETTLE_MS;
        // quiet counts passes in a row where nothing happened; three of them (about 150 ms real
        // time) end the first phase, then LOOK_MS of virtual time passes once and three more quiet
        // passes are needed before returning.
        int quiet = 0;
        boolean looked = false;
        // Stops early when the task is empty or the wall-clock deadline passes.
        while (System.currentTimeMillis() < deadline && !stack.isEmpty()) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            if (quiet == 3) {
                if (looked) {
                    break;
                }
                looked = true;
                quiet = 0;
                try {
                    looper.idleFor(Duration.ofMillis(LOOK_MS));
                } catch (Throwable e) {
                    report(e);
                }
                continue;
            }
            try {
                // Runs the tasks due now; an exception thrown by the app is reported and the loop
                // goes on.
                looper.idle();
            } catch (Throwable e) {
                report(e);
            }
            if (follow()) {
                quiet = 0;
                continue;
            }
            // While background work runs the loop sleeps 20 real ms and starts over, so responses
            // arrive and post their results before the screen is read.
            if (busy()) {
                quiet = 0;
                sleep(20);
                continue;
            }
            // Example with a budget of 5000: a task due in 300 ms is reached with idleFor(300),
            // leaving 4700; a task due in 6000 ms is left alone and the pass counts as quiet; an
            // overdue task gives a negative delay, clamped to 0; a next time of zero means nothing
            // is scheduled.
            long delay = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            if (looper.getNextScheduledTaskTime().toMillis() > 0 && delay <= clockBudget) {
                clockBudget -= Math.max(delay, 0);
                try {
                    looper.idleFor(Duration.ofMillis(Math.max(delay, 0)));
                } catch (Throwable e) {
                    report(e);
                }
                quiet = 0;
                continue;
            }
            quiet++;
            sleep(50);
        }
    }

    /**
     * Threads with these names are not counted as work; any other thread whose name starts with
     * "Picasso-" is.
     */
    private static final Set<String> IDLE_PICASSO = Set.of("Picasso-Stats", "Picasso-Dispatcher", "Picasso-Idle", "Picasso-refQueue");

    /** True while RxJava, OkHttp (asynchronous calls) or Picasso are working in the background. */
    private boolean busy() {
        // Counted tasks come from the RxJava hook installed in run; OkHttp and Picasso are judged
        // only by the names of live threads.
        if (backgroundTasks.get() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http") || (name.startsWith("Picasso-") && !IDLE_PICASSO.contains(name))) {
                return true;
            }
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Prints the exception and only the frames of classes under "ru.", then each cause the same
     * way; the self-cause check stops an endless recursion.
     */
    private void report(Throwable e) {
        out.println("(error) " + e);
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.getClassName().startsWith("ru.")) {
                out.println("    at " + element);
            }
        }
        if (e.getCause() != null && e.getCause() != e) {
            out.print("  caused by ");
            report(e.getCause());
        }
    }

    // ---- the screen

    /** Root views of the current activity's windows: its own, then its dialogs, sheets and popups. */
    private List<View> windows() {
        // Empty when no activity is open.
        List<View> roots = new ArrayList<>();
        if (stack.isEmpty()) {
            return roots;
        }
        Activity activity = top().activity();
        View decor = activity.getWindow().getDecorView();
        roots.add(decor);
        // The global list holds every window of the process; only shown ones whose context leads
        // back to the current activity are kept, in the list's order, which topWindow relies on
        // for the topmost window being last.
        for (View root : attachedRoots()) {
            if (root != decor && root.isShown() && activityOf(root.getContext()) == activity) {
                roots.add(root);
            }
        }
        return roots;
    }

    @SuppressWarnings("unchecked")
    private static List<View> attachedRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Unwraps context wrappers, such as a dialog's themed context, until an Activity turns up;
     * null when the chain ends without one.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void show() {
        // Nothing is printed once the task is empty.
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top().activity();
        List<View> roots = windows();
        // picture is null when the window is not laid out yet or drawing failed, and then no path
        // is printed.
        String picture = picture(activity, roots);
        out.println("== " + activity.getClass().getSimpleName() + (picture != null ? "   (" + picture + ")" : ""));
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                out.println("  -- window");
            }
            list(roots.get(i));
        }
        // Only the latest toast is printed, so of several toasts shown during one command only the
        // last appears; a toast with a custom view and no text has its view listed instead.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && ShadowToast.getLatestToast().getView() != null) {
                out.println("  toast:");
                list(ShadowToast.getLatestToast().getView());
            } else {
                out.println("  toast: \"" + text + "\"");
            }
        }
    }

    private void list(View view) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(view);
        boolean tappable = view.isClickable() || handlesTouches(view);
        // "* " marks an enabled view that takes taps, "- " a disabled view, and two spaces any
        // other enabled view.
        String mark = tappable && view.isEnabled() ? "* " : view.isEnabled() ? "  " : "- ";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty field shows its hint in parentheses, so it can be told apart from text
            // typed in.
            if (view instanceof EditText && shown.isEmpty() && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (view instanceof CompoundButton) {
                shown = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + shown;
            }
            // A text view with neither text nor id name prints nothing.
            if (!shown.trim().isEmpty() || name != null) {
                out.println("  " + mark + (name != null ? name + ": " : "") + "\"" + shown.replace("\n", "\\n") + "\""
                        + (view instanceof EditText ? " (field)" : ""));
            }
        } else if (name != null && tappable && !(view instanceof ViewGroup && hasText((ViewGroup) view))) {
            out.println("  " + mark + name + (view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : ""));
        } else {
            // Otherwise the texts a view draws itself are printed, marked tappable since tap can
            // reach them through tapDrawn; an ordinary view has none and prints nothing.
            String parts = String.join(" ", drawnParts(view).values());
            if (!parts.isBlank()) {
                out.println("  * " + parts);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list(group.getChildAt(i));
            }
        }
    }

    /**
     * Looks at direct children only.
     */
    private static boolean hasText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resource ids carry their package in the top byte; an id whose top byte is zero, such as one
     * from View.generateViewId, has no entry name, so it yields null without a lookup.
     */
    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the windows into target/start/NN-Activity.png; returns its path. */
    private String picture(Activity activity, List<View> roots) {
        // The picture takes the size of the activity's window; before layout it has no size and no
        // file is written.
        View decor = roots.get(0);
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A white background so transparent parts of the window do not come out black in the
            // PNG.
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            for (View root : roots.subList(1, roots.size())) {
                if (root.getWidth() <= 0 || root.getHeight() <= 0) {
                    continue;
                }
                int gravity = root.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? ((WindowManager.LayoutParams) root.getLayoutParams()).gravity : Gravity.CENTER;
                // Each further window first dims everything drawn so far with half-transparent
                // black, so a dialog over a dialog darkens the screen twice.
                canvas.drawColor(0x80000000);
                canvas.save();
                // Example with a screen 1000 high and a window 400 high: bottom gravity places it
                // at 600, top at 0, anything else at 300; horizontally it is always centred.
                int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                float top = vertical == Gravity.BOTTOM ? height - root.getHeight()
                        : vertical == Gravity.TOP ? 0 : (height - root.getHeight()) / 2f;
                canvas.translate((width - root.getWidth()) / 2f, top);
                root.draw(canvas);
                canvas.restore();
            }
            File dir = new File("target/start");
            // The directory is relative to the working directory and is made on first use.
            dir.mkdirs();
            // The third picture taken on an activity class named X is written as 03-X.png; past 99
            // the number just grows a digit.
            File file = new File(dir, String.format(Locale.ROOT, "%02d-%s.png", ++pictures, activity.getClass().getSimpleName()));
            try (OutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            return file.getPath();
        } catch (Throwable e) {
            report(e);
            return null;
        }
    }

    // ---- commands

    /** The topmost window: a dialog, sheet or drop-down takes every touch while it is open. */
    private View topWindow() {
        // The last root is the newest window, or the activity's own window when nothing covers it.
        List<View> roots = windows();
        return roots.get(roots.size() - 1);
    }

    /** A view of the topmost window, by its id name or whole text, else by part of its text. */
    private View find(String what) {
        // The exact pass covers the whole window before the part pass, so an exact match anywhere
        // wins over a partial match earlier in the tree.
        View window = topWindow();
        View found = find(window, what, false);
        return found != null ? found : find(window, what, true);
    }

    private static View find(View view, String what, boolean byPart) {
        // A hidden view and its subtree never match; the search is depth-first and the first match
        // in child order wins.
        if (!view.isShown()) {
            return null;
        }
        // In the exact pass the id name must match case for case, while text, content description
        // and a field's hint match ignoring case.
        if (!byPart && what.equals(idName(view))) {
            return view;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            // The part pass compares texts only, ignoring case, and never matches an empty text.
            if (byPart ? text.toLowerCase(Locale.ROOT).contains(what.toLowerCase(Locale.ROOT)) && !text.isEmpty() : text.equalsIgnoreCase(what)) {
                return view;
            }
        }
        if (!byPart && view.getContentDescription() != null && what.equalsIgnoreCase(view.getContentDescription().toString())) {
            return view;
        }
        if (!byPart && view instanceof EditText && ((EditText) view).getHint() != null
                && what.equalsIgnoreCase(((EditText) view).getHint().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what, byPart);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(String what) {
        View window = topWindow();
        // Lookup order: an exact match, then a part the view draws itself, then part of a text,
        // then an app bar menu item.
        View view = find(window, what, false);
        // A part that a view draws itself, such as a calendar's day, clicked as its accessibility node.
        if (view == null && tapDrawn(window, what)) {
            return;
        }
        if (view == null) {
            view = find(window, what, true);
        }
        if (view == null) {
            // A menu item that is not on the screen (the overflow of the app bar).
            int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
            // A menu item is tried only when no dialog or sheet covers the activity and the name
            // is an id in the app's resources.
            if (window == top().activity().getWindow().getDecorView() && id != 0 && shadowOf(top().activity()).clickMenuItem(id)) {
                return;
            }
            out.println("(nothing to tap: " + what + ")");
            return;
        }
        // The two events carry coordinates local to the view and are dispatched to the view
        // itself.
        if (handlesTouches(view) && view.isEnabled()) {
            // A finger down and up in its middle: such a view acts on the touch itself (a rating's stars).
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
            return;
        }
        View target = view;
        // Climbs to the nearest clickable ancestor; a row found on the way inside a list or
        // drop-down is clicked through its AdapterView with the row's position and id.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                // A row of a list or of a spinner's drop-down.
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        // With no clickable ancestor the view itself is clicked, which still runs its listener if
        // it has one.
        if (!target.isClickable()) {
            target = view;
        }
        if (!target.isEnabled()) {
            out.println("(disabled: " + what + ")");
            return;
        }
        // Example: the first tap on an unfocused field only gives it the focus, and a second tap
        // on the focused field performs the click.
        if (target.isFocusable() && target.isFocusableInTouchMode() && !target.isFocused() && target.requestFocus()) {
            // A touch gives a field its focus first, and no click, as on a device.
            return;
        }
        target.performClick();
    }

    /**
     * A finger held on a view past the long-press time, then lifted (press), or first moved onto another
     * view (drag), as a user drags a list's row over another: until its far edge is a quarter of that row past the other's.
     */
    private void touch(String what, String onto) {
        // Both names are looked up in the topmost window, exactly first and then by part of a
        // text.
        View view = find(what);
        View target = onto == null ? null : find(onto);
        if (view == null || (onto != null && target == null)) {
            out.println("(nothing to touch: " + (view == null ? what : onto) + ")");
            return;
        }
        View root = view.getRootView();
        // Coordinates are in window space because the events go to the root view, which routes
        // them down.
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float[] from = {place[0] + view.getWidth() / 2f, place[1] + view.getHeight() / 2f};
        float[] to = from.clone();
        if (target != null) {
            // The shift is measured between the list rows holding the two views, then added to the
            // finger's start point.
            View moved = row(view);
            View over = row(target);
            int[] start = new int[2];
            int[] end = new int[2];
            moved.getLocationInWindow(start);
            over.getLocationInWindow(end);
            to[0] += shift(start[0], moved.getWidth(), end[0], over.getWidth());
            to[1] += shift(start[1], moved.getHeight(), end[1], over.getHeight());
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // The finger stays down past the long-press timeout in virtual time, so the long press
        // fires before any movement.
        looper.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // While the finger moves, frames come as time passes (a list scrolls each frame while a row is held past its edge).
        ShadowChoreographer.setPaused(target != null);
        try {
            // Ten equal moves, each followed by 20 virtual ms: from y=100 to y=400 the finger
            // passes 130, 160 and on to 400; a press skips the loop and lifts where it went down.
            for (int step = 1; target != null && step <= 10; step++) {
                float x = from[0] + (to[0] - from[0]) * step / 10;
                float y = from[1] + (to[1] - from[1]) * step / 10;
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
                looper.idleFor(Duration.ofMillis(20));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to[0], to[1], 0));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** The row of a list that holds the view; outside a list, the view. */
    private static View row(View view) {
        // Climbs until a view's parent is an AdapterView or a RecyclerView; that view is the row.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof AdapterView || child.getParent() instanceof RecyclerView) {
                return child;
            }
        }
        return view;
    }

    /** How far a row at start moves along one axis until its far edge is a quarter of the other row past the other's. */
    private static float shift(int start, int size, int otherStart, int otherSize) {
        // Example: a row at 100 of size 50 moving to a row at 300 of size 50 moves by 212.5, so
        // its far edge ends at 362.5, 12.5 (a quarter) past the other's at 350; moving up mirrors
        // this, and equal starts give 0.
        if (otherStart > start) {
            return otherStart + otherSize - (start + size) + otherSize / 4f;
        }
        return otherStart < start ? otherStart - start - otherSize / 4f : 0;
    }

    /** Words of a command; words in quotes are one: drag "Счётчик №1" "Счётчик №2" */
    private static List<String> arguments(String text) {
        List<String> found = new ArrayList<>();
        // The first group is a quoted argument without its quotes, the second a run of non-spaces;
        // an unclosed quote such as "abc stays a plain word with its quote.
        Matcher matcher = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(text);
        while (matcher.find()) {
            found.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return found;
    }

    /** The user taps a push: the notification tray starts the launcher activity with the push's data as extras. */
    private void push(String url) {
        // Only NEW_TASK is added, so the launcher activity is stacked over the current screen
        // instead of clearing the task.
        start(launcher().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(IntentHelper.EXTRA_URL, url), -1);
    }

    /**
     * The texts of the parts a view on the screen draws itself (a calendar's days, not the months beside it),
     * from its accessibility nodes.
     */
    private static Map<Integer, String> drawnParts(View view) {
        Map<Integer, String> texts = new LinkedHashMap<>();
        // Only a shown view with a visible area is asked for its provider; an ordinary view has
        // none and gives an empty map.
        AccessibilityNodeProvider provider = view.isShown() && view.getGlobalVisibleRect(new Rect())
                ? view.getAccessibilityNodeProvider() : null;
        AccessibilityNodeInfo host = provider == null ? null : provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID);
        for (int i = 0; host != null && i < host.getChildCount(); i++) {
            // Child ids pack a virtual id, which is taken out and used to build each child's node.
            int id = AccessibilityNodeInfo.getVirtualDescendantId(host.getChildId(i));
            AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(id);
            // A part's text falls back to its content description, and a part with neither is kept
            // as an empty string.
            CharSequence text = node == null ? null : node.getText() != null ? node.getText() : node.getContentDescription();
            texts.put(id, text == null ? "" : text.toString());
        }
        return texts;
    }

    /**
     * The first matching part in tree order gets the click, and the provider's answer is returned
     * as is; later matches are not tried.
     */
    private static boolean tapDrawn(View view, String what) {
        if (!view.isShown()) {
            return false;
        }
        for (Map.Entry<Integer, String> part : drawnParts(view).entrySet()) {
            if (part.getValue().equalsIgnoreCase(what)) {
                return view.getAccessibilityNodeProvider().performAction(part.getKey(), AccessibilityNodeInfo.ACTION_CLICK, null);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapDrawn(((ViewGroup) view).getChildAt(i), what)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True where the view's own class, not the framework's or AndroidX's, handles its touches. */
    private static boolean handlesTouches(View view) {
        // Walks from the view's class up to View; the first class that declares onTouchEvent
        // decides, so a custom view extending a framework view without overriding it counts as
        // false.
        for (Class<?> type = view.getClass(); type != View.class; type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onTouchEvent", MotionEvent.class);
                String name = type.getName();
                return !name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("com.google.android.material.");
            } catch (NoSuchMethodException e) {
                // Declared further up, if at all.
            }
        }
        return false;
    }

    /** The device's camera, gallery or file picker answers with the file the user names. */
    private void pick(String path) throws Exception {
        // Refuses when no request is waiting or the path is not a regular file, leaving the
        // request open.
        File file = new File(path);
        if (pendingPick == null) {
            out.println("(nothing asks for a file)");
            return;
        }
        if (!file.isFile()) {
            out.println("(no such file: " + path + ")");
            return;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pendingPick.getAction())) {
            // The camera writes its photo where the app asked, and answers with no data.
            Uri output = pendingPick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream stream = app.getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), stream);
                }
            }
            answerPick(Activity.RESULT_OK, null);
        } else {
            // The picker and the gallery answer with a file Uri of the absolute path as the data.
            answerPick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
        }
    }

    private void answerPick(int resultCode, Intent data) {
        // The request is cleared before the result is delivered, so a new request made from
        // onActivityResult is recorded and not wiped.
        Entry caller = pendingPickCaller;
        int requestCode = pendingPickCode;
        pendingPick = null;
        pendingPickCaller = null;
        // The answer is dropped when the asking activity has left the task meanwhile.
        if (stack.contains(caller)) {
            shadowOf(caller.activity()).callOnActivityResult(requestCode, resultCode, data);
        }
    }

    /** The back button goes to the topmost window: a dialog or sheet before its activity. */
    private void back() {
        View window = topWindow();
        // With no dialog on top the activity gets onBackPressed directly; if that finishes it,
        // follow picks it up during settle.
        if (window == top().activity().getWindow().getDecorView()) {
            top().activity().onBackPressed();
            return;
        }
        // A dialog or sheet gets a key down and key up on its root view, as a hardware back press
        // would send.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            window.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
    }

    private void type(String what, String text) {
        // Typing "" (two quote marks) clears the field.
        text = text.equals("\"\"") ? "" : text;
        View view = find(what);
        // A container found by id name or hint, such as a layout wrapping a field, passes the text
        // to its first field.
        if (view != null && !(view instanceof EditText) && view instanceof ViewGroup) {
            view = firstEditText((ViewGroup) view);
        }
        if (!(view instanceof EditText)) {
            out.println("(no field: " + what + ")");
            return;
        }
        // setText replaces the whole text at once, so text watchers see one change and no key
        // events are sent.
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    /**
     * Searches depth-first in child order and returns the first field met, or null when there is
     * none.
     */
    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText found = firstEditText((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
