/*
 * Runs the screen for one business document (invoice, return, order, check, receipt, credit memo
 * or stock record), whose kind comes from the ViewType named in the launching Intent. onCreate
 * gets SalesDocumentViewModel and observes its LiveData. readIntentExtras then copies Intent flags
 * and serialized documents into the view model and builds the TabsController, and loadDocument
 * runs last. The save button reaches submitTransaction, which checks expiry, network, permission
 * preferences and customer distance before calling the matching post method; statusData,
 * totalBinding and deleteSuccess then finish the screen with a result. HTML from
 * invoiceNumberLiveData goes to printOrConnect, and on the Bluetooth path through a WebView
 * snapshot to onBitmapReady.
 */
package com.cydelio.se.views.activities;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cydelio.se.R;
import com.cydelio.se.controllers.TabsController;
import com.cydelio.se.a.e.datalist.TransactionViewHolder.ContactAction;
import com.cydelio.se.components.printer.PrinterConnection;
import com.cydelio.se.data.models.ActionType;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.BaseLayoutBinding;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.WebViewSnapshotTask;
import com.cydelio.se.utils.MessageHandler;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ConnectionDialog;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.views.dialogs.CustomDailogMessage;

import common.util.pair.Pair2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionsActivity extends BaseActivity
        implements View.OnClickListener, ConnectivityReceiver.ConnectivityListener, WebViewSnapshotTask.BitmapCallback {
    /**
     * Log tag, used by setupActionBar and onActivityResult.
     */
    public static final String TAG = TransactionsActivity.class.getSimpleName();
    /**
     * Static, so every instance of this activity shares one connection object. onBitmapReady
     * creates it through initPrinter the first time it finds it null, then resets and reconnects
     * it for each print.
     */
    public static PrinterConnection printer = null;
    /**
     * Static and written only by locationListener. The save button refuses to submit while it is
     * null, and submitTransaction passes it to compareLocationToCustomer. Because it is static, a
     * fix from an earlier instance of the screen is still there when a new instance opens.
     */
    public static Location currentLocation;
    /**
     * Looked up in onBitmapReady from the device address stored in UserPrefs, then handed to
     * printer.connect.
     */
    private static BluetoothDevice bluetoothDevice;
    /**
     * Built at the end of readIntentExtras. The tab-count observers in onCreate call it. LiveData
     * delivers to observers only once the lifecycle is started, which is after onCreate has
     * returned, so by then it is no longer null.
     */
    public TabsController controller;
    /**
     * Set to this in onCreate. Anonymous listeners and observers use it as the Context, and
     * finishWithListenerResult uses it as the activity to close.
     */
    public TransactionsActivity activity;
    /**
     * The flag handed back to the caller by finishWithListenerResult on back or home. Save, delete
     * and status observers set it to true, and onActivityResult copies it from the KEY_LISTENER
     * extra returned by a child edit screen.
     */
    boolean listenerResult;
    /**
     * Created with the looper of the thread that builds the activity, the main thread, so the
     * Runnable posted from the save button runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * A UserPrefs store that is read for much more than printing: account expiry, manager id, the
     * Can* permission preferences, the print type, the sync flag and the Bluetooth device key.
     * Several callbacks re-create it from a Context when they find it null.
     */
    UserPrefs printerHelper;
    /**
     * Receives the location result requested in onCreate and copies it into both
     * viewModel.location and currentLocation.
     */
    LocationHelper.LocationCallback locationListener;
    LocationHelper locationHelper;
    /**
     * Mail and SMS requests made while viewModel.customer is still null. Duplicates are kept, so
     * tapping mail twice before the customer arrives queues MAIL twice. sendPendingMessages then
     * sends once per entry and clears the list.
     */
    List<ContactAction> pendingMessageTypes = new ArrayList<>();

    /**
     * Rebuilt in every onResume for the CONNECTIVITY_CHANGE broadcast.
     */
    IntentFilter connectivityFilter;

    /**
     * A new receiver is registered in every onResume and unregistered in onPause, so exactly one
     * is registered while the screen is resumed. Its listener is this activity, through
     * onConnectivityChanged.
     */
    ConnectivityReceiver connectivityReceiver;
    /**
     * Obtained from ViewModelProvider in onCreate, so the same instance outlives a configuration
     * change. It holds the document state, the flags read from the Intent, and every LiveData this
     * screen observes.
     */
    SalesDocumentViewModel viewModel;
    /**
     * The most recent popup made by showPopup. It stays null until the more button has been
     * pressed once. The popup item cases in onClick dismiss it after acting.
     */
    private PopupWindow popupWindow;
    /**
     * Detail lines read from KEY_LIST_DETAILS in attachment mode. openEditScreen sends them on
     * when viewModel.details is null.
     */
    List<Details> details = new ArrayList<>();
    /**
     * The document fields from here to receipt start as empty instances. readIntentExtras replaces
     * some of them with objects deserialized from the Intent, the approved branch copies them into
     * the view model, and openEditScreen serializes the one that matches viewType for the edit
     * screen.
     */
    private SalesInvoice salesInvoice = new SalesInvoice();
    private SalesReturn salesReturn = new SalesReturn();
    private SalesOrder salesOrder = new SalesOrder();
    private StockWithDrawals stockWithDrawals = new StockWithDrawals();
    private ShelfInventory shelfInventory = new ShelfInventory();
    private StockTransfers stockTransfer = new StockTransfers();
    private Check check = new Check();
    private CreditMemo creditMemo = new CreditMemo();
    private Receipt receipt = new Receipt();
    /**
     * Data binding for activity_add. It is assigned in onCreate before readIntentExtras, which
     * reads header, toolbar and tab views through it.
     */
    private BaseLayoutBinding binding;
    /**
     * Starts true and is then set by onConnectivityChanged to the sync preference ANDed with
     * connectivity. It decides whether wait dialogs are shown, and the same value is passed to
     * every view-model load, post and delete call.
     */
    private boolean printDialogEnabled = true;
    /**
     * The customer text from KEY_SELECTED_CUSTOMER. It is read only on the new-document path and
     * is otherwise left null, so the approved branches can copy null into viewModel.reference.
     */
    private String selectedCustomer;
    /**
     * Title and message pairs for CustomDailogMessage. submitTransaction builds a fresh list on
     * each save, so warnings from an earlier attempt never carry over.
     */
    private List<Pair2<String, String>> dialogMessages;
    /**
     * Taken when the activity is constructed and null on a device without Bluetooth.
     * connectPrinter asks again before giving up.
     */
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Saves or posts the current document. After the expiry check, each ViewType case validates
     * its input, requires network, and usually requires a loaded customer. It then collects
     * warnings: a permission pair when a manager id exists and the type's Can* preference is "-1",
     * and a distance pair when compareLocationToCustomer returns 1. With no warnings it posts at
     * once; otherwise CustomDailogMessage lists them and the post runs from its onFinished.
     * Results come back through the statusData and messageData observers.
     */
    private void submitTransaction() {

        // Runs before any validation, so an expired account sees only this message and nothing is
        // posted, whatever the document type.
        if (AppUtils.isPastDate(printerHelper.getExpirationDate())) {
            AppUtils2.showMessageDialog(this, getResources().getString(R.string.expired_acc));
            return;
        }

        // ViewType values without a case here, if any exist, make the save button do nothing.
        switch (viewModel.viewType) {
            case CASH_INVOICE:
                // A false result ends the case here without any message from this method.
                if (viewModel.validateItemCount(this)) {

                    // Offline, the else branch shows ConnectionDialog. Its callback body is empty,
                    // so the document is posted only by a later tap on save.
                    if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                        // With no customer loaded, this case does nothing at all: no message and
                        // no post.
                        if (viewModel.customer2 != null) {

                            // Example: manager id 12, CanReviewCash_Sales "-1", and a customer
                            // that compareLocationToCustomer rates 1 give two pairs, so the dialog
                            // lists both. Manager id 0 gives neither the flag change nor the pair.
                            dialogMessages = new ArrayList();
                            // isReviewed2 is the flag that saveSalesInvoice and submitSalesInvoice
                            // see. It is false exactly when the authorization pair is added and
                            // true otherwise, so the flag always matches the dialog content.
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewCash_Sales").equals("-1")) {
                                viewModel.isReviewed2 = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.isReviewed2 = true;

                            // Only a return value of 1 adds the warning. Any other value, and a
                            // null currentLocation if one got through, leaves the list as it is,
                            // depending on how compareLocationToCustomer treats it.
                            if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));

                            // An empty list means no confirmation is needed, so the wait dialog
                            // (when enabled) and the post happen right away.
                            if (dialogMessages.size() == 0) {
                                // printDialogEnabled is passed to the view model as well, so the
                                // view model knows whether a wait dialog is open.
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.saveSalesInvoice(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                // The post runs inside onFinished and the dialog is dismissed
                                // after it, so the warning dialog stays up until the view-model
                                // call has been started.
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(activity);
                                        viewModel.saveSalesInvoice(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    } else {

                        ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                        dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                            @Override
                            public void onResult(boolean isSuccess) {

                            }
                        });
                    }

                }
                break;

            // Same sequence as the cash case, except that it reads CanReviewCredit_Sales, calls
            // submitSalesInvoice instead of saveSalesInvoice, and first rejects cash-only
            // customers.
            case SALES_INVOICE:
                if (viewModel.validateItemCount(this)) {

                    if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                        if (viewModel.customer2 != null) {

                            // Checked before any warning is built: a cash-only customer gets
                            // error_cash_only and the method returns, so no post happens even with
                            // no warnings.
                            if (viewModel.customer2.cashOnly) {

                                AppUtils2.showMessageDialog(this, getResources().getString(R.string.error_cash_only));
                                return;
                            }

                            dialogMessages = new ArrayList();
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewCredit_Sales").equals("-1")) {
                                viewModel.isReviewed2 = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.isReviewed2 = true;

                            if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                            if (dialogMessages.size() == 0) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.submitSalesInvoice(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(getApplicationContext());
                                        viewModel.submitSalesInvoice(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    } else {

                        ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                        dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                            @Override
                            public void onResult(boolean isSuccess) {

                            }
                        });
                    }
                }
                break;

            case SALES_RETURN:

                // Returns follow the invoice pattern, but validateItems2 checks the lines, and the
                // review decision goes into isReadOnly instead of isReviewed2.
                if (viewModel.validateItems2(this)) {

                    if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                        if (viewModel.customer2 != null) {
                            dialogMessages = new ArrayList();
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewReturn_Sales").equals("-1")) {
                                viewModel.isReadOnly = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.isReadOnly = true;

                            if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                            if (dialogMessages.size() == 0) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.postSalesReturn(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(getApplicationContext());
                                        viewModel.postSalesReturn(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    } else {

                        ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                        dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                            @Override
                            public void onResult(boolean isSuccess) {

                            }
                        });
                    }
                }
                break;

            // For checks the network test comes before validateChecks, so offline the connection
            // dialog appears even when the check is incomplete. The review decision is stored in
            // checkReviewRequired.
            case CHECKS:
                if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                    if (viewModel.validateChecks(this)) {
                        if (viewModel.customer2 != null) {
                            dialogMessages = new ArrayList();
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewChecks").equals("-1")) {
                                viewModel.checkReviewRequired = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.checkReviewRequired = true;

                            // A customer whose latitude is exactly 0.0 skips the distance test
                            // entirely. So a customer saved at latitude 0.0 never raises the
                            // distance warning, whatever the device's position.
                            if (viewModel.customer2.getLatitude() != 0.0)
                                if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                    dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));

                            if (dialogMessages.size() == 0) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.postCheck(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(getApplicationContext());
                                        viewModel.postCheck(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    }
                } else {

                    ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                    dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {

                        }
                    });
                }
                break;

            // Receipts also test the network first, then call validateAccount. Review goes into
            // isReviewed, and the latitude 0.0 guard applies as in the check case.
            case RECEIPT:

                if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                    if (viewModel.validateAccount(this)) {
                        if (viewModel.customer2 != null) {
                            dialogMessages = new ArrayList();
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewReceipts").equals("-1")) {
                                viewModel.isReviewed = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.isReviewed = true;

                            if (viewModel.customer2.getLatitude() != 0.0)
                                if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                    dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));

                            if (dialogMessages.size() == 0) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.postReceipt(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(getApplicationContext());
                                        viewModel.postReceipt(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    }
                } else {

                    ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                    dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {

                        }
                    });
                }
                break;


            // Orders validate with validateItemsEmpty, read CanReviewSales_Orders and post through
            // submitSalesOrder. Otherwise they follow the invoice flow.
            case SALES_ORDER:
                if (viewModel.validateItemsEmpty(this)) {

                    if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                        if (viewModel.customer2 != null) {
                            dialogMessages = new ArrayList();
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewSales_Orders").equals("-1")) {
                                viewModel.isReviewed = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.isReviewed = true;

                            if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                            if (dialogMessages.size() == 0) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.submitSalesOrder(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(getApplicationContext());
                                        viewModel.submitSalesOrder(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    } else {

                        ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                        dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                            @Override
                            public void onResult(boolean isSuccess) {

                            }
                        });
                    }
                }
                break;

            // Credit memos validate with validateItems and record review in creditReviewRequired
            // before calling postCreditMemo.
            case CREDITMEMOS:
                if (viewModel.validateItems(this)) {

                    if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                        if (viewModel.customer2 != null) {
                            dialogMessages = new ArrayList();
                            if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewCredit_Memos").equals("-1")) {
                                viewModel.creditReviewRequired = false;
                                dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                            } else
                                viewModel.creditReviewRequired = true;

                            if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                                dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                            if (dialogMessages.size() == 0) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(this);
                                viewModel.postCreditMemo(printDialogEnabled, printerHelper.isPrintAfterSave());
                            } else {
                                CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        if (printDialogEnabled)
                                            AppUtils2.showWaitDialog(getApplicationContext());
                                        viewModel.postCreditMemo(printDialogEnabled, printerHelper.isPrintAfterSave());
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(getFragmentManager(), "Transaction");
                            }
                        }
                    } else {

                        ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                        dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                            @Override
                            public void onResult(boolean isSuccess) {

                            }
                        });
                    }
                }
                break;


            // Withdrawals run no item validation of their own but still need network and a loaded
            // customer. The decision goes into isReviewed and the post is postStockWithdrawal.
            case STOCK_WITH_DRAWALS:
                if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                    if (viewModel.customer2 != null) {
                        dialogMessages = new ArrayList();
                        if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewStock_Withdrawals").equals("-1")) {
                            viewModel.isReviewed = false;
                            dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                        } else
                            viewModel.isReviewed = true;

                        if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                            dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                        if (dialogMessages.size() == 0) {
                            if (printDialogEnabled)
                                AppUtils2.showWaitDialog(this);
                            viewModel.postStockWithdrawal(printDialogEnabled, printerHelper.isPrintAfterSave());
                        } else {
                            CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                @Override
                                public void onFinished(Dialog dialog) {
                                    if (printDialogEnabled)
                                        AppUtils2.showWaitDialog(getApplicationContext());
                                    viewModel.postStockWithdrawal(printDialogEnabled, printerHelper.isPrintAfterSave());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show(getFragmentManager(), "Transaction");
                        }
                    }
                } else {

                    ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                    dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {

                        }
                    });
                }
                break;

            // Transfers need neither a customer nor a location check, and no review flag is set.
            // The only possible warning comes from a manager id together with
            // CanAddStock_Transfers "-1".
            case STOCK_TRANSFER:
                if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                    dialogMessages = new ArrayList();
                    if (printerHelper.getManagerId() != 0)
                        if (printerHelper.getPreference("CanAddStock_Transfers").equals("-1"))
                            dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));

                    if (dialogMessages.size() == 0) {
                        if (printDialogEnabled)
                            AppUtils2.showWaitDialog(this);
                        viewModel.postStockTransfer(printDialogEnabled, printerHelper.isPrintAfterSave());

                    } else {
                        CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                            @Override
                            public void onFinished(Dialog dialog) {
                                if (printDialogEnabled)
                                    AppUtils2.showWaitDialog(getApplicationContext());
                                viewModel.postStockTransfer(printDialogEnabled, printerHelper.isPrintAfterSave());
                                dialog.dismiss();
                            }
                        });
                        dialog.show(getFragmentManager(), "Transaction");
                    }
                } else {

                    ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                    dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {

                        }
                    });
                }
                break;

            // Shelf inventory follows the withdrawal pattern: network and customer required, no
            // item validation here, and review recorded in isReviewed before postShelfInventory.
            case SELFINVENTORY:
                if ((AppUtils2.isNetworkConnected(getApplicationContext()))) {
                    if (viewModel.customer2 != null) {
                        dialogMessages = new ArrayList();
                        if (printerHelper.getManagerId() != 0 && printerHelper.getPreference("CanReviewShelf_Inventory").equals("-1")) {
                            viewModel.isReviewed = false;
                            dialogMessages.add(new Pair2(getResources().getString(R.string.permission), getResources().getString(R.string.msg_auth_request)));
                        } else
                            viewModel.isReviewed = true;

                        if (AppUtils2.compareLocationToCustomer(viewModel.customer2, currentLocation) == 1)
                            dialogMessages.add(new Pair2(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                        if (dialogMessages.size() == 0) {
                            if (printDialogEnabled)
                                AppUtils2.showWaitDialog(this);
                            viewModel.postShelfInventory(printDialogEnabled, printerHelper.isPrintAfterSave());
                        } else {
                            CustomDailogMessage dialog = new CustomDailogMessage(dialogMessages, new CustomDailogMessage.OnFinishListener() {
                                @Override
                                public void onFinished(Dialog dialog) {
                                    if (printDialogEnabled)
                                        AppUtils2.showWaitDialog(getApplicationContext());
                                    viewModel.postShelfInventory(printDialogEnabled, printerHelper.isPrintAfterSave());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show(getFragmentManager(), "Transaction");
                        }
                    }
                } else {

                    ConnectionDialog dialog = new ConnectionDialog(TransactionsActivity.this);
                    dialog.show(new ConnectionDialog.LocationPermissionCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {

                        }
                    });
                }
                break;
        }
    }


    /**
     * The three header buttons go to onClick. The save button uses DebouncedClickListener, and its
     * work runs 500 ms later on handler, so a location fix that lands within that delay still
     * counts. A null currentLocation at that moment shows msg_unable_get_location instead of
     * submitting.
     */
    private void setupClickListeners() {
        binding.header.headerEdit.setOnClickListener(this);
        binding.header.headerDelete.setOnClickListener(this);
        binding.header.headerMore.setOnClickListener(this);
        binding.toolbarLayout.saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentLocation != null) {
                            submitTransaction();
                        } else {
                            AppUtils2.showMessageDialog(activity, getResources().getString(R.string.msg_unable_get_location));

                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Takes the PrinterConnection singleton and gives it a MessageHandler bound to this activity,
     * so printer messages are routed to the screen that created it.
     */
    private void initPrinter() {
        printer = PrinterConnection.getInstance();
        printer.setHandler(new MessageHandler(this));

    }

    /**
     * Turns the launching Intent into view-model state. It reads the boolean flags and ViewType,
     * then takes exactly one path: the review-list path, edit, new, approved (shown), or
     * new-from-attachment. The else-if order matters: an Intent with both KEY_EDIT and NEW_KEY set
     * is treated as an edit. Finally it sets up the toolbar and creates the TabsController.
     * onCreate must call it after binding and viewModel are assigned.
     */
    @SuppressWarnings("unchecked")
    private void readIntentExtras() {
        // Listeners are attached before any branch hides a view, so hidden buttons keep their
        // listeners and work again if later shown.
        setupClickListeners();
        Intent intent = getIntent();
        Bundle extras = getIntent().getExtras();

        if (intent != null) {
            // Each flag defaults to false. A bare Intent with no extras therefore skips every
            // branch below and shows a receipt, since the ViewType default is RECEIPT. The
            // view-model field names differ from the extra keys, for example KEY_SHOW sets
            // isApproved.
            viewModel.isLoading = intent.getBooleanExtra("NEW_KEY", false);
            viewModel.isApproved = intent.getBooleanExtra("KEY_SHOW", false);
            viewModel.isEditMode = intent.getBooleanExtra("KEY_EDIT", false);
            viewModel.isAttachmentMode = intent.getBooleanExtra("KEY_FROM_CUSTOMER", false);
            viewModel.isEditable = intent.getBooleanExtra("KEY_FROM_MY_REVIEW", false);
            viewModel.isConfirmed = intent.getBooleanExtra("KEY_TRAN_FROM_CUSTOMER", false);
            // A missing KEY_VIEW_TYPE falls back to RECEIPT. ViewType.valueOf throws
            // IllegalArgumentException for a name that is not a constant.
            viewModel.viewType = ViewType.valueOf(intent.getStringExtra("KEY_VIEW_TYPE") == null ? ViewType.RECEIPT.name() : intent.getStringExtra("KEY_VIEW_TYPE"));

            // Opened from the review list: edit, delete, more and save are hidden and only the
            // review button can appear. KEY_IS_REVIEW true hides that too, for a document already
            // reviewed.
            if (intent.getBooleanExtra("KEY_FROM_REVIEW", false)) {
                binding.header.headerActions.setVisibility(View.VISIBLE);
                binding.header.headerDelete.setVisibility(View.GONE);
                binding.header.headerEdit.setVisibility(View.GONE);
                binding.header.headerMore.setVisibility(View.GONE);
                binding.toolbarLayout.saveButton.setVisibility(View.GONE);
                if (intent.getBooleanExtra("KEY_IS_REVIEW", false))
                    binding.header.reviewButton.setVisibility(View.GONE);
                else
                    binding.header.reviewButton.setVisibility(View.VISIBLE);
                viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);

            } else {
                // In edit mode, the id-based kinds take customerId and postedId from plain extras.
                // Checks, receipts and credit memos arrive as serialized objects, and both ids are
                // taken from the object so the view model edits that exact record.
                if (viewModel.isEditMode && !viewModel.isAttachmentMode) {
                    switch (viewModel.viewType) {
                        case SALES_INVOICE:
                        case CASH_INVOICE:
                        case SALES_RETURN:
                        case SALES_ORDER:
                        case STOCK_WITH_DRAWALS:
                        case STOCK_TRANSFER:
                        case SELFINVENTORY:
                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            break;
                        case CHECKS:
                            check = (Check) extras.getSerializable("KEY_LISTENER_CHECK");
                            viewModel.postedId = check.id;
                            viewModel.customerId = check.customerId;
                            viewModel.check = check;
                            break;

                        case RECEIPT:
                            Receipt r = (Receipt) extras.getSerializable("KEY_LISTENER_RECIEPT");
                            receipt = r;
                            viewModel.postedId = receipt.id;
                            viewModel.customerId = receipt.customerId;
                            viewModel.receipt = receipt;
                            break;
                        case CREDITMEMOS:
                            CreditMemo m = (CreditMemo) extras.getSerializable("KEY_LISTENER_CRIDETMEMO");
                            creditMemo = m;
                            viewModel.postedId = creditMemo.id;
                            viewModel.customerId = creditMemo.customerId;
                            viewModel.creditMemo = creditMemo;
                            break;
                    }

                } else if (viewModel.isLoading && !viewModel.isAttachmentMode) {
                    if (viewModel.isConfirmed) {
                        viewModel.customerId = intent.getIntExtra("KEY_ACTIVITY_CUSTOMER_TYPE", 0);
                        selectedCustomer = intent.getStringExtra("KEY_SELECTED_CUSTOMER");
                        viewModel.documentId = viewModel.customerId;
                        viewModel.reference = selectedCustomer;
                    }
                    // Remarks are reset only for the view types with these ordinals
                    int ordinal = viewModel.viewType.ordinal();
                    if (ordinal <= 6 || ordinal == 17)
                        viewModel.remarksField.set("");


                } else if (viewModel.isApproved && !viewModel.isAttachmentMode) {

                    // Shown document. Header actions are visible and save is hidden. For each
                    // kind, a non-null local document becomes the view model's copy, a reviewed
                    // document hides reviewIndicator, and a synced one dims edit and delete to
                    // alpha 0.25. Dimming does not disable the buttons; onClick checks isSync
                    // again and shows a message.
                    binding.header.headerActions.setVisibility(View.VISIBLE);
                    binding.toolbarLayout.saveButton.setVisibility(View.GONE);
                    switch (viewModel.viewType) {
                        case SALES_INVOICE:

                            if (salesInvoice != null) {
                                viewModel.salesInvoice = new SalesInvoice();
                                viewModel.salesInvoice = salesInvoice;
                                if (salesInvoice.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                                if (salesInvoice.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }
                            } else {
                                viewModel.reference = selectedCustomer;
                            }
                            // The ids are read after the document block for invoices, so the
                            // Intent values win for them.
                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            break;
                        case SALES_RETURN:

                            if (salesReturn != null) {
                                viewModel.salesReturn = new SalesReturn();
                                viewModel.salesReturn = salesReturn;

                                if (salesReturn.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }

                                if (salesReturn.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                            } else
                            {
                                if (selectedCustomer != null)
                                    viewModel.reference = selectedCustomer;
                            }
                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            break;
                        // The ids are read from the Intent first and then replaced by the check's
                        // own id and customerId when the serialized check is present.
                        // reviewIndicator is likewise set from KEY_IS_REVIEW and then overridden
                        // by check.isReviewed.
                        case CHECKS:

                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);

                            check = (Check) extras.getSerializable("KEY_LISTENER_CHECK");

                            if (intent.getBooleanExtra("KEY_IS_REVIEW", false)) {
                                binding.header.reviewIndicator.setVisibility(View.GONE);
                            }
                            else
                                binding.header.reviewIndicator.setVisibility(View.VISIBLE);
                            if (check != null) {
                                viewModel.postedId = check.id;
                                viewModel.customerId = check.customerId;
                                viewModel.check = new Check();
                                viewModel.check = check;
                                if (check.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                                if (check.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }

                            } else {
                                if (selectedCustomer != null)
                                    viewModel.reference = selectedCustomer;
                            }
                            break;
                        // Same precedence as checks: Intent ids and the KEY_IS_REVIEW indicator
                        // apply only when KEY_LISTENER_RECIEPT holds no receipt.
                        case RECEIPT:

                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);

                            receipt = (Receipt) extras.getSerializable("KEY_LISTENER_RECIEPT");
                            if(intent.getBooleanExtra("KEY_IS_REVIEW", false) )
                                binding.header.reviewIndicator.setVisibility(View.GONE);
                            else
                                binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                            if (receipt != null) {
                                viewModel.postedId = receipt.id;
                                viewModel.customerId = receipt.customerId;
                            }
                            if (receipt != null) {
                                viewModel.receipt = new Receipt();
                                viewModel.receipt = receipt;
                                if (receipt.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }

                                if (receipt.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                            } else {
                                if (selectedCustomer != null)
                                    viewModel.reference = selectedCustomer;
                            }
                            break;
                        case SALES_ORDER:

                            if (salesOrder != null) {
                                viewModel.salesOrder = new SalesOrder();
                                viewModel.salesOrder = salesOrder;
                                if (salesOrder.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }
                                if (salesOrder.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                            } else {
                                viewModel.reference = selectedCustomer;
                            }
                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            break;
                        // Credit memos follow the check pattern with KEY_LISTENER_CRIDETMEMO. When
                        // the memo is present, its id and customerId replace the Intent values and
                        // its isReviewed decides the indicator.
                        case CREDITMEMOS:

                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);

                            creditMemo = (CreditMemo) extras.getSerializable("KEY_LISTENER_CRIDETMEMO");
                            if(intent.getBooleanExtra("KEY_IS_REVIEW", false) )
                                binding.header.reviewIndicator.setVisibility(View.GONE);
                            else
                                binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                            if (creditMemo != null) {
                                viewModel.postedId = creditMemo.id;
                                viewModel.customerId = creditMemo.customerId;
                                viewModel.creditMemo = new CreditMemo();
                                viewModel.creditMemo = creditMemo;
                                if (creditMemo.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }
                                if (creditMemo.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);
                            } else {
                                if (selectedCustomer != null)
                                    viewModel.reference = selectedCustomer;
                            }
                            break;
                        // Withdrawals read both ids from the Intent before the document block,
                        // which here reads only the local stockWithDrawals field.
                        case STOCK_WITH_DRAWALS:
                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            if (stockWithDrawals != null) {
                                viewModel.stockWithDrawals = new StockWithDrawals();
                                viewModel.stockWithDrawals = stockWithDrawals;

                                if (stockWithDrawals.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }
                                if (stockWithDrawals.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);

                            } else {
                                viewModel.reference = selectedCustomer;
                            }
                            break;

                        // Transfers read only postedId. viewModel.customerId keeps whatever value
                        // it already had, and there is no fallback for the reference.
                        case STOCK_TRANSFER:

                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            if (stockTransfer != null) {
                                viewModel.stockTransfer = new StockTransfers();
                                viewModel.stockTransfer = stockTransfer;
                                if (stockTransfer.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }

                                if (stockTransfer.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);
                            }
                            break;

                        case SELFINVENTORY:
                            viewModel.customerId = intent.getIntExtra(AppUtils2.customerIdKey, 0);
                            viewModel.postedId = intent.getIntExtra("KEY_RECIEPT_ID", 0);
                            if (shelfInventory != null) {
                                viewModel.shelfInventory = new ShelfInventory();
                                viewModel.shelfInventory = shelfInventory;

                                if (shelfInventory.isSync) {
                                    binding.header.headerDelete.setAlpha(0.25f);
                                    binding.header.headerEdit.setAlpha(0.25f);
                                }

                                if (shelfInventory.isReviewed)
                                    binding.header.reviewIndicator.setVisibility(View.GONE);
                                else
                                    binding.header.reviewIndicator.setVisibility(View.VISIBLE);
                            }else
                            {
                                viewModel.reference = selectedCustomer;
                            }
                            break;
                    }


                } else if (viewModel.isLoading && viewModel.isAttachmentMode) {
                    switch (viewModel.viewType) {
                        case SALES_INVOICE:
                            salesOrder = (SalesOrder) extras.getSerializable("KEY_LISTENER_SALES_ORDER");
                            // Remarks are the localized order label followed by "#:" and the order
                            // reference. For reference SO-12 the text ends in "#:SO-12".
                            viewModel.remarksField.set(getResources().getString(R.string.order) + "#:" + salesOrder.salesOrderReferance);
                            details = (List<Details>) extras.getSerializable("KEY_LIST_DETAILS");

                            viewModel.postedId = salesOrder.id;
                            viewModel.customerId = salesOrder.customerId;
                            viewModel.invoiceTotal2 = salesOrder.totalInvoiceValue;
                            viewModel.totalVat = salesOrder.vaTaxValue;
                            viewModel.discountTotal = salesOrder.totalDiscountValue;
                            // The source order is appended to viewModel.salesOrders, and pageIndex
                            // is set to 1 together with it.
                            viewModel.salesOrders.add(salesOrder);
                            viewModel.pageIndex = 1;

                            // When the language is "ar", customerName goes into barcodeText; for
                            // any other language, customerEnName does. customerName then receives
                            // the order reference.
                            if (LocaleHelper.getLanguage().equals("ar"))
                                viewModel.barcodeText.set(salesOrder.customerName);
                            else
                                viewModel.barcodeText.set(salesOrder.customerEnName);
                            viewModel.customerId = salesOrder.customerId;
                            viewModel.customerName.set(salesOrder.salesOrderReferance);
                            break;

                        // Returns and checks share this case and derive the amount still open on
                        // the invoice. Example: totalInvoiceValue 150.0 and currentPaidAmount 40.0
                        // give 110.0, which is written to amountField as "110.0". If either parse
                        // throws NumberFormatException the amount stays 0.0.
                        case SALES_RETURN:
                        case CHECKS:

                            salesInvoice = (SalesInvoice) extras.getSerializable("KEY_LISTENER_SALES_INVOICE");
                            viewModel.salesInvoice = salesInvoice;
                            details = (List<Details>) extras.getSerializable("KEY_LIST_DETAILS");

                            Double amountTobePharsed = 0.0;
                            try {
                                // Each value is turned into text with String.valueOf and parsed
                                // back with parseLocalizedDouble before subtracting.
                                Double doubleValue = AppUtils2.parseLocalizedDouble(String.valueOf(salesInvoice.totalInvoiceValue));
                                Double doubleValue2 = AppUtils2.parseLocalizedDouble(String.valueOf(salesInvoice.currentPaidAmount));
                                amountTobePharsed = doubleValue - doubleValue2;
                            } catch (NumberFormatException e) {

                            }


                            viewModel.postedId = salesInvoice.id;
                            viewModel.customerId = salesInvoice.customerId;
                            viewModel.invoiceTotal2 = salesInvoice.totalInvoiceValue;
                            viewModel.totalVat = salesInvoice.vaTaxValue;
                            viewModel.discountTotal = salesInvoice.totalDiscountValue;
                            // The difference takes the same text round trip before it is stored,
                            // so amountField holds the text of the re-parsed number.
                            viewModel.amountField.set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(amountTobePharsed))));
                            viewModel.remarksField.set(getResources().getString(R.string.invoice) + "#:" + salesInvoice.salesInvoiceReference);
                            if (LocaleHelper.getLanguage().equals("ar"))
                                viewModel.barcodeText.set(salesInvoice.customerName);
                            else
                                viewModel.barcodeText.set(salesInvoice.customerEnName);
                            viewModel.customerName.set(salesInvoice.salesInvoiceReference);
                            break;

                        // Receipts copy the invoice exactly as the return and check case above
                        // does: same open amount, totals, remarks and customer fields.
                        case RECEIPT:

                            salesInvoice = (SalesInvoice) extras.getSerializable("KEY_LISTENER_SALES_INVOICE");
                            viewModel.salesInvoice = salesInvoice;
                            details = (List<Details>) extras.getSerializable("KEY_LIST_DETAILS");

                            Double amountTobePharsed2 = 0.0;
                            try {
                                Double doubleValue = AppUtils2.parseLocalizedDouble(String.valueOf(salesInvoice.totalInvoiceValue));
                                Double doubleValue2 = AppUtils2.parseLocalizedDouble(String.valueOf(salesInvoice.currentPaidAmount));
                                amountTobePharsed2 = doubleValue - doubleValue2;

                            } catch (NumberFormatException e) {

                            }

                            viewModel.postedId = salesInvoice.id;
                            viewModel.customerId = salesInvoice.customerId;
                            viewModel.invoiceTotal2 = salesInvoice.totalInvoiceValue;
                            viewModel.totalVat = salesInvoice.vaTaxValue;
                            viewModel.discountTotal = salesInvoice.totalDiscountValue;
                            viewModel.amountField.set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(amountTobePharsed2))));
                            viewModel.remarksField.set(getResources().getString(R.string.invoice) + "#:" + salesInvoice.salesInvoiceReference);
                            if (LocaleHelper.getLanguage().equals("ar"))
                                viewModel.barcodeText.set(salesInvoice.customerName);
                            else
                                viewModel.barcodeText.set(salesInvoice.customerEnName);
                            viewModel.customerName.set(salesInvoice.salesInvoiceReference);
                            break;
                    }

                }
            }
        }
        // Runs after the flags are set, because setTitle, called from setupActionBar, picks its
        // text from viewModel.isLoading and viewType.
        setupActionBar();
        // Both the third and the last argument are 1 for a shown (approved) document and 2
        // otherwise. 1000 and the container id are passed unchanged.
        controller = new TabsController(this, 1000, viewModel.isApproved ? 1 : 2, R.id.new_catch_receipt_fragments_container, viewModel.viewType, viewModel.isApproved || viewModel.isApproved ? 1 : 2);
    }

    /**
     * Bluetooth path for printing invoice HTML. With no adapter it dismisses the wait dialog and
     * leaves. A disabled adapter starts the system enable request with request code 6, which
     * onActivityResult answers with a toast only, so printing has to be requested again. With
     * Bluetooth on, print configs 3 and 4 start a WebViewSnapshotTask whose bitmap arrives in
     * onBitmapReady; other config values start nothing.
     */
    private void connectPrinter(String invoice) {
        if (bluetoothAdapter == null)
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            AppUtils2.dismissWaitDialog();
            Toast.makeText(this, getString(R.string.bt_not_enabled_leaving), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            Intent intent1 = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent1, 6);
        } else {
            if (printerHelper == null)
                printerHelper = new UserPrefs(activity);

            int printerType = printerHelper.getPrintTypeConfig();

            switch (printerType) {
                case 3:
                    // Configs 3 and 4 build identical snapshot tasks. They differ only later, in
                    // the value onBitmapReady passes to printImage.
                    WebViewSnapshotTask task = new WebViewSnapshotTask(activity, invoice, 850, TransactionsActivity.this, 115);
                    task.execute();
                    break;
                case 4:
                    WebViewSnapshotTask task2 = new WebViewSnapshotTask(activity, invoice, 850, TransactionsActivity.this, 115);
                    task2.execute();
                    break;
            }
        }
    }

    /**
     * A print type of 1 sends the HTML to AppUtils2.printHtml after closing the wait dialog. Any
     * other print type takes the Bluetooth route in connectPrinter.
     */
    private void printOrConnect(String invoiceHtml) {
        if (printerHelper == null)
            printerHelper = new UserPrefs(this);

        if (printerHelper.getPrintType() == 1) {
            AppUtils2.dismissWaitDialog();
            AppUtils2.printHtml(this, invoiceHtml);
        } else connectPrinter(invoiceHtml);
    }


    /**
     * WebViewSnapshotTask callback. It updates the wait text, resolves the stored printer address,
     * and starts a connection. One 3000 ms delayed check then decides between a failure toast and
     * printImage: 400 is passed for config 3 and 600 for config 4. There is no retry: after a
     * failed connection the user must print again.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        AppUtils2.updateWaitDialogMessage(getApplicationContext(), getString(R.string.printing));

        if (printerHelper == null)
            printerHelper = new UserPrefs(getApplicationContext());

        // An empty stored device key ends here with a toast and the wait dialog closed, before
        // getRemoteDevice is reached.
        if (printerHelper.getDeviceKey().equals("")) {
            AppUtils2.dismissWaitDialog();
            Toast.makeText(getApplicationContext(), "There is No Blutooth Printer Connected",
                    Toast.LENGTH_SHORT).show();
        } else {
            // getRemoteDevice throws IllegalArgumentException when the stored key is not a valid
            // Bluetooth address.
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(printerHelper.getDeviceKey());


            if (printer == null)
                initPrinter();

            // reset runs before every connect, so each print starts a new connection attempt on
            // the shared singleton.
            printer.reset();
            printer.connect(bluetoothDevice);

            // The connection result is read once, 3000 ms after connect was called, from
            // isConnectionFailed. No connection callback is used.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (printer.isConnectionFailed()) {
                        AppUtils2.dismissWaitDialog();
                        Toast.makeText(getApplicationContext(), "Can not Connect for this printer .. Reconnect",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        if (printerHelper == null)
                            printerHelper = new UserPrefs(getApplicationContext());

                        // The config is read again at print time, so a change made between
                        // snapshot and print decides the value passed to printImage.
                        int printerType = printerHelper.getPrintTypeConfig();

                        switch (printerType) {
                            case 3:
                                printer.printImage(bitmap, 400);
                                AppUtils2.dismissWaitDialog();
                                break;
                            case 4:
                                printer.printImage(bitmap, 600);
                                AppUtils2.dismissWaitDialog();
                                break;
                        }

                    }
                }
            }, 3000);
        }
    }

    /**
     * Called by ConnectivityReceiver. Example: with the sync preference false, printDialogEnabled
     * becomes false even while online. Wait dialogs are then skipped and the view model receives
     * false on later calls.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {

        if (printerHelper == null)
            printerHelper = new UserPrefs(activity);

        printDialogEnabled = printerHelper.isSync() && connected;
    }


    /**
     * Replays each queued request in order through sendMail or sendSms, which by now read the
     * loaded customer, then empties the queue.
     */
    public void sendPendingMessages() {
        for (ContactAction item : pendingMessageTypes) {
            switch (item) {
                case MAIL:
                    sendMail();
                    break;
                case SMS:
                    sendSms();
                    break;
            }
        }

        pendingMessageTypes.clear();
    }

    /**
     * Checks print rights for the current type. r is true only when the view model's document
     * exists and is reviewed, and pev names that type's Can* preference. A preference of "-1" or
     * an unreviewed document shows msg_permission_denied. Example: a receipt with isReviewed false
     * is refused whatever CanPrintReceipts holds. Otherwise submitByViewType runs with the company
     * token.
     */
    public void printTransaction() {
        boolean r = false;
        String pev = "";
        switch (viewModel.viewType) {
            case SALES_INVOICE:
                r = viewModel.salesInvoice != null && viewModel.salesInvoice.isReviewed;
                pev = "CanPrintCredit_Sales";
                break;
            case CASH_INVOICE:
                r = viewModel.salesInvoice != null && viewModel.salesInvoice.isReviewed;
                pev = "CanPrintCash_Sales";
                break;
            case SALES_RETURN:
                r = viewModel.salesReturn != null && viewModel.salesReturn.isReviewed;
                pev = "CanPrintReturn_Sales";
                break;
            case CHECKS:
                r = viewModel.check != null && viewModel.check.isReviewed;
                pev = "CanPrintChecks";
                break;
            case RECEIPT:
                r = viewModel.receipt != null && viewModel.receipt.isReviewed;
                pev = "CanPrintReceipts";
                break;
            case SALES_ORDER:
                r = viewModel.salesOrder != null && viewModel.salesOrder.isReviewed;
                pev = "CanPrintSales_Orders";
                break;
            case CREDITMEMOS:
                r = viewModel.creditMemo != null && viewModel.creditMemo.isReviewed;
                pev = "CanPrintCredit_Memos";
                break;
            case STOCK_WITH_DRAWALS:
                r = viewModel.stockWithDrawals != null && viewModel.stockWithDrawals.isReviewed;
                pev = "CanPrintStock_Withdrawals";
                break;

            case STOCK_TRANSFER:
                r = viewModel.stockTransfer != null && viewModel.stockTransfer.isReviewed;
                pev = "CanPrintStock_Transfers";
                break;
            case SELFINVENTORY:
                r = viewModel.shelfInventory != null && viewModel.shelfInventory.isReviewed;
                pev = "CanPrintShelf_Inventory";
                break;
        }

        if (printerHelper.getPreference(pev).equals("-1") || !r) {
            AppUtils2.showMessageDialog(getApplicationContext(), getResources().getString(R.string.msg_permission_denied));
        } else {
            // A separate UserPrefs on the application context supplies the company token for the
            // request.
            UserPrefs userPrefs = new UserPrefs(getApplicationContext());
            if (printDialogEnabled)
                AppUtils2.showWaitDialog(this);
            viewModel.submitByViewType(userPrefs.getCompanyToken());
        }
    }

    /**
     * Sends the document summary by email. With no customer loaded, it queues MAIL, asks
     * loadCustomer for it, and returns; the customerLiveData observer replays it. The subject and
     * body come from string resources filled with reference, value and date. Stock documents have
     * no value argument. CASH_INVOICE falls to default and sends nothing.
     */
    public void sendMail() {
        if (viewModel.customer == null) {
            pendingMessageTypes.add(ContactAction.MAIL);
            viewModel.loadCustomer(printDialogEnabled);
            return;
        }

        String topic = "";
        String message = "";

        switch (viewModel.viewType) {
            case SALES_INVOICE:
                topic = getString(R.string.invoice);
                message = getString(R.string.mail_body_sales_invoice, viewModel.salesInvoice.salesInvoiceReference, String.valueOf(viewModel.salesInvoice.totalInvoiceValue), viewModel.salesInvoice.salesInvoiceDate);
                break;
            case SALES_RETURN:
                topic = getString(R.string.sales_return);
                message = getString(R.string.mail_body_sales_return, viewModel.salesReturn.salesReturnReference, String.valueOf(viewModel.salesReturn.totalInvoiceValue), viewModel.salesReturn.salesReturnDate);
                break;
            case CHECKS:
                topic = getString(R.string.check);
                message = getString(R.string.mail_body_check, viewModel.check.checkReference, String.valueOf(viewModel.check.checkValue), viewModel.check.checkDate);
                break;
            case RECEIPT:
                topic = getString(R.string.receipt);
                message = getString(R.string.mail_body_receipt, viewModel.receipt.recieptNumber, String.valueOf(viewModel.receipt.recieptValue), viewModel.receipt.recieptDate);
                break;
            case SALES_ORDER:
                topic = getString(R.string.sales_order);
                message = getString(R.string.mail_body_sales_order, viewModel.salesOrder.salesOrderReferance, String.valueOf(viewModel.salesOrder.totalInvoiceValue), viewModel.salesOrder.salesOrderDate);
                break;
            case CREDITMEMOS:
                topic = getString(R.string.credit_memo);
                message = getString(R.string.mail_body_memo, viewModel.creditMemo.memoReference, String.valueOf(viewModel.creditMemo.memoValue), viewModel.creditMemo.memoDate);
                break;
            case STOCK_WITH_DRAWALS:
                topic = getString(R.string.stock_with_drawals);
                message = getString(R.string.mail_body_stock_drawals, viewModel.stockWithDrawals.stockWithdrawalReference, viewModel.stockWithDrawals.stockWithdrawalDate);
                break;
            case STOCK_TRANSFER:
                topic = getString(R.string.stock_transfer);
                message = getString(R.string.mail_body_stock_transfer, viewModel.stockTransfer.stockTransferReference, viewModel.stockTransfer.stockTransferDate);
                break;
            case SELFINVENTORY:
                topic = getString(R.string.self_inventory);
                message = getString(R.string.mail_body_shelfInventory, viewModel.shelfInventory.shelfInventoryReference, viewModel.shelfInventory.shelfInventoryDate);

                break;
            default:
                return;
        }

        // A null email does nothing at all. An empty email shows msg_cant_send_email. Any other
        // address opens the mail action through AppUtils2.sendEmail.
        if (viewModel.customer.getEmail() != null) {
            if (!viewModel.customer.getEmail().equals(""))
                AppUtils2.sendEmail(this, viewModel.customer.getEmail(), topic, message);
            else
                AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_send_email));
        }
    }

    /**
     * Same queueing and message building as sendMail, reusing the mail body strings. Only the body
     * text is handed to sendSms, with the customer's phone as the recipient.
     */
    public void sendSms() {
        if (viewModel.customer == null) {
            pendingMessageTypes.add(ContactAction.SMS);
            viewModel.loadCustomer(printDialogEnabled);
            return;
        }

        String topic = "";
        String message = "";

        switch (viewModel.viewType) {
            case SALES_INVOICE:
                topic = getString(R.string.invoice);
                message = getString(R.string.mail_body_sales_invoice, viewModel.salesInvoice.salesInvoiceReference, String.valueOf(viewModel.salesInvoice.totalInvoiceValue), viewModel.salesInvoice.salesInvoiceDate);
                break;
            case SALES_RETURN:
                topic = getString(R.string.sales_return);
                message = getString(R.string.mail_body_sales_return, viewModel.salesReturn.salesReturnReference, String.valueOf(viewModel.salesReturn.totalInvoiceValue), viewModel.salesReturn.salesReturnDate);
                break;
            case CHECKS:
                topic = getString(R.string.check);
                message = getString(R.string.mail_body_check, viewModel.check.checkReference, String.valueOf(viewModel.check.checkValue), viewModel.check.checkDate);
                break;
            case RECEIPT:
                topic = getString(R.string.receipt);
                message = getString(R.string.mail_body_receipt, viewModel.receipt.recieptNumber, String.valueOf(viewModel.receipt.recieptValue), viewModel.receipt.recieptDate);
                break;
            case SALES_ORDER:
                topic = getString(R.string.sales_order);
                message = getString(R.string.mail_body_sales_order, viewModel.salesOrder.salesOrderReferance, String.valueOf(viewModel.salesOrder.totalInvoiceValue), viewModel.salesOrder.salesOrderDate);
                break;
            case CREDITMEMOS:
                topic = getString(R.string.credit_memo);
                message = getString(R.string.mail_body_memo, viewModel.creditMemo.memoReference, String.valueOf(viewModel.creditMemo.memoValue), viewModel.creditMemo.memoDate);
                break;

            case STOCK_WITH_DRAWALS:
                topic = getString(R.string.stock_with_drawals);
                message = getString(R.string.mail_body_stock_drawals, viewModel.stockWithDrawals.stockWithdrawalReference, viewModel.stockWithDrawals.stockWithdrawalDate);
                break;
            case STOCK_TRANSFER:
                topic = getString(R.string.stock_transfer);
                message = getString(R.string.mail_body_stock_transfer, viewModel.stockTransfer.stockTransferReference, viewModel.stockTransfer.stockTransferDate);
                break;
            case SELFINVENTORY:
                topic = getString(R.string.self_inventory);
                message = getString(R.string.mail_body_shelfInventory, viewModel.shelfInventory.shelfInventoryReference, viewModel.shelfInventory.shelfInventoryDate);
                break;
            default:
                return;
        }


        // A null phone does nothing. An empty phone shows msg_cant_send_sms.
        if (viewModel.customer.getPhone() != null) {
            if (!viewModel.customer.getPhone().equals(""))
                AppUtils2.sendSms(this, viewModel.customer.getPhone(), message);
            else
                AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_send_sms));
        }
    }

    /**
     * Takes a String, so Java picks this overload over Activity.setTitle(CharSequence) for String
     * arguments. For a new document the title is a fixed label per type, and the argument is
     * ignored. Otherwise the label is followed by a space and the reference. Example: a receipt
     * with reference R-17 shows the receipts label then " R-17". A null argument counts as "".
     */
    public void setTitle(String title) {
        title = title == null ? "" : title;

        if (viewModel.isLoading) {
            switch (viewModel.viewType) {
                case SALES_INVOICE:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.main_credit_invoice));
                    break;
                case CASH_INVOICE:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.main_cash_invoice));
                    break;
                case SALES_RETURN:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.sales_return));
                    break;
                case CHECKS:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.new_check));
                    break;
                case RECEIPT:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.new_receipt));
                    break;
                case SALES_ORDER:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.sales_orders));
                    break;
                case CREDITMEMOS:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.new_memo));
                    break;
                case STOCK_WITH_DRAWALS:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.stock_with_drawals));
                    break;
                case STOCK_TRANSFER:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.stock_transfer));
                    break;
                case SELFINVENTORY:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.self_inventory));
                    break;
            }
        } else {
            // CASH_INVOICE has no case in this switch, so a shown cash invoice keeps whatever
            // title text the toolbar already had.
            switch (viewModel.viewType) {
                case SALES_INVOICE:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.invoice) + " " + title + "");
                    break;
                case SALES_RETURN:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.sales_return) + " " + title + "");
                    break;
                case CHECKS:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.checks) + " " + title + "");
                    break;
                case RECEIPT:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.receipts) + " " + title + "");
                    break;
                case SALES_ORDER:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.sales_orders) + " " + title + "");
                    break;
                case CREDITMEMOS:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.credit_memos) + " " + title + "");
                    break;
                case STOCK_WITH_DRAWALS:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.stock_with_drawals) + " " + title + "");
                    break;
                case STOCK_TRANSFER:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.stock_transfer) + " " + title + "");
                    break;

                case SELFINVENTORY:
                    binding.toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.self_inventory) + " " + title + "");
                    break;
            }
        }
    }

    /**
     * The built-in title is turned off because the text goes into the custom toolbarTitle view.
     * The back icon is the back drawable when the language is "ar" and back_ltr otherwise.
     */
    void setupActionBar() {
        Log.d(TAG, "Setting up ActionBar");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            String language = LocaleHelper.getLanguage();
            int backIconRef = R.drawable.back_ltr;
            if (language.equals("ar"))
                backIconRef = R.drawable.back;
            getSupportActionBar().setHomeAsUpIndicator(backIconRef);
        }

    }

    /**
     * Must run after readIntentExtras has set viewType and isApproved. A shown invoice renames the
     * first tab to payment. A shown return hides all three tab views.
     */
    public void updateHeaderLabels() {
        switch (viewModel.viewType) {
            case SALES_INVOICE:
            case CASH_INVOICE:
                if (viewModel.isApproved)
                    binding.tabsLayout.tabTitle.setText(getString(R.string.payment));
                break;
            case SALES_RETURN:
                if (viewModel.isApproved) {
                    binding.tabsLayout.tabTitle.setVisibility(View.GONE);
                    binding.tabsLayout.tabTertiary.setVisibility(View.GONE);
                    binding.tabsLayout.tabSecondary.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds the same body text as sendMail, under the share_text subject, and passes it to
     * AppUtils2.shareText. CASH_INVOICE and any other unlisted type return without sharing.
     */
    public void shareTransaction() {
        String topic = getString(R.string.share_text);
        String message = "";

        switch (viewModel.viewType) {
            case SALES_INVOICE:
                message = getString(R.string.mail_body_sales_invoice, viewModel.salesInvoice.salesInvoiceReference,
                        String.valueOf(viewModel.salesInvoice.totalInvoiceValue), viewModel.salesInvoice.salesInvoiceDate);
                break;
            case SALES_RETURN:
                message = getString(R.string.mail_body_sales_return, viewModel.salesReturn.salesReturnReference,
                        String.valueOf(viewModel.salesReturn.totalInvoiceValue), viewModel.salesReturn.salesReturnDate);
                break;
            case CHECKS:
                message = getString(R.string.mail_body_check, viewModel.check.checkReference,
                        String.valueOf(viewModel.check.checkValue), viewModel.check.checkDate);
                break;
            case RECEIPT:
                message = getString(R.string.mail_body_receipt, viewModel.receipt.recieptNumber,
                        String.valueOf(viewModel.receipt.recieptValue), viewModel.receipt.recieptDate);
                break;
            case SALES_ORDER:
                message = getString(R.string.mail_body_sales_order, viewModel.salesOrder.salesOrderReferance,
                        String.valueOf(viewModel.salesOrder.totalInvoiceValue), viewModel.salesOrder.salesOrderDate);
                break;
            case CREDITMEMOS:
                message = getString(R.string.mail_body_memo, viewModel.creditMemo.memoReference,
                        String.valueOf(viewModel.creditMemo.memoValue), viewModel.creditMemo.memoDate);
                break;

            case STOCK_WITH_DRAWALS:
                message = getString(R.string.mail_body_stock_drawals, viewModel.stockWithDrawals.stockWithdrawalReference, viewModel.stockWithDrawals.stockWithdrawalDate);
                break;
            case STOCK_TRANSFER:
                message = getString(R.string.mail_body_stock_transfer, viewModel.stockTransfer.stockTransferReference, viewModel.stockTransfer.stockTransferDate);
                break;
            case SELFINVENTORY:
                message = getString(R.string.mail_body_shelfInventory, viewModel.shelfInventory.shelfInventoryReference, viewModel.shelfInventory.shelfInventoryDate);

                break;
            default:
                return;
        }

        AppUtils2.shareText(this, topic, message);
    }

    /**
     * Opens a new instance of this screen in edit mode with request code 2. It sends the type,
     * both ids (a null customerId becomes 0), the totals, the detail lines and this activity's own
     * copy of the document. When the child returns RESULT_OK with KEY_LISTENER true,
     * onActivityResult reloads the document here.
     */
    public void openEditScreen() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, TransactionsActivity.class);
        intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
        intent.putExtra("KEY_RECIEPT_ID", viewModel.postedId);
        intent.putExtra(AppUtils2.customerIdKey, viewModel.customerId == null ? 0 : viewModel.customerId.intValue());
        intent.putExtra("NEW_KEY", false);
        intent.putExtra("KEY_SHOW", false);
        intent.putExtra("KEY_EDIT", true);
        intent.putExtra("KEY_FROM_CUSTOMER", false);
        intent.putExtra("TAX", viewModel.totalVat);
        intent.putExtra("TOTAL_INVOICE_VALUE", viewModel.invoiceTotal2);
        intent.putExtra("TOTAL_DISCOUNT_VALUE", viewModel.discountTotal);
        // The view model's details win when not null; otherwise the list read from the Intent is
        // sent. The cast is needed because putSerializable takes a Serializable.
        bundle.putSerializable("KEY_LIST_DETAILS", viewModel.details != null ? (Serializable) viewModel.details : (Serializable) details);

        // The document sent is the activity field, not the view model's copy, so edits to the view
        // model's object are not part of the extras.
        switch (viewModel.viewType) {
            case SALES_INVOICE:
            case CASH_INVOICE:
                bundle.putSerializable("KEY_LISTENER_SALES_INVOICE", salesInvoice);
                break;
            case SALES_RETURN:
                bundle.putSerializable("KEY_LISTENER_SALES_RETURN", salesReturn);
                break;


            case CHECKS:
                bundle.putSerializable("KEY_LISTENER_CHECK", check);
                break;
            case RECEIPT:
                bundle.putSerializable("KEY_LISTENER_RECIEPT", receipt);
                break;


            case SALES_ORDER:
                bundle.putSerializable("KEY_LISTENER_SALES_ORDER", salesOrder);
                break;
            case CREDITMEMOS:
                bundle.putSerializable("KEY_LISTENER_CRIDETMEMO", creditMemo);
                break;
            case STOCK_WITH_DRAWALS:
                bundle.putSerializable("KEY_LISTENER_STOCK_DRAWALS", stockWithDrawals);
                break;
            case STOCK_TRANSFER:
                bundle.putSerializable("KEY_LISTENER_STOCK_TRANSFER", stockTransfer);
                break;
            case SELFINVENTORY:
                bundle.putSerializable("KEY_LISTENER_SHELFINVENTORY", shelfInventory);
                break;
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    /**
     * Request code 2 is the edit screen, 6 is the Bluetooth enable prompt, and anything else goes
     * to the fragments. Example: 0x10002 & 0xffff gives 2, so a code with higher bits set still
     * matches the edit case. The Bluetooth test compares the raw requestCode, not the masked one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int resultID = 0xffff & requestCode; // mask off high bits

        Log.d(TAG, "got result " + requestCode);
        Log.d(TAG, "got result " + resultID);
        if (resultID == 2) {
            Log.d(TAG, "got result");
            if (resultCode == RESULT_OK) {
                listenerResult = data.getBooleanExtra("KEY_LISTENER", false);
                Log.d(TAG, "got result ok " + listenerResult);
                // A child that reports changes causes a reload, so the shown document reflects the
                // edit.
                if (listenerResult) {
                    viewModel.loadDocument(printDialogEnabled);
                }

            } else if (resultCode == RESULT_CANCELED) {
                Log.d(TAG, "got result canceled");
            }

        } else if (requestCode == 6) {
            // The wait dialog from the print attempt is closed in both outcomes. Neither outcome
            // restarts printing.
            AppUtils2.dismissWaitDialog();
            (resultCode == RESULT_OK
                    ? Toast.makeText(activity, "When the request to enable Bluetooth returns", Toast.LENGTH_SHORT)
                    : Toast.makeText(activity, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT)).show();
        } else {
            // pass the request down to the fragments of this activity
            List<Fragment> frags = getSupportFragmentManager().getFragments();
            // Every fragment receives the masked code, whether or not it made the request, and the
            // masked code is also what super receives.
            for (Fragment f : frags)
                f.onActivityResult(resultID, resultCode, data);
        }
        super.onActivityResult(resultID, resultCode, data);
    }

    /**
     * finishWithListenerResult runs first and reports listenerResult, which becomes true
     * once this screen has saved, edited or deleted something. super runs after it.
     */
    @Override
    public void onBackPressed() {
        AppUtils2.finishWithListenerResult(listenerResult, activity);

        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        // Header buttons and popup items share this listener. Edit and delete are refused with a
        // message once the document is synced. Delete goes to deleteTransaction with postedId, and
        // its outcome comes back through deleteSuccess or statusData. CASH_INVOICE has no edit or
        // delete case, so those buttons do nothing for it.
        switch (view.getId()) {


            case R.id.header_edit:
                switch (viewModel.viewType) {
                    case SALES_INVOICE:
                        if (!viewModel.salesInvoice.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));

                        break;
                    case SALES_RETURN:
                        if (!viewModel.salesReturn.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;


                    case CHECKS:
                        if (!viewModel.check.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;

                    case RECEIPT:
                        if (!viewModel.receipt.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;

                    case SALES_ORDER:
                        if (!viewModel.salesOrder.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;
                    case CREDITMEMOS:
                        if (!viewModel.creditMemo.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;

                    case STOCK_WITH_DRAWALS:
                        if (!viewModel.stockWithDrawals.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;

                    case STOCK_TRANSFER:
                        if (!viewModel.stockTransfer.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;

                    case SELFINVENTORY:
                        if (!viewModel.shelfInventory.isSync)
                            openEditScreen();
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_edit_sync));
                        break;

                }

                break;

            case R.id.header_more:
                // Shows the popup centred on screen. Its items come back into this method.
                showPopup(binding.header.headerMore);

                break;

            case R.id.header_delete:
                switch (viewModel.viewType) {
                    case SALES_INVOICE:
                        if (!viewModel.salesInvoice.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;
                    case SALES_RETURN:
                        if (!viewModel.salesReturn.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;


                    case CHECKS:
                        if (!viewModel.check.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;

                    case RECEIPT:
                        if (!viewModel.receipt.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;

                    case SALES_ORDER:
                        if (!viewModel.salesOrder.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;
                    case CREDITMEMOS:
                        if (!viewModel.creditMemo.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;

                    case STOCK_WITH_DRAWALS:
                        if (!viewModel.stockWithDrawals.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;

                    case STOCK_TRANSFER:
                        if (!viewModel.stockTransfer.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;

                    case SELFINVENTORY:
                        if (!viewModel.shelfInventory.isSync)
                            viewModel.deleteTransaction(printDialogEnabled, viewModel.postedId);
                        else
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_del_sync));
                        break;

                }

                break;

            case R.id.tv_dialog_customer_options_send_mail:
                sendMail();
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_send_sms:
                sendSms();
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_share:
                shareTransaction();
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_dublicate:
                // The item with id tv_dialog_customer_options_dublicate calls
                // viewModel.deleteDocument.
                viewModel.deleteDocument();
                popupWindow.dismiss();
                break;
            // These three items only close the popup.
            case R.id.tv_dialog_customer_options_edit:
            case R.id.btn_dialog_customer_options_cancel:
            case R.id.tv_dialog_customer_options_delete:
                popupWindow.dismiss();
                break;
            // Print runs the permission check in printTransaction before asking the view model for
            // the printable document.
            case R.id.tv_dialog_customer_options_print_code:
                printTransaction();
                popupWindow.dismiss();
                break;


        }

    }

    /**
     * Order matters: binding, viewModel and printerHelper must exist before the observers are
     * attached and before readIntentExtras reads the Intent. Location is requested next, and
     * loadDocument runs last with the flags already set. The status bar colour is set before
     * super.onCreate.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        activity = this;
        viewModel = new ViewModelProvider(this).get(SalesDocumentViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add);
        printerHelper = new UserPrefs(getApplicationContext());
        // The document reference is kept in referenceText and shown in the toolbar title through
        // setTitle(String).
        viewModel.referenceLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.referenceText = s;
                setTitle(s);
            }
        });


        // Any value posted here closes the wait dialog and finishes the screen with result true.
        // The string itself is not read.
        viewModel.totalBinding.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                AppUtils2.dismissWaitDialog();
                listenerResult = true;
                AppUtils2.finishWithListenerResult(true, activity);
            }
        });


        // The header text shows the customer name as it arrives. The invoice-number callback below
        // also writes to the same header text, so whichever fires last is what shows.
        viewModel.customerNameLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                binding.header.headerText.setText(s);

            }
        });
        // Opened to be shown, a document's loader puts its customer's name in the invoice-number field: the header shows it.
        viewModel.getInvoiceNumber().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.header.headerText.setText(viewModel.getInvoiceNumber().get());
            }
        });

        // Edit and delete become INVISIBLE, which keeps their space in the layout, as soon as any
        // entry equals "SalesReturn". The loop returns at the first match. Example: a list of two
        // codes, the second of them "SalesReturn", hides both buttons.
        viewModel.itemCodeList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> s) {

                for (int i = 0; i < s.size(); i++) {
                    if (s.get(i).equals("SalesReturn")) {

                        binding.header.headerEdit.setVisibility(View.INVISIBLE);
                        binding.header.headerDelete.setVisibility(View.INVISIBLE);

                        return;
                    }

                }


            }
        });

        // A non-empty value is treated as invoice HTML and printed. An empty one closes the wait
        // dialog and shows a toast.
        viewModel.invoiceNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (!s.equals("")) {

                    printOrConnect(s);
                } else {
                    AppUtils2.dismissWaitDialog();
                    Toast.makeText(TransactionsActivity.this, "Something wrong ...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // True finishes with result true. False keeps the screen open and shows msg_error_action.
        viewModel.deleteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                if (s) {
                    listenerResult = true;
                    AppUtils2.finishWithListenerResult(true, activity);

                } else
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.msg_error_action), Toast.LENGTH_SHORT).show();
            }
        });

        // Routes post and delete outcomes. A null first value is treated as deletion: the screen
        // finishes through finishWithAlternateResult and DELETE is saved as the last transaction.
        // A true first value finishes and records EDIT. A false first value depends on second: ""
        // records ADD and sends the approval notification without closing; "REVIEW" finishes and
        // records ADD; any other text finishes through finishWithPrintResult without saving.
        viewModel.statusData.observe(this, new Observer<androidx.core.util.Pair<Boolean, String>>() {
            @Override
            public void onChanged(androidx.core.util.Pair<Boolean, String> s) {
                AppUtils2.dismissWaitDialog();

                ActionType action = null;

                if (s.first != null) {
                    if(printerHelper==null)
                        printerHelper = new UserPrefs(activity);

                    if (s.first) {
                        listenerResult = true;
                        AppUtils2.finishWithListenerResult(true, activity);
                        action = ActionType.EDIT;
                    } else {

                        // This is the only outcome that stays on the screen. It saves ADD and
                        // calls sendNeedsApprovalNotification with postedId, then returns so the
                        // shared save below is skipped.
                        if (s.second.equals("")) {
                            action = ActionType.ADD;

                            AppUtils2.saveLastTransaction(action, viewModel, printerHelper);
                            viewModel.sendNeedsApprovalNotification(viewModel.postedId);
                            return;
                        } else {

                            // Matched against exact English text from the server. In "en" the text
                            // is shown as received; other languages show msg_cant_del_paied.
                            // Nothing is saved and the screen stays open.
                            if (s.second.equals("Cannot be deleted! because this invoice already has payments.")) {
                                if ("en".equals(LocaleHelper.getLanguage()))
                                    AppUtils2.showMessageDialog(getApplicationContext(), s.second);
                                else
                                    AppUtils2.showMessageDialog(getApplicationContext(), getResources().getString(R.string.msg_cant_del_paied));
                                return;

                            } else if (!s.second.equals("REVIEW")) {
                                listenerResult = true;
                                AppUtils2.finishWithPrintResult(true, activity, s.second);
                                return;
                            } else {
                                listenerResult = true;
                                AppUtils2.finishWithListenerResult(true, activity);
                                action = ActionType.ADD;
                            }

                        }
                    }
                } else {
                    listenerResult = true;
                    AppUtils2.finishWithAlternateResult(true, activity);
                    action = ActionType.DELETE;
                }
                AppUtils2.saveLastTransaction(action, viewModel, printerHelper);
            }
        });

        // Only a false first value closes the wait dialog and shows second. True values are
        // ignored here.
        viewModel.messageData.observe(this, new Observer<androidx.core.util.Pair<Boolean, String>>() {
            @Override
            public void onChanged(androidx.core.util.Pair<Boolean, String> s) {
                if (!s.first) {
                    AppUtils2.dismissWaitDialog();
                    AppUtils2.showMessageDialog(getApplicationContext(), s.second);
                }

            }
        });


        // Any customer value replays the queued mail and SMS requests.
        viewModel.customerLiveData.observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer c) {
                sendPendingMessages();
            }
        });

        // invoiceCount feeds the third tab, attachmentCount the fourth and countLiveData the
        // second. Null counts are skipped.
        viewModel.invoiceCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if (integer != null)
                    controller.setThirdTabCount(integer);

            }
        });

        viewModel.attachmentCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null)
                    controller.setFourthTabCount(integer);
            }
        });

        viewModel.countLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null)
                    controller.setSecondTabCount(integer);
            }
        });

        // The toolbar is installed before readIntentExtras, and setupActionBar installs it again,
        // so action-bar calls made while the Intent is read already have a bar.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        readIntentExtras();
        updateHeaderLabels();

        // A null fix is replaced by a Location at latitude 0.0 and longitude 0.0. currentLocation
        // therefore becomes non-null, the save button submits, and distance checks compare against
        // that point.
        locationListener = new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFound(Location location) {
                if (location == null) {
                    location = new Location("");
                    location.setLatitude(0.0);
                    location.setLongitude(0.0);
                    viewModel.location = location;
                } else
                    viewModel.location = location;

                currentLocation = location;
                System.out.println("Latitude: " + currentLocation.getLatitude());
                System.out.println("Longitude: " + currentLocation.getLongitude());
            }
        };

        // The request uses the application context. The callback writes the static
        // currentLocation, which is shared across instances of this activity.
        locationHelper = new LocationHelper();
        locationHelper.requestLocation(getApplicationContext(), locationListener);

        // Loads the document with the sync-and-network value that printDialogEnabled holds at this
        // point: true, unless a connectivity callback has already changed it.
        viewModel.loadDocument(printDialogEnabled);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The home arrow finishes through finishWithListenerResult with the current flag and consumes
     * the event. Unlike onBackPressed, it does not call super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            AppUtils2.finishWithListenerResult(listenerResult, activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume always assigns a receiver, so from the first onResume on this branch
        // unregisters the receiver registered by the matching resume.
        if (connectivityReceiver != null)
            unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CONNECTIVITY_CHANGE is received through a receiver registered at runtime, as here. Its
        // onReceive runs on the main thread, after onResume returns, so a listener set after
        // registerReceiver is already in place for the first delivery.
        connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, connectivityFilter);

        connectivityReceiver.setListener(this);
    }

    /**
     * Inflates dialog_more_transaction into a new full-size popup on each call, replacing
     * popupWindow. Every action view routes to onClick. Notes and attachment are hidden, and print
     * is forced visible. Being focusable, the popup takes key events, so back dismisses it.
     */
    public void showPopup(View anchor) {
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dialog_more_transaction, null);


        popupWindow = new PopupWindow(
                popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        TextView mail = popupView.findViewById(R.id.tv_dialog_customer_options_send_mail);
        TextView sms = popupView.findViewById(R.id.tv_dialog_customer_options_send_sms);
        TextView share = popupView.findViewById(R.id.tv_dialog_customer_options_share);
        TextView duplicate = popupView.findViewById(R.id.tv_dialog_customer_options_dublicate);
        TextView delete = popupView.findViewById(R.id.tv_dialog_customer_options_delete);
        TextView edit = popupView.findViewById(R.id.tv_dialog_customer_options_edit);
        TextView notes = popupView.findViewById(R.id.tv_dialog_customer_options_notes);
        TextView print = popupView.findViewById(R.id.tv_dialog_customer_options_print_code);
        TextView ocr = popupView.findViewById(R.id.tv_dialog_customer_options_attachment);
        Button close = popupView.findViewById(R.id.btn_dialog_customer_options_cancel);

        mail.setOnClickListener(this);
        sms.setOnClickListener(this);

        share.setOnClickListener(this);
        duplicate.setOnClickListener(this);
        delete.setOnClickListener(this);
        edit.setOnClickListener(this);
        notes.setVisibility(View.GONE);
        print.setOnClickListener(this);
        ocr.setVisibility(View.GONE);
        print.setVisibility(View.VISIBLE);
        close.setOnClickListener(this);

        // Focusability is set before showAtLocation because a PopupWindow applies such changes on
        // its next show or update.
        popupWindow.setFocusable(true);

        // show the popup below the anchor view
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, location[0], location[1] + anchor.getHeight());
    }
}
