/*
 * Offers two ways to declare an f_2 component. a builds its f_2 at once from two strings. b passes
 * q.i(Context.class) to the builder and defers to g_2, which reads the Context from the container
 * and hands it to the extractor when the component is created.
 */
package com.google.firebase.v;

import android.content.Context;

import com.google.firebase.components.q;

public class h_2 {

    public interface a<T> {
        String a(T t);
    }

    public static com.google.firebase.components.d_2<?> a(String libraryName, String version) {
        return com.google.firebase.components.d_2.g(f_2.a(libraryName, version), f_2.class);
    }

    public static com.google.firebase.components.d_2<?> b(String libraryName, a<Context> extractor) {
        com.google.firebase.components.d_2.b builder = com.google.firebase.components.d_2.h(f_2.class);
        builder.b(q.i(Context.class));
        builder.f(g_2.b(libraryName, extractor));
        return builder.d();
    }
}
