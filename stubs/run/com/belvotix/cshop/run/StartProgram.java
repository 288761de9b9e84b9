// Part of the host stand-in: starts the program as a device would and prints its first screen.
package com.belvotix.cshop.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Creates the application from the manifest, launches the manifest's launcher activity and
 * prints the texts of the visible views of its window and of any dialog.
 * Run: mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(ShopRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        Screen.settle(1500);
        Dialog dialog = Screen.dialog();
        System.out.println("== " + cls.getSimpleName() + " (backend " + System.getProperty("cshop.baseUrl") + ")");
        for (String t : Screen.texts(activity.getWindow().getDecorView())) System.out.println(t);
        if (dialog != null) {
            System.out.println("== dialog");
            for (String t : Screen.texts(dialog.getWindow().getDecorView())) System.out.println(t);
        }
    }
}
