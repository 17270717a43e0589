package com.cydelio.se.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.LocaleManager;

/**
 * Parent of the app's screens: applies the saved language to every activity and gives the
 * fragment and activity navigation the controllers use.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.updateLocale(newBase, LocaleHelper.getLanguage()));
    }

    /**
     * Shows the fragment in the given container under the tag. With addToBackStack, back returns
     * to the fragment it replaced.
     */
    public void replaceFragment(Fragment fragment, String tag, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Starts the activity with the extras, if any. With finishCurrent this screen is closed, so
     * back does not return to it.
     */
    public void openActivity(Class<?> activityClass, Bundle extras, boolean finishCurrent) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    /**
     * True only when every permission is granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
