/*
 * Signs in against the shared stub server through the app's own Retrofit client. It checks the
 * fields returned for the right password and an HTTP 400 for a wrong one. The cached client is
 * cleared before and after, so this test builds one for the stub and leaves none behind.
 */
package com.cydelio.se.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.LoginPost;
import com.cydelio.se.data.models.LoginResponse;
import com.cydelio.se.server.StubServer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    private LoginPost post(String password) {
        LoginPost post = new LoginPost();
        post.setGrant_type("password");
        post.setUsername("sales1");
        post.setPassword(password);
        return post;
    }

    /** AppController caches its Retrofit client in a static field, built for the server set at that time. */
    private static void dropCachedClient() throws Exception {
        // Nulling the static field by reflection makes the next getRetrofit call build a client
        // for the server configured at that moment.
        Field cached = AppController.class.getDeclaredField("retrofit");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        StubServer.startShared();
        dropCachedClient();
        try {
            ApiService api = ((AppController) RuntimeEnvironment.getApplication()).getRetrofit().create(ApiService.class);

            LoginResponse response = api.login(post("sales123")).blockingGet();
            assertFalse(response.getToken().isEmpty());
            // An id of 2 and a manager of "1" are the values the stub server holds for this user.
            assertEquals(2, response.getId());
            assertEquals("1", response.getManagerId());
            assertTrue(response.roles.contains("CanAddCredit_Sales"));

            // blockingGet throws the failed call's Retrofit HttpException, whose code is the HTTP
            // status the server answered with.
            HttpException wrong = assertThrows(HttpException.class, () -> api.login(post("wrong")).blockingGet());
            assertEquals(400, wrong.code());
        } finally {
            // This runs in finally, so a failed assertion still leaves no client bound to this
            // server for the next test.
            dropCachedClient();
        }
    }
}
