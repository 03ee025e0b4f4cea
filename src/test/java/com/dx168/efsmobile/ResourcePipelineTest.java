package com.dx168.efsmobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.dx168.efsmobile.databinding.ActivityAbnormalSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's layouts inflate through the first commit's ViewBinding classes with the ids aapt gave R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void bindingInflatesItsLayoutAndFindsEveryView() {
        ActivityAbnormalSettingBinding binding =
                ActivityAbnormalSettingBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.recyclerPower);
        assertSame(binding.btnPush, binding.getRoot().findViewById(R.id.btn_push));
    }
}
