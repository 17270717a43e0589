package com.cydelio.se.controllers;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydelio.se.api.AuthInterceptor;
import com.cydelio.se.prefs.LanguagePrefs;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.LocaleHelper;

import i.a0;
import i.d0;
import i.f0;
import i.i0;
import i.i_2;
import i.l_2;
import i.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import l.u;
import l.z.a.h_2;

/**
 * Application subclass; onCreate stores the instance and the prefs that the network setup and
 * ResourceHelper depend on.
 */
public class AppController extends Application {
    private static AppController instance;
    private static u retrofit = null;
    private UserPrefs sessionManager;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Built once and cached in a static field; synchronized so concurrent first calls share one
     * instance.
     */
    public synchronized u getRetrofit() {
        if (retrofit == null) {
            // Built but never applied to the client
            l_2 spec = new l_2.a(l_2.g)
                    .f(i0.TLS_1_2)
                    .c(i_2.l,
                            i_2.n,
                            i_2.i_4)
                    .a();
            a0.a client = new a0.a()
                    .G(30, TimeUnit.SECONDS)
                    .d(30, TimeUnit.SECONDS)
                    .H(30, TimeUnit.SECONDS)
                    .a(new x() {
                        @Override
                        public f0 a(a chain) throws IOException {
                            // The token is read on every request, not when the client is built, so
                            // a new token applies without rebuilding. sessionManager is set in
                            // onCreate, which must run before any request.
                            d0 originalRequest = chain.k();
                            d0.a builder = originalRequest.i();
                            builder.f(originalRequest.h(), originalRequest.a());
                            builder.d("Authorization", "Bearer " + sessionManager.getUserToken());
                            d0 newRequest = builder.b();
                            return chain.e(newRequest);
                        }
                    });

            client.a(new AuthInterceptor(this));
            i.k0.a loggingInterceptor = new i.k0.a();
            loggingInterceptor.d(i.k0.a.a_2.NONE);
            client.a(loggingInterceptor);
            a0 s = client.b();
            // Lenient parsing accepts malformed JSON that strict Gson would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            u.b builder = new u.b();
            builder.c("https://portal.example/se/api/");
            builder.g(s);
            builder.b(l.a0.a.a.f(gson));
            builder.a(h_2.d());
            retrofit = builder.e();
        }
        return retrofit;
    }

    public void applyLocale(Context c) {
        LocaleHelper.setLocale(c, LocaleHelper.getLanguage());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and ResourceHelper see this object.
        instance = this;
        sessionManager = new UserPrefs(this);
        new LanguagePrefs(this);
    }
}
