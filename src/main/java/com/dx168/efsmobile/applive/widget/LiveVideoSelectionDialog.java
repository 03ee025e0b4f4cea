/*
 * Shows a paged list of live videos in a dialog, lets the user pick one, reports the pick to a
 * listener and closes. Callers set the title, room id, isKhyx flag and current selection through
 * the setters before the dialog is first shown, because onCreate reads them once to fill the title
 * and build the first request. Each page request is keyed by the updateTime of the last item
 * received. The first response replaces the adapter contents, and later load-more responses are
 * appended. The selection is tracked both as a bean and as its adapter index, so a click can
 * redraw the old row and the new one.
 */
package com.dx168.efsmobile.applive.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.LiveVideoSelectionBean;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.callback.VideoSelectionChangeListener;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.widgets.BaseDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class LiveVideoSelectionDialog extends BaseDialog {

    @BindView(R.id.tv_video_title) TextView mTvVideoTitle;
    @BindView(R.id.rv_live_video_selection) RecyclerView mRvLiveVideoSelection;
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;

    private String mVideoTitle;
    private LiveVideoSelectionBean mCurSelectedVideo;
    private VideoSelectionChangeListener mVideoSelectionChangeListener;
    private boolean isKhyx;
    private String mLiveRoomId;

    /**
     * Paging cursor: null until the first non-empty page arrives, then the updateTime of the last
     * item received. It also decides whether setDatas replaces or appends, and whether load-more
     * may fire.
     */
    private Long mLastOneUpdateTime = null;
    BaseRecyclerViewAdapter<LiveVideoSelectionBean> mLiveVideoSelectionAdapter;
    private boolean mSelectedIndexChanged;
    /**
     * Adapter position of the selected row, used by the click handler to redraw the previously
     * selected row; stays 0 until a loaded page contains the selected id.
     */
    private int mCurSelectedItemIndex;

    public LiveVideoSelectionDialog(Context context) {
        super(context);
    }

    public LiveVideoSelectionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_video_selection_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because the request callbacks use the refresh layout and the
        // adapter that init sets up.
        init();
        requestLiveVideoSelection();
    }

    private void init() {
        mTvVideoTitle.setText(mVideoTitle);

        initLiveVideoSelection();

        // Only load-more is enabled; with pull-to-refresh off, the list is not reloaded from the
        // first page while the dialog is open.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout-> {
            loadNextPage();
        });
    }


    /**
     * Builds the query for one page of 20. userId and roomNo are added only when non-empty,
     * updateTime only after a first page has loaded, and source only when isKhyx is set. On the
     * main thread, a non-empty list ends load-more as a success and goes to setDatas, and an empty
     * list marks no more data. A null list shows a toast, and a failed result or an error ends
     * load-more as failed.
     */
    private void requestLiveVideoSelection(){
        String userId = UserHelper.getInstance().getUserInfo().getUserId();
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        if (!TextUtils.isEmpty(mLiveRoomId)) {
            params.put("roomNo", mLiveRoomId);
        }
        params.put("pageSize",20);
        if (mLastOneUpdateTime != null) {
            params.put("updateTime",mLastOneUpdateTime);
        }
        if (isKhyx) {
            params.put("source","khyx");
        }

        ApiFactory.getVideoLiveApi().getLiveVideoSelection(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
            if (result.isSuccess()) {
                if (result.data != null) {
                    if (result.data.size() > 0) {
                        mSmartRefreshLayout.finishLoadMore(true);
                        setDatas(result.data);
                    }else{
                        // An empty page means the end of the list, so load-more stops offering
                        // further pages.
                        mSmartRefreshLayout.setNoMoreData(true);
                    }
                }else {
                    ToastUtil.getInstance().showToast("暂无剧集，稍后重试！");
                }
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        },throwable -> {
            mSmartRefreshLayout.finishLoadMore(false);
            ToastUtil.getInstance().showToast( "暂无剧集，稍后重试！");
        });
    }

    /**
     * Called only with a non-empty list, so the first and last elements exist; if no video was
     * preselected, the first item of the first page becomes the selection.
     */
    private void setDatas(List<LiveVideoSelectionBean> datas) {
        if (mCurSelectedVideo == null){
            mCurSelectedVideo = datas.get(0);
        }
        // A null cursor means this is the first page, which replaces the adapter list; every later
        // page is appended.
        if (mLastOneUpdateTime==null){
            mLiveVideoSelectionAdapter.setDatas(datas);
        }else {
            mLiveVideoSelectionAdapter.addDatas(datas);
        }
        // Advance the cursor to the last item of this page so the next request continues after it.
        mLastOneUpdateTime = datas.get(datas.size() - 1).updateTime;

        // Finds the selected id within this page and converts its position to an adapter index.
        // For example, with 40 items in the adapter after appending a 20-item page, a match at i =
        // 3 gives 40 - 20 + 3 = 23. If the id is not in this page, the previous index is kept.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).id == mCurSelectedVideo.id){
                mCurSelectedItemIndex = mLiveVideoSelectionAdapter.getDatas().size() - datas.size() + i;
                break;
            }
        }
    }

    private void initLiveVideoSelection() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvLiveVideoSelection.setLayoutManager(manager);

        int margin = DensityUtil.convertDpToPx(getContext(), 20);
        mRvLiveVideoSelection.addItemDecoration(new RecyclerViewDivider(getContext(),
                1,
                margin,
                android.R.color.transparent));

        // The adapter is built only once per dialog instance and reused if it already exists.
        if (mLiveVideoSelectionAdapter == null){
            mLiveVideoSelectionAdapter = new BaseRecyclerViewAdapter<LiveVideoSelectionBean>(R.layout.item_live_video_selection) {

                @Override
                protected void convert(BaseViewHolder holder, LiveVideoSelectionBean itemInfo) {
                    // A row counts as selected when its id matches the current selection. The
                    // selected row's name is prefixed with spaces, its name view is set selected,
                    // and the animated live icon is visible only on that row.
                    boolean isSelected = mCurSelectedVideo != null && itemInfo.id == mCurSelectedVideo.id;
                    holder.setText(R.id.tv_video_date,itemInfo.week);
                    holder.setText(R.id.tv_video_name,isSelected ? "      " + itemInfo.videoName : itemInfo.videoName);
                    GlideApp.with(LiveVideoSelectionDialog.this.getContext()).load(itemInfo.coverImage).into((ImageView) holder.getView(R.id.iv_video_cover));
                    holder.getView(R.id.tv_video_name).setSelected(isSelected);
                    ImageView ivLive = (ImageView) holder.getView(R.id.iv_live_gif);
                    GlideApp.with(holder.getConvertView()).asGif().load(R.drawable.gif_live_yellow).into(ivLive);
                    ivLive.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                }
            };
        }
        mRvLiveVideoSelection.setAdapter(mLiveVideoSelectionAdapter);
        // On click, store the new selection, redraw the old row (through the stored index) and the
        // new one so the highlight moves, and remember the new index. Then notify the listener
        // with the bean and position, and close.
        mLiveVideoSelectionAdapter.setOnItemClickListener((adapter,view,position) -> {
            mCurSelectedVideo = mLiveVideoSelectionAdapter.getDatas().get(position);
            adapter.notifyItemChanged(mCurSelectedItemIndex);
            adapter.notifyItemChanged(position);
            mCurSelectedItemIndex = position;
            if (mVideoSelectionChangeListener!=null)
                mVideoSelectionChangeListener.onVideoSelectionChange(mCurSelectedVideo,position);
            dismiss();
        });
    }

    public LiveVideoSelectionDialog setVideoTitle(String videoTitle){
        this.mVideoTitle = videoTitle;
        return this;
    }

    /**
     * Returns BaseDialog, so a chain continuing after this call no longer sees this dialog's own
     * setters.
     */
    public BaseDialog setIsKhyx(boolean isKhyx) {
        this.isKhyx = isKhyx;
        return this;
    }

    public LiveVideoSelectionDialog setLiveRoomId(String mLiveRoomId) {
        this.mLiveRoomId = mLiveRoomId;
        return this;
    }

    /**
     * Accepts either a LiveVideoSelectionBean or a LinkedTreeMap, the shape Gson produces when it
     * parses JSON into an untyped Object; the map is converted to JSON and back into a bean. Any
     * other type, including null, leaves the selection unchanged.
     */
    public void setSelectedVideo(Object video){
        if (video instanceof LinkedTreeMap) {
            String json = GsonUtil.getGson().toJson(video);
            mCurSelectedVideo = GsonUtil.getGson().fromJson(json, LiveVideoSelectionBean.class);
        }else if (video instanceof LiveVideoSelectionBean){
            mCurSelectedVideo = (LiveVideoSelectionBean) video;
        }
    }

    public LiveVideoSelectionDialog setVideoSelectionChangeListener(VideoSelectionChangeListener videoSelectionChangeListener) {
        this.mVideoSelectionChangeListener = videoSelectionChangeListener;
        return this;
    }

    /**
     * Load-more before the first page has arrived is ignored, since a request without a cursor
     * would fetch the first page again and replace the list.
     */
    private void loadNextPage() {
        if (mLastOneUpdateTime == null)
            return;
        requestLiveVideoSelection();
    }
}
