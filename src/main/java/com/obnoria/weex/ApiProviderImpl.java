/*
 * Native side of the Weex page bridge. It records, plays back and uploads a single voice note,
 * looks up a stock's trading status through a one-shot subscription, and gives the page app, user
 * and quote-token parameters plus the user's custom stock list. Results go back to the page as
 * maps passed to JSCallback. init must run first, because the record file path and most parameter
 * lookups read the stored context. Recording and playback share one file, and at most one recorder
 * and one player are held at a time.
 */
package com.obnoria.weex;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.nortevio.base.utils.MarketUtil;
import com.nortevio.chart.dataCenter.ExtraDataCenter;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.data.BriefStockBean;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.MinePageUtil;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.obnoria.applypermission.PermissionChecker;
import com.obnoria.push.GtPush;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.weex.providers.ApiProvider;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.weex.bridge.JSCallback;

public class ApiProviderImpl implements ApiProvider {
    private Context context;
    private DataCenter.BannerCallBack mHomeGuideCallBack;
    private SignStatusChangeCallback signStatusChangeCallback;
    private MediaRecorder recorder;
    private MediaPlayer player;

    @Override
    public void init(Context context) {
        this.context = context;
        BusProvider.getInstance().register(this);
    }

    @Override
    public void startRecord() {
        try {
            // Any recorder still held is stopped and released first, so each recording starts on a
            // fresh MediaRecorder and overwrites record.m4a.
            stopRecord();
            recorder = new MediaRecorder();
            // Android requires this order: audio source, then output format, then encoder and
            // output file, then prepare, then start; calling them out of order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile().getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Failures are only printed; the page is not told that recording did not start.
            e.printStackTrace();
        }
    }

