/*
 * Enumerates the share targets offered to the user, each with a display label and an icon
 * resource. Only the two WeChat entries also carry a ShareSDK platform name; CARD and PICTURE use
 * the two-argument constructor.
 */
package com.dx168.efsmobile.share;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dx168.efsmobile.R;

public enum ShareType {
    WECHAT("微信好友", R.drawable.ssdk_oks_logo_wechat, Wechat.NAME),
    WECHATMOMENTS("朋友圈", R.drawable.ssdk_oks_logo_wechatmoments, WechatMoments.NAME),
    CARD("分享卡片", R.drawable.ssdk_oks_logo_card),
    PICTURE("保存图片", R.drawable.ssdk_oks_logo_save);

    private String name;
    private int iconRes;
    /**
     * Stays null for CARD and PICTURE, since their constructor never sets it.
     */
    private String platform;

    ShareType(String name, int drawable) {
        this.name = name;
        this.iconRes = drawable;
    }

    ShareType(String name, int drawable, String platform) {
        this.name = name;
        this.iconRes = drawable;
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public int getIconRes() {
        return iconRes;
    }
}
