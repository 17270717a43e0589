/*
 * Shows the prices and tax rates of one Item, from the KEY_LIST_ITEMS extra, as read-only label
 * and value cells in a two-column grid. onCreate calls initViews, which reads the extra, hides the
 * save button, titles the toolbar with "SO-" plus the item's default unit code and then calls
 * setupRecycler. setupRecycler attaches the adapter over rows, fills rows through populateRows and
 * refreshes the adapter. Only the item name changes with the app language.
 */
package com.cydelio.se.views.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.detail.CustomerDataAdapter;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.LocaleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemInfoItemsActivity extends BaseActivity {

    public static final String TAG = ItemInfoItemsActivity.class.getSimpleName();

    CustomerDataAdapter adapter;
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView saveButton;

    Item item = new Item();
    List<HashMap<String, String>> rows = new ArrayList<>();

    /**
     * Every row built here is shown and has no drawable colour.
     */
    private HashMap<String, String> newRow(int titleResId, String data) {
        return buildRow(titleResId, data, true, null);
    }

    /**
     * Builds the same five-key row map as the details screen, but reads the label text through the
     * application object.
     */
    private HashMap<String, String> buildRow(int labelResId, String labelValue, boolean enabled, @Nullable Integer drawableColorResId) {
        // Raw map so that the non-string values are stored as they are.
        HashMap row = new HashMap<>();
        row.put("Title", getApplication().getString(labelResId));
        row.put("Data", labelValue);
        row.put("Key", labelResId);
        row.put("show", enabled);
        row.put("drawableColor", drawableColorResId);
        return row;
    }

    private void initViews(){
        Bundle extras = getIntent().getExtras();
        recyclerView = findViewById(R.id.recycler_view);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        saveButton = findViewById(R.id.action_save);

        // Without extras, item keeps its empty default and the title is left unchanged.
        if (extras != null){
            item = (Item) extras.getSerializable("KEY_LIST_ITEMS");
            saveButton.setVisibility(View.GONE);
            toolbarTitle.setText("SO-"+item.item_DefaultUnitCode);
        }

        setSupportActionBar(toolbar);
        setupRecycler();
        setupActionBar();
    }

    private void setupRecycler(){
        GridLayoutManager layoutManager=new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CustomerDataAdapter(
                getApplicationContext(),
                rows,
                CustomerDataAdapter.LabelStyle.GRAY_LABEL
        );

        recyclerView.setAdapter(adapter);

        // Rows are filled after the adapter is created, so notifyDataSetChanged is needed to show
        // them.
        populateRows(item);
        adapter.notifyDataSetChanged();
    }

    public void goBack() { ItemInfoItemsActivity.this.finish(); }

    void setupActionBar() {
        Log.d(TAG, "Setting up ActionBar");
        setSupportActionBar(toolbar);
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Here the back arrow follows LocaleManager's right-to-left flag, while populateRows
            // checks the language code.
            getSupportActionBar().setHomeAsUpIndicator(LocaleManager.getInstance().isRtl() ? R.drawable.back : R.drawable.back_ltr);
        }
    }

    public void populateRows(Item item) {
        if (rows != null) rows.clear();

        // The unit cell shows the default unit barcode in both branches; only the name field (name
        // or eName) differs.
        if (LocaleHelper.getLanguage().equals("ar")) {
            this.rows.add(newRow(R.string.item, item.name));
            this.rows.add(newRow(R.string.unit, item.item_DefaultUnit_Barcode));
        }
        else{
            this.rows.add(newRow(R.string.item, item.eName));
            this.rows.add(newRow(R.string.unit, item.item_DefaultUnit_Barcode));
        }

        // Blank pairs act as spacer rows in the two-column grid. Indexes 4 and 5 put the public
        // price and its tax on one grid row, 8 and 9 do the same for R.string.gomla and its tax,
        // and the retail price at index 12 sits alone.
        this.rows.add(newRow(R.string.empty, ""));
        this.rows.add(newRow(R.string.empty, ""));

        this.rows.add(newRow(R.string.defference, String.valueOf(item.public_Sell_Price)));
        this.rows.add(newRow(R.string.tax, String.valueOf(item.public_Sell_Price_Tax_Percent)));
        this.rows.add(newRow(R.string.empty, ""));
        this.rows.add(newRow(R.string.empty, ""));

        this.rows.add(newRow(R.string.gomla, String.valueOf(item.gomla_Sell_Price)));
        this.rows.add(newRow(R.string.gomla_tax, String.valueOf(item.gomla_Sell_Price_Tax_Percent)));
        this.rows.add(newRow(R.string.empty, ""));
        this.rows.add(newRow(R.string.empty, ""));

        this.rows.add(newRow(R.string.unitRetailPrice, String.valueOf(item.item_FirstUnit_RetailPrice)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the status bar colour before super.onCreate.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_info);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                goBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
