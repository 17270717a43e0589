package com.cydelio.se.viewmodels;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import l.z.a.e_2;

/**
 * Holds the lists and state for the sales document screens. Results reach the UI through the
 * LiveData fields, and every subscription is added to disposables.
 */
public class SalesDocumentViewModel extends ResultViewModel {
    public List<SalesInvoice> salesInvoices;
    public List<SalesOrder> salesOrders;
    public MutableLiveData<Boolean> deleteSuccess;
    public MutableLiveData<String> referenceLiveData;
    public MutableLiveData<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
    private MutableLiveData<List<SalesOrder>> salesOrdersLiveData2;
    public MutableLiveData<Resource<List<StockTransfers>>> stockTransfersData;
    public ViewType viewType;
    public MutableLiveData<Customer> customer3;
    public int pageIndex;
    public CreditMemo creditMemo;
    public SalesReturn salesReturn;
    public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;

    public boolean isReviewed;
    public int salesOrderId;
    public List<SanadLink> sanadLinks;

    private ApiService apiService;
    public ObservableField<String> customerName;
    private ObservableField<String> invoiceReferenceBinding;

    public ShelfInventory shelfInventory;
    public MutableLiveData<Integer> attachmentCount;
    public ObservableField<String> barcodeText;

    public int postedId;
    public String remarks;
    public boolean checkReviewRequired;
    public int pendingCount;
    private AppController appController;

    /**
     * Work runs on the io scheduler and results are observed on the main thread, because
     * LiveData.setValue must be called on the main thread.
     */
    public void loadSalesInvoices2(int startInvoiceId) {
        fetchSalesInvoicesPaged(startInvoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<e_2<List<SalesInvoice>>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(e_2<List<SalesInvoice>> responseList) {
                        if(responseList != null){
                            // When c() is true, an error with an empty list is set and d() is
                            // never read.
                            if (responseList.c()) {
                                salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                                return;
                            }
                            // A null d() returns here without setting a value, so observers keep
                            // whatever state they last received.
                            if(responseList.d() == null ) return;
                            int code = responseList.d().b();
                            // Only 200 and 201 count as success. Any other code, including another
                            // 2xx such as 204, goes to the switch, and 204 ends up as
                            // msg_no_internet.
                            if ((code == 200) || (code) == 201) {
                                List<SalesInvoice> entity = responseList.d().a();
                                // A null body list is treated as empty, and the load still reports
                                // success.
                                if (entity == null) entity = new ArrayList<>();

                                // The shared list is refilled in place, so the Resource set below
                                // holds the same instance that the next successful load clears. On
                                // any error the list is left unchanged and a fresh empty list is
                                // sent instead.
                                salesInvoices.clear();
                                salesInvoices.addAll(entity);
                               salesInvoicesLiveData.setValue(Resource.success(salesInvoices));
                            } else {
                                switch (code) {
                                    case 401:
                                       // the authorization error is followed by the generic connection error
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_not_authorized),new ArrayList<>()));
                                       // Both setValue calls reach active observers in turn, and
                                       // msg_no_internet is the value left stored.
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet),new ArrayList<>()));
                                        break;
                                    case 400:
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data),new ArrayList<>()));
                                        break;

                                    case 500:
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_unable_connect),new ArrayList<>()));
                                        break;
                                    default:
                                       salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_no_internet),new ArrayList<>()));
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every thrown error shows the same load-failure message, whatever its
                        // cause.
                        salesInvoicesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
                    }
                });
    }

    /**
     * Picks the request for the current viewType using postedId. deleteSuccess gets true on any
     * success and false on any error.
     */
    public void deleteDocument() {
        Single<Integer> res= null;
        // A null viewType throws NullPointerException at this switch.
        switch (viewType) {
            case SALES_ORDER:
                res = apiService.duplicateSalesOrder(postedId);
                break;
            case SALES_INVOICE:
                res = apiService.duplicateSalesInvoice(postedId);
                break;
            case SALES_RETURN:
                res = apiService.duplicateSalesReturn(postedId);
                break;
            case CHECKS:
                res = apiService.duplicateCheck(postedId);
                break;
            case RECEIPT:
                res = apiService.duplicateReceipt(postedId);
                break;
            case STOCK_TRANSFER:
                res = apiService.duplicateStockTransfer(postedId);
                break;
            case STOCK_WITH_DRAWALS:
                res = apiService.duplicateStockWithdrawal(postedId);
                break;
            case CREDITMEMOS:
                res = apiService.duplicateCreditMemo(postedId);
                break;


        }
        // A view type with no case leaves res null, so this throws before any request is made.
        Objects.requireNonNull(res);
        res
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Integer r) {
                       // The returned Integer is not inspected, so any successful response counts.
                       deleteSuccess.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        deleteSuccess.setValue(false);
                    }
                });

    }

    public void loadSalesOrders2(int startInvoiceId, Integer customerId,
                                 Integer creatorId, String orderReference, String orderNo) {
        // Errors pass through RetryWithDelay(3, 2000) before reaching the observer, so onError
        // only sees an error that handler has stopped retrying.
        fetchSalesOrdersFiltered(startInvoiceId, customerId,
                creatorId, orderReference, orderNo)
                .retryWhen(new RetryWithDelay(3, 2000))
               .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<e_2<List<SalesOrder>>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The loading state is posted on subscribe. If the response or d() turns
                        // out null, nothing replaces it.
                        postResourceState(Resource.loading(false));

                    }

                    @Override
                    public void onSuccess(e_2<List<SalesOrder>> responseList) {
                        if(responseList != null) {
                            if (responseList.c()) {
                                postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));

                                return;
                            }
                            if (responseList.d() == null) return;
                            int code = responseList.d().b();
                            if ((code == 200) || (code) == 201) {
                                List<SalesOrder> entity = responseList.d().a();
                                if (entity == null) entity = new ArrayList<>();
                                salesOrders.clear();
                                salesOrders.addAll(entity);
                                // An empty or null list is reported as empty rather than as
                                // success, unlike the invoice load.
                                if(salesOrders.size()>0)
                                    postResourceState(Resource.success( true));
                                else
                                    postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), true));
                            } else {
                                switch (code) {
                                    case 401:
                                        // the authorization error is followed by the generic connection error
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), false));
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), false));
                                        break;
                                    case 400:
                                        postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), false));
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
                    public void onError(Throwable e) {
                        // getMessage() can return null, so this error state may carry no message
                        // text.
                        postResourceState(Resource.error(e.getMessage(), false));

                    }
                });
    }

}
