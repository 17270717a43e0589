package com.cydelio.se.viewmodels;

import androidx.lifecycle.q;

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

import g.c.r;
import g.c.u.c_2;

import java.util.ArrayList;
import java.util.List;

import l.z.a.e_2;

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
    public q<Resource<List<Customer>>> customersLiveData = new q<>();
    public q <Resource <List <Branch>>> branchesLiveData = new q <>( );
    public q <Resource<List<BankAccount>>> bankAccountsLiveData = new q<>( );
    public q <Resource <List <Store>>> storesLiveData = new q <>();
    public q <Resource <List <Item>>> itemsLiveData = new q <>();
    public q<Resource<List<QuantityDiscounts>>> quantityDiscountsLiveData = new q <>();
    public q <Resource <List <Currency>>> currenciesLiveData = new q <>();
    public q <Resource <List <APIUser>>> apiUsersLiveData = new q <>();
    public q <Resource <List <CustomerCategory>>> customerCategoriesLiveData = new q <>();
    public q <Resource <List <CustomerGroup>>> customerGroupsLiveData = new q <>();
    public q <Resource <List <PriceStrategy>>> priceStrategiesLiveData = new q <>();
    public q <Resource <List <StockType>>> stockTypesLiveData = new q <>();
    public q <Resource <List <TransferType>>> transferTypesLiveData = new q <>();
    public q <Resource <List <SellingOrderType>>>
            sellingOrderTypesLiveData = new q <>();
    public q <Resource <List <Unit>>> unitsLiveData = new q <>();
    /**
     * Taken from AppController.getInstance() once. getRetrofit().b(ApiService.class) is called
     * again on every load.
     */
    AppController appController;
    
    public ReferenceDataViewModel() {
        appController = AppController.getInstance();
    }
    
    /**
     * Single-list loader. On 200 or 201, a non-null list is published as success and a null list
     * publishes nothing. Any other status, or response.c() being true, publishes server_error with
     * an empty list. A null response or a null response.d() publishes nothing.
     */
    public void loadBankAccounts() {
        appController.getRetrofit().b( ApiService.class).fetchBankAccounts().k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<BankAccount>>>() {
            @Override
            public void a(Throwable e) {
                bankAccountsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<BankAccount>> response) {
                if (response != null) {
                    // response.c() is checked before response.d(), so when it is true the status
                    // code is never read.
                    if (response.c()) {
                        bankAccountsLiveData
                                .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            // 201 is treated the same as 200.
                            case 200:
                            case 201:
                                List<BankAccount> response1 = response.d().a();
                                if (response1 != null) {
                                    bankAccountsLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                bankAccountsLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                // Runs after every onSuccess call, including the null-response and null-list
                // cases, but never after a(Throwable).
                disposables.d();
            }
            
            // Left empty here. loadUnits, loadCustomers and loadItems pass this handle on to
            // disposables.b.
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to branchesLiveData.
     */
    public void loadBranches() {
        appController.getRetrofit().b(ApiService.class).fetchBranches().k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<Branch>>>() {
            @Override
            public void a(Throwable e) {
                branchesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<Branch>> response) {
                if (response != null) {
                    if (response.c()) {
                        branchesLiveData
                                .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Branch> response1 = response.d().a();
                                if (response1 != null) {
                                    branchesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                branchesLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to storesLiveData.
     */
    public void loadStores() {
        appController.getRetrofit().b(ApiService.class).fetchStores().k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<Store>>>() {
            @Override
            public void a(Throwable e) {
                storesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<Store>> response) {
                if (response != null) {
                    if (response.c()) {
                        storesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                             new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Store> response1 = response.d().a();
                                if (response1 != null) {
                                    storesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                storesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                     new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Handles response.c(), a null response.d() and statuses other than 200 or 201 as
     * loadBankAccounts does. Unlike it, this loader passes the handle given to c on to
     * disposables.b.
     */
    public void loadUnits() {
        appController.getRetrofit().b(ApiService.class).fetchUnits().k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<Unit>>>() {
            @Override
            public void a(Throwable e) {
                unitsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<Unit>> response) {
                if (response != null) {
                    if (response.c()) {
                        unitsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                            new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Unit> response1 = response.d().a();
                                unitsLiveData.m(Resource.success(response1));
                                break;
                            
                            default:
                                unitsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to currenciesLiveData.
     */
    public void loadCurrencies() {
        appController.getRetrofit().b(ApiService.class).fetchCurrencies().k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<List<Currency>>>() {
            @Override
            public void a(Throwable e) {
                currenciesLiveData
                        .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<Currency>> response) {
                if (response != null) {
                    if (response.c()) {
                        currenciesLiveData
                                .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Currency> response1 = response.d().a();
                                if (response1 != null) {
                                    currenciesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                currenciesLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to customerCategoriesLiveData.
     */
    public void loadCustomerCategories() {
        appController.getRetrofit().b(ApiService.class).fetchCustomerCategories().k(g.c.a0.a.c())
                .g(g.c.t.b.a.a()).a(new r<e_2<List<CustomerCategory>>>() {
            @Override
            public void a(Throwable e) {
                customerCategoriesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                              new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(e_2<List<CustomerCategory>> response) {
                if (response != null) {
                    if (response.c()) {
                        customerCategoriesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                      new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<CustomerCategory> response1 = response.d().a();
                                if (response1 != null) {
                                    customerCategoriesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                customerCategoriesLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to customerGroupsLiveData.
     */
    public void loadCustomerGroups() {
        appController.getRetrofit().b(ApiService.class).fetchCustomerGroups().k(g.c.a0.a.c()).g(g.c.t.b.a.a())
                .a(new r<e_2<List<CustomerGroup>>>() {
            @Override
            public void a(Throwable e) {
                customerGroupsLiveData
                        .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<CustomerGroup>> response) {
                if (response != null) {
                    if (response.c()) {
                        customerGroupsLiveData
                                .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<CustomerGroup> response1 = response.d().a();
                                if (response1 != null) {
                                    customerGroupsLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                customerGroupsLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Requests one page of up to 100 customers filtered by the static filterId, passing
     * Boolean.TRUE as the last argument. Here disposables.d() is reached only for a short page,
     * never after every response.
     */
    public void loadCustomers(int page) {
        appController.getRetrofit().b( ApiService.class)
                .fetchCustomerData(page, filterId, 100, Boolean.TRUE)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<Customer>>>() {
            @Override
            public void a(Throwable e) {
                // Unlike the other failure paths, this error carries customers, which holds the
                // rows of the last successful page. A failed request therefore still hands those
                // rows to observers.
                customersLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), customers));
                
            }
            
            @Override
            public void onSuccess(e_2<List<Customer>> response) {
                if (response != null) {
                    // When response.c() is true, an error with an empty list is published and
                    // disposables.d() is skipped.
                    if (response.c()) {
                        customersLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                new ArrayList<>( )));
                        
                    } else if (response.d() == null) {
                        // A null response.d() publishes nothing and skips disposables.d().
                        return;
                    } else {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<Customer> response1 = response.d().a();
                                if (response1 != null) {
                                    // The earlier page is dropped here, so pages replace one
                                    // another rather than accumulate.
                                    customers.clear();
                                    customers.addAll(response1);
                                    customersLiveData.m(Resource.success(customers));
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
                                    disposables.d();
                                }
                                
                                
                                break;
                            
                            // 400, 401 and 500 publish an error with an empty list rather than the
                            // customers list.
                            case 401:
                            case 400:
                            case 500:
                                customersLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                        new ArrayList<>( )));
                                break;
                            
                            // Statuses other than 200, 201, 400, 401 and 500 return without
                            // publishing anything and without calling disposables.d().
                            default:
                                return;
                        }
                    }
                    
                }
            }
            
            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }
        });
    }
    
    /**
     * Loads one page of items with the caller's page and size. The end test below compares with
     * 1000, not with size, so it matches the page size only when size is 1000. With size 500,
     * every page of 500 rows is under 1000 and is treated as the last page.
     */
    public void loadItems(int page, int size) {
        appController.getRetrofit().b(ApiService.class).fetchItemsPage(page, size).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<Item>>>() {
            @Override
            public void a(Throwable e) {
                itemsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            
            }
            
            // An error from a(Throwable) publishes an empty list and never reaches
            // disposables.d().
            @Override
            public void onSuccess(e_2<List<Item>> response) {
                if (response != null) {
                    // When response.c() is true, an error with an empty list is published and
                    // disposables.d() is skipped.
                    if (response.c()) {
                        itemsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                            new ArrayList<>( )));
                        
                    } else if (response.d() == null) {
                        return;
                    } else {
                        int code = response.d().b();
                        // There is no default branch. Statuses other than 200, 201, 400, 401 and
                        // 500 publish nothing and skip disposables.d(). The same holds for a null
                        // list and a null response.d().
                        switch (code) {
                            case 200:
                            case 201:
                                List<Item> response1 = response.d().a();
                                if (response1 == null) {
                                    return;
                                }
                                
                                // fewer than 1000 items means this is the last page
                                if (response1.size() < 1000) {
                                    // This runs before itemsLiveData receives the page, so it
                                    // happens before observers see the last page.
                                    disposables.d();
                                }
                                itemsLiveData.m(Resource.success(response1));
                                
                                
                                break;
                            
                            case 401:
                            case 400:
                            case 500:
                                itemsLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                                break;
                        }
                    }
                    
                }
            }
            
            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to priceStrategiesLiveData.
     */
    public void loadPriceStrategies() {
        appController.getRetrofit().b(ApiService.class).fetchPriceStrategies().k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r < e_2 <List <PriceStrategy>>>() {
            @Override
            public void a(Throwable e) {
                priceStrategiesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                              new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(e_2<List<PriceStrategy>> response) {
                if (response != null) {
                    if (response.c()) {
                        priceStrategiesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                      new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<PriceStrategy> response1 = response.d().a();
                                if (response1 != null) {
                                    priceStrategiesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            
                            default:
                                priceStrategiesLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Passes arg and page to the request unchanged. Success is published only for a non-null list
     * shorter than 1000 entries.
     */
    public void loadQuantityDiscounts(int arg, int page) {
        appController.getRetrofit().b(
                ApiService.class).fetchCustomerQuantityDiscountsList(arg, page).k(g.c.a0.a.c()).g(g.c.t.b.a.a
                ( )).a(new r < e_2 < List < QuantityDiscounts >>>() {
            @Override
            public void a(Throwable e) {
                quantityDiscountsLiveData
                        .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2<List<QuantityDiscounts>> response) {
                if (response != null) {
                    if (response.c()) {
                        quantityDiscountsLiveData
                                .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<QuantityDiscounts> response1 = response.d().a();
                                // A list of exactly 1000 or more entries fails this test. In that
                                // case neither success nor error reaches
                                // quantityDiscountsLiveData, and disposables.d() still runs below.
                                if (response1 != null && response1.size() < 1000) {
                                    quantityDiscountsLiveData.m(Resource.success(response1));
                                }
                                
                                break;
                            
                            
                            default:
                                quantityDiscountsLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to sellingOrderTypesLiveData.
     */
    public void loadSellingOrderTypes() {
        appController.getRetrofit().b(ApiService.class).fetchSellingOrderTypes()
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r <e_2 <List<SellingOrderType>>>() {
            @Override
            public void a(Throwable e) {
                sellingOrderTypesLiveData
                        .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
            }
            
            @Override
            public void onSuccess(e_2 <List<SellingOrderType>> response) {
                if (response != null) {
                    if (response.c()) {
                        sellingOrderTypesLiveData
                                .m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>()));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<SellingOrderType> response1 = response.d().a();
                                if (response1 != null) {
                                    sellingOrderTypesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                sellingOrderTypesLiveData
                                        .m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                               new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to transferTypesLiveData.
     */
    public void loadTransferTypes() {
        appController.getRetrofit().b(ApiService.class).fetchTransferTypes()
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r <e_2 <List<TransferType>>>() {
            @Override
            public void a(Throwable e) {
                transferTypesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                            new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(e_2 <List<TransferType>> response) {
                if (response != null) {
                    if (response.c()) {
                        transferTypesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<TransferType> response1 = response.d().a();
                                if (response1 != null) {
                                    transferTypesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                transferTypesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                            new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to apiUsersLiveData.
     */
    public void loadApiUsers() {
        appController.getRetrofit().b(ApiService.class).fetchUsers()
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r <e_2 <List<APIUser>>>() {
            @Override
            public void a(Throwable e) {
                apiUsersLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(e_2 <List<APIUser>> response) {
                if (response != null) {
                    if (response.c()) {
                        apiUsersLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<APIUser> response1 = response.d().a();
                                if (response1 != null) {
                                    apiUsersLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                apiUsersLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error),
                                                                    new ArrayList<>( )));
                                break;
                        }
                    }
                }
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
    
    /**
     * Same outcomes as loadBankAccounts, published to stockTypesLiveData.
     */
    public void loadStockTypes() {
        appController.getRetrofit().b(ApiService.class).fetchStockTypes()
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r <e_2<List<StockType>>>() {
            @Override
            public void a(Throwable e) {
                stockTypesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
            }
            
            @Override
            public void onSuccess(e_2 <List<StockType>> response) {
                if (response != null) {
                    if (response.c()) {
                        stockTypesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
                        
                    } else if (response.d() != null) {
                        int code = response.d().b();
                        switch (code) {
                            case 200:
                            case 201:
                                List<StockType> response1 = response.d().a();
                                if (response1 != null) {
                                    stockTypesLiveData.m(Resource.success(response1));
                                }
                                break;
                            
                            default:
                                stockTypesLiveData.m(Resource.error(appController.getResources().getString(R.string.server_error), new ArrayList<>( )));
                                break;
                        }
                    }
                }
                
                disposables.d();
            }
            
            @Override
            public void c(c_2 d) {
            
            }
        });
    }
}
