/*
 * Wraps another RecyclerView adapter and hands counts, view types, ids, holder creation, binding
 * and attach, detach and recycle events to it. Every change notice from the wrapped adapter,
 * whatever its range, becomes a full notifyDataSetChanged on this adapter, so what the
 * RecyclerView shows stays in step even when a subclass's own rows shift positions.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that hands every call on to the adapter it wraps. Subclasses add rows of their own, so
 * any change the wrapped adapter reports refreshes the whole list.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter {
    protected final RecyclerView.Adapter wrapped;

    public RecyclerViewAdapter(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
        // Range details are dropped: an insert of 2 rows at position 5 still rebinds every visible
        // row, because extra rows in a subclass make the wrapped positions differ from this
        // adapter's.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Positions are passed on unchanged in the methods below, so a subclass that adds rows has
        // to override them and map its own positions before delegating.
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come straight from the wrapped adapter's getItemViewType, so the holders
        // created here are of the wrapped adapter's own types.
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }
}
