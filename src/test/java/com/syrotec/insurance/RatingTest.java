/*
 * Drives both rating dialogs, rateDialog and custom_rate. Send with 1 to 3 stars closes the dialog
 * and says thank you, with 4 or 5 it opens this app's store page, and with no star chosen it acts
 * as four. Offline, send only says No Internet; the custom dialog cannot be cancelled, and its Not
 * Now button just closes it.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.syrotec.insurance.others.custcoding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RatingTest extends AppRun {
    private static final int[] STARS = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};

    /**
     * Either kind is fetched through latestDialog, which returns the dialog just shown.
     */
    private static Dialog show(Activity activity, boolean custom) {
        if (custom) {
            custcoding.custom_rate(activity);
        } else {
            custcoding.rateDialog(activity);
        }
        return latestDialog();
    }

    @Test
    public void lowStarsSayThankYouAndHighStarsOpenTheStore() {
        Activity main = open(mainActivity.class);
        for (boolean custom : new boolean[]{false, true}) {
            for (int stars = 1; stars <= 5; stars++) {
                // Resetting ensures a Thank You from the previous round cannot pass for this one.
                ShadowToast.reset();
                Dialog dialog = show(main, custom);
                tap(dialog, STARS[stars - 1]);
                tap(dialog, R.id.rate_send);
                assertFalse(dialog.isShowing());
                Intent store = shadowOf(main).getNextStartedActivity();
                if (stars <= 3) {
                    assertEquals("Thank You", ShadowToast.getTextOfLatestToast());
                    assertNull(store);
                } else {
                    assertEquals("market://details?id=com.syrotec.insurance", store.getDataString());
                }
            }
        }
    }

    @Test
    public void presetFourStarsOpenTheStoreOrSayNoInternetOffline() {
        Activity main = open(mainActivity.class);
        // Send is tapped without touching a star, so the preset rating decides.
        tap(show(main, false), R.id.rate_send);
        assertEquals("market://details?id=com.syrotec.insurance", shadowOf(main).getNextStartedActivity().getDataString());

        offline();
        tap(show(main, false), R.id.rate_send);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void customRateNotNowOnlyClosesIt() {
        Activity main = open(mainActivity.class);
        Dialog dialog = show(main, true);
        assertFalse(shadowOf(dialog).isCancelable());

        tap(dialog, R.id.rate_bcancel);
        assertFalse(dialog.isShowing());
        // Unlike Cancel on rateDialog, which ends the app, Not Now leaves the activity running.
        assertFalse(main.isFinishing());
    }
}
