/*
 * Shows a list of title and value rows in a RecyclerView. The rows describe either the stored
 * signed-in user or a team member passed under the "USER" argument. onCreateView inflates the
 * layout and subscribes to userLiveData of a CustomerViewModel scoped to the activity.
 * onActivityCreated then reads the views and the stored session. With a member argument it
 * requests that user and shows a wait dialog; otherwise it lists the stored user at once. Each
 * emitted APIUser dismisses the dialog and rebuilds the list. initViews must run before any build
 * method, because those use userImageView and sessionStore.
 */
package com.cydelio.se.views.fragments.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.adapters.customer.CustomerDataAdapter;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.User;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserDataFragment extends BaseFragment {

    CustomerViewModel viewModel;

    private RecyclerView recyclerView;
    private CustomerDataAdapter adapter;
    private ImageView userImageView;

    private UserPrefs sessionStore;
    private User currentUser;
    private View rootView;

    /**
     * With no stored user, the list gets a layout manager but no adapter and stays empty.
     */
    private void setupCurrentUserList() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        if (currentUser != null) {
            adapter = new CustomerDataAdapter(getContext(), buildCurrentUserItems(), CustomerDataAdapter.LabelType.RED_LABEL);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The items come from the fetched APIUser, but they are shown only when a stored user also
     * exists.
     */
    private void setupUserList(List<HashMap<String, String>> items) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        if (currentUser != null) {
            adapter = new CustomerDataAdapter(getContext(), items, CustomerDataAdapter.LabelType.RED_LABEL);
            recyclerView.setAdapter(adapter);
        }
    }

    private void loadInitialData() {
        initViews();
        if (getArguments() != null) {
            // The argument must be a serialized MyTeamResponse; the cast fails for any other type.
            MyTeamResponse user = (MyTeamResponse) getArguments().getSerializable("USER");
            if (user != null) {
                viewModel.loadUser(user.id);
                AppUtils2.showWaitDialog(getActivity());
                // Returning here skips the stored-user list; the observer fills the list when the
                // user arrives.
                return;
            }
        }
        setupCurrentUserList();
    }

    private void initViews() {
        sessionStore = new UserPrefs(getContext());
        currentUser = sessionStore.getUser();
        recyclerView = rootView.findViewById(R.id.user_data_recycler_view);
        userImageView = rootView.findViewById(R.id.iv_user);
    }

    /**
     * The Title is read from the resource id, so this needs an attached context. An entry holds
     * Title set to the text of that resource, Data set to the value given, and Key set to the
     * integer id.
     */
    private HashMap<String, String> createInfoItem(int key, String data) {
        // raw map: "Key" holds the string resource id itself, not a String
        HashMap hashMap = new HashMap<>();
        hashMap.put("Title", getContext().getString(key));
        hashMap.put("Data", data);
        hashMap.put("Key", key);
        return hashMap;
    }

    /**
     * Callers must ensure currentUser is non-null. The image path is the server's upload folder
     * plus userImageUrl. A default store or branch of 0 means none and shows as empty; 3 shows
     * "3".
     */
    private List<HashMap<String, String>> buildCurrentUserItems() {
        ImageUtils.loadImage(userImageView, "https://admin.salesapp.example/upload/userimages/" + currentUser.userImageUrl);

        List<HashMap<String, String>> dataList = new ArrayList<>();

        dataList.add(createInfoItem(R.string.first_name, currentUser.getFirstName()));
        dataList.add(createInfoItem(R.string.last_name, currentUser.getLastName()));
        dataList.add((sessionStore.getDefaultStore() != 0) ? createInfoItem(R.string.warehouse, String.valueOf(sessionStore.getDefaultStore())) : createInfoItem(R.string.warehouse, ""));
        dataList.add((sessionStore.getDefaultBranch() != 0) ? createInfoItem(R.string.branch, String.valueOf(sessionStore.getDefaultBranch())) : createInfoItem(R.string.branch, ""));
        dataList.add(createInfoItem(R.string.mail, currentUser.getEmail()));
        dataList.add(createInfoItem(R.string.login_date, currentUser.getDate()));
        dataList.add((sessionStore.getExpirationDate() != null) ? createInfoItem(R.string.valid_to, sessionStore.getExpirationDate()) : createInfoItem(R.string.valid_to, ""));

        return dataList;
    }

    /**
     * A null mobile number shows as empty. The date row takes the session's expiration date, not a
     * value from the member.
     */
    private List<HashMap<String, String>> buildApiUserItems(APIUser user) {
        ImageUtils.loadImage(userImageView, "https://admin.salesapp.example/upload/userimages/" + user.userImageUrl);

        List<HashMap<String, String>> dataList = new ArrayList<>();

        dataList.add(createInfoItem(R.string.english_name, user.getFirstName()));
        dataList.add(createInfoItem(R.string.enName, user.getLastName()));
        dataList.add((user.getMobile() != null) ? createInfoItem(R.string.phone, user.getMobile()) : createInfoItem(R.string.phone, ""));
        dataList.add((sessionStore.getDefaultStore() != 0) ? createInfoItem(R.string.warehouse, String.valueOf(sessionStore.getDefaultStore())) : createInfoItem(R.string.warehouse, ""));
        dataList.add((sessionStore.getDefaultBranch() != 0) ? createInfoItem(R.string.branch, String.valueOf(sessionStore.getDefaultBranch())) : createInfoItem(R.string.branch, ""));
        dataList.add(createInfoItem(R.string.mail, user.getEmail()));
        dataList.add((sessionStore.getExpirationDate() != null) ? createInfoItem(R.string.date, sessionStore.getExpirationDate()) : createInfoItem(R.string.date, ""));

        return dataList;
    }

    /**
     * Runs after onCreateView, so rootView is already set when initViews reads it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadInitialData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with the activity's inflater rather than the one passed in, and does not attach
        // to the container.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_profile_info, container, false);

        // The ViewModel is scoped to the activity, so other fragments of the same activity share
        // it. LiveData also hands its latest value to this new observer, which may rebuild the
        // list with a user loaded earlier.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        // Tied to the view's lifecycle, so the observer is removed when this view is destroyed.
        viewModel.userLiveData.observe(getViewLifecycleOwner(), new Observer<APIUser>() {
            @Override
            public void onChanged(APIUser user) {
                AppUtils2.dismissWaitDialog();
                setupUserList(buildApiUserItems(user));
            }
        });

        return rootView;
    }
}
