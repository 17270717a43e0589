package com.cydelio.se.viewmodels;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.ReceiptMapper;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.mapping.SalesOrderMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.SingleLiveEvent;

import g.c.m_2;
import g.c.r;
import g.c.u.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.z.a.e_2;

public class SalesDocumentViewModel extends ResultViewModel {
    /**
     * Static, so the value is shared by every instance of this view model.
     */
    public static boolean hasFullPage;
    public static final Integer PAGE_SIZE = 50;
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    /**
     * Static, so every instance reads and writes the same index.
     */
    public static int sharedIndex = 0;
    public boolean isAllDataLoaded;
    public boolean isExpire;
    public int postedId;
    public int documentId;
    public boolean isEditable;
    public String remarks;
    private UserPrefs settings;
    public Receipt receipt;
    public Check check;
    public Integer customerId;
    public CreditMemo creditMemo;
    public SalesInvoice salesInvoice;
    public boolean isOpenOnly;
    public SalesOrder salesOrder;
    public int filterType;
    public String searchQuery;
    public ShelfInventory shelfInventory;
    private Integer branchFilter;
    private Integer accountFilter;
    public SalesReturn salesReturn;
    public double totalVat;
    public double invoiceTotal2;
    public double discountTotal;
    public boolean isReviewed;
    public boolean isDirty;
    public int index;
    public String reference;
    public boolean isLoading;
    public boolean isEditMode;
    public Boolean hasMoreCustomers;
    public int pageIndex;
    public int selectedStoreIndex;
    public int accountIndex;
    public int branchIndexById;
    public List<Attachment> attachments;
    public List<SanadLink> sanadLinks;
    public List<SanadReceiptPost> sanadReceiptPosts;
    public List<Branch> branches;
    public List<BankAccount> bankAccounts;
    private q<List<Invoice>> invoicesLiveData;
    public q<TotalResponse> totalResponse;
    public SingleLiveEvent<List<SanadReceiptPost>> receiptPostResult;
    public q<Resource<List<Check>>> checksLiveData;
    public q<Resource<List<CreditMemo>>> creditMemoResults;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;
    public q<Resource<List<ShelfInventory>>> shelfInventoriesResult;
    public q<Resource<SalesOrder>> salesOrderLiveData;
    public q<Boolean> saveSuccess;
    public q<String> referenceLiveData;
    public q<String> customerNameLiveData;
    public q<Double> amountLiveData;
    private ObservableField<String> dateBinding;
    public ObservableField<String> amountField;
    private ObservableField<String> creditTypeField;
    private ObservableField<Boolean> isSearching;
    private ObservableField<String> dueDateField;
    public ObservableField<String> salesOrderReferenceField;
    public q<String> totalBinding;
    private ObservableField<String> remarksField2;
    private ObservableField<String> searchHint;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;
    public ObservableField<String> issueDateField;
    public ObservableField<String> transactionName;
    private AppController appController;
    private ApiService apiService;
    private final DaoRepository repository;

    private m_2<e_2<List<CreditMemo>>> fetchCreditMemos(Integer customerId) {
        return fetchCreditMemos2(customerId).m();
    }

    private m_2<e_2<List<Receipt>>> fetchReceipts(Integer customerId) {
        return fetchReceiptsPage(customerId).m();
    }

