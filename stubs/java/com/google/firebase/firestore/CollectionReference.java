// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore, not served here): add()
// stores a new document with a generated id in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, new ArrayList<>(), null);
    }

    /** data is a Map of field values or an object whose fields become the document's fields. */
    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference reference = new DocumentReference(firestore, collectionPath, id.toString());
        firestore.write(collectionPath, reference.id, toMap(data));
        return Tasks.forResult(reference);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object data) {
        if (data instanceof Map) {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                fields.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            return fields;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
    }
}
