/*
 * Shows the receipt posts of a sales document in a list, or the linked documents when there are no
 * posts, and lets the user decide how much of a receipt, check or credit memo amount goes to each
 * post. All state lives in the activity-scoped SalesDocumentViewModel. Its sanadReceiptPosts list
 * is edited in place by the check and value callbacks. After each edit, a main-thread Handler
 * shows a dialog and, a second later, redraws the row or list and recomputes the total line.
 * onCreateView fetches the view model, onViewCreated reads the arguments, and onActivityCreated
 * builds the list through loadInvoices, so bindViews has to run before setupAdapter touches
 * recyclerView or totalPaidView. Tapping a row opens TransactionsActivity for the matching invoice
 * or linked document.
 */
package com.cydelio.se.attachments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydelio.se.R;
import com.cydelio.se.adapters.InvoiceItemListener;
import com.cydelio.se.a.e.receipt.ReceiptAdapter;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.TransactionsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the add button and as the InvoiceItemListener that
 * ReceiptAdapter rows call back into; it is passed to every adapter as the last constructor
 * argument.
 */
public class ReceiptInvoicesFragment extends BaseFragment implements View.OnClickListener, InvoiceItemListener {

    private static final String TAG = ReceiptInvoicesFragment.class.getSimpleName();
    private SalesDocumentViewModel viewModel;
    private RecyclerView recyclerView;
    private TextView totalPaidView;
    private ReceiptAdapter adapter;
    private View emptyView;
    /**
     * Integer taken from the "KEY_VIEW_TYPE" argument in onViewCreated and handed unchanged to
     * each ReceiptAdapter; Bundle.getInt yields 0 when the key is missing, and the field also
     * stays 0 when there are no arguments.
     */
    private int invoiceViewType;
    private View rootView;
    /**
     * Bound to the main looper, so the dialog and finish steps all run on the UI thread in the
     * order they are queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Observer for sanadReceiptsLiveData; it passes the posts with no links, so when the view
     * model's own post list is null or empty the total line falls back to a links sum of 0.
     */
    private void showAllPosts(List<SanadReceiptPost> sanadReceiptPosts) {
        setupAdapter(sanadReceiptPosts, null);
    }
    private void showSavingDialog() {
        AppUtils2.showProgressDialog(getContext());
    }

    /**
     * Second half of postItemUpdate. It redraws only the changed row, then hides the keyboard,
     * recomputes the total from the view model and closes the dialog opened by the first half.
     * When adapter is null, only the redraw is skipped.
     */
    private void finishItemUpdate(int position) {

        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

        hideKeyboard();
        updateTotalPaid();

        AppUtils2.dismissProgressDialog();
    }
    private void showDeletingDialog() {
        AppUtils2.showProgressDialog(getContext());
    }

    /**
     * Runs after a check change that may have rewritten every post, which is why the whole list is
     * redrawn rather than a single row.
     */
    private void finishItemDelete() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        hideKeyboard();
        updateTotalPaid();

