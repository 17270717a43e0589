package com.cydelio.se;

import android.content.Context;

import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.server.StubServer;
import com.cydelio.se.start.StartApp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * One stub back end for the whole test JVM, a fresh database, a signed-in session of user "sales1" on it, and
 * RxJava's io and main-thread schedulers run in place, so a view model's request is done when its call returns.
 */
public final class TestServer {

    private TestServer() {
    }

    public static void start() throws Exception {
        StubServer.startShared();
        // AppController keeps its Retrofit in a static field; drop one built for another server.
        Field cached = AppController.class.getDeclaredField("retrofit");
        cached.setAccessible(true);
        cached.set(null, null);
        // DatabaseManager keeps its database in a static field too. Each test's application has its own files, so
        // forgetting the earlier test's manager opens a fresh database. It is not closed: a Room query of an earlier
        // test's screen may be opening it on Room's executor, and Room 2.2.5's close would deadlock with that.
        Field manager = DatabaseManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        AppController app = (AppController) RuntimeEnvironment.getApplication();
        StartApp.installProviders(app); // FirebaseApp, Picasso, as Android starts them
        LoginPost post = new LoginPost();
        post.setGrant_type("password");
        post.setUsername("sales1");
        post.setPassword("sales123");
        LoginResponse session = app.getRetrofit().create(ApiService.class).login(post).blockingGet();
        // The keys LoginActivity writes after a sign-in.
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
                .putString("user_token_key", session.getToken())
                .putInt("USER_ID", session.getId())
                .putInt("MANAGER_ID", Integer.parseInt(session.getManagerId()))
                .putInt("DEFULT_BRANCH", session.getDefaultBranchId())
                .putInt("DEFULT_STORE", session.getDefaultStoreId())
                .commit();
    }

    public static void stop() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
