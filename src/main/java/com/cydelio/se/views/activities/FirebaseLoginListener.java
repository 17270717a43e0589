package com.cydelio.se.views.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.cydelio.se.R;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.utils.AppUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the Firebase sign-in result. On success it queries this user's android tokens. On
 * failure it hands off to AccountCreateListener.
 */
class FirebaseLoginListener implements OnCompleteListener<Object> {
    final LoginActivity loginActivity;
    final  LoginResponse response;
    final String loginEmail;
    final String password;

    FirebaseLoginListener(LoginActivity loginActivity, LoginResponse response,
                          String loginEmail, String password) {
        this.loginActivity = loginActivity;
        this.response = response;
        this.loginEmail = loginEmail;
        this.password = password;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            AppUtils2.setProgressMessage(loginActivity.getBaseContext(), loginActivity.getResources().getString(R.string.firebase_account_login));
            final String token =  FirebaseInstanceId.getInstance().getToken();
            final String email = response.getEmail();
            final Map map = new HashMap();
            map.put("token", token);
            map.put("name", loginEmail);
            map.put("type", "android");

            // Kept on the activity so that UserTokenQueryListener can remove it after the first
            // snapshot.
            loginActivity.listenerRegistration =  loginActivity.firestore.collection("Users/" + email + "/tokens")
                    .whereEqualTo("type", "android")
                    .addSnapshotListener(new UserTokenQueryListener( this, email, map, token));
        } else
            loginActivity.firebaseAuth.createUserWithEmailAndPassword(loginEmail, password)
                    .addOnCompleteListener(new AccountCreateListener(this));
    }
}
