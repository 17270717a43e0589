/*
 * Declares, as a Retrofit interface, the remote HTTP calls the app makes for sign-in, users,
 * customers, the sales and stock documents, items, attachments, notes, visits, lookup lists and
 * reports. Retrofit turns each annotated method into a request. The annotation gives the verb and
 * a full URL, @Path values fill the braces, @Query values become query parameters, and @Body
 * objects go through the configured converter into the request body. Each method returns an RxJava
 * Single that sends its request when subscribed. Most wrap the reply in Result, so HTTP and
 * network failures arrive as a normal emission the caller must inspect. The interface keeps no
 * state, and several methods reach the same endpoint with different parameter sets.
 */
package com.cydelio.se.api;

import com.google.gson.JsonObject;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.AttachmentType;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CheckPost;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.CreditPost;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.ForgetPasswordPost;
import com.cydelio.se.data.models.Invoice;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.data.models.PostCheckBulk;
import com.cydelio.se.data.models.PostCreditMemoBulk;
import com.cydelio.se.data.models.PostCustomerBulk;
import com.cydelio.se.data.models.PostRecieptBulk;
import com.cydelio.se.data.models.PostReturnBulk;
import com.cydelio.se.data.models.PostSalesInvoiceBulk;
import com.cydelio.se.data.models.PostSalesOrderBulk;
import com.cydelio.se.data.models.PostShelfInventoryBulk;
import com.cydelio.se.data.models.PostStockDrawalsBulk;
import com.cydelio.se.data.models.PostStockTransferBulk;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.ReceiptPost;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoicePost;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesOrderPost;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SalesReturnPost;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.ShelfInventoryPost;
import com.cydelio.se.data.models.ShowStatmentResponse;
import com.cydelio.se.data.models.StockDrawalsPost;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockTransfersPost;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.StockWithDrawals;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Unit;
import com.cydelio.se.data.models.UserTotalResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.adapter.rxjava2.Result;

/**
 * Retrofit builds the implementation at runtime. Every annotation holds a complete URL, so the
 * base URL given to the Retrofit builder does not decide where these requests go. The first
 * method, login, returns LoginResponse directly rather than a Result. A rejected login (non-2xx
 * status) therefore reaches the subscriber's onError as an HttpException, and a lost connection
 * arrives there as an IOException.
 */
public interface ApiService {

    // Auth
    @POST("http://portal.example/se/api/Auth/token")
    Single<LoginResponse> login(@Body LoginPost loginPost);

    /**
     * The user id fills the {id} segment and Retrofit refuses to build the request for a null
     * value, so userId must be set. The Result holds either the Response, whose body is the
     * APIUser on success, or the Throwable that stopped the call.
     */
    @GET("http://portal.example/se/api/Users/{id}")
    Single<Result<APIUser>> fetchUser(@Path("id") Integer userId);

    /**
     * Takes no arguments, so the URL never varies, and the whole user list comes back in one
     * Result with no paging.
     */
    @GET("http://portal.example/se/api/Users")
    Single<Result<List<APIUser>>> fetchUsers();

    /**
     * The request carries no user id or other argument, so nothing here selects whose team is
     * returned.
     */
    @GET("http://portal.example/se/api/Users/myteam")
    Single<Result<List<MyTeamResponse>>> fetchMyTeam();

    /**
     * userId is sent under the key id. For example, 7 produces totals?id=7, while a null userId
     * drops the parameter entirely instead of sending an empty value.
     */
    @GET("http://portal.example/se/api/Users/totals")
    Single<Result<UserTotalResponse>> fetchUserTotals(@Query("id") Integer userId);


    /**
     * Unlike login, the reply is wrapped in Result<String>. A failed reset request must be
     * detected with Result.isError() or by checking the wrapped response's status, because onError
     * is not used for it.
     */
    @POST("http://portal.example/se/api/Auth/ForgotPass")
    Single<Result<String>> requestPasswordReset(@Body ForgetPasswordPost forgetPasswordPost);

    // Customers
    @GET("http://portal.example/se/api/Customers")
    Single<Result<List<Customer>>> fetchCustomers(@Query("UserId") int userId,
                                                   @Query("search") String search,
                                                   @Query("Skip") Integer skip,
                                                   @Query("Take") Integer take,
                                                   @Query("JustData") Boolean justData);

    /**
     * Same Customers endpoint as fetchCustomers, without the search key. userId is a primitive int
     * and is always sent, while a null Skip, Take or JustData is left out. For example, userId 3,
     * skip 0, take 50 and justData null give UserId=3&Skip=0&Take=50.
     */
    @GET("http://portal.example/se/api/Customers")
    Single<Result<List<Customer>>> fetchCustomerBatch(@Query("UserId") int userId,
                                                       @Query("Skip") Integer skip,
                                                       @Query("Take") Integer take,
                                                       @Query("JustData") Boolean justData);

    /**
     * Adds Latitude, Longitude and Distance to the customer query. Each Double is written in its
     * Java toString form, so 31.5 goes out as 31.5, and a null coordinate removes that key. The
     * flag here goes under the key IsImportant, while the document lists further down use
     * IsImportatnt. Retrofit sends each key exactly as written in its annotation.
     */
    @GET("http://portal.example/se/api/Customers")
    Single<Result<List<Customer>>> fetchNearbyCustomers(@Query("UserId") int userId,
                                                         @Query("search") String search,
                                                         @Query("Sorting") Integer sorting,
                                                         @Query("SortingDir") Integer sortingDir,
                                                         @Query("IsImportant") Boolean isImportatnt,
                                                         @Query("Skip") Integer skip,
                                                         @Query("Take") Integer take,
                                                         @Query("Latitude") Double latitude,
                                                         @Query("Longitude") Double longitude,
                                                         @Query("Distance") Double distance);


    /**
     * userId is a boxed Integer, so a null user id simply omits UserId. Apart from that, this
     * builds the same request as fetchCustomerPage below.
     */
    @GET("http://portal.example/se/api/Customers")
    Single<Result<List<Customer>>> fetchCustomerList(@Query("UserId") Integer userId,
                                                      @Query("search") String search,
                                                      @Query("Sorting") Integer sorting,
                                                      @Query("SortingDir") Integer sortingDir,
                                                      @Query("IsImportant") Boolean isImportant,
                                                      @Query("Skip") Integer skip,
                                                      @Query("Take") Integer take);


    /**
     * Same query as fetchCustomerList, except that userId is a primitive int and UserId appears in
     * every request. A caller holding a null Integer would hit a NullPointerException on unboxing
     * before any request is built.
     */
    @GET("http://portal.example/se/api/Customers")
    Single<Result<List<Customer>>> fetchCustomerPage(@Query("UserId") int userId,
                                                      @Query("search") String search,
                                                      @Query("Sorting") Integer sorting,
                                                      @Query("SortingDir") Integer sortingDir,
                                                      @Query("IsImportant") Boolean isImportant,
                                                      @Query("Skip") Integer skip,
                                                      @Query("Take") Integer take);


