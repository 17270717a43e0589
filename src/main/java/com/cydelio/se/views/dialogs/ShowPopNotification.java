/*
 * An activity opened from a notification about a sales document. It reads the notification id,
 * transaction id and type, and sender reference from the intent extras, then cancels that
 * notification. The user can mark the document reviewed, which calls the view model method for its
 * type code, or ignore it. The view model's status LiveData closes the screen and, on success,
 * sends a result notification. As a plain Activity it runs its own LifecycleRegistry, moved to
 * CREATED and then STARTED, so that observer is active.
 */
package com.cydelio.se.views.dialogs;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cydelio.se.R;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;

public class ShowPopNotification extends Activity implements LifecycleOwner {
    /**
     * Created with the factory's create method directly, so each onCreate makes a new instance
     * rather than keeping one across configuration changes.
     */
    public SalesDocumentViewModel viewModel;
    public TextView approverText;
    /**
     * LiveData only delivers to this owner while the registry is at STARTED or above.
     */
    public LifecycleRegistry lifecycleRegistry;
    public Button ignoreButton;
    public int notificationId;
    /**
     * Stays 0 unless a non-empty transaction id is parsed.
     */
    public int transactionNumber = 0;
    public String transactionId;
    public String transactionType;
    public String reference;
    /**
     * Null unless the intent carries a non-empty type; the review click maps null to an empty
     * string.
     */
    String documentType;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pop_notification);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(SalesDocumentViewModel.class);

        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.markState(Lifecycle.State.CREATED);

        approverText = findViewById(R.id.tv_approvr);
        ignoreButton = findViewById(R.id.tb_ignore);

        // Without extras every field keeps its default and no notification is canceled.
        if (getIntent().getExtras() != null) {
            notificationId = getIntent().getIntExtra("FROM_NOTIFICATION", 0);
            transactionId = getIntent().getStringExtra("TRANSACTION_ID");
            transactionType = getIntent().getStringExtra("TRANSACTION_TYPE");
            reference = getIntent().getStringExtra("FROM");
            // A non-empty id must be a decimal integer for parseInt; for example, "42" gives 42.
            if (!transactionId.equals("")) {
                transactionNumber = Integer.parseInt(transactionId);
            }
            if (!transactionType.equals("")) {
                documentType = transactionType;
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes the notification that opened this screen, using the id from the extras,
            // which defaults to 0.
            notificationManager.cancel(notificationId);

        }

        // Any status closes the screen. Only a successful status sends a result notification, and
        // only for the listed type codes. Any other type sends nothing.
        viewModel.statusData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> status) {
                // finish only schedules closing, so the rest of this method still runs. For
                // example, status (true, …) with type "006" and id "15" sends ("001", 15,
                // reference, 1).
                finish();
                if (status.first && !transactionId.equals("")) {
                    switch (transactionType) {
                        case "000":
                            viewModel.sendApprovalResultNotification("000", Integer.valueOf(transactionId), reference, 1);
                            break;

                        case "006": // a cash invoice is a sales invoice on the server
                        case "001":
                            viewModel.sendApprovalResultNotification("001", Integer.valueOf(transactionId), reference, 1);
                            break;

                        case "002":
                            viewModel.sendApprovalResultNotification("002", Integer.valueOf(transactionId), reference, 1);
                            break;

                        case "003":
                            viewModel.sendApprovalResultNotification("003", Integer.valueOf(transactionId), reference, 1);
                            break;

                        case "004":
                            viewModel.sendApprovalResultNotification("004", Integer.valueOf(transactionId), reference, 1);
                            break;

                        case "005":
                            viewModel.sendApprovalResultNotification("005", Integer.valueOf(transactionId), reference, 1);
                            break;
                    }

                }
            }
        });

        approverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each code calls one mark method with transactionNumber; an unknown or missing
                // code does nothing. The outcome comes back through statusData.
                switch (documentType == null ? "" : documentType) {
                    case "006":
                    case "001":
                        viewModel.markSalesInvoiceReviewed(transactionNumber);
                        break;
                    case "002":
                        viewModel.markSalesReturnReviewed(transactionNumber);
                        break;
                    case "000":
                        viewModel.markSalesOrderReviewed(transactionNumber);
                        break;
                    case "004":
                        viewModel.markReceiptReviewed(transactionNumber);
                        break;
                    case "005":
                        viewModel.markCreditMemoReviewed(transactionNumber);
                        break;
                    case "003":
                        viewModel.markCheckReviewed(transactionNumber);
                        break;
                }
            }
        });
        ignoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching the view model, so no status or result notification
                // follows.
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Moving to STARTED activates the status observer, which then gets the latest value held
        // by the LiveData.
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
    }
}
