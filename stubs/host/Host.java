// The start: Android is the app's host and can't be had here, so Robolectric's runner stands in
// for it. This runs from a plain java (stubs/run), not from the tests: it starts the backend
// stand-in on 127.0.0.1, launches PridaLorApplication and MainActivity, prints the screen, and
// reads one command a line from stdin or the script file given.
package host;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.pridalor.app.MainActivity;
import com.pridalor.app.data.UpdateInfo;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import unnamed.ComposeView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a single JUnit test. main runs only session, which starts
 * the backend and points the app at it through a system property. It then builds MainActivity and
 * applies one command per input line, printing the screen after settle idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    private static final Pattern TYPE = Pattern.compile("type (\"[^\"]*\"|\\S+) (.*)");

    public static void main(String[] args) {
        System.setProperty("host.script", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Request.method(Host.class, "session"));
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private ActivityController<MainActivity> controller;
    private Backend backend;
    /** The last screen the app opened outside itself. */
    private Intent lastExternal;

    /** Runs the main looper until the screen stops changing, or three seconds pass. */
    private String settle() throws InterruptedException {
        String last = null;
        // Stops after ten unchanged reads in a row or after 150 rounds, which at 20 ms each is
        // about three seconds.
        for (int stable = 0, round = 0; stable < 10 && round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = view().screen();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            Thread.sleep(20);
        }
        Intent started;
        while ((started = shadowOf(controller.get()).getNextStartedActivity()) != null) {
            System.out.println("started: " + started);
            lastExternal = started;
        }
        return last;
    }

    private ComposeView view() {
        return (ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void session() throws Exception {
        backend = new Backend(Backend.Companion.loadSeed()).start(0);
        // UPDATE=code or code:force puts an update into the server's config.
        String update = System.getProperty("update", "");
        if (!update.isEmpty()) {
            int code = Integer.parseInt(update.split(":")[0]);
            backend.setConfig(backend.getConfig().copy(new UpdateInfo(code, "1." + code, backend.getUrl() + "downloads/update.apk", update.endsWith(":force"),
                    "Faster check-in"), backend.getConfig().getReferral(), backend.getConfig().getGeneral(), backend.getConfig().getCheckin(),
                    backend.getConfig().getAnnouncement()));
        }
        System.setProperty("pridalor.baseUrl", backend.getUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println(settle());
        String script = System.getProperty("host.script");
        BufferedReader in = new BufferedReader(script.isEmpty() ? new InputStreamReader(System.in) : new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            Matcher typed = TYPE.matcher(line);
            switch (words[0]) {
                case "quit":
                    controller.pause().stop().destroy();
                    backend.stop();
                    return;
                case "tap":
                    if (!view().tap(rest)) {
                        System.out.println("nothing to tap: " + rest);
                    }
                    break;
                case "type":
                    if (!typed.matches() || !view().type(typed.group(1).replace("\"", ""), typed.group(2))) {
                        System.out.println("no field: " + rest);
                    }
                    break;
                case "back":
                    back();
                    break;
                case "intent":
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
                    for (String pair : rest.split(" ")) {
                        String[] keyValue = pair.split("=", 2);
                        intent.putExtra(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                    }
                    controller.newIntent(intent);
                    break;
                case "restart":
                    view().disposeComposition();
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(MainActivity.class).setup();
                    break;
                case "reset-server":
                    backend.reset();
                    break;
                case "wait":
                    Thread.sleep(1000);
                    break;
                case "show":
                    break;
                default:
                    System.out.println("commands: show, tap TEXT, type LABEL TEXT, back, intent KEY=VALUE..., wait, restart, reset-server, quit");
            }
            System.out.println(settle());
        }
    }

    /** Back: from the install permission settings, the user comes back having allowed installs. */
    private void back() {
        // Coming back from the unknown-sources settings always counts as allowing installs here,
        // unlike Android, where the user may refuse; pause then resume stands in for the activity
        // returning to the foreground.
        if (lastExternal != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(lastExternal.getAction())) {
            shadowOf(controller.get().getPackageManager()).setCanRequestPackageInstalls(true);
            lastExternal = null;
            controller.pause().resume();
        } else {
            controller.get().onBackPressed();
        }
    }
}
