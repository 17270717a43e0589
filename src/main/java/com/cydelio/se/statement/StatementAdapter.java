/*
 * Lists account statement entries in a RecyclerView, where a null entry stands for a loading row.
 * getItemViewType gives each position type 0 for an entry or 1 for null. onCreateViewHolder
 * inflates item_statement with a StatementViewHolder for type 0 and item_loading with a
 * LoadingViewHolder otherwise, and onBindViewHolder picks its path by holder class.
 * getSwipeLayoutResourceId uses the same null test to name the swipe layout id. Adding null to the
 * public statements list and notifying the adapter shows a loading row.
 */
package com.cydelio.se.statement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.data.models.ShowStatmentResponse;

import java.util.List;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

public class StatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAdapterInterface, SwipeItemMangerInterface {

    public List<ShowStatmentResponse> statements;
    private Context context;

    public StatementAdapter(Context ctx, List<ShowStatmentResponse> payments) {
        new SwipeItemMangerImpl(this);
        context = ctx;
        statements = payments;
    }

    private void bindStatement(StatementViewHolder holder, int position) {
        holder.bind(statements.get(position), position);
    }

    /**
     * A loading row has no data to fill.
     */
    private void bindLoading(LoadingViewHolder holder, int position) {

    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Uses the same null test as getItemViewType, so the swipe id and the view type agree at
        // every position.
        return statements.get(position) != null ? R.id.customer_item : R.id.item_loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but getItemViewType and binding index into the list, so
        // they only run while it has entries.
        return statements == null ? 0 : statements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [entry, entry, null] gives types 0, 0, 1, so the last row is the loading
        // row.
        return statements.get(position) == null ? 1 : 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StatementViewHolder) {
            bindStatement((StatementViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoading((LoadingViewHolder) holder, position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the loading layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statement, parent, false);
            return new StatementViewHolder(view, context, StatementAdapter.this);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }

    }
}
