// Stand-in for the shake-detection demo code (com.shake.code.AccelerometerManager); not the vendor's code.
package com.shake.code;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer for one listener at a time and reports a shake when the
 * acceleration exceeds twice gravity, at most once a second.
 */
public class AccelerometerManager {
    private static final float SHAKE_THRESHOLD_G = 2.0f;
    private static final long SHAKE_INTERVAL_MS = 1000;

    private static Context context;
    private static SensorManager sensorManager;
    private static AccelerometerListener listener;
    private static boolean listening;
    private static long lastShake;

    private static final SensorEventListener SENSOR_LISTENER = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (listener == null) {
                return;
            }
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            listener.onAccelerationChanged(x, y, z);
            float force = (float) Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
            long now = System.currentTimeMillis();
            if (force > SHAKE_THRESHOLD_G && now - lastShake > SHAKE_INTERVAL_MS) {
                lastShake = now;
                listener.onShake(force);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /** Whether the device has an accelerometer; remembers the context for startListening. */
    public static boolean isSupported(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return accelerometer() != null;
    }

    public static boolean isListening() {
        return listening;
    }

    public static void startListening(AccelerometerListener accelerometerListener) {
        if (context == null && accelerometerListener instanceof Context) {
            context = (Context) accelerometerListener;
        }
        Sensor sensor = accelerometer();
        if (sensor == null) {
            return;
        }
        if (listening) {
            sensorManager.unregisterListener(SENSOR_LISTENER);
        }
        listener = accelerometerListener;
        listening = sensorManager.registerListener(SENSOR_LISTENER, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public static void stopListening() {
        listening = false;
        listener = null;
        if (sensorManager != null) {
            sensorManager.unregisterListener(SENSOR_LISTENER);
        }
    }

    private static Sensor accelerometer() {
        if (context == null) {
            return null;
        }
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        return sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
}
