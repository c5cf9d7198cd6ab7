// Stand-in for the ad SDK's splash screen (the real SDK is not served by any registry). ADSinit
// reads the ad server's answer from the JSON file named by the system property adsdk.config
// (default stubs/ads-server.json) and answers the app's listener from it.
package com.pesonal.adsdk;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ADS_SplashActivity extends AppCompatActivity {

    public void ADSinit(Activity activity, int versionCode, getDataListner listener) {
        JSONObject answer;
        try {
            String path = System.getProperty("adsdk.config", "stubs/ads-server.json");
            answer = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            listener.onReload();
            return;
        }
        String redirect = answer.optString("redirect_url");
        if (!redirect.isEmpty()) {
            listener.onRedirect(redirect);
        } else if (answer.optInt("app_version") > versionCode) {
            listener.onUpdate(answer.optString("update_url"));
        } else {
            JSONObject extra = answer.optJSONObject("extra_data");
            listener.onGetExtradata(extra != null ? extra : new JSONObject());
            listener.onSuccess();
        }
    }
}
