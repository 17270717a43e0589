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

import g.c.q;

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
import l.z.a.e_2;

public interface ApiService {

    // Auth
    @POST("http://portal.example/se/api/Auth/token")
    q<LoginResponse> login(@Body LoginPost loginPost);

    @GET("http://portal.example/se/api/Users/{id}")
    q<e_2<APIUser>> fetchUser(@Path("id") Integer userId);

    @GET("http://portal.example/se/api/Users")
    q<e_2<List<APIUser>>> fetchUsers();

    @GET("http://portal.example/se/api/Users/myteam")
    q<e_2<List<MyTeamResponse>>> fetchMyTeam();

    @GET("http://portal.example/se/api/Users/totals")
    q<e_2<UserTotalResponse>> fetchUserTotals(@Query("id") Integer userId);


    @POST("http://portal.example/se/api/Auth/ForgotPass")
    q<e_2<String>> requestPasswordReset(@Body ForgetPasswordPost forgetPasswordPost);

    // Customers
    @GET("http://portal.example/se/api/Customers")
    q<e_2<List<Customer>>> fetchCustomers(@Query("UserId") int userId,
                                                   @Query("search") String search,
                                                   @Query("Skip") Integer skip,
                                                   @Query("Take") Integer take,
                                                   @Query("JustData") Boolean justData);

    @GET("http://portal.example/se/api/Customers")
    q<e_2<List<Customer>>> fetchCustomerBatch(@Query("UserId") int userId,
                                                       @Query("Skip") Integer skip,
                                                       @Query("Take") Integer take,
                                                       @Query("JustData") Boolean justData);

    @GET("http://portal.example/se/api/Customers")
    q<e_2<List<Customer>>> fetchNearbyCustomers(@Query("UserId") int userId,
                                                         @Query("search") String search,
                                                         @Query("Sorting") Integer sorting,
                                                         @Query("SortingDir") Integer sortingDir,
                                                         @Query("IsImportant") Boolean isImportatnt,
                                                         @Query("Skip") Integer skip,
                                                         @Query("Take") Integer take,
                                                         @Query("Latitude") Double latitude,
                                                         @Query("Longitude") Double longitude,
                                                         @Query("Distance") Double distance);


    @GET("http://portal.example/se/api/Customers")
    q<e_2<List<Customer>>> fetchCustomerList(@Query("UserId") Integer userId,
                                                      @Query("search") String search,
                                                      @Query("Sorting") Integer sorting,
                                                      @Query("SortingDir") Integer sortingDir,
                                                      @Query("IsImportant") Boolean isImportant,
                                                      @Query("Skip") Integer skip,
                                                      @Query("Take") Integer take);


    @GET("http://portal.example/se/api/Customers")
    q<e_2<List<Customer>>> fetchCustomerPage(@Query("UserId") int userId,
                                                      @Query("search") String search,
                                                      @Query("Sorting") Integer sorting,
                                                      @Query("SortingDir") Integer sortingDir,
                                                      @Query("IsImportant") Boolean isImportant,
                                                      @Query("Skip") Integer skip,
                                                      @Query("Take") Integer take);


    @GET("http://portal.example/se/api/Customers/{id}")
    q<e_2<Customer>> fetchCustomer(@Path("id") Integer id);

    @GET("http://portal.example/se/api/Customers/GetCustomerByCode/{Code}/{UserId}")
    q<e_2<Customer>> fetchCustomerByCode(@Path("Code") String customerCode, @Path("UserId") int userId  );


    @POST("http://portal.example/se/api/Customers")
    q<e_2<Integer>> createCustomer(@Body Customer customer);

    @POST("http://portal.example/se/api/Customers/bulkCustomers")
    q<e_2<Integer>> postBulkCustomers(@Body PostCustomerBulk postCustomerBulk);

    @PUT("http://portal.example/se/api/Customers/{id}")
    q<e_2<Integer>> updateCustomer(@Path("id") Integer id, @Body Customer customer);

    @PUT("http://portal.example/se/api/Customers/important/{id}")
    q<e_2<Receipt>> markCustomerImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/Customers/{id}")
    q<e_2<ResponseBody>> deleteCustomer(@Path("id") Integer id);


    @GET("http://portal.example/se/api/Customers/quantityDiscounts/{id}")
    q<e_2<List<QuantityDiscounts>>> fetchCustomerQuantityDiscounts(@Path("id") Integer id );


