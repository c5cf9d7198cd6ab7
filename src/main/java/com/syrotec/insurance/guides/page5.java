/*
 * Shows one guide page built from three texts and two image URLs kept in the app's private
 * SharedPreferences, and lets the reader go back or on to page6. onCreate reads the stored strings
 * and binds views in id__list before button__click wires the buttons. Only when the network check
 * passes does it fill the texts, hide empty entries through empty_checker, start the chained image
 * loads and request the native ad. The Next button reads and updates the static counter
 * ConstantFile.clickNot to choose between opening page6 directly and showing an interstitial
 * first.
 */
package com.syrotec.insurance.guides;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pesonal.adsdk.AppManage;
import com.syrotec.insurance.R;
import com.syrotec.insurance.ads.adsPack;
import com.syrotec.insurance.mainActivity;
import com.syrotec.insurance.others.ConstantFile;
import com.syrotec.insurance.others.custcoding;
import com.syrotec.insurance.others.newdata;

public class page5 extends AppCompatActivity {

    /**
     * Raw stored values. A key missing from preferences yields the literal "default", which is
     * then shown as text or loaded as a URL, because only the empty string is treated as blank.
     */
    String txt_1, txt_2, txt_3, img_1, img_2;

    TextView text1, text2, text3;
    ImageView imageview1, imageview2;
    Button btnback, btnnext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Uses the page_1 layout, so the txt1 to txt3, img1, img2, btn_back, btn_next and
        // native_container ids must all exist in it.
        setContentView(R.layout.page_1);

        Toolbar mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        SharedPreferences prefs = getSharedPreferences(ConstantFile.shared_pref_file_name,
                Context.MODE_PRIVATE);

        txt_1 = prefs.getString(newdata.string_5_textA, "default");
        img_1 = prefs.getString(newdata.string_5_imgA, "default");

        txt_2 = prefs.getString(newdata.string_5_textB, "default");
        img_2 = prefs.getString(newdata.string_5_imgB, "default");

        txt_3 = prefs.getString(newdata.string_5_textC, "default");

        // txt_next is used only to decide whether the Next button is offered.
        String txt_next = prefs.getString(newdata.string_6_textA, "default");

        // View lookup must run before button__click and the visibility change below, because both
        // dereference btnback and btnnext.
        id__list();

        button__click();

        if (txt_next.equals("")) {

            btnnext.setVisibility(View.GONE);

        }

        // The buttons stay wired when offline, but texts, images and the native ad are filled only
        // when this check passes; otherwise the views keep whatever the layout defines.
        if (custcoding.Network_Checker(getApplicationContext())) {

            text1.setText(txt_1);
            text2.setText(txt_2);
            text3.setText(txt_3);

            // empty_checker runs after setText, so the views it hides are exactly those whose
            // stored string is "".
            empty_checker();
            load_image_1();

            AppManage.getInstance(this).showNative(findViewById(R.id.native_container),AppManage.ADMOB_N1,AppManage.FACEBOOK_N1);


        } else {

            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Back closes this activity with the fade transition. Next follows the ad-counting navigation
     * chosen in the branch below.
     */
    private void button__click() {

        btnback.setOnClickListener(view -> {

            custcoding.vibrat_launcher(getApplicationContext());

            finish();
            overridePendingTransition(R.anim.face_in, R.anim.face_out);

        });

        btnnext.setOnClickListener(view -> {

            custcoding.vibrat_launcher(getApplicationContext());
            // Hands adsPack.to__page6 to adsPack.activity_code before branching. Both interstitial
            // paths then leave through adsPack.gotoNextActivity, while the middle path starts
            // page6 itself.
            adsPack.activity_code(page5.this, adsPack.to__page6);

            if (custcoding.Network_Checker(getApplicationContext())) {

                // intClicks of 1 shows the interstitial on every tap. Otherwise clickNot counts
                // taps: while it is <= intClicks it is incremented and page6 opens with no ad, and
                // once it exceeds intClicks it is reset to clickNotx and an ad is shown. Example
                // with intClicks 3 and clickNot 2: the first tap gives 3 and opens directly, the
                // second gives 4 and opens directly, and the third sees 4 > 3 and shows the ad.
                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(page5.this).showInterstitialAd(page5.this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page5.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);
                } else if (ConstantFile.clickNot <= mainActivity.intClicks) {

                    // The counter is static, so taps on other pages that touch it advance the same
                    // count.
                    ConstantFile.clickNot++;

                    Intent intent = new Intent(getApplicationContext(), page6.class);

                    startActivity(intent);
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);

                } else {

                    // The reset happens before the ad is requested, so the next cycle starts from
                    // clickNotx whatever the ad outcome.
                    ConstantFile.clickNot = ConstantFile.clickNotx;
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(page5.this).showInterstitialAd(page5.this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page5.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);

                }

            } else {

                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();

            }

        });

    }

    /**
     * getString returns the "default" fallback for a missing key, so a view is hidden only when
     * its key was stored as "".
     */
    private void empty_checker() {

        if (txt_1.equals("")) {

            text1.setVisibility(View.GONE);
        }

        if (txt_2.equals("")) {

            text2.setVisibility(View.GONE);
        }

        if (txt_3.equals("")) {

            text3.setVisibility(View.GONE);
        }

        if (img_1.equals("")) {

            imageview1.setVisibility(View.GONE);
        }

        if (img_2.equals("")) {

            imageview2.setVisibility(View.GONE);
        }
    }

    private void id__list() {

        text1 = findViewById(R.id.txt1);
        text2 = findViewById(R.id.txt2);
        text3 = findViewById(R.id.txt3);

        imageview1 = findViewById(R.id.img1);
        imageview2 = findViewById(R.id.img2);

        btnback = findViewById(R.id.btn_back);
        btnnext = findViewById(R.id.btn_next);

    }

    /**
     * Loads the two images one after the other. Image 2 starts only from image 1's success or
     * failure callback, or at once when img_1 is empty, so a slow first request delays the second.
     */
    private void load_image_1() {

        // The launcher icon serves as both placeholder and error drawable. DiskCacheStrategy.ALL
        // caches both the source data and the decoded results.
        RequestOptions options = new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.ALL);

        if (img_1.equals("")) {

            load_image_2();

        } else {

            Glide.with(page5.this).asBitmap().load(img_1).apply(options).addListener(new RequestListener<Bitmap>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                    // A failed first image is hidden, and the chain still goes on to image 2.
                    imageview1.setVisibility(View.GONE);

                    load_image_2();

                    // Returning false leaves Glide to apply its normal failure handling, including
                    // the error drawable, to the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                    load_image_2();

                    return false;
                }
            }).into(imageview1);

        }
    }

    private void load_image_2() {

        RequestOptions options = new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.ALL);

        // An empty img_2 ends the chain without a request; empty_checker has already hidden this
        // view.
        if (!img_2.equals("")) {

            Glide.with(page5.this).asBitmap().load(img_2).apply(options).addListener(new RequestListener<Bitmap>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                    // This is the last link of the chain, so a failure only hides the second view.
                    imageview2.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                    return false;
                }
            }).into(imageview2);
        }
    }

    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // Returning true makes the inflated d_menu items appear in the toolbar.
        inflater.inflate(R.menu.d_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();

        // The up arrow finishes the activity but does not return, so the event still reaches the
        // reloader check and the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // The reloader item vibrates, opens the developer screen and consumes the event.
        if (id == R.id.reloader) {

            custcoding.vibrat_launcher(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