    /**
     * Reads one customer by the numeric id placed in the path. A null id stops Retrofit from
     * building the request.
     */
    @GET("http://portal.example/se/api/Customers/{id}")
    Single<Result<Customer>> fetchCustomer(@Path("id") Integer id);

    /**
     * Retrofit percent-encodes both path values, so a code containing a slash or space is escaped
     * (a slash becomes %2F) and stays inside its own segment. userId is an int and is always
     * present.
     */
    @GET("http://portal.example/se/api/Customers/GetCustomerByCode/{Code}/{UserId}")
    Single<Result<Customer>> fetchCustomerByCode(@Path("Code") String customerCode, @Path("UserId") int userId  );


    /**
     * Posts the complete Customer as the body, and on success the reply is read as a single
     * Integer.
     */
    @POST("http://portal.example/se/api/Customers")
    Single<Result<Integer>> createCustomer(@Body Customer customer);

    /**
     * Sends many customers in one PostCustomerBulk body to the bulkCustomers path instead of
     * making one request per customer. The reply is read as one Integer.
     */
    @POST("http://portal.example/se/api/Customers/bulkCustomers")
    Single<Result<Integer>> postBulkCustomers(@Body PostCustomerBulk postCustomerBulk);

    /**
     * PUT to the customer's own path. The id in the URL selects the record, and the body carries
     * the field values to store.
     */
    @PUT("http://portal.example/se/api/Customers/{id}")
    Single<Result<Integer>> updateCustomer(@Path("id") Integer id, @Body Customer customer);

    /**
     * The body is a free-form JsonObject, so the caller decides which fields it contains. The
     * declared reply type is Receipt.
     */
    @PUT("http://portal.example/se/api/Customers/important/{id}")
    Single<Result<Receipt>> markCustomerImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * The reply is a raw ResponseBody with no conversion. Whoever receives it should read or close
     * it so the underlying OkHttp connection is released.
     */
    @DELETE("http://portal.example/se/api/Customers/{id}")
    Single<Result<ResponseBody>> deleteCustomer(@Path("id") Integer id);


    /**
     * Discounts for one customer, selected by the id in the path.
     * fetchCustomerQuantityDiscountsList near the end returns the same QuantityDiscounts type as a
     * paged list with no customer id.
     */
    @GET("http://portal.example/se/api/Customers/quantityDiscounts/{id}")
    Single<Result<List<QuantityDiscounts>>> fetchCustomerQuantityDiscounts(@Path("id") Integer id );


    @POST("http://portal.example/se/api/Customers/upload")
    @Multipart
    Single<Result<ResponseBody>> uploadCustomers(@Part MultipartBody.Part customers);


    /**
     * dateFrom and dateTo are passed as plain strings with no formatting here, so the caller
     * supplies the text the server parses. ReportType, AccountType and Language are integers
     * passed through unchanged. Skip and Take page the statement rows, and any null argument is
     * left out of the query.
     */
    @GET("http://portal.example/se/api/Customers/statement")
    Single<Result<List<ShowStatmentResponse>>> fetchCustomerStatement(@Query("Id") Integer id,
                                                                        @Query("ReportType") Integer reportType,
                                                                        @Query("AccountType") Integer accountType,
                                                                        @Query("Language") Integer lang,
                                                                        @Query("dateFrom") String dateFrom,
                                                                        @Query("dateTo") String dateTo,
                                                                        @Query("Skip") Integer skip,
                                                                        @Query("Take") Integer take);


    // Sales Orders
    @GET("http://portal.example/se/api/SalesOrders")
    Single<Result<List<SalesOrder>>> fetchSalesOrders(@Query("CustomerId") Integer customerId,
                                                       @Query("search") String search,
                                                       @Query("Sorting") Integer sorting,
                                                       @Query("SortingDir") Integer sortingDir,
                                                       @Query("IsImportatnt") Boolean isImportatnt,
                                                       @Query("TransactionType") Integer transactionType,
                                                       @Query("TransactionId") Integer transactionId);


    /**
     * Same CustomerId-based query as fetchSalesOrders above, minus TransactionType and
     * TransactionId. Since Retrofit drops null parameters, calling fetchSalesOrders with those two
     * set to null produces the same URL.
     */
    @GET("http://portal.example/se/api/SalesOrders")
    Single<Result<List<SalesOrder>>> fetchSalesOrdersByCustomer(@Query("CustomerId") Integer customerId,
                                                                 @Query("search") String search,
                                                                 @Query("Sorting") Integer sorting,
                                                                 @Query("SortingDir") Integer sortingDir,
                                                                 @Query("IsImportatnt") Boolean isImportatnt);

    /**
     * Filters by UserId instead of CustomerId, and adds paging and a StartDate/EndDate window. For
     * example, skip 20, take 10 and both dates null send Skip=20&Take=10 with no date keys.
     */
    @GET("http://portal.example/se/api/SalesOrders")
    Single<Result<List<SalesOrder>>> fetchSalesOrdersByUser(@Query("UserId") Integer userId,
                                                             @Query("search") String search,
                                                             @Query("Sorting") Integer sorting,
                                                             @Query("SortingDir") Integer sortingDir,
                                                             @Query("IsImportatnt") Boolean isImportatnt,
                                                             @Query("Skip") Integer skip,
                                                             @Query("Take") Integer take,
                                                             @Query("StartDate") String startDate,
                                                             @Query("EndDate") String endDate);

    /**
     * Reads one order as a SalesOrder. The create and update calls send the separate
     * SalesOrderPost type instead.
     */
    @GET("http://portal.example/se/api/SalesOrders/{id}")
    Single<Result<SalesOrder>> fetchSalesOrder(@Path("id") Integer id);

    /**
     * The smallest order list call: only CustomerId, Skip and Take are sent, with no search,
     * sorting or flag.
     */
    @GET("http://portal.example/se/api/SalesOrders")
    Single<Result<List<SalesOrder>>> fetchSalesOrdersForCustomer(@Query("CustomerId") Integer customerId,
                                                                 @Query("Skip") Integer skip,
                                                                 @Query("Take") Integer take);

    /**
     * Creates an order from a SalesOrderPost. The reply is read as a String inside the Result, not
     * as a parsed object.
     */
    @POST("http://portal.example/se/api/SalesOrders")
    Single<Result<String>> createSalesOrder(@Body SalesOrderPost salesOrderPost);

