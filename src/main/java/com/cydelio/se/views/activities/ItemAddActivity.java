/*
 * Builds one invoice line (item, unit, quantity, price, VAT, discount and quantity bonus) and
 * returns it as an ItemPost in the activity result. The item comes from the search screen (request
 * 28), from a barcode scan (request 29, then viewModel.loadItem), or, in edit mode, from the
 * ItemPost passed in the intent. When `online` is true, units and price come through the view
 * model's LiveData chain: loadUnits fills the spinner, a unit selection calls loadAmount, and
 * amountLiveData repopulates the form. Offline, units are filtered from viewModel.getUnits() and
 * the price is read from the Item. The text watchers call recalculatePrices, and the last* fields
 * let them skip text that matches the values last computed.
 */
package com.cydelio.se.views.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.databinding.ProductFormBaseBinding;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ItemAddActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityListener {

    public static final String TAG = ItemAddActivity.class.getSimpleName();
    /**
     * Static, so every instance shares it, and only onConnectivityChanged assigns it. Until this
     * instance's receiver reports, it keeps whatever value it already had, which is false when the
     * class is first loaded. It chooses between the server path and the local path in
     * readIntentExtras, onActivityResult, the selectedItem observer, the unit spinner listener and
     * the price choice in populateFromItem.
     */
    public static boolean online = false;
    /**
     * A new receiver is created and registered in each onResume and unregistered in onPause, so at
     * most one is registered while the activity is in the foreground.
     */
    ConnectivityReceiver connectivityReceiver;
    IntentFilter connectivityFilter;
    /**
     * Created on the thread that builds the activity, so the delayed save, scan and auto-finish
     * runnables posted here run on the main thread.
     */
    Handler handler = new Handler();
    SalesDocumentViewModel viewModel;
    ProductFormBaseBinding binding;
    Toolbar toolbar;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Backs the unit spinner's adapter. It is cleared and refilled in place by both offline
     * populate methods and by the unitsLiveData observer, and the finish methods index it by the
     * spinner's selected position, so its order must match the adapter's.
     */
    List<Unit> units = new ArrayList<>();
    /**
     * lastNetPrice, lastVatPercent, lastAmount, lastPriceWithTax and lastDiscount hold the values
     * recalculatePrices last used, passed through roundToTwoDecimals. Each text watcher compares
     * its parsed field with the matching value and returns without recalculating when they are
     * equal. This is what stops the setText calls made during population and recalculation from
     * setting off another round.
     */
    double lastNetPrice = 0;
    double lastVatPercent = 0;
    double lastAmount = 0;
    double lastPriceWithTax = 0;
    double lastDiscount = 0;
    /**
     * Unit id chosen in the spinner while online. It is sent to loadAmount together with
     * lastItemId.
     */
    private int selectedUnitId;
    /**
     * Item id sent to loadAmount. It is set only on the online paths, after a search or scan
     * result.
     */
    private int lastItemId;
    /**
     * Item picked through search or scan, and null until then. finishWithPostResult prefers it to
     * currentPost for the id and name.
     */
    private Item selectedItem;
    private TextView toolbarTitle;
    private ImageView saveButton;
    /**
     * Read from the same KEY_VIEW_TYPE extra as viewType. It decides whether populateFromPost
     * unlocks editing for SALES_RETURN, and which permission key the price field's touch listener
     * checks.
     */
    private String invoiceType;
    private int customerId;
    private int priceType;
    /**
     * Prefilled into the discount field by both populate methods, and used as the upper limit in
     * the discount watcher. onCreate replaces it with the CUSTOMER_DISCOUNT extra whenever the
     * intent has extras.
     */
    private String customerDiscount = "0.0";
    /**
     * Position of the edited line, -1 when the intent has no ITEM_POSITION. finishWithPostResult
     * returns it to the caller.
     */
    private int itemPosition;
    private UserPrefs prefs;
    /**
     * Quantity-break discounts for the current item and customer. It stays empty until
     * loadQuantityDiscounts delivers a list, and setAmountText reads it on every quantity change.
     */
    private List<QuantityDiscounts> quantityDiscounts = new ArrayList<>();
    /**
     * Item that finishWithNewPost reads its id and name from. Only populateFromItem assigns it, so
     * it remains a fresh Item until an item has been populated.
     */
    private Item currentItem = new Item();
    /**
     * Line being edited. In edit mode it is replaced by the KEY_LIST_ITEMS extra, and it supplies
     * the id and name when no new item has been picked.
     */
    private ItemPost currentPost = new ItemPost();
    /**
     * Static and set from KEY_EDIT_ITEM in each readIntentExtras call. Every finish path checks it
     * to choose between finishWithPostResult and finishWithNewPost, and onBackPressed checks it to
     * decide whether back returns a result.
     */
    private static boolean isEditMode = false;
    /**
     * Only assigned when the intent carries extras. onCreate switches on it to decide which
     * containers to hide and whether save validates the input.
     */
    private String viewType;
    /**
     * Discount prefilled by populateFromPost when the activity is not in edit mode.
     */
    private String initialDiscount = "";
    /**
     * One-shot flag set for an online scan. The amountLiveData observer clears it and returns the
     * line once the server price has arrived, instead of the 1000 ms auto-finish.
     */
    private boolean finishAfterAmount = false;

    /**
     * Stores the list that setAmountText later passes to AppUtils2.getDiscountForQuantity. The two
     * branches differ only in the count they log.
     */
    private void setQuantityDiscounts(List<QuantityDiscounts> list) throws Exception {
        quantityDiscounts = list;
        if (quantityDiscounts.size() > 0) {
            Log.d(TAG, "addOfflineDiscount: " + quantityDiscounts.size());
        } else {
            Log.d(TAG, "addOfflineDiscount: " + 0);
        }
    }

    /**
     * Shows a dialog and leaves quantityDiscounts holding its previous list.
     */
    private void onDiscountsLoadError(Throwable error) throws Exception {
        AppUtils2.showMessageDialog(this, getString(R.string.msg_cant_del_customer));
    }

    /**
     * Keeps the units whose id matches a code in unitDetails, in the order of unitDetails (second,
     * first, default) and not the order of the server list. A code that appears twice adds its
     * unit twice: with first and default code both 5, unit 5 is listed twice. An empty units list
     * leaves filteredUnits empty, and the spinner then gets an empty adapter.
     */
    private void populateUnitSpinner(List<Integer> unitDetails, List<Unit> filteredUnits, List<Unit> units) throws Exception {
        if (units.size() > 0) {
            for (int i = 0; i < unitDetails.size(); i++) {
                for (int j = 0; j < units.size(); j++) {
                    if (unitDetails.get(i) == units.get(j).getId()) {
                        filteredUnits.add(units.get(j));
                    }
                }
            }
        }
        // The shared list is refilled in place before a new adapter is built over it, so spinner
        // positions and the indexes used by the finish methods refer to the same entries.
        this.units.clear();
        this.units.addAll(filteredUnits);
        ArrayAdapter<Unit> adapter = new ArrayAdapter<>(this, R.layout.item_search_simple_spinner, this.units);
        binding.unitSpinner.setAdapter(adapter);
    }

    /**
     * Shows a dialog. The spinner keeps its previous adapter because populateUnitSpinner never
     * ran.
     */
    private void onItemUnitsError(Throwable error) throws Exception {
        AppUtils2.showMessageDialog(this, getString(R.string.msg_cant_del_customer));
    }

    /**
     * Offline edit-mode path. It finds the edited item in the full item list by itemPost.itemId,
     * collects that item's unit codes, and asks for the unit table so populateUnitSpinnerForPost
     * can fill the spinner.
     */
    private void fetchUnitsForPost(ItemPost itemPost, List<Item> itemsList) throws Exception {
        Item item = new Item();
        if (itemsList.size() > 0) {
            for (int i = 0; i < itemsList.size(); i++) {
                // The loop does not break, so the last item with a matching id wins. With no
                // match, the fresh Item created above supplies the unit codes.
                if (itemsList.get(i).item_Id == itemPost.itemId) {
                    item = itemsList.get(i);
                }
            }
        }
        // Codes are collected in the order second, first, default and a zero code is skipped; this
        // order becomes the spinner order.
        List<Integer> unitDetails = new ArrayList<>();
        List<Unit> filteredUnits = new ArrayList<>();

        //Second Unit
        if (item.item_SecondUnitCode != 0) {
            unitDetails.add(item.item_SecondUnitCode);
        }
        //First Unit
        if (item.item_FirstUnitCode != 0) {
            unitDetails.add(item.item_FirstUnitCode);
        }
        //Default Unit
        if (item.item_DefaultUnitCode != 0) {
            unitDetails.add(item.item_DefaultUnitCode);
        }

        // When the item has no non-zero unit code, no request is made and the spinner keeps
        // whatever adapter it had.
        if (unitDetails.size() > 0) {
            disposables.add(viewModel.getUnits().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(units -> populateUnitSpinnerForPost(unitDetails, filteredUnits, units), error -> onPostUnitsError(error)));
        }
    }

    /**
     * Shows a dialog. No unit lookup starts for the edited line.
     */
    private void onItemsLoadError(Throwable error) throws Exception {
        AppUtils2.showMessageDialog(this, getString(R.string.msg_cant_del_customer));
    }

    /**
     * Same filtering and in-place refill as populateUnitSpinner, reached from the edit-mode path
     * through fetchUnitsForPost.
     */
    private void populateUnitSpinnerForPost(List<Integer> unitDetails, List<Unit> filteredUnits, List<Unit> units) throws Exception {
        if (units.size() > 0) {
            for (int i = 0; i < unitDetails.size(); i++) {
                for (int j = 0; j < units.size(); j++) {
                    if (unitDetails.get(i) == units.get(j).getId()) {
                        filteredUnits.add(units.get(j));
                    }
                }
            }
        }
        this.units.clear();
        this.units.addAll(filteredUnits);
        ArrayAdapter<Unit> adapter = new ArrayAdapter<>(this, R.layout.item_search_simple_spinner, this.units);
        binding.unitSpinner.setAdapter(adapter);
    }

    /**
     * Shows a dialog. The spinner is left as it was.
     */
    private void onPostUnitsError(Throwable error) throws Exception {
        AppUtils2.showMessageDialog(this, getString(R.string.msg_cant_del_customer));
    }

    /**
     * Builds the edited line from the form and returns it with the given position. Save passes
     * itemPosition, and onBackPressed passes -2. Numeric fields are read back from the inputs and
     * from the text that recalculatePrices last wrote.
     */
    private void finishWithPostResult(int position) {
        Log.d(TAG, "not posting to server");
        ItemPost post = new ItemPost();
        // A newly picked item overrides the edited post's id and name. Without one, the post's own
        // values are kept.
        post.itemId = selectedItem != null ? selectedItem.item_Id : currentPost.itemId;
        post.storeId = prefs.getDefaultStore();
        post.itemName = selectedItem != null ? (LocaleHelper.getLanguage().equals("en") ? selectedItem.eName : selectedItem.name) : currentPost.itemName;
        post.itemDiscountPercent = String.valueOf(AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString()));
        // The size check keeps the spinner position within the units list. When it fails,
        // itemUnitId keeps the value ItemPost starts with.
        if (units.size() > binding.unitSpinner.getSelectedItemPosition()) {
            post.itemUnitId = units.get(binding.unitSpinner.getSelectedItemPosition()).getId();
        }
        post.itemAmount = AppUtils2.parseLocalizedDouble(binding.quantityInput.getText().toString());
        post.itemNetPrice = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
        // The final price is the line total that recalculatePrices wrote to netValue, so it
        // reflects the most recent recalculation.
        post.itemFinalPrice = AppUtils2.parseLocalizedDouble(binding.netValue.getText().toString());
        post.expireDate = "";
        post.itemBalance = 0.0;
        post.itemCreditValue = 0.0;
        post.costCenter = "";
        // Remarks carry the unit's Arabic name when the app language is "ar" and its English name
        // otherwise.
        if (LocaleHelper.getLanguage().equals("ar")) {
            if (units.size() > binding.unitSpinner.getSelectedItemPosition()) {
                post.remarks = units.get(binding.unitSpinner.getSelectedItemPosition()).getName();
            }
        } else {
            if (units.size() > binding.unitSpinner.getSelectedItemPosition()) {
                post.remarks = units.get(binding.unitSpinner.getSelectedItemPosition()).getEnName();
            }
        }
        // bonusText holds the quantity-break result from setAmountText, and it is sent as
        // itemBalance when it is not empty.
        if (!binding.bonusText.getText().toString().equals("")) {
            post.itemBalance = AppUtils2.parseLocalizedDouble(binding.bonusText.getText().toString());
        }
        // Every post built here carries the fixed added invoice type "1".
        post.addedInvoiceType = String.valueOf(1);
        post.serializedNumber = "";
        // itemDiscountValue and itemDiscountPercent both come from the one discount field, which
        // recalculatePrices treats as a percentage.
        post.itemDiscountValue = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().equals("") ? "0" : binding.discountInput.getText().toString());
        post.itemDiscountPercent = String.valueOf(AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString()));
        post.itemVatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString().equals("") ? "0" : binding.percentInput.getText().toString());
        post.itemVatValue = AppUtils2.parseLocalizedDouble(!binding.vatValue.getText().toString().equals("") ? binding.vatValue.getText().toString() : "0");

        // The post travels under KEY_LISTENER and the position under ITEM_POSITION, and the
        // activity finishes with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("KEY_LISTENER", post);
        intent.putExtra("ITEM_POSITION", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Asynchronous load; setQuantityDiscounts stores the list on the main thread. The caller does
     * not wait for it, so bonus values computed before it arrives use the previous list.
     */
    private void loadQuantityDiscounts(int itemId, int customerId) {
        disposables.add(viewModel.fetchQuantityDiscounts(customerId, itemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> setQuantityDiscounts(list), error -> onDiscountsLoadError(error)));
    }

    /**
     * Offline path for a newly picked item. It collects the item's non-zero unit codes and filters
     * the full unit table through populateUnitSpinner.
     */
    private void loadItemUnits(Item item) {
        List<Integer> unitDetails = new ArrayList<>();
        List<Unit> filteredUnits = new ArrayList<>();

        //Second Unit
        if (item.item_SecondUnitCode != 0) {
            unitDetails.add(item.item_SecondUnitCode);
        }
        //First Unit
        if (item.item_FirstUnitCode != 0) {
            unitDetails.add(item.item_FirstUnitCode);
        }
        //Default Unit
        if (item.item_DefaultUnitCode != 0) {
            unitDetails.add(item.item_DefaultUnitCode);
        }

        if (unitDetails.size() > 0) {
            disposables.add(viewModel.getUnits().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(units -> populateUnitSpinner(unitDetails, filteredUnits, units), error -> onItemUnitsError(error)));
        }
    }

    /**
     * Loads the whole item list, because the edited ItemPost has only an item id and its unit
     * codes have to come from the matching Item.
     */
    private void loadPostItem(ItemPost itemPost) {
        disposables.add(viewModel.fetchItems(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> fetchUnitsForPost(itemPost, items), error -> onItemsLoadError(error)));
    }

    /**
     * Writes the quantity-break value for this quantity into bonusText, which both finish methods
     * send as itemBalance.
     */
    private void setAmountText(Double amount) {
        binding.bonusText.setText("" + AppUtils2.getDiscountForQuantity(quantityDiscounts, amount));
    }

    // Discount is a percentage of the line total; VAT is applied after the discount.
    private void recalculatePrices(Double price, Double vatPercent, Double amount, Double discount) {
        // Null price, VAT or quantity count as zero. For price 10, quantity 3, discount 5 and VAT
        // 15: the line is 30, the discount is 1.5, VAT is (30 - 1.5) * 0.15 = 4.275, VAT per unit
        // is (10 - 0.5) * 0.15 = 1.425, and the total is 30 - 1.5 + 4.275 = 32.775.
        if (price == null) {
            price = 0.0;
        }
        if (vatPercent == null) {
            vatPercent = 0.0;
        }
        if (amount == null) {
            amount = 0.0;
        }
        // A null discount becomes 0.0. Otherwise the discount is rounded through
        // roundToTwoDecimals before it is used as a percentage.
        Double discountPercent = discount != null && !discount.equals("") ? AppUtils2.roundToTwoDecimals(discount) : 0.0;
        Double totalPriceWithoutTax = price * amount;
        Double totalDiscount = (totalPriceWithoutTax * discountPercent) / 100.0;
        Double totalItemVatValue = (totalPriceWithoutTax - totalDiscount) * (vatPercent / 100.0);
        Double unitItemVatValue = (price - (price * discountPercent) / 100.0) * (vatPercent / 100.0);
        double total = totalPriceWithoutTax - totalDiscount + totalItemVatValue;

        // These are stored before the fields below are written, so a watcher set off by those
        // writes finds matching last* values and skips.
        lastNetPrice = AppUtils2.roundToTwoDecimals(price);
        lastVatPercent = AppUtils2.roundToTwoDecimals(vatPercent);
        lastAmount = AppUtils2.roundToTwoDecimals(amount);
        lastDiscount = AppUtils2.roundToTwoDecimals(discount);
        lastPriceWithTax = AppUtils2.roundToTwoDecimals(unitItemVatValue + price);

        // Four outputs are written: total VAT, VAT per unit, the tax-inclusive unit price (which
        // the unit price watcher reads back) and the line total that the finish methods send as
        // itemFinalPrice.
        binding.vatValue.setText("" + AppUtils2.parseLocalizedDouble(String.valueOf(totalItemVatValue)));
        binding.vatValueUnit.setText("" + AppUtils2.parseLocalizedDouble(String.valueOf(unitItemVatValue)));
        binding.unitPriceInput.setText("" + AppUtils2.parseLocalizedDouble(String.valueOf(unitItemVatValue + price)));
        binding.netValue.setText("" + AppUtils2.parseLocalizedDouble(String.valueOf(total)));
    }

    /**
     * Checks run in order and stop at the first failure. An empty item name sets an error on
     * category, a missing unit selection fails without any message, and a price of "", "0" or
     * "0.0" sets an error on priceInput.
     */
    private boolean validateInput() {
        String price = binding.priceInput.getText().toString().trim();
        if (binding.category.getText().equals("")) {
            binding.category.setError(getResources().getString(R.string.empty));
            return false;
        } else if (binding.unitSpinner.getSelectedItem() == null) {
            // Nothing marks the field here, so the save simply does nothing.
            return false;
        } else if (price.equals("0") || price.equals("0.0") || price.equals("")) {
            binding.priceInput.setError(getResources().getString(R.string.empty));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Must run after viewModel and binding are assigned, because the edit-mode branch starts
     * view-model loads and, offline, writes to the binding. It also sets isEditMode, which later
     * save and back-press handling depend on.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        isEditMode = intent.getBooleanExtra("KEY_EDIT_ITEM", false);
        invoiceType = intent.getStringExtra("KEY_VIEW_TYPE");
        intent.getStringExtra("ITEM_QUANTITY");
        initialDiscount = intent.getStringExtra("ITEM_DISCOUNT");
        itemPosition = intent.getIntExtra("ITEM_POSITION", -1);

        // In edit mode, loadUnits starts the online unit chain and the quantity discounts for this
        // customer are requested. On either path the edited post becomes currentPost.
        if (isEditMode) {
            currentPost = (ItemPost) intent.getSerializableExtra("KEY_LIST_ITEMS");
            viewModel.loadUnits(currentPost.itemId);

            loadQuantityDiscounts(currentPost.itemId, customerId);
            // Offline, the form is filled straight away from the post and the units are looked up
            // locally. Online, the form is filled later, when amountLiveData fires after a unit is
            // selected.
            if (!online) {
                populateFromPost(currentPost);
                loadPostItem(currentPost);
            }
        }
    }

    /**
     * Fills the form from an existing line. Totals are recalculated from the post's net price, VAT
     * percent and quantity, with the customer discount, before the inputs are written.
     */
    private void populateFromPost(ItemPost post) {
        binding.quantityInput.setEnabled(true);

        String quantityString = String.valueOf(post.itemAmount);
        if (quantityString.equals("")) {
            quantityString = "1";
        }
        if (binding.percentInput.getText().equals("")) {
            binding.percentInput.setText("0");
        }

        Double price = post.itemNetPrice;
        Double quantity = AppUtils2.parseLocalizedDouble(quantityString);
        Double vatPercent = AppUtils2.parseLocalizedDouble(String.valueOf(post.itemVatPercent));
        // The discount comes from customerDiscount and not from the post's own discount fields.
        Double discount = AppUtils2.parseLocalizedDouble(customerDiscount);

        // The bonus and totals are computed before the inputs are set, so the last* values already
        // match the text written below and the watchers skip.
        setAmountText(quantity);
        recalculatePrices(price, vatPercent, quantity, discount);
        binding.category.setText(post.itemName);
        // Only sales returns let the user change the item and unit of an existing line; for any
        // other type both are locked.
        if (invoiceType.equals("SALES_RETURN")) {
            binding.category.setEnabled(true);
            binding.unitSpinner.setEnabled(true);
        } else {
            binding.unitSpinner.setEnabled(false);
            binding.category.setEnabled(false);
        }
        binding.unitSpinner.setTitle(String.valueOf(post.itemUnitId));
        binding.quantityInput.setText(quantityString);
        binding.percentInput.setText(String.valueOf(vatPercent));
        binding.priceInput.setText(String.valueOf(price));

        // In edit mode the discount field shows customerDiscount, and otherwise the discount
        // passed in with ITEM_DISCOUNT.
        if (isEditMode) {
            binding.discountInput.setText(customerDiscount != null ? customerDiscount : "");
        } else {
            binding.discountInput.setText(initialDiscount != null ? initialDiscount : "");
        }
    }

    /**
     * Fills the form for a newly picked item and makes it currentItem, which finishWithNewPost
     * reads. The current quantity text is kept, and it defaults to 1 when empty.
     */
    private void populateFromItem(Item selectedItem) {
        currentItem = selectedItem;

        String quantity = binding.quantityInput.getText().toString();
        if (quantity.equals("")) {
            quantity = "1";
        }
        if (binding.percentInput.getText().equals("")) {
            binding.percentInput.setText("0");
        }

        // Online uses public_Sell_Price. Offline, price type 1 takes public_Sell_Price
        // and any other type takes gomla_Sell_Price.
        Double price = online ? selectedItem.public_Sell_Price :
                priceType == 1 ? selectedItem.public_Sell_Price :
                        selectedItem.gomla_Sell_Price;
        Double quantityDouble = AppUtils2.parseLocalizedDouble(quantity);
        // The VAT percent comes from gomla_Sell_Price_Tax_Percent whichever price was chosen
        // above.
        Double vatPercent = AppUtils2.parseLocalizedDouble(String.valueOf(selectedItem.gomla_Sell_Price_Tax_Percent));
        Double discount = AppUtils2.parseLocalizedDouble(customerDiscount);

        // The recalculation runs before the inputs are written, so the watchers see values equal
        // to the last* fields and skip.
        setAmountText(quantityDouble);
        recalculatePrices(price, vatPercent, quantityDouble, discount);
        binding.quantityInput.setText(quantity);
        binding.priceInput.setText(String.valueOf(price));
        binding.percentInput.setText(String.valueOf(vatPercent));
        // The discount field is reset to the customer discount each time the item is populated.
        binding.discountInput.setText(String.valueOf(discount));
    }

    /**
     * Builds a new line from currentItem and the form and finishes with RESULT_OK. No
     * ITEM_POSITION is added, unlike the edit path.
     */
    public void finishWithNewPost() {
        ItemPost post = new ItemPost();
        post.itemId = currentItem.item_Id;
        post.storeId = prefs.getDefaultStore();
        post.itemName = LocaleHelper.getLanguage().equals("en") ? currentItem.eName : currentItem.name;
        post.itemDiscountPercent = String.valueOf(AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString()));
        // With no units loaded, the unit id falls back to the literal 27. Otherwise it is the unit
        // at the spinner's selected position.
        post.itemUnitId = units.size() > 0 ? units.get(binding.unitSpinner.getSelectedItemPosition()).getId() : 27;
        post.itemAmount = AppUtils2.parseLocalizedDouble(binding.quantityInput.getText().toString());
        post.itemNetPrice = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
        post.itemFinalPrice = AppUtils2.parseLocalizedDouble(binding.netValue.getText().toString());
        post.expireDate = "";
        // New lines always carry row number 0.
        post.rowNumber = 0;
        post.itemBalance = 0.0;
        post.itemCreditValue = 0.0;
        post.costCenter = "";

        // The remark is the selected unit's name in the app language, or empty when no units are
        // loaded.
        if (units.size() != 0) {
            post.remarks = LocaleHelper.getLanguage().equals("ar") ? units.get(binding.unitSpinner.getSelectedItemPosition()).getName() : units.get(binding.unitSpinner.getSelectedItemPosition()).getEnName();
        } else {
            post.remarks = "";
        }

        post.addedInvoiceType = String.valueOf(1);
        post.serializedNumber = "";
        post.itemDiscountValue = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().equals("") ? "0" : binding.discountInput.getText().toString());
        post.itemDiscountPercent = String.valueOf(AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString()));
        post.itemVatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString().equals("") ? "0" : binding.percentInput.getText().toString());
        post.itemVatValue = AppUtils2.parseLocalizedDouble(!binding.vatValue.getText().toString().equals("") ? binding.vatValue.getText().toString() : "0");
        if (!binding.bonusText.getText().toString().equals("")) {
            post.itemBalance = AppUtils2.parseLocalizedDouble(binding.bonusText.getText().toString());
        }

        // Only KEY_LISTENER is sent, so the caller can tell a new line from an edited one by the
        // missing ITEM_POSITION.
        Intent intent = new Intent();
        intent.putExtra("KEY_LISTENER", post);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * toolbar and toolbarTitle must already have been looked up, which onCreate does just before
     * calling this.
     */
    public void setupToolbar() {
        setSupportActionBar(toolbar);
        String title = getString(R.string.add_item);
        toolbarTitle.setText(title);
    }

    /**
     * Creates prefs if it is still missing. When sync is enabled in the preferences, online
     * follows the reported connectivity; otherwise it stays false, so the activity works offline
     * even when connected.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        if (prefs == null) {
            prefs = new UserPrefs(this);
        }
        if (prefs.isSync()) {
            online = connected;
        } else {
            online = false;
        }
    }

    /**
     * Request 28 is the item search and request 29 is the barcode scan, and both treat result code
     * 2 as success. A search result is handled here directly, while a scan only starts
     * viewModel.loadItem and the selectedItem observer does the rest.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 28) {
            if (resultCode == 2) {
                selectedItem = (Item) data.getSerializableExtra("ITEM");
                if (LocaleHelper.getLanguage().equals("en")) {
                    binding.category.setText(selectedItem.eName);
                } else {
                    binding.category.setText(selectedItem.name);
                }
                binding.quantityInput.setEnabled(true);
                // An item with id 0 only has its name shown; no discounts, units or price are
                // loaded for it.
                if (selectedItem.item_Id != 0) {
                    // Online, the price arrives later through the units and amount LiveData chain,
                    // so the form is not filled here. Offline, units and prices come from local
                    // data at once.
                    if (online) {
                        loadQuantityDiscounts(selectedItem.item_Id, customerId);
                        viewModel.loadUnits(selectedItem.item_Id);
                        lastItemId = selectedItem.item_Id;
                    } else {
                        loadQuantityDiscounts(selectedItem.item_Id, customerId);
                        loadItemUnits(selectedItem);
                        populateFromItem(selectedItem);
                    }
                }
            }
        } else if (requestCode == 29) {
            // The scanned text is passed to loadItem as a barcode, and the lookup result arrives
            // through viewModel.selectedItem.
            if (resultCode == 2) {
                String barcode = data.getStringExtra("SCANTEXT");
                viewModel.loadItem(barcode);
            }
        }
    }

    /**
     * In edit mode, back still returns the current form as a result, with position -2 instead of
     * the line's position. Otherwise it behaves as a normal back press.
     */
    @Override
    public void onBackPressed() {
        if (isEditMode) {
            finishWithPostResult(-2);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order matters. Extras and the view model come first, then the bound layout, then
     * readIntentExtras (which needs both), then the view lookups, and finally the listeners and
     * observers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate, from colorPrimaryDark.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_items);
        prefs = new UserPrefs(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // These are read only when the intent has extras; otherwise customerId, priceType and
            // customerDiscount keep their field defaults and viewType stays null.
            customerId = getIntent().getIntExtra("CUSTOMER_ID", 0);
            customerDiscount = getIntent().getStringExtra("CUSTOMER_DISCOUNT");
            priceType = getIntent().getIntExtra("CUSTOMER_PRICE_TYPE", 0);
            viewType = getIntent().getStringExtra("KEY_VIEW_TYPE");
        }
        viewModel = ViewModelProviders.of(this).get(SalesDocumentViewModel.class);
        // The bound layout becomes the content view, so every binding field and the findViewById
        // lookups below refer to this hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_add_items);
        readIntentExtras();

        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        saveButton = findViewById(R.id.action_save);
        setupToolbar();

        // Debounced, and then delayed by 500 ms before the line is built. Stock transfers skip
        // validateInput; every other view type is saved only when it passes.
        saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(() -> {
                    switch (viewType) {
                        case "STOCK_TRANSFER":
                            if (isEditMode) {
                                finishWithPostResult(itemPosition);
                            } else {
                                finishWithNewPost();
                            }
                            break;
                        default:
                            if (validateInput()) {
                                if (isEditMode) {
                                    finishWithPostResult(itemPosition);
                                } else {
                                    finishWithNewPost();
                                }
                            }
                            break;
                    }
                }, 500);
            }
        });

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Stock withdrawals, self-inventory and stock transfers hide every price, discount, VAT
        // and bonus container, so only the item, unit and quantity remain.
        switch (viewType) {
            case "STOCK_WITH_DRAWALS":
            case "SELFINVENTORY":
            case "STOCK_TRANSFER":
                binding.valueWrapper.setVisibility(View.GONE);
                binding.priceContainer.setVisibility(View.GONE);
                binding.discountContainer.setVisibility(View.GONE);
                binding.netPriceContainer.setVisibility(View.GONE);
                binding.vatContainer.setVisibility(View.GONE);
                binding.bonusContainer.setVisibility(View.GONE);
                binding.bounusContainer.setVisibility(View.GONE);
                break;
            default:
                // A preference value of "-1" locks the price, tax-inclusive price and VAT inputs,
                // and any other value unlocks them. The discount input follows CanEditDiscount in
                // the same way.
                if (prefs.getPreference("CanEditPrice").equals("-1")) {
                    binding.priceInput.setEnabled(false);
                    binding.unitPriceInput.setEnabled(false);
                    binding.percentInput.setEnabled(false);
                } else {
                    binding.priceInput.setEnabled(true);
                    binding.unitPriceInput.setEnabled(true);
                    binding.percentInput.setEnabled(true);
                }
                if (prefs.getPreference("CanEditDiscount").equals("-1")) {
                    binding.discountInput.setEnabled(false);
                } else {
                    binding.discountInput.setEnabled(true);
                }
                break;
        }

        // Any status update from the view model dismisses the wait dialog; the pair's contents are
        // not read.
        viewModel.statusData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                AppUtils2.dismissWaitDialog();
            }
        });

        // Online unit results. An empty list marks the item as having no units, clears the inputs
        // and locks quantity and discount. A non-empty list refills the shared units list and the
        // spinner and unlocks the fields.
        viewModel.unitsLiveData.observe(this, new Observer<List<Unit>>() {
            @Override
            public void onChanged(List<Unit> units) {
                if (units != null) {
                    if (units.size() == 0) {
                        binding.category.setError("There is no Units for this item");
                        binding.quantityInput.setText("");
                        binding.priceInput.setText("");
                        binding.discountInput.setText("");
                        binding.percentInput.setText("");
                        binding.quantityInput.setEnabled(false);
                        binding.discountInput.setEnabled(false);
                    } else {
                        // The shared list is refilled in place, as in the offline paths, so the
                        // finish methods index the same entries the spinner shows.
                        ItemAddActivity.this.units.clear();
                        ItemAddActivity.this.units.addAll(units);
                        ArrayAdapter<Unit> adapter = new ArrayAdapter<>(ItemAddActivity.this, R.layout.item_search_simple_spinner, ItemAddActivity.this.units);
                        binding.unitSpinner.setAdapter(adapter);
                        binding.quantityInput.setEnabled(true);
                        binding.discountInput.setEnabled(true);
                        binding.category.setError(null);
                    }
                }
            }
        });

        // Result of a barcode lookup. An item id of -1 means the barcode was not found, and only a
        // message is shown.
        viewModel.selectedItem.observe(this, new Observer<Item>() {
            @Override
            public void onChanged(Item items) {
                if (items.getItem_Id() == -1) {
                    AppUtils2.showMessageDialog(ItemAddActivity.this, getResources().getString(R.string.msg_item_not_found));
                } else {
                    selectedItem = items;
                    if (LocaleHelper.getLanguage().equals("en")) {
                        binding.category.setText(selectedItem.eName);
                    } else {
                        binding.category.setText(selectedItem.name);
                    }
                    binding.quantityInput.setEnabled(true);
                    // Online with a real item, the line is returned when the price arrives.
                    // Otherwise the delayed auto-finish below returns it.
                    finishAfterAmount = online && selectedItem.item_Id != 0;
                    if (selectedItem.item_Id != 0) {
                        if (online) {
                            viewModel.loadUnits(selectedItem.item_Id);
                            lastItemId = selectedItem.item_Id;
                        } else {
                            loadItemUnits(selectedItem);
                            populateFromItem(selectedItem);
                        }
                    }
                    // Online, the scanned line is returned once the price arrives. Otherwise it is
                    // returned after 1000 ms without pressing save; the loads started above run
                    // asynchronously, so only data that arrived within that delay ends up in the line.
                    if (!finishAfterAmount) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isEditMode) {
                                    finishWithPostResult(itemPosition);
                                } else {
                                    finishWithNewPost();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });

        // Debounced, then opens the scanner after 500 ms; the result comes back through
        // onActivityResult with request code 29.
        binding.scanButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(() -> {
                    Intent intent = new Intent(ItemAddActivity.this, ScanItemActivity.class);
                    startActivityForResult(intent, 29);
                }, 500);
            }
        });

        // Online price for the selected item and unit. In edit mode the received value is not
        // used, and the form is refilled from currentPost. Otherwise it is stored as
        // public_Sell_Price, which populateFromItem uses online.
        viewModel.amountLiveData.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double amount) {
                if (amount != null) {
                    if (isEditMode) {
                        populateFromPost(currentPost);
                    } else {
                        selectedItem.setPublic_Sell_Price(amount);
                        populateFromItem(selectedItem);
                    }
                    // The flag is cleared before finishing, so a second amount update cannot
                    // return the line twice.
                    if (finishAfterAmount) {
                        finishAfterAmount = false;
                        if (isEditMode) {
                            finishWithPostResult(itemPosition);
                        } else {
                            finishWithNewPost();
                        }
                    }
                }
            }
        });


        View dialogLayout = inflater.inflate(R.layout.dialog_searchable_spinner, null);
        RecyclerView recyclerCommon = dialogLayout.findViewById(R.id.recycler_search);

        // Debounced, then opens the item search after 500 ms; the picked item comes back with
        // request code 28.
        binding.category.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(ItemAddActivity.this, SearchItemsActivity.class);
                    startActivityForResult(intent, 28);
                }, 500);
            }
        });

        // Online only: a selection requests the price for lastItemId in that unit for this
        // customer. It indexes viewModel.units, not the local units list. Offline, changing the
        // unit does not change the price.
        binding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (online) {
                    if (viewModel.units != null && viewModel.units.size() > position) {
                        selectedUnitId = viewModel.units.get(position).getId();
                        viewModel.loadAmount(lastItemId, selectedUnitId, customerId);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Recalculates when the discount text changes. A value above customerDiscount is rejected.
        binding.discountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.discountInput.getText().toString().equals("")) {
                    // The comparison with lastDiscount skips text written by the populate methods
                    // or by recalculatePrices itself.
                    if (lastDiscount != AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString()).doubleValue()) {
                        String quantity = binding.quantityInput.getText().toString().trim();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        if (binding.percentInput.getText().equals("")) {
                            binding.percentInput.setText("0");
                        }
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString().trim());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double vatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString().trim());
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        setAmountText(amount);
                        // With customerDiscount "5", typing 8 clears the field and the totals use
                        // 0. The setText("") call re-enters this watcher through the empty branch
                        // before the recalculation below runs.
                        if (discount > AppUtils2.parseLocalizedDouble(customerDiscount)) {
                            binding.discountInput.setText("");
                            recalculatePrices(price, vatPercent, amount, 0.0);
                        } else {
                            recalculatePrices(price, vatPercent, amount, discount);
                        }
                    }
                } else {
                    // Clearing the field counts as a zero discount, and nothing is recalculated
                    // when the last discount was already 0.
                    if (lastDiscount != 0.0) {
                        String quantity = binding.quantityInput.getText().toString();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
                        Double vatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        setAmountText(amount);
                        Double discount = 0.0;
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                }
            }
        });
        // Recalculates when the VAT percent changes, using the current price, quantity (1 when
        // empty) and discount.
        binding.percentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.percentInput.getText().toString().equals("")) {
                    if (lastVatPercent != AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString()).doubleValue()) {
                        String quantity = binding.quantityInput.getText().toString().trim();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.percentInput.getText().equals("")) {
                            binding.percentInput.setText("0");
                        }
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString().trim());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double vatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString().trim());
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                } else {
                    // An empty VAT field counts as 0 percent.
                    if (lastVatPercent != 0.0) {
                        String quantity = binding.quantityInput.getText().toString();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double vatPercent = 0.0;
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                }
            }
        });
        // Recalculates when the net unit price changes. An empty quantity counts as 1 and an empty
        // VAT as 0.
        binding.priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.priceInput.getText().toString().equals("")) {
                    if (lastNetPrice != AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString()).doubleValue()) {
                        String quantity = binding.quantityInput.getText().toString();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.percentInput.getText().equals("")) {
                            binding.percentInput.setText("0");
                        }
                        if (binding.priceInput.getText().equals("")) {
                            binding.priceInput.setText("0");
                        }
                        Double price = binding.priceInput.getText().toString().isEmpty() ? 0.0 : AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        Double vatPercent = binding.percentInput.getText().toString().isEmpty() ? 0.0 : AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString());
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                } else {
                    // An empty price field counts as 0, so the totals drop to zero.
                    if (lastNetPrice != 0.0) {
                        String quantity = binding.quantityInput.getText().toString();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.percentInput.getText().equals("")) {
                            binding.percentInput.setText("0");
                        }
                        Double price = 0.0;
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        Double vatPercent = binding.percentInput.getText().toString().isEmpty() ? 0.0 : AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString());
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                }
            }
        });
        // Lets the user type a tax-inclusive unit price. The net price is derived from it, and
        // recalculatePrices then rewrites all the totals.
        binding.unitPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.unitPriceInput.getText().toString().equals("")) {
                    if (lastPriceWithTax != AppUtils2.parseLocalizedDouble(binding.unitPriceInput.getText().toString()).doubleValue()) {
                        String quantity = binding.quantityInput.getText().toString().trim();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.percentInput.getText().equals("")) {
                            binding.percentInput.setText("0");
                        }
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        if (binding.unitPriceInput.getText().toString().trim().equals(""))
                            binding.unitPriceInput.setText("0");
                        // With 11.5 typed and VAT 15, the net price is 1150 / 115 = 10. With a
                        // discount of 10 the field is then rewritten as 10 + (10 - 1) * 0.15 =
                        // 11.35, because recalculatePrices applies the discount before VAT.
                        Double unitPriceWithTaxed = AppUtils2.parseLocalizedDouble(binding.unitPriceInput.getText().toString().trim());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double vatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString().trim());
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        // Strip VAT from the tax-inclusive unit price
                        Double price = (unitPriceWithTaxed * 100.0) / (100.0 + vatPercent);
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                } else {
                    // Clearing this field recalculates from the current net price with VAT taken
                    // as 0.
                    if (lastPriceWithTax != 0.0) {
                        String quantity = binding.quantityInput.getText().toString();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double vatPercent = 0.0;
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                }
            }
        });

        // Shows a permission message when the preference for the current invoice type's details is
        // "-1". It returns false, so the touch still reaches the field. Types not listed here look
        // up the empty key.
        binding.priceInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                String permission = "";
                switch (invoiceType) {
                    case "SALES_ORDER":
                        permission = "CanViewDetailsSales_Orders";
                        break;
                    case "CASH_INVOICE":
                        permission = "CanViewDetailsCash_Sales";
                        break;
                    case "SALES_INVOICE":
                        permission = "CanViewDetailsCredit_Sales";
                        break;
                    case "CHECKS":
                        permission = "CanViewDetailsChecks";
                        break;
                    case "CREDITMEMOS":
                        permission = "CanViewDetailsCredit_Memos";
                        break;
                    case "RECEIPT":
                        permission = "CanViewDetailsReceipts";
                        break;
                    case "SALES_RETURN":
                        permission = "CanViewDetailsReturn_Sales";
                        break;
                }
                if (prefs.getPreference(permission).equals("-1")) {
                    AppUtils2.showMessageDialog(ItemAddActivity.this, getResources().getString(R.string.msg_permission_denied));
                }
                return false;
            }
        });

        // Recalculates the bonus and totals when the quantity changes, skipping text equal to
        // lastAmount.
        binding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.quantityInput.getText().toString().equals("")) {
                    if (lastAmount != AppUtils2.parseLocalizedDouble(binding.quantityInput.getText().toString()).doubleValue()) {
                        String quantity = binding.quantityInput.getText().toString();
                        if (quantity.equals(""))
                            quantity = "1";
                        if (binding.percentInput.getText().toString().trim().equals(""))
                            binding.percentInput.setText("0");
                        if (binding.priceInput.getText().equals(""))
                            binding.priceInput.setText("0");
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
                        Double amount = AppUtils2.parseLocalizedDouble(quantity);
                        Double vatPercent = AppUtils2.parseLocalizedDouble(binding.percentInput.getText().toString());
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString());

                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                } else {
                    // Clearing the quantity sets the amount to 0 and VAT to 0, so the line total
                    // and bonus are computed for zero units.
                    if (lastAmount != 0.0) {
                        if (binding.percentInput.getText().equals("")) {
                            binding.percentInput.setText("0");
                        }
                        if (binding.priceInput.getText().toString().trim().equals(""))
                            binding.priceInput.setText("0");
                        Double price = AppUtils2.parseLocalizedDouble(binding.priceInput.getText().toString());
                        Double amount = AppUtils2.parseLocalizedDouble("0");
                        Double discount = AppUtils2.parseLocalizedDouble(binding.discountInput.getText().toString().trim());
                        Double vatPercent = 0.0;
                        setAmountText(amount);
                        recalculatePrices(price, vatPercent, amount, discount);
                    }
                }
            }
        });
    }

    /**
     * Unregisters the receiver that onResume registered, so connectivity changes stop updating
     * online while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * A new receiver and filter are created on every resume. The listener is attached just after
     * registration, so this activity receives the later connectivity reports.
     */
    @Override
    protected void onResume() {
        super.onResume();
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, connectivityFilter);
        connectivityReceiver.setListener(this);
    }

    /**
     * Clearing the disposables drops the pending Rx loads, so their callbacks do not run after the
     * activity stops. The container itself can still take new subscriptions afterwards.
     */
    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

}
