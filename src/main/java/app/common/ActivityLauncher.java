/*
 * Starts an activity of the given class through an explicit intent sent from the calling activity.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void start(Activity activity, Class<? extends Activity> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
