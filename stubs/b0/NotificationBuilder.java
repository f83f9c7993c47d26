// Stand-in for androidx.core.app.NotificationCompat.Builder, whose fields (mNotification, mContentTitle,
// mContentText, mContentIntent) the service sets directly but which are package-private there.
// build() makes the notification with android.app.Notification.Builder from those fields.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context mContext;
    public final String mChannelId;
    public final Notification mNotification = new Notification();
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;

    public NotificationBuilder(Context context, String channelId) {
        mContext = context;
        mChannelId = channelId;
        mNotification.when = System.currentTimeMillis();
        mNotification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs == null) {
            return cs;
        }
        if (cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            cs = cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(mContext, mChannelId)
                : new Notification.Builder(mContext);
        builder.setWhen(mNotification.when)
                .setSmallIcon(mNotification.icon)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(mNotification.sound, mNotification.audioAttributes);
        return builder.build();
    }
}