    private void loadReceipt(boolean isCopyAction) {
            apiService.fetchReceipt(postedId).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<Receipt>>() {
                @Override
                public void onSuccess(e_2<Receipt> response) {
                    // response.c() marks a failed call. Its a() must then return the throwable, or
                    // requireNonNull throws before the local fallback is reached.
                    if (response.c()) {
                        Throwable error = response.a();
                        Objects.requireNonNull(error);
                        error.printStackTrace();
                        // Fall back to the locally stored receipt
                        disposables.b(repository.getReceipt(postedId).A(g.c.a0.a.c()).p(g.c.t.b.a.a()).w(entity -> {
                            Receipt order = ReceiptMapper.toReceipt(entity);
                            // On the local fallback a copy action fills in nothing, so the form
                            // keeps whatever it already holds.
                            if (!isCopyAction) {
                                loadBranches(false);
                                loadBankAccounts(false);
                                getSalesOrderReference().set(String.valueOf(order.recieptNumber));
                                getDateField().set(order.recieptDate);
                                getBranchName().set(String.valueOf(order.recieptValue));
                                getRemark().set(order.recieptRemarks);
                                // An Arabic locale shows customerName. Every other language shows
                                // customerEnName.
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    getInvoiceNumber().set(order.customerName);
                                else
                                    getInvoiceNumber().set(order.customerEnName);
                                referenceLiveData.m(getSalesOrderReference().get());
                                saveSuccess.m(true);
                            }
                        }, throwable -> {
                            Log.e(TAG, "Unable to update username", throwable);
                        }));
                    } else {
                        // Success path: d() holds the response and a() its body. Both must be
                        // non-null, or requireNonNull throws inside onSuccess.
                        Receipt order = Objects.requireNonNull(response.d())
                                .a();
                        receipt = order;
                        // Edit mode only publishes the customer name and reference, then signals
                        // saveSuccess and a success message. The form fields are left untouched.
                        if (isEditMode) {
                            if (LocaleHelper.getLanguage().equals("ar"))
                                customerNameLiveData.m(Objects.requireNonNull(order).customerName);
                            else
                                customerNameLiveData.m(Objects.requireNonNull(order).customerEnName);
                            referenceLiveData.m(order.recieptNumber);
                            saveSuccess.m(true);
                            postMessage(true, null);
                        } else {
                            // The copy flag is passed on to the branch and bank account loads
                            // here. The local fallback always passes false instead.
                            loadBranches(isCopyAction);
                            loadBankAccounts(isCopyAction);
                            getSalesOrderReference().set(String.valueOf(Objects.requireNonNull(order).recieptNumber));
                            getDateField().set(order.recieptDate);
                            getRejectMessage().set(order.recieptDate);
                            getBranchName().set(String.valueOf(order.recieptValue));
                            getRemark().set(order.recieptRemarks);
                            if (LocaleHelper.getLanguage().equals("ar"))
                                getInvoiceNumber().set(order.customerName);
                            else
                                getInvoiceNumber().set(order.customerEnName);
                            referenceLiveData.m(getSalesOrderReference().get());
                        }
                    }
                }

                @Override
                public void c(c_2 d) {
                    // Keeps the subscription handle in disposables alongside the view model's
                    // other subscriptions.
                    disposables.b(d);
                }

                @Override
                public void a(Throwable e) {
                    // Errors that reach here are only printed. No status, message or LiveData
                    // value is posted.
                    e.printStackTrace();
                }
            });
    }

    private m_2<e_2<List<SalesInvoice>>> fetchSalesInvoices2(Integer customerId) {
        return fetchSalesInvoices(customerId).m();
    }

    /**
     * Passes null as the first postStatus argument. The WithFlag variants pass true instead.
     */
    private void refreshDocument() throws Exception {
        postStatus(null, null);
    }

    private void refreshDocumentWithFlag() throws Exception {
        postStatus(true, null);
    }

    /**
     * Builds one post per attachment, in list order. A type id of 0, a null date or a null
     * description counts as unset and is not copied.
     */
    private List<AttachmentPost> buildAttachmentPosts() {
        List<AttachmentPost> attachmentPosts = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            AttachmentPost attachmentPost = new AttachmentPost();
            if (attachments.get(i).getAttachmentTypeId() != 0) {
                attachmentPost.setAttachmentTypeId(attachments.get(i).getAttachmentTypeId());
            }
            if (attachments.get(i).getDocumentDate() != null) {
                attachmentPost.setDocumentDate(attachments.get(i).getDocumentDate());
            }
            if (attachments.get(i).getDocumentDescreption() != null) {
                attachmentPost.setDocumentDescreption(attachments.get(i).getDocumentDescreption());
            }
            // An empty image is sent as the literal "image". getImage() must not return null, or
            // equals() throws.
            attachmentPost.setImage(attachments.get(i).getImage().equals("") ? "image" : attachments.get(i).getImage());
            attachmentPosts.add(attachmentPost);
        }
        return attachmentPosts;
    }

    private m_2<e_2<List<SalesOrder>>> fetchSalesOrders(Integer customerId) {
        return getSalesOrders(customerId).m();
    }

    private void loadSalesInvoice(boolean isCopyAction) {
        apiService.fetchSalesInvoice(postedId).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<SalesInvoice>>() {
            @Override
            public void onSuccess(e_2<SalesInvoice> response) {
                if (response.c()) {
                    Throwable error = response.a();
                    Objects.requireNonNull(error);
                    error.printStackTrace();
                    // Fall back to the locally stored invoice
                    disposables.b(repository.getSalesInvoice(postedId).A(g.c.a0.a.c()).p(g.c.t.b.a.a()).w(entity -> {
                                SalesInvoice order = SalesInvoiceMapper.toSalesInvoice(entity);
                                if (!isCopyAction) {
                                    loadBranches(false);
                                    loadStores(false);
                                    getSalesOrderReference().set(String.valueOf(order.salesInvoiceReference));
                                    getDateField().set(order.salesInvoiceDate);
                                    getDisplayName().set(order.salesInvoiceDueDate);
                                    getBranchName().set(String.valueOf(order.totalInvoiceValue));
                                    getRemark().set(order.salesInvoiceRemarks);
                                    if (LocaleHelper.getLanguage().equals("ar"))
                                        getInvoiceNumber().set(order.customerName);
                                    else
                                        getInvoiceNumber().set(order.customerEnName);
                                    referenceLiveData.m(getSalesOrderReference().get());
                                }
                                    // These steps sit outside the isCopyAction check. A copy
                                    // served from the local fallback still takes the lines, totals
                                    // and stored invoice, and still signals saveSuccess and
                                    // salesInvoiceResult.
                                    copyDetails(order.details);
                                    totalVat = order.vaTaxValue;
                                    discountTotal = order.totalDiscountValue;
                                    invoiceTotal2 = order.totalInvoiceValue;
                                    salesInvoice = order;
                                    // A locally stored invoice may not have a reference yet, so
                                    // "Offline" is shown in its place.
                                    referenceLiveData.m(order.salesInvoiceReference == null ? "Offline" : order.salesInvoiceReference);
                                    saveSuccess.m(true);
                                    salesInvoiceResult.m(Resource.success(order));
                            },
                            throwable -> {
                                Log.e(TAG, "Unable to update username", throwable);
                            }));
                } else {
                    SalesInvoice order = Objects.requireNonNull(response.d())
                            .a();
                    salesInvoice = order;
                    // Totals and salesInvoiceResult are set before the edit-mode branch, so both
                    // modes see them.
                    totalVat = Objects.requireNonNull(order).vaTaxValue;
                    discountTotal = order.totalDiscountValue;
                    invoiceTotal2 = order.totalInvoiceValue;
                    salesInvoiceResult.m(Resource.success(order));
                    if (isEditMode) {
                        if (LocaleHelper.getLanguage().equals("ar"))
                            customerNameLiveData.m(order.customerName);
                        else
                            customerNameLiveData.m(order.customerEnName);
                        // salesInvoice was assigned from order above, so these are the same
                        // details.
                        copyDetails(salesInvoice.details);
                        referenceLiveData.m(order.salesInvoiceReference);
                        saveSuccess.m(true);
                        postMessage(true, null);
                    } else {
                        loadBranches(true);
                        loadStores(true);
                        getSalesOrderReference().set(String.valueOf(order.salesInvoiceReference));
                        getDateField().set(order.salesInvoiceDate);
                        getDisplayName().set(order.salesInvoiceDueDate);
                        getBranchName().set(String.valueOf(order.totalInvoiceValue));
                        getRemark().set(order.salesInvoiceRemarks);
                        transactionName.set(order.transactionName);
                        shipPersonField.set(order.shipPerson);
                        contactPersonField.set(order.contactPerson);
                        if (LocaleHelper.getLanguage().equals("ar"))
                            getInvoiceNumber().set(order.customerName);
                        else
                            getInvoiceNumber().set(order.customerEnName);
                        referenceLiveData.m(getSalesOrderReference().get());
                    }
                }
            }

            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void a(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns 0 when no accounts are loaded. Otherwise accountIndex must be a valid index into
     * bankAccounts, or get() throws.
     */
    private int getSelectedBankAccountId() {
        if (bankAccounts.size() != 0) {
                return bankAccounts.get(accountIndex).id;
        }
        return 0;
    }

    private ObservableField<String> getDateField() {
        return dateBinding;
    }

    private m_2<e_2<List<SalesReturn>>> fetchSalesReturns(Integer customerId) {
        return fetchSalesReturns2(customerId).m();
    }

    private m_2<e_2<List<ShelfInventory>>> fetchShelfInventories(Integer customerId) {
        return fetchShelfInventories2(customerId).m();
    }

    private void reloadDocument() throws Exception {
        postStatus(null, null);
    }

    private void reloadDocumentWithFlag() throws Exception {
        postStatus(true, null);
    }

    /**
     * Returns the default branch's id only when that branch is among the loaded branches. An empty
     * list or no match gives 0. For example, with a default of 3 and branches 1 and 2, the result
     * is 0.
     */
    private int getSelectedBranchId() {
        if (branches.size() != 0) {
            for (int i = 0; i < branches.size(); i++) {
                if (branches.get(i).branchId == settings.getDefaultBranch())
                    return branches.get(i).branchId;
            }
        }
        return 0;
    }

    private m_2<e_2<List<StockWithDrawals>>> fetchStockWithDrawals(Integer customerId) {
        return getStockWithDrawals(customerId).m();
    }

    private void loadSalesOrder(boolean isCopyAction) {
        apiService.fetchSalesOrder(postedId).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<SalesOrder>>() {
            @Override
            public void onSuccess(e_2<SalesOrder> response) {
                if (response.c()) {
                    // Fall back to the locally stored order
                    disposables.b(repository.getSalesOrder(postedId).A(g.c.a0.a.c()).p(g.c.t.b.a.a()).w(order -> {
                            SalesOrder salesOrder = SalesOrderMapper.toSalesOrder(order);
                            totalVat = salesOrder.vaTaxValue;
                            discountTotal = salesOrder.totalDiscountValue;
                            invoiceTotal2 = salesOrder.totalInvoiceValue;
                            SalesDocumentViewModel.this.salesOrder = salesOrder;

                            salesOrderLiveData.m(Resource.success(salesOrder));
                            if (isEditMode) {
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    customerNameLiveData.m(salesOrder.customerName);
                                else
                                    customerNameLiveData.m(salesOrder.customerEnName);
                                copyDetails(SalesDocumentViewModel.this.salesOrder.details);
                                // A locally stored order may lack a reference, so "Offline" stands
                                // in for it.
                                if (salesOrder.salesOrderReferance != null) {
                                    referenceLiveData.m(salesOrder.salesOrderReferance);
                                } else {
                                    referenceLiveData.m("Offline");
                                }
                                saveSuccess.m(true);
                                postMessage(true, null);
                            } else {

                                loadBranches(true);
                                transactionName.set(salesOrder.transactionName);
                                shipPersonField.set(salesOrder.shipPerson);
                                contactPersonField.set(salesOrder.contactPerson);
                                getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                getDateField().set(salesOrder.salesOrderDate);
                                getDisplayName().set(salesOrder.salesOrderDueDate);
                                getBranchName().set(String.valueOf(salesOrder.totalInvoiceValue));
                                getRemark().set(salesOrder.salesOrderRemarks);
                                shipPersonField.set(salesOrder.shipPerson);
                                contactPersonField.set(salesOrder.contactPerson);
                                if (LocaleHelper.getLanguage().equals("ar"))
                                    getInvoiceNumber().set(salesOrder.customerName);
                                else
                                    getInvoiceNumber().set(salesOrder.customerEnName);
                                // customerId is taken from the order only outside edit mode.
                                customerId = salesOrder.customerId;
                                referenceLiveData.m(getSalesOrderReference().get());
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Unable to update username", throwable);
                        }));
                } else if (Objects.requireNonNull(response.d()).b() == 403) {
                    postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));
                } else {
                    // Reached only for responses that are neither errors nor 403. a() must return
                    // the order, or requireNonNull throws on the next line.
                    SalesOrder order = response.d()
                            .a();
                    totalVat = Objects.requireNonNull(order).vaTaxValue;
                    discountTotal = order.totalDiscountValue;
                    invoiceTotal2 = order.totalInvoiceValue;
                    salesOrder = order;
                    salesOrderLiveData.m(Resource.success(order));
                    if (!isEditMode) {
                        loadBranches(true);
                        transactionName.set(order.transactionName);
                        shipPersonField.set(order.shipPerson);
                        contactPersonField.set(order.contactPerson);
                        getSalesOrderReference().set(String.valueOf(order.salesOrderReferance));
                        getDateField().set(order.salesOrderDate);
                        getBranchName().set(String.valueOf(order.totalInvoiceValue));
                        getRemark().set(order.salesOrderRemarks);
                        shipPersonField.set(order.shipPerson);
                        contactPersonField.set(order.contactPerson);
                        if (LocaleHelper.getLanguage().equals("ar"))
                            getInvoiceNumber().set(order.customerName);
                        else
                            getInvoiceNumber().set(order.customerEnName);
                        customerId = order.customerId;
                        referenceLiveData.m(getSalesOrderReference().get());
                    } else {
                        if (LocaleHelper.getLanguage().equals("ar"))
                            customerNameLiveData.m(order.customerName);
                        else
                            customerNameLiveData.m(order.customerEnName);
                        copyDetails(salesOrder.details);
                        referenceLiveData.m(order.salesOrderReferance);
                        saveSuccess.m(true);
                        postMessage(true, null);
                    }
                }
            }

            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void a(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A selectedBranchId of 0 is sent as null, so 0 never reaches the request as a branch id.
     */
    private g.c.q<e_2<List<ShelfInventory>>> queryShelfInventories(int selectedBranchId, Integer customerId, Integer index, String companyId, String search) {
        // Filters 0 and 1 always send isOpenOnly, false included. Every other filter sends it only
        // when true, and sends null otherwise.
        if (filterType == 0 || filterType == 1) {
            return apiService.fetchShelfInventoryByUser(selectedBranchId == 0 ? null : selectedBranchId, searchQuery, branchFilter, accountFilter, isOpenOnly, customerId, index, companyId == null ? null : companyId,
                    search == null ? null : search);
        } else {
            // Other filters only send the open-only flag when it is set
            return apiService.fetchShelfInventoryByUser(selectedBranchId == 0 ? null : selectedBranchId, searchQuery, branchFilter, accountFilter, isOpenOnly ? Boolean.TRUE : null, customerId, index, companyId == null ? null : companyId,
                    search == null ? null : search);
        }
    }
}
