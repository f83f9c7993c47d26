// Stand-in for the short-named helper that creates and sets up a NotificationChannel (API 26+): each
// call hands on to NotificationChannel.
package t5;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setLightsEnabled(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setVibrationEnabled(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
