/*
 * Adds a Bearer token and a User-Database header to requests whose host appears in the configured
 * base-URL text, and leaves all other requests untouched. The token and database are read from the
 * "UserPref" preferences once, in the constructor, so a later login is not seen by this instance.
 * A 401 reply turns off KEEP_LOGIN and removes the stored token.
 */
package com.cydelio.se.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
    String token;
    String database;
    Application application;
    private static final String TAG="a";

    public AuthInterceptor(Application application){
        token=application.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("user_token_key","");
        database=application.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("DATABASE_NAME","");
        this.application=application;
    }

    private void clearSession(){
        SharedPreferences.Editor editor=application.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("KEEP_LOGIN",false);
        editor.putString("user_token_key",null);
        // commit writes synchronously, so the session is cleared before the 401 response is
        // returned to the caller.
        editor.commit();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // This is a substring test of the request host against the whole URL string, so any host
        // that appears inside that text passes.
        if(!"http://dash.example/se/api".contains(request.url().host())){ //add token only for specified base url
            return chain.proceed(request);
        }

        Request.Builder newRequest = chain.request().newBuilder();

        // With no token the request still goes out, only without either header.
        if(token!=null && !token.isEmpty()){
            newRequest.addHeader("Authorization", "Bearer "+token);
            newRequest.addHeader("User-Database",database);
        }
        else{
            Log.d(TAG,"token is null");
        }

        Response response=chain.proceed(newRequest.build());

        if(response.code()==401){
            clearSession();
        }

        return response;
    }
}
