/*
 * Holds app-wide static values: the name of the shared preferences file, key strings for custom
 * app entries, JSON data and ad clicks, plus two click counters.
 */
package com.syrotec.insurance.others;

public class ConstantFile {
    // =====================shared pref file  to store all data=================
    public static String shared_pref_file_name = "GfxSharedFile";

    /**
     * Two parallel sets of keys for a custom app entry; the second set differs only by its str
     * prefix.
     */
    public static String Constant_custom_icon = "Cutom_app_icon";
    public static String Constant_custom_image = "Cutom_app_image";
    public static String Constant_custom_name = "Cutom_app_name";
    public static String Constant_custom_pkg = "Cutom_app_package";

    static public String string_custom_icon = "strCutom_app_icon";
    static public String string_custom_image = "strCutom_app_image";
    static public String string_custom_name = "strCutom_app_name";
    static public String string_custom_pkg = "strCutom_app_package";

    static public String var_controllArray = "Json_Data";

    static public String Constant_adsCounter = "ClicksTo_showAd";
    static public String string_adsCounter = "strClicksTo_showAd";

    /**
     * Both counters start at 2 and are public, mutable and not final, so any class can change them
     * at run time.
     */
    public static int clickNot = 2;
    public static int clickNotx = 2;


}
