package com.cydelio.se.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydelio.se.api.ApiService;
import com.cydelio.se.data.models.MyTeamResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void configuredServerReceivesTheRequestWithItsPathAndToken() throws Exception {
        String[] seen = new String[2];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().getPath();
            seen[1] = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = "[]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("cydelio.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            AppController app = (AppController) RuntimeEnvironment.getApplication();
            app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("user_token_key", "t0k").commit();
            Result<List<MyTeamResponse>> result = app.getRetrofit().create(ApiService.class).fetchMyTeam().blockingGet();
            assertEquals(200, result.response().code());
            assertTrue(result.response().body().isEmpty());
            assertEquals("/se/api/Users/myteam", seen[0]);
            assertEquals("Bearer t0k", seen[1]);
        } finally {
            System.clearProperty("cydelio.server");
            server.stop(0);
        }
    }
}
