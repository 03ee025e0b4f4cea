/*
 * Extends the base video player with portrait and landscape controls for live rooms and recorded
 * courses: line switching, speed, chapter selection, a next-chapter button, collecting, an end
 * screen and saved playback positions. Callers hand in a view model, room info, course selection
 * and video data, then call firstStartPlay or startPlay. Taps arrive in onClick, and dialogs or a
 * new URL feed back into startPlay. Playback positions go to the view model through traceVideo.
 * The inline and fullscreen instances share state through cloneParams, so each new per-video field
 * has to be copied there as well.
 */
package com.dx168.efsmobile.applive.playerview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.GsonUtil;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.data.LiveVideoSelectionBean;
import com.nortevio.data.VideoChapterBean;
import com.nortevio.data.VideoDataInfo;
import com.nortevio.data.VideoSelectionCourse;
import com.nortevio.data.VideoSourceInfo;
import com.nortevio.data.VideoUnitBean;
import com.nortevio.data.video.VideoTrace;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.H5VideoViewModel;
import com.dx168.efsmobile.applive.callback.VideoSelectionChangeListener;
import com.dx168.efsmobile.applive.widget.CourseVideoSelectionDialog;
import com.dx168.efsmobile.applive.widget.LiveVideoSelectionDialog;
import com.dx168.efsmobile.mvvm.vm.CollectViewModel;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.widgets.CommonSeekBarDialog;
import com.dx168.efsmobile.widgets.VideoMenuDialog;
import com.dx168.efsmobile.widgets.VideoSpeedDialog;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

public class CustomVideoPlayer extends BaseVideoPlayer implements VideoSpeedDialog.SpeedSwitchListener, VideoSelectionChangeListener {
    /**
     * Debounce target for the drag progress dialog: onProgressChanged reposts it, so the dialog
     * closes 300 ms after the last drag event.
     */
    private final Runnable runnable = () -> dismissProgressDialog();
    public static final String LIVE = "live";
    public static final String VIDEO = "video";

    private static final String TAG = "CustomVideoPlayer";
    /**
     * One reused task, so removeCallbacks can cancel a pending replay before a newer seek value is
     * posted.
     */
    private final ReplayTask rePlayTask = new ReplayTask();