    @POST("http://portal.example/se/api/Customers/upload")
    @Multipart
    q<e_2<ResponseBody>> uploadCustomers(@Part MultipartBody.Part customers);


    @GET("http://portal.example/se/api/Customers/statement")
    q<e_2<List<ShowStatmentResponse>>> fetchCustomerStatement(@Query("Id") Integer id,
                                                                        @Query("ReportType") Integer reportType,
                                                                        @Query("AccountType") Integer accountType,
                                                                        @Query("Language") Integer lang,
                                                                        @Query("dateFrom") String dateFrom,
                                                                        @Query("dateTo") String dateTo,
                                                                        @Query("Skip") Integer skip,
                                                                        @Query("Take") Integer take);


    // Sales Orders
    @GET("http://portal.example/se/api/SalesOrders")
    q<e_2<List<SalesOrder>>> fetchSalesOrders(@Query("CustomerId") Integer customerId,
                                                       @Query("search") String search,
                                                       @Query("Sorting") Integer sorting,
                                                       @Query("SortingDir") Integer sortingDir,
                                                       @Query("IsImportatnt") Boolean isImportatnt,
                                                       @Query("TransactionType") Integer transactionType,
                                                       @Query("TransactionId") Integer transactionId);


    @GET("http://portal.example/se/api/SalesOrders")
    q<e_2<List<SalesOrder>>> fetchSalesOrdersByCustomer(@Query("CustomerId") Integer customerId,
                                                                 @Query("search") String search,
                                                                 @Query("Sorting") Integer sorting,
                                                                 @Query("SortingDir") Integer sortingDir,
                                                                 @Query("IsImportatnt") Boolean isImportatnt);

    @GET("http://portal.example/se/api/SalesOrders")
    q<e_2<List<SalesOrder>>> fetchSalesOrdersByUser(@Query("UserId") Integer userId,
                                                             @Query("search") String search,
                                                             @Query("Sorting") Integer sorting,
                                                             @Query("SortingDir") Integer sortingDir,
                                                             @Query("IsImportatnt") Boolean isImportatnt,
                                                             @Query("Skip") Integer skip,
                                                             @Query("Take") Integer take,
                                                             @Query("StartDate") String startDate,
                                                             @Query("EndDate") String endDate);

    @GET("http://portal.example/se/api/SalesOrders/{id}")
    q<e_2<SalesOrder>> fetchSalesOrder(@Path("id") Integer id);

    @GET("http://portal.example/se/api/SalesOrders")
    q<e_2<List<SalesOrder>>> fetchSalesOrdersForCustomer(@Query("CustomerId") Integer customerId,
                                                                 @Query("Skip") Integer skip,
                                                                 @Query("Take") Integer take);

    @POST("http://portal.example/se/api/SalesOrders")
    q<e_2<String>> createSalesOrder(@Body SalesOrderPost salesOrderPost);

    @PUT("http://portal.example/se/api/SalesOrders/{id}")
    q<e_2<String>> updateSalesOrder(@Path("id") Integer id, @Body SalesOrderPost salesOrderPost);

