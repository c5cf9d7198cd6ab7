/*
 * Records a navigation target in private SharedPreferences and later reads it back to launch the
 * matching screen. A caller first passes one of the public string constants to activity_code, then
 * calls gotoNextActivity. That method shows a short toast and, 300 ms later, starts the activity
 * whose constant equals the stored value. Both methods share the same preference file and key, so
 * the target persists until it is overwritten.
 */
package com.syrotec.insurance.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syrotec.insurance.activity_2;
import com.syrotec.insurance.activity_3;
import com.syrotec.insurance.guides.guide_list;
import com.syrotec.insurance.guides.page1;
import com.syrotec.insurance.guides.page2;
import com.syrotec.insurance.guides.page3;
import com.syrotec.insurance.guides.page4;
import com.syrotec.insurance.guides.page5;
import com.syrotec.insurance.guides.page6;
import com.syrotec.insurance.guides.page7;

public class adsPack {



/**
 * Target tokens. Each one is compared with equals in gotoNextActivity and maps to exactly one
 * activity class, so every value must stay distinct from the others.
 */
public static String to__guide = "to_guide__";

public static String to__page1 = "to__page1__";
public static String to__page2 = "to__page2__";
public static String to__page3 = "to__page3__";
public static String to__page4 = "to__page4__";
public static String to__page5 = "to__page5__";
public static String to__page6 = "to__page6__";
public static String to__page7 = "to__page7__";


    public static String to__activity_3 = "to__activity_3__";
    public static String to__activity_2 = "to__activity_2__";

// Stores which screen to open next
public static void activity_code(Activity activity,String x_value){

    SharedPreferences sharedPrefs = activity.getSharedPreferences("shared_pref_file_name", Activity.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // The key is the concatenation "x_valuex_value", and gotoNextActivity must read it with the
    // same expression. apply updates the in-memory preferences at once, so a read straight
    // afterwards sees the new value.
    editor.putString("x_value" + "x_value", x_value);
    editor.apply();
}

// Opens the stored screen after a short delay
public static  void gotoNextActivity(Activity activity){


    // Retrieve the String from SharedPreferences
    SharedPreferences sharedPrefs = activity.getSharedPreferences("shared_pref_file_name", Activity.MODE_PRIVATE);
    // If nothing was ever stored, this yields "default". That value matches no constant, so the
    // delayed task then starts nothing.
    String retrievedString = sharedPrefs.getString("x_value" + "x_value", "default");

    Toast.makeText(activity, "Loading...", Toast.LENGTH_SHORT).show();
    // The main looper makes startActivity run on the UI thread. The value was already read above,
    // so a change made during the delay does not affect this navigation.
    Handler handler = new Handler(Looper.getMainLooper());
    // The lambda runs 300 ms after posting, which leaves time for the toast to appear.
    handler.postDelayed(() -> {
        Intent intent;
        // The branches are tested in order. Because the constants are distinct, at most one
        // activity starts, and an unrecognised string falls through every branch silently.
        if (retrievedString.equals(adsPack.to__activity_2)) {
            intent = new Intent(activity, activity_2.class);
            activity.startActivity(intent);
        }else
        if (retrievedString.equals(adsPack.to__activity_3)) {
            intent = new Intent(activity, activity_3.class);
            activity.startActivity(intent);
        }else
        //to guide
        if (retrievedString.equals(adsPack.to__guide)) {
            intent = new Intent(activity, guide_list.class);
            activity.startActivity(intent);
        }else
            if (retrievedString.equals(adsPack.to__page1)) {
            intent = new Intent(activity, page1.class);
            activity.startActivity(intent);
        }else
            if (retrievedString.equals(adsPack.to__page2)) {
            intent = new Intent(activity, page2.class);
            activity.startActivity(intent);
        }  else
            if (retrievedString.equals(adsPack.to__page3)) {
            intent = new Intent(activity, page3.class);
            activity.startActivity(intent);
        }  else
            if (retrievedString.equals(adsPack.to__page4)) {
            intent = new Intent(activity, page4.class);
            activity.startActivity(intent);
        }  else
            if (retrievedString.equals(adsPack.to__page5)) {
            intent = new Intent(activity, page5.class);
            activity.startActivity(intent);
        }  else
            if (retrievedString.equals(adsPack.to__page6)) {
            intent = new Intent(activity, page6.class);
            activity.startActivity(intent);
        }  else
            if (retrievedString.equals(adsPack.to__page7)) {
            intent = new Intent(activity, page7.class);
            activity.startActivity(intent);
        }


    },300);
}

}
