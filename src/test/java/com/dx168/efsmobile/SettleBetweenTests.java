package com.dx168.efsmobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this as a test's setup begins, while the last test's application still stands. The last test's
 * screens may still be sent answers it asked for; they are let in here. Posted once setup has cleared the
 * application, they would run inside setup and find none (a text layout asks for it), failing the next test.
 */
public final class SettleBetweenTests implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (RuntimeEnvironment.getActivityThread() == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (RuntimeException e) {
                // the work of a test that has ended: its own failures were its to report
                e.printStackTrace();
            }
        }
    }
}
