package com.cydelio.se.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.resource.Resource;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads reference lists and publishes each one through its own holder, wrapped in a Resource.
 * Every failure uses the server_error string from AppController resources. Every error carries an
 * empty list, except a thrown error in loadCustomers, which carries the customers list instead.
 */
public class ReferenceDataViewModel extends ResultViewModel {
    /**
     * Holds only the most recent successful customer page, because it is cleared before each page
     * is added.
     */
    public List<Customer> customers = new ArrayList<>();
    public int currentPage = 0;
    /**
     * Static, so one value is shared by every instance of this class. loadCustomers reads it when
     * it builds each request, so it must be set before that call.
     */
    public static int filterId = 0;
    public MutableLiveData<Resource<List<Customer>>> customersLiveData = new MutableLiveData<>();
    public MutableLiveData <Resource <List <Branch>>> branchesLiveData = new MutableLiveData <>( );
    public MutableLiveData <Resource<List<BankAccount>>> bankAccountsLiveData = new MutableLiveData<>( );
    public MutableLiveData <Resource <List <Store>>> storesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <Item>>> itemsLiveData = new MutableLiveData <>();
    public MutableLiveData<Resource<List<QuantityDiscounts>>> quantityDiscountsLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <Currency>>> currenciesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <APIUser>>> apiUsersLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <CustomerCategory>>> customerCategoriesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <CustomerGroup>>> customerGroupsLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <PriceStrategy>>> priceStrategiesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <StockType>>> stockTypesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <TransferType>>> transferTypesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <SellingOrderType>>>
            sellingOrderTypesLiveData = new MutableLiveData <>();
    public MutableLiveData <Resource <List <Unit>>> unitsLiveData = new MutableLiveData <>();
    /**
     * Taken from AppController.getInstance() once. getRetrofit().create(ApiService.class) is called
     * again on every load.
     */
    AppController appController;
    
    public ReferenceDataViewModel() {
        appController = AppController.getInstance();
    }
    
