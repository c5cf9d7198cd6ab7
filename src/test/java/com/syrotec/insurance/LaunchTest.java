/*
 * Runs SplashActivity against several ad answers and checks its outcomes. Extra data is stored in
 * the app's preferences and the main screen opens. A newer app_version than the installed 2 brings
 * a dialog offering the update, and a set redirect_url brings a dialog offering the new app.
 * Without any answer, the main screen still opens and data from an earlier launch remains.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.syrotec.insurance.others.ConstantFile;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;

public class LaunchTest extends AppRun {

    private SharedPreferences data(SplashActivity splash) {
        return splash.getSharedPreferences(ConstantFile.shared_pref_file_name, 0);
    }

    private static void assertButtonOpens(SplashActivity splash, Dialog dialog, String link) {
        tap(dialog, R.id.update);
        // The dialog button starts a view intent for the link rather than a screen of this app.
        Intent view = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
    }

    @Test
    public void answerWithDataStoresItAndOpensMainScreen() throws Exception {
        JSONObject answer = answer("Cutom_app_name", "Calc", "Guide1_title", "Claims");
        // The counter is put as a number rather than text yet is read back as the string 4, so a
        // numeric counter is stored as text for mainActivity to parse.
        answer.getJSONObject("extra_data").put("ClicksTo_showAd", 4);
        SplashActivity splash = launch(answer);

        assertEquals(mainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        assertEquals("Calc", data(splash).getString(ConstantFile.string_custom_name, null));
        assertEquals("Claims", data(splash).getString("strGuide1_title", null));
        assertEquals("4", data(splash).getString(ConstantFile.string_adsCounter, null));
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        SplashActivity splash = launch(answer().put("app_version", 3).put("update_url", "https://example.com/new"));

        // While the dialog shows, no screen has been started.
        assertNull(next(splash));
        Dialog dialog = latestDialog();
        assertEquals("Update Now", ((TextView) dialog.findViewById(R.id.update)).getText().toString());
        // The update dialog hides its description, while the redirect dialog below fills it.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_decription).getVisibility());
        assertButtonOpens(splash, dialog, "https://example.com/new");
    }

    @Test
    public void redirectOffersTheNewApp() throws Exception {
        SplashActivity splash = launch(answer().put("redirect_url", "https://example.com/moved"));

        assertNull(next(splash));
        Dialog dialog = latestDialog();
        assertEquals("Install Now", ((TextView) dialog.findViewById(R.id.update)).getText().toString());
        assertEquals("Install our new app now and enjoy", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.txt_decription)).getText().toString().startsWith("We have transferred"));
        assertButtonOpens(splash, dialog, "https://example.com/moved");
    }

    @Test
    public void noAnswerStillOpensMainScreenAndKeepsStoredData() throws Exception {
        launch(answer("Cutom_app_name", "Calc"));
        // The first launch stores the name; this one points at a file that was never created, so
        // no answer arrives.
        SplashActivity splash = launchFrom(new File(tmp.getRoot(), "missing.json"));

        assertEquals(mainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        assertEquals("Calc", data(splash).getString(ConstantFile.string_custom_name, null));
    }
}
