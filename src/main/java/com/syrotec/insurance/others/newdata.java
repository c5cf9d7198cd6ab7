/*
 * Holds the preference keys under which each of the seven guides stores seven values: a title and
 * image for its row in guide_list, and three texts and two images for its page. Every key follows
 * one pattern, str, then GuideN, then the part. Guide N's list row and its page therefore read the
 * group with the same number N.
 */
package com.syrotec.insurance.others;

/**
 * Preference keys of the seven guides. SplashActivity stores each field GuideN_x of the ad
 * service's extra data under "str" + its name, the pairing that ConstantFile uses.
 */
public class newdata {
    /**
     * The title labels row 1 of guide_list, and an empty title hides the row; img is the row's
     * picture, which is hidden when it cannot be loaded, as GuideListTest checks.
     */
    public static String string_1_title = "strGuide1_title";
    public static String string_1_img = "strGuide1_img";
    /**
     * On the page, textA, textB and textC fill txt1 to txt3, and imgA and imgB fill img1 and img2;
     * an empty value hides its view.
     */
    public static String string_1_textA = "strGuide1_textA";
    public static String string_1_imgA = "strGuide1_imgA";
    public static String string_1_textB = "strGuide1_textB";
    public static String string_1_imgB = "strGuide1_imgB";
    public static String string_1_textC = "strGuide1_textC";

    public static String string_2_title = "strGuide2_title";
    public static String string_2_img = "strGuide2_img";
    /**
     * An empty textA for guide 2 also hides the next button of page1, so page1 does not lead on to
     * an empty page.
     */
    public static String string_2_textA = "strGuide2_textA";
    public static String string_2_imgA = "strGuide2_imgA";
    public static String string_2_textB = "strGuide2_textB";
    public static String string_2_imgB = "strGuide2_imgB";
    public static String string_2_textC = "strGuide2_textC";

    public static String string_3_title = "strGuide3_title";
    public static String string_3_img = "strGuide3_img";
    public static String string_3_textA = "strGuide3_textA";
    public static String string_3_imgA = "strGuide3_imgA";
    public static String string_3_textB = "strGuide3_textB";
    public static String string_3_imgB = "strGuide3_imgB";
    public static String string_3_textC = "strGuide3_textC";

    public static String string_4_title = "strGuide4_title";
    public static String string_4_img = "strGuide4_img";
    public static String string_4_textA = "strGuide4_textA";
    public static String string_4_imgA = "strGuide4_imgA";
    public static String string_4_textB = "strGuide4_textB";
    public static String string_4_imgB = "strGuide4_imgB";
    public static String string_4_textC = "strGuide4_textC";

    public static String string_5_title = "strGuide5_title";
    public static String string_5_img = "strGuide5_img";
    public static String string_5_textA = "strGuide5_textA";
    public static String string_5_imgA = "strGuide5_imgA";
    public static String string_5_textB = "strGuide5_textB";
    public static String string_5_imgB = "strGuide5_imgB";
    public static String string_5_textC = "strGuide5_textC";

    public static String string_6_title = "strGuide6_title";
    public static String string_6_img = "strGuide6_img";
    public static String string_6_textA = "strGuide6_textA";
    public static String string_6_imgA = "strGuide6_imgA";
    public static String string_6_textB = "strGuide6_textB";
    public static String string_6_imgB = "strGuide6_imgB";
    public static String string_6_textC = "strGuide6_textC";

    public static String string_7_title = "strGuide7_title";
    public static String string_7_img = "strGuide7_img";
    public static String string_7_textA = "strGuide7_textA";
    public static String string_7_imgA = "strGuide7_imgA";
    public static String string_7_textB = "strGuide7_textB";
    public static String string_7_imgB = "strGuide7_imgB";
    public static String string_7_textC = "strGuide7_textC";
}
