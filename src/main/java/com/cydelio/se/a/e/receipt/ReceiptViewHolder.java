/*
 * Renders one ReceiptAdapter row and reports user actions back through the adapter's
 * InvoiceItemListener. bind fills either the editable mode 2 row (invoice number, due date,
 * outstanding amount, payment field and paid switch) or the read-only row. It reads a SanadLink
 * for SALES_INVOICE, or a SanadReceiptPost for RECEIPT, CHECKS and CREDITMEMOS. A row click
 * reports the position stored by the last bind. setupListeners, which the adapter calls only for
 * mode 2 rows, turns payment field edits into debounced onValueChanged calls and switch clicks
 * into onCheckPaidChanged calls.
 */
package com.cydelio.se.a.e.receipt;

import static com.cydelio.se.utils.AppUtils2.parseLocalizedDouble;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.DebouncedClickListener;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class ReceiptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static final String TAG = ReceiptViewHolder.class.getSimpleName();
     final ViewType viewType;
     final String action;
    final int viewMode;
    private ReceiptAdapter adapter;
    private SwitchCompat payStatusSwitch;
    private EditText paymentInput;
    private TextView deservedView;
    private TextView meritView;
    private TextView paidAmountView;
    private TextView typeView;
    private Activity activity;
    /**
     * Set by each bind and read by onClick; the listeners in setupListeners use
     * getAdapterPosition() instead.
     */
    private int position;
    private TextView invoiceNumberView;
    private TextView invoiceDateView;
    /**
     * Created only by setupListeners, so it stays null for rows outside mode 2.
     */
    private PublishSubject<String> amountSubject;


    public ReceiptViewHolder(View itemView, Activity activity, int viewMode, ViewType viewType, String action, ReceiptAdapter adapter, String sanadKey) {
        super(itemView);

        this.activity=activity;
        this.viewMode = viewMode;
        this.viewType = viewType;
        this.adapter = adapter;
        this.action=action;
        bindViews();
    }

    /**
     * Looks up the ids of both row layouts, and findViewById returns null for an id missing from
     * the inflated layout. bind uses the merit, deserved, payment and switch views only in mode 2,
     * and the date, paid and type views only in the other mode.
     */
    private void bindViews() {
            invoiceNumberView=itemView.findViewById(R.id.catch_receipt_invoice_number);
            invoiceDateView=itemView.findViewById(R.id.catch_receipt_invoice_date);
            typeView=itemView.findViewById(R.id.catch_receipt_invoice_type);
            paidAmountView=itemView.findViewById(R.id.catch_receipt_invoice_paid_amount);

            meritView=itemView.findViewById(R.id.new_catch_receipt_merit);
            deservedView=itemView.findViewById(R.id.new_catch_receipt_deserved);
            paymentInput=itemView.findViewById(R.id.new_catch_receipt_invoice_payment_amount);
            payStatusSwitch=itemView.findViewById(R.id.new_catch_receipt_pay_status);
        // The whole row is clickable and routes to onClick.
        itemView.setOnClickListener(this);
    }

    public void bind(SanadReceiptPost post, SanadLink link, int pPosition) {

        position = pPosition;

            if (viewType.name().equals("SALES_INVOICE")) {
                if (viewMode == 2) {

                    // A null link leaves the row showing whatever the previous bind put there.
                    if (link == null) return;


                    invoiceNumberView.setText(link.salesInvoice.getSalesInvoiceReference());
                    meritView.setText(link.salesInvoice.getSalesInvoiceDueDate());
                    // The deserved view shows the invoice's current paid amount, run through
                    // String.valueOf and parseLocalizedDouble.
                    deservedView.setText(String.valueOf(parseLocalizedDouble(String.valueOf(link.salesInvoice.getCurrentPaidAmount()))));
                    paymentInput.setText(String.valueOf(parseLocalizedDouble(String.valueOf(link.salesInvoice.getTotalInvoiceValue()))));


                    // The switch starts off and turns on only for a nonzero total that is fully
                    // paid. For example, total 100 with 100 paid turns it on and puts 0 in the
                    // payment field, while total 100 with 40 paid leaves it off and puts 40 there.
                    payStatusSwitch.setChecked(false);
                    if (link.salesInvoice.getTotalInvoiceValue() != 0 && String.valueOf(link.salesInvoice.getCurrentPaidAmount()) != null) {
                        if (link.salesInvoice.getTotalInvoiceValue() == link.salesInvoice.getCurrentPaidAmount()) {
                            payStatusSwitch.setChecked(true);
                            paymentInput.setText(String.valueOf(parseLocalizedDouble(String.valueOf(link.salesInvoice.getTotalInvoiceValue() - link.salesInvoice.getCurrentPaidAmount()))));
                        } else {
                            paymentInput.setText(String.valueOf(parseLocalizedDouble(String.valueOf(link.salesInvoice.getCurrentPaidAmount()))));
                        }
                    } else {
                        paymentInput.setText(String.valueOf(parseLocalizedDouble(String.valueOf(link.salesInvoice.getCurrentPaidAmount()))));
                    }
                } else {

                    // In read-only mode the number view shows the link's invoice date, and only
                    // when the invoice has a reference.
                    if (link.salesInvoice.getSalesInvoiceReference() != null)
                        invoiceNumberView.setText(link.invoiceDate);

                    // A null net is shown as 0.
                    paidAmountView.setText(String.valueOf(parseLocalizedDouble(link.net == null ? "0" : link.net)));

                    // Without a transaction name or a transaction, the type setup below is
                    // skipped; a missing transaction also hides the type view.
                    if (link.salesInvoice.getTransactionName() == null)
                        return;


                    if (link.transaction == null) {
                        typeView.setVisibility(View.GONE);
                        return;
                    }
                    typeView.setVisibility(View.VISIBLE);

                    // Each known transaction type puts the reference line into the date view and
                    // the transaction date into the number view, then labels the type. A type
                    // string with no match leaves the type view visible with its old text.
                    switch (link.transactionType) {

                        case "Reciept":
                            invoiceDateView.setText(String.format("%s: %s", activity.getString(R.string.reference), link.transaction.getRecieptNumber()));
                            invoiceNumberView.setText(link.transaction.getRecieptDate());
                            typeView.setText(activity.getResources().getString(R.string.receipt));
                            break;

                        case "SalesReturn":
                            invoiceDateView.setText(String.format("%s: %s", activity.getString(R.string.reference), link.transaction.getSalesReturnReference()));
                            invoiceNumberView.setText(link.transaction.getSalesReturnDate());
                            typeView.setText(activity.getResources().getString(R.string.sales_return));
                            break;

                        case "Check":
                            if (link.transaction != null) {
                                invoiceDateView.setText(String.format("%s: %s", activity.getString(R.string.reference), link.transaction.getCheckReference()));
                                invoiceNumberView.setText(link.transaction.getCheckDate());
                            }
                            typeView.setText(activity.getResources().getString(R.string.check));
                            break;

                        case "CreditMemo":
                            invoiceDateView.setText(String.format("%s: %s", activity.getString(R.string.reference), link.transaction.getMemoReference()));
                            invoiceNumberView.setText(link.transaction.getMemoDate());
                            typeView.setText(activity.getResources().getString(R.string.credit_memo));
                            break;
                    }
                }
            } else if (viewType.name().equals("RECEIPT") || viewType.name().equals("CHECKS") || viewType.name().equals("CREDITMEMOS")) {

                if (viewMode == 2) {
                    if (post == null)
                        return;

                    invoiceNumberView.setText(post.getSalesInvoiceReference());
                    meritView.setText(post.getDiscountDate());
                    // The outstanding amount is total minus already paid; for example, total 500
                    // with 200 paid shows 300.
                    deservedView.setText(String.valueOf(parseLocalizedDouble(String.valueOf(post.getTotalValue() - post.getCurrentpaidvalue()))));

                    // When editing, the switch mirrors the stored paid flag; otherwise it is
                    // computed from the amounts.
                    if (action.equals("KEY_EDIT")) {
                        paymentInput.setText(String.valueOf(parseLocalizedDouble(String.valueOf(post.getValue()))));
                        if (!post.getPayed()) {
                            payStatusSwitch.setChecked(false);
                        } else
                            payStatusSwitch.setChecked(true);
                    } else {
                        paymentInput.setText(String.valueOf(parseLocalizedDouble(String.valueOf(post.getValue()))));

                        // On only for a nonzero total covered by paid plus this payment. Total
                        // 500, paid 200 and value 300 give 500 <= 500 and turn it on, while value
                        // 250 leaves it off.
                        if (post.getTotalValue() == 0 || !(post.getTotalValue() <= post.getCurrentpaidvalue() + post.getValue())) {
                            payStatusSwitch.setChecked(false);
                        } else payStatusSwitch.setChecked(true);
                    }

                    // Stores the value parsed back from the field's text as the post's final
                    // value.
                    post.setFinalvalue(parseLocalizedDouble(paymentInput.getText().toString()));
                    return;
                } else {
                    if (post.getSalesInvoiceReference() != null)
                        invoiceNumberView.setText(post.getSalesInvoiceReference());

                    invoiceDateView.setText(String.format("%s: %s", activity.getString(R.string.due_date),
                            post.getDiscountDate()));
                    // Read-only rows show a partial payment label followed by the current paid
                    // value.
                    paidAmountView.setText(String.format("%s %s", activity.getString(R.string.partial_payment),
                            String.valueOf(post.getCurrentpaidvalue()) != null ? post.getCurrentpaidvalue() : 0.0));
                }
                // Reached only outside mode 2, because the mode 2 branch returns first; these rows
                // never show a type label.
                typeView.setVisibility(View.GONE);
            }
    }

    @Override
    public void onClick(View view) {
        // Uses the position saved by the last bind.
        adapter.listener.openInvoice(position,viewType);
    }

    public void setupListeners() {
        // Amount edits are debounced before being reported to the listener
        amountSubject = PublishSubject.create();
        // With the 1000 ms window, typing "1", "2", "3" quickly reports a single amount, 123. The
        // row index comes from getAdapterPosition() when the amount is reported, not from the stored position.
        amountSubject.debounce(1000, TimeUnit.MILLISECONDS).distinctUntilChanged().subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Parses the raw field text with the localized parser before reporting it.
                Double amount = parseLocalizedDouble(s.toString());
                adapter.listener.onValueChanged(amount,getAdapterPosition());
            }
        });
        amountSubject.doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, "Throwable " + throwable.getMessage());
            }
        });

        paymentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every change, including the setText calls in bind. Bound values
                // therefore pass through the same debounce to onValueChanged as typed ones, unless
                // they repeat the last reported text.
                amountSubject.onNext(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The switch has already toggled when its click listener runs, so isChecked gives the new
        // state.
        payStatusSwitch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                adapter.listener.onCheckPaidChanged(getAdapterPosition(),payStatusSwitch.isChecked());
            }
        });
    }
}
