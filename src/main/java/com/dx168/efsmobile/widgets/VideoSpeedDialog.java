/*
 * Offers a list of playback speeds in a dialog and passes the chosen speed to a listener. The
 * constructor builds one SpeedInfo per entry of the speed and label arrays and gives the list to
 * the base list dialog. Each row shows its label, and a tap looks up the speed by row position.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.view.View;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoSpeedDialog extends CommonListDialog {

    // 传递的倍速数据
    private float[] mSpeedArr = {2f, 1.5f, 1.25f, 1.0f, 0.5f};
    private List<SpeedInfo> mVideoSpeedList;
    private SpeedSwitchListener mSpeedSwitchListener;
    /**
     * Parallel to mSpeedArr: initData reads both arrays with the same index, so they must match in
     * count and order, fastest first.
     */
    private int[] mSpeedTextResArr = {R.string.video_speed_Text_2_0, R.string.video_speed_Text_1_5,
            R.string.video_speed_Text_1_25, R.string.video_speed_Text_1_0, R.string.video_speed_Text_0_5};

    public VideoSpeedDialog(Context context, int themeResId) {
        super(context, themeResId);
        initData();
    }

    public VideoSpeedDialog(Context context) {
        this(context, -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_speed_view;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_video_speed_text;
    }

    private void initData() {
        mVideoSpeedList = new ArrayList<>();
        for (int i = 0; i < mSpeedArr.length; ++i) {
            mVideoSpeedList.add(new SpeedInfo(mSpeedArr[i], getContext().getString(mSpeedTextResArr[i])));
        }
        setDatas(mVideoSpeedList);
    }

    @Override
    protected void convertData(BaseViewHolder vHolder, Object itemInfo) {
        SpeedInfo speedInfo = (SpeedInfo) itemInfo;
        vHolder.setText(R.id.item_text, speedInfo.speedText);
    }

    @Override
    protected void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        // With no listener set, taps are ignored; nothing here dismisses the dialog.
        if (mSpeedSwitchListener != null) {
            mSpeedSwitchListener.speedSwitch(mVideoSpeedList.get(position).speed);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public VideoSpeedDialog setSpeedSwitchListener(SpeedSwitchListener mSpeedSwitchListener) {
        this.mSpeedSwitchListener = mSpeedSwitchListener;
        return this;
    }

    public void showDialog() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }


    // 倍速信息
    class SpeedInfo {
        String speedText;
        float speed;

        public SpeedInfo(float speed, String speedText) {
            this.speed = speed;
            this.speedText = speedText;
        }
    }

    public interface SpeedSwitchListener {
        void speedSwitch(float speed);
    }

}
