/*
 * Implements the big-event provider with a getBigEvent that returns null for every activity and an
 * init that does nothing.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.obnoria.weex.component.provider.BigEventComponentProvider;

public class BigEventComponentProviderImpl implements BigEventComponentProvider {
    @Override
    public FrameLayout getBigEvent(FragmentActivity fragmentActivity) {
        return null;
    }

    @Override
    public void init(Context context) {

    }
}
