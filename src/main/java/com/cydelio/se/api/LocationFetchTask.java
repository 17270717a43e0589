/*
 * Runs a single HTTP GET on the AsyncTask background thread and passes the body text to a
 * ResultCallback on the main thread.
 */
package com.cydelio.se.api;

import android.os.AsyncTask;

import com.cydelio.se.views.activities.GetLocationMapActivity;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LocationFetchTask extends AsyncTask<String, String, String> {
    ResultCallback callback;
    /**
     * The activity is stored as a ResultCallback, so GetLocationMapActivity must implement that
     * interface.
     */
    public LocationFetchTask(GetLocationMapActivity callback) {
        this.callback=callback;
    }

    @Override
    protected String doInBackground(String... params) {

        HttpClient client = new DefaultHttpClient();

        HttpResponse response = null;
        String responseData=null;

        try {

            // params[0] is the full URL; it must be given, or indexing throws.
            response = client.execute(new HttpGet(params[0]));

            StatusLine statusLine = response.getStatusLine();

            if (statusLine.getStatusCode() == 200) {

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);

                responseData = out.toString();

                out.close();
            } else {
                // For a non-200 status the entity is closed and an IOException is raised, which
                // the catch below swallows, so the result stays null.
                response.getEntity().getContent().close();
                throw new IOException(statusLine.getReasonPhrase());
            }
        } catch (IOException e) {

        } finally {
            // Runs on every path and releases the client's connections.
            client.getConnectionManager().shutdown();
        }

        return responseData;
    }

    @Override
    protected void onPostExecute(String response) {

        super.onPostExecute(response);

        // Runs on the main thread and may pass null when the request failed.
        callback.onResult(response);
    }
}
