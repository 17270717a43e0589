/*
 * Hosts a three-tab profile screen in a child container. On view creation it shows
 * ProfileFragment. Each tab click restyles all three tab labels, making the clicked one white on
 * the primary colour and the others primary on white. It then swaps a new fragment into the same
 * container through the child fragment manager: ProfileFragment, UserDataFragment or
 * PermissionFragment. isOnline reports true unconditionally.
 */
package com.cydelio.se.views.fragments.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydelio.se.R;
import com.cydelio.se.callbacks.OnlineStatusProvider;
import com.cydelio.se.base.BaseFragment;

public class ProfileInfoFragment extends BaseFragment implements OnlineStatusProvider {

    @BindView(R.id.first_tab)
    TextView tvfirst_tab;
    @BindView(R.id.second_tab)
    TextView tvSecond_tab;
    @BindView(R.id.third_tab)
    TextView tvThird_tab;

    private Unbinder unbinder;

    /**
     * Used on every tab click, each time with a new fragment instance.
     */
    private void showFragment(Fragment fragment) {
        // Despite its name, this holds a transaction. replace removes whatever child fragment is
        // in the container.
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.new_fragments_container, fragment);
        // Each tab click adds a back-stack entry, so Back returns to the previously shown tab
        // fragment. Clicking the same tab repeatedly stacks one entry per click.
        fragmentManager.addToBackStack(null);
        fragmentManager.commit();
    }

    /**
     * The three click handlers differ only in which label gets the selected colours and which
     * fragment is shown.
     */
    @OnClick(R.id.first_tab)
    void clickFirstTab(View view) {
        tvfirst_tab.setTextColor(getResources().getColor(R.color.white));
        tvfirst_tab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvSecond_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSecond_tab.setBackgroundColor(getResources().getColor(R.color.white));
        tvThird_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvThird_tab.setBackgroundColor(getResources().getColor(R.color.white));

        showFragment(new ProfileFragment());
    }

    @OnClick(R.id.second_tab)
    void clickSecondTab(View view) {
        tvfirst_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvfirst_tab.setBackgroundColor(getResources().getColor(R.color.white));
        tvSecond_tab.setTextColor(getResources().getColor(R.color.white));
        tvSecond_tab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvThird_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvThird_tab.setBackgroundColor(getResources().getColor(R.color.white));

        showFragment(new UserDataFragment());
    }

    @OnClick(R.id.third_tab)
    void clickThirdTab(View view) {
        tvfirst_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvfirst_tab.setBackgroundColor(getResources().getColor(R.color.white));
        tvSecond_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSecond_tab.setBackgroundColor(getResources().getColor(R.color.white));
        tvThird_tab.setTextColor(getResources().getColor(R.color.white));
        tvThird_tab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        showFragment(new PermissionFragment());
    }

    /**
     * Returns true in every case; nothing in this class checks connectivity.
     */
    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The first fragment is committed without addToBackStack, so Back cannot pop it and leave
        // the container empty. This runs on every view creation and replaces any child fragment
        // shown before.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.new_fragments_container, new ProfileFragment())
                .commit();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the tab fields and removes their click listeners.
        unbinder.unbind();
    }
}
