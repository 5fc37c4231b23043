/*
 * Receives Firebase Cloud Messaging callbacks: the "title" and "body" entries of each data message
 * go to ProcessCustomMessage with this service as its context, and each refreshed registration
 * token is saved through PrefsStore under "google_message_token".
 */
package com.sky.sea.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sky.sea.push.ProcessCustomMessage;

import app.log.PrefsStore;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Any exception from reading the payload or from ProcessCustomMessage is caught and
        // ignored, so none reaches the messaging framework; a missing key just passes null along.
        try {
            if (remoteMessage != null) {
                String title = (String) remoteMessage.getData().get("title");
                String body = (String) remoteMessage.getData().get("body");
                new ProcessCustomMessage().processCustomMessage(MessagingService.this, title, body);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        PrefsStore.putString("google_message_token", s);
    }

}
