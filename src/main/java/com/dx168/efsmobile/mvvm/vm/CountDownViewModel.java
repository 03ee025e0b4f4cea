/*
 * Runs a CountDownTimer, by default 60 seconds ticking once a second, and mirrors its progress
 * into a bindable observable that layouts read. Each start cancels any previous timer and builds a
 * new one. Ticks write the remaining milliseconds, and the finish callback sets the finish flag.
 * The timer is cancelled again when the ViewModel is cleared.
 */
package com.dx168.efsmobile.mvvm.vm;

import android.os.CountDownTimer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nortevio.base.mvvm.base.BaseViewModel;

public class CountDownViewModel extends BaseViewModel {
    /**
     * 60 * 1000 = 60000 ms, so with the 1000 ms interval the default run ticks about once per
     * second for one minute.
     */
    public static final int MILLIS_IN_FUTURE = 60 * 1000;
    public static final int COUNT_DOWN_INTERVAL = 1000;
    private CountDownTimer mCountDownTimer;
    public final CountDownObservable countDownObservable = new CountDownObservable();

    /**
     * Each start cancels and replaces mCountDownTimer, so only the timer from the latest start
     * runs.
     */
    private void initCountDown(long millisInFuture, long countDownInterval) {
        cancel();
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownObservable.setCountDownTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDownObservable.setFinish(true);
            }
        };
    }

    public void start() {
        initCountDown(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        mCountDownTimer.start();
    }

    /**
     * Uses a caller-chosen duration and interval; start(30000, 500) ticks about every half second
     * for 30 seconds.
     */
    public void start(long millisInFuture, long countDownInterval) {
        initCountDown(millisInFuture, countDownInterval);
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onCleared() {
        // Cancels before the superclass clear, so the timer stops calling into the observable once
        // the ViewModel is gone.
        cancel();
        super.onCleared();
    }

    public static class CountDownObservable extends BaseObservable {
        private long countDownTick;

        @Bindable
        public long getCountDownTick() {
            return countDownTick;
        }

        /**
         * Receives the milliseconds left, close to 60000 at the first tick of the default run and
         * then falling by about 1000 per tick.
         */
        public void setCountDownTick(long countDownTick) {
            this.countDownTick = countDownTick;
            // generated binding id of countDownTick
            notifyPropertyChanged(3);
        }

        private boolean isCountDownFinish;

        @Bindable
        public boolean isCountDownFinish() {
            return isCountDownFinish;
        }

        public void setFinish(boolean countDownFinish) {
            isCountDownFinish = countDownFinish;
            // generated binding id of countDownFinish
            notifyPropertyChanged(2);
        }
    }
}
