package com.cydelio.se.viewmodels;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.q;
import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.resource.Resource;
import g.c.r;
import g.c.u.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.z.a.e_2;

public class SalesDocumentViewModel extends ResultViewModel
{
    private final DaoRepository repository;
    private static final String TAG = SalesDocumentViewModel.class.getSimpleName();
    public SalesReturn salesReturn;
    public ShelfInventory shelfInventory;
    public CreditMemo creditMemo;
    public int selectedIndex;

    /**
     * Must be non-null before loadSalesOrders runs, because that method clears and refills this
     * list instead of assigning a new one.
     */
    public List<SalesOrder> salesOrders;
    public q<Resource<List<SalesOrder>>> salesOrdersLiveData;
    public List<StockType> stockTypes;
    public Check check;
    public String remarks;
    private AppController appController;
    public q<LoginResponse> loginResponse;
    public q<String> messageLiveData;
    public ObservableField<String> amountField;
    public boolean creditReviewRequired;
    public List<SanadLink> sanadLinks;


    /**
     * Fetches one page of sales orders for the given store and activity and replaces salesOrders
     * with the result.
     */
    public void loadSalesOrders(int page, Integer localStoreId, Integer activityId)
    {
        fetchSalesOrders(page,localStoreId,activityId)
                .k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<e_2<List<SalesOrder>>>() {
                    @Override
                    public void onSuccess(e_2<List<SalesOrder>> response) {
                        if(response.c()){
                            postMessage(false,"NOINTERNET");
                        }
                        else {
                            // A null list in the body becomes an empty list, so the orders shown
                            // are cleared rather than keeping the previous page.
                            List<SalesOrder> salesOrderList = Objects.requireNonNull(response.d()).a()==null?
                                    new ArrayList<>() : response.d().a();
                            salesOrders.clear();
                            salesOrders.addAll(salesOrderList);
                            // The same list instance is posted each time, so holders of an earlier
                            // reference see the new contents.
                            salesOrdersLiveData.m(Resource.success(salesOrders));
                        }
                        // Runs on both branches, including right after the NOINTERNET message.
                        postMessage(true,null);
                    }

                    @Override
                    public void c(c_2 d) {
                        disposables.b(d);
                    }

                    @Override
                    public void a(Throwable t) {
                        Log.d(TAG,"error: ");
                        t.printStackTrace();
                        postMessage(false,"error getting checks");
                    }
                });
    }


    /**
     * Posts the login response, or on failure a message derived from the error body.
     */
    public void login(LoginPost loginPost) {
        requestLogin(loginPost).k(g.c.a0.a.c())
                .g(g.c.t.b.a.a())
                .a(new r<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        if (response != null) {
                            loginResponse.m(response);
                        }
                        else {
                            messageLiveData.m("Sucess");
                        }
                    }
                    @Override
                    public void c(c_2 d) {
                    }
                    @Override
                    public void a(Throwable throwable) {
                        try{
                            l.t<?> response;
                            String message = "",resF = "";
                            // If throwable is not an l.j_2, or the response is null, the exception
                            // lands in the Throwable catch below and the no-internet message is
                            // posted.
                            response = ((l.j_2) throwable).b();

                            if(Objects.requireNonNull(response).d() != null)
                                resF = Objects.requireNonNull(response.d()).u();
                            else resF = "";

                            // Known server error codes map to localized messages; anything else is shown as sent
                            if( resF.contains("wrong_password")){
                                message = appController.getResources().getString(R.string.msg_login_wrong_password);
                                messageLiveData.m(message);
                            }else
                            if( resF.contains("user_not_found!")){
                                message = appController.getResources().getString(R.string.msg_login_user_not_found);
                                messageLiveData.m(message);
                            }else
                            if( resF.contains("not_authorized!")){
                                message = appController.getResources().getString(R.string.msg_login_not_authorized);
                                messageLiveData.m(message);
                            }else
                            if( resF.contains("no_default_account!")){
                                message = appController.getResources().getString(R.string.msg_login_no_default_account);
                                messageLiveData.m(message);
                            }else
                            if( resF.contains("no_default_store!")){
                                message = appController.getResources().getString(R.string.msg_login_no_default_store);
                                messageLiveData.m(message);
                            }else
                            if( resF.contains("no_default_branch!")){
                                message = appController.getResources().getString(R.string.msg_login_no_default_branch);
                                messageLiveData.m(message);
                            }else {
                                messageLiveData.m(resF);
                            }
                        }
                        catch(IOException e){
                            e.printStackTrace();
                        }catch (Throwable e){
                            messageLiveData.m(appController.getResources().getString(R.string.msg_no_internet));
                        }
                    }
                });
    }
}
