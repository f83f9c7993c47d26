/*
 * Wraps a RecyclerView adapter so that one native ad row follows each run of adItemInterval items.
 * Builder fills a Param with defaults and build passes it to the private constructor. The
 * constructor checks the interval against the grid's column count and, for grids, makes ad rows
 * span the full width. isAdPosition decides whether each position is an ad or an item. Item
 * positions are shifted back by convertAdPosition2OrgPosition before the base class creates or
 * binds them, while ad positions get an AdViewHolder filled through AdsGlob.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

public class AdmobNativeAdAdapter extends RecyclerViewAdapter {
    /**
     * View type for ad rows; the wrapped adapter's own types must differ from it, since binding
     * picks the ad path by this value alone.
     */
    private static final int TYPE_FB_NATIVE_ADS = 900;
    private static final int DEFAULT_AD_ITEM_INTERVAL = 3;

    private final Param mParam;

    /**
     * Holds the frame an ad is shown in; ads_layout is searched for across the whole inflated
     * item.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout ads_layout;

        public AdViewHolder(View v) {
            super(v);
            ads_layout = (FrameLayout) v.findViewById(R.id.ads_layout);
        }

        public Context getContext() {
            return ads_layout.getContext().getApplicationContext();
        }
    }

    /**
     * True only for exactly ten characters that also match Android's phone pattern; a nine-digit
     * number fails before the pattern runs.
     */
    public static final boolean isValidPhoneNumber(CharSequence target) {
        if (target.length() != 10) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    /**
     * The builder and the adapter share this object, but the interval check runs only once, at
     * build.
     */
    public static class Param {
        RecyclerView.Adapter adapter;
        Activity activity;
        int adItemInterval;
        boolean forceReloadAdOnBind;

        int itemContainerLayoutRes;
        int itemContainerId;
        int layout;

        GridLayoutManager gridLayoutManager;

        private Param() {}
    }

    public static class Builder {
        private final Param mParam;


        private Builder(Param param) {
            mParam = param;
        }

        /**
         * Defaults: interval 3, ads_item_layout as the container with ads_layout_main as its slot,
         * reload on bind, and no grid.
         */
        public static Builder with(Activity activity, RecyclerView.Adapter adapter) {
            Param param = new Param();
            param.adapter = adapter;
            param.activity = activity;
            param.adItemInterval = DEFAULT_AD_ITEM_INTERVAL;
            param.itemContainerLayoutRes = R.layout.ads_item_layout;
            param.itemContainerId = R.id.ads_layout_main;
            param.forceReloadAdOnBind = true;
            return new Builder(param);
        }

        public Builder adItemIterval(int interval) {
            mParam.adItemInterval = interval;
            return this;
        }

        /**
         * The interval must be above zero, since getItemCount divides by it, and a multiple of the
         * grid's column count when a grid is set.
         */
        public Builder adItemInterval(int interval) {
            mParam.adItemInterval = interval;
            return this;
        }

        /**
         * The layout must hold a ViewGroup with the given id; the ad view is added into it.
         */
        public Builder adLayout(@LayoutRes int layoutRes, @IdRes int id) {
            mParam.itemContainerLayoutRes = layoutRes;
            mParam.itemContainerId = id;
            return this;
        }


        /**
         * Makes ad rows span every column of this manager; its span count is checked against the
         * interval at build.
         */
        public Builder enableSpanRow(GridLayoutManager layoutManager) {
            mParam.gridLayoutManager = layoutManager;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReloadAdOnBind) {
            mParam.forceReloadAdOnBind = forceReloadAdOnBind;
            return this;
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(mParam);
        }
    }

    private AdmobNativeAdAdapter(Param param) {
        super(param.adapter);
        mParam = param;
        // The check runs before setSpanAds, so a bad interval throws before the grid's lookup is
        // replaced.
        assertConfig();
        setSpanAds();
    }

    private void setSpanAds() {
        if (mParam.gridLayoutManager == null) {
            return;
        }
        // The old lookup is read before it is replaced: ad rows take the whole row, the others
        // keep the spans it gives.
        final GridLayoutManager.SpanSizeLookup spl = mParam.gridLayoutManager.getSpanSizeLookup();
        GridLayoutManager layoutManager = mParam.gridLayoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isAdPosition(position)) {
                    return layoutManager.getSpanCount();
                }
                return spl.getSpanSize(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one ad per full interval: 7 items at interval 3 give 2 ads and 9 rows, with ads at
        // 3 and 7; 6 items also give 2, so that list ends on an ad at 7.
        final int orgCount = super.getItemCount();
        final int adCount = orgCount / mParam.adItemInterval;
        return adCount + orgCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return TYPE_FB_NATIVE_ADS;
        } else {
            return super.getItemViewType(convertAdPosition2OrgPosition(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int itemType = getItemViewType(position);
        if (itemType == TYPE_FB_NATIVE_ADS) {
            onBindAdViewHolder(holder);
        } else {
            super.onBindViewHolder(holder, convertAdPosition2OrgPosition(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FB_NATIVE_ADS) {
            return onCreateAdViewHolder(parent);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    private void onBindAdViewHolder(final RecyclerView.ViewHolder viewHolder) {
        AdViewHolder holder = (AdViewHolder) viewHolder;
        // A flag value of 1 loads a medium native ad into the frame; any other value hides the
        // frame.
        if (Glob.recycle_native_show == 1) {
            AdsGlob.medium_native_call(mParam.activity, holder.ads_layout);
        } else {
            holder.ads_layout.setVisibility(View.GONE);
        }

    }

    private RecyclerView.ViewHolder onCreateAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int itemContainerLayoutRes = mParam.itemContainerLayoutRes;
        final int itemContainerId = mParam.itemContainerId;
        View itemView = inflater.inflate(itemContainerLayoutRes, parent, false);
        // The container id is looked up in the outer layout, and the ad layout is then inflated on
        // its own and added as its child.
        ViewGroup itemContainer = (ViewGroup) itemView.findViewById(itemContainerId);

        RelativeLayout native_ad_layout = (RelativeLayout) inflater.inflate(R.layout.ads_item_layout, parent, false);

        itemContainer.addView(native_ad_layout);

        // The holder wraps the outer view, so its ads_layout search also covers the added child.
        return new AdViewHolder(itemView);
    }

    private boolean isAdPosition(int pos) {
        // With interval 3, positions 3, 7, 11 and so on are ads, each one following a run of three
        // items.
        return (pos + 1) % (mParam.adItemInterval + 1) == 0;
    }

    private int convertAdPosition2OrgPosition(int position) {
        // Subtracts the ads before this position: with interval 3, position 5 gives 5 - 6/4 = 4
        // and position 8 gives 8 - 9/4 = 6.
        int orgPosition = position - (position + 1) / (mParam.adItemInterval + 1);
        return orgPosition;
    }


    private void assertConfig() {
        GridLayoutManager layoutManager = mParam.gridLayoutManager;
        if (layoutManager != null) {
            int spanCount = layoutManager.getSpanCount();
            // With 2 columns an interval of 4 passes and 3 throws, so the items before each
            // full-width ad fill whole rows.
            if (mParam.adItemInterval % spanCount != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", mParam.adItemInterval, spanCount));
            }
        }
    }
}
