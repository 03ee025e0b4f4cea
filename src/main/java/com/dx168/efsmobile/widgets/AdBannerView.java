/*
 * Shows a swipeable, auto-advancing strip of ad banners, where each page is either a rounded image
 * or a single line of text. setData filters the incoming list and copies it into banners, which
 * the inner PagerAdapter reads to build its pages. setData pauses auto-advance, and the adapter's
 * change callback turns it back on. start runs a Timer whose ticks are posted to the main-thread
 * Handler and step the ViewPager. Touches on the pager pause that stepping until the finger lifts,
 * and onMeasure sizes the view to its tallest page.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.data.banner.AdBanner;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.bumptech.glide.request.target.Target;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.DefaultDrawableCreator;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AdBannerView extends LinearLayout {

    private static final String TAG = "AdBannerView";
    private static final int DEFAULT_RADIUS = 5;
    private static final int DEFAULT_INDICATOR_MARGIN = 12;
    private static final int DEFAULT_TEXT_LAYOUT = R.layout.banner_text_search;
    /**
     * Set to false while a finger is down or moving on the pager and back to true on up or cancel;
     * timer ticks do nothing while it is false.
     */
    private volatile boolean isAutoPlay = true;
    private float cornerRadius;
    private float indicatorMargin;
    private int bannerWidth;// 当前banner的宽度
    /**
     * Used as a height-to-width multiplier for the image placeholder only; 0 or less means images
     * load without a placeholder.
     */
    private float ratio;// 宽高比例
    private int textLayoutRes;
    private ViewPager viewPager;
    private CustomDrawableIndicator pageIndicator;
    private Handler handler = new Handler();
    private Timer timer;
    private List<AdBanner> banners = Lists.newArrayList();
    /**
     * Cleared by setData and set again by the adapter's observer, so auto-advance cannot step
     * while the page list is being replaced.
     */
    private boolean isAllowScroll = true;

    private String fromTag;

    private OnBannerClickListener onBannerClickListener;

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setData(List<AdBanner> banners) {
        setData(banners, true);
    }

    /**
     * Needs the constructor to have run, because pageIndicator must already be bound.
     */
    public void setData(List<AdBanner> banners, boolean showIndicator) {
        isAllowScroll = false;
        //目前只展示图片和文字
        for (Iterator<AdBanner> iterator = banners.iterator(); iterator.hasNext(); ) {
            AdBanner next = iterator.next();
            if (TextUtils.isEmpty(next.photoUrl) && TextUtils.isEmpty(next.textChainAdTitle)) {
                iterator.remove();
            }
        }
        this.banners.clear();
        this.banners.addAll(banners);
        postInvalidate();
        // The indicator is shown only for two or more pages; with zero or one page it is hidden
        // even when showIndicator is true.
        if (showIndicator && banners.size() > 1) {
            pageIndicator.setVisibility(VISIBLE);
            pageIndicator.notifyDataSetChanged();
        } else {
            pageIndicator.setVisibility(GONE);
        }
        // Triggers the observer registered in initView, which turns isAllowScroll back on.
        pagerAdapter.notifyDataSetChanged();
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a fresh item layout; the text view is added to it only when the banner
            // has no photo.
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_ad_banner_item, container, false);
            final AdBanner banner = banners.get(position);
            final View content;
            RoundedImageView imageView = viewGroup.findViewById(R.id.iv_image);
            if (!TextUtils.isEmpty(banner.photoUrl)) {// 如果有图片 用图片做背景
                imageView.setVisibility(VISIBLE);
                content = imageView;
                imageView.setCornerRadius(cornerRadius);
                // The placeholder is bannerWidth wide and bannerWidth * ratio high, for example
                // 1080 * 0.4 = 432 px. The image is loaded at its original size.
                if (ratio > 0 && bannerWidth > 0) {// 按宽高比生成占位图
                    Drawable defaultDrawable = DefaultDrawableCreator.getInstance().get(bannerWidth, (int) (bannerWidth * ratio), 0.5f);
                    GlideApp.with(getContext())
                            .load(banner.photoUrl)
                            .placeholder(defaultDrawable).error(defaultDrawable).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .into(imageView);
                } else {
                    GlideApp.with(getContext())
                            .load(banner.photoUrl)
                            .into(imageView);
                }
            } else {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(textLayoutRes, viewGroup, false);
                content = textView;
                imageView.setVisibility(GONE);
                textView.setText(banner.textChainAdTitle);
                viewGroup.addView(textView);
            }
            // A listener that returns true replaces the default handling. Otherwise an analytics
            // event is sent with the 1-based position (page 0 reports "1") and the jump is
            // resolved from the banner's seat.
            content.setOnClickListener(v -> {
                if (onBannerClickListener == null || !onBannerClickListener.onBannerClick(getContext(), banner, content instanceof ImageView)) {// 没有处理就使用默认的处理逻辑
                    SensorsAnalyticsData.track(getContext(), getFromTag(),
                            new JsonObjBuilder().withParam("position", String.valueOf(position + 1)).withParam("path", "").build());
                    NavigateUtil.handleBannerJump(getContext(), banner, BannerType.from(banner.seat));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The page's tag holds the banner serialized as JSON.
            viewGroup.setTag(new Gson().toJson(banner));
            container.addView(viewGroup);
            return viewGroup;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            ImageView imageView = view.findViewById(R.id.iv_image);
            if (imageView != null && imageView.getVisibility() == VISIBLE) {
                // Pending or loaded image requests are cleared only for image pages, because text
                // pages hide the image view.
                GlideApp.with(getContext()).clear(imageView);
            }
            container.removeView(view);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager destroy and recreate every page on each
            // notifyDataSetChanged, so replaced data always shows.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated before initView, because initView looks up the pager and
        // indicator inside it.
        LayoutInflater.from(context).inflate(R.layout.widget_ad_banner, this, true);
        initAttrs(context, attrs, defStyleAttr);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        cornerRadius = typedArray.getDimension(R.styleable.AdBannerView_cornerRadius, DensityUtil.convertDpToPx(this, DEFAULT_RADIUS));
        indicatorMargin = typedArray.getDimension(R.styleable.AdBannerView_indicatorMargin, DensityUtil.convertDpToPx(this, DEFAULT_INDICATOR_MARGIN));
        textLayoutRes = typedArray.getResourceId(R.styleable.AdBannerView_icText, DEFAULT_TEXT_LAYOUT);
        typedArray.recycle();
    }

    private void initView() {
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                isAllowScroll = true;
            }
        });
        viewPager = findViewById(R.id.vp_activity_banner);
        pageIndicator = findViewById(R.id.vp_activity_banner_circleIndicator);
        // This reads the adapter count at construction time, before any setData call.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    isAutoPlay = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isAutoPlay = true;
                    break;
                default:
                    break;

            }
            // Returning false leaves the event to the ViewPager, so swiping still works.
            return false;
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageIndicator.getLayoutParams();
        // The indicator's bottom margin comes from the indicatorMargin attribute, which defaults
        // to 12 dp.
        layoutParams.bottomMargin = (int) indicatorMargin;
        pageIndicator.setLayoutParams(layoutParams);
        pageIndicator.setViewPager(viewPager);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 因为这里高度有自适应的需求，所以在测量时测量出viewPager中布局文件的高度，作为banner的自己的高度。
        bannerWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (viewPager != null) {
            int maxHeight = 0;
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                // Each existing page is measured at the given width with unlimited height, and the
                // largest result wins. Pages of 120 px and 150 px give the view an exact height of
                // 150 px; with no pages the height is 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > maxHeight) {
                    maxHeight = h;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing when there are no pages. The first tick comes after 3000 ms and later ticks
     * every 5000 ms; each tick is posted to the main thread before it touches the pager.
     */
    public void start() {
        if (pagerAdapter.getCount() == 0) {
            return;
        }
        // Cancels any earlier timer so repeated start calls never leave two timers stepping the
        // pager.
        stop();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    if (isAutoPlay && isAllowScroll) {
                        banner();
                    }
                });
            }
        }, 3000, 5000);
    }


    private void banner() {
        int currentIndex = viewPager.getCurrentItem();
        // Wraps from the last page to the first. With 3 pages, index 2 goes to 0 and index 0 goes
        // to 1.
        if (currentIndex >= pagerAdapter.getCount() - 1) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(++currentIndex);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    public boolean hasData() {
        return banners != null && banners.size() > 0;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }


    public String getFromTag() {
        return fromTag;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    /**
     * Return true when the click was handled; isImageView tells whether the clicked page was an
     * image page or a text page.
     */
    public interface OnBannerClickListener {
        boolean onBannerClick(Context context, AdBanner banner, boolean isImageView);
    }
}
