// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not served here): the signed-in
// account of the in-process FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
