/*
 * Runs the app's main screen: a sliding side drawer of menu rows, a three-tab bottom bar, a top
 * bar with notification and approval badges, and a fragment container that starts with
 * HomeFragment. onCreate loads the drawer titles and icons, builds the drawer for the current
 * language and screen size, assembles the menu tree and wires the click listeners. Drawer picks
 * arrive in onSelected, which checks per-feature preferences or the online flag before asking
 * Navigator to open a screen and reshaping the top and bottom bars. A Firestore snapshot listener
 * keeps the pending and approval counts in UserPrefs and on the badges, and
 * updateNotificationBadge redraws the badges later from those stored counts. A connectivity
 * receiver, registered between onResume and onPause, sets the isOnline flag that several screens
 * require, and the static selectedMenuItem lets onActivityResult reopen the last chosen screen.
 */
package com.cydelio.se.views.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.iid.FirebaseInstanceId;
import com.cydelio.se.R;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.callbacks.OnlineStatusProvider;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.controllers.Navigator;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.databinding.MainDrawerBinding;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.base.HomeFragment;
import com.cydelio.se.base.ReviewsFragment;
import com.cydelio.se.menu.MenuAdapter;
import com.cydelio.se.menu.MenuItem2;
import com.cydelio.se.menu.MenuOptionItem;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.CircleTransform;
import com.cydelio.se.utils.ConnectionDialog;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the listener for several collaborators: MenuAdapter row taps land in onSelected,
 * connectivity reports land in onConnectivityChanged, HomeFragment's add-transaction requests land
 * in selectTab and ReviewsFragment's finished actions land in onActionComplete. onClick handles a
 * fixed set of view ids directly.
 */
