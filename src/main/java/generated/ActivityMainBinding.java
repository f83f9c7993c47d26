/*
 * Binds the main screen. inflate builds activity_main with no parent and looks up the frame, the
 * settings button, the three tab rows and their indicator views by id. It passes them to the
 * constructor, which only stores them. The root is cast to RelativeLayout, so the layout's top
 * element must be one, and each lookup is cast to its field's type.
 */
package generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

/**
 * Views of activity_main: the frame, the settings button and the three tabs with their
 * indicators.
 */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final FrameLayout frame;
    public final TextView settingsButton;
    public final LinearLayout homeTab;
    public final LinearLayout voiceTab;
    public final LinearLayout appsTab;
    public final View homeIndicator;
    public final View voiceIndicator;
    public final View appsIndicator;

    public ActivityMainBinding(RelativeLayout root, FrameLayout frame, TextView settingsButton, LinearLayout homeTab,
            LinearLayout voiceTab, LinearLayout appsTab, View homeIndicator, View voiceIndicator, View appsIndicator) {
        this.root = root;
        this.frame = frame;
        this.settingsButton = settingsButton;
        this.homeTab = homeTab;
        this.voiceTab = voiceTab;
        this.appsTab = appsTab;
        this.homeIndicator = homeIndicator;
        this.voiceIndicator = voiceIndicator;
        this.appsIndicator = appsIndicator;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // A view whose type in the layout no longer matches its cast throws ClassCastException
        // here, while a missing id gives null with no error. The indicator lookups need no cast
        // because their fields are plain View.
        return new ActivityMainBinding((RelativeLayout) view, (FrameLayout) view.findViewById(R.id.frame),
                (TextView) view.findViewById(R.id.btn_setting), (LinearLayout) view.findViewById(R.id.ll_home),
                (LinearLayout) view.findViewById(R.id.ll_voice), (LinearLayout) view.findViewById(R.id.ll_apps),
                view.findViewById(R.id.home_indicator), view.findViewById(R.id.voice_indicator),
                view.findViewById(R.id.apps_indicator));
    }
}
