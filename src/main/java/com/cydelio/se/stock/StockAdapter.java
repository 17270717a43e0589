/*
 * Lists stock records in a RecyclerView, where a null entry stands for a loading row. Non-null
 * entries get type 0 and an item_stock row filled by StockViewHolder, and null entries get type 1
 * and an item_loading row that bind leaves as it is. Taps do not go through the adapter's bind
 * path: each StockViewHolder keeps this adapter and reads itemClickListener when the row is
 * tapped. The Fragment given at construction is passed to every StockViewHolder.
 */
package com.cydelio.se.stock;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.data.models.StockResponse;

import java.util.LinkedList;
import java.util.List;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

public class StockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAdapterInterface, SwipeItemMangerInterface {

    public List<StockResponse> stocks;
    /**
     * StockViewHolder reads this field when a row is tapped, and a null value means taps do
     * nothing.
     */
    public StockClickListener itemClickListener;
    private Context context;
    private Location location;
    Fragment fragment;

    public StockAdapter(Context context, LinkedList<StockResponse> stocks,Fragment fragment) {
        new SwipeItemMangerImpl(this);
        this.context = context;
        this.stocks = stocks;
        this.fragment = fragment;
        this.location = location;
    }

    private void bindStock(StockViewHolder holder, int position) {
        holder.bind(stocks.get(position), position);
    }

    private void bindLoading(LoadingViewHolder holder, int position) {

    }

    /**
     * Also applies to rows already on screen, because holders look the listener up at each tap
     * instead of copying it.
     */
    public void setItemClickListener(StockClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Uses the same null test as getItemViewType, which keeps the swipe id and the view type
        // in step.
        return stocks.get(position) != null ? R.id.customer_item : R.id.item_loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return stocks == null ? 0 : stocks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [stock, null] gives types 0 and 1.
        return stocks.get(position) == null ? 1 : 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {        if (holder instanceof StockViewHolder) {
        bindStock((StockViewHolder) holder, position);
    } else if (holder instanceof LoadingViewHolder) {
        bindLoading((LoadingViewHolder) holder, position);
    }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the loading layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock, parent, false);
            return new StockViewHolder(view, context, StockAdapter.this, fragment);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }


    /**
     * Receives the tapped row's view and its stock record.
     */
    public interface StockClickListener {
        void onStockClick(View view, final StockResponse stock);
    }
}
