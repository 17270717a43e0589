/*
 * Feeds a RecyclerView with one kind of transaction at a time. The viewType given to the
 * constructor picks which of the nine lists is read for counting, view typing, binding, swipe
 * layout lookup and removal, and CASH_INVOICE shares the sales invoice list with SALES_INVOICE. A
 * null entry in the active list is shown as a loading row, and any other entry as a swipeable
 * TransactionViewHolder row. Swipe state is kept by a SwipeItemMangerImpl bound per position.
 * Delete and move requests go to the DataActionListener, and removeItem is the only method here
 * that edits a list.
 */
package com.cydelio.se.a.e.datalist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.customer.list.LoadingViewHolder;

import java.util.List;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

/**
 * Acts as both the swipe adapter and the swipe manager interface, so the swipe library can ask it
 * for each row's swipe layout id.
 */
public class DataListAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAdapterInterface, SwipeItemMangerInterface {

    private final DataActionListener listener;
    private final View rootView;
    /**
     * These are the caller's own list references, so removeItem changes the caller's data as well;
     * only the list that matches viewType is ever read.
     */
    public final List<SalesOrder> salesOrders;
    public final List<Receipt> receipts;
    public final List<Check> checks;
    public final List<CreditMemo> creditMemos;
    public final List<SalesReturn> salesReturns;
    public final List<SalesInvoice> salesInvoices;
    public final List<StockWithDrawals> stockWithdrawals;
    public final List<StockTransfers> stockTransfers;
    public final List<ShelfInventory> shelfInventories;
    /**
     * Passed unchanged to every TransactionViewHolder.
     */
    private int viewMode;
    /**
     * Fixed for the adapter's lifetime; getItemCount, getItemViewType and getSwipeLayoutResourceId
     * throw IllegalStateException for a value without a branch.
     */
    final ViewType viewType;
    Fragment fragment;
    boolean editable;
    /**
     * Built with this adapter so it can look up each row's swipe layout id through
     * getSwipeLayoutResourceId; bindItem registers every data row with it.
     */
    SwipeItemMangerImpl swipeManager = new SwipeItemMangerImpl(this);

    /**
     * Stores every argument as given, without validation; the list for the chosen viewType must be
     * non-null, because every count and lookup reads it.
     */
    public DataListAdapter(boolean editable, Context context, int viewMode, List<Receipt> receipts, List<Check> checks, List<CreditMemo> creditMemos, List<SalesOrder> salesOrders, ViewType viewType, Context context1, List<SalesReturn> salesReturns, List<SalesInvoice> salesInvoices, Fragment fragment, View rootView, DataActionListener listener, List<StockWithDrawals> stockWithdrawals, List<StockTransfers> stockTransfers, List<ShelfInventory> shelfInventories) {
        this.rootView=rootView;
        this.salesOrders=salesOrders;
        this.viewMode = viewMode;
        this.receipts = receipts;
        this.checks = checks;
        this.creditMemos = creditMemos;
        this.viewType = viewType;
        this.salesReturns = salesReturns;
        this.salesInvoices = salesInvoices;
        this.fragment = fragment;
        this.listener = listener;
        this.editable = editable;
        this.stockWithdrawals = stockWithdrawals;
        this.stockTransfers = stockTransfers;
        this.shelfInventories = shelfInventories;
    }

    /**
     * Returns 0 for a real entry and 1 for a null placeholder, the only two values
     * onCreateViewHolder handles. For example, with sales orders [A, B, null], position 2 yields 1
     * and becomes a loading row.
     */
    @Override
    public int getItemViewType(int position){

        switch (viewType) {
            case SALES_ORDER:
                return this.salesOrders.get(position) != null ? 0 : 1;
            case SALES_RETURN:
                return this.salesReturns.get(position) != null ? 0 : 1;
            case CASH_INVOICE:
            case SALES_INVOICE:
                return this.salesInvoices.get(position) != null ? 0 : 1;
            case RECEIPT:
                return this.receipts.get(position) != null ? 0 : 1;
            case CHECKS:
                return this.checks.get(position) != null ? 0 : 1;
            case CREDITMEMOS:
                return this.creditMemos.get(position) != null ? 0 : 1;
            case STOCK_WITH_DRAWALS:
                return this.stockWithdrawals.get(position) != null ? 0 : 1;
            case STOCK_TRANSFER:
                return this.stockTransfers.get(position) != null ? 0 : 1;
            case SELFINVENTORY:
                return this.shelfInventories.get(position) != null ? 0 : 1;
            default:
                throw new IllegalStateException("Unknown type");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // The parameter is the 0 or 1 row kind and shadows the field; the field is the one passed
        // to the holder.
        if(viewType==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_list, parent, false);
            // The row holder receives this adapter and the swipe manager along with the display
            // settings.
            holder = new TransactionViewHolder(editable, swipeManager,view,this.viewMode,this.viewType,this,fragment,rootView,parent);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            holder = new LoadingViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionViewHolder) {
            bindItem((TransactionViewHolder) holder,position);
        }else if (holder instanceof LoadingViewHolder) {
            bindLoadingHolder((LoadingViewHolder)holder,position);
        }

    }

