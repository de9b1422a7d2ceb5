package app.events;

import android.content.Intent;

/**
 * Activity view that handles and finishes incoming intents.
 */
public interface IntentView extends ActivityView2 {
    void finishIntent();
    String getIntentAction();
    boolean isFromIntent();
    void handleIntent(Intent intent);
}
