/*
 * Shows a bottom sheet with a row of share targets, one equal-width cell per ShareType, and
 * reports the tapped type to a listener. The static build methods set the target list, which type
 * carries a badge, the badge drawable and the window dim. The setters only store fields, and
 * onCreate reads them when it builds the row, so they must be set before the dialog is first
 * shown. Tapping a cell calls the listener and then dismisses, while the cancel label cancels;
 * each click is also passed to the analytics helper.
 */
package com.dx168.efsmobile.share;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShareDialog extends BottomSheetDialog {

    private static final float DEFAULT_DIM_AMOUNT = 0.65f;

    private static final ShareType[] DEFAULT_TYPES = {
            ShareType.WECHAT,
            ShareType.WECHATMOMENTS
    };

    /**
     * With null, no cell's type matches in onCreate, so no badge is shown.
     */
    private static final ShareType DEFAULT_HIGHLIGHT_TYPE = null;

    private static final int DEFAULT_HIGHLIGHT_RES = R.drawable.ic_share_dialog_recommend;

    private ShareTypeSelectListener selectListener;

    /**
     * The setter stores whatever array it is given by reference; it starts as the shared default
     * array.
     */
    private ShareType[] shareTypes = DEFAULT_TYPES;

    private ShareType highlightType = DEFAULT_HIGHLIGHT_TYPE;

    private int highlightIconRes = DEFAULT_HIGHLIGHT_RES;

    /**
     * Private, so instances come only from the build methods below.
     */
    private ShareDialog(Context context) {
        super(context);
    }

    /** 普通分享 不展示推荐角标 */
    public static ShareDialog buildCommonDialog(Context context) {
        ShareDialog dialog = new ShareDialog(context);
        dialog.setShareTypes(DEFAULT_TYPES);
        dialog.setHighlightType(DEFAULT_HIGHLIGHT_TYPE);
        dialog.setHighlightIconRes(DEFAULT_HIGHLIGHT_RES);
        // Dim is set on the window when the dialog is built; 0.65 darkens what lies behind the
        // sheet by 65%.
        dialog.getWindow().setDimAmount(DEFAULT_DIM_AMOUNT);
        return dialog;
    }

    /** 分享卡片 默认推荐 [分享卡片] */
    public static ShareDialog buildCardDialog(Context context) {
        ShareDialog dialog = new ShareDialog(context);
        dialog.setShareTypes(new ShareType[]{ShareType.WECHAT, ShareType.CARD, ShareType.WECHATMOMENTS});
        dialog.setHighlightType(ShareType.CARD);
        dialog.setHighlightIconRes(R.drawable.ic_share_dialog_hot);
        dialog.getWindow().setDimAmount(DEFAULT_DIM_AMOUNT);
        return dialog;
    }

    /** 分享图片 默认推荐 [分享朋友圈] */
    public static ShareDialog buildImageDialog(Context context) {
        ShareDialog dialog = new ShareDialog(context);
        dialog.setShareTypes(new ShareType[]{ShareType.PICTURE, ShareType.WECHAT, ShareType.WECHATMOMENTS});
        dialog.setHighlightType(ShareType.WECHATMOMENTS);
        dialog.setHighlightIconRes(R.drawable.ic_share_dialog_hot);
        // A dim of 0 leaves the content behind the sheet undarkened.
        dialog.getWindow().setDimAmount(0);
        return dialog;
    }

    /** 快讯详情分享 不展示推荐角标 */
    public static ShareDialog buildFlashNewsDialog(Context context) {
        ShareDialog dialog = new ShareDialog(context);
        dialog.setShareTypes(new ShareType[]{ShareType.WECHAT, ShareType.WECHATMOMENTS, ShareType.PICTURE});
        // No badge is shown; highlightIconRes keeps its default value but is never used, since no
        // cell matches null.
        dialog.setHighlightType(null);
        dialog.getWindow().setDimAmount(0);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        // The window fills the screen and has bottom gravity, so the layout's root sits at the
        // bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        View rootView = findViewById(R.id.vg_dialog_root);
        // Clears the background of the view that holds the layout's root, so only the layout
        // itself is drawn.
        if (rootView.getParent() != null) {
            ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_container);
        // Drops any children the layout was inflated with, so the row holds exactly one cell per
        // entry in shareTypes.
        container.removeAllViews();
        // A null array leaves the row empty, with only the cancel label working.
        if (shareTypes != null) {
            for (ShareType type : shareTypes) {
                // The item is inflated without a parent, so its layout params are set by hand
                // below.
                View item = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_item, null);
                // Zero width with weight 1 splits the row evenly: with three types, each cell gets
                // a third of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                item.setLayoutParams(params);
                ImageView ivIcon = item.findViewById(R.id.iv_icon);
                TextView tvName = item.findViewById(R.id.tv_name);
                ImageView ivHighLight = item.findViewById(R.id.iv_highlight);
                ivIcon.setImageResource(type.getIconRes());
                tvName.setText(type.getName());
                // Identity comparison, so only the cell for highlightType gets the badge, e.g.
                // CARD in buildCardDialog.
                if (type == highlightType) {
                    ivHighLight.setVisibility(View.VISIBLE);
                    ivHighLight.setImageResource(highlightIconRes);
                } else {
                    ivHighLight.setVisibility(View.GONE);
                }
                // The listener runs before dismiss; with no listener set, a tap just closes the
                // sheet.
                item.setOnClickListener(view -> {
                    if (selectListener != null) {
                        selectListener.onShareSelected(type);
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                container.addView(item);
            }
        }
    }

    public void setSelectListener(ShareTypeSelectListener listener) {
        this.selectListener = listener;
    }

    public void setShareTypes(ShareType[] types) {this.shareTypes = types;}

    public void setHighlightType(ShareType type) { this.highlightType = type; }

    public void setHighlightIconRes(int res) { this.highlightIconRes = res; }

    public interface ShareTypeSelectListener{
        void onShareSelected(ShareType type);
    }
}
