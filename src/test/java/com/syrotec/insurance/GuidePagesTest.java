/*
 * Opens the seven guide pages with data written for them and checks what each shows and where its
 * buttons lead. Text A goes in txt1, and next leads to the following page except on page 7.
 * Reloader opens the developer screen, and back finishes every page but the first, which hides it.
 * A second test checks that empty parts are hidden, as is next when the following page would be
 * empty.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrotec.insurance.guides.developer;
import com.syrotec.insurance.guides.page1;
import com.syrotec.insurance.guides.page2;
import com.syrotec.insurance.guides.page3;
import com.syrotec.insurance.guides.page4;
import com.syrotec.insurance.guides.page5;
import com.syrotec.insurance.guides.page6;
import com.syrotec.insurance.guides.page7;

import org.junit.Test;

public class GuidePagesTest extends AppRun {
    private static final Class<?>[] PAGES = {page1.class, page2.class, page3.class, page4.class, page5.class, page6.class, page7.class};

    private static Activity page(int n) {
        return open(PAGES[n - 1].asSubclass(Activity.class));
    }

    @Test
    public void eachPageShowsItsGuideAndLeadsToTheNext() throws Exception {
        // Seven name, value pairs for the texts fill slots 0 to 13 and the counter pair fills 14
        // and 15; for n = 3, the pair sits at 4 and 5.
        String[] fields = new String[16];
        for (int n = 1; n <= 7; n++) {
            fields[2 * n - 2] = "Guide" + n + "_textA";
            fields[2 * n - 1] = "text of guide " + n;
        }
        fields[14] = "ClicksTo_showAd";
        fields[15] = "20";
        launch(answer(fields));
        open(mainActivity.class);

        for (int n = 1; n <= 7; n++) {
            Activity page = page(n);
            assertEquals("text of guide " + n, ((TextView) page.findViewById(R.id.txt1)).getText().toString());
            if (n < 7) {
                tap(page, R.id.btn_next);
                // PAGES is zero based, so PAGES[n] is the page after page n.
                assertEquals(PAGES[n].getName(), next(page));
            } else {
                assertEquals(View.GONE, visibility(page, R.id.btn_next));
            }
            shadowOf(page).clickMenuItem(R.id.reloader);
            assertEquals(developer.class.getName(), next(page));
            if (n == 1) {
                assertEquals(View.GONE, visibility(page, R.id.btn_back));
            } else {
                tap(page, R.id.btn_back);
                assertTrue(page.isFinishing());
            }
        }
    }

    @Test
    public void emptyPartsAndTheNextButtonBeforeAnEmptyPageAreHidden() throws Exception {
        launch(answer("Guide1_textA", "a", "Guide1_textB", "", "Guide1_textC", "c",
                "Guide1_imgA", "", "Guide1_imgB", "missing.png",
                "Guide2_textA", "", "Guide3_textA", "", "Guide4_textA", "", "Guide5_textA", "",
                "Guide6_textA", "", "Guide7_textA", ""));
        // No counter is stored and no mainActivity is opened here, since nothing is tapped and
        // only visibility is read.
        for (int n = 1; n <= 6; n++) {
            assertEquals("page" + n, View.GONE, visibility(page(n), R.id.btn_next));
        }

        Activity first = page(1);
        // imgA is empty and hides img1 at once, but imgB names a missing file, so img2 goes only
        // once its load fails.
        await(() -> gone(first.findViewById(R.id.img2)));
        assertEquals(View.VISIBLE, visibility(first, R.id.txt1));
        assertEquals(View.GONE, visibility(first, R.id.txt2));
        assertEquals(View.VISIBLE, visibility(first, R.id.txt3));
        assertEquals(View.GONE, visibility(first, R.id.img1));
        assertTrue(gone(first.findViewById(R.id.img2)));
    }
}
