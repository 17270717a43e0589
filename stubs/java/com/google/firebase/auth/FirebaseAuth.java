// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here).
// Sign-in services are not rebuilt: accounts live in this process only. An account must be created
// before it can sign in; creation takes any well-formed e-mail that is not yet taken and a password
// of 6 or more characters, and signs the new user in, as Firebase does. Results come as Tasks.
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task signInWithEmailAndPassword(String email, String password) {
        String key = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!passwords.containsKey(key)) {
            return Tasks.forException(new FirebaseException("There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(key).equals(password)) {
            return Tasks.forException(new FirebaseException("The password is invalid or the user does not have a password."));
        }
        return signedIn(key);
    }

    public synchronized Task createUserWithEmailAndPassword(String email, String password) {
        String key = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!Patterns.EMAIL_ADDRESS.matcher(key).matches()) {
            return Tasks.forException(new FirebaseException("The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseException("The given password is invalid. Password should be at least 6 characters"));
        }
        if (passwords.containsKey(key)) {
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        passwords.put(key, password);
        return signedIn(key);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(String email) {
        final FirebaseUser user = new FirebaseUser(email);
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
