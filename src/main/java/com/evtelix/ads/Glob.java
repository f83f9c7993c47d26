package com.evtelix.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Process-wide settings. Int flags start at 0 except splash_ads_show (1), so until values are
 * assigned every show check fails. Splash also still needs ads_show_in_app == 1.
 */
public class Glob {
   public static String app_id = "";
   public static String ads_banner_id_1 = "";
   public static String ads_banner_id_2 = "";
   public static String ads_banner_id_3 = "";
   public static String ads_inter_id_1 = "";
   public static String ads_inter_id_2 = "";
   public static String ads_inter_id_3 = "";
   public static String ads_native_id_1 = "";
   public static String ads_native_id_2 = "";
   public static String ads_native_id_3 = "";
   public static String ads_open_id_1 = "";
   public static String ads_open_id_2 = "";
   public static String ads_open_id_3 = "";
   public static String ads_reward_id_1 = "";
   public static String ads_reward_id_2 = "";
   public static String ads_reward_id_3 = "";
   /**
    * open_show_splash loads an open ad only for "open". Any other value, empty included, uses an
    * interstitial.
    */
   public static String ads_splash_inter_or_open = "";
   /**
    * An empty privacy_policy or more makes its link helper show a toast instead of opening a link.
    */
   public static String privacy_policy = "";
   public static String more = "";
   public static String native_type = "";
   public static int splash_ads_show = 1;
   public static int ads_show_in_app;
   public static int ads_banner_ads_show;
   public static int ads_inter_ads_show;
   public static int ads_native_ads_show;
   public static int ads_open_ads_show;
   public static int ads_back_ads_show;
   public static int dialog_native_show;
   public static int banner_native_show;
   public static int banner_native_flag;
   public static int inter_back_ads_click;
   public static int inter_ads_click;
   public static int open_ads_call;
   public static int developer_dialog;
   public static int customise_counter;
   public static int appbackstart;
   public static int back_inter;
   public static int inter;
   public static int intro_screen;
   public static int thank_u_screen_show;
   public static String native_text_color = "";
   public static String native_button_color = "";
   public static String native_bg_color = "";
   public static String native_button_text_color = "";
   public static int recycle_native_show;

   public static boolean isOnline(Activity activity) {
      ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      // A null NetworkInfo (no active network) counts as offline. A connecting network already
      // counts as online.
      return networkInfo != null && networkInfo.isConnectedOrConnecting();
   }
}
