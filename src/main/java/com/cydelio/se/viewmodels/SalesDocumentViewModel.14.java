package com.cydelio.se.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.ShelfInventoryMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.PostShelfInventoryBulk;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.ShelfInventoryPost;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.r;
import g.c.u.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l.z.a.e_2;

public class SalesDocumentViewModel extends ResultViewModel {
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    private final DaoRepository repository;
    private AppController appController;
    public int postedId;
    private ApiService apiService;

    private UserPrefs settings;
    public q<List<SanadReceiptPost>> sanadReceiptsLiveData;
    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;
    public List<CreditMemo> creditMemos;
    public List<SellingOrderType> sellingOrderTypes;
    public q<Customer> customer3;


    public boolean isAllDataLoaded;
    public boolean isReviewed;
    public ObservableField<String> contactPersonField;

    public ObservableField<String> remarksField;

    public ObservableField<String> shipPersonField;

    public List<Attachment> attachments;

    public List<SanadLink> sanadLinks;
    public Integer customerId;

    private ObservableField<String> branchText;
    private ObservableField<String> accountText;
    private ObservableField<String> dueDateField;
    private ObservableField<String> dateText;
    private ObservableField<String> branchNameBinding;
    public SingleLiveEvent<List<SanadReceiptPost>> sanadReceiptsEvent;
    public ObservableField<String> referenceField;
    private ObservableField<String> invoiceReferenceBinding;


    public ObservableField<String> cancelHint;
    public ObservableField<String> invoiceRefBinding;
    public Location location;
    public int branchId;

    public ViewType viewType;
    public int mode;
    public Check check;
    public CreditMemo creditMemo;
    public Customer customer2;
    public int selectedId;
    public ShelfInventory shelfInventory;
    public SalesReturn salesReturn;
    public int position;
    public String text;
    public int count;
    // true while the shelf inventory is new, false once it has been posted and is updated
    public boolean isLoading;
    private List<Truble<Integer, String, Double>> troubles;
    public List<Invoice> invoices;
    public List<ItemPost> itemPosts;
    public q<Resource<List<Check>>> checksResource;
    public q<Resource<List<SalesInvoice>>> salesInvoicesResource;
    public q<Resource<SalesOrder>> salesOrderResource;
    public q<Resource<List<SalesReturn>>> salesReturnsResource;
    public q<Integer> troubleCount;

