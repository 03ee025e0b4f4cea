/*
 * Hands out ViewModel instances from one of three stores: an app-wide store kept in a lazily
 * loaded nested holder, a Fragment's own store, or an Activity's store. Every call uses
 * NewInstanceFactory, so each ViewModel class needs a public no-argument constructor.
 */
package com.nortevio.base.mvvm.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * 获取一个全局的ViewModelProvider
 * 或者获取Fragment、Activity作用域下的ViewModel
 */
public class ViewModelCreator {

    private static class ViewModelStoreHolder{
        /**
         * Built on the first create(Class) call; later calls return the same instance per class
         * because nothing here clears this store.
         */
        private final static ViewModelProvider provider = new ViewModelProvider(
                new ViewModelStore(),
                new ViewModelProvider.NewInstanceFactory());
    }

    public static <T extends ViewModel>  T create (Class<T> clz){
        return ViewModelStoreHolder.provider.get(clz);
    }

    /**
     * 在Fragment中复用当前Fragment作用域下的ViewModel
     */
    public static  <T extends ViewModel>  T create (Fragment fragment, Class<T> clz){
        return  new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()
        ).get(clz);
    }

    /**
     * 在Activity中复用当前Activity作用域下的ViewModel
     */
    public static  <T extends ViewModel>  T create (FragmentActivity fragmentActivity, Class<T> clz){
        return new ViewModelProvider(fragmentActivity.getViewModelStore(), new ViewModelProvider.NewInstanceFactory()
        ).get(clz);
    }
}
