/*
 * Feeds a RecyclerView with one kind of transaction at a time. The ViewType given at construction
 * picks which of the five lists is counted, typed and bound, and the other lists are never read. A
 * null entry in the active list is reported as row type 1 and gets a LoadingViewHolder, whose
 * binding does nothing. Any other entry is type 0 and gets a TransactionViewHolder, which receives
 * the same ViewType and is dispatched to the matching bind method.
 */
package com.cydelio.se.transactions;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ViewType;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SalesInvoice> salesInvoices;
    private List<Receipt> receipts;
    private List<Check> checks;
    private Activity activity;
    /**
     * Fixed for the adapter's lifetime; it is distinct from the int viewType that RecyclerView
     * passes to onCreateViewHolder.
     */
    private ViewType viewType;
    private List<SalesOrder> salesOrders;
    private List<SalesReturn> salesReturns;

    public TransactionAdapter(
            Activity activity,
            List<SalesInvoice> salesInvoices,
            List<Receipt> receiptList,
            List<Check> checkList,
            List<SalesOrder> salesOrderList,
            List<SalesReturn> salesReturnList,
            ViewType viewType
    ) {
        this.activity = activity;
        this.salesInvoices = salesInvoices;
        this.receipts = receiptList;
        this.checks = checkList;
        this.salesOrders = salesOrderList;
        this.salesReturns = salesReturnList;
        this.viewType = viewType;
    }

    private void bindItem(TransactionViewHolder holder, int position) {
        switch (viewType) {
            case RECEIPT:
                holder.bindReceipt(receipts.get(position), position);
                break;
            case CHECKS:
                holder.bindCheck(checks.get(position), position);
                break;
            case SALES_INVOICE:
                holder.bindSalesInvoice(salesInvoices.get(position), position);
                break;
            case SALES_ORDER:
                holder.bindSalesOrder(salesOrders.get(position), position);
                break;
            case SALES_RETURN:
                holder.bindSalesReturn(salesReturns.get(position), position);
                break;
            case CUSTOMER:
                // CUSTOMER mode reuses the sales invoice list but shows each invoice's unpaid
                // balance instead of its total.
                holder.bindInvoiceWithBalance(salesInvoices.get(position), position);
                break;
        }
    }

    private void bindLoadingItem(LoadingViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case RECEIPT:
                return receipts.size();
            case CHECKS:
                return checks.size();
            case SALES_ORDER:
                return salesOrders.size();
            case SALES_RETURN:
                return salesReturns.size();
            // SALES_INVOICE and CUSTOMER share a list, so both report its size; any other ViewType
            // shows an empty list.
            case SALES_INVOICE:
            case CUSTOMER:
                return salesInvoices.size();
            default:
                return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row. For example, invoices [a, b, null] give types 0, 0,
        // 1, so the last row uses the loading layout. CUSTOMER falls to the default and always
        // yields 0.
        switch (viewType) {
            case RECEIPT:
                return receipts.get(position) == null ? 1 : 0;
            case CHECKS:
                return checks.get(position) == null ? 1 : 0;
            case SALES_ORDER:
                return salesOrders.get(position) == null ? 1 : 0;
            case SALES_RETURN:
                return salesReturns.get(position) == null ? 1 : 0;
            case SALES_INVOICE:
                return salesInvoices.get(position) == null ? 1 : 0;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides which bind path runs.
        if (holder instanceof TransactionViewHolder)
            bindItem((TransactionViewHolder) holder, position);
        else if (holder instanceof LoadingViewHolder)
            bindLoadingItem((LoadingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The int here is the row type from getItemViewType, while this.viewType, passed to the
        // holder, is the adapter's ViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false);
            return new TransactionViewHolder(view, activity, this.viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }
}