    /**
     * Single-list loader. On 200 or 201, a non-null list is published as success and a null list
     * publishes nothing. Any other status, or response.isError() being true, publishes server_error with
     * an empty list. A null response or a null response.response() publishes nothing.
     */
    public void loadBankAccounts() {
        appController.getRetrofit().create( ApiService.class).fetchBankAccounts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<BankAccount>>>() {
            @Override
            public void onError(Throwable e) {
                bankAccountsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<BankAccount>> response) {
                if (response != null) {
                    // response.isError() is checked before response.response(), so when it is true the status
                    // code is never read.
                    if (response.isError()) {
                        bankAccountsLiveData
                                .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            // 201 is treated the same as 200.
                            case 200:
                            case 201:
                                List<BankAccount> response1 = response.response().body();
                                if (response1 != null) {
                                    bankAccountsLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                bankAccountsLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                // Runs after every onSuccess call, including the null-response and null-list
                // cases, but never after onError(Throwable).
                disposables.clear();
            }
            
            // Left empty here. loadUnits, loadCustomers and loadItems pass this handle on to
            // disposables.add.
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to branchesLiveData.
     */
    public void loadBranches() {
        appController.getRetrofit().create(ApiService.class).fetchBranches().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<Branch>>>() {
            @Override
            public void onError(Throwable e) {
                branchesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<Branch>> response) {
                if (response != null) {
                    if (response.isError()) {
                        branchesLiveData
                                .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Branch> response1 = response.response().body();
                                if (response1 != null) {
                                    branchesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                branchesLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to storesLiveData.
     */
    public void loadStores() {
        appController.getRetrofit().create(ApiService.class).fetchStores().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<Store>>>() {
            @Override
            public void onError(Throwable e) {
                storesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<Store>> response) {
                if (response != null) {
                    if (response.isError()) {
                        storesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                             new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Store> response1 = response.response().body();
                                if (response1 != null) {
                                    storesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                storesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                     new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Handles response.isError(), a null response.response() and statuses other than 200 or 201 as
     * loadBankAccounts does. Unlike it, this loader passes the handle given to onSubscribe on to
     * disposables.add.
     */
    public void loadUnits() {
        appController.getRetrofit().create(ApiService.class).fetchUnits().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<Unit>>>() {
            @Override
            public void onError(Throwable e) {
                unitsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<Unit>> response) {
                if (response != null) {
                    if (response.isError()) {
                        unitsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                            new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Unit> response1 = response.response().body();
                                unitsLiveData.setValue(Resource.success(response1));
                                break;
                            
                            default:
                                unitsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to currenciesLiveData.
     */
    public void loadCurrencies() {
        appController.getRetrofit().create(ApiService.class).fetchCurrencies().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<Currency>>>() {
            @Override
            public void onError(Throwable e) {
                currenciesLiveData
                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<Currency>> response) {
                if (response != null) {
                    if (response.isError()) {
                        currenciesLiveData
                                .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Currency> response1 = response.response().body();
                                if (response1 != null) {
                                    currenciesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                currenciesLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to customerCategoriesLiveData.
     */
    public void loadCustomerCategories() {
        appController.getRetrofit().create(ApiService.class).fetchCustomerCategories().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<List<CustomerCategory>>>() {
            @Override
            public void onError(Throwable e) {
                customerCategoriesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                              new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(Result<List<CustomerCategory>> response) {
                if (response != null) {
                    if (response.isError()) {
                        customerCategoriesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                      new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<CustomerCategory> response1 = response.response().body();
                                if (response1 != null) {
                                    customerCategoriesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                customerCategoriesLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to customerGroupsLiveData.
     */
    public void loadCustomerGroups() {
        appController.getRetrofit().create(ApiService.class).fetchCustomerGroups().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<CustomerGroup>>>() {
            @Override
            public void onError(Throwable e) {
                customerGroupsLiveData
                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<CustomerGroup>> response) {
                if (response != null) {
                    if (response.isError()) {
                        customerGroupsLiveData
                                .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<CustomerGroup> response1 = response.response().body();
                                if (response1 != null) {
                                    customerGroupsLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                customerGroupsLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Requests one page of up to 100 customers filtered by the static filterId, passing
     * Boolean.TRUE as the last argument. Here disposables.clear() is reached only for a short page,
     * never after every response.
     */
    public void loadCustomers(int page) {
        appController.getRetrofit().create( ApiService.class)
                .fetchCustomerData(page, filterId, 100, Boolean.TRUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Customer>>>() {
            @Override
            public void onError(Throwable e) {
                // Unlike the other failure paths, this error carries customers, which holds the
                // rows of the last successful page. A failed request therefore still hands those
                // rows to observers.
                customersLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), customers));
                
            }
            
            @Override
            public void onSuccess(Result<List<Customer>> response) {
                if (response != null) {
                    // When response.isError() is true, an error with an empty list is published and
                    // disposables.clear() is skipped.
                    if (response.isError()) {
                        customersLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                new ArrayList<>( )));
                        
                    } else if (response.response() == null) {
                        // A null response.response() publishes nothing and skips disposables.clear().
                        return;
                    } else {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Customer> response1 = response.response().body();
                                if (response1 != null) {
                                    // The earlier page is dropped here, so pages replace one
                                    // another rather than accumulate.
                                    customers.clear();
                                    customers.addAll(response1);
                                    customersLiveData.setValue(Resource.success(customers));
                                }
                                // This check is reached with null only when nothing was published
                                // above. Returning here keeps response1.size() from running on
                                // null.
                                if (response1 == null) {
                                    return;
                                }
                                
                                // a page shorter than the requested 100 is the last one
                                if (response1.size() < 100) {
                                    // Exactly 100 rows does not count as the last page. With 300
                                    // customers the pages hold 100, 100 and 100 rows, and the end
                                    // is only detected on a fourth request that returns 0 rows.
                                    disposables.clear();
                                }
                                
                                
                                break;
                            
                            // 400, 401 and 500 publish an error with an empty list rather than the
                            // customers list.
                            case 401:
                            case 400:
                            case 500:
                                customersLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                        new ArrayList<>( )));
                                break;
                            
                            // Statuses other than 200, 201, 400, 401 and 500 return without
                            // publishing anything and without calling disposables.clear().
                            default:
                                return;
                        }
                    }
                    
                }
            }
            
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }
    
    /**
     * Loads one page of items with the caller's page and size. The end test below compares with
     * 1000, not with size, so it matches the page size only when size is 1000. With size 500,
     * every page of 500 rows is under 1000 and is treated as the last page.
     */
    public void loadItems(int page, int size) {
        appController.getRetrofit().create(ApiService.class).fetchItemsPage(page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<Item>>>() {
            @Override
            public void onError(Throwable e) {
                itemsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            
            }
            
            // An error from onError(Throwable) publishes an empty list and never reaches
            // disposables.clear().
            @Override
            public void onSuccess(Result<List<Item>> response) {
                if (response != null) {
                    // When response.isError() is true, an error with an empty list is published and
                    // disposables.clear() is skipped.
                    if (response.isError()) {
                        itemsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                            new ArrayList<>( )));
                        
                    } else if (response.response() == null) {
                        return;
                    } else {
                        int code = response.response().code();
                        // There is no default branch. Statuses other than 200, 201, 400, 401 and
                        // 500 publish nothing and skip disposables.clear(). The same holds for a null
                        // list and a null response.response().
                        switch (code) {
                            case 200:
                            case 201:
                                List<Item> response1 = response.response().body();
                                if (response1 == null) {
                                    return;
                                }
                                
                                // fewer than 1000 items means this is the last page
                                if (response1.size() < 1000) {
                                    // This runs before itemsLiveData receives the page, so it
                                    // happens before observers see the last page.
                                    disposables.clear();
                                }
                                itemsLiveData.setValue(Resource.success(response1));
                                
                                
                                break;
                            
                            case 401:
                            case 400:
                            case 500:
                                itemsLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                                break;
                        }
                    }
                    
                }
            }
            
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to priceStrategiesLiveData.
     */
    public void loadPriceStrategies() {
        appController.getRetrofit().create(ApiService.class).fetchPriceStrategies().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver < Result <List <PriceStrategy>>>() {
            @Override
            public void onError(Throwable e) {
                priceStrategiesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                              new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(Result<List<PriceStrategy>> response) {
                if (response != null) {
                    if (response.isError()) {
                        priceStrategiesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                      new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<PriceStrategy> response1 = response.response().body();
                                if (response1 != null) {
                                    priceStrategiesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                priceStrategiesLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Passes arg and page to the request unchanged. Success is published only for a non-null list
     * shorter than 1000 entries.
     */
    public void loadQuantityDiscounts(int arg, int page) {
        appController.getRetrofit().create(
                ApiService.class).fetchCustomerQuantityDiscountsList(arg, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread
                ( )).subscribe(new SingleObserver < Result < List < QuantityDiscounts >>>() {
            @Override
            public void onError(Throwable e) {
                quantityDiscountsLiveData
                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result<List<QuantityDiscounts>> response) {
                if (response != null) {
                    if (response.isError()) {
                        quantityDiscountsLiveData
                                .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<QuantityDiscounts> response1 = response.response().body();
                                // A list of exactly 1000 or more entries fails this test. In that
                                // case neither success nor error reaches
                                // quantityDiscountsLiveData, and disposables.clear() still runs below.
                                if (response1 != null && response1.size() < 1000) {
                                    quantityDiscountsLiveData.setValue(Resource.success(response1));
                                }
                                
                                break;
                            
                            
                            default:
                                quantityDiscountsLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to sellingOrderTypesLiveData.
     */
    public void loadSellingOrderTypes() {
        appController.getRetrofit().create(ApiService.class).fetchSellingOrderTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver <Result <List<SellingOrderType>>>() {
            @Override
            public void onError(Throwable e) {
                sellingOrderTypesLiveData
                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(Result <List<SellingOrderType>> response) {
                if (response != null) {
                    if (response.isError()) {
                        sellingOrderTypesLiveData
                                .setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<SellingOrderType> response1 = response.response().body();
                                if (response1 != null) {
                                    sellingOrderTypesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                sellingOrderTypesLiveData
                                        .setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to transferTypesLiveData.
     */
    public void loadTransferTypes() {
        appController.getRetrofit().create(ApiService.class).fetchTransferTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver <Result <List<TransferType>>>() {
            @Override
            public void onError(Throwable e) {
                transferTypesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                            new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(Result <List<TransferType>> response) {
                if (response != null) {
                    if (response.isError()) {
                        transferTypesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<TransferType> response1 = response.response().body();
                                if (response1 != null) {
                                    transferTypesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                transferTypesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                            new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to apiUsersLiveData.
     */
    public void loadApiUsers() {
        appController.getRetrofit().create(ApiService.class).fetchUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver <Result <List<APIUser>>>() {
            @Override
            public void onError(Throwable e) {
                apiUsersLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(Result <List<APIUser>> response) {
                if (response != null) {
                    if (response.isError()) {
                        apiUsersLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<APIUser> response1 = response.response().body();
                                if (response1 != null) {
                                    apiUsersLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                apiUsersLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to stockTypesLiveData.
     */
    public void loadStockTypes() {
        appController.getRetrofit().create(ApiService.class).fetchStockTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver <Result<List<StockType>>>() {
            @Override
            public void onError(Throwable e) {
                stockTypesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(Result <List<StockType>> response) {
                if (response != null) {
                    if (response.isError()) {
                        stockTypesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
                        
                    } else if (response.response() != null) {
                        int code = response.response().code();
                        switch (code) {
                            case 200:
                            case 201:
                                List<StockType> response1 = response.response().body();
                                if (response1 != null) {
                                    stockTypesLiveData.setValue(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                stockTypesLiveData.setValue(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.clear();
            }
            
            @Override
            public void onSubscribe(Disposable d) {
            
            }
        });
    }
}
