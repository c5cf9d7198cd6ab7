/*
 * Checks the promoted-app screen activity_2, whose title, store link and next button come from the
 * Cutom_app fields, and that activity_3's next button opens guide_list.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syrotec.insurance.guides.guide_list;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PromotedAppTest extends AppRun {

    @Test
    public void promotedAppShowsTheStoredAppAndLeadsOn() throws Exception {
        launch(answer("Cutom_app_name", "Calc", "Cutom_app_package", "com.example.calc",
                "Cutom_app_icon", IMAGE, "Cutom_app_image", IMAGE, "ClicksTo_showAd", "3"));
        open(mainActivity.class);
        activity_2 screen = open(activity_2.class);
        assertEquals("Calc", ((TextView) screen.findViewById(R.id.title_p1)).getText().toString());

        // The store intent targets the market details page of the stored package.
        tap(screen, R.id.img2_p1);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.calc", store.getDataString());

        // A counter of 3, with clickNot at 2, lets this tap go straight to activity_3.
        tap(screen, R.id.btnnext_p1);
        assertEquals(activity_3.class.getName(), next(screen));

        offline();
        // Offline, the same button only shows a toast, and nothing opens even after the 300 ms
        // delay.
        tap(screen, R.id.btnnext_p1);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        later(300);
        assertNull(next(screen));
    }

    @Test
    public void nativeAdScreenLeadsToTheGuideList() throws Exception {
        launch(answer("ClicksTo_showAd", "3"));
        open(mainActivity.class);
        activity_3 screen = open(activity_3.class);

        tap(screen, R.id.btnnext_p2);
        assertEquals(guide_list.class.getName(), next(screen));
    }
}
