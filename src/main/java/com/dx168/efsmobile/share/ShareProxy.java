/*
 * Shares articles and news through the ShareSDK OnekeyShare front end, either as a link or as a
 * rendered card image. share opens a common ShareDialog. A WeChat choice tags the link with a
 * sourcesType parameter and goes to shareWithPlatform, while the card choice goes to
 * showNewsCardNew. Each card builder inflates a layout over the top activity's content view and
 * scales it to 80% of screen width. On a dialog choice it rasterizes the card with
 * getBitmapFromView and either passes it to shareImageWithPlatform or saves it, and dismissing the
 * dialog removes the overlay. The static shareCardInfo, when set, supplies the header name,
 * counts, logo and QR image on cards.
 */
package com.dx168.efsmobile.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nortevio.base.widget.FontTextView;
import com.nortevio.data.BriefStockBean;
import com.nortevio.data.ShareCardInfo;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.view.FlashNewsCard;
import com.dx168.efsmobile.utils.QRCodeUtil;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.webview.UrlUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ShareProxy {

    /**
     * Mutable static read by showNewsCardNew and shareSplashCard. When it is null, showNewsCardNew
     * fills the header with fixed names and counts, while shareSplashCard leaves those views as
     * inflated and keeps the title hidden.
     */
    public static ShareCardInfo shareCardInfo;

    /**
     * Returns silently on a null context or share. The "share" analytics event at the end fires as
     * soon as the dialog opens, before any target is picked, so it records the untagged link.
     */
    public static void share(Context context, ShareData share) {
        if (context == null) {
            return;
        }
        if (share == null) {
            return;
        }
        ShareDialog dialog = ShareDialog.buildCommonDialog(context);
        // A choice that has a platform name goes to shareWithPlatform. Among choices with an empty
        // platform, only CARD is handled and the others do nothing here.
        dialog.setSelectListener(shareType -> {
            if (!TextUtils.isEmpty(shareType.getPlatform())) {
                if (TextUtils.equals(shareType.getPlatform(), Wechat.NAME)) {
                    SensorsAnalyticsData.track(context, "tj_bt_info_sharetowx");
                    // Written back into share.link so the tagged link is what shareWithPlatform
                    // decorates, sends and tracks; the caller's ShareData object is changed as
                    // well.
                    share.link = UrlUtil.appendQueryParameter(share.link, "sourcesType", "0");
                } else if (TextUtils.equals(shareType.getPlatform(), WechatMoments.NAME)) {
                    SensorsAnalyticsData.track(context, "tj_bt_info_sharetowxpyq");
                    share.link = UrlUtil.appendQueryParameter(share.link, "sourcesType", "1");
                }
                shareWithPlatform(context, share, shareType.getPlatform());
            } else if (shareType == ShareType.CARD) {
                showNewsCardNew(context, share);
            }
        });
        dialog.show();
        SensorsAnalyticsData.track(context, "share", new JsonObjBuilder()
                .withParam("share_title", share.title)
                .withParam("share_url", share.link)
                .build());
    }

    /**
     * Returns silently on a null context or share, or an empty platform. Otherwise it builds a
     * one-target OnekeyShare: the title falls back to the app name, the text falls back to a fixed
     * default phrase, and the link is decorated by appendLinkParams.
     */
    public static void shareWithPlatform(final Context context, final ShareData share, final String platform) {
        if (context == null) {
            return;
        }
        if (share == null) {
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        OnekeyShare oneKeyShare = new OnekeyShare();
        // 关闭sso授权
        oneKeyShare.disableSSOWhenAuthorize();

        String appName = context.getString(R.string.app_name);
        oneKeyShare.setTitle(!TextUtils.isEmpty(share.title) ? share.title : appName);
        oneKeyShare.setText(TextUtils.isEmpty(share.desc) ? "阅读，开启智慧投资之旅" : share.desc);
        // Image source priority is the remote imgUrl, then a local icon file path, then an icon
        // bitmap. If all three are missing, no image is set.
        if (!TextUtils.isEmpty(share.imgUrl)) {
            oneKeyShare.setImageUrl(share.imgUrl);
        } else {
            String localShareIcon = ShareImageUtil.getShareIconPath(context);
            if (!TextUtils.isEmpty(localShareIcon)) {
                oneKeyShare.setImagePath(localShareIcon);
            } else {
                Bitmap bitmap = ShareImageUtil.getShareIconBitmap(context);
                if (bitmap != null) {
                    oneKeyShare.setImageData(bitmap);
                }
            }
        }
        // The same decorated URL is used for both the title link and the content link. An empty
        // share.link gives "" here.
        String url = appendLinkParams(context, share.link);
        oneKeyShare.setTitleUrl(url);
        oneKeyShare.setUrl(url);

        // Only cancellation is reported to analytics; the completion and error callbacks do
        // nothing.
        oneKeyShare.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
                SensorsAnalyticsData.track(context, "back", new JsonObjBuilder()
                        .withParam("share_title", share.title)
                        .withParam("share_url", share.link)
                        .build());
            }
        });
        oneKeyShare.setPlatform(platform);
        oneKeyShare.show(context);

        // Tracking runs right after show() returns, whatever the user later does. Only the two
        // WeChat platforms yield keys, so other platforms log nothing here; platform is known
        // non-empty, so equals is not called on null.
        String shareTrackKey = "";
        String statisticsKey = "";
        if (platform.equals(ShareType.WECHAT.getPlatform())) {
            shareTrackKey = "share_friend";
            statisticsKey = "微信好友";
        } else if (platform.equals(ShareType.WECHATMOMENTS.getPlatform())) {
            shareTrackKey = "share_pyq";
            statisticsKey = "微信朋友圈";
        }
        if (!TextUtils.isEmpty(statisticsKey)) {
            SensorsAnalyticsData.sensorsShare(context, UserHelper.getInstance().getUserInfo().getUserTypeString()
                    , statisticsKey, share.title, share.title, share.link);
        }
        if (!TextUtils.isEmpty(shareTrackKey)) {
            SensorsAnalyticsData.track(context, shareTrackKey, new JsonObjBuilder()
                    .withParam("share_title", share.title)
                    .withParam("share_url", share.link)
                    .build());
        }
    }

    /**
     * Sends only the raw bitmap data to one platform, with no title, text, link or tracking. It
     * returns silently on a null context or image, or an empty platform.
     */
    public static void shareImageWithPlatform(Context context, Bitmap image, String platform) {
        if (context == null) {
            return;
        }
        if (image == null) {
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        OnekeyShare oneKeyShare = new OnekeyShare();
        // 关闭sso授权
        oneKeyShare.disableSSOWhenAuthorize();
        oneKeyShare.setImageData(image);
        oneKeyShare.setPlatform(platform);
        oneKeyShare.show(context);
    }

    /**
     * Returns "" for a null context or empty link. Otherwise it adds the appId, os=android and
     * share=true query parameters through a double-brace HashMap, which is an anonymous subclass.
     */
    private static String appendLinkParams(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return "";
        }
        return UrlUtil.appendQueryParameters(link, new HashMap<String, String>() {{
            put("appId", AppUtil.getAppApplicationId(context));
            put("os", "android");
            put("share", "true");
        }});
    }

    /**
     * source must not be null. The first two loops strip characters up to the ASCII space, as
     * String.trim does. The next two also strip the ideographic space U+3000 mixed with them. The same
     * instance is returned when nothing was cut.
     */
    public static String trimPlus(String source) {
        char[] val = source.toCharArray();
        int len = val.length;
        int st = 0;
        int off = 0;

        // value aliases val and off stays 0, so value[off + i] is simply the i-th character.
        char[] value = val;
        while (st < len && value[off + st] <= ' ') {
            st++;
        }
        while (st < len && value[off + len - 1] <= ' ') {
            len--;
        }
        // Example: for U+3000, space, "ab", space, the first loop stops at once because U+3000 is
        // above ' ', and the second cuts the trailing space (len 4). This loop then skips U+3000
        // and the space (st 2), so the result is "ab".
        while (st < len && (value[off + st] <= ' ' || value[off + st] == '　')) {
            st++;
        }
        while (st < len && (value[off + len - 1] <= ' ' || value[off + len - 1] == '　')) {
            len--;
        }
        return st > 0 || len < val.length ? source.substring(st, len) : source;
    }

    /**
     * Returns without showing anything when the context, share, share.card or top activity is
     * missing. The card is filled from shareCardInfo or from fixed fallbacks, and it is captured
     * only when the user picks a target.
     */
    public static void showNewsCardNew(final Context context, final ShareData share) {
        if (context == null) {
            return;
        }
        if (share == null) {
            return;
        }
        if (share.card == null) {
            return;
        }
        final Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null) {
            return;
        }
        ViewGroup parentContainer = (ViewGroup) topActivity.findViewById(android.R.id.content);
        final View shareCard = LayoutInflater.from(topActivity).inflate(R.layout.view_news_share_card_new, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shareCard.setLayoutParams(params);

        final View cardWrapper = shareCard.findViewById(R.id.card_container);
        final View cardContainer = shareCard.findViewById(R.id.rl_card);

        // Maps a 375 dp width to 80% of the screen. Example: a 1080 px screen at density 3 gives
        // 1125 px for 375 dp, so the scale is 1080 × 0.8 / 1125 = 0.768.
        float cardRatio = 0.8f;
        float screenWidth = DensityUtil.getScreenWidth(context.getResources());
        float cardWidth = DensityUtil.convertDpToPx(topActivity, 375);
        float scale = screenWidth * cardRatio / cardWidth;
        cardWrapper.setScaleX(scale);
        cardWrapper.setScaleY(scale);

        // The overlay stays attached over the activity content until the dialog's dismiss listener
        // removes it.
        parentContainer.addView(shareCard);
        FontTextView tvTime = (FontTextView) shareCard.findViewById(R.id.tv_date);
        TextView tvName = (TextView) shareCard.findViewById(R.id.tv_name);
        TextView tvIntroduce = (TextView) shareCard.findViewById(R.id.tv_introduce);
        TextView tvArticaleNum = (TextView) shareCard.findViewById(R.id.tv_article_number);
        TextView tvFollowerNum = (TextView) shareCard.findViewById(R.id.tv_follower_number);
        TextView tvTitle = (TextView) shareCard.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) shareCard.findViewById(R.id.tv_content);
        TextView tvRemark = (TextView) shareCard.findViewById(R.id.tv_remark);
        ImageView iv_logo = (ImageView) shareCard.findViewById(R.id.iv_logo);
        ImageView iv_qrcode = (ImageView) shareCard.findViewById(R.id.iv_qrCode);

        // Bundled images are set first so that the Glide loads below replace them only when
        // shareCardInfo is present.
        iv_logo.setImageResource(R.drawable.ic_app_launcher);
        iv_qrcode.setImageResource(R.drawable.ic_qrcode_share);

        if (shareCardInfo != null) {
            tvName.setText(shareCardInfo.name);
            tvArticaleNum.setText("" + shareCardInfo.articalNum);
            tvFollowerNum.setText("" + shareCardInfo.followNum);
            tvIntroduce.setText(shareCardInfo.remark);
            tvRemark.setText(shareCardInfo.qrCodeRemark);
            GlideApp.with(context)
                    .load(shareCardInfo.logoImg)
                    .into(iv_logo);
            GlideApp.with(context)
                    .load(shareCardInfo.qrCodeImg)
                    .into(iv_qrcode);
        } else {
            // Without shareCardInfo, the name, intro and remark texts are chosen by
            // Server.VARIANT.serverId, and the article and follower counts are fixed values.
            if (Server.VARIANT.serverId == 132) {
                tvName.setText("白马财经");
                tvIntroduce.setText("白马财经");
                tvRemark.setText("下载白马财经app");
            } else {
                tvName.setText("荔枝财经");
                tvIntroduce.setText("荔枝财经");
                tvRemark.setText("下载荔枝财经app");
            }
            tvArticaleNum.setText("1688");
            tvFollowerNum.setText("5689");
        }
        // A time of zero or less falls back to the current moment. It is formatted with the
        // default locale and time zone.
        long timeValue = share.card.time <= 0 ? System.currentTimeMillis() : share.card.time;
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeValue));
        // A non-empty desc is passed through trimPlus so that both ASCII and ideographic spaces
        // are stripped. The title view is made visible only when a title exists; otherwise it
        // keeps its inflated visibility.
        tvContent.setText(TextUtils.isEmpty(share.desc) ? "阅读，开启智慧投资之旅" : trimPlus(share.desc));
        if (!TextUtils.isEmpty(share.title)) {
            tvTitle.setText(share.title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        ShareDialog shareDialog = ShareDialog.buildImageDialog(context);
        shareDialog.setSelectListener(shareType -> {
            // Captures the inner rl_card at selection time, not the scaled wrapper, so the card's
            // laid-out size is used rather than its on-screen scaled size.
            Bitmap bitmap = getBitmapFromView(cardContainer);
            if (!TextUtils.isEmpty(shareType.getPlatform())) {
                shareImageWithPlatform(context, bitmap, shareType.getPlatform());
            } else {
                if (shareType == ShareType.PICTURE) {
                    // The name uses whole seconds since the epoch, so two saves within the same
                    // second get the same name.
                    ShareImageUtil.saveImage(context, bitmap, "news_card_" + System.currentTimeMillis() / 1000);
                }
            }
        });
        // The overlay is removed on every dismissal, whether a target was picked or not.
        shareDialog.setOnDismissListener(dialog -> {
            if (parentContainer != null) {
                parentContainer.removeView(shareCard);
            }
        });
        shareDialog.show();
    }

    /**
     * Shows the same kind of overlay with a different layout. The content text is the title, else
     * the desc, else the default phrase, and a QR code is generated locally from the decorated
     * link with the login logo drawn into it.
     */
    public static void showNewsCard(final Context context, final ShareData share) {
        if (context == null) {
            return;
        }
        if (share == null) {
            return;
        }
        if (share.card == null) {
            return;
        }
        final Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null) {
            return;
        }
        ViewGroup parentContainer = (ViewGroup) topActivity.findViewById(android.R.id.content);
        final View shareCard = LayoutInflater.from(topActivity).inflate(R.layout.view_news_share_card, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shareCard.setLayoutParams(params);

        final View cardContainer = shareCard.findViewById(R.id.card_container);
        final View cardLayout = shareCard.findViewById(R.id.rl_card);

        TextView tvTime = (TextView) shareCard.findViewById(R.id.tv_time);
        TextView tvContent = (TextView) shareCard.findViewById(R.id.tv_content);
        ImageView ivQrcode = (ImageView) shareCard.findViewById(R.id.iv_qrcode);

        long timeValue = share.card.time <= 0 ? System.currentTimeMillis() : share.card.time;
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeValue));
        tvContent.setText(TextUtils.isEmpty(share.title) ? TextUtils.isEmpty(share.desc) ? "阅读，开启智慧投资之旅" : share.desc : share.title);

        final String targetUrl = appendLinkParams(context, share.link);
        // The QR size and margin are given in dp and converted to pixels. If this returns null,
        // the layout's own image stays in the QR view.
        final Bitmap bitmap = QRCodeUtil.createQRCodeWithImage(
                targetUrl,
                DensityUtil.convertDpToPx(context, 85),
                DensityUtil.convertDpToPx(context, 5),
                NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_login_logo));
        if (bitmap != null) {
            ivQrcode.setImageBitmap(bitmap);
        }
        float cardRatio = 0.8f;
        float screenWidth = DensityUtil.getScreenWidth(context.getResources());
        float cardWidth = DensityUtil.convertDpToPx(topActivity, 375);
        float scale = screenWidth * cardRatio / cardWidth;
        cardContainer.setScaleX(scale);
        cardContainer.setScaleY(scale);

        parentContainer.addView(shareCard);

        ShareDialog shareDialog = ShareDialog.buildImageDialog(context);
        shareDialog.setSelectListener(shareType -> {
            // Captures rl_card when the choice is made, after the QR bitmap has been set.
            Bitmap cardBitmap = getBitmapFromView(cardLayout);
            if (!TextUtils.isEmpty(shareType.getPlatform())) {
                shareImageWithPlatform(context, cardBitmap, shareType.getPlatform());
            } else {
                if (shareType == ShareType.PICTURE) {
                    ShareImageUtil.saveImage(context, cardBitmap, "news_card_" + System.currentTimeMillis() / 1000);
                }
            }
        });
        shareDialog.setOnDismissListener(dialog -> {
            if (parentContainer != null) {
                parentContainer.removeView(shareCard);
            }
        });
        shareDialog.show();
    }

    /**
     * Returns without showing anything when the context, share, share.card or top activity is
     * missing. A FlashNewsCard is fed the title, desc, card time and stock list, and only that
     * view is captured. Header views are filled only when shareCardInfo is set.
     */
    public static void shareSplashCard(final Context context, final ShareData share, final ArrayList<BriefStockBean> stockBeans) {
        if (context == null) {
            return;
        }
        if (share == null) {
            return;
        }
        if (share.card == null) {
            return;
        }
        final Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null) {
            return;
        }
        ViewGroup parentContainer = (ViewGroup) topActivity.findViewById(android.R.id.content);
        final View shareCard = LayoutInflater.from(topActivity).inflate(R.layout.view_flash_share_card, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shareCard.setLayoutParams(params);

        final View cardContainer = shareCard.findViewById(R.id.card_container);
        final FlashNewsCard flashNewsCard = (FlashNewsCard) shareCard.findViewById(R.id.flash_card);
        flashNewsCard.feedData(share.title, share.desc, share.card.time, stockBeans);

        TextView tvName = (TextView) shareCard.findViewById(R.id.tv_name);
        TextView tvIntroduce = (TextView) shareCard.findViewById(R.id.tv_introduce);
        TextView tvArticaleNum = (TextView) shareCard.findViewById(R.id.tv_article_number);
        TextView tvFollowerNum = (TextView) shareCard.findViewById(R.id.tv_follower_number);
        TextView tvRemark = (TextView) shareCard.findViewById(R.id.tv_remark);
        TextView tvTitle = (TextView) shareCard.findViewById(R.id.tv_title);
        ImageView iv_logo = (ImageView) shareCard.findViewById(R.id.iv_logo);
        ImageView iv_qrcode = (ImageView) shareCard.findViewById(R.id.iv_qrCode);

        if (shareCardInfo != null) {
            tvName.setText(shareCardInfo.name);
            tvArticaleNum.setText("" + shareCardInfo.articalNum);
            tvFollowerNum.setText("" + shareCardInfo.followNum);
            tvIntroduce.setText(shareCardInfo.remark);
            tvRemark.setText(shareCardInfo.qrCodeRemark);
            if (!TextUtils.isEmpty(share.title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(share.title);
            }
            GlideApp.with(context)
                    .load(shareCardInfo.logoImg)
                    .into(iv_logo);
            GlideApp.with(context)
                    .load(shareCardInfo.qrCodeImg)
                    .into(iv_qrcode);
        }

        float cardRatio = 0.8f;
        float screenWidth = DensityUtil.getScreenWidth(context.getResources());
        float cardWidth = DensityUtil.convertDpToPx(topActivity, 375);
        float scale = screenWidth * cardRatio / cardWidth;
        cardContainer.setScaleX(scale);
        cardContainer.setScaleY(scale);

        parentContainer.addView(shareCard);

        // Built with the flash-news dialog variant rather than the plain image dialog.
        ShareDialog shareDialog = ShareDialog.buildFlashNewsDialog(context);
        shareDialog.setSelectListener(shareType -> {
            Bitmap cardBitmap = getBitmapFromView(flashNewsCard);
            if (!TextUtils.isEmpty(shareType.getPlatform())) {
                shareImageWithPlatform(context, cardBitmap, shareType.getPlatform());
            } else {
                if (shareType == ShareType.PICTURE) {
                    ShareImageUtil.saveImage(context, cardBitmap, "flash_card_" + System.currentTimeMillis() / 1000);
                }
            }
        });
        shareDialog.setOnDismissListener(dialog -> {
            // destroy is called on the flash card before the overlay leaves the view tree.
            flashNewsCard.destroy();
            if (parentContainer != null) {
                parentContainer.removeView(shareCard);
            }
        });
        shareDialog.show();
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its laid-out size, then rescales it so the width
     * becomes 1000 px. Example: a 750×1200 view gives a scale of 1.333 and a 1000×1600 result. The
     * view must already be laid out with non-zero width and height, because createBitmap throws
     * for zero sizes.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        float scale = 1000f / view.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(returnedBitmap, 0, 0, view.getWidth(), view.getHeight(), matrix, true);
    }

    public interface OnShareDialogCallBack {
        void onShow();

        void onDismiss();
    }

}