        AppUtils2.dismissProgressDialog();
    }

    /**
     * Opens the same progress dialog as the saving and deleting steps; the error text itself only
     * appears a second later, in finishItemError.
     */
    private void showErrorDialog() {
        AppUtils2.showProgressDialog(getContext());
    }

    /**
     * Shows the error message first, then redraws the row so it shows the 0 that onValueChanged
     * wrote, and recomputes the total before closing the dialog.
     */
    private void finishItemError(String error, int position) {
        AppUtils2.showMessageDialog(getContext(),error);
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

        hideKeyboard();
        updateTotalPaid();

        AppUtils2.dismissProgressDialog();
    }
    /**
     * Adds up value over every non-null post and writes that sum together with what is left of the
     * available amount. Example: creditLimit "500" with posts of 200 and 150 gives a total of 350
     * and a remainder of 150.0.
     */
    private void updateTotalPaid() {

        double totalPaid = 0;

        if (viewModel.sanadReceiptPosts != null) {
            for (SanadReceiptPost post : viewModel.sanadReceiptPosts) {
                if (post != null) {
                    totalPaid = totalPaid + post.getValue();
                }
            }
        }
        // Receipts and checks take the available amount from creditLimit and credit memos from
        // remarks; any other view type leaves the text untouched. The sum goes through
        // DecimalFormat "##.##", so 350.456 shows as 350.46, while the remainder is the parsed
        // double printed as it is.
        switch (viewModel.viewType){
            case RECEIPT:
                totalPaidView.setText(getResources().getString(R.string.total_paid) + " : " + new DecimalFormat("##.##").format(totalPaid) + " & "+getString(R.string.remain_from_reciept)+" : " +AppUtils2.parseLocalizedDouble( String.valueOf(AppUtils2.parseLocalizedDouble(viewModel.creditLimit)-totalPaid)));
                break;
            case CHECKS:
                totalPaidView.setText(getResources().getString(R.string.total_paid) + " : " + new DecimalFormat("##.##").format(totalPaid) + " & "+getString(R.string.remain_from_check)+" : " +AppUtils2.parseLocalizedDouble( String.valueOf(AppUtils2.parseLocalizedDouble( viewModel.creditLimit)-totalPaid)));

                break;
            case CREDITMEMOS:
                // Unlike the other two cases, this one joins the label and the sum with the
                // R.string.dot resource instead of " : ".
                totalPaidView.setText(getResources().getString(R.string.total_paid) + getResources().getString(R.string.dot) + new DecimalFormat("##.##").format(totalPaid) + " & "+getString(R.string.remain_from_creidet_memo)+" : " +AppUtils2.parseLocalizedDouble( String.valueOf(AppUtils2.parseLocalizedDouble( viewModel.remarks)-totalPaid)));
                break;
        }

    }
    private void postItemUpdate(int position) {
        // The progress dialog is put at the front of the main queue, and the finish step that
        // dismisses it runs 1000 ms later, so the dialog stays up for about a second. A finish
        // step still pending when the fragment leaves is dropped in onDetach.
        handler.postAtFrontOfQueue(this::showSavingDialog);
        handler.postDelayed(() -> finishItemUpdate(position), 1000);
    }
    /**
     * Uses the same dialog-then-finish timing as postItemUpdate, but ends in a full list refresh.
     */
    private void postItemDelete() {
        handler.postAtFrontOfQueue(this::showDeletingDialog);
        handler.postDelayed(this::finishItemDelete, 1000);
    }

    /**
     * Opens the dialog at once; a second later the error is shown, the row is redrawn and the
     * dialog is closed.
     */
    private void postItemError(int position, String error) {
        handler.postAtFrontOfQueue(this::showErrorDialog);
        handler.postDelayed(() -> finishItemError(error, position), 1000);
    }
    /**
     * setupAdapter and updateTotalPaid use recyclerView and totalPaidView without null checks, so
     * this has to run before either of them. The add button is hidden here, so its click handler
     * only runs if something makes the button visible again.
     */
    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        totalPaidView = (TextView) rootView.findViewById(R.id.totalPaid);

        FloatingActionButton addButton = rootView.findViewById(R.id.add_fab);
         emptyView = rootView.findViewById(R.id.main_relative);
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(this);

    }

    /**
     * Builds a new ReceiptAdapter whose mode key comes from the view model flags, checked in this
     * order: loading outside attachment mode gives "NEW_KEY", approved gives "KEY_EDIT", edit mode
     * gives "KEY_SHOW", and loading alone gives "KEY_FROM_CUSTOMER". If none of these holds,
     * adapter keeps whatever it held before, which may be null.
     */
    private void setupAdapter(List<SanadReceiptPost> sanadReceiptPosts , List<SanadLink> sanadLinks) {

        if (viewModel.isLoading && !viewModel.isAttachmentMode) {
            adapter = new ReceiptAdapter(getActivity(), sanadReceiptPosts,sanadLinks, invoiceViewType, viewModel.viewType, "NEW_KEY", viewModel.creditLimit,this);
        } else if (viewModel.isApproved) {
            adapter = new ReceiptAdapter(getActivity(), sanadReceiptPosts,sanadLinks, invoiceViewType, viewModel.viewType, "KEY_EDIT", viewModel.creditLimit,this);
        } else if (viewModel.isEditMode) {
            adapter = new ReceiptAdapter(getActivity(), sanadReceiptPosts,sanadLinks, invoiceViewType, viewModel.viewType, "KEY_SHOW", viewModel.creditLimit,this);
        }
        else if (viewModel.isLoading ) {
            adapter = new ReceiptAdapter(getActivity(), sanadReceiptPosts,sanadLinks, invoiceViewType, viewModel.viewType, "KEY_FROM_CUSTOMER", viewModel.creditLimit,this);
        }


        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each call to setupAdapter adds one more divider decoration and, further down, one more
        // scroll listener to the same RecyclerView, because nothing is removed first.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.HORIZONTAL));
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter changes do not resize it, and keeps up to 30 off-screen
        // row views ready for reuse.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(30);
        // Only logs: when scrolling settles it prints each post's value, and on every scroll it
        // prints the direction. No state changes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Calls get(i).getValue() with no null check, so a null entry in the list would
                // throw here, while updateTotalPaid skips such entries.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if ( viewModel.sanadReceiptPosts != null) {
                        for (int i = 0; i < viewModel.sanadReceiptPosts.size(); i++) {
                            Log.d(TAG, "onScrollStateChanged:" + i + viewModel.sanadReceiptPosts.get(i).getValue());
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                System.out.println(dx > 0 ? "Scrolled Right" : dx < 0 ? "Scrolled Left" : "No Horizontal Scrolled");
                System.out.println(dy > 0 ? "Scrolled Downwards" : dy < 0 ? "Scrolled Upwards" : "No Vertical Scrolled");

            }
        });
        // When the view model has posts, the total comes from updateTotalPaid. Otherwise it is the
        // sum of the given links' value fields, shown with no remainder. Example: links of 40 and
        // 60.5 show the total_paid text, a colon and 100.5.
        if(viewModel.sanadReceiptPosts != null) {
            if (viewModel.sanadReceiptPosts.size() != 0) {
                updateTotalPaid();
            }
            else{
                double totalPaid = 0;

                if (sanadLinks != null) {
                    for (SanadLink post : sanadLinks) {
                        if (post != null) {
                            totalPaid = totalPaid + post.value;
                        }
                    }
                }
                totalPaidView.setText(getResources().getString(R.string.total_paid) + ":" + new DecimalFormat("##.##").format(totalPaid));
            }
        }else{
            double totalPaid = 0;

            if (sanadLinks != null) {
                for (SanadLink post : sanadLinks) {
                    if (post != null) {
                        totalPaid = totalPaid + post.value;
                    }
                }
            }
            totalPaidView.setText(getResources().getString(R.string.total_paid) + ":" + new DecimalFormat("##.##").format(totalPaid));
        }

    }

    /**
     * Reads the sizes of sanadReceiptPosts and invoices directly, so both lists must be non-null
     * here. When both are empty, only the empty view is shown and no adapter is set.
     */
    private void loadInvoices() {
        bindViews();
        if (viewModel.sanadReceiptPosts.size() == 0 && viewModel.invoices.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {

            // When a salesInvoice is set, only the posts whose sales invoice id matches its id are
            // listed; the filtered list is new but holds the same post objects, so edits made
            // through it change the view model's posts.
            if (viewModel.salesInvoice != null) {
                List<SanadReceiptPost> sanadReceiptPosts = new ArrayList<>();
                for (int i = 0; i < viewModel.sanadReceiptPosts.size(); i++) {
                    if (viewModel.salesInvoice.id == viewModel.sanadReceiptPosts.get(i).getSalesInvoiceId()) {
                        sanadReceiptPosts.add(viewModel.sanadReceiptPosts.get(i));
                    }

                }
                setupAdapter(sanadReceiptPosts,viewModel.sanadLinks);
            } else {
                setupAdapter(viewModel.sanadReceiptPosts,viewModel.sanadLinks);
            }
        }
    }

    /**
     * Observer for getSanadReceiptsResult. It first removes this view's observers from
     * receiptPostResult, then shows or hides the empty view according to the size of the delivered
     * list, and rebuilds the adapter without links.
     */
    private void onInvoicesLoaded(List<SanadReceiptPost> sanadReceiptPosts) {
        viewModel.receiptPostResult.removeObservers(getViewLifecycleOwner());


        // Even when the empty view is shown, the adapter is still rebuilt below with the empty
        // list.
        if (sanadReceiptPosts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        List<SanadReceiptPost> invoices = new ArrayList<>();

        if (viewModel.salesInvoice != null) {

            for (int i = 0; i < sanadReceiptPosts.size(); i++) {
                if (viewModel.salesInvoice.id == sanadReceiptPosts.get(i).getSalesInvoiceId()) {
                    invoices.add(sanadReceiptPosts.get(i));

                }

            }
            setupAdapter(invoices,null);
        } else {
            setupAdapter(sanadReceiptPosts,null);

        }
    }

    /**
     * Opens TransactionsActivity in show mode (KEY_SHOW true, the other mode flags false) with
     * request code 2. On receipt, check and credit memo screens, position indexes
     * viewModel.invoices and the target opens as a sales invoice with its tax and totals. On sales
     * order, return and invoice screens, position indexes viewModel.sanadLinks instead. Any other
     * type returns without starting anything.
     */
    @Override
    public void openInvoice(int position, ViewType invoiceViewType) {

        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), TransactionsActivity.class);
        switch (invoiceViewType) {
            case CREDITMEMOS:
            case CHECKS:
            case RECEIPT:
                intent.putExtra("KEY_RECIEPT_ID", viewModel.invoices.get(position).getId());
                intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
                intent.putExtra("NEW_KEY", false);
                intent.putExtra("KEY_SHOW", true);
                intent.putExtra("KEY_EDIT", false);
                intent.putExtra("KEY_FROM_CUSTOMER", false);
                intent.putExtra("TAX", viewModel.invoices.get(position).vaTaxValue);
                intent.putExtra("TOTAL_INVOICE_VALUE", viewModel.invoices.get(position).totalInvoiceValue);
                intent.putExtra("TOTAL_DISCOUNT_VALUE", viewModel.invoices.get(position).totalDiscountValue);
                break;
            case SALES_ORDER:
            case SALES_RETURN:
            case SALES_INVOICE:

                intent.putExtra("KEY_RECIEPT_ID", Integer.valueOf(viewModel.sanadLinks.get(position).transactionId));
                // A link whose transaction is null opens nothing, even though the default branch
                // below would not read it.
                if (viewModel.sanadLinks.get(position).transaction != null) {
                    switch (viewModel.sanadLinks.get(position).transactionType){
                        case "Reciept":
                            intent.putExtra("KEY_VIEW_TYPE", ViewType.RECEIPT.name());
                            intent.putExtra(AppUtils2.customerIdKey,viewModel.sanadLinks.get(position).customerId);
                            intent.putExtra("KEY_IS_REVIEW", viewModel.sanadLinks.get(position).transaction.isReviewed);
                            break;
                        case "Check":
                            intent.putExtra("KEY_VIEW_TYPE", ViewType.CHECKS.name());
                            intent.putExtra(AppUtils2.customerIdKey,viewModel.sanadLinks.get(position).customerId);
                            intent.putExtra("KEY_IS_REVIEW", viewModel.sanadLinks.get(position).transaction.isReviewed);
                            break;
                        case "CreditMemo":
                            intent.putExtra("KEY_VIEW_TYPE", ViewType.CREDITMEMOS.name());
                            intent.putExtra(AppUtils2.customerIdKey,viewModel.sanadLinks.get(position).customerId);
                            intent.putExtra("KEY_IS_REVIEW", viewModel.sanadLinks.get(position).transaction.isReviewed);
                            break;
                        // Any other transactionType string (the match is case-sensitive) opens as
                        // a sales return and carries no review flag.
                        default:
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_RETURN.name());
                    intent.putExtra(AppUtils2.customerIdKey,viewModel.sanadLinks.get(position).customerId);

                    }

                    intent.putExtra("NEW_KEY", false);
                    intent.putExtra("KEY_SHOW", true);
                    intent.putExtra("KEY_EDIT", false);
                    intent.putExtra("KEY_FROM_CUSTOMER", false);
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    /**
     * Checking a row compares the available amount with the row's open amount, which is totalValue
     * minus currentpaidvalue. The available amount is remarks for credit memos and creditLimit
     * otherwise. A null creditLimit makes checking do nothing, even for credit memos.
     */
    @Override
    public void onCheckPaidChanged(int position, boolean isChecked) {
        Log.d(TAG, "onCheckPaid: ");
        if (isChecked) {
            if (viewModel.creditLimit != null) {
                double creditLimit ;
                if(viewModel.viewType == ViewType.CREDITMEMOS)
                     creditLimit = AppUtils2.parseLocalizedDouble(viewModel.remarks);
                else  creditLimit = AppUtils2.parseLocalizedDouble(viewModel.creditLimit);
                // If more is available than this row needs, the row is paid in full and the
                // surplus goes to the other rows in list order. Each of those rows is paid in full
                // while enough remains. The first one that does not fit takes what is left and
                // stays unpaid. Every row after that is set to 0.
                if (creditLimit > viewModel.sanadReceiptPosts.get(position).getTotalValue() - viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue()) {
                    double itemValue = viewModel.sanadReceiptPosts.get(position).getTotalValue() - viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue();
                    viewModel.sanadReceiptPosts.get(position).setFinalvalue(viewModel.sanadReceiptPosts.get(position).getTotalValue() - viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue());
                    viewModel.sanadReceiptPosts.get(position).setValue(viewModel.sanadReceiptPosts.get(position).getTotalValue() - viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue());
                    viewModel.sanadReceiptPosts.get(position).setPayed(true);
                    // Spread the remaining amount over the other posts in order
                    double currentCreditLimit = creditLimit - itemValue;
                    // Example: 300 available and the checked row at index 1 owes 100, so 200 is
                    // left. Index 0 owes 150, is paid and leaves 50. Index 2 owes 120, so it gets
                    // 50 and stays unpaid.
                    for (int i = 0; i < viewModel.sanadReceiptPosts.size(); i++) {
                        if (i != position) {
                            double itemCurrent = viewModel.sanadReceiptPosts.get(i).getTotalValue() - viewModel.sanadReceiptPosts.get(i).getCurrentpaidvalue();

                            if (currentCreditLimit > 0) {
                                if (currentCreditLimit >= itemCurrent) {
                                    viewModel.sanadReceiptPosts.get(i).setValue(viewModel.sanadReceiptPosts.get(i).getTotalValue() - viewModel.sanadReceiptPosts.get(i).getCurrentpaidvalue());
                                    currentCreditLimit = currentCreditLimit - itemCurrent;
                                    viewModel.sanadReceiptPosts.get(i).setFinalvalue(viewModel.sanadReceiptPosts.get(i).getTotalValue() - viewModel.sanadReceiptPosts.get(i).getCurrentpaidvalue());
                                    viewModel.sanadReceiptPosts.get(i).setPayed(true);

                                } else {
                                    viewModel.sanadReceiptPosts.get(i).setFinalvalue(currentCreditLimit);
                                    viewModel.sanadReceiptPosts.get(i).setValue(currentCreditLimit);
                                    viewModel.sanadReceiptPosts.get(i).setPayed(false);
                                    currentCreditLimit = 0;
                                }
                            } else {
                                viewModel.sanadReceiptPosts.get(i).setFinalvalue(0);
                                viewModel.sanadReceiptPosts.get(i).setValue(0);
                                viewModel.sanadReceiptPosts.get(i).setPayed(false);

                            }

                        }
                    }
                } else if (creditLimit == viewModel.sanadReceiptPosts.get(position).getTotalValue() - viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue()) {
                    viewModel.sanadReceiptPosts.get(position).setValue(creditLimit);
                    viewModel.sanadReceiptPosts.get(position).setFinalvalue(creditLimit);
                    viewModel.sanadReceiptPosts.get(position).setPayed(true);
                    for (int i = 0; i < viewModel.sanadReceiptPosts.size(); i++) {
                        if (i != position) {
                            viewModel.sanadReceiptPosts.get(i).setFinalvalue(0);
                            viewModel.sanadReceiptPosts.get(i).setValue(0);
                            viewModel.sanadReceiptPosts.get(i).setPayed(false);
                        }
                    }
                } else if (creditLimit < viewModel.sanadReceiptPosts.get(position).getTotalValue() - viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue()) {
                    viewModel.sanadReceiptPosts.get(position).setValue(creditLimit);
                    viewModel.sanadReceiptPosts.get(position).setFinalvalue(creditLimit);
                    viewModel.sanadReceiptPosts.get(position).setPayed(false);
                    for (int i = 0; i < viewModel.sanadReceiptPosts.size(); i++) {
                        if (i != position) {
                            viewModel.sanadReceiptPosts.get(i).setFinalvalue(0);
                            viewModel.sanadReceiptPosts.get(i).setValue(0);
                            viewModel.sanadReceiptPosts.get(i).setPayed(false);
                        }
                    }
                } else {
                    return;
                }
                // Any of the three branches can rewrite every row, which is why the whole list is
                // refreshed and not one row.
                postItemDelete();
            }
        } else {
            // Unchecking clears only this post, which is no longer paid; the amounts on other
            // posts stay as they were.
            viewModel.sanadReceiptPosts.get(position).setValue(0);
            viewModel.sanadReceiptPosts.get(position).setFinalvalue(0);
            viewModel.sanadReceiptPosts.get(position).setPayed(false);
            postItemUpdate(position);

        }

    }

    /**
     * Applies an amount typed into a row. The view model's isWithinCreditLimit decides whether the
     * amount is accepted.
     */
    @Override
    public void onValueChanged(double editedPrice, int position) {
        // An unchanged value returns early, so no dialog is shown and no refresh happens. So does
        // an amount that a row's debounce reports after the fragment has left.
        if (!isAdded() || viewModel.sanadReceiptPosts.get(position).getValue() == editedPrice) {
            return;
        }

            // When accepted, value and finalvalue both take the amount and postItemUpdate redraws
            // the row; when rejected, postItemError shows the error instead.
            if (viewModel.isWithinCreditLimit(editedPrice, position)) {

                viewModel.sanadReceiptPosts.get(position).setValue(editedPrice);
                viewModel.sanadReceiptPosts.get(position).setFinalvalue(editedPrice);
                // The row counts as paid once currentpaidvalue plus the new amount reaches
                // totalValue. Example: a total of 100 with 30 already paid is marked paid at 70
                // and left unpaid at 69.
                if (viewModel.sanadReceiptPosts.get(position).getTotalValue() <= viewModel.sanadReceiptPosts.get(position).getCurrentpaidvalue() + editedPrice) {
                    viewModel.sanadReceiptPosts.get(position).setPayed(true);
                } else {
                    viewModel.sanadReceiptPosts.get(position).setPayed(false);
                }
                postItemUpdate(position);
            } else {
                // Only the amounts are cleared; the paid flag keeps its previous value while the
                // error is shown.
                viewModel.sanadReceiptPosts.get(position).setValue(0);
                viewModel.sanadReceiptPosts.get(position).setFinalvalue(0);
                postItemError(position, "Please Change Reciept Value");

            }
        }

        /**
         * Builds the list once the host activity exists; viewModel and rootView must already have
         * been set by onCreateView.
         */
        @Override
        public void onActivityCreated (Bundle savedInstanceState){
            super.onActivityCreated(savedInstanceState);
            loadInvoices();
        }

        @Override
        public void onClick (View v){
            switch (v.getId()) {
                case R.id.add_fab:
                    ((BaseActivity) activity).openActivity(Attachments_NotesActivity.class, null, false);
                    break;
            }
        }

        @Override
        public View onCreateView (LayoutInflater inflter, ViewGroup vg, Bundle savedInstanceState){
            viewModel = new ViewModelProvider(activity).get(SalesDocumentViewModel.class);
            viewModel.getSanadReceiptsResult().observe(getViewLifecycleOwner(), this::onInvoicesLoaded);
            viewModel.sanadReceiptsLiveData.observe(getViewLifecycleOwner(), this::showAllPosts);
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_view_receipt_invoices, vg, false);

            return rootView;
        }

        @Override
        public void onViewCreated (View view, Bundle savedInstanceState){
            super.onViewCreated(view, savedInstanceState);

            Bundle args = getArguments();
            if (args != null) {
                invoiceViewType = args.getInt("KEY_VIEW_TYPE");
            }
        }

        @Override
        public void onDetach (){
            super.onDetach();
            handler.removeCallbacksAndMessages(null);
        }
    }