    @PUT("http://portal.example/se/api/SalesOrders/review/{id}")
    q<e_2<ResponseBody>> reviewSalesOrder(@Path("id") Integer id, @Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/SalesOrders/important/{id}")
    q<e_2<SalesOrder>> markSalesOrderImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/SalesOrders/{id}")
    q<e_2<ResponseBody>> deleteSalesOrder(@Path("id") Integer id);

    @POST("http://portal.example/se/api/SalesOrders/duplicate/{id}")
    q<Integer> duplicateSalesOrder(@Path("id") Integer id);
    
    @POST("http://portal.example/se/api/SalesOrders/bulkSalesOrders")
    q<e_2<Integer>> postBulkSalesOrders(@Body PostSalesOrderBulk postSalesOrderBulk);


    @GET("http://portal.example/se/api/Items/itemPrice/{itemId}/{unitId}/{customerId}")
    q<e_2<Double>> fetchItemPrice(@Path("itemId") Integer itemId,
                                            @Path("unitId") Integer unitId,
                                            @Path("customerId") Integer customerId);


    // Sales Invoices
    @GET("http://portal.example/se/api/SalesInvoices")
    q<e_2<List<SalesInvoice>>> fetchSalesInvoices(@Query("CustomerId") Integer customerId,
                                                           @Query("search") String search,
                                                           @Query("Sorting") Integer sorting,
                                                           @Query("SortingDir") Integer sortingDir,
                                                           @Query("IsImportatnt") Boolean isImportatnt,
                                                           @Query("TransactionType") Integer transactionType,
                                                           @Query("TransactionId") Integer transactionId);


    @GET("http://portal.example/se/api/SalesInvoices")
    q<e_2<List<SalesInvoice>>> fetchCustomerSalesInvoices(
            @Query("customerId") Integer customerId,
            @Query("onlyNonPaid") Boolean onlyNonPaid,
            @Query("Skip") int skip,
            @Query("Take") int take
    );

    @GET("http://portal.example/se/api/SalesInvoices")
    q<e_2<List<SalesInvoice>>> fetchSalesInvoicesByCustomer(@Query("CustomerId") Integer customerId,
                                                                     @Query("search") String search,
                                                                     @Query("Sorting") Integer sorting,
                                                                     @Query("SortingDir") Integer sortingDir,
                                                                     @Query("IsImportatnt") Boolean isImportatnt,
                                                                     @Query("TransactionType") Integer transactionType,
                                                                     @Query("TransactionId") Integer transactionId);


    @GET("http://portal.example/se/api/SalesInvoices")
    q<e_2<List<SalesInvoice>>> fetchSalesInvoicesByUser(@Query("UserId") Integer userId,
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

    @GET("http://portal.example/se/api/SalesInvoices/nonpaid")
    q<e_2<List<Invoice>>> fetchUnpaidInvoices(@Query("customerId") Integer customerId,
                                                       @Query("onlyNonPaid") Boolean onlyNonPaid);

    @GET("http://portal.example/se/api/SalesInvoices/nonpaid")
    q<e_2<List<SalesInvoice>>> fetchNonPaidSalesInvoices(@Query("customerId") Integer customerId,
                                                                  @Query("OnlyDues") Boolean OnlyDues);

    @GET("http://portal.example/se/api/SalesInvoices/salesInvoiceDueDate/{CustomerId}/{invoiceDate}")
    q<e_2<ResponseBody>> fetchSalesInvoiceDueDate(@Path("CustomerId") Integer customerId,
                                                           @Path("invoiceDate") String invoiceDate);


    @GET("http://portal.example/se/api/SalesInvoices/{id}")
    q<e_2<SalesInvoice>> fetchSalesInvoice(@Path("id") Integer id);

    @POST("http://portal.example/se/api/SalesInvoices")
    q<e_2<String>> createSalesInvoice(@Body SalesInvoicePost salesInvoicePost);

    @POST("http://portal.example/se/api/SalesInvoices/bulkSalesInvoices")
    q<e_2<Integer>> postBulkSalesInvoices(@Body PostSalesInvoiceBulk postSalesInvoiceBulk);

    @POST("http://portal.example/se/api/SalesInvoices")
    q<e_2<String>> submitSalesInvoice(@Body SalesInvoicePost salesInvoicePost);

    @PUT("http://portal.example/se/api/SalesInvoices/{id}")
    q<e_2<Integer>> updateSalesInvoice(@Path("id") Integer id, @Body SalesInvoicePost salesInvoicePost);

    @PUT("http://portal.example/se/api/SalesInvoices/review/{id}")
    q<e_2<ResponseBody>> reviewSalesInvoice(@Path("id") Integer id, @Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/SalesInvoices/important/{id}")
    q<e_2<SalesInvoice>> markSalesInvoiceImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/SalesInvoices/{id}")
    q<e_2<ResponseBody>> deleteSalesInvoice(@Path("id") Integer id);

    @POST("http://portal.example/se/api/SalesInvoices/duplicate/{id}")
    q<Integer> duplicateSalesInvoice(@Path("id") Integer id);

    @GET("http://portal.example/se/api/SalesInvoices/totals")
    q<e_2<TotalResponse>> fetchSalesInvoiceTotals(@Query("CustomerId") Integer customerId);

    @GET("http://portal.example/se/api/SalesInvoices/totals")
    q<e_2<TotalResponse>> fetchSalesInvoiceTotalsByUser(@Query("UserId") Integer userId);


    @GET("http://portal.example/se/api/SalesInvoices/Details")
    q<e_2<List<StockResponse>>> fetchSalesInvoiceDetails(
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
    q<e_2<List<Receipt>>> fetchReceipts(@Query("CustomerId") Integer customerId,
                                                 @Query("search") String search,
                                                 @Query("Sorting") Integer sorting,
                                                 @Query("SortingDir") Integer sortingDir,
                                                 @Query("IsImportatnt") Boolean isImportatnt,
                                                 @Query("TransactionType") Integer transactionType,
                                                 @Query("TransactionId") Integer transactionId);


    @GET("http://portal.example/se/api/Reciepts/{id}")
    q<e_2<Receipt>> fetchReceipt(@Path("id") Integer id);

    @POST("http://portal.example/se/api/Reciepts")
    q<e_2<String>> createReceipt(@Body ReceiptPost receiptPost);

    @POST("http://portal.example/se/api/Reciepts/bulkReciepts")
    q<e_2<Integer>> postBulkReceipts(@Body PostRecieptBulk postRecieptBulk);

    @PUT("http://portal.example/se/api/Reciepts/important/{id}")
    q<e_2<Receipt>> markReceiptImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/Reciepts/{id}")
    q<e_2<String>> updateReceipt(@Path("id") Integer id, @Body ReceiptPost receiptPost);

    @PUT("http://portal.example/se/api/Reciepts/review/{id}")
    q<e_2<ResponseBody>> reviewReceipt(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/Reciepts/{id}")
    q<e_2<ResponseBody>> deleteReceipt(@Path("id") Integer id);



    @GET("http://portal.example/se/api/Reciepts")
    q<e_2<List<Receipt>>> fetchReceiptsPage(@Query("UserId") Integer userId,
                                                     @Query("search") String search,
                                                     @Query("Sorting") Integer sorting,
                                                     @Query("SortingDir") Integer sortingDir,
                                                     @Query("IsImportatnt") Boolean isImportatnt,
                                                     @Query("Skip") Integer skip,
                                                     @Query("Take") Integer take,
                                                     @Query("StartDate") String startDate,
                                                     @Query("EndDate") String endDate);


    @POST("http://portal.example/se/api/Reciepts/duplicate/{id}")
    q<Integer> duplicateReceipt(@Path("id") Integer id);



    // Sales Return
    @GET("http://portal.example/se/api/SalesReturns/{id}")
    q<e_2<SalesReturn>> fetchSalesReturn(@Path("id") Integer id);

    @GET("http://portal.example/se/api/SalesReturns")
    q<e_2<List<SalesReturn>>> fetchSalesReturns(@Query("CustomerId") Integer customerId,
                                                         @Query("search") String search,
                                                         @Query("Sorting") Integer sorting,
                                                         @Query("SortingDir") Integer sortingDir,
                                                         @Query("IsImportatnt") Boolean isImportatnt,
                                                         @Query("TransactionType") Integer transactionType,
                                                         @Query("TransactionId") Integer transactionId);

    @POST("http://portal.example/se/api/SalesReturns")
    q<e_2<String>> createSalesReturn(@Body SalesReturnPost salesReturnPost);

    @POST("http://portal.example/se/api/SalesReturns/bulkSalesReturns")
    q<e_2<Integer>> postBulkSalesReturns(@Body PostReturnBulk postReturnBulk);

    @POST("http://portal.example/se/api/SalesReturns/duplicate/{id}")
    q<Integer> duplicateSalesReturn(@Path("id") Integer id);

    @PUT("http://portal.example/se/api/SalesReturns/review/{id}")
    q<e_2<ResponseBody>> reviewSalesReturn(@Path("id") Integer id, @Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/SalesReturns/important/{id}")
    q<e_2<SalesReturn>> markSalesReturnImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/SalesReturns/{id}")
    q<e_2<String>> updateSalesReturn(@Path("id") Integer id, @Body SalesReturnPost salesReturnPost);

    @DELETE("http://portal.example/se/api/SalesReturns/{id}")
    q<e_2<ResponseBody>> deleteSalesReturn(@Path("id") Integer id);



    @GET("http://portal.example/se/api/SalesReturns")
    q<e_2<List<SalesReturn>>> fetchSalesReturnsPage(@Query("UserId") Integer userId,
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
    q<e_2<List<StockWithDrawals>>> fetchStockWithdrawalsByTransaction(@Query("CustomerId") Integer customerId,
                                                                               @Query("search") String search,
                                                                               @Query("Sorting") Integer sorting,
                                                                               @Query("SortingDir") Integer sortingDir,
                                                                               @Query("IsImportatnt") Boolean isImportatnt,
                                                                               @Query("TransactionType") Integer transactionType,
                                                                               @Query("TransactionId") Integer transactionId);

    @GET("http://portal.example/se/api/StockWithdrawals")
    q<e_2<List<StockWithDrawals>>> fetchStockWithdrawals(@Query("UserId") Integer userId,
                                                                  @Query("search") String search,
                                                                  @Query("Sorting") Integer sorting,
                                                                  @Query("SortingDir") Integer sortingDir,
                                                                  @Query("IsImportatnt") Boolean isImportatnt,
                                                                  @Query("Skip") Integer skip,
                                                                  @Query("Take") Integer take,
                                                                  @Query("StartDate") String startDate,
                                                                  @Query("EndDate") String endDate);


    @GET("http://portal.example/se/api/StockWithdrawals/{id}")
    q<e_2<StockWithDrawals>> fetchStockWithdrawal(@Path("id") Integer id);

    @POST("http://portal.example/se/api/StockWithdrawals")
    q<e_2<String>> createStockWithdrawal(@Body StockDrawalsPost stockDrawalsPost);

    @PUT("http://portal.example/se/api/StockWithdrawals/{id}")
    q<e_2<String>> updateStockWithdrawal(@Path("id") Integer id, @Body StockDrawalsPost stockDrawalsPost);

    @PUT("http://portal.example/se/api/StockWithdrawals/important/{id}")
    q<e_2<StockWithDrawals>> markStockWithdrawalImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/StockWithdrawals/{id}")
    q<e_2<ResponseBody>> deleteStockWithdrawal(@Path("id") Integer id);

    @POST("http://portal.example/se/api/StockWithdrawals/bulkWithdrawals")
    q<e_2<Integer>> postBulkStockWithdrawals(@Body PostStockDrawalsBulk postStockDrawalsBulk);

    @POST("http://portal.example/se/api/StockWithdrawals/duplicate/{id}")
    q<Integer> duplicateStockWithdrawal(@Path("id") Integer id);


    // Stock Transfers
    @GET("http://portal.example/se/api/StockTransfers")
    q<e_2<List<StockTransfers>>> fetchStockTransfers(@Query("UserId") Integer userId,
                                                              @Query("search") String search,
                                                              @Query("Sorting") Integer sorting,
                                                              @Query("SortingDir") Integer sortingDir,
                                                              @Query("IsImportatnt") Boolean isImportatnt,
                                                              @Query("Skip") Integer skip,
                                                              @Query("Take") Integer take,
                                                              @Query("StartDate") String startDate,
                                                              @Query("EndDate") String endDate);

    @GET("http://portal.example/se/api/StockTransfers/{id}")
    q<e_2<StockTransfers>> fetchStockTransfer(@Path("id") Integer id);

    @POST("http://portal.example/se/api/StockTransfers")
    q<e_2<String>> createStockTransfer(@Body StockTransfersPost stockTransfersPost);

    @PUT("http://portal.example/se/api/StockTransfers/{id}")
    q<e_2<String>> updateStockTransfer(@Path("id") Integer id, @Body StockTransfersPost stockTransfersPost);

    @PUT("http://portal.example/se/api/StockTransfers/important/{id}")
    q<e_2<StockTransfers>> markStockTransferImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/StockTransfers/{id}")
    q<e_2<ResponseBody>> deleteStockTransfer(@Path("id") Integer id);

    @POST("http://portal.example/se/api/StockTransfers/bulkStockTransfers")
    q<e_2<Integer>> postBulkStockTransfers(@Body PostStockTransferBulk postStockTransferBulk);

    @POST("http://portal.example/se/api/StockTransfers/duplicate/{id}")
    q<Integer> duplicateStockTransfer(@Path("id") Integer id);



    // Credit Memos
    @GET("http://portal.example/se/api/CreditMemos/{id}")
    q<e_2<CreditMemo>> fetchCreditMemo(@Path("id") Integer id);

    @POST("http://portal.example/se/api/CreditMemos")
    q<e_2<String>> createCreditMemo(@Body CreditPost creditPost);

    @PUT("http://portal.example/se/api/CreditMemos/{id}")
    q<e_2<String>> updateCreditMemo(@Path("id") Integer id, @Body CreditPost creditPost);

    @DELETE("http://portal.example/se/api/CreditMemos/{id}")
    q<e_2<ResponseBody>> deleteCreditMemo(@Path("id") Integer id);

    @POST("http://portal.example/se/api/CreditMemos/bulkCreditMemos")
    q<e_2<Integer>> postBulkCreditMemos(@Body PostCreditMemoBulk postCreditMemoBulk);

    @PUT("http://portal.example/se/api/CreditMemos/review/{id}")
    q<e_2<ResponseBody>> reviewCreditMemo(@Path("id") Integer id, @Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/CreditMemos/important/{id}")
    q<e_2<Receipt>> markCreditMemoImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @POST("http://portal.example/se/api/CreditMemos/duplicate/{id}")
    q<Integer> duplicateCreditMemo(@Path("id") Integer id);

    @GET("http://portal.example/se/api/CreditMemos")
    q<e_2<List<CreditMemo>>> fetchCreditMemosByTransaction(@Query("CustomerId") Integer customerId,
                                                                    @Query("search") String search,
                                                                    @Query("Sorting") Integer sorting,
                                                                    @Query("SortingDir") Integer sortingDir,
                                                                    @Query("IsImportatnt") Boolean isImportatnt,
                                                                    @Query("TransactionType") Integer transactionType,
                                                                    @Query("TransactionId") Integer transactionId);

    @GET("http://portal.example/se/api/CreditMemos")
    q<e_2<List<CreditMemo>>> fetchCreditMemos(@Query("UserId") Integer userId,
                                                       @Query("search") String search,
                                                       @Query("Sorting") Integer sorting,
                                                       @Query("SortingDir") Integer sortingDir,
                                                       @Query("IsImportatnt") Boolean isImportatnt,
                                                       @Query("Skip") Integer skip,
                                                       @Query("Take") Integer take);


    // Checks
    @GET("http://portal.example/se/api/Checks")
    q<e_2<List<Check>>> fetchChecks(@Query("UserId") Integer userId,
                                             @Query("search") String search,
                                             @Query("Sorting") Integer sorting,
                                             @Query("SortingDir") Integer sortingDir,
                                             @Query("IsImportatnt") Boolean isImportatnt,
                                             @Query("Skip") Integer skip,
                                             @Query("Take") Integer take,
                                             @Query("StartDate") String startDate,
                                             @Query("EndDate") String endDate);

    @GET("http://portal.example/se/api/Checks")
    q<e_2<List<Check>>> fetchCustomerChecks(@Query("CustomerId") Integer customerId,
                                                     @Query("search") String search,
                                                     @Query("Sorting") Integer sorting,
                                                     @Query("SortingDir") Integer sortingDir,
                                                     @Query("IsImportatnt") Boolean isImportatnt,
                                                     @Query("TransactionType") Integer transactionType,
                                                     @Query("TransactionId") Integer transactionId);

    @GET("http://portal.example/se/api/Checks/{id}")
    q<e_2<Check>> fetchCheck(@Path("id") Integer id);

    @POST("http://portal.example/se/api/Checks")
    q<e_2<String>> createCheck(@Body CheckPost checkPost);

    @POST("http://portal.example/se/api/Checks/bulkChecks")
    q<e_2<Integer>> postBulkChecks(@Body PostCheckBulk postCheckBulk);

    @PUT("http://portal.example/se/api/Checks/{id}")
    q<e_2<String>> updateCheck(@Path("id") Integer id, @Body CheckPost checkPost);

    @PUT("http://portal.example/se/api/Checks/important/{id}")
    q<e_2<Receipt>> markCheckImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/Checks/{id}")
    q<e_2<ResponseBody>> deleteCheck(@Path("id") Integer id);

    @PUT("http://portal.example/se/api/Checks/review/{id}")
    q<e_2<ResponseBody>> reviewCheck(@Path("id") Integer id, @Body JsonObject jsonObject);

    @POST("http://portal.example/se/api/Checks/duplicate/{id}")
    q<Integer> duplicateCheck(@Path("id") Integer id);


    // Shelf Inventory
    @GET("http://portal.example/se/api/ShelfInventory")
    q<e_2<List<ShelfInventory>>> fetchShelfInventoryList(@Query("CustomerId") Integer customerId,
                                                                  @Query("search") String search,
                                                                  @Query("Sorting") Integer sorting,
                                                                  @Query("SortingDir") Integer sortingDir,
                                                                  @Query("IsImportatnt") Boolean isImportatnt,
                                                                  @Query("TransactionType") Integer transactionType,
                                                                  @Query("TransactionId") Integer transactionId);

    @GET("http://portal.example/se/api/ShelfInventory")
    q<e_2<List<ShelfInventory>>> fetchShelfInventoryByUser(@Query("UserId") Integer userId,
                                                                    @Query("search") String search,
                                                                    @Query("Sorting") Integer sorting,
                                                                    @Query("SortingDir") Integer sortingDir,
                                                                    @Query("IsImportatnt") Boolean isImportatnt,
                                                                    @Query("Skip") Integer skip,
                                                                    @Query("Take") Integer take,
                                                                    @Query("StartDate") String startDate,
                                                                    @Query("EndDate") String endDate);

    @GET("http://portal.example/se/api/ShelfInventory/{id}")
    q<e_2<ShelfInventory>> fetchShelfInventory(@Path("id") Integer id);

    @POST("http://portal.example/se/api/ShelfInventory")
    q<e_2<String>> postShelfInventory(@Body ShelfInventoryPost shelfInventoryPost);

    @POST("http://portal.example/se/api/ShelfInventory/bulkShelfInventory")
    q<e_2<Integer>> postBulkShelfInventory(@Body PostShelfInventoryBulk postShelfInventoryBulk);

    @PUT("http://portal.example/se/api/ShelfInventory/{id}")
    q<e_2<String>> updateShelfInventory(@Path("id") Integer id, @Body ShelfInventoryPost shelfInventoryPost);

    @PUT("http://portal.example/se/api/ShelfInventory/important/{id}")
    q<e_2<ShelfInventory>> markShelfInventoryImportant(@Path("id") Integer id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/ShelfInventory/{id}")
    q<e_2<ResponseBody>> deleteShelfInventory(@Path("id") Integer id);

    @POST("http://portal.example/se/api/ShelfInventory/duplicate/{id}")
    q<Integer> duplicateShelfInventory(@Path("id") Integer id);



    // Items
    @GET("http://portal.example/se/api/Items")
    q<e_2<List<Item>>> fetchItems(@Query("search") String search,
                                           @Query("Skip") int skip,
                                           @Query("Take") int take);


    @GET("http://portal.example/se/api/Items")
    q<e_2<List<Item>>> fetchItemsPage(@Query("Skip") Integer skip,
                                               @Query("Take") Integer take);

    @GET("http://portal.example/se/api/Items/units/{itemId}")
    q<e_2<List<Unit>>> fetchItemUnits(@Path("itemId") Integer itemId);

    @GET("http://portal.example/se/api/Items/Itembarcode/{ItemBarcode}")
    q<e_2<Item>> fetchItemByBarcode(@Path("ItemBarcode") String itemBarcode);

    @GET("http://portal.example/se/api/Items/stock")
    q<e_2<List<StockResponse>>> fetchItemStock( @Query("Language") Integer Language,
                                                         @Query("Skip") Integer Skip,
                                                         @Query("Take") Integer Take,
                                                         @Query("chkStore") Boolean chkStore,
                                                         @Query("StoreId") Integer  StoreId


    );



    // Attachments
    @GET("http://portal.example/se/api/Attachments")
    q<e_2<List<Attachment>>> fetchAttachments(@Query("TransactionType") Integer transactionType,
                                                       @Query("TransactionId") Integer transactionId);

    @GET("http://portal.example/se/api/Attachments")
    q<e_2<List<Attachment>>> fetchAttachmentsByUser(@Query("TransactionType") Integer transactionType,
                                                             @Query("TransactionId") Integer transactionId,
                                                             @Query("UserId") Integer userId);

    @GET("http://portal.example/se/api/Attachments/attachmentsTypes")
    q<e_2<List<AttachmentType>>> fetchAttachmentTypes();

    @POST("http://portal.example/se/api/Attachments")
    q<e_2<ResponseBody>> postAttachment(@Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/Attachments/{id}")
    q<e_2<ResponseBody>> updateAttachment(@Path("id") String id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/Attachments/{id}")
    q<e_2<ResponseBody>> deleteAttachment(@Path("id") String id);

    @Multipart
    @POST("http://portal.example/se/api/Attachments/upload")
    q<e_2<ResponseBody>> uploadAttachment(@Part MultipartBody.Part part);



    // Sanad Links
    @GET("http://portal.example/se/api/SandLinks")
    q<e_2<List<SanadLink>>> fetchSanadLinks(@Query("SalesInvoiceId") Integer salesInvoiceId);

    @GET("http://portal.example/se/api/SandLinks")
    q<e_2<List<SanadLink>>> fetchSanadLinksByTransaction(@Query("TransactionType") Integer transactionType,
                                                                  @Query("TransactionId") Integer transactionId);



    // Notes
    @GET("http://portal.example/se/api/Notes")
    q<e_2<List<Note>>> fetchNotes(@Query("TransactionType") Integer transactionType,
                                           @Query("TransactionId") Integer transactionId);

    @POST("http://portal.example/se/api/Notes")
    q<e_2<ResponseBody>> createNote(@Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/Notes/{id}")
    q<e_2<ResponseBody>> updateNote(@Path("id") String id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/Notes/{id}")
    q<e_2<ResponseBody>> deleteNote(@Path("id") String id);


    // Stores
    @GET("http://portal.example/se/api/Definition/Stores")
    q<e_2<List<Store>>> fetchStores();

    // Currencies
    @GET("http://portal.example/se/api/Definition/Currencies")
    q<e_2<List<Currency>>> fetchCurrencies();

    @GET("http://portal.example/se/api/Definition/bankAccounts")
    q<e_2<List<BankAccount>>> fetchBankAccounts();


    // Visits
    @GET("http://portal.example/se/api/Visits")
    q<e_2<List<Note>>> fetchVisits( @Query("CustomerId") Integer customerId);


    @POST("http://portal.example/se/api/Visits")
    q<e_2<ResponseBody>> createVisit(@Body JsonObject jsonObject);

    @PUT("http://portal.example/se/api/Visits/{id}")
    q<e_2<ResponseBody>> updateVisit(@Path("id") String id, @Body JsonObject jsonObject);

    @DELETE("http://portal.example/se/api/Visits/{id}")
    q<e_2<ResponseBody>> deleteVisit(@Path("id") String id);


    //Customer Category
    @GET("http://portal.example/se/api/Definition/customerCategories")
    q<e_2<List<CustomerCategory>>> fetchCustomerCategories();

    //Customer Group
    @GET("http://portal.example/se/api/Definition/customerGroups")
    q<e_2<List<CustomerGroup>>> fetchCustomerGroups();

    //Branches
    @GET("http://portal.example/se/api/Definition/Branches")
    q<e_2<List<Branch>>> fetchBranches();

    //Customer Quantity Discounts
    @GET("http://portal.example/se/api/Definition/customerQuantityDiscounts")
    q<e_2<List<QuantityDiscounts>>> fetchCustomerQuantityDiscountsList(@Query("Skip") Integer skip,
                                                                                @Query("Take") Integer take);

    //Price Strategy
    @GET("http://portal.example/se/api/Definition/priceStrategies")
    q<e_2<List<PriceStrategy>>> fetchPriceStrategies();

    //Selling Order Types
    @GET("http://portal.example/se/api/Definition/sellingOrderTypes")
    q<e_2<List<SellingOrderType>>> fetchSellingOrderTypes();

    //Units
    @GET("http://portal.example/se/api/Definition/units")
    q<e_2<List<Unit>>> fetchUnits();

    //Stock Types
    @GET("http://portal.example/se/api/Definition/stockWithdrawalTypes")
    q<e_2<List<StockType>>> fetchStockTypes();

    //Transfer Type
    @GET("http://portal.example/se/api/Definition/stockTransferTypes")
    q<e_2<List<TransferType>>> fetchTransferTypes();




    @GET("https://portal.example/reports/api/report")
    q<e_2<String>> fetchReport(@Query("id") int reportId,
                                      @Query("type") String type,
                                      @Query("companyId") String companyId,
                                      @Query("lan") String lan);

}
