package app.commands;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import layouts.ItemGridBinding;

import model.CommandItem;
import model.SetupItem;

import java.util.ArrayList;

/**
 * One adapter for two lists. viewType 0 shows CommandItem rows, and any other value shows
 * SetupItem rows. viewType is fixed per instance, so items must hold only the matching type.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    public final int viewType;

    /**
     * viewType 0 gives command thumbnails, anything else gives setup entries.
     */
    public ItemAdapter(FragmentActivity activity, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
                StringBuilder sb = new StringBuilder("file:///android_asset/");
                sb.append(((CommandItem) this.items.get(i)).imagePath);
                String imageUrl = sb.toString();
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.activity.getApplicationContext());
                requestManager.as(Drawable.class).load(imageUrl).into(thumbViewHolder.binding.image);
                thumbViewHolder.binding.title.setText(((CommandItem) this.items.get(i)).displayName);
                // The listener keeps the bind-time position i. Kind 0 wraps an ActionHandler that
                // opens CommandListActivity.
                thumbViewHolder.itemView.setOnClickListener(new ActionClickListener(this, i, 0));
                return;
            }
            default: {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                StringBuilder sb = new StringBuilder("file:///android_asset/");
                sb.append(((SetupItem) this.items.get(i)).imagePath);
                String imageUrl = sb.toString();
                textViewHolder.binding.title.setText(((SetupItem) this.items.get(i)).title);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.activity.getApplicationContext());
                requestManager.as(Drawable.class).load(imageUrl).into(textViewHolder.binding.image);
                // Kind 2 takes ActionClickListener's default branch, which leads to
                // SetupDetailActivity.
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
                ItemGridBinding thumbBinding = ItemGridBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
                ThumbViewHolder thumbViewHolder = new ThumbViewHolder(thumbBinding.root);
                thumbViewHolder.binding = thumbBinding;
                return thumbViewHolder;
            default:
                ItemGridBinding textBinding = ItemGridBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
                TextViewHolder textViewHolder = new TextViewHolder(textBinding.root);
                textViewHolder.binding = textBinding;
                return textViewHolder;
        }
    }
}
