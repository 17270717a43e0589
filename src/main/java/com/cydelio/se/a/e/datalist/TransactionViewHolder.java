/*
 * Binds one row of a transaction list (orders, invoices, returns, receipts, checks, credit memos,
 * shelf inventory, stock transfers and stock withdrawals) and turns taps on it into actions. The
 * bind method for the holder's ViewType stores the record, its ids and its totals in fields and
 * paints the row. onClick later reads those fields to gate each action on user permissions, review
 * state and sync state. Actions start TransactionsActivity or Attachments_NotesActivity with
 * extras, call ApiService through RxJava and handle the results on the main thread, or hand the
 * work back to DataListAdapter. Mail and SMS need the customer record, so they queue the action
 * and fetch the customer first.
 */
package com.cydelio.se.a.e.datalist;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.LastTransaction;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.TransactionsActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.adapter.rxjava2.Result;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each holder serves the single ViewType given to its constructor, and every switch below keys on
 * that type. The holder is itself the click listener for the row's buttons, its swipe slots and
 * the entries of the more popup, so all of these meet in onClick. State from the last bind call,
 * such as ids, totals and the record object, must be in place before any click arrives, because
 * most handlers dereference the typed record field without a null check.
 */
public class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private static final String TAG = TransactionViewHolder.class.getSimpleName();
    /**
     * Only two values are tested. With 100, disableActions turns off the reviewed and sync buttons
     * at construction time. With 101, openEdit is allowed to launch the editor; in any other mode
     * openEdit does nothing, even when the permission is granted.
     */
    private int mode;
    private TextView numberText;
    private TextView dateText;
    private TextView customerNameText;
    private TextView userNameText;
    private ImageButton reviewedButton;
    private ImageButton syncButton;
    private TextView paidText;
    private CheckBox starCheckBox;
    private LinearLayout starLayout;
    private TextView amountText;
    private FrameLayout contentFrame;
    /**
     * Pull-out swipe row that opens from the left edge. bindViews relabels its action slots for
     * orders and invoices, and several bind methods dim or restore its edit and delete slots
     * according to the sync state.
     */
    SwipeLayout swipeLayout;
    /**
     * Reassigned in turn to the more, mail and print layouts while their listeners are wired, so
     * once bindViews finishes it refers to the print layout.
     */
    LinearLayout actionsLayout;
    /**
     * Holds the user's permission strings, where "-1" means denied and any other value means
     * granted. saveLastTransaction also writes the last-transaction JSON through it.
     */
    private UserPrefs permissions;
    private Context context;

    /**
     * Fixed for the life of the holder. It decides which record field a bind method must have
     * filled before a click arrives, and which permission key each action checks.
     */
    ViewType type;
    /**
     * Set by every bind method except bindStockTransfer, which leaves it unchanged. It is sent
     * with intents and used by fetchCustomer.
     */
    int customerId;
    /**
     * Server id of the bound record. Every API call and every intent built in this class uses it.
     */
    int recordId;
    /**
     * Adapter position captured at bind time. Both delete routes remove the row at this index, not
     * at the holder's current adapter position.
     */
    int position;
    /**
     * Chooses the delete route in deleteTransaction. When true, a delete request goes to the
     * server. When false, the record is only deleted through the adapter and no network call is
     * made.
     */
    boolean readOnly;
    DataListAdapter adapter;
    Fragment fragment;
    /**
     * There is one field per record kind. A bind method sets only the field for its own kind, and
     * no bind method clears the others. Click handlers choose a field by type. The detail view and
     * openEdit instead take the first non-null field in a fixed order.
     */
    Receipt receipt;
    StockTransfers stockTransfers;
    StockWithDrawals stockWithDrawals;
    Check check;
    CreditMemo creditMemo;
    SalesReturn salesReturn;
    SalesOrder salesOrder;
    SalesInvoice salesInvoice;
    ShelfInventory shelfInventory;
    /**
     * Text form of the invoice total minus the paid amount, set by bindSalesInvoice. onClick
     * compares it with the literal "0.0" to decide whether a receipt or a check may be added.
     * Until an invoice is bound, the default makes the row count as fully paid.
     */
    private String dueAmount = "0.0";
    /**
     * Reference of the bound invoice, order, shelf inventory, transfer or withdrawal. It is passed
     * to openTransaction when a linked document is created.
     */
    private String reference = "";
    /**
     * Green tint applied to the reviewed tick. It is loaded once in the constructor and reused by
     * every bind.
     */
    private ColorStateList tintColors;
    /**
     * The latest popup built by showMoreMenu. Each call replaces it, so dismissMoreMenu can close
     * only the most recent popup.
     */
    private PopupWindow moreMenu;
    /**
     * Passed to the inflater as the parent, with attach set to false, so the popup layout's root
     * gets its layout params resolved.
     */
    private ViewGroup parentView;

    /**
     * Line items of an order, invoice or return. openEdit sends them to the editor under
     * KEY_LIST_DETAILS. Until one of those kinds is bound, the list is empty.
     */
    List<Details> details = new ArrayList<>();
    /**
     * The view the more popup is positioned against when it is shown.
     */
    View anchorView;

    /**
     * Cached after a lookup in fetchCustomer. While it is null, sendMail and sendSms queue their
     * action and start a lookup instead of sending.
     */
    Customer customer;

    /**
     * Copied from orders, invoices and returns at bind time and passed to TransactionsActivity as
     * TAX, TOTAL_INVOICE_VALUE and TOTAL_DISCOUNT_VALUE. Other kinds leave these values unchanged.
     */
    double totalInvoiceValue;
    double totalDiscountValue;
    double vaTaxValue;
    /**
     * While set, fetchCustomer returns at once. Both the success and the error branch clear it
     * when a lookup ends.
     */
    volatile boolean fetchingCustomer;

    /**
     * Contact actions waiting for the customer lookup. flushPendingActions replays them in
     * insertion order, and the queue is emptied whichever way the lookup ends.
     */
    List<ContactAction> pendingActions = new ArrayList<>();
    /**
     * Closes every open swipe row at the end of onClick for the cases that break out of the switch
     * rather than return.
     */
    SwipeItemMangerImpl swipeItemManager;

    /**
     * Stores the collaborators, then runs bindViews before disableActions. The itemView's context
     * must be a FragmentActivity, because bindViews casts it to one to obtain a view model.
     */
    public TransactionViewHolder(boolean readOnly, SwipeItemMangerImpl itemManger, View itemView, int mode, ViewType type, DataListAdapter adapter, Fragment fragment, View anchorView, ViewGroup parentView) {
        super(itemView);
        this.context = itemView.getContext();
        this.mode = mode;
        this.type = type;
        this.adapter = adapter;
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.swipeItemManager = itemManger;
        this.readOnly = readOnly;
        this.parentView = parentView;

        tintColors = AppCompatResources.getColorStateList(context, R.color.our_green);

        // The order matters. disableActions dereferences reviewedButton and syncButton, which stay
        // null until bindViews has looked them up.
        bindViews();
        disableActions();
    }

    /**
     * In mode 100 the reviewed and sync buttons stop taking clicks. In other modes they stay
     * enabled, although onClick has no case for their ids either way.
     */
    private void disableActions() {
        if (mode == 100) {
            reviewedButton.setEnabled(false);
            syncButton.setEnabled(false);
        }
    }

    /**
     * Looks up the row's views, sets the swipe behaviour and wires every click listener. It also
     * relabels the swipe slots for orders and invoices, so the same four slot ids carry different
     * actions depending on the type.
     */
    private void bindViews() {
        permissions = new UserPrefs(context);
        contentFrame = itemView.findViewById(R.id.main_content);
        swipeLayout = itemView.findViewById(R.id.data_list_item);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);
        // The cast throws ClassCastException unless the item view was inflated with a
        // FragmentActivity context.
        SalesDocumentViewModel salesDocumentViewModel = ViewModelProviders.of((FragmentActivity) context).get(SalesDocumentViewModel.class);
        // The debounced listener drops rapid repeat taps. The detail screen opens from a Runnable
        // posted 500 ms later. A Handler built with no arguments uses the looper of the creating
        // thread, and click callbacks run on the main thread, so the Runnable also runs there.
        contentFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String permission = "";
                        // Maps the type to its view-details permission. Stock transfers and stock
                        // withdrawals reuse the shelf inventory view permission. A type with no
                        // case keeps the empty string as its permission key.
                        switch (type) {
                            case SALES_ORDER:
                                permission = "CanViewDetailsSales_Orders";
                                break;
                            case STOCK_TRANSFER:
                            case STOCK_WITH_DRAWALS:
                            case SELFINVENTORY:

                                permission = "CanViewShelf_Inventory";
                                break;
                            case SALES_INVOICE:
                                permission = "CanViewDetailsCredit_Sales";
                                break;
                            case CASH_INVOICE:
                                permission = "CanViewDetailsCash_Sales";
                                break;
                            case SALES_RETURN:
                                permission = "CanViewDetailsReturn_Sales";
                                break;
                            case RECEIPT:
                                permission = "CanViewDetailsReceipts";
                                break;
                            case CHECKS:
                                permission = "CanViewDetailsChecks";
                                break;
                            case CREDITMEMOS:
                                permission = "CanViewDetailsCredit_Memos";
                                break;
                        }
                        if (!permissions.getPermission(permission).equals("-1")) {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(context, TransactionsActivity.class);
                            // The first non-null record field in this order supplies the id.
                            // Receipts, checks and credit memos also pass the whole record in the
                            // bundle under their listener keys.
                            if (salesInvoice != null) {
                                intent.putExtra("KEY_RECIEPT_ID", salesInvoice.id);
                            } else if (salesReturn != null) {
                                intent.putExtra("KEY_RECIEPT_ID", salesReturn.id);
                            } else if (salesOrder != null) {
                                intent.putExtra("KEY_RECIEPT_ID", salesOrder.id);
                            } else if (receipt != null) {
                                bundle.putSerializable("KEY_LISTENER_RECIEPT", receipt);
                                intent.putExtra("KEY_RECIEPT_ID", receipt.id);
                            } else if (check != null) {
                                bundle.putSerializable("KEY_LISTENER_CHECK", check);
                                intent.putExtra("KEY_RECIEPT_ID", check.id);
                            } else if (creditMemo != null) {
                                bundle.putSerializable("KEY_LISTENER_CRIDETMEMO", creditMemo);
                                intent.putExtra("KEY_RECIEPT_ID", creditMemo.id);
                            } else if (stockWithDrawals != null) {
                                intent.putExtra("KEY_RECIEPT_ID", stockWithDrawals.id);
                            } else if (stockTransfers != null) {
                                intent.putExtra("KEY_RECIEPT_ID", stockTransfers.id);
                            } else if (shelfInventory != null) {
                                intent.putExtra("KEY_RECIEPT_ID", shelfInventory.id);
                            }
                            // The screen is opened in show mode, not in edit or new mode. The
                            // totals are those stored by the last order, invoice or return bind.
                            intent.putExtra(AppUtils2.customerIdKey, customerId);
                            intent.putExtra("NEW_KEY", false);
                            intent.putExtra("KEY_SHOW", true);
                            intent.putExtra("KEY_EDIT", false);
                            intent.putExtra("KEY_FROM_CUSTOMER", false);
                            intent.putExtra("TAX", vaTaxValue);
                            intent.putExtra("TOTAL_INVOICE_VALUE", totalInvoiceValue);
                            intent.putExtra("TOTAL_DISCOUNT_VALUE", totalDiscountValue);
                            // A cash invoice is a sales invoice on the server and is shown as one.
                            intent.putExtra("KEY_VIEW_TYPE", (type == ViewType.CASH_INVOICE ? ViewType.SALES_INVOICE : type).name());
                            intent.putExtras(bundle);
                            // The fragment receives request code 4 for this view. Edits and new
                            // documents started further down use 2.
                            fragment.startActivityForResult(intent, 4);
                            // Collapses every open swipe row in the adapter once the detail screen
                            // has been launched.
                            adapter.closeAllItems();
                        } else {
                            // Shown when the stored value for the view permission is exactly "-1".
                            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
                        }
                    }
                }, 500);
            }
        });

        numberText = itemView.findViewById(R.id.data_item_number);
        dateText = itemView.findViewById(R.id.data_item_date);
        customerNameText = itemView.findViewById(R.id.data_item_customer_name);
        userNameText = itemView.findViewById(R.id.data_item_user_name);
        reviewedButton = itemView.findViewById(R.id.data_item_is_reviewed);
        syncButton = itemView.findViewById(R.id.data_item_is_sync);
        ImageButton dueNonPaid = itemView.findViewById(R.id.data_item_due_non_paid);
        paidText = itemView.findViewById(R.id.data_item_paid_text);
        starCheckBox = itemView.findViewById(R.id.data_item_star);
        starLayout = itemView.findViewById(R.id.linear_data_star);
        amountText = itemView.findViewById(R.id.data_item_amount);

        // Clicks on these four views reach onClick, but only the star checkbox's id has a case
        // there. The reviewed button, the sync button and the star layout fall to the default
        // branch, which returns without doing anything.
        reviewedButton.setOnClickListener(this);
        syncButton.setOnClickListener(this);
        starCheckBox.setOnClickListener(this);
        starLayout.setOnClickListener(this);


        // Relabels the four swipe slots. For orders they read invoice, edit, delete and print, and
        // onClick sends icon_edit, icon_delete, print and mail to addInvoice, openEdit,
        // deleteTransaction and printTransaction. For invoices they read sales return, receipt,
        // check and print, which lead to addReturn, addReceipt, addCheck and printTransaction.
        // Other types keep the layout's own icons and get the plain edit, delete, print and mail
        // behaviour.
        switch (type) {
            case SALES_ORDER:
                ((ImageView) swipeLayout.findViewById(R.id.editIcon)).setImageResource(R.drawable.invoice);
                ((ImageView) swipeLayout.findViewById(R.id.deleteIcon)).setImageResource(R.drawable.edit2);
                ((ImageView) swipeLayout.findViewById(R.id.printIcon)).setImageResource(R.drawable.delete_button2);
                ((ImageView) swipeLayout.findViewById(R.id.mailIcon)).setImageResource(R.drawable.printer);
                ((TextView) swipeLayout.findViewById(R.id.editText)).setText(R.string.invoice);
                ((TextView) swipeLayout.findViewById(R.id.deleteText)).setText(R.string.edit);
                ((TextView) swipeLayout.findViewById(R.id.printText)).setText(R.string.delete);
                ((TextView) swipeLayout.findViewById(R.id.mailText)).setText(R.string.print);
                break;
            case SALES_INVOICE:
                ((ImageView) swipeLayout.findViewById(R.id.editIcon)).setImageResource(R.drawable.back_to_main_page);
                ((ImageView) swipeLayout.findViewById(R.id.deleteIcon)).setImageResource(R.drawable.coins);
                ((ImageView) swipeLayout.findViewById(R.id.printIcon)).setImageResource(R.drawable.atm);
                ((ImageView) swipeLayout.findViewById(R.id.mailIcon)).setImageResource(R.drawable.printer);
                ((TextView) swipeLayout.findViewById(R.id.editText)).setText(R.string.sales_return);
                ((TextView) swipeLayout.findViewById(R.id.deleteText)).setText(R.string.receipt);
                ((TextView) swipeLayout.findViewById(R.id.printText)).setText(R.string.check);
                ((TextView) swipeLayout.findViewById(R.id.mailText)).setText(R.string.print);
                break;
        }
        // Clicks on the edit and delete slots come through these container ids. The icon and text
        // ids above are only restyled or dimmed.
        swipeLayout.findViewById(R.id.icon_edit).setOnClickListener(this);
        swipeLayout.findViewById(R.id.icon_delete).setOnClickListener(this);


        // Each of the three layouts gets this holder as its listener. The field keeps only the
        // last layout found.
        actionsLayout = itemView.findViewById(R.id.more);
        actionsLayout.setOnClickListener(this);
        actionsLayout = itemView.findViewById(R.id.mail);
        actionsLayout.setOnClickListener(this);
        actionsLayout = itemView.findViewById(R.id.print);
        actionsLayout.setOnClickListener(this);
    }

    /**
     * Requires CanAddChecks and then opens a new check linked to the bound invoice. The caller has
     * already checked that the invoice is reviewed and that something is still due.
     */
    private void addCheck() {
        if (!permissions.getPermission("CanAddChecks").equals("-1")) {
            openTransaction(ViewType.CHECKS, ViewType.SALES_INVOICE, recordId, dueAmount, reference);
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));

        }
    }

    /**
     * Requires CanAddCredit_Sales and then opens a new sales invoice built from the bound sales
     * order. The caller has already required that the order is reviewed.
     */
    private void addInvoice() {
        if (!permissions.getPermission("CanAddCredit_Sales").equals("-1")) {
            openTransaction(ViewType.SALES_INVOICE, ViewType.SALES_ORDER, recordId, null, reference);
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));

        }
    }

    /**
     * Requires CanAddReceipts and then opens a new receipt against the bound invoice. The caller
     * has already required that the invoice is reviewed and that its due amount is not "0.0".
     */
    private void addReceipt() {
        if (!permissions.getPermission("CanAddReceipts").equals("-1")) {
            openTransaction(ViewType.RECEIPT, ViewType.SALES_INVOICE, recordId, dueAmount, reference);
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Requires CanAddReturn_Sales and then opens a new sales return against the bound invoice. The
     * caller has already required that the invoice is reviewed and that nothing has been paid on
     * it.
     */
    private void addReturn() {
        if (!permissions.getPermission("CanAddReturn_Sales").equals("-1")) {
            openTransaction(ViewType.SALES_RETURN, ViewType.SALES_INVOICE, recordId, null, reference);
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Opens the bound record in TransactionsActivity in edit mode. The permission key follows the
     * type. Even with the permission granted, only mode 101 launches anything, and other modes
     * return silently. The bundle carries the detail list and the record itself under its own
     * listener key, chosen by the first non-null record field.
     */
    private void openEdit() {
        String permission = "";
        switch (type) {
            case SALES_ORDER:
                permission = "CanEditSales_Orders";
                break;
            case STOCK_TRANSFER:
                permission = "CanEditStock_Transfers";
                break;
            case STOCK_WITH_DRAWALS:
                permission = "CanEditStock_Withdrawals";
                break;
            case SELFINVENTORY:
                permission = "CanEditShelf_Inventory";
                break;
            case SALES_INVOICE:
                permission = "CanEditCredit_Sales";
                break;
            case CASH_INVOICE:
                permission = "CanEditCash_Sales";
                break;
            case SALES_RETURN:
                permission = "CanEditReturn_Sales";
                break;
            case RECEIPT:
                permission = "CanEditReceipts";
                break;
            case CHECKS:
                permission = "CanEditChecks";
                break;
            case CREDITMEMOS:
                permission = "CanEditCredit_Memos";
                break;
        }
        // A denied permission shows the dialog whatever the mode. A granted permission in a mode
        // other than 101 gives no feedback at all.
        if (!permissions.getPermission(permission).equals("-1")) {
            if (mode == 101) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, TransactionsActivity.class);
                intent.putExtra("KEY_RECIEPT_ID", recordId);
                intent.putExtra("KEY_VIEW_TYPE", type.name());
                intent.putExtra(AppUtils2.customerIdKey, customerId);
                intent.putExtra("NEW_KEY", false);
                intent.putExtra("KEY_FROM_CUSTOMER", false);
                intent.putExtra("KEY_SHOW", false);
                intent.putExtra("KEY_EDIT", true);
                intent.putExtra("TAX", vaTaxValue);
                intent.putExtra("TOTAL_INVOICE_VALUE", totalInvoiceValue);
                intent.putExtra("TOTAL_DISCOUNT_VALUE", totalDiscountValue);
                // The cast succeeds only if the list object is Serializable. The initial ArrayList
                // is; a list taken from a record must be one too.
                bundle.putSerializable("KEY_LIST_DETAILS", (Serializable) details);
                if (salesInvoice != null) {
                    bundle.putSerializable("KEY_LISTENER_SALES_INVOICE", salesInvoice);
                } else if (salesReturn != null) {
                    bundle.putSerializable("KEY_LISTENER_SALES_RETURN", salesReturn);

                } else if (salesOrder != null) {
                    bundle.putSerializable("KEY_LISTENER_SALES_ORDER", salesOrder);

                } else if (receipt != null) {
                    bundle.putSerializable("KEY_LISTENER_RECIEPT", receipt);

                } else if (check != null) {
                    bundle.putSerializable("KEY_LISTENER_CHECK", check);

                } else if (creditMemo != null) {
                    bundle.putSerializable("KEY_LISTENER_CRIDETMEMO", creditMemo);
                } else if (stockTransfers != null) {
                    bundle.putSerializable("KEY_LISTENER_STOCK_TRANSFER", stockTransfers);
                } else if (stockWithDrawals != null) {
                    bundle.putSerializable("KEY_LISTENER_STOCK_DRAWALS", stockWithDrawals);
                } else if (shelfInventory != null) {
                    bundle.putSerializable("KEY_LISTENER_SHELFINVENTORY", shelfInventory);
                }
                intent.putExtras(bundle);
                // Request code 2, which openTransaction also uses.
                fragment.startActivityForResult(intent, 2);
                adapter.closeAllItems();
            }
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Builds a LastTransaction for a record that was just deleted on the server and stores it as
     * JSON through UserPrefs. It is called only after a successful server delete, after the row
     * has been removed but while the record fields still hold the data read here.
     */
    private void saveLastTransaction() {
        // A year pattern of any length other than two prints the full year, and hh together with a
        // gives a 12-hour clock with an AM or PM marker, so 14:05 prints as 02:05 PM. Locale.US
        // keeps Latin digits and English markers whatever the device language.
        SimpleDateFormat lastTransactionAt = new SimpleDateFormat("dd/MM/yyy hh:mm a", Locale.US);
        Date currentTime = new Date();
        LastTransaction lastTransaction = new LastTransaction();

        // Sets one fixed type code per kind. Stock transfers, stock withdrawals and cash invoices
        // get no code from this switch.
        switch (type) {
            case SALES_INVOICE:
                lastTransaction.setLastTransactionType("001");
                break;
            case SALES_RETURN:
                lastTransaction.setLastTransactionType("002");
                break;
            case CHECKS:
                lastTransaction.setLastTransactionType("003");
                break;
            case RECEIPT:
                lastTransaction.setLastTransactionType("004");
                break;
            case CREDITMEMOS:
                lastTransaction.setLastTransactionType("005");
                break;
            case SELFINVENTORY:
                lastTransaction.setLastTransactionType("009");
                break;
            case SALES_ORDER:
                lastTransaction.setLastTransactionType("000");
                break;
        }
        // The same action value is stored with every entry written here. The date field is left
        // empty, and the time of the deletion goes into the at field.
        lastTransaction.setLastTransactionAction(3);
        lastTransaction.setLastTransactionDate("");
        lastTransaction.setLastTransactionAt(lastTransactionAt.format(currentTime));
        // Names and value come from the deleted record. Shelf inventory and both stock kinds store
        // 0.0 as the value, and a transfer uses the from-user string for both name fields.
        switch (type) {
            case SALES_INVOICE:
                lastTransaction.setLastTransactionCustomerName(salesInvoice.customerName);
                lastTransaction.setLastTransactionCustomerEnName(salesInvoice.customerEnName);
                lastTransaction.setLastTransactionValue(AppUtils2.parseLocalizedDouble(String.valueOf(salesInvoice.totalInvoiceValue)));
                break;
            case SALES_RETURN:
                lastTransaction.setLastTransactionCustomerName(salesReturn.customerName);
                lastTransaction.setLastTransactionCustomerEnName(salesReturn.customerEnName);
                lastTransaction.setLastTransactionValue(AppUtils2.parseLocalizedDouble(String.valueOf(salesReturn.totalInvoiceValue)));
                break;
            case CHECKS:
                lastTransaction.setLastTransactionCustomerName(check.customerName);
                lastTransaction.setLastTransactionCustomerEnName(check.customerEnName);
                lastTransaction.setLastTransactionValue(AppUtils2.parseLocalizedDouble(String.valueOf(check.checkValue)));
                break;
            case RECEIPT:
                lastTransaction.setLastTransactionCustomerName(receipt.customerName);
                lastTransaction.setLastTransactionCustomerEnName(receipt.customerEnName);
                lastTransaction.setLastTransactionValue(AppUtils2.parseLocalizedDouble(String.valueOf(receipt.recieptValue)));
                break;
            case CREDITMEMOS:
                lastTransaction.setLastTransactionCustomerName(creditMemo.customerName);
                lastTransaction.setLastTransactionCustomerEnName(creditMemo.customerEnName);
                lastTransaction.setLastTransactionValue(AppUtils2.parseLocalizedDouble(String.valueOf(creditMemo.memoValue)));
                break;
            case SELFINVENTORY:
                lastTransaction.setLastTransactionCustomerName(shelfInventory.customerName);
                lastTransaction.setLastTransactionCustomerEnName(shelfInventory.customerEnName);
                lastTransaction.setLastTransactionValue(0.0);
                break;
            case STOCK_TRANSFER:
                lastTransaction.setLastTransactionCustomerName(context.getString(R.string.from_user));
                lastTransaction.setLastTransactionCustomerEnName(context.getString(R.string.from_user));
                lastTransaction.setLastTransactionValue(0.0);
                break;
            case STOCK_WITH_DRAWALS:
                lastTransaction.setLastTransactionCustomerName(stockWithDrawals.customerName);
                lastTransaction.setLastTransactionCustomerEnName(stockWithDrawals.customerEnName);
                lastTransaction.setLastTransactionValue(0.0);
                break;
            case SALES_ORDER:
                lastTransaction.setLastTransactionCustomerName(salesOrder.customerName);
                lastTransaction.setLastTransactionCustomerEnName(salesOrder.customerEnName);
                lastTransaction.setLastTransactionValue(AppUtils2.parseLocalizedDouble(String.valueOf(salesOrder.totalInvoiceValue)));
                break;
        }
        // The entry is serialised with Gson and handed to UserPrefs as a single string.
        String jsonExportedList = new Gson().toJson(lastTransaction);
        permissions.setLastTransaction(jsonExportedList);
    }

    /**
     * Marks the sync button of a synced record. Bind methods call clearTint in the other case, so
     * a recycled row does not keep the mark.
     */
    public void tintGreen(ImageView image) {
        AppUtils2.tintImage(context, image, R.color.our_green);
    }

    /** An unsynced record's edit and delete slots at full opacity, after a synced one dimmed them. */
    private void showSwipeSlotsEnabled() {
        swipeLayout.findViewById(R.id.editIcon).setAlpha(1f);
        swipeLayout.findViewById(R.id.deleteIcon).setAlpha(1f);
        swipeLayout.findViewById(R.id.editText).setAlpha(1f);
        swipeLayout.findViewById(R.id.deleteText).setAlpha(1f);
    }

    public void clearTint(ImageView image) {
        AppUtils2.clearImageTint(context, image);
    }

    /**
     * Does nothing when no popup has been shown yet.
     */
    public void dismissMoreMenu() {
        if (moreMenu != null) {
            moreMenu.dismiss();
        }
    }

    /**
     * Deletes the bound record after three gates: the type's delete permission, the record not
     * being synced, and then readOnly choosing between a server request and a local removal
     * through the adapter. The wait dialog opens before the route is chosen, and each exit after
     * that point dismisses it.
     */
    public void deleteTransaction(boolean readOnly) {
        String permission = "";
        switch (type) {
            case SALES_ORDER:
                permission = "CanDeleteSales_Orders";
                break;
            case STOCK_TRANSFER:
                permission = "CanDeleteStock_Transfers";
                break;
            case STOCK_WITH_DRAWALS:
                permission = "CanDeleteStock_Withdrawals";
                break;
            case SELFINVENTORY:
                permission = "CanDeleteShelf_Inventory";
                break;
            case SALES_INVOICE:
                permission = "CanDeleteCredit_Sales";
                break;
            case CASH_INVOICE:
                permission = "CanDeleteCash_Sales";
                break;
            case SALES_RETURN:
                permission = "CanDeleteReturn_Sales";
                break;
            case RECEIPT:
                permission = "CanDeleteReceipts";
                break;
            case CHECKS:
                permission = "CanDeleteChecks";
                break;
            case CREDITMEMOS:
                permission = "CanDeleteCredit_Memos";
                break;
        }
        if (!permissions.getPermission(permission).equals("-1")) {
            // A synced record cannot be deleted from here, whichever route readOnly selects. Cash
            // invoices have no case and pass this check.
            switch (type) {
                case SALES_ORDER:
                    if (salesOrder.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case STOCK_TRANSFER:
                    if (stockTransfers.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case STOCK_WITH_DRAWALS:
                    if (stockWithDrawals.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case SELFINVENTORY:
                    if (shelfInventory.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case SALES_INVOICE:
                    if (salesInvoice.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case SALES_RETURN:
                    if (salesReturn.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case RECEIPT:
                    if (receipt.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case CHECKS:
                    if (check.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
                case CREDITMEMOS:
                    if (creditMemo.isSync) {
                        AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
                        return;
                    }
                    break;
            }
            AppUtils2.showWaitDialog(context);
            AppController appController = (AppController) context.getApplicationContext();
            ApiService apiService = appController.getRetrofit().create(ApiService.class);

            // Stays null for a type with no case, such as CASH_INVOICE. In that case the wait
            // dialog is closed and nothing else happens.
            Single<Result<ResponseBody>> observable = null;

            // the flag selects a server delete; otherwise the item is only removed from the adapter
            switch (type) {
                case SALES_ORDER:
                    if (readOnly) {
                        observable = apiService.deleteSalesOrder(recordId);
                    } else {
                        // Local route: the adapter deletes the record by type and id, and then the
                        // row at the bound position is removed. No request is sent and no
                        // last-transaction entry is written.
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case STOCK_TRANSFER:
                    if (readOnly) {
                        observable = apiService.deleteStockTransfer(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case STOCK_WITH_DRAWALS:
                    if (readOnly) {
                        observable = apiService.deleteStockWithdrawal(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case SELFINVENTORY:
                    if (readOnly) {
                        observable = apiService.deleteShelfInventory(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case SALES_INVOICE:
                    if (readOnly) {
                        observable = apiService.deleteSalesInvoice(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case SALES_RETURN:
                    if (readOnly) {
                        observable = apiService.deleteSalesReturn(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case RECEIPT:
                    if (readOnly) {
                        observable = apiService.deleteReceipt(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case CHECKS:
                    if (readOnly) {
                        observable = apiService.deleteCheck(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
                case CREDITMEMOS:
                    if (readOnly) {
                        observable = apiService.deleteCreditMemo(recordId);
                    } else {
                        adapter.deleteItem(type, recordId);
                        adapter.removeItem(position);
                        AppUtils2.dismissWaitDialog();
                        return;
                    }
                    break;
            }

            if (observable != null) {
                // The request runs on the io scheduler, and its result is delivered on the main
                // thread, where the adapter and the dialogs are updated.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<ResponseBody>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            // A value of 400 keeps the row and shows the response body with double
                            // quotes removed. The message is empty when there is no body or
                            // reading it throws. A successful value removes the row and then
                            // records it as the last transaction. Any other outcome keeps the row
                            // and shows the generic delete error.
                            @Override
                            public void onSuccess(Result<ResponseBody> deleteResponse) {
                                if (deleteResponse.response() != null) {
                                    if (deleteResponse.response().code() == 400) {
                                        ResponseBody body = deleteResponse.response().errorBody();
                                        String message = "";
                                        if (body != null) {
                                            try {
                                                message = deleteResponse.response().errorBody().string().replace("\"", "");
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        AppUtils2.dismissWaitDialog();
                                        AppUtils2.showMessageDialog(context, message);
                                    } else if (deleteResponse.response().isSuccessful()) {
                                        // The stored position is removed first.
                                        // saveLastTransaction can still read the record because
                                        // the holder's record fields are not cleared.
                                        adapter.removeItem(position);
                                        saveLastTransaction();
                                        AppUtils2.dismissWaitDialog();
                                    } else {
                                        AppUtils2.dismissWaitDialog();
                                        AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_delete));
                                    }
                                } else {
                                    AppUtils2.dismissWaitDialog();
                                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_delete));
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_delete));
                                AppUtils2.dismissWaitDialog();
                            }
                        });
            } else {
                AppUtils2.dismissWaitDialog();
            }
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Flips the bound record's important flag and the star immediately, then sends the new value
     * to the server as a JSON object with one important property. A failed call flips both back.
     * For example, a false flag becomes true on tap and returns to false if the request fails. A
     * type without a case, such as CASH_INVOICE, changes nothing and sends nothing.
     */
    public void toggleImportant() {
        switch (type) {
            case SALES_INVOICE:
                salesInvoice.isImportant = !salesInvoice.isImportant;
                starCheckBox.setChecked(salesInvoice.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController = (AppController) context.getApplicationContext();
                ApiService apiService = appController.getRetrofit().create(ApiService.class);
                JsonObject body = new JsonObject();
                body.addProperty("important", salesInvoice.isImportant);
                apiService.markSalesInvoiceImportant(recordId, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<SalesInvoice>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<SalesInvoice> importantResponse) {
                                // A Result without a response carries the transport error. A
                                // non-2xx response carries no error, so onError may receive null,
                                // which it never reads.
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Undoes the flip made before the request and shows the generic
                                // action error.
                                salesInvoice.isImportant = !salesInvoice.isImportant;
                                starCheckBox.setChecked(salesInvoice.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case SALES_ORDER:
                salesOrder.isImportant = !salesOrder.isImportant;
                starCheckBox.setChecked(salesOrder.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController2 = (AppController) context.getApplicationContext();
                ApiService apiService2 = appController2.getRetrofit().create(ApiService.class);
                JsonObject body2 = new JsonObject();
                body2.addProperty("important", salesOrder.isImportant);
                apiService2.markSalesOrderImportant(recordId, body2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<SalesOrder>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<SalesOrder> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                salesOrder.isImportant = !salesOrder.isImportant;
                                starCheckBox.setChecked(salesOrder.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case STOCK_TRANSFER:
                stockTransfers.isImportant = !stockTransfers.isImportant;
                starCheckBox.setChecked(stockTransfers.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController10 = (AppController) context.getApplicationContext();
                ApiService apiService10 = appController10.getRetrofit().create(ApiService.class);
                JsonObject body10 = new JsonObject();
                body10.addProperty("important", stockTransfers.isImportant);
                apiService10.markStockTransferImportant(recordId, body10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<StockTransfers>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<StockTransfers> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                stockTransfers.isImportant = !stockTransfers.isImportant;
                                starCheckBox.setChecked(stockTransfers.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case STOCK_WITH_DRAWALS:
                stockWithDrawals.isImportant = !stockWithDrawals.isImportant;
                starCheckBox.setChecked(stockWithDrawals.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController9 = (AppController) context.getApplicationContext();
                ApiService apiService9 = appController9.getRetrofit().create(ApiService.class);
                JsonObject body9 = new JsonObject();
                body9.addProperty("important", stockWithDrawals.isImportant);
                apiService9.markStockWithdrawalImportant(recordId, body9)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<StockWithDrawals>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<StockWithDrawals> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                stockWithDrawals.isImportant = !stockWithDrawals.isImportant;
                                starCheckBox.setChecked(stockWithDrawals.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case SELFINVENTORY:
                shelfInventory.isImportant = !shelfInventory.isImportant;
                starCheckBox.setChecked(shelfInventory.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController8 = (AppController) context.getApplicationContext();
                ApiService apiService8 = appController8.getRetrofit().create(ApiService.class);
                JsonObject body8 = new JsonObject();
                body8.addProperty("important", shelfInventory.isImportant);
                apiService8.markShelfInventoryImportant(recordId, body8)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<ShelfInventory>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<ShelfInventory> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                shelfInventory.isImportant = !shelfInventory.isImportant;
                                starCheckBox.setChecked(shelfInventory.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case SALES_RETURN:
                salesReturn.isImportant = !salesReturn.isImportant;
                starCheckBox.setChecked(salesReturn.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController4 = (AppController) context.getApplicationContext();
                ApiService apiService4 = appController4.getRetrofit().create(ApiService.class);
                JsonObject body4 = new JsonObject();
                body4.addProperty("important", salesReturn.isImportant);
                apiService4.markSalesReturnImportant(recordId, body4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<SalesReturn>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<SalesReturn> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                salesReturn.isImportant = !salesReturn.isImportant;
                                starCheckBox.setChecked(salesReturn.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case RECEIPT:
                receipt.isImportant = !receipt.isImportant;
                starCheckBox.setChecked(receipt.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController3 = (AppController) context.getApplicationContext();
                ApiService apiService3 = appController3.getRetrofit().create(ApiService.class);
                JsonObject body3 = new JsonObject();
                body3.addProperty("important", receipt.isImportant);
                apiService3.markReceiptImportant(recordId, body3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<Receipt>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<Receipt> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                receipt.isImportant = !receipt.isImportant;
                                starCheckBox.setChecked(receipt.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));

                            }
                        });
                break;
            case CREDITMEMOS:
                creditMemo.isImportant = !creditMemo.isImportant;
                starCheckBox.setChecked(creditMemo.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController creditAppController = (AppController) context.getApplicationContext();
                ApiService creditApiService = creditAppController.getRetrofit().create(ApiService.class);
                JsonObject creditBody = new JsonObject();
                creditBody.addProperty("important", creditMemo.isImportant);
                creditApiService.markCreditMemoImportant(recordId, creditBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<Receipt>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<Receipt> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                creditMemo.isImportant = !creditMemo.isImportant;
                                starCheckBox.setChecked(creditMemo.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
            case CHECKS:
                check.isImportant = !check.isImportant;
                starCheckBox.setChecked(check.isImportant);
                AppUtils2.showWaitDialog(context);
                AppController appController5 = (AppController) context.getApplicationContext();
                ApiService apiService5 = appController5.getRetrofit().create(ApiService.class);
                JsonObject body5 = new JsonObject();
                body5.addProperty("important", check.isImportant);
                apiService5.markCheckImportant(recordId, body5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<Receipt>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Result<Receipt> importantResponse) {
                                if (importantResponse.response() == null || !importantResponse.response().isSuccessful()) {
                                    onError(importantResponse.error());
                                    return;
                                }
                                AppUtils2.dismissWaitDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                check.isImportant = !check.isImportant;
                                starCheckBox.setChecked(check.isImportant);
                                AppUtils2.dismissWaitDialog();
                                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                            }
                        });
                break;
        }
    }

    /**
     * Loads the customer by customerId, caches it and replays the queued contact actions. The wait
     * dialog opened here is closed when a response or an error arrives. The customer id comes from
     * the last bind that set it.
     */
    public void fetchCustomer() {
        if (fetchingCustomer) return;
        AppUtils2.showWaitDialog(context);

        AppController appController = (AppController) context.getApplicationContext();
        ApiService apiService = appController.getRetrofit().create(ApiService.class);
        apiService.fetchCustomer(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<Customer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result<Customer> customerResponse) {
                // Retrofit's Result holds a response for any HTTP reply and an error for a failed
                // call. An HTTP error such as 404 still has a response with a null body. customer
                // then becomes null, and flushPendingActions shows the not-found message and drops
                // the queue.
                if (customerResponse.response() != null || customerResponse.isError()) {
                    AppUtils2.dismissWaitDialog();
                    // A failed lookup drops the queued actions and shows an error; a response
                    // flushes them.
                    if (customerResponse.isError()) {
                        if (customerResponse.error() != null) {
                            customerResponse.error().printStackTrace();
                        }
                        fetchingCustomer = false;
                        pendingActions.clear();
                        AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                    } else {
                        customer = customerResponse.response().body();
                        fetchingCustomer = false;
                        flushPendingActions();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clears the flag but keeps the queued actions, unlike the isError branch above,
                // which empties the queue.
                fetchingCustomer = false;
                AppUtils2.dismissWaitDialog();
            }
        });
    }

    /**
     * Replays the queued actions once the lookup has finished. The null check must come before the
     * loop: sendMail and sendSms queue again while customer is null, and adding to the list during
     * the iteration would throw ConcurrentModificationException. Only MAIL and SMS have cases
     * here. The queue is cleared in both outcomes.
     */
    public void flushPendingActions() {
        if (customer == null) {
            AppUtils2.showMessageDialog(context, "Customer not found");
        } else {
            for (ContactAction action : pendingActions) {
                switch (action) {
                    case SMS:
                        sendSms();
                        break;
                    case MAIL:
                        sendMail();
                        break;
                }
            }
        }
        pendingActions.clear();
    }

    /**
     * Hands printing to the adapter, passing the id of the clicked view together with the record
     * id. The type's print permission and a reviewed record are both required. Cash invoices read
     * the review flag from salesInvoice.
     */
    public void printTransaction(int viewId) {
        boolean isReviewed = false;
        String permission = "";
        switch (type) {
            case SALES_ORDER:
                isReviewed = salesOrder.isReviewed;
                permission = "CanPrintSales_Orders";
                break;
            case STOCK_TRANSFER:
                isReviewed = stockTransfers.isReviewed;
                permission = "CanPrintStock_Transfers";
                break;
            case STOCK_WITH_DRAWALS:
                isReviewed = stockWithDrawals.isReviewed;
                permission = "CanPrintStock_Withdrawals";
                break;
            case SELFINVENTORY:
                isReviewed = shelfInventory.isReviewed;
                permission = "CanPrintShelf_Inventory";
                break;
            case SALES_INVOICE:
                isReviewed = salesInvoice.isReviewed;
                permission = "CanPrintCredit_Sales";
                break;
            case CASH_INVOICE:
                isReviewed = salesInvoice.isReviewed;
                permission = "CanPrintCash_Sales";
                break;
            case SALES_RETURN:
                isReviewed = salesReturn.isReviewed;
                permission = "CanPrintReturn_Sales";
                break;
            case RECEIPT:
                isReviewed = receipt.isReviewed;
                permission = "CanPrintReceipts";
                break;
            case CREDITMEMOS:
                isReviewed = creditMemo.isReviewed;
                permission = "CanPrintCredit_Memos";
                break;
            case CHECKS:
                isReviewed = check.isReviewed;
                permission = "CanPrintChecks";
                break;
        }
        // An unreviewed record gets the same permission-denied message as a missing permission.
        if (!permissions.getPermission(permission).equals("-1") && isReviewed) {
            adapter.swapItem(viewId, recordId);
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Without a cached customer, queues MAIL and starts the lookup; flushPendingActions calls back
     * here once the customer is known. Subject and body come from the type's string resources
     * filled with reference, value and date; stock withdrawal and shelf inventory bodies carry no
     * value. Types without a case, including STOCK_TRANSFER and CASH_INVOICE, return without
     * sending.
     */
    public void sendMail() {
        if (customer == null) {
            pendingActions.add(ContactAction.MAIL);
            fetchCustomer();
            return;
        }
        String subject = "";
        String body = "";
        switch (type) {
            case SALES_ORDER:
                subject = context.getString(R.string.sales_order);
                body = context.getString(R.string.mail_body_sales_order, salesOrder.salesOrderReferance, String.valueOf(salesOrder.totalInvoiceValue), salesOrder.salesOrderDate);
                break;
            case STOCK_WITH_DRAWALS:
                subject = context.getString(R.string.stock_with_drawals);
                body = context.getString(R.string.mail_body_stock_drawals, stockWithDrawals.stockWithdrawalReference, stockWithDrawals.stockWithdrawalDate);
                break;
            case SALES_INVOICE:
                subject = context.getString(R.string.invoice);
                body = context.getString(R.string.mail_body_sales_invoice, salesInvoice.salesInvoiceReference, String.valueOf(salesInvoice.totalInvoiceValue), salesInvoice.salesInvoiceDate);
                break;
            case SALES_RETURN:
                subject = context.getString(R.string.sales_return);
                body = context.getString(R.string.mail_body_sales_return, salesReturn.salesReturnReference, String.valueOf(salesReturn.totalInvoiceValue), salesReturn.salesReturnDate);
                break;
            case CHECKS:
                subject = context.getString(R.string.check);
                body = context.getString(R.string.mail_body_check, check.checkReference, String.valueOf(check.checkValue), check.checkDate);
                break;
            case RECEIPT:
                subject = context.getString(R.string.receipt);
                body = context.getString(R.string.mail_body_receipt, receipt.recieptNumber, String.valueOf(receipt.recieptValue), receipt.recieptDate);
                break;
            case CREDITMEMOS:
                subject = context.getString(R.string.credit_memo);
                body = context.getString(R.string.mail_body_memo, creditMemo.memoReference, String.valueOf(creditMemo.memoValue), creditMemo.memoDate);
                break;
            case SELFINVENTORY:
                subject = context.getString(R.string.self_inventory);
                body = context.getString(R.string.mail_body_shelfInventory, shelfInventory.shelfInventoryReference, shelfInventory.shelfInventoryDate);
                break;
            default:
                return;
        }
        // A null email address ends the call with no message. An empty address shows the
        // cannot-send dialog.
        if (customer.getEmail() != null)
            if (!customer.getEmail().equals("")) {
                AppUtils2.sendEmail(context, customer.getEmail(), subject, body);
            } else {
                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_cant_send_email));
            }
    }

    /**
     * Works like sendMail but sends only the body text to the customer's phone. It queues SMS and
     * starts a lookup while the customer is unknown, and it skips the same types.
     */
    public void sendSms() {
        if (customer == null) {
            pendingActions.add(ContactAction.SMS);
            fetchCustomer();
            return;
        }
        String body = "";
        switch (type) {
            case SALES_ORDER:
                body = context.getString(R.string.mail_body_sales_order, salesOrder.salesOrderReferance, String.valueOf(salesOrder.totalInvoiceValue), salesOrder.salesOrderDate);
                break;
            case STOCK_WITH_DRAWALS:
                body = context.getString(R.string.mail_body_stock_drawals, stockWithDrawals.stockWithdrawalReference, stockWithDrawals.stockWithdrawalDate);
                break;
            case SALES_INVOICE:
                body = context.getString(R.string.mail_body_sales_invoice, salesInvoice.salesInvoiceReference, String.valueOf(salesInvoice.totalInvoiceValue), salesInvoice.salesInvoiceDate);
                break;
            case SALES_RETURN:
                body = context.getString(R.string.mail_body_sales_return, salesReturn.salesReturnReference, String.valueOf(salesReturn.totalInvoiceValue), salesReturn.salesReturnDate);
                break;
            case CHECKS:
                body = context.getString(R.string.mail_body_check, check.checkReference, String.valueOf(check.checkValue), check.checkDate);
                break;
            case RECEIPT:
                body = context.getString(R.string.mail_body_receipt, receipt.recieptNumber, String.valueOf(receipt.recieptValue), receipt.recieptDate);
                break;
            case CREDITMEMOS:
                body = context.getString(R.string.mail_body_memo, creditMemo.memoReference, String.valueOf(creditMemo.memoValue), creditMemo.memoDate);
                break;
            case SELFINVENTORY:
                body = context.getString(R.string.mail_body_shelfInventory, shelfInventory.shelfInventoryReference, shelfInventory.shelfInventoryDate);
                break;
            default:
                return;
        }
        // A null phone number ends the call with no message. An empty number shows the cannot-send
        // dialog.
        if (customer.getPhone() != null)
            if (!customer.getPhone().equals("")) {
                AppUtils2.sendSms(context, customer.getPhone(), body);
            } else {
                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_cant_send_sms));
            }
    }

    /**
     * Fills the row from a check: reference, date, customer name in the app language, due date,
     * value, reviewed tick, sync tint with slot dimming, and star. It then stores the customer id
     * and record id for the click handlers.
     */
    public void bindCheck(Check check, int position) {
        this.check = check;
        this.position = position;
        numberText.setText(check.checkReference);
        dateText.setText(check.checkDate);
        // The customerName field is shown when the app language is ar, and the customerEnName
        // field otherwise. Every bind method below applies the same rule.
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(check.customerName);

        } else {
            customerNameText.setText(check.customerEnName);

        }
        userNameText.setText(String.format("%s: %s", context.getString(R.string.due_date), check.checkDueDate));
        // The value is turned into text, parsed by AppUtils2.parseLocalizedDouble and printed
        // again with String.valueOf. The label therefore uses Java's double format, in which a
        // parsed ten million reads 1.0E7.
        amountText.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(check.checkValue))));
        if (check.isReviewed) {
            // Reviewed records get the green tick. Other records get no drawable, which also
            // clears a tick left in this reused holder by an earlier record.
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }
        // Unsynced rows get full opacity on the edit and delete slots, and synced rows have them
        // dimmed to a quarter. This matches onClick, which refuses to edit or delete a synced
        // record. Both branches are needed because holders are reused for other rows.
        if (!check.isSync) {
            clearTint(syncButton);
            showSwipeSlotsEnabled();
        } else {
            tintGreen(syncButton);
            swipeLayout.findViewById(R.id.editIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.editText).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteText).setAlpha(0.25f);
        }

        // setChecked does not fire the click listener, so binding never triggers toggleImportant.
        starCheckBox.setChecked(check.isImportant);

        customerId = check.customerId;
        recordId = check.id;
        String customerEnName = check.customerEnName;
    }

    /**
     * Binds a credit memo the same way as a check, except that the second line shows the memo
     * remarks instead of a due date.
     */
    public void bindCreditMemo(CreditMemo creditMemo, int position) {
        this.creditMemo = creditMemo;
        this.position = position;
        numberText.setText(creditMemo.memoReference);
        dateText.setText(creditMemo.memoDate);
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(creditMemo.customerName);

        } else {
            customerNameText.setText(creditMemo.customerEnName);

        }
        userNameText.setText(creditMemo.memoRemarks);
        amountText.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(creditMemo.memoValue))));
        if (creditMemo.isReviewed) {
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }
        if (!creditMemo.isSync) {
            clearTint(syncButton);
            showSwipeSlotsEnabled();
        } else {
            tintGreen(syncButton);
            swipeLayout.findViewById(R.id.editIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.editText).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteText).setAlpha(0.25f);
        }

        starCheckBox.setChecked(creditMemo.isImportant);

        customerId = creditMemo.customerId;
        recordId = creditMemo.id;
        String customerEnName = creditMemo.customerEnName;
    }

    /**
     * Binds a receipt the same way as a check, showing the receipt number and its remarks.
     */
    public void bindReceipt(Receipt receipt, int position) {
        this.receipt = receipt;
        this.position = position;
        numberText.setText(receipt.recieptNumber);
        dateText.setText(receipt.recieptDate);
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(receipt.customerName);

        } else {
            customerNameText.setText(receipt.customerEnName);

        }
        userNameText.setText(receipt.recieptRemarks);
        amountText.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(receipt.recieptValue))));
        if (receipt.isReviewed) {
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }
        if (!receipt.isSync) {
            clearTint(syncButton);
            showSwipeSlotsEnabled();
        } else {
            tintGreen(syncButton);
            swipeLayout.findViewById(R.id.editIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.editText).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteText).setAlpha(0.25f);
        }

        starCheckBox.setChecked(receipt.isImportant);

        customerId = receipt.customerId;
        recordId = receipt.id;
        String customerEnName = receipt.customerEnName;
    }

    /**
     * Binds an invoice. Unlike the other money documents, it tints the sync button without
     * changing the slot opacity, and it shows a paid label. It stores the details, totals, due
     * amount and reference that the swipe actions and the detail view use.
     */
    public void bindSalesInvoice(SalesInvoice salesInvoice, int position) {
        this.salesInvoice = salesInvoice;
        this.position = position;
        // A null reference leaves the number text as the previous bind left it.
        if (salesInvoice.salesInvoiceReference != null)
            numberText.setText(salesInvoice.salesInvoiceReference);
        dateText.setText(salesInvoice.salesInvoiceDate);
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(salesInvoice.customerName);

        } else {
            customerNameText.setText(salesInvoice.customerEnName);

        }
        userNameText.setText(String.format("%s: %s", context.getString(R.string.due_date), salesInvoice.salesInvoiceDueDate));
        amountText.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(salesInvoice.totalInvoiceValue))));
        if (salesInvoice.isReviewed) {
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }

        if (salesInvoice.isSync) {
            tintGreen(syncButton);
        } else {
            clearTint(syncButton);
        }

        paidText.setVisibility(View.VISIBLE);
        // Paid status 0 shows not paid in the accent colour, 1 shows partial payment in yellow,
        // and any other value shows paid in green.
        if (this.salesInvoice.salesInvoicePaidStatus == 0) {
            paidText.setText(context.getString(R.string.not_paid));
            paidText.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else if (this.salesInvoice.salesInvoicePaidStatus == 1) {


            paidText.setText(context.getString(R.string.partial_payment));
            paidText.setTextColor(context.getResources().getColor(R.color.our_yellow));
        } else {
            paidText.setText(context.getString(R.string.paid));
            paidText.setTextColor(context.getResources().getColor(R.color.our_green));

        }

        starCheckBox.setChecked(salesInvoice.isImportant);

        customerId = salesInvoice.customerId;
        recordId = salesInvoice.id;
        details = salesInvoice.details;
        totalInvoiceValue = salesInvoice.totalInvoiceValue;
        totalDiscountValue = salesInvoice.totalDiscountValue;
        vaTaxValue = salesInvoice.vaTaxValue;
        String customerEnName = salesInvoice.customerEnName;

        // For example, a total of 150.0 with 150.0 paid gives "0.0", so onClick refuses receipts
        // and checks. With 100.0 paid it gives "50.0", and both are allowed.
        dueAmount = String.valueOf(salesInvoice.totalInvoiceValue - salesInvoice.currentPaidAmount);
        reference = salesInvoice.salesInvoiceReference;

    }

    /**
     * Binds an order. The second line shows the expected-at label with the due date, and the
     * details and totals are stored for openEdit and the detail view.
     */
    public void bindSalesOrder(SalesOrder salesOrder, int position) {
        this.salesOrder = salesOrder;
        this.position = position;
        numberText.setText(salesOrder.salesOrderReferance);
        dateText.setText(salesOrder.salesOrderDate);
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(salesOrder.customerName);

        } else {
            customerNameText.setText(salesOrder.customerEnName);

        }
        userNameText.setText(String.format("%s: %s", context.getString(R.string.expected_at), salesOrder.salesOrderDueDate));
        amountText.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(salesOrder.totalInvoiceValue))));
        if (salesOrder.isReviewed) {
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }
        if (!salesOrder.isSync) {
            clearTint(syncButton);
            showSwipeSlotsEnabled();
        } else {
            tintGreen(syncButton);
            swipeLayout.findViewById(R.id.editIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.editText).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteText).setAlpha(0.25f);
        }

        starCheckBox.setChecked(salesOrder.isImportant);

        customerId = salesOrder.customerId;
        recordId = salesOrder.id;
        details = salesOrder.details;
        totalInvoiceValue = salesOrder.totalInvoiceValue;
        totalDiscountValue = salesOrder.totalDiscountValue;
        vaTaxValue = salesOrder.vaTaxValue;
        String customerEnName = salesOrder.customerEnName;
        reference = salesOrder.salesOrderReferance;

    }

    /**
     * Binds a return, storing its details and totals for the editor in the same way as an order.
     */
    public void bindSalesReturn(SalesReturn salesReturn, int position) {
        this.salesReturn = salesReturn;
        this.position = position;
        numberText.setText(salesReturn.salesReturnReference);
        dateText.setText(salesReturn.salesReturnDate);
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(salesReturn.customerName);

        } else {
            customerNameText.setText(salesReturn.customerEnName);

        }
        // The second line names the source invoice when the return has one, and falls back to the
        // return's remark otherwise.
        if (salesReturn.salesInvoiceReference != null) {
            userNameText.setText(String.format("%s: %s", context.getString(R.string.invoice), salesReturn.salesInvoiceReference));
        } else {
            userNameText.setText(salesReturn.salesReturnRemark);
        }
        amountText.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(salesReturn.totalInvoiceValue))));
        if (salesReturn.isReviewed) {
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }
        if (!salesReturn.isSync) {
            clearTint(syncButton);
            showSwipeSlotsEnabled();
        } else {
            tintGreen(syncButton);
            swipeLayout.findViewById(R.id.editIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteIcon).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.editText).setAlpha(0.25f);
            swipeLayout.findViewById(R.id.deleteText).setAlpha(0.25f);
        }

        starCheckBox.setChecked(salesReturn.isImportant);

        customerId = salesReturn.customerId;
        recordId = salesReturn.id;
        details = salesReturn.details;
        totalInvoiceValue = salesReturn.totalInvoiceValue;
        totalDiscountValue = salesReturn.totalDiscountValue;
        vaTaxValue = salesReturn.vaTaxValue;
        String customerEnName = salesReturn.customerEnName;
        String salesInvoiceReference = salesReturn.salesInvoiceReference;

    }

    /**
     * Binds a shelf inventory record. The amount column shows the item count, the paid label is
     * hidden, and the slot opacity is left as it is.
     */
    public void bindShelfInventory(ShelfInventory shelfInventory, int position) {
        this.shelfInventory = shelfInventory;
        this.position = position;
        if (shelfInventory.shelfInventoryReference != null)
            numberText.setText(shelfInventory.shelfInventoryReference);
        dateText.setText(shelfInventory.shelfInventoryDate);
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(shelfInventory.customerName);

        } else {
            customerNameText.setText(shelfInventory.customerEnName);

        }
        userNameText.setText(shelfInventory.shelfInventoryRemarks);
        amountText.setText(String.valueOf(shelfInventory.itemCount));
        if (shelfInventory.isReviewed) {
            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }

        if (shelfInventory.isSync) {
            tintGreen(syncButton);
        } else {
            clearTint(syncButton);
        }

        paidText.setVisibility(View.GONE);

        starCheckBox.setChecked(shelfInventory.isImportant);

        customerId = shelfInventory.customerId;
        recordId = shelfInventory.id;
        String customerEnName = shelfInventory.customerEnName;

        reference = shelfInventory.shelfInventoryReference;

    }

    /**
     * Reads the transfer through its getters. The name column shows the store name, or an empty
     * string when it is null, and the second line shows the transfer type name in the app
     * language. No customer id is read from a transfer.
     */
    public void bindStockTransfer(StockTransfers stockTransfers, int position) {
        this.stockTransfers = stockTransfers;
        this.position = position;
        if (stockTransfers.getStockTransferReference() != null)
            numberText.setText(stockTransfers.getStockTransferReference());
        dateText.setText(stockTransfers.getStockTransferDate());
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText( stockTransfers.getStoreName() == null ? "" : stockTransfers.getStoreName());
            userNameText.setText(stockTransfers.getStockTransferTypeName());

        } else {
            customerNameText.setText(stockTransfers.getStoreEName() == null ? "" : stockTransfers.getStoreEName());
            userNameText.setText(stockTransfers.getStockTransferTypeEnName());

        }

        // Concatenating with an empty string turns the item count into the label text.
        amountText.setText("" + stockTransfers.itemCount);
        if (stockTransfers.isReviewed()) {

            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }

        if (stockTransfers.isSync()) {
            tintGreen(syncButton);
        } else {
            clearTint(syncButton);
        }

        paidText.setVisibility(View.GONE);

        starCheckBox.setChecked(stockTransfers.isImportant());


        recordId = stockTransfers.getId();

        reference = stockTransfers.getStockTransferReference();
    }

    /**
     * Binds a stock withdrawal through its getters. A missing type name shows as empty text, and
     * the customer id and record id are both stored.
     */
    public void bindStockWithdrawal(StockWithDrawals stockWithDrawals, int position) {
        this.stockWithDrawals = stockWithDrawals;
        this.position = position;
        if (stockWithDrawals.getStockWithdrawalReference() != null)
            numberText.setText(stockWithDrawals.getStockWithdrawalReference());
        dateText.setText(stockWithDrawals.getStockWithdrawalDate());
        if (LocaleHelper.getLanguage().equals("ar")) {
            customerNameText.setText(stockWithDrawals.getCustomerName());
            userNameText.setText(stockWithDrawals.getStockWithdrawalTypeName() != null ? stockWithDrawals.getStockWithdrawalTypeName() : "");

        } else {
            customerNameText.setText(stockWithDrawals.getCustomerEnName());
            userNameText.setText(stockWithDrawals.getStockWithdrawalTypeEnName() != null ? stockWithDrawals.getStockWithdrawalTypeEnName() : "");

        }

        amountText.setText("" + stockWithDrawals.itemCount);
        if (stockWithDrawals.isReviewed()) {

            reviewedButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            reviewedButton.setImageTintList(tintColors);
        } else {
            reviewedButton.setImageDrawable(null);
        }

        if (stockWithDrawals.isSync()) {
            tintGreen(syncButton);
        } else {
            clearTint(syncButton);
        }

        paidText.setVisibility(View.GONE);

        starCheckBox.setChecked(stockWithDrawals.isImportant());


        customerId = stockWithDrawals.getCustomerId();
        recordId = stockWithDrawals.getId();
        stockWithDrawals.getCustomerEnName();

        reference = stockWithDrawals.getStockWithdrawalReference();
    }

    /**
     * Single dispatcher for the row's buttons, swipe slots and popup entries. Cases that break end
     * by closing every swipe row. Cases that return, namely mail, cancel, star, popup print, popup
     * send mail and any unknown id, leave the swipe rows as they are.
     */
    @Override
    public void onClick(View v) {
        Log.d(TAG, "clicked: " + customerId);

        switch (v.getId()) {
            // Delete slot. For an invoice it adds a receipt, but only when the invoice is reviewed
            // and its due amount is not "0.0". For an order it opens the editor if the order is
            // unsynced. Every other type goes to deletion.
            case R.id.icon_delete:
                switch (type) {
                    case SALES_INVOICE:
                        if (salesInvoice.isReviewed) {
                            if (!dueAmount.equals("0.0")) {
                                addReceipt();
                            } else {
                                AppUtils2.showMessageDialog(context, context.getString(R.string.msg_paid_transaction));
                            }
                        } else {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_transaction_need_approve));
                        }
                        break;
                    case SALES_ORDER:
                        if (salesOrder.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    default:
                        deleteTransaction(readOnly);
                        break;
                }
                break;
            // Edit slot. An order becomes an invoice only once it is reviewed. An invoice gets a
            // return only when it is reviewed and its paid amount is exactly zero. The other
            // listed types open the editor when unsynced. Cash invoices fall to the default and
            // nothing happens.
            case R.id.icon_edit:
                switch (type) {
                    case SALES_ORDER:
                        if (salesOrder.isReviewed) {
                            addInvoice();
                        } else {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_transaction_need_approve));
                        }
                        break;
                    case SALES_INVOICE:
                        if (salesInvoice.isReviewed) {
                            if (salesInvoice.currentPaidAmount == 0) {
                                addReturn();
                            } else {
                                AppUtils2.showMessageDialog(context, context.getString(R.string.msg_failed_to_return));
                            }
                        } else {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_transaction_need_approve));
                        }
                        break;
                    case STOCK_TRANSFER:
                        if (stockTransfers.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case STOCK_WITH_DRAWALS:
                        if (stockWithDrawals.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case SELFINVENTORY:
                        if (shelfInventory.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case SALES_RETURN:
                        if (salesReturn.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case RECEIPT:
                        if (receipt.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case CHECKS:
                        if (check.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case CREDITMEMOS:
                        if (creditMemo.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    default:
                        break;
                }
                break;
            // The mail slot prints for invoices and orders, whose slot is labelled print, and
            // sends mail for every other type.
            case R.id.mail:
                switch (type) {
                    case SALES_INVOICE:
                    case SALES_ORDER:
                        printTransaction(v.getId());
                        break;
                    default:
                        sendMail();
                        break;
                }
                return;
            case R.id.more:
                showMoreMenu(anchorView);
                break;
            // Print slot. An invoice adds a check under the same rule as a receipt, an order is
            // deleted, and every other type is printed.
            case R.id.print:
                switch (type) {
                    case SALES_INVOICE:
                        if (salesInvoice.isReviewed) {
                            if (!dueAmount.equals("0.0")) {
                                addCheck();
                            } else {
                                AppUtils2.showMessageDialog(context, context.getString(R.string.msg_paid_transaction));
                            }
                        } else {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_transaction_need_approve));
                        }
                        break;
                    case SALES_ORDER:
                        deleteTransaction(readOnly);
                        break;
                    default:
                        printTransaction(v.getId());
                        break;
                }
                break;
            case R.id.btn_dialog_customer_options_cancel:
                dismissMoreMenu();
                return;
            case R.id.data_list_item:
                openEdit();
                break;
            // The CheckBox has already toggled itself when this click arrives. toggleImportant
            // then sets it from the flipped record flag, so the two agree.
            case R.id.data_item_star:
                toggleImportant();
                return;
            // Popup edit follows the same sync rule as the swipe edit, but only for orders and the
            // money document types. Stock and shelf types do nothing here apart from closing the
            // popup.
            case R.id.tv_dialog_customer_options_edit:
                switch (type) {
                    case SALES_ORDER:
                        if (salesOrder.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case SALES_INVOICE:
                        if (salesInvoice.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case SALES_RETURN:
                        if (salesReturn.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case RECEIPT:
                        if (receipt.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case CHECKS:
                        if (check.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    case CREDITMEMOS:
                        if (creditMemo.isSync) {
                            AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_edit_sync));
                        } else {
                            openEdit();
                        }
                        break;
                    default:
                        break;
                }
                dismissMoreMenu();
                break;
            case R.id.tv_dialog_customer_options_print_code:
                printTransaction(v.getId());
                dismissMoreMenu();
                return;
            // Resend approve and duplicate both call adapter.moveItem with the popup entry's view
            // id and the record id.
            case R.id.tv_dialog_customer_resend_approve:
                adapter.moveItem(v.getId(), recordId);
                dismissMoreMenu();
                break;
            case R.id.tv_dialog_customer_options_delete:
                deleteTransaction(readOnly);
                dismissMoreMenu();
                break;
            case R.id.tv_dialog_customer_options_dublicate:
                adapter.moveItem(v.getId(), recordId);
                dismissMoreMenu();
                break;
            // Notes and attachments open the same activity, and the ViewType2 value selects the
            // screen.
            case R.id.tv_dialog_customer_options_notes:
                openAttachments(Attachments_NotesActivity.ViewType2.NOTE);
                dismissMoreMenu();
                break;
            case R.id.tv_dialog_customer_options_attachment:
                openAttachments(Attachments_NotesActivity.ViewType2.ATTACHMENT);
                dismissMoreMenu();
                break;
            case R.id.tv_dialog_customer_options_share:
                shareTransaction();
                dismissMoreMenu();
                break;
            case R.id.tv_dialog_customer_options_send_mail:
                sendMail();
                dismissMoreMenu();
                return;
            case R.id.tv_dialog_customer_options_send_sms:
                sendSms();
                dismissMoreMenu();
                break;
            default:
                return;
        }
        swipeItemManager.closeAllItems();
    }

    /**
     * Shares the same body text that mail and SMS use, through AppUtils2.shareText. Unlike them it
     * needs no customer, and it also covers stock transfers. Cash invoices return without sharing.
     */
    public void shareTransaction() {
        String subject = context.getString(R.string.share_text);
        String body = "";
        switch (type) {
            case SALES_ORDER:
                body = context.getString(R.string.mail_body_sales_order, salesOrder.salesOrderReferance, String.valueOf(salesOrder.totalInvoiceValue), salesOrder.salesOrderDate);
                break;
            case STOCK_WITH_DRAWALS:
                body = context.getString(R.string.mail_body_stock_drawals, stockWithDrawals.stockWithdrawalReference, stockWithDrawals.stockWithdrawalDate);
                break;
            case SALES_INVOICE:
                body = context.getString(R.string.mail_body_sales_invoice, salesInvoice.salesInvoiceReference, String.valueOf(salesInvoice.totalInvoiceValue), salesInvoice.salesInvoiceDate);
                break;
            case SALES_RETURN:
                body = context.getString(R.string.mail_body_sales_return, salesReturn.salesReturnReference, String.valueOf(salesReturn.totalInvoiceValue), salesReturn.salesReturnDate);
                break;
            case CHECKS:
                body = context.getString(R.string.mail_body_check, check.checkReference, String.valueOf(check.checkValue), check.checkDate);
                break;
            case RECEIPT:
                body = context.getString(R.string.mail_body_receipt, receipt.recieptNumber, String.valueOf(receipt.recieptValue), receipt.recieptDate);
                break;
            case CREDITMEMOS:
                body = context.getString(R.string.mail_body_memo, creditMemo.memoReference, String.valueOf(creditMemo.memoValue), creditMemo.memoDate);
                break;
            case SELFINVENTORY:
                body = context.getString(R.string.mail_body_shelfInventory, shelfInventory.shelfInventoryReference, shelfInventory.shelfInventoryDate);
                break;
            case STOCK_TRANSFER:
                body = context.getString(R.string.mail_body_stock_transfer, stockTransfers.stockTransferReference, stockTransfers.stockTransferDate);
                break;
            default:
                return;
        }
        AppUtils2.shareText(context, subject, body);
    }

    /**
     * Values queued by sendMail and sendSms while the customer is loading. flushPendingActions
     * acts only on MAIL and SMS, since the other constants have no case there.
     */
    public enum ContactAction {
        MAIL,
        SMS,
        CALL,
        START_ATTACHMENT
    }

    /**
     * Inflates the more popup at full size and routes every entry to onClick. Visibility is set
     * per type: send mail appears only for orders, duplicate is hidden for returns, and resend
     * approve is hidden once the record is reviewed. A cash invoice matches no case, so resend
     * approve stays visible and send mail stays hidden.
     */
    public void showMoreMenu(View anchor) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_more_transaction, parentView, false);

        moreMenu = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        moreMenu.setAnimationStyle(android.R.style.Animation_Dialog);
        TextView sendMailMenu = layout.findViewById(R.id.tv_dialog_customer_options_send_mail);
        TextView sendSmsMenu = layout.findViewById(R.id.tv_dialog_customer_options_send_sms);
        TextView shareMenu = layout.findViewById(R.id.tv_dialog_customer_options_share);
        TextView duplicateMenu = layout.findViewById(R.id.tv_dialog_customer_options_dublicate);
        TextView deleteMenu = layout.findViewById(R.id.tv_dialog_customer_options_delete);
        View deleteView = layout.findViewById(R.id.tv_dialog_customer_options_delete_view);
        TextView editMenu = layout.findViewById(R.id.tv_dialog_customer_options_edit);
        TextView notesMenu = layout.findViewById(R.id.tv_dialog_customer_options_notes);
        TextView printMenu = layout.findViewById(R.id.tv_dialog_customer_options_print_code);
        TextView attachmentMenu = layout.findViewById(R.id.tv_dialog_customer_options_attachment);
        TextView resendApprove = layout.findViewById(R.id.tv_dialog_customer_resend_approve);
        TextView cancel = layout.findViewById(R.id.btn_dialog_customer_options_cancel);
        cancel.setOnClickListener(this);
        sendMailMenu.setOnClickListener(this);
        sendSmsMenu.setOnClickListener(this);
        shareMenu.setOnClickListener(this);
        duplicateMenu.setOnClickListener(this);
        deleteMenu.setOnClickListener(this);
        editMenu.setOnClickListener(this);
        notesMenu.setOnClickListener(this);
        printMenu.setOnClickListener(this);
        attachmentMenu.setOnClickListener(this);
        resendApprove.setOnClickListener(this);
        sendMailMenu.setVisibility(View.GONE);
        // A focusable popup takes key focus, so the back key dismisses it.
        moreMenu.setFocusable(true);
        resendApprove.setVisibility(View.VISIBLE);

        switch (type) {
            case SALES_ORDER:
                sendMailMenu.setVisibility(View.VISIBLE);
                if (salesOrder != null) {
                    if (salesOrder.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case SALES_INVOICE:
                editMenu.setVisibility(View.VISIBLE);
                deleteMenu.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);
                if (salesInvoice != null) {
                    if (salesInvoice.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case STOCK_WITH_DRAWALS:
                if (stockWithDrawals != null) {
                    if (stockWithDrawals.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case STOCK_TRANSFER:
                if (stockTransfers != null) {
                    if (stockTransfers.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case SELFINVENTORY:
                if (shelfInventory != null) {
                    if (shelfInventory.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case SALES_RETURN:
                duplicateMenu.setVisibility(View.GONE);
                if (salesReturn != null) {
                    if (salesReturn.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case RECEIPT:
                if (receipt != null) {
                    if (receipt.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case CHECKS:
                if (check != null) {
                    if (check.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case CREDITMEMOS:
                if (creditMemo != null) {
                    if (creditMemo.isReviewed) {
                        resendApprove.setVisibility(View.GONE);
                    } else {
                        resendApprove.setVisibility(View.VISIBLE);
                    }
                }
                break;

        }

        // With Gravity.CENTER, x and y are offsets from the centre of the window. For example, an
        // anchor at screen position (40, 600) that is 80 pixels high gives offsets 40 and 680.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        moreMenu.showAtLocation(anchor,
                Gravity.CENTER, location[0], location[1] + anchor.getHeight());
    }

    /**
     * Opens notes or attachments for the bound record, passing a numeric kind code chosen per
     * type. A type with no case, such as CASH_INVOICE, keeps 0, the same code as a sales order.
     * The activity is started with startActivity, so no result comes back to the fragment.
     */
    public void openAttachments(Attachments_NotesActivity.ViewType2 viewType2) {
        Intent intent = new Intent(context, Attachments_NotesActivity.class);
        intent.putExtra("KEY_TRAN_ID", recordId);
        int tranType = 0;
        switch (type) {
            case SALES_ORDER:
                tranType = 0;
                break;
            case STOCK_WITH_DRAWALS:
                tranType = 22;
                break;
            case STOCK_TRANSFER:
                tranType = 23;
                break;
            case SELFINVENTORY:
                tranType = 24;
                break;
            case SALES_INVOICE:
                tranType = 1;
                break;
            case SALES_RETURN:
                tranType = 2;
                break;
            case RECEIPT:
                tranType = 4;
                break;
            case CHECKS:
                tranType = 3;
                break;
            case CREDITMEMOS:
                tranType = 5;
                break;
        }
        intent.putExtra("KEY_TRAN_TYPE", tranType);
        intent.putExtra("POST_TO_SERVER", true);
        intent.putExtra("KEY_VIEW_TYPE", viewType2.name());
        context.startActivity(intent);
    }

    /**
     * Starts a new document of kind type, linked to the bound source record of kind vt. The source
     * record goes under its listener key along with its id, and the customer id is added except
     * for transfers and shelf inventory. The source kind is passed as the enum value itself, while
     * the new kind is passed as its name. In this class it is called only with SALES_INVOICE and
     * SALES_ORDER sources.
     */
    public void openTransaction(ViewType type, ViewType vt, Integer id, String balandDue, String number) {
        Intent intent = new Intent(context, TransactionsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("NEW_KEY", true);
        intent.putExtra("KEY_FROM_CUSTOMER", true);
        intent.putExtra("KEY_SHOW", false);
        intent.putExtra("KEY_EDIT", false);
        intent.putExtra("KEY_TRAN_TYPE", vt);
        intent.putExtra("KEY_VIEW_TYPE", type.name());
        switch (vt) {
            case SALES_ORDER:
                intent.putExtra("KEY_LISTENER_SALES_ORDER", salesOrder);
                intent.putExtra("KEY_RECIEPT_ID", salesOrder.id);
                intent.putExtra(AppUtils2.customerIdKey, customerId);
                break;
            case SALES_INVOICE:
                intent.putExtra("KEY_LISTENER_SALES_INVOICE", salesInvoice);
                intent.putExtra("KEY_RECIEPT_ID", salesInvoice.id);
                intent.putExtra(AppUtils2.customerIdKey, customerId);
                break;
            case STOCK_WITH_DRAWALS:
                intent.putExtra("KEY_LISTENER_STOCK_DRAWALS", stockWithDrawals);
                intent.putExtra("KEY_RECIEPT_ID", stockWithDrawals.id);
                intent.putExtra(AppUtils2.customerIdKey, customerId);
                break;
            case STOCK_TRANSFER:
                intent.putExtra("KEY_LISTENER_STOCK_TRANSFER", stockTransfers);
                intent.putExtra("KEY_RECIEPT_ID", stockTransfers.id);
                break;
            case SELFINVENTORY:
                intent.putExtra("KEY_LISTENER_SHELFINVENTORY", shelfInventory);
                intent.putExtra("KEY_RECIEPT_ID", shelfInventory.id);
                break;
        }
        // The bundle is never filled, so every value travels as a direct extra.
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 2);
    }
}
