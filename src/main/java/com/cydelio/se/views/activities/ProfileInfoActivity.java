/*
 * Shows a team member's profile under three tabs, each loading a different fragment into one
 * container. onCreate binds views through ButterKnife, reads the USER extra into user, opens
 * ProfileFragment and sets up a toolbar titled with the member's names. Each tab click recolors
 * all three tabs so that only the picked one has the primary background, then opens its fragment.
 * openFragment passes user to the new fragment under the USER argument and replaces the
 * container's content. The toolbar's home button closes the activity.
 */
package com.cydelio.se.views.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydelio.se.R;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.fragments.Profile.ProfileFragment;
import com.cydelio.se.views.fragments.Profile.UserDataFragment;
import com.cydelio.se.views.fragments.customers.CustomersFragment2;

public class ProfileInfoActivity extends BaseActivity {


    /**
     * These fields are filled by ProfileInfoActivity_ViewBinding when ButterKnife.bind runs, and
     * are cleared by unbind.
     */
    @BindView(R.id.first_tab)
    TextView tvfirst_tab;
    @BindView(R.id.second_tab)
    TextView tvSecond_tab;
    @BindView(R.id.thired_tab)
    TextView tvThired_tab;
    @BindView(R.id.action_save)
    ImageView toolbar_image;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar myToolbar;
    private Unbinder unbinder;

    /**
     * Set from the USER extra in onCreate; openFragment and setupToolbar both read it.
     */
    public MyTeamResponse user;


    /**
     * Every tab uses the same fragment tag and container, so each call replaces whatever tab
     * content is showing.
     */
    private void openFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER", user);
        fragment.setArguments(bundle);
        replaceFragment(fragment, "FragmentAddTransactionFinancial",
                R.id.new_catch_receipt_fragments_container, false);
    }


    void setupToolbar() {
        setSupportActionBar(myToolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // For first name "Sam", last name "Lee" and user name "slee", the title reads "Sam
            // Lee(slee)".
            toolbar_title.setText((LocaleHelper.getLanguage().equals("ar") ? "" : "") + user.firstName + " " + user.lastName + "(" + user.userName + ")");

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The "ar" language uses the back drawable, and every other language uses back_ltr.
            getSupportActionBar().setHomeAsUpIndicator(LocaleHelper.getLanguage().equals("ar") ? R.drawable.back : R.drawable.back_ltr);

        }
    }

    /**
     * The highlighted tab gets white text on the primary color, and the other two get primary text
     * on white.
     */
    @OnClick(R.id.first_tab)
    void clickFirstTab(View v) {
        tvfirst_tab.setTextColor(getResources().getColor(R.color.white));
        tvfirst_tab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        tvSecond_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSecond_tab.setBackgroundColor(getResources().getColor(R.color.white));

        tvThired_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvThired_tab.setBackgroundColor(getResources().getColor(R.color.white));
        openFragment(new ProfileFragment());
    }
    @OnClick(R.id.second_tab)
    void clickSecondTab(View v) {
        tvThired_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvThired_tab.setBackgroundColor(getResources().getColor(R.color.white));

        tvSecond_tab.setTextColor(getResources().getColor(R.color.white));
        tvSecond_tab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        tvfirst_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvfirst_tab.setBackgroundColor(getResources().getColor(R.color.white));
        openFragment(new UserDataFragment());
    }
    @OnClick(R.id.thired_tab)
    void clickThirdTab(View v) {
        tvfirst_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvfirst_tab.setBackgroundColor(getResources().getColor(R.color.white));

        tvSecond_tab.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSecond_tab.setBackgroundColor(getResources().getColor(R.color.white));

        tvThired_tab.setTextColor(getResources().getColor(R.color.white));
        tvThired_tab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        openFragment(new CustomersFragment2());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_info);

        // Must follow setContentView, since binding looks views up in the inflated layout; the
        // returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        toolbar_image.setVisibility(View.GONE);

        if (getIntent() != null){
            user = (MyTeamResponse) getIntent().getSerializableExtra("USER");
        }

        // Runs before setupToolbar. Both read user, which is set just above.
        openFragment(new ProfileFragment());
        setupToolbar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners; the Unbinder throws if it is called a
        // second time.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. Every item returns true, marking it as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
