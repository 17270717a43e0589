/*
 * Lets the user create or edit a quantity discount for one item, made of a quantity range (from,
 * to) and a deduction. When started with a QuantityDiscounts under the "Atta" extra, the fields
 * are prefilled and edit mode is on; otherwise a new rule is built. The item comes from a search
 * screen (request 28), which returns an Item, or from a scan screen (request 29), whose text goes
 * to the view model's loadItem and comes back through the selectedItem observer. Stepper buttons
 * change three double fields and rewrite their texts, and the save menu action checks that from <=
 * to before returning the rule through setResult and finish.
 */
package com.cydelio.se.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.DebouncedClickListener;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;

public class AddEditDiscountQuantityActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout homeLayout;
    private TextView codeText;
    private ImageView barcodeImage;
    private ImageButton quantityFromUpButton;
    private ImageButton quantityFromDownButton;
    private ImageButton quantityToUpButton;
    private ImageButton quantityToDownButton;
    private ImageButton discountUpButton;
    private ImageButton discountDownButton;
    private TextView quantityFromText, quantityToText, discountText;
    /**
     * Backing values for the steppers. onClick changes these and then rewrites all three texts, so
     * edit mode copies the stored numbers in here as well as into the texts.
     */
    private double quantityFromValue, quantityToValue, discountValue;
    /**
     * Used to delay the launch of the search and scan screens by 500 ms after a tap.
     */
    Handler handler = new Handler();
    Toolbar toolbar;
    SalesDocumentViewModel viewModel;
    /**
     * The discount passed in for editing; it stays null when a new rule is being created.
     */
    QuantityDiscounts editingDiscount;

    /**
     * Set only when the "Atta" extra is a QuantityDiscounts; it picks the save path and the title.
     */
    boolean editMode;
    /**
     * Item picked in this session by search or scan; when non-null it takes priority over
     * editingDiscount's item on save.
     */
    private Item selectedItem;

    private TextView titleText;
    /**
     * Index of the edited entry in the caller's list, read from the "position" extra (default 0)
     * and sent back with an edited result.
     */
    private int position;

    List<Item> itemsList = new ArrayList<>();
    List<String> itemsNameList = new ArrayList<>();

    /**
     * Registers the observer for scan lookups, so it must run after onCreate has created
     * viewModel.
     */
    public void initData() {
        // A scanned barcode is looked up by loadItem; an id of -1 means no item matched.
        viewModel.selectedItem.observe(this, item -> {
            if (item.getItem_Id() == -1) {
                AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_item_not_found));
            } else {
                selectedItem = item;
                // Shows the English name when the app language is "en", and the other name
                // otherwise.
                codeText.setText(LocaleHelper.lang().equals("en") ? selectedItem.geteName() : selectedItem.getName());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_discount_quantity);
        toolbar = findViewById(R.id.toolbar);
        // The view model is created before bindViews and initData because initData observes it.
        viewModel = ViewModelProviders.of(this).get(SalesDocumentViewModel.class);
        bindViews();
        initData();
    }


    private void bindViews() {
        codeText =  findViewById(R.id.tv_code);
        barcodeImage =  findViewById(R.id.iv_barcode);
        SearchableSpinner product =  findViewById(R.id.product);
        quantityFromUpButton =  findViewById(R.id.quantityFromUp);
        quantityFromText =  findViewById(R.id.quantityFrom);
        quantityFromDownButton =  findViewById(R.id.quantityFromDown);
        quantityToUpButton =  findViewById(R.id.quantityToUp);
        quantityToText =  findViewById(R.id.quantityTo);
        quantityToDownButton =  findViewById(R.id.quantityToDown);
        discountUpButton =  findViewById(R.id.discountUp);
        homeLayout =  findViewById(R.id.relativehome);
        discountText =  findViewById(R.id.discount);
        titleText =  findViewById(R.id.title);
        discountDownButton =  findViewById(R.id.discountDown);
        LinearLayout mainContent =  findViewById(R.id.main_content);
        // Tapping the item text opens the item search; onActivityResult handles its answer under
        // request code 28.
        codeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent myIntent = new Intent(AddEditDiscountQuantityActivity.this, SearchItemsActivity.class);
                        AddEditDiscountQuantityActivity.this.startActivityForResult(myIntent, 28);
                    }
                }, 500);
            }
        });
        // Tapping the barcode icon opens the scanner; its answer comes back under request code 29.
        barcodeImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent myIntent = new Intent(AddEditDiscountQuantityActivity.this, ScanItemActivity.class);
                        AddEditDiscountQuantityActivity.this.startActivityForResult(myIntent, 29);
                    }
                }, 500);
            }
        });
        quantityFromUpButton.setOnClickListener(this);
        quantityFromDownButton.setOnClickListener(this);
        quantityToUpButton.setOnClickListener(this);
        quantityToDownButton.setOnClickListener(this);
        discountUpButton.setOnClickListener(this);
        discountDownButton.setOnClickListener(this);
        homeLayout.setVisibility(View.GONE);
        try {
            Intent intent = getIntent();
            // The instanceof check means a missing extra, or an extra of another type, leaves the
            // screen in new-discount mode.
            Object temp = intent.getSerializableExtra("Atta");
            position = intent.getIntExtra("position", 0);
            if (temp instanceof QuantityDiscounts) {
                editingDiscount = (QuantityDiscounts) intent.getSerializableExtra("Atta");
                codeText.setText(LocaleHelper.lang().equals("en") ? editingDiscount.itemEName : editingDiscount.itemName);
                quantityFromText.setText(String.valueOf(editingDiscount.getQuantityFrom()));
                quantityToText.setText(String.valueOf(editingDiscount.getQuantityTo()));
                discountText.setText(String.valueOf(editingDiscount.getDeduction()));
                // Copying the values lets the steppers continue from the stored numbers; for
                // example, from 5 becomes 6 after one up tap.
                quantityFromValue = editingDiscount.getQuantityFrom();
                quantityToValue = editingDiscount.getQuantityTo();
                discountValue = editingDiscount.getDeduction();
                editMode = true;
            }
        } catch (Exception e) {
            // If reading the extras fails, the failure is only logged and the screen keeps
            // whatever fields were already filled.
            e.printStackTrace();
        }
        // Runs after editMode is decided so that the title matches the mode.
        updateTitle();
    }

    /**
     * Builds a fresh QuantityDiscounts from the displayed texts, not from the stepper fields.
     * Equal bounds pass, so from 3 to 3 is saved, while from 4 to 3 puts an error on the from
     * field and the screen stays open.
     */
    public void saveEditedDiscount() {
        if (AppUtils2.parseLocalizedDouble(quantityFromText.getText().toString())
                <= AppUtils2.parseLocalizedDouble(quantityToText.getText().toString())) {
            QuantityDiscounts editedDiscount = new QuantityDiscounts();
            editedDiscount.quantityFrom = AppUtils2.parseLocalizedDouble(quantityFromText.getText().toString());
            editedDiscount.quantityTo = AppUtils2.parseLocalizedDouble(quantityToText.getText().toString());
            editedDiscount.deduction = AppUtils2.parseLocalizedDouble(discountText.getText().toString());
            // The item id comes from the newly picked item, else from the discount being edited,
            // else 0.
            editedDiscount.itemId = selectedItem != null ? Integer.valueOf(selectedItem.item_Id)
                    : editingDiscount == null ? 0 : Integer.valueOf(editingDiscount.itemId);
            editedDiscount.itemName = selectedItem != null ? selectedItem.name : editingDiscount.itemName;
            editedDiscount.itemEName = selectedItem != null ? selectedItem.eName : editingDiscount.itemEName;
            Intent intent = new Intent();
            intent.putExtra("KEY_LISTENER", editedDiscount);
            intent.putExtra("position", position);
            // Result code 1 plus the position lets the caller replace the existing entry; new
            // rules return RESULT_OK instead, so the caller can tell the two apart.
            setResult(1, intent);
            finish();
        } else {
            quantityFromText.setError(getResources().getString(R.string.error_from_must_greater_than_to));

        }
    }

    /**
     * Same range check as the edit path. onOptionsItemSelected calls this only once an item has
     * been picked.
     */
    public void saveNewDiscount() {
        if (AppUtils2.parseLocalizedDouble(quantityFromText.getText().toString())
                <= AppUtils2.parseLocalizedDouble(quantityToText.getText().toString())) {
            QuantityDiscounts newDiscount = new QuantityDiscounts();
            newDiscount.quantityFrom = AppUtils2.parseLocalizedDouble(quantityFromText.getText().toString());
            newDiscount.quantityTo = AppUtils2.parseLocalizedDouble(quantityToText.getText().toString());
            newDiscount.deduction = AppUtils2.parseLocalizedDouble(discountText.getText().toString());
            newDiscount.itemId = selectedItem == null ? 0 : Integer.valueOf(selectedItem.item_Id);
            newDiscount.itemName = selectedItem.name;
            newDiscount.itemEName = selectedItem.eName;

            Intent intent = new Intent();
            intent.putExtra("KEY_LISTENER", newDiscount);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            quantityFromText.setError(getResources().getString(R.string.error_from_must_greater_than_to));

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In edit mode the save needs the original discount; in new mode it needs a picked item,
        // or a dialog asks the user to pick one. Any other menu item goes straight to the
        // superclass.
        if (item.getItemId() == R.id.action_save) {
            if (editMode) {
                if (editingDiscount != null)
                    saveEditedDiscount();
            } else {
                if (selectedItem != null)
                    saveNewDiscount();
                else
                    AppUtils2.showMessageDialog(this, getResources().getString(R.string.select_item));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void updateTitle() {
        // Installs the toolbar as the action bar so that the check_item menu appears on it.
        setSupportActionBar(toolbar);
        String title = editMode ? getResources().getString(R.string.edit_discount) :
                getResources().getString(R.string.new_discount);
        titleText.setText(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both child screens report success with result code 2; any other code leaves the
        // selection unchanged.
        if (requestCode == 28) {
            if (resultCode == 2) {
                // The search screen returns the Item itself, so no view model lookup is needed
                // here.
                Item item = (Item) data.getSerializableExtra("ITEM");
                this.selectedItem = item;
                codeText.setText(LocaleHelper.lang().equals("en") ? selectedItem.geteName() : selectedItem.getName());
            }
        } else if (requestCode == 29) {
            if (resultCode == 2) {
                String itemCode = data.getStringExtra("SCANTEXT");
                // The lookup result arrives later through the selectedItem observer set up in
                // initData.
                viewModel.loadItem(itemCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Down buttons subtract only while the value is above zero, so a whole number stops at 0:
        // a tap takes 1 to 0, and further taps leave it at 0.
        if (v == quantityFromUpButton) {
            quantityFromValue += 1;
        } else if (v == quantityFromDownButton) {
            if (quantityFromValue > 0)
                quantityFromValue -= 1;
        } else if (v == quantityToUpButton) {
            quantityToValue += 1;
        } else if (v == quantityToDownButton) {
            if (quantityToValue > 0)
                quantityToValue -= 1;
        } else if (v == discountUpButton) {
            discountValue += 1;
        } else if (v == discountDownButton) {
            if (discountValue > 0)
                discountValue -= 1;
        }
        if (v.getId() == R.id.action_save) return;
        // All three texts are rewritten after any click by concatenating the doubles, so a value
        // of 2 is displayed as "2.0".
        quantityFromText.setText(quantityFromValue + "");
        quantityToText.setText(quantityToValue + "");
        discountText.setText(discountValue + "");
    }


}
