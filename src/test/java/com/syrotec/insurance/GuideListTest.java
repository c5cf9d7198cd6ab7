/*
 * Checks that guide_list fills its rows from the stored guide fields and that each row image opens
 * the matching page.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syrotec.insurance.guides.guide_list;

import org.junit.Test;

public class GuideListTest extends AppRun {

    @Test
    public void listShowsStoredGuidesAndHidesEmptyOnes() throws Exception {
        launch(answer("Guide1_title", "Claims", "Guide1_img", IMAGE, "Guide2_title", "",
                "Guide3_title", "Cover", "Guide3_img", "missing.png"));
        guide_list list = open(guide_list.class);
        // Guide 3's image names a file that does not exist, so the test waits for the background
        // load to fail and hide the view.
        await(() -> gone(list.findViewById(R.id.img3)));

        assertEquals("Claims", ((TextView) list.findViewById(R.id.btn1)).getText().toString());
        assertEquals("Cover", ((TextView) list.findViewById(R.id.btn3)).getText().toString());
        assertEquals(View.VISIBLE, visibility(list, R.id.img1));
        assertEquals(View.GONE, visibility(list, R.id.realt2));
        assertEquals(View.VISIBLE, visibility(list, R.id.realt3));
        assertTrue(gone(list.findViewById(R.id.img3)));
    }

    @Test
    public void eachRowImageOpensItsPage() throws Exception {
        // A counter of 20 keeps clickNot, which runs from 2 to 8 before the seven taps, at or
        // below the limit, so every tap opens its page directly.
        launch(answer("ClicksTo_showAd", "20"));
        open(mainActivity.class);
        guide_list list = open(guide_list.class);
        int[] images = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7};
        for (int n = 1; n <= 7; n++) {
            tap(list, images[n - 1]);
            assertEquals("com.syrotec.insurance.guides.page" + n, next(list));
        }
    }
}
