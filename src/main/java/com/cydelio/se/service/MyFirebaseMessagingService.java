/*
 * Turns incoming push messages into system notifications. onMessageReceived reads the notification
 * part and, when the data map is not empty, converts that map through JSON into a
 * NotificationResponse to get the transaction fields. It then calls sendNotification, which starts
 * NotificationImageTask to download the image at the notification's icon URL off the main thread.
 * When the download ends, onPostExecute passes the bitmap, which may be null, with the saved text
 * fields to buildNotification, which posts the notification. Messages with an empty data map get
 * "-1" transaction values.
 */
package com.cydelio.se.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.cydelio.se.R;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.views.activities.NotificationListActivity;
import com.cydelio.se.views.dialogs.ShowPopNotification;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MessagingService";

    /**
     * Re-created from the application context on every received message.
     */
    UserPrefs prefs;

    /**
     * Takes six inputs in the order body, title, image URL, transaction type, transaction id and
     * sender. The non-URL values are copied into fields during the background step so that
     * onPostExecute can use them.
     */
    private class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {
        String body, title, transactionType, transactionId, from;

        @Override
        protected Bitmap doInBackground(String... strings) {
            body = strings[0];
            title = strings[1];
            HttpURLConnection connection = null;
            transactionType = strings[3];
            transactionId = strings[4];
            from = strings[5];
            try {
                connection = (HttpURLConnection) new URL(strings[2]).openConnection();
                connection.setDoInput(true);
                connection.connect();
                // Try-with-resources closes the stream once it is decoded, and decodeStream
                // returns null when the bytes are not an image.
                try (InputStream inputStream = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(inputStream);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null)
                    connection.disconnect();
            }
            // Reached after a caught exception, so a failed download still produces a
            // notification, only without the downloaded large icon.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            try {
                // Runs on the main thread, and any exception while posting is only printed.
                buildNotification(title, body, bitmap, transactionType, transactionId, from);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public NotificationImageTask(Context context) {
        }
    }

    private void buildNotification(String title, String body, Bitmap bitmap, String transactionType, String transactionId, String from) {

        Date date = new Date();
        // Seconds since the epoch, taken modulo Integer.MAX_VALUE, serve as both the notification
        // id and the PendingIntent request code. For example, 5,000,500 ms gives 5000. Two
        // notifications within the same second share an id, so the later one replaces the earlier.
        int uniqueId = (int) ((date.getTime() / 1000L) % Integer.MAX_VALUE);
        int notificationId = uniqueId;
        // Returns null below API 26, where channels do not exist and the compat builder does not
        // use the id.
        String channelId = AppUtils.createNotificationChannel2(MyFirebaseMessagingService.this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent i = new Intent(this, ShowPopNotification.class);
        Intent in = new Intent(this, NotificationListActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("FROM_NOTIFICATION", notificationId);
        i.putExtra("TRANSACTION_TYPE", transactionType);
        i.putExtra("FROM", from);
        i.putExtra("TRANSACTION_ID", transactionId);


        // Both PendingIntents share a request code but target different activities, so they stay
        // distinct. FLAG_ONE_SHOT lets each fire only once.
        PendingIntent pIntent = PendingIntent.getActivity(this, notificationId, in, PendingIntent.FLAG_ONE_SHOT);
        PendingIntent piIntent = PendingIntent.getActivity(this, notificationId, i, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder;
        // Type "-1" marks a plain message with no action buttons and no auto-cancel. Any other
        // type gets a dismiss action that opens the notification list and an approve action that
        // opens the popup with the transaction extras.
        if (transactionType.equals("-1"))
            mBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.se_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background))
                    .setContentTitle(title)
                    .setContentText(body);

        else
            mBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.se_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .addAction(R.drawable.ic_close_black_24dp, getResources().getString(R.string.dismiss), pIntent)
                    .addAction(R.drawable.check_blue, getResources().getString(R.string.approve), piIntent);

        // Applies to both branches. setLargeIcon here replaces the resource icon set above with
        // the downloaded bitmap, and tapping the body opens the notification list.
        mBuilder.setSound(defaultSoundUri)
                .setLargeIcon(bitmap)
                .setContentIntent(pIntent)
                .setColor(Color.parseColor("#D14F4C"));
        notificationManager.notify(notificationId, mBuilder.build());
    }

    private void sendNotification(String body, String title, String imageUrl, String transactionType, String transactionId, String from) {
        // The task runs asynchronously, so the notification appears only after the download
        // finishes or fails.
        new NotificationImageTask(getBaseContext()).execute(body, title, imageUrl, transactionType, transactionId, from);

        AppForegroundChecker.isAppInBackground(getApplicationContext());

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e(TAG, "From: " + remoteMessage.getFrom());
        prefs = new UserPrefs(getApplicationContext());

        if (prefs.isNotificationEnabled())
            return;

        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Title: " + remoteMessage.getNotification().getTitle());
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            Log.e(TAG, "Notification icon: " + remoteMessage.getNotification().getIcon());
            Log.e(TAG, "Notification color: " + remoteMessage.getNotification().getColor());

            if (remoteMessage.getData().size() > 0) {
                Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
                try {
                    // Gson maps the data map, turned into JSON, onto NotificationResponse. The
                    // body and transaction fields come from the data, the title and image URL from
                    // the notification part, and the sender from the userSend key. Any parse
                    // failure is logged and no notification is shown.
                    JSONObject json = new JSONObject(remoteMessage.getData());
                    Gson gson = new Gson();
                    NotificationResponse res = gson.fromJson(json.toString(), NotificationResponse.class);

                    sendNotification(res.body, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getIcon(), res.getTransactionType(), res.getTransactionID(), remoteMessage.getData().get("userSend"));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: " + e.getMessage());
                }
            } else
                sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getIcon(), "-1", "-1", "");
        }
    }


}
