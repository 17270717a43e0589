package com.cydelio.se.viewmodels;
import android.location.Location;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.mapping.ReceiptMapper;
import com.cydelio.se.mapping.SalesInvoiceMapper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Fourth;
import com.cydelio.se.data.models.PostRecieptBulk;
import com.cydelio.se.data.models.ReceiptPost;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.TotalResponse;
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
import java.util.Objects;
import java.util.Set;

import l.z.a.e_2;

/**
 * View model behind the sales invoice and receipt screens. It holds the bindable form fields and
 * the running totals, and posts receipts one at a time or in bulk, either to the server or into
 * the local repository.
 */
public class SalesDocumentViewModel extends ResultViewModel {

    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();

	public SingleLiveEvent<Resource<SalesInvoice>> salesInvoiceResult;
	public q<Resource<List<SalesInvoice>>> salesInvoicesLiveData;
	public q<Resource<List<CreditMemo>>> creditMemoResults;
	public q<Resource<List<Customer>>> customersResult;
	public q<TotalResponse> totalResponse;
	public q<Fourth<Integer, Integer, Boolean, String>> bulkPostResult;
	private final DaoRepository repository;
	public List<SanadReceiptPost> sanadReceiptPosts;
	public List<SalesInvoice> salesInvoices;
	public List<SanadLink> sanadLinks;
	public List<BankAccount> bankAccounts;
	private ApiService apiService;
	private AppController appController;
	private ObservableField<Boolean> customerNameField2;
	private ObservableField<String> invoiceReferenceBinding;
	private ObservableField<String> dueDateField;
	private ObservableField<String> codeText;
	private ObservableField<String> dateBinding;
	public ObservableField<String> transactionName;
	public ObservableField<String> contactPersonField;
	public ObservableField<String> shipPersonField;
	public ObservableField<String> referenceField;
	public q<String> totalBinding;
	public ObservableField<String> amountField;
	public ObservableField<String> remarksField;
	public ObservableField<String> cancelHint;
	private ObservableField<String> remarksField2;
	public q<String> referenceLiveData;
	public q<String> customerNameLiveData;
	public int postedId;
	public double totalVat;
	public double invoiceTotal2;
	public double discountTotal;
	public int details;
	private UserPrefs settings;
	public int salesOrderId;
	public boolean isEditable;
	public int pageIndex;
	public int closedCount;
	public int selectedIndex;
	public int accountIndex;
	public int branchId;
	public q<Boolean> saveSuccess;
	public String filterText;
	public String typeName;
	public Check check;
	public Integer customerId;
	public CreditMemo creditMemo;
	public SalesInvoice salesInvoice;
	public Customer customer2;
	public SalesOrder salesOrder;
	public ShelfInventory shelfInventory;
	public SalesReturn salesReturn;
	public Location location;
	public boolean isDirty;
	public boolean isLoading;
	public boolean isEditMode;

