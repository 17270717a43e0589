package com.cydelio.se.viewmodels;

import android.location.Location;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.ForgetPasswordPost;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.Truble;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;
import g.c.r;
import g.c.u.c_2;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.z.a.e_2;

/**
 * Backs the screens for receipts, checks, credit memos, sales invoices, returns and orders.
 * viewType selects which document field the shared logic reads.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    private final DaoRepository repository;
    public ViewType viewType;

    public boolean isLoading, isDirty;

    public Receipt receipt;

    public SalesInvoice salesInvoice;
    public SalesReturn salesReturn;

    public SalesOrder salesOrder;
    public ShelfInventory shelfInventory;
    public Check check;
    public CreditMemo creditMemo;
    public boolean isReviewed2;
    public boolean isApproved;

    public List<Invoice> invoices;

    public Location location;
    public List<BankAccount> bankAccounts;

    public List<Branch> branches;
    public int branchId;

    public List<SalesReturn> salesReturns;


    public ObservableField<String> amountField, discountText;
    private ObservableField<String> accountNameField, creditAmountField;

    public boolean isReadOnly;
    public int accountIndex;
    public int storeIndex;
    public int salesOrderId;
    public int selectedIndex;
    public List<Attachment> attachments;
    public List<SanadReceiptPost> sanadReceiptPosts;
    public List<SanadLink> sanadLinks;
    private q<List<Store>> storesLiveData;
    private q<List<Attachment>> attachmentsLiveData;
    private q<List<BankAccount>> bankAccountsLiveData;
    private q<List<Invoice>> invoicesLiveData;
    private q<List<Branch>> branchesLiveData;
    public q<String> referenceLiveData;
    public q<List<ItemPost>> itemPostsLiveData;
    public q<TotalResponse> totalResponse;
    public q<Resource<List<SalesInvoice>>> salesInvoicesResult;
    public q<Pair<Boolean, String>> loginResult;
    public SingleLiveEvent<List<SanadReceiptPost>> receiptPostResult;
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;



    public boolean isOpenOnly;
    public Integer customerId2, branchId2;
    public int filterType;
    private Integer branchFilter, accountFilter;
    public String term;
    public q<Integer> attachmentCount;
    /**
     * Static, so it is shared by every instance of this view model and holds the result of the
     * latest invoice page from any of them.
     */
    public static boolean hasFullPage;
    public String description;
    public String notes;
    private List<Truble<Integer, String, Double>> troubles;

    private ApiService apiService;
    private AppController appController;


    private void reloadOnSuccess() throws Exception{
        postStatus(true, null);
    }


    private boolean isFieldFilled(ObservableField<String> field) {
        return AppUtils2.isObservableEmpty(field);
    }


    private void loadSalesInvoices(int id, int month, int year, String from, String to) {
        fetchSalesInvoices(id, month, year, from, to)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SalesInvoice>>>(){

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<List<SalesInvoice>> listResult) {
                        List<SalesInvoice> list;
                        // A null response posts nothing. Every failure path posts an empty list
                        // with its message, so observers never receive a null list.
                        if (listResult != null) {
                            if (listResult.c()) {
                                //error
                                salesInvoicesResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                            } else if (listResult.d() != null) {
                                // 200 and 201 are both treated as success. Any status not listed
                                // falls through to the no-internet message.
                                switch (listResult.d().b()) {
                                    case 200:
                                    case 201: {
                                        list = listResult.d().a();
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        } else {
                                            // Updated only for a non-null list, so a null body
                                            // leaves the previous value. A page of 50 or more
                                            // entries sets it to true and 49 sets it to false.
                                            hasFullPage = list.size() >= 50;
                                        }
                                        salesInvoicesResult.m(Resource.success(list));
                                        break;
                                    }
                                    case 400:
                                        salesInvoicesResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                        break;
                                    case 401:
                                        salesInvoicesResult.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
                                        break;
                                    case 500:
                                        salesInvoicesResult.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
                                        break;
                                    default:
                                        salesInvoicesResult.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
                                }
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        salesInvoicesResult.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                    }
                });
    }


    private g.c.q<e_2<List<Receipt>>> fetchReceipts(Integer id, Integer month, Integer year, String from, String to) {
        // Filter types 0 and 1 send isOpenOnly as it is, so false is sent as false. Other filter
        // types send null instead of false. An id of 0 is sent as null in both cases.
        if (filterType == 0 || filterType == 1) {
            return apiService.getReceipts((id == null || id == 0) ? null : id,
                    term, branchFilter, accountFilter, isOpenOnly , month, year, (from==null)? null : from, (to== null)? null : to  );
        } else {
            return apiService.getReceipts(((id == null || id == 0) ? null : id),
                    term, branchFilter, accountFilter, isOpenOnly? true: null, month, year, (from==null)? null : from, (to== null)? null : to);
        }
    }

    /**
     * Takes a raw list and stores it as bankAccounts. accountIndex is the position of a
     * BankAccount built from the current document's account id and name, found through indexOf. It
     * is -1 when that account is absent.
     */
    private void applyBankAccounts(List result) throws Exception {
        bankAccounts = result;
        if (bankAccounts != null) {
            // While isLoading is true, and for view types other than those listed, accountIndex
            // keeps its previous value.
            if (!isLoading) {
                switch (viewType) {
                    case RECEIPT:
                        if (receipt != null) {
                            accountIndex = bankAccounts.indexOf(new BankAccount(receipt.accountId, receipt.accountName));
                        }
                        break;
                    case CHECKS:
                        if (check != null) {
                            accountIndex = bankAccounts.indexOf(new BankAccount(check.accountId, check.accountName));
                        }
                        break;
                    case CREDITMEMOS:
                        if (creditMemo != null) {
                            accountIndex = bankAccounts.indexOf(new BankAccount(creditMemo.accountId, creditMemo.accountName));
                        }
                        break;
                }
            }
            // A null result stores null and posts nothing.
            getBankAccounts().m(bankAccounts);
        }
    }



    private void reloadOnPost() throws Exception {
        postStatus(true, null);
    }

    /**
     * The throwable is ignored, and the posted message is always the same fixed text.
     */
    private void onPostError2(Throwable throwable) throws Exception {
        postStatus(false, "error posting");
    }

    /**
     * A page of 0 or null is sent as null. isOpenOnly is sent only when true.
     */
    private g.c.q<e_2<List<Receipt>>> fetchReceiptsPage(Integer currentPage) {
        return apiService.getReceiptsPage((currentPage == null || currentPage == 0)? null : currentPage , term, branchFilter, accountFilter,
                isOpenOnly? true: null, customerId2, branchId2 );
    }

    private g.c.q<e_2<List<SalesReturn>>> fetchSalesReturns2(Integer currentPage) {
        return apiService.getSalesReturnsPage((currentPage == null || currentPage == 0)? null : currentPage , term, branchFilter, accountFilter,
                isOpenOnly? true: null, customerId2, branchId2 );
    }

    private g.c.q<e_2<String>> requestPasswordReset(ForgetPasswordPost forgetPasswordPost) {
        return apiService.forgetPassword(forgetPasswordPost);
    }


    private g.c.q<e_2<List<SalesInvoice>>> fetchSalesInvoices(Integer id, Integer startMonth, Integer endMonth, String from, String to) {
        // Same filter rule as fetchReceipts: filter types 0 and 1 pass isOpenOnly unchanged, while
        // the others pass null unless it is true.
        if(filterType == 0 || filterType == 1) {
            return apiService.getSalesInvoices(((id == null || id == 0)? null : id ), term, branchFilter, accountFilter,
                    isOpenOnly, customerId2, branchId2, startMonth, endMonth, (from==null)? null : from, (to== null)? null : to  );
        } else {
            return apiService.getSalesInvoices(((id == null || id == 0)? null : id ), term, branchFilter, accountFilter,
                    isOpenOnly? true: null, customerId2, branchId2, startMonth, endMonth, (from==null)? null : from, (to== null)? null : to  );
        }
    }

    /**
     * The previous list is emptied in place before the field is replaced by result.
     */
    private void applyBranches(List result) throws Exception {
        branches.clear();
        branches = result;
        if (branches != null) {
            if (!isLoading) {
                switch (viewType) {
                    case RECEIPT:
                        if (receipt != null) {
                            // branchId receives a list position from indexOf, not a branch id. It
                            // is -1 when the document's branch is not in the list.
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
                    case SALES_RETURN:
                        if (salesReturn != null) {
                            branchId = branches.indexOf(new Branch(salesReturn.branchId, salesReturn.branchName));
                        }
                        break;
                    case SALES_ORDER:
                        if (salesOrder != null) {
                            branchId = branches.indexOf(new Branch(salesOrder.branchId, salesOrder.branchName));
                        }
                        break;
                }
            }
            getBranches().m(branches);
        }
    }



    private void reloadOnUpdate() throws Exception  {
        postStatus(true, null);
    }

    public void resetPassword(ForgetPasswordPost forgetPasswordPost) {
        requestPasswordReset(forgetPasswordPost)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<String>>() {

                    @Override
                    public void c(c_2 d) {

                    }

                    @Override
                    public void onSuccess(e_2<String> resetPasswordResultResult) {
                        AppUtils2.dismissProgressDialog();
                        if (resetPasswordResultResult.d() != null) {
                            // Only status 400 is reported as a failure. Any other status in the
                            // body is reported as success, with the body data as the message.
                            if (resetPasswordResultResult.d().b() == 400) {
                                loginResult.m(new Pair<>(false, appController.getResources().getString(R.string.enter_valid_user_name)));
                            } else {
                                loginResult.m(new Pair<>(true, resetPasswordResultResult.d().a()));
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {

                    }
                });
    }

    public g.c.f_2<List<CustomerInfo>> getItemsFromDb() {
        return repository.getAll();
    }






    /**
     * Posts loading state on subscribe. Results go to salesReturns, which is cleared and refilled
     * in place, so anything holding that list sees the new contents.
     */
    public void loadSalesReturns(Integer id, Integer month, Integer year, String from, String to) {
        getSalesReturns(id, month, year, from, to)
                .h(new RetryWithDelay(3, 2000))
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SalesReturn>>>() {

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                        postResourceState(Resource.loading(false));
                    }

                    @Override
                    public void onSuccess(e_2<List<SalesReturn>> listResult) {
                        if (listResult != null) {
                            if (listResult.c()) {
                                //error
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                            } else if (listResult.d() != null) {
                                switch (listResult.d().b()) {
                                    case 200:
                                    case 201: {
                                        List<SalesReturn> list = listResult.d().a();
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        salesReturns.clear();
                                        salesReturns.addAll(list);
                                        // A successful response with no entries posts an empty
                                        // state instead of success.
                                        if (salesReturns.size() > 0) {
                                            postResourceState(Resource.success(true));
                                        } else {
                                            postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                                        }
                                        break;
                                    }
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
                                        break;
                                    case 401:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        break;
                                    case 500:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), false));
                                        break;
                                    default:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        // The posted message is the throwable's own message, which may be null.
                        postResourceState(Resource.error(e.getMessage(), false));
                    }
                });
    }

    /**
     * Rebuilds sanadReceiptPosts from troubles and invoices and posts the list through
     * receiptPostResult. Entry i of troubles is paired with entry i of invoices, so invoices must
     * hold at least troubles.size() entries.
     */
    public void recalculateReceiptPosts() {
        Double resultValue;
        if (viewType != null) {
            switch (viewType) {
                case RECEIPT:
                case CHECKS:
                case CREDITMEMOS:
                    // For an approved receipt, check or credit memo, the existing posts are kept
                    // and updated in place. In every other case the list starts empty.
                    if (isApproved) {
                        if (sanadReceiptPosts == null) {
                            sanadReceiptPosts = new ArrayList<>();
                        }
                    } else {
                        sanadReceiptPosts = new ArrayList<>();
                    }
                    break;
                default:
                    sanadReceiptPosts = new ArrayList<>();
                    break;

            }
        }
        // Credit memos read their amount from creditAmountField. Every other type reads it from
        // amountField.
        Double receiptAmount = AppUtils2.parseDouble(((viewType.name().equals("CREDITMEMOS")) ? creditAmountField.get() : amountField.get()));
        resultValue = 0.0;

        // For the three receipt-like types, an unparsable or empty amount counts as 0. For any
        // other type it makes the method return below without posting anything.
        if ((viewType.name().equals("RECEIPT") || viewType.name().equals("CHECKS") || viewType.name().equals("CREDITMEMOS")) && receiptAmount == null) {
            receiptAmount = 0.0;
        }

        if (receiptAmount == null) {
            //noinspection UnnecessaryReturnStatement
            return;
        } else {
            Log.d(TAG, "onRecieptValueChanged");
            try {
                resultValue = AppUtils2.parseDouble(String.valueOf(receiptAmount));
                // Rounds to at most two decimals, for example 12.3456 becomes 12.35. If the
                // formatted text cannot be parsed back, the exception is caught and resultValue
                // keeps the unrounded value.
                DecimalFormat df = new DecimalFormat("##.##");
                resultValue = AppUtils2.parseDouble(String.valueOf(resultValue));
                resultValue = Double.parseDouble(df.format(resultValue));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            Log.d(TAG, "new value: " + resultValue);
        }
        // Approved path. The value for invoice i comes from the trouble whose first equals that
        // invoice's id. If several match, the last one wins. If none match, value, finalvalue,
        // currentpaidvalue and payed stay unset.
        if (isApproved) {
            if (invoices == null) {
                return;
            }
            Log.d(TAG, "temp new value: " + resultValue);

            for (int i = 0; i < troubles.size(); i++) {
                SanadReceiptPost sanadReceiptPost = new SanadReceiptPost();
                sanadReceiptPost.setSalesInvoiceId(invoices.get(i).getId());

                for (Truble<Integer, String, Double> trouble : troubles) {
                    //noinspection ConstantConditions
                    if (trouble.first.intValue() == invoices.get(i).getId()) {
                        Double value = trouble.third == null ? 0 : trouble.third;
                        sanadReceiptPost.setValue(value);
                        sanadReceiptPost.setFinalvalue(value);
                        // The paid amount recorded here is the invoice's current paid amount minus
                        // this trouble's value. For example, 300 paid and 120 gives 180.
                        sanadReceiptPost.setCurrentpaidvalue(invoices.get(i).getCurrentPaidAmount() - value);
                        sanadReceiptPost.setPayed(invoices.get(i).getTotalInvoiceValue() <= invoices.get(i).getCurrentPaidAmount());
                    }
                }
                sanadReceiptPost.setTotalValue(invoices.get(i).getTotalInvoiceValue());
                sanadReceiptPost.setDiscountDate(invoices.get(i).getEnterDate());
                sanadReceiptPost.setSalesInvoiceReference(invoices.get(i).getSalesInvoiceReference());
                // A post whose salesInvoiceId is already present replaces the existing one only
                // when troubles[i].second is "FROM_SNAD". Otherwise the existing post is kept. A
                // post is appended only when no existing post has that id.
                if (sanadReceiptPosts.size() != 0) {
                    boolean flag = false; // false means the receiptPost not exits in receiptPosts
                    for (int y = 0; y < sanadReceiptPosts.size(); y++) {
                        if(sanadReceiptPosts.get(y).salesInvoiceId == sanadReceiptPost.salesInvoiceId){
                            //noinspection ConstantConditions
                            if(troubles.get(i).second.equals("FROM_SNAD"))
                               sanadReceiptPosts.set(y, sanadReceiptPost);
                            flag = true;
                        }
                    }
                    if(!flag)
                        sanadReceiptPosts.add(sanadReceiptPost);
                } else
                    sanadReceiptPosts.add(sanadReceiptPost);

            }
        } else {
            // Unapproved path. The entered amount is spread over the invoices in order, and each
            // invoice consumes as much of remaining as it can.
            if (invoices == null) {
                return;
            }
            Log.d(TAG, "temp new value: " + resultValue);
            Double remaining = resultValue;

            for (int i = 0; i < troubles.size(); i++) {
                SanadReceiptPost sanadReceiptPost = new SanadReceiptPost();
                sanadReceiptPost.setSalesInvoiceId(invoices.get(i).getId());
                sanadReceiptPost.setValue(resultValue);
                sanadReceiptPost.setChangedValue(resultValue);
                sanadReceiptPost.setTotalValue(invoices.get(i).getTotalInvoiceValue());
                sanadReceiptPost.setCurrentpaidvalue(invoices.get(i).getCurrentPaidAmount());
                sanadReceiptPost.setChangedcurrentpaidvalue(invoices.get(i).getCurrentPaidAmount());
                // payed is judged against remaining before this invoice's share is taken off, so
                // it reports whether the amount still left can cover the invoice.
                sanadReceiptPost.setPayed(invoices.get(i).getTotalInvoiceValue() <= (invoices.get(i).getCurrentPaidAmount() + remaining));
                sanadReceiptPost.setDiscountDate(invoices.get(i).getEnterDate());
                sanadReceiptPost.setSalesInvoiceReference(invoices.get(i).getSalesInvoiceReference());
                if (sanadReceiptPosts.size() != 0) {
                    // Duplicates here are detected by salesInvoiceReference rather than by id, and
                    // an existing post is never replaced.
                    boolean flag = false; // false means the receiptPost not exits in receiptPosts
                    for (int y = 0; y < sanadReceiptPosts.size(); y++) {
                        if(sanadReceiptPosts.get(y).salesInvoiceReference.equals(sanadReceiptPost.salesInvoiceReference))
                            flag = true;
                    }
                    if(!flag)
                        sanadReceiptPosts.add(sanadReceiptPost);
                } else {
                    sanadReceiptPosts.add(sanadReceiptPost);
                }

                double currentValue = troubles.get(i).third == null ? 0 : troubles.get(i).third;
                // The list was rebuilt empty above, so position i is the post added for invoice i
                // as long as no reference repeats.
                SanadReceiptPost existingReceiptPost = sanadReceiptPosts.get(i);
                // remaining is below zero only when the entered amount is negative. In that case
                // the loop stops at the first post whose changed paid value already equals the
                // trouble value.
                if (remaining < 0) {
                    if (existingReceiptPost.getChangedcurrentpaidvalue() == currentValue) {
                        break;
                    } else {
                        existingReceiptPost.setChangedcurrentpaidvalue(currentValue);
                    }
                }
                // Worked example: with total 80 and trouble value 30, the difference is 50. If
                // remaining is 100, this invoice takes 50 and remaining becomes 50.
                double differenceBetweenValueAndChangedValue = existingReceiptPost.getTotalValue() - currentValue;
                if (remaining >= differenceBetweenValueAndChangedValue) {
                    if (!isApproved) {
                        existingReceiptPost.setValue(existingReceiptPost.getTotalValue() - existingReceiptPost.getCurrentpaidvalue());
                    }
                    remaining -= differenceBetweenValueAndChangedValue;
                    sanadReceiptPost.setFinalvalue(existingReceiptPost.getTotalValue() - existingReceiptPost.getCurrentpaidvalue()); // value - current paid
                    existingReceiptPost.setChangedValue(0D);
                    existingReceiptPost.setChangedcurrentpaidvalue(0D);
                } else {
                    sanadReceiptPost.setFinalvalue(remaining);
                    existingReceiptPost.setValue(remaining);
                    remaining = 0D;
                    resultValue = 0D;
                    existingReceiptPost.setChangedValue(0D);
                    existingReceiptPost.setChangedcurrentpaidvalue(0D);
                }
                Log.d(TAG, "current paid amount: " + invoices.get(i).getCurrentPaidAmount());
            }
        }
        // Posted even when the list is empty, so observers always receive the latest state.
        receiptPostResult.m(sanadReceiptPosts);
    }

    public g.c.f_2<List<CustomerInfo>> getItemsByName(String name, String languageCode) {
        languageCode.equals("en");
        return repository.searchByName(name);
    }




    public void setSearchText(String text) {
        term = text;
    }


    public void loadAttachments(int id, int type) {
        ApiService apiService = appController.getRetrofit().b(ApiService.class);
        apiService.getAttachments(id,type)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<Attachment>>>() {
                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onSuccess(e_2<List<Attachment>> response) {
                        if (response.c()) {
                            Objects.requireNonNull(response.a()).printStackTrace();
                        } else {
                            // A null body list leaves the previous attachments and count
                            // unchanged. Otherwise attachments is refilled in place and the count
                            // is posted from the new size.
                            if (response.d().a() != null) {
                                List<Attachment> list = response.d().a();
                                attachments.clear();
                                attachments.addAll(list);
                                attachmentsLiveData.m(attachments);
                                attachmentCount.m(attachments.size());
                            }

                        }
                    }

                    @Override
                    public void a(Throwable e) {

                    }
                });
    }



    public g.c.f_2<List<CustomerInfo>> getItemsByStatus(boolean isSales) {
        return repository.getByStatus(isSales);
    }
}
