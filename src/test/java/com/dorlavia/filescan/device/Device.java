/*
 * Drives the app's activities in Robolectric from text actions and reports what a user would see.
 * A Device keeps its own stack of screens, each an ActivityController with the intent and request
 * code that started it. act parses one line and performs it on the top screen or on a shown
 * dialog; settle then idles the main looper and follows the activities the app started or finished
 * until nothing changes. Intents aimed outside the app are printed instead of started, and one
 * started for a result waits for a "return" action. Every report goes to one output stream: launch
 * comes first, and close ends whatever screens are left.
 */
package com.dorlavia.filescan.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.stream.Stream;

/**
 * The device side of the start command: runs the app's activities under Robolectric as a phone
 * would, carries out one action at a time, and prints the screen after each.
 */
public class Device implements AutoCloseable {
    /**
     * The Robolectric test application; package manager, permission and started-activity shadows
     * are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Newest screen on top: push adds, peek and pop use the top, and iteration walks from top to
     * bottom, which answerPermissions and nextStarted rely on to favour the topmost screen.
     */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /**
     * Receives every report: printed screens, intents leaving the app, shots, copied files and
     * media.
     */
    private final PrintStream out;
    /**
     * The toast already printed, so print reports each toast once even though ShadowToast keeps
     * returning the latest one.
     */
    private Toast lastToast;
    /**
     * Class name of the launcher entry last printed; null at first, so the first print always
     * shows it and later prints only show a change.
     */
    private String launcherEntry;
    /** A screen outside the app that was started for a result, answered by "return". */
    private ShadowActivity.IntentForResult outside;
    /**
     * The activity that started outside; the result is delivered to it, and both fields are
     * cleared together once answered.
     */
    private Activity outsideCaller;
    /**
     * getLastRequestedPermission keeps returning a request after it is answered, so this one is
     * remembered to keep a second allow or deny from answering it again.
     */
    private ShadowActivity.PermissionsRequest answered;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * -1 when no result was asked for; follow passes a result to the screen below only when
         * this is zero or more.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    public Device(PrintStream out) {
        this.out = out;
        // What a phone always has: the app's package for its uid and a shared storage volume.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);  // the device's MediaStore
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public void launch() throws ClassNotFoundException {
        // All-files access starts refused; only an OK returned from the settings screen turns it
        // on.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        // -1 marks the launcher screen as started without a request, so its finishing sends no
        // result anywhere.
        start(launch, -1);
        // Runs work queued during startup and follows any screen the launcher opens straight away.
        settle();
    }

    /** Destroys the screens still open, so that nothing of theirs runs on after a test. */
    @Override
    public void close() {
        // Pops from the top, so each screen is torn down before the one it was started from.
        while (!screens.isEmpty()) {
            Screen top = screens.pop();
            // Screens already destroyed by follow are skipped.
            if (!top.activity().isDestroyed()) {
                top.controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Null once the last screen has finished; callers check for this before using the activity.
     */
    public Activity current() {
        return screens.isEmpty() ? null : screens.peek().activity();
    }

    /** Carries out one line of the actions file. */
    public void act(String line) throws Exception {
        // At most three words, so typed text keeps its spaces: "type search_box two words" gives
        // words[2] = "two words".
        String[] words = line.trim().split("\\s+", 3);
        String verb = words[0];
        switch (verb) {
            case "tap":
                // reach fails the action for a hidden or disabled view instead of clicking it.
                reach(find(words[1]), words[1]).performClick();
                break;
            case "item":
                // item needs every word, so the line is split again without the limit.
                item(line.trim().split("\\s+"));
                break;
            case "type":
                ((EditText) reach(find(words[1]), words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                // A shown dialog takes back first, as it sits above the activity.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else if (current() != null) {
                    current().onBackPressed();
                }
                break;
            case "allow":
            case "deny":
                // Both verbs share one path; the verb only picks the result.
                answerPermissions("allow".equals(verb));
                break;
            case "return":
                // Any word other than OK, in any case, counts as cancel.
                returnFromOutside("OK".equalsIgnoreCase(words[1]) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                break;
            case "wait":
                waitFor(Long.parseLong(words[1]));
                break;
            case "route":
                route(line.trim().split("\\s+"));
                break;
            case "shot":
                shot(new File(words[1]));
                break;
            case "files":
                files(new File(words[1]));
                break;
            case "camera":
                // Stores the absolute path, not the one written in the line, under the
                // device.camera system property.
                System.setProperty("device.camera", new File(words[1]).getAbsolutePath());
                break;
            case "media":
                media(new File(words[1]));
                break;
            default:
                // An unknown verb fails the line rather than being skipped.
                throw new IllegalArgumentException("unknown action: " + line);
        }
        // Every action ends here, so the next action and print see its effects.
        settle();
    }

    /**
     * Form: item <list> <position> [<child view name>]; position is the adapter position.
     */
    private void item(String[] words) {
        View list = reach(find(words[1]), words[1]);
        int position = Integer.parseInt(words[2]);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            // A RecyclerView only binds rows that are laid out, so it scrolls and then lays out
            // the root to make the row at position exist.
            recycler.scrollToPosition(position);
            layout(recycler);
            // Null when the position is past the adapter's end or the row is still not bound.
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new IllegalArgumentException(words[1] + " has no item " + position);
            }
            // With a fourth word the click goes to that named view inside the row, else to the
            // whole row.
            View target = words.length > 3 ? byName(holder.itemView, words[3]) : holder.itemView;
            if (target == null) {
                throw new IllegalArgumentException("item " + position + " has no view " + words[3]);
            }
            reach(target, words.length > 3 ? words[3] : words[1] + " item " + position).performClick();
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // getChildAt counts visible rows only, so the position is shifted by the first visible
            // one: position 7 with first visible 5 gives child 2, and null when the row is off
            // screen.
            View child = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            // A named child is clicked only when the row is on screen; otherwise performItemClick
            // calls the item listener, even with a null row view.
            if (words.length > 3 && child != null) {
                reach(byName(child, words[3]), words[3]).performClick();
            } else {
                adapterView.performItemClick(child, position, adapterView.getItemIdAtPosition(position));
            }
        } else if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(position, false);
        } else {
            throw new IllegalArgumentException(words[1] + " is not a list");
        }
    }

    /**
     * Form: route <path> [key=value ...]; each value's type is chosen by how it looks.
     */
    private void route(String[] words) {
        Postcard postcard = ARouter.getInstance().build(words[1]);
        for (int i = 2; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            // A word without = gives the empty string, sent as a String.
            String value = pair.length > 1 ? pair[1] : "";
            // An optional minus and at most nine digits always fit in an int: count=12 goes as int
            // 12, while a ten-digit number stays a String.
            if (value.matches("-?\\d{1,9}")) {
                postcard.withInt(pair[0], Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                postcard.withBoolean(pair[0], Boolean.parseBoolean(value));
            } else {
                postcard.withString(pair[0], value);
            }
        }
        // Navigates from the current activity if there is one, else from the application context.
        Object result = postcard.navigation(current() != null ? current() : app);
        // A non-null result is printed by class name only; activities the route starts show up
        // through settle instead.
        if (result != null) {
            out.println("route " + words[1] + " answered " + result.getClass().getName());
        }
    }

    /** Answers the permission request that the topmost screen with one pending made last (the system dialog is above all). */
    private void answerPermissions(boolean allow) {
        Activity activity = null;
        ShadowActivity.PermissionsRequest request = null;
        for (Screen screen : screens) {
            request = shadowOf(screen.activity()).getLastRequestedPermission();
            // Skips a request already answered and screens that are finishing, so the search moves
            // on to screens below.
            if (request != null && request != answered && !screen.activity().isFinishing()) {
                activity = screen.activity();
                break;
            }
        }
        if (activity == null) {
            throw new IllegalStateException("no permission request is pending");
        }
        // One result per requested permission, all the same, so one action answers the whole
        // request.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            // The app-wide grant or denial is set before the callback, so a permission check
            // inside onRequestPermissionsResult already sees the answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
        }
        answered = request;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** All-files access (Android 11+) as the system settings screen sets it. */
    private void allFilesAccess(int mode) {
        // Sets the app op for this app's uid and package, where the app can read it back through
        // AppOpsManager.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private void returnFromOutside(int resultCode) {
        if (outside == null) {
            throw new IllegalStateException("no screen outside the app is waiting for a result");
        }
        // Only OK from the all-files-access settings screen grants access; other outside screens
        // just get the result code.
        if (resultCode == Activity.RESULT_OK
                && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(outside.intent.getAction())) {
            allFilesAccess(AppOpsManager.MODE_ALLOWED);  // the user turned access on
        }
        // The result is sent with no data intent.
        shadowOf(outsideCaller).receiveResult(outside.intent, resultCode, null);
        // Cleared so a second return fails until another outside screen is started.
        outside = null;
        outsideCaller = null;
    }

    /** Runs the clock forward; real threads of the app get the same time to work. */
    public void waitFor(long millis) throws InterruptedException {
        // Steps of 50 ms, the last one shorter: 120 ms runs 50, 50 and 20.
        for (long done = 0; done < millis; done += 50) {
            // A real sleep lets the app's background threads progress alongside the simulated
            // clock.
            Thread.sleep(Math.min(50, millis - done));
            // Advances the paused main looper by the same step, running messages and delayed posts
            // that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis - done)));
            // Screens started or finished during a step are followed at once, not only at the end.
            follow();
        }
    }

    /** Runs what is due now, then follows screens that were started or finished. */
    public void settle() throws ClassNotFoundException {
        // At most 20 rounds, each idling the looper and then following screen changes; it stops at
        // the first round that changes nothing, so screens that keep starting more stop after 20.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) {
                return;
            }
        }
    }

    /**
     * True when any screen was started or popped, which tells settle to idle again.
     */
    private boolean follow() {
        boolean changed = false;
        // The shadows hand out the latest start first: start them in the order the app made them.
        Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
        Intent next;
        while ((next = nextStarted()) != null) {
            // pendingRequestCode is read after nextStarted returns, because nextStarted sets it
            // for the intent it just handed out.
            started.push(new ShadowActivity.IntentForResult(next, pendingRequestCode));
        }
        while (!started.isEmpty()) {
            changed = true;
            // pop takes the oldest start first, since push reversed the order.
            ShadowActivity.IntentForResult first = started.pop();
            try {
                start(first.intent, first.requestCode);
            } catch (ClassNotFoundException e) {
                // Wrapped because follow is also called from waitFor, which does not declare
                // ClassNotFoundException.
                throw new IllegalStateException(e);
            }
        }
        // Pops finishing screens from the top down, so several screens finished at once unwind in
        // one pass.
        while (!screens.isEmpty() && current().isFinishing()) {
            changed = true;
            Screen top = screens.pop();
            // The shadow is taken before destroy so the result code and data set on the finished
            // activity can still be read.
            ShadowActivity shadow = shadowOf(top.activity());
            top.controller.pause().stop().destroy();
            if (!screens.isEmpty()) {
                Screen below = screens.peek();
                // Only a screen started for a result, with code zero or more, passes its result
                // down.
                if (top.requestCode >= 0) {
                    // receiveResult is given the intent that started the finished screen, by which
                    // the shadow matches the request of the screen below.
                    shadowOf(below.activity()).receiveResult(top.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                // The screen below becomes active again through restart and resume.
                below.controller.restart().resume();
            }
        }
        return changed;
    }

    /**
     * Set by nextStarted for the intent it returns: its request code, or -1 for a start without
     * one.
     */
    private int pendingRequestCode = -1;

    private Intent nextStarted() {
        pendingRequestCode = -1;
        for (Screen screen : screens) {
            // Looks at each screen from the top for a start made for a result; peek lets the entry
            // be judged before it is consumed.
            ShadowActivity.IntentForResult forResult = shadowOf(screen.activity()).peekNextStartedActivityForResult();
            if (forResult != null) {
                shadowOf(screen.activity()).getNextStartedActivityForResult();
                // Also consumed from the application's queue, so the later check of that queue
                // does not return the same start again.
                shadowOf(app).getNextStartedActivity();
                if (!inApp(forResult.intent)) {
                    // An outside screen for a result is kept for the return action and not
                    // started; the loop goes on to the next screen.
                    outside = forResult;
                    outsideCaller = screen.activity();
                    leaves(forResult.intent);
                    continue;
                }
                pendingRequestCode = forResult.requestCode;
                return forResult.intent;
            }
        }
        // Starts made without a result request come from the application's queue.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null && !inApp(intent)) {
            leaves(intent);
            // An outside intent is only printed and the next one fetched, so leaving intents never
            // reach start.
            return nextStarted();
        }
        return intent;
    }

    private boolean inApp(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent is resolved through the package manager; null when nothing
            // handles it, which counts as outside.
            component = intent.resolveActivity(app.getPackageManager());
        }
        return component != null && component.getPackageName().equals(app.getPackageName());
    }

    private void leaves(Intent intent) {
        Intent shown = intent;
        // For a chooser the wrapped intent is reported, since it carries the real action, type and
        // data.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            shown = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // When the data URI is absent, the EXTRA_STREAM extra is printed in its place.
        Object stream = shown.getExtras() != null ? shown.getExtras().get(Intent.EXTRA_STREAM) : null;
        out.println("intent leaves the app: action=" + shown.getAction() + " type=" + shown.getType()
                + " uri=" + (shown.getData() != null ? shown.getData() : stream));
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(app.getPackageManager());
        String name = component.getClassName();
        try {
            String target = app.getPackageManager().getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).targetActivity;
            name = target != null ? target : name;   // a launcher alias starts its target
        } catch (PackageManager.NameNotFoundException e) {
            // not declared: Class.forName below says so
        }
        Class<? extends Activity> type;
        try {
            // The cast is unchecked: it holds only when the resolved name is an Activity class.
            type = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A class not on the test classpath is printed with its extras and not pushed, so the
            // stack stays unchanged.
            out.println("started " + name + " (not in this build) extras " + intent.getExtras());
            return;
        }
        Activity below = current();
        if (below != null) {
            // The covered screen is paused before the new one is created.
            screens.peek().controller.pause();
        }
        // setup runs the new activity through create, start, resume and visible, so it is ready
        // for actions when pushed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(new Screen(controller, intent, requestCode));
        // Stopped only if it did not finish while starting the new one; a finishing screen is left
        // for follow to pop and destroy.
        if (below != null && !below.isFinishing()) {
            // Found by search because the top is now the new screen.
            for (Screen screen : screens) {
                if (screen.activity() == below) {
                    screen.controller.stop();
                }
            }
        }
    }

    /** The view, if a finger can reach it (shown and enabled); else the action is not carried out. */
    private static View reach(View view, String name) {
        if (view == null || !view.isShown() || !view.isEnabled()) {
            throw new IllegalArgumentException(name + (view == null ? " not found" : view.isShown() ? " is not enabled" : " is not shown"));
        }
        return view;
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view with that resource name on the screen, looking in a shown dialog first. */
    public View find(String name) {
        Dialog dialog = dialog();
        // A shown dialog is searched first, as it is drawn above the activity.
        View view = dialog != null ? byName(dialog.getWindow().getDecorView(), name) : null;
        if (view == null && current() != null) {
            view = byName(current().getWindow().getDecorView(), name);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view named " + name + " on " + describeTop());
        }
        return view;
    }

    private View byName(View root, String name) {
        List<View> all = new ArrayList<>();
        // Flattens the tree depth first, so the first shown match in that order wins.
        collect(root, all);
        View hidden = null;
        for (View view : all) {
            if (name.equals(nameOf(view))) {
                if (view.isShown()) {
                    return view;
                }
                // The first hidden match is kept only as a fallback; reach then reports it as not
                // shown.
                hidden = hidden == null ? view : hidden;
            }
        }
        return hidden;
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private String nameOf(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {  // generated ids have no name
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String describeTop() {
        Activity activity = current();
        return activity == null ? "(no screen)" : activity.getClass().getSimpleName();
    }

    /** Prints the current screen: activity, dialog, views, lists and a new toast. */
    public void print(String after) {
        // after names the action just done and heads this block of output.
        out.println("== " + after);
        Activity activity = current();
        out.println("screen: " + (activity == null ? "(none: the app has closed)" : activity.getClass().getName()));
        if (activity != null) {
            printViews(activity.getWindow().getDecorView(), "  ");
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.println("dialog: " + dialog.getClass().getName());
            printViews(dialog.getWindow().getDecorView(), "  ");
        }
        // Re-read on every print and printed only when it differs from the last one shown.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String entry = launcher == null ? "(none)" : launcher.getComponent().getClassName();
        if (!entry.equals(launcherEntry)) {
            out.println("launcher entry: " + entry);
            launcherEntry = entry;
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            out.println("toast: " + toastText(toast));
            lastToast = toast;
        }
    }

    /** A toast's text, also when it was set on its own view (utilcodex ToastUtils does so). */
    public static CharSequence toastText(Toast toast) {
        // Reads android.R.id.message inside the toast's own view; when missing, ShadowToast's
        // latest-toast text is used, which matches because print only passes the latest toast.
        TextView message = toast.getView() != null ? toast.getView().findViewById(android.R.id.message) : null;
        return message != null ? message.getText() : ShadowToast.getTextOfLatestToast();
    }

    private void printViews(View view, String indent) {
        // Hidden and gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = nameOf(view);
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines are escaped so each view stays on one output line.
                line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (((TextView) view).getHint() != null) {
                line.append(" hint \"").append(((TextView) view).getHint()).append('"');
            }
        }
        // At most one of list size, page count or progress is added, checked in this order.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" list of ").append(((RecyclerView) view).getAdapter().getItemCount());
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            line.append(" list of ").append(((AdapterView<?>) view).getAdapter().getCount());
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            line.append(" pages ").append(((ViewPager) view).getAdapter().getCount())
                    .append(", showing ").append(((ViewPager) view).getCurrentItem());
        } else if (view instanceof ProgressBar) {
            line.append(" progress ").append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax());
        }
        if (view.isSelected()) {
            line.append(" (selected)");
        }
        // Views without a name or anything to show are not printed and do not indent their
        // children, so a nameless wrapper around a named button leaves the button at the wrapper's
        // indent.
        if (name != null || line.length() > 0) {
            out.println(indent + (name != null ? name : "-") + " " + view.getClass().getSimpleName() + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The child indent grows by two spaces only under a printed view.
                printViews(group.getChildAt(i), indent + (name != null || line.length() > 0 ? "  " : ""));
            }
        }
    }

    /**
     * Lays the whole window out at an exact 1080 by 1920 pixels; used when rows must be bound or a
     * shot has no size yet.
     */
    private void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private void shot(File file) throws IOException {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
        // Width 0 means no layout pass has run yet.
        if (root.getWidth() == 0) {
            layout(root);
        }
        // At least 1 by 1, since a bitmap cannot be created with a zero side.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File parent = file.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("shot: " + file);
    }

    /** Copies every file the app wrote (its data folders and shared storage) into dir, listed. */
    private void files(File dir) throws IOException {
        // The parent of the files folder is the app's data folder, so its sibling folders are
        // copied too.
        File data = app.getFilesDir().getParentFile();
        // The parent of the external files folder covers the app's other external folders; a null
        // entry is skipped below.
        File[] roots = {data, app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null).getParentFile() : null,
                Environment.getExternalStorageDirectory()};
        for (File root : roots) {
            if (root == null || !root.exists()) {
                continue;
            }
            // The walk is closed by try-with-resources, as it holds directory handles open.
            try (Stream<Path> walk = Files.walk(root.toPath())) {
                for (Path path : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                    // Each root gets a folder named after it and keeps relative paths:
                    // r/files/a.txt under root r lands at dir/r/files/a.txt.
                    Path target = dir.toPath().resolve(root.getName()).resolve(root.toPath().relativize(path));
                    Files.createDirectories(target.getParent());
                    // Existing copies are replaced, so a repeated files action keeps the latest
                    // content.
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                    out.println("file: " + target + " (" + Files.size(target) + " bytes)");
                }
            }
        }
    }

    /**
     * Puts an image, video or PDF into the device's shared storage and registers it in the
     * MediaStore, where the pickers look.
     */
    private void media(File file) throws IOException {
        // Guessed from the extension only; an unknown one falls back to application/octet-stream.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        mime = mime != null ? mime : "application/octet-stream";
        // Images go to Pictures, videos to Movies, and everything else, PDFs included, to
        // Documents.
        String folder = mime.startsWith("image/") ? Environment.DIRECTORY_PICTURES
                : mime.startsWith("video/") ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_DOCUMENTS;
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        File target = new File(dir, file.getName());
        // A file of the same name in that folder is replaced.
        Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ContentValues values = new ContentValues();
        // The row describes the copy, not the source, with both dates in seconds.
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, target.length());
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, target.lastModified() / 1000);
        // Inserted into the external volume's Files collection, served by the provider set up in
        // the constructor.
        app.getContentResolver().insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
        out.println("media: " + target + " (" + mime + ")");
    }
}
