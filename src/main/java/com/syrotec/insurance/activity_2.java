/*
 * Shows an app promotion read from shared preferences: a name, an icon, a package and an image,
 * each falling back to "default". The icon loads first, and the image load starts only after the
 * icon request ends, whether it succeeded or failed. Tapping the image opens the store page for
 * the stored package. The next button uses click counters in static fields shared with activity_3
 * to choose between an interstitial ad before moving on and a direct start of activity_3.
 */
package com.syrotec.insurance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pesonal.adsdk.AppManage;
import com.syrotec.insurance.ads.adsPack;
import com.syrotec.insurance.others.ConstantFile;
import com.syrotec.insurance.others.custcoding;

public class activity_2 extends Activity {
    ImageView imageView2;
    Button buttonnext;
    ImageView imageView1;
    TextView textView;

    /**
     * Shared by both Glide loads: the launcher icon is the placeholder and the error image, and
     * disk caching keeps both original and transformed data.
     */
    RequestOptions reqopt;
    String appName;
    String appPkg;
    String appIcon;
    String appImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__2);

        SharedPreferences prefs=getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        // These values are read once in onCreate, so later changes to the preferences are not seen
        // until the activity is recreated.
        appName=prefs.getString(ConstantFile.string_custom_name,"default");
        appIcon=prefs.getString(ConstantFile.string_custom_icon,"default");
        appPkg=prefs.getString(ConstantFile.string_custom_pkg,"default");
        appImage=prefs.getString(ConstantFile.string_custom_image,"default");

        imageView1=findViewById(R.id.img1_p1);
        imageView2=findViewById(R.id.img2_p1);
        textView=findViewById(R.id.title_p1);
        buttonnext=findViewById(R.id.btnnext_p1);

        textView.setText(appName);

        // The error drawable here is what the views show when appIcon or appImage does not load.
        reqopt=new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        image__1();


        buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custcoding.vibrat_launcher(getApplicationContext());

                // This call runs before any branch, including the no-internet case. The ad
                // callbacks below navigate with adsPack.gotoNextActivity rather than naming
                // activity_3.
                adsPack.activity_code(activity_2.this, adsPack.to__activity_3);

                if (custcoding.Network_Checker(getApplicationContext()))
                {
                    // There are three cases. When intClicks is 1, every click shows the ad.
                    // Otherwise, while clickNot <= intClicks, the click goes straight on and
                    // counts up. Once clickNot passes intClicks, it is reset to clickNotx and the
                    // ad shows. For example, with intClicks 3 and clickNot 2: the first click
                    // passes and clickNot becomes 3, the next passes and it becomes 4, and the
                    // next fails the test, resets clickNot and shows the ad.
                    if(mainActivity.intClicks==1)
                    {
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        // The empty string and app_mainClickCntSwAd are passed as given;
                        // navigation happens only in callbackCall.
                        AppManage.getInstance(activity_2.this).showInterstitialAd(activity_2.this, new AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    adsPack.gotoNextActivity(activity_2.this);
                                }
                            }
                                , ""
                                , AppManage.app_mainClickCntSwAd);

                    }
                    else if(ConstantFile.clickNot<=mainActivity.intClicks)
                    {
                        // clickNot is static and shared with activity_3, so direct passes here
                        // continue the count there.
                        ConstantFile.clickNot++;
                        startActivity(new Intent(getApplicationContext(), activity_3.class));
                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    }
                    else
                    {

                        ConstantFile.clickNot=ConstantFile.clickNotx;

                        overridePendingTransition(R.anim.face_in, R.anim.face_out);
                        AppManage.getInstance(activity_2.this).showInterstitialAd(activity_2.this, new AppManage.MyCallback() {
                                    @Override
                                    public void callbackCall() {
                                        adsPack.gotoNextActivity(activity_2.this);
                                    }
                                }
                                , ""
                                , AppManage.app_mainClickCntSwAd);

                    }
                }
                else Toast.makeText(getApplicationContext(),"No Internet",Toast.LENGTH_SHORT).show();

            }
        });

        imageView2.setOnClickListener(v -> {
            custcoding.vibrat_launcher(getApplicationContext());
            if (custcoding.Network_Checker(getApplicationContext()))
            {
                try
                {
                    // The market: scheme is tried first; if no app handles it, an
                    // ActivityNotFoundException leads to the web store URL for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+appPkg)));
                }
                catch (ActivityNotFoundException entf)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+appPkg)));
                }
            }
            else Toast.makeText(getApplicationContext(),"No Internet",Toast.LENGTH_SHORT).show();
        });


    }



    /**
     * Both listener callbacks call image__2, which chains the second load after the first.
     * Returning false lets Glide still put the bitmap or error drawable into imageView1.
     */
    private void image__1() {
        Glide.with(activity_2.this)
                .asBitmap()
                .load(appIcon)
                .apply(reqopt)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        image__2();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        image__2();
                        return false;
                    }
                })
                .into(imageView1);
    }

    /**
     * Both callbacks return false and do nothing else, so Glide alone applies the result,
     * placeholder or error image to imageView2.
     */
    private void image__2() {
        Glide.with(activity_2.this)
                .asBitmap()
                .load(appImage)
                .apply(reqopt)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView2);
    }

}
