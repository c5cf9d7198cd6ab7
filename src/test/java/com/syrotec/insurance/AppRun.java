/*
 * Gives every test the same start: the pacing statics are reset, Wi-Fi is connected and mobile is
 * off, and an ad answer is written to a temporary file. That file's path goes in the adsdk.config
 * system property before SplashActivity runs. Helpers then open screens, read the started-activity
 * queue, tap views while draining the main looper, advance the looper clock for delayed work, and
 * switch the network types that custcoding.Network_Checker reads.
 */
package com.syrotec.insurance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.syrotec.insurance.others.ConstantFile;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the app as its users do, from SplashActivity, with an ad server answer that
 * the test writes, and drives the screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * The absolute path of a picture file, used as an image field value that loads.
     */
    public static final String IMAGE = new File("stubs/guide.png").getAbsolutePath();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void resetPacing() {
        // These values are statics, so an earlier test in the same process would otherwise change
        // which taps show an interstitial.
        ConstantFile.clickNot = ConstantFile.clickNotx;
        mainActivity.intClicks = 0;
        networks(true, false);
    }

    /** An answer with app_version 2 (the installed one), no redirect and these extra_data fields. */
    static JSONObject answer(String... fieldsAndValues) throws Exception {
        JSONObject extra = new JSONObject();
        // Arguments are read as name, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            extra.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return new JSONObject().put("app_version", 2).put("redirect_url", "").put("extra_data", extra);
    }

    SplashActivity launch(JSONObject answer) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), answer.toString().getBytes(StandardCharsets.UTF_8));
        return launchFrom(file);
    }

    static SplashActivity launchFrom(File answerFile) {
        // The property is set before the activity is built, since the answer is used while setup()
        // takes SplashActivity through create, start and resume.
        System.setProperty("adsdk.config", answerFile.getPath());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Opens a screen as the one on top; what earlier screens opened is left behind. */
    static <T extends Activity> T open(Class<T> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that the activity opened last, or null. */
    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each start is reported once; an
        // intent without a component, such as a store link, yields null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work posted for now but not delayed work, so the 300 ms interstitial wait
        // needs later().
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static android.app.Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void offline() {
        networks(false, false);
    }

    /** Sets the device's WIFI and MOBILE networks, typed and named as Android reports them. */
    static void networks(boolean wifi, boolean mobile) {
        network(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile);
    }

    static void network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
        // The other arguments are subtype 0, available, and connected as given; only this type's
        // entry is replaced, so other types keep their current state.
        ReflectionHelpers.setField(info, "mTypeName", name);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type, info);
    }

    /** Glide loads on background threads: runs the main looper until done holds (a few seconds at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // It polls at most 100 rounds of 50 ms, about five seconds; if done never holds it returns
        // anyway, and the caller's next assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static boolean gone(View view) {
        return view.getVisibility() == View.GONE;
    }
}
