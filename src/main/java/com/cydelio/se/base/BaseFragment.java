/*
 * Base for the app's fragments: onAttach keeps the host as a FragmentActivity and onCreate builds
 * a UserPrefs session, so subclasses can read the selected customer and hide the keyboard.
 * getCustomer works only after onCreate has run.
 */
package com.cydelio.se.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Customer;

public class BaseFragment extends Fragment {

    protected UserPrefs sessionManager;
    protected SharedPreferences prefs;
    protected FragmentActivity activity;

    public Customer getCustomer(){
        return sessionManager.getSelectedCustomer();
    }

    public void hideKeyboard(){
        // Any failure, such as getCurrentFocus returning null when no view has focus, is
        // swallowed, so the call then does nothing.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null for a non-Activity context.
        if (context instanceof Activity)
            activity=(FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new UserPrefs(getContext());
    }
}
