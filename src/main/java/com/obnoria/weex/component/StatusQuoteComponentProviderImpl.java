/*
 * Provider that hands Weex a new StatusQuoteView on each getStatusView call and needs no setup in
 * init.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.dx168.efsmobile.home.today.StatusQuoteView;
import com.obnoria.weex.component.provider.StatusQuoteComponentProvider;

public class StatusQuoteComponentProviderImpl implements StatusQuoteComponentProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public View getStatusView(Context context) {
        return new StatusQuoteView(context);
    }
}
