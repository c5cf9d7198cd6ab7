/*
 * Follows the reloader item of guide_list to the developer screen. It then checks the version
 * line, that the rate button opens a dialog with a Not Now button, and that the up arrow finishes
 * the screen.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import com.syrotec.insurance.guides.developer;
import com.syrotec.insurance.guides.guide_list;

import org.junit.Test;

public class DeveloperTest extends AppRun {

    @Test
    public void reloaderOpensDeveloperScreenWithVersionAndRating() throws Exception {
        launch(answer("Guide1_title", "Claims"));
        guide_list list = open(guide_list.class);
        shadowOf(list).clickMenuItem(R.id.reloader);
        assertEquals(developer.class.getName(), next(list));

        // next() only reports the intent, so the developer screen is built separately to inspect
        // it.
        developer screen = open(developer.class);
        assertEquals("Insurance Guide 1.2", ((TextView) screen.findViewById(R.id.txt_version)).getText().toString());
        tap(screen, R.id.btn_rate);
        assertEquals("Not Now", ((Button) latestDialog().findViewById(R.id.rate_bcancel)).getText().toString());

        assertFalse(screen.isFinishing());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
