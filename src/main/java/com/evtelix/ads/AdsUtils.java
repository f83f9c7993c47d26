/*
 * Static entry points that gate each ad format and app-link action on Glob settings before handing
 * work to AdMain or Init. Every ad method first checks Glob.ads_show_in_app == 1 plus a per-format
 * flag. When either is off, the view group is made invisible or the listener's onAdClosed runs at
 * once, so callers can put their next step in the listener whether or not an ad shows. Because
 * those int flags default to 0, ads stay off until something assigns them.
 */
package com.evtelix.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evtelix.ads.adsmy.AdMain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class AdsUtils {

   public static void ads_init(Activity activity, AdsUtils.DataLoad load) {
      Init.initmain(activity, load);
   }

   /**
    * Back-press interstitial: needs ads_back_ads_show as well as the master switch. The int i is
    * passed to AdMain unchanged.
    */
   public static void back_show(Activity activity, int i, AdsUtils.BackInterAdListener listener) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_back_ads_show == 1) {
         AdMain.getInstance(activity).showInterstitial_back(i, activity, listener);
      } else {
         listener.onAdClosed();
      }

   }

   public static void banner_native_show(Activity activity, ViewGroup group, int i) {
      if(Glob.ads_show_in_app == 1 && Glob.banner_native_show == 1) {
         // banner_native_flag picks the format: 0 shows a banner, and any other value shows a
         // small native via native_show_small. That method checks ads_native_ads_show again, so a
         // nonzero flag with native ads off still ends with the group hidden.
         if(Glob.banner_native_flag == 0) {
            AdMain.getInstance(activity).showBanner(activity, group, i);
         } else {
            native_show_small(activity, group, (View)null, i);
         }
      } else {
         // 4 is View.INVISIBLE, so the container keeps its layout space rather than collapsing as
         // GONE would.
         group.setVisibility(4);
      }

   }

   public static void banner_show(Activity activity, ViewGroup group, int i) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_banner_ads_show == 1) {
         AdMain.getInstance(activity).showBanner(activity, group, i);
      } else {
         group.setVisibility(4);
      }

   }

   /**
    * Same gate as inter_show_splash (ads_inter_ads_show); only the AdMain method called differs.
    */
   public static void inter_show(Activity activity, int i, AdsUtils.InterAdListener listener) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_inter_ads_show == 1) {
         AdMain.getInstance(activity).showInterstitial(i, activity, listener);
      } else {
         listener.onAdClosed();
      }

   }

   public static void inter_show_splash(Activity activity, int i, AdsUtils.InterAdListener listener) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_inter_ads_show == 1) {
         AdMain.getInstance(activity).showInterstitial_splash(i, activity, listener);
      } else {
         listener.onAdClosed();
      }

   }

   public static void more_app(Activity activity) {
      // An empty link, which is the Glob default, shows a toast instead of starting an intent. A
      // non-empty value is parsed as a URI and opened with ACTION_VIEW.
      if(Glob.more.equals("")) {
         Toast.makeText(activity, "Something Wrong", 0).show();
      } else {
         activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Glob.more)));
      }

   }

   public static void native_show(Activity activity, ViewGroup group, View view, int i) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_native_ads_show == 1) {
         // native_show and native_show_dialog pass Glob.native_type as the layout kind, while
         // native_show_medium and native_show_small fix it to "medium" or "small".
         AdMain.getInstance(activity).shownative(i, activity, group, view, Glob.native_type);
      } else {
         group.setVisibility(4);
      }

   }

   public static void native_show_dialog(Activity activity, ViewGroup group, View view, int i) {
      // Gated by dialog_native_show instead of ads_native_ads_show.
      if(Glob.ads_show_in_app == 1 && Glob.dialog_native_show == 1) {
         AdMain.getInstance(activity).shownative(i, activity, group, view, Glob.native_type);
      } else {
         group.setVisibility(4);
      }

   }

   public static void native_show_medium(Activity activity, ViewGroup group, View view, int i) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_native_ads_show == 1) {
         AdMain.getInstance(activity).shownative(i, activity, group, view, "medium");
      } else {
         group.setVisibility(4);
      }

   }

   public static void native_show_small(Activity activity, ViewGroup group, View view, int i) {
      if(Glob.ads_show_in_app == 1 && Glob.ads_native_ads_show == 1) {
         AdMain.getInstance(activity).shownative(i, activity, group, view, "small");
      } else {
         group.setVisibility(4);
      }

   }

   public static void open_show_splash(final Activity activity, final AdsUtils.InterAdListener listener) {
      // Uses splash_ads_show, the only Glob flag that starts at 1, but ads_show_in_app still
      // starts at 0, so this branch is skipped until it is set.
      if(Glob.ads_show_in_app == 1 && Glob.splash_ads_show == 1) {
         // "inter" and any unknown value both go to Init.show_inter. Only "open" loads an ad with
         // ads_open_id_1, which OpenAdLoadCallback shows once loaded.
         if(Glob.ads_splash_inter_or_open.equals("inter")) {
            Init.show_inter(activity, listener);
         } else if(Glob.ads_splash_inter_or_open.equals("open")) {
            // The open ad is not shown here. OpenAdLoadCallback shows it once it loads, or falls
            // back to the splash interstitial if loading fails, and reports completion through
            // this same listener.
            String adsOpenId = Glob.ads_open_id_1;
AdRequest adRequest = new AdRequest.Builder().build();
AppOpenAd.load(activity, adsOpenId, adRequest, new OpenAdLoadCallback(listener, activity));
         } else {
            Init.show_inter(activity, listener);
         }
      } else {
         listener.onAdClosed();
      }

   }

   public static void privacypolicy_app(Activity activity) {
      if(Glob.privacy_policy.equals("")) {
         Toast.makeText(activity, "Something Wrong", 0).show();
      } else {
         activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Glob.privacy_policy)));
      }

   }

   public static void rate_app(Activity activity) {
      // The market: scheme needs a store app. Without one, startActivity throws
      // ActivityNotFoundException, which is caught and reported with a long toast.
      Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
      Intent intent = new Intent("android.intent.action.VIEW", uri);

      try {
         activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(activity, " unable to find market app", 1).show();
      }

   }

   public static void share_app(Activity activity) {
      // Any exception while building or starting the chooser is caught and ignored, so the call
      // returns without feedback.
      try {
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
         intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
         activity.startActivity(Intent.createChooser(intent, "choose one"));
      } catch (Exception e) {
         ;
      }

   }

   public interface BackInterAdListener {
      void onAdClosed();
   }

   /**
    * Callbacks passed straight to Init.initmain; which of them fire, and when, is decided there.
    */
   public interface DataLoad {
      void ExtraDataget();

      void Fail();

      void Success();
   }

   /**
    * Called when the caller may continue: after an ad closes, or at once when the ad is gated off.
    */
   public interface InterAdListener {
      void onAdClosed();
   }
}
