package com.cydelio.se.api;

import android.os.AsyncTask;

import com.cydelio.se.views.activities.GetLocationMapActivity;

import f.a.a.a.f0;
import f.a.a.a.j0.j_2;
import f.a.a.a.j0.t.f_2;
import f.a.a.a.q0.h.k_2;
import f.a.a.a.s;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LocationFetchTask extends AsyncTask<String, String, String> {
    ResultCallback callback;
    public LocationFetchTask(GetLocationMapActivity callback) {
        this.callback=callback;
    }

    @Override
    protected String doInBackground(String... params) {

        j_2 client = new k_2();

        s response = null;
        String responseData=null;

        try {

            response = client.c(new f_2(params[0]));

            f0 statusLine = response.p();

            if (statusLine.b() == 200) {

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.b().a(out);

                responseData = out.toString();

                out.close();
            } else {
                response.b().f().close();
                throw new IOException(statusLine.d());
            }
        } catch (IOException e) {

        }

        return responseData;
    }

    @Override
    protected void onPostExecute(String response) {

        super.onPostExecute(response);

        callback.onResult(response);
    }
}
