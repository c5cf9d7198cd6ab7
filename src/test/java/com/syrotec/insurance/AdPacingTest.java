/*
 * Checks both halves of the interstitial path through adsPack. activity_code stores a target name,
 * and gotoNextActivity shows a Loading toast and opens the stored screen exactly 300 ms later, or
 * opens nothing for an unknown name. A second test checks that a counter of 1 sends every tap
 * through the ad and leaves clickNot alone.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.syrotec.insurance.ads.adsPack;
import com.syrotec.insurance.guides.guide_list;
import com.syrotec.insurance.guides.page1;
import com.syrotec.insurance.guides.page2;
import com.syrotec.insurance.guides.page3;
import com.syrotec.insurance.guides.page4;
import com.syrotec.insurance.guides.page5;
import com.syrotec.insurance.guides.page6;
import com.syrotec.insurance.guides.page7;
import com.syrotec.insurance.others.ConstantFile;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdPacingTest extends AppRun {

    @Test
    public void storedTargetOpensAfterTheDelay() throws Exception {
        launch(answer("ClicksTo_showAd", "3"));
        Activity from = open(mainActivity.class);
        String[] targets = {adsPack.to__activity_2, adsPack.to__activity_3, adsPack.to__guide, adsPack.to__page1,
                adsPack.to__page2, adsPack.to__page3, adsPack.to__page4, adsPack.to__page5, adsPack.to__page6, adsPack.to__page7};
        Class<?>[] screens = {activity_2.class, activity_3.class, guide_list.class, page1.class,
                page2.class, page3.class, page4.class, page5.class, page6.class, page7.class};
        for (int i = 0; i < targets.length; i++) {
            adsPack.activity_code(from, targets[i]);
            adsPack.gotoNextActivity(from);
            assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
            // At 299 ms nothing has started; one more millisecond releases the delayed start, and
            // next() consumes it so the following round starts empty.
            later(299);
            assertNull(next(from));
            later(1);
            assertEquals(screens[i].getName(), next(from));
        }

        adsPack.activity_code(from, "to_nowhere");
        adsPack.gotoNextActivity(from);
        later(300);
        assertNull(next(from));
    }

    @Test
    public void counterOfOneSendsEveryTapThroughTheInterstitial() throws Exception {
        launch(answer("ClicksTo_showAd", "1"));
        open(mainActivity.class);
        activity_3 screen = open(activity_3.class);
        // A clickNot of 0 is <= 1 and would open the screen directly, so the delay on both taps
        // shows that the intClicks == 1 branch is checked first.
        ConstantFile.clickNot = 0;
        for (int tap = 0; tap < 2; tap++) {
            tap(screen, R.id.btnnext_p2);
            assertNull(next(screen));
            later(300);
            assertEquals(guide_list.class.getName(), next(screen));
        }
        assertEquals(0, ConstantFile.clickNot);
    }
}
