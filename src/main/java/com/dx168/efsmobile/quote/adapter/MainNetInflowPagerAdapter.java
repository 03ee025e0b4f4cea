/*
 * Drives a three-page pager of MainNetInflowFragment pages and keeps its own table of the live
 * fragment at each position, so setContent can push data to them. instantiateItem fills that table
 * and wires each page's title and its 'more' click, which records an analytics event and opens
 * CapitalFlowsActivity. destroyItem empties the slot again. Data given to setContent reaches only
 * pages that exist at that moment.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nortevio.data.quote.PlateFund;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.quote.fragment.MainNetInflowFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Three fixed pages in the order industry, concept, region. titles and the labels in track follow
 * this order.
 */
public class MainNetInflowPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<String> titles = Arrays.asList("行业主力净流入（亿）", "概念主力净流入（亿）", "地域主力净流入（亿）");
    /**
     * Indexed by page position and padded with nulls. A slot holds a fragment only between
     * instantiateItem and destroyItem for that position.
     */
    private List<MainNetInflowFragment> fragments = new ArrayList<>();


    public MainNetInflowPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * dataList.get(i) is read for each live page, so the list needs an entry for every position
     * that has a fragment. Pages not yet created receive nothing and must be filled by a later
     * call.
     */
    public void setContent(List<List<PlateFund>> dataList) {
        for (int i = 0; i < getCount(); i++) {
            if (i < fragments.size()) {
                if (fragments.get(i) != null) {
                    if (fragments.get(i) != null) {
                        fragments.get(i).setData(dataList.get(i));
                    }

                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return new MainNetInflowFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment returned may be an existing or restored one rather than a new one from
        // getItem. For that reason the listener and title are set here on every call instead of in
        // getItem.
        MainNetInflowFragment instance = (MainNetInflowFragment) super.instantiateItem(container, position);
        instance.setClickMoreListener(v -> {
            try {
                // Tracking errors are caught so that the activity is still started.
                track(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent((context), CapitalFlowsActivity.class);
            // The tab index is the page position shifted by two: page 0 opens tab 2 and page 2
            // opens tab 4.
            intent.putExtra("tabIndex", position+2);
            context.startActivity(intent);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        instance.setTitle(titles.get(position));
        // Pads with nulls so that set works for a position beyond the current size; for example,
        // position 2 on an empty list adds three slots.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, instance);
        return instance;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Clears the slot only when it still holds this very object, so a newer fragment at the
        // same position is not dropped.
        if (position < fragments.size() && fragments.get(position) == object) {
            fragments.set(position, null);
        }
    }

    private void track(int position) {
        String[] strings = {"行业", "概念", "地域"};
        // Positions beyond the three labels send no event.
        if (position < 3) {
            SensorsAnalyticsData.track(context, "plate_mainfunds", new JsonObjBuilder().withParam("type", strings[position]).build());
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

}
