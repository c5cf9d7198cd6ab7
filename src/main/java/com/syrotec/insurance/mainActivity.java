/*
 * Reads the stored ad counter into the shared static intClicks. When the start button is tapped
 * online, it either opens activity_2 directly or first shows an interstitial whose callback opens
 * it. The choice uses ConstantFile.clickNot, a static tap count that climbs on each direct open
 * and drops back to clickNotx once it passes intClicks. Offline taps only show a toast.
 */
package com.syrotec.insurance;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.pesonal.adsdk.AppManage;
import com.syrotec.insurance.ads.adsPack;
import com.syrotec.insurance.others.ConstantFile;
import com.syrotec.insurance.others.custcoding;

/**
 * Main screen opened by SplashActivity. It reads the ad counter that every screen paces its
 * interstitials by, and its start button leads to activity_2 with the same pacing as activity_3.
 */
public class mainActivity extends Activity {
    /**
     * This is static so other screens pace by the same value, and the tests reset it to 0 before
     * each run.
     */
    public static int intClicks;
    Button buttonstart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences prefs = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        // The ad service leaves an unset field blank, and a blank counter reads as a missing one.
        String counter = prefs.getString(ConstantFile.string_adsCounter, "0");
        // Any other value must be a decimal integer, or parseInt throws.
        intClicks = counter.equals("") ? 0 : Integer.parseInt(counter);

        buttonstart = findViewById(R.id.btn_start);

        buttonstart.setOnClickListener(v -> {
            custcoding.vibrat_launcher(getApplicationContext());

            // The target is stored before the network check so that the interstitial callback
            // knows which screen to open.
            adsPack.activity_code(mainActivity.this, adsPack.to__activity_2);

            if (custcoding.Network_Checker(getApplicationContext()))
            {
                if(intClicks==1)
                {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();

                }
                else if(ConstantFile.clickNot<=intClicks)
                {
                    ConstantFile.clickNot++;

                    startActivity(new Intent(getApplicationContext(), activity_2.class));
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                }
                else
                {
                    ConstantFile.clickNot=ConstantFile.clickNotx;

                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    show_AdmobAds();

                }
            }
            else Toast.makeText(getApplicationContext(),"No Internet",Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * The interstitial's callback opens the screen stored by adsPack.activity_code.
     */
    private void show_AdmobAds() {
        AppManage.getInstance(this).showInterstitialAd(this, new AppManage.MyCallback() {
            @Override
            public void callbackCall() {
                adsPack.gotoNextActivity(mainActivity.this);
            }
        }, "", AppManage.app_mainClickCntSwAd);
    }

    /**
     * Back asks for a rating; the dialog's cancel button ends the app.
     */
    @Override
    public void onBackPressed() {
        custcoding.rateDialog(this);
    }
}
