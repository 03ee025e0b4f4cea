package com.dx168.efsmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app "as a program": starts the manifest's launcher activity and prints what is on screen.
 * Not matched by Surefire's default includes (no *Test suffix); run it with
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.activity=<activity class>]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // -Dapp.activity=<class> starts that activity instead of the launcher.
        String name = System.getProperty("app.activity");
        if (name == null) {
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) {
                throw new AssertionError("no launcher activity in the manifest");
            }
            name = found.get(0).activityInfo.name;
        }
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(name);
        launch.setClassName(context, name);

        try (ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass, launch).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            File png = Screen.save(Screen.capture(activity), new File("target/screenshots/app.png"));
            System.out.println("=== " + name + " (" + activity.getTitle() + ") ===");
            System.out.print(Screen.describe(activity.getWindow().getDecorView()));
            // Dialogs have windows of their own (the launcher's signature check shows one).
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("=== dialog ===");
                    System.out.print(Screen.describe(dialog.getWindow().getDecorView()));
                }
            }
            System.out.println("=== screenshot: " + png.getAbsolutePath() + " ===");
        }
    }
}
