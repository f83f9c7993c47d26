package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.StrictMode;

import app.adsutil.AdsStateReceiver;
import app.core.StateReceiver;

/**
 * Static wrappers that set one framework option each on a builder, channel, config or context, so
 * callers share one place for these calls.
 */
public abstract class ApiHelper {

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        // Passing null clears any shortcut id set earlier on this builder.
        return builder.setShortcutId(null);
    }

    public static Notification.Builder clearTimeoutAfter(Notification.Builder builder) {
        // A timeout of 0 means the notification is never cancelled automatically.
        return builder.setTimeoutAfter(0);
    }

    public static Notification.Builder applyBadgeIconType(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static Notification.Builder newNotificationBuilder(Context context, String channel) {
        return new Notification.Builder(context, channel);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // The channel id must stay equal to the one in getOfflineChannel, or the lookup there
        // finds nothing.
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // Returns null until a channel with this id has been created.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // broadcast matching the filter, or null if there is none.
        return context.registerReceiver(
                null,
                filter,
                Context.RECEIVER_NOT_EXPORTED
        );
    }

    public static void applyGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver; the two
        // methods below use the same flag.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerAdReceiver(Context context, StateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerNativeReceiver(Context context, AdsStateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // This only turns detection on; a penalty on the same builder decides what a violation
        // does.
        builder.detectUnbufferedIo();
    }

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }
}