    /**
     * PUT with the same SalesOrderPost body used for creation. The id in the path chooses which
     * order is replaced.
     */
    @PUT("http://portal.example/se/api/SalesOrders/{id}")
    Single<Result<String>> updateSalesOrder(@Path("id") Integer id, @Body SalesOrderPost salesOrderPost);

    /**
     * Review change with a caller-built JsonObject body. The reply stays a raw ResponseBody and is
     * not parsed here.
     */
    @PUT("http://portal.example/se/api/SalesOrders/review/{id}")
    Single<Result<ResponseBody>> reviewSalesOrder(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Sets the important flag through a JsonObject body, and the reply is declared as the updated
     * SalesOrder.
     */
    @PUT("http://portal.example/se/api/SalesOrders/important/{id}")
    Single<Result<SalesOrder>> markSalesOrderImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * DELETE by id with no body. As with the other deletes, the caller must release the raw
     * ResponseBody.
     */
    @DELETE("http://portal.example/se/api/SalesOrders/{id}")
    Single<Result<ResponseBody>> deleteSalesOrder(@Path("id") Integer id);

    /**
     * Returns Single<Integer> without Result, so a non-2xx status reaches onError as an
     * HttpException and a network failure as an IOException. Subscribers need an error handler. No
     * body is sent; the id alone selects the order to copy.
     */
    @POST("http://portal.example/se/api/SalesOrders/duplicate/{id}")
    Single<Integer> duplicateSalesOrder(@Path("id") Integer id);
    
    /**
     * Bulk upload of orders in one PostSalesOrderBulk body, with a single Integer reply.
     */
    @POST("http://portal.example/se/api/SalesOrders/bulkSalesOrders")
    Single<Result<Integer>> postBulkSalesOrders(@Body PostSalesOrderBulk postSalesOrderBulk);


    /**
     * All three ids are path segments and none may be null. For example, itemId 5, unitId 2 and
     * customerId 9 request itemPrice/5/2/9, and the reply is read as a Double.
     */
    @GET("http://portal.example/se/api/Items/itemPrice/{itemId}/{unitId}/{customerId}")
    Single<Result<Double>> fetchItemPrice(@Path("itemId") Integer itemId,
                                            @Path("unitId") Integer unitId,
                                            @Path("customerId") Integer customerId);


    // Sales Invoices
    @GET("http://portal.example/se/api/SalesInvoices")
    Single<Result<List<SalesInvoice>>> fetchSalesInvoices(@Query("CustomerId") Integer customerId,
                                                           @Query("search") String search,
                                                           @Query("Sorting") Integer sorting,
                                                           @Query("SortingDir") Integer sortingDir,
                                                           @Query("IsImportatnt") Boolean isImportatnt,
                                                           @Query("TransactionType") Integer transactionType,
                                                           @Query("TransactionId") Integer transactionId);


    /**
     * Uses the lowercase keys customerId and onlyNonPaid, unlike the CustomerId key in the nearby
     * list calls. skip and take are ints, so both are always sent and this method cannot request
     * an unpaged list.
     */
    @GET("http://portal.example/se/api/SalesInvoices")
    Single<Result<List<SalesInvoice>>> fetchCustomerSalesInvoices(
            @Query("customerId") Integer customerId,
            @Query("onlyNonPaid") Boolean onlyNonPaid,
            @Query("Skip") int skip,
            @Query("Take") int take
    );

    /**
     * Builds the same request as fetchSalesInvoices above, parameter for parameter, including the
     * transaction pair.
     */
    @GET("http://portal.example/se/api/SalesInvoices")
    Single<Result<List<SalesInvoice>>> fetchSalesInvoicesByCustomer(@Query("CustomerId") Integer customerId,
                                                                     @Query("search") String search,
                                                                     @Query("Sorting") Integer sorting,
                                                                     @Query("SortingDir") Integer sortingDir,
                                                                     @Query("IsImportatnt") Boolean isImportatnt,
                                                                     @Query("TransactionType") Integer transactionType,
                                                                     @Query("TransactionId") Integer transactionId);


    /**
     * Combines the user filter, the transaction pair, paging and the date range in one call. Any
     * argument left null is absent from the query string.
     */
    @GET("http://portal.example/se/api/SalesInvoices")
    Single<Result<List<SalesInvoice>>> fetchSalesInvoicesByUser(@Query("UserId") Integer userId,
                                                                 @Query("search") String search,
                                                                 @Query("Sorting") Integer sorting,
                                                                 @Query("SortingDir") Integer sortingDir,
                                                                 @Query("IsImportatnt") Boolean isImportatnt,
                                                                 @Query("TransactionType") Integer transactionType,
                                                                 @Query("TransactionId") Integer transactionId,
                                                                 @Query("Skip") Integer skip,
                                                                 @Query("Take") Integer take,
                                                                 @Query("StartDate") String startDate,
                                                                 @Query("EndDate") String endDate);

    /**
     * Reads the nonpaid endpoint into the Invoice model and sends onlyNonPaid.
     * fetchNonPaidSalesInvoices calls the same path with OnlyDues and maps to SalesInvoice, so the
     * method chosen decides both the flag key and the result type.
     */
    @GET("http://portal.example/se/api/SalesInvoices/nonpaid")
    Single<Result<List<Invoice>>> fetchUnpaidInvoices(@Query("customerId") Integer customerId,
                                                       @Query("onlyNonPaid") Boolean onlyNonPaid);

    /**
     * The Boolean is written as true or false under the key OnlyDues, and a null leaves the key
     * out.
     */
    @GET("http://portal.example/se/api/SalesInvoices/nonpaid")
    Single<Result<List<SalesInvoice>>> fetchNonPaidSalesInvoices(@Query("customerId") Integer customerId,
                                                                  @Query("OnlyDues") Boolean OnlyDues);

    /**
     * The invoice date goes into a path segment and is percent-encoded, so a slash in it is
     * escaped and cannot split the path. The due date comes back as a raw ResponseBody, and the
     * subscriber parses it.
     */
    @GET("http://portal.example/se/api/SalesInvoices/salesInvoiceDueDate/{CustomerId}/{invoiceDate}")
    Single<Result<ResponseBody>> fetchSalesInvoiceDueDate(@Path("CustomerId") Integer customerId,
                                                           @Path("invoiceDate") String invoiceDate);


    /**
     * Reads one invoice by id as a SalesInvoice. Writes use SalesInvoicePost.
     */
    @GET("http://portal.example/se/api/SalesInvoices/{id}")
    Single<Result<SalesInvoice>> fetchSalesInvoice(@Path("id") Integer id);

    /**
     * Same verb, URL, body type and Result<String> reply as submitSalesInvoice below, so the two
     * methods send identical requests.
     */
    @POST("http://portal.example/se/api/SalesInvoices")
    Single<Result<String>> createSalesInvoice(@Body SalesInvoicePost salesInvoicePost);

    /**
     * Sends many invoices in one PostSalesInvoiceBulk body, and the reply is read as one Integer.
     */
    @POST("http://portal.example/se/api/SalesInvoices/bulkSalesInvoices")
    Single<Result<Integer>> postBulkSalesInvoices(@Body PostSalesInvoiceBulk postSalesInvoiceBulk);

    /**
     * Identical request to createSalesInvoice: POST to the SalesInvoices path with a
     * SalesInvoicePost body.
     */
    @POST("http://portal.example/se/api/SalesInvoices")
    Single<Result<String>> submitSalesInvoice(@Body SalesInvoicePost salesInvoicePost);

    /**
     * This invoice update declares an Integer reply, as updateCustomer does, while the order,
     * receipt, return, check and stock updates declare String. The converter must be able to read
     * the body as that type.
     */
    @PUT("http://portal.example/se/api/SalesInvoices/{id}")
    Single<Result<Integer>> updateSalesInvoice(@Path("id") Integer id, @Body SalesInvoicePost salesInvoicePost);

    /**
     * Review change for an invoice. The JsonObject body is built by the caller, and the reply
     * stays unparsed.
     */
    @PUT("http://portal.example/se/api/SalesInvoices/review/{id}")
    Single<Result<ResponseBody>> reviewSalesInvoice(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Sets the important flag, and the reply is declared as the SalesInvoice.
     */
    @PUT("http://portal.example/se/api/SalesInvoices/important/{id}")
    Single<Result<SalesInvoice>> markSalesInvoiceImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Deletes an invoice by id, and the raw ResponseBody should be closed after use.
     */
    @DELETE("http://portal.example/se/api/SalesInvoices/{id}")
    Single<Result<ResponseBody>> deleteSalesInvoice(@Path("id") Integer id);

    /**
     * Copies an invoice by id with no body. Like the other duplicate calls, it reports failures
     * through onError rather than through a Result.
     */
    @POST("http://portal.example/se/api/SalesInvoices/duplicate/{id}")
    Single<Integer> duplicateSalesInvoice(@Path("id") Integer id);

    /**
     * Totals filtered by CustomerId. A null customerId sends the request with no filter at all.
     */
    @GET("http://portal.example/se/api/SalesInvoices/totals")
    Single<Result<TotalResponse>> fetchSalesInvoiceTotals(@Query("CustomerId") Integer customerId);

    /**
     * Same totals path as the method above, filtered by UserId instead of CustomerId.
     */
    @GET("http://portal.example/se/api/SalesInvoices/totals")
    Single<Result<TotalResponse>> fetchSalesInvoiceTotalsByUser(@Query("UserId") Integer userId);


    /**
     * The date is split into separate day, month and year integers rather than one string. A null
     * part is omitted, so a null day with month and year set sends only month and year. SearchType
     * is passed through unchanged, and Skip and Take page the StockResponse rows.
     */
    @GET("http://portal.example/se/api/SalesInvoices/Details")
    Single<Result<List<StockResponse>>> fetchSalesInvoiceDetails(
            @Query("SearchType") Integer searchType,
            @Query("UserId") Integer userId,
            @Query("day") Integer day,
            @Query("month") Integer month,
            @Query("year") Integer year,
            @Query("Skip") Integer skip,
            @Query("Take") Integer take
    );


    // Receipts
    @GET("http://portal.example/se/api/Reciepts")
    Single<Result<List<Receipt>>> fetchReceipts(@Query("CustomerId") Integer customerId,
                                                 @Query("search") String search,
                                                 @Query("Sorting") Integer sorting,
                                                 @Query("SortingDir") Integer sortingDir,
                                                 @Query("IsImportatnt") Boolean isImportatnt,
                                                 @Query("TransactionType") Integer transactionType,
                                                 @Query("TransactionId") Integer transactionId);


    /**
     * Reads one receipt by id. The receipt paths use the segment Reciepts, and Retrofit sends that
     * text verbatim.
     */
    @GET("http://portal.example/se/api/Reciepts/{id}")
    Single<Result<Receipt>> fetchReceipt(@Path("id") Integer id);

    /**
     * Creates a receipt from a ReceiptPost, and the reply is read as a String.
     */
    @POST("http://portal.example/se/api/Reciepts")
    Single<Result<String>> createReceipt(@Body ReceiptPost receiptPost);

    /**
     * Bulk receipts go to the bulkReciepts path in a PostRecieptBulk body, with one Integer reply.
     */
    @POST("http://portal.example/se/api/Reciepts/bulkReciepts")
    Single<Result<Integer>> postBulkReceipts(@Body PostRecieptBulk postRecieptBulk);

    /**
     * Sets the important flag on a receipt, and the reply is declared as a Receipt.
     */
    @PUT("http://portal.example/se/api/Reciepts/important/{id}")
    Single<Result<Receipt>> markReceiptImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Replaces a receipt by id using the same ReceiptPost body as creation.
     */
    @PUT("http://portal.example/se/api/Reciepts/{id}")
    Single<Result<String>> updateReceipt(@Path("id") Integer id, @Body ReceiptPost receiptPost);

    /**
     * Review change for a receipt with a caller-built JsonObject. The reply is left as raw bytes.
     */
    @PUT("http://portal.example/se/api/Reciepts/review/{id}")
    Single<Result<ResponseBody>> reviewReceipt(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Deletes a receipt by id. The caller must release the ResponseBody.
     */
    @DELETE("http://portal.example/se/api/Reciepts/{id}")
    Single<Result<ResponseBody>> deleteReceipt(@Path("id") Integer id);



    /**
     * A user-scoped, paged and date-bounded receipt list. fetchReceipts, which opens this section,
     * filters by CustomerId and the transaction pair instead.
     */
    @GET("http://portal.example/se/api/Reciepts")
    Single<Result<List<Receipt>>> fetchReceiptsPage(@Query("UserId") Integer userId,
                                                     @Query("search") String search,
                                                     @Query("Sorting") Integer sorting,
                                                     @Query("SortingDir") Integer sortingDir,
                                                     @Query("IsImportatnt") Boolean isImportatnt,
                                                     @Query("Skip") Integer skip,
                                                     @Query("Take") Integer take,
                                                     @Query("StartDate") String startDate,
                                                     @Query("EndDate") String endDate);


    /**
     * Copies a receipt by id. The Integer comes back directly, and errors go to onError.
     */
    @POST("http://portal.example/se/api/Reciepts/duplicate/{id}")
    Single<Integer> duplicateReceipt(@Path("id") Integer id);



    // Sales Return
    @GET("http://portal.example/se/api/SalesReturns/{id}")
    Single<Result<SalesReturn>> fetchSalesReturn(@Path("id") Integer id);

    /**
     * Customer and transaction filtered list of returns. The same TransactionType/TransactionId
     * pair also appears on the attachment, note and link queries.
     */
    @GET("http://portal.example/se/api/SalesReturns")
    Single<Result<List<SalesReturn>>> fetchSalesReturns(@Query("CustomerId") Integer customerId,
                                                         @Query("search") String search,
                                                         @Query("Sorting") Integer sorting,
                                                         @Query("SortingDir") Integer sortingDir,
                                                         @Query("IsImportatnt") Boolean isImportatnt,
                                                         @Query("TransactionType") Integer transactionType,
                                                         @Query("TransactionId") Integer transactionId);

    /**
     * Creates a return from a SalesReturnPost, and the reply is read as a String.
     */
    @POST("http://portal.example/se/api/SalesReturns")
    Single<Result<String>> createSalesReturn(@Body SalesReturnPost salesReturnPost);

    /**
     * The bulk body type is PostReturnBulk, sent to bulkSalesReturns, with one Integer reply.
     */
    @POST("http://portal.example/se/api/SalesReturns/bulkSalesReturns")
    Single<Result<Integer>> postBulkSalesReturns(@Body PostReturnBulk postReturnBulk);

    /**
     * Copies a return by id, with failures reported through onError.
     */
    @POST("http://portal.example/se/api/SalesReturns/duplicate/{id}")
    Single<Integer> duplicateSalesReturn(@Path("id") Integer id);

    /**
     * Review change for a return. The JsonObject body content is set by the caller.
     */
    @PUT("http://portal.example/se/api/SalesReturns/review/{id}")
    Single<Result<ResponseBody>> reviewSalesReturn(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Sets the important flag on a return, and the reply is declared as a SalesReturn.
     */
    @PUT("http://portal.example/se/api/SalesReturns/important/{id}")
    Single<Result<SalesReturn>> markSalesReturnImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Replaces a return by id using the SalesReturnPost body type shared with creation.
     */
    @PUT("http://portal.example/se/api/SalesReturns/{id}")
    Single<Result<String>> updateSalesReturn(@Path("id") Integer id, @Body SalesReturnPost salesReturnPost);

    /**
     * Deletes a return by id, and the reply is an unconverted ResponseBody.
     */
    @DELETE("http://portal.example/se/api/SalesReturns/{id}")
    Single<Result<ResponseBody>> deleteSalesReturn(@Path("id") Integer id);



    /**
     * User-scoped return list that also takes the transaction pair, paging and a date range. A
     * null for any of them leaves that key out.
     */
    @GET("http://portal.example/se/api/SalesReturns")
    Single<Result<List<SalesReturn>>> fetchSalesReturnsPage(@Query("UserId") Integer userId,
                                                             @Query("search") String search,
                                                             @Query("Sorting") Integer sorting,
                                                             @Query("SortingDir") Integer sortingDir,
                                                             @Query("IsImportatnt") Boolean isImportatnt,
                                                             @Query("TransactionType") Integer transactionType,
                                                             @Query("TransactionId") Integer transactionId,
                                                             @Query("Skip") Integer skip,
                                                             @Query("Take") Integer take,
                                                             @Query("StartDate") String startDate,
                                                             @Query("EndDate") String endDate);


    // Stock Withdrawals
    @GET("http://portal.example/se/api/StockWithdrawals")
    Single<Result<List<StockWithDrawals>>> fetchStockWithdrawalsByTransaction(@Query("CustomerId") Integer customerId,
                                                                               @Query("search") String search,
                                                                               @Query("Sorting") Integer sorting,
                                                                               @Query("SortingDir") Integer sortingDir,
                                                                               @Query("IsImportatnt") Boolean isImportatnt,
                                                                               @Query("TransactionType") Integer transactionType,
                                                                               @Query("TransactionId") Integer transactionId);

    /**
     * User-scoped withdrawal list with paging and a StartDate/EndDate window. The method before it
     * filters by CustomerId and the transaction pair instead.
     */
    @GET("http://portal.example/se/api/StockWithdrawals")
    Single<Result<List<StockWithDrawals>>> fetchStockWithdrawals(@Query("UserId") Integer userId,
                                                                  @Query("search") String search,
                                                                  @Query("Sorting") Integer sorting,
                                                                  @Query("SortingDir") Integer sortingDir,
                                                                  @Query("IsImportatnt") Boolean isImportatnt,
                                                                  @Query("Skip") Integer skip,
                                                                  @Query("Take") Integer take,
                                                                  @Query("StartDate") String startDate,
                                                                  @Query("EndDate") String endDate);


    /**
     * Reads one withdrawal by id as StockWithDrawals.
     */
    @GET("http://portal.example/se/api/StockWithdrawals/{id}")
    Single<Result<StockWithDrawals>> fetchStockWithdrawal(@Path("id") Integer id);

    /**
     * Creates a withdrawal from a StockDrawalsPost, and the reply is read as a String.
     */
    @POST("http://portal.example/se/api/StockWithdrawals")
    Single<Result<String>> createStockWithdrawal(@Body StockDrawalsPost stockDrawalsPost);

    /**
     * Replaces a withdrawal by id with the same StockDrawalsPost body type.
     */
    @PUT("http://portal.example/se/api/StockWithdrawals/{id}")
    Single<Result<String>> updateStockWithdrawal(@Path("id") Integer id, @Body StockDrawalsPost stockDrawalsPost);

    /**
     * Sets the important flag, and the reply is declared as StockWithDrawals.
     */
    @PUT("http://portal.example/se/api/StockWithdrawals/important/{id}")
    Single<Result<StockWithDrawals>> markStockWithdrawalImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Deletes a withdrawal by id. The raw ResponseBody is returned unparsed.
     */
    @DELETE("http://portal.example/se/api/StockWithdrawals/{id}")
    Single<Result<ResponseBody>> deleteStockWithdrawal(@Path("id") Integer id);

    /**
     * The bulk path here is bulkWithdrawals, with a PostStockDrawalsBulk body.
     */
    @POST("http://portal.example/se/api/StockWithdrawals/bulkWithdrawals")
    Single<Result<Integer>> postBulkStockWithdrawals(@Body PostStockDrawalsBulk postStockDrawalsBulk);

    /**
     * Copies a withdrawal by id, and errors arrive through onError.
     */
    @POST("http://portal.example/se/api/StockWithdrawals/duplicate/{id}")
    Single<Integer> duplicateStockWithdrawal(@Path("id") Integer id);


    // Stock Transfers
    @GET("http://portal.example/se/api/StockTransfers")
    Single<Result<List<StockTransfers>>> fetchStockTransfers(@Query("UserId") Integer userId,
                                                              @Query("search") String search,
                                                              @Query("Sorting") Integer sorting,
                                                              @Query("SortingDir") Integer sortingDir,
                                                              @Query("IsImportatnt") Boolean isImportatnt,
                                                              @Query("Skip") Integer skip,
                                                              @Query("Take") Integer take,
                                                              @Query("StartDate") String startDate,
                                                              @Query("EndDate") String endDate);

    /**
     * Reads one transfer by id as StockTransfers.
     */
    @GET("http://portal.example/se/api/StockTransfers/{id}")
    Single<Result<StockTransfers>> fetchStockTransfer(@Path("id") Integer id);

    /**
     * Creates a transfer from a StockTransfersPost, and the reply is read as a String.
     */
    @POST("http://portal.example/se/api/StockTransfers")
    Single<Result<String>> createStockTransfer(@Body StockTransfersPost stockTransfersPost);

    /**
     * Replaces a transfer by id using the StockTransfersPost body.
     */
    @PUT("http://portal.example/se/api/StockTransfers/{id}")
    Single<Result<String>> updateStockTransfer(@Path("id") Integer id, @Body StockTransfersPost stockTransfersPost);

    /**
     * Sets the important flag, and the reply is declared as StockTransfers.
     */
    @PUT("http://portal.example/se/api/StockTransfers/important/{id}")
    Single<Result<StockTransfers>> markStockTransferImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Review change for a transfer, with a JsonObject body and a raw reply.
     */
    @PUT("http://portal.example/se/api/StockTransfers/review/{id}")
    Single<Result<ResponseBody>> reviewStockTransfer(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Deletes a transfer by id, and the ResponseBody should be closed once handled.
     */
    @DELETE("http://portal.example/se/api/StockTransfers/{id}")
    Single<Result<ResponseBody>> deleteStockTransfer(@Path("id") Integer id);

    /**
     * Sends many transfers in one PostStockTransferBulk body to bulkStockTransfers.
     */
    @POST("http://portal.example/se/api/StockTransfers/bulkStockTransfers")
    Single<Result<Integer>> postBulkStockTransfers(@Body PostStockTransferBulk postStockTransferBulk);

    /**
     * Copies a transfer by id, and the reply is the Integer itself.
     */
    @POST("http://portal.example/se/api/StockTransfers/duplicate/{id}")
    Single<Integer> duplicateStockTransfer(@Path("id") Integer id);



    // Credit Memos
    @GET("http://portal.example/se/api/CreditMemos/{id}")
    Single<Result<CreditMemo>> fetchCreditMemo(@Path("id") Integer id);

    /**
     * Creates a credit memo from a CreditPost body, and the reply is read as a String.
     */
    @POST("http://portal.example/se/api/CreditMemos")
    Single<Result<String>> createCreditMemo(@Body CreditPost creditPost);

    /**
     * Replaces a credit memo by id with a CreditPost body.
     */
    @PUT("http://portal.example/se/api/CreditMemos/{id}")
    Single<Result<String>> updateCreditMemo(@Path("id") Integer id, @Body CreditPost creditPost);

    /**
     * Deletes a credit memo by id and returns the raw body.
     */
    @DELETE("http://portal.example/se/api/CreditMemos/{id}")
    Single<Result<ResponseBody>> deleteCreditMemo(@Path("id") Integer id);

    /**
     * Bulk credit memos go in a PostCreditMemoBulk body to bulkCreditMemos.
     */
    @POST("http://portal.example/se/api/CreditMemos/bulkCreditMemos")
    Single<Result<Integer>> postBulkCreditMemos(@Body PostCreditMemoBulk postCreditMemoBulk);

    /**
     * Review change for a credit memo, driven by a caller-built JsonObject.
     */
    @PUT("http://portal.example/se/api/CreditMemos/review/{id}")
    Single<Result<ResponseBody>> reviewCreditMemo(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Sets the important flag on a credit memo, and the reply is declared as a Receipt.
     */
    @PUT("http://portal.example/se/api/CreditMemos/important/{id}")
    Single<Result<Receipt>> markCreditMemoImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Copies a credit memo by id. Failures are exceptions on onError, not Results.
     */
    @POST("http://portal.example/se/api/CreditMemos/duplicate/{id}")
    Single<Integer> duplicateCreditMemo(@Path("id") Integer id);

    /**
     * Credit memo list filtered by CustomerId and the transaction pair, with no paging keys.
     */
    @GET("http://portal.example/se/api/CreditMemos")
    Single<Result<List<CreditMemo>>> fetchCreditMemosByTransaction(@Query("CustomerId") Integer customerId,
                                                                    @Query("search") String search,
                                                                    @Query("Sorting") Integer sorting,
                                                                    @Query("SortingDir") Integer sortingDir,
                                                                    @Query("IsImportatnt") Boolean isImportatnt,
                                                                    @Query("TransactionType") Integer transactionType,
                                                                    @Query("TransactionId") Integer transactionId);

    /**
     * User-scoped credit memo list paged by Skip and Take. Unlike the other user-scoped lists
     * here, it has no StartDate/EndDate keys.
     */
    @GET("http://portal.example/se/api/CreditMemos")
    Single<Result<List<CreditMemo>>> fetchCreditMemos(@Query("UserId") Integer userId,
                                                       @Query("search") String search,
                                                       @Query("Sorting") Integer sorting,
                                                       @Query("SortingDir") Integer sortingDir,
                                                       @Query("IsImportatnt") Boolean isImportatnt,
                                                       @Query("Skip") Integer skip,
                                                       @Query("Take") Integer take);


    // Checks
    @GET("http://portal.example/se/api/Checks")
    Single<Result<List<Check>>> fetchChecks(@Query("UserId") Integer userId,
                                             @Query("search") String search,
                                             @Query("Sorting") Integer sorting,
                                             @Query("SortingDir") Integer sortingDir,
                                             @Query("IsImportatnt") Boolean isImportatnt,
                                             @Query("Skip") Integer skip,
                                             @Query("Take") Integer take,
                                             @Query("StartDate") String startDate,
                                             @Query("EndDate") String endDate);

    /**
     * Check list filtered by CustomerId and the transaction pair. fetchChecks above filters by
     * user with paging and dates.
     */
    @GET("http://portal.example/se/api/Checks")
    Single<Result<List<Check>>> fetchCustomerChecks(@Query("CustomerId") Integer customerId,
                                                     @Query("search") String search,
                                                     @Query("Sorting") Integer sorting,
                                                     @Query("SortingDir") Integer sortingDir,
                                                     @Query("IsImportatnt") Boolean isImportatnt,
                                                     @Query("TransactionType") Integer transactionType,
                                                     @Query("TransactionId") Integer transactionId);

    /**
     * Reads one check by id as a Check.
     */
    @GET("http://portal.example/se/api/Checks/{id}")
    Single<Result<Check>> fetchCheck(@Path("id") Integer id);

    /**
     * Creates a check from a CheckPost, and the reply is read as a String.
     */
    @POST("http://portal.example/se/api/Checks")
    Single<Result<String>> createCheck(@Body CheckPost checkPost);

    /**
     * Sends many checks at once in a PostCheckBulk body to bulkChecks.
     */
    @POST("http://portal.example/se/api/Checks/bulkChecks")
    Single<Result<Integer>> postBulkChecks(@Body PostCheckBulk postCheckBulk);

    /**
     * Replaces a check by id using the CheckPost body type.
     */
    @PUT("http://portal.example/se/api/Checks/{id}")
    Single<Result<String>> updateCheck(@Path("id") Integer id, @Body CheckPost checkPost);

    /**
     * Sets the important flag on a check, and the reply is declared as a Receipt.
     */
    @PUT("http://portal.example/se/api/Checks/important/{id}")
    Single<Result<Receipt>> markCheckImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Deletes a check by id, and the ResponseBody must be released by the caller.
     */
    @DELETE("http://portal.example/se/api/Checks/{id}")
    Single<Result<ResponseBody>> deleteCheck(@Path("id") Integer id);

    /**
     * Review change for a check, sent as a JsonObject.
     */
    @PUT("http://portal.example/se/api/Checks/review/{id}")
    Single<Result<ResponseBody>> reviewCheck(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Copies a check by id, and errors go to onError.
     */
    @POST("http://portal.example/se/api/Checks/duplicate/{id}")
    Single<Integer> duplicateCheck(@Path("id") Integer id);


    // Shelf Inventory
    @GET("http://portal.example/se/api/ShelfInventory")
    Single<Result<List<ShelfInventory>>> fetchShelfInventoryList(@Query("CustomerId") Integer customerId,
                                                                  @Query("search") String search,
                                                                  @Query("Sorting") Integer sorting,
                                                                  @Query("SortingDir") Integer sortingDir,
                                                                  @Query("IsImportatnt") Boolean isImportatnt,
                                                                  @Query("TransactionType") Integer transactionType,
                                                                  @Query("TransactionId") Integer transactionId);

    /**
     * User-scoped shelf inventory list with paging and a date window. fetchShelfInventoryList
     * above uses CustomerId and the transaction pair.
     */
    @GET("http://portal.example/se/api/ShelfInventory")
    Single<Result<List<ShelfInventory>>> fetchShelfInventoryByUser(@Query("UserId") Integer userId,
                                                                    @Query("search") String search,
                                                                    @Query("Sorting") Integer sorting,
                                                                    @Query("SortingDir") Integer sortingDir,
                                                                    @Query("IsImportatnt") Boolean isImportatnt,
                                                                    @Query("Skip") Integer skip,
                                                                    @Query("Take") Integer take,
                                                                    @Query("StartDate") String startDate,
                                                                    @Query("EndDate") String endDate);

    /**
     * Reads one shelf inventory record by id.
     */
    @GET("http://portal.example/se/api/ShelfInventory/{id}")
    Single<Result<ShelfInventory>> fetchShelfInventory(@Path("id") Integer id);

    /**
     * Creates a shelf inventory record from a ShelfInventoryPost, and the reply is read as a
     * String.
     */
    @POST("http://portal.example/se/api/ShelfInventory")
    Single<Result<String>> postShelfInventory(@Body ShelfInventoryPost shelfInventoryPost);

    /**
     * Bulk shelf inventory goes to bulkShelfInventory in a PostShelfInventoryBulk body.
     */
    @POST("http://portal.example/se/api/ShelfInventory/bulkShelfInventory")
    Single<Result<Integer>> postBulkShelfInventory(@Body PostShelfInventoryBulk postShelfInventoryBulk);

    /**
     * Replaces a shelf inventory record by id with a ShelfInventoryPost body.
     */
    @PUT("http://portal.example/se/api/ShelfInventory/{id}")
    Single<Result<String>> updateShelfInventory(@Path("id") Integer id, @Body ShelfInventoryPost shelfInventoryPost);

    /**
     * Sets the important flag, and the reply is declared as ShelfInventory.
     */
    @PUT("http://portal.example/se/api/ShelfInventory/important/{id}")
    Single<Result<ShelfInventory>> markShelfInventoryImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    /**
     * Deletes a shelf inventory record by id.
     */
    @DELETE("http://portal.example/se/api/ShelfInventory/{id}")
    Single<Result<ResponseBody>> deleteShelfInventory(@Path("id") Integer id);

    /**
     * Copies a shelf inventory record by id, with the Integer returned directly.
     */
    @POST("http://portal.example/se/api/ShelfInventory/duplicate/{id}")
    Single<Integer> duplicateShelfInventory(@Path("id") Integer id);



    // Items
    @GET("http://portal.example/se/api/Items")
    Single<Result<List<Item>>> fetchItems(@Query("search") String search,
                                           @Query("Skip") int skip,
                                           @Query("Take") int take);


    /**
     * skip and take are boxed here, so nulls remove paging. fetchItems above uses ints, which are
     * always sent together with search.
     */
    @GET("http://portal.example/se/api/Items")
    Single<Result<List<Item>>> fetchItemsPage(@Query("Skip") Integer skip,
                                               @Query("Take") Integer take);

    /**
     * Lists the Unit records for one item. fetchUnits near the end returns the general unit list
     * without an item id.
     */
    @GET("http://portal.example/se/api/Items/units/{itemId}")
    Single<Result<List<Unit>>> fetchItemUnits(@Path("itemId") Integer itemId);

    /**
     * The barcode is percent-encoded into the path, so characters such as slashes or spaces are
     * escaped and stay in one segment.
     */
    @GET("http://portal.example/se/api/Items/Itembarcode/{ItemBarcode}")
    Single<Result<Item>> fetchItemByBarcode(@Path("ItemBarcode") String itemBarcode);

    /**
     * Only the annotation strings decide the query keys, not the Java parameter names. chkStore
     * and StoreId are sent independently, so either can be present without the other, and a null
     * for either omits it.
     */
    @GET("http://portal.example/se/api/Items/stock")
    Single<Result<List<StockResponse>>> fetchItemStock( @Query("Language") Integer Language,
                                                         @Query("Skip") Integer Skip,
                                                         @Query("Take") Integer Take,
                                                         @Query("chkStore") Boolean chkStore,
                                                         @Query("StoreId") Integer  StoreId


    );



    // Attachments
    @GET("http://portal.example/se/api/Attachments")
    Single<Result<List<Attachment>>> fetchAttachments(@Query("TransactionType") Integer transactionType,
                                                       @Query("TransactionId") Integer transactionId);

    /**
     * Same attachment query as fetchAttachments with UserId added. A null userId makes the two
     * requests identical.
     */
    @GET("http://portal.example/se/api/Attachments")
    Single<Result<List<Attachment>>> fetchAttachmentsByUser(@Query("TransactionType") Integer transactionType,
                                                             @Query("TransactionId") Integer transactionId,
                                                             @Query("UserId") Integer userId);

    /**
     * Lookup list of attachment types with no parameters.
     */
    @GET("http://portal.example/se/api/Attachments/attachmentsTypes")
    Single<Result<List<AttachmentType>>> fetchAttachmentTypes();

    /**
     * Sends attachment data as a caller-built JsonObject. The multipart upload is a separate call,
     * uploadAttachment.
     */
    @POST("http://portal.example/se/api/Attachments")
    Single<Result<ResponseBody>> postAttachment(@Body JsonObject jsonObject);

    /**
     * Attachment ids are Strings here, unlike the Integer ids of the document calls. They are
     * still percent-encoded into the path.
     */
    @PUT("http://portal.example/se/api/Attachments/{id}")
    Single<Result<ResponseBody>> updateAttachment(@Path("id") String id, @Body JsonObject jsonObject);

    /**
     * Deletes an attachment by its String id and returns the raw body.
     */
    @DELETE("http://portal.example/se/api/Attachments/{id}")
    Single<Result<ResponseBody>> deleteAttachment(@Path("id") String id);

    @Multipart
    @POST("http://portal.example/se/api/Attachments/upload")
    Single<Result<ResponseBody>> uploadAttachment(@Part MultipartBody.Part part);



    // Sanad Links
    @GET("http://portal.example/se/api/SandLinks")
    Single<Result<List<SanadLink>>> fetchSanadLinks(@Query("SalesInvoiceId") Integer salesInvoiceId);

    /**
     * Same SandLinks path as fetchSanadLinks, which filters by SalesInvoiceId. This variant
     * filters by the transaction pair instead.
     */
    @GET("http://portal.example/se/api/SandLinks")
    Single<Result<List<SanadLink>>> fetchSanadLinksByTransaction(@Query("TransactionType") Integer transactionType,
                                                                  @Query("TransactionId") Integer transactionId);



    // Notes
    @GET("http://portal.example/se/api/Notes")
    Single<Result<List<Note>>> fetchNotes(@Query("TransactionType") Integer transactionType,
                                           @Query("TransactionId") Integer transactionId);

    /**
     * Creates a note from a JsonObject whose fields the caller sets.
     */
    @POST("http://portal.example/se/api/Notes")
    Single<Result<ResponseBody>> createNote(@Body JsonObject jsonObject);

    /**
     * Updates a note by its String id, which is encoded into the path.
     */
    @PUT("http://portal.example/se/api/Notes/{id}")
    Single<Result<ResponseBody>> updateNote(@Path("id") String id, @Body JsonObject jsonObject);

    /**
     * Deletes a note by String id.
     */
    @DELETE("http://portal.example/se/api/Notes/{id}")
    Single<Result<ResponseBody>> deleteNote(@Path("id") String id);


    // Stores
    @GET("http://portal.example/se/api/Definition/Stores")
    Single<Result<List<Store>>> fetchStores();

    // Currencies
    @GET("http://portal.example/se/api/Definition/Currencies")
    Single<Result<List<Currency>>> fetchCurrencies();

    /**
     * Parameterless lookup of bank accounts, like the other Definition calls around it.
     */
    @GET("http://portal.example/se/api/Definition/bankAccounts")
    Single<Result<List<BankAccount>>> fetchBankAccounts();


    // Visits
    @GET("http://portal.example/se/api/Visits")
    Single<Result<List<Note>>> fetchVisits( @Query("CustomerId") Integer customerId);


    /**
     * Creates a visit from a JsonObject. fetchVisits just above reads visits into the Note model.
     */
    @POST("http://portal.example/se/api/Visits")
    Single<Result<ResponseBody>> createVisit(@Body JsonObject jsonObject);

    /**
     * Updates a visit by String id with a caller-built JsonObject body.
     */
    @PUT("http://portal.example/se/api/Visits/{id}")
    Single<Result<ResponseBody>> updateVisit(@Path("id") String id, @Body JsonObject jsonObject);

    /**
     * Deletes a visit by String id, and the ResponseBody should be closed after use.
     */
    @DELETE("http://portal.example/se/api/Visits/{id}")
    Single<Result<ResponseBody>> deleteVisit(@Path("id") String id);


    //Customer Category
    @GET("http://portal.example/se/api/Definition/customerCategories")
    Single<Result<List<CustomerCategory>>> fetchCustomerCategories();

    //Customer Group
    @GET("http://portal.example/se/api/Definition/customerGroups")
    Single<Result<List<CustomerGroup>>> fetchCustomerGroups();

    //Branches
    @GET("http://portal.example/se/api/Definition/Branches")
    Single<Result<List<Branch>>> fetchBranches();

    //Customer Quantity Discounts
    @GET("http://portal.example/se/api/Definition/customerQuantityDiscounts")
    Single<Result<List<QuantityDiscounts>>> fetchCustomerQuantityDiscountsList(@Query("Skip") Integer skip,
                                                                                @Query("Take") Integer take);

    //Price Strategy
    @GET("http://portal.example/se/api/Definition/priceStrategies")
    Single<Result<List<PriceStrategy>>> fetchPriceStrategies();

    //Selling Order Types
    @GET("http://portal.example/se/api/Definition/sellingOrderTypes")
    Single<Result<List<SellingOrderType>>> fetchSellingOrderTypes();

    //Units
    @GET("http://portal.example/se/api/Definition/units")
    Single<Result<List<Unit>>> fetchUnits();

    //Stock Types
    @GET("http://portal.example/se/api/Definition/stockWithdrawalTypes")
    Single<Result<List<StockType>>> fetchStockTypes();

    //Transfer Type
    @GET("http://portal.example/se/api/Definition/stockTransferTypes")
    Single<Result<List<TransferType>>> fetchTransferTypes();




    /**
     * The only call whose URL leads to a reports service instead of the se api. The reply is
     * Result<String>, so the report arrives as text. reportId is an int and is always sent, while
     * type, companyId and lan are strings that are dropped when null.
     */
    @GET("https://portal.example/reports/api/report")
    Single<Result<String>> fetchReport(@Query("id") int reportId,
                                      @Query("type") String type,
                                      @Query("companyId") String companyId,
                                      @Query("lan") String lan);

}
