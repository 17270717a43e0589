/*
 * Binds one customer row in a RecyclerView list and routes every tap on that row to an action. The
 * constructor calls bindViews, which looks up the row's child views and makes this holder their
 * click listener. The adapter then calls bind for each position, which stores the customer,
 * position and phone that the click handlers read later. onClick dispatches by view id across the
 * row buttons, the swipe panels and the popup menu built in showMoreMenu. Most actions are gated
 * on the isOnline flag and on UserPrefs permission strings, where a stored "-1" leads to the
 * permission-denied dialog; delete and favorite go through Retrofit with RxJava, running on the io
 * scheduler and reporting back on the main thread.
 */
package com.cydelio.se.customer.list;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.CircleTransform;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.CustomerStatmentActivity;
import com.cydelio.se.views.activities.CustomersActivity;
import com.cydelio.se.views.activities.TransactionsActivity;
import com.cydelio.se.views.fragments.customers.VisitesActivity;
import com.cydelio.se.views.fragments.customers.view.CutomerProfileTabsActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.adapter.rxjava2.Result;
import com.squareup.picasso.Callback;
import com.valdesekamdem.library.mdtoast.MDToast;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One onClick serves the row buttons, swipe panels and popup options. The RecyclerView reuses this
 * holder, so every field bind sets is overwritten when the row shows another customer.
 */
