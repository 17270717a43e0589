/*
 * Turns a set of f_2 values into one string, rendering each as b() then '/' then c() and joining
 * them with spaces. The constructor computes that string once. Each call to a() appends a fresh
 * rendering of the registrar's current set.
 */
package com.google.firebase.v;

import com.google.firebase.components.q;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements i_2 {
    private final String a;
    private final d_2 b_3;

    public static com.google.firebase.components.d_2<i_2> b() {
        com.google.firebase.components.d_2.b builder = com.google.firebase.components.d_2.a(i_2.class);
        builder.b(q.j(f_2.class));
        builder.f(b.b());
        return builder.d();
    }

    /**
     * Example: entries whose b()/c() are "x","1" and "y","2" give "x/1 y/2" in the set's iteration
     * order. A space is written only between entries, so an empty set gives an empty string.
     */
    private static String d(Set<f_2> set) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            f_2 libraryVersion = (f_2) iterator.next();
            sb.append(libraryVersion.b());
            sb.append('/');
            sb.append(libraryVersion.c());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    // Appends the versions registered at runtime, if there are any.
    @Override // com.google.firebase.v.i_2
    public String a() {
        // b_3.b() is queried again on every call. When that set is empty, the cached string is
        // returned unchanged, with no trailing space.
        if (this.b_3.b().isEmpty()) {
            return this.a;
        }
        return this.a + " " + d(this.b_3.b());
    }

    c_2(Set<f_2> set, d_2 registrar) {
        this.a = d(set);
        this.b_3 = registrar;
    }
}
