/*
 * Checks that mainActivity's start button follows the stored counter, that a blank counter reads
 * as 0, that offline taps only show a toast, and that back asks for a rating with a Cancel button.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.syrotec.insurance.others.ConstantFile;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppRun {

    @Test
    public void startPacesTheInterstitialByTheStoredCounter() throws Exception {
        launch(answer("ClicksTo_showAd", "3"));
        mainActivity main = open(mainActivity.class);
        assertEquals(3, mainActivity.intClicks);

        // clickNot starts at clickNotx (2): taps go straight on while it stays <= 3.
        tap(main, R.id.btn_start);
        assertEquals(activity_2.class.getName(), next(main));
        tap(main, R.id.btn_start);
        assertEquals(activity_2.class.getName(), next(main));

        // On the third tap clickNot is 4, above 3, so it drops back to clickNotx and the screen
        // waits out the interstitial's 300 ms delay.
        tap(main, R.id.btn_start);
        assertEquals(ConstantFile.clickNotx, ConstantFile.clickNot);
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
        later(300);
        assertEquals(activity_2.class.getName(), next(main));
    }

    @Test
    public void blankCounterReadsAsAMissingOne() throws Exception {
        launch(answer("ClicksTo_showAd", "3"));
        open(mainActivity.class);
        // The second launch overwrites the stored 3 with an empty string.
        launch(answer("ClicksTo_showAd", ""));
        open(mainActivity.class);
        assertEquals(0, mainActivity.intClicks);
    }

    @Test
    public void startOfflineSaysNoInternet() throws Exception {
        launch(answer("ClicksTo_showAd", "3"));
        mainActivity main = open(mainActivity.class);
        offline();

        tap(main, R.id.btn_start);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        // Even after the delay nothing opens, since the target was stored but no interstitial was
        // shown.
        later(300);
        assertNull(next(main));
    }

    @Test
    public void backAsksForARating() throws Exception {
        launch(answer("ClicksTo_showAd", "3"));
        mainActivity main = open(mainActivity.class);

        // onBackPressed is called directly; it shows rateDialog instead of finishing.
        main.onBackPressed();
        assertNotNull(latestDialog().findViewById(R.id.star1));
        assertEquals("Cancel", ((android.widget.Button) latestDialog().findViewById(R.id.rate_bcancel)).getText().toString());
    }
}
