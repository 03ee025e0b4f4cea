/*
 * A full-screen-style dialog that shows one ad banner's image and, when the image is tapped, opens
 * the banner's target. setHomeMessage must be called before show, because show reads adBanner. The
 * dialog is only shown when the banner has a photo URL, and the image is loaded into a target
 * created in onCreate. A tap on the close view dismisses the dialog, while a tap on the image
 * navigates first and dismisses 300 ms later.
 */
package com.dx168.efsmobile.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.data.banner.AdBanner;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.SensorsAnalyticsData;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AdvertisementDialog extends Dialog {
    @BindView(R.id.iv_page)
    ImageView imageView;
    private Handler handler = new Handler();
    private AdBanner adBanner;
    private DrawableImageViewTarget target;

    public AdvertisementDialog(Context context) {
        super(context, R.style.AppDialogTheme);
    }

    public AdBanner getHomeMessage() {
        return adBanner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertisement);
        ButterKnife.bind(this);
        // Built in onCreate, which super.show() runs on first display, so target exists by the
        // time show starts the Glide load.
        target = new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(resource);
            }
        };
    }

    public void setHomeMessage(AdBanner adBanner) {
        this.adBanner = adBanner;
    }

    @Override
    public void show() {
        // The show event is tracked even when the dialog then stays hidden because the banner has
        // no photo.
        SensorsAnalyticsData.track(getContext(), "home_popup_show");
        String photoUrl = adBanner.photoUrl;
        // An empty photo URL means the dialog is never shown.
        if (!TextUtils.isEmpty(photoUrl)) {
            super.show();
            GlideApp.with(getContext())
                    .load(photoUrl)
                    .into(target);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_page})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_page:
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "home_popup_click");
                NavigateUtil.handleBannerJump(getContext(), adBanner);
                // The dismiss is delayed 300 ms after the navigation call, not run straight away.
                handler.postDelayed(() -> dismiss(), 300);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
