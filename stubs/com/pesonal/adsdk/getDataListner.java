// Stand-in for the ad SDK's listener (the real SDK is not served by any registry): the answers
// that ADS_SplashActivity.ADSinit gives the app.
package com.pesonal.adsdk;

import org.json.JSONObject;

public interface getDataListner {
    void onSuccess();

    void onUpdate(String data);

    void onRedirect(String data);

    void onReload();

    void onGetExtradata(JSONObject data);
}