	/**
	 * Fetches invoice id from the server. When response.c() is true, the error is logged and the
	 * form is filled from the local record with the same id instead. Otherwise the server invoice
	 * fills the totals and then either the edit-mode live data or the read-only form fields.
	 */
	public void loadInvoiceDetails(int id) {
		apiService.fetchSalesInvoice(id).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<SalesInvoice>>() {
			@Override
			public void a(Throwable e) {
				e.printStackTrace();
			}
			@Override
			public void c(c_2 d) {
				disposables.b(d);
			}

			// Fills the form from the locally stored invoice.
			private void applyInvoiceData(ItemDraft invoice) throws Exception {
				SalesInvoice inv = SalesInvoiceMapper.toSalesInvoice(invoice);
				getSalesOrderReference().set(String.valueOf(inv.salesInvoiceReference));
				getDateField().set(inv.salesInvoiceDate);
				getDisplayName().set(inv.salesInvoiceDueDate);
				getBranchName().set(String.valueOf(inv.totalInvoiceValue));
				getRemark().set(inv.salesInvoiceRemarks);
				if (LocaleHelper.getLanguage().equals("ar")) {
					getInvoiceNumber().set(inv.customerName);
				} else getInvoiceNumber().set(inv.customerEnName);

                // A local record with no reference shows "Offline" in referenceLiveData.
                String ref = inv.salesInvoiceReference;
                if (ref != null) referenceLiveData.m(ref);
                else referenceLiveData.m("Offline");
                copyDetails(inv.details);
                // The totals come from the same record that fills the form, so later calculations
                // use the figures the user sees.
                totalVat = inv.vaTaxValue;
                discountTotal = inv.totalDiscountValue;
                invoiceTotal2 = inv.totalInvoiceValue;
                salesInvoice = inv;
                referenceLiveData.m(inv.salesInvoiceReference);
                salesInvoiceResult.m(Resource.success(salesInvoice));
                disposables.k();
            }

			@Override
			public void onSuccess(e_2<SalesInvoice> response) {
				if (response.c()) {
					Throwable e = response.a();
					Objects.requireNonNull(e);
					e.printStackTrace();
					// The fallback path passes false to loadBranches and loadStores, and the
					// server path passes true.
					loadBranches(false);
                    loadStores(false);
					disposables.b(repository.getCustomerById(id)
							.A(g.c.a0.a.c())
							.p(g.c.t.b.a.a())
							.w(invoice -> {
								applyInvoiceData(invoice);
							}, err -> Log.e(TAG, "Unable to update username", err)));
				} else {
					l.t<SalesInvoice> sr = response.d();
					Objects.requireNonNull(sr);
					SalesInvoice salesInvoice = sr.a();
						// The local variable shadows the field, so the field is assigned through
						// SalesDocumentViewModel.this.
						SalesDocumentViewModel.this.salesInvoice = salesInvoice;
						Objects.requireNonNull(salesInvoice);
						totalVat = salesInvoice.vaTaxValue;
						discountTotal = salesInvoice.totalDiscountValue;
						invoiceTotal2 = salesInvoice.totalInvoiceValue;
                        salesInvoiceResult.m(Resource.success(salesInvoice));
						// In edit mode the invoice goes to live data and a save success is
						// signalled. Otherwise the bindable fields are filled and the branch and
						// store lookups load.
						if (isEditMode) {
							if (LocaleHelper.getLanguage().equals("ar")) {
								customerNameLiveData.m(salesInvoice.customerName);
							} else customerNameLiveData.m(salesInvoice.customerEnName);
							copyDetails(SalesDocumentViewModel.this.salesInvoice.details);
							referenceLiveData.m(salesInvoice.salesInvoiceReference);
							saveSuccess.m(true);
							postMessage(true, null);
						} else {
                            loadBranches(true);
                            loadStores(true);
                            getSalesOrderReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
							getInvoiceReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
							getRejectMessage().set(salesInvoice.salesInvoiceDate);
							getDisplayName().set(salesInvoice.salesInvoiceDueDate);
							getBranchName().set(String.valueOf(salesInvoice.totalInvoiceValue));
							getRemark().set(salesInvoice.salesInvoiceRemarks);
							transactionName.set(salesInvoice.transactionName);
							shipPersonField.set(salesInvoice.shipPerson);
							contactPersonField.set(salesInvoice.contactPerson);
							if (LocaleHelper.getLanguage().equals("ar")) {
								getInvoiceNumber().set(salesInvoice.customerName);
							} else getInvoiceNumber().set(salesInvoice.customerEnName);

							referenceLiveData.m(getSalesOrderReference().get());
						}
					disposables.k();
				}
			}
		});
	}

	public ObservableField<String> getSalesOrderRef() {
		return codeText;
	}

    /**
     * Chooses one of four paths. With isLoading and isContinue it creates the receipt on the
     * server. With isLoading only it inserts locally and then calls reloadData. With isContinue
     * only it updates postedId on the server. With neither it updates locally and then calls
     * loadCustomers2.
     */
    public void postReceipt(boolean isContinue, boolean print) {
        // Re-created on every call, and the reply callbacks below read this same instance.
        settings = new UserPrefs(appController.getApplicationContext());
        ReceiptPost receiptPost = new ReceiptPost();
        receiptPost.autoGenerateSKU = true;
        receiptPost.printDirect = print;
		receiptPost.infoReceiptCustomerName = customerId;
		// An accountIndex of 0 means the account id stored in settings; any other index uses the
		// selected bank account.
		if (accountIndex!=0) {
			receiptPost.accountId = getSelectedBankAccountId();
		} else receiptPost.accountId = settings.getAccountId();
        // Currency is fixed at 0 with a conversion factor of 1.0.
        receiptPost.currency = 0;
        receiptPost.convertFactor = 1.0;
        if (receiptPost.infoReceiptNumber == null) receiptPost.infoReceiptNumber = "";
        receiptPost.infoReceiptDate = getRejectMessage().get();
        receiptPost.infoReceiptValue = AppUtils2.parseLocalizedDouble(amountField.get());
        receiptPost.infoReceiptStatement = remarksField.get();
        // The receipt is always marked reviewed when the manager id is 0, and otherwise follows
        // isDirty. The same condition later decides whether the reply text is passed on or
        // replaced by "".
        receiptPost.isReviewed = settings.getManagerId()==0 ? true : isDirty;
        receiptPost.salesOrderId = 0;
        receiptPost.leadgerBookId = 0;
        receiptPost.dailyType = 0;
        if (receiptPost.dailyDate == null) receiptPost.dailyDate = "";
        if (receiptPost.dailyNum == null) receiptPost.dailyNum = "";
        receiptPost.invoices = buildSanadPosts(sanadReceiptPosts, receiptPost.isReviewed, receiptPost.infoReceiptStatement);

        if (receiptPost.infoReceiptNumber == null) receiptPost.infoReceiptNumber = "";
        if (receiptPost.infoReceiptStatement == null) receiptPost.infoReceiptStatement = "";
        // Without a location, the coordinates are 0.0 and isCorrectPlace is false. With a
        // location, isCorrectPlace is true only when customer2 is set and
        // compareLocationToCustomer returns 0.
        if (location != null) {
            receiptPost.latitude = location.getLatitude();
            receiptPost.longitude = location.getLongitude();
            if (customer2 != null)
                receiptPost.isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location) == 0;
            else receiptPost.isCorrectPlace = false;
        } else {
            receiptPost.latitude = 0.0;
            receiptPost.longitude = 0.0;
            receiptPost.isCorrectPlace = false;
        }
        receiptPost.convertFactor = 1.0;
        // A branchId of 0 falls back to the default branch from settings.
        receiptPost.infoReceiptBranch = (branchId!=0 ? getSelectedBranchId()
				: settings.getDefaultBranch());
        // Empty attachment and note lists are attached only on the isLoading paths.
        if (isLoading) {
            receiptPost.attachments = new ArrayList<>();
            receiptPost.notes = new ArrayList<>();
        }
        ApiService apiService = appController.getRetrofit().b(ApiService.class);
        if (isLoading) {
            if (isContinue) {
                apiService.createReceipt(receiptPost).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<String>>() {
                    @Override
                    public void a(Throwable e) {
                        Log.d(TAG, "Error: ");
                        e.printStackTrace();
                        postStatus(false, "error posting");
                    }

                    @Override
                    public void onSuccess(e_2<String> response) {
                        if (response.d() != null) {
                            // With status 200, postedId becomes the reply value when it is numeric
                            // and 0 otherwise. No status is posted for codes other than 200 or
                            // 201.
                            if (response.d().b() == 200) {
                                if (response.d().a() != null) {
                                    postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                    if (isDirty || settings.getManagerId()==0) {
										// isLoading is read when the reply arrives, so on this
										// path the first argument is false unless isLoading has
										// changed since the post.
										postStatus(isLoading?false:true, response.d().a());
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            } else if (response.d().b() == 201) {
                                if (response.d().a() != null) {
                                    postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
									if (isDirty || settings.getManagerId()==0) {
										postStatus(isLoading?false:true, "REVIEW");
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            }
                        } else {
                            postStatus(false, "error posting");
                        }
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
            } else {
                // customer2 must be non-null here, since its names are read to build the local
                // entity.
                disposables.b(repository.insertReceipt(ReceiptMapper.toReceiptEntity(customer2.name, customer2.enName, receiptPost))
                        .h(g.c.a0.a.c())
                        .e(g.c.t.b.a.a())
                        .f(() -> {
                                    reloadData();
                                },
                                err -> Log.e(TAG, "Unable to update username", err)));

            }
        } else {
            if (isContinue) {
                // Updates the receipt under postedId from an earlier reply. That id is 0 if the
                // earlier reply value was not numeric. The receipt number comes from the reference
                // field.
                int postId = postedId;
                receiptPost.id = postId;
                receiptPost.infoReceiptNumber = getSalesOrderReference().get();
                apiService.updateReceipt(postId, receiptPost).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<String>>() {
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
                                if (response.d().a() != null) {
                                    postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                    if (isDirty || settings.getManagerId()==0) {
										// On this path isLoading was false when posting, so the
										// first argument is true unless it has changed since.
										postStatus(isLoading?false:true, response.d().a());
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            } else if (response.d().b() == 201) {
                                if (response.d().a() != null) {
                                    postedId = AppUtils2.isNumeric(response.d().a()) ? Integer.parseInt(response.d().a()) : 0;
                                    if (isDirty || settings.getManagerId()==0) {
										postStatus(isLoading?false:true, "REVIEW");
									} else {
										postStatus(isLoading?false:true, "");
									}
                                }
                            }
                        } else {
                            postStatus(false, "error posting");
                        }
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }
                });
            } else {
				disposables.b(repository.updateReceipt(ReceiptMapper.toReceiptEntity(customer2.name, customer2.enName, receiptPost))
						.h(g.c.a0.a.c())
						.e(g.c.t.b.a.a())
						.f(() -> {
										loadCustomers2();
								},
								err -> Log.e(TAG, "Unable to update username", err)));
            }
        }
    }

    /**
     * Flattens every map's receipts into one list and sends them in a single bulk request. A null
     * list returns without posting, while an empty list still posts an empty bulk. Each receipt is
     * modified in place: its id is reset to 0 and it gets the same location stamp as postReceipt.
     * A null map value fails at the id assignment.
     */
    public void postReceiptBulk(List<Map<Integer, ReceiptPost>> receiptPosts) {
        List<ReceiptPost> posts = new ArrayList<>();
        if (receiptPosts == null) return;
        for (Map<Integer, ReceiptPost> post : receiptPosts) {
            Set<Integer> keys = post.keySet();
            for (Integer key : keys) {
                ReceiptPost post1 = post.get(key);
				post1.id = 0;
				post.get(key).autoGenerateSKU = true;
                if (location != null) {
					post.get(key).latitude = location.getLatitude();
                    post.get(key).longitude = location.getLongitude();
                    if (customer2!=null) post.get(key).isCorrectPlace = AppUtils2.compareLocationToCustomer(customer2, location)==0;
                    else post.get(key).isCorrectPlace = false;
                } else {
					post.get(key).latitude = 0.0;
                    post.get(key).longitude = 0.0;
                    post.get(key).isCorrectPlace = false;
                }
				posts.add(post.get(key));
            }
        }
        PostRecieptBulk receiptBulk = new PostRecieptBulk();
        receiptBulk.setItems(posts);

        appController.getRetrofit().b(ApiService.class).postBulkReceipts(receiptBulk).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<Integer>>() {

            @Override
            public void a(Throwable e) {
                Log.d(TAG, "Error: ");
                e.printStackTrace();
                postStatus(false, "error posting");
            }

            @Override
            public void c(c_2 d) {
                disposables.b(d);
            }

            @Override
            public void onSuccess(e_2<Integer> response) {
                if (response.d() != null) {
                    // Status 200 and 201 are treated alike here.
                    if (response.d().b() == 201 || response.d().b() == 200) {
                        if (response.d().a() != null) {
                            // Only report success when every receipt was accepted
                            if (response.d().a() == receiptBulk.getItems().size())
                                bulkPostResult.m(new Fourth<>(1, response.d().a(), true, ViewType.RECEIPT.name()));
                        }
                    }
                } else {
                    // A missing reply value is reported as -1 with a null count. Transport errors
                    // go through postStatus instead.
                    bulkPostResult.m(new Fourth<>(-1, null, true, ViewType.RECEIPT.name()));
                }
            }
        });
    }

	/**
	 * Follows the same flow as loadInvoiceDetails with three differences. The local fallback does
	 * not call disposables.k(). The read-only path writes the invoice date through getDateField.
	 * The due date field is not set.
	 */
	public void loadInvoiceSummary(int id) {
		apiService.fetchSalesInvoice(id).k(g.c.a0.a.c()).g(g.c.t.b.a.a()).a(new r<e_2<SalesInvoice>>() {
			@Override
			public void a(Throwable e) {
				e.printStackTrace();
			}
			@Override
			public void c(c_2 d) {
				disposables.b(d);
			}

			// Fills the form from the locally stored invoice.
			private void applyInvoiceData(ItemDraft invoice) throws Exception {
				SalesInvoice inv = SalesInvoiceMapper.toSalesInvoice(invoice);
				getSalesOrderReference().set(String.valueOf(inv.salesInvoiceReference));
				getDateField().set(inv.salesInvoiceDate);
				getDisplayName().set(inv.salesInvoiceDueDate);
				getBranchName().set(String.valueOf(inv.totalInvoiceValue));
				getRemark().set(inv.salesInvoiceRemarks);
				if (LocaleHelper.getLanguage().equals("ar")) {
					getInvoiceNumber().set(inv.customerName);
				} else getInvoiceNumber().set(inv.customerEnName);

				String ref = inv.salesInvoiceReference;
				if (ref != null) referenceLiveData.m(ref);
				else referenceLiveData.m("Offline");
				copyDetails(inv.details);
				totalVat = inv.vaTaxValue;
				discountTotal = inv.totalDiscountValue;
				invoiceTotal2 = inv.totalInvoiceValue;
				salesInvoice = inv;
				referenceLiveData.m(inv.salesInvoiceReference);
				salesInvoiceResult.m(Resource.success(salesInvoice));
			}

			@Override
			public void onSuccess(e_2<SalesInvoice> response) {
				if (response.c()) {
					Throwable e = response.a();
					Objects.requireNonNull(e);
					e.printStackTrace();
					loadBranches(false);
					loadStores(false);
					disposables.b(repository.getCustomerById(id)
							.A(g.c.a0.a.c())
							.p(g.c.t.b.a.a())
							.w(invoice -> {
								applyInvoiceData(invoice);
							}, err -> Log.e(TAG, "Unable to update username", err)));
				} else {
					l.t<SalesInvoice> sr = response.d();
					Objects.requireNonNull(sr);
					SalesInvoice salesInvoice = sr.a();
					SalesDocumentViewModel.this.salesInvoice = salesInvoice;
					Objects.requireNonNull(salesInvoice);
					totalVat = salesInvoice.vaTaxValue;
					discountTotal = salesInvoice.totalDiscountValue;
					invoiceTotal2 = salesInvoice.totalInvoiceValue;
					salesInvoiceResult.m(Resource.success(salesInvoice));
					if (isEditMode) {
						if (LocaleHelper.getLanguage().equals("ar")) {
							customerNameLiveData.m(salesInvoice.customerName);
						} else customerNameLiveData.m(salesInvoice.customerEnName);
						copyDetails(SalesDocumentViewModel.this.salesInvoice.details);
						referenceLiveData.m(salesInvoice.salesInvoiceReference);
						saveSuccess.m(true);
						postMessage(true, null);
					} else {
						loadBranches(true);
						loadStores(true);
						getSalesOrderReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
						getInvoiceReference().set(String.valueOf(salesInvoice.salesInvoiceReference));
						getDateField().set(salesInvoice.salesInvoiceDate);
						getBranchName().set(String.valueOf(salesInvoice.totalInvoiceValue));
						getRemark().set(salesInvoice.salesInvoiceRemarks);
						transactionName.set(salesInvoice.transactionName);
						shipPersonField.set(salesInvoice.shipPerson);
						contactPersonField.set(salesInvoice.contactPerson);
						if (LocaleHelper.getLanguage().equals("ar")) {
							getInvoiceNumber().set(salesInvoice.customerName);
						} else getInvoiceNumber().set(salesInvoice.customerEnName);

						referenceLiveData.m(getSalesOrderReference().get());
					}
				}
			}
		});
	}
}
