/*
 * Lists one customer's notes and lets the user add, open or delete them. The customer arrives as a
 * Serializable "customer" extra. onResume stores it in this activity's CustomerViewModel and asks
 * it to load notes. The notesLiveData observer rebuilds the RecyclerView adapter with each new
 * list and stops the swipe refresh. Opening a note starts Attachments_NotesActivity for a result,
 * and a positive result reloads the notes and sets hasChanges. The toolbar's up arrow returns
 * hasChanges to the caller under KEY_LISTENER with RESULT_OK.
 */
package com.cydelio.se.views.fragments.customers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydelio.se.R;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.notes.NotesAdapter;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.utils.FixedRecyclerView;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.Attachments_NotesActivity;
import com.cydelio.se.views.activities.BaseActivity;

import java.util.List;

public class VisitesActivity extends BaseActivity implements View.OnClickListener, AttachmentAdapter.AttachmentActionListener, SwipeRefreshLayout.OnRefreshListener {

    private FloatingActionButton addFab;
    private NotesAdapter notesAdapter;
    private FixedRecyclerView recyclerView;
    private RelativeLayout homeLayout;
    private TextView titleView;
    Toolbar toolbar;
    private View mainView;

    /**
     * Set when a note is deleted or when an opened note reports changes; finishWithResult sends it
     * back.
     */
    boolean hasChanges;
    /**
     * Taken from the intent in onResume; also passed as the CUSTOMER extra when adding a note.
     */
    private Customer customer;

    CustomerViewModel viewModel;

    SwipeRefreshLayout swipeRefresh;


    /**
     * Sends the request for the note's id before removing the note locally. It then tells the
     * adapter which row went and that the rows after it shifted. The size check only skips an
     * empty list; pos comes from the adapter's callback.
     */
    private void deleteNote(int pos) {
        if (viewModel.notes.size() > 0) {
            viewModel.submitRequest(viewModel.notes.get(pos).id);
            viewModel.notes.remove(pos);
            hasChanges = true;
            notesAdapter.notifyItemRemoved(pos);
            notesAdapter.notifyItemRangeChanged(pos, viewModel.notes.size());
        }
    }


    /**
     * Passes the note under "Atta", the customer id and object, transaction type 9 and the note
     * view type. Request code 2 routes the result to onActivityResult.
     */
    private void openNoteAttachments(int pos) {
        if (viewModel.notes.size() > 0) {
            Intent intent = new Intent(this, Attachments_NotesActivity.class);
        Bundle bundle = new Bundle();
            intent.putExtra("Atta",   viewModel.notes.get(pos));
            intent.putExtra("KEY_TRAN_ID", viewModel.selectedCustomer.getId());
            intent.putExtra("KEY_TRAN_TYPE", 9);
            intent.putExtra("POST_TO_SERVER", true);
            bundle.putSerializable("CUSTOMER", viewModel.selectedCustomer);
            intent.putExtras(bundle);
        intent.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.NOTE.name());
        startActivityForResult(intent, 2);
    }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visites);
        // Scoped to this activity, so it is kept across configuration changes while the activity
        // lives.
        viewModel = ViewModelProviders.of(this).get(CustomerViewModel.class);
        getSharedPreferences("userData", MODE_PRIVATE);






        // Each emission builds a new adapter over the received list and then stores that same list
        // in viewModel.notes, so deleteNote and openNoteAttachments index into the rows on screen.
        viewModel.notesLiveData.observe(this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> networkListWrapper) {
                mainView.setVisibility(View.GONE);

                setupRecyclerView(networkListWrapper);
                viewModel.notes = networkListWrapper;
                notesAdapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);

            }
        });

        // The observer is registered first; bindViews then builds the first adapter from
        // viewModel.notes.
        initViews();
    }



  private void bindViews() {
        recyclerView = findViewById(R.id.recycler_view);
        addFab = findViewById(R.id.add_fab);
        swipeRefresh = findViewById(R.id.container);
        mainView = findViewById(R.id.main_relative);
        titleView = findViewById(R.id.title);
        homeLayout = findViewById(R.id.relativehome);
                homeLayout.setVisibility(View.GONE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

      swipeRefresh.setOnRefreshListener(this);
      addFab.setOnClickListener(this);

      // The first adapter is built over whatever viewModel.notes holds before any load completes.
      setupRecyclerView(viewModel.notes);
      setupToolbar();
      setVisitsTitle();
    }



    /**
     * Creates a new NotesAdapter and layout manager on each call, so the previous adapter is
     * replaced rather than updated.
     */
    private void setupRecyclerView(List<Note> notes) {
        recyclerView.setNestedScrollingEnabled(false);

        notesAdapter = new NotesAdapter(notes, false, this);
        final LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
// set item animator to DefaultAnimator
        recyclerView.setItemAnimator(new DefaultItemAnimator());
// set adapter
        recyclerView.setAdapter(notesAdapter);


    }
    private void initViews() {

        bindViews();

    }

    /**
     * The caller reads KEY_LISTENER as a boolean. RESULT_OK is sent even when nothing changed,
     * with false as the value.
     */
    public void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_LISTENER", hasChanges);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public void setVisitsTitle() {

        titleView.setText(getResources().getString(R.string.visits));
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle("");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Only English gets the left-to-right back arrow; every other language uses the other
            // drawable.
            if (LocaleHelper.getLanguage().equals("en"))
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_ltr);
            else
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2) {

            if (resultCode == Activity.RESULT_OK) {

                // The Boolean is unboxed by the if below.
                Boolean updateListener = (Boolean) data.getSerializableExtra("KEY_LISTENER");

                if (updateListener) {
                    hasChanges = true;


                    // Reloads the notes; the observer then rebuilds the list.
                    viewModel.loadNotesByCustomer(viewModel.selectedCustomer.getId());


                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_fab:
                Intent intent = new Intent(this, Attachments_NotesActivity.class);
                Bundle bundle = new Bundle();
                        intent.putExtra("KEY_TRAN_ID", viewModel.selectedCustomer.getId());
                bundle.putSerializable("CUSTOMER", customer);
                intent.putExtra("KEY_TRAN_TYPE", 9);
                intent.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.NOTE.name());
                intent.putExtras(bundle);
                intent.putExtra("POST_TO_SERVER", true);
                // Started without a request code, so adding a note neither sets hasChanges nor
                // goes through onActivityResult. onResume reloads the notes when this activity
                // comes back.
                startActivity(intent);
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithResult();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, so returning from any note screen reloads the notes for the
        // customer in the intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            customer = (Customer) bundle.getSerializable("customer");
            if (customer != null) {

            viewModel.selectedCustomer = customer;
                viewModel.loadNotesByCustomer(customer.getId());
            }
        }


        }

    @Override
    public void onRefresh() {

            // Uses the customer that onResume stored on the ViewModel.
            viewModel.loadNotesByCustomer(viewModel.selectedCustomer.getId());

    }

    @Override
    public void onEditClicked(int position) {
        openNoteAttachments(position);
    }

    @Override
    public void onDeleteClicked(int position) {
        deleteNote(position);
    }
}
