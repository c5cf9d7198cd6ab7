/*
 * Shows a native ad at creation and a next button that uses the same click-counter branches as
 * activity_2. The direct branch starts guide_list. The ad branches call adsPack.gotoNextActivity
 * after adsPack.activity_code has been given to__guide.
 */
package com.syrotec.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.pesonal.adsdk.AppManage;
import com.syrotec.insurance.ads.adsPack;
import com.syrotec.insurance.guides.guide_list;
import com.syrotec.insurance.others.ConstantFile;
import com.syrotec.insurance.others.custcoding;

public class activity_3 extends Activity {
    Button buttonnext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__3);

        buttonnext=findViewById(R.id.btnnext_p2);

        // The native ad is requested once, in onCreate, with the ADMOB_N1 and FACEBOOK_N1
        // constants passed as given.
        AppManage.getInstance(activity_3.this).showNative(findViewById(R.id.native_container)
                ,AppManage.ADMOB_N1
                ,AppManage.FACEBOOK_N1);

        buttonnext.setOnClickListener(v -> {
            custcoding.vibrat_launcher(getApplicationContext());

            // This runs on every click before the network check, so the target is set even when
            // the "No Internet" toast is shown.
            adsPack.activity_code(activity_3.this, adsPack.to__guide);

            if (custcoding.Network_Checker(getApplicationContext()))
            {
                // The same three-way split as in activity_2. Because clickNot is static, clicks
                // here continue the count left by activity_2.
                if(mainActivity.intClicks==1)
                {
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(activity_3.this).showInterstitialAd(activity_3.this, new AppManage.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    adsPack.gotoNextActivity(activity_3.this);
                                }
                            }
                            , ""
                            , AppManage.app_mainClickCntSwAd);

                }
                else if(ConstantFile.clickNot<=mainActivity.intClicks)
                {

                    ConstantFile.clickNot++;

                    startActivity(new Intent(getApplicationContext(), guide_list.class));
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                }
                else
                {
                    // The reset to clickNotx starts a new run of direct passes before the next ad.
                    ConstantFile.clickNot=ConstantFile.clickNotx;

                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                    AppManage.getInstance(activity_3.this).showInterstitialAd(activity_3.this, new AppManage.MyCallback() {
                            @Override
                            public void callbackCall() {
                                adsPack.gotoNextActivity(activity_3.this);
                            }
                        }
                        , ""
                        , AppManage.app_mainClickCntSwAd);

                }
            }
            else Toast.makeText(getApplicationContext(),"No Internet",Toast.LENGTH_SHORT).show();

        });


    }




}
