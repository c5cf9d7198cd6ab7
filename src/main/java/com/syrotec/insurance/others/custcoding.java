/*
 * Provides static helpers shared by activities: a short vibration for taps, a connectivity test,
 * opening this app's store page, an error-level logger, and two five-star rating dialogs. rateLink
 * calls Network_Checker before it starts any intent. Both dialogs call vibrat_launcher on every
 * star or button tap and hand a good rating to rateLink. The dialogs keep the chosen rating as
 * "yes" or "no" under key MyReview in the preferences file shared_pref_file_rate: star taps write
 * it and the Send button reads it back.
 */
package com.syrotec.insurance.others;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.syrotec.insurance.R;

public class custcoding {

    /**
     * Gives a 40 ms haptic tick; on devices that report no vibrator it does nothing.
     */
    public static void vibrat_launcher(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator.hasVibrator()) {
            // API 26 and later take a VibrationEffect, while earlier versions take the duration
            // directly. Both branches vibrate for 40 ms at default strength.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                vibrator.vibrate(40);
            }
        }
    }

    //  =====   rate link creator  ========================================================
    public static void rateLink(Activity ctx) {
        // Builds both store URLs from the running app's own package id.
        String myAppPackage = ctx.getPackageName();
        // Offline, only a "No Internet" toast is shown and no intent is started.
        if (Network_Checker(ctx)) {
            try {
                // Prefers the market: scheme. If no installed app handles it, the
                // ActivityNotFoundException branch opens the web store page for the same package
                // id instead.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + myAppPackage)));
            } catch (ActivityNotFoundException anfe) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + myAppPackage)));
            }
        } else {
            Toast.makeText(ctx, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    // ========================boolean network check============================================================

    public static boolean Network_Checker(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Scans every network the system reports and returns true if any network whose type name
        // is WIFI or MOBILE, compared ignoring case, is connected. Other type names do not count,
        // and an empty array gives false.
        NetworkInfo[] netInfoArray = cm.getAllNetworkInfo();

        boolean isWifiConn = false;
        boolean isMobileConn = false;
        for (NetworkInfo ni : netInfoArray) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isWifiConn = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isMobileConn = true;
        }
        return isWifiConn || isMobileConn;
    }

    //------- Custom Logger---- ---------
    public static void mlogger(String msg) {
        // Logs at error level under tag xdxd_ with a leading space; a null msg is logged as "
        // null" through string concatenation.
        Log.e("xdxd_", " " + msg);
    }


    // ============================ rate us creator ========================================

    public static void rateDialog(Activity ctx) {
        // Shows a cancelable rating dialog. Its cancel button closes the activity and ends the
        // process, while Send opens the store for 4 or 5 stars and thanks the user otherwise.
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        View subView = inflater.inflate(R.layout.rateus, null);
        // Applies AppTheme to the activity before the builder is created, since the builder
        // resolves its dialog theme from ctx.
        ctx.setTheme(R.style.AppTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(subView);
        builder.setCancelable(true);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Attributes are copied after show() and only gravity is changed, so the size and other
        // settings the dialog already has are kept.
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;

        // A transparent background leaves only the rateus layout's own drawing visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(lp);

        // Uses the same file and key as custom_rate, so whichever dialog opens last overwrites the
        // stored choice.
        SharedPreferences mshared = ctx.getSharedPreferences("shared_pref_file_rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = mshared.edit();


        final Button bcancel = subView.findViewById(R.id.rate_bcancel);
        final Button send = subView.findViewById(R.id.rate_send);

        final ImageView star1 = subView.findViewById(R.id.star1);
        final ImageView star2 = subView.findViewById(R.id.star2);
        final ImageView star3 = subView.findViewById(R.id.star3);
        final ImageView star4 = subView.findViewById(R.id.star4);
        final ImageView star5 = subView.findViewById(R.id.star5);

        // Starts with four red stars and stores "yes" to match, so pressing Send without touching
        // a star counts as a good rating.
        star1.setImageResource(R.drawable.ic_stars_red);
        star2.setImageResource(R.drawable.ic_stars_red);
        star3.setImageResource(R.drawable.ic_stars_red);
        star4.setImageResource(R.drawable.ic_stars_red);
        star5.setImageResource(R.drawable.ic_stars_white);

        edit1.putString("MyReview", "yes");
        edit1.apply();


        // Each star paints itself and those before it red and the rest white, then stores the
        // verdict: stars 1 to 3 store "no", while 4 and 5 store "yes".
        star1.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_white);
            star3.setImageResource(R.drawable.ic_stars_white);
            star4.setImageResource(R.drawable.ic_stars_white);
            star5.setImageResource(R.drawable.ic_stars_white);
            edit1.putString("MyReview", "no");
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so Send reads this value immediately.
            edit1.apply();
        });

        star2.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_white);
            star4.setImageResource(R.drawable.ic_stars_white);
            star5.setImageResource(R.drawable.ic_stars_white);
            edit1.putString("MyReview", "no");
            edit1.apply();
        });


        star3.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_red);
            star4.setImageResource(R.drawable.ic_stars_white);
            star5.setImageResource(R.drawable.ic_stars_white);

            edit1.putString("MyReview", "no");
            edit1.apply();

        });

        star4.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_red);
            star4.setImageResource(R.drawable.ic_stars_red);
            star5.setImageResource(R.drawable.ic_stars_white);

            edit1.putString("MyReview", "yes");
            edit1.apply();

        });

        star5.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_red);
            star4.setImageResource(R.drawable.ic_stars_red);
            star5.setImageResource(R.drawable.ic_stars_red);

            edit1.putString("MyReview", "yes");
            edit1.apply();

        });

        bcancel.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);

            alertDialog.cancel();
            ctx.finish();
            // After cancelling the dialog and finishing ctx, System.exit(0) terminates the whole
            // app process, not only this screen.
            System.exit(0);

        });

        // Send Button logic
        send.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);

            // Example: tapping star 3 stores "no", so Send shows "Thank You". Tapping star 5
            // afterwards stores "yes", and Send then calls rateLink, which still needs a
            // connection to open the store.
            String review = mshared.getString("MyReview", "no");
            if (review.equals("yes")) {
                custcoding.rateLink(ctx);
                // The dialog closes after rateLink even when rateLink only showed the "No
                // Internet" toast.
                alertDialog.cancel();

            } else {
                alertDialog.cancel();
                Toast.makeText(ctx, "Thank You", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /*
    ctx  = reference of current Activity
    Sets dialog which performs button click and other action
     */

    public static void custom_rate(Activity ctx) {
        // Uses the same layout, star handling and Send logic as rateDialog. Back presses and
        // outside taps do not dismiss this dialog, and its cancel button, relabelled Not Now, only
        // closes the dialog and leaves the activity running.
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View subView = inflater.inflate(R.layout.rateus, null);
        ctx.setTheme(R.style.AppTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(subView);
        // With cancelable false, the only ways out are Not Now and Send.
        builder.setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(lp);

        SharedPreferences mshared = ctx.getSharedPreferences("shared_pref_file_rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = mshared.edit();


        final Button bcancel = subView.findViewById(R.id.rate_bcancel);
        final Button send = subView.findViewById(R.id.rate_send);

        final ImageView star1 = subView.findViewById(R.id.star1);
        final ImageView star2 = subView.findViewById(R.id.star2);
        final ImageView star3 = subView.findViewById(R.id.star3);
        final ImageView star4 = subView.findViewById(R.id.star4);
        final ImageView star5 = subView.findViewById(R.id.star5);

        star1.setImageResource(R.drawable.ic_stars_red);
        star2.setImageResource(R.drawable.ic_stars_red);
        star3.setImageResource(R.drawable.ic_stars_red);
        star4.setImageResource(R.drawable.ic_stars_red);
        star5.setImageResource(R.drawable.ic_stars_white);

        // As in rateDialog, the default four-star state stores "yes" and replaces any earlier
        // choice each time the dialog opens.
        edit1.putString("MyReview", "yes");
        edit1.apply();


        star1.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_white);
            star3.setImageResource(R.drawable.ic_stars_white);
            star4.setImageResource(R.drawable.ic_stars_white);
            star5.setImageResource(R.drawable.ic_stars_white);
            edit1.putString("MyReview", "no");
            edit1.apply();
        });

        star2.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_white);
            star4.setImageResource(R.drawable.ic_stars_white);
            star5.setImageResource(R.drawable.ic_stars_white);
            edit1.putString("MyReview", "no");
            edit1.apply();
        });


        star3.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_red);
            star4.setImageResource(R.drawable.ic_stars_white);
            star5.setImageResource(R.drawable.ic_stars_white);

            edit1.putString("MyReview", "no");
            edit1.apply();

        });

        // Four stars is the lowest choice that stores "yes" and leads Send to the store.
        star4.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_red);
            star4.setImageResource(R.drawable.ic_stars_red);
            star5.setImageResource(R.drawable.ic_stars_white);

            edit1.putString("MyReview", "yes");
            edit1.apply();

        });

        star5.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            star1.setImageResource(R.drawable.ic_stars_red);
            star2.setImageResource(R.drawable.ic_stars_red);
            star3.setImageResource(R.drawable.ic_stars_red);
            star4.setImageResource(R.drawable.ic_stars_red);
            star5.setImageResource(R.drawable.ic_stars_red);

            edit1.putString("MyReview", "yes");
            edit1.apply();

        });
        // The text is set at run time, so the layout's own label for this button is not shown in
        // this dialog.
        bcancel.setText("Not Now");
        bcancel.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);
            alertDialog.cancel();

        });

        // Send Button logic
        send.setOnClickListener(view -> {
            custcoding.vibrat_launcher(ctx);

            // Reads the stored choice back. "no" is only the fallback, because opening the dialog
            // has already written the key.
            String review = mshared.getString("MyReview", "no");
            if (review.equals("yes")) {
                custcoding.rateLink(ctx);
                alertDialog.cancel();

            } else {
                alertDialog.cancel();
                Toast.makeText(ctx, "Thank You", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
