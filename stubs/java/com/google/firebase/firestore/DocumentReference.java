// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not served here): update
// and delete one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /** Fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> merged;
        synchronized (firestore) {
            Map<String, Object> old = firestore.get(collectionPath, id);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + collectionPath + "/" + id,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            merged = new LinkedHashMap<>(old);
            merged.putAll(data);
        }
        firestore.write(collectionPath, id, merged);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(collectionPath, id, null);
        return Tasks.forResult(null);
    }
}
