/*
 * A RecyclerView-style adapter that hands every view-holder callback to a DelegatesManager and
 * gives it the current item list. The mode field decides where that list lives. Mode 0 treats
 * delegate itself as a List. Mode 1 reads the f list of an i_2 holder built with a diff callback
 * and a shared executor. Item count, view type and both bind overloads read the same list, so they
 * agree for any given position.
 */
package adapter;

import app.functions.TaggedDelegate;

import collections.IntKeyMap;

import items.ChartItem;

import language.ItemDiffCallback;

import marketplace.MarketplaceBindings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.i2_2;
import androidx.recyclerview.widget.i_2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DelegatingAdapter extends d1_2 {

    // 0: backed by a plain list, otherwise by a diffing list holder
    public final int mode;
    /**
     * Holds either the List itself (mode 0) or the i_2 holder (mode 1). Every method that reads
     * items casts it according to mode.
     */
    public Object delegate;
    public final DelegatesManager adapterHelper;

    public DelegatingAdapter() {
        mode = 1;
        ItemDiffCallback itemCallback = MarketplaceBindings.itemCallback;
        adapterHelper = new DelegatesManager();
        adapterHelper.delegates = new IntKeyMap(0);
        Object mainThreadExecutor = i_2.h;
        c_2 callback = new c_2(this);
        // The two-thread pool in d_2.b is created lazily once and then shared by every adapter.
        // Locking on d_2.a stops two adapters built at the same time from each creating a pool.
        synchronized (d_2.a) {
            if (d_2.b == null) d_2.b = Executors.newFixedThreadPool(2);
        }
        ExecutorService executor = d_2.b;
        // The holder joins a callback bound to this adapter with the shared executor and
        // MarketplaceBindings.itemCallback.
        delegate = new i_2(callback, new TaggedDelegate(executor, false, itemCallback, 6));
    }

    /**
     * Mode 0 registers each given ChartItem as a delegate, in array order. An empty array
     * registers none.
     */
    public DelegatingAdapter(ChartItem[] items) {
        mode = 0;
        adapterHelper = new DelegatesManager();
        adapterHelper.delegates = new IntKeyMap(0);
        for (ChartItem item : items) adapterHelper.addDelegate(item);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: {
                List<Object> list = (List) delegate;
                // A null list counts as zero items, so the adapter can be shown before any list is
                // set.
                return list == null ? 0 : list.size();
            }
            default:
                return ((i_2) delegate).f.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0: {
                List<Object> list = (List) delegate;
                return adapterHelper.getItemViewType(position, list);
            }
            default: {
                List<Object> list = ((i_2) delegate).f;
                return adapterHelper.getItemViewType(position, list);
            }
        }
    }

    @Override
    public final void onBindViewHolder(i2_2 holder, int position) {
        switch (mode) {
            case 0: {
                List<Object> list = (List) delegate;
                // The bind without payloads passes null, so both bind overloads share one path
                // through DelegatesManager.
                adapterHelper.onBindViewHolder(list, position, holder, null);
                return;
            }
            default: {
                List<Object> list = ((i_2) delegate).f;
                adapterHelper.onBindViewHolder(list, position, holder, null);
                return;
            }
        }
    }

    @Override
    public final i2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterHelper.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final boolean onFailedToRecycleView(i2_2 holder) {
        adapterHelper.onFailedToRecycleView(holder);
        // The holder is passed to the helper, but false is returned whatever the helper does.
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(i2_2 holder) {
        adapterHelper.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(i2_2 holder) {
        adapterHelper.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(i2_2 holder) {
        adapterHelper.onViewRecycled(holder);
    }

    @Override
    public final void onBindViewHolder(i2_2 holder, int position, List payloads) {
        switch (mode) {
            case 0: {
                List<Object> list = (List) delegate;
                adapterHelper.onBindViewHolder(list, position, holder, payloads);
                return;
            }
            default: {
                List<Object> list = ((i_2) delegate).f;
                adapterHelper.onBindViewHolder(list, position, holder, payloads);
                return;
            }
        }
    }
}
