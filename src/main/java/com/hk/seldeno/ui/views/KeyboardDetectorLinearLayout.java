/*
 * Infers the keyboard state from height changes reported by onSizeChanged. The last state is kept
 * in keyboardShown, and listeners are notified only when that state flips.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The root layout of a screen with an input box: it tells its listeners when the soft keyboard
 * shows or hides, seen as the layout shrinking or growing by more than a quarter of its height.
 */
public class KeyboardDetectorLinearLayout extends LinearLayout {

    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    private final List<KeyboardListener> listeners = new ArrayList<>();
    private boolean keyboardShown;

    public KeyboardDetectorLinearLayout(Context context) {
        super(context);
    }

    public KeyboardDetectorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addKeyboardListener(KeyboardListener listener) {
        // Duplicates are skipped, so each listener is told once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeKeyboardListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) and any width change, such as rotation, are not treated
        // as keyboard events.
        if (oldh == 0 || w != oldw) {
            return;
        }
        // Example: going from 1600 to 1000 shrinks by 600, which is over 1600/4 = 400, so the
        // keyboard counts as shown. Going back from 1000 to 1600 grows by 600, which is over the
        // new height's quarter of 400, so it counts as hidden.
        if (oldh - h > oldh / 4 && !keyboardShown) {
            keyboardShown = true;
            // Iterating over a copy lets a listener remove itself during the callback without a
            // ConcurrentModificationException.
            for (KeyboardListener l : new ArrayList<>(listeners)) {
                l.onKeyboardShown();
            }
        } else if (h - oldh > h / 4 && keyboardShown) {
            keyboardShown = false;
            for (KeyboardListener l : new ArrayList<>(listeners)) {
                l.onKeyboardHidden();
            }
        }
    }
}
