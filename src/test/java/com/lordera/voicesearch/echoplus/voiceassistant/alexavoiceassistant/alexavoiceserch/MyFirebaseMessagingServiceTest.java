/*
 * Starts the messaging service with a message intent and checks the notification it posts. It
 * covers the title and text taken from notification or data keys, the icon, auto-cancel, the tap
 * target and the channel; it also checks the data binding mapper's dependency list. receive
 * asserts that exactly one notification is present, so a second message in the same test proves
 * the first was replaced rather than added.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Context context;
    private NotificationManager manager;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        manager = context.getSystemService(NotificationManager.class);
    }

    private Notification receive(Intent message) {
        // startCommand delivers the intent the service was built with, which the service handles
        // as one incoming message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void notificationPayloadBecomesNotification() {
        // When gcm.notification keys are present, their title and body are used rather than the
        // data "title" key.
        Notification n = receive(new Intent().putExtra("gcm.notification.title", "Hello")
                .putExtra("gcm.notification.body", "New commands").putExtra("title", "data title"));
        assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New commands", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A tap opens the app's main screen.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // From API 26 the channel's sound applies, so the notification carries none of its own.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel(context.getString(R.string.channel_id)).getImportance());
        assertEquals(context.getString(R.string.channel_id), n.getChannelId());
    }

    @Test
    public void dataOnlyMessageUsesTitleAndMessageAndReplacesTheLast() {
        receive(new Intent().putExtra("title", "First").putExtra("message", "one"));
        // Only one notification remains after two messages, and it carries the second message's
        // title and text.
        Notification n = receive(new Intent().putExtra("title", "Second").putExtra("message", "two"));
        assertEquals("Second", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("two", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void mapperCollectsBaseAdaptersMapper() {
        // The mapper lists exactly one dependency, the base adapters mapper.
        List dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
