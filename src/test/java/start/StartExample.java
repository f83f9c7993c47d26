/*
 * Runs the app's start path headlessly and writes out what the screen shows. start creates the
 * startup library's provider, then takes the package's launch intent, or builds one from
 * start.activity and start.extras. It builds that activity to resumed, then alternates idling the
 * main looper with real sleeps so background results land. collect walks the view tree depth
 * first, and dialogs still showing follow the activity under their own heading. Native graphics
 * mode makes root.draw paint real pixels into the bitmap.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start example, not a test: starts the app as the launcher would (the Application, then the launcher
 * activity through its launcher intent), lets the main looper and background work settle, and writes
 * what is on screen to target/start/: screen.txt (the visible texts in order) and screen.png.
 * -Dstart.activity=.main.CommandListActivity -Dstart.extras="position=1;display_name=Weather" opens
 * another screen the same way (whole numbers go in as ints, true and false as booleans).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package name plus ".androidx-startup" as the provider's authority; creating the
        // provider runs the app's startup initializers before any activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            // A leading dot is prefixed with the package name, e.g. ".main.CommandListActivity"
            // becomes the package name followed by that text; any other name is taken as a full
            // class name.
            intent = new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
            // Splits on ';' and then at each pair's first '=', so a value may contain '='. Pairs
            // without '=' are skipped, and so is an unset property.
            for (String pair : System.getProperty("start.extras", "").split(";")) {
                if (pair.contains("=")) {
                    String key = pair.substring(0, pair.indexOf('='));
                    String value = pair.substring(pair.indexOf('=') + 1);
                    // An optional minus and digits, e.g. "1", goes in as int 1; a digit string
                    // beyond int range makes parseInt throw NumberFormatException.
                    if (value.matches("-?\\d+")) {
                        intent.putExtra(key, Integer.parseInt(value));
                    } else if (value.equals("true") || value.equals("false")) {
                        // Only the exact lowercase words count; "True" stays a string.
                        intent.putExtra(key, Boolean.parseBoolean(value));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
            }
        }
        // The class comes from the resolved component; a name that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Thirty rounds of idle plus 100 ms real sleep give about three seconds of wall-clock
        // time. The final idle runs whatever the last sleep let through.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The path is relative to the working directory; mkdirs does nothing when the folder
        // already exists.
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder texts = new StringBuilder("# " + activity.getClass().getName() + "\n");
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        // isShowing keeps only the dialogs still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.append("# dialog\n");
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // Math.max keeps the bitmap at least 1x1, since createBitmap rejects a zero width or
        // height when the root was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(texts);
        System.out.println("Wrote " + new File(dir, "screen.png").getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is hidden, and returning here also skips
        // the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Only TextViews with non-empty text add a line, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
