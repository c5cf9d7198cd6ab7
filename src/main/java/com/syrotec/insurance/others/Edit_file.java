/*
 * Holds one global int, menu_screen_loading, set to 4000.
 */
package com.syrotec.insurance.others;

public class Edit_file {
    //GLOBAL VARIABLES
    public static int menu_screen_loading = 4000;
}
