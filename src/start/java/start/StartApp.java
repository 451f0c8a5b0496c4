/*
 * Drives the app under Robolectric from a script of one command per line and reports what the
 * screen shows. main runs the class as a JUnit test; start opens the splash activity, hands each
 * line to run and calls step after it. A Deque of Screen records models the back stack. step
 * drains the activities the app started, builds in-app ones on top with open, parks requests for
 * other apps in outside for answer, and pops finishing activities while passing their results to
 * their caller. report, show, find and screenshot all read the windows that roots lays out at
 * WIDTH x HEIGHT.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import app.userscoped.UserScoped;
import com.facebook.npe.tuned.TunedTestRunner;
import com.facebook.npe.tuned.fms.TunedFirebaseMessagingService;
import com.facebook.npe.tuned.splash.SplashActivity;
import com.google.android.material.slider.Slider;
import com.google.firebase.messaging.RemoteMessage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import stubs.device.DeviceMedia;
import stubs.server.Store;

/**
 * The app's start command: the stand-in server up (see TunedTestRunner), then the launcher
 * activity under Robolectric, following each activity it starts and handing results back to the
 * activity that asked for them. After the start it reads commands, one a line, from the file
 * named as the first argument or else from standard input (see README, "Use the app"), so that a
 * user can tap, type and go back through the app's screens. Without commands it prints what is on
 * screen and saves a screenshot to target/screen.png.
 */
