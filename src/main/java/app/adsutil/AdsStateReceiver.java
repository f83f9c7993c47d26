package app.adsutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows whether the user is at the device: USER_PRESENT sets userPresent, SCREEN_OFF clears it.
 */
public final class AdsStateReceiver extends BroadcastReceiver {
    public boolean userPresent;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            userPresent = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            userPresent = false;
        }
    }
}
