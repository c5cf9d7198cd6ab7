/*
 * Shows a list of up to seven guide rows whose titles and image sources are read from shared
 * preferences, and opens page1 to page7 when the matching image is tapped. onCreate reads the
 * fourteen strings into fields, binds the views and attaches the tap handlers. Only when
 * custcoding reports a network does it also fill the titles, hide rows with empty titles, start
 * the image chain and request a banner. The images load one after another: each load_image_N
 * listener starts the next load when its request succeeds or fails, and the seventh ends the
 * chain. Every tap compares the static counter ConstantFile.clickNot with mainActivity.intClicks
 * to choose between opening the page directly and going through show_AdmobAds.
 */
package com.syrotec.insurance.guides;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * Work begins in onCreate; everything after that runs from the views it binds, from Glide request
 * callbacks, or from the toolbar menu.
 */
public class guide_list extends AppCompatActivity {

    /**
     * Title views for rows 1 to 7. set_text writes stitleN into btnN, so the numbering of these
     * views, the image views, the layouts and the strings must stay aligned.
     */
    TextView btn1, btn2, btn3, btn4, btn5, btn6, btn7;
    /**
     * Tappable image for each row. The listener on imageviewN is what leads to pageN, and a failed
     * Glide load hides only this view, not the row around it.
     */
    ImageView imageview1, imageview2, imageview3, imageview4, imageview5, imageview6, imageview7;
    /**
     * Row containers, looked up in id__list from realt1 to realt7. empty_checker sets a row to
     * GONE when its title is the empty string.
     */
    RelativeLayout relativeLayout1;
    RelativeLayout relativeLayout2;
    RelativeLayout relativeLayout3;
    RelativeLayout relativeLayout4;
    RelativeLayout relativeLayout5;
    RelativeLayout relativeLayout6;
    RelativeLayout relativeLayout7;
    /**
     * Titles are read once in onCreate. A missing preference key yields the text "default", which
     * is shown as is and does not hide the row.
     */
    String stitle1, stitle2, stitle3, stitle4, stitle5, stitle6, stitle7;
    /**
     * Image sources handed to Glide.load in load_image_N. A missing key leaves "default" here, and
     * that value is passed to Glide like any other.
     */
    String simg1, simg2, simg3, simg4, simg5, simg6, simg7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guidelist);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The up arrow enabled here is handled in onOptionsItemSelected through
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        // All fourteen strings come from one private preferences file named by ConstantFile. The
        // key names come from newdata, and each read falls back to "default".
        SharedPreferences sharedPreferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        stitle1 = sharedPreferences.getString(newdata.string_1_title, "default");
        stitle2 = sharedPreferences.getString(newdata.string_2_title, "default");
        stitle3 = sharedPreferences.getString(newdata.string_3_title, "default");
        stitle4 = sharedPreferences.getString(newdata.string_4_title, "default");
        stitle5 = sharedPreferences.getString(newdata.string_5_title, "default");
        stitle6 = sharedPreferences.getString(newdata.string_6_title, "default");
        stitle7 = sharedPreferences.getString(newdata.string_7_title, "default");
        simg1 = sharedPreferences.getString(newdata.string_1_img, "default");
        simg2 = sharedPreferences.getString(newdata.string_2_img, "default");
        simg3 = sharedPreferences.getString(newdata.string_3_img, "default");
        simg4 = sharedPreferences.getString(newdata.string_4_img, "default");
        simg5 = sharedPreferences.getString(newdata.string_5_img, "default");
        simg6 = sharedPreferences.getString(newdata.string_6_img, "default");
        simg7 = sharedPreferences.getString(newdata.string_7_img, "default");


        // id__list must run before button__click and the UI fills below, because those use the
        // view fields and would throw NullPointerException on references that are still null.
        id__list();
        // Listeners are attached even offline, so later taps still run their own network check and
        // show the toast when there is no connection.
        button__click();

        // Titles, row hiding, images and the banner are set up only when a network is present.
        // Offline, the rows keep whatever the layout defines and no banner is requested.
        if (custcoding.Network_Checker(getApplicationContext())) {
            set_text();
            empty_checker();
            // Starting image 1 is enough, because images 2 to 7 are requested from the listener of
            // the load before them.
            load_image_1();

            // The banner goes into banner_container with the AdMob and Facebook banner keys from
            // AppManage. It is requested only in this online branch.
            AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B1, AppManage.FACEBOOK_B1);

        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies each stitleN into btnN and needs id__list to have run first. Empty titles are still
     * set here, and empty_checker then hides their rows.
     */
    private void set_text() {
        btn1.setText(stitle1);
        btn2.setText(stitle2);
        btn3.setText(stitle3);
        btn4.setText(stitle4);
        btn5.setText(stitle5);
        btn6.setText(stitle6);
        btn7.setText(stitle7);
    }

    /**
     * Attaches one listener per image view. All seven follow the same steps and differ only in the
     * adsPack.to__pageN constant and the page class they open. Each tap vibrates and calls
     * adsPack.activity_code before any network check, so those two calls run even offline.
     */
    private void button__click() {

        imageview1.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page1);

            // The network is checked again at tap time, because it may have changed since
            // onCreate.
            if (custcoding.Network_Checker(getApplicationContext())) {

                // When mainActivity.intClicks is exactly 1, every tap goes to show_AdmobAds and
                // this listener starts no activity itself. In that case clickNot is neither read
                // nor changed.
                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();
                } else {

                    // ConstantFile.clickNot is shared by all seven listeners, so taps on different
                    // rows count together. Example with intClicks 3 and clickNot at 1: three taps
                    // raise it to 2, 3 and 4 while opening the page directly. The fourth tap finds
                    // 4 > 3, resets it to clickNotx and takes the show_AdmobAds path.
                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        // page1 is started from the application context, and the override right
                        // after applies face_in and face_out to this start.
                        Intent intent = new Intent(getApplicationContext(), page1.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {

                        // Assigning clickNotx instead of incrementing restarts the count, so the
                        // next run of direct openings begins from that value.
                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        // No page is started in this branch; what follows is left to show_AdmobAds
                        // and its callback.
                        show_AdmobAds();

                    }
                }

            } else {
                // Offline, this toast is the only effect besides the vibration and the
                // activity_code call made above.
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // Row 2 follows the same steps as imageview1, using adsPack.to__page2 and page2.
        imageview2.setOnClickListener(view -> {

            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page2);

            if (custcoding.Network_Checker(getApplicationContext())) {

                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();

                } else {

                    // This row shares the clickNot count with the others, so a run begun on
                    // another row continues here.
                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        Intent intent = new Intent(getApplicationContext(), page2.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {
                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        show_AdmobAds();

                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }


        });
        // Row 3 uses the same flow, with adsPack.to__page3 and page3.
        imageview3.setOnClickListener(view -> {

            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page3);

            if (custcoding.Network_Checker(getApplicationContext())) {

                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();
                } else {

                    // The same threshold test applies: page3 opens directly while clickNot is at
                    // most intClicks.
                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        Intent intent = new Intent(getApplicationContext(), page3.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {

                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        show_AdmobAds();

                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }


        });
        // Row 4 uses the same flow, opening page4 directly while the shared counter is within
        // intClicks.
        imageview4.setOnClickListener(view -> {

            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page4);

            if (custcoding.Network_Checker(getApplicationContext())) {

                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();
                } else {

                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        Intent intent = new Intent(getApplicationContext(), page4.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {

                        // The shared counter goes back to clickNotx here as well, whichever row
                        // reached the limit.
                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        show_AdmobAds();

                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }


        });
        // Row 5 uses the same flow, with adsPack.to__page5 and page5.
        imageview5.setOnClickListener(view -> {

            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page5);

            if (custcoding.Network_Checker(getApplicationContext())) {

                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();
                } else {

                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        Intent intent = new Intent(getApplicationContext(), page5.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {

                        // Passing the limit on this row also resets the count for every other row.
                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        show_AdmobAds();

                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }


        });
        // Row 6 uses the same flow, with adsPack.to__page6 and page6.
        imageview6.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page6);

            if (custcoding.Network_Checker(getApplicationContext())) {

                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();
                } else {

                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        Intent intent = new Intent(getApplicationContext(), page6.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {

                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        show_AdmobAds();

                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }

        });
        // Row 7 uses the same flow, with adsPack.to__page7 and page7.
        imageview7.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());
            adsPack.activity_code(this, adsPack.to__page7);

            if (custcoding.Network_Checker(getApplicationContext())) {

                if (mainActivity.intClicks == 1) {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();
                } else {

                    // As with the other rows, clickNot is increased only when a page is opened
                    // directly.
                    if (ConstantFile.clickNot <= mainActivity.intClicks) {
                        ConstantFile.clickNot = ConstantFile.clickNot + 1;

                        Intent intent = new Intent(getApplicationContext(), page7.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);

                    } else {

                        ConstantFile.clickNot = ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        show_AdmobAds();

                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Calls AppManage.showInterstitialAd with this activity, the callback, an empty string and
     * AppManage.app_mainClickCntSwAd. When AppManage invokes the callback,
     * adsPack.gotoNextActivity receives this activity, so any page change on the ad path happens
     * there rather than in the listeners.
     */
    private void show_AdmobAds() {

        AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
            @Override
            public void callbackCall() {
                // guide_list.this is needed here, because inside the anonymous MyCallback class a
                // plain this refers to the callback object.
                adsPack.gotoNextActivity(guide_list.this);

            }

        }, "", AppManage.app_mainClickCntSwAd);

    }

    /**
     * Binds all twenty-one views. It must run after setContentView(R.layout.guidelist), so
     * findViewById searches that layout, and before any other helper that touches these fields.
     */
    private void id__list() {

        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);

        imageview1 = findViewById(R.id.img1);
        imageview2 = findViewById(R.id.img2);
        imageview3 = findViewById(R.id.img3);
        imageview4 = findViewById(R.id.img4);
        imageview5 = findViewById(R.id.img5);
        imageview6 = findViewById(R.id.img6);
        imageview7 = findViewById(R.id.img7);

        relativeLayout1 = findViewById(R.id.realt1);
        relativeLayout2 = findViewById(R.id.realt2);
        relativeLayout3 = findViewById(R.id.realt3);
        relativeLayout4 = findViewById(R.id.realt4);
        relativeLayout5 = findViewById(R.id.realt5);
        relativeLayout6 = findViewById(R.id.realt6);
        relativeLayout7 = findViewById(R.id.realt7);

    }

    /**
     * A row is hidden only when its title equals the empty string exactly; whitespace or the
     * fallback "default" keeps the row shown. A hidden row still has its image requested by the
     * load chain.
     */
    private void empty_checker() {
        if (stitle1.equals("")) {
            relativeLayout1.setVisibility(View.GONE);
        }
        if (stitle2.equals("")) {
            relativeLayout2.setVisibility(View.GONE);
        }
        if (stitle3.equals("")) {
            relativeLayout3.setVisibility(View.GONE);
        }
        if (stitle4.equals("")) {
            relativeLayout4.setVisibility(View.GONE);
        }
        if (stitle5.equals("")) {
            relativeLayout5.setVisibility(View.GONE);
        }
        if (stitle6.equals("")) {
            relativeLayout6.setVisibility(View.GONE);
        }
        if (stitle7.equals("")) {
            relativeLayout7.setVisibility(View.GONE);
        }
    }

    /**
     * The launcher icon shows while loading and on error. DiskCacheStrategy.ALL keeps both the
     * fetched data and the decoded result on disk, and asBitmap requests a Bitmap rather than a
     * Drawable.
     */
    private void load_image_1() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg1)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    // On failure the image view is hidden and the chain still moves on to image 2,
                    // so one bad source does not stop the later rows.
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview1.setVisibility(View.GONE);
                        load_image_2();
                        // Returning false lets Glide finish its normal failure handling, which
                        // puts the error drawable into the target even though the view is now
                        // hidden.
                        return false;
                    }

                    // The next image is requested only now, so the seven loads run one at a time
                    // in row order rather than in parallel.
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        load_image_2();
                        // Returning false lets Glide set the bitmap into imageview1 itself.
                        return false;
                    }

                }).into(imageview1);
    }

    /**
     * Second link: it is started by load_image_1 after either outcome and starts load_image_3 in
     * the same way.
     */
    private void load_image_2() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg2)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    // A failed second image hides imageview2 and still continues to image 3.
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview2.setVisibility(View.GONE);
                        load_image_3();
                        return false;
                    }

                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        load_image_3();
                        return false;
                    }

                }).into(imageview2);
    }

    /**
     * Third link: load_image_2 starts it, and it hands off to load_image_4.
     */
    private void load_image_3() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg3)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    // A failure here hides only imageview3; row 3's title stays visible.
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview3.setVisibility(View.GONE);
                        load_image_4();
                        return false;
                    }

                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        load_image_4();
                        return false;
                    }

                }).into(imageview3);
    }

    /**
     * Fourth link in the chain, handing off to load_image_5 after success or failure.
     */
    private void load_image_4() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg4)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview4.setVisibility(View.GONE);
                        load_image_5();
                        return false;
                    }

                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        load_image_5();
                        return false;
                    }

                }).into(imageview4);
    }

    /**
     * Fifth link, started after image 4 settles and handing off to load_image_6.
     */
    private void load_image_5() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg5)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview5.setVisibility(View.GONE);
                        load_image_6();
                        return false;
                    }

                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        load_image_6();
                        return false;
                    }

                }).into(imageview5);
    }

    /**
     * Sixth link, handing off to load_image_7 from both callbacks.
     */
    private void load_image_6() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg6)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview6.setVisibility(View.GONE);
                        load_image_7();
                        return false;
                    }

                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        load_image_7();
                        return false;
                    }

                }).into(imageview6);
    }

    /**
     * Last link: it uses the same options and hides the view on failure, but neither callback
     * starts another load, which ends the chain.
     */
    private void load_image_7() {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .asBitmap()
                .load(simg7)
                .apply(options)
                .addListener(new RequestListener<Bitmap>() {
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageview7.setVisibility(View.GONE);

                        return false;
                    }

                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }

                }).into(imageview7);
    }

    /**
     * Inflates d_menu; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.d_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The up arrow finishes this activity but does not return here, so execution continues to
        // the reloader check and then returns the result of super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // The item with id reloader vibrates and opens the developer activity, and returning true
        // marks the event as handled.
        if (itemId == R.id.reloader) {
            custcoding.vibrat_launcher(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Finishes directly without calling super.onBackPressed, so back presses run no ad or counter
     * logic.
     */
    @Override
    public void onBackPressed() {

        finish();

    }

}
