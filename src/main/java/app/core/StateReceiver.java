/*
 * Keeps screenOn in step with screen broadcasts. It starts true, so it reads as on until the first
 * SCREEN_OFF arrives.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows whether the screen is on, from SCREEN_ON and SCREEN_OFF.
 */
public final class StateReceiver extends BroadcastReceiver {
    public boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action leaves screenOn unchanged.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            screenOn = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            screenOn = false;
        }
    }
}
