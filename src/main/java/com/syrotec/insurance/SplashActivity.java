/*
 * Hands startup to the ADS_SplashActivity base through ADSinit and reacts to whichever listener
 * callback the base class fires. Success or reload opens mainActivity and closes the splash.
 * Update or redirect shows a dialog that cannot be cancelled, and its button opens the received
 * string as a URI. Extra data is copied into shared preferences. Both dialogs inflate the same
 * installnewappdialog layout and differ only in their texts and in whether the description is
 * shown.
 */
package com.syrotec.insurance;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.getDataListner;
import com.syrotec.insurance.others.ConstantFile;

import org.json.JSONObject;

import java.util.Iterator;

public class SplashActivity extends ADS_SplashActivity{
    /**
     * Logs at error level under the tag "xdxd_"; the empty-string concatenation turns a null msg
     * into the text "null".
     */
    public static void mloger(String msg){
        Log.e("xdxd_",""+msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before start__app, so the splash screen is visible while ADSinit
        // works.
        setContentView(R.layout.launcher__);
        start__app();
    }
    private void start__app() {
        // ADSinit gets this activity, the installed version code from getCurrentVersionCode (0 if
        // that lookup fails) and the listener below.
        ADSinit(this, getCurrentVersionCode(), new getDataListner() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(SplashActivity.this,mainActivity.class));
                // Finishing removes the splash from the back stack, so Back from mainActivity does
                // not return here.
                finish();
                mloger("success");
            }

            @Override
            public void onUpdate(String data) {
                mloger("onUpdate: "+data);
                // The same string becomes the URI that the dialog's button opens.
                showUpdateDialog(data);
            }

            @Override
            public void onRedirect(String data) {
                mloger("onRedirect: "+data);
                showRedirectDialog(data);
            }

            @Override
            public void onReload() {
                // Same navigation as onSuccess, without the log line.
                startActivity(new Intent(SplashActivity.this,mainActivity.class));
                finish();
            }

            @Override
            public void onGetExtradata(JSONObject data) {
                mloger("ongetExtradata: "+data.toString());
                // Every field is stored as a string under "str" + its name, where the screens
                // read it (ConstantFile and newdata hold those keys).
                SharedPreferences.Editor editor = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE).edit();
                // For example, data {"name":"X"} stores "X" under the key "strname"; optString
                // turns numbers and booleans into their text form. Keys already saved but absent
                // from data keep their old values.
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    editor.putString("str" + key, data.optString(key));
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
        });
    }

    public void showRedirectDialog(String data){
        final Dialog dialog = new Dialog(this);
        // With cancelable off, Back and outside touches do not close the dialog, and neither
        // dialog here calls dismiss.
        dialog.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(dialogLayout);

        TextView update=dialogLayout.findViewById(R.id.update);
        TextView txt_title=dialogLayout.findViewById(R.id.txt_title);
        TextView txt_decription=dialogLayout.findViewById(R.id.txt_decription);

        update.setText("Install Now");
        txt_title.setText("Install our new app now and enjoy");
        txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An ActivityNotFoundException is swallowed, so if no app can handle the URI the
                // tap does nothing.
                try {
                    Uri uri = Uri.parse(data);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {

                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        // Full width with wrapped height, and a transparent window background, so only the
        // inflated layout's own background shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    public void showUpdateDialog(String data){
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(dialogLayout);

        TextView update=dialogLayout.findViewById(R.id.update);
        TextView txt_title=dialogLayout.findViewById(R.id.txt_title);
        TextView txt_decription=dialogLayout.findViewById(R.id.txt_decription);
        update.setText("Update Now");
        txt_title.setText("Update our new app now and enjoy");
        // The description is cleared and removed from layout, so only the title and button remain.
        txt_decription.setText("");
        txt_decription.setVisibility(View.GONE);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(data);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {

                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    /**
     * Reads versionCode for this package from PackageManager; on NameNotFoundException it logs the
     * trace and returns 0.
     */
    public int getCurrentVersionCode() {
        PackageManager packageManager=getPackageManager();
        int versionCode=0;

        try {
            versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
