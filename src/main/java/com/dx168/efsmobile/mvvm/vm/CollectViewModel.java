/*
 * Checks, adds and removes a collected item for the current user, where an item is identified by
 * an id plus one of three media type strings. Each request carries the user id and server variant
 * id, runs on the io scheduler and is handled on the main thread. Only a successful result whose
 * data is a Boolean changes the collect status. The status lives in a private LiveData that views
 * reach through observeCollectStatus or getCollectStatus, and add and delete also show a toast
 * with the outcome. The article LiveData is exposed as mutable so callers can both set and observe
 * it.
 */
package com.dx168.efsmobile.mvvm.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nortevio.base.mvvm.base.BaseViewModel;
import com.nortevio.data.CommonResult;
import com.nortevio.data.WebArticleInfo;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.utils.Server;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CollectViewModel extends BaseViewModel {
    /**
     * Media type codes passed as the type argument and sent as mediaType in the request body.
     */
    public final static String TYPE_NEWS = "0";
    public final static String TYPE_COURSE = "1";
    public final static String TYPE_LIVE = "2";

    /**
     * Holds the last known collect status; it starts with no value, which getCollectStatus reads
     * as false.
     */
    private final MutableLiveData<Boolean> collectStatusLivaData = new MutableLiveData<>();
    private final MutableLiveData<WebArticleInfo> articleInfoLivaData = new MutableLiveData<>();

    public void observeCollectStatus(LifecycleOwner owner, Observer<Boolean> observer){
        collectStatusLivaData.observe(owner, observer);
    }

    /**
     * Returns false until a status has been set, so unboxing never meets a null.
     */
    public boolean getCollectStatus(){
        return collectStatusLivaData.getValue() == null ? false : collectStatusLivaData.getValue();
    }

    public void observeArticleInfo(LifecycleOwner owner, Observer<WebArticleInfo> observer){
        articleInfoLivaData.observe(owner, observer);
    }
    public MutableLiveData<WebArticleInfo> getArticleLiveData() {
        return articleInfoLivaData;
    }

    /**
     * A reply that fails or lacks Boolean data leaves the status unchanged, while a thrown error
     * sets it to false.
     */
    public void checkCollect(String id, String type) {
        addDispose(ApiFactory.getInfoApi().searchCollect(
                UserHelper.getInstance().getUserInfo().getUserId(),
                Server.VARIANT.serverId + "", id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResult -> {
                    if (commonResult.isSuccess() && commonResult.data != null && commonResult.data instanceof Boolean) {
                        collectStatusLivaData.setValue((Boolean) commonResult.data);
                    }
                }, throwable -> {collectStatusLivaData.setValue(false);}));
    }

    /**
     * Sets the status to true only when the server returns data true; data false or a thrown error
     * shows the failure toast and leaves the status as it was.
     */
    public void addCollect(String id, String type) {
        addDispose(ApiFactory.getInfoApi().addCollect(buildRequestBody(id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResult -> {
                    if (commonResult.isSuccess() && commonResult.data != null && commonResult.data instanceof Boolean) {
                        if (!(Boolean) commonResult.data) {
                            ToastUtil.getInstance().showToast("收藏失败！");
                        } else {
                            ToastUtil.getInstance().showToast("收藏成功！");
                            collectStatusLivaData.setValue(true);
                        }
                    }
                }, throwable -> {
                    ToastUtil.getInstance().showToast("收藏失败！");
                })
        );
    }

    /**
     * Mirrors addCollect: data true sets the status to false, while data false or an error shows
     * the failure toast and leaves the status untouched.
     */
    public void deleteCollect(String id, String type) {
        addDispose(ApiFactory.getInfoApi().deleteCollect(buildRequestBody(id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResult -> {
                    if (commonResult.isSuccess() && commonResult.data != null && commonResult.data instanceof Boolean) {
                        if (!(Boolean) commonResult.data) {
                            ToastUtil.getInstance().showToast("取消收藏失败！");
                        } else {
                            ToastUtil.getInstance().showToast("取消收藏成功！");
                            collectStatusLivaData.setValue(false);
                        }
                    }
                }, throwable -> {
                    ToastUtil.getInstance().showToast("取消收藏失败！");
                })
        );
    }

    /**
     * Builds the JSON body shared by addCollect and deleteCollect; the numeric serverId becomes a
     * string by concatenation with "", so a value of 3 is sent as "3".
     */
    public RequestBody buildRequestBody(String id, String type){
        return new JsonReqBuilder().withParam("mediaId", id)
                .withParam("mediaType", type)
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam("serverId", Server.VARIANT.serverId + "")
                .build();
    }
}
