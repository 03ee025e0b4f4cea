/*
 * Holds app-wide cached data behind a lazily created singleton: ad banners grouped by BannerType,
 * and hot stocks. Registering a BannerCallBack triggers GlobalRequest.queryAdBanners. Whenever
 * saveAdBanners stores a list, every registered callback of that type receives a copy filtered
 * through BannerUtil.checkVisible. Hot stocks from the info API are reused for thirty minutes.
 */
package com.dx168.efsmobile.utils;

import com.nortevio.data.BriefStockBean;
import com.nortevio.data.banner.AdBanner;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用于数据配置的中转
 */
public class DataCenter {


    private Map<BannerType, List<AdBanner>> bannerMap = new HashMap<>();
    /**
     * Copy-on-write lets callbacks be added or removed while saveAdBanners iterates, without a
     * ConcurrentModificationException.
     */
    private Collection<BannerCallBack> bannerCallbacks = new CopyOnWriteArrayList<>();

    private List<BriefStockBean> hotStocks;
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, which is thirty minutes.
     */
    private static final int HOT_STOCK_TIMEOUT = 1000 * 60 * 30;
    private long preHotStockDataTime = 0;
    private static volatile DataCenter instance;

    public static DataCenter getInstance() {
        // The volatile field makes the instance built inside the lock visible to threads that skip
        // the lock.
        if (instance == null) {
            synchronized (DataCenter.class) {
                if (instance == null) {
                    instance = new DataCenter();

                }
            }
        }
        return instance;
    }

    private DataCenter() {

    }

    public void addBannerCallback(BannerCallBack bannerCallBack) {
        if (bannerCallBack == null) {
            return;
        }
        if (!bannerCallbacks.contains(bannerCallBack)) {
            bannerCallbacks.add(bannerCallBack);
        }
        // Cached data is delivered at once, before the new request finishes. A stored null list
        // still passes containsKey and is delivered as an empty list.
        if (bannerMap.containsKey(bannerCallBack.getType())) {
            responseBannerData(bannerCallBack);
        }
        GlobalRequest.queryAdBanners(bannerCallBack.getType());
    }

    public void removeBannerCallback(BannerCallBack bannerCallBack) {
        bannerCallbacks.remove(bannerCallBack);
    }

    public void saveAdBanners(BannerType type, List<AdBanner> adBanners) {
        // Only callbacks whose getType equals type are notified.
        bannerMap.put(type, adBanners);
        for (BannerCallBack bannerCallBack : bannerCallbacks) {
            if (bannerCallBack == null) {
                continue;
            }
            if (type == bannerCallBack.getType()) {
                responseBannerData(bannerCallBack);
            }
        }
    }


    public List<AdBanner> getAdBanners(BannerType bannerType) {
        // Returns the cached list itself, unfiltered by visibility, or null if nothing was stored.
        return bannerMap.get(bannerType);
    }


    public void getBannerForWeex(BannerCallBack bannerCallBack) {
        // Unlike addBannerCallback, nothing cached is delivered here. The callback hears only from
        // a later saveAdBanners.
        if (!bannerCallbacks.contains(bannerCallBack)) {
            bannerCallbacks.add(bannerCallBack);
        }
        GlobalRequest.queryAdBanners(bannerCallBack.getType());
    }

    public interface BannerCallBack {
        void call(List<AdBanner> banners);

        BannerType getType();
    }

    private void responseBannerData(BannerCallBack bannerCallBack) {
        if (bannerCallBack == null) {
            return;
        }
        if (bannerMap.get(bannerCallBack.getType()) == null) {
            bannerCallBack.call(new ArrayList<AdBanner>());
        } else {
            // The copy means filtering never alters bannerMap, and each callback gets its own
            // list.
            List<AdBanner> bannerList = new ArrayList<>(bannerMap.get(bannerCallBack.getType()));
            for (Iterator<AdBanner> iterator = bannerList.iterator(); iterator.hasNext(); ) {
                AdBanner adBanner = iterator.next();
                if (!BannerUtil.checkVisible(adBanner)) {
                    iterator.remove();
                }
            }
            bannerCallBack.call(bannerList);
        }
    }


    public void clearBannerData() {
        if (bannerMap != null) {
            bannerMap.clear();
        }
    }

    /**
     * 获取热点股票
     */
    public void fetchHotStockData(HotStockCallBack hotStockCallBack) {
        // Example: data fetched at time t is served from hotStocks for a request at t+29 minutes.
        // At t+31 minutes, or whenever hotStocks is null, a new request is made.
        if (hotStocks != null && (System.currentTimeMillis() - preHotStockDataTime) < HOT_STOCK_TIMEOUT) { //缓存数据没清掉,直接使用
            if (hotStockCallBack != null) {
                hotStockCallBack.onSuccess(hotStocks);
            }
        } else {

            ApiFactory.getInfoApi().getHotStock()
                    .subscribeOn(Schedulers.io())
                    .map(stockBeanBaseListData -> {
                        if (stockBeanBaseListData.data != null) {
                            for (BriefStockBean briefStockBean : stockBeanBaseListData.data) {
                                // Codes are rewritten on the IO thread before caching and
                                // delivery.
                                briefStockBean.stockCode = QuoteUtil.getStockCodeWithouPre(briefStockBean.stockCode);
                            }
                        }
                        return stockBeanBaseListData;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hotStockBeanBaseData -> {
                        if (hotStockBeanBaseData.isSuccess()) {
                            // Only a successful response updates the cache and its time. A failure
                            // or error keeps the previous hotStocks and calls onFailure.
                            hotStocks = hotStockBeanBaseData.data;
                            preHotStockDataTime = System.currentTimeMillis();
                            if (hotStockCallBack != null) {
                                hotStockCallBack.onSuccess(hotStockBeanBaseData.data);
                            }
                        } else {
                            if (hotStockCallBack != null) {
                                hotStockCallBack.onFailure();
                            }
                        }
                    }, e -> {

                        if (hotStockCallBack != null) {
                            hotStockCallBack.onFailure();
                        }
                    });
        }
    }

    public interface HotStockCallBack {
        void onSuccess(List<BriefStockBean> stocks);

        void onFailure();
    }
}
