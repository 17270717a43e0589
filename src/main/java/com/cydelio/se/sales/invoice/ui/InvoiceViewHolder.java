/*
 * Shows one sales invoice as a list row and opens a transaction screen for it when the row is
 * tapped. The constructor finds the child views once and registers this holder as the click
 * listener on four of them. bind can be called many times as the holder is reused, and each call
 * stores the invoice it is given and rewrites the text. On a tap on the main frame, onClick copies
 * the invoice's detail lines and sends them, the invoice and its totals to TransactionsActivity
 * through the fragment with request code 2.
 */
package com.cydelio.se.sales.invoice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.views.activities.TransactionsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Null until bind is first called; onClick checks this before building the intent.
     */
    private SalesInvoice invoice;
    private Context context;
    private Fragment fragment;
    /**
     * Replaced by a fresh copy on every main-frame tap, so it holds the detail list most recently
     * sent to TransactionsActivity.
     */
    private List<Details> details = new ArrayList<>();

    private TextView invoiceNumberView;
    private TextView invoiceDateView;
    private TextView dueDateView;
    private TextView meritView;
    private TextView statusView;
    private ImageButton refreshButton;
    private ImageButton doubleCheckButton;
    private CheckBox starCheckBox;
    private FrameLayout mainFrame;

    public InvoiceViewHolder(Fragment fragment, View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.fragment = fragment;
        bindViews();
    }

    /**
     * Makes a new Details for each entry and copies the listed fields one by one, so the returned
     * list and its elements are new objects and the activity can change them without touching the
     * invoice's own list. Fields that hold objects still point to the same instances, and any
     * Details field not assigned here keeps the value new Details() gives it. An empty list gives
     * an empty list, and a null list throws NullPointerException at the size call.
     */
    private List<Details> copyDetails(List<Details> orginalDetails) {
        List<Details> newDetails = new ArrayList<>();
        for (int i = 0; i < orginalDetails.size(); i++) {
            Details details = new Details();
            details.addReportClosed = orginalDetails.get(i).addReportClosed;
            details.addReportPK = orginalDetails.get(i).addReportPK;
            details.addedInvoiceType = orginalDetails.get(i).addedInvoiceType;
            details.batchNumber = orginalDetails.get(i).batchNumber;
            details.brand = orginalDetails.get(i).brand;
            details.categoryCode = orginalDetails.get(i).categoryCode;
            details.categoryEname = orginalDetails.get(i).categoryEname;
            details.categoryName = orginalDetails.get(i).categoryName;
            details.costCenter = orginalDetails.get(i).costCenter;
            details.crmGroupID = orginalDetails.get(i).crmGroupID;
            details.crmLabsID = orginalDetails.get(i).crmLabsID;
            details.expireDate = orginalDetails.get(i).expireDate;
            details.id = orginalDetails.get(i).id;
            details.isDeleted = orginalDetails.get(i).isDeleted;
            details.isReviewed = orginalDetails.get(i).isReviewed;
            details.isSync = orginalDetails.get(i).isSync;
            details.itemAmount = orginalDetails.get(i).itemAmount;
            details.itemBalance = orginalDetails.get(i).itemBalance;
            details.itemCreditValue = orginalDetails.get(i).itemCreditValue;
            details.itemDiscountValue = orginalDetails.get(i).itemDiscountValue;
            details.itemDiscountPercent = orginalDetails.get(i).itemDiscountPercent;
            details.itemFinalPrice = orginalDetails.get(i).itemFinalPrice;
            details.itemGroupId = orginalDetails.get(i).itemGroupId;

            details.itemId = orginalDetails.get(i).itemId;

            details.itemName = orginalDetails.get(i).itemName;
            details.itemNetPrice = orginalDetails.get(i).itemNetPrice;
            details.itemUnitId = orginalDetails.get(i).itemUnitId;
            details.itemVatPercent = orginalDetails.get(i).itemVatPercent;
            details.itemVatValue = orginalDetails.get(i).itemVatValue;
            details.lastModifiedDate = orginalDetails.get(i).lastModifiedDate;
            details.lastModifiedUserId = orginalDetails.get(i).lastModifiedUserId;
            details.newUniqueBarcode = orginalDetails.get(i).newUniqueBarcode;
            details.purchasingReportId = orginalDetails.get(i).purchasingReportId;
            details.remarks = orginalDetails.get(i).remarks;
            details.rowNumber = orginalDetails.get(i).rowNumber;
            details.salesInvoiceId = orginalDetails.get(i).salesInvoiceId;
            details.serialNo = orginalDetails.get(i).serialNo;
            details.serializedNumber = orginalDetails.get(i).serializedNumber;
            details.storeCode = orginalDetails.get(i).storeCode;
            details.storeId = orginalDetails.get(i).storeId;
            details.storeName = orginalDetails.get(i).storeName;
            details.syncDate = orginalDetails.get(i).syncDate;
            details.syncInvoice = orginalDetails.get(i).syncInvoice;
            details.syncUserId = orginalDetails.get(i).syncUserId;
            details.tvaDpai = orginalDetails.get(i).tvaDpai;
            details.tvaMp = orginalDetails.get(i).tvaMp;
            details.unitCode = orginalDetails.get(i).unitCode;
            details.unitEname = orginalDetails.get(i).unitEname;
            details.unitName = orginalDetails.get(i).unitName;
            newDetails.add(details);
        }
        return newDetails;
    }

    /**
     * The casts must match the view types in the item_invoice layout or a ClassCastException is
     * thrown when the holder is built. All four listeners are this holder, so onClick tells them
     * apart by view id.
     */
    private void bindViews() {
        invoiceNumberView = (TextView) itemView.findViewById(R.id.invoice_number);
        invoiceDateView = (TextView) itemView.findViewById(R.id.invoice_date);
        dueDateView = (TextView) itemView.findViewById(R.id.due_date);
        meritView = (TextView) itemView.findViewById(R.id.invoice_merit);
        statusView = (TextView) itemView.findViewById(R.id.invoice_status);
        refreshButton = (ImageButton) itemView.findViewById(R.id.invoice_refresh);
        doubleCheckButton = (ImageButton) itemView.findViewById(R.id.invoice_double_check);
        starCheckBox = (CheckBox) itemView.findViewById(R.id.invoice_star);
        mainFrame = (FrameLayout)itemView.findViewById(R.id.main_frame);
        mainFrame.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        doubleCheckButton.setOnClickListener(this);
        starCheckBox.setOnClickListener(this);
    }

    /**
     * Called again each time the holder is reused, so every view is written here to keep no text
     * or colour from the previous invoice.
     */
    public void bind(SalesInvoice invoice, int position) {
        this.invoice = invoice;
        // The localized label and the value are joined with a space, so the label text comes first
        // and the raw due date follows it.
        dueDateView.setText(String.format("%s %s", context.getString(R.string.due_date), invoice.salesInvoiceDueDate));
        int paidStatus = invoice.salesInvoicePaidStatus;
        // Status 0 shows not paid in red and 1 shows partial payment in yellow. Any other value,
        // such as 2 or a negative number, falls through to paid in green.
        if (paidStatus == 0) {
            statusView.setText(context.getString(R.string.not_paid));
            statusView.setTextColor(context.getResources().getColor(R.color.our_red));
        } else if (paidStatus == 1) {
            statusView.setText(context.getString(R.string.partial_payment));
            statusView.setTextColor(context.getResources().getColor(R.color.our_yellow));
        } else {
            statusView.setText(context.getString(R.string.paid));
            statusView.setTextColor(context.getResources().getColor(R.color.our_green));
        }

        // Joining the value to a string turns it into text whatever its type, so the CharSequence
        // form of setText is used.
        invoiceNumberView.setText("" + invoice.salesInvoiceReference);
        meritView.setText(String.format("%s %s", context.getString(R.string.bill_value), invoice.totalInvoiceValue));
        invoiceDateView.setText("" + invoice.salesInvoiceDate);
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the main frame opens the transaction screen.
        if (v.getId() == R.id.main_frame) {
            Bundle bundleObject = new Bundle();
            Intent intent = new Intent(context, TransactionsActivity.class);
            // A tap that comes before bind has run finds invoice null, and then no activity is
            // started.
            if (invoice != null) {
                // The detail lines are copied before they are sent, and the copy also replaces the
                // holder's details field.
                details = copyDetails(invoice.details);
                // The cast works because copyDetails returns an ArrayList, which implements
                // Serializable.
                bundleObject.putSerializable("KEY_LIST_DETAILS", (Serializable) details);
                // putSerializable takes a Serializable, so SalesInvoice must implement that
                // interface for this line to compile.
                bundleObject.putSerializable("KEY_LISTENER_SALES_INVOICE", this.invoice);

                intent.putExtra("KEY_RECIEPT_ID", this.invoice.id);
                intent.putExtra(AppUtils2.customerIdKey, this.invoice.customerId);
                intent.putExtra("NEW_KEY", false);
                intent.putExtra("TAX", this.invoice.vaTaxValue);
                intent.putExtra("TOTAL_INVOICE_VALUE", this.invoice.totalInvoiceValue);
                intent.putExtra("TOTAL_DISCOUNT_VALUE", this.invoice.totalDiscountValue);
                intent.putExtra("KEY_SHOW", true);
                // The view type goes as the enum constant's name string, not as the enum value.
                intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
                intent.putExtras(bundleObject);
                // Starting through the fragment sends the result to that fragment's
                // onActivityResult with request code 2, not to the hosting activity.
                fragment.startActivityForResult(intent, 2);
            }
        }
    }
}
