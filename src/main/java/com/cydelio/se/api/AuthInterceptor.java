package com.cydelio.se.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import i.d0;
import i.f0;
import i.x;

import java.io.IOException;

public class AuthInterceptor implements x {
    String token;
    String database;
    Application application;
    private static final String TAG="a";

    public AuthInterceptor(Application application){
        token=application.getSharedPreferences("userData", Context.MODE_PRIVATE).getString("user_token_key","");
        database=application.getSharedPreferences("userData", Context.MODE_PRIVATE).getString("DATABASE_NAME","");
        this.application=application;
    }

    private void clearSession(){
        SharedPreferences.Editor editor=application.getSharedPreferences("userData", Context.MODE_PRIVATE).edit();
        editor.putBoolean("KEEP_LOGIN",false);
        editor.putString("user_token_key",null);
        editor.commit();
    }

    @Override
    public f0 a(x.a chain) throws IOException {

        d0 request = chain.k();

        if(!"http://dash.example/se/api".contains(request.k().i())){ //add token only for specified base url
            return chain.e(request);
        }

        d0.a newRequest = chain.k().i();

        if(token!=null && !token.isEmpty()){
            newRequest.a("Authorization", "Bearer "+token);
            newRequest.a("User-Database",database);
        }
        else{
            Log.d(TAG,"token is null");
        }

        f0 response=chain.e(newRequest.b());

        if(response.m()==401){
            clearSession();
        }

        return response;
    }
}
