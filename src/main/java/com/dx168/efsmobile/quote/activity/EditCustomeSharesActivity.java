package com.dx168.efsmobile.quote.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.dx168.efsmobile.quote.fragment.SelfEditFragment;
import com.nortevio.base.base.BaseActivity;

/**
 * Editing the watchlist (reorder, pin, delete): hosts SelfEditFragment.
 */
public class EditCustomeSharesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        setTitle("编辑自选");
        setStatusBarColor(Color.WHITE, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new SelfEditFragment())
                    .commit();
        }
    }
}
