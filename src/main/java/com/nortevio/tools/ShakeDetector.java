package com.nortevio.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake: enough accelerometer samples above the sensitivity (m/s², without gravity
 * removed; default 13) within half a second.
 */
public class ShakeDetector implements SensorEventListener {

    public interface Listener {
        void hearShake();
    }

    static final long WINDOW_NS = 500_000_000L;
    static final int MIN_SAMPLES = 4;

    private final Listener listener;
    private int sensitivity = 13;
    private SensorManager sensorManager;
    private long windowStart;
    private int samples;
    private int accelerating;

    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    /**
     * Starts listening; false when the device has no accelerometer.
     */
    public boolean start(SensorManager sensorManager) {
        if (this.sensorManager != null) return true;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) return false;
        this.sensorManager = sensorManager;
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        return true;
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        boolean accelerating = Math.sqrt(x * x + y * y + z * z) > sensitivity;
        onSample(event.timestamp, accelerating);
    }

    void onSample(long timestamp, boolean isAccelerating) {
        if (timestamp - windowStart > WINDOW_NS) {
            windowStart = timestamp;
            samples = 0;
            accelerating = 0;
        }
        samples++;
        if (isAccelerating) accelerating++;
        // Three quarters of the window's samples must be accelerating.
        if (samples >= MIN_SAMPLES && accelerating >= samples * 3 / 4) {
            windowStart = timestamp;
            samples = 0;
            accelerating = 0;
            listener.hearShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
