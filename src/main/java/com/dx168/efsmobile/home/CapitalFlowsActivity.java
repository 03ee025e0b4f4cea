/*
 * Builds one CapitalFlowsFragment per market code, shows them in a tabbed ViewPager, and lets the
 * refresh button reload whichever page is current. The fragments list, MARKETS and TITLES share
 * one order, so index i in each names the same page.
 */
package com.dx168.efsmobile.home;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dx168.efsmobile.databinding.ActivityCapitalFlowsBinding;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.nortevio.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Capital flows by list: the watchlist, all A-shares, and the industry, concept and region
 * sectors, in that order; the "tabIndex" extra picks the first page shown.
 */
public class CapitalFlowsActivity extends BaseActivity {
    /**
     * Read in onCreate; an index outside 0..4 leaves the pager on its first page.
     */
    public static final String KEY_TAB_INDEX = "tabIndex";
    /**
     * Each code becomes one page's argument; the empty string is the first page's.
     */
    private static final List<String> MARKETS = Arrays.asList("", "STOCK.SHSZ", "SECTORAHY", "SECTORAGN", "SECTORADY");
    private static final List<String> TITLES = Arrays.asList("自选", "沪深A股", "行业", "概念", "地域");

    private ActivityCapitalFlowsBinding binding;
    private final List<CapitalFlowsFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCapitalFlowsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(Color.WHITE, false);

        // Fragments are made in MARKETS order so that the adapter's titles line up with them.
        for (String market : MARKETS) {
            fragments.add(CapitalFlowsFragment.newInstance(market));
        }
        binding.viewPager.setAdapter(new FragmentAdapter<>(getSupportFragmentManager(), fragments, TITLES));
        // Keeps one page on each side alive, so the neighbours of the current page are not
        // recreated on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Example: an extra of 3 opens the fourth page, while -1 or 5 is ignored.
        int tabIndex = getIntent().getIntExtra(KEY_TAB_INDEX, 0);
        if (tabIndex >= 0 && tabIndex < fragments.size()) {
            binding.viewPager.setCurrentItem(tabIndex);
        }

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivRefresh.setOnClickListener(v -> {
            // startUpdate, instantiateItem and finishUpdate together fetch the current page's
            // fragment: instantiateItem returns the fragment the FragmentManager already holds
            // when there is one, and finishUpdate commits any transaction it opened.
            binding.viewPager.getAdapter().startUpdate(binding.viewPager);
            Fragment current = (Fragment) binding.viewPager.getAdapter()
                    .instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
            binding.viewPager.getAdapter().finishUpdate(binding.viewPager);
            ((LoadingListener.StartListener) current).startLoading(null);
        });
    }
}
