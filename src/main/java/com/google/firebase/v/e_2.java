package com.google.firebase.v;

public final class e_2 {
    // Null when the class is not on the classpath.
    public static String a() {
        // Catching the linkage error lets callers keep running without that class.
        try {
            return h.e_2.f.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
