package com.cydelio.se.viewmodels;

import android.app.Activity;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.j_2;
import androidx.lifecycle.q;
import com.google.gson.JsonObject;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.entities.StoredEntry;
import com.cydelio.se.data.db.entities.StoredRecord;
import com.cydelio.se.data.db.entities.StoredRow;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.mapping.CustomerMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.SingleLiveEvent;
import com.cydelio.se.utils.retry.RetryWithDelay;
import com.cydelio.se.views.activities.TransactionsActivity;
import g.c.r;
import g.c.u.c_2;

import i.g0;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.z.a.e_2;

/**
 * Holds the lists, form fields and live data for one screen of sales documents. viewType decides
 * which document kind is loaded and which local table is cleared.
 */
public class SalesDocumentViewModel extends ResultViewModel {

	private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

	public boolean isEditable;
	public int documentId;
	public ViewType viewType;
	private UserPrefs userPrefs;
	public Check check;
	public Integer customerId;
	public CreditMemo creditMemo;
	public Integer branchId;
	public Integer storeId;
	public Customer customer;
	public SalesOrder salesOrder;
	public ShelfInventory shelfInventory;
	public SalesReturn salesReturn;
	public Location location;
	public int salesOrderId;
	public String remarks;
	public int pageIndex;
	public boolean isLoading;
	public Integer itemOffset;
	public Boolean hasMoreItems;
	public int pendingCount;
	public List<SanadLink> sanadLinks;
	public List<Branch> branches;
	public List<Store> stores;
	public List<BankAccount> bankAccounts;
	public List<StockType> stockTypes;
	public List<TransferType> transferTypes;
	public List<Unit> units;
	public List<PriceStrategy> priceStrategies;
	public List<Receipt> receipts;
	public List<Check> checks;
	public List<SalesInvoice> salesInvoices;
	public List<SalesOrder> salesOrders;
	public List<StockWithDrawals> stockWithdrawals;
	public List<StockTransfers> stockTransfers;
	public List<ItemPost> itemPosts;
	public q<Resource<List<Item>>> itemsResource;
	public q<TotalResponse> totalResponse;
	public SingleLiveEvent<List<Item>> itemsResult;
	public q<Resource<List<SalesOrder>>> salesOrdersLiveData;
	public q<List<PriceStrategy>> priceStrategiesLiveData;
	public q<List<Unit>> unitsLiveData;
	public q<String> referenceLiveData;
	public q<Integer> countLiveData;
	public q<Double> amountLiveData;
	public q<List<StockResponse>> stockResponses;
	public q<Integer> attachmentCount;
	public j_2<String> customerName;
	public j_2<String> referenceField;
	public j_2<String> amountField;
	public j_2<String> checkNumberField;
	public j_2<String> notesField;
	private j_2<String> dueDateField;
	private j_2<String> priceField;
	private j_2<String> storeField;
	private j_2<String> discountField;
	private j_2<String> quantityField;
	private j_2<Boolean> noTotals;
	private j_2<String> amountError;
	private j_2<String> generalError;
	public j_2<String> itemsError;
	private j_2<String> checkNumberError;
	private j_2<String> dueDateError;
	private j_2<String> priceError;
	private j_2<String> statusMessage;
	private j_2<String> discountError;
	private j_2<String> quantityError;
	public q<String> invoiceNumberLiveData;
	public q<Pair<Boolean, String>> actionResult;
	public q<String> messageLiveData;
	public j_2<String> searchField;
	private AppController appController;
	private ApiService apiService;
	private final DaoRepository repository;

