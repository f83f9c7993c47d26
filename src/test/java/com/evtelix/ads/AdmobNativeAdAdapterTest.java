/*
 * Checks the wrapper adapter that mixes native ad rows into another list's adapter. It covers the
 * item count, the view types, the mapping from list positions back to wrapped positions, filling
 * or hiding an ad row as Glob flags change, span handling for grids, and the phone-number check.
 * The wrapped adapter reports 7 items, all of view type 7, and records each position it is asked
 * to bind.
 */
package com.evtelix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdmobNativeAdAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An ad row every N items over a wrapped adapter, as the list screens build it. */
@RunWith(RobolectricTestRunner.class)
public class AdmobNativeAdAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> bound = new ArrayList<>();

    /**
     * All items share view type 7, so a wrapped item can be told from an ad row (type 900) by type
     * alone.
     */
    private final RecyclerView.Adapter items = new RecyclerView.Adapter() {
        @Override
        public int getItemCount() {
            return 7;
        }

        @Override
        public int getItemViewType(int position) {
            return 7;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bound.add(position);
        }
    };

    @Test
    public void adRowsAreMixedInAndPositionsMapped() {
        AdmobNativeAdAdapter adapter = AdmobNativeAdAdapter.Builder.with(activity, items).adItemInterval(3).build();
        FrameLayout parent = new FrameLayout(activity);
        // An interval of 3 over 7 items adds 7 / 3 = 2 ad rows: positions 0–2 are items, 3 is an
        // ad, 4–6 are items, 7 is an ad and 8 is the last item, for 9 in all.
        assertEquals(9, adapter.getItemCount());
        assertEquals(900, adapter.getItemViewType(3));
        assertEquals(900, adapter.getItemViewType(7));
        assertEquals(7, adapter.getItemViewType(4));

        // List position 5 maps to wrapped position 4 because one ad row comes before it; position
        // 8 maps to 6 because two do.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 7), 5);
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 7), 8);
        assertEquals(List.of(4, 6), bound);

        // With recycle_native_show on and the native settings filled in, binding the ad holder
        // starts a native load. The load lands on the main looper, after which the slot holds a
        // NativeAdView.
        Glob.recycle_native_show = 1;
        Glob.ads_show_in_app = Glob.ads_native_ads_show = 1;
        Glob.ads_native_id_1 = Glob.ads_native_id_2 = "native";
        Glob.native_bg_color = Glob.native_button_text_color = "";
        AdmobNativeAdAdapter.AdViewHolder ad = (AdmobNativeAdAdapter.AdViewHolder) adapter.onCreateViewHolder(parent, 900);
        adapter.onBindViewHolder(ad, 3);
        shadowOf(Looper.getMainLooper()).idle();
        View slot = ad.itemView.findViewById(R.id.ads_layout);
        assertTrue(((ViewGroup) slot).getChildAt(0) instanceof NativeAdView);

        Glob.recycle_native_show = 0;
        adapter.onBindViewHolder(ad, 3);
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test(expected = IllegalArgumentException.class)
    public void gridMustDivideTheInterval() {
        AdmobNativeAdAdapter.Builder.with(activity, items).adItemInterval(3)
                .enableSpanRow(new GridLayoutManager(activity, 2)).build();
    }

    @Test
    public void gridAdRowsSpanTheWholeRowAndItemsKeepTheirSpans() {
        GridLayoutManager grid = new GridLayoutManager(activity, 3);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        AdmobNativeAdAdapter.Builder.with(activity, items).adItemInterval(3).enableSpanRow(grid).build();
        // After the build, the grid's lookup is replaced: ad position 3 spans all 3 columns, while
        // item position 4 keeps the 2 spans the original lookup gave it.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(3));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(4));
    }

    @Test
    public void phoneNumbersMustHaveTenDigits() {
        assertTrue(AdmobNativeAdAdapter.isValidPhoneNumber("9876543210"));
        assertFalse(AdmobNativeAdAdapter.isValidPhoneNumber("98765"));
    }
}
