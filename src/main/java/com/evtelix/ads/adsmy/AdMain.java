/*
 * Loads and displays Google Mobile Ads banners, interstitials and native ads for an activity,
 * taking ad unit ids, on/off switches, click counters and colors from static fields of Glob.
 * Callers get one shared instance from getInstance and use the public entry points showBanner,
 * showInterstitial, showInterstitial_splash, showInterstitial_back and shownative. These check the
 * Glob switches and counters, then go through the private next_call_* helpers, which turn a
 * request number of 1 to 3 into an ad unit id. Interstitials show a non-cancelable loading dialog,
 * load the ad, show it as soon as it arrives, and end by calling the caller's onAdClosed. Native
 * ads are rendered from the nativeAd_show cache when it is set, and otherwise loaded and bound
 * into a layout chosen by size.
 */
package com.evtelix.ads.adsmy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtelix.ads.AdsUtils;
import com.evtelix.ads.Glob;
import com.evtelix.ads.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.nu;

import e5.b2_2;
import e5.c2_2;
import e5.e3_2;
import e5.q_2;

import java.util.Objects;

public class AdMain {

    /**
     * The lazily created singleton returned by getInstance. Once set, it is reused for every later
     * activity.
     */
    private static AdMain mInstance = null;
    /**
     * Filled by loadInterAdmob with a preloaded interstitial, and set to null when that load fails
     * or a shown interstitial is dismissed.
     */
    InterstitialAd minterstitialAd;
    /**
     * Holds only the most recently created loading dialog. progress_show replaces it on each call,
     * so progress_dismiss can close only the latest one.
     */
    Dialog progressDialog;
    /**
     * Static, so it is shared by every instance. It is overwritten on each getInstance call.
     * Methods that take their own Activity parameter use that parameter, not this field.
     */
    static Activity activity;
    /**
     * Cached native ad. When it is non-null, admob_native_inflat_show renders it instead of
     * loading a new one. Nothing in this class clears it, so the same ad is reused until something
     * outside sets it again.
     */
    public NativeAd nativeAd_show;

    public AdMain(Activity a1){
        activity = a1;
    }

    /**
     * The activity is stored on every call, but the instance is created only on the first call,
     * when mInstance is still null.
     */
    public static AdMain getInstance(Activity activity1) {
        activity = activity1;
        if(mInstance == null)
        {
            mInstance = new AdMain(activity1);
        }
        return mInstance;
    }

    /**
     * Maps req 1, 2 or 3 to Glob.ads_banner_id_1, _2 or _3. Any other value keeps id 1. Unlike the
     * interstitial path, there is no empty-id check here.
     */
    private void next_call_banner(final Activity activity, final ViewGroup adContainerView, int req){
        String ads_banner_id = Glob.ads_banner_id_1;
        if(req == 1)
        {
            ads_banner_id = Glob.ads_banner_id_1;
        }
        else if(req == 2)
        {
            ads_banner_id = Glob.ads_banner_id_2;
        }
        else if(req == 3)
        {
            ads_banner_id = Glob.ads_banner_id_3;
        }
        admob_banner_inflat_show(activity, adContainerView,ads_banner_id);
    }

    /**
     * Picks the interstitial id for req 1 to 3, with any other value falling back to id 1. An
     * empty id ends the flow immediately: the loading dialog is closed and onAdClosed is called,
     * so the caller continues without an ad.
     */
    private void next_call_inter(Activity activity, int req, AdsUtils.InterAdListener interAdListener){
        String ads_inter_id = Glob.ads_inter_id_1;
        if(req == 1)
        {
            ads_inter_id = Glob.ads_inter_id_1;
            // An empty id returns early. Glob.open_ads_call is not reset on this path, because
            // that reset lives only in the inter_show callbacks.
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }
        else if(req == 2)
        {
            ads_inter_id = Glob.ads_inter_id_2;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }
        else if(req == 3)
        {
            ads_inter_id = Glob.ads_inter_id_3;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }else{
            ads_inter_id = Glob.ads_inter_id_1;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }
        // Reached only with a non-empty id. From here every load outcome handled in inter_show
        // closes the dialog and eventually calls onAdClosed.
        inter_show(activity, ads_inter_id, interAdListener);
    }

