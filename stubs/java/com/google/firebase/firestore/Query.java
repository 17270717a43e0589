// Stand-in for Cloud Firestore's Query (firebase-firestore, not served here): equality filters and
// one ascending order over the in-memory collection; snapshot listeners get the documents that
// now match and what changed since their previous snapshot, on the main looper.
package com.google.firebase.firestore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call makes a new query over the in-memory store. Each snapshot listener runs its query
 * again on the main looper after every write to its collection.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;
    private final String orderField;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, String orderField) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderField = orderField;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(firestore, collectionPath, more, orderField);
    }

    public Query orderBy(String field) {
        return new Query(firestore, collectionPath, filters, field);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Listener registration = new Listener(this, listener);
        firestore.listeners.add(registration);
        registration.schedule();
        return registration;
    }

    /** The listener is removed when the activity stops. */
    public ListenerRegistration addSnapshotListener(Activity activity, EventListener<QuerySnapshot> listener) {
        final ListenerRegistration registration = addSnapshotListener(listener);
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    registration.remove();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        return registration;
    }

    /** The matching documents, ordered as the query asks. */
    Map<String, Map<String, Object>> run() {
        List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.read(collectionPath).entrySet()) {
            // orderBy drops documents whose field holds null as well as those lacking it.
            // Firestore keeps fields set to null and drops only missing ones.
            boolean match = orderField == null || doc.getValue().get(orderField) != null;
            for (Object[] filter : filters) {
                match = match && doc.getValue().containsKey((String) filter[0])
                        && compare(doc.getValue().get((String) filter[0]), filter[1]) == 0;
            }
            if (match) {
                matches.add(doc);
            }
        }
        if (orderField != null) {
            // Ties keep insertion order here, because the sort is stable; Firestore breaks ties by
            // document ID.
            Collections.sort(matches, (a, b) -> compare(a.getValue().get(orderField), b.getValue().get(orderField)));
        }
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> doc : matches) {
            result.put(doc.getKey(), doc.getValue());
        }
        return result;
    }

    /** Firestore's value order: null, booleans, numbers, strings, then anything else by text. */
    static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a == null ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof String) {
            return 3;
        }
        // Timestamps, arrays and maps all rank after strings here and compare by their text.
        // Firestore ranks timestamps before strings and orders arrays and maps by their contents.
        return 4;
    }

    static class Listener implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> eventListener;
        private Map<String, Map<String, Object>> last;
        private volatile boolean removed;

        Listener(Query query, EventListener<QuerySnapshot> eventListener) {
            this.query = query;
            this.eventListener = eventListener;
        }

        void schedule() {
            query.firestore.mainHandler.post(this::deliver);
        }

        private void deliver() {
            if (removed) {
                return;
            }
            Map<String, Map<String, Object>> current = query.run();
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            List<DocumentChange> changes = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> doc : current.entrySet()) {
                QueryDocumentSnapshot snapshot = snapshot(doc.getKey(), doc.getValue());
                documents.add(snapshot);
                if (last == null || !last.containsKey(doc.getKey())) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, snapshot));
                } else if (!last.get(doc.getKey()).equals(doc.getValue())) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, snapshot));
                }
            }
            if (last != null) {
                for (Map.Entry<String, Map<String, Object>> doc : last.entrySet()) {
                    if (!current.containsKey(doc.getKey())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, snapshot(doc.getKey(), doc.getValue())));
                    }
                }
                if (changes.isEmpty()) {
                    return;
                }
            }
            last = current;
            // The error argument is always null here; Firestore can report a failed listen through
            // it.
            eventListener.onEvent(new QuerySnapshot(documents, changes), null);
        }

        private QueryDocumentSnapshot snapshot(String id, Map<String, Object> data) {
            return new QueryDocumentSnapshot(new DocumentReference(query.firestore, query.collectionPath, id), data);
        }

        @Override
        public void remove() {
            removed = true;
            query.firestore.listeners.remove(this);
        }
    }
}
