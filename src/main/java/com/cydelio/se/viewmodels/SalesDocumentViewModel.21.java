package com.cydelio.se.viewmodels;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoiceEditObject;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesOrderEditObject;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SalesReturnEditObject;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.ShelfInventoryEditObject;
import com.cydelio.se.data.models.StockDrawalsEditObject;
import com.cydelio.se.data.models.StockTransferEditObject;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.SingleLiveEvent;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * Holds the state of one sales or stock document screen. This covers the loaded document objects,
 * the picker lists with their selected positions, and the bound fields and LiveData the screen
 * observes. loadDocument chooses what to fetch from viewType and the mode flags.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    private ObservableField<String> dueDateField;
    public ObservableField<String> shipPersonField;

    private AppController appController;

    private ObservableField<Boolean> customerNameField2;

    /**
     * Cleared and refilled in place by the edit results, then published through
     * attachmentsLiveData. It must be non-null before any result arrives.
     */
    public List<Attachment> attachments;

    /**
     * Refilled in place from edit results and published through notesLiveData. Its size also goes
     * into invoiceCount.
     */
    public List<Note> notes;

    public List<Invoice> invoices;

    public List<SanadLink> sanadLinks;

    public List<SanadReceiptPost> sanadReceiptPosts;

    public SalesInvoice salesInvoice;
    public StockWithDrawals stockWithDrawals;

    public StockTransfers stockTransfer;

    public SalesReturn salesReturn;

    public Receipt receipt;

    public CreditMemo creditMemo;

    public Check check;

    public ShelfInventory shelfInventory;

    /**
     * Refilled in place from edit results and handed to getBranches(). branchId indexes into this
     * list.
     */
    public List<Branch> branches;

    /**
     * Refilled in place from edit results and handed to getStoreList(). selectedStoreIndex indexes
     * into this list.
     */
    public List<Store> stores;

    /**
     * Refilled in place from the invoice edit result and handed to getBankAccounts(). accountIndex
     * indexes into this list.
     */
    public List<BankAccount> bankAccounts;

    /**
     * Holds a position in branches taken from indexOf, not an id. It is -1 when the document's
     * branch is not in the list.
     */
    public int branchId;
    /**
     * Position in stores taken from indexOf. It is -1 when the document's store is absent.
     */
    public int selectedStoreIndex;
    /**
     * Position in bankAccounts taken from indexOf. It is -1 when the document's account is absent.
     */
    public int accountIndex;
    public int selectedIndex;
    public int currentPage;
    public int toBranchIndex;
    public int toStoreIndex;

    /**
     * Copied from the loaded order, return or invoice when its edit result arrives.
     */
    public double totalVat;
    public double discountTotal;

    /**
     * The document's total invoice value, copied alongside totalVat and discountTotal.
     */
    public double invoiceTotal2;

    /**
     * Id of the document being opened. It is passed to every per-document loader and to the
     * attachment and note loaders.
     */
    public int postedId;

    public int documentId;

    /**
     * Selects the branch of loadDocument. It must be non-null before that call.
     */
    public ViewType viewType;

    public Customer customer;

    /**
     * An Integer, so it is null until a document or caller supplies it. Several branches pass it
     * on as read at call time.
     */
    public Integer customerId;

    /**
     * Together with the flags below, picks the branch loadDocument runs. Only the first matching
     * combination is used.
     */
    public boolean isApproved;
    public boolean isEditMode, isAttachmentMode, isLoading, isConfirmed;
    /**
     * Set to the same object as customer whenever an edit result carries a customer.
     */
    public Customer customer2;

    public MutableLiveData<List<Note>> notesLiveData;

    private MutableLiveData<List<Attachment>> attachmentsLiveData;

    public MutableLiveData<List<ItemPost>> itemPostsLiveData;

    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;

    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesResult;

    public MutableLiveData<Resource<SalesOrder>> salesOrderLiveData;

    public MutableLiveData<Resource<StockWithDrawals>> stockWithdrawalResult;


    public MutableLiveData<Resource<ShelfInventory>> shelfInventoryResult;

    public MutableLiveData<Resource<StockTransfers>> stockTransferResult;

    public SingleLiveEvent<Resource<SalesReturn>> salesReturnEvent;

    public MutableLiveData<Boolean> deleteSuccess;

    public ObservableField<String> transactionName;

    public MutableLiveData<String> referenceLiveData;
    public MutableLiveData<String> customerNameLiveData;

    public MutableLiveData<Customer> customerLiveData;


    /**
     * Receives the number of notes whenever an edit result carries a note list.
     */
    public MutableLiveData<Integer> invoiceCount;
    /**
     * Receives the size of attachments after it is refilled.
     */
    public MutableLiveData<Integer> attachmentCount;

    public String reference, description, remarks;

    public ObservableField<String> amountField;

    private ObservableField<String> invoiceReferenceBinding;

    public ObservableField<String> referenceField;

    public MutableLiveData<String> totalBinding;

    public ObservableField<String> contactPersonField;


    private ObservableField<String> remarksField;


    private ObservableField<String> dateField;


    private UserPrefs settings;

    public boolean isLoaded;

    public SalesOrder salesOrder;

    public ObservableField<String> rejectMessage;

    // Chooses what to load from the document type and the screen's mode flags.
    public void loadDocument(boolean isViewModel) {
        // Settings are rebuilt from the application context on every call, so appController must
        // be set before loadDocument runs.
        settings = new UserPrefs(appController.getBaseContext());
        // viewType must be set before this call. A switch on a null enum throws
        // NullPointerException.
        switch (viewType) {
            case SALES_ORDER:
                // The mode flags are tested in a fixed order and only the first matching branch
                // runs. With isLoading and isEditMode both true, only the new-document load
                // happens. Flag combinations matched by no branch load nothing at all.
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    // Attachments and notes for this type are both keyed with the same type code
                    // and postedId. The two calls must stay in step.
                    dispatchPost(isViewModel);
                    // Item posts are loaded by postedId alone, without a type code.
                    loadItemPosts(postedId);
                    loadAttachments(0, postedId);
                    loadNotes(0, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    // With isViewModel true, one combined edit request fills notes, attachments,
                    // branches, customer and the order. Otherwise the same data comes from
                    // separate loaders whose completion order is not fixed.
                    if (isViewModel)
                        loadSalesOrderEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<SalesOrderEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        salesOrderLiveData.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(SalesOrderEditObject result) {


                                        if (result.getNoteList() != null) {
                                            // The list is cleared and refilled in place rather
                                            // than replaced, so notesLiveData keeps pointing at
                                            // the same instance. A null list in the result leaves
                                            // the old notes and count untouched, while an empty
                                            // list clears them to zero.
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            // invoiceCount is fed the number of notes here, in
                                            // every edit result in this method.
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            // This local shadows the field, so the field is
                                            // reached through SalesDocumentViewModel.this.
                                            List<Attachment> attachments = result.getAttachmentList();
                                            // The field list is refilled in place. It must already
                                            // be non-null when the result arrives.
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }

                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                // Refilling in place keeps the instance handed to
                                                // getBranches(). The field must be non-null before
                                                // any edit result arrives.
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                // The saved position is restored only when an
                                                // existing document is opened, not while a new one
                                                // is being created. viewType is read again when the
                                                // result arrives.
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                // indexOf matches through Branch.equals on a branch
                                                                // built from the document's id and name. When no
                                                                // entry matches, branchId becomes -1.
                                                                branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                            }
                                                            break;
                                                        case CHECKS:
                                                            if (check != null) {
                                                                branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                            }
                                                            break;

                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                            }
                                                            break;

                                                        case SALES_ORDER:

                                                            if (salesOrder != null) {
                                                                branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                            }
                                                            break;

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                // The list is published after branchId is set, so an
                                                // observer that selects from branchId sees an index
                                                // that fits the new list.
                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                // The same object goes into both customer and
                                                // customer2, and customerLiveData is told last.
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }


                                        if (result.getSalesOrder() != null) {
                                            SalesOrder salesOrder = result.getSalesOrder();
                                            // The totals are copied into plain doubles that
                                            // outlive this callback and are read elsewhere in the
                                            // view model.
                                            totalVat = salesOrder.vaTaxValue;
                                            discountTotal = salesOrder.totalDiscountValue;
                                            invoiceTotal2 = salesOrder.totalInvoiceValue;
                                            // The order is stored only here, after the branch
                                            // lookup above has run. That lookup therefore uses the
                                            // salesOrder held before this result arrived, which is
                                            // null on a first load, so branchId is left unchanged.
                                            SalesDocumentViewModel.this.salesOrder = salesOrder;
                                            // LiveData delivers setValue synchronously on the main
                                            // thread. Active observers of this success therefore
                                            // run before the text fields below are filled, and
                                            // they read the previous values.
                                            salesOrderLiveData.setValue(Resource.success(salesOrder));
                                            transactionName.set(salesOrder.transactionName);
                                            shipPersonField.set(salesOrder.shipPerson);
                                            contactPersonField.set(salesOrder.contactPerson);
                                            // String.valueOf turns a numeric reference into text.
                                            // A null object reference would become the text
                                            // "null".
                                            getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                            // Every document type writes its document date into
                                            // getRejectMessage() and, where it has one, its due
                                            // date into getDisplayName(). The same pairing is used
                                            // for orders, invoices, transfers, inventories and
                                            // withdrawals.
                                            getRejectMessage().set(salesOrder.salesOrderDate);
                                            getDisplayName().set(salesOrder.salesOrderDueDate);
                                            getTotalValueField().set(String.valueOf(salesOrder.totalInvoiceValue));
                                            getRemark().set(salesOrder.salesOrderRemarks);
                                            shipPersonField.set(salesOrder.shipPerson);
                                            contactPersonField.set(salesOrder.contactPerson);

                                            // Only the exact code "ar" selects the Arabic customer
                                            // name, and every other language gets the English one.
                                            // getLanguage must not return null here, or equals
                                            // throws.
                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                // getInvoiceNumber()'s field carries the customer's
                                                // display name for this document.
                                                getInvoiceNumber().set(salesOrder.customerName);

                                            } else {
                                                getInvoiceNumber().set(salesOrder.customerEnName);

                                            }
                                            // customerId is an Integer, so it stays null until an
                                            // order or document supplies one.
                                            customerId = salesOrder.customerId;
                                            // This copies the field value written a few lines
                                            // above, so it must stay after that set.
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                            // The order type is selected last, once salesOrder and
                                            // the fields are in place.
                                            selectOrderType(salesOrder.salesOrderTypeId);

                                        }


                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any failure ends as an error resource whose message may
                                        // be null, since Throwable.getMessage can return null.
                                        salesOrderLiveData.setValue(Resource.error(e.getMessage(), null));
                                    }
                                });
                    else {
                        // The non-combined path fetches the order, attachments, notes, customer
                        // and branches independently. Nothing here orders their arrival.
                        loadSalesOrder(postedId);
                        loadAttachments(0, postedId);
                        loadNotes(0, postedId);
                        loadCustomer(isViewModel);
                        loadBranches(isViewModel);


                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    // Attachment mode and confirmed mode load only the pickers and customer, not
                    // the document itself.
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;
            case SALES_RETURN:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    // A new return needs stores, branches and price strategies, but no document
                    // data yet.
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadPriceStrategies(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Returns use type code 2 for both attachments and notes.
                    loadAttachments(2, postedId);
                    loadNotes(2, postedId);
                    loadCustomer(isViewModel);

                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadSalesReturnEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<SalesReturnEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The return uses salesReturnEvent for loading, success
                                        // and error alike.
                                        salesReturnEvent.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(SalesReturnEditObject salesReturnEditObject) {

                                        if (salesReturnEditObject.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(salesReturnEditObject.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (salesReturnEditObject.getAttachmentList() != null) {
                                            List<Attachment> attachments = salesReturnEditObject.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (salesReturnEditObject.getBranchList() != null) {
                                            List<Branch> salesOrderList = salesReturnEditObject.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                            }
                                                            break;
                                                        case CHECKS:
                                                            if (check != null) {
                                                                branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                            }
                                                            break;

                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                            }
                                                            break;

                                                        case SALES_ORDER:

                                                            if (salesOrder != null) {
                                                                branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                            }
                                                            break;

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (salesReturnEditObject.getCustomer() != null) {
                                            Customer customer = salesReturnEditObject.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (salesReturnEditObject.getStoreList() != null) {

                                            List<Store> salesOrderList = salesReturnEditObject.getStoreList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.stores.clear();
                                                SalesDocumentViewModel.this.stores.addAll(salesOrderList);
                                                // The store position is restored only when opening
                                                // an existing document. indexOf matches a Store
                                                // built from the store id alone and yields -1 when
                                                // none matches.
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                    }
                                                }
                                                // Stores are published after selectedStoreIndex is
                                                // set, so the picker sees a matching index.
                                                getStoreList().setValue(stores);
                                            }

                                        }

                                        if (salesReturnEditObject.getSalesReturn() != null) {
                                            SalesReturn salesReturn = salesReturnEditObject.getSalesReturn();
                                            // The return is stored only here, after the branch and
                                            // store lookups above. Those lookups see the
                                            // salesReturn held before this result, not the one it
                                            // carries.
                                            SalesDocumentViewModel.this.salesReturn = salesReturn;
                                            totalVat = salesReturn.vaTaxValue;
                                            discountTotal = salesReturn.totalDiscountValue;
                                            invoiceTotal2 = salesReturn.totalInvoiceValue;

                                            // For a return, the shared reference field shows the
                                            // invoice reference the return belongs to.
                                            getSalesOrderReference().set(String.valueOf(salesReturn.salesInvoiceReference));
                                            // A return writes its date into getDateField(), not
                                            // into getRejectMessage() as the other document types
                                            // do.
                                            getDateField().set(salesReturn.salesReturnDate);
                                            getTotalValueField().set(String.valueOf(salesReturn.totalInvoiceValue));
                                            getRemark().set(salesReturn.salesReturnRemark);
                                            transactionName.set(salesReturn.transactionName);
                                            shipPersonField.set(salesReturn.shipPerson);
                                            contactPersonField.set(salesReturn.contactPerson);


                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                getInvoiceNumber().set(salesReturn.customerName);

                                            } else {
                                                getInvoiceNumber().set(salesReturn.customerEnName);

                                            }
                                            getInvoiceReference().set(salesReturn.salesInvoiceReference);


                                            // A return without its own reference shows the literal
                                            // text "Offline" in place of one.
                                            if (salesReturn.salesReturnReference != null) {
                                                referenceLiveData.setValue(salesReturn.salesReturnReference);
                                            } else {
                                                referenceLiveData.setValue("Offline");
                                            }
                                            // Unlike the order, inventory and withdrawal results,
                                            // success is posted only after every field is filled.
                                            // Observers therefore see the complete return.
                                            salesReturnEvent.setValue(Resource.success(salesReturn));


                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        salesReturnEvent.setValue(Resource.error(e.getMessage(), null));
                                    }
                                });
                    else {

                        // The non-combined path also reloads stores and branches, since the return
                        // screen picks both.
                        loadSalesReturn(postedId);
                        loadAttachments(2, postedId);
                        loadNotes(2, postedId);
                        loadCustomer(isViewModel);
                        loadStores(isViewModel);
                        loadBranches(isViewModel);
                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadPriceStrategies(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadPriceStrategies(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;

            // Cash invoices share the sales invoice path. The inner switches have no CASH_INVOICE
            // case, so for a cash invoice no branch or store position is restored from the result.
            case SALES_INVOICE:
            case CASH_INVOICE:
                // A new invoice needs stores, branches and bank accounts before anything is
                // entered.
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadBankAccounts(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Invoices use type code 1 for both attachments and notes.
                    loadAttachments(1, postedId);
                    loadNotes(1, postedId);
                    loadItemPosts(postedId);
                    loadCustomer(isViewModel);

                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadSalesInvoiceEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<SalesInvoiceEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Loading is posted only when a Disposable is actually
                                        // handed over.
                                        if (d != null) {
                                            salesInvoiceResult.setValue(Resource.loading(null));
                                            // Only this request keeps its Disposable in
                                            // disposables. The other edit requests in this method
                                            // drop theirs in onSubscribe.
                                            disposables.add(d);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(SalesInvoiceEditObject result) {

                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                            }
                                                            break;
                                                        case CHECKS:
                                                            if (check != null) {
                                                                branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                            }
                                                            break;

                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                            }
                                                            break;

                                                        case SALES_ORDER:

                                                            if (salesOrder != null) {
                                                                branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                            }
                                                            break;

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getStoreList() != null) {

                                            List<Store> salesOrderList = result.getStoreList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.stores.clear();
                                                SalesDocumentViewModel.this.stores.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                    }
                                                }
                                                getStoreList().setValue(stores);
                                            }

                                        }

                                        // Only the invoice result carries bank accounts. They are
                                        // refilled in place, so bankAccounts must be non-null
                                        // first.
                                        if (result.getBankAccountList() != null) {
                                            List<BankAccount> bankAccountList = result.getBankAccountList();
                                            if (bankAccountList != null) {
                                                SalesDocumentViewModel.this.bankAccounts.clear();
                                                SalesDocumentViewModel.this.bankAccounts.addAll(bankAccountList);
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case CHECKS:
                                                            if (check != null) {
                                                                // Matching goes through BankAccount.equals on an
                                                                // account built from id and name. accountIndex
                                                                // becomes -1 when none matches.
                                                                accountIndex = bankAccounts.indexOf(new BankAccount(check.accountId, check.accountName));
                                                            }
                                                            break;
                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                accountIndex = bankAccounts.indexOf(new BankAccount(receipt.accountId, receipt.accountName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                accountIndex = bankAccounts.indexOf(new BankAccount(creditMemo.accountId, creditMemo.accountName));
                                                            }
                                                            break;
                                                    }
                                                }

                                                // Accounts are published after accountIndex is set,
                                                // so the picker sees a matching index.
                                                getBankAccounts().setValue(bankAccounts);
                                            }

                                        }


                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (result.getSalesInvoice() != null) {
                                            SalesInvoice salesInvoice = result.getSalesInvoice();
                                            // The invoice is stored only here, after the branch
                                            // and store lookups above. Those lookups see the
                                            // salesInvoice held before this result, not the one it
                                            // carries.
                                            SalesDocumentViewModel.this.salesInvoice = salesInvoice;
                                            totalVat = salesInvoice.vaTaxValue;
                                            discountTotal = salesInvoice.totalDiscountValue;
                                            invoiceTotal2 = salesInvoice.totalInvoiceValue;
                                            // Success is posted before the reference, dates and
                                            // names below are written, so observers reading those
                                            // fields at once see stale text.
                                            salesInvoiceResult.setValue(Resource.success(salesInvoice));
                                            // The invoice reference fills both the shared
                                            // reference field and the invoice reference field.
                                            getSalesOrderReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
                                            getInvoiceReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
                                            getRejectMessage().set(salesInvoice.salesInvoiceDate);
                                            getDisplayName().set(salesInvoice.salesInvoiceDueDate);
                                            getTotalValueField().set(String.valueOf(salesInvoice.totalInvoiceValue));
                                            getRemark().set(salesInvoice.salesInvoiceRemarks);
                                            transactionName.set(salesInvoice.transactionName);
                                            shipPersonField.set(salesInvoice.shipPerson);
                                            contactPersonField.set(salesInvoice.contactPerson);
                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                getInvoiceNumber().set(salesInvoice.customerName);

                                            } else {
                                                getInvoiceNumber().set(salesInvoice.customerEnName);

                                            }
                                            // This copies the shared reference set above, so it
                                            // must stay after that line.
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                        }

                                        // The whole shared container is cleared here, not just
                                        // this request's disposable, so anything else held in it
                                        // goes too. onError does not clear, so after a failure the
                                        // disposable stays in the container.
                                        disposables.clear();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The error leaves disposables holding this request's
                                        // Disposable, since only onSuccess clears the container.
                                        salesInvoiceResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {
                        // Here notes are requested before the invoice itself. None of these calls
                        // waits for another.
                        loadNotes(1, postedId);
                        loadSalesInvoice(postedId);
                        loadAttachments(1, postedId);
                        loadCustomer(isViewModel);

                        loadStores(isViewModel);
                        loadBranches(isViewModel);
                        loadBankAccounts(isViewModel);

                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadBankAccounts(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadStores(isViewModel);
                    loadBranches(isViewModel);
                    loadBankAccounts(isViewModel);
                    loadCustomer(isViewModel);
                }

                break;
            case STOCK_TRANSFER:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    // A transfer loads no customer in any mode.
                    loadBranches(isViewModel);
                    loadStores(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Transfers use type code 23 for both attachments and notes.
                    loadAttachments(23, postedId);
                    loadNotes(23, postedId);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadStockTransferEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<StockTransferEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        stockTransferResult.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(StockTransferEditObject result) {


                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                            }
                                                            break;
                                                        case CHECKS:
                                                            if (check != null) {
                                                                branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                            }
                                                            break;

                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                            }
                                                            break;

                                                        case SALES_ORDER:

                                                            if (salesOrder != null) {
                                                                branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                            }
                                                            break;

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getStoreList() != null) {

                                            List<Store> salesOrderList = result.getStoreList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.stores.clear();
                                                SalesDocumentViewModel.this.stores.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {
                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                selectedStoreIndex = stores.indexOf(new Store(salesInvoice.storeId));
                                                            }
                                                            break;
                                                    }
                                                }
                                                getStoreList().setValue(stores);
                                            }

                                        }


                                        if (result.getStockTransfers() != null) {
                                            StockTransfers stockTransfers = result.getStockTransfers();

                                            if (stockTransfers != null) {
                                                // The transfer is stored before the selections, so
                                                // the helpers below can read stockTransfer.
                                                stockTransfer = stockTransfers;

                                                // The transfer's source branch, target branch,
                                                // source store and target store each go to their own
                                                // helper. These run after the branch and store lists
                                                // above have been replaced.
                                                selectBranch(stockTransfers.branchId);
                                                selectBranchById(stockTransfers.toBranchId);
                                                selectStoreById(stockTransfers.storeId);
                                                setStoreIndexById(stockTransfers.toStoreId);

                                                transactionName.set(stockTransfers.transactionName);
                                                shipPersonField.set(stockTransfers.shipPerson);
                                                contactPersonField.set(stockTransfers.contactPerson);
                                                getSalesOrderReference().set(String.valueOf(stockTransfers.stockTransferReference));
                                                getRejectMessage().set(stockTransfers.stockTransferDate);
                                                getRemark().set(stockTransfers.stockTransferRemarks);
                                                shipPersonField.set(stockTransfers.shipPerson);
                                                contactPersonField.set(stockTransfers.contactPerson);
                                                referenceLiveData.setValue(getSalesOrderReference().get());
                                                // Success is posted after the selections and fields
                                                // are filled, so observers see the complete
                                                // transfer.
                                                stockTransferResult.setValue(Resource.success(stockTransfers));

                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        stockTransferResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {
                        loadStockTransfer(postedId);
                        loadBranches(isViewModel);
                        loadStores(isViewModel);
                        loadAttachments(23, postedId);
                        loadNotes(23, postedId);
                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    // Attachment and confirmed modes for a transfer load only branches.
                    loadBranches(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                }

                break;

            case SELFINVENTORY:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    loadItemPosts(postedId);
                    // Shelf inventories use type code 24 for both attachments and notes.
                    loadAttachments(24, postedId);
                    loadNotes(24, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadShelfInventoryEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<ShelfInventoryEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        shelfInventoryResult.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(ShelfInventoryEditObject result) {


                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                            }
                                                            break;
                                                        case CHECKS:
                                                            if (check != null) {
                                                                branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                            }
                                                            break;

                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                            }
                                                            break;

                                                        case SALES_ORDER:

                                                            if (salesOrder != null) {
                                                                branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                            }
                                                            break;

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (result.getShelfInventory() != null) {
                                            ShelfInventory shelfInventory = result.getShelfInventory();

                                            if (shelfInventory != null) {
                                                // Unlike the order and invoice results, no totals
                                                // are copied from a shelf inventory.
                                                SalesDocumentViewModel.this.shelfInventory = shelfInventory;

                                                // Success is posted before the text fields below are
                                                // set. An active observer reacting to it still reads
                                                // the previous field values.
                                                shelfInventoryResult.setValue(Resource.success(shelfInventory));
                                                transactionName.set(shelfInventory.transactionName);
                                                shipPersonField.set(shelfInventory.shipPerson);
                                                contactPersonField.set(shelfInventory.contactPerson);
                                                getSalesOrderReference().set(String.valueOf(shelfInventory.shelfInventoryReference));
                                                getRejectMessage().set(shelfInventory.shelfInventoryDate);
                                                getRemark().set(shelfInventory.shelfInventoryRemarks);
                                                shipPersonField.set(shelfInventory.shipPerson);
                                                contactPersonField.set(shelfInventory.contactPerson);


                                                String lang = LocaleHelper.getLanguage();

                                                if (lang.equals("ar")) {

                                                    getInvoiceNumber().set(shelfInventory.customerName);

                                                } else {
                                                    getInvoiceNumber().set(shelfInventory.customerEnName);

                                                }
                                                // The inventory supplies customerId, replacing any
                                                // earlier value.
                                                customerId = shelfInventory.customerId;
                                                referenceLiveData.setValue(getSalesOrderReference().get());

                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        shelfInventoryResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {

                        // The non-combined path loads the inventory by postedId, with its
                        // attachments and notes under code 24.
                        loadShelfInventoryById(postedId);
                        loadAttachments(24, postedId);
                        loadNotes(24, postedId);
                        loadCustomer(isViewModel);
                        loadBranches(isViewModel);


                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;

            case STOCK_WITH_DRAWALS:
                if (isLoading && !isAttachmentMode && !isConfirmed) {

                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    loadItemPosts(postedId);
                    // Withdrawals use type code 22 for both attachments and notes.
                    loadAttachments(22, postedId);
                    loadNotes(22, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    if (isViewModel)
                        loadStockDrawalsEdit()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<StockDrawalsEditObject>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        stockWithdrawalResult.setValue(Resource.loading(null));
                                    }

                                    @Override
                                    public void onSuccess(StockDrawalsEditObject result) {


                                        if (result.getNoteList() != null) {
                                            notes.clear();
                                            notes.addAll(result.getNoteList());
                                            notesLiveData.setValue(notes);
                                            invoiceCount.setValue(notes.size());
                                        }

                                        if (result.getAttachmentList() != null) {
                                            List<Attachment> attachments = result.getAttachmentList();
                                            SalesDocumentViewModel.this.attachments.clear();
                                            SalesDocumentViewModel.this.attachments.addAll(attachments);
                                            attachmentsLiveData.setValue(SalesDocumentViewModel.this.attachments);
                                            attachmentCount.setValue(SalesDocumentViewModel.this.attachments.size());

                                        }


                                        if (result.getBranchList() != null) {
                                            List<Branch> salesOrderList = result.getBranchList();
                                            if (salesOrderList != null) {
                                                Log.d(TAG, "array size: " + salesOrderList.size());
                                                SalesDocumentViewModel.this.branches.clear();
                                                SalesDocumentViewModel.this.branches.addAll(salesOrderList);
                                                if (!isLoading) {
                                                    switch (viewType) {

                                                        case RECEIPT:
                                                            if (receipt != null) {
                                                                branchId = branches.indexOf(new Branch(receipt.branchId, receipt.branchName));
                                                            }
                                                            break;
                                                        case CHECKS:
                                                            if (check != null) {
                                                                branchId = branches.indexOf(new Branch(check.branchId, check.branchName));
                                                            }
                                                            break;
                                                        case CREDITMEMOS:
                                                            if (creditMemo != null) {
                                                                branchId = branches.indexOf(new Branch(creditMemo.branchId, creditMemo.branchName));
                                                            }
                                                            break;

                                                        case SALES_INVOICE:
                                                            if (salesInvoice != null) {
                                                                branchId = branches.indexOf(new Branch(salesInvoice.branchId, salesInvoice.branchName));
                                                            }
                                                            break;

                                                        case SALES_ORDER:

                                                            if (salesOrder != null) {
                                                                branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                                                            }
                                                            break;

                                                        case SALES_RETURN:
                                                            if (salesReturn != null) {
                                                                branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                                                            }
                                                            break;


                                                    }
                                                }

                                                getBranches().setValue(branches);
                                            }

                                        }

                                        if (result.getCustomer() != null) {
                                            Customer customer = result.getCustomer();
                                            if (customer != null) {
                                                SalesDocumentViewModel.this.customer = customer;
                                                customer2 = customer;
                                                customerLiveData.setValue(customer);

                                            }
                                        }

                                        if (result.getStockWithDrawals() != null) {
                                            StockWithDrawals stockWithDrawals = result.getStockWithDrawals();
                                            SalesDocumentViewModel.this.stockWithDrawals = stockWithDrawals;

                                            // Success is posted before the text fields below are
                                            // set. An active observer reacting to it still reads
                                            // the previous field values.
                                            stockWithdrawalResult.setValue(Resource.success(stockWithDrawals));
                                            transactionName.set(stockWithDrawals.transactionName);
                                            shipPersonField.set(stockWithDrawals.shipPerson);
                                            contactPersonField.set(stockWithDrawals.contactPerson);
                                            getSalesOrderReference().set(String.valueOf(stockWithDrawals.stockWithdrawalReference));
                                            getRejectMessage().set(stockWithDrawals.stockWithdrawalDate);
                                            getRemark().set(stockWithDrawals.stockWithdrawalRemarks);
                                            shipPersonField.set(stockWithDrawals.shipPerson);
                                            contactPersonField.set(stockWithDrawals.contactPerson);


                                            String lang = LocaleHelper.getLanguage();

                                            if (lang.equals("ar")) {

                                                getInvoiceNumber().set(stockWithDrawals.customerName);

                                            } else {
                                                getInvoiceNumber().set(stockWithDrawals.customerEnName);

                                            }
                                            // The withdrawal supplies customerId, replacing any
                                            // earlier value.
                                            customerId = stockWithDrawals.customerId;
                                            referenceLiveData.setValue(getSalesOrderReference().get());
                                            // The withdrawal type is selected last, after the
                                            // withdrawal and its fields are in place.
                                            selectStockType(stockWithDrawals.stockWithdrawalTypeId);

                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        stockWithdrawalResult.setValue(Resource.error(e.getMessage(), null));

                                    }
                                });
                    else {
                        // The non-combined path loads the withdrawal by postedId, with its
                        // attachments and notes under code 22.
                        loadStockWithdrawal(postedId);
                        loadAttachments(22, postedId);
                        loadNotes(22, postedId);
                        loadCustomer(isViewModel);
                        loadBranches(isViewModel);

                    }
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;


            case CHECKS:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    // Checks have no combined edit request. Edit and approved modes both start
                    // with dispatchPost, followed by sanad links, attachments and notes under code
                    // 3.
                    dispatchPost(isViewModel);
                    loadSanadLinks(3, postedId);
                    loadAttachments(3, postedId);
                    loadNotes(3, postedId);
                    loadCustomer(isViewModel);


                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // customerId is read at this call, before loadCustomer below has run. It must
                    // already be set by the caller or an earlier load.
                    loadInvoices(customerId);
                    loadSanadLinks(3, postedId);
                    loadAttachments(3, postedId);
                    loadNotes(3, postedId);
                    loadCustomer(isViewModel);
                } else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;
            case RECEIPT:

                // A new receipt loads the customer up front, which the other new-document branches
                // here do not do except in attachment or confirmed mode.
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Receipts use type code 4 for sanad links, attachments and notes alike.
                    loadSanadLinks(4, postedId);
                    loadAttachments(4, postedId);
                    loadNotes(4, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // customerId is read now, so a value coming from the loadCustomer call below
                    // cannot feed this request.
                    loadInvoices(customerId);
                    loadSanadLinks(4, postedId);
                    loadAttachments(4, postedId);
                    loadNotes(4, postedId);
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                }
                else if (isAttachmentMode && isLoading && !isConfirmed) {

                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                    // Only a receipt in attachment mode also fetches sales orders for the current
                    // customerId, using the arguments 0 and 100.
                    loadSalesOrders(customerId,0,100);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBankAccounts(isViewModel);
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);

                }
                break;
            case CREDITMEMOS:
                if (isLoading && !isAttachmentMode && !isConfirmed) {
                    loadBranches(isViewModel);
                } else if (isEditMode && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // Credit memos use type code 5 for sanad links, attachments and notes alike.
                    loadSanadLinks(5, postedId);
                    loadAttachments(5, postedId);
                    loadNotes(5, postedId);
                    loadCustomer(isViewModel);
                } else if (isApproved && !isAttachmentMode && !isConfirmed) {
                    dispatchPost(isViewModel);
                    // customerId is read before loadCustomer runs below, as with checks and
                    // receipts.
                    loadInvoices(customerId);
                    loadSanadLinks(5, postedId);
                    loadAttachments(5, postedId);
                    loadNotes(5, postedId);
                    loadCustomer(isViewModel);

                }
                else if (isAttachmentMode && isLoading && !isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                } else if (isLoading && !isAttachmentMode && isConfirmed) {
                    loadBranches(isViewModel);
                    loadCustomer(isViewModel);
                }
                break;
            // Any other view type loads nothing.
            default:
                break;
        }

    }

}
