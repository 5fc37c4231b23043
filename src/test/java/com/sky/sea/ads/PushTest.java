/*
 * Feeds push messages straight into MessagingService.onMessageReceived and checks what the
 * notification manager's shadow records. The body data is a JSON string whose Type is the jump
 * code and whose Content becomes the notification text. A numeric code yields one notification
 * whose tap intent matches the one MessageAndNoticeActivity builds; a non-numeric Type, or a body
 * that isn't JSON, posts nothing.
 */
package com.sky.sea.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.sky.sea.AppRunner;
import com.sky.sea.home.message.MessageAndNoticeActivity;
import com.sky.sea.service.MessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 8: a push message becomes a notification whose tap opens the screen its jump code names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {
    private MessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackendAndStore();
        // setupService creates the service; the manager's shadow then records every notification
        // it posts.
        service = Robolectric.setupService(MessagingService.class);
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void receive(String title, String body) {
        // A data-only message with title and body keys; idling afterwards lets any posting queued
        // on the main looper run.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", title).addData("body", body).build());
        AppRunner.idle();
    }

    @Test
    public void pushWithJumpCode15PostsNotificationThatOpensMessages() throws Exception {
        receive("New reply", "{\"Type\":\"15\",\"Content\":\"Ann answered your comment\",\"Url\":\"\",\"extra\":\"\"}");

        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("New reply", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann answered your comment", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Intents are compared by their URI form; jump code 15 must lead to the messages screen
        // built with argument "1".
        assertEquals(MessageAndNoticeActivity.getIntent(service, "1").toUri(0), tap.toUri(0));
    }

    @Test
    public void pushWithoutANumericJumpCodeIsDropped() {
        receive("Broken", "{\"Type\":\"news\",\"Content\":\"x\"}");
        // Neither malformed body may throw or post a notification.
        receive("Broken", "not json");
        assertEquals(0, notifications.size());
    }
}