    /**
     * Fetches the sanad links for a cashier and invoice. Each linked invoice's sanad value is
     * recorded in troubles, and the linked invoices are merged into invoices. Errors are only
     * logged.
     */
    public void loadSanadLinks(int posCashier, int invoiceId) {

        appController.getRetrofit().b(ApiService.class)
                .fetchSanadLinksByTransaction(posCashier, invoiceId)
                .k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(
                new r<e_2<List<SanadLink>>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "error: ");
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(e_2<List<SanadLink>> listt) {

                        if (listt.c()) {
                            Log.d(TAG, "Errors: ");
                            listt.a().printStackTrace();

                        } else {
                            List<SanadLink> list = listt.d().a();

                            if (list != null) {
                                List<Invoice> invoicesTemp = new ArrayList<>(list.size());
                                for (int i = 0; i < list.size(); i++) {

                                    SanadLink sanadLink = list.get(i);
                                    Invoice invoice = new Invoice();
                                    invoice.setId(sanadLink.id);
                                    if (sanadLink.getSalesInvoice() != null) {
                                        invoice.setSalesInvoiceReference(sanadLink.getSalesInvoice().getSalesInvoiceReference());
                                        invoice.setSalesInvoiceDate(sanadLink.getSalesInvoice().getSalesInvoiceDueDate());

                                        // Entries of the same invoice taken from the popup get the sanad's value
                                        if (troubles.size() != 0) {
                                            boolean found = false;
                                            for (int j = 0; j < troubles.size(); j++) {
                                                if (sanadLink.salesInvoice.id == troubles.get(j).first) {
                                                    // Only FROM_POP entries are replaced. An entry
                                                    // already marked FROM_SNAD keeps its earlier value.
                                                    if (troubles.get(j).second.equals("FROM_POP")) {
                                                        troubles.set(j, new Truble<>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));


                                                    }
                                                    // found is set for any entry of this invoice,
                                                    // whatever its origin, so one invoice never gets a
                                                    // second entry from this loop.
                                                    found = true;
                                                }

                                            }
                                            if (!found) {
                                                troubles.add(new Truble<>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));
                                            }

                                        } else {
                                            troubles.add(new Truble<>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));

                                        }
                                        // troubleCount is given the new size after every link that
                                        // carries a sales invoice.
                                        troubleCount.m(troubles.size());
                                    }
                                    if (sanadLink.salesInvoice != null) {
                                        // The current paid amount is taken from the link's value
                                        // only when the link has a sales invoice.
                                        invoice.setCurrentPaidAmount(sanadLink.value);
                                    }

                                    invoicesTemp.add(sanadLink.getSalesInvoice());

                                    Log.d(TAG, "body: " + sanadLink);
                                }


                                // Invoices are merged by id. For example, invoices holding 5 and
                                // 7, with links bringing 7 and 9, end as 5, 7, 9. When invoices
                                // starts empty, everything is added as it stands, so an id
                                // repeated within one response is kept only on that path.
                                if (invoices.size() != 0) {

                                    for (Invoice invoev : invoicesTemp) {
                                        boolean b = false;
                                        for (Invoice invoe : invoices) {
                                            if (invoev.id == invoe.id) {
                                                b = true;
                                            }
                                        }
                                        if (!b) {
                                            invoices.add(invoev);

                                        }
                                    }

                                } else
                                    invoices.addAll(invoicesTemp);

                                // Only receipt, check and credit memo views recalculate their
                                // receipt posts. Other view types get just the updated list.
                                if (viewType != null) {
                                    switch (viewType) {
                                        case RECEIPT:
                                        case CHECKS:
                                        case CREDITMEMOS:
                                            recalculateReceiptPosts();
                                            break;
                                    }
                                }
                            }
                            // Runs even when the response list is null, handing over the current
                            // invoices unchanged.
                            getInvoices().m(invoices);
                        }
                    }

                    @Override
                    public void c(c_2 d) {
                        // The subscription is kept in disposables along with the others.
                        disposables.b(d);
                    }
                });


    }


    public ObservableField<String> getNote() {
        return invoiceReferenceBinding;
    }

    /**
     * Builds a ShelfInventoryPost from the form. With post true it is sent to the server, created
     * while isLoading is true and updated by postedId otherwise. With post false it is saved
     * through the repository, inserted while new and updated otherwise.
     */
    public void postShelfInventory(boolean post, boolean printDirect) {
        // settings is rebuilt on every call, and the response callbacks read its manager id after
        // the request returns.
        settings = new UserPrefs(appController.getApplicationContext());

        ShelfInventoryPost shelfInventoryPost = new ShelfInventoryPost();
        shelfInventoryPost.shelfInventoryReference = getSalesOrderReference().get();
        shelfInventoryPost.autoGenerateSKU = true;
        shelfInventoryPost.printDirect = printDirect;
        shelfInventoryPost.shelfInventoryDate = getRejectMessage().get();
        shelfInventoryPost.customerId = customerId;
        // A branchId of 0 means no branch was picked, so the user's default branch is sent
        // instead.
        shelfInventoryPost.branchId = this.branchId != 0 ? getSelectedBranchId() : settings.getDefaultBranch();
        shelfInventoryPost.shipPerson = shipPersonField.get();
        shelfInventoryPost.contactPerson = contactPersonField.get();
        shelfInventoryPost.shelfInventoryRemarks = remarksField.get();

        List<ItemPostStock> itemPostsTemp = new ArrayList<>();

        // Rows with an itemAmount of 0 are dropped before numbering. For example, amounts 3, 0, 2
        // become two rows numbered 1 and 2.
        for (int i = 0; i < itemPosts.size(); i++) {
            if (itemPosts.get(i).itemAmount != 0) {
                itemPostsTemp.add(toItemPostStock(itemPosts.get(i)));
            }
        }

        // Numbering starts at 1 and runs over the kept rows only.
        for (int i = 0; i < itemPostsTemp.size(); i++) {
            itemPostsTemp.get(i).rowNumber = (i + 1);
        }

        shelfInventoryPost.items = itemPostsTemp;
        // Every optional text field is sent as an empty string rather than null.
        if (shelfInventoryPost.contactMobile == null)
            shelfInventoryPost.contactMobile = "";


        if (shelfInventoryPost.contactPerson == null)
            shelfInventoryPost.contactPerson = "";


        if (shelfInventoryPost.dailyNum == null)
            shelfInventoryPost.dailyNum = "";


        if (shelfInventoryPost.shelfInventoryDescription == null)
            shelfInventoryPost.shelfInventoryDescription = "";

        if (shelfInventoryPost.shelfInventoryRemarks == null)
            shelfInventoryPost.shelfInventoryRemarks = "";


        if (shelfInventoryPost.shipMobile == null)
            shelfInventoryPost.shipMobile = "";


        if (shelfInventoryPost.shipPerson == null)
            shelfInventoryPost.shipPerson = "";


        if (shelfInventoryPost.transactionName == null)
            shelfInventoryPost.transactionName = "";


        if (shelfInventoryPost.reviewDate == null)
            shelfInventoryPost.reviewDate = "";


        // isCorrectPlace is true only when a location exists, customer2 is set, and
        // compareLocationToCustomer returns 0. Without a location, both coordinates are sent as 0.
        if (this.location != null) {
            shelfInventoryPost.latitude = (location.getLatitude());
            shelfInventoryPost.longitude = (location.getLongitude());
            if (customer2 != null) {
                shelfInventoryPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, this.location) == 0;
            } else {
                shelfInventoryPost.isCorrectPlace = false;

            }
        } else {
            shelfInventoryPost.latitude = (0);
            shelfInventoryPost.longitude = (0);
            shelfInventoryPost.isCorrectPlace = (false);
        }


        shelfInventoryPost.useOrder = true;
        shelfInventoryPost.addBySerial = (true);
        shelfInventoryPost.applySerialNumber = (true);
        // With no manager (managerId 0) the document is always marked reviewed. Otherwise the
        // user's isReviewed choice is sent.
        if (settings.getManagerId() == 0)
            shelfInventoryPost.isReviewed = true;
        else
            shelfInventoryPost.isReviewed = (isReviewed);


        shelfInventoryPost.attatchments = (buildAttachmentPosts());
        shelfInventoryPost.notes = (buildNotePosts());


        // A document not yet posted is created. Otherwise the postedId from the earlier post
        // selects the record to update.
        if (isLoading) {
            if (post) {
                apiService.postShelfInventory(shelfInventoryPost).k(g.c.a0.a.c()).g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {
                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(e_2<String> response) {
                                if (response.d() != null) {
                                    // Both 200 and 201 store the response body as postedId, and a
                                    // non-numeric body stores 0. A null body returns without
                                    // reporting any status, and codes other than 200 and 201 also
                                    // report nothing.
                                    if (response.d().b() == 200) {
                                        if (response.d().a() == null)
                                            return;

                                        postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;

                                        if (isAllDataLoaded || settings.getManagerId() == 0)
                                            postStatus(!isLoading, response.d().a());
                                        else
                                            postStatus(!isLoading, "");


                                    } else if (response.d().b() == 201) {
                                        if (response.d().a() == null)
                                            return;

                                        postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                        if (isAllDataLoaded || settings.getManagerId() == 0)
                                            postStatus(!isLoading, "REVIEW");
                                        else
                                            postStatus(!isLoading, "");


                                    }
                                } else postStatus(false, "error posting");

                            }

                            @Override
                            public void c(c_2 d) {
                            }


                        });
            } else {
                // Saving without posting reads customer2's names into the entity, so customer2
                // must be set on this path. A successful insert reloads the data, and a failure
                // goes to onPostingFailed.
                disposables.b(repository.insertProduct(ShelfInventoryMapper.toShelfInventoryEntity(customer2.name, customer2.enName, shelfInventoryPost)).h(g.c.a0.a.c()).e(g.c.t.b.a.a()).f(
                        () -> forceReloadData(), (Throwable error) -> onPostingFailed(error)));


            }
        } else {
            if (post) {
                // An update keeps the existing SKUs. It carries postedId both in the body and as
                // the request argument.
                shelfInventoryPost.autoGenerateSKU = false;
                shelfInventoryPost.id = postedId;

                apiService.updateShelfInventory(postedId, shelfInventoryPost).k(g.c.a0.a.c()).g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {
                            @Override
                            public void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }

                            @Override
                            public void onSuccess(e_2<String> response) {
                                if (response.d() != null) {
                                    if (response.d().b() == 200) {
                                        if (response.d().a() == null)
                                            return;
                                        postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                        if (isAllDataLoaded || settings.getManagerId() == 0) {
                                            postStatus(!isLoading, response.d().a());
                                        } else

                                            postStatus(!isLoading, "");


                                    } else if (response.d().b() == 201) {
                                        if (response.d().a() == null)
                                            return;

                                        postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;

                                        if (isAllDataLoaded || settings.getManagerId() == 0) {

                                            postStatus(!isLoading, "REVIEW");
                                        } else
                                            postStatus(!isLoading, "");

                                    }
                                } else postStatus(false, "error posting");

                            }

                            @Override
                            public void c(c_2 d) {

                            }
                        });


            } else {
                // A local update reports onPostSuccess, and a failure goes to onSaveFailed.
                disposables.b(repository.updateProduct(ShelfInventoryMapper.toShelfInventoryEntity(customer2.name, customer2.enName, shelfInventoryPost)).h(g.c.a0.a.c()).e(g.c.t.b.a.a()).f(
                        () -> onPostSuccess(), (Throwable error) -> onSaveFailed(error)));

            }
        }
    }


    /**
     * A failed response or an empty body yields a Customer with id -1, so observers can tell the
     * lookup found nothing. A null response body returns with nothing sent, and a thrown error is
     * ignored.
     */
    public void loadCustomer(String customerCode, int customerId) {
        appController.getRetrofit().b(ApiService.class)
                .fetchCustomerByCode(customerCode, customerId).k(g.c.a0.a.c()).g(g.c.t.b.a.a())
                .a(new r<e_2<Customer>>() {
                    @Override
                    public void a(Throwable e) {


                    }

                    @Override
                    public void onSuccess(e_2<Customer> response) {
                        if (response.c()) {
                            Customer customer = new Customer();
                            customer.setId(-1);
                            customer3.m(customer);


                        } else {

                            if (response.d() == null)
                                return;
                            if (response.d().a() != null) {
                                customer3.m(response.d().a());
                            } else {
                                Customer customer = new Customer();
                                customer.setId(-1);

                                customer3.m(customer);
                            }


                        }

                    }

                    @Override
                    public void c(c_2 d) {

                    }
                });
    }

    public ObservableField<String> getDisplayName() {
        return dateText;
    }


    /**
     * Flattens every map value into one bulk request. Each post is changed in place: its id is
     * reset to 0, autoGenerateSKU is turned on, and the current location is applied. A null list
     * sends nothing.
     */
    public void postBulkShelfInventory(List<Map<Integer, ShelfInventoryPost>> posts) {
        if (posts != null) {


            List<ShelfInventoryPost> ShelfInventoryPosts = new ArrayList<>();
            for (Map<Integer, ShelfInventoryPost> vmodelPost : posts) {
                for (Integer key : vmodelPost.keySet()) {
                    vmodelPost.get(key).id = 0;
                    vmodelPost.get(key).autoGenerateSKU = true;

                    if (this.location != null) {

                        vmodelPost.get(key).latitude = (location.getLatitude());
                        vmodelPost.get(key).longitude = (location.getLongitude());

                        if (customer2 != null) {
                            vmodelPost.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, this.location) == 0;
                        } else {
                            vmodelPost.get(key).isCorrectPlace = false;
                        }
                    } else {
                        vmodelPost.get(key).latitude = (0);
                        vmodelPost.get(key).longitude = (0);
                        vmodelPost.get(key).isCorrectPlace = (false);
                    }
                    ShelfInventoryPosts.add(vmodelPost.get(key));
                }
            }
            PostShelfInventoryBulk bulk = new PostShelfInventoryBulk();
            bulk.setItems(ShelfInventoryPosts);
            appController.getRetrofit().b(ApiService.class)
                    .postBulkShelfInventory(bulk).k(g.c.a0.a.c()).g(g.c.t.b.a.a())
                    .a(new r<e_2<Integer>>() {
                        @Override
                        public void a(Throwable e) {
                            Log.d(TAG, "Error: ");
                            e.printStackTrace();
                            postStatus(false, "error posting");
                        }

                        @Override
                        public void onSuccess(e_2<Integer> response) {

                            if (response.d() != null) {
                                // Success only when the server stored every posted item
                                if (response.d().b() == 201 || response.d().b() == 200) {
                                    // The returned count must equal the number of posts sent. For
                                    // example, 5 posts with a returned 4 produce no bulkPostResult
                                    // at all.
                                    if (response.d().a() != null && response.d().a() == bulk.getItems().size()) {
                                        bulkPostResult.m(new Fourth<>(1, response.d().a(), true, ViewType.RECEIPT.name()));
                                    }

                                }
                            } else
                                bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.SALES_RETURN.name()));

                        }

                        @Override
                        public void c(c_2 d) {
                            // Kept in disposables along with the other subscriptions.
                            disposables.b(d);
                        }
                    });

        }


    }


    public ObservableField<String> getBranchName2() {
        return branchNameBinding;
    }

    public g.c.f_2<List<TransferType>> getTransferTypes() {
        return repository.getTransferTypes();
    }


}
