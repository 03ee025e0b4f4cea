/*
 * Shows one flash-news item as a card and lets the user share it as an image or save it. start
 * checks the title and content and packs them, with a time and a stock list, into the intent.
 * initView unpacks them into the card, fills the info block from ShareProxy.shareCardInfo when it
 * is set, and builds one equally wide button per SHARE_TYPES entry. Each button renders the card
 * to a bitmap at tap time and either hands it to a platform share or saves it. onDestroy releases
 * the card and then the view bindings.
 */
package com.dx168.efsmobile.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.BriefStockBean;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.view.FlashNewsCard;
import com.dx168.efsmobile.share.ShareImageUtil;
import com.dx168.efsmobile.share.ShareProxy;
import com.dx168.efsmobile.share.ShareType;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class News24Activity extends BaseActivity {

    /**
     * The order here is the left-to-right order of the share buttons.
     */
    private static final ShareType[] SHARE_TYPES = new ShareType[]{
            ShareType.WECHAT,
            ShareType.WECHATMOMENTS,
            ShareType.PICTURE,
    };
    /**
     * Intent extra keys shared by start and initView; both sides must use the same ones.
     */
    private static final String TAG_TITLE = "tag_title";
    private static final String TAG_CONTENT = "tag_content";
    private static final String TAG_TIME = "tag_time";
    private static final String TAG_STOCK_LIST = "tag_stock_list";
    public NBSTraceUnit _nbs_trace;
    /**
     * Filled by ButterKnife.bind in onCreate, so these are null before that call.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.flash_card)
    FlashNewsCard flashCard;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Unbinder bind;

    public static void start(Context context, String title,
                             String content, long time, ArrayList<BriefStockBean> stockList) {
        // Either a title or content is enough; only when both are null or empty does it show a
        // toast and open nothing.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(title)) {
            ToastUtil.getInstance().showToast("参数错误");
            return;
        }
        Intent intent = new Intent(context, News24Activity.class);
        intent.putExtra(TAG_TITLE, title);
        intent.putExtra(TAG_CONTENT, content);
        intent.putExtra(TAG_TIME, time);
        intent.putParcelableArrayListExtra(TAG_STOCK_LIST, stockList);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_24);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout, and must precede initView, which uses them.
        bind = ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("快讯");
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    private void initView() {
        String title = getIntent().getStringExtra(TAG_TITLE);
        String content = getIntent().getStringExtra(TAG_CONTENT);
        long time = getIntent().getLongExtra(TAG_TIME, 0);
        // A missing time extra reads as 0, so it and any other non-positive value fall back to the
        // current time.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        ArrayList<BriefStockBean> stockList = getIntent().getParcelableArrayListExtra(TAG_STOCK_LIST);
        flashCard.feedData(title, content, time, stockList);

        TextView tvName = findViewById(R.id.tv_name);
        TextView tvIntroduce = findViewById(R.id.tv_introduce);
        TextView tvArticleNumber = findViewById(R.id.tv_article_number);
        TextView tvFollowerNumber = findViewById(R.id.tv_follower_number);
        TextView tvRemark = findViewById(R.id.tv_remark);

        ImageView ivLogo = findViewById(R.id.iv_logo);
        ImageView ivQrCode = findViewById(R.id.iv_qrCode);

        // shareCardInfo is static and may be null; in that case the info views keep their layout
        // defaults.
        if (ShareProxy.shareCardInfo != null) {
            tvName.setText(ShareProxy.shareCardInfo.name);
            tvArticleNumber.setText("" + ShareProxy.shareCardInfo.articalNum);
            tvFollowerNumber.setText("" + ShareProxy.shareCardInfo.followNum);
            tvIntroduce.setText(ShareProxy.shareCardInfo.remark);
            tvRemark.setText(ShareProxy.shareCardInfo.qrCodeRemark);
            GlideApp.with(this).load(ShareProxy.shareCardInfo.logoImg).into(ivLogo);
            GlideApp.with(this).load(ShareProxy.shareCardInfo.qrCodeImg).into(ivQrCode);
        }

        for (final ShareType type : SHARE_TYPES) {
            // Inflated with no parent, so no layout params are set from the XML and they are set
            // by hand. Width 0 with weight 1 splits llContainer evenly, so three buttons each take
            // a third.
            View itemView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_share_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            itemView.setLayoutParams(layoutParams);

            ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
            TextView tvItemName = itemView.findViewById(R.id.tv_name);
            ImageView ivHighlight = itemView.findViewById(R.id.iv_highlight);

            ivIcon.setImageResource(type.getIconRes());
            tvItemName.setText(type.getName());
            // The highlight marker of the shared item layout is not used on this screen.
            ivHighlight.setVisibility(View.GONE);

            itemView.setOnClickListener(v -> {
                // The bitmap is taken at tap time, so it shows the card as currently drawn.
                Bitmap bmp = ShareProxy.getBitmapFromView(flashCard);
                // A non-empty platform takes precedence. Otherwise only PICTURE does anything,
                // saving under "flash_card_" plus the current Unix time in seconds. Any other type
                // does nothing.
                if (!TextUtils.isEmpty(type.getPlatform())) {
                    ShareProxy.shareImageWithPlatform(this, bmp, type.getPlatform());
                } else if (type == ShareType.PICTURE) {
                    ShareImageUtil.saveImage(this, bmp, "flash_card_" + System.currentTimeMillis() / 1000);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            llContainer.addView(itemView);
        }

        tvCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The card is destroyed before unbind clears the bound field that refers to it.
        flashCard.destroy();
        bind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the remaining overrides only add monitoring agent calls around the base
        // lifecycle.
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

}
