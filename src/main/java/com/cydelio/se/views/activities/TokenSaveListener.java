/*
 * Last step of the Firestore token handling. Once the new token document is added, the session is
 * saved with that same token, which then starts the reference-data download.
 */
package com.cydelio.se.views.activities;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

class TokenSaveListener implements OnSuccessListener<DocumentReference> {
    final UserTokenQueryListener queryListener;

    TokenSaveListener(UserTokenQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    public void onSuccess(DocumentReference documentReference) {
        queryListener.loginListener.loginActivity.saveSession(queryListener.loginListener.response,
                queryListener.loginListener.loginActivity.firebaseUserId, queryListener.token);
    }
}