public class MainActivity extends BaseActivity implements MenuAdapter.SelectionListener,
        ConnectivityReceiver.ConnectivityListener, View.OnClickListener, HomeFragment.TabSwitcher,
        ReviewsFragment.ReviewActionListener {
    /**
     * Static, so it outlives this instance. onSelected writes the tapped row's position here, and
     * onActivityResult reads it when request code 37 comes back to decide which screen to reopen.
     * It starts at 0, which selects the home branch there.
     */
    public static int selectedMenuItem;
    /**
     * Filled once by loadResources from a string-array resource and indexed by menu position in
     * both row builders. Positions up to 19 are read, so the array must hold at least 20 entries
     * or building the menu throws.
     */
    private String[] screenTitles;
    /**
     * Icon drawables read from the same positions as the titles. createIconMenuItem reads indices
     * up to 19, so this array also needs at least 20 slots; a slot can be null when its resource
     * entry is not a resource id.
     */
    private Drawable[] screenIcons;
    /**
     * Built over menuItems with this activity as its selection listener, so taps on drawer rows
     * come back through onSelected.
     */
    MenuAdapter adapter;
    /**
     * These header views are filled in onCreate only when the stored user has a first name;
     * otherwise they keep whatever the layout gives them.
     */
    private TextView navUserName;
    private TextView navLastLogin;
    private TextView navLastSync;
    /**
     * Looked up in setupNavigationDrawer right after the drawer is injected. They get the plain
     * shape backgrounds for English and the _left variants for every other language, matching the
     * side the drawer opens on.
     */
    private RelativeLayout navShapeBlur;
    private RelativeLayout navShapeMoreBlur;
    private LinearLayout mainLinear;
    private static final String logTag = MainActivity.class.getSimpleName();
    /**
     * Created by setupNavigationDrawer. Almost every screen switch calls closeMenu on it, and the
     * toolbar navigation handler in onCreate opens or closes it and sets the status bar colour to
     * match.
     */
    private SlidingRootNav navigationDrawer;
    private RecyclerView menuRecyclerView;
    /**
     * Created again in listenForNotifications, in onCreate and in onConnectivityChanged when still
     * null. It holds the user data, the permission strings and the two notification counts that
     * the Firestore listener writes and updateNotificationBadge reads.
     */
    private UserPrefs userPrefs;
    /**
     * Taken from the stored user and placed inside the Firestore collection paths for
     * notifications and tokens, so it must be set before either listener is added.
     */
    private String userEmail;
    /**
     * Recreated on every onResume and unregistered on every onPause, so at most one receiver is
     * registered while the activity is in the foreground.
     */
    IntentFilter connectivityFilter;
    ConnectivityReceiver connectivityReceiver;
    private FirebaseAuth firebaseAuth;
    private FirebaseFirestore firestore;
    /**
     * Cleared in onStop, which disposes whatever subscriptions it holds at that moment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ImageView navProfileImage;
    private MainDrawerBinding binding;
    /**
     * Handle of the current Firestore snapshot listener. listenForNotifications removes any held
     * handle before adding a new one, uploadFcmToken stores the token listener here, and onDestroy
     * removes whichever handle is held last.
     */
    private ListenerRegistration listenerRegistration = null;
    /**
     * Created while the activity is constructed on the main thread, so the Runnables the
     * bottom-tab listeners post run on the main thread once their 500 ms delay ends.
     */
    private Handler uiHandler = new Handler();
    /**
     * Last connection state shown in the banner. Because it starts at true, the first online
     * report shows nothing, while the first offline report shows the warning;
     * onConnectivityChanged keeps it in step.
     */
    Boolean internetStatus = true;
    /**
     * Starts as an empty list and is replaced by each non-null list delivered through
     * viewModel.myTeamData. The team and settings screens receive whatever list is held at the
     * moment they open.
     */
    public List<MyTeamResponse> myTeam = new ArrayList<>();

    /**
     * Static, set in onCreate from the launching Intent's "total_response" extra; it stays null
     * when that extra is absent.
     */
    public static TotalResponse totalResponse;
    Navigator navigator = new Navigator();
    CustomerEditViewModel viewModel;
    /**
     * True only when the device reports a connection and userPrefs.isSync() is true. It starts
     * false, so the profile, customer statement, price list and team screens show the offline
     * message until the receiver first reports a connection.
     */
    private boolean isOnline;
    /**
     * Top-level drawer rows in display order. The children of the two expandable rows are held
     * inside those rows, not in this list.
     */
    List<MenuItem2> menuItems =
            new ArrayList<>();

    /**
     * Order matters here. firestore must be assigned before loadResources, because loadResources
     * ends in listenForNotifications. screenTitles and screenIcons must be loaded before any menu
     * row is built. The drawer is injected before the header views, profile image and menu list
     * are looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Primary-dark is the closed-drawer colour. The same colour is restored every time the
        // drawer closes, while colorDark is set when the toolbar button opens it.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DatabaseManager.getInstance(this);
        // The binding created here is how every later method reaches the layout's views, including
        // the top bar, bottom bar, badges and banners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        firestore = FirebaseFirestore.getInstance();

        // Fills the title and icon arrays, then refreshHeader makes the toolbar the action bar and
        // starts the notifications listener, which needs both binding and firestore already set.
        loadResources();

        // Needs binding's toolbar for the drawer toggle and the saved state bundle so the drawer
        // can restore its own state after recreation.
        setupNavigationDrawer(savedInstanceState);

        //Initializing viewModel.
        viewModel = ViewModelProviders.of(this).get(CustomerEditViewModel.class);

        if (getIntent() != null) {
            // A missing extra yields null here, and an extra of another serializable type would
            // fail the cast.
            totalResponse =
                    (TotalResponse) getIntent().getSerializableExtra("total_response");
        }

        // The result arrives later through viewModel.myTeamData, which is observed further down;
        // until then myTeam stays the empty list.
        viewModel.fetchMyTeam();

        firebaseAuth = FirebaseAuth.getInstance();
        userPrefs = new UserPrefs(this);
        userEmail = userPrefs.getUser().getEmail();
        binding.content.topBar.starIcon.setImageResource(R.drawable.ic_star_half_black_24dp);
        // The tag records which drawable id the star currently shows, since an ImageView cannot
        // report its resource id afterwards.
        binding.content.topBar.starIcon.setTag(R.drawable.ic_star_half_black_24dp);
        //Adding onclick listeners.

        binding.homeTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        binding.content.topBar.notificationButton.setVisibility(View.VISIBLE);
                        binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.GONE);

                        navigator.openHomeTab(MainActivity.this);

                        // The Runnable is called at once rather than posted, so
                        // updateNotificationBadge runs synchronously inside this delayed task.
                        Runnable toast = new Runnable() {
                            @Override
                            public void run() {
                                updateNotificationBadge();
                            }
                        };
                        toast.run();

                        // highlightTab(0) only recolours the tabs and resets the bars; the home
                        // screen itself is opened above by openHomeTab.
                        highlightTab(0);
                    }
                }, 500);

            }
        });

        // Store and review taps leave the screen change to highlightTab, whose cases 1 and 2 call
        // openStockTab and openReviewsTab.
        binding.storeTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        highlightTab(1);
                    }
                }, 500);

            }
        });

        binding.reviewTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        highlightTab(2);

                    }
                }, 500);

            }
        });

        // Opens the notification list with request code 67. When it returns, onActivityResult
        // calls listenForNotifications again so the badges reflect what the user did there.
        binding.content.topBar.notificationButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, NotificationListActivity.class);
                        startActivityForResult(intent, 67);
                    }
                }, 500);
            }
        });


        // Each item's position equals the index used to build it, and these are the numbers
        // onSelected switches on. Keep both in step when adding an item. Only the items at 6
        // and 13 are expandable and carry children.
        MenuItem2 tempo;
        // Rows 0 and 2 to 5 are icon rows that onSelected opens directly. Index 1 is never built,
        // so its title and icon do not appear in the drawer.
        tempo = createIconMenuItem(0);
        tempo.setCollapsible(true);
        tempo.setPosition(0);
        tempo.setExpandable(false);

        MenuItem2 tempo2;
        tempo2 = createIconMenuItem(2);
        tempo2.setCollapsible(true);
        tempo2.setPosition(2);
        tempo2.setExpandable(false);

        MenuItem2 tempo3;
        tempo3 = createIconMenuItem(3);
        tempo3.setCollapsible(true);
        tempo3.setPosition(3);
        tempo3.setExpandable(false);

        MenuItem2 tempo4;
        tempo4 = createIconMenuItem(4);
        tempo4.setCollapsible(true);
        tempo4.setPosition(4);
        tempo4.setExpandable(false);

        MenuItem2 tempo5;
        tempo5 = createIconMenuItem(5);
        tempo5.setCollapsible(true);
        tempo5.setPosition(5);
        tempo5.setExpandable(false);


        // Expandable parent built from index 6. Its children are attached below, and onSelected
        // has no case 6, so tapping the parent itself opens nothing in this class.
        MenuItem2 tempo6;
        tempo6 =
                createIconMenuItem(6);
        tempo6.setCollapsible(true);
        tempo6.setPosition(6);
        tempo6.setExpandable(true);


        // Second expandable parent, built from index 13, with children 14, 16 and 17 attached
        // below.
        MenuItem2 tempo7;
        tempo7 =
                createIconMenuItem(13);
        tempo7.setCollapsible(true);
        tempo7.setPosition(13);
        tempo7.setExpandable(true);


        // Child rows are text-only: createTextMenuItem passes a null icon and white tints for both
        // the normal and the selected state.
        MenuItem2 subItem1 = null;
        MenuItem2 subItem2 = null;
        MenuItem2 subItem3 = null;
        MenuItem2 subItem4 = null;

        MenuItem2 subItem7 = null;
        MenuItem2 subItem8 = null;


        MenuItem2 subItem14 = null;
        MenuItem2 subItem16 = null;
        MenuItem2 subItem17 = null;

        // Children of row 6 are added in the order 7, 8, 11, 9, 10, 12. That list order is the
        // order handed to the parent, while each row's own number is still what onSelected
        // switches on.
        ArrayList<MenuItem2> listChild = new ArrayList<>();
        subItem1 = createTextMenuItem(7);
        subItem1.setSubItem(false);
        subItem1.setPosition(7);
        listChild.add(subItem1);

        subItem2 = createTextMenuItem(8);
        subItem2.setSubItem(false);
        subItem2.setPosition(8);
        listChild.add(subItem2);


        subItem7 = createTextMenuItem(11);
        subItem7.setSubItem(false);
        subItem7.setPosition(11);
        listChild.add(subItem7);


        subItem3 = createTextMenuItem(9);
        subItem3.setSubItem(false);
        subItem3.setPosition(9);
        listChild.add(subItem3);


        subItem4 = createTextMenuItem(10);
        subItem4.setSubItem(false);
        subItem4.setPosition(10);
        listChild.add(subItem4);

        subItem8 = createTextMenuItem(12);
        subItem8.setSubItem(false);
        subItem8.setPosition(12);
        listChild.add(subItem8);


        //set child to parent list


        tempo6.setChildren(listChild);


        // Children of row 13 in order 14, 16, 17; onSelected gates all three on isOnline rather
        // than on a permission string.
        ArrayList<MenuItem2> listChild1 = new ArrayList<>();
        subItem14 = createTextMenuItem(14);
        subItem14.setSubItem(false);
        subItem14.setPosition(14);
        listChild1.add(subItem14);

        subItem16 = createTextMenuItem(16);
        subItem16.setSubItem(false);
        subItem16.setPosition(16);
        listChild1.add(subItem16);

        subItem17 = createTextMenuItem(17);
        subItem17.setSubItem(false);
        subItem17.setPosition(17);
        listChild1.add(subItem17);


        tempo7.setChildren(listChild1);

        // Rows 18 and 19 follow the two groups: 18 opens settings and 19 runs uploadFcmToken from
        // onSelected.
        MenuItem2 tempo18;
        tempo18 = createIconMenuItem(18);
        tempo18.setCollapsible(true);
        tempo18.setPosition(18);
        tempo18.setExpandable(false);

        MenuItem2 tempo19;
        tempo19 = createIconMenuItem(19);
        tempo19.setCollapsible(true);
        tempo19.setPosition(19);
        tempo19.setExpandable(false);


        // Resulting top-level order in the drawer list is 0, 2, 3, 4, 5, 6, 13, 18, 19.
        menuItems.add(tempo);
        menuItems.add(tempo2);
        menuItems.add(tempo3);
        menuItems.add(tempo4);
        menuItems.add(tempo5);
        menuItems.add(tempo6);
        menuItems.add(tempo7);
        menuItems.add(tempo18);
        menuItems.add(tempo19);
        navProfileImage = findViewById(R.id.nav_profile_image);
        // The adapter gets this activity as its selection listener, so every row tap reaches
        // onSelected with the row's position.
        adapter = new MenuAdapter(menuItems, this);
        menuRecyclerView = findViewById(R.id.list);
        userPrefs = new UserPrefs(this);
        navUserName = findViewById(R.id.nav_user_name);
        navLastLogin = findViewById(R.id.nav_last_login);
        navLastSync = findViewById(R.id.nav_last_sync);

        // The header is filled only when a first name is stored; the welcome text joins the
        // welcome string, first name and last name with single spaces.
        if (userPrefs.getUser().getFirstName() != null) {

            navUserName.setText(getResources().getString(R.string.welcome) + " "
                    + userPrefs.getUser().getFirstName() + " " + userPrefs.getUser().getLastName());
            navLastLogin.setText(userPrefs.getUser().getDate());

            navLastSync.setText(userPrefs.getExpirationDate());
        }
        //Setting notification badge of items.
        updateNotificationBadge();

        //loading user profile image.
        loadProfileImage();


        // The list does not take part in nested scrolling with its parent.
        menuRecyclerView.setNestedScrollingEnabled(false);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(adapter);

        // HomeFragment becomes the first content of main_fragments_container_v under the tag
        // "CustomersFragment".
        showCustomersFragment();


        // The profile screen needs isOnline, meaning a connection and sync enabled. When allowed
        // it shows the user's full name with the user name in brackets as the title, hides the
        // logo and bottom bar, and closes the drawer before opening the profile.
        navProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnline) {
                    binding.content.topBar.titleText.setVisibility(View.VISIBLE);

                    binding.content.topBar.titleText.setText(userPrefs.getUser().getFirstName() + " " + userPrefs.getUser().getLastName() + "(" + userPrefs.getUser().getUserName() + ")");
                    binding.content.topBar.appLogo.setVisibility(View.GONE);

                    binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                    binding.bottomNavigation.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

                    navigator.openProfileTab(MainActivity.this);
                } else {
                    AppUtils2.showMessageDialog(MainActivity.this, getResources().getString(R.string.msg_not_work_offline_mood));
                }
            }
        });

        // LiveData delivers the latest value once this activity is active, so a fetch that
        // finished before observe was called still reaches myTeam. A null value leaves the current
        // list in place.
        viewModel.myTeamData.observe(this, new Observer<List<MyTeamResponse>>() {
            @Override
            public void onChanged(List<MyTeamResponse> myTeamResponses) {
                if (myTeamResponses != null) {
                    myTeam = myTeamResponses;
                }
            }
        });

        // Returning false leaves every touch unconsumed, so the container's children and normal
        // touch handling still receive it.
        binding.contentContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Toggles the drawer from the toolbar's navigation button and keeps the status bar colour
        // in step: colorDark while open, primary-dark once closed.
        binding.content.topBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean drawerOpen = navigationDrawer.isMenuOpened();
                Log.d("cek", "home selected");


                if (drawerOpen) {
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

                    navigationDrawer.closeMenu();
                } else {
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorDark));
                    navigationDrawer.openMenu();

                }
            }
        });


    }

    /**
     * Shared reset for a bottom-tab change: shows the logo, hides the title, restores the status
     * bar colour, closes the drawer and collapses search. Then it paints the chosen tab's label
     * and icon colorPrimary and the other two our_gray. Callers pass 0 to 2.
     */
    private void highlightTab(int position) {
        binding.content.topBar.appLogo.setVisibility(View.VISIBLE);
        binding.content.topBar.titleText.setVisibility(View.GONE);
        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        navigationDrawer.closeMenu();


        // Any expanded search field is closed on every tab change so it does not carry over to the
        // next screen.
        collapseSearchView();

        // Position 0 only recolours; 1 and 2 also restore the main header and open their screens.
        // Any value outside 0 to 2 gets only the shared reset above.
        switch (position) {

            case 0:
                binding.homeTabLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.storeTabLabel.setTextColor(getResources().getColor(R.color.our_gray));
                binding.reviewTabLabel.setTextColor(getResources().getColor(R.color.our_gray));

                binding.homeTabIcon.setColorFilter(getResources().getColor(R.color.colorPrimary));
                binding.storeTabIcon.setColorFilter(getResources().getColor(R.color.our_gray));
                binding.reviewTabIcon.setColorFilter(getResources().getColor(R.color.our_gray));
                break;
            case 1:
                binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                navigator.openStockTab(this);
                binding.homeTabLabel.setTextColor(getResources().getColor(R.color.our_gray));
                binding.storeTabLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.reviewTabLabel.setTextColor(getResources().getColor(R.color.our_gray));

                binding.homeTabIcon.setColorFilter(getResources().getColor(R.color.our_gray));
                binding.storeTabIcon.setColorFilter(getResources().getColor(R.color.colorPrimary));
                binding.reviewTabIcon.setColorFilter(getResources().getColor(R.color.our_gray));
                break;
            case 2:

                binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                navigator.openReviewsTab(this);

                binding.homeTabLabel.setTextColor(getResources().getColor(R.color.our_gray));
                binding.storeTabLabel.setTextColor(getResources().getColor(R.color.our_gray));
                binding.reviewTabLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

                binding.homeTabIcon.setColorFilter(getResources().getColor(R.color.our_gray));
                binding.storeTabIcon.setColorFilter(getResources().getColor(R.color.our_gray));
                binding.reviewTabIcon.setColorFilter(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * Builds navigationDrawer for the current language and screen size. The four branches differ
     * only in side, shape drawables, the withRootViewElevation(10) call and the value passed to withRootViewScale().
     */
    private void setupNavigationDrawer(Bundle savedInstanceState) {

        SlidingRootNavBuilder menuBuilder;
        SlidingRootNavBuilder menuBuilder2;
        SlidingRootNavBuilder menuBuilder3;

        String language = LocaleHelper.getLanguage();


        // The size bits of screenLayout give the size bucket. Only SCREENLAYOUT_SIZE_XLARGE gets
        // its own branch; small, normal, large and undefined all fall to default.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        // English places the drawer on the LEFT with the plain shape drawables; every other
        // language places it on the RIGHT with the _left drawables.
        if (language.equals("en")) {

            switch (screenSize) {
                // Only xlarge screens call withRootViewElevation(10) and pass 0.38f to withRootViewScale(); other sizes pass 0.58f.
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                    menuBuilder2 = new SlidingRootNavBuilder(this);
                    menuBuilder2.withToolbarMenuToggle(binding.content.topBar.toolbar);
                    menuBuilder2.withMenuOpened(false);
                    menuBuilder2.withMenuLocked(true);
                    menuBuilder2.withContentClickableWhenMenuOpened(true);
                    menuBuilder2.withRootViewElevation(10);
                    menuBuilder2.withSavedState(savedInstanceState);
                    menuBuilder2.withMenuLayout(R.layout.nav_menu);
                    menuBuilder2.withGravity(SlideGravity.LEFT);
                    menuBuilder2.withRootViewScale(0.38f);
                    // inject() attaches the menu layout around the activity's content and returns
                    // the controller kept in navigationDrawer, so the findViewById calls that
                    // follow run after the menu views exist.
                    navigationDrawer = menuBuilder2.inject();

                    navShapeBlur = findViewById(R.id.nav_shape_blur);
                    navShapeMoreBlur = findViewById(R.id.nav_shape_more_blur);
                    mainLinear = findViewById(R.id.main_linear);
                    navShapeBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_blur));
                    navShapeMoreBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_more_blur));
                    mainLinear.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_main));
                    break;
                default:


                    menuBuilder = new SlidingRootNavBuilder(this);
                    menuBuilder.withToolbarMenuToggle(binding.content.topBar.toolbar);
                    menuBuilder.withMenuOpened(false);
                    menuBuilder.withMenuLocked(true);
                    menuBuilder.withContentClickableWhenMenuOpened(true);
                    menuBuilder.withSavedState(savedInstanceState);
                    menuBuilder.withMenuLayout(R.layout.nav_menu);
                    menuBuilder.withGravity(SlideGravity.LEFT);
                    menuBuilder.withRootViewScale(0.58f);
                    navigationDrawer = menuBuilder.inject();

                    navShapeBlur = findViewById(R.id.nav_shape_blur);
                    navShapeMoreBlur = findViewById(R.id.nav_shape_more_blur);
                    mainLinear = findViewById(R.id.main_linear);

                    navShapeBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_blur));

                    navShapeMoreBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_more_blur));

                    mainLinear.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_main));

                    break;
            }
        } else {

            // Non-English branch; same builder settings except RIGHT gravity and the _left
            // drawables, with the xlarge case again adding elevation 10 and scale 0.38f.
            switch (screenSize) {
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                    menuBuilder3 = new SlidingRootNavBuilder(this);
                    menuBuilder3.withToolbarMenuToggle(binding.content.topBar.toolbar);
                    menuBuilder3.withMenuOpened(false);
                    menuBuilder3.withMenuLocked(true);
                    menuBuilder3.withContentClickableWhenMenuOpened(true);
                    menuBuilder3.withSavedState(savedInstanceState);
                    menuBuilder3.withMenuLayout(R.layout.nav_menu);
                    menuBuilder3.withRootViewElevation(10);
                    menuBuilder3.withGravity(SlideGravity.RIGHT);
                    menuBuilder3.withRootViewScale(0.38f);
                    navigationDrawer = menuBuilder3.inject();

                    navShapeBlur = findViewById(R.id.nav_shape_blur);
                    navShapeMoreBlur = findViewById(R.id.nav_shape_more_blur);
                    mainLinear = findViewById(R.id.main_linear);
                    navShapeBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_blur_left));
                    navShapeMoreBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_more_blur_left));
                    mainLinear.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_main_left));
                    break;
                default:


                    menuBuilder = new SlidingRootNavBuilder(this);
                    menuBuilder.withToolbarMenuToggle(binding.content.topBar.toolbar);
                    menuBuilder.withMenuOpened(false);
                    menuBuilder.withMenuLocked(true);
                    menuBuilder.withContentClickableWhenMenuOpened(true);
                    menuBuilder.withSavedState(savedInstanceState);
                    menuBuilder.withMenuLayout(R.layout.nav_menu);
                    menuBuilder.withGravity(SlideGravity.RIGHT);
                    menuBuilder.withRootViewScale(0.58f);
                    navigationDrawer = menuBuilder.inject();

                    navShapeBlur = findViewById(R.id.nav_shape_blur);
                    navShapeMoreBlur = findViewById(R.id.nav_shape_more_blur);
                    mainLinear = findViewById(R.id.main_linear);

                    navShapeBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_blur_left));

                    navShapeMoreBlur.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_more_blur_left));

                    mainLinear.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.nav_shape_main_left));
                    break;
            }
        }

    }

    /**
     * Turns a colour resource id into its packed ARGB int through this activity's context.
     */
    private int resolveColor(int paramInt) {
        return ContextCompat.getColor(this, paramInt);
    }

    /**
     * Builds an icon row from the title and icon at paramInt: white icon and text normally,
     * colorAccent for both when selected. paramInt must be a valid index into both arrays.
     */
    private MenuItem2 createIconMenuItem(int paramInt) {
        MenuOptionItem opt = new MenuOptionItem(this.screenIcons[paramInt], this.screenTitles[paramInt], Boolean.valueOf(false));
        opt.setIconTint(resolveColor(R.color.white));
        opt.setTextColor(resolveColor(R.color.white));
        opt.setSelectedIconTint(resolveColor(R.color.colorAccent));
        opt.setSelectedTextTint(resolveColor(R.color.colorAccent));
        return opt;
    }

    /**
     * Builds a text-only child row with a null icon and white in both states, so a selected child
     * looks the same as an unselected one.
     */
    private MenuItem2 createTextMenuItem(int paramInt) {
        MenuOptionItem opt = new MenuOptionItem(null, this.screenTitles[paramInt], Boolean.valueOf(true));
        opt.setIconTint(resolveColor(R.color.white));
        opt.setTextColor(resolveColor(R.color.white));
        opt.setSelectedIconTint(resolveColor(R.color.white));
        opt.setSelectedTextTint(resolveColor(R.color.white));
        return opt;
    }

    /**
     * Called from loadResources and after a back-stack pop in onOptionsItemSelected. It re-sets
     * the action bar and re-subscribes the notifications listener, which recomputes both counts
     * from the server.
     */
    private void refreshHeader() {
        setupDefaultActionBar();
        listenForNotifications();
    }

    /**
     * Setting listener for pending notifications for authorization.
     */
    private void listenForNotifications() {

        // A fresh UserPrefs and userEmail are read on each call, so the listener always watches
        // the currently stored user.
        userPrefs = new UserPrefs(this);
        userEmail = userPrefs.getUser().getEmail();
        // Removing the previous registration keeps only one notifications listener active even
        // though this runs at startup, on Up, after the notification list returns and after each
        // finished review action.
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
        // Watches Users/<email>/Notifications for documents whose state field is the string "1".
        // Firestore calls onEvent once with the full current result and again after every change
        // to it.
        listenerRegistration = firestore.collection("Users" + "/" + userEmail + "/" + "Notifications").whereEqualTo("state", "1").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
                // On error the badges and the stored counts keep their previous values.
                if (e != null) {
                    Log.w("TAG", "listen:error", e);
                    return;
                }

                Runnable updateUI = new Runnable() {

                    @Override
                    public void run() {

                        List<NotificationResponse> listPendingApprovals = new ArrayList<>();
                        List<NotificationResponse> list = new ArrayList<>();
                        // Every document currently in the result is read, so the counts cover
                        // the whole result, not only the changes in this event.
                        for (QueryDocumentSnapshot doc : snapshots) {
                            NotificationResponse notificationResponseBO = doc.toObject(NotificationResponse.class);
                            // A transactionType of "-1" puts a document in the pending group shown
                            // on the top-bar badge; every other value goes to the approval group
                            // shown on approvalBadge. Example: types "-1", "-1" and "2" give 2
                            // pending and 1 approval.
                            if (notificationResponseBO.getTransactionType().equals("-1")) {
                                listPendingApprovals.add(notificationResponseBO);
                            }
                        }
                        // Counts are written to prefs, zero included, so updateNotificationBadge
                        // never shows a count that has been cleared.
                        userPrefs.setNotificationCount(listPendingApprovals.size());
                        if (listPendingApprovals.size() != 0) {
                            binding.content.topBar.notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications_black_24dp));
                            binding.content.topBar.notificationBadge.setVisibility(View.VISIBLE);
                        } else {
                            binding.content.topBar.notificationBadge.setVisibility(View.GONE);
                            binding.content.topBar.notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications_none_black_24dp));
                        }

                        for (QueryDocumentSnapshot doc : snapshots) {
                            NotificationResponse notificationResponseBO = doc.toObject(NotificationResponse.class);
                            if (!notificationResponseBO.getTransactionType().equals("-1")) {
                                list.add(notificationResponseBO);
                            }
                        }
                        userPrefs.setApproveNotificationCount(list.size());
                        if (list.size() != 0) {

                            binding.approvalBadge.setVisibility(View.VISIBLE);
                        } else {
                            binding.approvalBadge.setVisibility(View.GONE);

                        }

                        // Pending text is capped: 7 shows "7" and 150 shows "+99". The approval
                        // badge shows the full count.
                        binding.content.topBar.notificationBadge.setText(String.valueOf(listPendingApprovals.size() > 99 ? "+99" : listPendingApprovals.size()));
                        binding.approvalBadge.setText(String.valueOf(list.size()));
                    }
                };
                // run() is called directly, so the update happens on the thread that delivers the
                // snapshot, which for Firestore listeners is the main thread by default.
                updateUI.run();
            }
        });
    }


    /**
     * Called from onCreate, from the home tab, from drawer row 0 and from onClick for
     * relative_home, so each return to home redraws the badges without waiting for a snapshot.
     */
    private void updateNotificationBadge() {
        // Reads the counts last stored by the Firestore listener, so it works without a live
        // snapshot. A zero count hides the badge; a non-zero count shows it, sets its text and
        // shakes the icon.
        if (userPrefs.getNotificationCount() != 0) {
            // Same cap as the listener: a stored count of 120 shows "+99". The shake animation
            // replays on every call while the count is non-zero.
            binding.content.topBar.notificationBadge.setText(String.valueOf(userPrefs.getNotificationCount() > 99 ? "+99" : userPrefs.getNotificationCount()));
            binding.content.topBar.notificationBadge.setVisibility(View.VISIBLE);
            binding.content.topBar.notificationIcon.startAnimation(AnimationUtils.loadAnimation(this, (R.anim.shake_anim)));
            binding.content.topBar.notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications_black_24dp));
        } else {
            binding.content.topBar.notificationBadge.setVisibility(View.GONE);
            binding.content.topBar.notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications_none_black_24dp));
        }
        // The approval badge gets the full stored count with no cap and no animation.
        if (userPrefs.getApproveNotificationCount() != 0) {

            binding.approvalBadge.setText(String.valueOf(userPrefs.getApproveNotificationCount()));
            binding.approvalBadge.setVisibility(View.VISIBLE);
        } else {
            binding.approvalBadge.setVisibility(View.GONE);

        }


    }

    /**
     * Must run before any menu row is built, since both builders index the arrays it fills.
     */
    private void loadResources() {
        screenIcons = loadIcons();
        screenTitles = loadTitles();
        refreshHeader();
    }

    private void loadProfileImage() {
        // The stored user's image path is appended to a fixed server base to form the request.
        RequestCreator request = Picasso.get().load("https://admin.appserver.example/upload/userimages/" + userPrefs.getUser().getUserImageUrl());
        // Both cache policies are NO_CACHE, so each call downloads the image again and the result
        // is not kept in Picasso's memory cache.
        request.networkPolicy(NetworkPolicy.NO_CACHE);
        request.memoryPolicy(MemoryPolicy.NO_CACHE);

        request.transform(new CircleTransform());
        request.resize(100, 100);
        // centerCrop needs a target size, which resize(100, 100) supplies; Picasso throws without
        // one.
        request.centerCrop();

        // user_3 is shown until the download completes. Both callbacks are empty, so success and
        // failure trigger nothing further.
        request.placeholder(R.drawable.user_3);
        request.into(navProfileImage, new Callback() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }


    /**
     * getResourceId returns 0 for an entry that is not a resource; that slot stays null and an
     * icon row built from it gets no icon.
     */
    private Drawable[] loadIcons() {
        TypedArray icons = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] iconsDrawables = new Drawable[icons.length()];
        for (int i = 0; i < icons.length(); i++) {
            int id = icons.getResourceId(i, 0);
            if (id != 0) {
                iconsDrawables[i] = ContextCompat.getDrawable(this, id);
            }
        }
        // recycle() returns the TypedArray to the system after the loop, so it must not be read
        // afterwards.
        icons.recycle();
        return iconsDrawables;
    }


    private String[] loadTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }


    /**
     * Listens to the user's tokens collection for documents whose token equals this device's FCM
     * token. On every event it passes the batch, snapshot, FirebaseAuth and the held registration
     * to viewModel.clearLocalData on an I/O thread, then closes the drawer and opens LoginActivity
     * on the main thread.
     */
    private void uploadFcmToken() {

        // One batch is created per call and shared by every event this listener delivers.
        WriteBatch batch = firestore.batch();

        // The lambda reads the listenerRegistration field when an event runs. Events arrive after
        // this assignment completes, so at that time it holds this token listener.
        listenerRegistration = firestore.collection("Users" + "/" + userEmail + "/tokens").whereEqualTo("token", FirebaseInstanceId.getInstance().getToken()).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
                // fromCallable defers clearLocalData until subscription; subscribeOn moves it to
                // the I/O scheduler and observeOn brings the navigation back to the main thread.
                Observable.fromCallable(() -> {
                    viewModel.clearLocalData(batch, snapshots, firebaseAuth, listenerRegistration);
                    return true;

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
                    navigationDrawer.closeMenu();
                    openActivity(LoginActivity.class, null, true);
                });
            }
        });
    }

    /**
     * Puts a new HomeFragment in main_fragments_container_v; called once at the end of onCreate's
     * setup.
     */
    private void showCustomersFragment() {
        HomeFragment customersFragment = new HomeFragment();
        replaceFragment(customersFragment, "CustomersFragment", R.id.main_fragments_container_v, false);
    }

    /**
     * Worked sequence with internetStatus starting true: an offline report shows the warning and
     * sets false; another offline report returns at once; an online report shows the back-online
     * text for 2 seconds and sets true; another online report returns at once.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {


        // Guards against a report arriving before onCreate has assigned userPrefs.
        if (userPrefs == null) {
            userPrefs = new UserPrefs(this);
        }
        // With sync turned off the app counts as offline whatever the network reports.
        if (userPrefs.isSync()) {
            isOnline = isConnected;
        } else {
            isOnline = false;
        }
        if (isOnline) {
            // The state already shown matches, so returning avoids repeating the banner.
            if (internetStatus) {
                return;
            }

            binding.connectionStatus.setText(getResources().getString(R.string.internetback));
            binding.connectionStatus.setVisibility(View.VISIBLE);

            // The back-online banner hides after 2000 ms, while the offline warning has no timer
            // and stays until a connection returns.
            binding.connectionStatus.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.connectionStatus.setVisibility(View.GONE);
                }
            }, 2000);
            internetStatus = true;
        } else {
            if (!internetStatus) {
                return;
            }

            binding.connectionStatus.setText(getResources().getString(R.string.checkinternet));
            binding.connectionStatus.setVisibility(View.VISIBLE);
            internetStatus = false;

        }

    }

    /**
     * setIconified(true) collapses the search field; the check skips the call when it is already
     * collapsed.
     */
    public void collapseSearchView() {
        if (!binding.content.topBar.searchView.isIconified()) {
            binding.content.topBar.searchView.setIconified(true);
        }
    }

    /**
     * position is the number given to the MenuItem2 row. Permission-gated cases treat a preference
     * value of "-1" as denied and show the permission message; any other value is allowed. Opened
     * screens use the secondary header and hide the bottom bar, except home, which restores them,
     * and 14, 16 and 17, which keep the main header with a title.
     */
    @Override
    public void onSelected(int position, boolean isSubMenuSelected) {
        // Stored before the switch, even when the case ends in a dialog, so a later result with
        // request code 37 reopens this position.
        selectedMenuItem = position;

        switch (position) {
            // Home restores the notification button, logo, main header and bottom bar, then opens
            // the home screen and redraws the badges from stored counts.
            case 0:
                binding.content.topBar.notificationButton.setVisibility(View.VISIBLE);
                binding.content.topBar.appLogo.setVisibility(View.VISIBLE);

                binding.content.topBar.titleText.setVisibility(View.GONE);
                binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                binding.bottomNavigation.setVisibility(View.VISIBLE);

                highlightTab(0);
                navigationDrawer.closeMenu();
                MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                navigator.openHomeTab(this);
                Runnable toast = new Runnable() {
                    @Override
                    public void run() {
                        updateNotificationBadge();
                    }
                };
                toast.run();
                break;
            case 2:
                if (!userPrefs.getPreference("CanViewCredit_Sales").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                    binding.bottomNavigation.setVisibility(View.GONE);
                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openCreditInvoicesTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 3:
                if (!userPrefs.getPreference("CanViewReturn_Sales").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                    binding.bottomNavigation.setVisibility(View.GONE);
                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openReturnTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 4:
                if (!userPrefs.getPreference("CanViewReceipts").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.bottomNavigation.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);

                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openReceiptTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 5:
                // Customers also need a live network; without one a ConnectionDialog appears whose
                // callback does nothing.
                if (!userPrefs.getPreference("CanViewCustomers").equals("-1")) {
                    if (AppUtils2.isNetworkConnected(getApplicationContext())) {
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.bottomNavigation.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);

                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openCustomerTab(this);
                    } else {
                        ConnectionDialog connectionDialog = new ConnectionDialog(this);
                        connectionDialog.show(result -> {
                        });
                    }
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            // Cash invoices have no permission check and no network check.
            case 7:
                binding.content.topBar.mainHeader.setVisibility(View.GONE);
                binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                binding.bottomNavigation.setVisibility(View.GONE);

                navigationDrawer.closeMenu();
                MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                navigator.openCashInvoicesTab(this);
                break;
            case 8:
                if (!userPrefs.getPreference("CanViewSales_Orders").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                    binding.bottomNavigation.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openOrdersTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 9:

                if (!userPrefs.getPreference("CanViewChecks").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                    binding.bottomNavigation.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openCheckTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 10:
                if (!userPrefs.getPreference("CanViewCredit_Memos").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);

                    binding.bottomNavigation.setVisibility(View.GONE);

                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openCreditMemosTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 11:
                if (!userPrefs.getPreference("CanViewStock_Withdrawals").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                    binding.bottomNavigation.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openStockWithdrawalsTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 12:
                if (!userPrefs.getPreference("CanViewStock_Withdrawals").equals("-1")) {
                    binding.content.topBar.mainHeader.setVisibility(View.GONE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);


                    binding.bottomNavigation.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openStockTransferTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_permission_denied);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;

            case 14:
                // Customer statement is gated on isOnline rather than a permission string, so it
                // needs both a connection and sync enabled.
                if (isOnline) {

                    binding.content.topBar.titleText.setVisibility(View.VISIBLE);
                    binding.content.topBar.titleText.setText(getResources().getString(R.string.customer_statement));
                    binding.content.topBar.appLogo.setVisibility(View.GONE);

                    binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                    binding.bottomNavigation.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openCustomerDataTab(this);
                } else {
                    String msg = getResources().getString(R.string.msg_not_work_offline_mood);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;
            case 15:
                String msg = getResources().getString(R.string.msg_permission_denied);
                AppUtils2.showMessageDialog(this, msg);

                break;

            case 16:
                if (isOnline) {
                    // Price list also hides the notification button; the home paths are what show
                    // it again.
                    binding.content.topBar.notificationButton.setVisibility(View.GONE);
                    binding.content.topBar.titleText.setVisibility(View.VISIBLE);
                    binding.content.topBar.titleText.setText(getResources().getString(R.string.price_list));
                    binding.content.topBar.appLogo.setVisibility(View.GONE);

                    binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                    binding.bottomNavigation.setVisibility(View.GONE);

                    binding.content.topBar.secondaryHeader.setVisibility(View.GONE);


                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    navigator.openPriceListTab(this);
                } else {

                    msg = getResources().getString(R.string.msg_not_work_offline_mood);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;

            case 17:
                if (isOnline) {

                    binding.content.topBar.titleText.setVisibility(View.VISIBLE);
                    binding.content.topBar.titleText.setText(getResources().getString(R.string.my_team));
                    binding.content.topBar.appLogo.setVisibility(View.GONE);

                    binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                    binding.bottomNavigation.setVisibility(View.GONE);

                    navigationDrawer.closeMenu();
                    MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    // The team screen gets the current list, which is empty if the fetch has not
                    // answered yet.
                    if (myTeam != null) {
                        navigator.openMyTeamTab(this, myTeam);
                    }
                } else {

                    msg = getResources().getString(R.string.msg_not_work_offline_mood);
                    AppUtils2.showMessageDialog(this, msg);
                }
                break;

            case 18:
                // Settings opens with no permission or online check and also receives the current
                // team list.
                navigator.openSettings(this, myTeam);
                break;

            case 19:
                // Row 19 reaches LoginActivity through the token listener's first event, not
                // immediately on tap.
                uploadFcmToken();
                break;

            // Rows 6 and 13, the expandable parents, land here and change nothing.
            default:
                break;
        }

    }

    /**
     * ReviewsFragment reports a finished action; re-subscribing recomputes both counts from
     * Firestore.
     */
    @Override
    public void onActionComplete() {
        listenForNotifications();

    }

    /**
     * Positions map to 0 cash invoice, 1 sales invoice, 2 sales return and 3 receipt; any other
     * value does nothing. Each needs a selected customer, the matching CanAdd preference not equal
     * to "-1", and a live network.
     */
    @Override
    public void selectTab(int position) {


        if (userPrefs.getSelectedCustomer() != null) {
            switch (position) {
                case 0:
                    if (!userPrefs.getPreference("CanAddCash_Sales").equals("-1")) {
                        if (AppUtils2.isNetworkConnected(this)) {
                            // Unlike the other add actions, cash invoice opens without calling closeMenu()
                            // or resetting the status bar colour.
                            navigator.startTransaction(this, ViewType.CASH_INVOICE);
                        } else {
                            ConnectionDialog connectionDialog = new ConnectionDialog(this);
                            connectionDialog.show(result -> {
                            });
                        }
                    } else {
                        String msg = getResources().getString(R.string.msg_permission_denied);
                        AppUtils2.showMessageDialog(this, msg);
                    }
                    break;
                case 1:
                    if (!userPrefs.getPreference("CanAddCredit_Sales").equals("-1")) {
                        if (AppUtils2.isNetworkConnected(this)) {
                            // Sales invoice also needs isOnline, so with sync off a connected tap
                            // opens nothing and shows no message.
                            if (isOnline) {
                                navigationDrawer.closeMenu();
                                MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                                navigator.startTransaction(this, ViewType.SALES_INVOICE);
                            }

                        } else {
                            ConnectionDialog connectionDialog = new ConnectionDialog(this);
                            connectionDialog.show(result -> {
                            });
                        }
                    } else {
                        String msg = getResources().getString(R.string.msg_permission_denied);
                        AppUtils2.showMessageDialog(this, msg);
                    }
                    break;
                case 2:
                    if (!userPrefs.getPreference("CanAddReturn_Sales").equals("-1")) {
                        if (AppUtils2.isNetworkConnected(this)) {
                            navigationDrawer.closeMenu();
                            MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                            navigator.startTransaction(this, ViewType.SALES_RETURN);
                        } else {
                            ConnectionDialog connectionDialog = new ConnectionDialog(this);
                            connectionDialog.show(result -> {
                            });
                        }
                    } else {
                        String msg = getResources().getString(R.string.msg_permission_denied);
                        AppUtils2.showMessageDialog(this, msg);
                    }
                    break;
                case 3:
                    if (!userPrefs.getPreference("CanAddReceipts").equals("-1")) {
                        if (AppUtils2.isNetworkConnected(this)) {
                            navigationDrawer.closeMenu();
                            MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                            navigator.startTransaction(this, ViewType.RECEIPT);
                        } else {
                            ConnectionDialog connectionDialog = new ConnectionDialog(this);
                            connectionDialog.show(result -> {
                            });
                        }
                    } else {
                        String msg = getResources().getString(R.string.msg_permission_denied);
                        AppUtils2.showMessageDialog(this, msg);
                    }
                    break;
            }
        } else {
            // Without a selected customer none of the four actions runs and only this toast
            // appears.
            Toast.makeText(this, "" + getResources().getString(R.string.please_select_customer), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles three request codes: 37 reopens the screen at selectedMenuItem when a network is
     * available, 67 re-subscribes the notifications listener, and 3 returns to home. Any other
     * code is ignored. Case 37 repeats no permission checks, since the position already passed
     * them in onSelected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 37) {
            // Without a network, a 37 result leaves the current screen as it is.
            if (AppUtils2.isNetworkConnected(this)) {

                switch (selectedMenuItem) {
                    case 2:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openCreditInvoicesTab(this);
                        break;
                    case 3:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openReturnTab(this);
                        break;
                    case 8:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openOrdersTab(this);
                        break;
                    case 4:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openReceiptTab(this);
                        break;
                    case 5:
                        if (AppUtils2.isNetworkConnected(this)) {
                            binding.content.topBar.mainHeader.setVisibility(View.GONE);
                            binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                            binding.bottomNavigation.setVisibility(View.GONE);


                            navigationDrawer.closeMenu();
                            MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                            navigator.openCustomerTab(this);
                        } else {
                            ConnectionDialog connectionDialog = new ConnectionDialog(this);
                            connectionDialog.show(result -> {
                            });
                        }
                        break;
                    case 7:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openCashInvoicesTab(this);
                        break;
                    case 9:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openCheckTab(this);
                        break;
                    case 10:
                        binding.content.topBar.mainHeader.setVisibility(View.GONE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.GONE);


                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        navigator.openCreditMemosTab(this);
                        break;

                    // Shakes the icon when a pending count is stored, but leaves badge text and
                    // visibility as they are, unlike updateNotificationBadge.
                    case 0:
                        binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                        binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                        binding.bottomNavigation.setVisibility(View.VISIBLE);
                        highlightTab(0);

                        navigationDrawer.closeMenu();
                        MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        Runnable toast = new Runnable() {
                            @Override
                            public void run() {
                                if (userPrefs.getNotificationCount() != 0) {
                                    binding.content.topBar.notificationIcon.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, (R.anim.shake_anim)));
                                }
                            }
                        };
                        toast.run();
                        navigator.openHomeTab(this);
                        break;

                    case 18:
                        binding.content.topBar.notificationButton.setVisibility(View.GONE);
                        navigator.openSettings(this, myTeam);
                        break;
                    // Here logout goes straight through UserPrefs.logout() instead of through
                    // clearLocalData as drawer row 19 does.
                    case 19:
                        navigationDrawer.closeMenu();
                        new UserPrefs(this).logout();
                        openActivity(LoginActivity.class, null, true);
                        break;
                }
            }
        } else if (requestCode == 67) {
            listenForNotifications();
        } else if (requestCode == 3) {
            binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
            binding.content.topBar.secondaryHeader.setVisibility(View.GONE);

            navigator.openHomeTab(this);
            navigationDrawer.closeMenu();
            MainActivity.this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * When the current fragment is an OnlineStatusProvider reporting online, back returns to home
     * if that fragment's manager has back-stack entries and otherwise does nothing. In every other
     * case the default back handling runs and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        // This local Navigator shadows the field for the rest of the method.
        Navigator navigator = new Navigator();
        Fragment activeFragments = getSupportFragmentManager().findFragmentById(R.id.main_fragments_container_v);

        if (activeFragments instanceof OnlineStatusProvider) {

            if (((OnlineStatusProvider) activeFragments).isOnline()) {

                FragmentManager manager = activeFragments.getFragmentManager();
                // The back-stack count comes from the fragment's own FragmentManager, not from
                // getSupportFragmentManager.
                int count = manager.getBackStackEntryCount();
                if (count > 0) {

                    binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                    binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                    binding.bottomNavigation.setVisibility(View.VISIBLE);

                    highlightTab(0);

                    navigator.openHomeTab(this);
                }
            } else {
                super.onBackPressed();
                this.finish();
            }

        } else {
            super.onBackPressed();
            this.finish();
        }
    }

    /**
     * Mirrors the bottom-tab listeners and the notification button by view id, but runs at once
     * without the 500 ms delay; unlisted ids are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.relative_home: {
                binding.content.topBar.notificationButton.setVisibility(View.VISIBLE);
                binding.content.topBar.mainHeader.setVisibility(View.VISIBLE);
                binding.content.topBar.secondaryHeader.setVisibility(View.GONE);
                navigator.openHomeTab(this);
                Runnable toast = new Runnable() {
                    @Override
                    public void run() {
                        updateNotificationBadge();
                    }
                };
                toast.run();
                highlightTab(0);

            }
            break;

            case R.id.relative_store:
                highlightTab(1);

                break;

            case R.id.relative_review:
                highlightTab(2);
                break;

            case R.id.rel_notification:
                Intent intent = new Intent(this, NotificationListActivity.class);
                startActivityForResult(intent, 67);
                break;

        }
    }

    /**
     * Up pops one back-stack entry and rebuilds the header. It returns true for Up even when the
     * stack is empty, so that event is always consumed, and false for any other item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
                refreshHeader();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pairs with registration in onResume, so the receiver only reports while the activity is in
     * the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * A new filter and receiver are made on each resume. The listener is set after registration
     * and points at this activity, so reports reach onConnectivityChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //Checking the connectivity of the device.
        connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, connectivityFilter);
        connectivityReceiver.setListener(this);

    }

    /**
     * Clearing disposes any subscriptions held in disposables whenever the activity leaves the
     * screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Removes whichever Firestore listener is held so events stop reaching this activity's views
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
        super.onDestroy();
    }

    /**
     * Makes the top-bar toolbar the support action bar with no title and an Up control.
     * getSupportActionBar is non-null right after setSupportActionBar, which the calls below rely
     * on.
     */
    public void setupDefaultActionBar() {
        Log.d(logTag, "Setting default action bar");
        binding.content.topBar.toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.content.topBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }
}
