package com.cydelio.se.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.PostReturnBulk;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SalesReturnPost;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.mapping.SalesReturnMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import g.c.r;
import g.c.u.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import l.z.a.e_2;

public class SalesDocumentViewModel extends ResultViewModel {

    public static final Integer PAGE_SIZE = 50;
    private final static String TAG = SalesDocumentViewModel.class.getSimpleName();
    private final DaoRepository repository;
    public int salesOrderId;
    public ObservableField<String> remarksField, contactPersonField, shipPersonField, customerNameField, customerNameEnField, referenceField, cancelHint, invoiceTotal;
    public Integer customerId;
    public boolean isLoading;
    public int postedId, closedCount, totalCount;
    public int filterType, pageIndex, pendingIndex, selectedStoreIndex;
    public int branchId, documentType;
    public Location location;
    public boolean isReadOnly;
    public List<Invoice> invoices;
    public List<ItemPost> itemPosts;
    public List<SanadLink> sanadLinks;
    public q<Integer> countLiveData;
    public q<List<String>> itemCodeList;
    public q<List<StockResponse>> stockResponses;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public ViewType viewType;
    public Customer customer2;
    public CreditMemo creditMemo;
    public Check check;
    public SalesInvoice salesInvoice;
    public SalesReturn salesReturn;
    public ObservableField<String> transactionName, invoiceRefBinding;
    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;
    public q<Resource<List<Check>>> checksLiveData;
    public ShelfInventory shelfInventory;
    private ObservableField<String> priceType;
    public Integer branchFilterId;
    public String remarks, description;
    private AppController appController;
    private List<Truble<Integer, String, Double>> troubles;
    private ObservableField<String> remarksField2, checkNumberText;
    private ApiService apiService;
    private UserPrefs settings;


