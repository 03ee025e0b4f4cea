/*
 * Lets the user pick a course chapter: units sit in a horizontal list, with the chapters of one
 * unit in a vertical list below. mTempSelectedUnitPosition tracks the unit being browsed, and
 * mSelectedUnitPosition tracks the unit of the chosen chapter mSelectedVideo. Tapping a chapter
 * commits the browsed unit, calls the listener and dismisses. Rows are highlighted by id while
 * they bind, so each selection change notifies the old and new rows. setSelectedVideo belongs
 * before the first show, since onCreate positions the lists once and otherwise starts on the first
 * chapter; onNextChapter moves the highlight as playback advances.
 */
package com.dx168.efsmobile.applive.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.VideoChapterBean;
import com.nortevio.data.VideoUnitBean;
import com.nortevio.tools.GlideApp;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.callback.VideoSelectionChangeListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.widgets.BaseDialog;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.List;

/**
 * 课程视频选集dialog
 * */
public class CourseVideoSelectionDialog extends BaseDialog {

    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;

    @BindView(R.id.rv_video_units)
    RecyclerView mRvVideoUnits;
    @BindView(R.id.rv_video_chapters)
    RecyclerView mRvVideoChapters;

    /**
     * The chapter currently playing; convert compares each chapter row's id with it, and its
     * unitId decides which unit is highlighted.
     */
    private VideoChapterBean mSelectedVideo;
    private VideoSelectionChangeListener mVideoSelectedListener;
    private List<VideoUnitBean> mVideoUnitBeans;


    /**
     * Committed unit position, the unit that holds mSelectedVideo; mTempSelectedUnitPosition is
     * the unit whose chapters are on screen, and the two differ while the user browses other units
     * without tapping a chapter.
     */
    private int mSelectedUnitPosition = 0;
    private int mTempSelectedUnitPosition = 0;
    /**
     * Row of the highlighted chapter, rewritten by convert whenever it binds the selected row, so
     * a later tap can repaint the row losing its highlight.
     */
    private int mSelectedChapterPosition = 0;
    /**
     * Compared with each unit row's id in the unit adapter's convert to choose the selected or
     * normal background.
     */
    private int mSelectedUnitId;
    /**
     * Unit list given at construction and only loaded into the adapters in onCreate.
     */
    private final List<VideoUnitBean> unitList;

    private BaseRecyclerViewAdapter<VideoUnitBean> mUnitsAdapter;
    private BaseRecyclerViewAdapter<VideoChapterBean> mChapterAdapter;

    public CourseVideoSelectionDialog(Context context, int theme, List<VideoUnitBean> unitBeans) {
        super(context, theme);
        this.unitList = unitBeans;
    }

