/*
 * Shows a swipeable gallery of images, given as a JSON array string in the launching intent.
 * startActivity puts that string into the intent and launches with a scene transition. onCreate
 * parses the string into the images array, and the inner pager adapter reads that array to load
 * each page with Glide. A tap on an image closes the screen. The remaining lifecycle overrides
 * only report timing to a tracing SDK around their super calls.
 */
package com.obnoria.weex.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nortevio.tools.LifecycleCallBacks;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.viewpagerindicator.CirclePageIndicator;
import com.obnoria.weex.R;

public class ImagePreviewActivity extends AppCompatActivity {
    public static final String IMAGE_LIST = "image_list";
    public NBSTraceUnit _nbs_trace;

    public static void startActivity(Context context, String imageListData) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(IMAGE_LIST, imageListData);
        // The scene-transition options are built from the current top activity, not from the
        // passed context.
        ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(LifecycleCallBacks.getTopActivity()).toBundle());
    }

    /**
     * Starts empty so the adapter reports zero pages until onCreate fills it.
     */
    private String[] images = new String[0];
    private ViewPager viewPager;
    private CirclePageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Fade window transitions need API 21; older devices keep the default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Fade().setDuration(300));
            getWindow().setExitTransition(new Fade().setDuration(300));
        }
        // With no intent the method returns before any adapter is set, leaving the bare layout on
        // screen.
        if (getIntent() == null) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        JSONArray jsonArray = JSON.parseArray(getIntent().getStringExtra(IMAGE_LIST));
        // If the extra does not yield an array, the screen likewise stays without pages.
        if (jsonArray == null) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // Using the empty array as the type template makes toArray return a new String array sized
        // to the JSON list.
        images = jsonArray.toArray(images);
        viewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator);
        viewPager.setAdapter(new ImagePagerAdapter());
        indicator.setViewPager(viewPager);
        viewPager.setOnClickListener(listener);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Shared by the pager and by every page image, so a tap on any image finishes the activity;
     * the analytics call records the click.
     */
    private View.OnClickListener listener = v -> {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the view only joins the pager through addView below.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_image_preview, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            imageView.setOnClickListener(listener);
            Glide.with(container.getContext())
                    .load(images[position])
                    .into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, matching what instantiateItem returns.
            return view == object;
        }
    }
}
