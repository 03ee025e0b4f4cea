/*
 * Declares visibility and lazy-load hooks, each receiving the fragment concerned.
 */
package com.nortevio.base.interfaces

import androidx.fragment.app.Fragment

interface CustomFragmentLifecycleCallBack {
    fun onFragmentVisible(fragment: Fragment)

    fun onFragmentInvisible(fragment: Fragment)

    fun lazyLoad(fragment: Fragment)
}
