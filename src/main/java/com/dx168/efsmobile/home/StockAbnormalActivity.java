/*
 * Hosts the market page and the single-stock page in a tabbed ViewPager, opened through
 * startStockAbnormal with a page and a child tab. The child index travels from the intent into the
 * single-stock page's arguments. The refresh button and pull-to-refresh both go through refresh,
 * which asks the current page to load and ends the pull animation when that page reports back.
 */
package com.dx168.efsmobile.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dx168.efsmobile.databinding.ActivityStockAbnormalBinding;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.widgets.BaseOneButtonDialog;
import com.nortevio.base.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The abnormal-move monitor: page 0 the market's moves, page 1 the moves of single stocks (with
 * its own tabs, the "childIndex"). Refresh reloads the current page; the gear opens the settings.
 */
public class StockAbnormalActivity extends BaseActivity {
    public static final String KEY_PAGE = "page";
    public static final String KEY_CHILD_INDEX = "childIndex";

    private ActivityStockAbnormalBinding binding;
    private List<Fragment> fragments;

    /**
     * Opens the given page with the child tab set to 0.
     */
    public static void startStockAbnormal(Context context, int page) {
        startStockAbnormal(context, page, 0);
    }

    /**
     * The page and childIndex go in as intent extras under KEY_PAGE and KEY_CHILD_INDEX; onCreate
     * reads them back.
     */
    public static void startStockAbnormal(Context context, int page, int childIndex) {
        Intent intent = new Intent(context, StockAbnormalActivity.class);
        intent.putExtra(KEY_PAGE, page);
        intent.putExtra(KEY_CHILD_INDEX, childIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockAbnormalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(Color.WHITE, false);

        int page = getIntent().getIntExtra(KEY_PAGE, 0);
        Fragment individual = new StockAbnormalIndividualFragment();
        Bundle args = new Bundle();
        // The child tab is passed on under the same key, defaulting to 0, for the single-stock
        // page to read from its arguments.
        args.putInt(KEY_CHILD_INDEX, getIntent().getIntExtra(KEY_CHILD_INDEX, 0));
        individual.setArguments(args);
        // This order must match the two titles; Arrays.asList allows set, which FragmentAdapter
        // uses to swap in restored fragments.
        fragments = Arrays.asList(new StockAbnormalMarketFragment(), individual);
        binding.viewPager.setAdapter(new FragmentAdapter<>(getSupportFragmentManager(), fragments,
                Arrays.asList("大盘异动", "个股异动")));
        binding.tabLayout.setViewPager(binding.viewPager);
        // Example: page 1 opens the single-stock page, while a page of 2 or -1 is ignored and page
        // 0 stays.
        if (page >= 0 && page < fragments.size()) {
            binding.viewPager.setCurrentItem(page);
        }

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSetting.setOnClickListener(v -> AbnormalSettingActivity.jumpPage(this));
        binding.ivRefresh.setOnClickListener(v -> refresh());
        // Pull-to-refresh and the refresh button share one path.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.ivHelp.setOnClickListener(v -> {
            BaseOneButtonDialog dialog = new BaseOneButtonDialog(this);
            dialog.setTitleTxt("行情异动");
            dialog.setMessageTxt("实时监测大盘与个股的异常波动，如快速拉升、急速下跌、大单买卖等。");
            dialog.show();
        });
    }

    private void refresh() {
        // The list holds the fragments the adapter instantiated, so after the screen is recreated
        // this is still the fragment on screen.
        Fragment current = fragments.get(binding.viewPager.getCurrentItem());
        // Such a page ends the pull refresh through the end listener once its load is done.
        if (current instanceof LoadingListener.StartListener) {
            ((LoadingListener.StartListener) current).startLoading(() -> binding.refreshLayout.finishRefresh());
        } else {
            // A page that cannot load ends the refresh at once, so the spinner does not stay up.
            binding.refreshLayout.finishRefresh();
        }
    }
}
