/*
 * Shows one guide page using the shared page_1 layout. Three texts and two image addresses are
 * read from preferences in onCreate, and any view whose value is empty is hidden. Glide loads the
 * images in sequence: the second request starts only from the first request's listener. The next
 * button opens page4 either directly or behind an interstitial ad, chosen by comparing the static
 * counter ConstantFile.clickNot with mainActivity.intClicks. The back button and the toolbar's up
 * arrow close the page.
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

public class page3 extends AppCompatActivity {
    String txt_1,txt_2,txt_3;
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
        // Each getString falls back to "default" when its key is absent, and "default" is not
        // empty, so only a stored empty string hides a view or the next button.
        SharedPreferences prefGet = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        txt_1 = prefGet.getString(newdata.string_3_textA, "default");
        img_1 = prefGet.getString(newdata.string_3_imgA, "default");
        txt_2 = prefGet.getString(newdata.string_3_textB, "default");
        img_2 = prefGet.getString(newdata.string_3_imgB, "default");
        txt_3 = prefGet.getString(newdata.string_3_textC, "default");

        // The first text of the following page decides whether a next page exists; an empty value
        // hides the next button.
        String txt_next = prefGet.getString(newdata.string_4_textA, "default");
        // The views must be looked up before listeners are attached or visibility is changed,
        // because every later step dereferences these fields.
        id__list();
        button__click();
        if (txt_next.equals("")) {
            btnnext.setVisibility(View.GONE);
        }
        // Without a connection the texts stay unset and no images or native ad load, but both
        // buttons stay wired.
        if (custcoding.Network_Checker(getApplicationContext())) {
            text1.setText(txt_1);
            text2.setText(txt_2);
            text3.setText(txt_3);
            // Hiding runs before the image chain starts, so an empty image slot is already gone
            // when load_image_1 skips it.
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
            // This runs before the network check, so it happens on every tap, even offline.
            adsPack.activity_code(page3.this, adsPack.to__page4);
            if (custcoding.Network_Checker(getApplicationContext())) {
                // An intClicks of 1 shows an interstitial on every tap, and page4 is opened from
                // the ad callback through adsPack instead of here.
                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page3.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);
                } else if (ConstantFile.clickNot <= mainActivity.intClicks) {
                    // Otherwise clickNot counts direct navigations. With intClicks at 3 and
                    // clickNot starting at 1, the taps at 1, 2 and 3 open page4 directly and raise
                    // it to 4, and the next tap falls to the else branch.
                    ConstantFile.clickNot++;
                    startActivity(new Intent(getApplicationContext(), page4.class));
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                } else {
                    // This resets the counter to clickNotx so the run of direct navigations starts
                    // over after this ad. The field is static, so the count carries across every
                    // page that shares it.
                    ConstantFile.clickNot=ConstantFile.clickNotx;
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
                        @Override
                        public void callbackCall() {
                            adsPack.gotoNextActivity(page3.this);
                        }
                    }, "", AppManage.app_mainClickCntSwAd);
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Hides each text or image view whose stored value is the empty string; a value of "default"
     * stays visible.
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
     * Both image requests use the launcher icon as placeholder and error image, and use Glide's
     * disk cache for both original and transformed data.
     */
    private void load_image_1(){
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An empty first address skips straight to the second image, so the chain still reaches
        // it.
        if(img_1.equals("")){
            load_image_2();
        }else{
            Glide.with(this).asBitmap().load(img_1).apply(requestOptions).addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // On failure the first view is hidden and the second load still starts, so one
                    // bad address never blocks the other.
                    imageview1.setVisibility(View.GONE);
                    load_image_2();
                    return false; // important to return false so the error placeholder can be placed
                }
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the bitmap into imageview1 itself before the
                    // second load begins.
                    load_image_2();
                    return false;
                }
            }).into(imageview1);
        }
    }

    /**
     * This is the end of the chain: it is started only from load_image_1 and does nothing when the
     * second address is empty.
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
     * Inflates d_menu, whose reloader item is handled in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.d_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Up finishes the page but does not return, so the call still reaches the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The reloader item opens the developer screen and consumes the event.
        if (id == R.id.reloader) {
            custcoding.vibrat_launcher(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
