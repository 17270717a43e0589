/*
 * Acts as the application object. On creation it publishes itself as a static instance, opens the
 * user and language preferences and reapplies the saved language. On first demand it builds one
 * shared Retrofit client. That client's OkHttp stack adds a bearer token, runs AuthInterceptor and
 * a silent logger, and can send every call to a server named by a system property. The client is
 * cached in a static field behind a synchronized getter. onCreate must have run before any
 * request, because the token interceptor reads sessionManager each time a request is made.
 */
package com.cydelio.se.controllers;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydelio.se.api.AuthInterceptor;
import com.cydelio.se.prefs.LanguagePrefs;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.LocaleHelper;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppController extends Application {
    /**
     * Set in onCreate, so it stays null until the framework has created the application;
     * ResourceHelper reaches resources through it and depends on that order.
     */
    private static AppController instance;
    /**
     * Static, so one client is built by getRetrofit and reused for the life of the process.
     */
    private static Retrofit retrofit = null;
    private UserPrefs sessionManager;

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Builds the client lazily on the first call; synchronized so that two threads racing on that
     * first call cannot each build one.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Built but never applied to the client
            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                    .build();
            // All three timeouts are 30 seconds; a connect, read or write that stalls longer fails
            // with an IOException.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request originalRequest = chain.request();
                            Request.Builder builder = originalRequest.newBuilder();
                            builder.method(originalRequest.method(), originalRequest.body());
                            // header() replaces any Authorization value already on the request
                            // rather than adding a second one. The token is read on every request,
                            // so a change to the stored token takes effect without rebuilding the
                            // client.
                            builder.header("Authorization", "Bearer " + sessionManager.getUserToken());
                            Request newRequest = builder.build();
                            return chain.proceed(newRequest);
                        }
                    });

            // Interceptors run in the order they are added: the bearer header, then
            // AuthInterceptor, then the logger, then the optional server rewrite.
            client.addInterceptor(new AuthInterceptor(this));
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE logs nothing; raising it here shows the traffic.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            client.addInterceptor(loggingInterceptor);
            // -Dcydelio.server=http://host:port sends every request to that server, paths kept.
            String server = System.getProperty("cydelio.server");
            if (server != null && !server.isEmpty()) {
                // HttpUrl.get throws IllegalArgumentException on a malformed value, so a bad
                // property makes the first getRetrofit call fail.
                HttpUrl serverUrl = HttpUrl.get(server);
                client.addInterceptor(chain -> {
                    Request request = chain.request();
                    // Only scheme, host and port are swapped, so a call under the base URL keeps
                    // its se/api path and query but goes to the configured server's host and port.
                    HttpUrl url = request.url().newBuilder().scheme(serverUrl.scheme()).host(serverUrl.host()).port(serverUrl.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                });
            }
            OkHttpClient s = client.build();
            // Lenient Gson accepts slightly malformed JSON that the strict parser would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit.Builder builder = new Retrofit.Builder();
            // Endpoint paths resolve against this base, and Retrofit requires it to end with a
            // slash.
            builder.baseUrl("https://portal.example/se/api/");
            builder.client(s);
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            // Lets API interfaces return RxJava 2 types instead of Call.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    public Retrofit getApiClient() {
        return getRetrofit();
    }

    /**
     * Passes the language that LocaleHelper reports to LocaleHelper.setLocale for the given
     * context, such as an activity being created.
     */
    public void applyLocale(Context c) {
        LocaleHelper.setLocale(c, LocaleHelper.getLanguage());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything that reaches getInstance during the rest of onCreate sees
        // this object.
        instance = this;
        sessionManager = new UserPrefs(this);
        // Constructed only for its side effects; the reference is not kept.
        new LanguagePrefs(this);
        LocaleHelper.saveLanguage(LocaleHelper.getLanguage()); // applies the saved language to the application
    }
}
