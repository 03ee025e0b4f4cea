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
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setTitle("编辑自选");
        setStatusBarColor(Color.WHITE, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new SelfEditFragment())
                    .commit();
        }
    }
}
