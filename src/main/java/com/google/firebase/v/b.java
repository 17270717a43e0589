/*
 * Stateless factory with a single shared instance, returned by b(). Each call to a builds a new
 * c_2 from container.d(f_2.class) and d_2.a().
 */
package com.google.firebase.v;

final class b implements com.google.firebase.components.h_2 {
    private static final b a = new b();

    private b() {
    }

    @Override // com.google.firebase.components.h_2
    public Object a(com.google.firebase.components.e_2 container) {
        return new c_2(container.d(f_2.class), d_2.a());
    }

    public static com.google.firebase.components.h_2 b() {
        return a;
    }
}
