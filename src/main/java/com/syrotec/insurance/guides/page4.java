/*
 * Shows the fourth guide page in the shared page_1 layout. It reads its own three texts and two
 * image addresses from preferences, hides the views whose values are empty, and chains the two
 * Glide image loads one after another. The next button leads to page5, either directly or through
 * an interstitial ad; the choice is made with the same static counter ConstantFile.clickNot that
 * the previous page advances. Back and up simply finish the activity.
 */
package com.syrotec.insurance.guides;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

public class page4 extends AppCompatActivity {
    String txt_1;
    String txt_2;
    String txt_3;
    String img_1,img_2;
    ImageView imageview1,imageview2;
    Button btnback,btnnext;
    TextView text1,text2,text3;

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
        // Missing keys come back as "default", which counts as present, so only an explicitly
        // stored empty string hides anything.
        SharedPreferences prefGet = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        txt_1 = prefGet.getString(newdata.string_4_textA, "default");
        img_1= prefGet.getString(newdata.string_4_imgA, "default");
        txt_2 = prefGet.getString(newdata.string_4_textB, "default");
        img_2= prefGet.getString(newdata.string_4_imgB, "default");
        txt_3 = prefGet.getString(newdata.string_4_textC, "default");

        // The first text of page five acts as the existence check for the next page; an empty
        // value removes the next button.
        String txt_next = prefGet.getString(newdata.string_5_textA, "default");
        // View lookup has to come first, because the click listeners and the visibility changes
        // below all use these fields.
        id__list();
        button__click();
        if (txt_next.equals("")) {
            btnnext.setVisibility(View.GONE);
        }
        // Offline, the views keep their layout defaults and nothing is fetched, though the buttons
        // still respond.
        if (custcoding.Network_Checker(getApplicationContext())) {
            text1.setText(txt_1);
            text2.setText(txt_2);
            text3.setText(txt_3);
            // Running empty_checker first means an empty image slot is already gone before
            // load_image_1 decides to skip it.
            empty_checker();
            load_image_1();
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N1, AppManage.FACEBOOK_N1);
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void button__click(){
        btnback.setOnClickListener(v -> {
            custcoding.vibrat_launcher(getApplicationContext());
            finish();
            overridePendingTransition(R.anim.face_in, R.anim.face_out);
        });
        btnnext.setOnClickListener(v -> {
            custcoding.vibrat_launcher(getApplicationContext());
            // This is called on every tap, before connectivity is checked.
            adsPack.activity_code(page4.this, adsPack.to__page5);
            if (custcoding.Network_Checker(getApplicationContext())) {
                // When intClicks equals 1, each tap shows an interstitial, and the callback's
                // gotoNextActivity handles moving on.
                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page4.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);
                } else if (ConstantFile.clickNot <= mainActivity.intClicks) {
                    // The counter allows intClicks direct openings in a row. For example, with
                    // intClicks 2 and clickNot 1, two taps go straight to page5, leaving clickNot
                    // at 3, and the third tap shows an ad.
                    ConstantFile.clickNot++;
                    startActivity(new Intent(getApplicationContext(), page5.class));
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                } else {
                    // Resetting to clickNotx after an ad restarts the run of direct taps; the
                    // value is static, so earlier pages' taps count too.
                    ConstantFile.clickNot=ConstantFile.clickNotx;
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page4.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Only the empty string hides a view here; a missing key's "default" keeps its view shown.
     */
    private void empty_checker(){
        if(txt_1.equals("")){
            text1.setVisibility(View.GONE);
        }
        if(txt_2.equals("")){
            text2.setVisibility(View.GONE);
        }
        if(txt_3.equals("")){
            text3.setVisibility(View.GONE);
        }
        if(img_1.equals("")){
            imageview1.setVisibility(View.GONE);
        }
        if(img_2.equals("")){
            imageview2.setVisibility(View.GONE);
        }
    }
    private void id__list() {
        text1=findViewById(R.id.txt1);
        text2=findViewById(R.id.txt2);
        text3=findViewById(R.id.txt3);
        imageview1 = findViewById(R.id.img1);
        imageview2 = findViewById(R.id.img2);
        btnback=findViewById(R.id.btn_back);
        btnnext=findViewById(R.id.btn_next);
    }

    /**
     * The options give the launcher icon as both placeholder and error image and cache every
     * variant on disk.
     */
    private void load_image_1(){
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no first address, the second image is requested at once so the chain is not cut
        // short.
        if(img_1.equals("")){
            load_image_2();
        }else{
            Glide.with(this).asBitmap().load(img_1).apply(requestOptions).addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // A failed first image is hidden, and the chain continues to the second one
                    // anyway.
                    imageview1.setVisibility(View.GONE);
                    load_image_2();
                    return false; // important to return false so the error placeholder can be placed
                }
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false leaves Glide to set the bitmap into imageview1 before the
                    // next request starts.
                    load_image_2();
                    return false;
                }
            }).into(imageview1);
        }
    }

    /**
     * This is reached only through load_image_1, and it skips the request when the second address
     * is empty.
     */
    private void load_image_2(){
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if(!img_2.equals("")){
            Glide.with(this).asBitmap().load(img_2).apply(requestOptions).addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    imageview2.setVisibility(View.GONE);
                    return false; // important to return false so the error placeholder can be placed
                }
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageview2);
        }
    }

    /**
     * Adds the d_menu items, including reloader.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.d_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Up closes the page without returning, so handling continues to the reloader check and
        // then to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Reloader vibrates, opens the developer activity and reports the item as handled.
        if (id == R.id.reloader) {
            custcoding.vibrat_launcher(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
