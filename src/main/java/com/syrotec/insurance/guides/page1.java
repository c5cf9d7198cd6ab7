/*
 * Shows one guide page whose three texts and two image sources come from the shared preferences
 * file, and hides any view whose stored value is empty. onCreate reads the values, binds views
 * with id__list and wires the next button. Only when custcoding.Network_Checker passes does it
 * fill the texts, run empty_checker, start the image chain and show a native ad. Images load one
 * after the other: load_image_1 hands off to load_image_2 once the first request ends, whether it
 * succeeds or fails. The next button uses the static counters ConstantFile.clickNot and
 * mainActivity.intClicks to choose between opening page2 directly and showing an interstitial
 * first.
 */
package com.syrotec.insurance.guides;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

public class page1 extends AppCompatActivity {

    Button btnback,btnnext;
    TextView text1,text2,text3;
    ImageView imageview1,imageview2;
    /**
     * Filled from the preferences in onCreate. An empty string marks a slot to hide. A missing key
     * yields the literal "default", which is not empty, so it is shown as text or passed to Glide
     * as the image source.
     */
    String txt_1,txt_2,txt_3,img_1,img_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The "_1_" keys feed this page. The first "_2_" key is read only to learn whether a
        // following page has content.
        SharedPreferences prefs = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        txt_1 = prefs.getString(newdata.string_1_textA, "default");
        img_1 = prefs.getString(newdata.string_1_imgA, "default");
        txt_2 = prefs.getString(newdata.string_1_textB, "default");
        img_2 = prefs.getString(newdata.string_1_imgB, "default");
        txt_3 = prefs.getString(newdata.string_1_textC, "default");
        String txt_next = prefs.getString(newdata.string_2_textA, "default");

        // Views must be bound before button__click and the visibility calls below, or those would
        // act on null fields.
        id__list();
        button__click();

        // This is the first page, so the back button is always hidden.
        btnback.setVisibility(View.GONE);
        // An empty first text for page 2 hides the next button. The "default" fallback for a
        // missing key keeps it visible.
        if (txt_next.equals("")) {
            btnnext.setVisibility(View.GONE);
        }

        // When offline, nothing is filled or hidden and no image or ad is requested; the layout
        // stays as inflated and only a toast appears.
        if (custcoding.Network_Checker(getApplicationContext())) {
            text1.setText(txt_1);
            text2.setText(txt_2);
            text3.setText(txt_3);
            empty_checker();
            load_image_1();

            ViewGroup container = findViewById(R.id.native_container);
            AppManage.getInstance(this).showNative(container, AppManage.ADMOB_N1, AppManage.FACEBOOK_N1);
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }


    }

    private void button__click() {
        btnnext.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());

            // Runs on every click before any branch, including offline clicks and clicks that open
            // page2 directly.
            adsPack.activity_code(this, adsPack.to__page2);

            // The trailing else below belongs to this network check, because the inner chain
            // already ends in its own else.
            if (custcoding.Network_Checker(getApplicationContext()))
                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // On this path, navigation waits for the ad callback instead of
                            // starting page2 here.
                            adsPack.gotoNextActivity(page1.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);

                } else if (ConstantFile.clickNot <= mainActivity.intClicks) {
                    ConstantFile.clickNot++;
                    Intent intent = new Intent(getApplicationContext(), page2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                } else {
                    ConstantFile.clickNot = ConstantFile.clickNotx;
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page1.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);

                }
            else Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * Only exact empty strings hide a view; whitespace or "default" stays visible. This runs after
     * the texts are set, so a hidden view still holds its text.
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

    //Function to load image
    private void load_image_1() {
        // The launcher icon serves as both the placeholder while loading and the error image. ALL
        // caches both the source and the decoded result on disk.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no first image, the second is requested at once. Otherwise it waits for this
        // request to end, so the two never load in parallel.
        if (img_1.equals("")) {
            load_image_2();
        } else {


            Glide.with(this)
                    .asBitmap()
                    .load(img_1)
                    .apply(requestOptions)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Because the view is hidden, the error drawable that Glide sets after
                            // this returns false is not seen. The second image still loads.
                            imageview1.setVisibility(View.GONE);
                            load_image_2();
                            // Returning false lets Glide go on with its default handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            load_image_2();
                            return false;
                        }
                    })
                    .into(imageview1);
        }
    }

    private void load_image_2() {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Nothing is requested for an empty source; empty_checker has already hidden that view.
        if (!img_2.equals("")) {

            Glide.with(this)
                    .asBitmap()
                    .load(img_2)
                    .apply(requestOptions)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            imageview2.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageview2);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.d_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation closes this page but does not return, so the reloader check and the
        // superclass call below still run.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.reloader) {
            custcoding.vibrat_launcher(getApplicationContext());
            // The reloader item opens the developer screen and consumes the event.
            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
