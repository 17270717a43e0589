// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here). One
// in-memory store per process: documents live under their collection path, writes from any thread
// are seen at once by every query, and snapshot listeners are told of changes on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds every collection's documents in maps in this process's memory, unlike Firestore, which
 * also keeps them on a server. Each write notifies the listeners on that collection path, and
 * every query reads from the same maps.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    final List<Query.Listener> listeners = new CopyOnWriteArrayList<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        String[] segments = collectionPath.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + collectionPath + "). Paths must not contain // in them.");
            }
        }
        if (segments.length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath + " has " + segments.length);
        }
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** The documents of one collection, in insertion order, as copies. */
    synchronized Map<String, Map<String, Object>> read(String collectionPath) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        Map<String, Map<String, Object>> docs = collections.get(collectionPath);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> doc : docs.entrySet()) {
                result.put(doc.getKey(), new LinkedHashMap<>(doc.getValue()));
            }
        }
        return result;
    }

    synchronized Map<String, Object> get(String collectionPath, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collectionPath);
        return docs == null ? null : docs.get(id);
    }

    /** Replaces (data != null) or deletes (data == null) one document and notifies listeners. */
    void write(String collectionPath, String id, Map<String, Object> data) {
        synchronized (this) {
            Map<String, Map<String, Object>> docs = collections.get(collectionPath);
            if (docs == null) {
                docs = new LinkedHashMap<>();
                collections.put(collectionPath, docs);
            }
            if (data == null) {
                docs.remove(id);
            } else {
                docs.put(id, new LinkedHashMap<>(data));
            }
        }
        // Every write to a collection queues a fresh run of each listener on that path, even when
        // the document did not change; the listener drops runs that find no change.
        for (Query.Listener listener : new ArrayList<>(listeners)) {
            if (listener.query.collectionPath.equals(collectionPath)) {
                listener.schedule();
            }
        }
    }
}