    /**
     * Builds a SalesReturnPost from the form fields. When shouldPost is true it is sent to the
     * server, created if isLoading is set and otherwise updated under postedId. When shouldPost is
     * false it is saved through the repository instead.
     */
    public void postSalesReturn(boolean shouldPost, boolean print) {
        settings = new UserPrefs(appController.getApplicationContext());
        SalesReturnPost postReturn = new SalesReturnPost();
        postReturn.autoGenerateSKU = true;
        postReturn.printDirect = print;
        postReturn.salesReturnReference = getSalesOrderReference().get();
        postReturn.totalInvoiceValue = AppUtils2.parseLocalizedDouble(invoiceTotal.get());
        postReturn.totalDiscountValue = AppUtils2.parseLocalizedDouble(customerNameEnField.get());
        postReturn.vaTaxValue = AppUtils2.parseLocalizedDouble(customerNameField.get());

        postReturn.customerId = customerId;
        // Index 0 and -1 both mean no store was picked, so the default store from settings is
        // used.
        postReturn.storeId = selectedStoreIndex != 0 && selectedStoreIndex != -1 ? getSelectedStoreId() : settings.getDefaultStore();
        if (priceType.get() != null)
            postReturn.priceType = AppUtils2.parseLocalizedInteger(priceType.get());
        postReturn.salesReturnRemark = remarksField.get();
        // The id comes from salesInvoice first, then from salesReturn.salesInvoiceId. It stays
        // null when neither is set.
        postReturn.salesInvoiceId = salesInvoice != null ? (Integer) salesInvoice.id : salesReturn == null ? null : (Integer) salesReturn.salesInvoiceId;
        postReturn.salesReturnDate = getRejectMessage().get();
        // Double.parseDouble throws NumberFormatException on text that isn't a plain number, and
        // that exception leaves this method before anything is sent.
        if (checkNumberText.get() != null)
            postReturn.totalFreight = Double.parseDouble(checkNumberText.get());
        // Rows with itemAmount 0 never reach the post, and they are left out of the numbering
        // below.
        List<ItemPost> filteredPosts = new ArrayList<>();
        for (int i = 0; i < itemPosts.size(); i++) {
            if (itemPosts.get(i).itemAmount != 0) {
                filteredPosts.add(itemPosts.get(i));
            }

        }
        // Row numbers are 1-based
        for (int i = 0; i < filteredPosts.size(); i++) {
            // Numbering runs after the filter, so it has no gaps. If the second of three rows has
            // itemAmount 0, the two kept rows get 1 and 2.
            filteredPosts.get(i).rowNumber = i + 1;
        }
        postReturn.items = filteredPosts;
        postReturn.transactionName = transactionName.get();
        postReturn.shipPerson = shipPersonField.get();
        postReturn.contactPerson = contactPersonField.get();
        // Attachments and notes are only attached when isLoading is set, and that is the same flag
        // that selects the create call below.
        if (isLoading) {
            postReturn.attatchments = buildAttachmentPosts();
            postReturn.notes = buildNotePosts();
        }
        // The text fields below are never sent as null. A missing value becomes an empty string.
        if (postReturn.contactMobile == null)
            postReturn.contactMobile = "";
        if (postReturn.contactPerson == null)
            postReturn.contactPerson = "";
        // Conversion factor and currency are fixed for every return built here.
        postReturn.convertFactor = 1;
        postReturn.currency = 0;
        if (postReturn.dailyNum == null)
            postReturn.dailyNum = "";
        if (postReturn.postDate == null)
            postReturn.postDate = "";
        if (postReturn.salesReturnDescription == null)
            postReturn.salesReturnDescription = "";
        if (postReturn.salesReturnRemark == null)
            postReturn.salesReturnRemark = "";
        if (postReturn.shipMobile == null)
            postReturn.shipMobile = "";
        if (postReturn.shipPerson == null)
            postReturn.shipPerson = "";
        if (postReturn.transactionName == null)
            postReturn.transactionName = "";
        postReturn.useOrder = true;
        postReturn.applyFrieght = true;
        postReturn.applySerialNumber = true;
        postReturn.applyDiscount = true;
        postReturn.applyMultiStors = true;
        postReturn.applyTax = true;
        postReturn.applyPurchasing = true;
        postReturn.userId = settings.getUserId();
        postReturn.branchId = branchId != 0 ? getSelectedBranchId() : settings.getDefaultBranch();
        // With no manager (id 0) the return is always marked reviewed. Otherwise isReadOnly
        // decides.
        if (settings.getManagerId() == 0)
            postReturn.isReviewed = true;
        else
            postReturn.isReviewed = isReadOnly;
        // isCorrectPlace is true only when there is a location, customer2 is set and
        // compareLocationToCustomer returns 0. Without a location the coordinates are sent as 0.0,
        // 0.0.
        if (location != null) {
            postReturn.latitude = location.getLatitude();
            postReturn.longitude = location.getLongitude();
            if (customer2 != null) {
                postReturn.isCorrectPlace = (AppUtils2.compareLocationToCustomer(customer2, location) == 0);
            } else
                postReturn.isCorrectPlace = false;
        } else {
            postReturn.latitude = 0.0;
            postReturn.longitude = 0.0;
            postReturn.isCorrectPlace = false;
        }


        if (shouldPost) {
            // A new return is created; an existing one is updated by its id
            if (isLoading) {
                apiService.createSalesReturn(postReturn).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<String>>() {
                    @Override
                    public void c(c_2 d) {

                    }

                    @Override
                    public void onSuccess(e_2<String> response) {
                        if (response.d() != null) {
                            if (response.d().b() == 200) {
                                // If d().a() is null the callback returns without calling
                                // postStatus, so observers get no status for this reply.
                                if (response.d().a() == null)
                                    return;
                                // Text that is not numeric leaves postedId at 0.
                                postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                // With a manager set and not read-only the status message is
                                // empty. Otherwise it carries d().a().
                                if (!isReadOnly && settings.getManagerId() != 0) {
                                    // The first argument is the inverse of isLoading as read when
                                    // the reply arrives, not when the request was made.
                                    postStatus(isLoading ? false : true, "");
                                } else {
                                    postStatus(isLoading ? false : true, response.d().a());
                                }

                            } else if (response.d().b() == 201) {
                                if (response.d().a() == null)
                                    return;
                                postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                if (!isReadOnly && settings.getManagerId() != 0) {
                                    postStatus(isLoading ? false : true, "");
                                } else
                                    postStatus(isLoading ? false : true, "REVIEW");
                            }
                        } else {
                            // Only a null d() reports an error. A non-null d() whose b() is
                            // neither 200 nor 201 posts nothing.
                            postStatus(false, "error posting");
                        }


                    }

                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }
                });
            } else {
                // The update is sent under postedId, both as the body id and as the call argument.
                postReturn.id = postedId;
                // This overrides the reference set from getSalesOrderReference() above.
                postReturn.salesReturnReference = description;
                apiService.updateSalesReturn(postedId, postReturn).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<String>>() {
                    @Override
                    public void c(c_2 d) {

                    }

                    @Override
                    public void onSuccess(e_2<String> response) {
                        if (response.d() != null) {
                            if (response.d().b() == 200) {
                                if (response.d().a() == null)
                                    return;
                                postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                // This is the same condition as in the create branch, written the
                                // other way round.
                                if (isReadOnly || settings.getManagerId() == 0) {
                                    postStatus(isLoading ? false : true, response.d().a());

                                } else {
                                    postStatus(isLoading ? false : true, "");
                                }
                            } else if (response.d().b() == 201) {
                                if (response.d().a() == null)
                                    return;
                                postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                if (!isReadOnly && settings.getManagerId() != 0)
                                    postStatus(isLoading ? false : true, "");
                                else
                                    postStatus(isLoading ? false : true, "REVIEW");
                            }
                        } else {
                            postStatus(false, "error posting");
                        }


                    }

                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }
                });
            }
        } else {
            if (isLoading) {
                // customer2 must be set on this path, because its name and enName are read
                // directly.
                disposables.b(repository.insertOrder(SalesReturnMapper.toSalesReturnEntity(customer2.name, customer2.enName, postReturn))
                        .h(g.c.a0.a.c()).e(g.c.t.b.a.a())
                        .f(this::refreshAgainWithLoading, (error) -> Log.e(TAG, "Unable to update username", error)));
            } else {
                disposables.b(repository.updateOrder(SalesReturnMapper.toSalesReturnEntity(customer2.name, customer2.enName, postReturn))
                        .h(g.c.a0.a.c()).e(g.c.t.b.a.a())
                        .f(this::forceRefreshData, (error) -> Log.e(TAG, "Unable to update username", error)));
            }

        }
    }


    public void loadSanadLinks(int id) {
        appController.getRetrofit().b(ApiService.class)
                .fetchSanadLinks(id)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SanadLink>>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "error: ");
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(e_2<List<SanadLink>> listRes) {

                        List<String> links = new ArrayList<>();
                        // When listRes.c() is true, only the error is logged.
                        // Objects.requireNonNull throws if listRes.a() is null.
                        if (listRes.c()) {
                            Log.d(TAG, "Errors: ");
                            Objects.requireNonNull(listRes.a()).printStackTrace();
                        } else {
                            List<SanadLink> body = Objects.requireNonNull(listRes.d()).a();
                            if (body != null) {
                                sanadLinks = body;
                                List<Invoice> temp = new ArrayList<>(body.size());
                                for (int i = 0; i < body.size(); i++) {
                                    SanadLink sanadLink = body.get(i);
                                    Invoice invoice = new Invoice();
                                    invoice.setId(sanadLink.salesInvoiceId);

                                // Only links that have a sales invoice get a reference, an entry
                                // in troubles, a count update and a link name.
                                if (sanadLink.getSalesInvoice() != null){
                                    // Reference and date come from the linked transaction of the given type
                                    switch (sanadLink.transactionType) {
                                        case "Check":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getCheckReference());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getCheckDate());
                                            }
                                            break;
                                        case "CreditMemo":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getMemoReference());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getMemoDate());
                                            }
                                            break;
                                        case "SalesReturn":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getSalesReturnReference());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getSalesReturnDate());
                                            }
                                            break;
                                        case "Reciept":
                                            if (sanadLink.getTransaction() != null) {
                                                invoice.setSalesInvoiceReference(sanadLink.getTransaction().getRecieptNumber());
                                                invoice.setSalesInvoiceDate(sanadLink.getTransaction().getRecieptDate());
                                            }
                                            break;
                                    }
                                    invoice.setTransactionName(sanadLink.transactionType);
                                    // A link is added to troubles only when no entry there has its
                                    // invoice id as first, so each invoice keeps the value of the
                                    // first link seen.
                                    if (troubles.size() != 0) {
                                        boolean exists = false;
                                        for (Truble trouble : troubles) {
                                            if (sanadLink.salesInvoice.id == (Integer) trouble.first)
                                                exists = true;
                                        }
                                        if (!exists)
                                            troubles.add(new Truble<Integer, String, Double>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));
                                    } else {
                                        troubles.add(new Truble<Integer, String, Double>(sanadLink.getSalesInvoiceId(), "FROM_SNAD", sanadLink.getValue()));
                                    }

                                    // The count is the total number of links in the body, not just
                                    // those with an invoice.
                                    countLiveData.m(body.size());
                                    links.add(sanadLink.transactionType);
                                }
                                // When salesInvoice is set, invoiceDate replaces any date set by
                                // the switch above.
                                if (sanadLink.salesInvoice != null) {
                                    invoice.setCurrentPaidAmount(sanadLink.value);
                                    invoice.setSalesInvoiceDate(sanadLink.invoiceDate);
                                }
                                    temp.add(invoice);
                                    Log.d(TAG, "body: " + sanadLink);
                                }
                                // Existing invoices are kept and only new ids are appended. When
                                // invoices starts empty, all of temp is added as is.
                                if (invoices.size() != 0) {
                                    for (Invoice invoiceTemp : temp) {
                                        boolean exists = false;
                                        for (Invoice invoice : invoices) {
                                            if (invoiceTemp.id == invoice.id)
                                                exists = true;
                                        }
                                        if (!exists) {
                                            invoices.add(invoiceTemp);
                                        }
                                    }
                                } else invoices.addAll(temp);
                                // Receipt posts are recalculated only for check, receipt and
                                // credit-memo views.
                                if (viewType != null) {
                                    switch (viewType) {
                                        case CHECKS:
                                        case RECEIPT:
                                        case CREDITMEMOS:
                                            recalculateReceiptPosts();
                                            break;
                                    }
                                }
                            }
                            // This runs even when the body was null, so the empty link list and
                            // the current invoices are still published. Sales-return views publish
                            // neither.
                            switch (viewType) {
                                case SALES_RETURN:
                                    break;
                                default:
                                    itemCodeList.m(links);
                                    getInvoices().m(invoices);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
    }

    public ObservableField<String> getRemark() {
        return remarksField;
    }

    public void loadStockResponses(int id) {
        settings = new UserPrefs(appController);
        // One page of PAGE_SIZE rows is requested from the default store. branchFilterId is passed
        // as it stands and may be null.
        apiService.fetchItemStock(id, branchFilterId, PAGE_SIZE, true, settings.getDefaultStore())
                .k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<StockResponse>>>() {
            @Override
            public void c(c_2 d) {

            }

            @Override
            public void onSuccess(e_2<List<StockResponse>> res) {
                // A null response or a null d() is reported as no connection.
                if (res == null || res.d() == null) {
                    postMessage(false, appController.getResources().getString(R.string.msg_no_internet));
                } else {
                    List<StockResponse> responses = res.d().a();
                    if (responses != null) {
                        stockResponses.m(responses);
                    }
                    // Success is reported even when the list is null, and stockResponses then
                    // keeps its last value.
                    postMessage(true, null);
                }
            }

            @Override
            public void a(Throwable e) {

                // Errors report failure with no message.
                postMessage(false, null);
            }
        });
    }


    public void postSalesReturnBulk(List<Map<Integer, SalesReturnPost>> posts) {
        List<SalesReturnPost> postReturns = new ArrayList<>();
        for (Map<Integer, SalesReturnPost> map : posts) {
            for (Integer key : map.keySet()) {
                // id is forced to 0 and autoGenerateSKU to true on the caller's own objects, so
                // the maps passed in are changed too.
                map.get(key).id = 0;
                map.get(key).autoGenerateSKU = true;
                if (location != null) {
                    map.get(key).latitude = location.getLatitude();
                    map.get(key).longitude = location.getLongitude();
                    // The location rule is the same as in postSalesReturn, applied to every return
                    // in the batch.
                    map.get(key).isCorrectPlace = customer2 != null && (AppUtils2.compareLocationToCustomer(customer2, location) == 0);
                } else {
                    map.get(key).latitude = 0.0;
                    map.get(key).longitude = 0.0;
                    map.get(key).isCorrectPlace = false;
                }
                // The batch order follows the iteration order of each map.
                postReturns.add(map.get(key));
            }
        }
        PostReturnBulk postReturnBulk = new PostReturnBulk();
        postReturnBulk.setItems(postReturns);
        appController.getRetrofit().b(ApiService.class).
                postBulkSalesReturns(postReturnBulk).
                k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<Integer>>() {
            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void onSuccess(e_2<Integer> response) {
                if (response.d() != null) {
                    // Success only when the server accepted every posted return
                    if ((response.d().b() == 201 || response.d().b() == 200) && response.d().a() != null) {
                        List<SalesReturnPost> posteObj = postReturnBulk.getItems();
                        if (response.d().a() == posteObj.size())
                            bulkPostResult.m(new Fourth<>(1, response.d().a(), true, ViewType.RECEIPT.name()));
                    }
                } else {
                    // A null d() is the only reply that yields the -1 result.
                    bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.SALES_RETURN.name()));
                }

            }

            @Override
            public void a(Throwable e) {
                Log.d(TAG, "Error: ");
                e.printStackTrace();
                // A failed call is reported through postStatus, not through bulkPostResult.
                postStatus(false, "error posting");
            }
        });
    }
}
