/*
 * Weex video component that plays one clip in a GSY player and reports player events back to JS.
 * The host view is inflated from a list item layout. setSrc configures an option builder and
 * applies it to the player, and its callback turns start, resume, stop, error, completion and
 * full-screen entry into Weex events. The playStatus prop and the pause method control playback.
 * The activity hooks act on the library's global GSYVideoManager rather than on this player alone.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.dx168.efsmobile.applive.playerview.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.obnoria.tjzg.R;

import java.util.Map;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.annotation.JSMethod;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class VideoComponent extends WXComponent<View> {


    private SampleCoverVideo video;
    /**
     * Created with the host view and reused, so each setSrc call builds on the same builder
     * instance.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Last url accepted by setSrc. A repeat of it is ignored.
     */
    private String mUrl;

    public VideoComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public VideoComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected View initComponentHostView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_video_item_normal, null);
        video = view.findViewById(R.id.video_item_player);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        return view;
    }


    @JSMethod
    public void pause() {
        video.onVideoPause();
    }


    @WXComponentProp(name = "src")
    public void setSrc(Map<String, Object> videoInfo) {
        // Props can arrive before the host view exists, and nothing is stored in that case.
        if (getHostView() == null) {
            return;
        }
        String videoUrl = (String) videoInfo.get("url");
        // mUrl is recorded before the index check below, so a url whose call stopped for a missing
        // index is still skipped when sent again.
        if (TextUtils.isEmpty(videoUrl) || videoUrl.equals(mUrl)) {
            return;
        }
        Log.i("qwe", "setSrc: "+videoUrl);
        mUrl = videoUrl;
        // index must be an Integer in the map, and it becomes the player's play position.
        Integer index = (Integer) videoInfo.get("index");
        if (index == null) {
            return;
        }
        // The image and title keys are optional.
        if (videoInfo.containsKey("image")) {
            String image = (String) videoInfo.get("image");
            video.loadCoverImage(image, R.drawable.bg_video_default);
        }
        if (videoInfo.containsKey("title")) {
            String mTitle = (String) videoInfo.get("title");
        }
        // The url also serves as the play tag. Touch gestures are off and playback does not cache.
        // The player rotates automatically, locks to landscape and locks in full screen.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(videoUrl)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(index)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Start-icon clicks and resume clicks both map to the same start event.
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        fireEvent("start");
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        fireEvent("start");
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        fireEvent("pause");
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        fireEvent("error");
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        fireEvent("finish");
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        video.isIfCurrentIsFullscreen();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                    }

                    // Entering full screen unmutes the shared manager and puts the callback's
                    // first extra argument into the full-screen player's title.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        fireEvent("enterFullScreen");
                        GSYVideoManager.instance().setNeedMute(false);
                        video.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }


                }).build(video);
    }


    @WXComponentProp(name = "playStatus")
    public void setPlayStatus(String status) {
        Log.i("qwe", "setPlayStatus: "+status);
        // status must be non-null, since a switch on a null string throws. Unknown values fall
        // through and do nothing, and so does play.
        switch (status) {
            case "play":
                break;
            case "pause":
                // Pauses only when the player's manager reports that it is playing, so repeated
                // pause props have no further effect.
                if (video.getGSYVideoManager().isPlaying()) {
                    video.onVideoPause();
                }
                break;
            case "stop":
                // stop resets the player rather than pausing it.
                video.onVideoReset();
                break;
        }
    }


    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityPause() {
        GSYVideoManager.onPause();
    }

    @Override
    public void onActivityDestroy() {

        // Releases every video held by the library, not only this component's player.
        GSYVideoManager.releaseAllVideos();

    }
}
