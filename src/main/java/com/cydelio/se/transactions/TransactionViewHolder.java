/*
 * Displays one transaction row (a receipt, check, sales invoice, sales order, sales return, or
 * invoice with its balance) and opens TransactionsActivity for it on tap. Each bind method fills
 * the same four text views from a different model and keeps that model in a field. The ViewType
 * given at construction then tells onClick which stored model to package. For the three document
 * types, the line items are copied through copyDetails and put in the Bundle beside the model, and
 * the activity is started for a result from the hosting activity.
 */
package com.cydelio.se.transactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.TransactionsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Holds the last copy made by copyDetails for a tap; it starts empty and is replaced, not
     * appended to, on each click.
     */
    private List<Details> details;
    private TextView invoiceNumber;
    private TextView invoiceDate;
    private TextView dueDate;
    private TextView status;
    private TextView merit;
    private ImageButton refreshButton;
    private ImageButton doubleCheckButton;
    private FrameLayout mainFrame;
    /**
     * Binding sets only the model field that matches this holder's kind of row, and onClick reads
     * only the field that matches viewType.
     */
    private SalesInvoice salesInvoice;
    private SalesOrder salesOrder;
    private SalesReturn salesReturn;
    private Activity activity;
    private CheckBox starCheckBox;
    private Receipt receipt;
    private Check check;
    private ViewType viewType;

    public TransactionViewHolder(View itemView, Activity activity, ViewType viewType) {
        super(itemView);
        details = new ArrayList<>();
        this.activity = activity;
        // viewType is fixed per holder and must match the adapter's, since onClick reads the model
        // field it names.
        this.viewType = viewType;
        bindViews();
    }

    /**
     * Builds a new list with a new Details for each input element, copying each listed field by
     * assignment. Any mutable object held by a field is shared with the source, not cloned. Fields
     * of Details not listed here keep whatever a new Details starts with. An empty input yields an
     * empty list.
     */
    private List<Details> copyDetails(List<Details> detailList) {
        List<Details> detailsList = new ArrayList<>();

        for (int i = 0; i < detailList.size(); i++) {
            Details details = new Details();

            details.addReportClosed = detailList.get(i).addReportClosed;
            details.addReportPK = detailList.get(i).addReportPK;
            details.addedInvoiceType = detailList.get(i).addedInvoiceType;
            details.batchNumber = detailList.get(i).batchNumber;
            details.brand = detailList.get(i).brand;
            details.categoryCode = detailList.get(i).categoryCode;
            details.categoryEname = detailList.get(i).categoryEname;
            details.categoryName = detailList.get(i).categoryName;
            details.costCenter = detailList.get(i).costCenter;
            details.crmGroupID = detailList.get(i).crmGroupID;
            details.crmLabsID = detailList.get(i).crmLabsID;
            details.expireDate = detailList.get(i).expireDate;
            details.id = detailList.get(i).id;
            details.isDeleted = detailList.get(i).isDeleted;
            details.isReviewed = detailList.get(i).isReviewed;
            details.isSync = detailList.get(i).isSync;
            details.itemAmount = detailList.get(i).itemAmount;
            details.itemBalance = detailList.get(i).itemBalance;
            details.itemCreditValue = detailList.get(i).itemCreditValue;
            details.itemDiscountValue = detailList.get(i).itemDiscountValue;
            details.itemDiscountPercent = detailList.get(i).itemDiscountPercent;
            details.itemFinalPrice = detailList.get(i).itemFinalPrice;
            details.itemGroupId = detailList.get(i).itemGroupId;
            details.itemId = detailList.get(i).itemId;
            details.itemName = detailList.get(i).itemName;
            details.itemNetPrice = detailList.get(i).itemNetPrice;
            details.itemUnitId = detailList.get(i).itemUnitId;
            details.itemVatPercent = detailList.get(i).itemVatPercent;
            details.itemVatValue = detailList.get(i).itemVatValue;
            details.lastModifiedDate = detailList.get(i).lastModifiedDate;
            details.lastModifiedUserId = detailList.get(i).lastModifiedUserId;
            details.newUniqueBarcode = detailList.get(i).newUniqueBarcode;
            details.purchasingReportId = detailList.get(i).purchasingReportId;
            details.remarks = detailList.get(i).remarks;
            details.rowNumber = detailList.get(i).rowNumber;
            details.salesInvoiceId = detailList.get(i).salesInvoiceId;
            details.serialNo = detailList.get(i).serialNo;
            details.serializedNumber = detailList.get(i).serializedNumber;
            details.storeCode = detailList.get(i).storeCode;
            details.storeId = detailList.get(i).storeId;
            details.storeName = detailList.get(i).storeName;
            details.syncDate = detailList.get(i).syncDate;
            details.syncInvoice = detailList.get(i).syncInvoice;
            details.syncUserId = detailList.get(i).syncUserId;
            details.tvaDpai = detailList.get(i).tvaDpai;
            details.tvaMp = detailList.get(i).tvaMp;
            details.unitCode = detailList.get(i).unitCode;
            details.unitEname = detailList.get(i).unitEname;
            details.unitName = detailList.get(i).unitName;

            detailsList.add(details);
        }

        return detailsList;
    }

    /**
     * The three buttons and the star checkbox all report to onClick, but onClick acts only on the
     * main frame, so their clicks have no effect here.
     */
    private void bindViews() {
        invoiceNumber = (TextView) itemView.findViewById(R.id.invoice_number);
        invoiceDate = (TextView) itemView.findViewById(R.id.invoice_date);
        dueDate = (TextView) itemView.findViewById(R.id.due_date);
        merit = (TextView) itemView.findViewById(R.id.invoice_merit);
        status = (TextView) itemView.findViewById(R.id.invoice_status);
        refreshButton = (ImageButton) itemView.findViewById(R.id.invoice_refresh);
        doubleCheckButton = (ImageButton) itemView.findViewById(R.id.invoice_double_check);
        starCheckBox = (CheckBox) itemView.findViewById(R.id.invoice_star);
        mainFrame = (FrameLayout) itemView.findViewById(R.id.main_frame);

        mainFrame.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        doubleCheckButton.setOnClickListener(this);
        starCheckBox.setOnClickListener(this);
    }

    public void bindCheck(Check check, int position) {
        this.check = check;

        invoiceNumber.setText(check.checkReference);
        invoiceDate.setText(check.checkDate);
        // The name shown depends on the app language: customerName when it is "ar", customerEnName
        // otherwise. Every bind method uses this same rule.
        if (LocaleHelper.getLanguage().equals("ar"))
            merit.setText(check.customerName);
        else
            merit.setText(check.customerEnName);
        // Joins the localized due-date label and the date as "label: date".
        dueDate.setText(String.format("%s: %s", activity.getString(R.string.due_date), check.checkDueDate));
        // The amount is turned into a string and passed through AppUtils2.parseLocalizedDouble;
        // the text shown is String.valueOf of what that returns.
        status.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(check.checkValue))));
    }

    public void bindReceipt(Receipt receipt, int position) {
        this.receipt = receipt;

        invoiceNumber.setText(receipt.recieptNumber);
        invoiceDate.setText(receipt.recieptDate);
        if (LocaleHelper.getLanguage().equals("ar"))
            merit.setText(receipt.customerName);
        else
            merit.setText(receipt.customerEnName);

        // Receipts fill the due-date slot with the receipt's remarks.
        dueDate.setText(receipt.recieptRemarks);
        status.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(receipt.recieptValue))));
    }

    public void bindSalesInvoice(SalesInvoice invoice, int position) {
        this.salesInvoice = invoice;
        dueDate.setText(String.format("%s %s", activity.getString(R.string.due_date), invoice.salesInvoiceDueDate));
        // Paid status selects the suffix and colour: 0 is not paid in red, 1 is partial payment in
        // yellow, and any other value is paid in green. The amount shown is the full invoice total
        // in all three cases.
        if (invoice.salesInvoicePaidStatus == 0) {
            status.setText(AppUtils2.parseLocalizedDouble(String.valueOf(invoice.totalInvoiceValue)) + " (" + activity.getString(R.string.not_paid) + ")");
            status.setTextColor(activity.getResources().getColor(R.color.our_red));
        } else if (invoice.salesInvoicePaidStatus == 1) {
            status.setText(AppUtils2.parseLocalizedDouble(String.valueOf(invoice.totalInvoiceValue)) + " (" + activity.getString(R.string.partial_payment) + ")");
            status.setTextColor(activity.getResources().getColor(R.color.our_yellow));
        } else {
            status.setText(AppUtils2.parseLocalizedDouble(String.valueOf(invoice.totalInvoiceValue)) + " (" + activity.getString(R.string.paid) + ")");
            status.setTextColor(activity.getResources().getColor(R.color.our_green));
        }

        // Concatenating with an empty string turns any value into text, so a null reference
        // displays as "null".
        invoiceNumber.setText(invoice.salesInvoiceReference + "");
        merit.setText(String.format("%s %s", activity.getString(R.string.bill_value), invoice.totalInvoiceValue));
        if (LocaleHelper.getLanguage().equals("ar"))
            merit.setText(invoice.customerName);
        else
            merit.setText(invoice.customerEnName);

        invoiceDate.setText(invoice.salesInvoiceDate + "");
    }

    public void bindSalesOrder(SalesOrder order, int position) {
        this.salesOrder = order;

        invoiceNumber.setText(order.salesOrderReferance);
        invoiceDate.setText(order.salesOrderDate);

        if (LocaleHelper.getLanguage().equals("ar"))
            merit.setText(order.customerName);
        else
            merit.setText(order.customerEnName);

        // Orders show their expected date in the due-date slot, labelled with the expected_at
        // string.
        dueDate.setText(String.format("%s: %s", activity.getString(R.string.expected_at), order.salesOrderDueDate));
        status.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(order.totalInvoiceValue))));
    }

    public void bindSalesReturn(SalesReturn sr, int position) {
        this.salesReturn = sr;

        invoiceNumber.setText(sr.salesReturnReference);
        invoiceDate.setText(sr.salesReturnDate);

        if (LocaleHelper.getLanguage().equals("ar"))
            merit.setText(sr.customerName);
        else
            merit.setText(sr.customerEnName);

        // A return linked to an invoice shows that invoice's reference; otherwise the slot falls
        // back to the return's remark.
        if (sr.salesInvoiceReference != null)
            dueDate.setText(String.format("%s: %s", activity.getString(R.string.invoice), sr.salesInvoiceReference));
        else
            dueDate.setText(sr.salesReturnRemark);

        status.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(sr.totalInvoiceValue))));
    }

    /**
     * Used for CUSTOMER rows, this shows what is still owed instead of the total. For example, a
     * total of 150 with 40 paid displays 110, followed by the partial payment suffix when the
     * status is 1.
     */
    public void bindInvoiceWithBalance(SalesInvoice invoice, int position) {
        this.salesInvoice = invoice;
        dueDate.setText(String.format("%s %s", activity.getString(R.string.due_date), invoice.salesInvoiceDueDate));
        if (invoice.salesInvoicePaidStatus == 0) {
            status.setText(AppUtils2.parseLocalizedDouble(String.valueOf(invoice.totalInvoiceValue - invoice.currentPaidAmount)) + " (" + activity.getString(R.string.not_paid) + ")");
            status.setTextColor(activity.getResources().getColor(R.color.our_red));
        } else if (invoice.salesInvoicePaidStatus == 1) {
            status.setText(AppUtils2.parseLocalizedDouble(String.valueOf(invoice.totalInvoiceValue - invoice.currentPaidAmount)) + " (" + activity.getString(R.string.partial_payment) + ")");
            status.setTextColor(activity.getResources().getColor(R.color.our_yellow));
        }

        invoiceNumber.setText(invoice.salesInvoiceReference + "");
        merit.setText(String.format("%s %s", activity.getString(R.string.bill_value), invoice.totalInvoiceValue));
        if (LocaleHelper.getLanguage().equals("ar"))
            merit.setText(invoice.customerName);
        else
            merit.setText(invoice.customerEnName);

        invoiceDate.setText(invoice.salesInvoiceDate + "");
    }

    @Override
    public void onClick(View view) {
        // Only a tap on the main frame opens details; the Bundle and Intent are filled according
        // to the holder's ViewType.
        if (view.getId() == R.id.main_frame) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(activity, TransactionsActivity.class);

            switch (viewType) {
                case RECEIPT:
                    // Receipt and check ids both travel under KEY_RECIEPT_ID; only KEY_VIEW_TYPE,
                    // added after the switch, tells what kind of record the id belongs to.
                    bundle.putSerializable("KEY_LISTENER_RECIEPT", receipt);
                    intent.putExtra("KEY_RECIEPT_ID", receipt.id);
                    intent.putExtra(AppUtils2.customerIdKey, receipt.customerId);
                    // Every type handled here sets the same four flag values: NEW_KEY false,
                    // KEY_SHOW true, KEY_EDIT false and KEY_FROM_CUSTOMER false.
                    intent.putExtra("NEW_KEY", false);
                    intent.putExtra("KEY_SHOW", true);
                    intent.putExtra("KEY_EDIT", false);
                    intent.putExtra("KEY_FROM_CUSTOMER", false);
                    break;
                case CHECKS:
                    bundle.putSerializable("KEY_LISTENER_CHECK", check);
                    intent.putExtra("KEY_RECIEPT_ID", check.id);
                    intent.putExtra(AppUtils2.customerIdKey, check.customerId);
                    intent.putExtra("NEW_KEY", false);
                    intent.putExtra("KEY_SHOW", true);
                    intent.putExtra("KEY_EDIT", false);
                    intent.putExtra("KEY_FROM_CUSTOMER", false);
                    break;
                case SALES_INVOICE:
                    // If salesInvoice is null, the tap launches nothing.
                    if (salesInvoice != null) {
                        // The line items are copied before going into the Bundle. The cast holds
                        // because copyDetails returns an ArrayList, which is Serializable.
                        details = copyDetails(salesInvoice.details);
                        bundle.putSerializable("KEY_LIST_DETAILS", (Serializable) details);
                        bundle.putSerializable("KEY_LISTENER_SALES_INVOICE", salesInvoice);
                        intent.putExtra("KEY_RECIEPT_ID", salesInvoice.id);
                        intent.putExtra(AppUtils2.customerIdKey, salesInvoice.customerId);
                        intent.putExtra("NEW_KEY", false);
                        intent.putExtra("KEY_SHOW", true);
                        intent.putExtra("KEY_EDIT", false);
                        intent.putExtra("KEY_FROM_CUSTOMER", false);
                        // Discount, tax and total are also sent as separate extras beside the
                        // serialized model.
                        intent.putExtra("TOTAL_DISCOUNT_VALUE", salesInvoice.totalDiscountValue);
                        intent.putExtra("TAX", salesInvoice.vaTaxValue);
                        intent.putExtra("TOTAL_INVOICE_VALUE", salesInvoice.totalInvoiceValue);
                    } else
                        return;
                    break;
                case SALES_ORDER:
                    // Orders and returns have no null check, so this path requires the row to have
                    // been bound with a model.
                    details = copyDetails(salesOrder.details);
                    bundle.putSerializable("KEY_LIST_DETAILS", (Serializable) details);
                    bundle.putSerializable("KEY_LISTENER_SALES_ORDER", salesOrder);
                    intent.putExtra("KEY_RECIEPT_ID", salesOrder.id);
                    intent.putExtra(AppUtils2.customerIdKey, salesOrder.customerId);
                    intent.putExtra("NEW_KEY", false);
                    intent.putExtra("KEY_SHOW", true);
                    intent.putExtra("KEY_EDIT", false);
                    intent.putExtra("KEY_FROM_CUSTOMER", false);
                    intent.putExtra("TOTAL_DISCOUNT_VALUE", salesOrder.totalDiscountValue);
                    intent.putExtra("TAX", salesOrder.vaTaxValue);
                    intent.putExtra("TOTAL_INVOICE_VALUE", salesOrder.totalInvoiceValue);
                    break;
                case SALES_RETURN:
                    details = copyDetails(salesReturn.details);
                    bundle.putSerializable("KEY_LIST_DETAILS", (Serializable) details);
                    bundle.putSerializable("KEY_LISTENER_SALES_RETURN", salesReturn);
                    intent.putExtra("KEY_RECIEPT_ID", salesReturn.id);
                    intent.putExtra(AppUtils2.customerIdKey, salesReturn.customerId);
                    intent.putExtra("NEW_KEY", false);
                    intent.putExtra("KEY_SHOW", true);
                    intent.putExtra("KEY_EDIT", false);
                    intent.putExtra("KEY_FROM_CUSTOMER", false);
                    intent.putExtra("TOTAL_DISCOUNT_VALUE", salesReturn.totalDiscountValue);
                    intent.putExtra("TAX", salesReturn.vaTaxValue);
                    intent.putExtra("TOTAL_INVOICE_VALUE", salesReturn.totalInvoiceValue);
                    break;
                // Any other ViewType, including CUSTOMER, returns here, so its rows open nothing.
                default:
                    return;
            }

            // The enum is sent by name as a string extra. putExtras then merges the Bundle's
            // serialized objects into the same Intent.
            intent.putExtra("KEY_VIEW_TYPE", viewType.name());
            intent.putExtras(bundle);

            // The result comes back to the hosting activity's onActivityResult with request code
            // 2.
            activity.startActivityForResult(intent, 2);
        }
    }
}
