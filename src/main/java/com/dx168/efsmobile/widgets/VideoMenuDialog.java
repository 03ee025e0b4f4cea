/*
 * Lets the user adjust screen brightness and music volume with two seek bars in a dialog. Each
 * time the dialog starts, both bars are set from the current window brightness and stream volume
 * as percentages. Moving a bar converts the percentage back and applies it to the window or the
 * music stream. Tapping the root view closes the dialog, showDialog toggles between showing and
 * hiding, and VideoMenuDialog_ViewBinding fills the annotated fields.
 */
package com.dx168.efsmobile.widgets;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VideoMenuDialog extends CommonSeekBarDialog implements
        SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.root_video_menu)
    RelativeLayout mRlRootVideoMenuView;

    @BindView(R.id.seekbar_brightness)
    SeekBar mBrightnessSeekBar;

    @BindView(R.id.seekbar_volume)
    SeekBar mVolumeSeekBar;

    private AudioManager mAudioManager;

    public VideoMenuDialog(Context context) {
        this(context, -1);
    }

    public VideoMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_menu_view;
    }

    @Override
    protected void initViews() {
        mVolumeSeekBar.setOnSeekBarChangeListener(this);
        mBrightnessSeekBar.setOnSeekBarChangeListener(this);
    }

    public void showDialog() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    @OnClick(R.id.root_video_menu)
    public void onViewClicked(View view) {
        dismiss();
    }

    private void initBrightness() {
        float screenBrightness = getScreenBrightness();
        // Brightness from 0.0 to 1.0 maps to progress 0 to 100, e.g. 0.5 gives 50.
        int brightnessValue = (int) (100 * screenBrightness);
        mBrightnessSeekBar.setProgress(brightnessValue);
    }

    private void initVolume() {
        int maxVolumeValue = getMaxVolumeValue();
        int currentVolumeValue = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 当前音量占比
        double currentVolumeRatio = 1d * currentVolumeValue / maxVolumeValue;
        // 当前音量占比百分比
        int currentVolumePercentRatio = (int) Math.round(currentVolumeRatio * 100);
        // E.g. volume 7 of a maximum of 15 gives a ratio of about 0.467 and progress 47.
        mVolumeSeekBar.setProgress(currentVolumePercentRatio);
    }

    private void changeVolume(int percentRatio) {
        // 当前音量百分比占比
        double currentVolumeRatio = 1d * percentRatio / 100;
        int maxVolumeValue = getMaxVolumeValue();
        // Rounds to the nearest stream step, so 47 percent of 15 gives 7.05 and volume 7. Flags 0
        // asks for no system volume UI.
        int volume = (int) Math.round(currentVolumeRatio * maxVolumeValue);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    protected void changeBrightness(float brightnessValue) {
        Window windowObj = getWindowObj();
        WindowManager.LayoutParams layoutParams = windowObj.getAttributes();
        layoutParams.screenBrightness = brightnessValue;
        windowObj.setAttributes(layoutParams);
    }

    private float getScreenBrightness() {
        Window windowObj = getWindowObj();
        WindowManager.LayoutParams layoutParams = windowObj.getAttributes();
        float brightness = layoutParams.screenBrightness;
        // A negative value means the window follows the system default, so 0.5 is shown instead; 0
        // also maps to 0.5.
        if (brightness <= 0) {
            brightness = 0.5f;
        } else if (brightness < 0.01f) {
            brightness = 0.01f;
        }
        return brightness;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekbar_brightness:
                // The setProgress calls made from onStart also arrive here, so the starting values
                // are written back to the window and the stream.
                changeBrightness(progress * 1f / 100);
                break;

            case R.id.seekbar_volume:
                changeVolume(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the bars pick up changes made elsewhere since the dialog was last
        // shown.
        initVolume();
        initBrightness();
    }

    private Window getWindowObj() {
        Window window = null;
        // Brightness is read from and applied to the owner activity's window when there is one,
        // otherwise the dialog's own window.
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity != null) {
            window = ownerActivity.getWindow();
        } else {
            window = getWindow();
        }
        return window;
    }

    /**
     * 获取音量范围
     */
    private int getMaxVolumeValue() {
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

}
