/*
 * Shows one guide page with up to three texts and two images. Their content is text and image URL
 * strings read from the app's shared preferences file under newdata's page-7 keys. onCreate binds
 * the views and wires the back button. Only when Network_Checker reports a connection does it fill
 * the texts, hide empty entries, start the chained image loads and request a native view into
 * native_container. Images load one after the other, because load_image_1 always ends by calling
 * load_image_2, whether image 1 is empty, loaded or failed.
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

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pesonal.adsdk.AppManage;
import com.syrotec.insurance.R;
import com.syrotec.insurance.others.ConstantFile;
import com.syrotec.insurance.others.custcoding;
import com.syrotec.insurance.others.newdata;

public class page7 extends AppCompatActivity {
    Button btnback, btnnext;
    TextView text1, text2, text3;
    ImageView imageview1, imageview2;

    /**
     * Raw values read from preferences in onCreate. An empty string means that entry is hidden,
     * and img_1 and img_2 are passed straight to Glide as load models.
     */
    String txt_1, img_1, txt_2, img_2, txt_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the page_1 layout, which must define every id that id__list looks up, plus
        // toolbar and native_container.
        setContentView(R.layout.page_1);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        SharedPreferences prefs = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);

        // A missing key yields the literal text "default", which is not empty, so empty_checker
        // leaves that view visible showing that word.
        txt_1 = prefs.getString(newdata.string_7_textA, "default");
        img_1 = prefs.getString(newdata.string_7_imgA, "default");

        txt_2 = prefs.getString(newdata.string_7_textB, "default");
        img_2 = prefs.getString(newdata.string_7_imgB, "default");

        txt_3 = prefs.getString(newdata.string_7_textC, "default");


        // id__list must run before button__click and before any view access, since the view fields
        // stay null until it runs.
        id__list();
        button__click();
        // The next button is hidden on this page whatever the network state.
        btnnext.setVisibility(View.GONE);

        // Offline, the texts keep their layout defaults, no image is requested and no native view
        // is shown; only a toast appears.
        if (custcoding.Network_Checker(getApplicationContext())) {
            text1.setText(txt_1);
            text2.setText(txt_2);
            text3.setText(txt_3);

            // Runs before loading starts, so empty image slots are already hidden when the Glide
            // requests begin.
            empty_checker();

            load_image_1();
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N1, AppManage.FACEBOOK_N1);
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void button__click() {
        btnback.setOnClickListener(v -> {
            custcoding.vibrat_launcher(getApplicationContext());
            finish();
            // Called after finish so that the exit uses face_in and face_out instead of the
            // default transition.
            overridePendingTransition(R.anim.face_in, R.anim.face_out);
        });
    }

    /**
     * Hides each view whose preference value is exactly empty; whitespace-only values stay
     * visible.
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

    // =================================GLIDE-- AREA====================================================
    private void load_image_1() {
        // The launcher icon shows while loading and as the error image, and ALL caches both the
        // source data and the decoded result on disk.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no first image, skips straight to the second so that it still loads.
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
                            // Hides the slot rather than leaving the error icon, then continues
                            // the chain.
                            imageview1.setVisibility(View.GONE);
                            load_image_2();
                            // Returning false lets Glide go on with its normal handling of the
                            // target; true would consume the event.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            // The second load starts only after the first has finished, so the two
                            // downloads do not overlap.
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

        // An empty URL means nothing is requested, and empty_checker has already hidden
        // imageview2.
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
    // =================================== menu___ part  ========================================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.d_menu, menu);

        // Returning true makes the inflated d_menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The up arrow closes the page but does not return, so the reloader check and the
        // superclass handler still run.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Vibrates and opens developer on top, leaving this page on the back stack.
        if (id == R.id.reloader) {
            custcoding.vibrat_launcher(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), developer.class);
            startActivity(intent);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


}
