package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.device.SecurityHelper;
import app.disk.AppDiskStore;
import app.plugins.ActivityScope;
import app.plugins.PluginModule;
import app.plugins.PluginRegistry;
import app.security.UserCache;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean;
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Robolectric host support (not part of the program): starts the manifest's launcher activity and,
 * as Android would, each activity the program starts in turn, until no new one comes (the program
 * waits for the user). Each screen is recorded with its visible texts.
 */
public final class StartChain {

    /** One started screen: its class and the texts it shows (its dialog's texts included). */
    public static final class Screen {
        public final Activity activity;
        public final List<String> texts;
        /** Moves the screen through its lifecycle, as Android does when screens above it close. */
        public final ActivityController<? extends Activity> controller;

        Screen(ActivityController<? extends Activity> controller, List<String> texts) {
            this.activity = controller.get();
            this.texts = texts;
            this.controller = controller;
        }

        @Override
        public String toString() {
            return activity.getClass().getName() + " " + texts;
        }
    }

    public final List<Screen> screens = new ArrayList<>();

    /** Every screen started in this host and not yet ended. */
    private static final List<ActivityController<? extends Activity>> LIVE = new ArrayList<>();

    /**
     * A new process has none of the last one's screens: an earlier test's screens, left resumed,
     * would go on observing the program's shared state (each test then redraws every home before it).
     */
    private static void endScreensOfEarlierRuns() {
        for (ActivityController<? extends Activity> controller : LIVE) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyEnded) {
                // finished or destroyed by the test itself
            }
        }
        LIVE.clear();
    }

    /**
     * As a device has and does: an android_id (the launcher refuses devices without one, as
     * emulators), and the manifest's content providers created at process start (Robolectric
     * creates them only when first asked for). No home view model of an earlier test stays: a new
     * process's home asks the gateway for its function list (the earlier one's My list was drawn
     * for that test's device), nor a balance cache opened on an earlier application.
     */
    public static void startProcess() throws Exception {
        endScreensOfEarlierRuns();
        Application app = RuntimeEnvironment.getApplication();
        routeFromThisApplication();
        HomeViewModel.instance = null;
        // this application's start registered its modules and their plugins in lists this host
        // keeps: those of earlier runs would each answer the login again (a request for every one)
        keepThisApplicationsOwn(PluginModule.modules);
        keepThisApplicationsOwn(ActivityScope.modules);
        keepThisApplicationsOwn(PluginRegistry.instance.plugins);
        // the utility opens the balance cache again on this process's application (the app
        // service empties it through PreferenceStore, which does so)
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").remove("homev5_cache");
        // the mini-app SDK keeps its apps under this process's files, not an earlier one's
        AppDiskStore.INSTANCE.initPaths(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d47e0b86");
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Keeps the last registered of each type: the one this application's start added. */
    private static void keepThisApplicationsOwn(List<?> registered) {
        java.util.Set<Class<?>> types = new java.util.HashSet<>();
        for (java.util.ListIterator<?> each = registered.listIterator(registered.size()); each.hasPrevious(); ) {
            if (!types.add(each.previous().getClass())) {
                each.remove();
            }
        }
    }

    /**
     * A new process: ARouter, which starts routes opened without an activity from the context it
     * was initialised with, keeps the first test's application in this host's shared class loader.
     */
    public static void routeFromThisApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * As a new process: no gateway keys are held until config verify hands them out (an earlier
     * test's keys, of another gateway, would otherwise stay in the key holders).
     */
    public static void forgetKeys() {
        UserCache.pinKeyBean = SecurityHelper.pinKeyBean = new PinKeyBean("", "");
        UserCache.signKeyBean = SecurityHelper.signKeyBean = new SignKeyBean("", "");
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /** Starts {@code intent} and follows the activities started from it; returns the last screen. */
    public Screen run(Intent intent) throws Exception {
        Screen screen = start(intent);
        return follow(screen);
    }

    /** Follows the activities started after a user action on the current screen. */
    public Screen follow(Screen screen) throws Exception {
        Intent next;
        while ((next = awaitNextStarted()) != null) {
            screen = start(next);
        }
        // What the screen shows while it waits for the user (its data has come by now).
        screen.texts.clear();
        screen.texts.addAll(visibleTexts(screen.activity));
        return screen;
    }

    private Screen start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        LIVE.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        Screen screen = new Screen(controller, visibleTexts(controller.get()));
        screens.add(screen);
        return screen;
    }

    /**
     * The next screen the activity starts, waiting up to 20 s: ARouter runs the program's route
     * interceptors off the main thread.
     */
    public static Intent awaitStart(Activity activity) {
        long deadline = System.currentTimeMillis() + 20000;
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the main looper (its delayed tasks too) for up to 10 s of program time: 100 ms for each
     * 20 ms of real time while the looper or another thread is at work, a second once all has
     * been still for three turns (a slow machine would otherwise spend real seconds waiting).
     */
    private static Intent awaitNextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int still = 0;
        for (long left = 10_000; left > 0; ) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            boolean idle = main.isIdle();
            java.util.Map<Long, Long> before = othersCpuTimes();
            Thread.sleep(20);
            still = idle && cpuSince(before) < 2_000_000 && !othersRunning() ? still + 1 : 0;
            long step = Math.min(left, still >= 3 ? 1000 : 100);
            main.idleFor(Duration.ofMillis(step));
            left -= step;
        }
        return null;
    }

    /**
     * Whether a thread but this one runs Java code or waits for a core to run it (a busy machine
     * spends no CPU time on it then), or waits for the answer to an HTTP request it sent (in a
     * native method, as a thread that waits for the network does; a held connection, such as the
     * IM client's or a websocket's, does not count).
     */
    private static boolean othersRunning() {
        java.lang.management.ThreadMXBean threads = java.lang.management.ManagementFactory.getThreadMXBean();
        for (java.lang.management.ThreadInfo info : threads.getThreadInfo(threads.getAllThreadIds(), 64)) {
            if (info != null && info.getThreadId() != Thread.currentThread().getId()
                    && info.getThreadState() == Thread.State.RUNNABLE && info.getStackTrace().length > 0
                    && (!info.getStackTrace()[0].isNativeMethod() || awaitsHttpAnswer(info.getStackTrace()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean awaitsHttpAnswer(StackTraceElement[] stack) {
        boolean call = false;
        for (StackTraceElement frame : stack) {
            String type = frame.getClassName();
            if (type.contains("WebSocket")) {
                return false;
            }
            call |= type.equals("okhttp3.internal.connection.RealCall")
                    || type.equals("sun.net.www.protocol.http.HttpURLConnection");
        }
        return call;
    }

    /** The CPU time, in ns, of every thread but this one, by thread id. */
    private static java.util.Map<Long, Long> othersCpuTimes() {
        java.lang.management.ThreadMXBean threads = java.lang.management.ManagementFactory.getThreadMXBean();
        long self = Thread.currentThread().getId();
        java.util.Map<Long, Long> times = new java.util.HashMap<>();
        for (long id : threads.getAllThreadIds()) {
            if (id != self) {
                times.put(id, Math.max(0, threads.getThreadCpuTime(id)));
            }
        }
        return times;
    }

    /** The CPU time other threads spent since {@code before} (a thread that ended since counts none). */
    private static long cpuSince(java.util.Map<Long, Long> before) {
        long spent = 0;
        for (java.util.Map.Entry<Long, Long> now : othersCpuTimes().entrySet()) {
            spent += now.getValue() - before.getOrDefault(now.getKey(), 0L);
        }
        return spent;
    }

    /** The URLs that the WebViews under view loaded. */
    public static String pageUrls(View view) {
        if (view instanceof android.webkit.WebView) {
            return shadowOf((android.webkit.WebView) view).getLastLoadedUrl() + " ";
        }
        StringBuilder urls = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            urls.append(pageUrls(((ViewGroup) view).getChildAt(i)));
        }
        return urls.toString();
    }

    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the visible view of the current screen (its open dialog first) that shows {@code text}. */
    public static void tap(Screen screen, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = find(screen.activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new IllegalStateException(screen.activity.getClass().getName() + " shows no \"" + text + "\"");
        }
        // A label inside a clickable row or key: the tap lands on the row.
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : view).performClick();
    }

    /** The visible view under {@code view} that shows {@code text}. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
