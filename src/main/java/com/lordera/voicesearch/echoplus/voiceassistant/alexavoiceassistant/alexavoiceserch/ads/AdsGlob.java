package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.evtelix.ads.AdsUtils;

import java.util.Random;

public class AdsGlob {
    private static int random;
    static int max = 3;
    static int min = 1;

    public interface callback {
        void callback_inter();
    }


    public static void banner_call(Activity activity, ViewGroup container) {
        // With max 3 and min 1 this is 1 or 2. max must be greater than min or nextInt throws.
        random = new Random().nextInt(max - min) + min;
        AdsUtils.banner_show(activity, container, random);

    }

    public static void banner_native_call(Activity activity, ViewGroup container) {
        random = new Random().nextInt(max - min) + min;
        AdsUtils.banner_native_show(activity, container, random);

    }

    /**
     * The callback runs only when the ad reports that it was closed.
     */
    public static void inter_call(Activity activity, final callback callback) {
        random = new Random().nextInt(max - min) + min;
        AdsUtils.inter_show(activity, random, new AdsUtils.InterAdListener() {
            @Override
            public void onAdClosed() {
                callback.callback_inter();
            }
        });

    }

    public static void native_call(Activity activity, ViewGroup container) {
        random = new Random().nextInt(max - min) + min;
        AdsUtils.native_show(activity, container, null, random);

    }

    public static void medium_native_call(Activity activity, ViewGroup container) {
        random = new Random().nextInt(max - min) + min;
        AdsUtils.native_show_medium(activity, container, null, random);


    }


    public static void small_native_call(Activity activity, ViewGroup container) {
        random = new Random().nextInt(max - min) + min;
        AdsUtils.native_show_small(activity, container, null, random);


    }

    /**
     * Same as inter_call but uses the back ad; the callback runs when it closes.
     */
    public static void back_call(Activity activity, final callback callback) {
        random = new Random().nextInt(max - min) + min;
        AdsUtils.back_show(activity, random, new AdsUtils.BackInterAdListener() {
            @Override
            public void onAdClosed() {
                callback.callback_inter();
            }
        });
    }

}
