package com.cydelio.se.invoicing.transaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.ui.adapters.DetailsAdapter;
import com.cydelio.se.items.adapter.ItemAddAdapter;
import com.cydelio.se.customersearch.SalesInvoiceSearchAdapter;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.BaseFormBinding;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.ItemAddActivity;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class InvoicingTransactionFragment extends BaseFragment implements ItemAddAdapter.ItemActionListener,
        ConnectivityReceiver.ConnectivityListener {

    /**
     * Log tag shared by every Log call and by the Rx error handlers in this class.
     */
    public static final String TAG = InvoicingTransactionFragment.class.getSimpleName();
    /**
     * Obtained from the activity, so its rows, totals and selected customer are shared with the
     * host activity; it is assigned in onCreateView, and nothing here may touch it before that.
     */
    SalesDocumentViewModel viewModel;
    /**
     * Created in onCreateView and re-created on demand wherever a callback might run with it still
     * null.
     */
    UserPrefs prefs4;
    BaseFormBinding binding;
    /**
     * Starts true and is rewritten by each connectivity callback: true only while connected and
     * the sync preference is on. When true, print content is requested from the view model; when
     * false, the date label gets today's date formatted locally.
     */
    private boolean autoDate = true;
    private SalesInvoiceSearchAdapter searchAdapter;
    /**
     * Filled only in setupViews from the fragment arguments. Other code branches on
     * viewModel.viewType instead, so the two can be read at different moments and must agree for
     * the checks to line up.
     */
    private ViewType viewType;
    /**
     * Replaced as a whole each time fetchQuantityDiscounts completes, so it always holds the tiers
     * of the last item fetched. updateDiscountRow and the dialog's save listener read it
     * synchronously.
     */
    private List<QuantityDiscounts> quantityDiscounts = new ArrayList<>();
    /**
     * Reassigned to a fresh list by convertDetails and by the stock observers; the list on screen
     * is viewModel.itemPosts, which convertDetails callers point at the same instance.
     */
    List<ItemPost> itemPosts = new ArrayList<>();
    private ItemAddAdapter itemsAdapter;
    /**
     * Every Rx fetch in this class is added here. clear() in onPause disposes them but leaves the
     * container usable for later subscriptions after onResume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Details of the last loaded invoice or of the order from the intent. The quantity dialog
     * reads it by the same position as the row list to get the originally invoiced amount.
     */
    List<Details> details = new ArrayList<>();
    /**
     * Only read by setupAll for returns, where a non-empty list switches the recycler to a
     * read-only DetailsAdapter.
     */
    List<Details> detailsCopy = new ArrayList<>();
    private DetailsAdapter detailsAdapter;
    /**
     * Month-first, hyphenated format used for the date sent to loadPrintContent. The English
     * locale keeps the digits Western whatever the device language is.
     */
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("MM-dd-yyyy", new Locale("en"));
    IntentFilter connectivityFilter;
    ConnectivityReceiver networkReceiver;
    /**
     * Day-first, slash-separated format used for every date shown to the user.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
    /**
     * The customer picked in this screen. setCustomer and setDefaultCustomer set it together with
     * viewModel.customer2, and most lookups try it first and fall back to customer2.
     */
    private Customer customer;
    /**
     * Latest value from amountLiveData, which is requested by onItemAction when a row is tapped.
     * The save listener uses it as the net price when no invoice is loaded and the default-add
     * preference is off.
     */
    private double lastPrice;
    /**
     * Invoice picker popup. It is rebuilt on each tap of the name label, and the selection
     * callback dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Grows by each successful customer load; it is never cleared here.
     */
    List<Customer> customers = new ArrayList<>();
    /**
     * Created on the fragment's construction thread and used to delay the opening of screens by
     * 500 ms after a debounced tap.
     */
    Handler handler = new Handler();

    /**
     * Loads the quantity-discount tiers for one item and customer off the main thread and hands
     * them to setDiscounts on the main thread. The arguments are passed to the view model in the
     * order (customerId, id). A failure only logs, and the previous tiers stay in place.
     */
    private void fetchQuantityDiscounts(int id, int customerId) {
        disposables.add(viewModel.fetchQuantityDiscounts(customerId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(discountsList -> setDiscounts(discountsList)
                        , e -> Log.e(TAG, "Unable to update username", e)));
    }

    /**
     * Keeps the discount row that follows the row at index rowNumber (0-based here) in step with
     * that row's quantity. A non-zero discount for value writes a zero-priced copy of the row with
     * amount equal to the discount into index rowNumber + 1, inserting a slot when the next row
     * belongs to another item. A zero discount removes the next row when it holds the same item.
     * Example: rows [A qty 10, B] with a tier giving 2 become [A, A' amount 2, B].
     */
    private void updateDiscountRow(Double value, int rowNumber) {
        double discount = AppUtils2.getDiscountForQuantity(quantityDiscounts, value);
        if (discount != 0) {
            // When rowNumber is the last index, add(rowNumber + 1, …) appends at the end of the
            // list.
            if (viewModel.itemPosts.size() <= rowNumber + 1) {
                viewModel.itemPosts.add(rowNumber + 1, new ItemPost());
            } else {
                // A following row with the same itemId is taken to be the existing discount row
                // and is overwritten, not duplicated.
                if (viewModel.itemPosts.get(rowNumber).itemId != viewModel.itemPosts.get(rowNumber + 1).itemId) {
                    viewModel.itemPosts.add(rowNumber + 1, new ItemPost());
                }
            }
            // The new row is built by ItemPost.newInstance from the base row, and the price and
            // amount fields are then overridden so the discount row adds nothing to the final
            // total.
            ItemPost itemPost = ItemPost.newInstance(viewModel.itemPosts.get(rowNumber));
            itemPost.itemNetPrice = 0;
            itemPost.itemFinalPrice = 0;
            itemPost.itemAmount = discount;
            itemPost.costCenter = "+1";
            // The number is the new row's 1-based position. In the [A, A-discount, B] example
            // that is 2.
            itemPost.rowNumber = rowNumber + 2;
            viewModel.itemPosts.set(rowNumber + 1, itemPost);
            // Redraws from the discount row onward, because an insertion shifts every later row
            // down by one.
            itemsAdapter.notifyItemRangeChanged(rowNumber + 1, viewModel.itemPosts.size());
        } else {
            // The bounds check comes first, so a zero discount on the last row does nothing.
            if (rowNumber + 1 < viewModel.itemPosts.size()) {
                if (viewModel.itemPosts.get(rowNumber).itemId == viewModel.itemPosts.get(rowNumber + 1).itemId) {
                    viewModel.itemPosts.remove(rowNumber + 1);
                    itemsAdapter.notifyItemRangeChanged(rowNumber + 1, viewModel.itemPosts.size());
                }
            }
        }
    }


    /**
     * Rounds the three running totals (discountTotal, totalVat, invoiceTotal2) to at most two
     * decimals and stores them as strings in customerNameEnField, customerNameField and
     * invoiceTotal respectively. Each value is formatted with "##.##" and read back through
     * parseLocalizedDouble, so 3.456 becomes "3.46" and then 3.46. If any of the three fields is
     * still null, the raw totals are written unrounded. Only convertDetails calls this, and it
     * uses totals from the last updateTotals, not from new rows.
     */
    private void refreshTotals() {
        if (viewModel.customerNameEnField.get() != null && viewModel.customerNameField.get() != null
                && viewModel.invoiceTotal.get() != null) {
            Double discount = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.discountTotal));
            DecimalFormat df = new DecimalFormat("##.##");
            String dx = df.format(discount);
            Double dix = AppUtils2.parseLocalizedDouble(dx);
            Double vat = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.totalVat));
            DecimalFormat df2 = new DecimalFormat("##.##");
            String vt = df2.format(vat);
            Double vee = AppUtils2.parseLocalizedDouble(vt);
            Double totalInvoiceValue = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.invoiceTotal2));
            DecimalFormat df3 = new DecimalFormat("##.##");
            String total = df3.format(totalInvoiceValue);
            Double totalInv = AppUtils2.parseLocalizedDouble(total);
            viewModel.customerNameEnField.set(String.valueOf(dix));
            viewModel.customerNameField.set(String.valueOf(vee));
            viewModel.invoiceTotal.set(String.valueOf(totalInv));
        } else {
            viewModel.customerNameEnField.set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.discountTotal))));
            viewModel.customerNameField.set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.totalVat))));
            viewModel.invoiceTotal.set(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.invoiceTotal2))));
        }
    }

    private void hideProgress() {
        AppUtils2.dismissWaitDialog();
    }

    /**
     * Quantity editor for one row. It works in three modes: a saved invoice (salesInvoice.id
     * non-zero) counts in quantity and knows the originally invoiced amount, while an unsaved
     * invoice or no invoice counts in itemAmount. Save recomputes discount, VAT and final price
     * and passes the row to replaceItemWithBalance or replaceItem. The viewType argument is not
     * read.
     */
    private void showItemOptionDialog(final ItemPost item, int position, String viewType) {
        // custom dialog
        final Dialog dialog = new Dialog(getContext());

        // The counters are one-element arrays because the anonymous listeners below can only
        // capture effectively final locals, yet must change these values.
        final double[] originalAmount = {0.0};
        final double[] quantity = {0.0};
        final double[] itemReturn = {0.0};
        final double[] itemAmount = {0.0};

        // Starts from the dialog window's current attributes so that only width and height change;
        // the parameters are applied after show() at the end.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_item_option);
        params.copyFrom(dialog.getWindow().getAttributes());

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The quantity label is captured once and updated by the plus and minus buttons.
        final TextView lbQty = dialog.findViewById(R.id.quantity);

        if (viewModel.salesInvoice != null) {
            if (viewModel.salesInvoice.id != 0) {
                // Takes the invoiced amount from details at the same position as the row, so
                // details and viewModel.itemPosts must be aligned index by index for this to pick
                // the right line.
                originalAmount[0] = AppUtils2.parseLocalizedDouble(String.valueOf(details.get(position).itemAmount));
                quantity[0] = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount));
                // This item's quantity discounts are fetched as the dialog opens, so a save
                // computes from them and not from the previously edited item's.
                if (customer != null) {
                    fetchQuantityDiscounts(item.itemId, customer.getId());
                } else {
                    if (viewModel.customer2 != null) {
                        fetchQuantityDiscounts(item.itemId, viewModel.customer2.getId());
                    }
                }

                // The title is set when the name is null or non-empty, so an empty name leaves the
                // layout's default title.
                if (item.itemName == null || !item.itemName.equals("")) {
                    TextView textView = dialog.findViewById(R.id.title);
                    textView.setText(item.itemName);
                }

                // The stock line shows the row's current amount and is hidden when that amount is
                // zero.
                if (item.itemAmount != 0) {
                    TextView tvStock = dialog.findViewById(R.id.stock);
                    tvStock.setText(getContext().getString(R.string.stock) + item.itemAmount);
                } else {
                    dialog.findViewById(R.id.stock).setVisibility(View.GONE);
                }

                lbQty.setText(item.itemAmount + "");
            } else {
                // In the unsaved-invoice mode only itemAmount is tracked; originalAmount and
                // quantity stay 0.
                itemAmount[0] = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount));

                if (item.itemName == null || !item.itemName.equals("")) {
                    TextView textView = dialog.findViewById(R.id.title);
                    textView.setText(item.itemName);
                }

                if (item.itemAmount != 0) {
                    TextView tvStock = dialog.findViewById(R.id.stock);
                    tvStock.setText(getContext().getString(R.string.stock) + item.itemAmount);
                } else {
                    dialog.findViewById(R.id.stock).setVisibility(View.GONE);
                }

                lbQty.setText(item.itemAmount + "");
            }
        } else {
            // With no invoice at all the dialog behaves like the unsaved-invoice mode.
            itemAmount[0] = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount));

            if (item.itemName == null || !item.itemName.equals("")) {
                TextView textView = dialog.findViewById(R.id.title);
                textView.setText(item.itemName);
            }

            if (item.itemAmount != 0) {
                TextView tvStock = dialog.findViewById(R.id.stock);
                tvStock.setText(getContext().getString(R.string.stock) + item.itemAmount);
            } else {
                dialog.findViewById(R.id.stock).setVisibility(View.GONE);
            }

            lbQty.setText(item.itemAmount + "");
        }


        // Writes the edited quantity back into the same ItemPost object. The priced path is chosen
        // by the same three modes that were used when the dialog opened.
        final View.OnClickListener saveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.salesInvoice != null) {
                    if (viewModel.salesInvoice.id != 0) {
                        // fetchQuantityDiscounts completes asynchronously. The discount amount
                        // computed below uses the list fetched when the dialog opened; this fresh
                        // list only affects later calculations. customer takes precedence over
                        // viewModel.customer2.
                        if (customer != null) {
                            fetchQuantityDiscounts(item.itemId, customer.getId());
                        } else {
                            if (viewModel.customer2 != null) {
                                fetchQuantityDiscounts(item.itemId, viewModel.customer2.getId());
                            }
                        }
                        // amount is the quantity discount that goes into the balance row. For a
                        // return it is the discount on the invoiced amount minus the discount on
                        // what is kept: invoiced 10, dialog quantity 4, so itemReturn 6; with
                        // tiers giving 2 at 10 and 1 at 6, amount is 1. Other types take the tier
                        // for the quantity directly.
                        double amount;
                        switch (viewModel.viewType) {
                            case SALES_RETURN:
                                itemReturn[0] = originalAmount[0] - quantity[0];
                                amount = AppUtils2.getDiscountForQuantity(quantityDiscounts, originalAmount[0])
                                        - AppUtils2.getDiscountForQuantity(quantityDiscounts, itemReturn[0]);
                                break;
                            default:
                                amount = AppUtils2.getDiscountForQuantity(quantityDiscounts, quantity[0]);
                                break;
                        }
                        Double item_net_price = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemNetPrice));
                        Double item_amount = quantity[0];
                        Double vatPercent = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemVatPercent));
                        Double discountPercent = 0.0;
                        // customer's discount is parsed without an empty check; customer2's is
                        // skipped when it is the empty string, leaving 0 percent.
                        if (customer != null) {
                            discountPercent = AppUtils2.parseLocalizedDouble(customer.getDiscount());
                        } else {
                            if (viewModel.customer2 != null) {
                                if (!viewModel.customer2.getDiscount().equals("")) {
                                    discountPercent = AppUtils2.parseLocalizedDouble(viewModel.customer2.getDiscount());
                                }
                            }
                        }
                        // Discount comes off the gross line value, and VAT is charged on what
                        // remains: net 50, quantity 4, discount 10 % and VAT 15 % give gross 200,
                        // discount 20, VAT 27 and final 207.
                        Double discountValue = discountPercent * (item_net_price * item_amount) / 100.0;
                        Double vatValue = (vatPercent / 100.0) * (item_amount * item_net_price - discountValue);
                        double i = (item_amount * item_net_price) - discountValue + vatValue;
                        item.itemAmount = item_amount;
                        item.itemFinalPrice = (i);
                        item.itemDiscountValue = (discountValue);
                        item.itemVatValue = (vatValue);
                        // The balance is only set when a quantity discount applies; a non-zero
                        // balance is what makes replaceItemWithBalance create or update the
                        // following row.
                        if (amount > 0)
                            item.itemBalance = item_amount;
                        replaceItemWithBalance(item, position, amount);
                    } else {
                        // Unsaved invoice: the same pricing formula, driven by the itemAmount
                        // counter.
                        Double item_net_price1 = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemNetPrice));
                        Double item_amount1 = itemAmount[0];
                        Double vatPercent1 = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemVatPercent));
                        Double discountPercent1 = 0.0;
                        if (customer != null) {
                            discountPercent1 = AppUtils2.parseLocalizedDouble(customer.getDiscount());
                        } else {
                            if (viewModel.customer2 != null) {
                                if (!viewModel.customer2.getDiscount().equals("")) {
                                    discountPercent1 = AppUtils2.parseLocalizedDouble(viewModel.customer2.getDiscount());
                                }
                            }
                        }
                        Double discountValue1 = discountPercent1 * (item_net_price1 * item_amount1) / 100.0;
                        Double vatValue1 = (vatPercent1 / 100.0) * (item_amount1 * item_net_price1 - discountValue1);
                        double i1 = (item_amount1 * item_net_price1) - discountValue1 + vatValue1;
                        item.itemAmount = item_amount1;
                        item.itemFinalPrice = (i1);
                        item.itemDiscountValue = (discountValue1);
                        item.itemVatValue = (vatValue1);
                        // The balance always equals the quantity here, so replaceItem will consult
                        // the discount tiers whenever any are loaded.
                        item.itemBalance = (item_amount1);
                        // This fetch completes later; replaceItem, which runs next, still uses the
                        // tiers that are loaded now.
                        if (customer != null) {
                            fetchQuantityDiscounts(item.itemId, customer.getId());
                        } else {
                            if (viewModel.customer2 != null) {
                                fetchQuantityDiscounts(item.itemId, viewModel.customer2.getId());
                            }
                        }
                        replaceItem(item, position);
                    }
                } else {
                    // No invoice: the net price depends on the default-add preference, using the
                    // row's own price when it is on and lastPrice from loadAmount when it is off.
                    if (prefs4 == null) {
                        prefs4 = new UserPrefs(getActivity());
                    }
                    boolean useLast = prefs4.isDefaultAddItem();
                    Double itemNetPrice;
                    if (!useLast) {
                        itemNetPrice = AppUtils2.parseLocalizedDouble(String.valueOf(lastPrice));
                    } else {
                        itemNetPrice = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemNetPrice));
                    }
                    Double item_amount = itemAmount[0];
                    Double vatPercent = AppUtils2.parseLocalizedDouble(String.valueOf(item.itemVatPercent));
                    Double discountPercent = 0.0;
                    if (customer != null) {
                        discountPercent = AppUtils2.parseLocalizedDouble(customer.getDiscount());
                    } else {
                        if (viewModel.customer2 != null) {
                            if (!viewModel.customer2.getDiscount().equals("")) {
                                discountPercent = AppUtils2.parseLocalizedDouble(viewModel.customer2.getDiscount());
                            }
                        }
                    }
                    Double discountValue = discountPercent * (itemNetPrice * item_amount) / 100.0;
                    Double vatValue = (vatPercent / 100.0) * (item_amount * itemNetPrice - discountValue);
                    double i = (item_amount * itemNetPrice) - discountValue + vatValue;
                    item.itemAmount = (item_amount);
                    item.itemFinalPrice = (i);
                    item.itemDiscountValue = (discountValue);
                    item.itemVatValue = (vatValue);
                    item.itemBalance = (item_amount);
                    if (customer != null) {
                        fetchQuantityDiscounts(item.itemId, customer.getId());
                    } else {
                        if (viewModel.customer2 != null) {
                            fetchQuantityDiscounts(item.itemId, viewModel.customer2.getId());
                        }
                    }
                    replaceItem(item, position);
                }


                // Dismissed only after the row has been written back and the list redrawn.
                dialog.dismiss();
            }
        };

        // Steps down by 1 only while the value is above 1, so 3 goes to 2 and then 1 and stops. A
        // fractional 1.5 still drops to 0.5.
        dialog.findViewById(R.id.img_decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.salesInvoice != null) {
                    if (viewModel.salesInvoice.id != 0) {
                        // Saved-invoice mode counts in quantity; the other modes count in
                        // itemAmount.
                        if (Double.valueOf(quantity[0]) > 1.0) {
                            quantity[0] = quantity[0] - 1.0;
                            lbQty.setText((quantity[0]) + "");
                        } else {
                            return;
                        }
                    } else {
                        if (Double.valueOf(itemAmount[0]) > 1.0) {

                            itemAmount[0] = itemAmount[0] - 1.0;
                            lbQty.setText((itemAmount[0]) + "");

                        } else {
                            return;
                        }
                    }
                } else {
                    if (Double.valueOf(itemAmount[0]) > 1.0) {

                        itemAmount[0] = itemAmount[0] - 1.0;
                        lbQty.setText(itemAmount[0] + "");

                    } else {
                        return;
                    }
                }

            }
        });


        // Steps up by 1. Outside the return branch, both arms of each comparison add 1, so the
        // row's current amount does not cap the count.
        dialog.findViewById(R.id.img_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.salesInvoice != null) {
                    if (viewModel.salesInvoice.id != 0) {
                        // viewType here is the field read from the arguments, not
                        // viewModel.viewType.
                        if (viewType != null) {
                            if (viewType.equals("SALES_RETURN")) {
                                // a return may not exceed the invoiced quantity
                                if (quantity[0] < AppUtils2.parseLocalizedDouble(String.valueOf(convertDetails(details).get(position).itemAmount))) {
                                    quantity[0] = quantity[0] + 1.0;
                                    lbQty.setText(quantity[0] + "");
                                }
                            } else {
                                if (quantity[0] < AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount))) {
                                    quantity[0] = quantity[0] + 1.0;
                                    lbQty.setText(quantity[0] + "");
                                } else {
                                    quantity[0] = quantity[0] + 1.0;
                                    lbQty.setText(quantity[0] + "");
                                }
                            }
                        } else {
                            quantity[0] = quantity[0] + 1.0;
                            lbQty.setText(quantity[0] + "");
                        }
                    } else {
                        // Unsaved invoice: the increment is refused only when the return branch
                        // matches.
                        if (viewType != null) {

                            if (viewType.equals("SALES_RETURN")) {
                                return;
                            } else {
                                if (itemAmount[0] < AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount))) {
                                    itemAmount[0] = itemAmount[0] + 1.0;
                                    lbQty.setText(itemAmount[0] + "");
                                } else {
                                    itemAmount[0] = itemAmount[0] + 1.0;
                                    lbQty.setText(itemAmount[0] + "");
                                }
                            }
                        } else {
                            itemAmount[0] = itemAmount[0] + 1.0;
                            lbQty.setText(itemAmount[0] + "");
                        }
                    }
                } else {
                    // No invoice loaded: every path adds 1.
                    if (viewType != null) {
                        if (itemAmount[0] < AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount))) {
                            itemAmount[0] = itemAmount[0] + 1.0;
                            lbQty.setText(itemAmount[0] + "");
                        } else {
                            itemAmount[0] = itemAmount[0] + 1.0;
                            lbQty.setText(itemAmount[0] + "");
                        }
                    } else {
                        itemAmount[0] = itemAmount[0] + 1.0;
                        lbQty.setText(itemAmount[0] + "");
                    }
                }
            }
        });

        dialog.findViewById(R.id.bt_save).setOnClickListener(saveListener);

        // Only closes the dialog; the counters live in the dialog's arrays, so nothing is written
        // back to the row.
        dialog.findViewById(R.id.bt_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The layout parameters are applied after show(), when the dialog's window is in place.
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Wires the click handlers, reads the view type from the arguments, shows or hides layout
     * sections per type and, when a customer or document is already known, starts the loads that
     * depend on it. It runs from setupAll after onCreateView, so the binding and view model exist.
     */
    private void setupViews() {
        // The plain date label opens the picker with no lower bound.
        binding.storeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the Date Time picker dialog fragment
                showDatePicker(binding.storeLabel, false);
            }
        });
        // Debounced, then delayed a further 500 ms before ItemAddActivity opens; its result comes
        // back as request 28.
        binding.addFab.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            openAddItem();
                                        }
                                    }, 500);
                                }
                            }
        );
        // The second date label enables the first one and opens a picker that cannot go earlier
        // than today.
        binding.commissionerLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.storeLabel.setEnabled(true);
                showDatePicker(binding.commissionerLabel, true);
            }
        });
        // A missing KEY_VIEW_TYPE falls back to RECEIPT. ViewType.valueOf throws
        // IllegalArgumentException for a name that matches no constant.
        Bundle args = getArguments();
        if (args != null) {
            final String enumName = args.getString("KEY_VIEW_TYPE");
            viewType = ViewType.valueOf((enumName == null ? ViewType.RECEIPT.name() : args.getString("KEY_VIEW_TYPE")));
        }
        // Only the sections listed for each type are toggled; the rest keep the visibility given
        // by the layout.
        switch (viewType) {
            case SALES_RETURN:
                binding.sideLayout.setVisibility(View.GONE);
                binding.handToLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.accountLayout.setVisibility(View.GONE);
                binding.extraLayout.setVisibility(View.GONE);
                break;
            case SELFINVENTORY:
                binding.extraLayout.setVisibility(View.GONE);
                binding.accountLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.receiptLayout.setVisibility(View.GONE);
                break;

                case CASH_INVOICE:
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.extraLayout.setVisibility(View.GONE);
                    binding.accountLayout.setVisibility(View.GONE);
                    break;

            case SALES_ORDER:
                String salesOrder = binding.accountLabel.getText().toString();
                binding.sideLayout.setVisibility(View.GONE);
                binding.orderLayout.setVisibility(View.VISIBLE);
                // Order types fill orderSpinner asynchronously through populateSalesItems.
                loadSalesItems();
                break;
            case SALES_INVOICE:
                binding.footerLayout.setVisibility(View.VISIBLE);
                break;
            case STOCK_WITH_DRAWALS:
                binding.footerLayout.setVisibility(View.GONE);
                binding.receiptLayout.setVisibility(View.GONE);
                binding.extraLayout.setVisibility(View.GONE);
                binding.accountLayout.setVisibility(View.GONE);
                binding.orderLayout.setVisibility(View.VISIBLE);
                // Stock types fill orderSpinner through populateSpinnerItems.
                loadCustomItems();
                break;
            case STOCK_TRANSFER:
                binding.footerLayout.setVisibility(View.GONE);
                binding.receiptLayout.setVisibility(View.GONE);
                binding.extraLayout.setVisibility(View.GONE);
                binding.accountLayout.setVisibility(View.GONE);
                binding.orderLayout.setVisibility(View.VISIBLE);
                binding.detailsLayout.setVisibility(View.GONE);
                binding.commissionerLayout.setVisibility(View.VISIBLE);
                // Transfer types fill orderSpinner through populateStockItems; the details list is
                // hidden and the store picker shown instead.
                disposables.add(viewModel.getTransferTypes()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(items -> populateStockItems(items)
                                , e -> Log.e(TAG, "Unable to update username", e)));
                break;
        }
        // The new list itself is not used; setupStoreSpinner reads viewModel.stores.
        viewModel.getStoreList().observe(getViewLifecycleOwner(), new Observer<List<Store>>() {
            @Override
            public void onChanged(List<Store> items) {
                setupStoreSpinner();
            }
        });
        // Requests the customer's invoices and, after 500 ms, opens a popup over
        // viewModel.salesInvoices as it is at that moment. The load is asynchronous;
        // onSalesReturnResult notifies searchAdapter, assigned here, when results arrive.
        binding.nameLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadSalesInvoices2(viewModel.customerId);
                        LayoutInflater inflater = (LayoutInflater)
                                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // inflate the layout of the popup window
                        View popupView = inflater.inflate(R.layout.dialog_searchable_spinner, null);
                        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_search);
                        searchAdapter = new SalesInvoiceSearchAdapter(getContext(), viewModel.salesInvoices, true, new SalesInvoiceSearchAdapter.SalesInvoiceClickListener() {
                            @Override
                            public void onInvoiceSelected(SalesInvoice item) {
                                // id -1 marks the "no invoice" entry that onSalesReturnResult puts
                                // first in the list.
                                if (item.id != -1) {
                                    switch (viewModel.viewType){
                                        // Returns load the invoice summary and other types the
                                        // full details; the result arrives through the
                                        // salesInvoiceResource observers.
                                        case SALES_RETURN:
                                            viewModel.loadInvoiceSummary(item.id);
                                            break;
                                            default:
                                                viewModel.loadInvoiceDetails(item.id);
                                                break;
                                    }

                                } else {
                                    // Choosing "no invoice" resets the form to a blank document:
                                    // invoice cleared, rows emptied, totals zeroed and the add
                                    // button shown.
                                    binding.nameLabel.setText(item.salesInvoiceReference);
                                    viewModel.customerName.set(item.salesInvoiceReference);
                                    viewModel.salesOrderHint.set("");
                                    viewModel.salesInvoice = null;
                                    binding.addFab.setVisibility(View.VISIBLE);
                                    viewModel.itemPosts.clear();
                                    binding.recyclerList.getAdapter().notifyDataSetChanged();
                                    viewModel.customerNameEnField.set("0.0");
                                    viewModel.customerNameField.set("0");
                                    viewModel.invoiceTotal.set("0");
                                }
                                // update() is called after dismiss() so the window's state takes
                                // the change.
                                popupWindow.dismiss();
                                popupWindow.update();
                            }
                        });
                        // The item animator is set only when there are at most 50 invoices.
                        if (viewModel.salesInvoices.size() <= 50) {
                            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
                            recyclerView.setLayoutManager(recyclerViewLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(searchAdapter);
                        } else {
                            if (searchAdapter != null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(searchAdapter);
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                        // Creating the PopupWindow
                        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            popupWindow.setElevation(5.0f);
                        }
                        int[] location = new int[2];
                        Button dismissButton = (Button) popupView.findViewById(R.id.btn_dialog_customer_options_cancel);
                        InvoicingTransactionFragment.this.binding.rootConstraint.getLocationOnScreen(location);
                        popupWindow.showAtLocation(InvoicingTransactionFragment.this.binding.rootConstraint, android.view.Gravity.CENTER, 0, 0);
                        // Focusability is changed after showAtLocation, so update() is needed to
                        // apply it to the window already showing.
                        popupWindow.setFocusable(true);
                        popupWindow.update();
                        // Automatically attach the listener to close This popup
                        dismissButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                popupWindow.setFocusable(false);
                                popupWindow.update();
                            }
                        });
                    }
                }, 500);
            }
        });

        // Opens customer search with request 29; only result code 2 is handled in
        // onActivityResult.
        binding.storeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(InvoicingTransactionFragment.this.getActivity(), SearchCustomersActivity.class);
                        startActivityForResult(intent, 29);
                    }
                }, 500);
            }
        });
        binding.bodyLayout.setVisibility(View.GONE);
        // Fills the barcode text from a customer already set, in the current language, or from the
        // document reference when editing an existing document.
        if (customer != null) {
            if (LocaleHelper.getLanguage().equals("ar"))
                viewModel.barcodeText.set(customer.name);
            else
                viewModel.barcodeText.set(customer.enName);
        } else {
            if (viewModel.documentId != 0)
                viewModel.barcodeText.set(viewModel.reference);
        }
        // Only runs when there is a customer or reference to show. For invoice and order types,
        // currentPage and pendingIndex are made to mirror customerId before the loads start.
        if (viewModel.barcodeText.get() != null && !viewModel.barcodeText.get().equals("")) {
            switch (viewModel.viewType) {
                case CASH_INVOICE:
                case SALES_INVOICE:
                    viewModel.currentPage = viewModel.customerId;
                    viewModel.pendingIndex = viewModel.customerId;
                    // Sales orders are loaded only for SALES_INVOICE, though CASH_INVOICE shares
                    // this case.
                    if (viewType == ViewType.SALES_INVOICE) {
                        viewModel.loadSalesOrders(viewModel.customerId);
                    }
                    // Online the view model supplies the label content; offline today's date is
                    // written straight into the label.
                    if (autoDate) {
                        viewModel.loadPrintContent(viewModel.customerId, isoDateFormat.format(new Date()));
                    } else {
                        binding.storeLabel.setText(displayDateFormat.format(new Date()));
                    }

                    break;
                case SALES_RETURN:
                    viewModel.customerId = viewModel.customerId;
                    break;
                case SALES_ORDER:
                    viewModel.currentPage = viewModel.customerId;
                    viewModel.pendingIndex = viewModel.customerId;
                    if (viewType == ViewType.SALES_ORDER) {
                        viewModel.loadSalesOrders(viewModel.customerId);
                    }
                    if (autoDate) {
                        viewModel.loadPrintContent(viewModel.customerId, isoDateFormat.format(new Date()));
                    } else {
                        binding.storeLabel.setText(displayDateFormat.format(new Date()));
                    }

                    break;
            }
        }

        // Sales orders always get the local date when offline, even when no customer text was set
        // above.
        if(viewModel.viewType.name().equals(ViewType.SALES_ORDER.name())){
            if(!autoDate){
                binding.storeLabel.setText(displayDateFormat.format(new Date()));
            }
        }
    }



    /**
     * Applies a customer chosen by the user, or supplied by the base class on reconnect. It stores
     * the customer in the view model and this fragment, enables the invoice picker, shows the add
     * button for types that allow adding, displays the name and, for invoice and order types,
     * starts loads for that customer. For every type in the second switch customer.id is read
     * without a check, so customer must be non-null there.
     */
    private void setCustomer(Customer customer) {
        viewModel.customer2 = customer;
        binding.nameLabel.setEnabled(true);
        // A new customer resets the document type to 0.
        viewModel.documentType = 0;
        switch (viewModel.viewType) {
            case SELFINVENTORY:
                binding.addFab.setVisibility(View.VISIBLE);
                break;
            case STOCK_WITH_DRAWALS:
                binding.addFab.setVisibility(View.VISIBLE);
                break;
            case RECEIPT:
                break;
            case CASH_INVOICE:
            case SALES_INVOICE:
                binding.addFab.setVisibility(View.VISIBLE);
                break;
            case STOCK_TRANSFER:
                break;
            case SALES_RETURN:
                break;
            case SALES_ORDER:
                binding.addFab.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        this.customer = new Customer();
        this.customer = customer;
        if (customer != null) {
            if (LocaleHelper.getLanguage().equals("ar"))
                binding.accountLabel.setText(customer.name);
            else
                binding.accountLabel.setText(customer.enName);
        }
        switch (viewModel.viewType) {
            case SALES_INVOICE:
            case CASH_INVOICE:
                // customerId, currentPage and pendingIndex all get the customer's id.
                viewModel.customerId = viewModel.currentPage = customer.id;
                viewModel.pendingIndex = customer.id;
                if (viewType == ViewType.SALES_INVOICE){
                    viewModel.loadSalesOrders(viewModel.customerId);
                }
                if (autoDate) {
                    viewModel.loadPrintContent(customer.id, isoDateFormat.format(new Date()));
                } else {
                    binding.storeLabel.setText(displayDateFormat.format(new Date()));
                }
                break;
            case SALES_RETURN:
            case SELFINVENTORY:
            case STOCK_WITH_DRAWALS:
                viewModel.customerId = customer.id;
                break;
            case SALES_ORDER:
                viewModel.customerId = viewModel.currentPage = customer.id;
                viewModel.pendingIndex = customer.id;
                if (LocaleHelper.getLanguage().equals("ar"))
                    binding.storeInput.setText(customer.name);
                else
                    binding.storeInput.setText(customer.enName);
                if (viewType == ViewType.SALES_ORDER){
                    viewModel.loadSalesOrders(customer.id);
                }

                // With autoDate, print content is requested only while the label is blank, so a
                // value already shown is not replaced.
                if (autoDate) {
                    if(binding.storeLabel.getText().toString().trim().equals(""))
                        viewModel.loadPrintContent(customer.id, isoDateFormat.format(new Date()));
                } else {
                    binding.storeLabel.setText(displayDateFormat.format(new Date()));
                }
                break;
        }
    }

    /**
     * Loads stock types off the main thread and hands them to populateSpinnerItems; failures are
     * only logged.
     */
    private void loadCustomItems() {
        disposables.add(viewModel.getStockTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(items -> populateSpinnerItems(items)
                        , e -> Log.e(TAG, "Unable to update username", e)));
    }

    /**
     * Turns server detail lines into editable rows, using the display name in the current language
     * and falling back to the other name when one is null. The fragment field itemPosts is
     * replaced by the new list, which is also returned, so callers that assign it to
     * viewModel.itemPosts share one instance. Integer.valueOf and Integer.parseInt throw
     * NumberFormatException when itemUnitId or rowNumber is not numeric.
     */
    private List<ItemPost> convertDetails(List<Details> details) {
        itemPosts = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            ItemPost itemPost = new ItemPost();
            String itemTitle;
            if (LocaleHelper.getLanguage().equals("en")) {
                itemTitle = details.get(i).itemEName == null ? details.get(i).itemName : details.get(i).itemEName;
            } else {
                itemTitle = details.get(i).itemName == null ? details.get(i).itemEName : details.get(i).itemName;
            }

            itemPost.itemName = itemTitle;
            itemPost.itemCreditValue = details.get(i).itemCreditValue;
            itemPost.itemUnitId = Integer.valueOf(details.get(i).itemUnitId);
            itemPost.newUniqueBarcode = details.get(i).newUniqueBarcode;
            itemPost.itemAmount = details.get(i).itemAmount;
            itemPost.purchasingReportId = details.get(i).purchasingReportId;
            itemPost.remarks = details.get(i).remarks;
            itemPost.tvaDpai = details.get(i).tvaDpai;
            itemPost.batchNumber = details.get(i).batchNumber;
            itemPost.tvaMp = details.get(i).tvaMp;
            itemPost.itemDiscountPercent = details.get(i).itemDiscountPercent;
            itemPost.serializedNumber = details.get(i).serializedNumber;
            itemPost.addReportPK = details.get(i).addReportPK;
            itemPost.itemDiscountValue = AppUtils2.parseLocalizedDouble(String.valueOf(details.get(i).itemDiscountValue));
            LocaleHelper.getLanguage().equals("ar");

            // remarks is assigned twice; the unit name written here is what the row keeps.
            itemPost.remarks = details.get(i).unitName;
            itemPost.crmLabsID = details.get(i).crmLabsID;

            // The VAT value keeps its fraction, so 8.75 stays 8.75.
            itemPost.itemVatValue = AppUtils2.parseLocalizedDouble(String.valueOf(details.get(i).itemVatValue));
            if (details.get(i).rowNumber != null) {
                itemPost.rowNumber = Integer.parseInt(details.get(i).rowNumber);
            }
            itemPost.costCenter = details.get(i).costCenter;
            itemPost.itemId = details.get(i).itemId;
            Double vatPercent = 0.0;
            if (details.get(i).itemVatPercent != null) {
                vatPercent = AppUtils2.parseLocalizedDouble(details.get(i).itemVatPercent);
            }
            itemPost.itemVatPercent = vatPercent;
            itemPost.serialNo = details.get(i).serialNo;
            // A missing invoice type defaults to "1".
            itemPost.addedInvoiceType = details.get(i).addedInvoiceType != null ? details.get(i).addedInvoiceType : "1";
            itemPost.itemFinalPrice = details.get(i).itemFinalPrice;
            itemPost.itemBalance = AppUtils2.parseLocalizedDouble(details.get(i).itemBalance);
            itemPost.expireDate = details.get(i).expireDate;
            itemPost.brand = details.get(i).brand;
            itemPost.itemNetPrice = details.get(i).itemNetPrice;
            // A missing store defaults to store 2.
            itemPost.storeId = details.get(i).storeId != null ? Integer.valueOf(details.get(i).storeId) : 2;
            // Boolean.parseBoolean yields true only for "true" in any case; null or any other text
            // gives false.
            itemPost.addReportClosed = Boolean.parseBoolean(details.get(i).addReportClosed);
            itemPosts.add(itemPost);
        }

        // Runs after the loop but rounds the running totals, which were not recomputed from the
        // rows built here.
        refreshTotals();

        return itemPosts;
    }

    /**
     * Same customer handling as setCustomer, used when the default-add preference is on, but
     * without touching the add button. It then resets branchIndexById and requests the first 100
     * items with an empty query; the itemsResult observer replaces the rows with those items.
     */
    private void setDefaultCustomer(Customer customer) {
        viewModel.customer2 = customer;
        binding.nameLabel.setEnabled(true);
        viewModel.documentType = 0;

        this.customer = new Customer();
        this.customer = customer;
        if (customer != null) {
            if (LocaleHelper.getLanguage().equals("ar"))
                binding.accountLabel.setText(customer.name);
            else
                binding.accountLabel.setText(customer.enName);
        }
        switch (viewModel.viewType) {
            case SALES_INVOICE:
            case CASH_INVOICE:
                // customer.id is read unguarded here and in the other cases, so a null customer
                // fails for these types.
                Log.d(TAG, "customer selected: " + customer.id);
                viewModel.customerId = viewModel.currentPage = customer.id;
                viewModel.pendingIndex = customer.id;
                if (viewType == ViewType.SALES_INVOICE){
                    viewModel.loadSalesOrders(viewModel.customerId);
                }
                if (autoDate) {
                    viewModel.loadPrintContent(customer.id, isoDateFormat.format(new Date()));
                } else {
                    binding.storeLabel.setText(displayDateFormat.format(new Date()));
                }
                break;
            case SALES_RETURN:
            case SELFINVENTORY:
            case STOCK_WITH_DRAWALS:
                viewModel.customerId = customer.id;
                break;
            case SALES_ORDER:
                Log.d(TAG, "customer selected: " + customer.id);
                viewModel.customerId = viewModel.currentPage = customer.id;
                viewModel.pendingIndex = customer.id;
                if (LocaleHelper.getLanguage().equals("ar"))
                    binding.storeInput.setText(customer.name);
                else
                    binding.storeInput.setText(customer.enName);
                if (viewType == ViewType.SALES_ORDER){
                    viewModel.loadSalesOrders(customer.id);
                }

                if (autoDate) {
                    if(binding.storeLabel.getText().toString().trim().equals(""))
                        viewModel.loadPrintContent(customer.id, isoDateFormat.format(new Date()));
                } else {
                    binding.storeLabel.setText(displayDateFormat.format(new Date()));
                }
                break;
        }

        // Reset before loadItemsPaged so the item load starts from index 0.
        viewModel.branchIndexById = 0;
        viewModel.loadItemsPaged(100, "");
    }

    /**
     * Builds a new ItemAddAdapter on the current viewModel.itemPosts instance. Every path that
     * replaces that list calls this afterwards, so the adapter is built on the list the rows live
     * in. A null customerId is passed as 0.
     */
    private void setupRecycler() {
        binding.recyclerList.setNestedScrollingEnabled(false);
        // The empty view is set from the list size before the adapter is attached.
        if (viewModel.itemPosts.size() == 0) {
            binding.emptyState.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyState.emptyView.setVisibility(View.GONE);
        }
        itemsAdapter = new ItemAddAdapter(viewModel.viewType.name(), this, getActivity(),
                viewModel.itemPosts, null, ItemAddAdapter.AdapterMode.NEW,
                false, null, (viewModel.customerId != null ? viewModel.customerId : 0));
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerList.setLayoutManager(recyclerViewLayoutManager);
        binding.recyclerList.setAdapter(itemsAdapter);
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        // Row taps go through onItemClicked to onItemAction, which decides between the quantity
        // dialog and the edit screen.
        itemsAdapter.setListener((item, position, itemAction, v) -> onItemClicked(item, position, itemAction, v));
    }

    /**
     * One-time setup after the view exists. For a return with copied details, a read-only
     * DetailsAdapter is attached and, if a return is loaded, the pickers are locked. setupViews
     * and setupRecycler then run last, and setupRecycler installs the editable ItemAddAdapter.
     */
    private void setupAll() {
        switch (viewModel.viewType) {
            case SALES_RETURN:
                if (detailsCopy != null && detailsCopy.size() != 0) {
                    LinearLayoutManager rvLayoutManager = new LinearLayoutManager(getContext());
                    binding.recyclerList.setLayoutManager(rvLayoutManager);
                    detailsAdapter = new DetailsAdapter(viewModel.viewType, getActivity(),
                            null, detailsCopy,
                            DetailsAdapter.Mode.VIEW, false, null, this);
                    binding.recyclerList.setAdapter(detailsAdapter);
                    if (viewModel.salesReturn != null) {
                        binding.nameLabel.setEnabled(false);
                        binding.accountLabel.setEnabled(false);
                        viewModel.customerName.set(viewModel.salesReturn.salesInvoiceReference);
                    }
                }
                break;
            default:
                break;
        }
        // Any list posted to itemPostsLiveData triggers a full recount of the totals.
        viewModel.itemPostsLiveData.observe(getViewLifecycleOwner(), new Observer<List<ItemPost>>() {
            @Override
            public void onChanged(List<ItemPost> items) {
                updateTotals();
            }
        });
        setupViews();
        setupRecycler();
    }

    /**
     * Replaces, never merges, the tiers; called on the main thread by the Rx subscriber.
     */
    private void setDiscounts(List discounts) throws Exception {
        quantityDiscounts = discounts;
    }

    /**
     * Shows transfer types in orderSpinner and keeps the choice in viewModel.selectedIndex, the
     * same index populateSalesItems uses.
     */
    private void populateStockItems(List items) throws Exception {
        viewModel.transferTypes = items;
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_search_simple_spinner, viewModel.transferTypes);
        binding.orderSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.orderSpinner.setAdapter(adapter);
        binding.orderSpinner.setSelection(viewModel.selectedIndex);
        binding.orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectedIndex = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows stock types in orderSpinner; the choice is kept in viewModel.stockTypeIndex, so it
     * survives re-population.
     */
    private void populateSpinnerItems(List items) throws Exception {
        viewModel.stockTypes = items;
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_search_simple_spinner, viewModel.stockTypes);
        binding.orderSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.orderSpinner.setAdapter(adapter);
        binding.orderSpinner.setSelection(viewModel.stockTypeIndex);
        binding.orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.stockTypeIndex = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reacts only to a successful load while the view model is in return mode, putting a "no
     * invoice" entry with id -1 at the front of viewModel.salesInvoices, the list the picker popup
     * shows. Every other status and type is ignored.
     */
    private void onSalesReturnResult(Resource<List<SalesInvoice>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                switch (viewModel.viewType) {
                    case SALES_RETURN:
                        SalesInvoice salesInvoice = new SalesInvoice();
                        salesInvoice.salesInvoiceReference = getResources().getString(R.string.no_invoice);
                        salesInvoice.id = -1;
                        viewModel.salesInvoices.add(0, salesInvoice);
                        // searchAdapter is null until the picker has been opened once.
                        if (searchAdapter != null) {
                            searchAdapter.notifyDataSetChanged();
                        }
                        // When remarksField holds a reference equal to one of the loaded invoices,
                        // that reference is shown in the name label.
                        if (viewModel.remarksField.get() != null && !viewModel.remarksField.get().equals("")) {
                            for (int i = 0; i < listResource.data.size(); i++) {
                                if (viewModel.remarksField.get().equals(listResource.data.get(i).salesInvoiceReference)) {
                                    binding.nameLabel.setText(listResource.data.get(i).salesInvoiceReference);
                                }
                            }
                        }
                        break;

                }
                break;
        }
    }

    /**
     * Appends, so repeated loads add to the existing entries. The observer uses the fragment's
     * view as its lifecycle owner.
     */
    private void onCustomersLoaded(Resource<List<Customer>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                customers.addAll(listResource.data);
                break;
        }
    }


    /**
     * Adapter listener bridge; it calls onItemAction with the same arguments.
     */
    private void onItemClicked(ItemPost item, int position, String itemAction, View v) {
        onItemAction(item, position, itemAction, v);
    }

    /**
     * Offline path for price strategies. The fetched list is appended to
     * viewModel.priceStrategies, which onConnectivityChanged clears first. When the result is
     * non-empty, the branch spinner is filled and the entry whose Price_ID equals the customer's
     * price type is selected; if several match, the last one wins.
     */
    private void onPriceStrategies(List list) throws Exception {
        viewModel.priceStrategies.addAll(list);
        if (viewModel.priceStrategies != null && !viewModel.priceStrategies.isEmpty()) {
            ArrayAdapter<PriceStrategy> adapter = new ArrayAdapter<PriceStrategy>(getActivity(),
                    R.layout.item_search_simple_spinner, viewModel.priceStrategies);
            binding.branchSpinner.setPositiveButton(getResources().getString(R.string.cancel));
            binding.branchSpinner.setTitle(getResources().getString(R.string.select_item));
            binding.branchSpinner.setAdapter(adapter);
            for (int i = 0; i < viewModel.priceStrategies.size(); i++) {
                if (customer != null) {
                    if (viewModel.priceStrategies.get(i).getPrice_ID() == customer.getPriceType()) {
                        binding.branchSpinner.setSelection(i);
                    }
                }
            }

        }
    }

    /**
     * Shows selling order types in orderSpinner and stores the choice in viewModel.selectedIndex.
     */
    private void populateSalesItems(List list) throws Exception {
        viewModel.sellingOrderTypes = list;

        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_search_simple_spinner, viewModel.sellingOrderTypes);
        binding.orderSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.orderSpinner.setAdapter(adapter);
        binding.orderSpinner.setSelection(viewModel.selectedIndex);
        binding.orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectedIndex = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Puts an edited row back at position and refreshes the list. The list is posted to
     * itemPostsLiveData before it is changed; on the main thread setValue delivers to active
     * observers at once, so the observer's recount sees the old row, and the explicit updateTotals
     * below recounts after the change.
     */
    private void replaceItem(ItemPost item, int position) {
        if (item != null) {
            viewModel.itemPostsLiveData.setValue(viewModel.itemPosts);
            viewModel.itemPosts.set(position, item);
            // A zero balance skips the discount-row check, so an existing discount row after this
            // one is left unchanged.
            if (item.itemBalance != 0) {
                // With no tiers loaded, no discount row is added or removed.
                if (quantityDiscounts.size() > 0) {
                    updateDiscountRow(AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount)), position);
                }
            }
            // Notifies from position onward because updateDiscountRow may have shifted later rows.
            itemsAdapter.notifyItemRangeChanged(position, viewModel.itemPosts.size());
            updateTotals();
            if (viewModel.itemPosts.size() == 0) {
                binding.emptyState.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyState.emptyView.setVisibility(View.GONE);
            }

            itemsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With an invoice loaded, the row after position is treated as the balance row when it holds
     * the same item. Its amount and balance are overwritten in place with discount. A new row is
     * inserted when position is the last row or the next row holds another item. Without an
     * invoice, this follows the same path
     * as replaceItem.
     */
    private void replaceItemWithBalance(ItemPost item, int position, double discount) {
        if (item != null) {
            if (viewModel.salesInvoice != null) {
                viewModel.itemPostsLiveData.setValue(viewModel.itemPosts);
                viewModel.itemPosts.set(position, item);
                if (item.itemBalance != 0) {
                    // A new balance row is needed when this is the last row or the next row
                    // belongs to another item.
                    if (viewModel.itemPosts.size() <= position + 1
                            || viewModel.itemPosts.get(position + 1).itemId != item.itemId) {
                        // Built from the edited row, with zero prices and cost center "+1" so it
                        // adds nothing to the final total.
                        ItemPost balanceRow = ItemPost.newInstance(item);
                        balanceRow.itemNetPrice = 0;
                        balanceRow.itemFinalPrice = 0;
                        balanceRow.costCenter = "+1";
                        viewModel.itemPosts.add(position + 1, balanceRow);
                    }
                    // The following row, whether just inserted or already there, takes the
                    // quantity discount as both amount and balance.
                    ItemPost itemPost = viewModel.itemPosts.get(position + 1);
                    itemPost.itemAmount = discount;
                    itemPost.itemBalance = discount;
                    viewModel.itemPosts.set(position + 1, itemPost);
                    itemsAdapter.notifyItemRangeChanged(position + 1, viewModel.itemPosts.size());
                }

                // Redraws everything from the edited row onward, covering any insertion.
                itemsAdapter.notifyItemRangeChanged(position, viewModel.itemPosts.size());
                updateTotals();
                if (viewModel.itemPosts.size() != 0) {
                    binding.emptyState.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyState.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Without an invoice the behaviour matches replaceItem.
                viewModel.itemPostsLiveData.setValue(viewModel.itemPosts);
                viewModel.itemPosts.set(position, item);
                if (item.itemBalance != 0) {
                    if (quantityDiscounts.size() > 0) {
                        updateDiscountRow(AppUtils2.parseLocalizedDouble(String.valueOf(item.itemAmount)), position);
                    }
                }
                itemsAdapter.notifyItemRangeChanged(position, viewModel.itemPosts.size());
                updateTotals();
                if (viewModel.itemPosts.size() != 0) {
                    binding.emptyState.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyState.emptyView.setVisibility(View.VISIBLE);
                }
            }


            itemsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the shared wait dialog; hideProgress closes it.
     */
    private void showLoading() {
        AppUtils2.showWaitDialog(getActivity());
    }

    /**
     * Loads selling order types off the main thread into orderSpinner; failures are only logged.
     */
    private void loadSalesItems() {
        disposables.add(viewModel.getSellingOrderTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(items -> populateSalesItems(items)
                        , e -> Log.e(TAG, "Unable to update username", e)));
    }

    /**
     * Binds viewModel.stores to the store spinner and restores viewModel.selectedStoreIndex; later
     * picks write back to that index.
     */
    public void setupStoreSpinner() {
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_search_simple_spinner, viewModel.stores);
        binding.commissionerSpinner.setAdapter(adapter);
        binding.commissionerSpinner.setPositiveButton(getResources().getString(R.string.cancel));
        binding.commissionerSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.commissionerSpinner.setAdapter(adapter);
        binding.commissionerSpinner.setSelection(viewModel.selectedStoreIndex);
        binding.commissionerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int
                    position, long id) {
                viewModel.selectedStoreIndex = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Loads an invoice into the form. Assigning viewModel.salesInvoice switches the quantity
     * dialog into its invoice modes. The header's VAT, discount and total go into the labels, and
     * the rows are rebuilt into the existing viewModel.itemPosts instance so the current adapter
     * sees them. The closing updateTotals then overwrites those three labels with sums taken from
     * the rows.
     */
    public void fillFromInvoice(SalesInvoice salesInvoice) {
        viewModel.salesInvoice = salesInvoice;
        List<Details> invoiceDetails = new ArrayList<>();

        binding.receiptLabel.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.vaTaxValue))));
        binding.branchLabel.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.totalDiscountValue))));
        binding.handToLabel.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.salesInvoice.totalInvoiceValue))));
        // When rows were already present they are cleared first, and more fields are copied,
        // including expiry date and a language-chosen name; an empty list takes the shorter
        // mapping.
        if (viewModel.itemPosts.size() != 0) {
            viewModel.itemPosts.clear();
            invoiceDetails.addAll(salesInvoice.details);

            for (int i = 0; i < invoiceDetails.size(); i++) {
                ItemPost itemPost = new ItemPost();
                // A missing storeId defaults to 2, as in convertDetails. itemUnitId must be a
                // numeric string; parseInt throws NumberFormatException on null or other text.
                itemPost.storeId = invoiceDetails.get(i).storeId != null ? Integer.parseInt(invoiceDetails.get(i).storeId) : 2;
                itemPost.itemCreditValue = invoiceDetails.get(i).itemCreditValue;
                itemPost.itemBalance = AppUtils2.parseLocalizedDouble(invoiceDetails.get(i).itemBalance);
                itemPost.itemAmount = invoiceDetails.get(i).itemAmount;
                itemPost.itemId = invoiceDetails.get(i).itemId;
                // English mode takes the English name with no fallback to the other name.
                itemPost.itemName = LocaleHelper.getLanguage().equals("en") ? invoiceDetails.get(i).itemEName : invoiceDetails.get(i).itemName;
                itemPost.itemVatValue = invoiceDetails.get(i).itemVatValue;
                itemPost.itemNetPrice = invoiceDetails.get(i).itemNetPrice;
                itemPost.itemFinalPrice = invoiceDetails.get(i).itemFinalPrice;
                itemPost.addedInvoiceType = invoiceDetails.get(i).addedInvoiceType;
                itemPost.itemDiscountPercent = invoiceDetails.get(i).itemDiscountPercent;
                itemPost.expireDate = invoiceDetails.get(i).expireDate;
                itemPost.brand = invoiceDetails.get(i).brand;
                itemPost.itemVatPercent = invoiceDetails.get(i).itemVatPercent != null ? AppUtils2.parseLocalizedDouble(invoiceDetails.get(i).itemVatPercent) : 0.0;
                itemPost.itemDiscountValue = AppUtils2.parseLocalizedDouble(String.valueOf(invoiceDetails.get(i).itemDiscountValue));
                if (invoiceDetails.get(i).rowNumber != null) {
                    itemPost.rowNumber = Integer.parseInt(invoiceDetails.get(i).rowNumber);
                }
                itemPost.costCenter = invoiceDetails.get(i).costCenter;
                itemPost.itemUnitId = Integer.parseInt(invoiceDetails.get(i).itemUnitId);
                viewModel.itemPosts.add(itemPost);
            }
        } else {
            invoiceDetails.addAll(salesInvoice.details);
            for (int i = 0; i < invoiceDetails.size(); i++) {
                ItemPost itemPost = new ItemPost();
                itemPost.storeId = invoiceDetails.get(i).storeId != null ? Integer.parseInt(invoiceDetails.get(i).storeId) : 2;
                itemPost.itemCreditValue = invoiceDetails.get(i).itemCreditValue;
                itemPost.itemBalance = AppUtils2.parseLocalizedDouble(invoiceDetails.get(i).itemBalance);
                itemPost.itemAmount = invoiceDetails.get(i).itemAmount;
                itemPost.itemId = invoiceDetails.get(i).itemId;
                // This mapping always uses itemName, whatever the language.
                itemPost.itemName = invoiceDetails.get(i).itemName;
                itemPost.itemVatValue = invoiceDetails.get(i).itemVatValue;
                itemPost.itemNetPrice = invoiceDetails.get(i).itemNetPrice;
                itemPost.itemFinalPrice = invoiceDetails.get(i).itemFinalPrice;
                itemPost.itemDiscountPercent = invoiceDetails.get(i).itemDiscountPercent;
                itemPost.brand = invoiceDetails.get(i).brand;
                itemPost.itemUnitId = Integer.parseInt(invoiceDetails.get(i).itemUnitId);
                viewModel.itemPosts.add(itemPost);
            }
        }
        updateTotals();
    }

    /**
     * Opens a date picker that starts on today. A chosen date is written into textView in display
     * format. With a customer set, online mode re-requests print content for today's date and
     * offline mode rewrites the date label by hand. With init, dates before today are blocked.
     */
    public void showDatePicker(TextView textView, boolean init) {
        final TextView dateView = textView;
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view,
                                  int year,
                                  int monthOfYear,
                                  int dayOfMonth) {
                        // The captured Calendar is moved to the chosen date before formatting.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        dateView.setText(displayDateFormat.format(calendar.getTime()));
                        if (customer != null) {
                            if (autoDate) {
                                viewModel.loadPrintContent(customer.id, isoDateFormat.format(new Date()));
                            } else {
                                // monthOfYear is zero-based
                                binding.storeLabel.setText(dayOfMonth + "/" + (monthOfYear + 1 >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1)) + "/" + year);
                            }
                        }
                    }
                };

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        dpd.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
        if (init) {
            // The lower bound is set after show, from the same Calendar, which still holds today
            // at this point.
            dpd.setMinDate(calendar);
        }
    }

    /**
     * Opens ItemAddActivity to add a row; its result is request 28. Later puts replace earlier
     * ones, so CUSTOMER_ID ends up as documentId when non-zero, else customerId when non-zero,
     * else customer's id. CUSTOMER_DISCOUNT from customer2 replaces customer's.
     */
    public void openAddItem() {
        Intent intent = new Intent(getActivity(), ItemAddActivity.class);
        switch (viewModel.viewType) {
            case STOCK_TRANSFER:
                intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                break;
            default:
                intent.putExtra("KEY_VIEW_TYPE", viewModel.viewType.name());
                if (customer != null) {
                    intent.putExtra("CUSTOMER_ID", customer.getId());
                    intent.putExtra("CUSTOMER_DISCOUNT", customer.getDiscount());
                    intent.putExtra("CUSTOMER_PRICE_TYPE", customer.getPriceType());
                }
                if (viewModel.customer2 != null) {
                    intent.putExtra("CUSTOMER_DISCOUNT", viewModel.customer2.getDiscount());
                }
                if (viewModel.customerId != 0) {
                    intent.putExtra("CUSTOMER_ID", viewModel.customerId);
                }
                if (viewModel.documentId != 0) {
                    intent.putExtra("CUSTOMER_ID", viewModel.documentId);
                }
                break;
        }

        startActivityForResult(intent, 28);
    }

    /**
     * Registers every view-model observer against the view's lifecycle, so they stop with the
     * view. Called once from onCreateView. Each load observer follows the same pattern: LOADING
     * shows the wait dialog, SUCCESS hides it and installs the new rows, and any other status only
     * hides it.
     */
    public void observeViewModel() {

        viewModel.amountLiveData.observe(getViewLifecycleOwner(),
                new Observer<Double>() {
                    @Override
                    public void onChanged(Double value) {
                        // Keeps the price loaded by onItemAction for the dialog's no-invoice save.
                        lastPrice = value;
                    }
                });


        viewModel.salesInvoicesLiveData.observe(getViewLifecycleOwner(),
                listResource -> onSalesReturnResult(listResource));

        // salesInvoiceResource has two observers. On SUCCESS, this one swaps in rows converted
        // from details with a new adapter, and the other one, registered further down, labels and
        // refills from the same invoice.
        viewModel.salesInvoiceResource.observe(getViewLifecycleOwner(), new Observer<Resource<SalesInvoice>>() {
            @Override
            public void onChanged(Resource<SalesInvoice> salesInvoiceResource) {
                switch (salesInvoiceResource.status) {
                    case SUCCESS:
                        hideProgress();

                        // Kept so the quantity dialog can read each row's invoiced amount.
                        details = salesInvoiceResource.data.details;
                        viewModel.itemPosts = convertDetails(details);
                        setupRecycler();
                        break;

                    case LOADING:
                        showLoading();
                        break;
                    default:
                        hideProgress();
                }
            }
        });
        viewModel.salesOrderLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<SalesOrder>>() {
            @Override
            public void onChanged(Resource<SalesOrder> salesOrderResource) {
                switch (salesOrderResource.status) {
                    case SUCCESS:
                        hideProgress();
                        List<Details> orderDetails = salesOrderResource.data.details;
                        viewModel.itemPosts = convertDetails(orderDetails);
                        setupRecycler();
                        // Selling order types are loaded again after each order load.
                        loadSalesItems();
                        break;

                    case LOADING:
                        showLoading();
                        break;
                    default:
                        hideProgress();
                }
            }
        });
        viewModel.shelfInventoryResult.observe(getViewLifecycleOwner(), new Observer<Resource<ShelfInventory>>() {
            @Override
            public void onChanged(Resource<ShelfInventory> shelfInventoryResource) {
                switch (shelfInventoryResource.status) {
                    case SUCCESS:
                        hideProgress();
                        List<DetailsStock> stockDetails = shelfInventoryResource.data.details;
                        // The fragment field receives the result of a second toItemPosts call.
                        viewModel.itemPosts = viewModel.toItemPosts(stockDetails);
                        itemPosts = viewModel.toItemPosts(stockDetails);
                        setupRecycler();
                        break;

                    case LOADING:
                        showLoading();
                        break;
                    default:
                        hideProgress();
                }
            }
        });

        viewModel.stockWithdrawalResult.observe(getViewLifecycleOwner(), new Observer<Resource<StockWithDrawals>>() {
            @Override
            public void onChanged(Resource<StockWithDrawals> salesOrderResource) {
                switch (salesOrderResource.status) {
                    case SUCCESS:
                        hideProgress();
                        List<DetailsStock> stockDetails = salesOrderResource.data.details;
                        viewModel.itemPosts = viewModel.toItemPosts(stockDetails);
                        itemPosts = viewModel.toItemPosts(stockDetails);
                        setupRecycler();
                        // Stock types are loaded again after each withdrawal load.
                        loadCustomItems();
                        break;

                    case LOADING:
                        showLoading();
                        break;
                    default:
                        hideProgress();
                }
            }
        });

        viewModel.stockTransferResult.observe(getViewLifecycleOwner(), new Observer<Resource<StockTransfers>>() {
            @Override
            public void onChanged(Resource<StockTransfers> stockTransfersResource) {
                switch (stockTransfersResource.status) {
                    case SUCCESS:
                        hideProgress();
                        List<DetailsStock> stockDetails = stockTransfersResource.data.details;
                        viewModel.itemPosts = viewModel.toItemPosts(stockDetails);
                        itemPosts = viewModel.toItemPosts(stockDetails);
                        setupRecycler();
                        // The store spinner selection is restored after the transfer rows are in.
                        binding.commissionerSpinner.setSelection(viewModel.selectedStoreIndex);
                        break;

                    case LOADING:
                        showLoading();
                        break;
                    default:
                        hideProgress();
                }
            }
        });

        viewModel.salesReturnEvent.observe(getViewLifecycleOwner(), new Observer<Resource<SalesReturn>>() {
            @Override
            public void onChanged(Resource<SalesReturn> salesReturnResource) {
                switch (salesReturnResource.status) {
                    case SUCCESS:
                        hideProgress();
                        List<Details> returnDetails = salesReturnResource.data.details;
                        viewModel.itemPosts = convertDetails(returnDetails);
                        setupRecycler();
                        break;

                    case LOADING:
                        showLoading();
                        break;
                    default:
                        hideProgress();
                }
            }
        });

        // Second observer of the same resource: sets the invoice reference in the name label and
        // fills labels and rows through fillFromInvoice. Only SUCCESS and LOADING are handled.
        viewModel.salesInvoiceResource.observe(getViewLifecycleOwner(),
                new Observer<Resource<SalesInvoice>>() {
                    @Override
                    public void onChanged(Resource<SalesInvoice> nodeResource) {
                        switch (nodeResource.status) {
                            case SUCCESS:
                                hideProgress();
                                binding.nameLabel.setText(nodeResource.data.salesInvoiceReference);
                                fillFromInvoice(nodeResource.data);
                                break;
                            case LOADING:
                                showLoading();
                                break;

                        }
                    }
                });

        viewModel.customersResult.observe(getViewLifecycleOwner(),
                listResource -> onCustomersLoaded(listResource));

        // Online path for price strategies: the spinner gets the new list directly, and the entry
        // matching the customer's price type is selected, the last match winning.
        viewModel.priceStrategiesLiveData.observe(getViewLifecycleOwner(),
                new Observer<List<PriceStrategy>>() {
                    @Override
                    public void onChanged(List<PriceStrategy> priceStrategies) {
                        ArrayAdapter<PriceStrategy> adapter = new ArrayAdapter<PriceStrategy>(getActivity(),
                                R.layout.item_search_simple_spinner, priceStrategies);
                        binding.branchSpinner.setPositiveButton(getResources().getString(R.string.cancel));
                        binding.branchSpinner.setTitle(getResources().getString(R.string.select_item));
                        binding.branchSpinner.setAdapter(adapter);
                        for (int i = 0; i < priceStrategies.size(); i++) {
                            if (customer != null)
                                if (priceStrategies.get(i).getPrice_ID() == customer.getPriceType()) {
                                    binding.branchSpinner.setSelection(i);
                                }
                        }
                    }
                });
        // Strips every double quote before showing the text, so a value wrapped in quotes shows
        // bare.
        viewModel.messageLiveData2.observe(getViewLifecycleOwner(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        String resv = value;
                        if (value.contains("\"")) {
                            resv = value.replace("\"", "");
                        }
                        binding.storeLabel.setText(resv);
                    }
                });
        // Replaces all rows with one unpriced row per loaded item, using the default store, a zero
        // amount and 1-based row numbers. Items with a zero sell price are skipped: prices 10, 0
        // and 5 give two rows numbered 1 and 2. A null or empty result leaves the rows untouched.
        viewModel.itemsResult.observe(getViewLifecycleOwner(),
                new Observer<List<Item>>() {
                    @Override
                    public void onChanged(List<Item> items) {
                        if (items != null && items.size() > 0) {
                            viewModel.itemPosts.clear();
                            for (Item item : items) {
                                ItemPost itemPost = new ItemPost();
                                itemPost.itemId = item.item_Id;
                                itemPost.storeId = prefs4.getDefaultStore();
                                itemPost.itemName = LocaleHelper.getLanguage().equals("en") ? item.eName : item.name;
                                itemPost.itemDiscountPercent = item.burchase_Discount_Percent;
                                itemPost.itemUnitId = item.item_DefaultUnitCode;
                                itemPost.itemAmount = 0.0;
                                itemPost.itemNetPrice = item.gomla_Sell_Price;
                                itemPost.itemVatPercent = item.gomla_Sell_Price_Tax_Percent;
                                itemPost.itemFinalPrice = 0.0;
                                itemPost.expireDate = "";
                                itemPost.rowNumber = 0;
                                itemPost.itemBalance = 0.0;
                                itemPost.itemCreditValue = 0.0;
                                itemPost.costCenter = "";
                                itemPost.remarks = item.item_DefaultUnit_Barcode;
                                itemPost.addedInvoiceType = String.valueOf(1);
                                itemPost.serializedNumber = "";
                                itemPost.itemDiscountValue = item.gomla_Sell_Price_Discount_Percent;
                                itemPost.itemVatValue = 0.0;
                                // The number is computed before the add, so the first kept item
                                // gets 1.
                                itemPost.rowNumber = viewModel.itemPosts.size() + 1;
                                if (itemPost.itemNetPrice != 0) {
                                    viewModel.itemPosts.add(itemPost);
                                }
                            }
                            updateTotals();
                            if (viewModel.itemPosts.size() == 0) {
                                binding.emptyState.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyState.emptyView.setVisibility(View.GONE);
                            }
                            itemsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Called by ConnectivityReceiver each time it reports. autoDate becomes the connection state
     * when sync is on, and false otherwise. Online, the view model loads price strategies for the
     * observer; offline, the list is cleared and refetched locally into onPriceStrategies. A
     * customer supplied by the base class is then applied again, and the customer picker is
     * disabled with grayed text.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if(prefs4 == null){
            prefs4 = new UserPrefs(getContext());
        }
        if(prefs4.isSync()){
            autoDate = isConnected;
        }else {
            autoDate = false;
        }
        if(autoDate){

            viewModel.loadPriceStrategies(autoDate);
        }else {
            // Cleared first, because onPriceStrategies appends.
            viewModel.priceStrategies.clear();
            disposables.add(viewModel.fetchPriceStrategies()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(priceStrategies -> onPriceStrategies(priceStrategies)
                            , e -> Log.e(TAG, "Unable to update username", e)));
        }
        if (getCustomer() != null) {
            setCustomer(getCustomer());
            binding.storeLayout.setEnabled(false);
            binding.accountLabel.setTextColor(getResources().getColor(R.color.dark_gray_line));
        }
    }

    /**
     * A tap outside the row's main area opens the quantity dialog and requests the item's last
     * price, which arrives as lastPrice. The customer for that request is customer2 when set,
     * otherwise the customer of the document loaded for the current type. A tap on the main area
     * opens ItemAddActivity in edit mode with the row, its position and quantity; the result is
     * request 28.
     */
    @Override
    public void onItemAction(ItemPost itemPost, int position, String action, View v) {
        if(v.getId() != R.id.main_linear){
            showItemOptionDialog(itemPost, position, action);
            if(viewModel.customer2 != null){
                viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.customer2.getId());

            }else {
                // cases are positions in the ViewType declaration order
                switch (viewType.ordinal()) {
                    case 2:
                    case 3:
                        // The document for the chosen case must already be loaded in the view
                        // model, because its customerId is read directly.
                        viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.salesInvoice.customerId);
                        break;
                    case 0:
                        viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.salesReturn.customerId);
                        break;
                    case 1:
                        viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.salesOrder.customerId);
                        break;
                    case 6:
                        viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.receipt.customerId);
                        break;
                    case 4:
                        viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.creditMemo.customerId);
                        break;
                    case 5:
                        viewModel.loadAmount(itemPost.itemId, itemPost.itemUnitId,viewModel.check.customerId);
                        break;
                        default:
                            break;
                }
            }
        }else {
            Intent intent = new Intent(getContext(), ItemAddActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("KEY_LIST_ITEMS", itemPost);
            intent.putExtra("KEY_EDIT_ITEM", true);
            intent.putExtra("CUSTOMER_ID", viewModel.customerId);
            if (viewModel.customer2 != null) {
                intent.putExtra("CUSTOMER_DISCOUNT", viewModel.customer2.getDiscount());
                intent.putExtra("CUSTOMER_PRICE_TYPE", viewModel.customer2.getPriceType());
            }
            intent.putExtra("ITEM_POSITION", position);
            intent.putExtra("ITEM_QUANTITY", itemPost.itemAmount);
            // The document's current discount total is passed as text.
            intent.putExtra("ITEM_DISCOUNT", String.valueOf(viewModel.discountTotal));
            intent.putExtra("KEY_VIEW_TYPE", action);
            intent.putExtras(b);
            startActivityForResult(intent, 28);
        }
    }

    /**
     * setupAll needs the binding and view model created in onCreateView, which has run by this
     * point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAll();
    }

    /**
     * Request 28 carries a row from ItemAddActivity: position -1 appends it, -2 ignores it, and
     * any other position replaces it. Request 29 with result code 2 carries a chosen customer,
     * which the default-add preference routes to setDefaultCustomer or setCustomer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 28) {
            if (resultCode == Activity.RESULT_OK) {
                ItemPost item = (ItemPost) data.getSerializableExtra("KEY_LISTENER");
                int position = data.getIntExtra("ITEM_POSITION", -1);
                if (item != null) {
                    // A new row goes to the end. When it has a non-zero balance it is followed by
                    // a zero-priced copy whose amount is that balance: with 3 rows and a balance
                    // of 2, the item becomes row 4 and the balance row 5 with amount 2.
                    if (position == -1) {
                        if (item.itemBalance == 0) {
                            item.rowNumber = viewModel.itemPosts.size() + 1;
                            viewModel.itemPosts.add(item);
                        } else {
                            item.rowNumber = viewModel.itemPosts.size() + 1;
                            viewModel.itemPosts.add(item);
                            ItemPost itemPost = ItemPost.newInstance(item);
                            itemPost.itemNetPrice = 0;
                            itemPost.itemFinalPrice = 0;
                            itemPost.itemAmount = itemPost.itemBalance;
                            itemPost.costCenter = "+1";
                            itemPost.rowNumber = viewModel.itemPosts.size() + 1;
                            viewModel.itemPosts.add(itemPost);
                        }


                    } else if (position == -2) {
                        return;
                    } else {

                        // An edited row is removed from its slot, and then every row with the same
                        // itemId, balance rows included, is removed as well.
                        itemsAdapter.removeItem(position);
                        itemsAdapter.notifyItemRemoved(position);

                        for (int i = 0; i < viewModel.itemPosts.size(); i++) {
                            if (viewModel.itemPosts.get(i).itemId == item.itemId) {
                                viewModel.itemPosts.remove(i);
                                // Stepping back keeps the index on the slot that now holds the
                                // next row, so adjacent matches are not skipped.
                                i--;
                                itemsAdapter.notifyDataSetChanged();
                            }
                        }

                        // After 500 ms the edited row, with a fresh balance row if it needs one,
                        // is appended at the end, so an edited item moves to the bottom. The
                        // LiveData post then recounts the totals.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                itemsAdapter.notifyItemRangeChanged(position, viewModel.itemPosts.size());

                                double balance = item.itemBalance;
                                item.rowNumber = viewModel.itemPosts.size() + 1;
                                viewModel.itemPosts.add(item);
                                if (balance != 0) {
                                    ItemPost itemPost = ItemPost.newInstance(item);
                                    itemPost.itemNetPrice = 0;
                                    itemPost.itemFinalPrice = 0;
                                    itemPost.itemAmount = itemPost.itemBalance;
                                    itemPost.costCenter = "+1";
                                    itemPost.rowNumber = viewModel.itemPosts.size() + 1;
                                    viewModel.itemPosts.add(itemPost);
                                }

                                viewModel.itemPostsLiveData.setValue(viewModel.itemPosts);
                            }
                        }, 500);

                    }
                    // For an edit this counts the list before the delayed append; the post inside
                    // the runnable triggers the recount with the new rows.
                    updateTotals();
                    if (viewModel.itemPosts.size() == 0) {
                        binding.emptyState.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyState.emptyView.setVisibility(View.GONE);
                    }
                    itemsAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 29 && resultCode == 2) {
            Customer customer = (Customer) data.getSerializableExtra("ITEM");
            boolean defaultPrice = false;
            if(prefs4 == null) {
                prefs4 = new UserPrefs(getActivity());
            }
            // With the default-add preference on, the item list for the customer is loaded instead
            // of their sales orders.
            defaultPrice = prefs4.isDefaultAddItem();
            if(defaultPrice){
                setDefaultCustomer(customer);
                Toast.makeText(getActivity(), "Default Add", Toast.LENGTH_SHORT).show();
            }else {
                setCustomer(customer);
                if(autoDate){
                    // Online only: loads the customer's first 100 sales orders, starting at page
                    // 0.
                    viewModel.loadSalesOrders(customer.getId(),0,100);
                }
            }


        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and binds the shared view model. It seeds rows from the host intent for
     * invoices built from an order or returns against an invoice, registers the observers and sets
     * labels and add-button visibility. viewModel.viewType must already be set by the host, since
     * it is read here before setupViews reads the arguments.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        viewModel = ViewModelProviders.of(getActivity()).get(SalesDocumentViewModel.class);
        // Preferences are needed early by the items observer and by the save paths.
        prefs4 = new UserPrefs(getContext());
        // Extras are read from the host activity's intent, not from the fragment arguments.
        Intent intent = getActivity().getIntent();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_invoicing_transaction, container, false);
        // 5 is the binding variable id of the view model
        binding.setVariable(5, viewModel);
        // The price-strategy spinner starts disabled.
        binding.branchSpinner.setEnabled(false);
        if (intent != null) {
            switch (viewModel.viewType) {
                case SALES_INVOICE:
                    SalesOrder salesOrder = (SalesOrder)
                            intent.getSerializableExtra("KEY_LISTENER_SALES_ORDER");
                    if (salesOrder != null) {
                        details = salesOrder.details;
                        // The order's lines become the invoice's starting rows, with an adapter
                        // built on them at once.
                        viewModel.itemPosts = convertDetails(details);
                        setupRecycler();
                    }
                    break;

                case SALES_RETURN:
                    SalesInvoice salesInvoice = (SalesInvoice)
                            intent.getSerializableExtra("KEY_LISTENER_SALES_INVOICE");
                    if (salesInvoice != null) {
                        // Returns only get the invoice id here; its details arrive through the
                        // observers.
                        viewModel.loadInvoiceDetails(salesInvoice.id);
                    }
                    break;
            }
        }
        observeViewModel();

        // The status label is set for invoices and orders when not loading, and only for orders
        // while loading.
        if (!viewModel.isLoading) {
            switch (viewModel.viewType) {
                case SALES_INVOICE:
                    binding.handToInput.setText(getResources().getString(R.string.status));
                    break;
                case SALES_ORDER:
                    binding.handToInput.setText(getResources().getString(R.string.status));
                    break;
                case CASH_INVOICE:
                    break;
                case SALES_RETURN:
                    break;
                case STOCK_TRANSFER:
                    break;
            }
        } else {
            switch (viewModel.viewType) {
                case SALES_ORDER:
                    binding.handToInput.setText(getResources().getString(R.string.status));
                    break;
                case SALES_RETURN:
                    break;
            }
        }

        // Transfers always allow adding. Other types are checked in order: approved shows the
        // button; attachment mode while loading hides it; confirmed while loading shows it and
        // enables the invoice picker; loading with an invoice number shows it; anything else hides
        // it. setCustomer can show it again later.
        switch (viewModel.viewType) {
            case STOCK_TRANSFER:
                binding.addFab.setVisibility(View.VISIBLE);
                break;
            default:
                if (viewModel.isApproved) {
                    binding.addFab.setVisibility(View.VISIBLE);
                } else if (viewModel.isAttachmentMode && viewModel.isLoading) {
                    binding.addFab.setVisibility(View.GONE);
                } else if (viewModel.isConfirmed && viewModel.isLoading) {
                    binding.addFab.setVisibility(View.VISIBLE);
                    binding.nameLabel.setEnabled(true);
                } else if (viewModel.isLoading && !viewModel.isAttachmentMode && viewModel.getInvoiceNumber().get() != null) {
                    binding.addFab.setVisibility(View.VISIBLE);
                } else {
                    binding.addFab.setVisibility(View.GONE);
                }
                break;
        }
        String today = displayDateFormat.format(new Date());
        // discountText holds today's date in display format.
        viewModel.discountText.set(today);

        return binding.getRoot();
    }

    /**
     * Unregisters the receiver registered in onResume and disposes pending Rx work, so results
     * from fetches still in flight are dropped.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null)
            getActivity().unregisterReceiver(networkReceiver);
        disposables.clear();
        Log.d(TAG, "onDestroy: destroy view");
    }

    /**
     * A new receiver is registered on each resume and paired with the unregister in onPause; the
     * listener is attached right after registration.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new ConnectivityReceiver();
        getActivity().registerReceiver(networkReceiver, connectivityFilter);
        networkReceiver.setListener(this);
    }

    /**
     * Recomputes the three document totals from scratch by summing each row's VAT value, final
     * price and discount value, skipping null discounts, then shows them unrounded in the footer
     * labels. Example: rows with VAT 27 and 3, final prices 207 and 23 and discounts 20 and null
     * give VAT 30, total 230 and discount 20. Rounding happens only in refreshTotals.
     */
    public void updateTotals() {
        // The totals are reset first so repeated calls do not add to earlier sums.
        viewModel.totalVat = 0.0;
        viewModel.discountTotal = 0.0;
        viewModel.invoiceTotal2 = 0.0;
        for (int i = 0; i < viewModel.itemPosts.size(); i++) {
            double total_vat = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.totalVat)) + viewModel.itemPosts.get(i).itemVatValue;
            viewModel.totalVat = total_vat;
            // Each running sum goes through parseLocalizedDouble of its own string before the
            // row's value is added.
            double total_invoice = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.invoiceTotal2)) + AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.itemPosts.get(i).itemFinalPrice));
            viewModel.invoiceTotal2 = total_invoice;
            double totalDiscount = AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.discountTotal));
            if (viewModel.itemPosts.get(i).itemDiscountValue != null) {
                totalDiscount += viewModel.itemPosts.get(i).itemDiscountValue;
            }
            viewModel.discountTotal = totalDiscount;
        }


        binding.receiptLabel.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.totalVat))));
        binding.handToLabel.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.invoiceTotal2))));
        binding.branchLabel.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(viewModel.discountTotal))));
        if (viewModel.itemPosts.size() == 0) {
            binding.emptyState.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyState.emptyView.setVisibility(View.GONE);
        }
        // The adapter may not exist yet when this runs from fillFromInvoice before setupRecycler.
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }

    }
}
