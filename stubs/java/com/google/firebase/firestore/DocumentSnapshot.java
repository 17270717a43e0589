// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore, not served here): the fields
// of one document at the time of a snapshot; toObject maps them onto a class's fields with Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }
}
