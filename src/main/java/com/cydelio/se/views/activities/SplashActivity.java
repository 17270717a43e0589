/*
 * Shows the splash logo with a bounce, makes sure the required permissions are requested, then
 * after a fixed delay opens the main screen for a kept, unexpired login or the login screen
 * otherwise. setup loads preferences and starts the permission check. navigateNext is reached at
 * once when every permission is already held, or later from the permission result.
 */
package com.cydelio.se.views.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.cydelio.se.R;
import com.cydelio.se.prefs.LanguagePrefs;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.AppUtils2;

public class SplashActivity extends BaseActivity {

    /**
     * Milliseconds navigateNext waits before opening the next screen; the wait starts only after
     * the permission step finishes.
     */
    private static int splashDelay = 3000;

    private ImageView logoImage;
    private UserPrefs userPrefs;


    private void requestPermissions(){
        if(!hasPermissions(this, AppUtils2.REQUIRED_PERMISSIONS)){
            ActivityCompat.requestPermissions(
                    this, AppUtils2.REQUIRED_PERMISSIONS,
                    1);
        }else
            navigateNext();
    }

    private void navigateNext(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both conditions must hold, so a kept login whose expiration date has passed goes
                // to LoginActivity.
                if (userPrefs.isKeepLogin() && !AppUtils.isPastDate(userPrefs.getExpirationDate())) {
                    openActivity(MainActivity.class, null, true);
                }else {
                    openActivity(LoginActivity.class, null, true);
                }
            }
        } , splashDelay);
    }

    private void setup(){
        new LanguagePrefs(this);
        userPrefs = new UserPrefs(this);

        requestPermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setup();

        logoImage = findViewById(R.id.logoImg);
        logoImage.setTranslationY(-500f);
        logoImage.animate().translationY(0).setDuration(1000).setInterpolator(new BounceInterpolator()).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one passed in requestPermissions; other codes only reach the
        // superclass.
        if (requestCode == 1) {
            boolean denied = false;
            boolean canAskAgain = true;
            for (int i = 0; i < grantResults.length; i++) {
                // deny permission
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                    // canAskAgain stays true only if every denied permission still allows a
                    // rationale: one denied with a rationale plus one denied for good gives false,
                    // so navigation goes on. An empty result array counts as no denial.
                    canAskAgain &= ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                }
            }
            // A denied permission that can still be asked triggers another request. One denied for
            // good (the system answers at once) is not asked again, and navigation goes on.
            if (denied && canAskAgain)
                requestPermissions();
            else navigateNext();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
