package com.cydelio.se.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.mapping.SalesOrderMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.PostSalesInvoiceBulk;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoicePost;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.SingleLiveEvent;
import g.c.r;
import g.c.u.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l.z.a.e_2;

/**
 * Builds sales invoice posts from the bound form fields and sends them to the server or saves them
 * locally. It also loads a sales order from the server, or from the local database when that
 * fails, and posts batches of cash invoices.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

    private ApiService apiService;
    public Check check;
    private final DaoRepository repository ;
    private AppController appController;
    public List<ItemPost> itemPosts;
    public q<List<ItemPost>> itemPostsLiveData;
    public ShelfInventory shelfInventory;
    public  SingleLiveEvent<List<SanadReceiptPost>> receiptPostResult;

    public SalesInvoice salesInvoice;
    public SalesReturn salesReturn;
    public Customer customer2;
    public List<Invoice> invoices;
    public List<SanadLink> sanadLinks;
    public List<BankAccount> bankAccounts;
    private UserPrefs settings;
    public CreditMemo creditMemo;
    public boolean isEditMode;
    public int postedId;
    public Integer customerId;
    public Location location;
    public int filterType;

    public q<Resource<List<Check>>> checksLiveData;
    public q<Resource<SalesOrder>> salesOrderLiveData;
    public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    public q<Resource<List<SalesReturn>>> salesReturnsResult;
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;
    public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;

    public boolean isReviewed2;
    public boolean isEditable;
    public String reference;
    public double invoiceTotal2;
    public double discountTotal;
    public double totalVat;

    public void submitSalesInvoice(boolean isFinalPost, boolean printDirectly)
    {
        // Preferences are re-read on each submit, so default branch, default store and manager id
        // are current at send time.
        settings = new UserPrefs(appController.getApplicationContext());

        SalesInvoicePost salesInvoicePost=new SalesInvoicePost();
        salesInvoicePost.autoGenerateSKU=true;
        // Reference, date and due date come from the same fields that loadSalesOrder fills from
        // the order, so a loaded order's values carry into the invoice. The reference reads
        // "Offline" when none was set.
        salesInvoicePost.salesInvoiceReference=getSalesOrderReference().get();
        salesInvoicePost.salesInvoiceDate=getRejectMessage().get();
        salesInvoicePost.salesInvoiceDueDate=getDisplayName().get();
        salesInvoicePost.transactionName=transactionName.get();
        salesInvoicePost.shipPerson=shipPersonField.get();
        salesInvoicePost.contactPerson=contactPersonField.get();
        salesInvoicePost.currency=0;
        salesInvoicePost.convertFactor=1.0;
        salesInvoicePost.customerId=customer2.id;
        // A zero branchId or selectedStoreIndex means nothing was picked, and the default branch
        // or store from preferences is used.
        salesInvoicePost.branchId=branchId!=0?getSelectedBranchId():settings.getDefaultBranch();
        salesInvoicePost.storeId=selectedStoreIndex!=0?getSelectedStoreId():settings.getDefaultStore();

        salesInvoicePost.priceType=priceType.get();

        // With no loaded salesInvoice the type is "1"; otherwise the loaded invoice's type is
        // kept.
        salesInvoicePost.salesInvoiceType=salesInvoice==null?String.valueOf(1):salesInvoice.salesInvoiceType;
        salesInvoicePost.salesInvoiceRemarks=remarksField.get();

        salesInvoicePost.printDirect=printDirectly;
        // A null total is sent as 0.
        if(invoiceTotal.get()!=null){
        salesInvoicePost.totalInvoiceValue=AppUtils2.parseLocalizedDouble(invoiceTotal.get());
        }else{
            salesInvoicePost.totalInvoiceValue=0;
        }

        // totalDiscountValue is read from customerNameEnField. Null or blank text gives 0. Any
        // other text goes through Double.parseDouble, not the localized parser, so it must be a
        // plain decimal or a NumberFormatException is thrown.
        if(customerNameEnField.get()!=null) {
            if (!customerNameEnField.get().trim().equals("")) {

                salesInvoicePost.totalDiscountValue = Double.parseDouble(customerNameEnField.get());
            } else {
                salesInvoicePost.totalDiscountValue = 0;
            }
        }
        else
        {
            salesInvoicePost.totalDiscountValue = 0;
        }
        // vaTaxValue is read from customerNameField, and null or blank text gives 0.
        if(customerNameField.get()!=null) {
            if (!customerNameField.get().trim().equals("")) {
                salesInvoicePost.vaTaxValue = AppUtils2.parseLocalizedDouble(customerNameField.get());
            } else {
                salesInvoicePost.vaTaxValue = 0;
            }
        }else {
            salesInvoicePost.vaTaxValue=0;
        }
        // vaTaxPercent is read from getCustomerHint(). Only null gives 0; blank text still goes to
        // the parser.
        if(getCustomerHint().get()!=null) {

            salesInvoicePost.vaTaxPercent = AppUtils2.parseLocalizedDouble(getCustomerHint().get());

        }else {
            salesInvoicePost.vaTaxPercent=0;
        }
        salesInvoicePost.salesOrderId=salesOrderId;
        // Lines with itemAmount 0 are left out of the post.
        salesInvoicePost.items = new ArrayList<>();
        for (int i = 0; i < itemPosts.size(); i++)
        {
            if(itemPosts.get(i).itemAmount!=0) {
                salesInvoicePost.items.add(itemPosts.get(i));
            }
        }
        // Kept lines are numbered from 1 with no gaps. Amounts [2, 0, 5] give rowNumber 1 and 2 on
        // the first and third lines. These are the same ItemPost objects held in itemPosts, so
        // their rowNumber changes there too.
        int rowNumber=0;

        for (ItemPost item : salesInvoicePost.items) {
            rowNumber++;
            item.rowNumber = rowNumber;
        }

        // With no manager (id 0) the invoice is marked reviewed. Otherwise it follows isReviewed2.
        if(settings.getManagerId()==0){

            salesInvoicePost.isReviewed=true;
        }else {
            salesInvoicePost.isReviewed=isReviewed2;
        }
        salesInvoicePost.attatchments=buildAttachmentPosts();
        salesInvoicePost.notes=buildNotePosts();
        salesInvoicePost.atsTaxValue=0;
        // Text fields still null are sent as "" or "0", so the request carries no nulls for them.
        salesInvoicePost.contactMobile=salesInvoicePost.contactMobile==null?"":salesInvoicePost.contactMobile;
        salesInvoicePost.contactPerson=salesInvoicePost.contactPerson==null?"":salesInvoicePost.contactPerson;

        salesInvoicePost.dailyNum=salesInvoicePost.dailyNum==null?"":salesInvoicePost.dailyNum;

        salesInvoicePost.dailyType=salesInvoicePost.dailyType==null?"0":salesInvoicePost.dailyType;

        salesInvoicePost.frieghtBy=salesInvoicePost.frieghtBy==null?"0":salesInvoicePost.frieghtBy;
        salesInvoicePost.leadgerBookId=salesInvoicePost.leadgerBookId==null?"0":salesInvoicePost.leadgerBookId;
        salesInvoicePost.mht=salesInvoicePost.mht==null?"0":salesInvoicePost.mht;
        salesInvoicePost.postTaxValue=0;
        salesInvoicePost.priceType=salesInvoicePost.priceType==null?"":salesInvoicePost.priceType;
        salesInvoicePost.salesInvoiceDescription=salesInvoicePost.salesInvoiceDescription==null?"":salesInvoicePost.salesInvoiceDescription;
        salesInvoicePost.salesInvoiceRemarks=salesInvoicePost.salesInvoiceRemarks==null?"":salesInvoicePost.salesInvoiceRemarks;
        salesInvoicePost.shipMobile=salesInvoicePost.shipMobile==null?"":salesInvoicePost.shipMobile;
        salesInvoicePost.shipPerson=salesInvoicePost.shipPerson==null?"":salesInvoicePost.shipPerson;
        salesInvoicePost.totalDiscountPercent=salesInvoicePost.totalDiscountPercent==null?"0":salesInvoicePost.totalDiscountPercent;
        salesInvoicePost.transactionName=salesInvoicePost.transactionName==null?"":salesInvoicePost.transactionName;

        salesInvoicePost.applyPurchasing=true;
        salesInvoicePost.applyTax=true;

        salesInvoicePost.useOrder=true;
        salesInvoicePost.applyDiscount=true;
        salesInvoicePost.applyMultiStors=true;
        salesInvoicePost.applySerialNumber=true;
        salesInvoicePost.applyFrieght=true;
        salesInvoicePost.addBySerial=true;
        // isCorrectPlace is true only when a location and a customer are present and
        // compareLocationToCustomer returns 0. Without a location, coordinates go out as 0, 0.
        if(location!=null){
            salesInvoicePost.latitude=location.getLatitude();
            salesInvoicePost.longitude=location.getLongitude();
            if(customer2!=null){
                salesInvoicePost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2,location)==0;
            }else{
                salesInvoicePost.isCorrectPlace = false;
            }
        }else{
            salesInvoicePost.latitude=0;
            salesInvoicePost.longitude=0;
            salesInvoicePost.isCorrectPlace=false;
        }

        // With isEditMode set, a final post creates the invoice on the server and a non-final one
        // updates the local copy. Without it, a final post updates invoice postedId on the server
        // and a non-final one inserts a local copy.
        if (isEditMode) {
            if(isFinalPost){

                apiService.createSalesInvoice(salesInvoicePost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<String>>() {

                            @Override
                            public void c(c_2 d) {
                            }

                            @Override
                            public void onSuccess(e_2<String> response) {
                                // Results 200 and 201 differ in the status text. For 200 it is the
                                // returned text; for 201 it is "REVIEW". Both give an empty text
                                // when the invoice is not reviewed and a manager is set. Any other
                                // value posts no status.
                                if (response.d()!=null)
                                {
                                    if (response.d().b() ==200)
                                    {
                                        if (response.d().a()!=null)
                                        {
                                            // Non-numeric returned text leaves postedId at 0.
                                            postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                            if(isReviewed2||settings.getManagerId()==0) {
                                                postStatus(!isEditMode, response.d().a());
                                            }
                                            else
                                            {
                                                postStatus(!isEditMode, "");
                                            }

                                        }
                                    }
                                    else if (response.d().b() ==201)
                                    {
                                        if (response.d().a()!=null)
                                        {
                                            postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                            if(isReviewed2||settings.getManagerId()==0) {
                                                postStatus(!isEditMode, "REVIEW");
                                            }
                                            else
                                            {
                                                postStatus(!isEditMode, "");
                                            }
                                        }
                                    }
                                }
                                else
                                {
                                    postStatus(false, "error posting");
                                }

                            }

                            @Override
                            public  void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                                e.printStackTrace();
                                postStatus(false, "error posting");
                            }
                        });
            }
            else
            {
                // Without a customer nothing is saved locally, because the local record takes the
                // customer's name and English name.
                if(customer2==null)
                    return;
                disposables.b(repository.updateCustomer(SalesInvoiceMapper.toSalesInvoiceEntity(customer2.name, customer2.enName, salesInvoicePost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(()-> {

                            reloadDataForcedAlt();

                        },
                                throwable -> Log.e(TAG, "Unable to update username", throwable)));
            }

        } else {

            if(isFinalPost){
                // The update targets postedId, the id kept from an earlier create or load.
                salesInvoicePost.id=postedId;
                apiService.updateSalesInvoice(salesInvoicePost.id,salesInvoicePost)
                        .k(g.c.a0.a.c())
                        .g(g.c.t.b.a.a())
                        .a(new r<e_2<Integer>>() {

                            @Override
                            public void c(c_2 d) {
                            }
                            @Override
                            public void onSuccess(e_2<Integer> response) {
                                if (response.d()!=null) {
                                    // Both 200 and 201 count as success. postedId is replaced only
                                    // when a value came back.
                                    if (response.d().b() == 201||response.d().b() == 200) {
                                        if (response.d().a() != null) {
                                            postedId = response.d().a();
                                        }
                                        // Success is reported as true when the invoice is reviewed
                                        // or isEditMode is off.
                                        postStatus(isReviewed2||!isEditMode?true:false, null);
                                    }
                                }
                            }

                            @Override
                            public  void a(Throwable e) {
                                Log.d(TAG, "Error: ");
                               e.printStackTrace();
                                postStatus(false, "error posting");
                            }
                        });

            }
            else {
                // Without a customer nothing is inserted locally, for the same reason as the
                // update path.
                if(customer2==null)
                    return;
                disposables.b(repository.insertCustomer(SalesInvoiceMapper.toSalesInvoiceEntity(customer2.name, customer2.enName, salesInvoicePost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(()-> {
                                    refreshDocumentWithFlag();

                                },
                                throwable -> Log.e(TAG, "Unable to update username", throwable)));
            }

        }
    }


    public int pageIndex;
    /**
     * Loads order id into the totals and the form. When isEditable is set, the order's lines are
     * copied instead and success is reported, so the order becomes the basis of a new document.
     */
    public void loadSalesOrder(int id)
    {
        apiService.fetchSalesOrder(id)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<SalesOrder>>() {


                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<SalesOrder> response) {

                        // On a network error the order is read from the local database instead
                        if(response.c()) {
                                disposables.b(repository.getSalesOrderById(id)
                                        .A(g.c.a0.a.c())
                                        .p(g.c.t.b.a.a())
                                        .w(v -> {
                                                    SalesOrder salesOrder= SalesOrderMapper.toSalesOrder(v);
                                                    // The totals are copied before salesOrderLiveData is
                                                    // posted, so observers reading them see the loaded
                                                    // order's values.
                                                    totalVat=salesOrder.vaTaxValue;
                                                    discountTotal=salesOrder.totalDiscountValue;
                                                    invoiceTotal2=salesOrder.totalInvoiceValue;
                                                    SalesDocumentViewModel.this.salesOrder=salesOrder;
                                                    salesOrderLiveData.m(Resource.success(salesOrder));
                                                    disposables.k();

                                                    // Only the local path falls back to "Offline" for a
                                                    // missing reference.
                                                    if(isEditable) {
                                                        // Arabic shows customerName; every other language
                                                        // shows customerEnName.
                                                        customerNameLiveData.m(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);
                                                        copyDetails(salesOrder.details);
                                                        if(salesOrder.salesOrderReferance!=null){
                                                            referenceLiveData.m(salesOrder.salesOrderReferance);
                                                        }else{
                                                            referenceLiveData.m("Offline");
                                                        }
                                                        saveSuccess.m(true);
                                                        postMessage(true, null);
                                                    }
                                                    else
                                                    {
                                                        // Branches are reloaded before the fields are
                                                        // filled, so the order's values are set alongside a
                                                        // fresh branch list.
                                                        loadBranches(true);
                                                        transactionName.set(salesOrder.transactionName);
                                                        shipPersonField.set(salesOrder.shipPerson);
                                                        contactPersonField.set(salesOrder.contactPerson);
                                                        getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                                        getRejectMessage().set(salesOrder.salesOrderDate);
                                                        getDisplayName().set(salesOrder.salesOrderDueDate);
                                                        // getBranchName() receives the order's total invoice
                                                        // value as text.
                                                        getBranchName().set(String.valueOf(salesOrder.totalInvoiceValue));
                                                        getRemark().set(salesOrder.salesOrderRemarks);

                                                        shipPersonField.set(salesOrder.shipPerson);
                                                        contactPersonField.set(salesOrder.contactPerson);
                                                        getInvoiceNumber().set(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);

                                                        customerId = salesOrder.customerId;
                                                        referenceLiveData.m(getSalesOrderReference().get());
                                                    }

                                                },
                                                throwable -> Log.e(TAG, "Unable to update username", throwable)));


                            }
                            else {
                                // 403 only posts the permission-denied message and leaves the form
                                // and totals unchanged.
                                if(response.d().b()==403){
                                    postMessage(false, appController.getResources().getString(R.string.msg_permission_denied));

                                } else {
                                    SalesOrder salesOrder = response.d().a();
                                    totalVat=salesOrder.vaTaxValue;
                                    discountTotal=salesOrder.totalDiscountValue;
                                    invoiceTotal2=salesOrder.totalInvoiceValue;
                                    SalesDocumentViewModel.this.salesOrder=salesOrder;
                                    salesOrderLiveData.m(Resource.success(salesOrder));
                                    disposables.k();

                                    if(!isEditable) {
                                        loadBranches(true);
                                        transactionName.set(salesOrder.transactionName);
                                        shipPersonField.set(salesOrder.shipPerson);
                                        contactPersonField.set(salesOrder.contactPerson);
                                        getSalesOrderReference().set(String.valueOf(salesOrder.salesOrderReferance));
                                        getRejectMessage().set(salesOrder.salesOrderDate);
                                        getDisplayName().set(salesOrder.salesOrderDueDate);
                                        getBranchName().set(String.valueOf(salesOrder.totalInvoiceValue));
                                        getRemark().set(salesOrder.salesOrderRemarks);

                                        shipPersonField.set(salesOrder.shipPerson);
                                        contactPersonField.set(salesOrder.contactPerson);
                                        getInvoiceNumber().set(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);

                                        customerId = salesOrder.customerId;
                                        referenceLiveData.m(getSalesOrderReference().get());
                                    }
                                    else{
                                        customerNameLiveData.m(LocaleHelper.getLanguage().equals("ar")?salesOrder.customerName:salesOrder.customerEnName);
                                        copyDetails(salesOrder.details);
                                        referenceLiveData.m(salesOrder.salesOrderReferance);
                                        saveSuccess.m(true);
                                        postMessage(true, null);
                                    }
                                }

                            }

                    }

                    @Override
                    public  void a(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public int salesOrderId;

    public boolean isLoading;
    public int branchId;
    public q<List<Branch>> getBranches() {
        return branchesLiveData;
    }
    private q<List<Branch>> branchesLiveData;

    public int selectedStoreIndex;

    public int accountIndex;

    public int branchIndex;

    public q<List<BankAccount>> getBankAccounts() {
        return bankAccountsLiveData;
    }

    private q<List<BankAccount>> bankAccountsLiveData;

    public String remarks;

    public ObservableField<String> salesOrderHint;

    // Falls back to "Offline" while no reference has been set
    public ObservableField<String> getSalesOrderReference() {
        if(salesOrderHint.get()==null)
        {
            salesOrderHint.set("Offline");
        }
            return salesOrderHint;
    }

    public q<String> customerNameLiveData;

    public void postBulkSalesInvoices(List<Map<Integer, SalesInvoicePost>> invoices)
    {
        List<SalesInvoicePost> items=new ArrayList<>();
        Set<Integer> keys;
        for (Map<Integer, SalesInvoicePost> item:invoices)
        {
            keys = item.keySet();
            for (Integer key:keys)
            {
                ((SalesInvoicePost) item.get(key)).id = 0;
                ((SalesInvoicePost) item.get(key)).autoGenerateSKU=true;
                ((SalesInvoicePost) item.get(key)).isCashInvoice=true;
                // All posts are stamped with the same current location and checked against
                // customer2, not their own customers.
                if(location!=null) {
                    ((SalesInvoicePost) item.get(key)).latitude=location.getLatitude();
                    ((SalesInvoicePost) item.get(key)).longitude=location.getLongitude();
                    if(customer2!=null){
                        ((SalesInvoicePost) item.get(key)).isCorrectPlace= AppUtils2.compareLocationToCustomer(customer2,location)==0;
                    }
                    else {
                        ((SalesInvoicePost) item.get(key)).isCorrectPlace= false;
                    }
                }else
                {
                    ((SalesInvoicePost) item.get(key)).latitude=0;
                    ((SalesInvoicePost) item.get(key)).longitude=0;
                    ((SalesInvoicePost) item.get(key)).isCorrectPlace=false;
                }
                items.add(item.get(key));
            }
        }


        // The batch is sent in one request, and the item count is compared with the returned
        // value.
        PostSalesInvoiceBulk postSalesInvoiceBulk=new PostSalesInvoiceBulk();
        postSalesInvoiceBulk.setItems(items);
        appController.getRetrofit().b(ApiService.class).postSalesInvoicesBulk(postSalesInvoiceBulk)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<Integer>>() {

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<Integer> response) {

                        if (response.d()!=null) {
                            if (response.d().b() == 201||response.d().b() == 200) {
                                if (response.d().a() != null) {
                                    // A result of 1 is posted only when the returned count equals
                                    // the number sent. For example, 3 sent and 3 returned gives
                                    // (1, 3, true, "RECEIPT"), but 2 returned posts nothing.
                                    if(response.d().a()== postSalesInvoiceBulk.getItems().size()){
                                        bulkPostResult.m(new Fourth<>(1, response.d().a(), true, ViewType.RECEIPT.name()));
                                    }
                                    }
                                }
                            }
                        else
                            {

                                // -1 is posted only when no value came back at all.
                                bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.SALES_INVOICE.name()));
                            }
                    }



                    @Override
                    public  void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        // A failed request reports through postStatus, not bulkPostResult, so
                        // observers of the batch result get nothing.
                        postStatus(false, "error posting");
               }

                });
    }

    public ObservableField<String> customerName;

    public ObservableField<String> getCustomerName() {
        return customerName;
    }

    public ObservableField<String> invoiceTotal;

    private ObservableField<String> invoiceNumber;

    private ObservableField<String> invoiceDate;

    public ObservableField<String> customerNameField;

    public ObservableField<String> customerNameEnField;
    private ObservableField<String> nameText;

    private ObservableField<Boolean> customerNameField2;
    private ObservableField<String> invoiceReferenceBinding;

    public ObservableField<String> referenceField;
    private ObservableField<String> invoiceRemarksField;

    public ObservableField<String> remarksField;


    public ObservableField<String> getNotesText() {
        return invoiceRemarksField;
    }
    public q<String> totalBinding;
    private ObservableField<String> priceType;
    public ObservableField<String> transactionName;
    public ObservableField<String> contactPersonField;
    public ObservableField<String> shipPersonField;

    public q<String> referenceLiveData;

    public ObservableField<String> cancelHint;

    public q<LoginResponse> loginResponse;

    public q<Boolean> saveSuccess;

    public q<List<StockResponse>> stockResponses;

    public q<Double> amountLiveData;

    public  SalesOrder salesOrder;

    }
