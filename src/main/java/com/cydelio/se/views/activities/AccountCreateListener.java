/*
 * Continues the login after an attempt to create the Firebase account. A created account is signed
 * in again through the activity; a failed creation still saves the session, with an empty token.
 */
package com.cydelio.se.views.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AccountCreateListener implements OnCompleteListener<Object> {
    final FirebaseLoginListener loginListener;

    AccountCreateListener(FirebaseLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            loginListener.loginActivity.signInFirebase(loginListener.response);
        } else
            loginListener.loginActivity.saveSession(loginListener.response,
                    loginListener.loginActivity.firebaseUserId, "");
    }
}
