/*
 * Hosts the customers screen: it wires the activity's toolbar items (add, favorites, sort
 * settings, search) and two tabs that swap a list fragment or a map fragment into
 * customers_fragments_container. Menu actions set fields on an activity-scoped CustomerViewModel,
 * such as offset, searchText, pageNumber and activeOnly, and then ask it to load customers for the
 * stored user id. A static isOnline flag gates the map tab, favorites, sorting and search. A
 * connectivity receiver registered in onResume and unregistered in onPause updates that flag,
 * which is true only when the sync preference is on and the network is connected. Results from the
 * add-customer activity (request code 2) trigger a full reload when online or a username refresh
 * when offline.
 */
package com.cydelio.se.views.fragments.customers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.callbacks.OnlineStatusProvider;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.controllers.ResourceHelper;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ConnectionDialog;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.CustomersActivity;
import androidx.core.util.Pair;

public class CustomersFragment extends BaseFragment implements View.OnClickListener, OnlineStatusProvider, ConnectivityReceiver.ConnectivityListener {


    private static final String TAG = CustomersFragment.class.getSimpleName();

    /**
     * Obtained through ViewModelProviders.of(getActivity()), so it lives in the activity's
     * ViewModel store, which onDestroyView clears.
     */
    CustomerViewModel viewModel;

    /**
     * A new receiver is built on each onResume and unregistered in onPause; its listener is this
     * fragment.
     */
    ConnectivityReceiver connectivityReceiver;

    IntentFilter connectivityFilter;

    /**
     * Recreated from the activity before most reads, so permission, user id and selected-customer
     * values are read fresh; onConnectivityChanged creates it only if it is still null.
     */
    UserPrefs sessionManager2;

    private TextView listTab;
    private TextView mapTab;
    private ImageView favoritesButton;
    private ImageView addCustomerButton;
    private View rootView;
    private TextView titleView;


    /**
     * Static, so the value is shared by every instance of this fragment and outlives a single
     * instance; it starts false, so online-only actions show the offline message until a
     * connectivity callback sets it.
     */
    private static boolean isOnline = false;

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Scoped to the activity rather than the fragment, so state set here stays until the
        // activity's store is cleared.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);


        AppUtils2.isLocationEnabled(getContext());
        AppUtils2.requestFineLocationIfNeeded(getActivity());