	public void loadDocuments(int page, Integer branchId, String query, String sort) {
		// The user id comes from a UserPrefs built fresh on each call from the application
		// context.
		userPrefs = new UserPrefs(appController.getApplicationContext());
		ViewType type = viewType;
		// A null viewType loads nothing. Credit memos are the one type that takes no query or
		// sort.
		if (type != null) {
			switch (type) {
				case RECEIPT:
					loadReceipts(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case CHECKS:
					loadChecks(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case CREDITMEMOS:
					loadCreditMemos(userPrefs.getUserId(), page, branchId);
					break;
				case SALES_INVOICE:
					loadSalesInvoices(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case SALES_ORDER:
					loadSalesOrders(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case SALES_RETURN:
					loadSalesReturns(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case STOCK_WITH_DRAWALS:
					loadStockWithdrawals(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case STOCK_TRANSFER:
					loadStockTransfers(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				case SELFINVENTORY:
					loadShelfInventories(userPrefs.getUserId(), page, branchId, query, sort);
					break;
				default:
					break;
			}
		}
	}

	public j_2<String> getStatusMessage() {
		return statusMessage;
	}

	public void loadTotalsAlt(int userId) {
		apiService.fetchSalesInvoiceTotals(userId)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<TotalResponse>>() {
					@Override
					public void a(Throwable e) {

					}

					@Override
					public void onSuccess(e_2<TotalResponse> response) {
						// A missing total in the body sets the noTotals flag instead of posting to
						// totalResponse. A reply with no body changes neither.
						if (response.d() != null) {
							if (response.d().a() != null) {
								totalResponse.m(response.d().a());
							} else {
								noTotals.f(Boolean.TRUE);
							}
						}
					}

					@Override
					public void c(c_2 d) {

					}
				});
	}

	public void markSalesInvoiceReviewed(int id) {
		JsonObject object = new JsonObject();
		// The server receives {"isReviewed": true}. Success is reported through postStatus only
		// when c() is false.
		object.addProperty("isReviewed", Boolean.TRUE);

		apiService.reviewSalesInvoice(id, object)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<g0>>() {
					@Override
					public void a(Throwable e) {
						Log.d(TAG, "Error: ");
						e.printStackTrace();
					}

					@Override
					public void onSuccess(e_2<g0> response) {
						if (!response.c()) {
							postStatus(Boolean.TRUE, null);
						}
					}

					@Override
					public void c(c_2 d) {
						disposables.b(d);
					}
				});
	}

	public g.c.b saveBankAccounts(List<BankAccount> list) {
		return repository.insertBankAccounts(list);
	}

	public void loadChecks(int userId, Integer page, Integer branchId, String query, String sort) {
		fetchChecks(userId, page, branchId, query, sort)
				.k(g.c.a0.a.c())
				.h(new RetryWithDelay(3, 2000))
				.g(g.c.t.b.a.a())
				.a(new r<e_2<List<Check>>>() {
					@Override
					public void a(Throwable e) {
						postResourceState(Resource.error(e.getMessage(), Boolean.FALSE));
					}

					@Override
					public void onSuccess(e_2<List<Check>> response) {
						if (response == null) {
							return;
						}
						if (response.c()) {
							postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));
						} else if (response.d() != null) {
							int code = response.d().b();
							if (code == 200 || code == 201) {
								l.t<List<Check>> result = response.d();
								Objects.requireNonNull(result);
								List<Check> list = result.a();
								if (list == null) {
									list = new ArrayList<>();
								}
								// The shared list is replaced, not appended, so each page load
								// shows only that page's checks.
								checks.clear();
								checks.addAll(list);
								// An empty list counts as success but is posted as the empty
								// state, so the screen can tell no data apart from a failure.
								if (list.size() > 0) {
									postResourceState(Resource.success(Boolean.TRUE));
								} else {
									postResourceState(Resource.empty(appController.getResources().getString(R.string.empty), Boolean.TRUE));
								}
							} else if (code == 400) {
								postResourceState(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), Boolean.FALSE));
							} else if (code == 500) {
								postResourceState(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), Boolean.FALSE));
							} else {
								if (code == 401) {
									postResourceState(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), Boolean.FALSE));
								}
								postResourceState(Resource.error(appController.getResources().getString(R.string.msg_no_internet), Boolean.FALSE));
							}
							disposables.k();
						}
					}