    @Override
    public void stopRecord() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any sound was taken: the file holds no note
                e.printStackTrace();
            }
            // release runs even when stop threw, so the native recorder is freed either way.
            // Setting recorder to null lets the next startRecord or stopRecord see that nothing is
            // held.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Plays the recorded note, or goes on after a pause; successCallback is answered when it has played to the end.
     */
    @Override
    public void play(JSCallback successCallback) {
        try {
            // A new player is built and prepared from record.m4a only when none is held; a held
            // player is the one pause left, and start resumes it without preparing again.
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(recordFile().getPath());
                player.prepare();
            }
            // On completion the player is released and cleared, so the next play call reads the
            // file afresh; the callback receives an empty map.
            player.setOnCompletionListener(mp -> {
                mp.release();
                player = null;
                successCallback.invoke(new HashMap());
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed prepare or start releases the partly built player, so the next call starts
            // over from the file.
            if (player != null) {
                player.release();
            }
            player = null;
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Uploads the recorded note through the app's upload API; errorCallback is answered only on failure.
     */
    @Override
    public void recordUpload(JSCallback errorCallback) {
        File file = recordFile();
        // The server id goes as a plain form field next to the audio part named attachment.
        RequestBody serverId = RequestBody.create(MultipartBody.FORM, "" + Server.VARIANT.serverId);
        MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
        // This call uses RxJava 1 schedulers from the rx package, unlike the io.reactivex ones in
        // fetchStockCustom. With no observeOn, the callbacks run on the io thread.
        ApiFactory.getUploadALiYunApi()
                .uploadFileFolder(part, serverId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> {
                    // A failed result and a thrown error each send a different fixed message under
                    // msg.
                    if (!result.isSuccess()) {
                        errorCallback.invoke(error("上传失败，请重试！"));
                    }
                }, throwable -> errorCallback.invoke(error("上传失败，请检查网络！")));
    }

    /**
     * Asks the page's user for the microphone (and storage); errorCallback is answered only when it is refused.
     */
    @Override
    public void recordPermissions(JSCallback errorCallback) {
        // The top activity is used as the host for the permission request; the granted branch does
        // nothing.
        PermissionChecker.create(LifecycleCallBacks.getTopActivity(), PermissionChecker.GROUP_RECORD_AUDIO)
                .check(() -> {
                }, denied -> errorCallback.invoke(error("未获得录音权限")));
    }

    private File recordFile() {
        // The file name is fixed, so each recording replaces the last, and play and upload always
        // use the latest one.
        return new File(AppUtil.getSystemFilePath(context), "record.m4a");
    }

    /**
     * Builds the shape used by every error callback in this class: a map with the single key msg.
     */
    private static Map error(String msg) {
        Map map = new HashMap();
        map.put("msg", msg);
        return map;
    }

    @Override
    public void subscribeStockStatus(String stockId, JSCallback callback) {
        String stockCode = null;
        String marketId = null;
        String[] strings;
        // stockId is split at the dot as market then code, so "M.123" gives marketId M and
        // stockCode 123. An id with no dot, such as "M123", or with an empty part, such as "M." or
        // ".123", leaves a field empty, and then nothing is subscribed and the callback is not
        // invoked.
        if (stockId.contains(".")) {
            strings = stockId.split("\\.");
            if (strings.length > 1) {
                marketId = strings[0];
                stockCode = strings[1];
            }
        }
        if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(marketId)) {
            // Gets the data center for this instrument using the instrument-status subscription
            // type.
            ExtraDataCenter dataCenter = ExtraDataCenterFactory.getDataCenter(marketId, stockCode, SubscribeType.INSTSTATUS);
            dataCenter.addExtraResponseListener(new IExtraResponseListener() {
                @Override
                public void processSuccessResponse(List<QuoteTradeData> data, List<Sysalarm.SysAlarm> sysAlarmList, Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType, String marketId, String contractCode) {
                    // The listener is one-shot: the first answer removes it and unsubscribes
                    // before reporting, so later pushes do not reach the page.
                    dataCenter.removeExtraResponseListener(this);
                    dataCenter.unSubscribeQuote();
                    Map map = new HashMap();
                    map.put("stockMarket", marketId);
                    map.put("stockCode", contractCode);
                    // stockStatus carries the protobuf enum number of the instrument status, not
                    // its name.
                    map.put("stockStatus", typeInstStatus.getNumber());
                    callback.invoke(map);
                }

                @Override
                public void processErrorResponse(Throwable throwable, String marketId, String contractCode) {
                    dataCenter.removeExtraResponseListener(this);
                    dataCenter.unSubscribeQuote();
                    Map map = new HashMap();
                    map.put("stockMarket", marketId);
                    map.put("stockCode", contractCode);
                    // On an error the page gets the invalid-trade status number instead, so it
                    // receives the same three keys either way.
                    map.put("stockStatus", Inststatus.TypeInstStatus.TypeInst_Trade_Invalid.getNumber());
                    callback.invoke(map);
                }
            });
            // Subscribing after the listener is added means no answer can arrive before someone is
            // listening.
            dataCenter.subscribeQuote();
        }
    }

    /**
     * 弹框是否显示
     *
     * @param isShow
     */
    @Override
    public void nativeAlertVisibilityChanged(boolean isShow) {
        if (isShow) {
            MinePageUtil.getInstance().nicknameDialogShow();
        } else {
            MinePageUtil.getInstance().nicknameDialogDismiss();
        }
    }

    @Override
    public void getCommonParams(JSCallback callback) {
        Map map = new HashMap();
        // The device id is read only once app initialisation has finished; before that an empty
        // string is sent.
        map.put("deviceId", InitializeHelper.getInstance().isInited() ? TelephoneUtil.getUniqueId(context) : "");
        map.put("token", UserHelper.getInstance().getToken());
        // userType falls back to -1 when there is no user info.
        map.put("userType", UserHelper.getInstance().getUserInfo() != null ? UserHelper.getInstance().getUserInfo().getUserType() : -1);
        map.put("serverId", Server.VARIANT.serverId);
        map.put("appId", AppUtil.getAppApplicationId(context));
        map.put("appVersion", AppUtil.getAppVersion(context));
        map.put("username", UserHelper.getInstance().getUserInfo().getUsername());
        map.put("deviceToken", GtPush.getInstance().getClientId());
        callback.invoke(map);
    }

    @Override
    public void getAppInfo(JSCallback callback) {
        callback.invoke(dataAppInfo());
    }

    @Override
    public void fetchStockCustom(Context context, Boolean showMarketStock, JSCallback callback) {
        // The custom-stock query and the map building run on the io scheduler, and the list is
        // delivered on the main thread. Plate entries are left out. stockId here joins market id
        // and code with no separator, so market M with code 123 gives M123, unlike the dotted form
        // subscribeStockStatus takes.
        Observable.fromIterable(QuoteUtil.queryCustomStocks(context)).collect(ArrayList::new, (list, customStockBean) -> {
            if (!MarketUtil.isPlateStock(customStockBean.marketId)) {
                Map map = new HashMap();
                map.put("quoteName", customStockBean.stockName);
                map.put("marketId", customStockBean.marketId);
                map.put("stockCode", customStockBean.stockCode);
                map.put("stockId", customStockBean.marketId + customStockBean.stockCode);
                list.add(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Only an empty custom list with showMarketStock true falls back to hot stocks, which
            // are appended to that same list.
            if (list.isEmpty() && showMarketStock) {
                DataCenter.getInstance().fetchHotStockData(new DataCenter.HotStockCallBack() {
                    @Override
                    public void onSuccess(List<BriefStockBean> briefStockBeen) {
                        // A null hot-stock list still answers with the empty list.
                        if (briefStockBeen != null) {
                            for (BriefStockBean bean : briefStockBeen) {
                                Map map = new HashMap();
                                map.put("quoteName", bean.stockName);
                                map.put("marketId", bean.marketType);
                                map.put("stockCode", bean.stockCode);
                                map.put("stockId", bean.marketType + bean.stockCode);
                                list.add(map);
                            }
                        }
                        callback.invoke(list);
                    }

                    @Override
                    public void onFailure() {
                        // If fetching hot stocks fails, the page gets an empty list rather than an
                        // error.
                        callback.invoke(new ArrayList<>());
                    }
                });
            } else {
                callback.invoke(list);
            }
        }, t -> {
            // A failed custom-stock query also answers with an empty list.
            callback.invoke(new ArrayList<>());
        });

    }

    @Override
    public Map<String, Object> dataAppInfo() {
        // Shares serverId, appId, appVersion, username and the init-gated deviceId with
        // getCommonParams, and adds channel, reffer and sid; getAppInfo sends this map unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("channel", Util.getUmengChannel(context));
        map.put("reffer", Util.getReferer(context));
        map.put("username", UserHelper.getInstance().getUserInfo().getUsername());
        map.put("sid", Util.getSid(context));
        map.put("serverId", Server.VARIANT.serverId);
        map.put("appId", AppUtil.getAppApplicationId(context));
        map.put("appVersion", AppUtil.getAppVersion(context));
        map.put("deviceId", InitializeHelper.getInstance().isInited() ? TelephoneUtil.getUniqueId(context) : "");
        return map;
    }

    @Override
    public void fetchQuoteToken(JSCallback callback) {
        Map map = new HashMap();
        // The token is read from the static field at call time and is not cached in this class.
        map.put("token", QuoteRequestHelper.httpToken);
        callback.invoke(map);
    }

    @Override
    public String dataQuoteToken() {
        return QuoteRequestHelper.httpToken;
    }

    public void onDestroy() {
        // Removes the banner callback from the DataCenter singleton and clears the field, so a
        // second onDestroy call does nothing more.
        if (mHomeGuideCallBack != null) {
            DataCenter.getInstance().removeBannerCallback(mHomeGuideCallBack);
            mHomeGuideCallBack = null;
        }
    }
}
