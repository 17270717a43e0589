// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore, not served here): a
// document snapshot that is part of a query result.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