        viewModel.statusData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                // status updates need no handling on this screen
            }
        });
        // Inflated with attachToRoot false, so the fragment manager attaches the view after
        // onCreateView returns.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_customers, container, false);

        // Menu items are looked up in the activity's layout, not in rootView, so the host
        // activity's content must already contain them.
        setupMenu(inflater, container);
        return rootView;
    }


    /**
     * Called from onActivityCreated, after onCreateView has assigned rootView.
     */
    private void initTabs() {

        bindTabViews();
    }

    /**
     * Same replacement as the list-tab branch of onClick, used to show the list by default.
     */
    private void showCustomersList() {
        ((BaseActivity) getActivity()).replaceFragment(new CustomersFragment2(),
                "CustomersListFragment", R.id.customers_fragments_container, false);
    }

    /**
     * Time of the last accepted onClick, in elapsedRealtime milliseconds. Example: with a click
     * accepted at 5000, a tap at 5800 is dropped and a tap at 6000 goes through.
     */
    private long lastClickTime = 0;


    /**
     * Settings and favorites are routed through onClick and its 1-second guard. The add button has
     * its own DebouncedClickListener with a delayed network check. Submitting or closing the
     * search calls searchCustomers.
     */
    private void setupMenu(LayoutInflater inflater, final ViewGroup container) {
        titleView = getActivity().findViewById(R.id.title);
        addCustomerButton = getActivity().findViewById(R.id.menu_item_add_customer);
        favoritesButton = getActivity().findViewById(R.id.menu_item_favorites);





        // The same local variable is reused below for the favorites item, which also goes to
        // onClick.
        View doneBtn = getActivity().findViewById(R.id.menu_item_settings);
        doneBtn.setOnClickListener(this);
        addCustomerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {


                  // Network state is checked when the 500 ms delay ends, not at the moment of the
                  // tap. CustomersActivity opens only when adding is allowed and no customer is
                  // stored as selected, as in onClick.
                  // Request code 2 sends its result to the refresh branch of onActivityResult.
                  new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppUtils2.isNetworkConnected(getContext())) {

                            // Recreated here so the permission and selected-customer values are
                            // read when the delayed runnable fires.
                            sessionManager2 = new UserPrefs(getActivity());

        // A CanAddCustomers value of "-1" denies adding.
        if (sessionManager2.getPreference("CanAddCustomers").equals("-1")) {
            AppUtils2.showMessageDialog(getContext(), getString(R.string.msg_permission_denied));
        } else if (sessionManager2.getSelectedCustomer() == null) {

            Intent intent = new Intent(getActivity(), CustomersActivity.class);
            startActivityForResult(intent, 2);
            getView().setOnClickListener(null);

        }
        } else {
                            // When the device is offline after the delay, the connection dialog is
                            // shown and its result is ignored.
                            ConnectionDialog connectionDialog = new ConnectionDialog(getActivity());
                            connectionDialog.show(new ConnectionDialog.LocationPermissionCallback() {
                                @Override
                                public void onResult(boolean isGranted) {

                                }
                            });
                        }
                    }
                }, 500);

            }
        });

        doneBtn = getActivity().findViewById(R.id.menu_item_favorites);
        doneBtn.setOnClickListener(this);

        // All four items are forced visible here, undoing any GONE left by the map tab or an open
        // search.
        getActivity().findViewById(R.id.menu_item_add_customer).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.menu_item_settings).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.menu_item_search).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.menu_item_favorites).setVisibility(View.VISIBLE);
        final SearchView searchView = getActivity().findViewById(R.id.menu_item_search);
        // Only a submit triggers a search. Returning false from onQueryTextChange lets the
        // SearchView handle typing itself, with no reload per keystroke.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchCustomers(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnSearchClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Search opens only while online, and the title, add and favorites items are
                // hidden to make room until onClose shows them again. When offline, the view is
                // iconified back at once.
                if (isOnline) {
                    titleView.setVisibility(View.GONE);
                    addCustomerButton.setVisibility(View.GONE);
                    favoritesButton.setVisibility(View.GONE);
                } else {
                    searchView.setIconified(true);
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                }

            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // searchText becomes null here. Returning false lets the SearchView collapse as
                // usual.
                searchCustomers(null);
                titleView.setVisibility(View.VISIBLE);
                addCustomerButton.setVisibility(View.VISIBLE);
                favoritesButton.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    // bind tab views and fragments container from rootview according to layout file
    private void bindTabViews() {
        // Only the two tabs are kept in fields and wired to onClick; the toolbar, tabs container
        // and frame layout are only looked up.
        final Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        final LinearLayout tabs_container = rootView.findViewById(R.id.customers_tab);
        listTab = rootView.findViewById(R.id.customers_List);
        mapTab = rootView.findViewById(R.id.customers_map);
        FrameLayout customersLayout = rootView.findViewById(R.id.customers_fragments_container);
        listTab.setOnClickListener(this);
        mapTab.setOnClickListener(this);
    }

    /**
     * Reloads through the ViewModel for the given user id; onActivityResult uses it after the
     * add-customer screen reports a change while online.
     */
    public void sortCustomers(int userId) {
        viewModel.reloadCustomers(userId);
    }

    /**
     * Sets messageLiveData synchronously, so it must run on the main thread; any observer of that
     * LiveData receives the value.
     */
    public void filterCustomers(String username) {
        viewModel.messageLiveData.setValue(username);
    }

    /**
     * offset is reset to 0 before the new searchText is set, so the load starts from the beginning
     * for the new text.
     */
    public void searchCustomers(String text) {
        viewModel.offset = 0;
        viewModel.searchText = text;
        sessionManager2 = new UserPrefs(getActivity());

        viewModel.loadCustomers(sessionManager2.getUserId());
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (sessionManager2 == null)
            sessionManager2 = new UserPrefs(getContext());

        boolean synchronize = sessionManager2.isSync();

        // Online only when sync is enabled and the network is connected; sync off forces false
        // whatever isConnected says.
        isOnline = synchronize ? isConnected : false;
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init tabs and show customers list by default

        initTabs();
        // Runs after initTabs, so the tab listeners exist before the list fragment is shown.
        showCustomersList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "got result " + requestCode);

        // Both request codes read KEY_LISTENER: code 1 as a String filter, code 2 as a boolean
        // refresh flag.
        switch (requestCode) {
            case 1: {
                Log.d(TAG, "got result");
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "got result ok");
                    // The String stored under KEY_LISTENER is handed to filterCustomers.
                    String filterBy = (String) data.getSerializableExtra("KEY_LISTENER");
                    filterCustomers(filterBy);


                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.d(TAG, "got result canceled");

                }
                break;
            }

            case 2: {
                Log.d(TAG, "got result");
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "got result ok");
                    // The flag defaults to false, so a result without the extra causes no reload.
                    boolean refresh = data.getBooleanExtra("KEY_LISTENER", false);
                    if (refresh) {
                        // When online, customers are fully reloaded for the user; when offline,
                        // only the usernames are refreshed in the ViewModel.
                        if (isOnline) {
                        sessionManager2 = new UserPrefs(getActivity());
                        sortCustomers(sessionManager2.getUserId());
                        }else {
                            viewModel.refreshUsernames();
                        }
                    }


                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.d(TAG, "got result canceled");
                }
                break;
            }
        }
    }


    @Override
    public void onClick(View v) {

        // One shared 1000 ms guard covers every view routed here, so a tab tap followed within a
        // second by a favorites tap drops the second tap.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Context context = getContext();
        switch (v.getId()) {
            case R.id.customers_List: {
                // The selected tab gets the filled shape and white text, the other gets the
                // outline and the primary color; the map branch does the reverse.
                listTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_selected));
                mapTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));
                listTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                mapTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                ((BaseActivity) getActivity()).replaceFragment(new CustomersFragment2(),
                        "CustomersListFragment", R.id.customers_fragments_container, false);
                // Settings and search are restored here because the map branch hides them.
                getActivity().findViewById(R.id.menu_item_settings).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.menu_item_search).setVisibility(View.VISIBLE);
                return;
            }
            case R.id.customers_map: {
                context = getContext();
                if (isOnline) {
                    listTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
                    mapTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_selected));
                    listTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                    mapTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                    ((BaseActivity) getActivity()).replaceFragment(new CustomersMapFragment(),
                            "CustomersMapFragment", R.id.customers_fragments_container, false);
                    getActivity().findViewById(R.id.menu_item_settings).setVisibility(View.GONE);
                    getActivity().findViewById(R.id.menu_item_search).setVisibility(View.GONE);
                } else {
                    AppUtils2.showMessageDialog(context, getResources().getString(R.string.msg_not_work_offline_mood));
                }
                return;
            }

            case R.id.menu_item_favorites: {
                context = getContext();
                if (isOnline) {
                    final ImageView favorites = (ImageView) v;

                    // The star state lives in the view's tag as the current drawable id. With no
                    // tag yet, icon is 0, which matches no case, so the image stays the same but
                    // the offset reset and reload below still run.
                    Integer tag = (Integer) favorites.getTag();

                    int icon = tag == null ? 0 : tag;
                    int newIcon;

                    // Cycles full star, outline, half star, full star. Example: from the full star
                    // it sets activeOnly false and pageNumber 0 and shows the outline; the next
                    // tap sets activeOnly null and pageNumber 2 with the half star; the next sets
                    // activeOnly true, pageNumber 1 and isRefreshing true, back to the full star.
                    switch (icon) {
                        case R.drawable.ic_star_black_24dp: {
                            viewModel.isRefreshing = false;
                            viewModel.pageNumber = 0;
                            viewModel.activeOnly = false;
                            newIcon = R.drawable.ic_star_border_black_24dp;
                            favorites.setImageResource(newIcon);
                            favorites.setTag(newIcon);
                            break;
                        }
                        case R.drawable.ic_star_border_black_24dp: {
                            viewModel.isRefreshing = false;
                            viewModel.pageNumber = 2;
                            viewModel.activeOnly = null;
                            newIcon = R.drawable.ic_star_half_black_24dp;
                            favorites.setImageResource(newIcon);
                            favorites.setTag(newIcon);
                            break;
                        }
                        case R.drawable.ic_star_half_black_24dp: {

                            viewModel.isRefreshing = true;
                            viewModel.pageNumber = 1;
                            viewModel.activeOnly = true;
                            newIcon = R.drawable.ic_star_black_24dp;
                            favorites.setImageResource(newIcon);
                            favorites.setTag(newIcon);
                            break;
                        }
                    }
                    // offset returns to 0, so the reload starts from the first page under the new
                    // settings; the wait dialog is shown before loading.
                    viewModel.offset = 0;
                        AppUtils2.showWaitDialog(getActivity());
                        sessionManager2 = new UserPrefs(getActivity());
                        viewModel.loadCustomers(sessionManager2.getUserId());

                } else {
                    AppUtils2.showMessageDialog(context, getResources().getString(R.string.msg_not_work_offline_mood));
                }
                return;
            }

            case R.id.menu_item_settings: {

                if (!isOnline) {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertDialog dialog;
                builder.setTitle(R.string.pick_sort);
                // The tapped row index, which, is passed to applyFilter together with the user id,
                // after the wait dialog is shown.
                builder.setItems(R.array.spinner_list_item_array_receipt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils2.showWaitDialog(getActivity());
                        sessionManager2 = new UserPrefs(getActivity());
                        viewModel.applyFilter(which, sessionManager2.getUserId());
                    }
                });
                dialog = builder.create();
                dialog.show();
                return;
            }

            case R.id.menu_item_add_customer: {

                sessionManager2 = new UserPrefs(getActivity());
                String permission = sessionManager2.getPreference("CanAddCustomers");
                // Adding is denied when CanAddCustomers is "-1" or a customer is already stored as
                // selected. Otherwise CustomersActivity opens with request code 2, which
                // onActivityResult handles.
                if (permission.equals("-1") || sessionManager2.getSelectedCustomer() != null) {
                    AppUtils2.showMessageDialog(context, getContext().getResources().getString(R.string.msg_permission_denied));

                } else {

                    Intent intent = new Intent(getActivity(), CustomersActivity.class);
                    startActivityForResult(intent, 2);
                    return;
                }
                return;
            }
            default:
                return;
        }

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clears the whole activity ViewModel store, including CustomerViewModel, so the next view
        // starts from a new instance.
        if (getActivity().getViewModelStore() != null)
            clearViewModel();
        Log.d(TAG, "onDestroy: destroy view");
    }


    public final void clearViewModel() {
        getActivity().getViewModelStore().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            // Balances the registration made in onResume.
            getActivity().unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    public void onResume() {
        // A new filter and receiver are built on each resume; setListener sends its callbacks to
        // onConnectivityChanged.
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        getActivity().registerReceiver(connectivityReceiver, connectivityFilter);


        getActivity().registerReceiver(connectivityReceiver, connectivityFilter);

        connectivityReceiver.setListener(this);

        // titleView comes from setupMenu, so onCreateView must have run before onStart and
        // onResume set the title.
        titleView.setText(getResources().getString(R.string.customers));
        super.onResume();

    }


    @Override
    public void onStart() {

        titleView.setText(getResources().getString(R.string.customers));

        super.onStart();


    }



}
