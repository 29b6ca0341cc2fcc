/*
 * Drives the app from its entry point. typeName starts whatever activity the manifest marks as
 * launcher, types the name, presses show and returns the intent that screen started. openName then
 * builds NameMeaningActivity from that intent, so tests receive the name exactly as the start
 * screen passes it.
 */
package com.meltavio.mynamemeaning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Opens the app as a person does: the launcher from the manifest, a typed name, the button. */
public class Launcher {

    public static Intent typeName(String name) throws ClassNotFoundException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Restricted to this app's package, so only its own launcher activity can match.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ((EditText) activity.findViewById(R.id.aName)).setText(name);
        activity.findViewById(R.id.aShow).performClick();
        // The next screen's intent is captured rather than followed, so the caller decides how
        // that screen is built.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static NameMeaningActivity openName(String name) throws ClassNotFoundException {
        return Robolectric.buildActivity(NameMeaningActivity.class, typeName(name)).setup().get();
    }

    /** Runs what the main thread has queued, layout passes included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