    /**
     * Same id selection and empty-id handling as next_call_inter. The difference is that it takes
     * the back-navigation listener type and hands off to inter_show_back.
     */
    private void next_call_inter_back(Activity activity, int req, AdsUtils.BackInterAdListener interAdListener){
        String ads_inter_id = Glob.ads_inter_id_1;
        if(req == 1)
        {
            ads_inter_id = Glob.ads_inter_id_1;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }
        else if(req == 2)
        {
            ads_inter_id = Glob.ads_inter_id_2;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }
        else if(req == 3)
        {
            ads_inter_id = Glob.ads_inter_id_3;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }else{
            ads_inter_id = Glob.ads_inter_id_1;
            if(ads_inter_id.equals("")){
                progress_dismiss(activity);
                interAdListener.onAdClosed();
                return;
            }
        }
        // The dialog opened by showInterstitial_back is closed inside inter_show_back's load
        // callbacks.
        inter_show_back(activity, ads_inter_id, interAdListener);
    }

    /**
     * Turns req into a native ad unit id, with values outside 1 to 3 using id 1. It then delegates
     * to the public overload with the layout size string. The inflat_layout argument is not passed
     * on.
     */
    private void admob_native_inflat_show(Activity context,
                                          final ViewGroup root,
                                          View inflat_layout, int req, String size)
    {
        final String ads_native_id;
        if(req == 1)
        {
            ads_native_id = Glob.ads_native_id_1;
        }
        else if(req == 2)
        {
            ads_native_id = Glob.ads_native_id_2;
        }
        else if(req == 3)
        {
            ads_native_id = Glob.ads_native_id_3;
        }else{
            ads_native_id = Glob.ads_native_id_1;
        }

        admob_native_inflat_show(context,root,ads_native_id, size);

    }

    /**
     * Binds the loaded native ad's assets into the inflated layout. The layout must contain a
     * NativeAdView with id ad_unit and child views with ids ad_media, ad_headline, ad_body,
     * ad_call_to_action, ad_app_icon, ad_price, ad_stars, ad_store and ad_advertiser. The
     * Objects.requireNonNull calls throw NullPointerException if a registered asset view is
     * missing.
     */
    private void admob_show_server(final Activity activityy, final ViewGroup root, View view, NativeAd unifiedNativeAd) {
        // The tint is applied only when a color string is configured. Color.parseColor throws
        // IllegalArgumentException for an unparseable value, such as one without a leading #.
        if(!Glob.native_bg_color.equals(""))
        {
            ((view.getBackground())).setColorFilter(Color.parseColor(Glob.native_bg_color), PorterDuff.Mode.SRC_OVER);
        }

        // With a null root the view is still populated but never attached. With a non-null root
        // any previous ad view is removed first, so only one ad shows at a time.
        if (root != null) {
            root.removeAllViews();
            root.addView(view);
        }

        // Every asset view must be registered on the NativeAdView before setNativeAd is called, so
        // the SDK can track clicks and impressions on them.
        final com.google.android.gms.ads.nativead.NativeAdView adView = view.findViewById(R.id.ad_unit);

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(
                unifiedNativeAd.getHeadline());

        // This call goes through getMediaView without a null check, so a layout without ad_media
        // fails here with NullPointerException.
        adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

        // Body and call-to-action use INVISIBLE rather than GONE when absent, so they keep their
        // space and the layout does not shift.
        if (unifiedNativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);

            // The button background tint is applied only when a call-to-action exists and
            // Glob.native_button_color is non-empty.
            if(!Glob.native_button_color.equals("")) {
                ((TextView) view.findViewById(R.id.ad_call_to_action)).getBackground().setColorFilter(Color.parseColor(Glob.native_button_color), PorterDuff.Mode.SRC_OVER);
            }

            ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(unifiedNativeAd.getCallToAction());
        }

