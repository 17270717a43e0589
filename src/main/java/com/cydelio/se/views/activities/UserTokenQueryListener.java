/*
 * Receives the first snapshot of the user's android token documents, replaces them with the
 * current device token and then detaches. Saving the session waits until the Firestore add
 * succeeds, through TokenSaveListener.
 */
package com.cydelio.se.views.activities;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

class UserTokenQueryListener implements EventListener<QuerySnapshot> {
    final FirebaseLoginListener loginListener;
    final  String email;
    final  Map tokenData;
    final  String token;

    UserTokenQueryListener(FirebaseLoginListener loginListener, String email,
                           Map tokenData, String token) {
        this.loginListener = loginListener;
        this.email = email;
        this.tokenData = tokenData;
        this.token = token;
    }

    @Override
    public void onEvent(QuerySnapshot value,
                        FirebaseFirestoreException e) {
        // A null snapshot, as on a query error, does nothing and leaves the registration active,
        // so no session is saved from this path.
        if (value != null) {
            // Delete the previously stored android tokens before saving the current one
            if  (value.size() > 0)
                for (DocumentChange documentChange : value.getDocumentChanges())
                    documentChange.getDocument().getReference().delete();
            loginListener.loginActivity.firestoreInstance.collection("Users/" + email + "/tokens")
                    .add(tokenData).addOnSuccessListener(new TokenSaveListener(this));
            // Detaching after the first snapshot is needed because the document just added also
            // has type android and would appear in later snapshots.
            loginListener.loginActivity.listenerRegistration.remove();
        }
    }
}
