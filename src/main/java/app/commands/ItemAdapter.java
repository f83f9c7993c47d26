/*
 * Shows a grid of items, each with an asset image and a title, and opens a detail screen on tap.
 * viewType 0 expects CommandItem rows in a ThumbViewHolder; any other value expects SetupItem rows
 * in a TextViewHolder. Both holders wrap the same ItemGridBinding. A row tap passes this adapter
 * and the position to ActionClickListener (kind 0 or 2), whose ActionHandler reads activity and
 * items back from here to build the Intent.
 */
package app.commands;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import layouts.ItemGridBinding;

import model.CommandItem;
import model.SetupItem;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    /**
     * The mode is fixed at construction and is not a RecyclerView view type. The items list must
     * hold the matching model class, or binding fails with ClassCastException.
     */
    public final int viewType;

    public ItemAdapter(FragmentActivity baseActivity, ArrayList arrayList, int i) {
        this.viewType = i;
        this.activity = baseActivity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList arrayList = this.items;
        Context context = this.activity;
        switch (this.viewType) {
            case 0: {
                ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
                StringBuilder sb = new StringBuilder("file:///android_asset/");
                sb.append(((CommandItem) arrayList.get(i)).imagePath);
                String sb2 = sb.toString();
                // Glide is given the application context, so its requests follow the application's
                // lifecycle rather than the activity's.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context.getApplicationContext());
                requestManager.as(Drawable.class).load(sb2.toString()).into((ShapeableImageView) thumbViewHolder.binding.image);
                ((MaterialTextView) thumbViewHolder.binding.title).setText(((CommandItem) arrayList.get(i)).displayName);
                // Kind 0 leads to CommandListActivity for this position.
                thumbViewHolder.itemView.setOnClickListener(new ActionClickListener(this, i, 0));
                return;
            }
            default: {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                StringBuilder sb3 = new StringBuilder("file:///android_asset/");
                sb3.append(((SetupItem) arrayList.get(i)).imagePath);
                String sb4 = sb3.toString();
                ((MaterialTextView) textViewHolder.binding.title).setText(((SetupItem) arrayList.get(i)).title);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context.getApplicationContext());
                requestManager.as(Drawable.class).load(sb4).into((ShapeableImageView) textViewHolder.binding.image);
                // Kind 2 maps to ActionHandler kind 1, which opens SetupDetailActivity for this
                // position.
                textViewHolder.itemView.setOnClickListener(new ActionClickListener(this, i, 2));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both branches inflate the same ItemGridBinding. Only the holder class differs, and it must
        // match the cast in onBindViewHolder.
        switch (this.viewType) {
            case 0:
                ItemGridBinding inflate = ItemGridBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
                ThumbViewHolder thumbViewHolder = new ThumbViewHolder((CircularRevealLinearLayout) inflate.root);
                thumbViewHolder.binding = inflate;
                return thumbViewHolder;
            default:
                ItemGridBinding inflate2 = ItemGridBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
                // The binding root must be a CircularRevealLinearLayout for this cast to succeed.
                TextViewHolder textViewHolder = new TextViewHolder((CircularRevealLinearLayout) inflate2.root);
                textViewHolder.binding = inflate2;
                return textViewHolder;
        }
    }
}