    @BindView(R.id.iv_bottom_play)
    ImageView mBottomStartButton;
    @BindView(R.id.iv_video_cover)
    AppCompatImageView mIvVideoCover;
    @BindView(R.id.iv_video_play_cover)
    ImageView mIvVideoPlayCover;
    @BindView(R.id.iv_video_menu)
    ImageView mIvVideoMenu;
    @BindView(R.id.ll_seekbar_container)
    LinearLayout mLlSeekbarContainer;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.rl_play_error_root_view)
    View mPlayErrorView;
    @BindView(R.id.tv_retry_play)
    TextView mTvRetryPlay;
    @BindView(R.id.video_lines_recyclerview)
    RecyclerView mVideoLinesRecyclerView;
    @BindView(R.id.ll_root_video_lines)
    View mLlRootVideoLines;
    @BindView(R.id.tv_video_line)
    TextView mTvVideoLine;
    @BindView(R.id.tv_video_speed)
    TextView mTvVideoSpeed;
    @BindView(R.id.rl_video_complete_view)
    View mVideoCompleteView;
    @BindView(R.id.iv_replay)
    View mIVReplay;
    @BindView(R.id.ll_replay)
    View mLlReplay;
    @BindView(R.id.tv_video_complete_tip)
    TextView mTvVideoCompleteTip;
    @BindView(R.id.mask_view)
    View mMaskView;
    @BindView(R.id.back_when_complete)
    View mBackWhenComplete;
    @BindView(R.id.tv_video_selection)
    TextView mTvVideoSelection;
    @BindView(R.id.ll_next)
    View mLlNext;

    private VideoMenuDialog mVideoMenuDialog;
    private VideoSpeedDialog mVideoSpeedDialog;

    private CommonSeekBarDialog mVolumeSeekbarDialog;
    private CommonSeekBarDialog mBrightnessSeekbarDialog;
    private List<VideoSourceInfo> mVideoLinesList;
    private BaseRecyclerViewAdapter<VideoSourceInfo> mVideoLinesAdapter;
    /**
     * Index into mVideoLinesList of the line now playing. The line adapter compares against it to
     * mark the selected row and set the header text.
     */
    private int mCurSelectedVideoLinesPos;
    private LiveRoomInfo mLiveRoomInfo;
    private LiveVideoSelectionDialog mLiveVideoSelectionDialog;
    private CourseVideoSelectionDialog mCourseVideoSelectionDialog;
    /**
     * Last type passed to updateControllerUI. It is compared against LIVE and VIDEO to choose
     * which controls are visible.
     */
    private String mCurVideoType;
    private VideoSelectionChangeListener mVideoSelectionChangeListener;
    private VideoSelectionCourse mVideoSelectionCourse;
    /**
     * Seek bar value from the previous user drag event. The difference from the new value is
     * passed as deltaX to showProgressDialog.
     */
    private int mLastProgress;
    /**
     * Screen y position for the inline progress dialog window, set by setWindowOffsetY.
     */
    private int offsetY;
    private Context mContext;
    /**
     * Position of the current chapter within its unit's chapterList. playNext and
     * shouldShowNextCourse read it.
     */
    private int mCurChapterIndex;
    private CollectViewModel mCollectViewModel;
    private VideoDataInfo mVideoDataInfo;
    private View.OnClickListener mCompleteBackClickListener;
    private H5VideoViewModel mViewModel;
    /**
     * Cover from the latest updateVideoInfo call. getVideoCoverUrl falls back to it when the
     * selected video has no cover of its own.
     */
    private String mOriginalVideoCover;
    /**
     * While true, the pause controls, the collect icon, the replay button and the next button stay
     * hidden.
     */
    private boolean mIsPictureInPictureMode;

    public CustomVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public CustomVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        mContext = context;
        init();
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The context must be a FragmentActivity, or the casts below throw. The collect status
     * observer treats a null status as not collected.
     */
    private void init() {
        Debuger.enable();
        initConfigChanges();
        setPlayTag(CustomVideoPlayer.class.getSimpleName());
        mCollectViewModel = ViewModelCreator.create((FragmentActivity) mContext, CollectViewModel.class);
        mCollectViewModel.observeCollectStatus((FragmentActivity) mContext, status -> setCollectStatus(status != null && status));
        initVideoStyle();
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Live streams cannot be scrubbed, so the horizontal-drag seek flag is cleared before the
        // base class handles the gesture.
        if (isLive()) {
            mChangePosition = false;
        }
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    private void initVideoStyle() {
        setShowDragProgressTextOnSeekBar(true);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Only user drags count. While playing, a preview dialog shows the target time; for
        // example, a 600000 ms video at progress 25 shows 150000 ms.
        if (fromUser) {
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                showProgressDialog(progress - mLastProgress, CommonUtil.stringForTime(getDuration() * progress / 100), getDuration() * progress / 100, CommonUtil.stringForTime(getDuration()), getDuration());
                mLastProgress = progress;
                UIHandler.get().removeCallbacks(runnable);
                UIHandler.get().postDelayed(runnable, 300);
            }
            // When paused or finished, a drag schedules a restart at the chosen percent 500 ms
            // after the last change. A value of 100 never schedules one, so dragging to the very
            // end does not replay.
            if (getCurrentState() == CURRENT_STATE_PAUSE || getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
                if (progress < 100) {
                    UIHandler.get().removeCallbacks(rePlayTask);
                    rePlayTask.updateProgress(progress);
                    UIHandler.get().postDelayed(rePlayTask, 500);
                }
            }
        }
    }

    public void setViewModel(H5VideoViewModel geniusVideoViewModel) {
        mViewModel = geniusVideoViewModel;
    }

    public void setonCompleteBackClickListener(View.OnClickListener completeBackClickListener) {
        mCompleteBackClickListener = completeBackClickListener;
    }

    /**
     * Sets the room and asks the collect view model whether it is collected. Live rooms pass "2"
     * and every other type passes "1". liveRoomInfo must be non-null.
     */
    public void setLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
        this.mLiveRoomInfo = liveRoomInfo;
        if (mCollectViewModel != null) {
            mCollectViewModel.checkCollect(liveRoomInfo.getId(), TextUtils.equals(LIVE,liveRoomInfo.getType())?"2":"1");
        }
    }

    /**
     * Recomputes the chapter index, because the course list can arrive before or after the video
     * data.
     */
    public void setCourseSelection(VideoSelectionCourse videoSelectionCourse) {
        mVideoSelectionCourse = videoSelectionCourse;
        updateChapterIndex();
    }

    private void initConfigChanges() {
        setLockLand(true);
        setRotateViewAuto(false);
        setNeedOrientationUtils(false);
    }

    /**
     * Routes each bound control to onClick. Views missing from the inflated layout are skipped by
     * setViewClickListener.
     */
    private void initClickListener() {
        setViewClickListener(mIvVideoMenu);
        setViewClickListener(mTvVideoLine);
        setViewClickListener(mTvVideoSpeed);
        setViewClickListener(mTvRetryPlay);
        setViewClickListener(mIvCollect);
        setViewClickListener(mTvVideoSelection);
        setViewClickListener(mBottomStartButton);
        setViewClickListener(mLlNext);
        setViewClickListener(mLlReplay);
        setViewClickListener(mBackWhenComplete);
    }

    private void setViewClickListener(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(this);
    }

    /**
     * Sets controls to hide after 3000 ms and playback to continue when audio focus is lost. The
     * enlarge icon matches the current mode, and the back button is hidden.
     */
    public void initVideoConfig() {
        mDismissControlTime = 3000;
        setShowFullAnimation(false);
        setReleaseWhenLossAudio(false);
        int res = mIfCurrentIsFullscreen ? R.drawable.icon_fullscreen : R.drawable.icon_small_fullscreen;
        setEnlargeImageRes(res);
        ViewUtils.setVisibility(getBackButton(), View.GONE);
    }

    @Override
    public int getLayoutId() {
        // The fullscreen instance inflates the landscape layout, so the views bound later depend
        // on mIfCurrentIsFullscreen.
        return mIfCurrentIsFullscreen ? R.layout.video_player_view_landscape : R.layout.video_player_view_portrait;
    }

    @Override
    protected void initInflate(Context context) {
        // The views exist only after the base inflate, so binding and click wiring must come after
        // it.
        super.initInflate(context);
        ButterKnife.bind(this);
        initClickListener();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_collect:
                onCollectClick();
                break;
            case R.id.iv_bottom_play:
                clickStartIcon();
                break;
            case R.id.iv_video_menu:
                // The menu opens only in fullscreen. In the inline player the tap is ignored.
                if (mIfCurrentIsFullscreen) {
                    showVideoMenuDialog();
                }
                break;
            case R.id.tv_video_speed:
                showVideoSpeedDialog();
                break;
            case R.id.tv_video_selection:
                showVideoSelectionDialog();
                break;
            case R.id.tv_retry_play:
                // Retry replays mOriginUrl, the URL the base player last set up.
                startPlay(mOriginUrl);
                break;
            case R.id.tv_video_line:
                updateVideoLinesView();
                break;
            case R.id.back_when_complete:
                if (mCompleteBackClickListener != null) {
                    mCompleteBackClickListener.onClick(v);
                }
                break;
            case R.id.ll_next:
                playNext();
                break;
            // Ids handled by the base class, such as the replay row before updateVideoCompleteView
            // installs its own listener, go to super.onClick.
            default:
                super.onClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Works out the chapter after the current one. At the last chapter of a unit it moves to
     * chapter 0 of the next unit; otherwise it moves to the next chapter in the same unit. For
     * example, unit 0 with 3 chapters at index 2, with a following unit, goes to unit 1, chapter
     * 0.
     */
    private void playNext() {
        if (mViewModel.findExactSelectedVideo(mVideoDataInfo) == null) {
            return;
        }
        if (mVideoSelectionCourse == null || mVideoSelectionCourse.unitList == null) {
            return;
        }
        // Stays -1 when the next chapter is in the same unit. The course dialog receives it
        // together with a null unit.
        int newUnitIndex = -1;
        int newChapterIndex = mCurChapterIndex;
        VideoUnitBean videoUnitBean = getVideoUnitBean(mViewModel.findExactSelectedVideo(mVideoDataInfo));
        VideoUnitBean newVideoUnitBean = null;
        int curUnitIndex = mVideoSelectionCourse.unitList.indexOf(videoUnitBean);
        if (videoUnitBean == null) {
            return;
        }
        if (mCurChapterIndex == videoUnitBean.chapterList.size() - 1) {
            if (curUnitIndex < mVideoSelectionCourse.unitList.size() - 1) {
                newChapterIndex = 0;
                newUnitIndex = curUnitIndex + 1;
                newVideoUnitBean = mVideoSelectionCourse.unitList.get(newUnitIndex);
            }
        } else {
            newChapterIndex = mCurChapterIndex + 1;
        }
        List<VideoChapterBean> videoChapterList = newVideoUnitBean == null ? videoUnitBean.chapterList : newVideoUnitBean.chapterList;
        VideoChapterBean videoChapterBean = videoChapterList.get(newChapterIndex);
        // Playback starts through the same path as a manual pick, which also stores the new
        // chapter index. The course dialog is then told to move its highlight.
        onVideoSelectionChange(videoChapterBean, newChapterIndex);
        if (mCourseVideoSelectionDialog != null) {
            mCourseVideoSelectionDialog.onNextChapter(newVideoUnitBean, newUnitIndex, newChapterIndex);
        }
    }

    public void onCollectClick() {
        // Repeated taps with the "collect_click" key are throttled, so fast double taps do not
        // toggle twice.
        if (AvoidTooFastUtil.isTooFast("collect_click")) {
            return;
        }
        boolean isCollected = mCollectViewModel.getCollectStatus();
        if (mLiveRoomInfo != null) {
            // The analytics event is sent with the status from before the toggle, so an already
            // collected item reports the collected-button event.
            SensorTrack(isCollected);
            if (isCollected) {
                mCollectViewModel.deleteCollect(mLiveRoomInfo.getId(), !TextUtils.equals(LIVE, mLiveRoomInfo.getType())?"1":"2");
            } else {
                mCollectViewModel.addCollect(mLiveRoomInfo.getId(), !TextUtils.equals(LIVE, mLiveRoomInfo.getType())?"1":"2");
            }
        } else {
            ToastUtil.getInstance().showToast("收藏失败！");
        }
    }

    /**
     * Toggles the line panel. It is shown only when at least two lines exist, and it is hidden
     * with INVISIBLE rather than GONE.
     */
    private void updateVideoLinesView() {
        boolean isVideoLineDisplay = mLlRootVideoLines.getVisibility() == View.VISIBLE;
        if (!isVideoLineDisplay) {
            initVideoLinesData();
            if (mVideoLinesList != null && mVideoLinesList.size() >= 2) {
                ViewUtils.setVisibility(mLlRootVideoLines, View.VISIBLE);
            }
        } else {
            ViewUtils.setVisibility(mLlRootVideoLines, View.INVISIBLE);
        }
    }

    /**
     * Called when moving between the inline and fullscreen instances. Every per-video field must
     * be copied or the new instance loses its selection, chapter index and listeners. The dialogs
     * are shared between the two instances, not recreated; the selection dialogs are not, as a
     * pick starts playback on the instance that built them.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        CustomVideoPlayer sampleVideo = (CustomVideoPlayer) from;
        CustomVideoPlayer sampleCoverVideo = (CustomVideoPlayer) to;
        sampleCoverVideo.mShowFullAnimation = sampleVideo.mShowFullAnimation;
        sampleCoverVideo.mVideoDataInfo = sampleVideo.mVideoDataInfo;
        sampleCoverVideo.mVideoLinesList = sampleVideo.mVideoLinesList;
        sampleCoverVideo.mPlayStateListener = sampleVideo.mPlayStateListener;
        sampleCoverVideo.mVideoMenuDialog = sampleVideo.mVideoMenuDialog;
        sampleCoverVideo.mVideoSpeedDialog = sampleVideo.mVideoSpeedDialog;
        sampleCoverVideo.mVolumeSeekbarDialog = sampleVideo.mVolumeSeekbarDialog;
        sampleCoverVideo.mBrightnessSeekbarDialog = sampleVideo.mBrightnessSeekbarDialog;
        sampleCoverVideo.mLiveRoomInfo = sampleVideo.mLiveRoomInfo;
        sampleCoverVideo.mCurVideoType = sampleVideo.mCurVideoType;
        sampleCoverVideo.mVideoSelectionChangeListener = sampleVideo.mVideoSelectionChangeListener;
        sampleCoverVideo.mVideoSelectionCourse = sampleVideo.mVideoSelectionCourse;
        sampleCoverVideo.mCurChapterIndex = sampleVideo.mCurChapterIndex;
        sampleCoverVideo.mViewModel = sampleVideo.mViewModel;
        sampleCoverVideo.mCompleteBackClickListener = sampleVideo.mCompleteBackClickListener;
        sampleCoverVideo.mOriginalVideoCover = sampleVideo.mOriginalVideoCover;
        sampleCoverVideo.mCurSelectedVideoLinesPos = sampleVideo.mCurSelectedVideoLinesPos;
        sampleCoverVideo.mIsPictureInPictureMode = sampleVideo.mIsPictureInPictureMode;
        handleVideoUI(sampleVideo, sampleCoverVideo);
    }

    /**
     * Copies the cover overlay and the end screen onto the new instance. Seek bar and line
     * selector visibility are applied only when the new instance's bottom controls are visible.
     */
    private void handleVideoUI(CustomVideoPlayer sampleVideo, CustomVideoPlayer sampleCoverVideo) {
        if (sampleVideo.mIvVideoPlayCover.getVisibility() == View.VISIBLE) {
            GlideApp.with(getContext()).load(sampleCoverVideo.mVideoDataInfo != null ? sampleCoverVideo.mVideoDataInfo.getVideoCover() : "").into(sampleCoverVideo.mIvVideoPlayCover);
            sampleCoverVideo.mIvVideoPlayCover.setVisibility(View.VISIBLE);
        } else {
            sampleCoverVideo.mIvVideoPlayCover.setVisibility(View.GONE);
        }
        if (sampleVideo.mVideoCompleteView.getVisibility() == View.VISIBLE) {
            // updateVideoCompleteView is used only for VISIBLE here. Its GONE branch would restart
            // playback.
            sampleCoverVideo.updateVideoCompleteView(View.VISIBLE);
        }
        if (sampleCoverVideo.mBottomContainer.getVisibility() != View.VISIBLE) {
            return;
        }

        // Live hides the seek bar but keeps its space, and shows the line selector. Recorded video
        // shows the seek bar and removes the line selector.
        sampleCoverVideo.mLlSeekbarContainer.setVisibility(LIVE.equals(mCurVideoType) ? View.INVISIBLE : View.VISIBLE);
        sampleCoverVideo.mTvVideoLine.setVisibility(LIVE.equals(mCurVideoType) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // A tap on the video while the speed panel is open only closes the panel and does not
        // toggle the controls.
        if (mVideoSpeedDialog != null && mVideoSpeedDialog.isShowing()) {
            mVideoSpeedDialog.dismiss();
            return;
        }
        super.onClickUiToggle(e);
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        if (mBottomStartButton == null) {
            return;
        }
        // Keeps the bottom play button in step with the base start button: a pause icon while
        // playing and a play icon otherwise, sized for the current mode.
        mBottomStartButton.setImageResource(getPlayImgResId());
    }

    /**
     * Passing true hides both the top and bottom control bars. Passing false shows them.
     */
    private void showOrHideControllerView(boolean hided) {
        ViewUtils.setVisibility(mTopContainer, hided ? View.GONE : View.VISIBLE);
        ViewUtils.setVisibility(mBottomContainer, hided ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新播放信息
     */
    public void updateVideoInfo(VideoDataInfo videoDataInfo) {
        // Records the position of the outgoing video first, while mOriginUrl still points at it.
        traceVideo();
        mVideoDataInfo = videoDataInfo;
        // A null argument clears the stored data and leaves the controls as they are.
        if (videoDataInfo == null) {
            return;
        }
        mOriginalVideoCover = videoDataInfo.getVideoCover();
        updateControllerUI(videoDataInfo.getVideoType());
        mVideoLinesList = videoDataInfo.getVideoUrlList();
        // Cleared so the next initVideoLinesData builds a new adapter for the new list.
        mVideoLinesAdapter = null;
        if (mCourseVideoSelectionDialog != null) {
            mCourseVideoSelectionDialog.setSelectedVideo(videoDataInfo.getSelectedVideo());
        }
        updateChapterIndex();
    }

    /**
     * 计算当前选中视频在所属单元中的章节下标
     */
    private void updateChapterIndex() {
        // Each precondition returns early, so mCurChapterIndex keeps its previous value when the
        // chapter or its unit cannot be found.
        if (mVideoDataInfo == null) {
            return;
        }
        if (mVideoSelectionCourse == null || mVideoSelectionCourse.unitList == null || mVideoSelectionCourse.unitList.isEmpty()) {
            return;
        }
        VideoChapterBean exactVideo = mViewModel.findExactSelectedVideo(mVideoDataInfo);
        if (exactVideo == null) {
            return;
        }
        VideoUnitBean videoUnitBean = getVideoUnitBean(exactVideo);
        if (videoUnitBean == null) {
            return;
        }
        // Matches by chapter id. The first matching position becomes the current index.
        for (int i = 0; i < videoUnitBean.chapterList.size(); i++) {
            if (videoUnitBean.chapterList.get(i).id == exactVideo.id) {
                mCurChapterIndex = i;
                break;
            }
        }
    }

    /**
     * Returns the first unit whose id equals the chapter's unitId, or null when the chapter, the
     * course or a match is missing.
     */
    private VideoUnitBean getVideoUnitBean(VideoChapterBean exactVideo) {
        if (exactVideo == null) {
            return null;
        }
        if (mVideoSelectionCourse == null || mVideoSelectionCourse.unitList == null || mVideoSelectionCourse.unitList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < mVideoSelectionCourse.unitList.size(); i++) {
            VideoUnitBean videoUnitBean = mVideoSelectionCourse.unitList.get(i);
            if (exactVideo.unitId == videoUnitBean.id) {
                return videoUnitBean;
            }
        }
        return null;
    }

    public void updateControllerUI(String videoType) {
        mCurVideoType = videoType;
        // The line selector is visible only for live streams. For other types it is INVISIBLE, so
        // it keeps its space.
        ViewUtils.setVisibility(mTvVideoLine, LIVE.equals(videoType) ? View.VISIBLE : View.INVISIBLE);
        switch (videoType) {
            case VIDEO:
                ViewUtils.setVisibility(mLlSeekbarContainer, View.VISIBLE);
                // Speed control appears only in fullscreen for recorded video.
                ViewUtils.setVisibility(mTvVideoSpeed, isIfCurrentIsFullscreen() ? View.VISIBLE : View.GONE);
                break;
            case LIVE:
                ViewUtils.setVisibility(mTvVideoSpeed, View.GONE);
                ViewUtils.setVisibility(mLlSeekbarContainer, View.INVISIBLE);
                break;
        }
    }

    /**
     * The adapter is built the first time the list is non-empty, and again after the list is
     * replaced. A line without a channel
     * name is labelled by its 1-based position, so index 0 shows as 专线1. The selected row also
     * sets the header text.
     */
    public void initVideoLinesData() {
        if (mVideoLinesList != null && mVideoLinesList.size() != 0 && mVideoLinesAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mVideoLinesRecyclerView.setLayoutManager(layoutManager);
            mVideoLinesAdapter = new BaseRecyclerViewAdapter<VideoSourceInfo>(R.layout.item_video_line_text) {
                @Override
                protected void convert(BaseViewHolder holder, VideoSourceInfo videoSourceInfo) {
                    String lineName = videoSourceInfo.getChannelName();
                    // Uses indexOf instead of the holder position, so a line equal to an earlier
                    // one gets the earlier index.
                    int curPos = mVideoLinesList.indexOf(videoSourceInfo);
                    if (TextUtils.isEmpty(lineName)) {
                        lineName = "专线" + (curPos + 1);
                    }
                    holder.setText(R.id.item_tv_video_line, lineName);
                    holder.getView(R.id.item_tv_video_line).setSelected(curPos == mCurSelectedVideoLinesPos);
                    if (curPos == mCurSelectedVideoLinesPos) {
                        mTvVideoLine.setText(lineName);
                    }
                }
            };
            mVideoLinesAdapter.setDatas(mVideoLinesList);
            mVideoLinesRecyclerView.setAdapter(mVideoLinesAdapter);
            mVideoLinesAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Updates the selection state directly on the child views instead of rebinding.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    mVideoLinesRecyclerView.getChildAt(i).setSelected(i == position);
                }
                mCurSelectedVideoLinesPos = position;
                // The header is set from the raw channel name here, so a line without a name
                // leaves the header empty instead of showing the position label.
                mTvVideoLine.setText(mVideoLinesList.get(position).getChannelName());
                startPlay(mVideoLinesList.get(position).getVideoUrl());
                ViewUtils.setVisibility(mLlRootVideoLines, View.INVISIBLE);
            });
        }
    }


    /**
     * Shows the cover and hides the error and end screens. It then resets the base class's saved
     * change time, sets up the URL without cache and starts. The cover stays until
     * changeUiToPlayingShow hides it.
     */
    public void startPlay(String videoUrl) {
        changeUIOnStartPlay();
        mSaveChangeViewTIme = 0;
        setUpLazy(videoUrl, false, null, null, "");
        startPlayLogic();
    }

    private void changeUIOnStartPlay() {
        showVideoCoverView();
        ViewUtils.setVisibility(mPlayErrorView, View.GONE);
        ViewUtils.setVisibility(mVideoCompleteView, View.GONE);
    }

    @Override
    public void speedSwitch(float speed) {
        setSpeed(speed);
    }

    /**
     * Controls are hidden first so the panel is not drawn over them. The dialog is built once and
     * then reused, and cloneParams shares it between instances.
     */
    private void showVideoSpeedDialog() {
        showOrHideControllerView(true);
        if (mVideoSpeedDialog == null) {
            // A right-side panel 250 dp wide and full height, with speed changes reported back
            // through speedSwitch.
            mVideoSpeedDialog = (VideoSpeedDialog) new VideoSpeedDialog(getContext(), R.style.VideoDialogStyle)
                    .setSpeedSwitchListener(this)
                    .setDefaultSelectedPos(3)
                    .setNotFocusable(false)
                    .setGravity(Gravity.RIGHT)
                    .setWindowWidth(DensityUtil.convertDpToPx(getContext(), 250))
                    .setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        mVideoSpeedDialog.showDialog();
    }

    private void showVideoMenuDialog() {
        showOrHideControllerView(true);
        if (mVideoMenuDialog == null) {
            mVideoMenuDialog = (VideoMenuDialog) new VideoMenuDialog(getContext(), R.style.VideoDialogStyle)
                    .setNotFocusable(false)
                    .setGravity(Gravity.TOP | Gravity.RIGHT)
                    .setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // The menu dialog needs an owner activity, so the context must be an Activity here.
            mVideoMenuDialog.setOwnerActivity((Activity) getContext());
        }
        mVideoMenuDialog.showDialog();
    }


    @Override
    protected void showBrightnessDialog(float percent) {
        if (mBrightnessSeekbarDialog == null) {
            mBrightnessSeekbarDialog = getCommonSeekBarDialog(R.drawable.icon_brightness);
        }
        if (!mBrightnessSeekbarDialog.isShowing()) {
            mBrightnessSeekbarDialog.show();
        }
        mBrightnessSeekbarDialog.getSeekBar().setProgress((int) (percent * 100));
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeSeekbarDialog == null) {
            mVolumeSeekbarDialog = getCommonSeekBarDialog(R.drawable.icon_volume);
        }
        if (!mVolumeSeekbarDialog.isShowing()) {
            mVolumeSeekbarDialog.show();
        }
        mVolumeSeekbarDialog.getSeekBar().setProgress(volumePercent);
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.custom_video_progress;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // touchDirection picks the icon: a positive value gets the end icon, and any other value
        // gets the start icon.
        if (touchDirection > 0) {
            if (mDialogIcon != null)
                mDialogIcon.setBackgroundResource(R.drawable.video_end_icon);
        } else {
            if (mDialogIcon != null)
                mDialogIcon.setBackgroundResource(R.drawable.video_start_icon);
        }
        // Inline, the dialog window is moved to the player's x position on screen and the y set by
        // setWindowOffsetY. Fullscreen keeps the default position.
        if (!mIfCurrentIsFullscreen) {
            Window window = mProgressDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wmlp = window.getAttributes();
                int[] location = new int[2];
                getLocationOnScreen(location);
                wmlp.x = location[0];
                wmlp.y = offsetY;
                window.setAttributes(wmlp);
            }
        }
    }

    @Override
    protected int getFullId() {
        return R.id.custom_full_id;
    }

    @Override
    protected int getSmallId() {
        return R.id.custom_small_id;
    }

    public void setWindowOffsetY(int offset) {
        offsetY = offset;
    }

    @Override
    protected void dismissVolumeDialog() {
        if (mVolumeSeekbarDialog != null && mVolumeSeekbarDialog.isShowing()) {
            mVolumeSeekbarDialog.dismiss();
        }
    }

    @Override
    protected void dismissBrightnessDialog() {
        if (mBrightnessSeekbarDialog != null && mBrightnessSeekbarDialog.isShowing()) {
            mBrightnessSeekbarDialog.dismiss();
        }
    }

    /**
     * Builds a volume or brightness dialog with the given icon, pinned to the top at 80 dp.
     */
    private CommonSeekBarDialog getCommonSeekBarDialog(int resId) {
        return (CommonSeekBarDialog) new CommonSeekBarDialog(getContext(), R.style.video_style_dialog_progress)
                .setIconResId(resId)
                .setGravity(Gravity.TOP)
                .setYPos(DensityUtil.convertDpToPx(getContext(), 80));
    }

    /**
     * Restarts mOriginUrl at a percentage of the duration.
     */
    private class ReplayTask implements Runnable {
        private int progress;

        public void updateProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public void run() {
            // Casting to long first keeps the product from overflowing int. For example, 7200000
            // ms at 50 gives 3600000 ms.
            setSeekOnStart((long) getDuration() * progress / 100L);
            startPlay(mOriginUrl);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        // 画中画模式下不显示暂停时的控制器
        if (mIsPictureInPictureMode) {
            return;
        }
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The cover shown by startPlay goes away once frames are playing.
        mIvVideoPlayCover.setVisibility(View.GONE);
    }

    /**
     * Entering picture-in-picture hides the controls and the collect icon. Leaving it brings back
     * only the collect icon, and the controls return on the next toggle.
     */
    public void changeUIOnPipModeChanged(boolean isInPictureInPictureMode) {
        mIsPictureInPictureMode = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            showOrHideControllerView(true);
        }
        mIvCollect.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
    }

    public void backFromFullscreen() {
        clearFullscreenLayout();
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // Whenever the top bar is hidden, the line panel opened from it is hidden too.
        if (view != null && view.getId() == R.id.layout_top) {
            if (visibility != View.VISIBLE) {
                mLlRootVideoLines.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Uses setViewShowState rather than updateVideoCompleteView, so hiding the end screen here
        // does not start playback again.
        setViewShowState(mVideoCompleteView, View.GONE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Live streams do not show an end screen and do not save a finished position.
        if (LIVE.equals(mCurVideoType)) {
            return;
        }
        hideVideoSelectionDialog();
        updateVideoCompleteView(View.VISIBLE);
        // Saves the full duration with the finished flag, so the next startPlayWithSeek does not
        // step back.
        traceVideo(getDuration(), true);
    }

    private void updateVideoCompleteView(int visibility) {
        if (mVideoCompleteView == null) {
            return;
        }
        // Returns at once if the view already has that visibility, so showing it twice does not
        // repeat setup, and hiding it twice does not restart playback twice.
        if (mVideoCompleteView.getVisibility() == visibility) {
            return;
        }
        ViewUtils.setVisibility(mVideoCompleteView, visibility);
        if (visibility == View.GONE) {
            // Hiding the end screen is how replay works: it restarts the current URL.
            startPlay(mOriginUrl);
        } else {
            GlideApp.with(getContext()).load(getVideoCoverUrl()).into(mIvVideoCover);
            mTvVideoCompleteTip.setText(getResources().getString(mIsPictureInPictureMode ? R.string.video_complete_tip_play_end : R.string.video_complete_tip_replay));
            mMaskView.setVisibility(mIsPictureInPictureMode ? View.GONE : View.VISIBLE);
            mBackWhenComplete.setVisibility(isIfCurrentIsFullscreen() ? View.VISIBLE : View.GONE);
            mIVReplay.setVisibility(mIsPictureInPictureMode ? View.GONE : View.VISIBLE);
            // The next button follows shouldShowNextCourse, so it is hidden after the final
            // chapter of the final unit.
            mLlNext.setVisibility(shouldShowNextCourse() ? View.VISIBLE : View.GONE);
            if (!mIsPictureInPictureMode) {
                // Replaces the click listener that initClickListener set on the replay row, so a
                // tap there now hides the end screen and replays. In picture-in-picture the row
                // keeps its old listener.
                mLlReplay.setOnClickListener(v -> {
                    updateVideoCompleteView(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    private String getVideoCoverUrl() {
        // The selected video may be an untyped map from Gson or a live selection bean. Any other
        // type, or an empty cover, falls back to mOriginalVideoCover.
        Object selectedVideo = mVideoDataInfo != null ? mVideoDataInfo.getSelectedVideo() : null;
        String videoCover = null;
        if (selectedVideo instanceof LinkedTreeMap) {
            videoCover = (String) ((LinkedTreeMap) selectedVideo).get("coverImage");
        } else if (selectedVideo instanceof LiveVideoSelectionBean) {
            videoCover = ((LiveVideoSelectionBean) selectedVideo).coverImage;
        }
        return TextUtils.isEmpty(videoCover) ? mOriginalVideoCover : videoCover;
    }

    /**
     * True only outside picture-in-picture, for a chapter or map selection whose unit is found,
     * unless it is the last chapter of the last unit. For example, with 2 units, unit index 1 at
     * chapter 4 of 5 gives false.
     */
    public boolean shouldShowNextCourse() {
        VideoUnitBean videoUnitBean = getVideoUnitBean(mViewModel.findExactSelectedVideo(mVideoDataInfo));
        return !mIsPictureInPictureMode && videoUnitBean != null && mVideoDataInfo != null
                && (mVideoDataInfo.getSelectedVideo() instanceof VideoChapterBean
                || mVideoDataInfo.getSelectedVideo() instanceof LinkedTreeMap)
                    && mVideoSelectionCourse != null
                    && (mVideoSelectionCourse.unitList.indexOf(videoUnitBean) != mVideoSelectionCourse.unitList.size() - 1 || mCurChapterIndex != videoUnitBean.chapterList.size() - 1);
    }

    private int getPlayImgResId() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return mIfCurrentIsFullscreen ? R.drawable.icon_big_pause : R.drawable.icon_small_pause;
        } else {
            return mIfCurrentIsFullscreen ? R.drawable.icon_big_play : R.drawable.icon_small_play;
        }
    }

    private void showVideoCoverView() {
        mIvVideoPlayCover.setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(getVideoCoverUrl()).into(mIvVideoPlayCover);
    }

    /**
     * Selects the line index and applies any saved resume position before starting.
     */
    public void firstStartPlay(String videoUrl, int selectedVideoLinesPos) {
        mCurSelectedVideoLinesPos = selectedVideoLinesPos;
        startPlayWithSeek(videoUrl);
        startPlay(videoUrl);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        ViewUtils.setVisibility(mPlayErrorView, View.VISIBLE);
    }

    public void setCollectStatus(boolean status) {
        mIvCollect.setImageResource(status ? R.drawable.ic_collected_white : R.drawable.ic_uncollect_white);
    }

    private void showVideoSelectionDialog() {
        // Needs both video data and room info. The room type decides between the live dialog and
        // the course dialog.
        if (mVideoDataInfo == null || mLiveRoomInfo == null) {
            return;
        }
        if (LIVE.equals(mLiveRoomInfo.getType())) {
            if (mLiveVideoSelectionDialog == null) {
                if (mLiveRoomInfo == null) {
                    return;
                }
                String webUrl = mLiveRoomInfo.getWebUrl();
                if (TextUtils.isEmpty(webUrl)) {
                    return;
                }
                Uri uri = Uri.parse(webUrl);
                // The live dialog's isKhyx flag is set when the room's web URL has a non-empty
                // "source" query parameter.
                boolean isKhyx = !TextUtils.isEmpty(uri.getQueryParameter("source"));
                // Built once and reused, so later calls only update the selected video before
                // showing it.
                mLiveVideoSelectionDialog = (LiveVideoSelectionDialog) new LiveVideoSelectionDialog(getContext(), R.style.VideoDialogStyle)
                        .setVideoSelectionChangeListener(this)
                        .setLiveRoomId(mLiveRoomInfo.getId())
                        .setVideoTitle(mLiveRoomInfo.getTitle())
                        .setIsKhyx(isKhyx)
                        .setNotFocusable(false)
                        .setGravity(Gravity.RIGHT)
                        .setWindowWidth(DensityUtil.convertDpToPx(getContext(), 350))
                        .setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT);
            }
            mLiveVideoSelectionDialog.setSelectedVideo(mVideoDataInfo.getSelectedVideo());
            mLiveVideoSelectionDialog.show();
        } else {
            // Without any course units, a toast is shown instead of a dialog.
            if (mVideoSelectionCourse == null || mVideoSelectionCourse.unitList == null || mVideoSelectionCourse.unitList.isEmpty()) {
                ToastUtil.getInstance().showToast("暂无剧集，稍后重试！");
            } else {
                if (mCourseVideoSelectionDialog == null) {
                    mCourseVideoSelectionDialog = (CourseVideoSelectionDialog) new CourseVideoSelectionDialog(getContext(), R.style.VideoDialogStyle, mVideoSelectionCourse.unitList)
                            .setVideoSelectedListener(this)
                            .setNotFocusable(false)
                            .setGravity(Gravity.RIGHT)
                            .setWindowWidth(DensityUtil.convertDpToPx(getContext(), 350))
                            .setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT);
                }
                mCourseVideoSelectionDialog.setSelectedVideo(mVideoDataInfo.getSelectedVideo());
                mCourseVideoSelectionDialog.show();
            }
        }
        // Controls are hidden whether the dialog was shown or the empty-course toast appeared.
        showOrHideControllerView(true);
    }

    public void setVideoSelectionChangeListener(VideoSelectionChangeListener listener) {
        mVideoSelectionChangeListener = listener;
    }

    @Override
    public void onVideoSelectionChange(Object selectedVideo, int position) {
        // Saves the outgoing video's position before the selection changes. mVideoDataInfo must be
        // set by this point.
        traceVideo();
        mVideoDataInfo.setSelectedVideo(selectedVideo);
        if (mVideoSelectionChangeListener != null) {
            mVideoSelectionChangeListener.onVideoSelectionChange(selectedVideo, position);
        }
        if (selectedVideo instanceof LiveVideoSelectionBean) {
            LiveVideoSelectionBean liveVideoSelectionBean = (LiveVideoSelectionBean) selectedVideo;
            mVideoDataInfo.setVideoCover(liveVideoSelectionBean.coverImage);
            // Prefers aliVideoSource and falls back to videoSource when it is empty.
            String videoUrl = TextUtils.isEmpty(liveVideoSelectionBean.aliVideoSource) ? liveVideoSelectionBean.videoSource : liveVideoSelectionBean.aliVideoSource;
            startPlayWithSeek(videoUrl);
            startPlay(videoUrl);
        } else if (selectedVideo instanceof VideoChapterBean) {
            VideoChapterBean videoChapterBean = (VideoChapterBean) selectedVideo;
            String videoUrl = videoChapterBean.videoAddressUrl;
            startPlayWithSeek(videoUrl);
            startPlay(videoUrl);
            // The position from the dialog or from playNext becomes the chapter index. Other
            // selection types are only stored and passed on, and playback is not started here.
            mCurChapterIndex = position;
        }
    }

    /**
     * Looks up the saved position for this URL, skipping live streams and missing traces. An
     * unfinished trace steps back one second, so 5000 ms resumes at 4000 ms. A trace of 1000 ms or
     * less, or a finished one, resumes unchanged.
     */
    private void startPlayWithSeek(String videoUrl) {
        if (!isLive() && mViewModel != null) {
            VideoTrace trace = mViewModel.getLastTrace(videoUrl);
            if (trace != null && trace.getSeekOnStart() > 0) {
                long startSeek = trace.getSeekOnStart();
                // 未播完时从记录位置回退1秒续播
                setSeekOnStart(startSeek > 1000 && !trace.isFinish() ? startSeek - 1000 : startSeek);
            }
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Saves the position whenever playback pauses.
        traceVideo();
    }

    public boolean isLive() {
        return mVideoDataInfo != null && TextUtils.equals(mVideoDataInfo.getVideoType(), LIVE);
    }

    private void traceVideo() {
        traceVideo(getCurrentPositionWhenPlaying());
    }

    /**
     * Each overload fills in a default: the current position, then a not-finished flag. All of
     * them end in the three-argument form.
     */
    private void traceVideo(int position) {
        traceVideo(position, false);
    }

    private void traceVideo(int position, boolean isPlayFinish) {
        if (mViewModel == null) {
            return;
        }
        if (isLive()) {
            return;
        }
        // Positions are stored per mOriginUrl. This is the same key that startPlayWithSeek reads
        // back.
        mViewModel.traceVideoTrace(mOriginUrl, position, isPlayFinish);
    }

    private void hideVideoSelectionDialog() {
        // Only one selection dialog is dismissed: the live one if it is showing, otherwise the
        // course one.
        if (mLiveVideoSelectionDialog != null && mLiveVideoSelectionDialog.isShowing()) {
            mLiveVideoSelectionDialog.dismiss();
        } else if (mCourseVideoSelectionDialog != null && mCourseVideoSelectionDialog.isShowing()) {
            mCourseVideoSelectionDialog.dismiss();
        }
    }

    /**
     * Sends the collect analytics event. mLiveRoomInfo must be non-null, which onCollectClick
     * checks before calling.
     */
    private void SensorTrack(Boolean isCollect) {
        String isLive = null;
        VideoChapterBean videoChapterBean = null;
        if (mVideoDataInfo != null) {
            boolean isLiveType = TextUtils.equals(mVideoDataInfo.getVideoType(), LIVE);
            isLive = isLiveType ? "1" : "0";
            Object selectedVideo = mVideoDataInfo.getSelectedVideo();
            // A map selection is turned into a chapter bean by a Gson round trip. A live bean
            // supplies only its id and name.
            if (selectedVideo instanceof LinkedTreeMap) {
                Gson gson = GsonUtil.getGson();
                String json = gson.toJson(selectedVideo);
                videoChapterBean = gson.fromJson(json, VideoChapterBean.class);
            } else if (selectedVideo instanceof VideoChapterBean) {
                videoChapterBean = (VideoChapterBean) selectedVideo;
            } else if (selectedVideo instanceof LiveVideoSelectionBean) {
                VideoChapterBean chapterBean = new VideoChapterBean();
                LiveVideoSelectionBean liveVideoSelectionBean = (LiveVideoSelectionBean) selectedVideo;
                chapterBean.id = liveVideoSelectionBean.id;
                chapterBean.videoName = liveVideoSelectionBean.videoName;
                videoChapterBean = chapterBean;
            }
        }
        Integer classNo = videoChapterBean != null ? Integer.valueOf(videoChapterBean.id) : null;
        // Live rooms report the room, pay type, live flag and program. Other types report the
        // course and class, using the chapter title as the class name.
        if (TextUtils.equals(LIVE, mLiveRoomInfo.getType())) {
            String programName = videoChapterBean != null ? videoChapterBean.videoName : null;
            if (isCollect) {
                SensorsAnalyticsData.track(mContext, "videolive_collectedBtn",
                        new JsonObjBuilder()
                                .withParam("roomNo", mLiveRoomInfo.getId())
                                .withParam("roomName", mLiveRoomInfo.getTitle())
                                .withParam("payType", mVideoDataInfo != null ? mVideoDataInfo.getPayType() : null)
                                .withParam("isLive", isLive)
                                .withParam("programNo", classNo)
                                .withParam("programName", programName)
                                .build());
            } else {
                SensorsAnalyticsData.track(mContext, "videolive_collectBtn",
                        new JsonObjBuilder()
                                .withParam("roomNo", mLiveRoomInfo.getId())
                                .withParam("roomName", mLiveRoomInfo.getTitle())
                                .withParam("payType", mVideoDataInfo != null ? mVideoDataInfo.getPayType() : null)
                                .withParam("isLive", isLive)
                                .withParam("programNo", classNo)
                                .withParam("programName", programName)
                                .build());
            }
        } else {
            String className = videoChapterBean != null ? videoChapterBean.title : null;
            if (isCollect) {
                SensorsAnalyticsData.track(mContext, "coursedetails_collectedBtn",
                        new JsonObjBuilder()
                                .withParam("courseNo", mLiveRoomInfo.getId())
                                .withParam("coursename", mLiveRoomInfo.getTitle())
                                .withParam("classNo", classNo)
                                .withParam("className", className)
                                .build());
            } else {
                SensorsAnalyticsData.track(mContext, "coursedetails_collectBtn",
                        new JsonObjBuilder()
                                .withParam("courseNo", mLiveRoomInfo.getId())
                                .withParam("coursename", mLiveRoomInfo.getTitle())
                                .withParam("classNo", classNo)
                                .withParam("className", className)
                                .build());
            }
        }
    }
}
