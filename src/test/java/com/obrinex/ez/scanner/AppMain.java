package com.obrinex.ez.scanner;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;
import ads.InterstitialManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.ads4.AppOpenAdManager;
import app.drive.sync.DriveSyncHolder;
import app.drive.sync.DriveSyncManager;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.api.services.drive.LocalDriveServer;
import com.obrinex.ads.AdServerStandIn;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.billingclient.OldVersionBilling;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.database.AppDatabase;
import com.obrinex.ez.scanner.model.ScanSession;
import com.obrinex.ez.scanner.screens.camera.ShadowImageCapture;
import com.obrinex.ez.scanner.utils.ConsentHelper;
import com.obrinex.ez.scanner.utils.ads.SplashAppOpenManager;
import common.scanner.app.internal.prefs.AppPrefs;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import prefs.AdPrefs;

import static org.robolectric.Shadows.shadowOf;

/** The start (./start.sh): boots the app under Robolectric on a 411x731dp phone at 420dpi, launches its LAUNCHER activity
 *  and plays the device's and the user's part, reading commands from stdin (see HELP). It prints every window on
 *  screen, top last; keeps the back stack (results, pause and resume, CLEAR_TOP, NEW_TASK|CLEAR_TASK); shows the
 *  permission dialog and the other apps' screens that the app asks for; creates the services the app starts; runs the
 *  app's scheduled work as its clock's hours pass and prints the notifications posted, which the user can tap.
 *  Ends at EOF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppMain.Device.class, qualifiers = "w411dp-h731dp-420dpi")
public class AppMain {
    private static final String HELP = "? tree | click <id>|\"text\" | type <id> <text> | back | allow | deny | pick <file> ... | "
            + "signin <email> | cancel | camera <file.jpg> | draw <id> | tap <id> <x> <y> | hours <n> | notification \"title\" | launch | reinstall | drive | "
            + "shot <file.png> | quit";

    /** A screen of the back stack: one of the app's activities, or (controller null) another app's screen it asked for. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;
        boolean paused, stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    /** The app as a device starts it: the local Drive and ad servers stand in for the real ones, and the manifest's
     *  content providers are created before the Application's onCreate. */
    public static class Device extends TestMyApplication {
        static LocalDriveServer drive;

        @Override
        public void onCreate() {
            try {
                if (drive == null) { // a new install (reinstall) finds this machine's servers running
                    drive = LocalDriveServer.start(0);
                    AdServerStandIn.start();
                }
                DriveSyncManager.rootUrl = drive.rootUrl();
                shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
                for (ProviderInfo p : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                    Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /** A picker's answer: the picked files under content://picker/<n>, which give their names and sizes. */
    public static class Picked extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        static Uri add(File file) {
            files.add(file);
            return Uri.parse("content://picker/" + files.size());
        }

        private static File file(Uri uri) {
            return files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{file(uri).getName(), file(uri).length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(file(uri).getName());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int toasts;
    /** The device's clock, as far as the app's scheduled work sees it: the time that `hours` let pass, in ms. */
    private long passed;
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppMain.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("== application " + app.getClass().getName() + ", Drive at " + DriveSyncManager.rootUrl);
        Robolectric.setupContentProvider(Picked.class, "picker");
        // WorkManager on the device's clock: a test WorkManager (its TestDriver tells it what is due; work runs on the
        // caller's thread) takes the place of the one androidx.startup made; the app's WorkManager.getInstance gets it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setClock(() -> System.currentTimeMillis() + passed)
                .setExecutor(new SynchronousExecutor()).build());
        launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(w[0].length()).trim();
            if (w[0].isEmpty()) continue;
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "back": back(); break;
                    case "click": click(find(rest)); break;
                    case "type": ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "allow": case "deny": permit(w[0].equals("allow")); break;
                    case "pick": pick(rest.split("\\s+")); break;
                    case "signin": answer(Activity.RESULT_OK, GoogleSignInStandIn.signIn(app, w[1], w[1].replaceAll("@.*", ""))); break;
                    case "cancel": answer(Activity.RESULT_CANCELED, null); break;
                    case "camera": ShadowImageCapture.frame = new File(w[1]); System.out.println("== the camera's next captures are " + w[1]); continue;
                    case "drive": Device.drive.files().forEach(f -> System.out.println("== drive " + f.getName())); continue;
                    case "launch": while (!stack.isEmpty()) close(stack.get(stack.size() - 1)); launch(); continue;
                    case "reinstall": reinstall(); launch(); continue;
                    case "draw": draw(find(w[1])); break;
                    case "tap": tap(find(w[1]), rest.split("\\s+")); break;
                    case "shot": shot(w[1]); continue;
                    case "hours": hours(w[1]); break;
                    case "notification": notification(rest.replaceAll("^\"|\"$", "")); break;
                    case "tree": break;
                    default: System.out.println(HELP); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
                continue;
            }
            settle();
            show();
        }
    }

    /** The app uninstalled and installed again: its screens and services close and its process ends (Koin stops, its
     *  databases close, the statics it keeps while it runs are unset, the sign-in is forgotten), its data goes (files,
     *  databases, preferences, caches, its external files dir; not what it saved to shared storage) and its
     *  permissions are revoked; a new process creates the Application again. The local Drive keeps its files. */
    private void reinstall() throws Exception {
        while (!stack.isEmpty()) close(top());
        for (String name : new ArrayList<>(services.keySet())) services.remove(name).destroy();
        settle();
        GlobalContext.INSTANCE.stopKoin();
        for (String f : new String[]{"mainInstance", "driveInstance"}) {
            AppDatabase db = ReflectionHelpers.getStaticField(AppDatabase.class, f);
            if (db != null) db.close();
            ReflectionHelpers.setStaticField(AppDatabase.class, f, null);
        }
        DriveSyncHolder.INSTANCE.setDriveSyncManager(null);
        DriveSyncHolder.count = 0;
        DriveSyncManager.isSyncing = false;
        DriveSyncManager.syncQueue.clear();
        for (Class<?> c : new Class<?>[]{ScanSession.class, BillingHelper.class, OldVersionBilling.class, AppPreference.class, ConsentHelper.class,
                InterstitialManager.class, AppPrefs.class}) {
            ReflectionHelpers.setStaticField(c, c == AppPreference.class ? "sInstance" : "instance", null);
        }
        AppOpenAdManager.isShowing = false;
        SplashAppOpenManager.isShowingAd = false;
        AdPrefs.INSTANCE.setReloadRequired(true);
        Glide.tearDown();
        zbn.zba(app).zbb(); // Google sign-in's stored account (GoogleSignInStandIn stores it there)
        app.getSystemService(NotificationManager.class).cancelAll();
        WorkManager.getInstance(app).cancelAllWork();
        // its data: the preferences it has open are emptied too (the system keeps one object per file)
        Map<?, ?> prefs = ((Map<?, Map<File, ?>>) ReflectionHelpers.getStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache")).get(app.getPackageName());
        for (Object file : prefs == null ? Collections.emptySet() : prefs.keySet()) {
            app.getSharedPreferences((File) file, 0).edit().clear().commit();
        }
        List<File> data = new ArrayList<>(Arrays.asList(app.getDataDir().listFiles()));
        data.addAll(Arrays.asList(app.getExternalFilesDirs(null)));
        data.addAll(Arrays.asList(app.getExternalCacheDirs()));
        data.addAll(Arrays.asList(app.getExternalMediaDirs()));
        for (File f : data) delete(f);
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (pkg.requestedPermissions != null) shadowOf(app).denyPermissions(pkg.requestedPermissions);
        // the new process: the Application as constructed, registered nowhere, then created
        List<Object> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object c : callbacks.toArray()) {
            if (!c.getClass().getName().startsWith("androidx.")) app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
        }
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback c : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) cm.unregisterNetworkCallback(c);
        Object observers = ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "observerMap");
        for (Object o : new ArrayList<>(ReflectionHelpers.<Map<Object, ?>>getField(observers, "mHashMap").keySet())) {
            if (!o.getClass().getName().startsWith("androidx.")) ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) o);
        }
        Device fresh = new Device();
        for (Field f : MyApplication.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            f.set(app, f.get(fresh));
        }
        app.onCreate();
        System.out.println("== reinstalled " + app.getPackageName() + ": its data is wiped, the local Drive keeps its files");
    }

    private static void delete(File f) {
        File[] in = f.listFiles();
        for (int i = 0; in != null && i < in.length; i++) delete(in[i]);
        f.delete();
    }

    /** Starts the launcher activity in a new task, as the user's tap on the app's icon. */
    private void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo a = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0).activityInfo;
        open(main.setClassName(app, a.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle();
        show();
    }

    /** A user's pause between commands: a second of the main looper, in steps that give the app's own threads time
     *  and each draw a frame; after each step the device answers what the app asked of it. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen().recycle(); // the display draws a frame (a view's scroll, as a pager's to its page, runs as it draws)
            Thread.sleep(50);
            services();
            notifications();
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
            for (ShadowActivity.IntentForResult s; (s = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null; ) {
                started.add(0, s);
            }
            shadowOf(app).clearNextStartedActivities();
            for (ShadowActivity.IntentForResult s : started) open(s.intent, s.requestCode);
            for (Screen s : new ArrayList<>(stack)) {
                if (s.controller != null && s.controller.get().isFinishing()) close(s);
            }
        }
    }

    /** Destroys the services stopped, then creates each service that the app starts (once) and hands it the start:
     *  a start that comes with its service's stop goes to a new one, as after a stop on a device (not to the old). */
    private void services() throws Exception {
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            if (services.containsKey(i.getComponent().getClassName())) services.remove(i.getComponent().getClassName()).destroy();
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) services.remove(name).destroy();
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create());
            }
            System.out.println("== service " + name + " started " + i.getAction());
            services.get(name).withIntent(i).startCommand(0, 1);
        }
    }

    /** Starts what the intent names: one of the app's screens over the current one (honouring CLEAR_TOP and
     *  NEW_TASK|CLEAR_TASK), or another app's screen, which waits for the user's answer. */
    private void open(Intent intent, int requestCode) throws Exception {
        Screen below = top();
        Activity caller = below == null ? null : below.controller == null ? below.caller : below.controller.get();
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        ActivityInfo info = resolved == null ? null : resolved.activityInfo;
        if (info == null || !info.packageName.equals(app.getPackageName())) {
            pause(below);
            stack.add(new Screen(null, intent, requestCode, caller));
            String[] asked = intent.getStringArrayExtra(PERMISSIONS);
            if (asked == null) stop(below); // the permission dialog leaves the screen below in sight, paused
            else if (Arrays.stream(asked).allMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) permit(true);
            return;
        }
        int flags = intent.getFlags();
        if ((flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
            while (!stack.isEmpty()) close(stack.get(stack.size() - 1));
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen s = stack.get(i);
                if (s.controller == null || !s.controller.get().getClass().getName().equals(info.name)) continue;
                while (top() != s) close(top());
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    s.controller.newIntent(intent);
                    resume(s);
                    return;
                }
                close(s);
                break;
            }
        }
        below = top();
        System.out.println("== start " + info.name);
        pause(below);
        stack.add(new Screen(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup(), intent, requestCode, caller));
        stop(below);
    }

    /** Finishes the screen with the result its activity set. */
    private void close(Screen s) {
        Activity a = s.controller == null ? null : s.controller.get();
        close(s, a == null ? Activity.RESULT_CANCELED : shadowOf(a).getResultCode(), a == null ? null : shadowOf(a).getResultIntent());
    }

    /** Finishes the screen: the result goes to the screen that started it for one, and the screen below resumes. */
    private void close(Screen s, int resultCode, Intent data) {
        boolean wasTop = top() == s;
        pause(s);
        stack.remove(s);
        if (s.requestCode >= 0 && stack.stream().anyMatch(o -> o.controller != null && o.controller.get() == s.caller)) {
            shadowOf(s.caller).receiveResult(s.intent, resultCode, data);
        }
        if (wasTop) resume(top());
        stop(s);
        if (s.controller != null) { // as on a device, the windows it leaves open go with it
            s.controller.destroy();
            ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "closeAll", ClassParameter.from(IBinder.class, ReflectionHelpers.getField(s.controller.get(), "mToken")),
                    ClassParameter.from(String.class, s.controller.get().getClass().getName()), ClassParameter.from(String.class, "Activity"));
        }
    }

    private void pause(Screen s) {
        if (s == null || s.controller == null || s.paused) return;
        s.controller.pause();
        s.paused = true;
    }

    private void stop(Screen s) {
        if (s == null || s.controller == null || s.stopped) return;
        pause(s);
        s.controller.stop();
        s.stopped = true;
    }

    private void resume(Screen s) {
        if (s == null || s.controller == null || !s.paused) return;
        if (s.stopped) s.controller.restart();
        s.controller.resume();
        s.paused = s.stopped = false;
    }

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The user's answer on another app's screen: it closes with that result. */
    private void answer(int resultCode, Intent data) {
        if (top() == null || top().controller != null) throw new IllegalStateException("no other app's screen is open");
        close(top(), resultCode, data);
    }

    private void pick(String[] names) {
        Intent data = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (String name : names) {
            File file = new File(name);
            if (!file.isFile()) throw new IllegalArgumentException("no file " + name);
            Uri uri = Picked.add(file);
            if (data.getData() == null) {
                data.setData(uri).setClipData(ClipData.newRawUri(file.getName(), uri));
            } else {
                data.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        answer(Activity.RESULT_OK, data);
    }

    /** The permission dialog's answer, as the system's permission screen gives it. */
    private void permit(boolean allow) {
        String[] asked = top() == null || top().controller != null ? null : top().intent.getStringArrayExtra(PERMISSIONS);
        if (asked == null) throw new IllegalStateException("no permission dialog is open");
        if (allow) shadowOf(app).grantPermissions(asked);
        else shadowOf(app).denyPermissions(asked);
        int[] results = new int[asked.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        answer(Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Back goes to the top window: a dialog, sheet or popup closes, a screen goes back, another app's screen cancels. */
    private void back() {
        if (top() == null) throw new IllegalStateException("no screen is open");
        if (top().controller == null) {
            answer(Activity.RESULT_CANCELED, null);
            return;
        }
        List<View> windows = windows();
        View w = windows.get(windows.size() - 1);
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The windows on screen, top last: the current activity's, then each dialog, sheet or popup over it (by token). */
    private List<View> windows() {
        Screen top = top();
        List<View> on = new ArrayList<>();
        if (top == null || top.controller == null) return on;
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        Set<IBinder> tokens = new HashSet<>(Collections.singleton(ReflectionHelpers.<IBinder>getField(top.controller.get(), "mToken")));
        on.add(top.controller.get().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) != on.get(0) && params.get(i).token != null && tokens.contains(params.get(i).token)) on.add(views.get(i));
            if (on.contains(views.get(i)) && views.get(i).getWindowToken() != null) tokens.add(views.get(i).getWindowToken());
        }
        return on;
    }

    private void show() {
        Screen top = top();
        if (top == null) {
            System.out.println("== no screen: the app is closed (launch starts it again)");
        } else if (top.controller == null) {
            String[] asked = top.intent.getStringArrayExtra(PERMISSIONS);
            Bundle extras = top.intent.getExtras();
            StringBuilder e = new StringBuilder();
            for (String k : extras == null ? Collections.<String>emptySet() : extras.keySet()) {
                e.append(" ").append(k).append("=").append(extras.get(k) instanceof Object[] ? Arrays.toString((Object[]) extras.get(k)) : extras.get(k));
            }
            System.out.println(asked != null ? "== permission dialog: " + Arrays.toString(asked) + " (allow | deny)"
                    : "== another app's screen: " + top.intent + e + " (pick <file> ... | signin <email> | cancel)");
        } else {
            for (View w : windows()) {
                Object owner = w == top.controller.get().getWindow().getDecorView() ? top.controller.get()
                        : w.getClass().getSimpleName().equals("DecorView") ? ((android.view.Window) ReflectionHelpers.getField(w, "mWindow")).getCallback() : w;
                System.out.println("== " + (owner instanceof Activity ? "" : "window ") + owner.getClass().getName());
                dump(w, "");
            }
        }
        for (; toasts < ShadowToast.shownToastCount(); toasts++) {
            if (toasts == ShadowToast.shownToastCount() - 1) System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    /** Prints each notification posted since (a repost of an id is a new one). */
    private void notifications() {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (notified.add(n)) {
                System.out.println("== notification \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
            }
        }
    }

    /** The hours pass on the device's clock: the app's scheduled work that falls due in them runs, in the order it falls
     *  due, through WorkManager's TestDriver (its delay met, and its constraints: the device is online, charging, idle,
     *  with battery and storage to spare); work whose delay ends later waits. The screens' own timers don't run. */
    private void hours(String hours) {
        long until = passed + (long) (Double.parseDouble(hours) * TimeUnit.HOURS.toMillis(1));
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        for (WorkSpec due; (due = nextDue(work, until)) != null; ) {
            long at = due.calculateNextRunTime();
            passed = Math.max(passed, at - System.currentTimeMillis());
            UUID id = UUID.fromString(due.id);
            if (due.hasConstraints()) driver.setAllConstraintsMet(id);
            if (due.isPeriodic() && waiting(work, due, at)) driver.setPeriodDelayMet(id);
            if (due.initialDelay > 0 && waiting(work, due, at)) driver.setInitialDelayMet(id);
            if (waiting(work, due, at)) throw new IllegalStateException("the work " + due.workerClassName + " due now did not run");
            notifications();
        }
        passed = until;
        System.out.println("== " + hours + " hours passed");
    }

    /** The work enqueued that falls due first, if it falls due by then (on the device's clock). */
    private WorkSpec nextDue(WorkManagerImpl work, long until) {
        WorkSpec first = null;
        for (WorkSpec s : work.getWorkDatabase().workSpecDao().getAllEligibleWorkSpecsForScheduling(Integer.MAX_VALUE)) {
            if (first == null || s.calculateNextRunTime() < first.calculateNextRunTime()) first = s;
        }
        return first != null && first.calculateNextRunTime() <= System.currentTimeMillis() + until ? first : null;
    }

    /** Whether the work is still waiting, as it was, for its run at that time. */
    private static boolean waiting(WorkManagerImpl work, WorkSpec due, long at) {
        WorkSpec now = work.getWorkDatabase().workSpecDao().getWorkSpec(due.id);
        return now != null && now.state == WorkInfo.State.ENQUEUED && now.calculateNextRunTime() == at;
    }

    /** The user's tap on a posted notification (by its title): its content intent is sent, it opens what it opens, and
     *  an auto-cancel notification goes. */
    private void notification(String title) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            if (!title.contentEquals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
            if (n.contentIntent == null) throw new IllegalStateException("the notification opens nothing");
            n.contentIntent.send();
            return;
        }
        throw new IllegalArgumentException("no notification \"" + title + "\"");
    }

    private void shot(String file) throws Exception {
        Bitmap b = screen();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file);
    }

    /** The screen's picture: each window drawn where it lies, as the display draws a frame. */
    private Bitmap screen() {
        Bitmap b = Bitmap.createBitmap(app.getResources().getDisplayMetrics().widthPixels, app.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        for (View w : windows()) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        return b;
    }

    /** The display's frames for that time: the main looper runs 16 ms and the windows are drawn, frame by frame
     *  (a view's scroll and fling animations advance as it draws). */
    private void frames(int ms) {
        for (int t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen().recycle();
        }
    }

    /** A finger on the view, at view-relative pixels: down at the first point, a move to each next one (a frame
     *  apart) and up at the last; a null point lifts the finger where it is. The events go through the view's window
     *  (its root view, as the window's input does), so the app's own listeners and gesture code see a finger. */
    private void touch(View v, float[]... points) {
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new IllegalStateException("the view is not laid out");
        int[] in = new int[2];
        v.getLocationInWindow(in);
        long down = SystemClock.uptimeMillis();
        float[] at = points[0];
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (points[i] != null) at = points[i];
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, in[0] + at[0], in[1] + at[1], 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            v.getRootView().dispatchPointerEvent(e);
            e.recycle();
            frames(action == MotionEvent.ACTION_DOWN && points.length == 2 ? 64 : 16);
        }
        frames(600);
    }

    /** A tap at view-relative pixels x, y (the view draws its own items: a picker, a chart). */
    private void tap(View v, String[] xy) {
        if (xy.length < 3) throw new IllegalArgumentException("tap <id> <x> <y>");
        float x = Float.parseFloat(xy[1]), y = Float.parseFloat(xy[2]);
        if (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            throw new IllegalArgumentException(x + "," + y + " is outside the view, whose size is " + v.getWidth() + "x" + v.getHeight());
        }
        touch(v, new float[]{x, y}, null);
    }

    /** A signature's stroke across the view: a wave from its left to its right. */
    private void draw(View v) {
        float[][] points = new float[25][];
        for (int i = 0; i < points.length; i++) {
            float f = i / (points.length - 1f);
            points[i] = new float[]{v.getWidth() * (0.1f + 0.8f * f), v.getHeight() * (0.5f + 0.25f * (float) Math.sin(f * 4 * Math.PI))};
        }
        touch(v, points);
    }

    /** The view of that id, or (in quotes) that text, shown on screen, in the top window first. */
    private View find(String what) {
        String text = what.startsWith("\"") ? what.replaceAll("^\"|\"$", "") : null;
        int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
        List<View> windows = windows();
        Collections.reverse(windows);
        for (View w : windows) {
            View v = find(w, text, id);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + (text != null ? what : "@id/" + what));
    }

    private static View find(View v, String text, int id) {
        if (!v.isShown()) return null;
        // on screen too: a view that its parents clip away (a pager's page that isn't the current one) is not
        if ((text != null ? v instanceof TextView && text.contentEquals(((TextView) v).getText()) : id != 0 && v.getId() == id) && v.getGlobalVisibleRect(new Rect())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, id);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap lands on the view or the nearest clickable one around it; in a list (a popup's) it picks the item. */
    private static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof AdapterView && !v.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        } else {
            v.performClick();
        }
    }

    private static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " @id/" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(ind + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
