/*
 * Supplies fragments to the Weex layer; its only factory returns a SuggestFragment built from a
 * bundle id and URL.
 */
package com.obnoria.weex;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obnoria.weex.providers.FragmentProvider;

public class FragmentProviderImpl implements FragmentProvider {


    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getSuggestFragment(String bundleId, String url) {
        return SuggestFragment.newInstance(bundleId, url);
    }
}
