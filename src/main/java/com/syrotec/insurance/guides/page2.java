/*
 * Shows the second guide page, filling a reused page_1 layout with three texts and two image
 * sources read from the "_2_" preference keys; empty values hide their views. onCreate binds views
 * and wires the back and next buttons. Only after custcoding.Network_Checker passes does it set
 * the texts, apply empty_checker, start the image chain and show a native ad. load_image_1
 * requests the first image and calls load_image_2 when that request succeeds or fails, so at most
 * one image load runs at a time. The next button reads and updates the static counters
 * ConstantFile.clickNot and mainActivity.intClicks, shared with page1, to decide whether page3
 * opens directly or after an interstitial.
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

public class page2 extends AppCompatActivity {

    Button btnback,btnnext;
    TextView text1,text2,text3;
    ImageView imageview1,imageview2;
    /**
     * Values as read from preferences. An empty string means hide the matching view. A missing key
     * gives "default", which counts as content.
     */
    String txt_1,txt_2,txt_3,img_1,img_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as page1, so the view ids bound in id__list match that page.
        setContentView(R.layout.page_1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        SharedPreferences prefs = getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        txt_1 = prefs.getString(newdata.string_2_textA, "default");
        img_1 = prefs.getString(newdata.string_2_imgA, "default");
        txt_2 = prefs.getString(newdata.string_2_textB, "default");
        img_2 = prefs.getString(newdata.string_2_imgB, "default");
        txt_3 = prefs.getString(newdata.string_2_textC, "default");
        // The first text of page 3 only decides whether the next button shows.
        String textnext = prefs.getString(newdata.string_3_textA, "default");

        // Must precede button__click, which sets listeners on the bound buttons.
        id__list();
        button__click();

        // Unlike page1, the back button stays visible here. The next button hides only when page 3
        // has an empty first text.
        if (textnext.equals("")) {
            btnnext.setVisibility(View.GONE);
        }

        // Offline, the texts, hiding, images and ad are all skipped and only a toast is shown.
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
        btnback.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());
            // finish returns to the page below on the back stack. The transition is set right
            // after so the closing uses the face_in and face_out animations.
            finish();
            overridePendingTransition(R.anim.face_in, R.anim.face_out);

        });

        btnnext.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());

            // Called on every click, ahead of the network check and the counter branches.
            adsPack.activity_code(this, adsPack.to__page3);

            // The final else pairs with this network check, not with the counter chain, which has
            // its own else.
            if (custcoding.Network_Checker(getApplicationContext()))
                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // On this path, page3 is reached only through the ad callback.
                            adsPack.gotoNextActivity(page2.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);

                } else if (ConstantFile.clickNot <= mainActivity.intClicks) {
                    ConstantFile.clickNot++;
                    Intent intent = new Intent(getApplicationContext(), page3.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                } else {
                    // After this reset, the next click compares clickNotx against intClicks to
                    // pick its branch.
                    ConstantFile.clickNot = ConstantFile.clickNotx;
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page2.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);

                }
            else Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * Tests for the exact empty string only. It runs after the texts are set, so hidden views keep
     * their text.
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
        // Both images use the same options: the launcher icon while loading and on error, and disk
        // caching of source and decoded data.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An empty first source skips straight to the second image; a non-empty one defers it to
        // this request's callbacks.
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
                            // The failed slot is hidden, yet the chain continues so one bad source
                            // does not block the other image.
                            imageview1.setVisibility(View.GONE);
                            load_image_2();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false after chaining lets Glide set the bitmap into
                            // imageview1 as usual.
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
        // An empty second source requests nothing; empty_checker already hid the view.
        if (!img_2.equals("")) {


            Glide.with(this)
                    .asBitmap()
                    .load(img_2)
                    .apply(requestOptions)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Hides the slot when the second image cannot be loaded. This is the
                            // last step of the chain, so nothing follows.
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

        // Home closes the page without returning early, so execution continues to the checks
        // below.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.reloader) {
            custcoding.vibrat_launcher(getApplicationContext());
            // Opens the developer screen for the reloader item and reports the event as handled.
            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
