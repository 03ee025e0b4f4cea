/*
 * Sets up a title bar with a back button that closes the page, then places one DragonTigerFragment
 * in the content area.
 */
package com.dx168.efsmobile.quote.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.ActivityDragonTigerBinding;
import com.dx168.efsmobile.quote.fragment.DragonTigerFragment;
import com.nortevio.base.base.BaseActivity;

/**
 * The dragon-tiger list page: hosts DragonTigerFragment under a title bar.
 */
public class DragonTigerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDragonTigerBinding binding = ActivityDragonTigerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(Color.WHITE, false);
        binding.title.setText("龙虎榜");
        binding.ivBack.setOnClickListener(v -> finish());
        // This runs only on the first create. After recreation the fragment manager restores the
        // fragment it already had, so adding another here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.rl_fragment_content, new DragonTigerFragment())
                    .commit();
        }
    }
}
