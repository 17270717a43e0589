/*
 * Handles messages for an activity that is held only weakly, so messages arriving after the
 * activity is collected are ignored. It reads the message bundle and, when the flag matches, logs
 * the state value under the notes activity's tag.
 */
package com.cydelio.se.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cydelio.se.views.activities.Attachments_NotesActivity;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    public MessageHandler(Activity activity) {
        activityRef = new WeakReference(activity);
    }


    @Override
    public void handleMessage(Message msg) {
        Activity ctx = activityRef.get();
        if (ctx != null) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // 32 marks a connection state change
            if (bundle.getInt("flag") == 32) {
                int state = bundle.getInt("state");
                Log.i(Attachments_NotesActivity.TAG, "MESSAGE_STATE_CHANGE: " + state);
            }
        }
    }

}
