// Stand-in for Cloud Firestore's FirebaseFirestoreException (firebase-firestore, not served here).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * Carries a status code. This stub's Code has only NOT_FOUND, while Firestore defines many more
 * codes.
 */
public class FirebaseFirestoreException extends FirebaseException {
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
