// Stand-in for the shake-detection demo code (com.shake.code.AccelerometerListener); not the vendor's code.
package com.shake.code;

/**
 * Told each accelerometer reading, and when the device is shaken (with the shake's force in g).
 */
public interface AccelerometerListener {
    void onAccelerationChanged(float x, float y, float z);

    void onShake(float force);
}