        // The icon view is collapsed with GONE when the ad has no icon, so neighbouring views can
        // take its space.
        if (unifiedNativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.VISIBLE);
        }

        if (((com.google.android.gms.ads.nativead.NativeAd) unifiedNativeAd).getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
        }
        // All four text colors are set inside this check on native_button_text_color. So headline,
        // store and body take Glob.native_text_color only when a button text color is configured,
        // and that string must then also parse.
        if(!Glob.native_button_text_color.equals("")) {
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setTextColor(Color.parseColor(Glob.native_button_text_color));
            ((TextView) adView.findViewById(R.id.ad_headline)).setTextColor(Color.parseColor(Glob.native_text_color));
            ((TextView) adView.findViewById(R.id.ad_store)).setTextColor(Color.parseColor(Glob.native_text_color));
            ((TextView) adView.findViewById(R.id.ad_body)).setTextColor(Color.parseColor(Glob.native_text_color));
        }
        // This is done last, after every asset view has been filled in, which is the order the SDK
        // expects.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Loads a fresh interstitial on every call rather than using minterstitialAd. It shows the ad
     * as soon as it arrives. The listener gets onAdClosed on load failure, on show failure or
     * after the user dismisses the ad.
     */
    public  void inter_show(final Activity activity, String ads_id, final AdsUtils.InterAdListener interAdListener1)
    {
        AdRequest interstitial = new AdRequest.Builder().build();
        InterstitialAd.load(activity,
                ads_id, interstitial, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The loading dialog from progress_show is closed before the ad is shown,
                        // so it does not sit on top of the full-screen ad.
                        progress_dismiss(activity);
                        interstitialAd.show(activity);
                        // The full-screen callback reports how the shown ad ends. Each of its
                        // branches sets Glob.open_ads_call back to 0, undoing the 1 set by the
                        // showInterstitial methods.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Glob.open_ads_call = 0;
                                interAdListener1.onAdClosed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Glob.open_ads_call = 0;
                                minterstitialAd = null;
                                interAdListener1.onAdClosed();
                                // After dismissal, another interstitial for the same id is
                                // preloaded into minterstitialAd.
                                loadInterAdmob(activity, ads_id);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On load failure the flow ends right away: the dialog is closed, the flag
                        // is cleared and the caller continues as if the ad had closed.
                        progress_dismiss(activity);
                        Glob.open_ads_call = 0;
                        interAdListener1.onAdClosed();
                    }
                });
    }

    /**
     * Same flow as inter_show, but it reports to a BackInterAdListener, which
     * showInterstitial_back uses for back-navigation interstitials.
     */
    public  void inter_show_back(final Activity activity, String ads_id, final AdsUtils.BackInterAdListener interAdListener1)
    {
        AdRequest interstitial = new AdRequest.Builder().build();
        InterstitialAd.load(activity,
                ads_id, interstitial, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        progress_dismiss(activity);
                        interstitialAd.show(activity);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Glob.open_ads_call = 0;
                                interAdListener1.onAdClosed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Glob.open_ads_call = 0;
                                minterstitialAd = null;
                                interAdListener1.onAdClosed();
                                loadInterAdmob(activity, ads_id);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        progress_dismiss(activity);
                        Glob.open_ads_call = 0;
                        interAdListener1.onAdClosed();
                    }
                });
    }

    /**
     * Creates a new standard BANNER-size AdView for the given id on each call. It replaces
     * whatever the container held with that view.
     */
    public void admob_banner_inflat_show(Activity activity, final ViewGroup adContainerView, final String ads_id)
    {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ads_id);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading starts before the view is attached and before the listener is set. If the load
        // were to fail before setAdListener runs, the container would not be hidden.
        adView.loadAd(adRequest);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        adContainerView.removeAllViews();
        adContainerView.addView(adView, params);


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure the container becomes INVISIBLE, not GONE, so it keeps its space in
                // the layout.
                adContainerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}
        });


    }

    /**
     * Preload only: it does not show anything. On success the ad is stored in minterstitialAd, and
     * on failure that field is set to null.
     */
    public void loadInterAdmob(final Activity activity, final String ads_id)
    {
        AdRequest interstitial = new AdRequest.Builder().build();
        InterstitialAd.load(activity,
                ads_id, interstitial, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        minterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        minterstitialAd = null;
                    }
                });
    }

    /**
     * A non-null cached nativeAd_show is rendered at once, with no network request. Otherwise a
     * new native ad is requested and rendered when it arrives through admob_native_call.
     */
    public  void admob_native_inflat_show( Activity activity, final ViewGroup root,String ads_id, String layout_size)
    {
        if(nativeAd_show!=null){
            admob_native_call(activity,nativeAd_show,root,ads_id,layout_size);
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, ads_id);
        // The lambda captures root and layout_size, so the ad is inflated into the container given
        // at request time even if it arrives later.
        builder.forNativeAd(loadedAd -> admob_native_call(activity, loadedAd, root, ads_id, layout_size));

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load does not retry rendering. It only starts loadAdmobNative, which
                // fills nativeAd_show so that a later call to this method can render from the
                // cache.
                loadAdmobNative(activity, ads_id);
            }
        });

        AdLoader adLoader = builder.build();



        // The request is assembled and dispatched through the loader's own fields. The same
        // sequence appears in loadAdmobNative, so a change to one should be mirrored in the other.
        b2_2 requestBuilder = new b2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        c2_2 request = new c2_2(requestBuilder);
        Context context = adLoader.a;
        eh.a(context);
        // Loads the request directly, or on an executor when the flags enable it.
        if ((Boolean)gi.c.i()) {
            if (((Boolean) q_2.d.c.a(eh.K9)).booleanValue()) {
                nu.b.execute(new k.j_2(adLoader, request, 20));
                return;
            }
        }
        try {
            adLoader.b.y2(e3_2.a(context, request));
        } catch (RemoteException e) {
            // Load failures are ignored.
        }


    }

    /**
     * ads_id is accepted but not used. Rendering depends only on the ad, the container and the
     * size string.
     */
    public  void admob_native_call( Activity activity,NativeAd admobNativeAd,ViewGroup root, String ads_id, String size)
    {
        populateNativeAdView(activity,admobNativeAd,root,size);
    }

    /**
     * Fetches a native ad only to cache it. Nothing is inflated or shown here, and a failure
     * leaves nativeAd_show unchanged.
     */
    public void loadAdmobNative(Activity activity,String ads_id){

        AdLoader.Builder builder = new AdLoader.Builder(activity, ads_id);
        builder.forNativeAd( new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd1) {

                // Each successful load overwrites the cache, replacing any earlier ad.
                nativeAd_show=nativeAd1;
            }

        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        });

        AdLoader adLoader = builder.build();



        b2_2 requestBuilder = new b2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        c2_2 request = new c2_2(requestBuilder);
        Context context = adLoader.a;
        eh.a(context);
        // Loads the request directly, or on an executor when the flags enable it.
        if ((Boolean)gi.c.i()) {
            if (((Boolean) q_2.d.c.a(eh.K9)).booleanValue()) {
                nu.b.execute(new k.j_2(adLoader, request, 20));
                return;
            }
        }
        try {
            adLoader.b.y2(e3_2.a(context, request));
        } catch (RemoteException e) {
            // Load failures are ignored.
        }

    }

    /**
     * Safe to call when no dialog was ever created. It checks that the dialog exists and is
     * showing before dismissing, so calling it twice does nothing the second time.
     */
    public void progress_dismiss(Activity activity)
    {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a new dialog each time, using the dialog_ad_loading layout on a transparent window.
     * It cannot be cancelled by the user, so it stays until progress_dismiss runs from one of the
     * ad callbacks or an empty-id path.
     */
    public void progress_show(Activity activity)
    {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.dialog_ad_loading);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is not shown for a finishing activity, because showing a window for an
        // activity that is going away can fail.
        if(!activity.isFinishing())
        {
            progressDialog.show();
        }

    }

    /**
     * Glob.ads_banner_ads_show equal to 0 turns banners off entirely, and the container is left
     * untouched.
     */
    public void showBanner(Activity activity , ViewGroup adContainerView, int req)
    {
        if(Glob.ads_banner_ads_show==0){
            return;
        }
        next_call_banner(activity,adContainerView,req);
    }

    /**
     * Decides whether this call shows an ad, based on Glob.inter_ads_click (call it N) and the
     * countdown Glob.inter. For example, with N = 3 and Glob.inter starting at 3, call 1 shows an
     * ad and sets Glob.inter to 2. Calls 2 to 4 skip, stepping Glob.inter to 1, then 0, then
     * resetting it to 3. Call 5 shows again, so one ad appears in every N+1 calls.
     */
    public void showInterstitial(int req, Activity activity, AdsUtils.InterAdListener interAdListener)
    {
        if(Glob.ads_inter_ads_show==0)
        {
            interAdListener.onAdClosed();
            return;
        }
        int inter = Glob.inter_ads_click;
        // A value of -1 disables these interstitials, and 0 shows one on every call. Either way
        // the countdown in Glob.inter is left alone.
        if(inter == -1)
        {
            interAdListener.onAdClosed();
            return;
        }else if(inter == 0)
        {
            // Glob.open_ads_call stays 1 until one of the load or full-screen callbacks in
            // inter_show sets it back to 0.
            Glob.open_ads_call = 1;
            progress_show(activity);
            next_call_inter(activity,req, interAdListener);
        }
        else if(inter == Glob.inter)
        {
            Glob.open_ads_call = 1;
            // Restarts the countdown one below N, because this call has already used one step of
            // the cycle.
            Glob.inter = Glob.inter_ads_click - 1;
            progress_show(activity);
            next_call_inter(activity,req, interAdListener);
        }
        else {
            // A skipped call counts down. At 0 it reloads N, and the next call then matches
            // inter_ads_click and shows an ad.
            if(Glob.inter == 0)
            {
                Glob.inter = Glob.inter_ads_click;
            } else {
                Glob.inter = Glob.inter - 1;
            }
            // Skipped calls still call onAdClosed at once, so callers can always continue in the
            // listener.
            interAdListener.onAdClosed();
        }
    }

    /**
     * Ignores the click counter and shows an interstitial whenever Glob.ads_inter_ads_show is
     * non-zero.
     */
    public void showInterstitial_splash(int req, Activity activity, AdsUtils.InterAdListener interAdListener)
    {
        if(Glob.ads_inter_ads_show==0){
            interAdListener.onAdClosed();
            return;
        }
        Glob.open_ads_call = 1;
        progress_show(activity);
        next_call_inter(activity,req, interAdListener);

    }

    /**
     * Same countdown scheme as showInterstitial, but it uses Glob.ads_back_ads_show,
     * Glob.inter_back_ads_click and Glob.back_inter. The two counters advance independently.
     */
    public void showInterstitial_back(int req, Activity activity, AdsUtils.BackInterAdListener interAdListener)
    {
        if(Glob.ads_back_ads_show==0)
        {
            interAdListener.onAdClosed();
            return;
        }
        // With inter_back_ads_click = 2 and back_inter starting at 2, call 1 shows an ad and sets
        // back_inter to 1. Call 2 steps it to 0, call 3 resets it to 2, and call 4 shows again.
        int inter = Glob.inter_back_ads_click;
        if(inter == -1)
        {
            interAdListener.onAdClosed();
            return;
        }else if(inter == 0)
        {
            Glob.open_ads_call = 1;
            progress_show(activity);
            next_call_inter_back(activity,req, interAdListener);
        }
        else if(inter == Glob.back_inter)
        {
            Glob.open_ads_call = 1;
            Glob.back_inter = Glob.inter_back_ads_click - 1;
            progress_show(activity);
            next_call_inter_back(activity,req, interAdListener);
        }
        else {
            if(Glob.back_inter == 0)
            {
                Glob.back_inter = Glob.inter_back_ads_click;
            } else {
                Glob.back_inter = Glob.back_inter - 1;
            }
            interAdListener.onAdClosed();
        }
    }

    /**
     * layout_size must be non-null, because equals is called on it.
     */
    public void populateNativeAdView(Activity activity, NativeAd nativeAds, ViewGroup root, String layout_size) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Any value other than "big", "medium" or "small" keeps this default, so unknown sizes
        // render the big layout.
        int requried_layout = R.layout.nativead_admob_big;
        if(layout_size.equals("big"))
        {
            requried_layout = R.layout.nativead_admob_big;
        }
        else if(layout_size.equals("medium"))
        {
            requried_layout = R.layout.nativead_admob_medium;
        }
        else if(layout_size.equals("small"))
        {
            requried_layout = R.layout.nativead_admob_small;
        }

        // Inflating with a null parent drops the layout parameters of the XML root. The
        // container's addView in admob_show_server then applies its defaults.
        View inflat_layout = inflater.inflate(requried_layout, null);
        admob_show_server(activity, root, inflat_layout, nativeAds);
    }

    /**
     * Public entry point for native ads. The req number selects the ad unit id, and layout_size
     * selects the layout used by populateNativeAdView.
     */
    public void shownative(int req, Activity activity, ViewGroup root, View inflat_layout, String layout_size) {
        admob_native_inflat_show(activity, root,inflat_layout,req,layout_size);
    }
}
