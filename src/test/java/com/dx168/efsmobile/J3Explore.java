package com.dx168.efsmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class J3Explore {
    @Test
    public void run() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        com.dx168.efsmobile.application.InitializeHelper.getInstance().initOnPrivacyGranted();
        String frag = System.getProperty("frag");
        Intent i;
        if (frag != null) {
            i = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class);
            i.putExtra("KEY_FRAG_NAME", frag);
            i.putExtra("KEY_FRAG_ARG", NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000"));
        } else {
            i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(System.getProperty("aty")));
        }
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, i).setup();
        for (int k = 0; k < 40; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        System.out.println(Screen.describe(ctl.get().getWindow().getDecorView()));
    }
}
