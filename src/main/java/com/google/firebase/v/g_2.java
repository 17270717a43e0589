/*
 * Component factory holding a name and an h_2.a extractor. Its a fetches the Context from the
 * container, passes it to the extractor, and wraps the name and the resulting string with f_2.a.
 * Instances come only from the static b.
 */
package com.google.firebase.v;

import android.content.Context;

final class g_2 implements com.google.firebase.components.h_2 {
    private final String a;
    private final h_2.a b;

    private g_2(String libraryName, h_2.a extractor) {
        this.a = libraryName;
        this.b = extractor;
    }

    @Override // com.google.firebase.components.h_2
    public Object a(com.google.firebase.components.e_2 container) {
        String str = this.a;
        return f_2.a(str, this.b.a((Context) container.a(Context.class)));
    }

    public static com.google.firebase.components.h_2 b(String libraryName, h_2.a extractor) {
        return new g_2(libraryName, extractor);
    }
}
