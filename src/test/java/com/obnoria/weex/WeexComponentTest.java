package com.obnoria.weex;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.obnoria.weex.component.GifImage;

import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.component.WXComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A page's element is created as the component Weex.init registers for its tag and shows in the page's root. */
@RunWith(RobolectricTestRunner.class)
public class WeexComponentTest {

    @Test
    public void gifImageIsCreatedForItsTagAndShowsInTheRoot() throws Exception {
        WXSDKEngine.registerComponent("gif-image", GifImage.class);
        WXSDKInstance instance = new WXSDKInstance(RuntimeEnvironment.getApplication());

        WXComponent component = instance.createComponent("gif-image", "loading", null,
                Collections.singletonMap("src", "local:///anim_red"));

        assertTrue(component instanceof GifImage);
        assertTrue(component.getHostView() instanceof ImageView);
        assertSame(instance.getRootComponent().getHostView(), component.getHostView().getParent());
    }
}
