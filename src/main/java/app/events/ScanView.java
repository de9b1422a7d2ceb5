package app.events;

import android.content.Intent;

/**
 * Scanner view with start and stop hooks, results and flash.
 */
public interface ScanView {
    void startScan();
    void stopScan();
    void onScanStart();
    void onScanEnd();
    void onScanResult(Intent intent);
    void toggleFlash();
    void showScanError();
}
