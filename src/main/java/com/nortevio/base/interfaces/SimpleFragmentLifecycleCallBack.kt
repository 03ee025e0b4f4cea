/*
 * Gives empty bodies for every hook, so subclasses such as SensorPageUtil override only what they
 * use.
 */
package com.nortevio.base.interfaces

import androidx.fragment.app.Fragment

abstract class SimpleFragmentLifecycleCallBack : CustomFragmentLifecycleCallBack {
    override fun onFragmentVisible(fragment: Fragment) {
    }

    override fun onFragmentInvisible(fragment: Fragment) {
    }

    override fun lazyLoad(fragment: Fragment) {
    }
}