    /**
     * Loading rows carry no data, so nothing is bound.
     */
    private void bindLoadingHolder(LoadingViewHolder holder,int position){

    }

    /**
     * Reached only for non-null entries, because getItemViewType sent the null ones to a loading
     * holder; the entry and its position go to the holder's type-specific bind method.
     */
    private void bindItem(TransactionViewHolder holder,int position){
        switch (viewType) {
            case SALES_ORDER:
                holder.bindSalesOrder(this.salesOrders.get(position),position);
                break;
            case CASH_INVOICE:
            case SALES_INVOICE:
                holder.bindSalesInvoice(this.salesInvoices.get(position),position);
                break;
            case SALES_RETURN:
                holder.bindSalesReturn(this.salesReturns.get(position),position);
                break;
                case CHECKS:
                holder.bindCheck(this.checks.get(position),position);
                break;
                case RECEIPT:
                holder.bindReceipt(this.receipts.get(position),position);
                break;
                case CREDITMEMOS:
                holder.bindCreditMemo(this.creditMemos.get(position),position);
                break;
                case STOCK_WITH_DRAWALS:
                holder.bindStockWithdrawal(this.stockWithdrawals.get(position),position);
                break;
                case STOCK_TRANSFER:
                holder.bindStockTransfer(this.stockTransfers.get(position),position);
                break;
                case SELFINVENTORY:
                holder.bindShelfInventory(this.shelfInventories.get(position),position);
                break;
        }
        // Registers the row's swipe layout with the manager at this position, so the manager can
        // track its open or closed state by position.
        swipeManager.bind(holder.swipeLayout, position);
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case SALES_ORDER:
                return this.salesOrders.size();
            case CASH_INVOICE:
            case SALES_INVOICE:
                return this.salesInvoices.size();
            case SALES_RETURN:
                return this.salesReturns.size();
            case CHECKS:
                return this.checks.size();
            case RECEIPT:
                return this.receipts.size();
            case CREDITMEMOS:
                return this.creditMemos.size();
            case STOCK_WITH_DRAWALS:
                return this.stockWithdrawals.size();
            case STOCK_TRANSFER:
                return this.stockTransfers.size();
            case SELFINVENTORY:
                return this.shelfInventories.size();
            default:
                throw new IllegalStateException("Unknown type");
        }

    }

    // Swipe layout id of the row; loading rows use the loading item id
    @Override
    public int getSwipeLayoutResourceId(int position) {

        switch (viewType) {
            case SALES_ORDER:
                return saleOrderSwipeId(position,R.id.data_list_item);
            case SALES_RETURN:
                return saleReturnSwipeId(position,R.id.data_list_item);
            case CASH_INVOICE:
            case SALES_INVOICE:
                return salesInvoiceSwipeId(position,R.id.data_list_item);
            case RECEIPT:
                return receiptSwipeLayoutId(position,R.id.data_list_item);
            case CREDITMEMOS:
                return creditMemoSwipeLayoutId(position,R.id.data_list_item);
            case CHECKS:
                return checkSwipeLayoutId(position,R.id.data_list_item);
            case STOCK_WITH_DRAWALS:
                return stockWithdrawalsSwipeId(position,R.id.data_list_item);
            case STOCK_TRANSFER:
                return stockTransfersSwipeLayoutId(position,R.id.data_list_item);
            case SELFINVENTORY:
                return selfInventorySwipeLayoutId(position,R.id.data_list_item);
            default:
                throw new IllegalStateException("Unknown type");
        }

    }

    /**
     * Each of these helpers returns R.id.item_loading for a null entry and the passed
     * data_list_item id otherwise, which matches the layout onCreateViewHolder inflated for that
     * position.
     */
    private int selfInventorySwipeLayoutId(int position, int id) {
        return this.shelfInventories.get(position) ==null ?R.id.item_loading : id;
    }

    private int receiptSwipeLayoutId(int position, int id) {
        return this.receipts.get(position) ==null ?R.id.item_loading : id;
    }

    private int creditMemoSwipeLayoutId(int position, int id) {
        return this.creditMemos.get(position) ==null ?R.id.item_loading : id;
    }

    private int checkSwipeLayoutId(int position, int id) {
        return this.checks.get(position) ==null ?R.id.item_loading : id;
    }

    private int saleReturnSwipeId(int position, int id) {
        return this.salesReturns.get(position) ==null ?R.id.item_loading : id;
    }

    private int saleOrderSwipeId(int position, int id) {
        return this.salesOrders.get(position) ==null ?R.id.item_loading : id;
    }

    private int salesInvoiceSwipeId(int position, int id) {
        return this.salesInvoices.get(position) ==null ?R.id.item_loading : id;
    }

    private int stockWithdrawalsSwipeId(int position, int id) {
        return this.stockWithdrawals.get(position) ==null ?R.id.item_loading : id;
    }

    private int stockTransfersSwipeLayoutId(int position, int id) {
        return this.stockTransfers.get(position) ==null ?R.id.item_loading : id;
    }
    /**
     * Closes every open swipe row through the manager.
     */
    public void closeAllItems() {
        swipeManager.closeAllItems();
    }

    /**
     * @param position demonstrate that which of the objects to delete
     *
     */
    public void deleteItem(ViewType viewType, int position) {
        // Leaves the lists untouched and only reports the request to the listener, using the
        // caller's viewType rather than the field.
        listener.onItemDelete(viewType,position);
    }

    /**
     * Removes one entry from the active list and ignores NO_POSITION and any position at or past
     * the list's end; for example, position 5 in a list of 5 removes nothing.
     */
    public void removeItem(int position) {
        if (position != RecyclerView.NO_POSITION) {
            switch (viewType) {
                case SALES_ORDER:
                    if (position < this.salesOrders.size()) {
                        this.salesOrders.remove(position);
                    }
                    break;
                case CASH_INVOICE:
                case SALES_INVOICE:
                    if (position < this.salesInvoices.size()) {
                        this.salesInvoices.remove(position);
                    }
                    break;
                case SALES_RETURN:
                    if (position < this.salesReturns.size()) {
                        this.salesReturns.remove(position);
                    }
                    break;
                case RECEIPT:
                    if (position < this.receipts.size()) {
                        this.receipts.remove(position);
                    }
                    break;
                case CHECKS:
                    if (position < this.checks.size()) {
                        this.checks.remove(position);
                    }
                    break;
                case CREDITMEMOS:
                    if (position < this.creditMemos.size()) {
                        this.creditMemos.remove(position);
                    }
                    break;
                case STOCK_WITH_DRAWALS:
                    if (position < this.stockWithdrawals.size()) {
                        this.stockWithdrawals.remove(position);
                    }
                    break;
                case STOCK_TRANSFER:
                    if (position < this.stockTransfers.size()) {
                        this.stockTransfers.remove(position);
                    }
                    break;
                case SELFINVENTORY:
                    if (position < this.shelfInventories.size()) {
                        this.shelfInventories.remove(position);
                    }
                    break;
            }

            // Refreshes the whole list rather than one item. Then closeAllItems shuts any swipe
            // row left open, because after the removal a position may show a different entry.
            this.notifyDataSetChanged();
            closeAllItems();
        }
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Only forwards to onItemMove; no list is reordered here.
        listener.onItemMove(fromPosition,toPosition);
    }

    public void swapItem(int fromPosition, int toPosition) {
        // Forwards through onItemMove in the same way as moveItem.
        listener.onItemMove(fromPosition,toPosition);
    }

    /**
     * Receives the delete and move requests that this adapter does not carry out itself.
     */
    public interface DataActionListener {
        void onItemDelete(ViewType viewType, int position);
        void onItemMove(int oldPosition,int newPosition);
    }
}
