package com.obnoria.tjzg.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.dx168.efsmobile.wechat.WechatHelper;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * The screen WeChat opens with its answer (login, mini program, message): it hands the intent to
 * WechatHelper and closes.
 */
public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatHelper.getInstance().registerWXEntry(this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WechatHelper.getInstance().registerWXEntry(this);
        finish();
    }
}