    public CourseVideoSelectionDialog setVideoSelectedListener(VideoSelectionChangeListener videoSelectedListener) {
        mVideoSelectedListener = videoSelectedListener;
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs when the dialog window goes away; if the user browsed to another unit but chose no
        // chapter, the positions differ and the view is put back on the playing chapter's unit for
        // the next show. After a chapter tap they are equal and nothing happens.
        if (mSelectedUnitPosition != mTempSelectedUnitPosition){
            //刷新选中的unit标题背景
            mSelectedUnitId = mSelectedVideo.unitId;
            // Repaint both rows so the highlight moves from the browsed unit back to the committed
            // one.
            mUnitsAdapter.notifyItemChanged(mSelectedUnitPosition);
            mUnitsAdapter.notifyItemChanged(mTempSelectedUnitPosition);

            //回到刚才选中的unit
            mRvVideoUnits.scrollToPosition(mSelectedUnitPosition);
            setChapterDatas(mSelectedUnitPosition);

            //最后记录清理
            mTempSelectedUnitPosition = mSelectedUnitPosition;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Units scroll sideways; the chapter list uses the default vertical layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        mRvVideoUnits.setLayoutManager(layoutManager);
        initUnitAdapter();
        mRvVideoUnits.setAdapter(mUnitsAdapter);


        LinearLayoutManager chapterlayoutManager = new LinearLayoutManager(getContext());
        mRvVideoChapters.setLayoutManager(chapterlayoutManager);
        initChapterAdapter();
        mRvVideoChapters.setAdapter(mChapterAdapter);

    }

    private void initUnitAdapter() {
        (mUnitsAdapter = new BaseRecyclerViewAdapter<VideoUnitBean>(R.layout.item_video_unit) {

            @Override
            protected void convert(BaseViewHolder holder, VideoUnitBean videoUnitBean) {
                holder.setText(R.id.tv_title, videoUnitBean.unitName);
                // The background follows mSelectedUnitId, not the row's position, so the highlight
                // lands on whichever position holds that unit.
                holder.getConvertView().setBackgroundResource(videoUnitBean.id == mSelectedUnitId ?
                        R.drawable.btn_video_course_selected : R.drawable.btn_video_course_normal);
            }
        }).setOnItemClickListener((base, view, position) -> {
            // Tapping a unit only browses it: the unit scrolls to the left edge, the highlight
            // moves from the previously browsed row to this one and its chapters are shown, while
            // mSelectedUnitPosition and mSelectedVideo stay as they were until a chapter is
            // tapped.
            LinearLayoutManager lm = (LinearLayoutManager) mRvVideoUnits.getLayoutManager();
            lm.scrollToPositionWithOffset(position, 0);
            mSelectedUnitId = base.getDatas().get(position).id;
            base.notifyItemChanged(mTempSelectedUnitPosition);
            base.notifyItemChanged(position);
            mTempSelectedUnitPosition = position;

            setChapterDatas(position);
        });
    }

    private void initChapterAdapter() {
        (mChapterAdapter = new BaseRecyclerViewAdapter<VideoChapterBean>(R.layout.item_video_selection_course) {

            @Override
            protected void convert(BaseViewHolder holder, VideoChapterBean videoChapterBean) {

                // The first row hides its top connector and the last row its bottom one, so the
                // line only joins neighbouring chapters; a single-chapter list hides both.
                if (holder.getLayoutPosition() == 0) {
                    holder.setVisiblity(R.id.iv_line_top, View.GONE);
                } else {
                    holder.setVisiblity(R.id.iv_line_top, View.VISIBLE);
                }

                if (holder.getLayoutPosition() == mChapterAdapter.getDatas().size() - 1) {
                    holder.setVisiblity(R.id.iv_line_bottom, View.GONE);
                } else {
                    holder.setVisiblity(R.id.iv_line_bottom, View.VISIBLE);
                }

                boolean isThisVisible = videoChapterBean.id == mSelectedVideo.id;

                if (isThisVisible) {
                    // Remembers where the selected row sits so the chapter click handler can
                    // repaint it when the selection moves.
                    mSelectedChapterPosition = holder.getAbsoluteAdapterPosition();
                }

                ImageView imageView = (ImageView) holder.getView(R.id.iv_live_gif);
                // The animated icon is loaded into every row; only its visibility depends on
                // selection.
                GlideApp.with(holder.getConvertView())
                        .asGif()
                        .load(R.drawable.gif_live_yellow)
                        .into(imageView);

                imageView.setVisibility(isThisVisible ? View.VISIBLE : View.GONE);

                TextView textView = (TextView) holder.getView(R.id.tv_title);
                String title = videoChapterBean.title;
                // The selected title gets six leading spaces and the highlight colour, while other
                // titles stay white and unpadded.
                textView.setText(isThisVisible ? "      " + title : title);
                textView.setTextColor(isThisVisible
                        ? getContext().getResources().getColor(R.color.color_video_highlight)
                        : Color.WHITE);

                holder.setImageResource(R.id.iv_dot,
                        isThisVisible ? R.drawable.video_course_dot_selected : R.drawable.video_course_dot_normal);



            }
        }).setOnItemClickListener((base, view, position) -> {
            // Choosing a chapter also commits the browsed unit, so onDetachedFromWindow then finds
            // equal positions and leaves the lists alone.
            mSelectedUnitPosition = mTempSelectedUnitPosition;
            mSelectedVideo = base.getDatas().get(position);
            // Repaint the previously selected row, then the new one; the listener receives the
            // position within this unit's chapter list, not a course-wide index.
            base.notifyItemChanged(mSelectedChapterPosition);
            base.notifyItemChanged(position);
            mSelectedChapterPosition = position;
            if (null != mVideoSelectedListener) {
                mVideoSelectedListener.onVideoSelectionChange(mSelectedVideo, position);
            }
            dismiss();
        });
    }
    /**
     * 下一章
     * */
    public void onNextChapter(VideoUnitBean nextVideoUnitBean, int nextUnitIndex, int nextChapterIndex) {
        // With no new unit, the next chapter is at nextChapterIndex in the current list; only the
        // row just before it is repainted, so the previous selection is expected to be
        // nextChapterIndex - 1.
        if (nextVideoUnitBean == null) {
            // 下一章仍在当前单元内
            if (mChapterAdapter != null) {
                mSelectedVideo = mChapterAdapter.getDatas().get(nextChapterIndex);
                mChapterAdapter.notifyItemChanged(nextChapterIndex);
                if (nextChapterIndex > 0) {
                    //取消上一章的选中状态
                    mChapterAdapter.notifyItemChanged(nextChapterIndex - 1);
                }
            }
            mSelectedChapterPosition = nextChapterIndex;
        } else {
            // Switching units sets the id and both positions together, so no browsing state
            // survives. Example: nextUnitIndex 2 repaints unit rows 2 and 1 and scrolls row 2 to
            // the left edge.
            mSelectedUnitId = nextVideoUnitBean.id;
            mSelectedUnitPosition = nextUnitIndex;
            mTempSelectedUnitPosition = nextUnitIndex;
            if (mUnitsAdapter != null) {
                mUnitsAdapter.notifyItemChanged(nextUnitIndex);
                if (nextUnitIndex - 1 >= 0) {
                    mUnitsAdapter.notifyItemChanged(nextUnitIndex - 1);
                }
                if (mRvVideoUnits != null) {
                    ((LinearLayoutManager) mRvVideoUnits.getLayoutManager())
                            .scrollToPositionWithOffset(nextUnitIndex, 0);
                }
            }

            if (mChapterAdapter != null) {
                // The new unit's chapters replace the adapter data, and mSelectedChapterPosition
                // is updated when convert binds the matching row.
                mSelectedVideo = nextVideoUnitBean.chapterList.get(nextChapterIndex);
                mChapterAdapter.setDatas(nextVideoUnitBean.chapterList);
            }
        }
    }

    public void setSelectedVideo(Object selectedVideo) {
        // Gson yields a LinkedTreeMap for a JSON object read without a target type, so the map is
        // written back to JSON and parsed again as a VideoChapterBean, through the instrumentation
        // wrapper.
        if (selectedVideo instanceof LinkedTreeMap) {
            String json = null;
            Gson gson = GsonUtil.getGson();
            if (!(gson instanceof Gson)) {
                json = gson.toJson(selectedVideo);
            } else {
                json = NBSGsonInstrumentation.toJson(gson, selectedVideo);
            }

            Gson parseGson = GsonUtil.getGson();
            if (!(parseGson instanceof Gson)) {
                mSelectedVideo = parseGson.fromJson(json,
                        VideoChapterBean.class);
            } else {
                mSelectedVideo = NBSGsonInstrumentation.fromJson(parseGson, json,
                        VideoChapterBean.class);
            }
        } else if (selectedVideo instanceof VideoChapterBean) {
            mSelectedVideo = (VideoChapterBean) selectedVideo;
        }

        // Reads unitId from mSelectedVideo, so a chapter must already be set by one of the
        // branches above or by an earlier call.
        mSelectedUnitId = mSelectedVideo.unitId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDatas uses the adapters and lists built in initViews, so it has to run after them.
        setDatas(unitList);
    }

    private void setDatas(List<VideoUnitBean> unitBeans) {

        // The default is the first chapter of the first unit, which needs at least one unit
        // holding at least one chapter.
        if (null == mSelectedVideo) {
            mSelectedVideo = unitBeans.get(0).chapterList.get(0);
            mSelectedUnitId = mSelectedVideo.unitId;
        }
        mVideoUnitBeans = unitBeans;
        mUnitsAdapter.setDatas(unitBeans);
        // Finds the unit that holds the selected chapter; with no match both positions keep their
        // previous values, 0 on the first show.
        for (int i = 0; i < unitBeans.size(); i++) {
            if (unitBeans.get(i).id == mSelectedVideo.unitId) {
                mTempSelectedUnitPosition = i;
                mSelectedUnitPosition = i;
                break;
            }
        }
        mRvVideoUnits.scrollToPosition(mSelectedUnitPosition);
        setChapterDatas(mSelectedUnitPosition);
    }

    private void setChapterDatas(int position) {
        // Reads mVideoUnitBeans, which setDatas fills before its first call here.
        mChapterAdapter.setDatas(mVideoUnitBeans.get(position).chapterList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_selection_course_layout;
    }
}
