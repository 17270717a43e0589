/*
 * Shows the fields of one Details record, from the KEY_LIST_DETAILS extra, as read-only label and
 * value cells in a two-column grid. onCreate calls initViews, which reads the extras, hides the
 * save button, sets the "SO-" title and then calls setupRecycler. setupRecycler attaches the
 * adapter over rows, fills rows through populateRows and refreshes the adapter. Which rows appear
 * depends on the app language and on the KEY_VIEW_TYPE extra.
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
import com.cydelio.se.data.models.Details;
import com.cydelio.se.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemInfoDetailsActivity extends BaseActivity {

    public static final String TAG = ItemInfoDetailsActivity.class.getSimpleName();

    CustomerDataAdapter adapter;
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView saveButton;

    Details details = new Details();
    List<HashMap<String, String>> rows = new ArrayList<>();
    public String viewType;

    /**
     * Every row built here is shown and has no drawable colour.
     */
    private HashMap<String, String> newRow(int titleResId, String data) {
        return buildRow(titleResId, data, true, null);
    }

    /**
     * Each row is a map with the keys Title (resolved label text), Data, Key (the label's resource
     * id), show and drawableColor.
     */
    private HashMap<String, String> buildRow(int labelResId, String labelValue, boolean enabled, @Nullable Integer drawableColorResId) {
        // Raw map so that the non-string values are stored as they are.
        HashMap row = new HashMap<>();
        row.put("Title", getResources().getString(labelResId));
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

        // Without extras, viewType stays null and details keeps its empty default.
        if (extras != null){
            viewType = getIntent().getStringExtra("KEY_VIEW_TYPE");
            details = (Details) extras.getSerializable("KEY_LIST_DETAILS");
            saveButton.setVisibility(View.GONE);
            toolbarTitle.setText("SO-"+details.itemName);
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
        populateRows(details);
        adapter.notifyDataSetChanged();
    }

    public void goBack() { ItemInfoDetailsActivity.this.finish(); }

    void setupActionBar() {
        Log.d(TAG, "Setting up ActionBar");
        setSupportActionBar(toolbar);
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow depends on whether the language is "ar".
            getSupportActionBar().setHomeAsUpIndicator(LocaleHelper.getLanguage().equals("ar") ? R.drawable.back : R.drawable.back_ltr);
        }
    }

    public void populateRows(Details detail) {
        // rows starts as an empty list, and clearing it keeps repeated calls from adding rows
        // twice.
        if (rows != null) rows.clear();

        if (LocaleHelper.getLanguage().equals("ar")) {
            this.rows.add(newRow(R.string.item, detail.itemName));
            this.rows.add(newRow(R.string.unit, detail.unitName));
        }
        else{
            this.rows.add(newRow(R.string.item, detail.itemName));
            this.rows.add(newRow(R.string.unit, detail.unitEname));
        }

        // With two columns, each blank pair fills one grid row as a spacer. Item and unit take
        // grid row 1 and the blanks take row 2, so amount at index 4 opens row 3. In the default
        // case price sits beside it at index 5.
        this.rows.add(newRow(R.string.empty, ""));
        this.rows.add(newRow(R.string.empty, ""));


        this.rows.add(newRow(R.string.amount, String.valueOf(detail.itemAmount)));

        // Stock view types show no price rows.
        switch (viewType) {
            case "SELFINVENTORY":
            case "STOCK_TRANSFER":
            case "STOCK_WITH_DRAWALS":
                break;
            default:

                this.rows.add(newRow(R.string.price, String.valueOf(detail.itemNetPrice)));
                this.rows.add(newRow(R.string.empty, ""));
                this.rows.add(newRow(R.string.empty, ""));

                this.rows.add(newRow(R.string.discount, String.valueOf(detail.itemDiscountValue)));
                this.rows.add(newRow(R.string.discount_ratio, detail.itemDiscountPercent));
                this.rows.add(newRow(R.string.empty, ""));
                this.rows.add(newRow(R.string.empty, ""));

                this.rows.add(newRow(R.string.tax, detail.itemVatPercent));

                this.rows.add(newRow(R.string.finalPrice, String.valueOf(detail.itemFinalPrice)));
                break;
        }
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
