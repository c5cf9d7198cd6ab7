// Stand-in for the ad SDK's ad manager (the real SDK is not served by any registry): there are no
// ads here, so an interstitial is over at once and native and banner containers stay empty.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AppManage {
    public static String ADMOB_N1 = "admob_native_1";
    public static String FACEBOOK_N1 = "facebook_native_1";
    public static String ADMOB_B1 = "admob_banner_1";
    public static String FACEBOOK_B1 = "facebook_banner_1";
    public static int app_mainClickCntSwAd = 0;

    private static AppManage instance;

    public interface MyCallback {
        void callbackCall();
    }

    public static AppManage getInstance(Context context) {
        if (instance == null) {
            instance = new AppManage();
        }
        return instance;
    }

    public void showInterstitialAd(Activity activity, MyCallback callback, String placement, int clickCount) {
        callback.callbackCall();
    }

    public void showNative(ViewGroup container, String admobPlacement, String facebookPlacement) {
    }

    public void showBanner(ViewGroup container, String admobPlacement, String facebookPlacement) {
    }
}
