/*
 * Hosts one home-page fragment for the page tests and answers what it asks of the system. The
 * constructor clears DocumentRepository's singleton, adds an external storage dir, denies
 * all-files access, builds the fragment from its ARouter route and commits it into a bare
 * FragmentActivity. It then overwrites three routes in ARouter's table with probe activities, so
 * the screens the page opens can be recognised by class. tap clicks a view and drains the main
 * looper. started pulls started intents past system permission requests, and answer plays the
 * user's reply on the SDK's PermissionRequestActivity.
 */
package com.dranemex.module.scanocr.mvp.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.module.scanocr.database.DocumentRepository;
import com.dranemex.permissionsdk.sdk23permission.PermissionRequestActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** Hosts a home page built from its route, as the home pager does, and answers its requests. */
final class HomePageHost {
    /** Stand at the routes that the page opens, to see that they were opened. */
    public static class PdfProbe extends Activity {
    }

    public static class DocumentsProbe extends Activity {
    }

    public static class DetailProbe extends Activity {
    }

    /**
     * Tests read app, activity and page directly to check results on the host and its page.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final FragmentActivity activity;
    final Fragment page;

    HomePageHost(String path) throws Exception {
        Field repository = DocumentRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        repository.set(null, null);  // the repository singleton would keep an earlier test's database
        ShadowEnvironment.addExternalDir("emulated0");
        // All-files access starts denied. Tests that need the page to pass that check call
        // allFilesAccess(MODE_ALLOWED).
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // LogisticsCenter.completion fills in the postcard's destination class from the route
        // table. The page is then created through its no-argument constructor, as the home pager
        // creates it.
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        page = (Fragment) postcard.getDestination().getConstructor().newInstance();
        // commitNow makes the page's view exist before the constructor returns, so requireView and
        // tap work at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        // Each path's entry is replaced after the page is built. A later navigation to that path
        // then starts a probe, whose class name the tests compare.
        probe("/scanocr/PdfDocumentActivity", PdfProbe.class);
        probe("/scanocr/MyDocumentActivity", DocumentsProbe.class);
        probe("/scanocr/DocumentDetailActivity", DetailProbe.class);
    }

    @SuppressWarnings("unchecked")
    private static void probe(String path, Class<?> screen) throws Exception {
        // Warehouse.routes is ARouter's static map from path to RouteMeta. The group is the path's
        // first segment: "/scanocr/PdfDocumentActivity".split("/") is ["", "scanocr",
        // "PdfDocumentActivity"], so index 1 gives "scanocr".
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(path,
                RouteMeta.build(RouteType.ACTIVITY, screen, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }

    void allFilesAccess(int mode) {
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, which the page
        // checks before PDF import.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    void tap(int id) {
        // The looper is drained after the click so posted work, such as navigation or permission
        // requests, has run before the test checks.
        page.requireView().findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started (newest first), or null; the system's permission dialogs are passed over. */
    Intent started() {
        Intent intent;
        do {
            // getNextStartedActivity removes each intent it returns. System permission-request
            // intents are dropped until another intent or null comes up.
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Answers the pending system request as the user would; rationale: the system may ask again. */
    void answer(boolean allow, boolean rationale) {
        // The pending request is the permission screen's own intent, whose "permissions" extra
        // lists what the page asked for.
        Intent request = started();
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        String[] permissions = request.getStringArrayExtra("permissions");
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // The rationale flag is set per permission on the screen's package manager. The screen
            // can then decide between the explanation page and the repair guide.
            shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[i], rationale);
        }
        if (allow) {
            // Only an allow grants the permissions in the shadow application, so later permission
            // checks pass; a denial leaves them ungranted.
            shadowOf(app).grantPermissions(permissions);
        }
        // Calls the result callback directly with request code 1, as the system would after its
        // dialog, then drains the looper for the follow-up.
        screen.onRequestPermissionsResult(1, permissions, results);
        idle();
    }
}
