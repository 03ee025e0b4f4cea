/*
 * Lists the compiled databinding folder, keeps every concrete ViewBinding class whose file ends in
 * Binding.class, and calls each one's static inflate method by reflection in a themed activity. An
 * exception thrown inside inflate is recorded with its cause and the loop goes on, so one run
 * reports every broken layout. The test then requires that nothing failed and that more than 300
 * bindings inflated.
 */
package com.dx168.efsmobile.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every ViewBinding class in the build binds its layout: each view it names is there, with its id and type. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Bindings inflate in an activity: some views (the video player, the emotion keyboard) scope to it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test expects to run from the
        // module root after compilation; if the folder is missing, dir.list() returns null and the
        // loop throws.
        File dir = new File("target/classes/com/dx168/efsmobile/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.dx168.efsmobile.databinding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers())) {
                continue;
            }
            try {
                // A <merge> layout's binding takes the parent it merges into.
                Method merge = mergeInflate(cls);
                if (merge != null) {
                    // A merge layout's binding has a two-argument inflate that needs a parent to
                    // merge into; a fresh FrameLayout serves.
                    merge.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                } else {
                    // Other bindings use the three-argument form with no parent and no attaching.
                    cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                            .invoke(null, inflater, null, false);
                }
            } catch (InvocationTargetException e) {
                // Only InvocationTargetException is caught, so reflection errors such as a missing
                // inflate method still end the test at once.
                failures.add(cls.getSimpleName() + ": " + e.getCause());
                continue;
            }
            bound++;
        }
        assertTrue(failures.size() + " of " + (bound + failures.size()) + " fail:\n" + String.join("\n", failures),
                failures.isEmpty());
        // The lower bound catches an empty or wrong folder, where the failure list would also be
        // empty.
        assertTrue(bound > 300);
    }

    /**
     * Returns the public two-argument inflate if the class has one, otherwise null.
     */
    private static Method mergeInflate(Class<?> cls) {
        try {
            return cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