					@Override
					public void c(c_2 d) {
						// Posting loading on subscribe means observers see the loading state
						// before any success or error replaces it.
						disposables.b(d);
						postResourceState(Resource.loading(Boolean.FALSE));
					}
				});
	}

	public j_2<String> getPriceField() {
		return priceField;
	}

	public void loadTotals(int userId) {
		apiService.fetchSalesInvoiceTotalsByUser(userId)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<TotalResponse>>() {
					@Override
					public void a(Throwable e) {

					}

					@Override
					public void onSuccess(e_2<TotalResponse> response) {
						// A missing total in the body sets the noTotals flag instead of posting to
						// totalResponse. A reply with no body changes neither.
						if (response.d() != null) {
							if (response.d().a() != null) {
								totalResponse.m(response.d().a());
							} else {
								noTotals.f(Boolean.TRUE);
							}
						}
					}

					@Override
					public void c(c_2 d) {

					}
				});
	}

	public void markStockTransferReviewed(int id) {
		JsonObject object = new JsonObject();
		// Same body as the sales invoice review: {"isReviewed": true}, reported only when c() is
		// false.
		object.addProperty("isReviewed", Boolean.TRUE);

		apiService.reviewStockTransfer(id, object)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<g0>>() {
					@Override
					public void a(Throwable e) {
						Log.d(TAG, "Error: ");
						e.printStackTrace();
					}

					@Override
					public void onSuccess(e_2<g0> response) {
						if (!response.c()) {
							postStatus(Boolean.TRUE, null);
						}
					}

					@Override
					public void c(c_2 d) {
						disposables.b(d);
					}
				});
	}

	public g.c.b saveBranches(List<Branch> list) {
		return repository.insertBranches(list);
	}

	public j_2<String> getPriceError() {
		return priceError;
	}

	public g.c.f_2<List<StoredEntry>> observeStoredEntries() {
		return repository.observeStoredEntries();
	}

	public void markSalesOrderReviewed(int id) {
		JsonObject object = new JsonObject();
		// Same body as the other review calls: {"isReviewed": true}, reported only when c() is
		// false.
		object.addProperty("isReviewed", Boolean.TRUE);

		apiService.reviewSalesOrder(id, object)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<g0>>() {
					@Override
					public void a(Throwable e) {
						Log.d(TAG, "Error: ");
						e.printStackTrace();
					}

					@Override
					public void onSuccess(e_2<g0> response) {
						if (!response.c()) {
							postStatus(Boolean.TRUE, null);
						}
					}

					@Override
					public void c(c_2 d) {
						disposables.b(d);
					}
				});
	}

	public g.c.b saveCurrencies(List<Currency> list) {
		return repository.insertCurrencies(list);
	}

	public g.c.f_2<List<StoredRecord>> observeStoredRecords() {
		return repository.observeStoredRecords();
	}

	// Clears the locally stored documents of the current view type
	public g.c.b clearDocuments() {
		// Switching on a null viewType throws NullPointerException. Types without local storage
		// return null, so callers must check before subscribing.
		switch (viewType) {
			case RECEIPT:
				return repository.clearReceipts();
			case CHECKS:
				return repository.clearChecks();
			case CREDITMEMOS:
				return repository.clearCreditMemos();
			case SALES_INVOICE:
				return repository.clearSalesInvoices();
			case SALES_ORDER:
				return repository.clearSalesOrders();
			case SALES_RETURN:
				return repository.clearSalesReturns();
			case STOCK_WITH_DRAWALS:
				return repository.clearStockWithdrawals();
			case STOCK_TRANSFER:
				return repository.clearStockTransfers();
			case SELFINVENTORY:
				return repository.clearShelfInventories();
			default:
				return null;
		}
	}

	public g.c.b saveCustomerCategories(List<CustomerCategory> list) {
		return repository.insertCustomerCategories(list);
	}

	public void loadAmount(int itemId, int storeId, int unitId) {
		apiService.fetchAmount(itemId, storeId, unitId)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<Double>>() {
					@Override
					public void a(Throwable e) {

					}

					@Override
					public void onSuccess(e_2<Double> response) {
						Double zero = 0.0;
						// A null response, a missing body or a 500 all post 0.0. Other codes that
						// are not 200 or 201 post nothing, so observers keep the last amount.
						if (response != null && response.d() != null && response.d().b() != 500) {
							if (response.d().b() == 200 || response.d().b() == 201) {
								Log.d(TAG, "onSuccess: " + String.valueOf(response.d().a()));
								amountLiveData.m(AppUtils2.toDouble(String.valueOf(response.d().a())));
							}
						} else {
							amountLiveData.m(zero);
						}
					}

					@Override
					public void c(c_2 d) {

					}
				});
	}

	public g.c.f_2<List<StoredRow>> observeStoredRows() {
		return repository.observeStoredRows();
	}

	public boolean validateChecks(TransactionsActivity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid;
		// Every field gets its error set or cleared in one pass, so all invalid fields show their
		// message at once instead of stopping at the first.
		if (isFieldEmpty(checkNumberField)) {
			checkNumberError.f(requiredString);
			valid = false;
		} else {
			checkNumberError.f(null);
			valid = true;
		}

		if (isFieldEmpty(dueDateField)) {
			dueDateError.f(requiredString);
			valid = false;
		} else {
			dueDateError.f(null);
		}

		// The amount check runs last, and only it turns the earlier outcome into the result. A
		// valid amount with a missing check number or due date still returns false.
		boolean result = false;
		if (!isFieldEmpty(amountField)) {
			String amount = amountField.e();
			Objects.requireNonNull(amount);
			// Any '-' anywhere in the text is rejected, so "-5" and "5-" both fail while "5"
			// passes. Zero and empty-looking numbers are not checked here.
			if (!amount.contains("-")) {
				amountError.f(null);
				result = valid;
			} else {
				amountError.f(requiredString);
			}
		} else {
			amountError.f(requiredString);
		}

		generalError.f(null);

		return result;
	}

	public g.c.b saveCustomerGroups(List<CustomerGroup> list) {
		return repository.insertCustomerGroups(list);
	}

	public void loadItemsResource(Integer id, Integer limit, String query) {
		// An empty query is sent as null, so the request carries no filter. The query must not be
		// null, because equals is called on it.
		appController.getRetrofit().b(ApiService.class)
				.fetchItems(query.equals("") ? null : query, itemOffset, limit)
				.h(new RetryWithDelay(3, 2000))
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<List<Item>>>() {
					private void onLocalItemsLoaded(List list) throws Exception {
						itemsResource.m(Resource.success(list));
					}

					private void onLocalItemsFailed(Throwable e) throws Exception {
						itemsResource.m(Resource.error(e.getMessage() == null ? "" : e.getMessage(), new ArrayList<>()));
					}

					@Override
					public void a(Throwable e) {

					}

					@Override
					public void c(c_2 d) {

					}

					@Override
					public void onSuccess(e_2<List<Item>> listResponse) {
						if (listResponse == null) {
							return;
						}
						if (listResponse.c()) {
							// Fall back to the locally stored items
							disposables.b(repository.getItems().A(g.c.a0.a.c()).p(g.c.t.b.a.a())
									.w(list -> onLocalItemsLoaded(list), throwable -> onLocalItemsFailed(throwable)));
						} else if (listResponse.d() != null) {
							int code = listResponse.d().b();
							if (code == 200 || code == 201) {
								itemsResource.m(Resource.success(listResponse.d().a()));
								// A full page means more items may follow
								if (listResponse.d().a().size() == 50) {
									hasMoreItems = Boolean.TRUE;
									// Only a full page of 50 moves the offset on, so the next call
									// asks for the following page. For example, offset 0 with 50
									// results becomes 50, while a page of 37 leaves the offset at
									// 0 and ends paging.
									itemOffset = itemOffset + 50;
								} else {
									hasMoreItems = Boolean.FALSE;
								}
							} else if (code == 400) {
								itemsResource.m(Resource.error(appController.getResources().getString(R.string.msg_failed_load_data), new ArrayList<>()));
							} else if (code == 500) {
								itemsResource.m(Resource.error(appController.getResources().getString(R.string.msg_unable_connect), new ArrayList<>()));
							} else {
								if (code == 401) {
									itemsResource.m(Resource.error(appController.getResources().getString(R.string.msg_not_authorized), new ArrayList<>()));
								}
								itemsResource.m(Resource.error(appController.getResources().getString(R.string.msg_no_internet), new ArrayList<>()));
							}
						}
					}
				});
	}

	public void loadPriceStrategies(boolean refresh) {
		apiService.fetchPriceStrategies()
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<List<PriceStrategy>>>() {
					@Override
					public void a(Throwable e) {

					}

					@Override
					public void onSuccess(e_2<List<PriceStrategy>> response) {
						if (response != null && response.d() != null) {
							// The cached list is cleared before refilling, so a reply with no body
							// leaves it empty. The live data is updated only when strategies
							// exist, so observers keep their previous list in that case.
							priceStrategies.clear();
							if (response.d().a() != null) {
								priceStrategies.addAll(response.d().a());
							}
							if (!priceStrategies.isEmpty()) {
								priceStrategiesLiveData.m(priceStrategies);
							}
						}
					}

					@Override
					public void c(c_2 d) {

					}
				});
	}

	public boolean validateItemEntry(TransactionsActivity activity) {
		// Price and quantity are both required and must contain no '-'. Their errors are shown
		// together with the discount error.
		String requiredString = appController.getResources().getString(R.string.required);
		generalError.f(null);
		boolean valid;
		if (!isFieldEmpty(quantityField)) {
			String quantity = quantityField.e();
			Objects.requireNonNull(quantity);
			if (!quantity.contains("-")) {
				quantityError.f(null);
				valid = true;
			} else {
				quantityError.f(requiredString);
				valid = false;
			}
		} else {
			quantityError.f(requiredString);
			valid = false;
		}

		if (!isFieldEmpty(priceField)) {
			String price = priceField.e();
			Objects.requireNonNull(price);
			if (!price.contains("-")) {
				priceError.f(null);
			} else {
				priceError.f(requiredString);
				valid = false;
			}
		} else {
			priceError.f(requiredString);
			valid = false;
		}

		if (!isFieldEmpty(discountField)) {
			String discount = discountField.e();
			Objects.requireNonNull(discount);
			if (!discount.contains("-")) {
				discountError.f(null);
				return valid;
			}
		}
		// An empty discount fails as well as one containing '-', so the discount is a required
		// field. This method returns true only when quantity, price and discount all pass.
		discountError.f(requiredString);
		return false;
	}

	public g.c.b saveCustomers(List<Customer> list) {
		return repository.insertCustomers(CustomerMapper.toEntities(list, true));
	}

	public void loadItemsPaged(Integer id, String word) {
		// The id argument is passed as the page limit. An empty word is sent as null, and the word
		// must not be null.
		appController.getRetrofit().b(ApiService.class)
				.fetchItems(word.equals("") ? null : word, itemOffset, id)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<List<Item>>>() {
					private void onItemsLoaded(List list) throws Exception {
						itemsResult.m(list);
					}

					@Override
					public void a(Throwable e) {

					}

					@Override
					public void c(c_2 d) {
						disposables.b(d);
					}

					@Override
					public void onSuccess(e_2<List<Item>> listResponse) {
						if (listResponse.c()) {
							disposables.b(repository.getItems().A(g.c.a0.a.c()).p(g.c.t.b.a.a())
									.w(list -> onItemsLoaded(list), throwable -> Log.e(TAG, "Unable to update username", throwable)));
						} else {
							l.t<List<Item>> result = listResponse.d();
							// A missing body throws here. In that case hideProgress below is not
							// reached.
							Objects.requireNonNull(result);
							itemsResult.m(result.a());
							List<Item> items = listResponse.d().a();
							Objects.requireNonNull(items);
							// A full page means more items may follow
							if (items.size() == 50) {
								hasMoreItems = Boolean.TRUE;
								// The offset moves on by exactly 50 only after a full page. A
								// shorter page clears hasMoreItems and leaves the offset where it
								// was.
								itemOffset = itemOffset + 50;
							} else {
								hasMoreItems = Boolean.FALSE;
							}
						}
						// The progress indicator is hidden after either branch, whether items came
						// from the server or from local storage.
						AppUtils2.hideProgress();
					}
				});
	}

	public boolean validateAccount(Activity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid = false;
		// Only the amount is checked. It must be present and contain no '-'.
		if (!isFieldEmpty(amountField)) {
			String amount = amountField.e();
			Objects.requireNonNull(amount);
			if (!amount.contains("-")) {
				amountError.f(null);
				valid = true;
			} else {
				amountError.f(requiredString);
			}
		} else {
			amountError.f(requiredString);
		}

		generalError.f(null);

		return valid;
	}

	public g.c.b saveItems(List<Item> list) {
		return repository.insertItems(list);
	}

	public void loadInvoiceNumber(int id, String query, String sort) {
		fetchInvoiceNumber(id, query, sort)
				.k(g.c.a0.a.c())
				.g(g.c.t.b.a.a())
				.a(new r<e_2<String>>() {
					@Override
					public void a(Throwable e) {

					}

					@Override
					public void onSuccess(e_2<String> response) {
						if (response != null) {
							if (response.d() != null && response.d().a() != null) {
								invoiceNumberLiveData.m(response.d().a());
							} else {
								// A missing body posts an empty string so observers always receive
								// a value. A null response posts nothing.
								invoiceNumberLiveData.m("");
							}
						}
					}

					@Override
					public void c(c_2 d) {

					}
				});
	}

	public boolean validateItemCount(TransactionsActivity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid;
		// The items error is only ever set here, never cleared, so a previous message stays until
		// something else resets it.
		if (itemPosts.size() == 0) {
			itemsError.f(requiredString);
			valid = false;
		} else {
			valid = true;
		}

		// A missing location makes the result false even with items present. In that case no field
		// error is set.
		boolean result = location != null && valid;

		generalError.f(null);

		return result;
	}

	public g.c.b savePriceStrategies(List<PriceStrategy> list) {
		return repository.insertPriceStrategies(list);
	}

	public void changeCount(int delta) {
		if (countLiveData.d() != null) {
			// The count is clamped at zero. For example, 2 with a delta of -5 becomes 0. When the
			// live data holds no value yet, nothing is posted.
			int updated = countLiveData.d().intValue() + delta;
			countLiveData.m(updated < 0 ? 0 : updated);
		}
	}

	public boolean validateItemsEmpty(TransactionsActivity activity) {
		String requiredString = appController.getResources().getString(R.string.required);
		boolean valid;
		// Unlike validateItemCount, this does not need a location, and it clears the general error
		// only when items exist.
		if (itemPosts.size() == 0) {
			itemsError.f(requiredString);
			valid = false;
		} else {
			generalError.f(null);
			valid = true;
		}
		return valid;
	}

	public g.c.b saveQuantityDiscounts(List<QuantityDiscounts> list) {
		return repository.insertQuantityDiscounts(list);
	}
}
