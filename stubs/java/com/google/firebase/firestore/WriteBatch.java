// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore, not served here). The app only
// obtains one from FirebaseFirestore.batch() and passes it along.
package com.google.firebase.firestore;

public class WriteBatch {
    private final FirebaseFirestore firestore;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
