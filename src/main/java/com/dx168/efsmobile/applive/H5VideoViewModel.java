/*
 * Holds video playback state for a screen and saves each video's playback position locally. The
 * current VideoDataInfo and VideoStatusInfo live in LiveData: updates are moved onto the UI
 * thread, and observers receive them through their lifecycle owner. requestVideoSelectionData
 * fetches a course's video selection on the io scheduler and publishes it on the main thread
 * through courseSelection, registering the subscription with addDispose. Playback positions are
 * kept as VideoTrace rows looked up by video URL; traceVideoTrace writes them and findVideoTrace
 * or getLastTrace reads them back, with these database calls running on the caller's thread.
 * findExactSelectedVideo turns the several shapes a selected video can take into one
 * VideoChapterBean.
 */
package com.dx168.efsmobile.applive;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nortevio.base.mvvm.base.BaseViewModel;
import com.nortevio.data.EducationDatabase;
import com.nortevio.data.GsonUtil;
import com.nortevio.data.LiveVideoSelectionBean;
import com.nortevio.data.VideoChapterBean;
import com.nortevio.data.VideoDataInfo;
import com.nortevio.data.VideoSelectionCourse;
import com.nortevio.data.VideoStatusInfo;
import com.nortevio.data.video.VideoTrace;
import com.nortevio.data.video.VideoTraceDao;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.UIHandler;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class H5VideoViewModel extends BaseViewModel {
    private final MutableLiveData<VideoDataInfo> videoLiveData = new MediatorLiveData<>();
    private final MutableLiveData<VideoStatusInfo> statusLiveData = new MediatorLiveData<>();
    /**
     * Private and mutable, it is exposed read-only as courseSelection, so only this class can
     * change the value.
     */
    private final MutableLiveData<VideoSelectionCourse> commonResultMutableLiveData = new MutableLiveData<>();
    public LiveData<VideoSelectionCourse> courseSelection = commonResultMutableLiveData;

    /**
     * setValue is only allowed on the main thread, so the update goes through the UI handler and
     * callers on any thread can use this method.
     */
    public void updateVideo(VideoDataInfo value) {
        UIHandler.get().runOnUiThread(() -> videoLiveData.setValue(value));
    }

    public void observeVideoData(LifecycleOwner lifecycleOwner, Observer<VideoDataInfo> observer) {
        videoLiveData.observe(lifecycleOwner, observer);
    }

    public void updateVideoStatus(VideoStatusInfo videoStatusInfo) {
        UIHandler.get().runOnUiThread(() -> statusLiveData.setValue(videoStatusInfo));
    }

    /**
     * Returns the latest value that has been set, or null before the first update; an update just
     * queued from another thread may not be visible yet.
     */
    public VideoStatusInfo getVideoStatus() {
        return statusLiveData.getValue();
    }

    public void observeVideoStatus(LifecycleOwner lifecycleOwner, Observer<VideoStatusInfo> observer) {
        statusLiveData.observe(lifecycleOwner, observer);
    }

    // 请求课程当前选中的视频数据
    public void requestVideoSelectionData(String courseId) {
        // A null or empty course id sends no request and leaves courseSelection unchanged.
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        Disposable disposable = ApiFactory.getVideoDetailApi()
                .requestVideoSelections(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An unsuccessful result keeps the previous value, and a failed request only
                    // prints its stack trace.
                    if (result.isSuccess()) {
                        // Null is published when the data or its unit list is missing or empty, so
                        // observers see the same null for "no units" as for "no data".
                        if (result.data != null && result.data.unitList != null && !result.data.unitList.isEmpty()) {
                            this.commonResultMutableLiveData.setValue(result.data);
                        } else {
                            this.commonResultMutableLiveData.setValue(null);
                        }
                    }
                }, Throwable::printStackTrace);
        addDispose(disposable);
    }

    /**
     * Stores one trace per URL as found by queryTrace: it inserts when no row exists and updates
     * otherwise; a null trace is ignored.
     */
    private void insertOrUpdate(VideoTrace videoTrace) {
        if (videoTrace == null) {
            return;
        }
        VideoTraceDao videoTraceDao = EducationDatabase.getDatabase(LifecycleCallBacks.getInstance().getApplication()).getVideoTraceDao();
        VideoTrace existingTrace = videoTraceDao.queryTrace(videoTrace.getVideoUrl());
        if (existingTrace == null) {
            videoTraceDao.insertTrace(videoTrace);
        } else {
            videoTraceDao.updateTrace(videoTrace);
        }
    }

    public VideoTrace findVideoTrace(String videoUrl) {
        // A null or empty URL returns null without opening the database.
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }
        VideoTraceDao videoTraceDao = EducationDatabase.getDatabase(LifecycleCallBacks.getInstance().getApplication()).getVideoTraceDao();
        return videoTraceDao.queryTrace(videoUrl);
    }

    // 处理videoUrl为空的情况
    public void traceVideoTrace(String videoUrl, int seekOnStart, boolean finish) {
        // A position of 0 is never stored, so traceVideoTrace(url, 0, true) does nothing, and its
        // finish flag is not saved either.
        if (TextUtils.isEmpty(videoUrl) || seekOnStart == 0) {
            return;
        }
        VideoTrace videoTrace = new VideoTrace();
        videoTrace.setSeekOnStart(seekOnStart);
        videoTrace.setVideoUrl(videoUrl);
        videoTrace.setFinish(finish);
        insertOrUpdate(videoTrace);
    }

    /**
     * selectedVideo is typed as Object, so its runtime type decides the conversion; null input and
     * any other type give null.
     */
    public VideoChapterBean findExactSelectedVideo(VideoDataInfo mVideoDataInfo) {
        if (mVideoDataInfo != null) {
            // 视频章节数据
            Object selectedVideo = mVideoDataInfo.getSelectedVideo();
            // Gson turns an untyped JSON object into a LinkedTreeMap, so the map is written back
            // to JSON and parsed as VideoChapterBean.
            if (selectedVideo instanceof LinkedTreeMap) {
                Gson gson = GsonUtil.getGson();
                String json = NBSGsonInstrumentation.toJson(gson, selectedVideo);
                return NBSGsonInstrumentation.fromJson(GsonUtil.getGson(), json, VideoChapterBean.class);
            } else if (selectedVideo instanceof VideoChapterBean) {
                return (VideoChapterBean) selectedVideo;
            } else if (selectedVideo instanceof LiveVideoSelectionBean) {
                // Only id and videoName are copied from a live selection; every other field of the
                // result keeps its default.
                VideoChapterBean result = new VideoChapterBean();
                result.id = ((LiveVideoSelectionBean) selectedVideo).id;
                result.videoName = ((LiveVideoSelectionBean) selectedVideo).videoName;
                return result;
            }
        }
        return null;
    }

    // 根据videoUrl查询对应的上次观看数据VideoTrace
    public VideoTrace getLastTrace(String videoUrl) {
        // Delegates to findVideoTrace, so an empty URL also returns null here.
        return findVideoTrace(videoUrl);
    }

}
