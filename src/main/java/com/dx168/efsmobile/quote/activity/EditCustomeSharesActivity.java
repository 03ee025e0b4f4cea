/*
 * Builds its layout in code: a "完成" text button above a container that takes the rest of the
 * height, with one SelfEditFragment placed in the container. The button itself only posts a
 * CustomEditEvent on the bus, and any saving is left to the code that receives it. The container's
 * generated id is written to the saved state and read back, so a recreated activity gives its
 * container the id it had before.
 */
package com.dx168.efsmobile.quote.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.fragment.SelfEditFragment;
import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.BusProvider;

/**
 * Editing the watchlist (reorder, pin, delete): hosts SelfEditFragment; "完成" saves the edit through it.
 */
public class EditCustomeSharesActivity extends BaseActivity {

    private static final String KEY_CONTAINER_ID = "container_id";

    /**
     * Keeps the container's id across recreation, because restored fragments are put back into the
     * container with their saved id.
     */
    private int containerId = View.NO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        done.setText("完成");
        done.setOnClickListener(v -> BusProvider.getInstance().post(new Event.CustomEditEvent()));
        root.addView(done);
        FrameLayout container = new FrameLayout(this);
        // The id is read back so the new container matches the restored SelfEditFragment. A
        // freshly generated id would leave that fragment without a container for its view.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        // A height of 0 with weight 1 makes the container fill all the space left below the
        // button.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setTitle("编辑自选");
        setStatusBarColor(Color.WHITE, false);
        // Only on a first create, because after recreation the fragment manager has already
        // restored the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new SelfEditFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