public class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Preference store read for permission flags and for the selected customer. It is created in
     * bindViews from the item view's context.
     */
    private UserPrefs permissions;
    /**
     * Replaced each time showMoreMenu runs. Most popup option cases in onClick dismiss it, so
     * those cases rely on the menu having been opened first.
     */
    private PopupWindow popupWindow;

    /**
     * Taken from the item view in the constructor; the context constructor argument is not stored.
     */
    private Context context;
    /**
     * Device position used as the route start in openMap; when it is null, openMap does nothing.
     */
    private Location location;
    /**
     * Fixed at construction for the holder's life; it switches online or offline behavior in bind,
     * editCustomer and onClick.
     */
    private Boolean isOnline;
    /**
     * Adapter position saved by bind, handed to the adapter's listener when a customer is deleted
     * offline.
     */
    private int position;
    private ImageButton callButton;
    private ImageButton messageButton;
    private ImageButton locationButton;
    private ImageButton refreshButton;
    private ImageButton doubleCheckButton;
    CheckBox favoriteCheckBox;
    private TextView nameView;
    private TextView groupView;
    private TextView overdueBalanceView;
    private TextView balanceView;
    private TextView nonPostedBalanceView;
    private TextView totalBalanceView;
    private ImageView imageView;
    public SwipeLayout swipeLayout;
    /**
     * Owning adapter, used to close open swipe rows, to reach its customers list after a delete,
     * and to reach its own listener for offline delete.
     */
    CustomerAdapter listener;
    public FrameLayout dataMainLayout;
    /**
     * Customer last passed to bind; actions read it at tap time, so they act on whatever customer
     * the row shows then.
     */
    Customer customer;
    LinearLayout moreLayout;
    LinearLayout visitLayout;
    LinearLayout receiptsLayout;
    LinearLayout dataLinearLayout;
    LinearLayout invoiceLayout;
    LinearLayout dishonoredLayout;
    Fragment fragment;
    /**
     * Tab index sent to the profile screen under "tap". The delayed profile runnable sets it to 0,
     * and the invoice panel sets it to 3.
     */
    int tabIndex;

    /**
     * Copied from the customer in bind; the call and message actions read it.
     */
    String phone;

    /**
     * bindViews must run after context is set, because it builds UserPrefs from that context.
     */
    public CustomerViewHolder(boolean isOnline, Location location, View itemView, CustomerAdapter customerAdapter, Context context, Fragment fragment) {
        super(itemView);
        this.context = itemView.getContext();
        this.listener = customerAdapter;
        this.fragment = fragment;
        this.location = location;
        this.isOnline = isOnline;
        bindViews();
    }

    /**
     * Runs once from the constructor, so view lookups and listeners are set up per holder, not per
     * bind.
     */
    private void bindViews() {
        permissions = new UserPrefs(context);
        dataMainLayout = (FrameLayout) itemView.findViewById(R.id.ll_item_list_data_main);
        dataLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_list_data_linear);
        callButton = (ImageButton) itemView.findViewById(R.id.ibtn_item_customer_call);
        messageButton = (ImageButton) itemView.findViewById(R.id.ibtn_item_customer_message);
        locationButton = (ImageButton) itemView.findViewById(R.id.ibtn_item_customer_location);
        favoriteCheckBox = (CheckBox) itemView.findViewById(R.id.ibtn_item_customer_favorite);
        nameView = (TextView) itemView.findViewById(R.id.tv_item_customer_name);
        groupView = (TextView) itemView.findViewById(R.id.tv_item_customer_group);
        refreshButton = (ImageButton) itemView.findViewById(R.id.user_refresh);
        doubleCheckButton = (ImageButton) itemView.findViewById(R.id.user_double_check);
        overdueBalanceView = (TextView) itemView.findViewById(R.id.tv_item_customer_overduebalance);
        imageView = (ImageView) itemView.findViewById(R.id.iv_customer);
        totalBalanceView = (TextView) itemView.findViewById(R.id.tv_item_customer_totalbalance);
        moreLayout = itemView.findViewById(R.id.ll_swipe_more);
        visitLayout = itemView.findViewById(R.id.ll_swipe_visit);
        invoiceLayout = itemView.findViewById(R.id.ll_swipe_invoice);
        dishonoredLayout = itemView.findViewById(R.id.ll_swipe_dishonored);
        receiptsLayout = itemView.findViewById(R.id.ll_swipe_receipts);
        nonPostedBalanceView = (TextView) itemView.findViewById(R.id.tv_item_customer_nonpostedbalance);
        balanceView = (TextView) itemView.findViewById(R.id.tv_item_customer_balance);
        swipeLayout = itemView.findViewById(R.id.customer_item);
        // PullOut mode with the left drag edge makes the action panels slide in from the left
        // while the row content moves aside.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);
        // The swipe panels, the favorite box and the main frame all route to onClick; the inner
        // data area gets its own debounced listener instead.
        moreLayout.setOnClickListener(this);
        visitLayout.setOnClickListener(this);
        invoiceLayout.setOnClickListener(this);
        dishonoredLayout.setOnClickListener(this);
        receiptsLayout.setOnClickListener(this);
        favoriteCheckBox.setOnClickListener(this);
        dataMainLayout.setOnClickListener(this);
        // Taps on the data area open the profile after a 500 ms delay. The runnable opens the
        // customer that was tapped, even if the holder was rebound in between.
        dataLinearLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                final Customer tapped = customer;
                // A Handler built with no arguments uses the calling thread's looper, which here
                // is the main thread that delivers clicks.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabIndex = 0;
                        // Any stored value other than "-1" allows viewing details; tabIndex is
                        // reset first so the profile opens on its first tab.
                        if (!permissions.getPreference("CanViewDetailsCustomers").equals("-1"))
                            openProfile(tapped);
                        else {
                            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));

                        }
                    }
                }, 500);
            }
        });
        callButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
    }


    /**
     * Sends the customer twice: serialized under "customer" and by id under CUSTOMER_ID, along
     * with tabIndex as "tap". It starts from the fragment's activity with request code 2, so the
     * result reaches that activity, not the fragment. Open swipe rows are then closed.
     */
    private void openProfile(Customer customer) {
        Intent intent = new Intent(context, CutomerProfileTabsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer", customer);
        intent.putExtra("CUSTOMER_ID", customer.id);
        bundle.putInt("tap", tabIndex);
        // putExtras merges the bundle into the extras already set, so CUSTOMER_ID is kept
        // alongside the bundle entries.
        intent.putExtras(bundle);
        fragment.getActivity().startActivityForResult(intent, 2);
        listener.closeAllItems();
    }


    /**
     * Builds the dial intent from the phone value held now, then checks CALL_PHONE through Dexter.
     * Only on grant does it test phone for null and start the call. A denial does nothing. When a
     * rationale is due, a toast is shown and the request goes on to the system dialog.
     */
    private void callCustomer() {

        final Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // The cast throws if the item view was inflated with a context that is not an Activity.
        Dexter.withActivity((Activity) context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (phone != null)
                            context.startActivity(callIntent);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        MDToast.makeText(context, "Permission Needed to call", Toast.LENGTH_LONG, 3).show();
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Opens a messaging app through an smsto: URI for the stored phone; with no phone, nothing
     * happens.
     */
    private void messageCustomer() {

        if (phone != null) {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setData(Uri.parse("smsto:" + phone));
            context.startActivity(smsIntent);

        }

    }


    /**
     * Passes the given customer serialized under "CUSTOMER" and starts with plain startActivity,
     * so no result comes back to this list.
     */
    private void openStatement(Customer customer) {
        Intent intent = new Intent(context, CustomerStatmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CUSTOMER", customer);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Three gates in order: the CanDeleteCustomers flag must not be "-1", and the customer must
     * not be flagged sync; only then is the delete request sent for customer.getId(). onClick
     * calls this only in online mode.
     */
    private void deleteCustomer() {
        if (!permissions.getPreference("CanDeleteCustomers").equals("-1")) {
            if (!customer.isSync()) {
                ((AppController) context.getApplicationContext()).getRetrofit().create(ApiService.class)
                        .deleteCustomer(customer.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {

                    @Override
                    public void onSuccess(Result<ResponseBody> value) {
                        // When this response value equals 400, the response text is shown with all
                        // double quotes removed. A success drops the row; any other value shows the generic delete error.
                        if (value.response() == null) {
                            AppUtils2.dismissWaitDialog();
                            AppUtils2.showMessageDialog(context, context.getString(R.string.error_delete_customer));
                            return;
                        }
                        if (value.response().code() == 400) {

                            String message = "";
                            if (value.response().errorBody() != null) {
                                try {
                                    message = value.response().errorBody().string().replace("\"", "");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            AppUtils2.showMessageDialog(context, message);
                        } else if (value.response().isSuccessful()) {
                            AppUtils2.dismissWaitDialog();
                            // The customer is removed from the adapter's list by object equality.
                            // notifyDataSetChanged then redraws every row, since no single
                            // position is reported.
                            listener.customers.remove(customer);
                            listener.notifyDataSetChanged();
                        } else {
                            AppUtils2.dismissWaitDialog();
                            AppUtils2.showMessageDialog(context, context.getString(R.string.error_delete_customer));
                        }


                    }


                    @Override
                    public void onError(Throwable error) {
                        // Transport errors and exceptions land here rather than in onSuccess; each
                        // gets the same generic delete message.
                        AppUtils2.dismissWaitDialog();
                        AppUtils2.showMessageDialog(context, context.getString(R.string.error_delete_customer));

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            } else {
                AppUtils2.showMessageDialog(context, context.getString(R.string.msg_cant_del_sync));
            }
        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }

    }

    /**
     * Gates in order: edit permission, then the customer must not be flagged sync, then the
     * online/id match below. The editor starts from the fragment with request code 2, so the
     * fragment receives the result.
     */
    private void editCustomer() {
        if (!permissions.getPreference("CanEditCustomers").equals("-1")) {
            if (!customer.isSync()) {
                // Online only posted customers (id != 0) can be edited, offline only local ones (id == 0).
                if (isOnline && customer.getId() != 0 ||
                        (!isOnline && customer.getId() == 0)) {
                    Intent intent = new Intent(context, CustomersActivity.class);
                    intent.putExtra("customer", customer);
                    fragment.startActivityForResult(intent, 2);
                    listener.closeAllItems();
                } else {
                    AppUtils2.showMessageDialog(context, "can't edit posted customer at offline mode");

                }
            } else {
                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_cant_edit_sync));
            }


        } else {
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Maps a view type name to the permission key that guards it, then opens the transaction
     * screen for the bound customer. Each case block is followed by a break outside its braces, so
     * no case falls through.
     */
    private void openTransaction(String viewType) {
        // A view type not listed in the switch leaves this empty, and the empty string is then
        // looked up as a key.
        String permission = "";
        switch (viewType) {

            case "SALES_INVOICE": {
                permission = "CanAddCredit_Sales";

            }
            break;
            case "RECEIPT": {
                permission = "CanAddReceipts";

            }
            break;
            case "CASH_INVOICE": {
                permission = "CanAddCash_Sales";

            }
            break;
            case "SELFINVENTORY": {
                permission = "CanAddShelf_Inventory";

            }
            break;
            case "SALES_ORDER": {
                permission = "CanAddSales_Orders";

            }
            break;
            case "SALES_RETURN": {
                permission = "CanAddReturn_Sales";
            }
            break;
            case "CREDITMEMOS": {
                permission = "CanAddCredit_Memos";

            }
            break;
            case "CHECKS": {
                permission = "CanAddChecks";

            }
            break;
        }


        // Uses the same "-1" rule as elsewhere. The screen gets the view type, the customer id,
        // and the display name for the current language ("ar" picks name, any other picks enName).
        // It also gets flags marking a new transaction opened from a customer. Request code 2
        // returns the result to the fragment's activity.
        if (!permissions.getPreference(permission).equals("-1")) {
            Intent intent = new Intent(context, TransactionsActivity.class);
            intent.putExtra("KEY_VIEW_TYPE", viewType);
            intent.putExtra("KEY_ACTIVITY_CUSTOMER_TYPE", customer.id);
            intent.putExtra("KEY_SELECTED_CUSTOMER", LocaleHelper.getLanguage().equals("ar") ? customer.name : customer.enName);
            intent.putExtra("NEW_KEY", true);
            intent.putExtra("KEY_SHOW", false);
            intent.putExtra("KEY_EDIT", false);
            intent.putExtra("KEY_FROM_CUSTOMER", false);
            intent.putExtra("KEY_TRAN_FROM_CUSTOMER", true);
            fragment.getActivity().startActivityForResult(intent, 2);

        } else
            AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));

    }

    /**
     * Updates optimistically: it flips important on the customer and the checkbox before the
     * request, then sends the new value. A null or unsuccessful response, or an error, flips both
     * back and shows an error. Example: false becomes true at once; if the server answers 500, it
     * returns to false.
     */
    public void toggleFavorite() {
        customer.setImportant(!customer.isImportant());
        favoriteCheckBox.setChecked(customer.isImportant());
        JsonObject body = new JsonObject();
        body.addProperty("important", customer.isImportant());
        // The wait dialog is closed in both onSuccess and onError, so every outcome clears it.
        AppUtils2.showWaitDialog(context);
        ((AppController) context.getApplicationContext()).getRetrofit().create(ApiService.class)
                .markCustomerImportant(customer.getId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<Receipt>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result<Receipt> value) {
                AppUtils2.dismissWaitDialog();
                if (value.response() == null || !value.response().isSuccessful()) {
                    customer.setImportant(!customer.isImportant());
                    favoriteCheckBox.setChecked(customer.isImportant());
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));
                }
            }

            @Override
            public void onError(Throwable e) {
                customer.setImportant(!customer.isImportant());
                favoriteCheckBox.setChecked(customer.isImportant());
                AppUtils2.dismissWaitDialog();
                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_action));

            }
        });
    }


    /**
     * Builds a directions URI with the customer as the destination and the device location as the
     * start. It pins the Maps app package so no chooser appears. If that app is missing,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    public void openMap() {
        // A longitude of exactly 0.0 counts as no stored position; this check and the null
        // location check both end the method silently.
        if (customer.getLongitude() == 0.0) return;
        if (location == null) return;
        String uri = "http://maps.google.com/maps?daddr=" + customer.getLatitude()
                + "," + customer.getLongitude() +
                "&saddr=" + location.getLatitude() + "," + location.getLongitude();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called by the adapter for each position. Every view is set on each call, so a recycled row
     * does not keep the previous customer's values. The phone is stored here for the call and
     * message actions.
     */
    public void bind(Customer customer, int position) {
        String language = LocaleHelper.getLanguage();
        this.position = position;
        this.customer = customer;
        // Both Picasso caches are bypassed, so the image is downloaded again on every bind. It is
        // resized to 100x100, center-cropped and made circular, with user_3 shown while loading.
        if (customer.getImageUrl() != null && !customer.getImageUrl().equals("")) {
            String url = "http://dash.vendor.example/se/Upload/Customers/" + customer.getImageUrl();
            RequestCreator creator = Picasso.get().load(url);
            creator.networkPolicy(NetworkPolicy.NO_CACHE);
            creator.transform(new CircleTransform());
            creator.memoryPolicy(MemoryPolicy.NO_CACHE);
            creator.resize(100, 100);
            creator.centerCrop();
            creator.placeholder(R.drawable.user_3);
            creator.into(imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });

        } else {
            // Rows without an image reset to the default drawable, so a recycled row drops the
            // previous customer's picture.
            imageView.setImageDrawable(context.getDrawable(R.drawable.user_3));
        }
        // An Arabic locale shows the name fields; any other language shows the English ones.
        groupView.setText(language.equals("ar") ? customer.groupName : customer.groupEnName);
        nameView.setText(language.equals("ar") ? customer.getName() : customer.getEnName());
        // The call and message buttons show only for a phone that is non-null and non-empty.
        if (customer.getPhone() != null && !customer.getPhone().isEmpty())
            callButton.setVisibility(View.VISIBLE);
        else
            callButton.setVisibility(View.GONE);
        if (customer.getPhone() != null && !customer.getPhone().isEmpty())
            messageButton.setVisibility(View.VISIBLE);
        else
            messageButton.setVisibility(View.GONE);

        // The refresh icon marks customers flagged sync; the same flag blocks edit and delete.
        if (customer.isSync())
            refreshButton.setVisibility(View.VISIBLE);
        else
            refreshButton.setVisibility(View.GONE);

        // In offline mode the double-check icon appears only for customers that have a server id,
        // meaning id != 0.
        if (!isOnline)
            if (customer.getId() != 0)
                doubleCheckButton.setVisibility(View.VISIBLE);
            else
                doubleCheckButton.setVisibility(View.GONE);


        // A latitude of exactly zero hides the location button.
        if (customer.getLatitude() == 0.000000)
            locationButton.setVisibility(View.GONE);
        else
            locationButton.setVisibility(View.VISIBLE);

        // Each balance is turned into a string and passed through parseLocalizedDouble before it
        // is shown.
        totalBalanceView.setText(
                String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(customer.getTotalBalance()))));
        overdueBalanceView.setText(context.getString(R.string.mobileM) + ": " +
                AppUtils2.parseLocalizedDouble(String.valueOf(customer.getNonPaidSalesInvoiceAmount()))
        );
        nonPostedBalanceView.setText(context.getString(R.string.dateF) + ": " +
                AppUtils2.parseLocalizedDouble(String.valueOf(customer.getNonPostedBalance())));
        balanceView.setText(context.getString(R.string.dateS) + ": " +
                AppUtils2.parseLocalizedDouble(String.valueOf(customer.getBalance())));
        phone = customer.getPhone();

        // Sets the checkbox from the model, overriding any checked state left over from an earlier
        // bind or tap.
        favoriteCheckBox.setChecked(customer.isImportant());

    }


    /**
     * Inflates a full-screen popup with the option list and wires every option to onClick. It is
     * made focusable so it takes input. It shows centered, offset by the anchor's screen position
     * plus the anchor's height.
     */
    public void showMoreMenu(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View customView = layoutInflater.inflate(R.layout.dialog_more_customer, null);
        popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        TextView check = customView.findViewById(R.id.tv_dialog_customer_options_check);
        TextView attachment = customView.findViewById(R.id.tv_dialog_customer_options_attachment);
        TextView customerStatement = customView.findViewById(R.id.tv_dialog_customer_options_customer_statement);
        TextView deduction = customView.findViewById(R.id.tv_dialog_customer_options_deduction);
        TextView delete = customView.findViewById(R.id.tv_dialog_customer_options_delete);
        TextView edit = customView.findViewById(R.id.tv_dialog_customer_options_edit);
        TextView note = customView.findViewById(R.id.tv_dialog_customer_options_notes);
        TextView returnItem = customView.findViewById(R.id.tv_dialog_customer_options_return);
        TextView printItem = customView.findViewById(R.id.tv_dialog_customer_options_print_code);
        TextView sell = customView.findViewById(R.id.tv_dialog_customer_options_sell);
        TextView cancel = customView.findViewById(R.id.btn_dialog_customer_options_cancel);

        check.setOnClickListener(this);
        attachment.setOnClickListener(this);
        customerStatement.setOnClickListener(this);
        deduction.setOnClickListener(this);
        delete.setOnClickListener(this);
        edit.setOnClickListener(this);
        note.setOnClickListener(this);
        returnItem.setOnClickListener(this);
        printItem.setOnClickListener(this);
        sell.setOnClickListener(this);
        cancel.setOnClickListener(this);
        popupWindow.setFocusable(true);
        // This local array shadows the location field and holds the anchor's x and y on screen.
        final int[] location = new int[2];
        view.getLocationOnScreen(location);

        popupWindow.showAtLocation(view, Gravity.CENTER,
                (location)[0],
                (location)[1] + view.getHeight());
    }

    /**
     * Opens the attachments screen for the bound customer with type code 8, the customer id as
     * KEY_TRAN_ID and POST_TO_SERVER set. It differs from openNotes in the type code and in
     * reading the customer field instead of a parameter.
     */
    public void openAttachments(Attachments_NotesActivity.ViewType2 viewType) {
        Intent intent = new Intent(context, Attachments_NotesActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("KEY_TRAN_ID", customer.getId());
        bundle.putSerializable("CUSTOMER", customer);
        intent.putExtra("KEY_TRAN_TYPE", 8);
        intent.putExtra("POST_TO_SERVER", true);
        intent.putExtra("KEY_VIEW_TYPE", viewType.name());
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Same launch as openAttachments, but with type code 9 and the customer passed in by the
     * caller.
     */
    public void openNotes(Attachments_NotesActivity.ViewType2 viewType, Customer customer) {
        Intent intent = new Intent(context, Attachments_NotesActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("KEY_TRAN_ID", customer.getId());
        intent.putExtra("KEY_TRAN_TYPE", 9);
        intent.putExtra("POST_TO_SERVER", true);
        bundle.putSerializable("CUSTOMER", customer);
        intent.putExtra("KEY_VIEW_TYPE", viewType.name());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Dispatches by view id. Popup options dismiss the popup after acting, except the customer
     * statement, which leaves it open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_customer_options_cancel:
                popupWindow.dismiss();
                break;

            case R.id.tv_dialog_customer_options_sell:
                // Selling opens a sales order, and only in online mode.
                if (isOnline)
                    openTransaction(ViewType.SALES_ORDER.name());
                else
                    AppUtils2.showMessageDialog(context, "You are at offline mode");
                popupWindow.dismiss();
                break;

            // This option never starts an action: online it shows the permission-denied dialog,
            // offline the not-working-offline message.
            case R.id.tv_dialog_customer_options_print_code:
                if (isOnline) {
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_permission_denied));
                } else {
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));
                }
                popupWindow.dismiss();
                break;

            case R.id.tv_dialog_customer_options_return:
                if (isOnline)
                    openTransaction(ViewType.SALES_RETURN.name());
                else
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_notes:
                // Online, notes open VisitesActivity from the fragment with the customer
                // serialized, so the fragment gets the result with request code 2.
                if (isOnline) {
                    Intent intent = new Intent(fragment.getActivity(), VisitesActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("customer", customer);
                    intent.putExtras(b);
                    fragment.startActivityForResult(intent, 2);
                } else
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));

                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_edit:
                editCustomer();
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_delete:
                // Offline delete is handed to the adapter's listener with position, customer and
                // view; online, deleteCustomer runs its permission checks and the server request.
                if (!isOnline) {
                    listener.listener.onCustomerClick(position, customer, view);
                    listener.closeAllItems();
                } else {
                    deleteCustomer();
                }

                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_deduction:
                openTransaction(ViewType.CREDITMEMOS.name());
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_customer_statement:
                // Prefers the customer stored as selected in UserPrefs over the row's own
                // customer.
                openStatement(permissions.getSelectedCustomer() != null ? permissions.getSelectedCustomer() : customer);
                break;
            case R.id.tv_dialog_customer_options_check:
                openTransaction(ViewType.CHECKS.name());
                popupWindow.dismiss();
                break;
            case R.id.tv_dialog_customer_options_attachment:
                if (isOnline)
                    openAttachments(Attachments_NotesActivity.ViewType2.ATTACHMENT);
                else
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));
                popupWindow.dismiss();
                break;

            case R.id.ibtn_item_customer_favorite:
                // Online, toggleFavorite sets the checkbox from the customer's flag after flipping
                // it.
                if (isOnline)
                    toggleFavorite();
                else
                    AppUtils2.showMessageDialog(context, "You are at offline mode");
                break;
            case R.id.ll_swipe_more:
                // The popup is anchored on the whole row view.
                showMoreMenu(itemView);
                break;
            case R.id.ll_swipe_visit:
                if (isOnline)
                    openNotes(Attachments_NotesActivity.ViewType2.NOTE, customer);
                else
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));
                break;
            case R.id.ll_swipe_invoice:
                // Set before the online check; openTransaction does not read it.
                tabIndex = 3;
                if (isOnline)
                    openTransaction(ViewType.SALES_INVOICE.name());
                else
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));
                break;
            case R.id.ll_swipe_dishonored:
                if (isOnline)
                    openTransaction(ViewType.SELFINVENTORY.name());
                else
                    AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_not_work_offline_mood));
                break;
            case R.id.ll_swipe_receipts:
                // Receipts open without the online check that the other swipe panels apply.
                openTransaction(ViewType.RECEIPT.name());
                break;
            case R.id.ibtn_item_customer_call:
                callCustomer();
                break;
            case R.id.ibtn_item_customer_message:
                messageCustomer();
                break;
            case R.id.ibtn_item_customer_location:
                // openMap quietly does nothing when the customer has no longitude or there is no
                // device location.
                openMap();
                break;
        }
    }
}