@RunWith(TunedTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The window is as large as the screen that show and png lay out (WIDTH x HEIGHT at mdpi), so the
// app scrolls and pages in the same geometry the user sees.
@Config(qualifiers = "w1080dp-h1920dp")
public class StartApp {
    private static final int WIDTH = 1080, HEIGHT = 1920;
    /** The HTTP client's own request log is quiet: the server prints each request it gets. */
    private static final java.util.logging.Logger HTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    /**
     * The script path travels as the system property start.script because JUnitCore creates the
     * test instance itself. The exit code is 0 only when the run had no failures; errors inside
     * single commands are caught in start and do not count.
     */
    public static void main(String[] args) {
        System.out.println("Stand-in server at " + TunedTestRunner.SERVER.url());
        if (args.length > 0) {
            System.setProperty("start.script", args[0]);
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity on the back stack, with the one that started it for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * caller is the Screen that was on top when this one was started. requestCode is -1 when
         * it was not started for a result. step delivers a result only when both match.
         */
        final Screen caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen caller, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * The head (peek, push, pop) is the activity on screen; every entry below it has been paused
     * and stopped.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** A request for an activity outside the app (picker, camera, browser), waiting for `answer`. */
    private Intent outside;
    /**
     * The activity that gets the reply to outside: the top activity at the moment step saw the
     * request.
     */
    private Activity outsideCaller;
    /**
     * The last text-message code fetched by the code command. type puts it in place of $code, or
     * puts nothing there before any fetch.
     */
    private String code;
    /** Files picked so far: each pick is a file of its own. */
    private int picks;
    /**
     * Lets report print each new toast text only once.
     */
    private String lastToast;
    /**
     * The last screen description report printed. report prints only when this changes; show and
     * restart clear it to force a print.
     */
    private String lastScreen = "";
    /**
     * The user that server printed last, kept so it can still be shown once nobody is logged in.
     */
    private Store.User serverUser;
    /** Any activity of the run: its shadow reads the requests that every activity made. */
    private Activity anyActivity;

    @Test
    public void start() throws Exception {
        HTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        // The device apps and the secure lock screen must exist before the first activity resolves
        // an intent for them.
        installDeviceApps();
        // Robolectric creates none of the manifest's content providers; on a device the startup
        // provider attaches ProcessLifecycleOwner to the activities, so the app hears when it is
        // in the background or back in the foreground.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.facebook.npe.tuned.androidx-startup");
        // The run begins at the splash activity with no caller and request code -1, as a launch
        // from the home screen would.
        open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), null, -1);
        // This first step follows the splash screen's own redirects before any command is read.
        step();
        String script = System.getProperty("start.script");
        BufferedReader in = script != null
                ? Files.newBufferedReader(new File(script).toPath())
                : new BufferedReader(new InputStreamReader(System.in));
        boolean any = false;
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are neither run nor counted, so a file holding
            // only comments still gets the closing show and screenshot.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            any = true;
            System.out.println("> " + line);
            // quit counts as a command, so a script that holds only quit ends without the closing
            // show and screenshot.
            if (line.equals("quit")) {
                break;
            }
            // A failing command prints its error and the run goes on. step still runs, so whatever
            // the command changed before failing is reported.
            try {
                run(line);
            } catch (Exception | AssertionError e) {
                System.out.println("  ! " + e);
            }
            step();
        }
        if (!any) {
            show();
            screenshot(new File("target/screen.png"));
        }
    }

    // ------------------------------------------------------------------ commands

    private void run(String line) throws Exception {
        // The limit of 2 keeps the rest whole, spaces included: "type name Ann Lee" gives the
        // command "type" and the rest "name Ann Lee".
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "show":
                show();
                break;
            case "tap":
                click(find(rest), false);
                break;
            case "hold":
                click(find(rest), true);
                break;
            case "type": {
                String[] target = splitTarget(rest);
                View view = find(target[0]);
                // A view that is not a TextView, such as a layout around a field, is replaced by
                // its first EditText in depth-first order. If there is none, the cast below fails
                // and start prints the error.
                if (!(view instanceof TextView)) {
                    // a text input box: its field
                    view = views(view).stream().filter(v -> v instanceof android.widget.EditText).findFirst().orElse(view);
                }
                ((TextView) view).setText(target[1].replace("$code", code == null ? "" : code));
                break;
            }
            case "done": {
                // The keyboard's Done key, pressed while typing in the field (so it has the focus).
                TextView field = (TextView) find(rest);
                // The field takes focus first, as it would while the user types, and then gets the
                // Done action.
                field.requestFocus();
                field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                break;
            }
            case "drag": {
                String[] target = splitTarget(rest);
                drag(find(target[0]), find(target[1]));
                break;
            }
            case "set": {
                String[] target = splitTarget(rest);
                set(find(target[0]), target[1]);
                break;
            }
            case "page": {
                String[] target = splitTarget(rest);
                View view = find(target[0]);
                // Page numbers start at 0. Passing false to setCurrentItem switches without the
                // scroll animation, so the page is current at once.
                int page = Integer.parseInt(target[1]);
                if (view instanceof ViewPager2) {
                    ((ViewPager2) view).setCurrentItem(page, false);
                } else {
                    ((ViewPager) view).setCurrentItem(page, false);
                }
                break;
            }
            case "scroll": {
                RecyclerView list = (RecyclerView) find(rest);
                // Jumps straight to the adapter's last item rather than scrolling step by step.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                break;
            }
            case "refresh":
                refresh((SwipeRefreshLayout) find(rest));
                break;
            case "back":
                back();
                break;
            case "play":
                playVideos();
                break;
            case "wait":
                // The argument is in seconds and may have a fraction: "wait 1.5" runs the app for
                // 1500 ms, and no argument means 3000 ms.
                settle(rest.isEmpty() ? 3000 : (long) (Double.parseDouble(rest) * 1000));
                break;
            case "code":
                // Reads from the server the last code sent to that phone number, for a later type
                // that uses $code.
                code = TunedTestRunner.SERVER.lastCode(rest);
                System.out.println("  text message to " + rest + ": " + code);
                break;
            case "answer":
                answer(rest);
                break;
            case "push":
                push();
                break;
            case "notification":
                openNotification();
                break;
            case "partner":
                partner(rest);
                break;
            case "server":
                server();
                break;
            case "playing":
                // An empty rest clears the track on the server; otherwise the rest is taken as the
                // track id.
                TunedTestRunner.SERVER.store().setCurrentlyPlaying(me(), rest.isEmpty() ? null : rest);
                break;
            case "home":
                if (!stack.isEmpty()) {
                    // Only the top activity is paused and stopped, as when the home button hides
                    // the app; resume later brings that same activity back.
                    stack.peek().controller.pause().stop();
                    // The process hears it is in the background 700 ms on (ProcessLifecycleOwner).
                    settle(700);
                }
                break;
            case "resume":
                if (!stack.isEmpty()) {
                    // restart() and resume() run the top activity's lifecycle forward again, and
                    // topActivityResumed(true) marks it as the top resumed activity.
                    stack.peek().controller.restart().resume().topActivityResumed(true);
                }
                break;
            case "restart":
                restart();
                break;
            case "png":
                screenshot(new File(rest.isEmpty() ? "target/screen.png" : rest));
                break;
            default:
                // An unknown command word prints this list instead of failing.
                System.out.println("  commands: show, tap T, hold T, type T TEXT, set T VALUE, page T N, scroll T, refresh T,"
                        + " done T, drag T T2, back, play, wait [S], code PHONE, answer [FILE ...] | cancel, push, notification,"
                        + " partner ..., server, playing TRACK_ID, home, resume, restart, png [FILE], quit   (T: an id name, or \"text\"; add #N for the Nth)");
        }
    }

    /** "name rest" or "\"some text\" rest": the target and what follows it. */
    private static String[] splitTarget(String s) {
        // A quoted target runs from the opening quote to the first space after the closing quote,
        // so a #N suffix stays with it: the input "Next"#2 hi yields the target "Next"#2 and the
        // rest hi. Without a closing quote, indexOf returns -1 and the target ends at the first
        // space.
        if (s.startsWith("\"")) {
            int end = s.indexOf('"', 1);
            int hash = end + 1;
            while (hash < s.length() && s.charAt(hash) != ' ') {
                hash++;
            }
            // Math.min keeps the rest empty instead of out of range when the target ends the line.
            return new String[] {s.substring(0, hash), s.substring(Math.min(hash + 1, s.length()))};
        }
        // An unquoted target is the first word, with any #N still attached to it.
        String[] parts = s.split("\\s+", 2);
        return new String[] {parts[0], parts.length > 1 ? parts[1] : ""};
    }

    private void click(View view, boolean longClick) {
        if (!longClick && view.isEnabled() && view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            // A link in the text: a touch on it reaches the link's span, not the view's click.
            android.text.Spanned text = (android.text.Spanned) ((TextView) view).getText();
            // Only the first ClickableSpan is opened, however many the text holds. Styled text
            // that has no link spans falls through to a normal click.
            android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(view);
                return;
            }
        }
        View target = view;
        // Walks up from the found view to the nearest ancestor that takes the tap or long press,
        // as a touch on a label reaches its clickable row. The walk stops at the window's root,
        // whose parent is not a View, and that root then gets the click.
        while (target != null && !(longClick ? target.isLongClickable() : target.isClickable())
                && target.getParent() instanceof View) {
            if (!longClick && target.getParent() instanceof AdapterView) {
                // A row of a list or grid view: the view's item click, as a touch on the row gives.
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                // performItemClick calls the list's item-click listener with the row, its position
                // and its item id.
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        target = target == null ? view : target;
        // A disabled target swallows the tap, just as a touch on it would.
        if (!target.isEnabled()) {
            System.out.println("  disabled: the " + (longClick ? "press" : "tap") + " does nothing");
            return;
        }
        if (longClick) {
            target.performLongClick();
        } else {
            target.performClick();
        }
    }

    /** A finger presses FROM, moves in small steps to TO's place and lifts, as a drag does. */
    private void drag(View from, View to) throws InterruptedException {
        // Every event goes to the root of FROM's window, in window coordinates, so the window's
        // normal touch dispatch decides which view receives it.
        View root = from.getRootView();
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // Works out both views' centers: a view at (100, 200) sized 200 by 100 gives x 200 and y
        // 250. dx and dy are the offsets from there to TO's center.
        float x = a[0] + from.getWidth() / 2f, y = a[1] + from.getHeight() / 2f;
        float dx = b[0] + to.getWidth() / 2f - x, dy = b[1] + to.getHeight() / 2f - y;
        // A single down time shared by all events makes them one gesture.
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each a tenth of the way and 60 ms apart, give drag handlers both distance and
        // time to react. The layout pass between moves lets dragged views change place.
        for (int i = 1; i <= 10; i++) {
            settle(60);
            roots(); // a frame: the windows are laid out again
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        settle(60);
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private void set(View view, String value) {
        // Each widget kind parses the value its own way. NumberPicker and ProgressBar take
        // integers and Slider takes a float. A CompoundButton is turned on by "true" in any case
        // and turned off by anything else.
        if (view instanceof NumberPicker) {
            ((NumberPicker) view).setValue(Integer.parseInt(value));
        } else if (view instanceof Slider) {
            ((Slider) view).setValue(Float.parseFloat(value));
        } else if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(Boolean.parseBoolean(value));
        } else if (view instanceof ProgressBar) {
            ((ProgressBar) view).setProgress(Integer.parseInt(value));
        } else {
            throw new IllegalArgumentException("can't set a " + view.getClass().getSimpleName());
        }
    }

    /** A pull to refresh: the layout's listener, as the gesture would call it. */
    private void refresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener is read by reflection from the private field mListener. setRefreshing(true)
        // shows the spinner before the listener runs, as a real pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private void back() {
        // The newest shown dialog takes the back press first, as the top window. Otherwise the top
        // activity takes it, and step pops that activity if it finished.
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else if (!stack.isEmpty()) {
            stack.peek().activity().onBackPressed();
        }
    }

    /** Each video on screen plays to its end. */
    private void playVideos() {
        for (View root : roots()) {
            for (View view : views(root)) {
                // Only VideoViews shown on screen count. Each one's completion listener is called
                // directly, with a null player.
                if (view instanceof VideoView && view.isShown()) {
                    Shadows.shadowOf((VideoView) view).getOnCompletionListener().onCompletion(null);
                }
            }
        }
    }

    // ------------------------------------------------------------------ the device

    /**
     * The device's camera and gallery apps, and its lock screen (the device is set up as secure),
     * which answer through `answer`.
     */
    private static void installDeviceApps() {
        var packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The keyguard reports a secure device, so a request to confirm the device credential has
        // a screen to resolve to.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // Each row gives a package, an activity name that is appended to it, and the action that
        // activity answers. None of these classes are in the app, so step treats their launches as
        // outside the app.
        String[][] apps = {
            {"com.android.settings", "ConfirmDeviceCredential", KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL},
            {"com.example.camera", "Photo", MediaStore.ACTION_IMAGE_CAPTURE},
            {"com.example.camera", "Video", MediaStore.ACTION_VIDEO_CAPTURE},
            {"com.example.gallery", "Pick", Intent.ACTION_OPEN_DOCUMENT},
            {"com.example.gallery", "Get", Intent.ACTION_GET_CONTENT},
            {"com.example.gallery", "PickImage", Intent.ACTION_PICK},
        };
        for (String[] app : apps) {
            ComponentName component = new ComponentName(app[0], app[0] + "." + app[1]);
            packages.addActivityIfNotPresent(component);
            // Each activity gets two filters. One has the openable category and any MIME type, for
            // typed requests; the other is plain, for requests with no data type. Together they
            // let both kinds resolve.
            IntentFilter filter = new IntentFilter(app[2]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                filter.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
            packages.addIntentFilterForActivity(component, filter);
            IntentFilter plain = new IntentFilter(app[2]);
            plain.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(component, plain);
        }
    }

    /**
     * Answers the request for an outside activity: "cancel", or the files the user picked (or the
     * camera took); a file name ending in ":SECONDS" is a video of that length.
     */
    private void answer(String rest) throws Exception {
        if (outside == null) {
            throw new IllegalStateException("no activity outside the app is waiting");
        }
        Intent request = outside;
        Activity caller = outsideCaller;
        // The request is cleared before answering, so each request takes exactly one answer.
        outside = null;
        if (rest.equals("cancel")) {
            Shadows.shadowOf(caller).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // A camera request names its output URI. Every file given is copied onto that one URI, so
        // the last one written stays, and the result carries no data.
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        for (String name : rest.isEmpty() ? new String[0] : rest.split("\\s+")) {
            long seconds = -1;
            // A colon after the first character splits off the length: "clip.mp4:45" gives the
            // file clip.mp4 and 45 seconds. A name without a colon gets no video metadata.
            int colon = name.lastIndexOf(':');
            if (colon > 0) {
                seconds = Long.parseLong(name.substring(colon + 1));
                name = name.substring(0, colon);
            }
            Uri uri;
            if (output != null) {
                uri = output;
                copy(new File(name), RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri));
            } else {
                // The pick counter gives each copy its own file, so the same name picked twice
                // becomes picked-1-NAME and then picked-2-NAME.
                File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked-" + (++picks) + "-" + new File(name).getName());
                copy(new File(name), new FileOutputStream(file));
                // The copy is handed back through the app's FileProvider authority as a content
                // URI, as a gallery would hand one back.
                uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.facebook.npe.tuned", file);
            }
            if (seconds >= 0) {
                DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
                // Durations are in milliseconds, so 45 seconds becomes "45000". They are keyed by
                // this URI so that MediaMetadataRetriever reads them from this source.
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                DeviceMedia.addVideo(RuntimeEnvironment.getApplication(), uri, seconds * 1000);
                // The trim screen reads the length from its own copy, named after the clock (video_trims/TIME.EXT).
                String trims = "file://" + RuntimeEnvironment.getApplication().getFilesDir() + "/video_trims/";
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp4";
                // The trim screen's copy is named by the clock at copy time, so every millisecond
                // of the next 60 s is registered with the picked file's extension (".mp4" when the
                // name has none). A trim that starts more than a minute after the answer finds no
                // length.
                for (long t = System.currentTimeMillis(), end = t + 60_000; t <= end; t++) {
                    ShadowMediaMetadataRetriever.addMetadata(trims + t + ext, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
                }
            }
            uris.add(uri);
        }
        Intent data = null;
        if (output == null && !uris.isEmpty()) {
            // One pick comes back as the data, several only as clip data (as the documents picker does).
            data = uris.size() == 1 ? new Intent().setData(uris.get(0)) : new Intent();
            if (uris.size() > 1) {
                ClipData clip = ClipData.newRawUri("picked", uris.get(0));
                uris.subList(1, uris.size()).forEach(u -> clip.addItem(new ClipData.Item(u)));
                data.setClipData(clip);
            }
        }
        // The result reaches the activity recorded when the request was seen, through its shadow,
        // as onActivityResult.
        Shadows.shadowOf(caller).receiveResult(request, Activity.RESULT_OK, data);
    }

    private static void copy(File from, OutputStream to) throws Exception {
        // Both streams are closed here, including the output stream even though the caller opened
        // it.
        try (InputStream in = new FileInputStream(from); OutputStream out = to) {
            in.transferTo(out);
        }
    }

    /** The newest notification the server holds for the user, delivered as the push service would. */
    private void push() {
        Store store = TunedTestRunner.SERVER.store();
        Store.User me = me();
        // Picks the newest notification by creation time; a user with no notifications on the
        // server ends the command with an error.
        Store.Notification newest = store.notifications(me).stream()
                .max((a, b) -> Double.compare(a.creation_time, b.creation_time))
                .orElseThrow(() -> new IllegalStateException("no notification on the server"));
        // Double quotes in the message are escaped so the JSON stays valid, and the "p" key is
        // added only when the notification belongs to a post.
        String json = String.format(Locale.US,
                "{\"unread_count\":%d,\"target_uid\":\"%s\",\"time\":%d,\"type\":\"%s\",\"message\":\"%s\",\"params\":{\"j\":\"%s\"%s}}",
                store.jewelBadgeCount(me), me.id, (long) newest.creation_time, newest.notification_type,
                newest.notification_text.replace("\"", "\\\""), newest.id,
                newest.postId == null ? "" : ",\"p\":\"" + newest.postId + "\"");
        // A fresh service instance receives the message under the data key "notification", so the
        // app builds its notification just as it would for a real push.
        Robolectric.setupService(TunedFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("tuned").addData("notification", json).build());
        System.out.println("  push: " + newest.notification_text);
    }

    /** Taps the newest notification in the status bar. */
    private void openNotification() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        if (shown.length == 0) {
            throw new IllegalStateException("no notification in the status bar");
        }
        // The last active notification is taken as the newest. Sending its content intent stands
        // for the tap, and the next step picks up the activity it starts.
        StatusBarNotification newest = shown[shown.length - 1];
        newest.getNotification().contentIntent.send();
        // The notification is then removed from the status bar, so a second notification command
        // takes the one before it.
        manager.cancel(newest.getId());
    }

    // ------------------------------------------------------------------ the partner (server side)

    private static Store.User me() {
        // Finds the server user that matches the app's current user id; no match means no session.
        Store.User me = TunedTestRunner.SERVER.store().user(UserScoped.getInstance().getUserId());
        if (me == null) {
            throw new IllegalStateException("nobody is logged in");
        }
        return me;
    }

    /**
     * The partner's side, done on the stand-in server as the partner's own app would:
     * `partner PHONE NAME` signs up a partner to invite; then `partner note TEXT`,
     * `partner photo CAPTION`, `partner mood COLOR WORD`, `partner challenge QUESTION_ID ANSWER`,
     * `partner card CARD_ID MESSAGE`, `partner comment TEXT` and `partner react TYPE` (on the newest
     * post), `partner song NAME` (the song the partner's app recorded as played),
     * `partner post KIND KEY=VALUE ...` (a post of any kind, with its parameters as the server takes them),
     * `partner answer TEXT` (to the newest challenge from the user), `partner highlight TITLE`,
     * `partner list TITLE` and `partner lookback QUESTION` (from the couple's posts).
     */
    @SuppressWarnings("unchecked")
    private void partner(String rest) {
        Store store = TunedTestRunner.SERVER.store();
        String[] words = rest.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        // A first word starting with + is a phone number. That partner is signed up, named by the
        // rest of the line or "Partner", and nothing else runs.
        if (words[0].startsWith("+")) {
            Store.User partner = store.createUser(words[0], arg.isEmpty() ? "Partner" : arg);
            System.out.println("  signed up " + partner.name + " (" + partner.phone + ")");
            return;
        }
        Store.User me = me();
        Store.User partner = store.partnerOf(me);
        if (partner == null) {
            throw new IllegalStateException("no partner yet");
        }
        // The couple's posts in the store's order. comment and react act on the first of them, and
        // an empty list makes both fail.
        List<Store.Post> posts = store.posts(me.spaceId);
        // Splits the argument into a first word and the rest: "mood #ff8800 calm" gives two[0]
        // "#ff8800" and second "calm".
        String[] two = arg.split("\\s+", 2);
        String second = two.length > 1 ? two[1] : "";
        Store.Post post;
        switch (words[0]) {
            case "note":
                post = store.addNote(partner, arg);
                break;
            case "photo":
                post = store.addPhoto(partner, arg);
                break;
            case "mood":
                // as the partner's app sends it: hex digits, no '#'
                post = store.addMood(partner, two[0].replaceFirst("^#", ""), second);
                break;
            case "challenge":
                post = store.addChallenge(partner, two[0], second);
                break;
            case "card":
                post = store.createPost(partner, Map.of("card_post_params", Map.of("card_asset_id", two[0], "message", second)));
                break;
            case "comment":
                store.comment(partner, posts.get(0).id, null, arg, null, null);
                post = posts.get(0);
                break;
            case "react":
                post = store.react(partner, posts.get(0).id, null, arg);
                break;
            case "song":
                store.setRecentSong(partner, arg, null, null);
                post = null;
                break;
            case "post": {
                // any kind the server takes: `partner post voice file_handle=v1 duration=12`
                Map<String, Object> params = new java.util.LinkedHashMap<>();
                for (String pair : second.isEmpty() ? new String[0] : second.split("\\s+")) {
                    String[] kv = pair.split("=", 2);
                    // Numbers become Doubles and other values stay strings: "file_handle=v1
                    // duration=12" gives {file_handle=v1, duration=12.0}. Each pair needs an =.
                    params.put(kv[0], kv[1].matches("-?\\d+(\\.\\d+)?") ? (Object) Double.valueOf(kv[1]) : kv[1]);
                }
                // The kind names the parameter key, so voice gives voice_post_params.
                post = store.createPost(partner, Map.of(two[0] + "_post_params", params));
                break;
            }
            case "answer": {
                // Finds the first challenge post by the user, in the store's order.
                Store.Post challenge = posts.stream().filter(p -> "CHALLENGE".equals(p.kind) && p.ownerId.equals(me.id)).findFirst()
                        .orElseThrow(() -> new IllegalStateException("no challenge from you"));
                post = store.createPost(partner, Map.of("challenge_post_params", Map.of("recipient_response_params",
                        Map.of("challenge_post_id", challenge.id, "text_response", Map.of("text", arg)))));
                break;
            }
            case "highlight": {
                // one the partner makes: theirs, as the past tab lists (not one the server suggests)
                Store.Highlight highlight = store.addHighlight(store.spaceOf(me), arg, posts);
                highlight.highlight_type = "USER_CREATED";
                System.out.println("  highlight " + highlight.id);
                post = null;
                break;
            }
            case "list":
                System.out.println("  list " + store.createList(partner, arg).id);
                post = null;
                break;
            case "lookback":
                // The lookback's time label is always "1 year ago".
                store.addLookback(store.spaceOf(me), arg, "1 year ago", posts);
                post = null;
                break;
            default:
                throw new IllegalArgumentException("partner: unknown action " + words[0]);
        }
        // Prints the action, and the post id when a post was made or used.
        System.out.println("  " + partner.name + ": " + words[0] + (post == null ? "" : " on post " + post.id));
    }

    /** What the server holds for the couple: each one's status, then the posts, newest first. */
    private void server() {
        Store store = TunedTestRunner.SERVER.store();
        // Once logged out, the user who was logged in when `server` last ran.
        Store.User me = UserScoped.Companion.isLoggedIn() || serverUser == null ? me() : serverUser;
        serverUser = me;
        // Prints the user first, then the partner when there is one.
        for (Store.User user : new Store.User[] {me, store.partnerOf(me)}) {
            if (user != null) {
                System.out.println("  " + user.name + " (" + store.accountStatus(user) + "): mood " + user.mood
                        + ", recent song " + user.recently_played_song);
                System.out.println("    pronoun " + user.preferred_pronoun + ", partner nickname " + user.partnerNickName
                        + ", partner picture " + user.partnerPictureHandle + ", push " + user.enable_push_notifications
                        + " " + user.notif_partner_reacts_comments + " " + user.notif_partner_shares + " " + user.notif_partner_updates_mood
                        + " " + user.notif_share_partner_reminder + " " + user.notif_update_mood_reminder + " " + user.notif_new_lookback_reminder
                        + ", push tokens " + user.pushTokens + ", reports " + user.reports + ", data link " + user.user_dyi_link);
                store.notifications(user).forEach(n -> System.out.println("    notification " + n.id + (n.is_seen ? " seen" : " unseen")
                        + " " + n.cta_info.get("cta_type") + ": " + n.notification_text));
            }
        }
        Store.Space space = store.spaceOf(me);
        if (space != null) {
            System.out.println("  space " + space.id + ": challenge frequency " + space.ritual_frequency + ", invited " + space.invitedPhone
                    + ", ended " + space.ended + "; feedback " + store.feedback() + "; analytics events "
                    + store.analyticsEvents().stream().map(e -> e.get("event") + "/" + e.get("user_id")).collect(java.util.stream.Collectors.toList()));
        }
        for (Store.Post post : store.posts(me.spaceId)) {
            String uri = String.valueOf(post.attachment.get("uri"));
            // An attachment URI that contains /media/ ends in a media id, and that upload's size
            // is printed. Other posts show no upload.
            Store.Media upload = uri.contains("/media/") ? store.media(uri.substring(uri.lastIndexOf('/') + 1)) : null;
            System.out.println("  " + post.id + " " + post.kind + " by " + store.user(post.ownerId).name + " " + post.attachment
                    + (upload == null ? "" : ", upload " + upload.bytes.length + " bytes")
                    + (post.milestoneId == null ? "" : ", milestone " + post.milestoneId));
        }
        for (Store.Milestone m : store.milestones(me.spaceId)) {
            System.out.println("  milestone " + m.id + " \"" + m.moment_name + "\" " + m.moment_icon + " " + m.moment_repeat_type + " at "
                    + java.time.Instant.ofEpochSecond((long) m.moment_date));
        }
        for (Store.Checklist l : store.lists(me.spaceId)) {
            StringBuilder items = new StringBuilder();
            l.items.forEach(i -> items.append(i.completed ? " [x] " : " [ ] ").append(i.text));
            System.out.println("  list " + l.id + " \"" + l.title + "\":" + items);
        }
    }

    /** The app's process ends (its state in memory is gone, its files stay) and the user launches it again. */
    private void restart() throws Exception {
        while (!stack.isEmpty()) {
            stack.pop().controller.close(); // from the state it is in: those below the top are stopped already
        }
        // Lets pending work of the closed activities run out before the app's state is reset.
        settle(400);
        TunedTestRunner.resetApp(getClass().getClassLoader());
        // The old process's observers of the process lifecycle go with it.
        Field observers = androidx.lifecycle.LifecycleRegistry.class.getDeclaredField("observerMap");
        observers.setAccessible(true);
        // ProcessLifecycleOwner lives on in the same JVM, so its observer map is emptied.
        // Otherwise objects from before the restart would still be told of foreground and
        // background changes.
        observers.set(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle(), new androidx.arch.core.internal.FastSafeIterableMap<>());
        // Cleared so the first report after the restart prints.
        lastScreen = "";
        // The same Application object runs onCreate again, as a new process would. The splash
        // activity then opens, and the step after the command follows it.
        RuntimeEnvironment.getApplication().onCreate();
        open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), null, -1);
    }

    // ------------------------------------------------------------------ activities

    private void open(Intent intent, Screen caller, int requestCode) {
        // FLAG_ACTIVITY_CLEAR_TASK closes every screen first. Otherwise the old top is paused and
        // stopped and stays below the new one.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().controller.close();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        try {
            // Builds the class named by the intent's component and sets it up (created, started,
            // resumed). The intent must be explicit, which step ensures before calling open.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent, caller, requestCode));
            // Kept for step, which reads every activity's for-result requests through this one
            // shadow.
            anyActivity = stack.peek().activity();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run, then follows what it started and finished, and prints what changed. */
    private void step() throws Exception {
        // Runs up to 20 rounds of 400 ms each. A round in which nothing started or finished ends
        // the loop, so a chain of redirects is followed up to 20 deep.
        for (int round = 0; round < 20; round++) {
            settle(400);
            boolean changed = false;
            Intent next;
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                changed = true;
                // The matching for-result record gives the request code; a plain start has -1.
                int requestCode = Shadows.shadowOf(anyActivity).getNextStartedActivityForResult().requestCode;
                Screen top = stack.peek();
                ComponentName component = next.getComponent();
                // An implicit intent is resolved through the package manager. The apps from
                // installDeviceApps resolve to classes that the app's class loader cannot find.
                if (component == null) {
                    component = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
                }
                // An intent that resolves to nothing is treated as outside the app as well.
                boolean inApp = component != null && isAppClass(component.getClassName());
                if (inApp) {
                    // An implicit intent is made explicit with the resolved component, since open
                    // builds the activity from the component's class name.
                    open(next.getComponent() == null ? new Intent(next).setComponent(component) : next, top, requestCode);
                } else {
                    // Only a request for a result waits for answer, and a newer one replaces an
                    // older one that was never answered.
                    if (requestCode >= 0) {
                        outside = next;
                        outsideCaller = top.activity();
                    }
                    System.out.println("  started outside the app: " + next
                            + (requestCode >= 0 ? "  (answer FILE ... / answer cancel)" : ""));
                }
            }
            // Pops finishing activities from the top down and reads each result before destroy.
            // The screen below is restarted, gets the result only if the popped screen was started
            // for a result by it, and is then resumed, so onActivityResult comes before onResume.
            while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
                changed = true;
                Screen done = stack.pop();
                int resultCode = Shadows.shadowOf(done.activity()).getResultCode();
                Intent data = Shadows.shadowOf(done.activity()).getResultIntent();
                done.controller.pause().stop().destroy();
                Screen below = stack.peek();
                if (below != null) {
                    below.controller.restart();
                    if (done.caller == below && done.requestCode >= 0) {
                        Shadows.shadowOf(below.activity()).receiveResult(done.intent, resultCode, data);
                    }
                    below.controller.resume().topActivityResumed(true);
                }
            }
            // Finishing activities below the top leave the stack without delivering a result.
            // Iterating over a copy lets the loop remove entries from the stack.
            for (Screen screen : new ArrayList<>(stack)) {
                if (screen != stack.peek() && screen.activity().isFinishing()) {
                    stack.remove(screen);
                    screen.controller.destroy();
                }
            }
            if (!changed) {
                break;
            }
        }
        // report prints only what changed since its last print.
        report();
    }

    /**
     * Any class the class loader can find counts as part of the app.
     */
    private static boolean isAppClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Runs the main looper, and lets background work and server calls go on, for a while. */
    private static void settle(long millis) throws InterruptedException {
        // Runs at least once. Each 20 ms pass runs the main-thread tasks that are due, sleeps so
        // background threads and server calls make progress in real time, then advances the looper
        // clock by the same 20 ms. settle(400) makes about 20 passes.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The main looper's clock moves on with the time waited, so the app's delayed work runs.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    // ------------------------------------------------------------------ what is on screen

    private void report() {
        StringBuilder now = new StringBuilder();
        if (stack.isEmpty()) {
            now.append("The app is closed.");
        } else {
            Activity activity = stack.peek().activity();
            now.append("Activity on screen: ").append(activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    fragments(f, "\n  ", now);
                }
            }
        }
        for (Dialog dialog : dialogs()) {
            now.append("\n  Dialog: ").append(dialog.getClass().getSimpleName());
        }
        // The description prints only when it differs from the last one printed.
        if (!now.toString().equals(lastScreen)) {
            System.out.println(now);
            lastScreen = now.toString();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // Each toast prints once; the same text shown again straight after is not printed a second
        // time.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  Toast: " + toast);
        }
        lastToast = toast;
    }

    private static void fragments(Fragment fragment, String indent, StringBuilder out) {
        // A fragment is listed only if it is visible and has a shown view, but its children are
        // walked either way, indented two spaces deeper.
        if (fragment.isVisible() && fragment.getView() != null && fragment.getView().isShown()) {
            out.append(indent).append("Fragment: ").append(fragment.getClass().getName());
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            fragments(child, indent + "  ", out);
        }
    }

    /** Prints the screen and the views on it that show text or have an id, tappable ones marked. */
    private void show() {
        // Clearing lastScreen makes report print the screen even when it has not changed.
        lastScreen = "";
        report();
        for (View root : roots()) {
            for (View view : views(root)) {
                // Lists, pagers and refresh layouts do not count as plain containers, so one with
                // an id is listed even when it cannot be tapped.
                boolean container = view instanceof ViewGroup && !(view instanceof RecyclerView || view instanceof ViewPager
                        || view instanceof ViewPager2 || view instanceof SwipeRefreshLayout);
                // Hidden views are skipped. A view without text is listed only if it has an id and
                // is not a plain container that cannot be tapped.
                if (!view.isShown() || text(view) == null && (view.getId() == View.NO_ID || container && !view.isClickable())) {
                    continue;
                }
                StringBuilder line = new StringBuilder("    ");
                // Ids below 0x7f000000 do not come from the app's own resources, so no entry name
                // is looked up and "-" is printed instead.
                line.append(view.getId() == View.NO_ID || view.getId() < 0x7f000000 ? "-" : view.getResources().getResourceEntryName(view.getId()));
                line.append("  ").append(view.getClass().getSimpleName());
                String text = text(view);
                if (text != null) {
                    line.append("  \"").append(text.replace("\n", " ")).append('"');
                }
                if (view instanceof CompoundButton) {
                    line.append(((CompoundButton) view).isChecked() ? "  [on]" : "  [off]");
                }
                if (view.isClickable()) {
                    line.append(view.isEnabled() ? "  [tap]" : "  [disabled]");
                }
                System.out.println(line);
            }
        }
    }

    private static String text(View view) {
        // Uses a TextView's text, or else the content description; empty text counts as none.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return text == null || text.length() == 0 ? null : text.toString();
    }

    /** The windows on screen: the top activity, then its dialogs, each laid out as a frame would. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) {
            // The top activity's window comes first and dialogs follow in the order they were
            // shown. find, which walks this list backwards, therefore searches the newest dialog
            // first, and screenshot draws dialogs over the activity.
            roots.add(stack.peek().activity().getWindow().getDecorView());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        for (View root : roots) {
            // Every window, dialogs included, is measured and laid out at exactly WIDTH by HEIGHT,
            // as in one frame.
            root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, WIDTH, HEIGHT);
        }
        return roots;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog shown again (a dialog fragment's on each start) is listed once.
            if (dialog.isShowing() && !shown.contains(dialog)) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        // Walks depth-first with parents before children; find's #N counts matches in this order.
        all.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.addAll(views(group.getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * Group 2 is a quoted text, group 3 is an id name made of word characters and dots, and group
     * 5 is the number after #. For example, "Next"#2 gives the text Next and the number 2.
     */
    private static final Pattern TARGET = Pattern.compile("(\"(.*)\"|([\\w.]+))(#(\\d+))?");

    /**
     * The view a command names: an id name (`button`) or a text (`"Next"`, whole or in part), in
     * the top dialog first; `#2` takes the second match.
     */
    private View find(String target) {
        Matcher m = TARGET.matcher(target.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("not a view: " + target);
        }
        // Matches count from 1, and a target without #N takes the first.
        int index = m.group(5) == null ? 1 : Integer.parseInt(m.group(5));
        List<View> roots = roots();
        List<View> found = new ArrayList<>();
        // The first pass needs the whole text to match, ignoring case. A second pass, which
        // accepts any text containing the wanted one, runs only if the first found fewer than N
        // matches. An id name matches the same way in both passes.
        for (int pass = 0; pass < 2 && found.size() < index; pass++) {
            found.clear();
            for (int r = roots.size() - 1; r >= 0; r--) {
                for (View view : views(roots.get(r))) {
                    if (!view.isShown()) {
                        continue;
                    }
                    if (m.group(3) != null) {
                        // Only ids from the app's resources have entry names to compare.
                        if (view.getId() != View.NO_ID && view.getId() >= 0x7f000000
                                && view.getResources().getResourceEntryName(view.getId()).equals(m.group(3))) {
                            found.add(view);
                        }
                    } else {
                        String text = text(view);
                        String wanted = m.group(2).toLowerCase(Locale.US);
                        if (text != null && (pass == 0 ? text.toLowerCase(Locale.US).equals(wanted) : text.toLowerCase(Locale.US).contains(wanted))) {
                            found.add(view);
                        }
                    }
                }
            }
        }
        if (found.size() < index) {
            throw new IllegalArgumentException("no view " + target + " on screen");
        }
        return found.get(index - 1);
    }

    private void screenshot(File out) throws Exception {
        // The bitmap is the size that roots lays the windows out at, and each root is drawn in
        // order over the ones before it.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) {
            root.draw(canvas);
        }
        // A bare file name has no parent directory, so a directory is created only when the path
        // names one.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  Screenshot: " + out.getAbsolutePath());
    }
}
