/*
 * Keeps the user's watchlist (custom quote) rows in a local database through a single DAO, with
 * each row marked as a cloud row (1) or a local row (0). Methods that take no flag work it out
 * from the login state. Market ids are upper-cased before every lookup and write. Saving writes
 * the row at once. When the price or name is missing, it also subscribes to live quotes and
 * rewrites the row when the first full quote arrives. Failures are logged and reported as false
 * rather than thrown.
 */
package com.dx168.efsmobile.quote.db;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.nortevio.base.utils.MarketUtil;
import com.nortevio.data.EducationDatabase;
import com.nortevio.data.customequote.CustomQuoteDao;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.List;

public enum QuoteRepository {
    INSTANCE;

    /**
     * Fetched once in the enum constructor, so first touching INSTANCE opens the database; every
     * query and write shares this one DAO.
     */
    private final CustomQuoteDao mCustomQuoteDao;

    QuoteRepository() {
        DxApplication application = DxApplication.getApplication();
        EducationDatabase educationDatabase = EducationDatabase.getDatabase(application);
        mCustomQuoteDao = educationDatabase.getCustomQuoteDao();
    }

    public static QuoteRepository getInstance() {
        return INSTANCE;
    }

    /**
     * 查询自选
     */
    public List<CustomQuoteNew> queryCustomShares() {
        // Cloud mode needs both a login and a non-empty user id; a logged-in user whose id is
        // empty reads the local rows.
        boolean isLogin = UserHelper.getInstance().isLogin() &&
                !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId());
        return queryCustomShares(isLogin, true);
    }

    public List<CustomQuoteNew> queryCustomShares(boolean isCloud, boolean isReverse) {
        // The boolean is turned into the 1/0 value used for the cloud flag; isReverse chooses
        // between the DAO's Desc and Asc queries.
        return isReverse ? mCustomQuoteDao.queryCustomSharesDesc(isCloud ? 1 : 0)
                : mCustomQuoteDao.queryCustomSharesAsc(isCloud ? 1 : 0);
    }

    /**
     * 查询自选的生命周期
     */
    public LiveData<List<CustomQuoteNew>> queryLifecycleCustomQuotes() {
        boolean isLogin = UserHelper.getInstance().isLogin() &&
                !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId());
        return queryLifecycleCustomQuotes(isLogin, true);
    }

    public LiveData<List<CustomQuoteNew>> queryLifecycleCustomQuotes(boolean isCloud) {
        return queryLifecycleCustomQuotes(isCloud, true);
    }

    /**
     * Private, so public callers of the LiveData queries always get the Desc query.
     */
    private LiveData<List<CustomQuoteNew>> queryLifecycleCustomQuotes(boolean isCloud, boolean isReverse) {
        return isReverse ? mCustomQuoteDao.queryLifecycleCustomSharesDesc(isCloud ? 1 : 0) :
                mCustomQuoteDao.queryLifecycleCustomSharesAsc(isCloud ? 1 : 0);
    }

    /**
     * 判断是否是自选股
     */
    public boolean haveCustomShare(String code, String marketId) {
        try {
            // Upper-casing makes lookups match rows that saveCustomShare stored in upper case; a
            // null marketId throws here, is caught, and yields false.
            marketId = marketId.toUpperCase();
            boolean isCloudUser = UserHelper.getInstance().isLogin() &&
                    !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId());
            return mCustomQuoteDao.haveCustomShare(isCloudUser ? 1 : 0, marketId, code);
        } catch (Exception e) {
            YsLog.e.log(getClass().getSimpleName(), "haveCustomShare error: \n" + e.getMessage());
        }
        return false;
    }

    /**
     * 保存自选股
     */
    public boolean saveCustomShare(String code, String name, String marketId, double addPrice) {
        return saveCustomShare(code, name, marketId, System.currentTimeMillis(), addPrice);
    }

    /**
     * 保存自选股
     */
    public boolean saveCustomShare(final String code, String name, String marketId, long addTime, double addPrice) {
        try {
            marketId = marketId.toUpperCase();
            boolean isCloudUser = UserHelper.getInstance().isLogin() &&
                    !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId());
            // Duplicates are refused: an existing row with the same flag, market and code returns
            // false and writes nothing.
            if (mCustomQuoteDao.haveCustomShare(isCloudUser ? 1 : 0, marketId, code)) {
                return false;
            }

            final CustomQuoteNew customQuoteNew = new CustomQuoteNew();
            customQuoteNew.stockId = code;
            customQuoteNew.quoteName = name;
            customQuoteNew.marketId = marketId;
            customQuoteNew.isCloud = isCloudUser ? 1 : 0;
            customQuoteNew.addTime = addTime;
            // The stored price is clamped to 0 for market "AHZSECTOR" and for NaN or negative
            // input; for example, -1 is stored as 0.
            customQuoteNew.addPrice = marketId.equals("AHZSECTOR") || Double.isNaN(addPrice) || addPrice < 0 ? 0 : addPrice;
            // && binds tighter than ||, so this subscribes when the price is invalid for a
            // non-plate, non-index stock, or whenever the name is empty; a valid price with name
            // "" still subscribes so the name can be filled in.
            if ((addPrice < 0.0 || Double.isNaN(addPrice)) && !MarketUtil.isPlateStock(marketId) &&
                    !MarketUtil.isIndexStock(marketId, QuoteUtil.getStockCodeWithouPre(code))
                    || TextUtils.isEmpty(name)) {
                // Waits for a quote that has both dynamic and static data, then overwrites the
                // clamped price with the last price and the name with the instrument name. It
                // unsubscribes itself so this runs once, and then replaces the stored row.
                AbstractQuoteListener listener = new AbstractQuoteListener() {
                    @Override
                    public void onReceive(QuoteWrap quoteWrap) {
                        if (quoteWrap.dyna != null && quoteWrap.staticData != null) {
                            customQuoteNew.addPrice = quoteWrap.dyna.getLastPrice();
                            customQuoteNew.quoteName = quoteWrap.staticData.getInstrumentName();
                            QuoteService.getInstance().unSubscribe(this);
                            mCustomQuoteDao.insertOrReplaceCustomShare(customQuoteNew);
                        }
                    }
                };
                QuoteService.getInstance().subscribe(marketId, code, listener);
            }
            // The row is written right away with placeholder values, so the caller gets true
            // before any quote arrives; the listener later replaces the row.
            mCustomQuoteDao.insertOrReplaceCustomShare(customQuoteNew);
            return true;
        } catch (Exception e) {
            YsLog.e.log(getClass().getSimpleName(), "saveCustomShare error: \n" + e.getMessage());
        }
        return false;
    }

    /**
     * Takes the cloud flag from the caller instead of from the login state.
     */
    public void updateCustomName(final String stockId, String marketId, final String name, boolean isCloud) {
        try {
            marketId = marketId.toUpperCase();
            mCustomQuoteDao.updateCustomName(stockId, marketId, name, isCloud ? 1 : 0);
        } catch (final Exception e) {
            YsLog.e.log(getClass().getSimpleName(), "updateCustomName error: \n" + e.getMessage());
        }
    }

    /**
     * 删除所有自选
     */
    public boolean deleteAllCustom() {
        boolean isCloudUser = UserHelper.getInstance().isLogin() &&
                !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId());
        // True only when at least one row was deleted, so an empty watchlist returns false.
        return mCustomQuoteDao.deleteAllCustom(isCloudUser ? 1 : 0) > 0;
    }

    public boolean deleteAllCustom(boolean isCloud) {
        return mCustomQuoteDao.deleteAllCustom(isCloud ? 1 : 0) > 0;
    }

    /**
     * 删除自选股
     */
    public boolean deleteCustomShare(String marketId, String code) {
        try {
            marketId = marketId.toUpperCase();
            boolean isCloudUser = UserHelper.getInstance().isLogin() &&
                    !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId());
            // Returns false when no row matched, as well as when an exception was caught.
            return mCustomQuoteDao.deleteCustomShare(isCloudUser ? 1 : 0, marketId, code) > 0;
        } catch (Exception e) {
            YsLog.e.log(getClass().getSimpleName(), "deleteCustomShare error: \n" + e.getMessage());
        }
        return false;
    }
}
